/*
 * Shows one file category, chosen by mType, as two pager tabs: unencrypted files first and
 * encrypted files second, opening on the tab given by mPosition. User actions go to the fragments
 * as string posts on numbered LiveEventBus channels, covering selection toggles, search queries,
 * layout changes and refreshes. Other channels are observed to reset the header or clear Glide's
 * memory cache. The header title shows either the category total held in result, which initUI
 * fills asynchronously, or a selected-file count, and resetSelection restores the total. ARouter
 * injection in initViews has to run before mType or mPosition is read.
 */
package com.garvaro.module_encryption.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garlator.lib_base.adapter.EncryptionPageAdapter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.utils.FileUtils
import app.util.ThreadPoolManager
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionBinding
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garlator.lib_base.secretkey.FolderUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = "/encryption/EncryptionActivity")
class EncryptionActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityEncryptionBinding>(R.layout.encryption_activity_encryption) {

    /**
     * Category selector, filled from the "mType" intent extra during injection and 0 until then;
     * it picks the folder name, path and display-method key used throughout.
     */
    @Autowired
    @JvmField
    var mType: Int = 0

    /**
     * Current tab index, matching the order of fragments: 0 is unencrypted and 1 is encrypted. It
     * is injected from the intent and then updated on every tab selection.
     */
    @Autowired
    @JvmField
    var mPosition: Int = 0

    private lateinit var pagerAdapter: EncryptionPageAdapter

    /**
     * Category title with its total count, built by initUI; it stays null until that coroutine
     * finishes, so a reset before then sets an empty title.
     */
    private var result: String? = null
    private var unEncryptedFragment: UnEncryptedFragment? = null
    private var encryptedFragment: EncryptedFragment? = null

    companion object {
        // 启动方法
        fun start(
            context: Activity,
        ) {
            context.startActivity(Intent(context, EncryptionActivity::class.java))
        }
    }

    /**
     * Page order here defines tab indexes; titles is never filled, so tab labels come only from
     * initUI.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    /**
     * Ensures the "039" subscription is registered once, on the first arrange toggle, and not
     * again on later toggles.
     */
    private var selectionObserved = false

    /**
     * False when the extra is absent.
     */
    fun isNewPerson(): Boolean = intent.getBooleanExtra("isNewPerson", false)


    private fun onArrangeClicked(view: View) {
        toggleArrangeMode()
        // Clearing the field also sends an empty query to the fragments through the debounced
        // search flow.
        mBinding.searchEditText.setText("")
    }

    private fun onSelectAllClicked(view: View) {
        // Tab 0 posts on 032 and any other tab on 036; the payload is the label before it changes,
        // so the fragment sees the state being left.
        LiveEventBus.get(if (mPosition == 0) "032" else "036", String::class.java)
            .post(mBinding.compileText.text.toString())
        // The label cycles 选择 → 全选 → 取消全选 → 全选; the middle step goes through setTitleText, which
        // changes only the label for any title other than 全选.
        when (mBinding.compileText.text.toString()) {
            "选择" -> {
                mBinding.compileText.text = "全选"
            }

            "全选" -> {
                setTitleText("取消全选")
            }

            "取消全选" -> {
                mBinding.compileText.text = "全选"
            }
        }
    }

    fun toggleArrangeMode() {
        // Types 0, 1 and 9 use the one-argument lookup, and every other type passes true as the
        // second argument; initViews applies the same rule.
        val isHorizontal = if (mType == 0 || mType == 1 || mType == 9) {
            UserManager.getDisplayMethod(FileUtils.getFolderName(mType))
        } else {
            UserManager.getDisplayMethod(FileUtils.getFolderName(mType), true)
        }
        // The icon loaded is for the mode being switched to, and the stored flag is then inverted.
        if (isHorizontal) {
            Glide.with(this).load(com.garlator.lib_base.R.drawable.icon_module_arrange_vertical).into(mBinding.arrangeIcon)
        } else {
            Glide.with(this).load(com.garlator.lib_base.R.drawable.icon_module_arrange_horizontal).into(mBinding.arrangeIcon)
        }
        UserManager.setDisplayMethod(FileUtils.getFolderName(mType), !isHorizontal)
        resetSelection()
        // Listeners on 035 are notified after the new mode is saved and the header is reset.
        LiveEventBus.get("035", String::class.java).post("")
        if (!selectionObserved) {
            selectionObserved = true
            LiveEventBus.get("039", String::class.java).observe(this) {
                onSelectionChanged(it)
            }
        }
    }

    private fun onSelectionChanged(it: String) {
        resetSelection()
        mBinding.searchEditText.setText("")
    }

    @SuppressLint("SetTextI18n")
    fun setTitleText(title: String = "全选") {
        mBinding.compileText.text = title
        if (title == "全选") {
            mBinding.titleText.text = "已选中0个文件"
            mBinding.backLayout.visibility = View.GONE
            mBinding.cancelText.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectedCount(selectedCount: Int) {
        // With zero selected, the header returns to the category total unless the current tab's
        // fragment is still in selection mode, in which case it shows 0 selected; 3 selected shows
        // 已选中3个文件.
        if (selectedCount == 0) {
            mBinding.titleText.text = result
            mBinding.backLayout.visibility = View.VISIBLE
            mBinding.cancelText.visibility = View.GONE
            if (mPosition == 0) {
                if (unEncryptedFragment != null && unEncryptedFragment!!.isSelect()) {
                    mBinding.titleText.text = "已选中0个文件"
                    mBinding.backLayout.visibility = View.GONE
                    mBinding.cancelText.visibility = View.VISIBLE
                }
            } else if (mPosition == 1) {
                if (encryptedFragment != null && encryptedFragment!!.isSelect()) {
                    mBinding.titleText.text = "已选中0个文件"
                    mBinding.backLayout.visibility = View.GONE
                    mBinding.cancelText.visibility = View.VISIBLE
                }
            }
        } else {
            mBinding.titleText.text = "已选中${selectedCount}个文件"
            mBinding.backLayout.visibility = View.GONE
            mBinding.cancelText.visibility = View.VISIBLE
        }

    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun initViews(savedInstanceState: Bundle?) {

        // Must come first: every later step reads mType or mPosition.
        ARouter.getInstance().inject(this)

        initToolbar(mBinding.titleLayout, mBinding.backLayout)


        mBinding.searchEditText.hint =
            "请输入要搜索的" + (if (mType == 6) "文件" else FileUtils.getFolderName(
                mType
            )) + "名称"

        unEncryptedFragment = UnEncryptedFragment().newInstance(mType)

        encryptedFragment = EncryptedFragment().newInstance(mType)


        fragments.apply {
            add(unEncryptedFragment!!)
            add(encryptedFragment!!)
        }

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        // The adapter receives the same list, so the page index equals the position in fragments.
        pagerAdapter = EncryptionPageAdapter(supportFragmentManager, fragments).apply {
            setTitles(titles)
        }

        // Keeps both fragments alive so each stays subscribed to the bus while the other tab is
        // shown.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.currentItem = mPosition
        // Returns immediately; the title and tab counts appear once the background count finishes.
        initUI()

        FolderUtil.newFileEncryptName(this)

        val isHorizontal =
            if (mType == 0 || mType == 1 || mType == 9) {
                UserManager.getDisplayMethod(FileUtils.getFolderName(mType))
            } else {
                UserManager.getDisplayMethod(FileUtils.getFolderName(mType), true)
            }
        mBinding.setHorizontal(isHorizontal)

        mBinding.arrangeIcon.setOnClickListener { onArrangeClicked(it) }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The work is posted so it runs after the tab change settles. Search is cleared
                // only when non-blank, which avoids an extra empty query, and 033 is posted 500 ms
                // later.
                mBinding.tabLayout.post {
                    mPosition = tab!!.position
                    if (!TextUtils.isEmpty(mBinding.searchEditText.text.toString().trim())) {
                        mBinding.searchEditText.setText("")
                    }
                    resetSelection()
                    lifecycleScope.launch {
                        delay(500)
                        LiveEventBus.get("033", String::class.java).post("")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        mBinding.compileText.setOnClickListener { onSelectAllClicked(it) }

        mBinding.closeText.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp. Clicks within 500 ms of the previous one are
            // ignored, and ignored clicks still update the timestamp, so rapid tapping stays
            // suppressed.
            private var lastClick: Long = 0
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val diff = now - lastClick
                lastClick = System.currentTimeMillis()
                if (diff < 500) {
                    return
                }
                mBinding.searchEditText.setText("")
                resetSelection()
                lifecycleScope.launch {
                    delay(300)
                    LiveEventBus.get("033", String::class.java).post("")
                }
            }
        })
        mBinding.cancelText.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val diff = now - lastClick
                lastClick = System.currentTimeMillis()
                if (diff < 500) {
                    return
                }
                resetSelection()
                LiveEventBus.get("033", String::class.java).post("")
            }
        })

        // Queries are debounced by 300 ms. The clear icon shows only for non-empty text, and the
        // query goes out on 034 whichever tab is current.
        mBinding.searchEditText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach { query: String ->
                mBinding.closeText.visibility =
                    if (query.isNotEmpty()) View.VISIBLE else View.GONE
                if (mPosition == 0) {
                    LiveEventBus.get("034", String::class.java).post(query)
                }else{
                    LiveEventBus.get("034", String::class.java).post(query)
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun createObserve() {
        super.createObserve()
        // 031 resets the header, and 47 triggers the image-cache clear.
        LiveEventBus.get("031", String::class.java).observe(this) {
            onResetEvent(it)
        }
        LiveEventBus.get("47", String::class.java).observe(this) {
            onRefreshEvent(it)
        }
    }

    /**
     * Returns the header to its non-selection state: label 选择, category total as title, back shown
     * and cancel hidden.
     */
    fun resetSelection() {

        mBinding.compileText.text = "选择"
        mBinding.titleText.text = result

        mBinding.backLayout.visibility = View.VISIBLE
        mBinding.cancelText.visibility = View.GONE
    }

    /**
     * Counts encrypted files in the category's path and folder on the IO dispatcher.
     */
    private suspend fun fetchEncryptionNum(): Int = withContext(Dispatchers.IO) {
        FileUtils.getEncryptionFileList(
            FileManager.getPath(mType),
            FileUtils.getFolderName(mType)
        ).size
    }

    private suspend fun fetchUnEncryptionNum(): Int = withContext(Dispatchers.IO) {
        FileUtils.getUnEncryptedFiles(this@EncryptionActivity, mType).size
    }

    // 已加密标签的视图
    fun getEncryptedTabView(): View {
        // Index 1 is the encrypted page, following the fragments order.
        return mBinding.tabLayout.getTabAt(1)!!.view
    }

    @SuppressLint("SetTextI18n")
    fun initUI() {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val unEncryptedCount = fetchUnEncryptionNum()
                // Type 6 counts download files instead of encrypted files and uses 下载 as its
                // title. The title adds both counts, so 4 unencrypted and 3 encrypted give the
                // name followed by （7）.
                val encryptedCount = if (mType == 6) {
                    FileUtils.getDownloadFiles(mContext).size
                } else {
                    fetchEncryptionNum()
                }
                result = "${if (mType == 6) "下载" else FileUtils.getFolderName(mType)}（${unEncryptedCount + encryptedCount}）"
                // Views are updated back on the main dispatcher, and the tabs use the null-safe
                // getTabAt because the tabs may not exist yet.
                withContext(Dispatchers.Main) {
                    mBinding.titleText.text = result
                    mBinding.tabLayout.getTabAt(0)?.text = "未加密（${unEncryptedCount}）"
                    mBinding.tabLayout.getTabAt(1)?.text = "已加密（${encryptedCount}）"
                }
            }
        }
    }


    private fun onResetEvent(it: String) {
        resetSelection()
    }

    private fun onRefreshEvent(it: String) {
        val runnable = Runnable {
            // The pool task only hops back to the UI thread, which Glide requires for clearMemory.
            runOnUiThread { clearImageCache() }
        }
        // Submitted to the pool; the memory cache itself is cleared on the main thread.
        ThreadPoolManager.getInstance().submit(runnable)
    }

    private fun clearImageCache() {
        Glide.get(mContext).clearMemory()
    }

}
