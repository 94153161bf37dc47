/*
 * Sends JSON query strings to DataRepository for orders, member products, key enquiries,
 * call-duration records, Alipay and WeChat payments (normal and gift) and received pages. Every
 * request method follows the same steps: wrap the string as a JSON request body, call the matching
 * repository function inside launch, then pass the response to handleRequest with a success
 * handler for that endpoint and, in most cases, a lambda that runs errorBlock. Most success
 * handlers are given this view model, so they can reach the LiveData fields below. The methods do
 * not depend on one another and can be called in any order.
 */
package com.garvaro.module_me.vipInformation

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.AliPayBean
import com.garlator.lib_base.data.bean.CallDurationPageBean
import com.garlator.lib_base.data.bean.OrderPageBeans
import com.garlator.lib_base.data.bean.PurchaseAndGiftRecordBean
import com.garlator.lib_base.data.bean.SecretKeyEnquiryPageBean
import com.garlator.lib_base.data.bean.VipProductBean
import com.garlator.lib_base.data.bean.WxPayBean
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_me.data.DataRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VipInformationViewModel: NoViewModel() {
    /**
     * The fields are var, so assigning a new MutableLiveData would leave observers of the old
     * instance receiving nothing further.
     */
    var orderPageBeansLiveData = MutableLiveData<OrderPageBeans>()
    var vipProductBeansLiveData = MutableLiveData<List<VipProductBean>>()
    var secretKeyEnquiryPageBeanLiveData = MutableLiveData<SecretKeyEnquiryPageBean>()
    var callDurationPageBeanLiveData = MutableLiveData<CallDurationPageBean>()
    var aliPayBeanLiveData = MutableLiveData<AliPayBean>()
    var wxPayBeanLiveData = MutableLiveData<WxPayBean>()
    var purchaseAndGiftRecordBeanLiveData = MutableLiveData<PurchaseAndGiftRecordBean>()



    /**
     *   订单分页查询订单信息列表
     *   @Param json  查询条件
     */
     fun orderPage(json: String,
                   successCall: () -> Any? = {},
                   errorBlock: () -> Any? = {},
     ) {
         // The media type is parsed on every call. If parsing gives null, toRequestBody builds a
         // body with no content type.
         val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


             launch({
                 // The repository call runs inside launch, so it is suspended off the caller, and
                 // this method returns before the response arrives.
                 val jsonBean = DataRepository.orderPage(requestBody)
                 // successCall runs only after OrderPageOnSuccess has handled the payload, so the
                 // caller's callback sees whatever state that handler set.
                 handleRequest(jsonBean, { OrderPageOnSuccess(this@VipInformationViewModel)(this, it); successCall() }, { errorBlock() })
             })



     }

    /**
     *   分页查询 会员产品信息
     *   @Param json  查询条件
     */
    fun vipProductList(json: String,
                  successCall: () -> Any? = {},
                  errorBlock: () -> Any? = {},
    ){
        val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            launch({
                val jsonBean = DataRepository.vipProductList(requestBody)
                // Only the payload is passed to handleVipProductListResponse. This view model is
                // not passed to it explicitly, as it is for the call-duration and payment
                // handlers.
                handleRequest(jsonBean, { handleVipProductListResponse(it) }, { errorBlock() })
            })


    }
    /**
     *  秘钥询问
     *   @Param json  查询条件
     */
    fun secretKeyEnquiryPage(json: String,
                       successCall: () -> Any? = {},
                       errorBlock: () -> Any? = {},
    ){

        val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            launch({
                val jsonBean =  DataRepository.secretKeyEnquiryPage(requestBody)
                // SecretKeyEnquiryOnSuccess is first called with this view model, and the result
                // is then invoked with the lambda receiver and the payload.
                handleRequest(jsonBean, { SecretKeyEnquiryOnSuccess(this@VipInformationViewModel)(this, it) }, { errorBlock() })
            })


    }
    /**
     * 通话时长 充值记录
     *   @Param json  查询条件
     */
    fun callDurationPage(json: String,
                         successCall: () -> Any? = {},
                         errorBlock: () -> Any? = {},
    ){

        val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            launch({
                val jsonBean = DataRepository.callDurationPage(requestBody)
                // callDurationPageResponse takes the view model and the payload as plain
                // arguments, not through a two-step call.
                handleRequest(jsonBean, { callDurationPageResponse(this@VipInformationViewModel, it) }, { errorBlock() })
            })


    }
    /**
     *   通话时长 支付宝付款
     */
    fun aliPay(json: String,
               errorBlock: () -> Any? = {},
    ){
        val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            launch({
                val jsonBean = DataRepository.aliPay(requestBody)
                // aliPayResponse gets this view model explicitly, alongside the Alipay payload.
                handleRequest(jsonBean, { aliPayResponse(this@VipInformationViewModel, it) }, { errorBlock() })
            })


    }
    /**
     * 通话时长 微信付款
     */
    fun wxPay(json: String,
              successCall: () -> Any? = {},
              errorBlock: () -> Any? = {},
    ){
        val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            launch({
                val jsonBean =  DataRepository.wxPay(requestBody)
                // The WeChat payload goes to handleWxPayResponse alone, in the same way as the
                // product list.
                handleRequest(jsonBean, { handleWxPayResponse(it) }, { errorBlock() })
            })


    }
    /**
     * 通话时长 支付宝付款
     */
    fun giftAliPay(json: String,
               errorBlock: () -> Any? = {},
    ){
        val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            launch({
                val jsonBean =  DataRepository.giftAliPay(requestBody)
                // Calls the gift endpoint and sends its result to giftAliPayResponse, so gift
                // payments are handled separately from aliPayResponse.
                handleRequest(jsonBean, { giftAliPayResponse(this@VipInformationViewModel, it) }, { errorBlock() })
            })


    }
    /**
     * 通话时长 微信付款
     */
    fun giftWxPay(json: String,
              successCall: () -> Any? = {},
              errorBlock: () -> Any? = {},
    ){
        val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            launch({
                val jsonBean =  DataRepository.giftWxPay(requestBody)
                // GiftWxPayOnSuccess is called with this view model, and the result is then
                // applied to the lambda receiver and the gift payload.
                handleRequest(jsonBean, { GiftWxPayOnSuccess(this@VipInformationViewModel)(this, it) }, { errorBlock() })
            })


    }

    /**
     * 空实现
     */
    fun purchaseAndGiftRecord() {}

    /**
      接受分页
     */
    fun receivedPage(json: String,
                  successCall: (contactBeans) -> Any? = {},
    ){
        val requestBody  = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launch({
            val jsonBean =  DataRepository.receivedPage(requestBody)
            // No error lambda is passed to handleRequest here, so this method gives callers of
            // receivedPage no failure callback.
            handleRequest(jsonBean, { ReceivedPageOnSuccess(this@VipInformationViewModel)(this, it) })
        })


    }




}
