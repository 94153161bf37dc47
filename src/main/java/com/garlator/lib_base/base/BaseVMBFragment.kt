/*
 * Base fragment that inflates a data-binding layout, lazily gets its ViewModel from the class's
 * first generic type argument and binds it as the layout's viewModel variable. onViewCreated runs
 * initView, initData, binding setup and createObserve in that order. The observers turn the
 * ViewModel's exception and errorResponse streams into toasts, popup dismissal, user-data updates
 * or a logout. One loadingPopup field is shared by the show and hide helpers and by the error
 * path. Scanned QR strings are routed by prefix to handlers that parse JSON with Gson, and some of
 * them post a request through the ViewModel's launch and handleRequest.
 */
package com.garlator.lib_base.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlator.lib_base.R
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.bean.BoxSyncScanBean
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.ScanLoginEntity
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.export.ModuleFriendApi
import com.garlator.lib_base.ui.PhoneToPcActivity
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.utils.ThrottleUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.lxj.xpopup.impl.LoadingPopupView
import app.route.LoginRouter
import com.garlator.lib_base.BR
import com.lxj.xpopup.XPopup
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

/**
 * ViewModel + DataBinding 的 Fragment 基类
 */
abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding> constructor(private val contentViewResId: Int) :
    Fragment(),
    LifecycleObserver {
    /**
     * Assigned in onCreateView, so subclasses may read it from initView onwards; reading a
     * lateinit before assignment throws.
     */
    lateinit var mBinding: B

    /**
     * Set back to true each time a view is created and cleared by the first onResume that passes
     * the check, so lazyLoad runs at most once per view.
     */
    private var mIsFirstLoading = true
    protected var mRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Resolved on first access from the first actual type argument of the direct superclass, so a
     * subclass must extend this class directly and name its ViewModel type first. The ViewModel is
     * scoped to this fragment, and execute() runs each time this initialiser runs, once per
     * fragment instance, even when the provider returns a retained ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    val mViewModel: VM by lazy {
        val type = javaClass.genericSuperclass
        val vmClass = (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        ViewModelProvider(this)[vmClass].also {
            it.execute()
        }
    }

    abstract fun initData()

    open fun initView() {}

    open fun initListener() {}

    /**
     * 首次resume时调用
     */
    open fun lazyLoad() {}

    open fun onVisible() {}

    open fun onInvisible() {}

    /**
     * 网络请求失败的时候
     */
    open fun onRequestError(msg: String? = null) {
        // The default clears the loading popup and stops the refresh spinner; overrides should
        // call super to keep that.
        hideLoadingPopup()
        mRefreshLayout?.isRefreshing = false
    }

    /**
     * 加载刷新控件
     */
    fun initRefreshLayout(mRefreshLayout: SwipeRefreshLayout?) {
        // The parameter shadows the field, so the explicit this is what stores it.
        this.mRefreshLayout = mRefreshLayout
        mRefreshLayout?.setColorSchemeResources(R.color.colorPrimary)
    }

    /**
     * 初始化TitleBar
     */
    protected fun initTitleBar(toolbar: View?, backView: View?) {
        ImmersionBar.setTitleBar(this, toolbar)
        backView?.let {
            // The back view finishes the whole hosting activity, not just this fragment.
            it.setOnClickListener { requireActivity().finish() }
        }
    }

    /**
     * 初始化data binding, 设置lifecycleOwner
     */
    private fun initDataBinding() {
        //关联ViewModel
        mBinding.apply {
            // The view's lifecycle is used so bound LiveData stops updating when the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, mViewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, contentViewResId, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // lazyLoad runs only if the lifecycle still reports STARTED at this point and no earlier
        // resume has run it for the current view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && mIsFirstLoading) {
            lazyLoad()
            mIsFirstLoading = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        mIsFirstLoading = true
        // initData runs after initView but before the binding and observers are set up, so data it
        // posts to LiveData reaches the observers once they attach.
        initData()
        initDataBinding()
        createObserve()
        // Subclasses that declare lifecycle observer methods get callbacks tied to the view's
        // lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    //注册LiveData关联的观察者
    open fun createObserve() {
        mViewModel.apply {
            // Only four exception families get a toast; for example an HttpException with code 503
            // shows the service-unavailable text from errorMessageOf, and any other exception type
            // is only logged.
            exception.observe(viewLifecycleOwner, Observer {
                onRequestError(it.message)
                Logger.errorDefault("网络请求错误：${it.message}")
                dismissLoading()
                if (it is SocketTimeoutException) {
                    Toaster.showShort(getString(R.string.request_time_out))
                } else if (it is ConnectException || it is UnknownHostException) {
                    Toaster.showShort(getString(R.string.response_error))
                } else if (it is SocketException) {
                    Toaster.showShort("网络已断开连接")
                } else if (it is HttpException) {
                    val errorMessage = errorMessageOf(it.code())
                    Toaster.showShort(errorMessage)
                }
            })
            errorResponse.observe(viewLifecycleOwner, Observer { response ->
                onRequestError(response?.message)
                dismissLoading()
                response?.let {
                    val message = it.message
                    // A message is toasted unless it is null, one of the fixed texts, contains
                    // "Jwt", or comes with code 2007 or 2021; the code switch below runs either
                    // way.
                    if (message != null && message != "未查询到您搜索的手机号" && message != "未绑定邮箱" && message != "token null" &&
                        !message.contains("Jwt")
                    ) {
                        if (it.code != 2007 && it.code != 2021) {
                            Toaster.showShort(message)
                        }
                    }
                }
                // Codes 7000 and 7001 rewrite the stored user, which requires a user to be stored
                // because a null value fails the !!.
                when (response?.code) {
                    7000 -> {
                        UserManager.setUserData(UserManager.userData.also { user -> user?.useSecretKeyCount = 0 }!!)
                    }

                    7001 -> UserManager.setUserData(UserManager.userData.also { user -> user?.vip = false }!!)
                    2005 -> {
                        // Logout and the jump to login happen only when
                        // ThrottleUtil.checkAndMarkAction(1000) returns true.
                        if (ThrottleUtil.checkAndMarkAction(1000)) {
                            UserManager.logout()
                            LoginRouter.instance.navigateToLogin()
                        }
                    }
                }
            })
        }
    }

    /**
     * 请求加载中
     */
    fun showLoading(message: String = "请求网络中") {
        // Nothing is shown unless the fragment is resumed. An existing popup that is already
        // visible keeps its old title.
        if (this.isResumed) {
            this.loadingPopup?.run {
                if (!isShow()) {
                    setTitle(message)
                }
                show()
            } ?: kotlin.run {
                // The popup cannot be dismissed by back press or outside touch and is destroyed on
                // dismiss, which is why the hide helpers drop the reference.
                loadingPopup = XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asLoading(message)
                    .show() as LoadingPopupView
            }
        }
    }

    /**
     * 请求加载中
     */
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Unlike showLoading, this always sets the title, has no resumed check and builds with the
     * activity context.
     */
    fun showLoadingPopup(message: String = "请求网络中") {
        loadingPopup?.run {
            setTitle(message)
            loadingPopup?.show()
        } ?: kotlin.run {
            loadingPopup = XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asLoading(message).show() as LoadingPopupView
        }
    }

    /**
     *  隐藏等待框
     */
    fun hideLoadingPopup() {
        loadingPopup?.dismiss()
        // Clearing the field makes the next show call build a new popup, because the dismissed one
        // is destroyed.
        loadingPopup = null
    }

    /**
     * 关闭请求加载中
     */
    fun dismissLoading() {
        loadingPopup?.let {
            it.dismiss()
            loadingPopup = null
        }
    }
    /**
     * Only called by hosts that use user-visible hints, and has no tie to lazyLoad or
     * mIsFirstLoading.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onVisible()
        } else {
            onInvisible()
        }
    }


    /**
     * 隐藏键盘
     */
    open fun hideKeyboard(view: View) {
        // Focus is cleared first so the view does not keep the keyboard attached.
        view.clearFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //软键盘已弹出
        if (imm.isActive) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Maps HTTP status codes to user messages; for example 404 gives the resource-not-found text
     * and 418 falls through to the unknown-error text.
     */
    private fun errorMessageOf(code: Int): String = when (code) {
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

    /**
     * 处理接受到的二维码
     */
    fun handleScanResult(context: Activity, scanResult: String) {
        // Prefixes are checked in order, and any string matching none of them shows the
        // parse-failure toast.
        when {
            scanResult.startsWith("skqr-boxSync") -> {  //文件同步
                handleBoxSync(context, scanResult)
            }

            scanResult.startsWith("skqr-pcLogin") -> { //电脑端网页登录
                handlePcLogin(context, scanResult)
            }

            scanResult.startsWith("skqr-addFriend") -> { //添加好友
                LogUtil.debug("友盟埋点*扫一扫-->sk_top_scan")
                handleAddFriend(scanResult)
            }

            // 根据需要添加其他二维码类型的处理逻辑
            else -> {
                Toaster.show("解析二维码失败")
            }
        }
    }

    fun handleAddFriend(scanResult: String) {
        // replace removes every occurrence of the marker, not just the leading one, leaving the
        // JSON payload.
        var json = scanResult.replace("skqr-addFriend", "")
        // A leading byte-order mark would make Gson reject the payload, so it is dropped.
        if (json.startsWith('\uFEFF')) {
            json = json.substring(1)
        }
        try {
            val bean: ContactBean = Gson().fromJson(json, ContactBean::class.java)
            //userId为空时提示解析失败
            if (bean.userId!!.isEmpty()) {
                Toaster.show("解析二维码失败")
                return
            }
            //按备注或昵称查询通讯录
            val jsonMap = HashMap<String, Any?>()
            jsonMap["pageNumber"] = 1
            jsonMap["pageSize"] = 100
            // Searches by remark when one is set, otherwise by nickname, so a friend saved under
            // another remark is not found.
            jsonMap["filterTxt"] = if (bean.remark.isNotEmpty()) bean.remark else bean.nickName
            //是通讯录里的好友则打开好友信息，否则（含通讯录为空）打开添加到通讯录
            postAddressBookPage(jsonMap.toJson(), successCall = {
                val friend = Gson().fromJson(it, contactBeans::class.java).records.firstOrNull { item -> item.friendId == bean.userId }
                if (friend != null) ModuleFriendApi.navToFriendInfoActivity(friend.friendId) else ModuleFriendApi.navToAddToContactActivity(bean, 2)
            })
        } catch (e: Exception) {
            LogUtil.debug("解析二维码失败-->${e.message}")
            Toaster.show("解析二维码失败")
        }
    }

    fun handleBoxSync(context: Context, scanResult: String) {
        // Without a stored user the scan is ignored without any message.
        if (UserManager.userData == null) return
        val remove = scanResult.replace("skqr-boxSync", "")
        // Gson parse failures become null so both bad and empty payloads reach the same toast.
        val bean = try {
            Gson().fromJson(remove, BoxSyncScanBean::class.java)
        } catch (e: Exception) {
            null
        }
        if (bean == null) {
            Toaster.show("解析二维码失败")
            return
        }
        // The scanned userId must equal the logged-in user's phone number.
        if (!bean.userId.equals(UserManager.userData?.userPhone)) {
            Toaster.show("请使用相同账号扫码")
            return
        }
        val intent = Intent(context, PhoneToPcActivity::class.java)
        // Type 1 always opens the sync screen, type 2 only when a download URL is present, and any
        // other type does nothing.
        when (val type = bean.type) {
            1 -> {
                intent.putExtra("module_bean", bean)
                context.startActivity(intent)
            }

            2 -> {
                if (bean.downloadUrl == null || bean.downloadUrl.isEmpty()) {
                    Toaster.show("加密没有导入文件，无需备份")
                    return
                }
                intent.putExtra("module_bean", bean)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 处理扫描二维码扫描pc端网页结果
     */
    fun handlePcLogin(context: Context, scanLogin: String) {
        try {
            val remove = scanLogin.replace("skqr-pcLogin", "")
            // Gson returns null for an empty payload, which skips the request without a message.
            val bean: ScanLoginEntity? = Gson().fromJson(remove, ScanLoginEntity::class.java)
            if (bean != null) {
                // Only loginId is sent to the server; the full bean goes to PcLoginCallback for
                // the success step.
                var jsonObject = JsonObject().also {
                    it.addProperty("loginId", bean.loginId)
                }
                postQrcode(jsonObject.toJson(), successCall = PcLoginCallback(bean))
            }
        } catch (e: Exception) {
            LogUtil.error("ScanResultUtils", "二维码解析异常->${e.message}")
            Toaster.show("解析二维码失败")
        }
    }

    /**
     * 刷新token
     */
    private fun requestRefreshToken(
        json: String,
        successCall: () -> Any? = {}
    ) {
        // The body is sent as UTF-8 JSON, and the result goes to handleRequest with an empty
        // success block.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch({
            val result = DataRepository.refreshToken(requestBody)
            mViewModel.handleRequest(result, { })
        })
    }

    /**
     * 提交pc端扫码登录
     */
    fun postQrcode(
        json: String,
        successCall: (String) -> Any? = {}
    ) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch({
            val result = DataRepository.qrcode(requestBody)
            // A null data field is passed on as an empty string, so successCall always gets a
            // non-null value.
            mViewModel.handleRequest(result, { data ->
                successCall(data.data ?: "")
            })
        })
    }

    /**
     * 查询通讯录分页
     */
    fun postAddressBookPage(
        json: String,
        successCall: (String) -> Any? = {}
    ) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.launch({
            val result = DataRepository.addressBookPage(requestBody)
            // handleRequest decides between success and error; failures reach the errorResponse or
            // exception observers set up in createObserve.
            mViewModel.handleRequest(result, { data ->
                successCall(data.data ?: "")
            })
        })
    }

}
