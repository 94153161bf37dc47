/*
 * Screen where the user sets how chosen files are authorized for chosen contacts, then submits
 * that authorization and can optionally share the files. The file and contact lists arrive as
 * intent extras, and three mode buttons set authType (count-limited, time-limited or unlimited).
 * The count input or date picker supplies the limit, and the forwarding popup sets whether
 * forwarding is allowed. addReceivers is the single path that checks this state, serializes it to
 * JSON and sends it through the view model. The share button sends and then opens the share sheet,
 * while the finish button confirms, sends, and then closes the flow.
 */
package com.garvaro.module_encryption.ui.authorized

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.ShareUtils
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityShareBinding
import com.garvaro.module_encryption.ui.authorizedList.AuthorizedFileListViewModel
import com.garvaro.module_encryption.ui.popup.AuthorizationFileListPop
import com.garvaro.module_encryption.ui.popup.SharePersonListPop
import com.hjq.toast.Toaster
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ShareActivity : BaseVMBActivity<AuthorizedFileListViewModel, EncryptionActivityShareBinding>(R.layout.encryption_activity_share) {
    /**
     * Bound into the layout; when true, addReceivers returns before checking or sending anything.
     */
    private var isDirectShare = false
    protected var mFileVolume: Long = 0
    private var mSelectFileList: List<FileEntity> = mutableListOf()
    private var shareType: String = "*/*"
    protected var listUris: List<Uri> = mutableListOf()
    /**
     * Holds 1 for count limit, 2 for time limit or 0 for unlimited, and is written straight into
     * every file entry of the payload; starts at 1, the count mode.
     */
    private var authType = 1
    private var contactBeans: List<ContactBean> = mutableListOf()
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, null)
        initView()
    }

    var flag = false

    fun initView() {
        // Both extras must be present as parcelable array lists, or the !! throws and the screen
        // fails to open.
        mSelectFileList = intent.getParcelableArrayListExtra("module_filebean")!!
        contactBeans = intent.getParcelableArrayListExtra("contact")!!
        mBinding.ivBack.setOnClickListener {
            showFinishFinish()
        }
        mBinding.isDirectShare = isDirectShare
        mBinding.fileSize?.text = "${mSelectFileList.size}"
        mBinding.authorizedNumber.text = "${contactBeans.size}人"
        // The free-uses label is hidden for VIP users and shown otherwise, with its count loaded
        // asynchronously by limitFree.
        mBinding.frequency.visibility = if (UserManager.userData?.vip == true) View.GONE else View.VISIBLE
        mViewModel.limitFree("") {
            mBinding.frequency.text ="限免${it}次"
        }
        // Each mode button draws itself with a 1dp accent stroke, resets the other two to the
        // background style and clears the input it hides; addReceivers reads both the count and
        // date fields whatever authType is, so a stale value left here would be sent.
        mBinding.count.setOnClickListener {
            authType = 1
            mBinding.count.setStrokeWidth(ScreenUtils.dpToPx(application, 1F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))?.setSolid(resources.getColor(com.garlator.lib_base.R.color._1A16ADFF))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))
            mBinding.ageing.setStrokeWidth(ScreenUtils.dpToPx(application, 0F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setSolid(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._323233))
            mBinding.noLimit.setStrokeWidth(ScreenUtils.dpToPx(application, 0F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setSolid(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._323233))
            mBinding.edit.visibility = View.VISIBLE
            mBinding.selectData.visibility = View.GONE
            mBinding.selectData.text = ""

        }
        // Time mode shows the date field and clears the count, so authCount falls back to 0 in the
        // payload.
        mBinding.ageing.setOnClickListener {
            authType = 2
            mBinding.ageing.setStrokeWidth(ScreenUtils.dpToPx(application, 1F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))?.setSolid(resources.getColor(com.garlator.lib_base.R.color._1A16ADFF))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))
            mBinding.count.setStrokeWidth(ScreenUtils.dpToPx(application, 0F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setSolid(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._323233))
            mBinding.noLimit.setStrokeWidth(ScreenUtils.dpToPx(application, 0F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setSolid(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._323233))
            mBinding.edit.visibility = View.GONE
            mBinding.selectData.visibility = View.VISIBLE
            mBinding.edit.setText("")
        }
        // Unlimited mode hides and clears both inputs, so the payload carries authCount 0 and an
        // empty expiredTime.
        mBinding.noLimit.setOnClickListener {
            authType = 0
            mBinding.noLimit.setStrokeWidth(ScreenUtils.dpToPx(application, 1F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))?.setSolid(resources.getColor(com.garlator.lib_base.R.color._1A16ADFF))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))
            mBinding.count.setStrokeWidth(ScreenUtils.dpToPx(application, 0F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setSolid(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._323233))
            mBinding.ageing.setStrokeWidth(ScreenUtils.dpToPx(application, 0F))?.setStrokeColor(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setSolid(resources.getColor(com.garlator.lib_base.R.color.background_color))?.setTextColor(resources.getColor(com.garlator.lib_base.R.color._323233))
            mBinding.edit.visibility = View.GONE
            mBinding.selectData.visibility = View.GONE
            mBinding.edit.setText("")
            mBinding.selectData.text = ""
        }
        // Finish asks for confirmation and then sends without sharing; the share button below
        // sends and then opens the share sheet.
        mBinding.Upload.setOnClickListener {
            showFinish()
        }
        mBinding.share.setOnClickListener {
            addReceivers(true)
        }
    }

    /**
     * Confirming closes every EncryptionAuthActivity on the activity stack as well as this screen,
     * so the whole flow is left.
     */
    fun showFinishFinish() {
       val dialog = InCommonUseDialog(this)
        dialog.setCancelShowOrHint(true)
        dialog.setHint("确定退出授权?")
        dialog.setSubmitText("确认")
        dialog.setCancelText("取消")
        dialog.setOnDialogClickListener {
            ActivityStack.finishActivitiesNamed(EncryptionAuthActivity::class.qualifiedName!!)
            finish()
        }
       dialog.setOnDialogCancelSelectListener {
        }
        if (!dialog.isShowing) dialog.show()
    }
    /**
     * The screen closes only when addReceivers returns false, meaning the request was sent; if a
     * check fails, the toast is shown and the user stays on the screen to correct the input.
     */
    private fun showFinish() {
        mViewModel.report("sk_e_local_data_auth_end","本地 所有数据的授权结束后的 数量统计")
        val dialog = InCommonUseDialog(this)
        dialog.setCancelShowOrHint(true)
        dialog.setHint("授权流程已完成，记得转发文件哦~")
        dialog.setSubmitText("确认")
        dialog.setCancelText("取消")
        dialog.setOnDialogClickListener {
            if (!addReceivers(false)) {
              lifecycleScope.launch {
                  delay(2000)
                  ActivityStack.finishActivitiesNamed(EncryptionAuthActivity::class.qualifiedName!!)
                  finish()
              }
            }

        }
        dialog.setOnDialogCancelSelectListener {
        }
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * Choosing "否" (no forwarding) reloads and shows the free-uses count, while "是" hides it; the
     * chosen text is what addReceivers later compares against "否".
     */
    fun isForwardingNotPop(view: View) {
        XPopup.Builder(this).isDarkTheme(false).isDestroyOnDismiss(true).asCenterList("请选择一项", arrayOf("是", "否")) { position, text ->
            mBinding.allowForward.text = text
            if (text == "否") {
                mViewModel.limitFree("") {
                    mBinding.frequency.visibility = View.VISIBLE
                    mBinding.frequency.text ="限免${it}次"
                }
            } else {
                mBinding.frequency.visibility = View.GONE
            }
            mBinding.isDirectShare = text == "是"
        }.show()
    }

    fun selectDate(view: View) {
        val list = mutableListOf<Int>()
        list.add(0)
        list.add(1)
        list.add(2)
        CardDatePickerDialog.builder(this)
            .setTitle("请选择解密结束时间")
            .setDisplayType(list)
            .setDefaultTime(System.currentTimeMillis())
            .setBackGroundModel(2)
            .setChooseDateModel(1)
            .setWrapSelectorWheel(false)
            .setThemeColor(Color.parseColor("#007EFF"))
            .showDateLabel(true)
            .showFocusDateInfo(false)
            .showBackNow(false)
            .setOnChoose("选择") {
                // Formatting now as yyyy-MM-dd and parsing it back gives today's midnight in the
                // default time zone, so any moment of the current day passes and only earlier days
                // are rejected.
                if (it < timestamp(conversionTime(System.currentTimeMillis()))) {
                    Toaster.show("结束日期不能小于当前日期")
                    mBinding.selectData.text = ""
                } else {
                    // Only the day is stored; addReceivers appends " 23:59:59" so the limit runs
                    // to the end of that day.
                    mBinding.selectData.text = conversionTime(it)
                }
            }
            .setOnCancel("关闭") {
            }.build().show()
    }

    fun showAuthorization(view: View) {
        // The popup is anchored to the time-mode button and receives the selected files and the
        // "mType" extra, which defaults to 0.
        XPopup.Builder(this).atView(mBinding.ageing).asCustom(AuthorizationFileListPop(this, mSelectFileList, intent.getIntExtra("mType", 0))).show()
    }

    fun showSharePerson(view: View) {
        XPopup.Builder(this).atView(mBinding.ageing).asCustom(SharePersonListPop(this, contactBeans)).show()
    }

    /**
     * 将时间戳转成日期
     *
     * @param time    时间戳 13 位
     * @param format  格式化字符串
     * @return 日期
     */
    fun conversionTime(time: Long, format: String = "yyyy-MM-dd"): String {
        // Formats in the device's default time zone, matching the parser in timestamp so the round
        // trip keeps the same day.
        return DateFormat.format(format, time).toString()
    }

    /**
     * 将日期转成时间戳
     *
     * @param dateStr 日期
     * @return 时间戳 13 位
     */
    fun timestamp(dateStr: String): Long {
        // parse throws ParseException for text not in yyyy-MM-dd form; in this class it only
        // receives conversionTime output.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val d = sdf.parse(dateStr)
        return d.time
    }

    private fun shareFile() {
      mViewModel.report("sk_e_local_data_auth_share","本地 所有数据的授权后，点击去分享的 数量统计")
        // Reached only from the fileAccreditAuth callback, so files are shared after the
        // authorization request has been made.
        if (mSelectFileList.size > 0) {
            ShareUtils.shareMsg(this, mSelectFileList,"")
        } else {
            Toaster.show("请先选中")
        }
    }

    /**
     * Returns true when it stops without sending (direct share, no files, or a failed check) and
     * false once the request is issued; showFinish relies on false to close the screen.
     */
    private fun addReceivers(isFromShare: Boolean): Boolean {
        if (isDirectShare) return true
        if (mSelectFileList.isEmpty()) return true
        // The count and date checks apply only when forwarding is refused; with forwarding
        // allowed, any mode is sent as is.
        if (mBinding.allowForward.text.toString() == "否") {
            when (authType) {
                1 -> {
                    if (mBinding.edit.text.toString().isEmpty()) {
                        Toaster.show("授权次数不能为空")
                        return true
                    } else {
                        // Non-numeric text counts as 0, so "abc" and "0" are both rejected while
                        // "3" passes.
                        if ((mBinding.edit.text.toString().toIntOrNull() ?: 0) <= 0) {
                            Toaster.show("授权次数必须大于0")
                            return true
                        }

                    }
                }
                2 -> {
                    if (mBinding.selectData.text.toString().isEmpty()) {
                        Toaster.show("授权时间不能为空")
                        return true
                    }
                }
                else -> {
                }
            }
        }
        val arr: MutableList<Map<String, Any?>> = mutableListOf()
        // lifecycleScope dispatches on Dispatchers.Main.immediate, and a list flow never suspends,
        // so from the main thread this collection finishes before launchIn returns and arr is full
        // before it is serialized; a suspending or off-main collector would let a partial list be
        // sent.
        mSelectFileList.asFlow().onEach {
            val map = mutableMapOf<String, Any?>()
            // With the field "5" this gives 5, while both "" and "x" give 0.
            map["authCount"] = if (mBinding.edit.text.toString().isEmpty()) 0 else (mBinding.edit.text.toString().toIntOrNull() ?: 0) //授权次数，非次数授权默认为0
            // The date text "D" becomes "D 23:59:59", and an empty field stays "".
            map["expiredTime"] = if (mBinding.selectData.text.toString().isEmpty()) "" else "${mBinding.selectData.text} 23:59:59" //授权截至时间，非时间授权默认为空
            map["authType"] = authType //授权类型 1次数限制 2时间限制 0无限制
            map["transpond"] = mBinding.allowForward.text.toString() != "否" //是否允许被转发，否为false是为true
            // Removes NUL characters from the id before it goes into the JSON.
            map["fileId"] = it.fileId?.replace("\u0000", "")//文件Id
            map["fileName"] = it.name//文件名称
            arr.add(map)
        }.launchIn(lifecycleScope)
        val contact: MutableList<Map<String, Any?>> = mutableListOf()
        contactBeans.asFlow().onEach {
            val map = mutableMapOf<String, Any?>()
            // Falls back to friendId when userId is empty, and below to nickName when no remark is
            // set.
            map["accepterUserId"] = if (TextUtils.isEmpty(it.userId)) it.friendId else it.userId //对方用户Id
            map["accepterPhone"] = it.userPhone //对方手机号
            map["accepterNickName"] = if (TextUtils.isEmpty(it.remark)) it.nickName else it.remark //对方昵称
            map["accepterHeadImg"] = it.headImg //对方头像
            contact.add(map)
        }.launchIn(lifecycleScope)

        // The body sent has the shape {"accreditFile": [file entries], "accreditUser": [receiver
        // entries]}, with the same limit settings repeated in every file entry.
        val map = mutableMapOf<String, Any?>()
        map["accreditFile"] = arr
        map["accreditUser"] = contact

        // In the callback, the free-uses count is refreshed and the label is shown only while
        // forwarding is refused; sharing follows only for the share-button path.
        mViewModel.fileAccreditAuth(map.toJson()) {
            mViewModel.limitFree("") {
                mBinding.frequency.visibility = if (mBinding.allowForward.text.toString() != "否") View.GONE else View.VISIBLE
                mBinding.frequency.text ="限免${it}次"
            }

            if (isFromShare) {
                shareFile()
            }
        }
        return false
    }

}
