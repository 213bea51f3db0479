/*
 * Builds timelines from real sync answers of the test backend and checks K's rules by turning each
 * stored row into a short string. Each test signs a fresh user in, then drives the backend through
 * completesession and favorite/save before syncing. K.saveTimelineList builds the full list, and
 * K.saveUpdateTimelineList merges a partial answer into the stored one. Premium state comes from
 * the IsPremiumUser preference and takes effect on the next save, so saving the same timeline
 * twice shows both outcomes.
 */
package com.soltelor.dotmind.home

import com.google.gson.Gson
import com.soltelor.dotmind.TestBackend
import com.soltelor.dotmind.model.ModelHomeTimeline
import com.soltelor.dotmind.model.ModelSincroResponse
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The timeline rules of K (full build, lock states, incremental merge) on sync answers of the
 * backend's stand-in: 3 blocks, sessions 1 (intro) to 4 in the free block 1, 5-7 and 8-11 after it.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineRulesTest {
    private var id = ""

    @Before
    fun start() {
        TestBackend.start()
        // The id is kept as text because every backend post takes string pairs.
        id = TestBackend.signIn().id.toString()
    }

    @After
    fun stop() = TestBackend.stop()

    /**
     * Extra pairs are added after the user id and token, so the same call does a full sync with
     * none and an incremental one with date and so.
     */
    private fun sync(vararg extra: Pair<String, String>) = Gson().fromJson(
        TestBackend.post("sessions/sincro", "id_user" to id, "token" to K.userToken, *extra), ModelSincroResponse::class.java)

    /**
     * Marks each given session complete on the backend, one post per id, in the given order.
     */
    private fun complete(vararg sessions: Int) = sessions.forEach {
        TestBackend.post("completesession", "id_user" to id, "token" to K.userToken, "sessionid" to "$it")
    }

    /** Each row as kind (H header, S session id, $ paywall), lock state, free and paywall-locked flags. */
    private fun rows() = K.timelineList.map(::row)

    /**
     * For example, a session row with id 3 on day 2 that is locked and free gives "S3 day 2 Locked
     * free"; isLocked is an ordinal into SessionLockedType.
     */
    private fun row(r: ModelHomeTimeline) = when (r.viewType) {
        K.TimelineViewType.Header.ordinal -> "H"
        K.TimelineViewType.Subscription.ordinal -> "$"
        else -> "S${r.modelSession!!.id} day ${r.sessionDays}"
    } + " " + K.SessionLockedType.values()[r.isLocked] + (if (r.isFreeSession) " free" else "") + (if (r.isSubscribeLocked) " paywalled" else "")

    @Test
    fun freeAccountGetsItsFreeBlockThenThePaywall() {
        K.saveTimelineList(sync().timeline!!)
        assertEquals(listOf("H Locked free", "S1 day 1 Current free", "S2 day 1 Locked free", "S3 day 2 Locked free",
            "S4 day 3 Locked free", "$ Locked", "H Locked paywalled", "S5 day 4 Locked paywalled", "S6 day 5 Locked paywalled",
            "S7 day 6 Locked paywalled", "H Locked paywalled", "S8 day 7 Locked paywalled", "S9 day 8 Locked paywalled",
            "S10 day 9 Locked paywalled", "S11 day 10 Locked paywalled"), rows())
    }

    @Test
    fun afterTheFreeBlockTheNextSessionIsCurrentOnlyForPremium() {
        // Once the four free sessions are done, a free account sees session 4 and the paywall row
        // unlocked, and session 5 as SubscriptionLocked rather than Current; only rows 4 to 8 are
        // compared.
        complete(1, 2, 3, 4)
        val timeline = sync().timeline!!
        K.saveTimelineList(timeline)
        assertEquals(listOf("S4 day 3 UnLocked free", "$ UnLocked", "H Locked paywalled", "S5 day 4 SubscriptionLocked paywalled",
            "S6 day 5 Locked paywalled"), rows().subList(4, 9))

        // With premium set, the paywall row drops out, no row is paywalled and session 5 becomes
        // Current, so the list shrinks from 15 to 14 rows.
        SharedPreferenceUtil.putValue("IsPremiumUser", true)
        K.saveTimelineList(timeline)
        assertEquals(listOf("H Locked free", "S1 day 1 UnLocked free", "S2 day 1 UnLocked free", "S3 day 2 UnLocked free",
            "S4 day 3 UnLocked free", "H Locked", "S5 day 4 Current", "S6 day 5 Locked", "S7 day 6 Locked", "H Locked",
            "S8 day 7 Locked", "S9 day 8 Locked", "S10 day 9 Locked", "S11 day 10 Locked"), rows())
    }

    @Test
    fun anIncrementalSyncMergesCompletionAndAddsNewBlocks() {
        val full = sync().timeline!!
        // The stored timeline lacks the last block, so the merge has to add it from the partial
        // answer.
        K.saveTimelineList(full.dropLast(1))
        val since = System.currentTimeMillis()
        complete(1, 2)
        TestBackend.post("favorite/save", "id_user" to id, "token" to K.userToken, "sessionid" to "8")

        // Only blocks changed since the timestamp come back: block 1 for the completions and block
        // 3 for the favourite on session 8.
        val partial = sync("date" to "$since", "so" to "android").timeline!!
        assertEquals(listOf(1, 3), partial.map { it.blockId })
        K.saveUpdateTimelineList(partial)
        // Completing sessions 1 and 2 unlocks them and makes 3 Current, and block 3 is back in
        // full, so the merged list matches a full free-account build.
        assertEquals(listOf("H Locked free", "S1 day 1 UnLocked free", "S2 day 1 UnLocked free", "S3 day 2 Current free",
            "S4 day 3 Locked free", "$ Locked", "H Locked paywalled", "S5 day 4 Locked paywalled", "S6 day 5 Locked paywalled",
            "S7 day 6 Locked paywalled", "H Locked paywalled", "S8 day 7 Locked paywalled", "S9 day 8 Locked paywalled",
            "S10 day 9 Locked paywalled", "S11 day 10 Locked paywalled"), rows())
    }
}
