/*
 * Shows the user's contacts in a searchable list and offers a popup menu for adding a friend or
 * scanning a code with the camera. refresh() builds a first-page request from the search text and
 * asks the view model for contacts and the pending request count. createObserve() receives those
 * results through LiveData, sorts the records into the adapter and updates the badge. The popup is
 * built in initContactView, and the add button click dereferences it with !!, so initView must
 * have run before that click. A scan returns through onActivityResult under request code 305.
 */
package com.garvaro.module_friend.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.adapter.ChoicePersonContactListAdapter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.export.ModuleFriendApi
import com.garlator.lib_base.export.ModuleMainApi
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.NetworkStateChecker
import com.garlator.lib_base.utils.SortUtil
import com.garvaro.module_friend.R
import com.garvaro.module_friend.databinding.FriendFragmentChatContactListBinding
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @description 好友列表
 */
class ChatContactListFragment : BaseVMBFragment<RequestAddFriendViewModel, FriendFragmentChatContactListBinding>(R.layout.friend_fragment_chat_contact_list) {

    //联系人adapter
    private val mAdapter: ChoicePersonContactListAdapter by lazy {
        ChoicePersonContactListAdapter(true)
    }
    private var contentView: View? = null
    internal var menuPopupWindow: PopupWindow? = null
    /**
     * Only read when a QR code result arrives; reading a lateinit property before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mMac: String

    @SuppressLint("CheckResult")
    override fun initView() {
        initTitleBar(mBinding.titleLayout, null)
        initRefreshLayout()
        initAdapter()
        initContactView()
    }

    private fun initRefreshLayout() {
        initRefreshLayout(mBinding.swipeRefreshLayout)
        // Pulling down re-runs the same request that search and onResume use.
        mBinding.swipeRefreshLayout.setOnRefreshListener { refresh() }
    }

    override fun initData() {
        // Text changes are debounced by 300 ms, so typing "ab" quickly causes one refresh with
        // "ab". onEach sits after flowOn, so it runs in lifecycleScope on the main thread, where
        // views may be touched. Collection stops when the lifecycle is destroyed.
        mBinding.searchEt.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                mBinding.tvModuleCancel.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                refresh()
            }
            .launchIn(lifecycleScope)

        mBinding.tvModuleCancel.singleClick {
            mBinding.searchEt.setText("")
        }
        mBinding.ivAddFriend.singleClick {
            if (!menuPopupWindow!!.isShowing) {
                // The offsets are x = pivotX / 2 and y = -pivotY - 25. For a 96 px square icon
                // with a centred pivot of 48, the popup drops at x 24, y -73.
                menuPopupWindow!!.showAsDropDown(mBinding.ivAddFriend, (mBinding.ivAddFriend.pivotX / 2).toInt(), -mBinding.ivAddFriend.pivotY.toInt() - 25)
            }
        }

    }

    private fun refresh() {
        // With no network nothing is requested, and the refresh spinner is not cleared here.
        if (!NetworkStateChecker.isNetworkAvailable(App.appContext)) {
            return
        }

        val map: MutableMap<String, Any> = HashMap()
        // Always asks for the first page of 100 contacts. The filter text goes both into the JSON
        // and as a separate argument.
        map["pageNumber"] = 1
        map["pageSize"] = 100
        map["filterTxt"] = mBinding.searchEt.text.toString().trim()

        mViewModel.addressBookPage(toJson(map),mBinding.searchEt.text.toString().trim()) {

        }
        // The badge count is requested again on every refresh.
        mViewModel.applyCount("")

    }


    private fun initAdapter() {

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter
        // This layout is shown whenever the adapter holds no items.
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_friends_view)
        mAdapter.setOnItemClickListener(object : ChoicePersonContactListAdapter.OnItemClickListener {
            override fun ItemClick(view: View?, item: ContactBean?, position: Int) {
                // The item is asserted non-null, so a null item here throws.
                ModuleFriendApi.navToFriendInfoActivity(item!!.friendId)
            }

            override fun ItemLongClick(view: View?, item: ContactBean?) {

            }
        })
    }


    var showMenu: Boolean = false
    private fun initContactView() {
        contentView = LayoutInflater.from(activity).inflate(com.garlator.lib_base.R.layout.layout_email_menulist_pop, null)
        // The popup is created focusable, then focusability is turned off on the next line.
        // Outside touches are allowed, so a tap outside closes it.
        this.menuPopupWindow = PopupWindow(this.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        this.menuPopupWindow!!.isFocusable = false
        this.menuPopupWindow?.isOutsideTouchable = true
        this.menuPopupWindow?.isTouchable = true
        val add_reletivelayout = contentView!!.findViewById(com.garlator.lib_base.R.id.add_friend_reletivelayout) as RelativeLayout
        val search_reletivelayout = contentView!!.findViewById(com.garlator.lib_base.R.id.search_friend_reletivelayout) as RelativeLayout
        val select_reletivelayout = contentView!!.findViewById(com.garlator.lib_base.R.id.moer_select_reletivelayout) as RelativeLayout
        // The multi-select row and vModuleMore are hidden, leaving only the add and scan rows.
        select_reletivelayout.visibility = View.GONE
        contentView!!.findViewById<View>(com.garlator.lib_base.R.id.vModuleMore).visibility = View.GONE
        add_reletivelayout.setOnClickListener {
            startActivity(Intent(activity, AddFriendActivity::class.java))
            menuPopupWindow?.dismiss()
        }
        search_reletivelayout.setOnClickListener {
            // The permission request completes later. The menu is dismissed right away, before the
            // user answers.
            XXPermissions.with(requireActivity())
                .permission("android.permission.CAMERA")
                .interceptor(PermissionInterceptor("相机权限: 用于启动扫一扫功能"))
                .request { _, allGranted ->
                    // 是否所有权限都授予了
                    if (!allGranted) {
                        // If the camera is denied, no scan is launched.
                        return@request
                    }
                    val options = HmsScanAnalyzerOptions.Creator().create()
                    val intent = Intent(requireActivity(), ScanKitActivity::class.java)
                    intent.putExtra("ScanFormatValue", options.mode)
                    // The request code 305 is what onActivityResult matches to recognise the scan
                    // result.
                    startActivityForResult(intent, 305)
                }

            showMenu = false
            menuPopupWindow?.dismiss()
        }

        mBinding.addNewFriend.singleClick {
            startActivity(Intent(activity, NewFriendsListActivity::class.java))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 305) {
            if (data != null&&resultCode==Activity.RESULT_OK) {
                // A missing SCAN_RESULT extra makes the !! on the next line throw.
                val hmsScan = data.getParcelableExtra<HmsScan?>("SCAN_RESULT")
                val scanResult = hmsScan!!.originalValue
                //输出扫描结果记录
                LogUtil.d("二维码扫描结果-->$scanResult")
                handleScanResult(requireActivity(),scanResult)

            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.contactBeansRecordLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Records are sorted by SortUtil, and setNewInstance replaces the whole list rather
            // than appending.
            val data = SortUtil.sort(it.records)
            mAdapter.setNewInstance(data.toMutableList())
        }
        mViewModel.qrCodeLiveData.observe(this) {

            hideLoadingPopup()
           // Uses mMac, which must already be assigned.
           ModuleMainApi.navToPCLoginActivity(mMac, it)
        }

        mViewModel.applyCountLiveData.observe(this) {
            // The badge shows for any count other than 0, null included. A count of 3 shows "3",
            // while 0 hides it. The same value is published to App.appViewModel for other screens.
            mBinding.messageRedIcon.visibility = if (it == null || it != 0) View.VISIBLE else View.GONE
            mBinding.messageRedIcon.text = it.toString()
            App.appViewModel.requestFriendsNumberEvent.value = it
        }

    }

    override fun onRequestError(msg: String?) {
        super.onRequestError(msg)
        // A failed request also closes the menu if one was created.
        if (this.menuPopupWindow != null) {
            this.menuPopupWindow!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the list and badge, including returns from AddFriendActivity or
        // NewFriendsListActivity.
        refresh()
    }

}
