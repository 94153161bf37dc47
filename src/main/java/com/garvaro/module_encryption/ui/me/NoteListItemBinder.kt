package com.garvaro.module_encryption.ui.me

import android.view.View
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.garvaro.module_encryption.databinding.EncryptionNotesRecyclingItemBinding
import com.drake.brv.BindingAdapter

internal class NoteListItemBinder(
    private val fragment: NoteListFragment,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val record = holder.getModel<CoursewareNoteListBean.Record>()
        // The binding is built once per holder and stored in viewBinding. Later binds reuse it.
        val binding = if (holder.viewBinding == null) {
            // the binding's static factory is looked up by name
            (EncryptionNotesRecyclingItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as EncryptionNotesRecyclingItemBinding).also { holder.viewBinding = it }
        } else {
            holder.viewBinding as EncryptionNotesRecyclingItemBinding
        }
        val tvDelete = binding.checkHiddenText
        // Set again on every bind so the listener holds this row's current record. A fresh
        // listener also starts with a clean debounce time.
        tvDelete.setOnClickListener(DebouncedClickListener(tvDelete, fragment, record))
    }
}
