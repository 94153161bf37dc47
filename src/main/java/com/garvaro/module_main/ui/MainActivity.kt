/*
 * Hosts the four-tab main screen and, on start, re-submits records that were stored locally.
 * initViews builds the pages in the same order as tabs, so a page number and a tab index always
 * match, and both clicks and the "index" intent extra go through selectTab. After that, an IO
 * coroutine runs three upload steps one after another. Finally a one-time task popup may be shown,
 * controlled by a per-user preference flag that is cleared when the popup is dismissed.
 */
package com.garvaro.module_main.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.route.ChatRoutes
import app.route.EncryptionRoutes
import app.route.FriendRoutes
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.garlator.lib_base.widgets.popup.CustomPop
import com.garvaro.module_main.R
import com.garvaro.module_main.adapter.MyFragmentPagerAdapter
import com.garvaro.module_main.databinding.MainActivityMainBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.interfaces.XPopupCallback
import app.route.MeRoutes

class MainActivity :
    BaseVMBActivity<MainViewModel, MainActivityMainBinding>(R.layout.main_activity_main) {

    /**
     * Assigned in initViews; reading it before then throws.
     */
    lateinit var adapter: MyFragmentPagerAdapter

    /** 底部四个标签：聊天、加密、通讯录、我的，顺序即页码（推送按页码打开，见 navToMainActivity(index)） */
    private val tabs by lazy {
        // Position in this list is the page number, so the order must match the fragments list in
        // initViews.
        listOf(
            mBinding.rlTalk to mBinding.tvTalk,
            mBinding.rlEncryption to mBinding.tvEncryption,
            mBinding.rlAddressList to mBinding.tvAddressList,
            mBinding.rlMyself to mBinding.tvMyself,
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Pages 0 to 3 are chat list, encryption, contacts and me, in the same order as tabs.
        val fragments = arrayListOf<Fragment>(
            ChatRoutes.openChatListFragment(),
            EncryptionRoutes.openEncryptionFragment(),
            FriendRoutes.openChatContactListFragment(),
            MeRoutes.openMeFragment(),
        )
        adapter = MyFragmentPagerAdapter(this, fragments)
        mBinding.viewPage.adapter = adapter
        // Each click listener captures its own index, so tapping the third tab calls selectTab(2).
        tabs.forEachIndexed { index, (tab, _) ->
            tab.setOnClickListener { selectTab(index) }
        }
        // With no "index" extra the screen opens on page 0, the chat list.
        selectTab(intent.getIntExtra("index", 0))

        // 上次未上传的加密、解密回调记录重新上传，未解密的已发送聊天邮件重新提交
        lifecycleScope.launch(Dispatchers.IO) {
            // These three calls run in sequence in one coroutine, so each starts only after the
            // previous one returns.
            uploadEncryptedCallbacks()
            uploadRecords()
            sendUndecryptedChatEmails()
        }
        showTaskPopup()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The route is opened again with another index, e.g. from a push.
        selectTab(intent.getIntExtra("index", 0))
    }

    /**
     * Switches pages without animation, then marks exactly one tab and its label as selected; for
     * example, index 2 selects the contacts pair and clears the other three.
     */
    fun selectTab(index: Int) {
        mBinding.viewPage.setCurrentItem(index, false)
        tabs.forEachIndexed { i, (tab, text) ->
            tab.isSelected = i == index
            text.isSelected = i == index
        }
    }

    /** 登录时下发的任务中心弹窗标记为 true 时弹出一次（关闭后标记清除） */
    private fun showTaskPopup() {
        val user = UserManager.userData
        // The flag key includes the user id, so each account has its own flag; with no user the id
        // part is the text "null".
        if (SPSystemInfoUtils.getParam("sp_module_new_gif_task_shou${user?.userId}", false) as Boolean) {
            XPopup.Builder(this)
                .setPopupCallback(GifTaskPopupListener())
                .asCustom(CustomPop(this, com.garlator.lib_base.R.layout.new_task_pop, CustomPopCallback()))
                .show()
        }
    }

    /*欢迎弹窗点击监听*/
    class CustomPopCallback : CustomPop.OnPopActionListener {
        override fun onConfirm() {
            MeRoutes.openTaskCentre()
        }

        override fun onClose() {
        }

    }

    /*弹窗状态监听*/
    class GifTaskPopupListener : XPopupCallback {
        override fun onCreated(popupView: BasePopupView?) {
        }

        override fun beforeShow(popupView: BasePopupView?) {
        }

        override fun onShow(popupView: BasePopupView?) {
        }

        /**
         * Dismissing the popup by any means clears the same key that showTaskPopup checked, so it
         * appears only once.
         */
        override fun onDismiss(popupView: BasePopupView?) {
            val user = UserManager.userData
            SPSystemInfoUtils.setParam("sp_module_new_gif_task_shou${user?.userId}", false) // 显示之后设置为false，不再显示
        }

        override fun onBackPressed(popupView: BasePopupView?): Boolean {
            return false
        }

        override fun onDrag(
            popupView: BasePopupView?,
            value: Int,
            percent: Float,
            upOrLeft: Boolean,
        ) {
        }

        override fun beforeDismiss(popupView: BasePopupView?) {
        }

        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
        }

        override fun onClickOutside(popupView: BasePopupView?) {
        }
    }

    suspend fun uploadEncryptedCallbacks() {
        val encryptedCallbacks = App.encryptedDatabase.encryptedCallbacksDao().queryEncryptedCallbacks()
        // Only non-empty result lists are handled; an empty list returns without touching the
        // database.
        if (encryptedCallbacks?.size!! > 0) {
            // The rows are deleted before the upload, so they stay in the database only if the
            // lambda below writes them back.
            App.encryptedDatabase.encryptedCallbacksDao().delete(*encryptedCallbacks.toTypedArray())
            // 删除后上传到服务器
            val map: HashMap<String, Any> = hashMapOf(
                Pair("secretFile", encryptedCallbacks),
                Pair("org", false),
            )
            // encodeCallback is called on the main thread, while the coroutine around it runs on
            // IO.
            withContext(Dispatchers.Main) {
                encodeCallback(map.toJson()) {
                    // 回调中将数据重新写回数据库
                    lifecycleScope.launch {
                        // The re-insert runs off the main thread inside lifecycleScope, so it does
                        // not run if the activity has already been destroyed.
                        withContext(Dispatchers.Default) {
                            App.encryptedDatabase.encryptedCallbacksDao()
                                .insert(*encryptedCallbacks.toTypedArray())
                        }
                    }
                }
            }
        }
    }

    /**
     * Spreads the list into the vararg insert; an empty list passes zero rows.
     */
    suspend fun insertDecryptionCallbacks(data: MutableList<DecryptionCallbacksBean>) {
        App.decryptionDatabase.decryptionCallbacksDao()
            .insert(*data.toTypedArray())
    }
}
