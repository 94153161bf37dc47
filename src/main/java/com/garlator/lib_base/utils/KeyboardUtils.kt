/*
 * Hides, shows or toggles the soft keyboard through the InputMethodManager system service. Hiding
 * needs a window token taken from a view. Showing and toggling first make the EditText focusable
 * and request focus, so the input method has a focused target. The two tip functions only write an
 * info line with the tag "tips".
 */
package com.garlator.lib_base.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    fun logCopyTip() {
        Log.i("tips", "U should copy the following code.")
    }

    /**
     * This does the same as logCopyTip.
     */
    fun printCopyTip() {
        Log.i("tips", "U should copy the following code.")
    }

    /**
     * 隐藏软键盘2.
     *
     * @param activity 要隐藏软键盘activity
     * @param view to get windowToken(在被隐藏的view)
     */
    fun hideSoftInput(activity: Activity, view: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 隐藏软键盘3.
     *
     * @param activity 要隐藏软键盘activity
     */
    fun hideSoftInput(activity: Activity) {
        // peekDecorView returns null while the window has no decor view yet, and in that case
        // nothing is hidden.
        val view = activity.window.peekDecorView()
        if (view != null) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 隐藏软键盘4.
     *
     * @param context 要隐藏软键盘 context
     * @param edit 软键盘 在edittext 中隐藏
     */
    fun hideSoftInputFromEdit(context: Context, edit: EditText) {
        // Focus is cleared first. The token comes from the EditText's window, so the EditText has
        // to be attached for the hide to reach a window.
        edit.clearFocus()
        val mView = edit.windowToken
        val methodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.hideSoftInputFromWindow(mView, 0)
    }

    /**
     * show弹出软键盘5. 目标edittext
     */
    fun showSoftInput(context: Context, edit: EditText) {
        // The view must be able to take focus before showSoftInput, which targets the focused
        // view; flag 0 asks for no special mode.
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()
        val manager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(edit, 0)
    }

    /**
     * 隐藏和显示切换软键盘6.目标 edittext
     */
    fun toggleSoftInput(context: Context, edit: EditText) {
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()
        val manager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Apart from focus, the EditText is not used here. SHOW_FORCED shows the keyboard when it
        // is hidden and hides it when it is shown.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
