package com.garlator.lib_base.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.CountryBean
import com.garlator.lib_base.databinding.LoginActivityCountryCodeBinding
import com.garlator.lib_base.databinding.LoginCountryCodeItemBinding

/**
 * 国家/地区区号列表：点选一项后把区号（不带 +）以 extra "code" 返回给调用页
 */
class CountryCodeActivity :
    BaseVMBActivity<NoViewModel, LoginActivityCountryCodeBinding>(R.layout.login_activity_country_code) {

    private val adapter = object :
        BaseQuickAdapter<CountryBean, BaseDataBindingHolder<LoginCountryCodeItemBinding>>(R.layout.login_country_code_item) {
        override fun convert(holder: BaseDataBindingHolder<LoginCountryCodeItemBinding>, item: CountryBean) {
            holder.dataBinding?.apply {
                countryText.text = item.name
                codeText.text = "+${item.code}"
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.backLayout)
        mBinding.countryList.layoutManager = LinearLayoutManager(this)
        mBinding.countryList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("code", adapter.data[position].code))
            finish()
        }
        mViewModel.countryCodeData.observe(this) { adapter.setList(it) }
        mViewModel.countryCode("{}")
    }
}
