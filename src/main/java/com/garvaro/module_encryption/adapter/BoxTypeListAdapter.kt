/*
 * A paging RecyclerView adapter that shows FileEntity items either as grid cells or as list rows,
 * chosen for every position by isVertical through getItemViewType. onBindViewHolder fills each
 * view from its item: the cover comes from the file path, from a cached jpg named by fileId, or
 * from an icon, and badges come from encryption and propertyBean. Two pieces of adapter state
 * drive every bind: isSelectMode, which shows the checkboxes, and openPosition, which marks the
 * one list row whose action panel is expanded. The setters change that state and rebind all rows
 * with notifyDataSetChanged. Clicks go to the host's onMoreClickListener with the holder's layout
 * position, while openDetails, moveFile and shareFile close the panel and then act on a position
 * here.
 */
package com.garvaro.module_encryption.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.databinding.ItemBoxListGridOptimizeBinding
import com.garlator.lib_base.databinding.ItemBoxListListOptimizeBinding
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.ShareUtils
import com.garlator.lib_base.export.ModuleEncryptionApi
import com.garvaro.module_encryption.ui.RemoveFileActivity
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * mType is compared with 6 to decide whether encrypted media names are shown, and it is passed to
 * the details screen, where null becomes 0.
 */
class BoxTypeListAdapter(
    private val mContext: Context,
    var isVertical: Boolean = false,
    private var mType: Int? = 0
) :
    PagingDataAdapter<FileEntity, RecyclerView.ViewHolder>(FileEntityDiffCallback()) {

    /**
     * These are the two view-type values; onCreateViewHolder builds a grid holder for any type
     * other than LIST.
     */
    private var GRID = 0
    private val LIST = 1

    /**
     * While true, every cell shows its checkbox; a long press on any item turns it on.
     */
    internal var isSelectMode: Boolean = false
    /**
     * This is the layout position of the single list row whose llMore panel is expanded, and null
     * means no row is open; it is checked against the holder on each bind.
     */
    internal var openPosition: Int? = null


    fun getSelect(): Boolean {
        return isSelectMode
    }

    /**
     * Turning selection off clears isSelect on every item currently in snapshot(), closes the open
     * panel and posts an empty string on the "031" bus channel. Turning it on keeps the existing
     * per-item selections.
     */
    fun setSelect(select: Boolean) {
        isSelectMode = select
        if (!select) {
            snapshot().forEach {
                it?.isSelect = isSelectMode
            }
            openPosition = null
            LiveEventBus.get("031", String::class.java)
                .post("")
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike setSelect, this only flips the mode: item flags, openPosition and the bus event are
     * left alone.
     */
    fun isSelect(select: Boolean) {
        isSelectMode = select
        notifyDataSetChanged()
    }


    /**
     * A full refresh is needed because the previously open row must rebind to hide its panel;
     * passing null closes every panel.
     */
    fun setPosition(mPosition: Int?) {
        this.openPosition = mPosition
        notifyDataSetChanged()
    }


    internal var itemActionListener: onMoreClickListener? = null

    fun setOnMoreClickListener(mOnMoreClickListener: onMoreClickListener?) {
        this.itemActionListener = mOnMoreClickListener
    }

    /**
     * The view type depends only on isVertical, so after the refresh every position is rebound
     * with holders of the other layout.
     */
    fun setisVertical(vertical: Boolean) {
        isVertical = vertical
        notifyDataSetChanged()
    }

    /**
     * The list row is inflated against parent with attachToParent false, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LIST) {
            BoxTypeListOptimizeViewHolder(
                ItemBoxListListOptimizeBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
        } else {
            BoxTypeGridOptimizeViewHolder(
                ItemBoxListGridOptimizeBinding.inflate(
                    LayoutInflater.from(mContext)
                )
            )
        }
    }


    /**
     * For example, with isVertical true every position returns LIST (1); the item never influences
     * the type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!isVertical) {
            GRID
        } else {
            LIST
        }
    }


    /**
     * The item at position must already be loaded: a null from getItem throws at the !!.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)!!

        when (holder) {
            is BoxTypeGridOptimizeViewHolder -> {
                holder.binding.apply {
                    // The checkbox image tracks item.isSelect even while hidden, and the overlay
                    // view marks selected cells.
                    ivSelect.setImageResource(if (item.isSelect) R.drawable.icon_module_checkbox_check else R.drawable.icon_module_checkbox_uncheck)
                    ivSelect.visibility = if (isSelectMode) View.VISIBLE else View.GONE
                    view.visibility = if (item.isSelect) View.VISIBLE else View.GONE

                    tvName.text = item.name
                    // Duration is hidden first so a recycled cell never keeps a previous video's
                    // duration; it reappears only for unencrypted mp4 names.
                    duration.visibility = View.GONE
                    // 未加密
                    if (item.encryption == 0) {
                        lockhead.visibility = View.GONE

                        //展示时长
                        if (FileUtils.isMp4(item.name)) {
                            duration.visibility = View.VISIBLE
                            duration.text = item.timeSize
                        }
                        //加载视频缩略图
                        if (FileUtils.isMp4(item.name)) {
                            // Videos and photos both load from item.path; every other file type
                            // gets an icon chosen by FileUtils.
                            Glide.with(mContext)
                                .load(item.path)
                                .placeholder(R.drawable.icon_loading_image)
                                .into(ivCover)
                        } else if (FileUtils.isPhoto(item.name)) {
                            Glide.with(mContext)
                                .load(item.path)
                                .placeholder(R.drawable.icon_loading_image)
                                .into(ivCover)
                        } else {
                            FileUtils.showLogoByFileTypeToEncryption(
                                mContext,
                                item.path,
                                ivCover
                            )
                        }
                    } else {
                        // For encrypted items the cover is "<getOldPath(11)>/<fileId>.jpg" when
                        // that file exists. If it is missing, or Glide fails to load it,
                        // icon_encrypt is shown.
                        lockhead.visibility = View.VISIBLE
                        //加载缩略图
                        if (FileUtils.isFileExists("${FileManager.getOldPath(11)}/${item.fileId}.jpg")) {
                            val file =
                                File("${FileManager.getOldPath(11)}/${item.fileId}.jpg")
                            Glide.with(mContext)
                                .load(file)
                                .placeholder(R.drawable.icon_loading_image)
                                .error(R.drawable.icon_encrypt)
                                .into(ivCover)
                        } else {
                            ivCover.setImageResource(R.drawable.icon_encrypt)
                        }
                    }


                    // A new listener is set on every bind, so it carries the item now bound to
                    // this recycled cell.
                    ivCover.setOnClickListener(GridItemClickListener(Ref.LongRef(), ivCover, this@BoxTypeListAdapter, item, holder))




                    // Select mode is entered only on the first long press, which triggers one full
                    // refresh; returning true consumes the gesture, so the click listener does not
                    // also fire.
                    ivCover.setOnLongClickListener {
                        if (!isSelectMode) {
                            isSelectMode = true
                            notifyDataSetChanged()
                        }
                        itemActionListener?.onItemLongClick(holder.layoutPosition)
                        true
                    }

                    //视频加密模块的命名需求特殊
                    ivVideoLogo.visibility =
                        if (FileUtils.isMp4AndEncryption(item.name)) View.VISIBLE else View.GONE
                    // Encrypted video or photo names hide the title unless mType is exactly 6, and
                    // a null mType counts as not 6.
                    if (FileUtils.isMp4AndEncryption(item.name) || FileUtils.isPhotoAndEncryption(
                            item.name
                        )
                    ) {
                        if (mType == null || mType != 6)
                            tvName.visibility = View.GONE
                        else
                            tvName.visibility = View.VISIBLE
                    } else {
                        tvName.visibility = View.VISIBLE
                    }

                    // 加密文件夹下面的模块逻辑
                    if (item.propertyBean != null) {
                        tvModuleHint.text = item.propertyBean?.statusName
                        if (!TextUtils.isEmpty(item.propertyBean?.statusName)) {
                            lockhead.visibility = View.GONE
                            tvModuleHint.visibility = View.VISIBLE
                        } else {
                            lockhead.visibility = View.VISIBLE
                            tvModuleHint.visibility = View.GONE
                        }
                    } else {
                        tvModuleHint.visibility = View.GONE
                        if (item.encryption == 1) {
                            lockhead.visibility = View.VISIBLE
                        } else {
                            lockhead.visibility = View.GONE
                        }
                    }
                }


            }

            is BoxTypeListOptimizeViewHolder -> {
                holder.binding.apply {
                    ivSelect.setImageResource(if (item.isSelect) R.drawable.icon_module_checkbox_check else R.drawable.icon_module_checkbox_uncheck)
                    ivSelect.visibility = if (isSelectMode) View.VISIBLE else View.GONE

                    tvName.text = item.name
                    duration.visibility = View.GONE

                    val encryption = item.encryption

                    // List rows also show size and last-modified time, both read from item.path on
                    // every bind.
                    fileSize.text = FileUtils.getFileSize(item.path)
                    tvTime.text =
                        FileUtils.getFileLastModifiedTime(File((item.path)))
                    duration.visibility = View.GONE

                    // List rows mark selection by tinting the whole row, where grid cells use an
                    // overlay view.
                    itemView.setBackgroundColor(
                        if (item.isSelect)
                            mContext.resources.getColor(R.color.background_color)
                        else
                            mContext.resources.getColor(R.color.white)
                    )

                    // Hidden on every bind, then reopened below only for the row at openPosition.
                    // Without this, a recycled view would keep another row's open panel.
                    llMore.visibility = View.GONE

                    // 1500ms 内的重复点击忽略
                    var encipherLastClick = 0L
                    // The timestamp is a local captured by this bind's lambda, so it starts at 0
                    // and the first tap always passes. The time is updated even on ignored taps:
                    // with taps at 0, 1000 and 2000 ms, only the first reaches the listener.
                    encipher.setOnClickListener {
                        val interval = System.currentTimeMillis() - encipherLastClick
                        encipherLastClick = System.currentTimeMillis()
                        if (interval < 1500L) return@setOnClickListener
                        itemActionListener?.onEncipherClick(holder.layoutPosition)
                    }

                    var decryptLastClick = 0L
                    decrypt.setOnClickListener {
                        val interval = System.currentTimeMillis() - decryptLastClick
                        decryptLastClick = System.currentTimeMillis()
                        if (interval < 1500L) return@setOnClickListener
                        itemActionListener?.onDecryptClick(holder.layoutPosition)
                    }

                    var deleteLastClick = 0L
                    delete.setOnClickListener {
                        val interval = System.currentTimeMillis() - deleteLastClick
                        deleteLastClick = System.currentTimeMillis()
                        if (interval < 1500L) return@setOnClickListener
                        itemActionListener?.onDeleteClick(holder.layoutPosition)
                    }

                    // Rename, details, move and share each get a fresh listener and LongRef on
                    // every bind, along with the adapter and holder.
                    rename.setOnClickListener(ListTextRenameClickListener(Ref.LongRef(), rename, this@BoxTypeListAdapter, holder))
                    details.setOnClickListener(ListTextDetailClickListener(Ref.LongRef(), details, this@BoxTypeListAdapter, holder))
                    move.setOnClickListener(ListTextMoveClickListener(Ref.LongRef(), move, this@BoxTypeListAdapter, holder))
                    share.setOnClickListener(ListTextShareClickListener(Ref.LongRef(), share, this@BoxTypeListAdapter, holder))

                    // The panel reopens only when the stored position equals this holder's current
                    // layout position.
                    if (openPosition != null) {
                        val layoutPosition = holder.getLayoutPosition()
                        if (openPosition != null && openPosition == layoutPosition) {
                            llMore.visibility = View.VISIBLE
                        }
                    }


                    // Closes the panel and forgets openPosition without a refresh, because only this
                    // row's view needs to change.
                    llMore.setOnClickListener(HideLayoutClickListener(Ref.LongRef(), llMore, this@BoxTypeListAdapter))

                    // The more button is wired to a listener that receives the adapter and holder.
                    this.more.setOnClickListener(ShowLayoutClickListener(Ref.LongRef(), more, this@BoxTypeListAdapter, holder))

                    // 未加密
                    if (encryption == 0) {
                        // Unencrypted rows offer only encipher and encrypted rows offer only
                        // decrypt, so each bind sets both buttons.
                        encipher.visibility = View.VISIBLE
                        decrypt.visibility = View.GONE

                        lockhead.visibility = View.GONE


                        //展示时长
                        if (FileUtils.isMp4(item.name)) {
                            duration.visibility = View.VISIBLE
                            duration.text = item.timeSize
                        }
                        if (FileUtils.isMp4(item.name) || FileUtils.isPhoto(item.name)) {
                            Glide.with(mContext)
                                .load(item.path)
                                .placeholder(R.drawable.icon_loading_image)
                                .into(ivCover)
                        } else {
                            FileUtils.showLogoByFileTypeToEncryption(
                                mContext,
                                item.path,
                                ivCover
                            )
                        }
                    } else {
                        // 已加密
                        encipher.visibility = View.GONE
                        decrypt.visibility = View.VISIBLE

                        lockhead.visibility = View.VISIBLE

                        if (FileUtils.isFileExists("${FileManager.getOldPath(11)}/${item.fileId}.jpg")) {
                            val file =
                                File("${FileManager.getOldPath(11)}/${item.fileId}.jpg")
                            Glide.with(mContext)
                                .load(file)
                                .placeholder(R.drawable.icon_loading_image)
                                .error(R.drawable.icon_encrypt)
                                .into(ivCover)
                        } else {
                            ivCover.setImageResource(R.drawable.icon_encrypt)
                        }

                        ivVideoLogo.visibility =
                            if (FileUtils.isMp4AndEncryption(item.name)) View.VISIBLE else View.GONE
                    }


                    // A new row listener is bound with the current item and holder, as in the grid
                    // cell.
                    root.setOnClickListener(ListItemClickListener(Ref.LongRef(), root, this@BoxTypeListAdapter, item, holder))


                    // This behaves the same as the grid long press: select mode turns on once,
                    // then the position is reported.
                    root.setOnLongClickListener {
                        if (!isSelectMode) {
                            isSelectMode = true
                            notifyDataSetChanged()
                        }
                        itemActionListener?.onItemLongClick(holder.layoutPosition)
                        true
                    }

                    // This runs for every row and so overrides the value set in the encrypted
                    // branch above. It also clears the logo on recycled rows.
                    ivVideoLogo.visibility =
                        if (FileUtils.isMp4AndEncryption(item.name)) View.VISIBLE else View.GONE

                    // 加密文件夹下面的模块逻辑
                    if (item.propertyBean != null) {
                        // The status hint and lock follow the same rules as the grid cell, and
                        // lockhead is settled here last.
                        tvModuleHint.text = item.propertyBean?.statusName
                        if (!TextUtils.isEmpty(item.propertyBean?.statusName)) {
                            lockhead.visibility = View.GONE
                            tvModuleHint.visibility = View.VISIBLE
                        } else {
                            lockhead.visibility = View.VISIBLE
                            tvModuleHint.visibility = View.GONE
                        }
                    } else {
                        tvModuleHint.visibility = View.GONE
                        if (item.encryption == 1) {
                            lockhead.visibility = View.VISIBLE
                        } else {
                            lockhead.visibility = View.GONE
                        }
                    }


                }
            }
        }

    }


    // The row panel's 详情, 移动 and 分享 act on that row's file alone: the details screen,
    // RemoveFileActivity (its folder rows move the files handed to it), the share sheet.
    fun openDetails(position: Int) {
        // The panel is closed and all rows are refreshed before leaving the list.
        setPosition(null)
        // The position indexes snapshot(), which holds only loaded items; a null entry, path or
        // name throws at the !!.
        val item = snapshot()[position]!!
        ModuleEncryptionApi.navToFileDetailsActivity(arrayListOf(item.path!!), 0, mType ?: 0, item.name!!, "box")
    }

    fun moveFile(position: Int) {
        setPosition(null)
        // RemoveFileActivity receives a one-item list under "data" and the file type derived from
        // the name under "type".
        val item = snapshot()[position]!!
        mContext.startActivity(Intent(mContext, RemoveFileActivity::class.java)
            .putExtra("data", arrayListOf(item)).putExtra("type", FileUtils.getFileTypeByFilePath(item.name)))
    }

    fun shareFile(position: Int) {
        setPosition(null)
        // mContext must be an Activity here; any other Context type fails the cast.
        ShareUtils.shareMsg(mContext as Activity, arrayListOf(snapshot()[position]!!))
    }

    /**
     * Positions sent from this adapter are holder layout positions read when the click happens.
     */
    interface onMoreClickListener {
        fun onEncipherClick(position: Int)
        fun onDecryptClick(position: Int)
        fun onDeleteClick(position: Int)
        fun onRenameClick(position: Int)
        fun onItemClick(position: Int)
        fun onItemLongClick(position: Int)
        fun onItemSelectClick(position: Int)
        fun onDetailClick(position: Int)
        fun onMoveClick(position: Int)
        fun onShareClick(position: Int)
    }

    /**
     * The holder keeps only the binding; all view state is set in onBindViewHolder.
     */
    class BoxTypeGridOptimizeViewHolder(var binding: ItemBoxListGridOptimizeBinding) :
        RecyclerView.ViewHolder(binding.root)


    class BoxTypeListOptimizeViewHolder(var binding: ItemBoxListListOptimizeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
