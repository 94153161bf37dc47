/*
 * Lets the user pick several contacts from a searchable, grouped address book and returns the
 * chosen emails to the screen that opened it. A semicolon-separated "lastSelect" extra seeds
 * preselectedEmails and pendingEmails. Each contact list reaching the observer in createObserve
 * marks matching contacts as selected, moves them into selectedContacts and drops their emails
 * from pendingEmails. Search edits, onResume and that observer form a loop: fetchContacts requests
 * a page, the observer rebuilds the adapter data, and the click and select-all listeners keep item
 * flags and selectedContacts in step. On confirm, the emails in selectedContacts plus those still
 * pending are joined into the "selectList" result.
 */
package com.garvaro.module_mail.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.adapter.ChoicePersonContactListAdapter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.SortUtil
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivityContactBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ContactActivity : BaseVMBActivity<NoViewModel, MailActivityContactBinding>(R.layout.mail_activity_contact) {
    /**
     * Raw semicolon-separated email string from the intent, used only to derive preselectedEmails.
     */
    private var lastSelect: String? = null

    private val adapterLazy = lazy { ChoicePersonContactListAdapter() }

    /**
     * Emails the caller had already chosen; null when the lastSelect extra is absent.
     */
    private var preselectedEmails: List<String>? = ArrayList()
    /**
     * Preselected emails not yet matched to a loaded contact; they are returned unchanged on
     * confirm. Example: "a@x;b@x" with only a@x loaded leaves ["b@x"] here.
     */
    private var pendingEmails: MutableList<String>? = ArrayList()
    /**
     * Contacts chosen so far across searches; entries are added as bean references, but removal
     * matches by userEmail.
     */
    private var selectedContacts: MutableList<ContactBean>? = ArrayList()

    /**
     * 获取适配器
     */
    private val requireAdapter: ChoicePersonContactListAdapter
        get() = adapterLazy.value


    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = requireAdapter
        requireAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
        // 不显示RecyclerView的动画
        mBinding.recyclerView.itemAnimator = null
        // 监听RecyclerView滑动，实时更新分组标题item的数据
        mBinding.recyclerView.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Returning early on empty data keeps the index lookup below from running against
                // an empty list.
                if (requireAdapter.data.isEmpty()) return
                val llm =
                    recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager?
                val mCurrentPosition = llm?.findFirstVisibleItemPosition()
                // Position 0 is used when the layout manager or the visible position is null.
                val indexCharBean = requireAdapter.data[mCurrentPosition ?: 0]
                // 如果当前item是分组标题（type为0），则更新滚动位置，否则不执行操作
                if (indexCharBean.type == 0) {
                    // When the first visible item is a group header (type 0), every header gets
                    // that same position and is redrawn. Example: if the header at index 12 is
                    // first visible, all headers store 12.
                    indexCharBean.scrollPosition = mCurrentPosition ?: 0
                    // 同步更新所有分组标题
                    for (i in requireAdapter.data.indices) {
                        val indexCharBean1 = requireAdapter.data[i]
                        if (indexCharBean1.type == 0) {
                            indexCharBean1.scrollPosition = mCurrentPosition ?: 0
                            requireAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        })

        requireAdapter.setOnSelectAllClickListener(object :
            ChoicePersonContactListAdapter.OnSelectAllClickListener {

            override fun setOnSelectAllListener() {
                // Select all flags every item not yet flagged, headers included, but only type 1
                // contacts go into selectedContacts, and those already present are not added
                // again.
                requireAdapter.data.asFlow()
                    .filter { !it.isSelectAll }
                    .onEach {
                        it.isSelect = true
                        it.isSelectAll = true
                        // 联系人若已存在于已选列表中，则不重复添加
                        if (it.type == 1 && selectedContacts?.contains(it) == false) {
                            selectedContacts?.add(it)
                        }
                    }
                    .onCompletion {
                        // 更新适配器
                        requireAdapter.notifyDataSetChanged()
                    }
                    .launchIn(lifecycleScope)
            }

            // Cancel clears only items flagged by select all, so a contact picked by a single tap
            // keeps its selection.
            override fun setOnSelectCancelListener() {
                requireAdapter.data.asFlow()
                    .filter { it.isSelectAll }
                    .onEach {
                        it.isSelect = false
                        it.isSelectAll = false
                        // 将联系人从已选列表中移除
                        selectedContacts?.removeAll { item -> item.userEmail == it.userEmail }
                    }
                    .onCompletion {
                        // 更新适配器
                        requireAdapter.notifyDataSetChanged()
                    }
                    .launchIn(lifecycleScope)
            }
        })

        requireAdapter.setOnItemClickListener((object :
            ChoicePersonContactListAdapter.OnItemClickListener {
            override fun ItemClick(view: View?, indexCharBean: ContactBean?, index: Int) {
                // isSelect is read as the item's current state and mirrored into selectedContacts:
                // added if missing, otherwise removed.
                if (indexCharBean!!.isSelect) {
                    if (!selectedContacts?.contains(indexCharBean)!!) {
                        selectedContacts?.add(indexCharBean)
                    }
                } else {
                    // Removal goes by userEmail, so every entry with that email is dropped,
                    // including beans from an earlier search result.
                    val iterator = selectedContacts!!.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (indexCharBean.userEmail == item.userEmail) {
                            iterator.remove()
                        }
                    }
                }
                requireAdapter.notifyDataSetChanged()
            }

            // A long press is handled exactly like a tap.
            override fun ItemLongClick(view: View?, indexCharBean: ContactBean?) {
                if (indexCharBean!!.isSelect) {
                    if (!selectedContacts?.contains(indexCharBean)!!) {
                        selectedContacts?.add(indexCharBean)
                    }
                } else {
                    val iterator = selectedContacts!!.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (indexCharBean.userEmail == item.userEmail) {
                            iterator.remove()
                        }
                    }
                }
                requireAdapter.notifyDataSetChanged()
            }

        }))
    }

    private fun initData() {
        lastSelect = intent.getStringExtra("lastSelect")
        // Empty parts are filtered out, e.g. "a@x;;b@x;" gives ["a@x", "b@x"].
        preselectedEmails = lastSelect?.split(";")?.filter { it.isNotEmpty() }
        pendingEmails?.addAll(preselectedEmails!!)
        // 防抖处理文本改变监听
        mBinding.contactSearchEt.textChangeFlow()
            .debounce(300) // 300ms内无输入才触发
            .flowOn(Dispatchers.IO) // 在IO线程执行流
            .onEach {
                // The clear button shows only while the search text is non-empty; every debounced
                // change reloads contacts with the current text.
                if (it.isNotEmpty()) {
                    mBinding.tvModuleCancel.visibility = View.VISIBLE
                } else {
                    mBinding.tvModuleCancel.visibility = View.GONE
                }
                fetchContacts()
            }
            .launchIn(lifecycleScope) // 在生命周期内启动协程
        // 清除搜索栏，500ms内的重复点击不处理
        var cancelClickTime = 0L
        mBinding.tvModuleCancel.setOnClickListener {
            val now = System.currentTimeMillis()
            val interval = now - cancelClickTime
            // The timestamp is updated on every click, even ignored ones. Example: clicks at 0,
            // 300 and 700 ms act only at 0, since each later gap is under 500 ms.
            cancelClickTime = System.currentTimeMillis()
            if (interval < 500L) {
                return@setOnClickListener
            }
            mBinding.contactSearchEt.setText("")
        }
        initRecyclerView()
        // 多选通信录，返回最终选择结果给寄件箱，500ms内的重复点击不处理
        var shareClickTime = 0L
        mBinding.tvModuleToShare.setOnClickListener {
            val now = System.currentTimeMillis()
            val interval = now - shareClickTime
            shareClickTime = System.currentTimeMillis()
            if (interval < 500L) {
                return@setOnClickListener
            }
            // An empty selection shows a toast and keeps the screen open.
            if (selectedContacts?.size == 0) {
                Toaster.show("请选择联系人")
            } else {
                val buffer = StringBuffer()
                selectedContacts?.forEach {
                    // Contacts without an email add nothing to the result.
                    if (TextUtils.isEmpty(it.userEmail)) {
                        return@forEach
                    }
                    buffer.append(it.userEmail).append(";")
                }
                // Pending preselections are appended after the picked ones. Example: picked a@x
                // with pending b@x gives "a@x;b@x;", which ends with a semicolon.
                pendingEmails?.forEach {
                    buffer.append(it).append(";")
                }
                val intent = Intent()
                intent.putExtra("selectList", buffer.toString())
                // The result code comes from SendEmailActivity, so that screen can tell this
                // result apart.
                setResult(SendEmailActivity.SELECT_CONTACT_RESULT_CODE, intent)
                finish()
            }
        }
    }

    /**
     * The title bar's back button finishes without setting a result.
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
    }

    /**
     * 获取当前列表中已勾选的联系人
     */
    fun getCheckedContacts(): MutableList<ContactBean> {
        // Reads flags from the adapter instead of selectedContacts, so only contacts in the
        // currently loaded list are returned.
        val list: MutableList<ContactBean> = ArrayList()
        for (bean in requireAdapter.data) {
            if (bean.type == 1 && bean.isSelect) {
                list.add(bean)
            }
        }
        return list
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.contactBeansRecordLiveData.observe(this) {
            // Records are sorted first; type 1 contacts with no email are dropped, while items of
            // other types are kept.
            val mContactBeans: List<ContactBean> = SortUtil.sort(it.records)
            val indexContactBean: MutableList<ContactBean> = java.util.ArrayList()
            mContactBeans.forEach {
                if (TextUtils.isEmpty(it.userEmail) && it.type == 1) {
                    return@forEach
                }
                // Each preselected email is consumed once: removing it from pendingEmails stops
                // later loads from adding the same contact again.
                preselectedEmails?.forEach { m ->
                    if (m == it.userEmail && pendingEmails?.contains(m) == true) {
                        it.isSelect = true
                        selectedContacts?.add(it)
                        pendingEmails?.remove(m)
                    }
                }
                indexContactBean.add(it)
            }
            // Picks from earlier searches are re-applied to the freshly loaded beans by matching
            // emails, so they stay checked after a new search.
            selectedContacts?.forEach { e ->
                indexContactBean.forEach { a ->
                    if (e.userEmail == a.userEmail) {
                        a.isSelect = true
                    }
                }
            }
            // Replaces the adapter's whole data set with the rebuilt list.
            requireAdapter.setNewInstance(indexContactBean)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume uses the current search text.
        fetchContacts()
    }


    private fun fetchContacts(){
        val request = HashMap<String, Any>()
        // Only the first page, up to 100 records, is requested.
        request["pageNumber"] = 1
        request["pageSize"] = 100
        request["filterTxt"] = mBinding.contactSearchEt.text.toString().trim()
        // The trimmed search text is sent both inside the JSON and as its own argument. The
        // callback does nothing; the list is rebuilt by the observer in createObserve.
        mViewModel.addressBookPage(request.toJson(), mBinding.contactSearchEt.text.toString().trim()) {}
    }

}
