package com.soltelor.dotmind.activity

/**
 * What a GeneralActivity screen declares before it is built: the layout to bind and the animation
 * it leaves with.
 */
class LayoutSettings(val layoutResourceId: Int, val END_ANIMATION: ExitAnimation) {

    /**
     * LeftToRight is the only value, so every screen shown exits with it.
     */
    enum class ExitAnimation {
        LeftToRight
    }
}
