/*
 * Renders a contact picker list that mixes section header rows (view type 0) and selectable
 * contact rows (view type 1) built from ContactBean items. Selection is stored on each bean's
 * isSelect flag. Tapping a contact row flips that flag, reports the tap to the
 * OnItemClickListener, and rebinds both that row and position 0, so the first header recounts the
 * selections. The first header carries a select-all toggle: the adapter only swaps its label and
 * leaves the real selecting or clearing to the OnSelectAllClickListener. hideCheckBox hides both
 * that toggle and the check mark on each row.
 */
package com.garlator.lib_base.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.utils.TextUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChoicePersonContactListAdapter(
    var hideCheckBox: Boolean = false
) :
    BaseMultiItemQuickAdapter<ContactBean, BaseViewHolder>(null) {
    private var mContext: Context? = null
    private var mListener: OnItemClickListener? = null
    private var onSelectAllClickListener: OnSelectAllClickListener? = null
    /**
     * These scratch lists are rebuilt on every header bind. selectList gathers every selected item
     * in the data, dataList only the type-1 items, and the select-all label compares their sizes.
     */
    private var selectList: MutableList<ContactBean>? = ArrayList()
    private var dataList: MutableList<ContactBean>? = ArrayList()

    init {
        addItemType(0, R.layout.item_contact_character) //标题
        addItemType(1, R.layout.item_choice_contact) //列表
    }

    override fun convert(helper: BaseViewHolder, item: ContactBean) {
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.character, item.mName)
                // Only the header at layout position 0 shows the select-all toggle, and only while
                // check boxes are shown; every other header hides it.
                helper.setGone(
                    R.id.tvModuleSelectAll,
                    if (helper.layoutPosition == 0 && !hideCheckBox) false else true
                )
                // The first header also hides its divider and uses the highlight colour; later
                // headers show the divider in the normal text colour.
                if (helper.layoutPosition == 0) {
                    helper.setVisible(R.id.line, false)
                    helper.setTextColor(
                        R.id.character,
                        context.resources.getColor(R.color._16ADFF)
                    )
                } else {
                    helper.setVisible(R.id.line, true)
                    helper.setTextColor(
                        R.id.character,
                        context.resources.getColor(R.color._323233)
                    )
                }
                //进入清空
                selectList?.clear()
                dataList?.clear()
                data.forEach {
                    if (it.isSelect) {
                        selectList?.add(it)
                    }
                    if (it.type == 1) {
                        dataList?.add(it)
                    }
                }
                helper.getView<TextView>(R.id.tvModuleSelectAll).text =
                    if (selectList?.size == dataList?.size) "取消全选" else "全选"

                // The click branches on the current label text and switches it at once. The
                // selecting or clearing itself is left to the registered OnSelectAllClickListener,
                // so without one the data stays unchanged.
                helper.getView<TextView>(R.id.tvModuleSelectAll).setOnClickListener {
                    if (helper.getView<TextView>(R.id.tvModuleSelectAll).text == "全选") {
                        onSelectAllClickListener?.setOnSelectAllListener()
                        helper.setText(R.id.tvModuleSelectAll, "取消全选")
                    } else {
                        helper.setText(R.id.tvModuleSelectAll, "全选")
                        onSelectAllClickListener?.setOnSelectCancelListener()
                    }
                }
            }
            1 -> {
                helper.getView<ImageView>(R.id.cb_choice_mark).visibility =
                    if (hideCheckBox) View.GONE else View.VISIBLE
                helper.setImageResource(
                    R.id.cb_choice_mark,
                    if (item.isSelect) R.drawable.icon_module_checkbox_check else R.drawable.icon_module_checkbox_uncheck
                )
                //加载头像
                if (!TextUtil.isEmpty(item.headImg)) {
                    helper.getView<View>(R.id.cvModuleHead).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_contact_name).visibility = View.GONE
                    Glide.with(context).load(item.headImg)
                        .error(R.drawable.icon_module_default_head)
                        .into(helper.getView<ImageView>(R.id.iv_head_portrait))
                } else {
                    helper.getView<View>(R.id.cvModuleHead).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv_contact_name).visibility = View.VISIBLE
                    // Choosing the initial: if nickName and userName are both empty, use the first
                    // character of userEmail. Otherwise use the first character of nickName, or of
                    // mName when nickName is empty.
                    if (TextUtil.isEmpty(item.nickName) && TextUtil.isEmpty(item.userName)) {
                        if (!TextUtil.isEmpty(item.userEmail)) {
                            helper.setText(R.id.tv_contact_name, "" + item.userEmail!![0])
                        }
                    } else {
                        if (!TextUtil.isEmpty(item.nickName)) {
                            helper.setText(R.id.tv_contact_name, "" + item.nickName!![0])
                        } else if (!TextUtil.isEmpty(item.mName)) {
                            helper.setText(R.id.tv_contact_name, "" + item.mName!![0])
                        }
                    }
                }
                // The display line prefers remark, then nickName, and falls back to userPhone only
                // when both are empty.
                if (TextUtil.isEmpty(item.nickName) && TextUtil.isEmpty(item.remark)) {
                    helper.setText(R.id.tv_nick_name, item.userPhone)
                } else {
                    if (!TextUtil.isEmpty(item.remark)) {
                        helper.setText(R.id.tv_nick_name, item.remark)
                    } else if (!TextUtil.isEmpty(item.nickName)) {
                        helper.setText(R.id.tv_nick_name, item.nickName)
                    }
                }
                // The toggle writes straight to the bean, so the state survives rebinding.
                // setOnItemClickListener must be called before any row is tapped, because the
                // listener is dereferenced with !!.
                helper.itemView.setOnClickListener { v ->
                    item.isSelect = !item.isSelect
                    helper.setImageResource(
                        R.id.cb_choice_mark,
                        if (item.isSelect) R.drawable.icon_module_checkbox_check else R.drawable.icon_module_checkbox_uncheck
                    )
                    mListener!!.ItemClick(v, item, helper.layoutPosition)
                    notifyItemChanged(helper.layoutPosition)
                    // Rebinding position 0 makes the first header recount its select-all label
                    // against the new selection.
                    notifyItemChanged(0)
                }

            }
            else -> {
                helper.setTextColor(
                    R.id.character,
                    mContext!!.resources.getColor(R.color._323233)
                )
                helper.getView<View>(R.id.line).visibility = View.VISIBLE
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    fun setOnSelectAllClickListener(onSelectAllClickListener: OnSelectAllClickListener) {
        this.onSelectAllClickListener = onSelectAllClickListener
    }

    interface OnItemClickListener {
        fun ItemClick(view: View?, item: ContactBean?, position: Int)
        fun ItemLongClick(view: View?, item: ContactBean?)
    }

    interface OnSelectAllClickListener {
        fun setOnSelectAllListener()
        fun setOnSelectCancelListener()
    }
}
