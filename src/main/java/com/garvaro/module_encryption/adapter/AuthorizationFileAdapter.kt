/*
 * Binds FileEntity rows into the base library's shared grid item, showing each entry's name and
 * lock badge with the duration label hidden. The cover is a JPEG named after the entry's fileId
 * inside the directory from FileManager.getOldPath(11), loaded through Glide when it exists and
 * otherwise replaced by the encrypt icon.
 */
package com.garvaro.module_encryption.adapter

import android.view.View
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.databinding.ItemBoxListGridOptimizeBinding
import com.garlator.lib_base.utils.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.io.File

class AuthorizationFileAdapter :
    BaseQuickAdapter<FileEntity, BaseDataBindingHolder<ItemBoxListGridOptimizeBinding>>(
        R.layout.item_box_list_grid_optimize
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemBoxListGridOptimizeBinding>, item: FileEntity) {
        // With no data binding on the holder nothing is set, so a recycled row keeps its previous
        // content.
        holder.dataBinding?.let { presenter ->
            presenter.tvName.visibility = View.VISIBLE
            presenter.tvName.text = item.name
            presenter.duration.visibility = View.GONE

            presenter.lockhead.visibility = View.VISIBLE
            // Existence is checked first so a missing cover falls straight to the icon. For
            // example, fileId "abc" looks for "<dir>/abc.jpg".
            if (FileUtils.isFileExist("${FileManager.getOldPath(11)}/${item.fileId}.jpg")) {
                val file = File("${FileManager.getOldPath(11)}/${item.fileId}.jpg")
                Glide.with(context)
                    .load(file)
                    .placeholder(R.drawable.icon_encrypt)
                    .into(presenter.ivCover)
            } else {
                presenter.ivCover.setImageResource(R.drawable.icon_encrypt)
            }
        }
    }

}
