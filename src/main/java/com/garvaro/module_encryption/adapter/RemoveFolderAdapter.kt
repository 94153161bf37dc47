/*
 * Shows folder names in a RecyclerView and uses the type code passed in to pick one of four
 * hard-coded names as the active row. Binding writes each name into its row and compares it with
 * the literal tied to the type. The matching row is drawn in black and gets a click handler. The
 * other three names are drawn grey and get none. A tap on the active row ticks its checkbox image
 * and passes the name to the caller's listener.
 */
package com.garvaro.module_encryption.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.R
import com.garlator.lib_base.databinding.ItemRemoveFolderBinding

/**
 * Folder list where only the folder matching [mType] is selectable.
 */
class RemoveFolderAdapter(
    val context: Context,
    val mDataList: List<String>,
    val mType: Int,
    val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RemoveFolderAdapter.RemoveFolderViewHolder>() {

    /**
     * Every row uses the same layout, so viewType is ignored. The binding is inflated from the
     * adapter's own context rather than from the parent's.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RemoveFolderViewHolder {
        return RemoveFolderViewHolder(ItemRemoveFolderBinding.inflate(LayoutInflater.from(context)))
    }

    /**
     * The outcome depends on both the row's name and mType. A name other than the four literals,
     * or an mType outside 0 to 3, matches no branch. Such a row shows its name, but this method
     * sets no color and no listener for it.
     */
    override fun onBindViewHolder(holder: RemoveFolderViewHolder, position: Int) {
        // position indexes straight into mDataList, so it must stay below getItemCount, which
        // reports the size of that same list.
        val dataBean = mDataList[position]
        holder.binding.tvFolderName.text = dataBean
        when (mType) {
            // Type 0 makes "照片" the only black, clickable row, while "文档", "视频" and "音频" get the
            // grey black_999999 color. For example, with mType 0 and the list ["照片", "视频"], row 0
            // is black and clickable and row 1 is grey and inert.
            0 -> {
                when (dataBean) {
                    "照片" -> {
                        holder.binding.tvFolderName.setTextColor(
                            context.resources.getColor(
                                R.color.black,
                                context.theme
                            )
                        )
                        // The listener sits on the whole row container rlModule, not just the
                        // text, so a tap anywhere in the row selects it.
                        holder.binding.rlModule.setOnClickListener {
                            // The checkbox image switches to the checked drawable before the
                            // callback runs, and nothing in this adapter switches it back.
                            holder.binding.ivSelect.setImageResource(com.garlator.lib_base.R.drawable.icon_module_checkbox_check)
                            // The caller receives the display string itself, so it must identify
                            // the folder by that literal.
                            onItemClickListener.setOnItemClickListener(dataBean)
                        }
                    }

                    "文档" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "视频" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "音频" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )
                }
            }

            // Type 1 activates "视频" and greys the other three names.
            1 -> {
                when (dataBean) {
                    "照片" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "文档" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "视频" -> {
                        holder.binding.tvFolderName.setTextColor(
                            context.resources.getColor(
                                R.color.black,
                                context.theme
                            )
                        )
                        holder.binding.rlModule.setOnClickListener {
                            holder.binding.ivSelect.setImageResource(com.garlator.lib_base.R.drawable.icon_module_checkbox_check)
                            onItemClickListener.setOnItemClickListener(dataBean)
                        }
                    }

                    "音频" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )
                }
            }

            // Type 2 activates "音频" and greys the other three names.
            2 -> {
                when (dataBean) {
                    "照片" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "文档" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "视频" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "音频" -> {
                        holder.binding.tvFolderName.setTextColor(
                            context.resources.getColor(
                                R.color.black,
                                context.theme
                            )
                        )
                        holder.binding.rlModule.setOnClickListener {
                            holder.binding.ivSelect.setImageResource(com.garlator.lib_base.R.drawable.icon_module_checkbox_check)
                            onItemClickListener.setOnItemClickListener(dataBean)
                        }
                    }
                }
            }

            // Type 3 activates "文档", which is listed second in the name checks even though its
            // type code comes last, and greys the other three names.
            3 -> {
                when (dataBean) {
                    "照片" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "文档" -> {
                        holder.binding.tvFolderName.setTextColor(
                            context.resources.getColor(
                                R.color.black,
                                context.theme
                            )
                        )
                        holder.binding.rlModule.setOnClickListener {
                            holder.binding.ivSelect.setImageResource(com.garlator.lib_base.R.drawable.icon_module_checkbox_check)
                            onItemClickListener.setOnItemClickListener(dataBean)
                        }
                    }

                    "视频" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )

                    "音频" -> holder.binding.tvFolderName.setTextColor(
                        context.resources.getColor(
                            com.garlator.lib_base.R.color.black_999999,
                            context.theme
                        )
                    )
                }
            }
        }
    }

    /**
     * Counts every name in the list, including names that no branch in onBindViewHolder styles.
     */
    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * The owner implements this callback to learn which folder was picked. It runs once per tap on
     * an active row and receives that row's name string.
     */
    interface OnItemClickListener {
        fun setOnItemClickListener(dataBean: String)
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach tvFolderName, rlModule and
     * ivSelect. The binding's root becomes the item view.
     */
    class RemoveFolderViewHolder(val binding: ItemRemoveFolderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
