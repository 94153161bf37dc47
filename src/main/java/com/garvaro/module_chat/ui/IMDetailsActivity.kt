/*
 * Runs the one-to-one chat screen with a friend, where each message travels as mail. initViews
 * injects the route extras and then sets up the input bar, the paged message list, a two-second
 * inbox poll and a single friend-status request. Picked images, local files and recorded voice all
 * reach sendFileMessage, which builds the outgoing item and hands it to insertFileMessage.
 * postMessage requests one key, and sendMessage mails the item; on a failed send it reports the
 * key through encodeCallback. The isDestroy flag set from the toolbar picks the message types and
 * tags, and the voice recorder shares its flags, countdown Timer and main-thread handler between
 * the touch listener and handleMessage.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.permission.PermissionInterceptor
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.secretkey.FolderUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.callUI.P2PCallActivity
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.db.EncryptedCallbacksBean
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.ui.UnClockUtils
import com.garlator.lib_base.utils.AgreementSpanHelper
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.AudioRecorder
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.CompletedView
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sun.mail.util.MailConnectException
import com.vanniktech.emoji.EmojiPopup
import app.route.MeRoutes
import app.dialog.CommonDialog
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.hjq.permissions.XXPermissions
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import javax.mail.AuthenticationFailedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reached through the /chat/IMDetailsActivity route. ChatListBaseModel serves the key requests,
 * the contact checks, the key callbacks and the user-info reload used here.
 */
@Route(path = "/chat/IMDetailsActivity")
class IMDetailsActivity : BaseVMBActivity<ChatListBaseModel, ChatActivityImDetailsBinding>(com.garvaro.module_chat.R.layout.chat_activity_im_details) {
    // 是否开启无痕阅览
    var isDestroy = false

    var emojiPopup: EmojiPopup? = null

    /**
     * Time of the last accepted tap on the voice/keyboard switch. Taps within 500 ms of it are
     * dropped.
     */
    private var doublePointTime: Long = 0
    /**
     * Wall-clock time of ACTION_DOWN on the hold-to-talk button. Both the 49 s countdown trigger
     * and the 1000 ms minimum length are measured from it.
     */
    private var pressToSpeakTime: Long = 0

    /**
     * True while the text field is shown and false while the hold-to-talk button replaces it. It
     * starts true, so the first toggle opens voice mode.
     */
    private var isKeyBoard = true
    internal var isSendVoiceMessage = true // 是否发送语音消息
    /**
     * Once this is true, ACTION_MOVE and ACTION_UP do nothing for the current press, so a
     * countdown auto-send is never followed by a second send or a delete.
     */
    internal var haveSendVoiceMessage = false // 是否发送了语音消息
    private var voiceY = 0f // 录制语音时手指触摸屏幕的Y轴坐标

    /**
     * ARouter fills these route extras in initViews. friendId goes into every contact check, call
     * invitation and status request.
     */
    @Autowired
    @JvmField
    var userName: String? = null

    @Autowired
    @JvmField
    var friendId: String? = null

    @Autowired
    @JvmField
    var userPhone: String? = null

    @Autowired
    @JvmField
    var isPush: Boolean = false

    /**
     * Binds EmailMessageBean rows through MessageLayoutSelector and IMDetailsMessageBinder, and
     * lets the page layout fetch more from the top.
     */
    private fun initAdapter() {
        mBinding.recyclerView.setup {
            // Each message type gets its own row layout, and IMDetailsMessageBinder fills it.
            addType<EmailMessageBean>(MessageLayoutSelector)
            onBind(IMDetailsMessageBinder(this@IMDetailsActivity, this))
        }
        mBinding.page.upFetchEnabled = true
        // Each refresh or top fetch runs loadPagedEmailMessages with the page as receiver.
        // showLoading starts the first load.
        mBinding.page.onRefresh {
            lifecycleScope.launch {
                loadPagedEmailMessages(this@onRefresh, this@IMDetailsActivity)
            }
        }.showLoading()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        // Must run before friendId, userEmail or userName are read, since they stay null until
        // injected.
        ARouter.getInstance().inject(this)

        // Kept as 55 % of the screen width; for example, 1080 px gives 594f.
        screenWidth = ScreenUtils.getScreenWidth(this) * 0.55f
        initEmojiPopup()
        initView()
        initAdapter()
        // Polling and the status request start only after the adapter exists, because the poll
        // collector refreshes the list.
        pollingTask()
        requestFriendStatus()

        val passwordType = SPSystemInfoUtils.getParam("box_password_type" + UserManager.userData?.userId, 3) as Int
        Log.e("epf", "passwordType:$passwordType" + "isPush:" + isPush + " App.isSplash:" + App.isSplash)
        // A launch from a push that did not pass through the splash screen goes straight to the
        // unlock screen. App.isSplash is then cleared, so the next push is checked again.
        if (isPush && (!App.isSplash)) {
            XUtil.registerPasswordActivities()
            UnClockUtils.getInstance().navigateToUnlock(mContext, 0, "home")
        }
        App.isSplash = false
        // Whenever the soft keyboard appears, the more-actions panel is hidden so the two do not
        // stack.
        ImmersionBar.with(this).keyboardEnable(true)
            .statusBarDarkFont(true, 0.2f).keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .setOnKeyboardListener { isPopup, _ ->
                if (isPopup) {
                    mBinding.llMoreHandle.setVisibility(View.GONE)
                }
            }.init()
    }

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Main-thread handler shared with the countdown TimerTask. what 32 carries the current
     * countdown value in obj, and what 33 stops the recorder.
     */
    internal val handler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                32 -> {
                    // The Timer counts down from 10, so its eleventh run posts -1. That value ends
                    // the recording and sends it as a voice file.
                    val countdown = msg.obj as Int
                    mBinding.tvModuleCountdown.setText("$countdown")
                    if (countdown < 0) { // 倒计时结束，自动停止录制并发送
                        // Set first, so a later ACTION_UP from the same press neither sends again
                        // nor deletes the file.
                        haveSendVoiceMessage = true
                        mBinding.tvModuleVioce.setText("按住说话")
                        mBinding.rlModuleVoice.setVisibility(View.GONE)
                        AudioRecorder.getInstance().stopRecording()
                        mBinding.cModule.stop()
                        LogUtil.debug("聊天消息", "发送一条语音信息-->" + System.currentTimeMillis())

                        val checkMap = HashMap<String, Any?>()
                        checkMap["friendId"] = friendId
                        checkMap["send"] = false
                        checkMap["check"] = true
                        // The voice file is sent only from addressBookAddChat's callback, with
                        // check true and send false in the request.
                        mViewModel.addressBookAddChat(checkMap.toJson(), false) {
                            sendFileMessage(AudioRecorder.getInstance().getOutputPath(), 3)
                        }
                    }
                }

                // Posted 500 ms after a too-short or cancelled press, so the recorder is stopped
                // outside the touch event.
                33 -> AudioRecorder.getInstance().stopRecording()
                else -> {}
            }
        }
    }

    private fun showVoiceUnsupportedDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.setCancelVisible(false)
        commonDialog.setConfirmText("确定")
        commonDialog.setTitle("暂不支持无痕阅览语音消息")
        commonDialog.show()
    }

    /**
     * Switches between text and hold-to-talk input. The icon afterwards shows the other mode: text
     * mode shows the voice icon and voice mode shows the keyboard icon.
     */
    fun toggleVoiceInput() {
        if (isDestroy) {
            showVoiceUnsupportedDialog()
            return
        }
        if (isKeyBoard) {// 隐藏输入框
            LogUtil.debug("隐藏软键盘输入框")
            mBinding.tvModuleVioce.setVisibility(View.VISIBLE)
            mBinding.eetContent.setVisibility(View.GONE)

            // The keyboard is closed before isKeyBoard flips, so voice mode starts without it.
            closeKeyboard(mBinding.eetContent)
            isKeyBoard = false
        } else {
            // 打开软键盘
            mBinding.tvModuleVioce.setVisibility(View.GONE)
            mBinding.eetContent.setVisibility(View.VISIBLE)

            // Focus and a visible cursor are set before showKeyboard so the keyboard opens on this
            // field.
            mBinding.eetContent.requestFocus()
            mBinding.eetContent.setCursorVisible(true)
            showKeyboard(mBinding.eetContent)
            isKeyBoard = true
        }

        // 切换图标
        mBinding.ivModuleVoice.load(
            if (isKeyBoard) {
                com.garlator.lib_base.R.drawable.icon_module_chat_voice
            } else {
                com.garlator.lib_base.R.drawable.icon_module_chat_keyboard
            }
        )
    }

    /**
     * onActivityResult handles request code 1. Nothing opens when XUtil.checkCanDoIt returns
     * false.
     */
    internal fun openFilePicker() {
        if (XUtil.checkCanDoIt()) {
            LogUtil.debug("进入手机文件管理器选择文件")
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            startActivityForResult(intent, 1)
            //进入相册、相机、文件管理器等抑制锁屏
            App.skipLock = true
        }
    }

    /**
     * Emits every 2 seconds and is cancelled with lifecycleScope when the activity is destroyed.
     */
    fun pollNetworkData(): Flow<String> = pollNetworkDataFlow()

    /**
     * Each emission fetches the inbox's new chat mail and refreshes the list when the stored
     * conversation changed (PollingCollector).
     */
    fun pollingTask() {
        lifecycleScope.launch {
            pollNetworkData().collect(PollingCollector(this@IMDetailsActivity))
        }
    }

    /**
     * Requests one key (count 1). On success PostMessageHandler encrypts the text (or the first
     * attachment) under the tag and the mail is sent. On failure the item at mPosition is marked with status 2 and the loading view is
     * dismissed.
     */
    internal fun postMessage(model: EmailMessageBean, header: String, mPosition: Int = 0) {
        //构造请求体
        val jsonObject = JsonObject().apply {
            addProperty("count", 1)
        }
        mViewModel.getEncode(jsonObject.toJson(), PostMessageHandler(model, header, this, mPosition)) {
            lifecycleScope.launch {
                model.sendMessageStatus = 2
                mBinding.recyclerView.bindingAdapter.notifyItemChanged(mPosition)
            }
            dismissLoadingPopup()
        }
    }

    internal var isVoicePlaying = true

    /**
     * Sets the chat subject from the account and sends through a new MailSession. On success,
     * SendMessageReport runs for the item at mPosition. On failure, the message gets status 2 and
     * the key is reported through encodeCallback with success false.
     */
    internal fun sendMessage(message: EmailMessageBean, model: SubmitFileKdRelationRequestBean, mPosition: Int = 0) {
        message.subject = "【聊天记录】{" + UserManager.getUserEmailInfo()?.account + "}"
        val mailSession = MailTaskRunner.MailSession(UserManager.getUserEmailInfo()?.toConfig())
        mailSession.sendEmail(message, {
            dismissLoadingPopup()
            lifecycleScope.launch {
                SendMessageReport(this@IMDetailsActivity, message, mPosition, model).run()
            }
            dismissLoadingPopup()
        }, {
            dismissLoadingPopup()
            lifecycleScope.launch {
                message.sendMessageStatus = 2
                encodeCallback(model, message, false)
            }
            dismissLoadingPopup()
        })
    }

    /**
     * 文件、图片等加密文件
     */
    fun sendFileMessage(filePath: String, mimeType: Int) {
        // Without enough key balance a dialog is shown, and nothing is saved or sent.
        if (!XUtil.checkCanDoIt()) {
            XUtil.showSecretKeyInsufficientDialog(mContext)
            return
        }
        showLoading("发送中...")
        val baseMessage = EmailMessageBean().apply {
            mediaFilePath = filePath
            text = ""
        }
        val info = UserManager.getUserEmailInfo()
        // Needs a logged-in mail account and a non-null userEmail extra, both forced with !!. The
        // item is outgoing, unread, in the SendInfo folder and stamped with the current time.
        val formEmail = info?.account!!
        baseMessage.formEmail = formEmail
        baseMessage.toEmails = userEmail!!
        val account = UserManager.getUserEmailInfo()?.account!!
        baseMessage.userEmail = account
        baseMessage.folderName = "SendInfo"
        baseMessage.sendTime = System.currentTimeMillis()
        baseMessage.hasRead = false
        var encryptTag = ""
        // mimeType picks the type and tag. 0 is a file and 1 an image, each with its destroy
        // variant when isDestroy is set. 3 is voice and always uses the plain voice type. Any
        // other value leaves the tag empty.
        when (mimeType) {
            0 -> {
                if (isDestroy) {
                    baseMessage.emailType = IMessage.MessageType.SEND_DESTROY_FILE.ordinal
                    encryptTag = FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
                } else {
                    baseMessage.emailType = IMessage.MessageType.SEND_FILE.ordinal
                    encryptTag = FolderUtil.CHAT_ENCRYPT_TAG
                }
            }

            1 -> {
                if (isDestroy) {
                    baseMessage.emailType = IMessage.MessageType.SEND_DESTROY_IMAGE.ordinal
                    encryptTag = FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
                } else {
                    baseMessage.emailType = IMessage.MessageType.SEND_IMAGE.ordinal
                    encryptTag = FolderUtil.CHAT_ENCRYPT_TAG
                }
            }

            3 -> {
                baseMessage.emailType = IMessage.MessageType.SEND_VOICE_FILE.ordinal
                encryptTag = FolderUtil.CHAT_ENCRYPT_VOICE_TAG
            }

            else -> encryptTag = ""
        }
        // Stored for voice too, even though the voice type ignores isDestroy.
        baseMessage.isDestroy = isDestroy
        // The single attachment keeps the caller's mimeType. Its size is read from the file on
        // disk; for example, a 2 MB photo gives 2097152.
        val fileBean = EmailFileBean().apply {
            name = FileUtils.getFileName(filePath)
            path = filePath
            size = File(filePath).length()
            type = FolderUtil.getMIMEType(filePath)
            this.mimeType = mimeType
        }
        baseMessage.attachmentList.add(fileBean)
        val mailAddressBean = MailAddressBean(baseMessage.toEmails, "")
        // The recipient is also added as an address entry with an empty display name.
        baseMessage.toEmailList.add(mailAddressBean)

        baseMessage.isChat = true
        // Status 1 marks the item as sending. postMessage and sendMessage set 2 on failure.
        baseMessage.sendMessageStatus = 1

        lifecycleScope.launch {
            // Saved and shown at item 0 first, so a key failure refreshes that item.
            withContext(Dispatchers.Default) { insertFileMessage(baseMessage, encryptTag) }
        }
    }

    /**
     * Sends a call notice mail to userEmail whose HTML body ends with a tag chosen by type. 1 and
     * 2 are audio and video, 3 and 4 are their PC variants, and any other value falls back to
     * audio. The subject ends in -PC, emailType is -1, and both result callbacks are empty, so the
     * outcome is not shown.
     */
    private fun sendCallMessage(type: Int) {
        val baseMessage = EmailMessageBean()
        baseMessage.text = ""
        val info = UserManager.getUserEmailInfo()
        baseMessage.formEmail = info?.account!!
        baseMessage.toEmails = userEmail!!
        baseMessage.userEmail = UserManager.getUserEmailInfo()?.account!!
        baseMessage.emailType = -1
        baseMessage.folderName = "SendInfo"
        baseMessage.sendTime = System.currentTimeMillis()

        val accountKd: String = when (type) {
            1 -> FolderUtil.CHAT_CALL_AUDIO_TAG
            2 -> FolderUtil.CHAT_CALL_VIDEO_TAG
            3 -> FolderUtil.CHAT_CALL_AUDIO_PC
            4 -> FolderUtil.CHAT_CALL_VIDEO_PC
            else -> FolderUtil.CHAT_CALL_AUDIO_TAG
        }

        val mailAddressBean = MailAddressBean(baseMessage.toEmails, "")
        baseMessage.toEmailList.add(mailAddressBean)
        baseMessage.content = "这是一封量子密钥加密邮件。请从手机应用市场或官网（https://www.quantummail.example）下载“示例”APP查看邮件内容。<br/><br/><font color=\"#FF0000\">----以下是加密的邮件内容----</font><br/><br/>$accountKd"

        baseMessage.subject = "【聊天记录】{" + UserManager.getUserEmailInfo()?.account + "}-PC"
        val mailSession = MailTaskRunner.MailSession(UserManager.getUserEmailInfo()?.toConfig())

        mailSession.sendEmail(baseMessage, {
        }, {
        })
    }

    /**
     * Gates a call of the given type. A non-VIP user gets a dialog whose cancel button opens the
     * VIP page, and no call starts. A VIP with no time left sees the insufficient-time dialog. So
     * does a user with no user data, because the vip check is then not false and videoTime counts
     * as 0.
     */
    private fun checkVipStatus(type: Int) {
        if (UserManager.userData?.vip == false) {
            val h = CommonDialog(mContext)
            h.setOnDialogCancelSelectListener {
                MeRoutes.openVipInformation()
            }
            h.setTitle("提示")
            h.setShareHint("当前功能为会员功能，请开通会员后使用")
            h.setConfirmText("好的")
            h.setCancelText("开通会员")
            h.setTitleGravity(Gravity.CENTER)
            h.setTitleCloseIcon(true)
            h.setCancelColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF, theme))
            h.setConfirmColor(resources.getColor(com.garlator.lib_base.R.color._323233, theme))
            if (!isFinishing) {
                h.show()
            }
        } else if ((UserManager.userData?.videoTime ?: 0L) <= 0L) {
            XUtil.showCallTimeInsufficientDialog(mContext)
        } else {
            // At or below 10 units of videoTime a warning is shown. The cancel button opens the
            // purchase page, and the confirm button goes on with the call. Above 10 the call
            // starts at once.
            if ((UserManager.userData?.videoTime ?: 0L) <= 10L) {// 剩余时长不足时弹出提示窗口
                val h = CommonDialog(mContext)
                h.setOnDialogCancelSelectListener {
                    MeRoutes.openTimePurchase()
                }
                h.setOnDialogClickListener {
                    startCall(type)
                }
                h.setTitle("提示")
                h.setShareHint("通话剩余时长不足，请注意")
                h.setConfirmText("继续使用")
                h.setCancelText("去增购")
                h.setTitleGravity(Gravity.CENTER)
                h.setTitleCloseIcon(true)
                h.setCancelColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF, theme))
                h.setConfirmColor(resources.getColor(com.garlator.lib_base.R.color._323233, theme))
                if (!isFinishing) {
                    h.show()
                }
            } else {
                startCall(type)
            }
        }
    }

    /**
     * 发出通话消息与通话邀请，打开呼叫界面
     */
    private fun startCall(type: Int) {
        // The call mail is sent before the invitation and before P2PCallActivity opens. All three
        // receive type unchanged.
        sendCallMessage(type)
        val params = HashMap<String, Any?>()
        params["friendId"] = friendId
        params["type"] = type
        App.appViewModel.sendCallInvitation(params.toJson())
        P2PCallActivity.start(this, friendId, type)
    }

    /**
     * Seconds left in the final countdown. It is reset to 10 on every press and decremented on the
     * Timer thread.
     */
    internal var voiceCountdownNum = 10
    /**
     * A new Timer is created once the 49 s mark is passed. It is cancelled on release, on cancel,
     * on reaching -1 and in onDestroy.
     */
    internal var voiceCountdownTimer: Timer? = null
    private var voiceCountdownTimeTask: TimerTask? = null

    internal var screenWidth = 0f

    /**
     * Peer address. It is the To field of every sent mail and the filePath fallback in
     * encodeCallback and decrypt when a message has no attachment.
     */
    @JvmField
    @Autowired
    var userEmail: String? = null

    @JvmField
    @Autowired
    var headImg: String = ""

    /**
     * Attaches the emoji popup to the text field. While the popup is open the emoji button shows
     * the keyboard icon, and the emoji icon returns on dismiss.
     */
    private fun initEmojiPopup() {
        emojiPopup = EmojiPopup.Builder
            .fromRootView(mBinding.main)
            .setOnEmojiBackspaceClickListener { _ ->
                Log.d("AES", "Clicked on Backspace")
            }
            .setOnEmojiClickListener { _, _ ->
                Log.d("AES", "Clicked on emoji")
            }
            .setOnEmojiPopupShownListener {
                mBinding.ivEmoji.setImageResource(com.garlator.lib_base.R.drawable.keybord)
            }
            .setOnSoftKeyboardOpenListener {
            }
            .setOnEmojiPopupDismissListener {
                mBinding.ivEmoji.setImageResource(com.garlator.lib_base.R.drawable.emoji)
            }
            .setOnSoftKeyboardCloseListener {
            }
            .build(mBinding.eetContent)
    }

    /**
     * Sends the friendId to App.appViewModel.cleanChat once, when the screen starts.
     */
    fun requestFriendStatus() {
        val params = HashMap<String, Any?>()
        params["friendId"] = friendId
        App.appViewModel.cleanChat(params.toJson())
    }

    /**
     * toggle would open a closed popup, so it is only called while the popup is showing.
     * initEmojiPopup must have built emojiPopup first.
     */
    private fun closeEmojiPopup() {
        if (emojiPopup!!.isShowing)
            emojiPopup!!.toggle()
    }

    /**
     * Handles the file picker from openFilePicker. Files not smaller than 50 * 1024 * 1024 =
     * 52428800 bytes are refused with a toast, and already-encrypted files are refused too. Images
     * are sent with mimeType 1, and other files with mimeType 0 after resetVoiceInput closes the
     * panels. In both cases sending waits for the addressBookAddChat callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                // 获取文件路径
                val resultPath = getFilePathFromUri(data!!.data!!)
                if (XUtil.isFileSmallerThan(File(resultPath), 50 * 1024 * 1024L)) {
                    if (FolderUtil.isEncrypt(resultPath).isEncrypt) {
                        Toaster.show("文件已加密，请选择其他文件")
                    } else {
                        if (FileUtils.isImageFile(File(resultPath).getName())) {
                            val checkMap = HashMap<String, Any?>()
                            checkMap["friendId"] = friendId
                            checkMap["send"] = false
                            checkMap["check"] = true
                            mViewModel.addressBookAddChat(checkMap.toJson(), false) {
                                sendFileMessage(resultPath, 1)
                            }
                        } else {
                            resetVoiceInput()
                            val checkMap = HashMap<String, Any?>()
                            checkMap["friendId"] = friendId
                            checkMap["send"] = false
                            checkMap["check"] = true
                            mViewModel.addressBookAddChat(checkMap.toJson(), false) {
                                sendFileMessage(resultPath, 0)
                            }
                        }
                    }
                } else {
                    Toaster.show("文件大小不能超过50M")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtil.debug("资源文件选择发送异常-->" + e.message)
            }
        }
    }

    /**
     * Posts friendId on key 48, then cancels the countdown Timer and drops pending what 32
     * messages, so no countdown step reaches this screen's views afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("48", String::class.java).post(friendId)
        voiceCountdownTimer?.cancel()
        handler.removeMessages(32)
        sendMessageRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    internal var folder: MailTaskRunner.FetchRequest.NamedFolderSpec? = null
    var previousIndex: Int = -1

    /**
     * User info is reloaded with an empty argument on every resume.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.userInfo("")
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Swaps the row's content for the progress view and asks the INBOX folder to fetch the
     * message, with progress fed to the CompletedView. On failure the content comes back and the
     * exception message is toasted. The success callback does nothing here.
     */
    fun downloadFile(model: EmailMessageBean, ivContent: ImageView, downloadIng: RelativeLayout, progress: CompletedView) {
        ivContent.setVisibility(View.GONE)
        downloadIng.setVisibility(View.VISIBLE)
        progress.setHideProgress(true)
        val config = UserManager.getUserEmailInfo()?.toConfig()
        if (config != null) {
            val folder = MailTaskRunner.FetchRequest(config).openFolder("INBOX")
            if (!UserManager.isLoggedIn()) return
            folder?.showMessage(model, { _ ->
                // 成功回调
            }, { exception ->
                // 失败回调
                ivContent.setVisibility(View.VISIBLE)
                downloadIng.setVisibility(View.GONE)
                Toaster.show(exception.message)
            }, progress)
        }
    }

    fun emptyAction() {
    }

    /**
     * Compares by hash codes. A null first list gives false, and different sizes give false.
     * Otherwise every element of list2 must have a hash code found among list1's, with null
     * elements counted as 0. For example, [a, b] against [b, a] gives true, since order is
     * ignored.
     */
    internal fun <T> areListsEqual(list1: List<T>?, list2: List<T>): Boolean {
        if (list1 == null) return false

        if (list1.size != list2.size) {
            return false
        }
        val hashCodeSet = HashSet<Int>()
        for (obj in list1) {
            hashCodeSet.add(obj?.hashCode() ?: 0)
        }
        for (obj in list2) {
            if (!hashCodeSet.contains(obj?.hashCode() ?: 0)) {
                return false
            }
        }
        return true
    }

    private var sendMessageRunnable: Runnable? = null

    /**
     * Builds a secretKeyType 1 request for one file, named after the first attachment or, with no
     * attachment, after userPhone and userEmail. The request is then logged on lifecycleScope.
     */
    internal fun decrypt(encryptKeyBean: SubmitFileKdRelationRequestBean, emailMessageBean: EmailMessageBean) {
        val secretFile = JsonArray()
        val addressBookBean = JsonObject()
        addressBookBean.addProperty("fileId", encryptKeyBean.fileId)
        addressBookBean.addProperty("fileName", if (emailMessageBean.attachmentList.isEmpty()) userPhone else (emailMessageBean.attachmentList[0] as EmailFileBean).name)
        addressBookBean.addProperty("filePath", if (emailMessageBean.attachmentList.isEmpty()) userEmail else (emailMessageBean.attachmentList[0] as EmailFileBean).path)
        secretFile.add(addressBookBean)
        val param = JsonObject()
        param.addProperty("secretKeyType", 1)
        param.add("secretFile", secretFile)
        param.addProperty("org", false)
        lifecycleScope.launch {
            LogUtil.debug(param.toString())
        }
    }

    /**
     * A long press on the row's content opens the delete popup for the message at mPosition.
     */
    fun deleteMessagePop(view: View, model: EmailMessageBean, mPosition: Int) {
        // 设置长按监听
        view.setOnLongClickListener(DeleteMessageLongClickListener(model, this, mPosition))
    }

    /**
     * Opens destroy-type messages posted on key 040. Files open through XUtil.openFileByType, and
     * images and text open in FullTextAndImgActivity; other types are ignored. Observing with this
     * activity as owner stops delivery once it is destroyed.
     */
    override fun createObserve() {
        super.createObserve()
        LiveEventBus.get("040", EmailMessageBean::class.java).observe(this) { bean ->
            when (bean.emailType) {
                IMessage.MessageType.RECEIVE_DESTROY_FILE.ordinal, IMessage.MessageType.SEND_DESTROY_FILE.ordinal -> {
                    XUtil.openFileByType(bean.mediaFilePath, this)
                }

                IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal, IMessage.MessageType.SEND_DESTROY_IMAGE.ordinal -> {
                    FullTextAndImgActivity.start(this, bean!!)
                }

                IMessage.MessageType.RECEIVE_DESTROY.ordinal, IMessage.MessageType.SEND_DESTROY.ordinal -> {
                    FullTextAndImgActivity.start(this, bean!!)
                }
            }
        }
    }

    /**
     * Reports one key use, with success taken from isEncrypt. The file fields come from the first
     * attachment, or from userPhone and userEmail when there is none. secretKeyType is 5 for
     * SEND_CALL_VIDEO_AND_AUDIO and 1 otherwise. A null fileId is sent as an empty string.
     */
    internal fun encodeCallback(keyBean: SubmitFileKdRelationRequestBean, emailMessageBean: EmailMessageBean, isEncrypt: Boolean) {
        val list = arrayListOf<EncryptedCallbacksBean>()
        val encryptedCallbacksBean = EncryptedCallbacksBean().apply {
            fileId = keyBean.fileId ?: ""
            userEmail = UserManager.getUserEmailInfo()?.account
            keyId = keyBean.keyId
            fileName = if (emailMessageBean.attachmentList.isEmpty()) userPhone else (emailMessageBean.attachmentList[0] as EmailFileBean).name
            filePath = if (emailMessageBean.attachmentList.isEmpty()) userEmail else (emailMessageBean.attachmentList[0] as EmailFileBean).path

            // 判断使用哪种密钥类型
            secretKeyType = if (emailMessageBean.emailType == IMessage.MessageType.SEND_CALL_VIDEO_AND_AUDIO.ordinal) {
                "5"
            } else {
                "1"
            }

            secretKey = keyBean.secretKey
            success = isEncrypt
            vip = keyBean.vip
            org = false
        }
        list.add(encryptedCallbacksBean)
        val params = HashMap<String, Any>().apply {
            put("secretFile", list)
            put("org", false)
        }
        lifecycleScope.launch {
            mViewModel.encodeCallback(params.toJson()) {
                LogUtil.debug(encryptedCallbacksBean.fileId)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        mBinding.buyTime.singleClick {
            MeRoutes.openTimePurchase()
        }
        // 邮箱连接异常
        LiveEventBus.get("45", Exception::class.java).observeSticky(this) {
            if (it is AuthenticationFailedException) {// 认证失败，提示用户点击重试
                mBinding.emailDisconnection.setVisibility(View.VISIBLE)
                val originalDescription = "邮箱连接已断开，请点击重试"
                val diaplaysDescription = originalDescription
                val destStr = SpannableString(diaplaysDescription)
                AgreementSpanHelper.applySpan(
                    originalDescription, "重试", mContext, destStr, object : ClickableSpan() {
                        override fun onClick(widget: View) {
                        }
                    }
                )
                mBinding.reconnection.setText(destStr)
            } else if (it is MailConnectException) {
                mBinding.emailDisconnection.setVisibility(View.VISIBLE)
                mBinding.reconnection.setText("当前网络不可用,请检查你的网路设置")
            } else {
                mBinding.emailDisconnection.setVisibility(View.GONE)
            }
        }
        // Any event on key 53 rebinds all rows.
        LiveEventBus.get("53", String::class.java).observe(this) {
            mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }

        // Until the checkbox is ticked, each tap shows a dialog, and isDestroy flips only on
        // confirm; the dialog text names the state after confirming. A tick stores isHint, and
        // from then on taps flip the flag and icon at once.
        mBinding.ivDestroy.setOnClickListener {
            val commonDialog = CommonDialog(mContext)
            commonDialog.setCancelVisible(false)
            commonDialog.setCheckboxVisible(true)
            commonDialog.hideTitle()
            commonDialog.setConfirmText("确定")
            commonDialog.setShareHint(if (isDestroy) "“无痕阅览”功能已关闭" else "“无痕阅览”功能已开启")
            commonDialog.setOnDialogClickListener {
                isDestroy = !isDestroy
                if (isDestroy) {
                    mBinding.ivDestroy.setImageResource(com.garlator.lib_base.R.drawable.open_destroy_icon)
                } else {
                    mBinding.ivDestroy.setImageResource(com.garlator.lib_base.R.drawable.close_destroy_icon)
                }
            }
            commonDialog.setOnDialogCheckboxSelectListener { isSelected ->
                if (isSelected) {
                    SPSystemInfoUtils.setParam("sp_module_save_burn_after_reading_close", "isHint")
                }
            }
            val isAccountSettings = SPSystemInfoUtils.getParam("sp_module_save_burn_after_reading_close", "") as String
            if (TextUtils.isEmpty(isAccountSettings)) {
                commonDialog.show()
            } else {
                isDestroy = !isDestroy
                if (isDestroy) {
                    mBinding.ivDestroy.setImageResource(com.garlator.lib_base.R.drawable.open_destroy_icon)
                } else {
                    mBinding.ivDestroy.setImageResource(com.garlator.lib_base.R.drawable.close_destroy_icon)
                }
            }
        }
        mBinding.title.text = userName
        // 按住录音
        mBinding.tvModuleVioce.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isSendVoiceMessage = false // 手指按下时，先重置为不发送
                    haveSendVoiceMessage = false //
                    // 创建录音文件
                    AudioRecorder.getInstance().createOutputFile()
                    mBinding.tvModuleVioce.setText("松手发送")
                    mBinding.rlModuleVoice.setVisibility(View.VISIBLE)
                    mBinding.rlModuleVoiceChornometer.setVisibility(View.VISIBLE)
                    // Views left over from an earlier countdown are reset, so each press starts
                    // with the chronometer shown.
                    if (mBinding.tvModuleVoiceCountdown.getVisibility() == View.VISIBLE) {
                        mBinding.tvModuleVoiceCountdown.setVisibility(View.GONE)
                    }
                    if (mBinding.tvModuleCountdown.getVisibility() == View.VISIBLE) {
                        mBinding.tvModuleCountdown.setVisibility(View.GONE)
                    }
                    if (mBinding.cModule.getVisibility() == View.GONE) {
                        mBinding.cModule.setVisibility(View.VISIBLE)
                    }
                    if (mBinding.ivModuleChronometer.getVisibility() == View.GONE) {
                        mBinding.ivModuleChronometer.setVisibility(View.VISIBLE)
                    }
                    pressToSpeakTime = System.currentTimeMillis()
                    mBinding.cModule.setBase(SystemClock.elapsedRealtime())
                    voiceCountdownNum = 10
                    mBinding.tvModuleCountdown.setText(voiceCountdownNum.toString())
                    // After 49 s of holding, the chronometer hands over to a once-per-second
                    // Timer. It counts 10 down to -1 through handler, so a press ends near the 60
                    // s mark.
                    mBinding.cModule.setOnChronometerTickListener {
                        if (System.currentTimeMillis() - pressToSpeakTime > 49 * 1000) {
                            mBinding.cModule.setVisibility(View.GONE)
                            mBinding.ivModuleChronometer.setVisibility(View.GONE)
                            mBinding.tvModuleVoiceCountdown.setVisibility(View.VISIBLE)
                            mBinding.tvModuleCountdown.setVisibility(View.VISIBLE)
                            voiceCountdownTimer = Timer()
                            val countdownTask = object : TimerTask() {
                                // Runs on the Timer thread, so only the counter changes here. The
                                // views are updated in handleMessage on the main thread.
                                override fun run() {
                                    voiceCountdownNum--
                                    handler.sendMessage(handler.obtainMessage(32, voiceCountdownNum))
                                    if (voiceCountdownNum < 0) {
                                        voiceCountdownTimer?.cancel()
                                    }
                                }
                            }
                            voiceCountdownTimeTask = countdownTask
                            voiceCountdownTimer?.schedule(countdownTask, 1000, 1000)
                        }
                    }
                    mBinding.cModule.start()
                    AudioRecorder.getInstance().startRecording()
                    // Reference Y for the cancel gesture in ACTION_MOVE.
                    voiceY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // 2.计算位移，即判断是否需要取消 发送;根据y轴坐标减去按下时的y轴坐标，得到y轴偏移量，手指上移，偏移量小于负的一定数值，即判断为 取消
                    if (!haveSendVoiceMessage) {
                        // For example, a press at y 800 and a move to 650 gives -150, which
                        // cancels, while a move to 750 gives -50, which keeps sending.
                        // isSendVoiceMessage becomes true only here, so sending needs at least one
                        // move event inside the limit.
                        if (Math.ceil((event.y - voiceY).toDouble()) < -100) {
                            mBinding.tvModuleVioce.setText("取消发送")
                            mBinding.rlModuleVoiceChornometer.setVisibility(View.GONE)
                            mBinding.rlModuleVoiceCancel.setVisibility(View.VISIBLE)
                            isSendVoiceMessage = false // 改变发送消息 状态, true为发送，false为取消
                        } else {
                            mBinding.tvModuleVioce.setText("松手发送")
                            isSendVoiceMessage = true // 改变发送消息 状态, true为发送，false为取消
                            mBinding.rlModuleVoiceChornometer.setVisibility(View.VISIBLE)
                            mBinding.rlModuleVoiceCancel.setVisibility(View.GONE)
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Skipped when the countdown has already sent this recording.
                    if (!haveSendVoiceMessage) {
                        mBinding.tvModuleVioce.setText("按住说话")
                        mBinding.rlModuleVoice.setVisibility(View.GONE)
                        mBinding.cModule.stop()
                        voiceCountdownTimer?.cancel()
                        // 根据状态判断是 发送 还是 取消 消息
                        if (isSendVoiceMessage) {
                            val recorderTime = (System.currentTimeMillis() - pressToSpeakTime).toInt()
                            // For example, releasing 700 ms after the press counts as too short.
                            // No message is sent, and the recorder stops 500 ms later through
                            // message 33.
                            if (recorderTime < 1000) {
                                isSendVoiceMessage = false // 取消掉 发送消息 的逻辑
                                Toaster.show("说话时间太短")
                                pressToSpeakTime = System.currentTimeMillis()
                                // 延迟 500 毫秒发送 33 号消息，停止录音
                                handler.sendEmptyMessageDelayed(33, 500)
                            } else {
                                haveSendVoiceMessage = true
                                AudioRecorder.getInstance().stopRecording()
                                LogUtil.debug("聊天消息", "发送一条语音信息-->" + System.currentTimeMillis())
                                val checkMap = HashMap<String, Any?>()
                                checkMap["friendId"] = friendId
                                checkMap["send"] = false
                                checkMap["check"] = true
                                mViewModel.addressBookAddChat(checkMap.toJson(), false) {
                                    sendFileMessage(AudioRecorder.getInstance().getOutputPath(), 3)
                                }
                            }
                        } else { //滑动取消语音消息
                            // The recording is stopped before its file is deleted.
                            AudioRecorder.getInstance().stopRecording()
                            FolderUtil.deleteFile(mContext, AudioRecorder.getInstance().getOutputPath())
                        }
                    }
                }
                // 取消事件
                MotionEvent.ACTION_CANCEL -> {
                    LogUtil.debug("ACTION_CANCEL事件")
                    // Acts only while the recording overlay is showing. The recorded file is not
                    // deleted on this path.
                    if (mBinding.rlModuleVoice.getVisibility() == View.VISIBLE) {
                        mBinding.tvModuleVioce.setText("按住说话")
                        mBinding.rlModuleVoice.setVisibility(View.GONE)
                        mBinding.cModule.stop()
                        voiceCountdownTimer?.cancel()
                        isSendVoiceMessage = false // 取消掉 发送消息 的逻辑
                        handler.sendEmptyMessageDelayed(33, 500)
                    }
                }

                else -> {}
            }
            true // 表示触摸事件已经被处理
        }

        // Opening emoji also forces text mode and sets isKeyBoard true, so toggleVoiceInput's next
        // switch goes to voice.
        mBinding.ivEmoji.setOnClickListener {
            emojiPopup!!.toggle()
            if (mBinding.llMoreHandle.visibility == View.VISIBLE) {
                mBinding.llMoreHandle.visibility = View.GONE
            }
            mBinding.tvModuleVioce.setVisibility(View.GONE)
            mBinding.eetContent.setVisibility(View.VISIBLE)
            mBinding.eetContent.requestFocus()
            mBinding.eetContent.setCursorVisible(true)
            showKeyboard(mBinding.eetContent)
            isKeyBoard = true
        }
        mBinding.eetContent.setOnClickListener {
            closeEmojiPopup()
            if (mBinding.llMoreHandle.visibility == View.VISIBLE) {
                mBinding.llMoreHandle.visibility = View.GONE
            }
        }
        // The plus button toggles the more panel and closes the keyboard and emoji popup, so only
        // one panel is open.
        mBinding.ivPickImage.setOnClickListener {
            mBinding.llMoreHandle.visibility = if (mBinding.llMoreHandle.visibility == View.GONE) View.VISIBLE else View.GONE // 切换可见性
            closeKeyboard(mBinding.eetContent)
            if (emojiPopup!!.isShowing)
                emojiPopup!!.toggle()
        }
        // 有文字时显示发送按钮
        mBinding.eetContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Text that is only whitespace counts as empty, so the plus button stays in place
                // of send.
                if (editable.toString().trim().isNotEmpty()) {
                    mBinding.ivPickImage.setVisibility(View.GONE)
                    mBinding.tvSend.setVisibility(View.VISIBLE)
                } else {
                    mBinding.ivPickImage.setVisibility(View.VISIBLE)
                    mBinding.tvSend.setVisibility(View.GONE)
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.ivModuleVoice.setOnClickListener {
            if (mBinding.llMoreHandle.visibility == View.VISIBLE) {
                mBinding.llMoreHandle.visibility = View.GONE
            }
            // 防止双击事件
            if (System.currentTimeMillis() - doublePointTime > 500) {//语音输入和键盘输入切换
                doublePointTime = System.currentTimeMillis()
                // Voice mode switches only when RECORD_AUDIO is granted. A refusal leaves the
                // input unchanged.
                XXPermissions
                    .with(mContext)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .interceptor(PermissionInterceptor("录音权限: 用于发送语音消息"))
                    .request { _, allGranted ->
                        if (allGranted) {
                            toggleVoiceInput()
                        }
                    }
            }
        }

        mBinding.ivEncrypt.singleClick {
            // Hides the panel and suppresses the lock screen only when XUtil.checkCanDoIt allows
            // it.
            if (XUtil.checkCanDoIt()) {
                //隐藏更多操作面板部分
                mBinding.llMoreHandle.visibility = View.GONE
                App.skipLock = true
            }
        }

        mBinding.tvSend.setOnClickListener(SendTextMessageClick(kotlin.jvm.internal.Ref.LongRef(), mBinding.tvSend, this, mBinding))

        // 相册
        mBinding.llAlbum.setOnClickListener {
            val permissionList: MutableList<String> = ArrayList<String>()
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            // Needs READ_MEDIA_IMAGES. The selector allows one image, and Luban leaves files under
            // 100 KB uncompressed.
            XXPermissions
                .with(mContext)
                .permission(permissionList)
                .interceptor(PermissionInterceptor("本地存储权限: 用于聊天图发送"))
                .request { _, allGranted ->
                    if (allGranted) {
                        App.skipLock = true
                        PictureSelector.create(this@IMDetailsActivity)
                            .openGallery(SelectMimeType.ofImage()) // 仅选择照片
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setPermissionDescriptionListener(XUtil.PermissionDescriptionCallback())
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                Luban.with(context).load(source).ignoreBy(100)
                                    .setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {
                                        }

                                        override fun onSuccess(source: String, compressFile: File) {
                                            call?.onCallback(source, compressFile.absolutePath)
                                        }

                                        // On a compression error the callback gets a null path.
                                        override fun onError(source: String, e: Throwable) {
                                            call?.onCallback(source, null)
                                        }
                                    }).launch()
                            }).setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // The compressed path is used when compression ran, otherwise
                                    // the original path. The image goes straight to
                                    // sendFileMessage with mimeType 1.
                                    val media = result.firstOrNull() ?: return
                                    val path = if (media.isCompressed) media.compressPath else media.realPath
                                    sendFileMessage(path, 1)
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
        }
        //本地文件选择
        mBinding.llFile.singleClick {
            openFilePicker()
        }
        //暂不支持音频无痕阅览
        mBinding.llAudio.singleClick {
            // Only shows an information dialog; no audio is picked.
            if (XUtil.checkCanDoIt()) {
                val commonDialog = CommonDialog(this@IMDetailsActivity)
                commonDialog.setCancelVisible(false)
                commonDialog.setConfirmText("确定")
                commonDialog.setTitle("暂不支持音频无痕阅览")
                commonDialog.show()
            }
        }
        // 视频通话
        mBinding.llVideo.singleClick {
            // Type 2 maps to the video tag in sendCallMessage.
            checkVipStatus(2)
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row. A null value or no row falls back to the
     * Uri's path, and a Uri without a path gives an empty string.
     */
    private fun getFilePathFromUri(uri: Uri): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                return it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: (uri.path ?: "")
            }
        }
        return uri.path ?: ""
    }

    /**
     * Hides the keyboard, the emoji popup and the more panel before a picked file is sent.
     * initEmojiPopup must have built emojiPopup first.
     */
    fun resetVoiceInput() {
        hideKeyboard()
        if (emojiPopup!!.isShowing) emojiPopup!!.toggle()
        mBinding.llMoreHandle.visibility = View.GONE
    }
}
