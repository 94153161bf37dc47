/*
 * Runs the compose-mail screen, which handles new mail, replies, forwards and reopened drafts.
 * initView reads the intent extras and seeds the To, CC and BCC lists from the original mail. It
 * sets the subject, renders the quoted header and body, and wires every input. Users then edit
 * three recipient lists and an attachment list, each held by its own RecyclerView adapter. On
 * send, getEmailMessageBean rebuilds an EmailMessageBean from those views plus the stored quoted
 * HTML, and the view model sends it. Each attachment's outcome is reported through encodeCallback,
 * and a failed send can fall back to saving a draft.
 */
package com.garvaro.module_mail.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.db.EncryptedCallbacksBean
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailFolder
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.KeyboardUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.TimeUtils
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.web.HtmlHelper
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_me.mail.SignatureActivity
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import kotlin.jvm.internal.Ref
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class SendEmailActivity :
    BaseVMBActivity<NoViewModel, MailActivitySendEmailBinding>(R.layout.mail_activity_send_email) {

    /**
     * Built once, on first use, from the stored user email info. It is null when no info is
     * stored, and then the reply-all filters and removeSelfEmail compare each address with null.
     */
    private val config: MailTaskRunner.MailConfig? by lazy { UserManager.getUserEmailInfo()?.toConfig() }
    /**
     * The mail being replied to, forwarded or reopened, taken from the "model" extra. It is null
     * for a fresh mail, and the model!! uses below assume a caller never passes a replyType or a
     * type 3 without one.
     */
    var model: EmailMessageBean? = null
    /**
     * True while the CC and BCC rows are shown; addCopyAddressTv flips it after each toggle.
     */
    private var flag = false
    /**
     * 1 prefixes the subject as a reply and 2 as a forward; both also render the quoted header. 3
     * skips the send time, splits the stored body back into editor text and quoted HTML, and
     * updates rather than inserts when saving a draft.
     */
    var type = 0
    /**
     * 1 addresses only the original sender. 2 also copies the original To, CC and BCC addresses.
     * Any other value leaves the lists empty.
     */
    var replyType = 0
    /**
     * 2 drops the original attachments before the attachment list is built.
     */
    var forwordType = 0
    /**
     * The hint for the save-draft dialog. The JvmName keeps this Kotlin getter from clashing on
     * the JVM with Activity's own getTitle().
     */
    @get:JvmName("getSaveDraftTitle")
    var title: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // keyboardEnable lets ImmersionBar adjust the layout while the soft keyboard is open, so
        // the inputs above it stay visible.
        ImmersionBar.with(this).keyboardEnable(true).init()
        initView()
    }

    fun initView() {
        // The screen's first 发送 sends, whether or not the file picker was opened
        App.isScreenverification = true
        // Returns null when the screen is opened without a mail, as SendEmailActivity.start
        // allows.
        this.model = intent.getParcelableExtra("model")
        this.type = intent.getIntExtra("type",0)
        this.replyType = intent.getIntExtra("replyType",0)
        this.forwordType = intent.getIntExtra("forwordType",0)
        mBinding.apply {
            leftImg.singleClick {
                finish()
            }
            // These three lists are seeded from the original mail, and each is handed to its
            // RecyclerView further down as that view's starting data.
            var list = mutableListOf<MailAddressBean>()
            var bccList = mutableListOf<MailAddressBean>()
            var ccList = mutableListOf<MailAddressBean>()
            when (replyType) {
                // Reply to sender: the one entry is the original From address and name.
                1 -> list.add(MailAddressBean(model!!.formEmail, model!!.formName))


                // Reply all, for example from a@x to b@y and c@y with CC d@y: To becomes [a@x,
                // b@y, c@y] and CC [d@y]. Entries whose address equals config's host are dropped
                // from the copied lists, though not from the sender entry.
                2 -> {
                    list.add(MailAddressBean(model!!.formEmail, model!!.formName))
                    list.addAll(model!!.toEmailList.filter {
                        it.address != config?.host
                    })
                    // bccList holds the BCC addresses and feeds edtBlindRecyclerView. ccList holds
                    // the CC addresses and feeds edtCopyRecyclerView.
                    model?.let {
                        it.toBCCAddressList?.let {
                            bccList.addAll(it.filter {
                                it.address != config?.host
                            })
                        }
                    }
                    model?.let {
                        it.toCCAddressList?.let {
                            ccList.addAll(it.filter {
                                it.address != config?.host
                            })
                        }
                    }
                }

                else -> {}
            }
            // Fires when the keyboard's search action is used or Enter is released. A valid
            // address is added once at the top of the BCC list, an invalid one shows the format
            // toast, and the field is then cleared. Returning false leaves the event unconsumed.
            edtBlindAddresser.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event?.action == KeyEvent.ACTION_UP
                ) {
                    KeyboardUtils.hideSoftInput(this@SendEmailActivity)
                    if (edtBlindAddresser.text!!.trim().isNotEmpty()) {
                        val address = edtBlindAddresser.text!!.trim().toString()
                        if (XUtil.isValidEmail(address)) {
                            val mailAddressBean = MailAddressBean(address, address)
                            // The `!= true` test treats a null adapter list as "not present", so
                            // the first address is still added.
                            if (edtBlindRecyclerView.bindingAdapter._data?.contains(mailAddressBean) != true) {
                                edtBlindRecyclerView.addModels(
                                    listOf(mailAddressBean), index = 0,
                                    animation = true
                                )
                            }
                            edtBlindRecyclerView.bindingAdapter.notifyDataSetChanged()
                        } else {
                            Toaster.showShort("邮箱格式错误")
                        }
                        edtBlindAddresser.setText("")
                    }
                }
                false
            }
            // The adapter is set up before any editor or button handler can run, so bindingAdapter
            // is ready when they call it.
            edtCopyRecyclerView.linear().setup(CopyAddressSetup(mBinding)).addModels(ccList)
            // Same flow for CC entries, except that an invalid address is cleared without a toast.
            edtCopyAddresser.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event?.action == KeyEvent.ACTION_UP
                ) {
                    val address = edtCopyAddresser.text!!.trim().toString()
                    KeyboardUtils.hideSoftInput(this@SendEmailActivity)
                    if (address.isNotEmpty()) {
                        if (XUtil.isValidEmail(address)) {
                            val mailAddressBean = MailAddressBean(address, address)

                            if (edtCopyRecyclerView.bindingAdapter._data != null) {
                                val data = edtCopyRecyclerView.bindingAdapter._data!!
                                if (!data.contains(mailAddressBean)) {
                                    edtCopyRecyclerView.addModels(
                                        listOf(mailAddressBean), index = 0,
                                        animation = true
                                    )
                                }

                            } else {
                                edtCopyRecyclerView.addModels(
                                    listOf(mailAddressBean), index = 0,
                                    animation = true
                                )
                            }
                            // Duplicates are skipped by contains, which relies on MailAddressBean
                            // equality. Built from a typed address, the name and address are
                            // equal, so typing the same text twice adds one row.
                            edtCopyRecyclerView.bindingAdapter.notifyDataSetChanged()
                        }
                        edtCopyAddresser.setText("")
                    }
                }
                false
            }
            edtBlindRecyclerView.linear().setup(BlindSetup(mBinding)).addModels(bccList)
            // A row's delete also rechecks the send button (RecipientDeleteClickListener)
            recipientRecyclerView.linear().setup(RecipientSetup(mBinding, this@SendEmailActivity)).addModels(list)
            // Same flow for the To field. This one also recomputes whether the send button can be
            // tapped, because only the To list takes part in that rule.
            edtRecipients.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event?.action == KeyEvent.ACTION_UP
                ) {
                    val address = edtRecipients.text!!.trim().toString()
                    KeyboardUtils.hideSoftInput(this@SendEmailActivity)
                    if (address.isNotEmpty()) {
                        if (XUtil.isValidEmail(address)) {
                            val mailAddressBean = MailAddressBean(address, address)
                            if (recipientRecyclerView.bindingAdapter._data != null) {
                                val data = recipientRecyclerView.bindingAdapter._data!!
                                if (!data.contains(mailAddressBean)) {
                                    recipientRecyclerView.addModels(
                                        listOf(mailAddressBean), index = 0,
                                        animation = true
                                    )
                                }

                            } else {
                                recipientRecyclerView.addModels(
                                    listOf(mailAddressBean), index = 0,
                                    animation = true
                                )
                            }
                            recipientRecyclerView.bindingAdapter.notifyDataSetChanged()
                            // The send button is tappable only with at least one recipient, a
                            // non-blank subject and a non-blank body. Example: recipients [a@x],
                            // subject "Hi" and an empty body gives false.
                            tvEmailSend.isClickable = recipientRecyclerView.bindingAdapter._data != null && recipientRecyclerView.bindingAdapter._data!!.isNotEmpty() && edtTheme.text.toString().trim()
                                .isNotEmpty() && tvContent.text.toString().trim().isNotEmpty()

                        } else {
                            Toaster.showShort("邮箱格式错误")
                        }
                        edtRecipients.setText("")
                    }
                }
                false
            }
            // A reply or forward prefixes the original subject; any other type reuses it as is,
            // and a fresh mail shows no subject.
            when (type) {
                1 -> {
                    edtTheme.setText("回复：${model?.subject}")
                }

                2 -> {
                    edtTheme.setText("转发：${model?.subject}")

                }

                else -> {
                    edtTheme.setText(model?.subject)
                }
            }
            if (forwordType ==  2){
                // This clears the list inside the parceled model, so initAdapter below sees an
                // empty list and keeps the attachment area hidden.
                model?.attachmentList?.clear()

                recyclerViewLin.visibility =  View.GONE
            }
            // Sets the From line; getEmailMessageBean later reads it back as the sender address.
            tvModuleUserEmail.setText(UserManager.getUserEmailInfo()?.account)
            if (model!=null){
                // These fill emailReplyForwordHead and emailReplyForwordContent, which
                // getEmailMessageBean appends to the body. They must run before any send for the
                // quote to go out.
                showReplyForwordHead()
                showReplyForwordContent()
            }

            // Runs after the forwordType clear so that the adapter starts from the trimmed
            // attachment list.
            initAdapter()
            // The photo button asks for storage management and camera permissions. Only when all
            // are granted does it open the gallery for a single image. Each pick is compressed
            // with Luban and then attached through showInputFile.
            takePhoto.setOnClickListener {
            val params = mutableListOf<String>()
                params += Manifest.permission.MANAGE_EXTERNAL_STORAGE
                params += Manifest.permission.CAMERA
                XXPermissions.with(mContext)
                    // 申请多个权限
                    .permission(params)
                    .interceptor(
                        PermissionInterceptor("照片和相机权限: 用于发送邮件图片上传")
                    )
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            all: Boolean
                        ) {
                            // A partial grant ends here without opening the gallery.
                            if (!all) {
                                return
                            }
                            PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(CompressFileEngine { context, source, call ->
                                    Luban.with(context).load(source).ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            /**
                                             * 压缩开始前调用，可以在方法内启动 loading UI
                                             */
                                            override fun onStart() {
                                            }

                                            /**
                                             * 压缩成功后调用，返回压缩后的图片文件
                                             *
                                             * @param source 压缩前的源图片路径
                                             * @param compressFile 压缩后的图片
                                             */
                                            override fun onSuccess(
                                                source: String?,
                                                compressFile: File?
                                            ) {
                                                call?.onCallback(source, compressFile?.path)
                                            }

                                            /**
                                             * 当压缩过程出现问题时调用
                                             */
                                            override fun onError(
                                                source: String?,
                                                e: Throwable?
                                            ) {
                                                // On a compression failure the picker gets the
                                                // source path with no compressed file.
                                                call?.onCallback(source, null)
                                            }
                                        }).launch()
                                })
                                .setMaxSelectNum(1)
                                .forResult(object :
                                    OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        result.forEach {
                                            // Uses the compressed copy when there is one,
                                            // otherwise the original file's path.
                                            showInputFile(it.compressPath ?: it.realPath)
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })

                        }
                    })

            }


            openFile.singleClick {
                // The file manager's result comes back in onActivityResult under request code 1.
                openFileManagerMethod()
            }
            // The To label opens the contact picker; its choice comes back under ADD_CONTACT
            tvRecipients.setOnClickListener(ContactPickerClickListener(Ref.LongRef(), tvRecipients, this@SendEmailActivity, mBinding))
            tvEmailSend.singleClick {
                // A null needDecrypt takes the default getEmailMessageDecryptBean call, which is
                // used by the "send encrypted" choice and by fresh mail. Passing true selects the
                // overload used for a plain send.
                fun sendEmailMethod(needDecrypt: Boolean? = null) {
                    lifecycleScope.launch {
                        // The message is built from the current views when the send starts; later
                        // edits do not reach it.
                        val message = getEmailMessageBean()
                        val newMessage = if (needDecrypt != null) {
                            mViewModel.getEmailMessageDecryptBean(message, needDecrypt)
                        } else {
                            mViewModel.getEmailMessageDecryptBean(message)
                        }
                        // Stays true unless the collected result reports success, and decides the
                        // fallback below.
                        var isFailed = true
                        mViewModel.sendEmail(newMessage).collect {
                            // "0" is the success code. The attachment outcomes are reported off
                            // the main thread before the toast, and then the screen closes.
                            if (it.msg_code == "0") {
                                withContext(Dispatchers.IO) {
                                    encodeCallback(newMessage, true)

                                }
                                Toaster.show("发送成功")
                                isFailed = false
                                finish()
                            } else {
                                Toaster.show(it.msg_text)
                                encodeCallback(newMessage, false)
                            }
                            // On failure, a type-3 mail from the draft folder or any mail with
                            // encryption on offers to save the unsent message as a draft. Any
                            // other failure just closes the screen. The draft saved is `message`,
                            // the bean as built before getEmailMessageDecryptBean.
                            if (isFailed) {
                                if (type == 3) {
                                    if (model!!.folderName == "DraftInfo"){
                                        showSaveDraftPopWindow(2, message)
                                    }else {
                                        finish()
                                    }
                                } else if (encryptSwitcher.isChecked) {
                                    showSaveDraftPopWindow(2, message)
                                } else
                                    finish()
                            }
                        }
                    }
                }

                // Sending goes ahead only while the App screen-verification flag is set (the screen
                // sets it when it opens). The flag is cleared as the mail goes (at once, or on the
                // mode dialog's choice), so further taps do nothing until openFileManagerMethod
                // sets it again; a mode dialog closed without a choice leaves it set.
                if (App.isScreenverification) {
                    if (model != null) {
                        // A bottom sheet asks for the mode whenever an original mail exists.
                        // Cancel does nothing and keeps the flag set, so the next tap asks again.
                        MaterialDialog(mContext, BottomSheet()).show {
                            message(text = "当前邮件为加密邮件，请决定发送加密邮件或普通邮件")
                            negativeButton(text = "取消") {
                            }

                            positiveButton(text = "发送加密邮件") {
                                App.isScreenverification = false
                                sendEmailMethod()
                            }
                            neutralButton(text = "发送普通邮件") {
                                App.isScreenverification = false
                                sendEmailMethod(true)
                            }
                        }

                    } else {
                        App.isScreenverification = false
                        sendEmailMethod()
                    }
                }

            }

            // The plus icon next to the To field; it is shown only while that field has focus.
            imgAddCount.singleClick { addMailRecipientBean() }

            // Same checks as the CC editor action: valid, not yet listed, added at the top, field
            // cleared. It also shows the format toast for an invalid address.
            imgAddCopyCount.singleClick {
                if (edtCopyAddresser.text.toString().trim().isNotEmpty()) {

                    if (XUtil.isValidEmail(edtCopyAddresser.text.toString().trim())) {
                        val mailAddressBean =
                            MailAddressBean(
                                edtCopyAddresser.text.toString().trim(),
                                edtCopyAddresser.text.toString().trim()
                            )
                        if (edtCopyRecyclerView.bindingAdapter._data != null) {
                            val data = edtCopyRecyclerView.bindingAdapter._data!!
                            if (!data.contains(mailAddressBean)) {
                                edtCopyRecyclerView.addModels(
                                    listOf(mailAddressBean), index = 0,
                                    animation = true
                                )
                            }

                        } else {
                            edtCopyRecyclerView.addModels(
                                listOf(mailAddressBean), index = 0,
                                animation = true
                            )
                        }
                        edtCopyRecyclerView.bindingAdapter.notifyDataSetChanged()
                    } else {
                        Toaster.showShort("邮箱格式错误")
                    }
                    edtCopyAddresser.setText("")
                }
            }

            // BCC counterpart of the button above.
            imgAddBlindCount.singleClick {
                if (edtBlindAddresser.text.toString().trim().isNotEmpty()) {

                    if (XUtil.isValidEmail(edtBlindAddresser.text.toString().trim())) {
                        val mailAddressBean =
                            MailAddressBean(
                                edtBlindAddresser.text.toString().trim(),
                                edtBlindAddresser.text.toString().trim()
                            )
                        if (edtBlindRecyclerView.bindingAdapter._data != null) {
                            val data = edtBlindRecyclerView.bindingAdapter._data!!
                            if (!data.contains(mailAddressBean)) {
                                edtBlindRecyclerView.addModels(
                                    listOf(mailAddressBean), index = 0,
                                    animation = true
                                )
                            }

                        } else {
                            edtBlindRecyclerView.addModels(
                                listOf(mailAddressBean), index = 0,
                                animation = true
                            )
                        }
                        edtBlindRecyclerView.bindingAdapter.notifyDataSetChanged()
                    } else {
                        Toaster.showShort("邮箱格式错误")
                    }
                    edtBlindAddresser.setText("")
                }
            }
            // The icon shows the next action: the down icon while the CC and BCC rows are hidden,
            // and the up icon while they are shown.
            addCopyAddressTv.setOnClickListener {
                if (flag) {
                    addCopyAddressTv.setBackgroundResource(R.drawable.icon_send_mail_down)
                    copyAddresser.visibility = View.GONE
                    blindAddresser.visibility = View.GONE
                } else {
                    addCopyAddressTv.setBackgroundResource(R.drawable.icon_send_mail_up)
                    copyAddresser.visibility = View.VISIBLE
                    blindAddresser.visibility = View.VISIBLE

                }
                flag = !flag

            }
            // With no stored signature this opens SignatureActivity to write one, and onResume
            // shows it on return. Otherwise a popup opens anchored to the tapped view.
            tvModuleDefault.singleClick {
                if (TextUtils.isEmpty(UserManager.getUserEmailInfo()?.signature)) {
                    it.context.startActivity(
                        Intent(
                            it.context,
                            SignatureActivity::class.java
                        )
                    )
                } else {

                    CustomPopWindow.Builder(it.context)
                        .build()
                        .showPopupWindow(it)
                }
            }
            // Turning encryption off also turns off the destroy switch. Together with the destroy
            // listener below, this keeps the rule that destroy is on only while encryption is on.
            // Changing the other switch here also fires that switch's listener and its toast.
            encryptSwitcher.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    if (destroySwitcher.isChecked) {
                        destroySwitcher.isChecked = false
                        Toaster.show("量子密钥加密已关闭，无痕阅览已关闭")
                    } else {
                        Toaster.show("量子密钥加密已关闭")
                    }
                } else {
                    Toaster.show("量子密钥加密已打开")
                }
            }
            // Turning the destroy switch on forces encryption on. Turning it off leaves encryption
            // as it is.
            destroySwitcher.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (!encryptSwitcher.isChecked) {
                        encryptSwitcher.isChecked = true
                        Toaster.show("量子密钥加密已打开，无痕阅览已打开")
                    } else {
                        Toaster.show("无痕阅览已打开")
                    }
                } else {
                    Toaster.show("无痕阅览已关闭")
                }
            }
            edtRecipients.isFocusable = true
            edtRecipients.isFocusableInTouchMode = true
            // The To field takes focus first, which also shows its plus icon through the focus
            // listener below.
            edtRecipients.requestFocus()
            edtTheme.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Re-applies the send-button rule after each subject edit.
                override fun afterTextChanged(s: Editable) {
                    tvEmailSend.isClickable =
                        recipientRecyclerView.bindingAdapter._data != null && recipientRecyclerView.bindingAdapter._data!!.isNotEmpty() && edtTheme.text.toString().trim()
                            .isNotEmpty() && tvContent.text.toString().trim().isNotEmpty()
                }
            })

            tvContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Re-applies the same rule after each body edit, since a body cleared to blanks
                // must disable sending.
                override fun afterTextChanged(s: Editable) {
                    tvEmailSend.isClickable =
                        recipientRecyclerView.bindingAdapter._data != null && recipientRecyclerView.bindingAdapter._data!!.isNotEmpty() && edtTheme.text.toString().trim()
                            .isNotEmpty() && tvContent.text.toString().trim().isNotEmpty()
                }
            })
            // Each add icon shows only while its own address field has focus.
            edtRecipients.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    imgAddCount.visibility = View.VISIBLE
                } else {
                    imgAddCount.visibility = View.GONE
                }
            }
            edtCopyAddresser.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    imgAddCopyCount.visibility = View.VISIBLE
                } else {
                    imgAddCopyCount.visibility = View.GONE
                }
            }
            edtBlindAddresser.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    imgAddBlindCount.visibility = View.VISIBLE
                } else {
                    imgAddBlindCount.visibility = View.GONE
                }
            }


        }

    }

    /** The To field's typed address joins the recipients (img_add_count; DebouncedClickListener's form calls it too). */
    fun addMailRecipientBean(): Unit = with(mBinding) {
                // Same steps as the To editor action: trim, validate, skip duplicates, insert at
                // the top, recompute the send button, then clear the field.
                if (edtRecipients.text.toString().trim().isNotEmpty()) {

                    if (XUtil.isValidEmail(edtRecipients.text.toString().trim())) {
                        val mailAddressBean =
                            MailAddressBean(
                                edtRecipients.text.toString().trim(),
                                edtRecipients.text.toString().trim()
                            )
                        if (recipientRecyclerView.bindingAdapter._data != null) {
                            val data = recipientRecyclerView.bindingAdapter._data!!
                            if (!data.contains(mailAddressBean)) {
                                recipientRecyclerView.addModels(
                                    listOf(mailAddressBean), index = 0,
                                    animation = true
                                )
                            }

                        } else {
                            recipientRecyclerView.addModels(
                                listOf(mailAddressBean), index = 0,
                                animation = true
                            )
                        }
                        recipientRecyclerView.bindingAdapter.notifyDataSetChanged()
                        tvEmailSend.isClickable =
                            recipientRecyclerView.bindingAdapter._data != null && recipientRecyclerView.bindingAdapter._data!!.isNotEmpty() && edtTheme.text.toString().trim()
                                .isNotEmpty() && tvContent.text.toString().trim().isNotEmpty()

                    } else {
                        Toaster.showShort("邮箱格式错误")
                    }
                    edtRecipients.setText("")
                }
    }

    /**
     * 组装邮件对象
     */
    fun getEmailMessageBean(): EmailMessageBean {
        // Reads the whole message from the views each time it is called. The recipient lists are
        // the adapters' own list objects, cast rather than copied, so later edits to the adapters
        // show in this bean.
        var message = EmailMessageBean()
        with(mBinding) {
            message.subject = edtTheme.text.trim().toString()
            // 内容添加到这里
            message.content =
                tvContent.text.trim().toString().replace(Regex("\r\n"), "<br>").replace(Regex("\n"), "<br>") +
                        // The signature shown under the text (onResume, when signflag is on) goes with it
                        (if (signatureLin.visibility == View.VISIBLE && signatureTx.text.isNotEmpty()) "<br><br>${signatureTx.text}" else "") +
                        emailReplyForwordHead + emailReplyForwordContent
            message.iseEncryption = encryptSwitcher.isChecked
            message.isDestroy = destroySwitcher.isChecked
            message.formEmail = tvModuleUserEmail.text.toString()
            message.toEmailList =
                if (recipientRecyclerView.bindingAdapter._data == null) mutableListOf() else recipientRecyclerView.bindingAdapter._data as MutableList<MailAddressBean>
            message.toCCAddressList =
                if (edtCopyRecyclerView.bindingAdapter._data == null) mutableListOf() else edtCopyRecyclerView.bindingAdapter._data as MutableList<MailAddressBean>
            message.toBCCAddressList =
                if (edtBlindRecyclerView.bindingAdapter._data == null) mutableListOf() else edtBlindRecyclerView.bindingAdapter._data as MutableList<MailAddressBean>
            // An empty string when no email info is stored.
            message.userEmail = UserManager.getUserEmailInfo()?.account ?: ""


            // Every attachment row is assumed to be an EmailFileBean, as initAdapter and
            // showInputFile register. decryptPath is set to the local path on the adapter's own
            // item before it is added.
            mBinding.recyclerView.bindingAdapter._data?.forEach {
                val file = it as EmailFileBean
                file.apply {
                    decryptPath = path
                }
                message.attachmentList.add(file)
            }
            // A mail reopened with type 3 keeps the send time already on the bean the constructor
            // gives, and no new one is stamped.
            if (type != 3) {
                message.sendTime = System.currentTimeMillis()
            }
        }
        return message
    }

    /** An encrypted mail goes out through this screen's AttachmentEncryptHandler. */
    private fun NoViewModel.sendEmail(message: EmailMessageBean) = sendEmail(message, this@SendEmailActivity)

    /**
     * Reports one entry per attachment, with key type "3", org false and the send outcome. The
     * body is the JSON of {"secretFile": entries, "org": false}. A mail with no attachments still
     * sends an empty list.
     */
    fun encodeCallback(message: EmailMessageBean, success: Boolean) {
        val callbackList = ArrayList<EncryptedCallbacksBean>()
        for (bean in message.attachmentList) {
            val encryptedCallbacksBean = EncryptedCallbacksBean()
            encryptedCallbacksBean.fileId = bean.fileId ?: ""
            encryptedCallbacksBean.userEmail = UserManager.getUserEmailInfo()?.account
            encryptedCallbacksBean.keyId = bean.keyId
            encryptedCallbacksBean.fileName = bean.name
            encryptedCallbacksBean.filePath = bean.path
            encryptedCallbacksBean.secretKeyType = "3"
            encryptedCallbacksBean.secretKey = bean.secretKey
            encryptedCallbacksBean.success = success
            encryptedCallbacksBean.vip = bean.vip
            encryptedCallbacksBean.org = false
            callbackList.add(encryptedCallbacksBean)
        }

        val data: MutableMap<String, Any> = HashMap()
        data["secretFile"] = callbackList
        data["org"] = false


        // Runs in the activity's lifecycleScope, so it is cancelled if the screen is destroyed
        // first; the success path calls finish() right after.
        lifecycleScope.launch {
            mViewModel.encodeCallback(
                data.toJson()
            ) {
                LogUtil.d("encodeCallback finished: ${callbackList.size}")
            }
        }
    }


    /**
     * HTML appended to every sent body. Both fields stay "" until showReplyForwordHead and
     * showReplyForwordContent fill them.
     */
    var emailReplyForwordHead: String = ""
    var emailReplyForwordContent: String = ""
    fun showReplyForwordHead() {

        // Only replies and forwards get the header card, so for type 3 the header stays empty and
        // its WebView stays hidden.
        if (type == 1 || type == 2) {
            mBinding.webView.visibility = View.VISIBLE
            mBinding.replyTx.visibility = View.VISIBLE
            // A plain WebViewClient keeps link taps inside this WebView rather than handing them
            // to a browser.
            mBinding.webView.webViewClient = object : WebViewClient() {}
            emailReplyForwordHead =
                HtmlHelper.getInstance().processContentHtml(mContext, getReplyForwordHeader())
            mBinding.webView.loadDataWithBaseURL(
                null,
                emailReplyForwordHead,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * 构建邮件回复，转发的邮件信息
     */
    fun getReplyForwordHeader(): String {

        // Builds a grey card with rows for sender, To, CC, subject and send time. Each row appears
        // only when its field is non-empty, and every inserted value is HTML-encoded. It returns
        // "" when there is no model.
        if (model != null) {
            val sb = StringBuffer(
                "<br><div style='font-family:Tahoma,sans-serif;background:#fafafa;color:#969799;padding:12px 16px 12px 16px;border-radius:16px'>"
            )
            if (!TextUtils.isEmpty(model?.formEmail)) {
                sb.append(
                    "<span style='color: #969799;font-size:14px;margin-right: 10px'>发件人</span>{sendPerson}<br>"
                        .replace(
                            "{sendPerson}", StringBuffer().append(
                                "<span style='color:#0F79B2; font-size:13.0px' href=\"mailto:person\">person</span>;"
                                    .replace(
                                        Regex("person"), TextUtils.htmlEncode(model?.formEmail ?: "")
                                    )
                            ).toString()
                        )
                )

            }

            // The test uses the toEmails string, while the row is filled from toEmailList, one
            // encoded span per address.
            if (!TextUtils.isEmpty(model?.toEmails)) {
                sb.append(
                    "<span style='color: #969799;font-size:14px;margin-right: 10px'>收件人</span>{receivePerson}<br>"
                        .replace(
                            "{receivePerson}", StringBuffer().apply {
                                model?.toEmailList?.forEach {
                                    this.append(
                                        "<span style='color:#0F79B2; font-size:13.0px' href=\"mailto:person\">person</span>;\n"
                                            .replace(Regex("person"), TextUtils.htmlEncode(it.address.toString()))
                                    )
                                }
                            }.toString()
                        )
                )
            }
            if (!TextUtils.isEmpty(model?.toCCAddress)) {
                sb.append(
                    " <span style='color: #969799;font-size:14px;margin-right: 10px'>抄送人</span>{receivetoCCPerson}<br>"
                        .replace(
                            "{receivetoCCPerson}", StringBuffer().apply {
                                model?.toCCAddressList?.forEach {
                                    this.append(
                                        "<span style='color:#0F79B2; font-size:13.0px' href=\"mailto:person\">person</span>;\n"
                                            .replace(Regex("person"), TextUtils.htmlEncode(it.address.toString()))
                                    )
                                }
                            }.toString()
                        )
                )
            }

            if (!TextUtils.isEmpty(model?.subject)) {
                sb.append(
                    "  <span style='color: #969799;font-size:14px;margin-right: 10px'>主题&#12288;</span><span style='color:#323233;font-size:14px'>{subject}</span><br>"
                        .replace("{subject}", TextUtils.htmlEncode(model?.subject.toString()))
                )
            }
            // sendTime must be non-null here. Only a positive value adds the time row, formatted
            // as year.month.day followed by hours, minutes and seconds.
            if (model?.sendTime!! > 0) {
                val sendDate = Date(model?.sendTime!!)
                val sdf = SimpleDateFormat("yyyy.MM.dd  HH:mm:ss")
                sb.append(
                    "<span style='color: #969799;font-size:14px;margin-right: 10px'>时间&#12288;</span> <span style='color:#323233;font-size:14px'>{sendData}</span><br></div>"
                        .replace(
                            "{sendData}",
                            sdf.format(sendDate)
                        )
                )
            }
            sb.append("</div><br>")
            return sb.toString()
        }
        return ""
    }

    fun showReplyForwordContent() {
        var content: String? = ""
        // Uses the first non-empty of text, hyperContent and content, or "" if all are empty.
        if (!TextUtils.isEmpty(model!!.text)) {
            content = model!!.text
        } else if (!TextUtils.isEmpty(model!!.hyperContent)) {
            content = model!!.hyperContent
        } else if (!TextUtils.isEmpty(model!!.content)) {
            content = model!!.content
        }
        // A reopened mail is split back into its two parts. The part before the first "<!DOCTYPE
        // html>" goes into the editor with <br> turned into newlines, and the rest becomes the
        // quoted HTML. Example: "hi<br>yo<!DOCTYPE html><p>q</p>" gives the editor "hi\nyo" and
        // the quote "<!DOCTYPE html><p>q</p>".
        if (type == 3) {


            if (!content!!.contains("<!DOCTYPE html>")) {
                mBinding.tvContent.setText(content.replace(Regex("<br>"), "\n"))
                // Without an HTML part there is nothing to quote, so the content WebView stays
                // hidden and emailReplyForwordContent stays "".
                return
            } else {
                // limit = 2 splits only at the first marker, so any later markers stay inside the
                // quoted part.
                val contentsz = content.split(("<!DOCTYPE html>").toRegex(), limit = 2)
                    .toTypedArray()
                val plainText = if(contentsz.isNotEmpty() && !TextUtils.isEmpty(contentsz[0])){
                    contentsz[0]
                }else{
                    ""
                }
                mBinding.tvContent.setText(plainText.replace(Regex("<br>"), "\n"))

                if (contentsz.size >= 2 && !TextUtils.isEmpty(contentsz[1])) {
                    content = "<!DOCTYPE html>" + contentsz[1]
                }
            }


        }
        var s = HtmlHelper.getInstance().processContentHtml(this.mContext, content)
        emailReplyForwordContent = s
        s = changeCidImageURL(s)
        mBinding.webViewContent.visibility = View.VISIBLE
        mBinding.webViewContent.webViewClient = object : WebViewClient() {}
        mBinding.webViewContent.loadDataWithBaseURL(null, s, "text/html", "utf-8", null)
    }


    /**
     * 替换cid图片
     */
    fun changeCidImageURL(contentHtml: String): String {
        var s = contentHtml
        model?.cidList?.let { cidList ->
            for (file in cidList) {
                if (file.decryptPath != null) {
                    s = s.replace(file.name, "file://" + file.decryptPath)
                } else if (file.path != null) {
                    s = s.replace(file.name, "file://" + file.path)
                }
            }
        }
        return s
    }

    /**
     * Each WebView is detached from its parent and has JavaScript turned off before destroy(),
     * ahead of the activity's own teardown.
     */
    override fun onDestroy() {
        if (mBinding.webView != null) {
            val parent = mBinding.webView.parent as ViewGroup
            parent.removeView(mBinding.webView)
            mBinding.webView.settings.javaScriptEnabled = false
            mBinding.webView.destroy()
        }
        if (mBinding.webViewContent != null) {
            val parent = mBinding.webViewContent.parent as ViewGroup
            parent.removeView(mBinding.webViewContent)
            mBinding.webViewContent.settings.javaScriptEnabled = false
            mBinding.webViewContent.destroy()
        }
        super.onDestroy()
    }

    /**
     * The attachment list starts from the original mail's attachments, or nothing for a fresh
     * mail. Its section is hidden when there is no model or the list is empty, and shows again
     * once showInputFile adds a file.
     */
    private fun initAdapter() = with(mBinding) {
        recyclerView.linear().setup {
            addType<EmailFileBean>(R.layout.mail_adapter_send_email_file_item)
            onBind(fileItem(this@SendEmailActivity, mBinding))
        }.addModels(model?.attachmentList)
        recyclerViewLin.visibility =
            if (model != null && model?.attachmentList != null && model!!.attachmentList.size == 0) View.GONE else View.VISIBLE
        if (model == null) recyclerViewLin.visibility = View.GONE

    }

    // 打开手机文件管理器
    fun openFileManagerMethod() {
        // Opens the picker only when TimeUtils.checkTime() allows it. Request code 1 is the one
        // onActivityResult treats as a file pick.
        if (TimeUtils.checkTime()) {
            LogUtil.d("进入手机文件管理器选择文件")
            val intent = Intent("android.intent.action.GET_CONTENT")
            intent.type = "*/*" //设置类型
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 1)
            // Setting the flag again here re-enables the send button after an earlier send cleared
            // it.
            App.isScreenverification = true
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked file is turned into a local path and refused above 50 MB (50 × 1024 × 1024 =
        // 52,428,800 bytes) before it is attached.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                //获取到的文件路径
                val filepath = XUtil.getFilePathFromUri(this, data!!.data!!)
                if (!XUtil.isFileSmallerThan(
                        File(filepath),
                        50 * 1024 * 1024L
                    )
                ) {
                    Toaster.show("文件大小不能超过50M")
                    return
                }
                showInputFile(filepath)
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtil.d("资源文件选择发送异常-->" + e.message)
            }
        } else if (resultCode == SELECT_CONTACT_RESULT_CODE) {
            val selectList = data!!.getStringExtra("selectList")
            val mailAddressList = mutableListOf<MailAddressBean>()
            if (selectList != null) {
                val list = selectList.split(";")
                list.forEach { item ->
                    if (item.isNotEmpty()) {
                        val mailAddressBean =
                            MailAddressBean(item)
                        mailAddressList.add(mailAddressBean)
                    }
                }

            }
            if (requestCode == ADD_CONTACT) {
                // Here the send button is recomputed from subject and body only, before the picked
                // addresses are added.
                mBinding.tvEmailSend.isClickable =
                    mBinding.edtTheme.text.toString().trim().isNotEmpty()
                            && mBinding.tvContent.text.toString().trim().isNotEmpty()
                // Appends through the adapter's mutable list. A picked address already present is
                // skipped, using MailAddressBean equality.
                val addresseeList = mBinding.recipientRecyclerView.bindingAdapter.mutable
                if (mBinding.recipientRecyclerView.bindingAdapter._data.isNullOrEmpty()) {
                    addresseeList.addAll(mailAddressList)
                } else {
                    mailAddressList.forEach {
                        if (!mBinding.recipientRecyclerView.bindingAdapter._data!!.contains(it)) {
                            addresseeList.add(it)
                        }
                    }
                }
                mBinding.recipientRecyclerView.bindingAdapter.notifyDataSetChanged()
            } else if (requestCode == ADD_CC_CONTACT) {
                // CC counterpart: an empty list takes all the picked addresses, and otherwise each
                // is added only if missing.
                val addresseeList = mBinding.edtCopyRecyclerView.bindingAdapter.mutable
                if (mBinding.edtCopyRecyclerView.bindingAdapter._data != null && mBinding.edtCopyRecyclerView.bindingAdapter._data!!.size == 0) {
                    addresseeList.addAll(mailAddressList)
                } else {
                    mailAddressList.forEach {
                        if (!mBinding.edtCopyRecyclerView.bindingAdapter._data!!.contains(it)) {
                            addresseeList.add(it)
                        }
                    }
                }
                mBinding.edtCopyRecyclerView.bindingAdapter.notifyDataSetChanged()

            } else if (requestCode == ADD_BCC_CONTACT) {
                // BCC counterpart of the CC branch above.
                val addresseeList = mBinding.edtBlindRecyclerView.bindingAdapter.mutable
                if (mBinding.edtBlindRecyclerView.bindingAdapter._data != null && mBinding.edtBlindRecyclerView.bindingAdapter._data!!.size == 0) {
                    addresseeList.addAll(mailAddressList)
                } else {
                    mailAddressList.forEach {
                        if (!mBinding.edtBlindRecyclerView.bindingAdapter._data!!.contains(it)) {
                            addresseeList.add(it)
                        }
                    }
                }
                mBinding.edtBlindRecyclerView.bindingAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * 将选中的文件添加到附件列表
     *
     * @param path
     */
    fun showInputFile(path: String?) {
        // Files FolderUtil reports as already encrypted are refused with a toast.
        val encryptFileForm = FolderUtil.isEncrypt(path)
        if (encryptFileForm.isEncrypt) {
            Toaster.show("文件已加密，请选择其他文件")
            return
        }
        val file = File(path)
        val bean = EmailFileBean()
        bean.name = file.name
        bean.path = file.absolutePath
        bean.size = file.length()
        bean.type = FolderUtil.getMIMEType(file.absolutePath)
        bean.mimeType = 0

        // When the adapter has no list yet, a new one is built and then handed over by addModels.
        // Otherwise the adapter's own list is appended to in place, which is why only a notify is
        // needed.
        val list: java.util.ArrayList<EmailFileBean> =
            if (mBinding.recyclerView.bindingAdapter._data == null) ArrayList() else mBinding.recyclerView.bindingAdapter._data!! as java.util.ArrayList<EmailFileBean>
        // Duplicate detection relies on EmailFileBean equality; a rejected duplicate still
        // refreshes the count label below.
        if (list.contains(bean)) {
            Toaster.show("请勿添加重复文件")
        } else {
            list.add(bean)
        }
        if (mBinding.recyclerView.bindingAdapter._data == null) mBinding.recyclerView.addModels(
            list
        ) else mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
        // The label shows the list size, for example "附件（2）" after two files.
        mBinding.number.setText("附件（" + list.size + "）")
        mBinding.recyclerViewLin.visibility = if (list.size == 0 ) View.GONE else View.VISIBLE
    }


    override fun onResume() {
        super.onResume()
        UserManager.getUserEmailInfo()?.let {
            // This is read in onResume so that a signature changed in SignatureActivity
            // shows when the user returns.
            mBinding.signatureLin.visibility = if (it.signflag) {
                View.VISIBLE
            } else View.GONE
            mBinding.signatureTx.text = if (it.signflag) {
                it.signature
            } else ""

        }
    }

    /**
     * Offers to save `model` as a draft. t == 2 uses the send-failure wording, and any other value
     * the not-sent wording. It returns at once if the activity is finishing.
     */
    fun showSaveDraftPopWindow(t: Int, model: EmailMessageBean) {
        if (isFinishing)
            return

        title =   if (t == 2) {
            "邮件发送失败，是否保存在草稿箱"
        } else {
            "邮件未发送，是否保存在草稿箱"
        }
        val dialogView =
            InCommonUseDialog(this)
        // Each confirm tap creates a task and commits it to BHThreadPool, so the database write
        // runs off the main thread. Type 3 updates the existing row; any other type is tagged
        // "DraftInfo" and inserted. finish() is then posted back to the UI thread.
        dialogView.setOnDialogClickListener { Runnable {
            if (type == 3) {
                App.database.emailMessageDao().update(model)
            } else {
                model.folderName = "DraftInfo"
                App.database.emailMessageDao().insert(model)
            }
            runOnUiThread { finish() }
        }.apply {
            BHThreadPool.getInstance().commitTask(this)
        } }
        // Declining closes the screen without saving.
        dialogView.setOnDialogCancelSelectListener {
            finish()
        }
        dialogView.setHint(title)
        dialogView.setSubmitText("确认")
        dialogView.setSbumitTextColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF))
        // Checked again because the dialog setup may straddle the activity starting to finish.
        if (!isFinishing)
        dialogView.show()
    }

    /**
     * Removes, in place, every To, CC and BCC entry whose address equals config's host, and
     * returns the same bean. Iterator.remove lets entries be dropped during the walk.
     */
    private fun removeSelfEmail(bean: EmailMessageBean): EmailMessageBean {

        var iterator = bean.toEmailList.iterator()
        while (iterator.hasNext()){
            var email = iterator.next()
            if (email.address == config?.host){
                iterator.remove();
            }
        }
        var ccIterator =  bean.toCCAddressList.iterator()
        while (ccIterator.hasNext()){
            var email = ccIterator.next()
            if (email.address == config?.host){
                ccIterator.remove();
            }
        }
        var bccIterator =  bean.toBCCAddressList.iterator()
        while (bccIterator.hasNext()){
            var email = bccIterator.next()
            if (email.address == config?.host){
                bccIterator.remove();
            }
        }
        return bean
    }

    /**
     * The ADD_* values are request codes for the contact picker, and the result code marks a
     * returned selection; onActivityResult switches on them.
     */
    companion object {
        val ADD_CONTACT = 0x120
        val ADD_CC_CONTACT = 0x121
        val ADD_BCC_CONTACT = 0x122
        val SELECT_CONTACT_RESULT_CODE = 0x130
        /**
         * A null model opens a blank mail. type, replyType and forwordType default to 0, which
         * selects the plain behaviour in each switch in initView.
         */
        fun start(mContext: Context, model: EmailMessageBean?, type:Int = 0,replyType:Int = 0,forwordType:Int = 0) {
            mContext.startActivity(
                Intent(
                    mContext,
                   SendEmailActivity::class.java
                ).putExtra("model", model).putExtra("type", type)   .putExtra("replyType", replyType).putExtra("forwordType", forwordType)
            );
        }

    }
}
