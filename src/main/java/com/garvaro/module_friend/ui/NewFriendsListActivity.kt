/*
 * Shows the incoming friend requests as a paged list and lets the user accept one from its row.
 * Swipe-to-refresh and load-more both call request(), which asks the view model for the page held
 * in pageInfo. The observer then replaces or appends rows, decides whether more pages remain and
 * advances the page. Accepting sends a reply and reloads the list. If both sides have an email
 * address, it also mails a chat greeting and, once that succeeds, registers the chat. onResume
 * refreshes, so the list reloads each time the screen comes back to the front.
 */
package com.garvaro.module_friend.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailFolder
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garvaro.module_friend.R
import com.garvaro.module_friend.adapter.NewFriendsListAdapter
import com.garvaro.module_friend.databinding.FriendActivityNewFriendsListBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新的好友申请列表
 */
class NewFriendsListActivity :
    BaseVMBActivity<RequestAddFriendViewModel, FriendActivityNewFriendsListBinding>(R.layout.friend_activity_new_friends_list) {
    /**
     * Created on first access, which happens in initAdapter when it is attached to the
     * RecyclerView.
     */
    private val mAdapter: NewFriendsListAdapter by lazy { NewFriendsListAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        //初始化标题栏
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initAdapter()
        initRefreshLayout()
        initLoadMore()
    }

    private fun initRefreshLayout() {
        setRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Turns load-more off so it cannot fire while page 1 reloads, and resets the page so the
     * observer replaces the rows instead of appending. The observer turns load-more back on.
     */
    fun refresh() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        request()
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Fetches the next page automatically at the end of the list, even when the first page
        // does not fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * Leaves the page number alone, because the observer has already advanced it after the
     * previous response.
     */
    private fun loadMore() {
        request()
    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
        // Only the status view reports child clicks, so the when below has a single branch.
        mAdapter.addChildClickViewIds(R.id.tv_current_status)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_current_status -> { //同意对方的请求
                    val map = hashMapOf<String, Any>()
                    map["requestId"] = mAdapter.getItem(position).requestId
                    // Per the existing comment, handleResult 1 means the request is accepted.
                    map["handleResult"] = 1
                    // Read at click time, before the reply callback reloads the list.
                    val sendUserId = mAdapter.getItem(position).sendUserId
                    mViewModel.eeFriendRequestReply(map.toJson()) {
                        refresh()
                        // The greeting mail is sent only when this user has a mail account and the
                        // requester's email is non-empty.
                        if (UserManager.getUserEmailInfo() != null && mAdapter.data[position].userEmail.isNotEmpty()) {
                            val bean = EmailMessageBean();
                            bean.text = "我通过了你的朋友验证请求，现在我们可以开始聊天了"
                            bean.formEmail = (UserManager.getUserEmailInfo()?.account)!!
                            bean.toEmails = mAdapter.data[position].userEmail
                            bean.userEmail = (UserManager.getUserEmailInfo()?.account)!!
                            bean.emailType = IMessage.MessageType.SEND_TEXT.ordinal
                            bean.folderName = "SendInfo"
                            bean.sendTime = System.currentTimeMillis()
                            val chatHead = FolderUtil.CHAT_TAG
                            bean.toEmailList.add(MailAddressBean(bean.toEmails, ""))
                            bean.isChat = true
                            // The text is prefixed with FolderUtil.CHAT_TAG when stored as
                            // content.
                            bean.content = chatHead + bean.text
                            lifecycleScope.launch {
                                // The subject, the SMTP config and the send all run on the Default
                                // dispatcher, off the main thread.
                                withContext(Dispatchers.Default) {
                                    bean.subject =
                                        "【聊天记录】{" + UserManager.getUserEmailInfo()?.account + "}"
                                    val smtpConfig =
                                        UserManager.getUserEmailInfo()?.toConfig()
                                    val smtp = MailTaskRunner.MailSession(smtpConfig)
                                    // Only the onSucceeded branch registers the chat, through
                                    // addChat with send=true. The trailing lambda is empty.
                                    smtp.sendEmail(bean,
                                        onSucceeded = {
                                            val map = hashMapOf<String, Any>()
                                            map["friendId"] = sendUserId
                                            map["send"] = true
                                            mViewModel.addChat(map.toJson()) {

                                            }
                                        }) {

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A tap opens the accept screen only for rows whose handleResult is 0, passing the item as
        // a Parcelable under "data". Taps on other rows do nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.getItem(position).handleResult == 0) {
                startActivity(
                    Intent(
                        this,
                        AgreeFriendRequestActivity::class.java
                    ).putExtra("data", (mAdapter.getItem(position) as Parcelable))
                )
            }
        }
    }


    /**
     * Uses whatever page pageInfo holds now: 1 after refresh, or the page advanced by the last
     * response.
     */
    fun request() {
        val map = hashMapOf<String, Any>()
        map["pageSize"] = pageSize
        map["pageNumber"] = pageInfo.page
        mViewModel.eeFriendRequestpPage(map.toJson())
    }

    /**
     * A one-based page counter shared by request() and the observer.
     */
    class PageInfo {
        var page = 1

        fun nextPage() {
            page += 1
        }

        fun reset() {
            page = 1
        }

        fun isFirstPage() = page == 1
    }

    private val pageSize = 10
    private val pageInfo = PageInfo()

    override fun createObserve() {
        super.createObserve()
        // Every response ends the refresh spinner and turns load-more back on.
        mViewModel.eeFriendRequestpPageLiveData.observe(this, {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage())
                // On page 1 the rows are replaced, so a refresh drops the old rows.
                mAdapter.setNewInstance(it.records.toMutableList())
            else
                mAdapter.addData(it.records)

            // With pageSize 10 on page 2, 20 rows are expected. If there are 17, the list has
            // ended; if there are 20, load-more stays available.
            if (mAdapter.data.size < pageInfo.page * pageSize)
                mAdapter.loadMoreModule.loadMoreEnd()
            else
                mAdapter.loadMoreModule.loadMoreComplete()
            // Advanced after each response, so the next loadMore asks for the page that follows.
            pageInfo.nextPage()
        })
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first display, so the initial load comes from here rather than initViews.
        refresh()
    }
}
