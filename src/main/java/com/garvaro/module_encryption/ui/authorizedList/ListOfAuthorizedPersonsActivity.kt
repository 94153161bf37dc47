/*
 * Shows a file's authorizations in two tabbed lists, current and expired, each a
 * ListOfAuthorizedPersonsFragment built from the intent's fileId with status "0" or "1". mPosition
 * tracks the visible tab and sends the search box, the selection button and refresh to that tab's
 * fragment. The selectAndAll label also holds the selection state: the first press enters
 * selection mode, and later presses toggle select-all. Switching tabs resets both the label and
 * the old fragment's selection before mPosition moves. Search text is debounced, trimmed and
 * passed to the current fragment.
 */
package com.garvaro.module_encryption.ui.authorizedList

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.adapter.EncryptionPageAdapter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.textChangeFlow
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityListOfAuthorizedPersonsBinding
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

class ListOfAuthorizedPersonsActivity : BaseVMBActivity<NoViewModel, EncryptionActivityListOfAuthorizedPersonsBinding>(R.layout.encryption_activity_list_of_authorized_persons) {
    val fragments = ArrayList<Fragment>()
    /**
     * Index of the selected tab. It starts at 0 to match the pager's first page and is changed
     * only in onTabSelected.
     */
    var mPosition = 0
    var becameInvalidFragment:ListOfAuthorizedPersonsFragment? = null
    var underAuthorizationFragment:ListOfAuthorizedPersonsFragment?=null
    private val titles: MutableList<String> = mutableListOf()
    private var pagerAdapter : EncryptionPageAdapter?=null
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        initView()
    }

    fun initView(){
        titles.add("授权中")
        titles.add("已失效")
        mBinding.title.text = intent?.getStringExtra("fileName")
        // Fragment order must match the titles order and the mPosition routing in the search flow:
        // index 0 uses status "0", index 1 uses status "1".
        // After recreation the fragment manager has already restored the pager's fragments in add order.
        val restored = supportFragmentManager.fragments.filterIsInstance<ListOfAuthorizedPersonsFragment>()
        underAuthorizationFragment = restored.getOrNull(0) ?: ListOfAuthorizedPersonsFragment.newInstance(intent?.getStringExtra("fileId"),"0")
        fragments.add(underAuthorizationFragment!!)
        becameInvalidFragment = restored.getOrNull(1) ?: ListOfAuthorizedPersonsFragment.newInstance(intent?.getStringExtra("fileId"),"1")
        fragments.add(becameInvalidFragment!!)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        pagerAdapter = EncryptionPageAdapter(supportFragmentManager, fragments).apply {
            setTitles(this@ListOfAuthorizedPersonsActivity.titles)
        }
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.adapter = pagerAdapter
        // Each click stores its time whether it is ignored or not, so taps spaced under 1500 ms
        // apart keep being ignored. The first click compares against 0, so it always passes.
        var lastClick = 0L  // 上一次点击时间
        mBinding.close.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val timeDifference = currentTime - lastClick
            lastClick = System.currentTimeMillis()
            if (timeDifference < 1500) {
                return@setOnClickListener
            }
            mBinding.searchEt.setText("")
        }
        mBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mBinding.selectAndAll.text = "选择"
                mBinding.cancelCompile.visibility = View.GONE
                mBinding.ivBack.visibility = View.VISIBLE
                (fragments[mPosition] as ListOfAuthorizedPersonsFragment).isSelect(false)
                (fragments[mPosition] as ListOfAuthorizedPersonsFragment).mAdapter.setIsSelect(false)
                // This is reassigned only after the two calls above, which must still reach the
                // fragment of the tab being left so that its selection is cleared.
                mPosition = tab?.position!!
                // Each newly selected tab starts with an empty search box.
                mBinding.searchEt.setText("")
                closeKeyboard(mBinding.searchEt)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        var lastClick1 = 0L  // 上一次点击时间
        mBinding.selectAndAll.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val timeDifference = currentTime - lastClick1
            lastClick1 = System.currentTimeMillis()
            if (timeDifference < 1500) {
                return@setOnClickListener
            }
            // The label is the state. 选择 becomes 全选 and enters selection mode; 全选 becomes 取消全选 and
            // selects everything; 取消全选 returns to 全选 and deselects while staying in selection
            // mode. Any other label makes the click do nothing, and clicks within 1500 ms of the
            // previous one are dropped as with the close button.
            when(mBinding.selectAndAll.text){
                "选择"->{
                    mBinding.selectAndAll.text = "全选"
                    (fragments[mPosition] as ListOfAuthorizedPersonsFragment).isSelect(false)
                    mBinding.cancelCompile.visibility = View.VISIBLE
                    mBinding.ivBack.visibility = View.GONE
                }
                "全选"->{
                    mBinding.selectAndAll.text = "取消全选"
                    (fragments[mPosition] as ListOfAuthorizedPersonsFragment).isSelect(true)
                }
                "取消全选"->{
                    (fragments[mPosition] as ListOfAuthorizedPersonsFragment).isSelect(false)
                    mBinding.selectAndAll.text = "全选"
                    mBinding.cancelCompile.visibility = View.VISIBLE
                    mBinding.ivBack.visibility = View.GONE
                }
            }
        }

        mBinding.cancelCompile.setOnClickListener(SingleClickListener(Ref.LongRef(), mBinding.cancelCompile, this))
        // debounce emits only after the text has stayed unchanged for 300 ms. flowOn moves only
        // the upstream to IO, so onEach runs in lifecycleScope on the main thread, where views may
        // be touched.
        mBinding.searchEt.textChangeFlow().debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                mBinding.close.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                // An mPosition other than 0 or 1 searches nothing.
                when (mPosition) {
                    0->{
                        // This reads the box again rather than the emitted value and trims it, so
                        // "  ab " searches "ab".
                        underAuthorizationFragment?.searchData(mBinding.searchEt.text.toString().trim())
                    }
                    1->{
                        becameInvalidFragment?.searchData(mBinding.searchEt.text.toString().trim())
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Reloads only the visible tab's list when the activity comes back after being stopped.
     */
    override fun onRestart() {
        super.onRestart()
        (fragments[mPosition] as ListOfAuthorizedPersonsFragment).refresh()
    }

    /**
     * Puts the header into selection mode without touching any fragment, leaving the label at 全选
     * just as the 选择 branch does.
     */
    fun isSelect(){
        mBinding.selectAndAll.text = "全选"
        mBinding.cancelCompile.visibility = View.VISIBLE
        mBinding.ivBack.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard tied to the search box as the screen goes away.
        closeKeyboard(mBinding.searchEt)
    }

    /**
     * This goes through cancelCompile's 500 ms guard, so it is ignored within 500 ms of the
     * previous click.
     */
    fun close(){
        mBinding.cancelCompile.performClick()
    }
}
