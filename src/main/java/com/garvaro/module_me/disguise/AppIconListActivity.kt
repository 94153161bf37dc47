/*
 * Shows eight icon options in a four-column grid, marks the entry whose position arrives in the
 * "index" extra as selected, and returns a different tapped position to the caller. initViews
 * fills the list and then calls setupList, which must run after the list is filled because it
 * flags list[index] and hands the list to the adapter. Tapping the already-selected entry leaves
 * the screen open with no result.
 */
package com.garvaro.module_me.disguise

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.HidenSikongAppBean
import com.garvaro.module_me.adapter.HidenSiKongAdapter
import com.garvaro.module_me.databinding.MeActivityAppIconListBinding
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener

class AppIconListActivity :
    BaseVMBActivity<NoViewModel, MeActivityAppIconListBinding>(com.garvaro.module_me.R.layout.me_activity_app_icon_list) {

    /**
     * Position currently in use, read from the launching intent; it defaults to 0 when the extra
     * is absent, so the first entry is then marked.
     */
    var index = 0
    val list = ArrayList<HidenSikongAppBean>()
    val mAdapter: HidenSiKongAdapter by lazy { HidenSiKongAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_fifth, false, ("司空")))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_second, false, ("计算器")))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_third, false, ("计算器")))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_forth, false, ("计算器")))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_first, false, ("司空")))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_sixth, false, ("翻译")))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_seventh, false, ("翻译")))
        list.add(HidenSikongAppBean(R.drawable.icon_module_comouflage_eighth, false, ("翻译")))
        setupList()
    }

    fun setupList() {
        index = intent.getIntExtra("index", 0)
        // Only the incoming position is flagged, and every entry was added with false, so exactly
        // one cell shows as selected.
        list[index].isSelect = true
        mBinding.recyclerView.setLayoutManager(GridLayoutManager(mContext, 4));
        mBinding.recyclerView.setAdapter(mAdapter)
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener {
            adapter,
            view,
            position ->
            // 点击当前已选中的图标时不返回结果
            if (position == index) {
                return@setOnItemClickListener
            }
            val intent = Intent()
            intent.putExtra("index", position)
            // -1 equals Activity.RESULT_OK; the caller reads the chosen position from the "index"
            // extra, so tapping the third cell returns 2.
            setResult(-1, intent)
            finish()
        }
    }
}
