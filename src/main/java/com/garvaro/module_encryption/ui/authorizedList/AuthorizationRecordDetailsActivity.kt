/*
 * Shows one authorization record passed in the intent extra "data" and lets the user cancel or
 * change that authorization. initViews sets up the toolbar, then initView fills the views and
 * registers both button listeners. Cancelling asks for confirmation, then sends the record's
 * accreditId through fileAccreditCancel. Changing opens CancelAuthorizationPop, merges its map
 * with the file and recipient fields into one request for fileAccreditAuth, then shows a toast.
 * Both paths finish the activity from the view model callback.
 */
package com.garvaro.module_encryption.ui.authorizedList

import android.os.Bundle
import android.view.View
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.AuthorizationRecordItemBean
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.garlator.lib_base.widgets.popup.CancelAuthorizationPop
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizationRecordDetailsBinding
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup

/**
 *   授权记录详情
 */
class AuthorizationRecordDetailsActivity :
    BaseVMBActivity<AuthorizedFileListViewModel, EncryptionActivityAuthorizationRecordDetailsBinding>(
        com.garvaro.module_encryption.R.layout.encryption_activity_authorization_record_details
    ) {
    /**
     * Assigned only in initView; if the extra is missing it stays uninitialized, but no listener
     * that reads it is registered in that case.
     */
    lateinit var data:AuthorizationRecordItemBean
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        initView()
    }

    fun initView() {
        // A missing extra ends setup here, so the views keep their layout defaults and neither
        // button gets a click listener.
        val paramBean= intent.getParcelableExtra<AuthorizationRecordItemBean>("data")?:return
        data=paramBean
        mBinding.apply {
            fileName.text=data!!.fileName
            data.headImg?.let { accepterImg.load(it) }
            accepterNickName.text=data!!.accepterNickName
            createTime.text=data!!.authTime
            id.text=data!!.skId
            // Only false shows the restriction details and the bottom actions; every other value
            // goes to the else branch, which hides them.
            if(data.transpond==false){
                this.bottomLin.visibility= View.VISIBLE
                restrictedState.text="不可转发"
                restrictedModeLin.visibility=View.VISIBLE
                // 0 means unlimited, 1 shows the decryption count limit from authCount, and 2
                // shows the decryption date from expiredTime; any other value leaves the mode text
                // and limit row at their layout defaults.
                when(data.authType){
                    0->{
                        restrictedMode.text="不限"
                    }
                    1->{
                        restrictedMode.text="解密次数"
                        limitSettingLin.visibility=View.VISIBLE
                        limitSetting.text=data.authCount.toString()
                    }
                    2->{
                        restrictedMode.text="解密日期"
                        limitSettingLin.visibility=View.VISIBLE
                        limitSetting.text=data.expiredTime
                    }
                }

            }else{
                restrictedState.text="可转发"
                this.bottomLin.visibility= View.GONE
            }

        }

        val cancelAuthorization=mBinding.cancelAuthorization
        // 防止 1500ms 内重复点击
        var lastCancelClick=0L
        cancelAuthorization.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val interval=System.currentTimeMillis()-lastCancelClick
                lastCancelClick=System.currentTimeMillis()
                if(interval<1500L){
                    return
                }
                // Only the submit callback cancels; accreditId must be non-null there or the !!
                // throws.
                InCommonUseDialog(this@AuthorizationRecordDetailsActivity).apply {
                    setOnDialogClickListener(object : OnDialogClickListener {
                        override fun setOnSubmitClickListener() {
                            cancelAuthRecords(data.accreditId!!)
                        }
                    })
                    setHint("取消授权后，对方将打不开该文件并从列表中消失，请谨慎操作")
                    setSubmitText("继续")
                    setSbumitTextColor(resources.getColor(R.color._16ADFF))
                }.show()
            }
        })
        val extensionAuthorization=mBinding.extensionAuthorization
        // 防止 1500ms 内重复点击
        var lastExtensionClick=0L
        extensionAuthorization.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val interval=System.currentTimeMillis()-lastExtensionClick
                lastExtensionClick=System.currentTimeMillis()
                if(interval<1500L){
                    return
                }
                XPopup.Builder(this@AuthorizationRecordDetailsActivity).apply {
                    atView(mBinding.extensionAuthorization)
                    isViewMode(true)
                }.asCustom( CancelAuthorizationPop(this@AuthorizationRecordDetailsActivity,object : CancelAuthorizationPop.GetDataListener{
                    // The popup supplies the map; the file fields are written into it, replacing
                    // any same keys, and the map becomes the single entry of accreditFile. fileId
                    // and fileName must be non-null.
                    override fun onGetData(it: MutableMap<String, Any>) {
                            it["fileId"]=data.fileId!!
                        it["transpond"]=data.transpond
                            it["accepterUserIds"]=listOf(data.accepterUserId)
                            it["fileName"]=data.fileName!!
                        // The map allows null values, so a missing phone, nickname or avatar is
                        // kept as null rather than dropped.
                        val accepterUser= hashMapOf<String,Any?>()
                        accepterUser["accepterUserId"]=data.accepterUserId
                        accepterUser["accepterPhone"]=data.accepterPhone
                        accepterUser["accepterNickName"]=data.accepterNickName
                        accepterUser["accepterHeadImg"]= data?.headImg

                        val param= hashMapOf<String,Any?>()
                        param["accreditFile"]= listOf(it)
                        param["accreditUser"]= listOf(accepterUser)
                        // The callback shows the toast and closes the screen; fileAccreditAuth
                        // decides when the callback runs.
                        mViewModel.fileAccreditAuth(param.toJson()){
                            Toaster.show("更改授权成功")
                            finish()
                        }

                    }
                }

                )).show()
            }
        })

    }
    /**
     * Sends a body whose accreditId holds a one-element list with this id, then finishes in the
     * callback. The local data shadows the record field.
     */
    fun cancelAuthRecords(id:String){
        val param= arrayListOf<String>()
        param.add(id)
        val data= hashMapOf<String,Any?>()
        data["accreditId"]=param
        mViewModel.fileAccreditCancel(data.toJson()){
            finish()
        }
    }
}
