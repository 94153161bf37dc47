/*
 * Shows a centered popup where the user picks one of three authorization modes (a positive count,
 * an end date, or no limit) and returns the choice to a listener as a map. onCreate binds the
 * views and, once the count view is laid out, simulates a tap on it so the count mode's styling
 * and watcher are applied. Each mode handler highlights its own option, resets the other two,
 * shows only the matching input and clears the hidden one. For count and date it re-attaches a
 * text watcher that calls updateVerifyButton. isInputValid decides both the confirm button's
 * background and whether a confirm tap is accepted, and showDatePicker writes the chosen day into
 * the date view, where the date watcher sees it.
 */
package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.utils.ScreenUtils
import com.coorchice.library.SuperTextView
import com.hjq.toast.Toaster
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.core.CenterPopupView
import java.text.SimpleDateFormat

/**
 * The listener passed in is kept in the nullable field below and is called at most once per
 * confirm tap, just before the popup dismisses.
 */
class CancelAuthorizationPop(
    context: Context,
    mGetDataListener: GetDataListener
) : CenterPopupView(context) { // 继承自弹窗基类

    // 回传所选的授权数据
    interface GetDataListener {
        /**
         * The map always has authType. It has authCount only when authType is 1, and expiredTime
         * only when authType is 2.
         */
        fun onGetData(data: MutableMap<String, Any>)
    }

    private lateinit var close: ImageView
    private lateinit var count: SuperTextView
    private lateinit var ageing: SuperTextView
    private lateinit var noLimit: SuperTextView
    private lateinit var edit: EditText
    private lateinit var selectData: TextView
    private lateinit var verify: TextView

    /**
     * Mode code: 1 is count, 2 is end date, 0 is no limit. It starts at 1, the mode that the
     * posted click in onCreate selects.
     */
    private var authType = 1
    private var mGetDataListener: GetDataListener? = mGetDataListener
    /**
     * Keeping the current watchers lets a repeated tap on the same mode remove the old watcher
     * before adding a new one, so they don't pile up on the field.
     */
    private var editWatcher: TextWatcher? = null
    private var dateWatcher: TextWatcher? = null

    override fun onCreate() {
        super.onCreate()
        close = findViewById(R.id.close)
        count = findViewById(R.id.count)
        ageing = findViewById(R.id.ageing)
        noLimit = findViewById(R.id.noLimit)
        edit = findViewById(R.id.edit)
        selectData = findViewById(R.id.selectData)
        verify = findViewById(R.id.verify)

        // Posting defers the synthetic click until the view is attached, so the highlight and the
        // count watcher are set after layout.
        count.post {
            clickCount()
        }

        count.setOnClickListener { view ->
            onCountClick(view)
        }
        ageing.setOnClickListener { view ->
            onAgeingClick(view)
        }
        noLimit.setOnClickListener { view ->
            onNoLimitClick(view)
        }
        verify.singleClick {
            if (isInputValid()) {
                val data = HashMap<String, Any>()
                data["authType"] = authType
                if (authType == 1){
                    // Empty text becomes 0. The non-empty branch parses the untrimmed text, while
                    // isInputValid checks the trimmed text.
                    var authCount = if (edit.text.toString().isEmpty()) 0 else edit.text.toString().toInt()
                    data["authCount"] = authCount
                }
                if (authType == 2) {
                    // The picker writes yyyy-MM-dd, so the stored value becomes "yyyy-MM-dd
                    // 23:59:59", the last second of the chosen day.
                    data["expiredTime"] = selectData.text.toString() + " 23:59:59"
                }
                // The listener runs before dismiss, so it gets the data while the popup is still
                // showing.
                mGetDataListener?.onGetData(data)
                dismiss()
            }
        }

        selectData.singleClick {
            showDatePicker()
        }

        close.setOnClickListener { view ->
            onCloseClick(view)
        }
    }

    private fun clickCount() {
        count.performClick()
    }

    private fun onCountClick(view: View) {
        authType = 1
        // The SuperTextView setters are chained with ?. because each returns a nullable view. A
        // selected option gets a 1dp stroke and tinted fill; the others get a 0 stroke and
        // background-colored fill.
        count.setStrokeWidth(ScreenUtils.dpToPx(context,1f))
            ?.setStrokeColor(resources.getColor(R.color._16ADFF))
            ?.setSolid(resources.getColor(R.color._1A16ADFF))
            ?.setTextColor(resources.getColor(R.color._16ADFF))
        ageing.setStrokeWidth(ScreenUtils.dpToPx(context,0f))
            ?.setStrokeColor(resources.getColor(R.color.background_color))
            ?.setSolid(resources.getColor(R.color.background_color))
            ?.setTextColor(resources.getColor(R.color._323233))
        noLimit.setStrokeWidth(ScreenUtils.dpToPx(context,0f))
            ?.setStrokeColor(resources.getColor(R.color.background_color))
            ?.setSolid(resources.getColor(R.color.background_color))
            ?.setTextColor(resources.getColor(R.color._323233))
        edit.setVisibility(VISIBLE)
        selectData.setVisibility(GONE)
        // Clearing the date can fire a date watcher left attached from an earlier date-mode
        // selection. That watcher only refreshes the button background.
        selectData.text = ""
        // Drops the watcher from the previous count selection so each edit triggers a single
        // refresh.
        editWatcher?.let { edit.removeTextChangedListener(it) }
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateVerifyButton()
            }
        }.also { editWatcher = it })
    }

    private fun onAgeingClick(view: View) {
        authType = 2
        ageing.setStrokeWidth(ScreenUtils.dpToPx(context,1f))
            ?.setStrokeColor(resources.getColor(R.color._16ADFF))
            ?.setSolid(resources.getColor(R.color._1A16ADFF))
            ?.setTextColor(resources.getColor(R.color._16ADFF))
        count.setStrokeWidth(ScreenUtils.dpToPx(context,0f))
            ?.setStrokeColor(resources.getColor(R.color.background_color))
            ?.setSolid(resources.getColor(R.color.background_color))
            ?.setTextColor(resources.getColor(R.color._323233))
        noLimit.setStrokeWidth(ScreenUtils.dpToPx(context,0f))
            ?.setStrokeColor(resources.getColor(R.color.background_color))
            ?.setSolid(resources.getColor(R.color.background_color))
            ?.setTextColor(resources.getColor(R.color._323233))
        edit.setVisibility(GONE)
        selectData.setVisibility(VISIBLE)
        // Clearing the count text likewise lets any count watcher still attached refresh the
        // button.
        edit.setText("")
        // Drops the watcher from the previous date selection before attaching a new one.
        dateWatcher?.let { selectData.removeTextChangedListener(it) }
        selectData.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateVerifyButton()
            }
        }.also { dateWatcher = it })
    }

    private fun onNoLimitClick(view: View) {
        authType = 0
        noLimit.setStrokeWidth(ScreenUtils.dpToPx(context,1f))
            ?.setStrokeColor(resources.getColor(R.color._16ADFF))
            ?.setSolid(resources.getColor(R.color._1A16ADFF))
            ?.setTextColor(resources.getColor(R.color._16ADFF))
        count.setStrokeWidth(ScreenUtils.dpToPx(context,0f))
            ?.setStrokeColor(resources.getColor(R.color.background_color))
            ?.setSolid(resources.getColor(R.color.background_color))
            ?.setTextColor(resources.getColor(R.color._323233))
        ageing.setStrokeWidth(ScreenUtils.dpToPx(context,0f))
            ?.setStrokeColor(resources.getColor(R.color.background_color))
            ?.setSolid(resources.getColor(R.color.background_color))
            ?.setTextColor(resources.getColor(R.color._323233))
        edit.setVisibility(GONE)
        selectData.setVisibility(GONE)
        edit.setText("")
        selectData.text = ""
        // No-limit mode attaches no watcher, so the button is refreshed here directly.
        // isInputValid returns true for mode 0.
        updateVerifyButton()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.cancel_authorization_pop

    // 更新确认按钮背景
    fun updateVerifyButton() {
        // The login_circle background marks a confirmable state and login_circle_false marks one
        // that is not.
        if (isInputValid()) {
            verify.setBackgroundResource(R.drawable.login_circle)
        } else {
            verify.setBackgroundResource(R.drawable.login_circle_false)
        }
    }

    // 判空
    fun isInputValid(): Boolean {
        // Mode 1 needs trimmed text that parses to an integer above 0, so "" and "0" fail. Mode 2
        // needs any non-empty date text. Mode 0, or any other value, passes.
        when (authType) {
            1 -> if (edit.text.toString().trim().isEmpty() || edit.text.toString().trim()
                    .toInt() <= 0
            ) return false

            2 -> if (selectData.text.toString().isEmpty()) return false

        }
        return true
    }

    // 日期转时间戳（毫秒）
    fun parseDate(dateStr: String): Long {
        // The pattern has no time part, so the result is midnight of that day in the default time
        // zone.
        return SimpleDateFormat("yyyy-MM-dd").parse(dateStr).time
    }

    // 时间戳转日期
    fun formatDate(time: Long, format: String = "yyyy-MM-dd"): String {
        // Uses Android's DateFormat to turn epoch milliseconds into text with the given pattern,
        // which defaults to the day-only form that parseDate reads back.
        return DateFormat.format(format, time).toString()
    }

    fun showDatePicker () {
        val displayType = mutableListOf<Int>()
        displayType.add(0)
        displayType.add(1)
        displayType.add(2)
        // The chosen time arrives as `it`, in epoch milliseconds.
        CardDatePickerDialog.builder(context)
            .setTitle("请选择解密结束时间")
            .setDisplayType(displayType)
            .setDefaultTime(System.currentTimeMillis())
            .setBackGroundModel(2)
            .setChooseDateModel(1)
            .setWrapSelectorWheel(false) // 不循环滚动
            .setThemeColor(Color.parseColor("#007EFF"))
            .showDateLabel(true)    // 显示标签
            .showFocusDateInfo(false)   // 不显示焦点信息
            .showBackNow(false)  // 不显示回到今天
            .setOnChoose("选择") {
                    //处理日期结果
                val timestampValue = parseDate(formatDate(System.currentTimeMillis()))
                // timestampValue is today's midnight, taken by formatting now to yyyy-MM-dd and
                // parsing it back. For example, a time at 15:30 today becomes 00:00 today. A pick
                // before that is rejected and clears the field, so today itself is still accepted.
                if (it < timestampValue){
                    Toaster.show("结束日期不能小于当前日期")
                    selectData.text = ""
                } else {
                    // Setting the text fires the date watcher, which refreshes the confirm button.
                    selectData.text = formatDate(it)
                }
            }
            .setOnCancel("关闭") { }
            .build().show()
    }
}
