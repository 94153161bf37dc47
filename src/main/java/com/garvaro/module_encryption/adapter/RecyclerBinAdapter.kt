/*
 * Binds paged FileEntity rows of the recycle bin into one of two layouts, grid or list, and
 * isVertical picks the same one for every row. Selection is kept in two places. The adapter-wide
 * isSelect flag decides whether checkboxes show, and each FileEntity carries its own isSelect
 * flag, which a tap flips in place before the row is rebound. A long press turns the mode on and
 * rebinds every row, while setSelectMode and resetSelectMode let the caller switch it, and only
 * resetSelectMode(false) clears the per-item flags. Gestures are reported by adapter position to
 * the OnItemActionListener, which has to count selections itself.
 */
package com.garvaro.module_encryption.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.FileUtils
import com.bumptech.glide.Glide
import com.garvaro.module_encryption.databinding.EncryptionItemBinListGridOptimizeBinding
import com.garvaro.module_encryption.databinding.EncryptionItemBinListListOptimizeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * 回收站专用适配器：
 *  - 支持两种视图：网格 (grid) 和 列表 (list)
 *  - 支持选择模式：长按进入选择模式，点击切换选中状态，通知外部无法直接知道选中数量需外部统计
 *  - 通过 OnItemActionListener 回调外部处理 点击 / 长按 / 选中切换等操作
 */
class RecyclerBinAdapter(
    private var mContext: Context,
    var isVertical: Boolean = false,
    private var mType: Int? = 0
) : PagingDataAdapter<FileEntity, RecyclerView.ViewHolder>(FileEntityDiffCallback()) {



    /**
     * This mode flag only controls whether checkboxes show and whether a tap toggles an item or
     * opens it; the chosen items are marked on each FileEntity.
     */
    private var isSelect: Boolean = false // 是否处于选择模式

    /**
     * GRID and LIST are the two viewType values returned by getItemViewType and checked in
     * onCreateViewHolder.
     */
    private val GRID = 0 // 网格类型常量
    private val LIST = 1 // 列表类型标用于列表项的 getItemViewType，以便区分不同的视图类型。

    // 记录用户最近一次点击的 item 索引（null 表示无）
    private var mPosition: Int? = null

    /**
     * 事件回调接口：将点击 / 长按 / 选择切换等事件抛给外部处理。
     */
    private var mOnMoreClickListener: OnItemActionListener? = null;
    interface OnItemActionListener {
        /** 长按某个 item */
        fun onItemLongClick(position: Int)

        fun onItemShare(position: Int)

        fun onItemRestore(position: Int)

        fun onItemDelete(position: Int)

        /** 切换选中状态 */
        fun onItemSelectToggle(position: Int)

        fun onItemMenuClick(position: Int)

        /** 单击某个 item */
        fun onItemClick(position: Int)
    }

    /**
     * Holds a single listener and replaces any earlier one; with null every callback is skipped,
     * because all of them are called through ?.
     */
    fun setOnMoreClickListener(mOnMoreClickListener: OnItemActionListener?) {
        this.mOnMoreClickListener = mOnMoreClickListener
    }

    /**
     * Only stores the value and triggers no rebind; resetSelectMode(false) sets it back to null.
     */
    fun setPosition(mPosition: Int?) {
        this.mPosition = mPosition
    }

    /**
     * 决定每个位置的 viewType，用于区分使用哪种布局。
     */
    override fun getItemViewType(position: Int): Int {
        // The type depends on isVertical alone, never on position, so false gives GRID for every
        // row and true gives LIST for every row.
        return if (!isVertical) GRID else LIST
    }


    /**
     * 绑定每个 item 的数据到 View。
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The !! requires the row at this position to be loaded rather than a placeholder.
        val itemData = getItem(position)!!
        // List holders take this branch, and any other holder is cast to the grid holder.
        if (holder is BoxTypeListOptimizeViewHolder) {
            with(holder.binding) {
                // 设置选中状态图标
                selectImage.setImageResource(
                    if (itemData.isSelect) com.garlator.lib_base.R.drawable.icon_module_checkbox_check
                    else com.garlator.lib_base.R.drawable.icon_module_checkbox_uncheck
                )
                // The checkbox is shown only in selection mode, but its image always follows the
                // item's own flag.
                selectImage.isVisible = isSelect

                // 设置文件名
                nameText.text = itemData.name
                // Holders are recycled and keep old visibility, so the duration is hidden first
                // and shown again below only for unencrypted videos.
                durationText.isVisible = false

                // 设置剩余天数
                fileSizeText.text = "剩余"+FileUtils.getRemainingDays(File(itemData.path))+"天"
                var encryption = itemData.encryption
                timeText.text = FileUtils.formatFileTime(itemData.path);
                durationText.isVisible = false;
                // The highlight follows the per-item flag: selected rows get background_color,
                // others get white.
                rootLayout.setBackgroundColor(
                    if (itemData.isSelect)  mContext.resources.getColor(com.garlator.lib_base.R.color.background_color)
                    else mContext.resources.getColor(com.garlator.lib_base.R.color.white)
                );
                // encryption 0 is the plain case: videos and images load through Glide from the
                // path, and other files go through FileUtils.loadThumbnail.
                if(encryption ==0) {
                    lockImage.isVisible = false
                    if (FileUtils.isVideo(itemData.name)) {
                        durationText.isVisible = true;
                        durationText.text = itemData.timeSize;
                    }
                    if (FileUtils.isVideo(itemData.name) || FileUtils.isImage(itemData.name)) {
                        Glide.with(mContext).load(itemData.path).into(coverImage)
                    } else {
                        FileUtils.loadThumbnail(mContext, itemData.path, coverImage)
                    }
                } else {
                    lockImage.isVisible = true
                    // The cover loads only when a jpg named after fileId exists under
                    // FileManager.getOldPath(11). Glide falls back to icon_encrypt on a load
                    // error, and the icon is set directly when the file is absent.
                    if(FileUtils.isFileExists(
                            FileManager.getOldPath(11)+"/"+itemData.fileId+".jpg"
                        )){
                        Glide.with(mContext).load(File(FileManager.getOldPath(11)+"/"+itemData.fileId+".jpg")).error(com.garlator.lib_base.R.drawable.icon_encrypt).into(coverImage)
                    }else {
                        coverImage.setImageResource(com.garlator.lib_base.R.drawable.icon_encrypt)
                    }
                    videoLogoImage.isVisible = FileUtils.isVideoFile(itemData.name)
                }
                // lastClickTime is created anew on each bind and starts at 0, so the first tap
                // after any bind, including the rebind from notifyItemChanged, always passes the
                // 500 ms check.
                var lastClickTime = 0L
                root.setOnClickListener {
                    // 500ms 内的重复点击忽略
                    val now = System.currentTimeMillis()
                    val interval = now - lastClickTime
                    // The time is updated even for ignored taps. After an accepted tap at 0 ms,
                    // taps at 300 and 700 ms are both dropped, since each gap from the previous
                    // tap is under 500 ms.
                    lastClickTime = System.currentTimeMillis()
                    if (interval < 500) return@setOnClickListener

                    val pos = holder.bindingAdapterPosition
                    // A tap on a row that is being removed or recomputed reads NO_POSITION and is
                    // dropped.
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    if (isSelect) {
                        // Changes the FileEntity captured at bind time; no data source is told
                        // about it.
                        itemData.isSelect = !itemData.isSelect
                        // Rebinds only this row to redraw its checkbox and background. The
                        // position is read from the holder at tap time.
                        notifyItemChanged(pos)
                        // The toggle is reported after the flag flips, so the listener reads the
                        // new state.
                        mOnMoreClickListener?.onItemSelectToggle(pos)
                    } else {
                        mOnMoreClickListener?.onItemClick(pos)
                    }
                }
                // onListLongClick returns true, so a long press does not also fire the click
                // listener.
                root.setOnLongClickListener { v -> onListLongClick(holder.bindingAdapterPosition,v) }

                // This runs for every item after the encryption branch, so it overrides the value
                // set in the encrypted case.
                videoLogoImage.isVisible = FileUtils.isVideoFile(itemData.name)
            }
        } else {
            // Grid rows mark selection with the contentView overlay instead of a background color,
            // and they attach gestures to coverImage rather than the root.
            with((holder as BoxTypeGridOptimizeViewHolder).binding) {
                // 设置选中状态图标
                selectImage.setImageResource(
                    if (itemData.isSelect) com.garlator.lib_base.R.drawable.icon_module_checkbox_check
                    else com.garlator.lib_base.R.drawable.icon_module_checkbox_uncheck
                )
                selectImage.isVisible = isSelect

                // 根据选中状态控制覆盖层显示
                contentView.isVisible = itemData.isSelect

                nameText.text = itemData.name
                if(itemData.encryption ==0) {
                    lockImage.isVisible = false
                    if (FileUtils.isVideo(itemData.name) || FileUtils.isImage(itemData.name)) {
                        Glide.with(mContext).load(itemData.path).into(coverImage)
                    } else {
                        FileUtils.loadThumbnail(mContext, itemData.path, coverImage)
                    }
                } else {
                    lockImage.isVisible = true
                    if(FileUtils.isFileExists(FileManager.getOldPath(11)
                            +"/"+itemData.fileId+".jpg")){
                        Glide.with(mContext).load(File(FileManager.getOldPath(11)+"/"+itemData.fileId+".jpg"))
                            .error(com.garlator.lib_base.R.drawable.icon_encrypt)
                            .into(coverImage)
                    }else {
                        coverImage.setImageResource(com.garlator.lib_base.R.drawable.icon_encrypt)
                    }
                }

                var lastClickTime = 0L
                // Uses the same 500 ms filter and the same toggle-or-open rule as the list row.
                coverImage.setOnClickListener {
                    // 500ms 内的重复点击忽略
                    val now = System.currentTimeMillis()
                    val interval = now - lastClickTime
                    lastClickTime = System.currentTimeMillis()
                    if (interval < 500) return@setOnClickListener

                    val pos = holder.bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    if (isSelect) {
                        itemData.isSelect = !itemData.isSelect
                        notifyItemChanged(pos)
                        mOnMoreClickListener?.onItemSelectToggle(pos)
                    } else {
                        mOnMoreClickListener?.onItemClick(pos)
                    }
                }
                // onGridLongClick takes the view first, the reverse of onListLongClick.
                coverImage.setOnLongClickListener { v -> onGridLongClick(v,holder.bindingAdapterPosition) }

                videoLogoImage.isVisible = FileUtils.isVideoFile(itemData.name)
            }
        }
    }

    /**
     * 创建对应的 ViewHolder（根据 viewType 区分网格覆盖层版 or 列表卡片版）。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching, so the layout params of the XML root are applied.
        if(viewType==LIST){
            var listbinding =
                EncryptionItemBinListListOptimizeBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return BoxTypeListOptimizeViewHolder(listbinding)
        }else{
            var gridbinding =
                EncryptionItemBinListGridOptimizeBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return BoxTypeGridOptimizeViewHolder(gridbinding)
        }
    }

    /**
     * Holders only keep the binding; all view state is written in onBindViewHolder.
     */
    class BoxTypeListOptimizeViewHolder(var binding: EncryptionItemBinListListOptimizeBinding) :
        RecyclerView.ViewHolder(binding.root)

    class BoxTypeGridOptimizeViewHolder(var binding: EncryptionItemBinListGridOptimizeBinding) :
        RecyclerView.ViewHolder(binding.root)


    // 外部调用以开启或关闭选择模式
    fun setSelectMode(select: Boolean) {
        /**
         * Only the mode flag changes and per-item flags stay as they are. A full rebind is needed
         * because every row's checkbox visibility depends on the flag.
         */
        isSelect = select
        notifyDataSetChanged()
    }

    /**
     * With true this acts like setSelectMode(true); only false clears the flags.
     */
    fun resetSelectMode(select: Boolean) {
        isSelect = select;
        if (!select) {
            // snapshot covers only the items loaded so far; null placeholders are skipped by ?.,
            // and each loaded item gets false, the value of isSelect here.
            val currentList = snapshot()
            currentList.forEach { item -> item?.isSelect = isSelect }
            mPosition = null // 重置选中项
            // Posts on the "031" String channel of LiveEventBus once for each clear.
            LiveEventBus.get("031", String::class.java).post("");
        }
        notifyDataSetChanged()
    }

    private fun onListLongClick(position: Int, v: View): Boolean {
        // Only the first long press enters the mode and rebinds all rows; later long presses just
        // report the position.
        if (!isSelect) {
            // 未处于选择模式时进入选择模式
            isSelect = true
            notifyDataSetChanged()
        }
        mOnMoreClickListener?.onItemLongClick(position)
        return true
    }

    private fun onGridLongClick(v: View, position: Int): Boolean {
        // Same steps as onListLongClick, with the arguments in the other order.
        if (!isSelect) {
            // 未处于选择模式时进入选择模式
            isSelect = true
            notifyDataSetChanged()
        }
        mOnMoreClickListener?.onItemLongClick(position)
        return true
    }
}
