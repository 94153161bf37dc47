/*
 * Shows the mail servers a user can pick from when adding an email account. The title bar's left
 * button closes the screen, and the server list is requested from the view model with an empty
 * argument. Each list the view model emits is shown as a vertical list with an extra "其他" row at
 * the end. Tapping a server row opens the login screen for that server, and tapping "其他" opens the
 * manual server settings screen.
 */
package com.garvaro.module_me.mail

import android.os.Bundle
import android.view.View
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.mailServerlistBean
import com.garlator.lib_base.databinding.AdapterAddemailItemBinding
import com.garlator.lib_base.ext.load
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityAddEmailBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class AddEmailActivity : BaseVMBActivity<AddMailViewModel,MeActivityAddEmailBinding>(R.layout.me_activity_add_email) {
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                this@AddEmailActivity.finish()
            }
        })
        mViewModel.mailServerList("")
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission adds the "其他" entry to a copy of the emitted list and rebuilds the adapter,
        // so the catch-all row always comes last.
        mViewModel.mailServerlistBeanLiveData.observe(this,{
            //其他
            val list = it.toMutableList().apply { add(mailServerlistBean(serverName = "其他")) }
            // Each emission runs setup again and assigns the whole list to models, so the rows
            // always reflect the latest emission only.
            mBinding.recyclerView.linear().setup {
                addType<mailServerlistBean>(com.garlator.lib_base.R.layout.adapter_addemail_item)
                onBind {
                    val itemBinding = getBinding<AdapterAddemailItemBinding>()
                    val context = this@AddEmailActivity
                    // Rows are told apart only by serverName, so any server whose name equals "其他"
                    // is shown and handled as the catch-all row.
                    if (getModel<mailServerlistBean>().serverName == "其他"){
                        // Both branches set both views' visibility because a recycled row may last
                        // have been bound as the other kind.
                        itemBinding.other.visibility = View.VISIBLE
                        itemBinding.itemEmailIcon.visibility = View.GONE
                        itemBinding.itemEmailRoot.setOnClickListener {
                            EmailServiceSettingActivity.start(context.mContext)
                        }
                    }else{
                        itemBinding.other.visibility = View.GONE
                        itemBinding.itemEmailIcon.visibility = View.VISIBLE
                        itemBinding.itemEmailIcon.load(getModel<mailServerlistBean>().androidPic)
                        itemBinding.itemEmailRoot.setOnClickListener {
                            // The model is read when the row is tapped, so the item bound to this
                            // holder at that moment is passed.
                            EmailLoginActivity.start(context.mContext,getModel<mailServerlistBean>())
                        }
                    }
                }
            }.models = list
        })

    }
}
