/*
 * Turns media session playback-state changes into the shared PlaySessionActivity.currentState
 * flag, so the activity can tell whether playback is running. Only the playing and paused states
 * write the flag, as 1 and 0. Every other state leaves the previous value in place.
 */
package com.soltelor.dotmind.activity.player

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

internal class MediaControllerCallback : MediaControllerCompat.Callback() {
    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        super.onPlaybackStateChanged(state)

        // A null state gives a null playbackState, so no branch matches and the flag is left
        // unchanged.
        val playbackState = state?.state
        when(playbackState){
            PlaybackStateCompat.STATE_PLAYING -> {
                PlaySessionActivity.currentState = 1
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                PlaySessionActivity.currentState = 0
            }
            // The remaining branches only match their states and do nothing, so buffering or
            // stopped keep whatever flag was last set.
            PlaybackStateCompat.STATE_FAST_FORWARDING -> {

            }
            PlaybackStateCompat.STATE_REWINDING -> {

            }
            PlaybackStateCompat.STATE_BUFFERING -> {

            }
            PlaybackStateCompat.STATE_CONNECTING -> {

            }
            PlaybackStateCompat.STATE_ERROR -> {

            }
            PlaybackStateCompat.STATE_STOPPED -> {

            }
            PlaybackStateCompat.STATE_NONE -> {

            }
            PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS->{

            }
            PlaybackStateCompat.STATE_SKIPPING_TO_NEXT->{

            }
            PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM->{

            }
        }
    }


}
