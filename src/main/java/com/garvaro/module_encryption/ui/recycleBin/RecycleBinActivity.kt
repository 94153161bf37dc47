/*
 * Hosts a two-tab recycle bin whose fragments (unencrypted and encrypted files) sit in a
 * ViewPager, and drives them through LiveEventBus string channels rather than direct calls.
 * initViews builds the pager, opens the tab from the "position" extra, starts the count lookup in
 * initUI and wires the header controls. Select clicks post on "032" or "036" depending on
 * mPostion, tab switches post on "033", search text on "034" and layout toggles on "035". A post
 * on "031" resets the header through defaultUI.
 */
package com.garvaro.module_encryption.ui.recycleBin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.adapter.EncryptionPageAdapter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.bumptech.glide.Glide
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityRecycleBinBinding
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class RecycleBinActivity:BaseVMBActivity<NoViewModel, EncryptionActivityRecycleBinBinding>(R.layout.encryption_activity_recycle_bin) {


    /**
     * Index of the selected tab: 0 routes select clicks to "032" and any other value routes them
     * to "036".
     */
    private var mPostion: Int = 0

    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    companion object {
        fun start (context: Activity) {
            context.startActivity(Intent(context, RecycleBinActivity::class.java))
        }
    }

    /**
     * Header title with the folder name and combined count; it stays null until initUI's coroutine
     * finishes, and defaultUI and setSelectQuantity(0) restore the title from it.
     */
    var result : String ?= null

    private lateinit var pagerAdapter: EncryptionPageAdapter

    var mType = 9

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        mBinding.searchEt.hint = "请输入要搜索文件名称"

        fragments.add(UnEncryptionRecycleBinFragment())
        fragments.add(EncryptionRecycleBinFragment())

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager,false)

        pagerAdapter = EncryptionPageAdapter(supportFragmentManager,fragments)

        pagerAdapter.setTitles(titles)

        // ViewPager treats any value below 1 as 1, so the neighbouring fragment is still kept
        // alive.
        mBinding.viewPager.offscreenPageLimit = 0

        mBinding.viewPager.adapter = pagerAdapter

        // Defaults to tab 0, so launches through start(), which adds no extra, always open the
        // unencrypted tab.
        val postion = intent.getIntExtra("position", 0)

        mBinding.viewPager.currentItem = postion
        mPostion = postion

        initUI()

        FolderUtil.newFileEncryptName(this)

        // Clearing the search text also makes the search flow post "" on "034" once the 300 ms
        // debounce passes.
        mBinding.ivHorizontal.singleClick {
            refreshLocalFilesStatus()
            mBinding.searchEt.setText("")
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The "033" post is delayed 300 ms and runs in lifecycleScope, so it is dropped if
                // the activity is destroyed first.
                mPostion = tab.position
                mBinding.searchEt.setText("")
                defaultUI()

                lifecycleScope.launch {
                    delay(300)
                    LiveEventBus.get("033", String::class.java).post("")
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        mBinding.compile.setOnClickListener {
            // The label is posted before it changes, so fragments receive the state being left:
            // the first click posts "选择" and shows "全选", and later clicks alternate between "全选"
            // and "取消全选".
            LiveEventBus.get(if (mPostion == 0) "032" else "036", String::class.java)
                .post(mBinding.compile.text.toString())

            when (mBinding.compile.text.toString()) {
                "选择" -> {
                    mBinding.compile.text = "全选"
                }
                "全选" -> {
                    mBinding.compile.text = "取消全选"
                }
                "取消全选" -> {
                    mBinding.compile.text = "全选"
                }
            }
        }

        // The LongRef gives each listener its own mutable slot for a long value.
        mBinding.close.setOnClickListener(RecycleBinClearClickListener(Ref.LongRef(), mBinding.close, this))

        mBinding.tvCancel.setOnClickListener(RecycleBinEventClickListener(Ref.LongRef(), mBinding.tvCancel, this))


        // Emits only after 300 ms without typing; the close button is shown just for non-empty
        // text.
        mBinding.searchEt.textChangeFlow()
            .debounce(300) //add delay
            .flowOn(Dispatchers.IO)
            .onEach {
                mBinding.close.isVisible = it.isNotEmpty()
                LiveEventBus.get("034", String::class.java).post(it)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Ignores clicks that come within 1500 ms of the previous click.
     */
    private inline fun View.singleClick(crossinline action: () -> Unit) {
        // Each call captures its own lastClick, starting at 0, so the first click always passes.
        // The timestamp updates even on ignored clicks: taps at 0, 1000 and 2000 ms run only the
        // first, and a tap at 4000 ms runs again.
        var lastClick = 0L
        setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            action()
        }
    }


    /**
     * Counts the phone-wide scan for type 9 off the main thread.
     */
    private suspend fun getUnEncryptionNum () = withContext(Dispatchers.IO){
        return@withContext FileUtils.getTypeAllFileOfPhone(this@RecycleBinActivity, 9).size
    }


    /**
     * Counts the encrypted files in the folder path for mType.
     */
    private suspend fun getEncryptionNum () = withContext(Dispatchers.IO){
        return@withContext FileUtils.getEncryptionFileList(FileManager.getPath(mType), FileUtils.getFolderName(mType)).size
    }

    fun initUI() {

        // The two counts run one after the other on IO, then the views update on Main; with 3 and
        // 2 files the title becomes the folder name plus "（5）" and the tabs read "未加密（3）" and
        // "已加密（2）".
        lifecycleScope.launch {
            withContext(Dispatchers.Main){
                val unEncNum: Int = getUnEncryptionNum()
                val encNum: Int = getEncryptionNum()
                result = FileUtils.getFolderName(mType) + "（" + (unEncNum + encNum) + "）"
                mBinding.title.text = result
                mBinding.tabLayout.getTabAt(0)?.text = "未加密（$unEncNum）"
                mBinding.tabLayout.getTabAt(1)?.text = "已加密（$encNum）"
            }



        }






    }

    /**
     * 刷新 - 安全箱文件排列方式状态
     */
    fun refreshLocalFilesStatus() {
        // The icon reflects the value read before it is inverted and saved, and "035" tells the
        // fragments to re-read the setting.
        var status = UserManager.getDisplayMethod(FileUtils.getFolderName(mType))
        // 横向
        if(status){
            Glide.with(this@RecycleBinActivity)
                .load(com.garlator.lib_base.R.drawable.icon_module_arrange_horizontal)
                .into(mBinding.ivHorizontal)
        }else{
            Glide.with(this@RecycleBinActivity)
                .load(com.garlator.lib_base.R.drawable.icon_module_arrange_vertical)
                .into(mBinding.ivHorizontal)
        }

        status = !status
        UserManager.setDisplayMethod(FileUtils.getFolderName(mType),status)

        LiveEventBus.get("035", String::class.java).post("")


    }

    fun setCompileText(title: String = "全选") {
        mBinding.compile.text = title
    }

    fun setSelectQuantity(quantity: Int) {
        // Zero restores the stored title and back arrow; any other count shows it and swaps the
        // back arrow for the cancel button.
        if (quantity == 0){
            mBinding.title.text = result
            mBinding.ivBack.isVisible = true
            mBinding.tvCancel.isVisible = false
        }else{
            mBinding.title.text = "已选中${quantity}个文件"
            mBinding.ivBack.isVisible = false
            mBinding.tvCancel.isVisible = true
        }
    }

    /**添加注册和需要发送的流 */
    override fun createObserve() {
        super.createObserve()

        LiveEventBus
            .get("031", String::class.java)
            .observe(this) {
                defaultUI()
            }
    }

    fun defaultUI() {
        // Resets the cycle, so the next select click posts "选择" again.
        mBinding.compile.text = "选择"
        mBinding.title.text = result
        mBinding.ivBack.isVisible = true
        mBinding.tvCancel.isVisible = false
    }

}
