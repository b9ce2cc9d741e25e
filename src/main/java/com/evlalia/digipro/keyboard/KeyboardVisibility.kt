/*
 * Detects the soft keyboard opening and closing by comparing the window's visible frame with the
 * root view's height on every global layout pass. registerEventListener builds one layout listener
 * per activity, keeps it in a shared map keyed by activity, and attaches it to the root view's
 * tree observer; unregisterEventListener detaches it and drops the entry. Each listener reports
 * only transitions between open and closed, not every layout. The map holds a strong reference to
 * each activity until it is unregistered, so calls should be paired per activity.
 */
package com.evlalia.digipro.keyboard

import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.ViewConfiguration
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.evlalia.digipro.misc.dp
import com.evlalia.digipro.misc.navigationBarHeight
import com.evlalia.digipro.misc.statusBarHeight

@Suppress("DEPRECATION")
class KeyboardVisibility {

    interface EventListener {
        fun onKeyboardVisibilityChanged(isOpen: Boolean, keyboardHeight: Int)
    }

    companion object {

        private val TAG = KeyboardVisibility::class.java.simpleName
        /**
         * Lets unregisterEventListener find the listener it must detach for an activity.
         */
        private val listeners = HashMap<Activity, OnGlobalLayoutListener>()
        private const val KEYBOARD_VISIBLE_THRESHOLD_DP = 100f

        fun registerEventListener(
            activity: Activity,
            listener: EventListener
        ) {
            // check for AdjustResize window mode
            val softInputMode = activity.window.attributes.softInputMode
            // Mode 0 (unspecified) is also accepted; any other mode only logs, and registration
            // still goes ahead.
            if (SOFT_INPUT_ADJUST_RESIZE != softInputMode && softInputMode != 0) {
                Log.wtf(TAG, "Parameter:activity window SoftInputMethod is not ADJUST_RESIZE")
            }
            // 100dp converted to pixels; a height gap at or below this counts as closed.
            val threshold = activity.dp(KEYBOARD_VISIBLE_THRESHOLD_DP)
            val activityRoot = activity.window.decorView.rootView
            // With no permanent menu key, an on-screen navigation bar is assumed and its height is
            // subtracted below.
            val showNavBar = !ViewConfiguration.get(activity).hasPermanentMenuKey()

            val listenerInstance = object : OnGlobalLayoutListener {
                // Starts false, so a first layout with the keyboard closed reports nothing.
                private var wasOpened = false

                override fun onGlobalLayout() {
                    val drawingRect = Rect()
                    activityRoot.getWindowVisibleDisplayFrame(drawingRect)

                    val statusBarHeight = activity.statusBarHeight
                    val drawingHeight = drawingRect.bottom - drawingRect.top

                    val screenHeight = activityRoot.height - statusBarHeight
                    // Example: root 2000px minus status bar 60 gives 1940; minus nav bar 120 and a
                    // visible frame of 1100 gives 720, above a 200px threshold, so open.
                    val keyboardHeight = screenHeight - (if (showNavBar) activity.navigationBarHeight else 0) - drawingHeight

                    val isOpen = keyboardHeight > threshold
                    if (isOpen == wasOpened) {
                        // ignore, same result than last time
                        return
                    }
                    wasOpened = isOpen
                    listener.onKeyboardVisibilityChanged(isOpen, keyboardHeight)
                }
            }
            listeners[activity] = listenerInstance
            activityRoot.viewTreeObserver.addOnGlobalLayoutListener(listenerInstance)
        }

        fun unregisterEventListener(activity: Activity) {
            listeners[activity]?.let { listener ->
                val activityRoot = activity.window.decorView
                activityRoot.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                listeners.remove(activity)
            }
        }
    }
}
