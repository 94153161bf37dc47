/*
 * Data-binding adapter that sets a ProgressBar's value and moves a sibling percentage label so it
 * sits centred over the end of the filled part. The label is found by the resource name
 * progressPercentText inside the bar's FrameLayout parent. If either the parent or the label is
 * missing, only the progress is set. When the bar has no width yet, positioning waits for the
 * first layout pass.
 */
package com.garlator.lib_base.utils

import android.graphics.Paint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter

object ProgressBindings {

    @BindingAdapter("progressWithPercent")
    @JvmStatic
    fun setProgressWithPercent(progressBar: ProgressBar, progress: Int) {
        progressBar.progress = progress

        val parent = progressBar.parent as? FrameLayout ?: return
        val percentText = parent.findViewById<TextView>(getViewIdByName(progressBar, "progressPercentText")) ?: return

        if (progressBar.width <= 0) {
            progressBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    progressBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    positionPercentText(progressBar, percentText, progress)
                }
            })
        } else {
            positionPercentText(progressBar, percentText, progress)
        }
    }

    private fun getViewIdByName(view: View, name: String): Int {
        return view.resources.getIdentifier(name, "id", view.context.packageName)
    }

    private fun positionPercentText(bar: ProgressBar, textView: TextView, progress: Int) {
        // The label is shown only for values strictly between 0 and 100.
        if (progress <= 0 || progress >= 100) {
            textView.visibility = View.GONE
            return
        }

        textView.visibility = View.VISIBLE
        textView.text = "$progress%"
        textView.paintFlags = Paint.ANTI_ALIAS_FLAG
        // Measuring with unspecified specs gives the text's natural width before it is placed.
        textView.measure(0, 0)
        val textWidth = textView.measuredWidth
        val barWidth = bar.width
        if (barWidth <= 0) return

        val fillRatio = progress / 100f
        val fillWidth = (barWidth * fillRatio).toInt()
        // Example: with a 400px bar, progress 50 and 60px text, the fill is 200 and ideal is 170.
        // Clamping then keeps the margin within 0..barWidth - textWidth.
        val ideal = (fillWidth - textWidth / 2f).toInt()

        val clamped = if (ideal < 0) 0 else ideal
        val startMargin = if (clamped + textWidth > barWidth) barWidth - textWidth else clamped

        val lp = textView.layoutParams as FrameLayout.LayoutParams
        lp.marginStart = startMargin
        textView.layoutParams = lp
    }
}
