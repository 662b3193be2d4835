package com.talvazo.football.football365.common.utils

import android.view.MotionEvent
import android.view.View

class ViewPressEffectHelper {
    companion object {
        /**
         * Dims the view while it is pressed; the touch is not consumed, so clicks still work.
         */
        fun attach(view: View?) {
            view?.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> v.alpha = 0.5f
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
                }
                false
            }
        }
    }
}
