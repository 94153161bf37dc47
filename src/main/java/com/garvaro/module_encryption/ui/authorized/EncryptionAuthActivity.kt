/*
 * Lets the user pick the contacts who should be authorised on files passed in by the caller, then
 * hands the files and the chosen contacts to ShareActivity. Contact pages come from the view
 * model, either unfiltered at start or filtered by the debounced search box. The selection lives
 * in two places: the isSelect flag on each row of mAdapter, and the list in mChoiceListAdapter
 * shown as a horizontal bar. Every handler matches contacts by userPhone to keep these two in
 * step. The share button reads only mChoiceListAdapter, so that list is the selection that leaves
 * this screen.
 */
package com.garvaro.module_encryption.ui.authorized

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.adapter.ChoicePersonContactListAdapter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ContactSorter
import com.garlator.lib_base.utils.TextUtil
import com.bumptech.glide.Glide
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.ContactSelectedAdapter
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionAuthBinding
import com.garvaro.module_encryption.ui.authorizedList.AuthorizedFileListViewModel
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import app.dialog.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import com.hjq.bar.OnTitleBarListener

class EncryptionAuthActivity :
    BaseVMBActivity<AuthorizedFileListViewModel, EncryptionActivityEncryptionAuthBinding>(R.layout.encryption_activity_encryption_auth) {


    /**
     * Rows of the current contact page. They are replaced on every page load, so their isSelect
     * flags are rebuilt from the chosen list each time.
     */
    private val mAdapter: ChoicePersonContactListAdapter by lazy { ChoicePersonContactListAdapter() }
    /**
     * Contacts chosen so far. It lasts across searches and is the list forwarded to ShareActivity.
     */
    private val mChoiceListAdapter: ContactSelectedAdapter by lazy { ContactSelectedAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                showExitDialog()
            }
        })
        initAdapter()
        // The first load has an empty filter and asks for page 1 of up to 100 contacts. No further
        // pages are requested anywhere in this screen.
        val params = mutableMapOf<String, Any>(
            "pageNumber" to 1,
            "pageSize" to 100,
            "filterTxt" to "",
        )
        mViewModel.addressBookPage(params.toJson())

        mBinding.contactSearchEt.setOnClickListener {
            showSoftKeyboard()
        }
        // Hides the search-result card and clears the query text.
        mBinding.moduleCancelText.singleClick{
            mBinding.moduleSearchAnswerLayout.visibility=View.GONE
            mBinding.contactSearchEt.text.clear()
        }
        // Waits until typing has paused for 300 ms, then reloads page 1 with the trimmed text. A
        // blank query sends an empty filter and hides the cancel button.
        mBinding.contactSearchEt.textChangeFlow().debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                if (it.isEmpty()){
                    mBinding.moduleCancelText.visibility=View.GONE
                }else{
                    mBinding.moduleCancelText.visibility=View.VISIBLE
                }
                val params = mutableMapOf<String, Any>(
                    "pageNumber" to 1,
                    "pageSize" to 100,
                    "filterTxt" to it.trim().toString(),
                )
                mViewModel.addressBookPage(params.toJson())
            }
            .launchIn(lifecycleScope)

        // Only proceeds when at least one contact is chosen. It forwards the incoming
        // "module_filebean" and "mType" extras unchanged, together with the chosen contacts under
        // "contact".
        mBinding.moduleToShareText.setOnClickListener {
            if (mChoiceListAdapter.data.size > 0) {
                val list = mChoiceListAdapter.data
                mViewModel.report(
                    "sk_e_local_data_auth_next",
                    "本地 所有数据的选择授权人后点击“下一步”的 数量统计"
                )
                startActivity(Intent(
                    this@EncryptionAuthActivity,
                    ShareActivity::class.java
                ).putParcelableArrayListExtra(
                    "module_filebean",
                    intent.getParcelableArrayListExtra<Parcelable>("module_filebean")
                ).putParcelableArrayListExtra("contact", list as ArrayList<ContactBean>)
                    .putExtra("mType", intent.getStringExtra("mType"))
                )
            } else {
                Toaster.show("请选择联系人")
            }
        }
    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@EncryptionAuthActivity)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)

        // Bulk select and deselect for the whole visible page.
        mAdapter.setOnSelectAllClickListener(object : ChoicePersonContactListAdapter.OnSelectAllClickListener {
            override fun setOnSelectAllListener() {
                // Takes a snapshot of the current chips before the rows are marked. Merging
                // afterwards keeps chips from earlier searches. For example, chips [A] plus a page
                // with A and B give [A] + [A, B], which distinctBy reduces to [A, B].
                val chosen = mChoiceListAdapter.data.toMutableList()
                mAdapter.data.asFlow().filter { true }
                    .onEach {
                        it.isSelect = true
                    }.onCompletion {
                    }
                    .launchIn(lifecycleScope)
                // This relies on the mark-all collection above having finished first.
                // lifecycleScope runs on Dispatchers.Main.immediate, and the list flow never
                // suspends, so on the main thread both collections complete in order before this
                // line runs.
                mChoiceListAdapter.setList((chosen + getSelectedList()).distinctBy { it.userPhone }.toMutableList())
                mAdapter.notifyDataSetChanged()
                mBinding.choiceRecyclerView.visibility = if (mChoiceListAdapter.data.size == 0) View.GONE else View.VISIBLE
            }

            override fun setOnSelectCancelListener() {
                mAdapter.data.asFlow()
                    .filter { true }
                    .onEach {
                        it.isSelect = false
                    }.onCompletion {
                        // Clears every chip, including contacts picked under an earlier search
                        // that are not on this page.
                        mChoiceListAdapter.data.clear()
                        mChoiceListAdapter.notifyDataSetChanged()
                        mAdapter.notifyDataSetChanged()
                        mBinding.choiceRecyclerView.visibility = View.GONE
                    }
                    .launchIn(lifecycleScope)
            }
        })
        // Item animations are turned off, likely so that the notifyItemChanged calls made while
        // scrolling don't animate each row.
        mBinding.recyclerView.itemAnimator = null
        // Each time the list scrolls, reads the first visible row. If that row has type 0, its
        // position is written into scrollPosition on every type-0 row, and each of those rows is
        // redrawn.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mAdapter.data.isEmpty()) return
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
                // A null layout manager or position makes this fall back to row 0.
                val contactModel = mAdapter.data[firstVisibleItemPosition ?: 0]
                if (contactModel.type == 0) {
                    contactModel.scrollPosition = firstVisibleItemPosition ?: 0
                    val size = mAdapter.data.size
                    for (i in 0 until size) {
                        val model = mAdapter.data[i]
                        if (model.type == 0) {
                            model.scrollPosition = firstVisibleItemPosition ?: 0

                            mAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        })
        mAdapter.setOnItemClickListener(object : ChoicePersonContactListAdapter.OnItemClickListener {
            override fun ItemClick(view: View?, bean: ContactBean?, position: Int) {
                // The bounds check guards against a click position left over from an older page.
                if (mAdapter.data.size >= (position + 1)) {
                    // A marked row is added as a chip unless a chip with the same phone already
                    // exists. In that case the row is unmarked instead of being added twice. An
                    // unmarked row has its chip removed by phone.
                    if (mAdapter.data[position]!!.isSelect) {
                        var isSame = false
                        mChoiceListAdapter.data.forEach {
                            if (it!!.userPhone == mAdapter.data[position].userPhone) {
                                isSame = true
                                mAdapter.data[position]!!.isSelect = false
                            }
                        }
                        if (!isSame) mChoiceListAdapter.addData(mAdapter.data[position])
                    } else {
                        val chipIndex = mChoiceListAdapter.data.indexOfFirst { it.userPhone == mAdapter.data[position].userPhone }
                        if (chipIndex >= 0) mChoiceListAdapter.removeAt(chipIndex)
                    }
                }
                mBinding.choiceRecyclerView.visibility = if (mChoiceListAdapter.data.size == 0) View.GONE else View.VISIBLE
                mAdapter.notifyDataSetChanged()
            }

            override fun ItemLongClick(view: View?, item: ContactBean?) {}

            // Same add-or-remove logic as ItemClick, but it works on the bean itself and removes
            // the chip by object identity rather than by phone.
            fun onCheckboxClick(view: View?, bean: ContactBean?) {
                if (bean!!.isSelect) {
                    var isSame = false
                    mChoiceListAdapter.data.forEach {
                        if (it.userPhone == bean.userPhone) {
                            isSame = true
                            bean.isSelect = false
                        }
                    }
                    if (!isSame) mChoiceListAdapter.addData(bean)
                } else {
                    mChoiceListAdapter.remove(bean)
                }
                mAdapter.notifyDataSetChanged()
                mBinding.choiceRecyclerView.visibility = if (mChoiceListAdapter.data.size == 0) View.GONE else View.VISIBLE
            }

        })
        mBinding.choiceRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.choiceRecyclerView.adapter = mChoiceListAdapter
        mChoiceListAdapter.addChildClickViewIds(R.id.llModule)
        // Tapping a chip's llModule view removes that contact. Rows on the current page with the
        // same phone are unmarked first, and the chip is removed only on completion, because
        // position is still used for the comparison until then.
        mChoiceListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llModule -> {
                    mAdapter.data.asFlow().filter { true }.filter { it.isSelect }
                        .onEach {
                            if (it.userPhone == mChoiceListAdapter.data[position].userPhone) {
                                it.isSelect = false
                            }
                        }.onCompletion {
                            mChoiceListAdapter.removeAt(position)
                            mAdapter.notifyDataSetChanged()
                            mBinding.choiceRecyclerView.visibility = if (mChoiceListAdapter.data.size == 0) View.GONE else View.VISIBLE
                        }.launchIn(lifecycleScope)
                }
            }
        }
    }

    /**
     * Makes the search field focusable, focuses it, opens the soft keyboard, and widens the field
     * to the full parent width.
     */
    fun showSoftKeyboard() {
        mBinding.contactSearchEt.isFocusable = true
        mBinding.contactSearchEt.isFocusableInTouchMode = true
        mBinding.contactSearchEt.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager//管理软键盘
        imm.showSoftInput(mBinding.contactSearchEt, 0)
        val layoutParams = mBinding.contactSearchEt.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.contactSearchEt.layoutParams = layoutParams
    }

    /**
     * Returns the rows currently marked selected. The list is filled by a launched collection. It
     * is complete on return only because, on the main thread, lifecycleScope's immediate
     * dispatcher runs the non-suspending flow before launchIn returns.
     */
    fun getSelectedList(): MutableList<ContactBean> {
        val list = mutableListOf<ContactBean>()
        mAdapter.data.asFlow().filter { true }.filter { it.isSelect }
            .onEach {
                list.add(it)
            }.launchIn(lifecycleScope)
        return list
    }

    /**
     * Opened from the title bar's right action. Confirming closes the screen, and cancelling
     * leaves the user on it.
     */
    fun showExitDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.setCancelVisible(true)
        commonDialog.setTitle("确定退出授权?")
        commonDialog.setConfirmText("确认")
        commonDialog.setCancelText("取消")
        commonDialog.setOnDialogClickListener {
            finish()
        }
        commonDialog.setOnDialogCancelSelectListener {

        }
        if (!commonDialog.isShowing) commonDialog.show()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun createObserve() {
        super.createObserve()
        // Each new page is sorted. Any contact whose phone matches a chip is then re-marked, so
        // choices made under another query still show as checked.
        mViewModel.contactBeansRecordLiveData.observe(this, Observer { bean ->
            val sortedList = ContactSorter.sortContacts(bean.records)
            sortedList.forEach { bean1 ->
                run {
                    for (index in mChoiceListAdapter.data) {
                        if (index.userPhone == bean1.userPhone) {
                            bean1.isSelect = true
                        }
                    }
                }
            }
            // The empty-result text shows only when the page is empty and the query is not blank.
            // An empty unfiltered list shows the adapter's empty view instead.
            if (sortedList.isEmpty() && !TextUtils.isEmpty(mBinding.contactSearchEt.text.toString().trim())) {
                mBinding.moduleSearchAnswerLayout.visibility = View.VISIBLE
                mBinding.moduleSearchAnswerText.visibility = View.VISIBLE
            } else {
                mBinding.moduleSearchAnswerLayout.visibility = View.GONE
                mBinding.moduleSearchAnswerText.visibility = View.GONE
            }
            mAdapter.setList(sortedList)
        })
        // Shows a single contact returned by a user search as a card, with its own button for
        // adding it to the chosen list.
        mViewModel.userSearchRecordLiveData.observe(this, Observer {
            val person = mutableListOf<ContactBean?>()
            // After this add the list is never empty, so the isNotEmpty branch always runs. The !!
            // throws if the emitted value is null.
            person.add(it!!)
            if (person.isNotEmpty()) {
                if (mBinding.moduleSearchAnswerLayout.visibility==View.GONE){
                    mBinding.moduleSearchAnswerLayout.visibility=View.VISIBLE
                }
                if (mBinding.moduleHeadLayout.visibility==View.GONE){
                    mBinding.moduleHeadLayout.visibility=View.VISIBLE
                }
                if (mBinding.moduleSearchAnswerText.visibility==View.VISIBLE){
                    mBinding.moduleSearchAnswerText.visibility=View.GONE
                }
                // Uses the head image when one is present. Otherwise it shows the first character
                // of nickName, or the fixed character when nickName is empty.
                person[0]?.let { bean ->
                    if (!TextUtils.isEmpty(bean.headImg)) {
                        mBinding.cardModuleHead.visibility = View.VISIBLE
                        mBinding.moduleSurnameText.visibility = View.GONE
                        Glide.with(this@EncryptionAuthActivity).load(bean.headImg).into(mBinding.moduleHeadImage)
                    } else {
                        mBinding.cardModuleHead.visibility = View.GONE
                        mBinding.moduleSurnameText.visibility = View.VISIBLE
                        if (!TextUtil.isEmpty(bean.nickName)) {
                            mBinding.moduleSurnameText.text = "${bean.nickName[0]}"
                        } else {
                            mBinding.moduleSurnameText.text = "司"
                        }

                    }

                    mBinding.moduleNicknameText.text = if (!TextUtils.isEmpty(bean.nickName)) {
                        bean.nickName
                    } else {
                        ""
                    }
                    // This listener is replaced on every emission, so it always adds the most
                    // recent search result. If that phone is already a chip it returns without
                    // changes. Otherwise it adds the chip, shows the bar, hides the card and
                    // clears the query.
                    mBinding.moduleSubmitText.setOnClickListener {
                        run {
                            mChoiceListAdapter.data.forEach {
                                if (it.userPhone == bean.userPhone) {
                                    return@setOnClickListener
                                }
                            }
                            mChoiceListAdapter.addData(bean)
                            mBinding.choiceRecyclerView.visibility = View.VISIBLE
                            mBinding.moduleSearchAnswerLayout.visibility=View.GONE
                            mBinding.contactSearchEt.setText("")
                        }
                    }
                }

            }

        })
    }

    companion object {
        /**
         * Opens the screen with no extras, so the "module_filebean" and "mType" values forwarded
         * on share come out as null when launched this way.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, EncryptionAuthActivity::class.java))
        }
    }
}
