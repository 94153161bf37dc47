/*
 * Lets the user buy a VIP product or key packs as a gift for a friend. Two vipProductList calls
 * feed one observer, which tells the key-pack list from the member list and fills either keyBag or
 * the adapter and vipCode. isKeyPack, keyCount and the chosen friend then decide what order()
 * sends. The observers of the returned pay data hand it to the Alipay or WeChat SDK on a new
 * thread.
 */
package com.garvaro.module_me.vipInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.AuthTask
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.PayResult
import com.garlator.lib_base.data.bean.VipProductBean
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ServerUrls
import com.garlator.lib_base.web.InWebViewActivity
import com.garlator.lib_base.widgets.popup.CustomPop
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.VipInformationAdapter
import com.garvaro.module_me.databinding.MeActivityGiftVipBinding
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garlator.lib_base.R as BaseR

/**
 * 赠送会员: a VIP product (会员 tab) or key packs (密钥包 tab, with a count) bought for a friend picked from the
 * user's friends, paid by Alipay or WeChat once the agreement is checked, the way VipInformationActivity buys for
 * the user; 赠送记录 opens PurchaseAndGiftRecordActivity.
 */
class GiftVipActivity :
    BaseVMBActivity<VipInformationViewModel, MeActivityGiftVipBinding>(R.layout.me_activity_gift_vip) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GiftVipActivity::class.java))
        }
    }

    private val mAdapter by lazy { VipInformationAdapter() }
    /**
     * productCode of the checked member product. It is set from the first item when the list
     * arrives, then again on each tap.
     */
    private var vipCode = ""
    /**
     * First product of the vipType 9 list, null until that response arrives. While it is null,
     * order() sends nothing for key packs.
     */
    private var keyBag: VipProductBean? = null
    /**
     * Count of packs. It never drops below 1, because decrease subtracts only when the count is
     * above 1.
     */
    private var keyCount = 1
    /**
     * Set only by showTab; false until the key-pack tab is clicked.
     */
    private var isKeyPack = false
    /**
     * Null until a friend is picked, and onPayClick stops while it is null.
     */
    private var friend: ContactBean? = null

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = mAdapter
        // Single choice: every item is unchecked, the tapped one is checked, and the whole list is
        // redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            vipCode = mAdapter.data[position].productCode
            mAdapter.data.forEach { it.isCheck = false }
            mAdapter.data[position].isCheck = true
            mAdapter.notifyDataSetChanged()
        }
        mBinding.apply {
            giftRecord.singleClick { PurchaseAndGiftRecordActivity.start(this@GiftVipActivity) }
            membershipPackage.setOnClickListener { showTab(false) }
            keyPack.setOnClickListener { showTab(true) }
            // add has no upper limit.
            add.setOnClickListener { keyCount += 1; showKeyBag() }
            // showKeyBag runs even at 1, so the decrease icon is redrawn as gray.
            decrease.setOnClickListener { if (keyCount > 1) keyCount -= 1; showKeyBag() }
            // Tapping a row checks its box. The listeners below then uncheck the other box, though
            // both can still be unchecked.
            alipayLin.setOnClickListener { alipayCheck.isChecked = true }
            wechatPayLin.setOnClickListener { weChatCheck.isChecked = true }
            // Checking one payment box clears the other
            alipayCheck.setOnCheckedChangeListener { _, isChecked -> if (isChecked) weChatCheck.isChecked = false }
            weChatCheck.setOnCheckedChangeListener { _, isChecked -> if (isChecked) alipayCheck.isChecked = false }
            tvServer.setOnClickListener {
                // Opens the agreement page with "type=2" in the URL replaced by "type=5". A URL
                // without "type=2" is opened unchanged.
                startActivity(Intent(this@GiftVipActivity, InWebViewActivity::class.java)
                    .putExtra("url", ServerUrls.AGREEMENT_H5_URL.replace("type=2", "type=5")))
            }
            selectFriendLin.singleClick { chooseFriend() }
            pay.singleClick { onPayClick() }
        }
        // The first request asks for the key packs with vipType 9, the second sends an empty body
        // for the member products. Both answer through vipProductBeansLiveData, and the observer
        // sorts them by vipType, so the order of the replies does not matter.
        mViewModel.vipProductList(JsonObject().apply { addProperty("vipType", "9") }.toJson())
        mViewModel.vipProductList("")
    }

    /** The key-bag tab shows the packs and their count, the member tab the products and their benefits. */
    private fun showTab(keyPack: Boolean) {
        isKeyPack = keyPack
        mBinding.keyPackLin.visibility = if (keyPack) View.VISIBLE else View.GONE
        mBinding.recyclerView.visibility = if (keyPack) View.GONE else View.VISIBLE
        mBinding.detailsView.visibility = if (keyPack) View.GONE else View.VISIBLE
        mBinding.keyPackCursor.visibility = if (keyPack) View.VISIBLE else View.INVISIBLE
        mBinding.membersCursor.visibility = if (keyPack) View.INVISIBLE else View.VISIBLE
        mBinding.iconVipText.text = if (keyPack) "长期有效" else "无限密钥"
    }

    /** Price and keys of keyCount packs, e.g. price "6.00" and 10 keys a pack, 3 packs: "18.00" and "30". */
    private fun showKeyBag() {
        val bag = keyBag ?: return
        // Both the price and the key count scale linearly with keyCount.
        mBinding.vPrice.text = String.format("%.2f", bag.productPrice.toDouble() * keyCount)
        mBinding.vipCount.text = (bag.vipCount * keyCount).toString()
        mBinding.decrease.setBackgroundResource(
            if (keyCount == 1) BaseR.drawable.icon_vip_decrease_gray else BaseR.drawable.icon_vip_decrease
        )
    }

    /** The user's friends in a list; the one picked receives the gift. */
    private fun chooseFriend() {
        // Fetches only the first 100 friends, with an empty filter, each time the row is tapped.
        mViewModel.addressBookPage(hashMapOf<String, Any>("pageNumber" to 1, "pageSize" to 100, "filterTxt" to "").toJson()) { contacts ->
            val friends = contacts.records
            // With no friends, the same choose-contact message shows and no list opens.
            if (friends.isEmpty()) Toaster.show("请选择联系人")
            else XPopup.Builder(this).asCenterList("选择好友", friends.map { it.mName }.toTypedArray()) { position, text ->
                friend = friends[position]
                mBinding.friendName.text = text
                mBinding.friendAvatar.load(friends[position].headImg)
            }.show()
        }
    }

    private fun onPayClick() {
        // The local copy lets the null check smart-cast. The popup's confirm also orders for this
        // same friend.
        val receiver = friend
        if (receiver == null) {
            Toaster.show("请选择联系人")
            return
        }
        // Unchecked, the agreement popup asks first; its 同意 checks it and orders
        if (mBinding.check.isChecked) order(receiver) else XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(CustomPop(this, BaseR.layout.open_member_pop_layout, object : CustomPop.OnPopActionListener {
                override fun onConfirm() {
                    mBinding.check.isChecked = true
                    order(receiver)
                }

                override fun onClose() {}
            })).show()
    }

    private fun order(receiver: ContactBean) {
        val param: MutableMap<String, Any> = HashMap()
        // Key packs send a quantity and keyBag's code, while member products send vipCode alone.
        if (isKeyPack) {
            param["quantity"] = keyCount
            // With no key bag loaded, order() returns without a request or a message.
            param["productCode"] = keyBag?.productCode ?: return
        } else {
            // vipCode is sent as held, and it stays empty until the member list arrives.
            param["productCode"] = vipCode
        }
        param["friendId"] = receiver.friendId
        // Alipay runs only when its box is checked; otherwise WeChat is used, even when neither
        // box is checked.
        if (mBinding.alipayCheck.isChecked) {
            mViewModel.giftAliPay(param.toJson())
        } else {
            try {
                // getPackageInfo throws when the package is absent, and that is the install check.
                // The catch also covers any exception thrown by giftWxPay.
                packageManager.getPackageInfo("com.tencent.mm", 0)
                mViewModel.giftWxPay(param.toJson())
            } catch (e: Exception) {
                Toaster.show("您没有安装微信")
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.vipProductBeansLiveData.observe(this) { products ->
            if (products.isEmpty()) return@observe
            // Both lists come here; the key bag is told apart by its vipType 9
            if (products[0].vipType == 9) {
                // Only the first key-pack product is used.
                keyBag = products[0]
                showKeyBag()
            } else {
                vipCode = products[0].productCode
                // Pre-checks the first product so the list matches vipCode.
                products[0].isCheck = true
                mAdapter.setList(products)
                mBinding.detailsText.text = "1、无限密钥：照片加密，密钥无限畅享\n2、文件授权：可向好友授权照片文件等数据"
            }
        }
        mViewModel.aliPayBeanLiveData.observe(this) { aliPayBean ->
            Thread {
                // authV2 blocks until the Alipay flow ends, which is why it runs on a new thread.
                // Only status "9000" shows the success toast, on the UI thread, and other results
                // show nothing.
                val result = PayResult(AuthTask(this).authV2(aliPayBean.form, true))
                if (result.resultStatus == "9000") runOnUiThread { Toaster.show("支付成功") }
            }.start()
        }
        mViewModel.wxPayBeanLiveData.observe(this) { wxPayBean ->
            Thread {
                // The request fields are copied from the server's reply. signType is fixed to
                // "MD5", and the send happens off the main thread.
                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).sendReq(PayReq().apply {
                    appId = wxPayBean.appid
                    partnerId = wxPayBean.partnerid
                    prepayId = wxPayBean.prepayid
                    packageValue = wxPayBean.`package`
                    nonceStr = wxPayBean.noncestr
                    timeStamp = wxPayBean.timestamp
                    sign = wxPayBean.sign
                    signType = "MD5"
                })
            }.start()
        }
    }
}
