// Stand-in for DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker.dialog): a dialog with a
// title, a DateTimePicker and choose / cancel buttons; choose hands the picked time (ms) to its callback.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.loper7.date_time_picker.DateTimePicker

class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val picker = DateTimePicker(context).apply {
            setDisplayType(builder.displayType?.toIntArray())
            setDefaultMillisecond(builder.defaultTime)
            showLabel(builder.showLabel)
            builder.themeColor?.let { setThemeColor(it) }
        }
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(button(builder.cancelText, pad) { builder.onCancel?.invoke(); dismiss() })
            addView(button(builder.chooseText, pad) { builder.onChoose?.invoke(picker.getMillisecond()); dismiss() })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = builder.title; gravity = Gravity.CENTER })
            addView(picker)
            addView(buttons)
        })
    }

    private fun button(text: String, pad: Int, click: () -> Unit) = TextView(context).apply {
        this.text = text
        setPadding(pad, pad / 2, pad, pad / 2)
        builder.themeColor?.let { setTextColor(it) }
        setOnClickListener { click() }
    }

    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var displayType: List<Int>? = null
        internal var defaultTime = System.currentTimeMillis()
        internal var themeColor: Int? = null
        internal var showLabel = true
        internal var chooseText = "确定"
        internal var cancelText = "取消"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null
        /**
         * These five settings are stored but never read in this stub; the library's dialog uses
         * them for its background style, date-info style, wheel wrapping, the focused-date line
         * and the back-to-now button.
         */
        private var backGroundModel = 0
        private var chooseDateModel = 0
        private var wrapSelectorWheel = true
        private var showFocusDateInfo = true
        private var showBackNow = true

        fun setTitle(value: String) = apply { title = value }
        fun setDisplayType(types: List<Int>) = apply { displayType = types }
        fun setDefaultTime(millis: Long) = apply { defaultTime = millis }
        fun setBackGroundModel(model: Int) = apply { backGroundModel = model }
        fun setChooseDateModel(model: Int) = apply { chooseDateModel = model }
        fun setWrapSelectorWheel(wrap: Boolean) = apply { wrapSelectorWheel = wrap }
        fun setThemeColor(color: Int) = apply { themeColor = color }
        fun showDateLabel(show: Boolean) = apply { showLabel = show }
        fun showFocusDateInfo(show: Boolean) = apply { showFocusDateInfo = show }
        fun showBackNow(show: Boolean) = apply { showBackNow = show }
        fun setOnChoose(text: String, listener: (Long) -> Unit) = apply { chooseText = text; onChoose = listener }
        fun setOnCancel(text: String, listener: () -> Unit) = apply { cancelText = text; onCancel = listener }
        fun build() = CardDatePickerDialog(context, this)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
