/*
 * Lets the user buy either a membership product or a count of keys, paying through Alipay or
 * WeChat, and shows the user's current membership state. On start it asks the view model for two
 * product lists and the user profile; one shared product observer splits the replies by `vipType`,
 * feeding key pricing for type 9 and the selectable membership list for anything else. The buy
 * button builds an order from `VIP_CODE`, or from `keyBagCode` with `keyCount`, and the view
 * model's Alipay or WeChat reply starts the matching SDK on a background thread. Alipay results
 * come back through `mHandler`, and WeChat results through the app-wide `wxPayCallbackLiveData`. A
 * success on either path shows a dialog and reloads the user profile.
 */
package com.garvaro.module_me.vipInformation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.AuthTask
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.PayResult
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.bean.WXPayCallbackBean
import com.garlator.lib_base.data.bean.WxPayBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.utils.ServerUrls
import com.garlator.lib_base.web.InWebViewActivity
import com.garlator.lib_base.widgets.popup.CustomPop
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.VipInformationAdapter
import com.garvaro.module_me.databinding.MeActivityVipInformationBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import com.garlator.lib_base.R as BaseR

import app.dialog.CommonDialog
import com.lxj.xpopup.XPopup

@Route(path = "/me/VipInformationActivity")
class VipInformationActivity :
    BaseVMBActivity<VipInformationViewModel, MeActivityVipInformationBinding>(
        R.layout.me_activity_vip_information
    ) {
    /**
     * Product code sent for a membership order; the first non-type-9 product replaces it when the
     * list arrives, and a list item tap replaces it again.
     */
    private var VIP_CODE: String = "1005"
    /**
     * Number of key packs in a key order; the plus and minus buttons change it, and it never goes
     * below 1.
     */
    var keyCount = 1
    private var isAlipay = true // true为支付宝支付，false为微信支付
    private var iwxapi: IWXAPI? = null
    val TAG = VipInformationActivity::class.java.simpleName

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so `handleMessage` can touch views even though the Alipay result is produced on a
     * worker thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {

                    // `obj` is the map returned by `authV2` in `startAlipayAuth`.
                    val resultMap = msg.obj as Map<String?, String?>
                    val alipayResult = PayResult(resultMap)
                    alipayResult.result
                    val resultStatus = alipayResult.resultStatus
                    LogUtil.debug(TAG, "支付返回resultStatus-->" + resultStatus)
                    // Only status "9000" counts as success here; any other status is logged and
                    // nothing else happens.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showOrderSuccessDialog()
                        // Reloads the profile so `showUserInfo` shows the new membership state.
                        mViewModel.userInfo("")
                        mViewModel.report("sk_mine_vip_buy","APP我的点击会员详情中立即开通按钮支付成功")
                        Toaster.show("支付成功")
                    }
                }

                else -> {}
            }
        }
    }

    val mAdapter by lazy {
        VipInformationAdapter()
    }


    /**
     * Listeners are wired before the recycler view is set up, and both are in place before any
     * product data is requested.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        initToolbar(mBinding.frameContent, mBinding.layoutRelative)
        initClickListeners()
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        //初始化adapter
        initRecyclerView()

        // The request with `vipType` 9 fetches the key product, and the empty request fetches the
        // membership products. Both replies arrive in the same LiveData, and
        // `setupVipProductsObserver` tells them apart by the first item's `vipType`.
        val dataMap = JsonObject().apply {
            addProperty("vipType", "9")
        }

        mViewModel.report("sk_mine_vip_info", "APP我的点击去查看按钮进入会员详情")
        mViewModel.vipProductList(dataMap.toJson())
        mViewModel.vipProductList("")
        mViewModel.userInfo("")

    }

    /**
     * Sets up a horizontal list of membership products where exactly one item is checked at a
     * time.
     */
    private fun initRecyclerView() {
        mBinding.recyclerBenefits.layoutManager =
            LinearLayoutManager(this@VipInformationActivity, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerBenefits.adapter = mAdapter
        //设置点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            VIP_CODE = mAdapter.data[position].productCode
            if (mAdapter.data[position].goodsJson != null) {
                mBinding.tvSubtitle.text =
                    "1、无限密钥：照片加密，密钥无限畅享\n2、文件授权：可向好友授权照片文件等数据"
            }
            // Clears every flag before marking the tapped item, so at most one item ends up
            // checked; a full rebind redraws all of them.
            mAdapter.data.forEach {
                it.isCheck = false
            }
            mAdapter.data[position].isCheck = true
            mAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, VipInformationActivity::class.java)
            context.startActivity(starter)
        }
    }

    fun initClickListeners() {
        // Creates the WeChat API handle used later by `sendWechatPayRequest`. It must exist before
        // any WeChat order completes, or the `!!` there throws.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false) // 初始化 iwxapi 为一个IWXAPI对象
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
        mBinding.ivIcon.singleClick {
            OrderRecordActivity.start(this@VipInformationActivity)
        }
        mBinding.ivCrown.singleClick {
            KeyDetailsActivity.start(this@VipInformationActivity)
        }

        mBinding.ivBadge?.singleClick {
            CallDurationDetailActivity.start(this@VipInformationActivity)
        }
        // Posted so the margin is set once the view is attached to its window.
        mBinding.scrollContent.post {
            adjustTopMargin(this, mBinding)
        }
        // The list height is copied after a delay because `recyclerBenefits.height` is 0 until the
        // list has been laid out.
        mBinding.recyclerBenefits.postDelayed( {
            adjustListHeight(this, mBinding)
        },2000)

        mBinding.scrollContent.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                onScrollChanged(this@VipInformationActivity,mBinding, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        })

        //点击会员
        mBinding.tvName.setOnClickListener {
            onKeyTabClick(this@VipInformationActivity, mBinding, it)
        }

        //点击密钥
        mBinding.tvLabel.setOnClickListener {
            onLongTermTabClick(this@VipInformationActivity, mBinding, it)

        }

        //点击支付宝选择
        mBinding.layoutFirst.setOnClickListener {
            onWechatRowClick(this@VipInformationActivity, mBinding, it)
        }

        //点击微信选择
        mBinding.layoutAgreement.setOnClickListener {
            onAlipayRowClick(this@VipInformationActivity, mBinding, it)
        }

        //点击支付宝选择按钮
        mBinding.cbFirst.setOnCheckedChangeListener { button, isChecked ->
            onAlipayChecked(this@VipInformationActivity, mBinding, button, isChecked)
        }

        //点击微信支付选择按钮
        mBinding.cbAgree.setOnCheckedChangeListener { button, isChecked ->
            onWechatChecked(this@VipInformationActivity, mBinding, button, isChecked)
        }

        //点击立即购买按钮
        mBinding.stvAction.setOnClickListener {
            onBuyClick(this@VipInformationActivity, mBinding, it)
        }

        mBinding.tvDiscount.setOnClickListener {
            openAgreement(this@VipInformationActivity, it)
        }
    }

    /**
     * Chooses the order type from the button label: "立即购买", which `onLongTermTabClick` sets,
     * orders `keyCount` packs of `keyBagCode`, and any other label orders `VIP_CODE`. For example,
     * with the keys tab shown and `keyCount` 2, the parameters are quantity 2 with productCode
     * `keyBagCode`. The view model's reply arrives through `setupAliPayObserver`.
     */
    private fun createAlipayOrder() {
        val param: MutableMap<String, Any> = HashMap()
        if (mBinding.stvAction.text.equals("立即购买")) {
            param["quantity"] = keyCount
            param["productCode"] = keyBagCode
        } else {
            param["productCode"] = VIP_CODE
        }
        mViewModel.aliPay(param.toJson())
    }

    /**
     * Builds the same parameters as `createAlipayOrder`; the reply arrives through
     * `setupWxPayObserver`.
     */
    private fun createWechatOrder() {
        val param: MutableMap<String, Any> = HashMap()
        if (mBinding.stvAction.text.equals("立即购买")) {
            param["quantity"] = keyCount
            param["productCode"] = keyBagCode
        } else {
            param["productCode"] = VIP_CODE
        }
        mViewModel.wxPay(param.toJson())
    }

    /**
     * Returns true when the package manager can resolve the WeChat package, and false when the
     * lookup throws `NameNotFoundException`.
     */
    fun isWechatInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * For non-members, an empty `vipEndTime` means membership was never opened and a non-empty one
     * means it has expired; members see their end time followed by the expiry suffix.
     */
    fun showUserInfo(userInfo: User) {
        mBinding.apply {
            tvExpire.text = userInfo.nickName
            ivProfileImage.loadImage(userInfo.headImg)
            if (!userInfo.vip) {
                tvExpire.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, BaseR.drawable.icon_vip_close_king),
                    null
                )
                tvPrice.text =
                    if (TextUtils.isEmpty(userInfo.vipEndTime)) "开通会员享受权益" else "会员已超期"

            } else {
                tvExpire.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, BaseR.drawable.icon_vip_king),
                    null
                )
                tvPrice.text = "${userInfo.vipEndTime}到期"

            }
        }
    }

    /**
     * Each observer is registered with this activity as lifecycle owner, so it stops receiving
     * values once the activity is destroyed.
     */
    override fun createObserve() {
        super.createObserve()
        setupPayResultObserver()
        setupVipProductsObserver()
        setupUserObserver()
        setupAliPayObserver()
        setupWxPayObserver()

    }

    private fun setupPayResultObserver() {
        // Type "1" is success and "0" is failure; every other value, including the "-1" reset, is
        // ignored.
        App.instance.wxPayCallbackLiveData.observe(this) { callback ->
            when (callback.type) {
                "1" -> {
                    LogUtil.debug("微信支付成功")
                    mViewModel.report("sk_mine_vip_buy","APP我的点击会员详情中立即开通按钮支付成功")

                    showOrderSuccessDialog()
                    Toaster.show("微信支付成功")
                    mViewModel.userInfo("")
                    // LiveData replays its last value to every new observer, so resetting it to
                    // "-1" keeps a later page from showing this success a second time.
                    App.instance.wxPayCallbackLiveData.value = WXPayCallbackBean("-1")
                }

                "0" -> LogUtil.debug("微信支付失败")
                else -> {}
            }
        }
    }

    private fun setupVipProductsObserver() {
        val vipInfo = mViewModel.vipProductBeansLiveData
        // An empty list changes nothing. Only the first element decides which branch runs, so each
        // reply is expected to hold a single product type.
        vipInfo.observe(this) { vipInfo ->
            if (vipInfo.isNotEmpty()) {

                vipInfo[0].goodsJson?.let {
                    mBinding.tvSubtitle.text =
                        "1、无限密钥：照片加密，密钥无限畅享\n2、文件授权：可向好友授权照片文件等数据"
                }
                // Type 9 drives the key counter; every other type fills the membership list.
                when (vipInfo[0].vipType) {
                    9 -> {
                        mBinding.tvHint.text = vipInfo[0]?.productPrice
                        mBinding.tvAmount.text = vipInfo[0]?.vipCount.toString()
                        keyBagCode = vipInfo[0]?.productCode.toString()
                        mBinding.ivAvatar.setOnClickListener {
                            keyCount += 1
                            mBinding.ivArrow.setBackgroundResource(BaseR.drawable.icon_vip_decrease)
                            mBinding.tvHint.text =
                                String.format(
                                    "%.2f",
                                    vipInfo[0]?.productPrice!!.toDouble() * keyCount
                                )
                            mBinding.tvAmount.text =
                                String.format(
                                    "%.0f",
                                    (vipInfo[0]?.vipCount!! * keyCount).toDouble()
                                )
                        }
                        // The minus button stops at 1. When the count reaches 1 it switches to the
                        // gray icon to show it cannot go lower.
                        mBinding.ivArrow.setOnClickListener {
                            if (keyCount > 1) {
                                keyCount -= 1
                            }
                            mBinding.tvHint.text =
                                String.format(
                                    "%.2f",
                                    vipInfo[0]?.productPrice!!.toDouble() * keyCount
                                )
                            mBinding.tvAmount.text =
                                String.format(
                                    "%.0f",
                                    (vipInfo[0]?.vipCount!! * keyCount).toDouble()
                                )
                            if (keyCount == 1) {
                                mBinding.ivArrow.setBackgroundResource(BaseR.drawable.icon_vip_decrease_gray)
                            } else {
                                mBinding.ivArrow.setBackgroundResource(BaseR.drawable.icon_vip_decrease)
                            }
                        }
                    }

                    else -> {
                        // The first product starts out selected, both in the list and as the code
                        // a membership order would use.
                        VIP_CODE = vipInfo[0]?.productCode.toString()
                        vipInfo[0]?.isCheck = true
                        mAdapter.setList(vipInfo)
                    }
                }
            }
        }
    }

    private fun setupUserObserver() {
        mViewModel.userLiveData.observe(this) { showUserInfo(it) }
    }

    private fun setupAliPayObserver() {
        mViewModel.aliPayBeanLiveData.observe(this) { aliPayBean ->
            startAlipayAuth(aliPayBean.form)
        }
    }

    private fun setupWxPayObserver() {
        // A null bean shows a failure toast and sends no request.
        mViewModel.wxPayBeanLiveData.observe(this) { wxPayBean ->
            if (wxPayBean == null) {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
                return@observe
            }

            // 使用线程调用 iwxapi 的 sendReq 方法进行微信支付请求
            Thread {
                sendWechatPayRequest(wxPayBean)
            }.start()
        }
    }


    /**
     * `authV2` blocks until the Alipay flow finishes, so it runs on a new thread. Its result map
     * is handed to `mHandler` under `SDK_PAY_FLAG` so the UI is updated on the main thread.
     */
    fun startAlipayAuth(orderInfo: String?) {
        val authRunnable = Runnable {
            val authTask = AuthTask(this)
            val resultMap = authTask.authV2(orderInfo, true)
            LogUtil.debug(TAG, "开通会员支付-->" + Gson().toJson(resultMap))

            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = resultMap
            }
            mHandler.sendMessage(msg)
        }

        Thread(authRunnable).start()
    }

    /**
     * Keeps a reference to the dialog in `dialog`. The cancel button and the checkbox are hidden,
     * so the only action left is confirming.
     */
    fun showOrderSuccessDialog() {
        CommonDialog(this).also { dialog = it }.apply {
            setTitle("您的套餐变更已完成")
            setCheckboxVisible(false)
            setCancelVisible(false)
            setConfirmText("我知道了")
            show()
        }
    }

    private val SDK_PAY_FLAG = 1
    /**
     * Product code used for key orders; the type-9 product's code replaces it when that product
     * arrives.
     */
    private var keyBagCode: String = "1008"
    private var dialog: CommonDialog? = null // Dialog实例

    /**
     * Copies the server-signed fields from the bean into a WeChat `PayReq` with MD5 as the sign
     * type. The outcome comes back through `wxPayCallbackLiveData` rather than from this call.
     */
    private fun sendWechatPayRequest(wxPayBean: WxPayBean) {
        val req = PayReq()
        req.appId = wxPayBean.appid
        req.partnerId = wxPayBean.partnerid
        req.prepayId = wxPayBean.prepayid
        req.packageValue = wxPayBean.`package`
        req.nonceStr = wxPayBean.noncestr
        req.timeStamp = wxPayBean.timestamp
        req.sign = wxPayBean.sign
        req.signType = "MD5"
        iwxapi!!.sendReq(req)
    }

/**
 * Puts `layoutSecond` below the status bar plus a 44dp bar, so it does not sit under the toolbar.
 */
private fun adjustTopMargin(activity: VipInformationActivity, binding: MeActivityVipInformationBinding) {
    val params = binding.layoutSecond.layoutParams as RelativeLayout.LayoutParams
    val dimension = XPopupUtils.getStatusBarHeight(null) +
            DensityUtil.dip2px(activity, 44f)
    params.topMargin = dimension
    binding.layoutSecond.layoutParams = params
}

/**
 * Gives `layoutBottom` the same height as the product list, so switching tabs does not change the
 * height of that area.
 */
private fun adjustListHeight(activity: VipInformationActivity, binding: MeActivityVipInformationBinding) {
    val params = binding.layoutBottom.layoutParams as LinearLayout.LayoutParams
    params.height = binding.recyclerBenefits.height

    binding.layoutBottom.layoutParams = params
}

/**
 * Fades in the toolbar background over the first 16dp of scrolling. For example, at density 3
 * `maxHeight` is 48px, and a `scrollY` of 24 gives alpha 127. Past that point the same RGB is
 * drawn fully opaque.
 */
private fun onScrollChanged(
    activity: VipInformationActivity,
    binding: MeActivityVipInformationBinding,
    v: View?,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
) {
    val maxHeight = DensityUtil.dip2px(activity, 16f)
    if (scrollY <= maxHeight) {
        // 根据滚动位置动态调整背景色的透明度
        val alpha = (scrollY.toFloat() / maxHeight * 255).toInt()
        binding.frameContent.setBackgroundColor(Color.argb(alpha, 50, 53, 62))
    } else {
        // 超出最大高度后固定背景色
        binding.frameContent.setBackgroundColor(Color.parseColor("#32353E"))
    }
}

/**
 * Shows the membership tab: the product list is visible, the key counter is hidden, and the button
 * label is one that makes orders use `VIP_CODE`.
 */
private fun onKeyTabClick(
    activity: VipInformationActivity,
    binding: MeActivityVipInformationBinding,
    it: View?
) {
    binding.layoutBottom.visibility = View.GONE
    binding.recyclerBenefits.visibility = View.VISIBLE
    binding.layoutFooter.setBackgroundResource(BaseR.drawable.icon_vip_select_bg)
    binding.  layoutCard?.visibility = View.VISIBLE
    binding.dividerBottom.visibility = View.GONE
    binding.dividerBottom.visibility = View.VISIBLE
    binding.dividerTop.visibility = View.GONE
    binding.stvAction.text = "开通会员"
    binding.tvOriginalPrice.text = "无限密钥"
    binding.tvOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(
        null, ContextCompat.getDrawable(
            activity.mContext, BaseR.drawable.icon_vip_equity1
        ), null, null
    )
}

/**
 * Shows the keys tab: the counter is visible and the list is hidden. The "立即购买" label is what
 * makes `createAlipayOrder` and `createWechatOrder` build a key order.
 */
private fun onLongTermTabClick(
    activity: VipInformationActivity,
    binding: MeActivityVipInformationBinding,
    it: View?
) {
    binding.layoutFooter.setBackgroundResource(BaseR.drawable.icon_vip_select_right_bg)
    binding.recyclerBenefits.visibility = View.GONE
    binding.layoutBottom.visibility = View.VISIBLE
    binding.dividerBottom.visibility = View.GONE
    binding.dividerTop.visibility = View.VISIBLE
    binding.layoutCard.visibility = View.GONE
    binding.stvAction.text = "立即购买"
    binding.tvOriginalPrice.text = "长期有效"
    binding.tvOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(
        null, ContextCompat.getDrawable(
            activity.mContext, BaseR.drawable.icon_vip_equity1_1
        ), null, null
    )
}

private fun onWechatRowClick(
    activity: VipInformationActivity,
    binding: MeActivityVipInformationBinding,
    it: View?
) {
    // Checking `cbFirst` unchecks `cbAgree` through `onAlipayChecked`, so only one payment method
    // stays checked.
    binding.cbFirst.isChecked = true
}

private fun onAlipayRowClick(
    activity: VipInformationActivity,
    binding: MeActivityVipInformationBinding,
    it: View?
) {
    binding.cbAgree.isChecked = true
}

/**
 * Only the checked event acts. Unchecking the other box makes its listener fire with `isChecked`
 * false, which returns without doing anything, so the two listeners do not loop.
 */
private fun onAlipayChecked(
    activity: VipInformationActivity,
    binding: MeActivityVipInformationBinding,
    it: CompoundButton?,
    isChecked: Boolean
) {
    if (isChecked) {
        binding.cbAgree.isChecked = false
        activity.isAlipay = true
    }
}

private fun onWechatChecked(
    activity: VipInformationActivity,
    binding: MeActivityVipInformationBinding,
    it: CompoundButton?,
    isChecked: Boolean
) {
    if (isChecked) {
        binding.cbFirst.isChecked = false
        activity.isAlipay = false
    }

}

/**
 * A purchase only proceeds while `cbSecond` is checked. Otherwise a popup asks for confirmation;
 * confirming checks the box and continues with the same payment choice, and closing does nothing.
 * WeChat orders also require WeChat to be installed.
 */
private fun onBuyClick(
    activity: VipInformationActivity,
    binding: MeActivityVipInformationBinding,
    it: View?
) {
    if (binding.cbSecond.isChecked) {
        LogUtil.debug("友盟埋点*vip购买-->sk_mine_vip_buy")
        if (activity.isAlipay) {

            activity.createAlipayOrder()
        } else {
            if (activity.isWechatInstalled(activity)) {
                activity.createWechatOrder()

            } else {
                Toaster.show("您没有安装微信")
            }
        }
    } else {
        // The popup is 300dp wide on a pad and 80% of the app width elsewhere, and tapping outside
        // it does not close it.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .popupWidth(
                (if (UserManager.isPad() == true) ScreenUtils.dpToPx(
                    activity.mContext,
                    300f
                ) else XPopupUtils.getAppWidth(activity.mContext) * 0.8f)
                    .toInt()
            )
            .borderRadius(DensityUtil.dip2px(activity, 16f))
            .asCustom(
                CustomPop(
                    activity,
                    BaseR.layout.open_member_pop_layout,
                    object : CustomPop.OnPopActionListener {
                        override fun onConfirm() {
                            binding.cbSecond.isChecked = true
                            if (activity.isAlipay) {
                                activity.createAlipayOrder()
                            } else {
                                if (activity.isWechatInstalled(activity)) {
                                    activity.createWechatOrder()

                                } else {
                                    Toaster.show("您没有安装微信")
                                }
                            }
                        }

                        override fun onClose() {
                        }
                    })
            ).show()
    }

}

/**
 * Opens the shared agreement page with "type=2" replaced by "type=5"; a URL without "type=2" is
 * opened unchanged.
 */
private fun openAgreement(activity: VipInformationActivity, it: View?) {
    val i = Intent(activity, InWebViewActivity::class.java)
    i.putExtra("url", ServerUrls.AGREEMENT_H5_URL.replace("type=2", "type=5"))
    activity.startActivity(i)
}

}
