/*
 * Generic base activity that binds a layout through data binding, creates the ViewModel named by
 * the first type argument and wires shared request handling. onCreate runs a fixed order: it
 * stores mContext, binds the layout (which first reads mViewModel and so creates it), calls the
 * subclass initViews, applies FLAG_SECURE from user data and intent extras, registers with
 * ActivityStack and finally calls createObserve. Each request helper wraps a JSON string in a
 * request body and runs a DataRepository call through mViewModel.launch and handleRequest. The
 * exception and errorResponse observers dismiss the shared loading popup and refresh spinner. Scan
 * strings are routed by prefix to box sync, PC login or add-friend handling, and onResume
 * refreshes PC listening and the USB check.
 */
package com.garlator.lib_base.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlator.lib_base.R
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.bean.BoxSyncScanBean
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.ScanLoginEntity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.PhoneToPcActivity
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.PcConnectionHelper
import com.garlator.lib_base.utils.ThrottleUtil
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.utils.LogUtil
import app.callback.ResultCallback
import com.garlator.lib_base.BR
import com.lxj.xpopup.XPopup
import app.route.LoginRouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.LoadingPopupView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses pass their layout id to the constructor. The runtime class must extend this class
 * directly with concrete type arguments, VM first, because mViewModel casts
 * javaClass.genericSuperclass to ParameterizedType and reads index 0.
 */
abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding>(private val contentViewResId: Int) :
    AppCompatActivity() {

    /**
     * Assigned in initBinding during onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B

    /**
     * Set to this at the start of onCreate. The popup builders and the class-name checks rely on
     * it.
     */
    lateinit var mContext: Context

    /**
     * Both fields are overwritten from intent extras in onCreate, defaulting to true. They only
     * matter for the two screens checked there, and only when the user's openForbid is on.
     */
    var masterIsFlagSecurer: Boolean = true
    var isFlagSecure: Boolean = true

    /**
     * Created on the first startOrStopPcListening call that passes the notFirstLogin check, then
     * reused on later resumes.
     */
    private var pcConnectionHelper: PcConnectionHelper? = null

    /**
     * Holds the single shared loading dialog. Null means none is held, and the dismiss helpers
     * reset it so the next show builds a new one.
     */
    @SuppressLint("StaticFieldLeak")
    private var loadingPopup: LoadingPopupView? = null

    // 传入 ViewModel 泛型
    val mViewModel: VM by lazy {
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].let {
            // The ViewModel is created and execute() runs once per activity instance, on the first
            // read, because lazy caches the result. In a recreated activity,
            // ViewModelProvider(this) hands back the retained instance, and execute() is called on
            // it again.
            ViewModelProvider(this)[it as Class<VM>].apply { execute() }
        }
    }

    /**
     * Maps an HTTP status to the toast text for HttpException. For example, 503 gives the
     * service-unavailable text, while an unlisted code such as 429 falls to the generic
     * unknown-error text.
     */
    private fun buildErrorMessage(code: Int): String {
        return when (code) {
            400 -> "请求格式不正确，请检查输入信息。"
            401 -> "未授权访问，请登录后重试。"
            403 -> "禁止访问此资源。"
            404 -> "请求的资源不存在。"
            500 -> "服务器内部错误，请稍后再试。"
            502 -> "网关错误，请稍后再试。"
            503 -> "服务暂时不可用，请稍后再试。"
            504 -> "网关超时，请稍后再试。"
            else -> "未知错误，请稍后再试。"
        }
    }

    private fun initExtras() {}

    /**
     * 设置标题栏，backView 点击时关闭页面
     */
    fun initToolbar(toolbar: View?, backView: View?) {
        ImmersionBar.setTitleBar(this, toolbar)
        // A null backView leaves back navigation unset.
        backView?.setOnClickListener { finish() }
    }

    open fun isCustomMode(): Boolean = false

    /**
     * Registers the layout whose spinner onRequestFinished stops. Passing null detaches it.
     */
    fun setRefreshLayout(mRefreshLayout: SwipeRefreshLayout?) {
        this.mRefreshLayout = mRefreshLayout
        mRefreshLayout?.setColorSchemeResources(R.color.colorPrimary)
    }

    private var mRefreshLayout: SwipeRefreshLayout? = null

    /**
     * errorCall is handed both to handleRequest's failure branch and to launch's own error block.
     * The success branch is empty.
     */
    fun encodeCallback(json: String, errorCall: () -> Any? = {}) {
        // 创建一个RequestBody实例，内容是JSON格式的字符串
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch(
            {
                mViewModel.handleRequest(DataRepository.encodeCallback(requestBody), {}, { errorCall() })
            },
            { errorCall() })
    }

    /**
     * Same pattern as encodeCallback, against the courseware endpoint.
     */
    fun coursewareCallback(json: String, errorCall: () -> Any? = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch(
            {
                mViewModel.handleRequest(DataRepository.coursewareCallback(requestBody), {}, { errorCall() })
            },
            { errorCall() })
    }

    /**
     * Goes straight to errorBlock without a request when cached user data exists and bindEmail is
     * false. With no user data, the request is still sent.
     */
    fun userEmailInfo(json: String, successCall: () -> Any? = {}, errorBlock: () -> Any? = {}) {
        UserManager.userData?.run {
            if (!bindEmail) {
                errorBlock()
                return
            }
        }
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch({
            // On success, the handler is invoked with this activity and the response. The `?:
            // Unit` turns a null successCall result into Unit. No launch-level error block is
            // passed here.
            mViewModel.handleRequest(
                DataRepository.userEmailInfo(requestBody),
                { UserEmailInfoSuccessHandler { successCall() ?: Unit }(this, it) },
                { errorBlock() })
        })
    }

    /**
     * Same structure as encodeCallback, against the decode endpoint.
     */
    fun decodeCallback(json: String, errorCall: () -> Any? = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch(
            {
                mViewModel.handleRequest(DataRepository.decodeCallback(requestBody), {}, { errorCall() })
            },
            { errorCall() })
    }

    /**
     * successCall receives the response data, or an empty string when the data is null. No error
     * callback is passed.
     */
    fun qrcode(json: String, successCall: (String) -> Any? = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch({
            mViewModel.handleRequest(DataRepository.qrcode(requestBody), { successCall(it.data ?: "") })
        })
    }

    /**
     * Same shape as qrcode. addFriend uses it to search the address book.
     */
    fun addressBookPage(json: String, successCall: (String) -> Any? = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch({
            mViewModel.handleRequest(DataRepository.addressBookPage(requestBody), { successCall(it.data ?: "") })
        })
    }

    private fun refreshToken(json: String, successCall: () -> Any? = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch({
            mViewModel.handleRequest(DataRepository.refreshToken(requestBody), {})
        })
    }

    /**
     * Uses the decor view's window token. peekDecorView returns null before the window has a decor
     * view, and then nothing is hidden.
     */
    fun hideKeyboard() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window.peekDecorView()
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Focus is cleared before hiding. The hide call is skipped while the input method manager
     * reports inactive.
     */
    open fun closeKeyboard(view: View) {
        view.clearFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 显示软键盘
     */
    fun showKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested before showSoftInput because that call targets the focused view.
        view.requestFocus()
        inputMethodManager.showSoftInput(view, 0)
    }

    /**
     * 创建liveData观察者
     */
    open fun createObserve() {
        // Observers are bound to this activity's lifecycle and stop delivering once it is
        // destroyed. A subclass overriding this should call super to keep the shared error
        // handling and event subscriptions.
        mViewModel.apply {
            //请求异常状态 liveData 数据监听
            exception.observe(this@BaseVMBActivity, Observer {
                //获取到异常返回，隐藏所有加载等待框,即不卡界面
                onRequestFinished(it.message)
                //异常日志记录
                Logger.errorDefault("网络请求错误：" + it.message)
                //根据异常类型进行Toast报错
                when (it) {
                    is SocketTimeoutException -> Toaster.showShort(getString(R.string.request_time_out))
                    is ConnectException, is UnknownHostException -> Toaster.showShort(getString(R.string.response_error))
                    is SocketException -> Toaster.showShort("网络已断开连接")
                    is HttpException -> Toaster.showShort(buildErrorMessage(it.code()))
                }
            })
            //请求完成状态 liveData 数据监听
            errorResponse.observe(this@BaseVMBActivity, Observer {
                //获取到接口请求完成，隐藏所有加载等待框,即不卡界面
                onRequestFinished(it?.message)
                //进行 Toast 提示，但排除特定情况和特定code
                if (it != null) {
                    val message = it.message
                    if (message != null) {
                        // 添加好友页搜索不到手机号时不提示，也不做后续处理
                        if (mContext.javaClass.name == "com.garvaro.module_friend.ui.AddFriendActivity" && message == "未查询到您搜索的手机号") {
                            // Returning here also skips the code switch below. So on that screen,
                            // a response with this message and any code gets no logout or
                            // user-data update.
                            return@Observer
                        }
                        // Toasts are suppressed for messages equal to "token null" or the
                        // unbound-email text, for any message containing "Jwt", and for codes 2007
                        // and 2021 whatever their text. The code switch below still runs in these
                        // cases.
                        val isExcludedMessage = (message == "token null" || message == "未绑定邮箱" || message.contains("Jwt"))
                        val isExcludedCode = (it.code == 2007 || it.code == 2021)
                        if (!isExcludedMessage && !isExcludedCode) {
                            Toaster.showShort(message)
                        }
                    }
                }
                // Runs whether or not a toast was shown. A null response matches no branch.
                when (it?.code) {
                    2005 -> {
                        //登录状态失效，则返回登录界面
                        if (ThrottleUtil.checkAndMarkAction(1000)) {
                            UserManager.logout()
                            LoginRouter.instance.navigateToLogin()
                        }
                    }

                    // 7000 zeroes useSecretKeyCount and 7001 clears vip on the cached user, which
                    // is then saved back through setUserData.
                    7000 -> {
                        val data = UserManager.userData
                        data?.useSecretKeyCount = 0
                        UserManager.setUserData(data!!)
                    }

                    7001 -> {
                        val data = UserManager.userData
                        data?.vip = false
                        UserManager.setUserData(data!!)
                    }
                }

            })
        }
        // Any String posted on this key runs checkUsbDrive, which applies its own capture-card
        // gate.
        LiveEventBus.get("59", String::class.java).observe(this) {
            checkUsbDrive(this)
        }
        // The four syncs are launched as separate coroutines, so none waits for another.
        // lifecycleScope cancels them all when the activity is destroyed.
        LiveEventBus.get(KotlinConstant.STRING_LIVE_EVEN_NETWORK_LISTENING_CALLBACKS, String::class.java).observe(this) {
            lifecycleScope.launch {
                syncEncryptedCallbacks()
            }
            lifecycleScope.launch {
                processDecryptionCallbacksOnDefault()
            }
            lifecycleScope.launch {
                syncFlaggedDecryptionRecords()
            }
            lifecycleScope.launch {
                syncAllDecryptionRecords()
            }
        }
    }

    /**
     * Open so subclasses can use msg. The base ignores msg, dismisses the popup and stops the
     * refresh spinner.
     */
    open fun onRequestFinished(msg: String?) {
        dismissLoadingPopup()
        mRefreshLayout?.isRefreshing = false
    }

    fun dismissLoadingPopup() {
        loadingPopup?.dismiss()
        // Clearing the field makes the next show call build a fresh popup, matching
        // isDestroyOnDismiss(true) in the builders.
        loadingPopup = null
    }

    /**
     * Ends in the same state as dismissLoadingPopup. The field is only touched when a popup is
     * held.
     */
    fun dismissLoadPop() {
        loadingPopup?.let {
            it.dismiss()
            loadingPopup = null
        }
    }

    /**
     * Unlike showLoading, this skips the finishing/destroyed check and always retitles an existing
     * popup, even a visible one.
     */
    fun showLoadPop(message: String = "请求网络中") {
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asLoading(message)
                .show() as LoadingPopupView
        } else {
            loadingPopup?.setTitle(message)
            loadingPopup?.show()
        }
    }

    fun showLoading(message: String = "请求网络中") {
        // Avoids building or showing a dialog on a window that is going away.
        if (!isFinishing && !isDestroyed) {
            if (loadingPopup == null) {
                loadingPopup = XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asLoading(message)
                    .show() as LoadingPopupView
            } else {
                // Only a hidden popup is retitled, so a visible one keeps its current message.
                if (loadingPopup?.isShow() == false) {
                    loadingPopup?.setTitle(message)
                }
                loadingPopup?.show()
            }
        }
    }

    /**
     * 绑定布局，并把 ViewModel 设置到布局变量中
     */
    fun initBinding() {
        mBinding = DataBindingUtil.setContentView(this, contentViewResId)
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        mBinding.lifecycleOwner = this
        // This is the first read of mViewModel in onCreate, so the ViewModel is created and
        // execute() runs here, after the content view is set.
        mBinding.setVariable(BR.viewModel, mViewModel)

    }

    /**
     * Called after the binding is ready and before createObserve. The base observers are not yet
     * registered while it runs.
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    fun pcLogin(context: Context, scanLogin: String) {
        try {
            // replace removes every occurrence of the prefix, not just the leading one. Malformed
            // JSON is logged and shows the parse failure toast.
            val fromJson = Gson().fromJson(
                scanLogin.replace("skqr-pcLogin", ""),
                ScanLoginEntity::class.java
            )
            // A remainder that parses to null, such as an empty string, does nothing and shows no
            // toast. Otherwise the loginId goes to qrcode, and PcLoginCallback receives the
            // returned data.
            fromJson?.run {
                val map: JsonObject = JsonObject().apply {
                    addProperty("loginId", fromJson.loginId)
                }
                qrcode(map.toJson(), PcLoginCallback(fromJson))
            }
        } catch (e1: Exception) {
            LogUtil.error(
                "ScanResultUtils",
                "二维码解析异常->${e1.message}"
            )
            Toaster.show("解析二维码失败")
        }
    }

    /**
     * Without cached user data, the scan is ignored silently. The scanned userId must equal the
     * cached userPhone. Type 1 opens PhoneToPcActivity directly, type 2 opens it only when
     * downloadUrl is non-empty, and any other or null type does nothing.
     */
    fun handleBoxSync(context: Context, scanResult: String) {

            if (UserManager.userData != null) {
                // A parse exception and a null result both show the failure toast and return.
                val fromJson = runCatching {
                    Gson().fromJson(
                        scanResult.replace("skqr-boxSync", ""),
                        BoxSyncScanBean::class.java
                    )
                }.getOrNull() ?: run {
                    Toaster.show("解析二维码失败")
                    return
                }
                if (fromJson.userId == UserManager.userData?.userPhone) {
                    val data = Intent(context, PhoneToPcActivity::class.java)
                    if (fromJson.type?.toInt() == 1) {
                        data.putExtra("module_bean", fromJson)
                        context.startActivity(data)
                    } else if (fromJson.type?.toInt() == 2) {
                        //复制文件同步和加密文件同步,如果没有导入文件则提示，如果有，跳转并传入数据
                        if (fromJson.downloadUrl == null || fromJson.downloadUrl.size == 0) {
                            Toaster.show("加密没有导入文件，无需备份")
                        } else {
                            data.putExtra("module_bean", fromJson)
                            context.startActivity(data)
                        }
                    }
                } else {
                    Toaster.show("请使用相同账号扫码")
                }

            }
        }

    /**
     * Returns true when any USB device is attached, and then also starts the drive check. onResume
     * calls this on every resume.
     */
    fun checkUsbDevices(): Boolean {

        val deviceList = (getSystemService(USB_SERVICE) as UsbManager).deviceList
        if (!deviceList.isEmpty()) {
            checkUsbDrive(this)
            return true
        }
        return false
    }

    /**
     * Prefixes are tested in this order with startsWith. Any other string shows the failure toast.
     */
    fun handleScanResult(context: Activity, scanResult: String) {
        if (scanResult.startsWith("skqr-boxSync")) {
            handleBoxSync(context, scanResult)
        } else if (scanResult.startsWith("skqr-pcLogin")) {
            pcLogin(context, scanResult)
        }else if (scanResult.startsWith("skqr-addFriend")) {
            LogUtil.debug(
                "友盟埋点*扫一扫-->sk_top_scan"
            )
            addFriend(scanResult)
        }else {
            Toaster.show("解析二维码失败")
        }
    }

    /**
     * Example: "skqr-addFriend" followed by a BOM and a JSON object leaves just the object after
     * the replace and the BOM strip. The search asks for page 1 with up to 100 entries, filtered
     * by remark, or by nickName when remark is empty. AddFriendResultHandler receives the returned
     * data.
     */
    fun addFriend(scanResult: String) {
        var contactJson = scanResult.replace("skqr-addFriend", "")
        // 检查并移除可能存在的 BOM
        if (contactJson.isNotEmpty() && contactJson[0] == '\uFEFF') {
            contactJson = contactJson.substring(1)
        }

        try {
            val contact: ContactBean = Gson().fromJson(contactJson, ContactBean::class.java)
            // A null userId throws inside the try and reaches the catch, so it shows the same
            // toast as an empty one.
            if(contact.userId!!.isEmpty()) {
                Toaster.show("解析二维码失败")
                return
            }
            val searchParams = HashMap<String, Any>().apply {
                put("pageNumber", 1)
                put("pageSize", 100)
                val filterTxt = if(contact.remark.isNotEmpty()) contact.remark else contact.nickName
                put("filterTxt", filterTxt)
            }
            val json = searchParams.toJson()
            addressBookPage(json, AddFriendResultHandler(contact, this))
        } catch (e1: Exception) {
            LogUtil.debug(
                "解析二维码失败-->${e1.message}"
            )
            Toaster.show("解析二维码失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        initExtras()
        initBinding()
        // 调用子类初始化方法initViews(savedInstanceState)
        initViews(savedInstanceState)
// 获取用户数据，并检查是否启用了禁止截屏功能
        val userData = UserManager.userData
        // Missing user data counts as openForbid false, so no FLAG_SECURE is set. When it is on,
        // the two named screens are secured unless both extras are false, and every other screen
        // is always secured.
        val shouldBlockScreenshot = userData?.openForbid ?: false

// 从intent中获取masterIsFlagSecurer和isFlagSecure两个布尔值，默认为true
        masterIsFlagSecurer = intent.getBooleanExtra("masterIsFlagSecurer", true)
        isFlagSecure = intent.getBooleanExtra("isFlagSecure", true)

// 如果开启了禁止截屏功能
        if (shouldBlockScreenshot) {
            // 判断当前Activity是否是特定的FileDetailsActivity或PptWebViewActivity
            if (mContext.javaClass.name == "com.garvaro.module_encryption.ui.FileDetailsActivity" ||
                mContext.javaClass.name == "com.garvaro.module_encryption.ui.PptWebViewActivity"
            ) {
                // 如果是主控方，则阻止截屏
                if (masterIsFlagSecurer) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    // 如果不是主控方，需进一步检查isFlagSecure标志来决定是否阻止截屏
                } else {
                    // 仅当isFlagSecure为true时阻止截屏
                    if (isFlagSecure) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }
                // 对于其他Activity，直接开启禁止截屏功能
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init() //状态栏字体为深色
        // Registration here is paired with removal in onDestroy.
        ActivityStack.addActivity(this)
        // 设置软键盘模式：始终隐藏
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        //创建liveData数据观察者
        createObserve()
    }

    /**
     * Skips only when orgCaptureCardEnabled is explicitly false. Null user data or a null flag
     * still runs the check, on Dispatchers.IO.
     */
    fun checkUsbDrive(context: Context) {
        //未开启视频采集卡权限时不检测
        if (!(UserManager.userData?.orgCaptureCardEnabled?: true)) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            XUtil.checkUsbAfterDelay(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }

    override fun onResume() {
        super.onResume()

        // 开启/结束监听PC局域网端连接广播 如果是登录用户才开启响应，否则关闭
        startOrStopPcListening()
        // Runs on every resume, so listening follows login state changes made while the screen was
        // in the background.
        checkUsbDevices()

    }

    /**
     * Does nothing while notFirstLogin is false. On the error message "finish", it stops listening
     * and moves the task to the back rather than finishing. Each call starts or stops listening
     * according to login state.
     */
    fun startOrStopPcListening() {
        if (!notFirstLogin) {
            return
        }
        if (pcConnectionHelper == null) {
            pcConnectionHelper = PcConnectionHelper(this)
            pcConnectionHelper!!.setOnStrCallbackListener(object : ResultCallback {
                override fun onSuccess(value: String?) {
                }
                override fun onError(message: String) {
                    if ("finish" == message) {
                        if (!isFinishing) {
                            // 停止监听PC局域网端连接广播
                            LogUtil.debug("接收到退出应用的数据")
                            pcConnectionHelper!!.stopListening()
                            this@BaseVMBActivity.moveTaskToBack(true)
                        }
                    }
                }
            })
        }
        if (UserManager.isLoggedIn()) {
            pcConnectionHelper!!.startListening()
        } else {
            pcConnectionHelper!!.stopListening()
        }
    }

    // 用户是否非首次登录
    val notFirstLogin: Boolean = UserManager.getUnFirst()

}
