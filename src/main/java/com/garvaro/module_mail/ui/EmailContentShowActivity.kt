/*
 * Shows one stored mail message: the message is loaded off the main thread, the action buttons are
 * set from its flags, the header, recipient and attachment views are filled, and the body is
 * rendered as HTML in a WebView. Body text that starts with a fixed marker is decrypted first: a
 * fileId cut from the text goes to App.appViewModel.baseDecode, and the returned key is used with
 * CryptoUtils. Attachments that carry a fileId go through the same decode call one at a time.
 * Messages flagged isDestroy are shown only after the user confirms a hint dialog, and they are
 * then deleted from the server folder. The shared `model` field is set by initView, and the other
 * methods dereference it, so they must run after initView.
 */
package com.garvaro.module_mail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailFolder
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.web.HtmlHelper
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivityEmailContentShowBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DensityUtil
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 邮件内容显示界面
 *
 * @property isShowDetails Boolean 邮件详情是否显示
 * @property mReplyOptionPopWindow CustomPopWindow?
 * @property mForwordOptionPopWindow CustomPopWindow?
 * @property model EmailMessageBean?
 */
class EmailContentShowActivity : BaseVMBActivity<NoViewModel,MailActivityEmailContentShowBinding>(R.layout.mail_activity_email_content_show) {

    companion object{
        /**
         * Puts the message uid and its folder name into the Intent under the keys "uid" and
         * "folderName", then starts the screen from the given context.
         */
        fun start(context: Context,uid: Long,folderName: String){
            context.startActivity(Intent(context,EmailContentShowActivity::class.java).apply {
                putExtra("uid",uid)
                putExtra("folderName",folderName)
            })
        }
    }
    /**
     * Flipped by each tap on mailList; true means the details block is expanded.
     */
    var isShowDetails = false

    /**
     * Holds the last forward popup built by showForwordPopWindow; each call replaces it with a new
     * window.
     */
    var mForwordOptionPopWindow:CustomPopWindow?=null//转发选择，是否带附件
    /**
     * Holds the last reply popup built by showReplyPopWindow; each call replaces it with a new
     * window.
     */
    var mReplyOptionPopWindow:CustomPopWindow?=null;
    /**
     * Set once by initView from loadEmailMessage; almost every other method reads it with !!, so
     * they rely on initView having finished.
     */
    var model: EmailMessageBean? = null
    /**
     * Last folder opened by readStatus or deleteEmailMethod through MailStore.openFolderOf.
     */
    var folder: MailFolder?= null
    /**
     * Built on first use from the saved account info; null when there is none, in which case
     * downloadAttachments returns early.
     */
    val config: MailTaskRunner.MailConfig? by lazy {
        UserManager.getUserEmailInfo()?.toConfig()
    }
    /**
     * Contacts built lazily on first use; they supply the sender avatar and the display text of
     * each address in showDetailsContent.
     */
    private val mContactBeans: contactBeans? by lazy {
        ContactBeansInitializer()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        initView()
    }

    /**
     * Loads the message on Dispatchers.Default, then applies it to the views back on the main
     * thread; if no message is found it returns without touching any view.
     */
    private fun initView() {
        lifecycleScope.launch {
            model = withContext(Dispatchers.Default) {
                this@EmailContentShowActivity.loadEmailMessage()
            }

            mBinding.apply {
                if (model == null) {
                    return@launch
                }

                // Only unread messages are marked seen, so opening a message that was already read
                // makes no server call.
                if (model?.isSeen == false) {
                    readStatus()
                }
                // Destroy-after-reading messages get grey star, forward and delete icons and no
                // reply button.
                if (model?.isDestroy == true) {//阅后即焚

                    tvStar.setBackgroundResource(R.drawable.star_mail_grey)
                    tvForward.setBackgroundResource(R.drawable.transmit_mail_grey)
                    tvDelete.setBackgroundResource(R.drawable.delete_mail_grey)
                    tvReplyRe.visibility = View.GONE
                }else{
                    tvStar.setBackgroundResource(R.drawable.star_mail)
                    tvForward.setBackgroundResource(R.drawable.transmit_mail)
                    tvDelete.setBackgroundResource(R.drawable.delete_mail)
                    tvReplyRe.visibility = View.VISIBLE
                }
                // The star icon is set again here, so a starred message shows star_select; a
                // destroy message stays grey either way, e.g. isStar=true and isDestroy=true still
                // gives star_mail_grey.
                if (model?.isStar == true) {
                    tvStar.setBackgroundResource(if (model?.isDestroy == true) R.drawable.star_mail_grey else R.drawable.star_select)
                }  else {
                    tvStar.setBackgroundResource(if (model?.isDestroy == true) R.drawable.star_mail_grey else R.drawable.star_mail)
                }
                tvStar.visibility = if (model?.isDelete==true)View.GONE else View.VISIBLE
                // Reply visibility is recomputed here, so a deleted message hides reply even
                // though the block above made it visible.
                tvReplyRe.visibility = if (model?.isDestroy == true || model?.isDelete == true)View.GONE else View.VISIBLE
                tvForward.visibility = if (model?.isDelete == true)View.GONE else View.VISIBLE
                // Recover is the only action shown for a deleted message; star, reply and forward
                // are hidden in that state.
                tvRecover.visibility = if (model?.isDelete==true)View.VISIBLE else View.GONE
                ivModuleClock.visibility = if (model?.iseEncryption == true) View.VISIBLE else View.GONE

                tracelessPreview.visibility = if (model?.isDestroy == true) View.VISIBLE else View.GONE
                //展开 收起 详情信息处理
                showDetailsContent()

                // integer!! requires attachmentList to be non-null.
                val integer = model?.attachmentList?.size
                if (integer!! > 0) {//有无附件展示
                    recyclerViewLin.visibility = View.VISIBLE
                    tvAttach.visibility = View.VISIBLE
                    initAdapter()
                    // The adapter is set up before the download starts, so the download callback
                    // can replace the list's models when the files arrive.
                    downloadAttachments()
                }else{
                    recyclerViewLin.visibility = View.GONE
                    tvAttach.visibility = View.GONE
                }

                // For destroy messages, neither body nor attachments are shown yet; the hint
                // dialog's confirm handler shows them and then deletes the message.
                if (model?.isDestroy == true) {
                    showHintDialog("这是一封无痕阅览邮件，阅读后即将删除", "知道了")
                }else{
                    // Attachments may be decrypted again later after body decryption; entries that
                    // already have a decryptPath are skipped then.
                    attachmentsDecrypt(model!!)//附件解密
                    showEmailContentData()
                }
                // Each action button gets a listener built from its view and this activity.
                tvStar.setOnClickListener(singleClickStar(tvStar,this@EmailContentShowActivity,mBinding))
                tvDelete.setOnClickListener(singleClickDelete(tvDelete,this@EmailContentShowActivity))
                tvReplyRe.setOnClickListener(singleClickReply(tvReplyRe,this@EmailContentShowActivity))
                tvRecover.setOnClickListener(singleClickRecover(tvRecover,this@EmailContentShowActivity))
                tvForward.setOnClickListener(singleClickForward(tvForward,this@EmailContentShowActivity))
            }
        }

    }

    /**
     * 回复弹窗.
     */
    fun showReplyPopWindow(){
        // Inflated with no parent, so the popup's size comes from the builder's size() call rather
        // than from the layout.
        val view: View =
            LayoutInflater.from(this@EmailContentShowActivity).inflate(R.layout.pop_window_reply, null)
        //回复
        view.findViewById<View>(R.id.mail_dialog_item_reply_send).setOnClickListener(singleClickReplySend(view.findViewById(R.id.mail_dialog_item_reply_send),this))

        //回复全部
        view.findViewById<View>(R.id.mail_dialog_item_reply_all).setOnClickListener(singleClickReplyAll(view.findViewById(R.id.mail_dialog_item_reply_all),this))

        //取消
        view.findViewById<View>(R.id.mail_dialog_item_reply_cancel).setOnClickListener(singleClickReplyCancel(view.findViewById(R.id.mail_dialog_item_reply_cancel),this))

        // Full-width reply sheet at the bottom with the background dimmed to 0.7 alpha.
        mReplyOptionPopWindow=CustomPopWindow.PopupWindowBuilder(this)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f) // 控制亮度
            .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .create()
            .showAtLocation(mBinding.rootLayout, Gravity.BOTTOM, 0, 0)

    }

    /**
     * 转发带附件或者不带附件
     */
    fun showForwordPopWindow() {
        val view: View =
            LayoutInflater.from(this@EmailContentShowActivity)
                .inflate(R.layout.pop_window_forword_accessory, null)
        //带附件转发
        view.findViewById<View>(R.id.mail_attachment_forword_include).setOnClickListener(singleClickForwardInclude(view.findViewById(R.id.mail_attachment_forword_include),this))

        //不带附件转发
        view.findViewById<View>(R.id.mail_attachment_forword_uninclude).setOnClickListener(singleClickForwardUninclude(view.findViewById(R.id.mail_attachment_forword_uninclude),this))

        //取消
        view.findViewById<View>(R.id.mail_attachment_forword_cancel).setOnClickListener(singleClickForwardCancel(view.findViewById(R.id.mail_attachment_forword_cancel),this))

        // Width is the screen width minus 64dp, e.g. a 1080px screen at density 3 gives 1080 - 192
        // = 888px, shown centred.
        mForwordOptionPopWindow=CustomPopWindow.PopupWindowBuilder(this)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f) // 控制亮度
            .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .size(mContext.resources.displayMetrics.widthPixels-DensityUtil.dip2px(mContext, 64F), ViewGroup.LayoutParams.WRAP_CONTENT)
            .create()
            .showAtLocation(mBinding.rootLayout, Gravity.CENTER, 0, 0)
    }



    /**
     * 邮件详情初始化显示
     */
    private fun showDetailsContent() {
        // sendTime is read as epoch milliseconds by Date.
        val sendTime = model!!.sendTime
        val date = Date(sendTime)
        mBinding.tvSubject.text = model!!.subject
        // The avatar is cleared first, then every contact whose userEmail equals formEmail loads
        // its headImg, so the last match wins and the avatar stays empty when none match.
        mBinding.ivHead.load("")
        mContactBeans?.records?.forEach {
            if (it.userEmail==model?.formEmail){
                mBinding.ivHead.load(it.headImg)//头像显示
            }
        }
        // Only the day is shown in the header; the details block below also shows hours and
        // minutes.
        val dayFormat = SimpleDateFormat("yyyy.MM.dd")
        mBinding.time.text = dayFormat.format(date)
        mBinding.tvAttach.text = "${model?.attachmentList?.size}"
        mBinding.number.text = "附件（${model?.attachmentList?.size}）"
        //邮件展示单击事件
        mBinding.mailList.setOnClickListener {
            isShowDetails=!isShowDetails
            mBinding.detailsLin.visibility = if (isShowDetails) View.VISIBLE else View.GONE
            mBinding.mailList.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isShowDetails) R.drawable.mail_content_icon2 else R.drawable.mail_content_icon3,
                0
            )
        }
        mBinding.tvSend.text = model!!.formEmail
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm")

        mBinding.subject.text = model?.subject
        mBinding.tvData.text = format.format(date)
        val builder = SpannableStringBuilder()
        // Recipients are joined with newlines and no trailing newline, e.g. A, B, C gives
        // "A\nB\nC"; toEmailList!! requires a non-null list.
        model?.toEmailList!!.apply {
            indices.forEach {
                if (it==size-1) {
                    builder.append(XUtil.buildMailAddressText(mContactBeans, get(it)))
                } else {
                    builder.append(XUtil.buildMailAddressText(mContactBeans, get(it)))
                    builder.append("\n")
                }
            }
        }
        //设置收件人
        mBinding.tvReceiver.text = builder
        // The collapsed header reuses the joined recipient text after the "发给" prefix.
        mBinding.mailList.text = "发给 ${mBinding.tvReceiver.text}"


        // The CC block is filled and shown only when the raw toCCAddress string is non-empty;
        // otherwise linCCreceiver keeps its layout visibility.
        model?.toCCAddress?.apply {
            if (!TextUtils.isEmpty(model?.toCCAddress)) {
                val toCCAddressList = model?.toCCAddressList
                val ccBuilder = SpannableStringBuilder()
                toCCAddressList!!.indices.forEach {
                    if (it==toCCAddressList.size-1){
                        ccBuilder.append(XUtil.buildMailAddressText(mContactBeans, toCCAddressList[it]))
                    }else{
                        ccBuilder.append(XUtil.buildMailAddressText(mContactBeans, toCCAddressList[it]))
                        ccBuilder.append("\n")
                    }
                }
                mBinding.tvCCreceiver.text=ccBuilder
                mBinding.linCCreceiver.visibility=View.VISIBLE
            }
        }
    }

    /**
     * 邮件内容展示。
     */
    fun showEmailContentData() {
        // WebView settings are applied on every call, including the second call that follows body
        // decryption.
        initWebView()
        // HtmlHelper is initialised with this activity only when no instance exists yet.
        if (HtmlHelper.getInstance() == null) {
            HtmlHelper.init(this)
        }

        // Text with this fixed prefix is treated as encrypted; saveDecryptTextMessage replaces
        // model.text with plain text and calls this method again, which then takes the else
        // branch.
        if (model?.text!!.startsWith("JeOW0ix")) {//判断文本内容是否加密了，需要进行解密
            saveDecryptTextMessage(model!!)
        }else{
            // The first non-empty source wins, in the order text, hyperContent, content; if all
            // are empty the body is "".
            val  body: String? = model?.run {
                when{
                    !TextUtils.isEmpty(text) -> text
                    !TextUtils.isEmpty(hyperContent) -> hyperContent
                    !TextUtils.isEmpty(content) -> content
                    else -> ""
                }
            }
            val contentHtml = HtmlHelper.getInstance().processContentHtml(mContext,body)
            // Inline cid image references are pointed at local files before loading.
            val content_data = changeCidImageURL(contentHtml)
            // A null base URL is passed, so relative links in the mail resolve against nothing;
            // the body is loaded as UTF-8 HTML.
            mBinding.webEmailContent.loadDataWithBaseURL(null, content_data, "text/html", "utf-8", null)

        }

    }
    /**
     * webview设置
     */
    fun initWebView() {
        mBinding.webEmailContent.visibility = View.VISIBLE
        val webSettings = mBinding.webEmailContent.settings
        // JavaScript stays off, and file URLs are also blocked from reaching other files or
        // origins further down.
        webSettings.javaScriptEnabled = false

        mBinding.webEmailContent.webViewClient = object : WebViewClient() {}
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setAllowFileAccessFromFileURLs(false)
        // Text is zoomed to 300 percent, combined with a single-column layout over a wide
        // viewport.
        webSettings.setTextZoom(300)
    }

    /**
     * 对图片连接地址进行处理。
     *
     * @param contentHtml contentHtml字符串
     * @return 进行处理完的数据
     */
    fun changeCidImageURL(contentHtml: String): String {
        var contentHtml = contentHtml

        model!!.apply {
            if (cidList != null) {
                if (cidList.size > 0) {
                    val len = cidList.size
                    for (i in 0 until len) {
                        val fileBean = cidList[i] as EmailFileBean
                        contentHtml = contentHtml.replace(fileBean.name, "file://" + fileBean.path)
                    }
                }
            }
        }
        return contentHtml
    }
    /**
     * 附件适配器.
     */
    private fun initAdapter() {
        // A vertical list whose EmailFileBean rows are bound by EmailFileItemBinder with this
        // activity.
        mBinding.recyclerView.linear().setup {
            addType<EmailFileBean>(R.layout.mail_adapter_send_email_file_item)
            onBind(EmailFileItemBinder(this@EmailContentShowActivity))
        }.addModels(model!!.attachmentList)
    }

    /**
     * 收到的邮件附件还没下载时先下载到本地（加密附件带上 fileId），再刷新附件列表并解密。
     */
    private fun downloadAttachments() {
        // Returns when every attachment already has a local path, which includes an empty list
        // because all() is true on empty; it also returns when config is null.
        if (model!!.attachmentList.all { it.path.isNotEmpty() }) return
        val mailFolder = MailTaskRunner.MailStore(config ?: return).openFolderOf(model!!)
        // Only the success callback does work: it refreshes the list with the now-filled
        // attachment paths and starts their decryption.
        mailFolder.showMessage(model!!, {
            mBinding.recyclerView.models = model!!.attachmentList
            attachmentsDecrypt(model!!)
            // the list reads the saved attachments again (the read's refresh may have come while they were fetched)
            LiveEventBus.get("042", String::class.java).post("")
        }, {}, null)
    }

    /**
     * 邮件解密功能
     * @param model EmailMessageBean
     */
    private fun saveDecryptTextMessage(model: EmailMessageBean) {
        // Expected layout of the encrypted text: characters 8 to 39 hold the 32-character fileId,
        // and the ciphertext starts at index 40.
        if (TextUtils.isEmpty(model.text)) {
            return
        }
        if (!model.text.startsWith("JeOW0ix")) {
            return
        }
        val secretFiles = JsonArray()
        val fileJson = JsonObject()
        // The fileId is cut only when the text is longer than 40 characters; otherwise the fileId
        // already stored on the model is used.
        if (model.text!!.length > 32 + 8) {
            val substring = model.text!!.substring(8, 8 + 32)
            model.fileId = substring
        }
        // Whitespace and NUL characters are stripped so the id matches the key in the decode
        // result.
        model.fileId = model.fileId.trim().replace("\u0000", "")
        fileJson.addProperty("fileId", model.fileId)
        // toEmails is sent as both fileName and filePath of this request.
        fileJson.addProperty("fileName", model.toEmails)
        fileJson.addProperty("filePath", model.toEmails)
        secretFiles.add(fileJson)
        val decodeJson = JsonObject()
        decodeJson.addProperty("secretKeyType", 3)
        decodeJson.add("secretFile", secretFiles)
        decodeJson.addProperty("org", false)

        App.appViewModel.baseDecode(
            decodeJson.toJson(),
            {
                // The key returned for this fileId decrypts text from index 40 on, e.g. a
                // 100-character text gives a 60-character ciphertext. A null decrypt result leaves
                // the text empty, which still stops the re-render from taking the encrypted
                // branch.
                model.text = CryptoUtils.decrypt(it[model.fileId]?.secretKey, model.text.substring(40)) ?: ""
                showEmailContentData()//解密成功后显示解密内容
                // Attachments are decrypted only when the response held a key for this fileId.
                if (it[model.fileId] == null) {
                    return@baseDecode Unit
                }
                attachmentsDecrypt(model)//邮件解密成功后进行附件解密
            },
            {
            })
    }
    /**
     * 附件解密。
     * @param model EmailMessageBean
     */
    private fun attachmentsDecrypt(model: EmailMessageBean) {
        // The whole step is skipped when XUtil.checkCanDoIt returns false.
        if (!XUtil.checkCanDoIt()) return
        val size = model.attachmentList.size
        if (size > 0) { //修改附件地址
            for (i in 0 until size) {
                if (!TextUtils.isEmpty((model.attachmentList[i] as EmailFileBean).decryptPath))continue// 如果有解密地址，表示附件解密过
                if (TextUtils.isEmpty((model.attachmentList[i] as EmailFileBean).fileId))continue//没有fileId，表示不是私密附件

                // One decode request is built per secret attachment, with the same shape as the
                // body request but using the file's own id, name and path.
                val secretFiles = JsonArray()
                val fileJson = JsonObject()
                fileJson.addProperty("fileId", (model.attachmentList[i] as EmailFileBean).fileId.trim().replace("\u0000", ""))
                fileJson.addProperty("fileName", (model.attachmentList[i] as EmailFileBean).name)
                fileJson.addProperty("filePath", (model.attachmentList[i] as EmailFileBean).path)
                secretFiles.add(fileJson)
                val decodeJson = JsonObject()
                decodeJson.addProperty("secretKeyType", 3)
                decodeJson.add("secretFile", secretFiles)
                decodeJson.addProperty("org", false)

                // AttachmentDecryptCallback receives the message, the attachment index and this
                // activity, so each reply can be matched to its entry.
                App.appViewModel.baseDecode(
                    decodeJson.toJson(),
                    AttachmentDecryptCallback(model, i, this),
                    {
                    })
            }
        }

    }

    /**
     * Confirming shows the body, decrypts the attachments and deletes the message from the server;
     * cancelling closes the screen without showing anything.
     */
    fun showHintDialog(hintStr: String, submitStr: String) {
        InCommonUseDialog(this).apply {
            setOnDialogClickListener {
                showEmailContentData()//解密成功后显示解密内容
                attachmentsDecrypt(model!!)//邮件解密成功后进行附件解密
                deleteEmailMethod()
            }
            setOnDialogCancelSelectListener{
                finish()
            }
            setHint(hintStr)
            setHintGravity(Gravity.LEFT)
            setSubmitText(submitStr)
            show()
        }
    }


    /**
     * Deletes only this message's uid from its folder; the loading popup appears only when isShow
     * is true, and the failure callback dismisses it.
     */
    fun deleteEmailMethod(isShow:Boolean=false) {
        if (isShow) {
            showLoadPop("删除中")
        }
        val list: MutableList<Long> = ArrayList()
        folder = MailTaskRunner.MailStore(config!!).openFolderOf(model!!)
        list.add(model!!.uid)
        folder!!.deleteMessages(list.toLongArray(), {
            // deleteEmailInBackground runs on the main thread in GlobalScope, which is not tied to
            // this activity's lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                deleteEmailInBackground()
            }
        }, {
            dismissLoadPop()
        })
    }

    /**
     * For request code 1, the file behind the returned Uri is rejected with a toast if it is
     * already encrypted; otherwise its name after the last "/" is taken, e.g. "/sdcard/a/b.jpg"
     * gives "b.jpg". IOExceptions are printed and logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    try {
                        val fileAbsolutePath = XUtil.getFilePathFromUri(this, data!!.data!!)!!
                        val encryptBean = FolderUtil.isEncrypt(fileAbsolutePath)
                        if (encryptBean.isEncrypt) {
                            Toaster.show("文件已加密，请选择其他文件")
                            return
                        }
                        val fileNameWithExtension =
                            fileAbsolutePath.substring(fileAbsolutePath.lastIndexOf("/") + 1)
                        FileUtils.isPhoto(fileNameWithExtension)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        LogUtil.d("资源文件选择发送异常-->${e.message}")
                    }
                }
            }
        }
    }

    /**邮件未读状态修改.*/
    fun readStatus() {
        // Builds its own config and does nothing when no account info exists.
        val config=UserManager.getUserEmailInfo()?.toConfig()
        config?.let {
            folder = MailTaskRunner.MailStore(config).openFolderOf(model!!)
            val list: MutableList<Long> = ArrayList()
            list.add(model?.uid?:-1L)
            // The local flag is set before the server replies; markEmailRead runs only in the
            // success callback.
            model?.isSeen = true
            folder!!.markSeen(list.toLongArray(), true,  {
            lifecycleScope.launch {
                markEmailRead(this@EmailContentShowActivity)
            }
        },{
        })
        }
       
    }

    /**请求恢复邮件.*/
    fun requestRecover() {
        // Asks for confirmation with the checkbox module hidden, then runs recoverEmail in
        // lifecycleScope.
        InCommonUseDialog(this).apply {
            setOnDialogClickListener {
                lifecycleScope.launch {
                    recoverEmail(this@EmailContentShowActivity)
                }
            }
            setHint("是否确认恢复")
            setSubmitText("确认")
            setCbModuleShowOrHint(false)
            show()
        }
    }

    /**
     * 删除自己。
     */
    private fun removeSelfEmail(model: EmailMessageBean): EmailMessageBean {
        // Removes from the To, CC and BCC lists every address equal to config?.host, using the
        // iterator's remove so deleting while iterating does not throw; the same model instance is
        // changed in place and returned.
        val preList: MutableIterator<MailAddressBean> = model.toEmailList.iterator()
        while (preList.hasNext()) {
            val next = preList.next().address
            if (next == config?.host) {
                preList.remove()
            }
        }

        val ccAddressList: MutableIterator<MailAddressBean> = model.toCCAddressList.iterator()
        while (ccAddressList.hasNext()) {
            val next = ccAddressList.next().address
            if (next == config?.host) {
                ccAddressList.remove()
            }
        }

        val ccBCCAddress: MutableIterator<MailAddressBean> = model.toBCCAddressList.iterator()
        while (ccBCCAddress.hasNext()) {
            val next = ccBCCAddress.next().address
            if (next == config?.host) {
                ccBCCAddress.remove()
            }
        }
        return model
    }
}
