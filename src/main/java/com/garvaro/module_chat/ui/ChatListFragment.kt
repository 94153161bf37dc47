/*
 * Shows the signed-in user's chat list with keyword search, pull-to-refresh, per-row hide and
 * delete actions, and a top-right popup menu for adding a friend or scanning a code. Every reload
 * goes through refresh, which asks the view model for one large page; the list is filled later by
 * the chatPageBeanLiveData observer rather than by the request callback. The view setup in
 * initView must run before the click handlers in initData, because the add-friend button expects
 * the popup that initContactView builds. Deleting a chat that has an email address first clears
 * its stored messages, locally and on the mail server, on a pool thread, then asks the server to
 * remove the chat on the UI thread. Event-bus subscriptions in createObserve reload or clear chats
 * and show or hide a mail-connection banner.
 */
package com.garvaro.module_chat.ui

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.bean.ChatPageItemBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleFriendApi
import com.garlator.lib_base.export.ModuleMeApi
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailFolder
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.BadgeUtil
import com.garlator.lib_base.utils.AppVersionUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.SpannableStringUtils
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.web.InWebViewActivity
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garvaro.module_chat.R
import com.garvaro.module_chat.adapter.ChatListAdapter
import com.garvaro.module_chat.databinding.ChatFragmentChatListBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sun.mail.util.MailConnectException

import javax.mail.AuthenticationFailedException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatListFragment : BaseVMBFragment<ChatListBaseModel, ChatFragmentChatListBinding>(R.layout.chat_fragment_chat_list) {

    /**
     * Adapter created on first use; initAdapter attaches it to the RecyclerView, and every later
     * list change goes through it.
     */
    internal val mAdapter: ChatListAdapter by lazy {
        ChatListAdapter()
    }

    /**
     * Inflated popup layout, set in initContactView, where the menu rows are looked up.
     */
    private var contentView: View? = null
    private var folder: MailFolder? = null
    /**
     * Created once in initContactView; closePopup and the menu rows dismiss it, and the add-friend
     * button shows it.
     */
    internal var menuPopupWindow: PopupWindow? = null
    private var showMenu = false

    private val config: MailTaskRunner.MailConfig? by lazy {
        UserManager.getUserEmailInfo()?.toConfig()
    }

    /**
     * The order matters: the popup built by initContactView has to exist before initData wires the
     * button that opens it.
     */
    override fun initView() {
        initTitleBar(mBinding.titleLayout, null)
        initRefreshLayout()
        initAdapter()
        initContactView()
    }

    private fun initRefreshLayout() {
        initRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Loads the first page of chats, filtered by the search box; the result comes back through
     * chatPageBeanLiveData, which also stops the refresh spinner, so the empty callback here is
     * enough.
     */
    internal fun refresh() {
        // Requests are skipped while the fragment is not resumed, so search or bus events that
        // arrive in the background send nothing.
        if (!isResumed) {
            return
        }
        // Offline, no request is sent, so the spinner is stopped here; otherwise the observer
        // would never clear it.
        if (!NetworkStateChecker.isNetworkAvailable(requireActivity())) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            return
        }
        val map = HashMap<String, Any?>()
        // Page 1 with size 1000 loads the whole list in one call; for a search box holding " abc
        // ", filterTxt is sent as "abc".
        map["pageNumber"] = 1
        map["pageSize"] = 1000
        map["filterTxt"] = mBinding.searchEt.text.toString().trim()
        mViewModel.chatPage(map.toJson()) { }
    }

    override fun initData() {
        // Logs the tutorial click, then opens the tutorial in the in-app web view, with a JSON
        // object of device brand, device id, device type and app version added to the page address
        // as a query parameter.
        mBinding.videoFriend.singleClick {
            mViewModel.report("sk_tut_message", "聊天-点击使用教程")
            val map = HashMap<String, Any?>()
            map["tutCode"] = 500001
            map["mobile"] = BadgeUtil.getDeviceBrandKey()
            map["deviceId"] = UserManager.deviceId
            map["deviceType"] = "2"
            map["version"] = AppVersionUtil.getVersionName(requireActivity())
            val intent = Intent(
                requireActivity(),
                InWebViewActivity::class.java
            ).putExtra("url", "http://videoh5.example/#/?parmas=${map.toJson()}")
            startActivity(intent)
        }
        mBinding.toBindingEmail.setOnClickListener {
            ModuleMeApi.navToAddEmailActivity()
        }
        mBinding.ivAddFriend.singleClick {
            // menuPopupWindow is created in initContactView, which initView runs before
            // initData. This listener only fires on a later click, so the popup exists by then.
            if (!menuPopupWindow!!.isShowing) {
                // Offsets are in pixels from the icon's lower-left corner. With the default centre
                // pivot on a 48x48 icon, pivotX and pivotY are 24, so the popup opens 12 px to the
                // right and 49 px up.
                menuPopupWindow!!.showAsDropDown(
                    mBinding.ivAddFriend,
                    (mBinding.ivAddFriend.pivotX / 2).toInt(),
                    -mBinding.ivAddFriend.pivotY.toInt() - 25
                )
            }
        }
        mBinding.tvModuleCancel.singleClick {
            mBinding.searchEt.setText("")
        }
        // Each search text that stays unchanged for 300 ms shows the cancel button if the text is
        // non-empty, hides it if empty, and reloads the list. onEach sits after flowOn, so it runs
        // in lifecycleScope's main-thread context and may touch views.
        mBinding.searchEt.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                if (it.isNotEmpty()) {
                    mBinding.tvModuleCancel.visibility = View.VISIBLE
                } else {
                    mBinding.tvModuleCancel.visibility = View.GONE
                }
                refresh()
            }
            .launchIn(lifecycleScope)
    }

    private fun initAdapter() {
        // Keeps up to 10 spare views of type 0. Change animations are switched off, so rows that
        // change are redrawn in place without a cross-fade.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val pool = RecyclerView.RecycledViewPool()
        pool.setMaxRecycledViews(0, 10)
        mBinding.recyclerView.itemAnimator?.changeDuration = 0
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.setRecycledViewPool(pool)
        mBinding.recyclerView.adapter = mAdapter
        // Only the ids registered here reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.notShow, R.id.delete)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Hides the chat after confirmation. It sends only the friendId, without the del
                // flag, and on success removes the row at the clicked position.
                R.id.notShow -> {
                    val inCommonUseDialog = InCommonUseDialog(requireActivity())
                    inCommonUseDialog.setHint("您的聊天将从列表中清空?")
                    inCommonUseDialog.setSubmitText("确认")
                    inCommonUseDialog.setCancelShowOrHint(false)
                    inCommonUseDialog.setCancelText("取消")
                    inCommonUseDialog.show()
                    inCommonUseDialog.setOnDialogClickListener {
                        inCommonUseDialog.dismiss()
                        val map = HashMap<String, Any?>()
                        map["friendId"] = mAdapter.getItem(position)?.friendId
                        mViewModel.removeChat(map.toJson()) {
                            mAdapter.removeAt(position)
                        }
                    }
                }
                // Permanently deletes the chat. With no email address, the server call alone is
                // enough. With one, every stored message for that address is processed first on a
                // pool thread.
                R.id.delete -> {
                    // The email and friendId are read at click time, before the dialog opens.
                    val userEmail = (mAdapter.data[position] as ChatPageItemBean).userEmail
                    val clickedFriendId = (mAdapter.data[position] as ChatPageItemBean).friendId
                    val inCommonUseDialog = InCommonUseDialog(requireActivity())
                    inCommonUseDialog.setHint("删除后，将清空该聊天的消息记录，邮箱服务端同步删除且不可恢复")
                    inCommonUseDialog.setSubmitText("确认删除")
                    inCommonUseDialog.setCancelShowOrHint(false)
                    inCommonUseDialog.setHintGravity(Gravity.LEFT)
                    inCommonUseDialog.setSbumitTextColor(resources.getColor(com.garlator.lib_base.R.color.red_f56c6c))
                    inCommonUseDialog.setCancelText("取消")
                    inCommonUseDialog.show()
                    inCommonUseDialog.setOnDialogClickListener {
                        inCommonUseDialog.dismiss()
                        showLoading("删除中,请稍后...")
                        // Same request as hiding, plus del = true; the loading dialog is closed in
                        // the success callback.
                        if (TextUtils.isEmpty(userEmail)) {
                            val map = HashMap<String, Any?>()
                            map["friendId"] = mAdapter.getItem(position)?.friendId
                            map["del"] = true
                            mViewModel.removeChat(map.toJson()) {
                                dismissLoading()
                                mAdapter.removeAt(position)
                            }
                        } else {
                            // Runs off the UI thread because it reads and writes the local
                            // database and opens mail folders.
                            BHThreadPool.getInstance().commitTask {
                                App.database.emailMessageDao().getDataAll(userEmail)
                                    .forEach { emailMessageBean ->
                                        if (emailMessageBean.text == "我通过了你的朋友验证请求，现在我们可以开始聊天了" || emailMessageBean.uid != 0L) {
                                            emailMessageBean.isDelete = true
                                            // A new store is built from the current email settings
                                            // for each message that is removed on the server. If
                                            // no email info is saved, the message is only flagged
                                            // in memory.
                                            val emailInfo = UserManager.getUserEmailInfo()
                                            emailInfo?.toConfig()?.let { config->
                                                val iMap = MailTaskRunner.MailStore(config)
                                                // Sent messages try the first sent-folder name, then
                                                // "Sent Messages" if that returns null; inbox
                                                // messages use "INBOX".
                                                if (emailMessageBean.folderName =="SendInfo") {
                                                    folder=iMap.openFolder("已发送")
                                                    if (folder == null) {
                                                        folder= iMap.openFolder("Sent Messages")
                                                    }
                                                } else if (emailMessageBean.folderName == "InboxInfo") {
                                                    folder = iMap.openFolder("INBOX")
                                                }
                                               // The single uid is wrapped in a one-element array.
                                               // On success, the local row is deleted on another
                                               // pool task; on error, the row keeps its isDelete
                                               // flag through an update on a background dispatcher.
                                               folder?.deleteMessages(listOf(emailMessageBean.uid).toLongArray(),
                                                   {
                                                    BHThreadPool.getInstance().commitTask {
                                                        App.database.emailMessageDao()
                                                            .delete(emailMessageBean)
                                                    }
                                                }, onError = {
                                                    lifecycleScope.launch {
                                                        withContext(Dispatchers.Default) {
                                                            synchronized(this) {
                                                                App.database.emailMessageDao()
                                                                    .update(emailMessageBean)
                                                            }
                                                        }
                                                    }
                                                    LogUtil.d("删除邮件失败")
                                                })
                                            }
                                        } else {
                                            // With uid 0, there is no server copy to remove, so
                                            // the row is only flagged and updated.
                                            emailMessageBean.uid = 0
                                            emailMessageBean.isDelete = true
                                            synchronized(this) {
                                                App.database.emailMessageDao()
                                                    .update(emailMessageBean)
                                            }
                                        }
                                    }
                                // Runs after the loop has gone through every message, and goes
                                // back to the main thread for the view model call and the adapter
                                // changes.
                                ThreadUtils.runOnUiThread {
                                    val map = HashMap<String, Any?>()
                                    map["friendId"] = clickedFriendId
                                    map["del"] = true
                                    mViewModel.removeChat(map.toJson()) {
                                        dismissLoading()
                                        // The row is found by friendId instead of the old
                                        // position, because the list may have been reloaded while
                                        // the background work ran; nothing is removed if it is
                                        // gone.
                                        val index = mAdapter.data.indexOfFirst { (it as ChatPageItemBean).friendId == clickedFriendId }
                                        if (index >= 0) {
                                            mAdapter.removeAt(index)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // This observer is bound to the fragment's lifecycle and reloads the list on every "041"
        // event.
        LiveEventBus.get("041", String::class.java).observe(this) {
            refresh()
        }
        // Each reload stops the spinner, sets the app-wide chat message count to 0 and replaces
        // the whole adapter list.
        mViewModel.chatPageBeanLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            App.appViewModel.chatMessageSumEvent.value = 0
            mAdapter.setNewInstance(it.records)
        }
        // Gives the result of the tutorial request sent from onResume, and opens its video page
        // with the given title.
        mViewModel.homePageBeanLiveData.observe(this) {
            val intent =
                Intent(requireActivity(), InWebViewActivity::class.java).putExtra("url", it.videoUrl)
                    .putExtra("title", it.title)
            startActivity(intent)
        }
        // Each event carries a friendId; the chat is cleared through the app-level view model,
        // then the list reloads.
        LiveEventBus.get("48", String::class.java).observe(this) { friendId ->
            val map = HashMap<String, Any?>()
            map["friendId"] = friendId
            App.appViewModel.cleanChat(map.toJson()) {
                refresh()
            }
        }
        LiveEventBus.get("45", Exception::class.java)
            .observeSticky(this) {
                // Failed login shows the banner with a clickable retry span, a connection failure
                // shows a network message, and any other exception hides the banner.
                if (it is AuthenticationFailedException) {
                    mBinding.emailDisconnection.visibility = View.VISIBLE
                    val spannableString = SpannableString("邮箱连接已断开，请点击重试")
                    SpannableStringUtils.initSpan("邮箱连接已断开，请点击重试", "重试", requireActivity(), spannableString,
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                LogUtil.d("点击")
                            }
                        })
                    mBinding.reconnection.text = spannableString
                } else if (it is MailConnectException) {
                    mBinding.emailDisconnection.visibility = View.VISIBLE
                    mBinding.reconnection.text = "当前网络不可用,请检查你的网路设置"
                } else {
                    mBinding.emailDisconnection.visibility = View.GONE
                }
            }
    }

    /**
     * Bound-email users get a reload and the list and search bar. Everyone else gets the empty
     * state, whose tutorial button asks for the home-page video; the answer arrives through
     * homePageBeanLiveData.
     */
    override fun onResume() {
        super.onResume()
        var user = UserManager.userData
        if (user?.bindEmail == true) {
            refresh()
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.llModuleSearch.visibility = View.VISIBLE
            mBinding.nullData.visibility = View.GONE
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.llModuleSearch.visibility = View.GONE
            mBinding.nullData.visibility = View.VISIBLE
            mBinding.videoIntroduction.singleClick {
                val map = HashMap<String, Any?>()
                map["typeCode"] = 400001
                map["homePageType"] = 2
                mViewModel.homePage(map.toJson())
            }
        }
    }

    /**
     * Does nothing when the popup was never created.
     */
    internal fun closePopup() {
        menuPopupWindow?.dismiss()
    }

    /**
     * desc: 扫一扫操作
     */
    private fun initContactView() {
        //拿到contentView
        contentView = LayoutInflater.from(activity)
            .inflate(com.garlator.lib_base.R.layout.layout_email_menulist_pop, null)
        // The constructor makes the popup focusable, but the next line turns that off. Together
        // with outside touch, a tap outside closes it while the screen behind keeps input.
        menuPopupWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true)
        menuPopupWindow?.setFocusable(false)

        menuPopupWindow?.setOutsideTouchable(true)
        menuPopupWindow?.setTouchable(true)


        val addFriend =
            contentView!!.findViewById<RelativeLayout>(com.garlator.lib_base.R.id.add_friend_reletivelayout)
        val searchFriend =
            contentView!!.findViewById<RelativeLayout>(com.garlator.lib_base.R.id.search_friend_reletivelayout)
        val createGroup =
            contentView!!.findViewById<RelativeLayout>(com.garlator.lib_base.R.id.moer_select_reletivelayout)
        // Of the three menu rows, only add friend and scan stay visible.
        contentView!!.findViewById<View>(com.garlator.lib_base.R.id.vModuleMore).visibility = View.GONE
        createGroup.visibility = View.GONE

        // Opens the add-friend screen and closes the menu.
        addFriend.setOnClickListener {
            ModuleFriendApi.navToAddFriendActivity()
            menuPopupWindow?.dismiss()
        }
        // Logs the scan click, then asks for camera permission through the interceptor. Only when
        // every requested permission is granted does it start the scan screen with request code
        // 305, which onActivityResult checks.
        searchFriend.setOnClickListener {
            mViewModel.report("sk_top_scan", "APP右上角点击扫一扫")
            XXPermissions.with(requireActivity())
                .permission(Permission.CAMERA)
                .interceptor(
                    PermissionInterceptor("相机权限: 用于启动扫一扫功能")
                )
                .request { permissions, all ->
                    if (!all) {
                        return@request
                    }
                    // Default analyzer options are used; only their mode is passed to the scan
                    // screen as "ScanFormatValue".
                    val intent = Intent(requireActivity(), ScanKitActivity::class.java)
                    val options =
                        HmsScanAnalyzerOptions.Creator().create()
                    intent.putExtra("ScanFormatValue", options.mode)
                    startActivityForResult(intent, 305)
                }

            // The menu closes right away, without waiting for the permission answer.
            showMenu = false
            menuPopupWindow?.dismiss()
        }

    }

    /**
     * Handles only request code 305. It returns early if the result has no data or is not
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 305) {
            if (data == null) {
                return
            } else if (resultCode != Activity.RESULT_OK) {
                return
            }
            // A successful scan is expected to carry the SCAN_RESULT parcelable; its raw value is
            // logged and passed to handleScanResult with the hosting activity.
            val scan: HmsScan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")!!
            val content = scan.originalValue
            LogUtil.d("二维码扫描结果-->$content")
            handleScanResult(requireActivity(), content)
        }
    }

}
