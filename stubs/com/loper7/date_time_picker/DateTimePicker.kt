// Stand-in for DateTimePicker (com.loper7.date_time_picker): wheels for the shown fields (0 year, 1 month,
// 2 day, 3 hour, 4 minute, 5 second) of one time; every change reports the picked time in milliseconds.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND,
    )
    private val idNames = arrayOf("year", "month", "day", "hour", "minute", "second")
    private val calendar: Calendar = Calendar.getInstance()
    private var pickers = arrayOfNulls<NumberPicker>(6)
    private var displayType = intArrayOf(0, 1, 2, 3, 4, 5)
    private var showLabel = true
    private var callback: ((Long) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        pickers = Array(6) { NumberPicker(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) } }
        setup()
    }

    /** Uses a layout holding NumberPickers with the ids np_datetime_year, np_datetime_month, ... */
    fun setLayout(layout: Int) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(layout, this, true)
        pickers = Array(6) {
            val id = resources.getIdentifier("np_datetime_" + idNames[it], "id", context.packageName)
            if (id == 0) null else root.findViewById(id)
        }
        setup()
    }

    fun setDisplayType(types: IntArray?) {
        displayType = types ?: intArrayOf(0, 1, 2, 3, 4, 5)
        setup()
    }

    fun setThemeColor(color: Int) {
        pickers.forEach { it?.textColor = color }
    }

    fun showLabel(show: Boolean) {
        showLabel = show
        setup()
    }

    fun setDefaultMillisecond(millis: Long) {
        calendar.timeInMillis = millis
        setup()
    }

    fun getMillisecond(): Long = calendar.timeInMillis

    fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?) {
        this.callback = callback
    }

    private fun setup() {
        for (i in 0 until 6) {
            val picker = pickers[i] ?: continue
            picker.visibility = if (displayType.contains(i)) View.VISIBLE else View.GONE
            picker.setOnValueChangedListener(null)
            val min = if (i == 2) 1 else if (i == 0) 1970 else 0
            val max = when (i) {
                0 -> 2100
                1 -> 11
                2 -> calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                3 -> 23
                else -> 59
            }
            picker.minValue = min
            picker.maxValue = max
            picker.setFormatter { value -> label(i, value) }
            picker.value = calendar.get(fields[i])
            picker.setOnValueChangedListener { _, _, value ->
                calendar.set(fields[i], value)
                if (i < 2) setup()
                callback?.invoke(calendar.timeInMillis)
            }
        }
    }

    private fun label(field: Int, value: Int): String {
        val shown = if (field == 1) value + 1 else value
        val text = if (field == 0) shown.toString() else String.format("%02d", shown)
        return if (showLabel) text + "年月日时分秒"[field] else text
    }
}
