package com.garlator.lib_base.widgets

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 文字 = 正文 + 尾巴：行数不够时省略正文的末尾（加“…”），尾巴始终完整显示。
 */
class EllipsizeTailTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var baseText: String = ""
    private var tailText: String = ""
    private var split = false

    fun setBaseText(text: String) {
        baseText = text
        split = true
        requestLayout()
    }

    fun setTailText(text: String) {
        tailText = text
        split = true
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val available = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        if (split && available > 0) {
            val fitted = fit(available)
            if (fitted != text?.toString()) setText(fitted)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun fit(width: Int): String {
        val full = baseText + tailText
        if (lines(full, width) <= maxLines) return full
        var low = 0
        var high = baseText.length
        while (low < high) {
            val mid = (low + high + 1) / 2
            if (lines(baseText.substring(0, mid) + "…" + tailText, width) <= maxLines) low = mid else high = mid - 1
        }
        return baseText.substring(0, low) + "…" + tailText
    }

    private fun lines(s: String, width: Int): Int =
        StaticLayout.Builder.obtain(s, 0, s.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(includeFontPadding)
            .build().lineCount
}
