/*
 * Lets the user search for another user and either open that user's friend page or send a friend
 * request. Debounced typing only toggles the clear button and hides the hint. A search runs only
 * from the search button or the keyboard's search action, and its result arrives through
 * userSearchRecordLiveData as a one-item list. Tapping that item loads the address book and checks
 * for a matching friendId, and the flag field carries that match from the loop to the fallback
 * request screen.
 */
package com.garvaro.module_friend.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.route.FriendRoutes
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.KeyboardUtils
import com.garvaro.module_friend.R
import com.garvaro.module_friend.adapter.SearchFriendsListAdapter
import com.garvaro.module_friend.databinding.FriendActivityAddFriendBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.hjq.bar.OnTitleBarListener

/**
 * 添加好友
 */
@Route(path = "/friend/AddFriendActivity")
class AddFriendActivity :
    BaseVMBActivity<NoViewModel, FriendActivityAddFriendBinding>(R.layout.friend_activity_add_friend),
    TextView.OnEditorActionListener {

    /**
     * Created lazily on first use, which happens in initAdapter during initViews.
     */
    private val mAdapter: SearchFriendsListAdapter by lazy { SearchFriendsListAdapter() }

    /**
     * The title bar is set up first, then the text and click handlers, then the list adapter.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initData()
        initAdapter()
    }

    /**
     * Hides the keyboard before closing, so every exit path, including the title bar's left click,
     * leaves no keyboard open over the previous screen.
     */
    override fun finish() {
        KeyboardUtils.hideSoftInput(this, mBinding.searchEt)
        super.finish()
    }

    private fun initData() {
        // Typing "ab" quickly gives one emission 300 ms after the last key. flowOn only moves the
        // upstream work, so onEach still runs on lifecycleScope's dispatcher and may touch views.
        mBinding.searchEt
            .textChangeFlow()
            .debounce(timeoutMillis = 300L)
            .flowOn(Dispatchers.IO)
            .onEach {
                // The clear button shows only while there is text. Any change also hides an
                // earlier error hint.
                mBinding.tvModuleCancel.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.hint.visibility = View.GONE
            }
            .launchIn(lifecycleScope)
        mBinding.tvModuleSearch.setOnClickListener(this::onClearClick)
        mBinding.tvModuleCancel.setOnClickListener(this::onInputClear)
        mBinding.searchEt.setOnEditorActionListener(this)
    }

    /**
     * 清空列表并重新搜索
     */
    private fun onClearClick(view: View) {
        // Empties the old result before searching again, so a failed search leaves no stale user
        // in the list.
        mAdapter.setList(mutableListOf())
        searchFriends()
        KeyboardUtils.hideSoftInput(this, mBinding.searchEt)
    }

    /**
     * 清空输入
     */
    private fun onInputClear(view: View) {
        mBinding.searchEt.setText("")
        KeyboardUtils.hideSoftInput(this, mBinding.searchEt)
    }


    fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // flag is reset on each tap, so an earlier match cannot skip the request screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            flag = false
            //向后台请求好友列表数据，判断其中是否包含点击的用户，若是，则跳转到用户详情页面
            val params = HashMap<String, Any>()
            params["pageNumber"] = 1
            params["pageSize"] = 100
            params["filterTxt"] = ""
            // The first 100 address book entries with an empty filter are checked. position is
            // read again inside the callback, after the response arrives.
            mViewModel.addressBookPage(params.toJson()) {
                val data = mAdapter.data[position]
                if (it.records.isNotEmpty()) {
                    for (bean in it.records) {
                        if (data.userId == bean.friendId) {
                            flag = true
                            FriendRoutes.openFriendInfo(bean.friendId)
                        }
                    }

                }
                // Reached only when no friendId matched the tapped user's userId.
                if (!flag) {
                    startActivity(
                        Intent(this@AddFriendActivity, RequestAddFriendActivity::class.java)
                            .putExtra("data", mAdapter.data[position] as Parcelable)
                            .putExtra("source", 1)
                    )
                }
            }
        }
    }

    // 点击的用户是否已是好友
    private var flag = false


    override fun createObserve() {
        super.createObserve()
        mViewModel.userSearchRecordLiveData.observe(this) {
            mBinding.hint.visibility = View.GONE
            // Each search result replaces the whole list with that single record.
            mAdapter.setList(mutableListOf(it))
        }

    }

    private fun searchFriends() {
        val params = HashMap<String, Any>()
        // The text is trimmed, so "  ab " is sent as "ab".
        params["filterTxt"] = mBinding.searchEt.text.toString().trim()

        mViewModel.userSearch(params.toJson()) {
            // On response code 3002, the hint shows the response's message instead of a result.
            if (it.code == 3002) {
                Toaster.show("")
                mBinding.hint.visibility = View.VISIBLE
                mBinding.hint.text = it.message
            }
            ""
        }
    }

    /**
     * Only the search action starts a search. Returning false leaves the event unconsumed for the
     * default editor handling.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            v.requestFocus()
            KeyboardUtils.hideSoftInput(this, v)
            searchFriends()
        }

        return false
    }


}
