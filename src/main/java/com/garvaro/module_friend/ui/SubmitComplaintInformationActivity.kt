/*
 * Collects a report against a contact. The user picks one or more report types from a
 * server-loaded tag list, writes up to 200 characters and attaches one to nine compressed gallery
 * images. Submission takes two network steps: the submit tap uploads the image files as multipart
 * parts, and the upload result arrives in the uploadsLiveData observer, which sends the report
 * JSON. listStrs is shared by the picker, the delete handler and the submit step, and it keeps a
 * trailing "photo" entry that stands for the add tile. checkSecond and the flow layout's selection
 * together gate submission, and checkUpMethod mirrors that gate in the button's background.
 */
package com.garvaro.module_friend.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.garlator.lib_base.R
import com.garlator.lib_base.adapter.PhotoAdapter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.DictBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.HttpApi
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.web.InWebViewActivity
import com.garvaro.module_friend.databinding.FriendActivitySubmitComplaintInformationBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * initViews wires the inputs and listeners, and createObserve reacts to the view model's tag list
 * and upload result.
 */
class SubmitComplaintInformationActivity : BaseVMBActivity<SubmitComplaintInformationViewModel, FriendActivitySubmitComplaintInformationBinding>(com.garvaro.module_friend.R.layout.friend_activity_submit_complaint_information) {
    /**
     *举报提交所需信息
     */
    lateinit var contactBean: ContactBean


    /**
     * 图片列表
     */
    val listStrs = arrayListOf<String>()
    private var checkFirst: Boolean = false
    /**
     * True once listStrs holds more than one entry, that is, at least one image besides the add
     * tile. It is recomputed after every pick and delete, and the submit tap requires it.
     */
    var checkSecond: Boolean = false


    /**
     * 已选择的举报类型名称
     */
    val listSelectStrs = arrayListOf<String>()

    /**
     * 举报类型列表
     */
    var listData = mutableListOf<DictBean>()
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        mBinding.etModuleSubmitComplation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200, so 37 characters give "37/200".
                mBinding.tvModuleEtNumber.text = "${s?.length}/200"
            }
        })
        val params = mapOf("dictId" to "2")
        // Requests the report-type list; the result arrives in pulldownLiveData and fills the flow
        // layout in createObserve.
        mViewModel.pulldown(params.toJson())
        //---------------------------------图片选择---------------------------------
        listStrs.clear()
        // The "photo" entry is the add tile and stays last, because picked paths are always
        // inserted at index 0.
        listStrs.add("photo")
        photoAdapter = PhotoAdapter(this, listStrs)
        mBinding.rlModule.layoutManager = GridLayoutManager(this, 3)
        mBinding.rlModule.adapter = photoAdapter
        photoAdapter.setItemClickListener(object : PhotoAdapter.PhotoActionListener {
            override fun onAddClick(view: View?, position: Int) {
                val PERMISSIONS_STORAGEs = arrayListOf<String>(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                // The picker opens only when every requested permission is granted; a partial
                // grant returns silently.
                XXPermissions.with(mContext).permission(PERMISSIONS_STORAGEs).interceptor(PermissionInterceptor("照片和相机权限: 用于举报图片上传"))
                    .request { permissions, all ->
                        if (!all) return@request
                        // Counts the slots left out of nine, not counting the add tile: 4 images
                        // plus "photo" (size 5) give 9 - 4 = 5.
                        val mMaxSelectNum: Int
                        if (listStrs.contains("photo")) {
                            mMaxSelectNum = 9 - (listStrs.size - 1)
                        } else {
                            mMaxSelectNum = 9 - listStrs.size
                        }
                        PictureSelector.create(this@SubmitComplaintInformationActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {

                                    }

                                    // Luban compresses each picked image and skips files under 100
                                    // KB. On success it hands back the compressed path; on error
                                    // it passes null for that source.
                                    override fun onSuccess(source: String, compressFile: File) {
                                        call?.onCallback(source, compressFile.absolutePath)
                                    }

                                    override fun onError(source: String, e: Throwable) {
                                        call?.onCallback(source, null)
                                    }
                                }).launch()
                            })
                            .setMaxSelectNum(mMaxSelectNum)
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    // An empty result changes nothing.
                                    if (result?.size == 0) return
                                    // The sum includes the add tile, so 10 means nine images. For
                                    // example, 3 images plus "photo" (size 4) with 7 picks gives
                                    // 11, and the whole batch is rejected.
                                    if ((listStrs.size + result?.size!!) > 10) {
                                        Toaster.show("图片证据最多可选择9张")
                                    } else {
                                        // Exactly ten means the batch fills every slot, so the
                                        // last entry, the add tile, is dropped first. With 3
                                        // images plus "photo" and 6 picks, the tile is removed and
                                        // the 9 paths fit.
                                        if (listStrs.size + result?.size!! == 10) {
                                            listStrs.removeAt(listStrs.size - 1)
                                        }
                                        mBinding.rlModule.visibility = View.VISIBLE
                                        LogUtil.d("图片数量-->" + listStrs.size + "条")
                                        for (i in result) {
                                            // Prefers availablePath and falls back to realPath
                                            // when it is empty.
                                            val path = if (TextUtils.isEmpty(i?.availablePath)) {
                                                i?.realPath!!
                                            } else {
                                                i?.availablePath
                                            }
                                            // A path already in the list is skipped, so picking
                                            // the same image again adds no duplicate.
                                            if (listStrs.contains(path)) {

                                            } else {
                                                if (listStrs.size < 9) {
                                                    listStrs.add(0, path ?: "")
                                                } else if (listStrs.size == 9) {
                                                    // With nine entries, the add tile is removed to make
                                                    // room and the item is inserted. The callback then
                                                    // returns at once, which skips any remaining picks
                                                    // and the counter and flag updates below.
                                                    if (listStrs.contains("photo")) {
                                                        listStrs.remove("photo")
                                                    }
                                                    listStrs.add(0, path ?: "")
                                                    photoAdapter.notifyDataSetChanged()

                                                    mBinding.tvModulePhotoNumber.text = "9/9张"
                                                    Toaster.show("最多可添加9张")
                                                    return
                                                }
                                            }
                                            photoAdapter.notifyDataSetChanged()

                                            // The counter leaves out the add tile, so 5 entries
                                            // including "photo" show "4/9张".
                                            if (!listStrs.contains("photo")) {
                                                mBinding.tvModulePhotoNumber.text = "${listStrs.size}/9张"
                                            } else {
                                                mBinding.tvModulePhotoNumber.text = "${listStrs.size - 1}/9张"
                                            }
                                            checkSecond = if (listStrs.size <= 1) {
                                                false
                                            } else {
                                                true
                                            }
                                            // Refreshes the submit button's look after each
                                            // inserted image.
                                            checkUpMethod()
                                        }
                                    }
                                }

                                override fun onCancel() {

                                }
                            })
                    }
            }

            // Nine entries means either nine images with no add tile or eight images plus the
            // tile. In that case any position is removed and the tile is appended again if it is
            // gone, which reopens a slot. Otherwise the last position is the add tile, and a tap
            // there removes nothing.
            override fun onDeleteClick(view: View?, position: Int) {
                if (listStrs.size == 9) {
                    listStrs.removeAt(position)
                    if (!listStrs.contains("photo")) {
                        listStrs.add(listStrs.size, "photo")
                    }
                    photoAdapter.notifyDataSetChanged()
                } else if (position != listStrs.size - 1) {
                    listStrs.removeAt(position)
                    if (!listStrs.contains("photo")) {
                        listStrs.add(listStrs.size, "photo")
                    }
                    photoAdapter.notifyDataSetChanged()
                }

                if (!listStrs.contains("photo")) {
                    mBinding.tvModulePhotoNumber.text = "${listStrs.size}/9张"
                } else {
                    mBinding.tvModulePhotoNumber.text = "${listStrs.size - 1}/9张"
                }
                // Same rule as after picking: any entry beyond the add tile counts as an attached
                // image.
                checkSecond = if (listStrs.size <= 1) {
                    false
                } else {
                    true
                }
                checkUpMethod()
            }

            override fun onPhotoClick(view: View?, position: Int) {
            }
        })
//---------------------------------图片选择end---------------------------------
        //---------------------------------提交---------------------------------
        var submitLastClick = 0L
        mBinding.tvModuleSubmit.setOnClickListener {
            // 1.5 秒内的重复点击不处理
            val interval = System.currentTimeMillis() - submitLastClick
            // The time is stored even for ignored taps, so taps less than 1.5 s apart keep being
            // ignored until the user pauses for 1.5 s.
            submitLastClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            // Same condition as checkUpMethod: at least one report type and one image.
            if (mBinding.flowLayout.selectedList.size == 0 || checkSecond == false) return@setOnClickListener
            showLoading("反馈中...")
            listSelectStrs.clear()
            // selectedList holds positions in the adapter built from listData, so each index maps
            // to a type name.
            mBinding.flowLayout.selectedList.forEach {
                listSelectStrs.add(listData[it].name)
            }

            // Works on a copy, so removing the add tile leaves the displayed list intact.
            val uploadStrs = ArrayList(listStrs)
            if (uploadStrs.contains("photo")) {
                uploadStrs.remove("photo")
            }
            var requestBodies = arrayListOf<MultipartBody.Part>()
            for (i in 0 until uploadStrs.size) {
                val file = File(uploadStrs[i])
                val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                // Each image becomes a "file" part named after its file, and a single "folder"
                // part follows all of them.
                requestBodies.add(MultipartBody.Part.createFormData("file", file.name, requestBody))
            }
            requestBodies.add(MultipartBody.Part.createFormData("folder", "app/report"))
            // The result is handled in the uploadsLiveData observer, which sends the report
            // itself.
            mViewModel.uploads(requestBodies)
        }
//---------------------------------提交end---------------------------------
        //---------------------------------投诉协议页面---------------------------------
        var complaintsLastClick = 0L
        mBinding.complaintsTv.setOnClickListener {
            // 1.5 秒内的重复点击不处理
            val interval = System.currentTimeMillis() - complaintsLastClick
            complaintsLastClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            // Opens the agreement URL in the in-app web view, with its "type=2" text replaced by
            // "type=3".
            startActivity(Intent(this@SubmitComplaintInformationActivity,InWebViewActivity::class.java).putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2","type=3")))
        }
//---------------------------------投诉协议页面end---------------------------------
    }

    /**
     * Set in initViews before any click can use it; it renders listStrs, including the add tile.
     */
    lateinit var photoAdapter: PhotoAdapter
    override fun createObserve() {
        super.createObserve()
        //---------------------------------选择举报类型---------------------------------
        var inflater: LayoutInflater = LayoutInflater.from(this@SubmitComplaintInformationActivity)
        // Each emission replaces listData and builds a new TagAdapter over the same list. This
        // keeps tag positions aligned with the listData indices read at submit.
        mViewModel.pulldownLiveData.observe(this) {

            listData.clear()
            listData.addAll(it)
            mBinding.flowLayout.adapter = object : TagAdapter<DictBean>(it) {
                override fun getView(parent: FlowLayout?, position: Int, t: DictBean?): View {
                    // Each tag is a custom_tv TextView, inflated against the flow layout without
                    // being attached because the adapter returns it.
                    var tv = inflater.inflate(R.layout.custom_tv, mBinding.flowLayout, false) as TextView
                    tv.text = t?.name
                    return tv
                }
            }
        }
        // Selecting or deselecting a tag only refreshes the button's look; the submit tap checks
        // the selection again itself.
        mBinding.flowLayout.setOnSelectListener {
            checkUpMethod()
        }
//---------------------------------选择举报类型end---------------------------------

        //---------------------------------举报---------------------------------
        mViewModel.uploadsLiveData.observe(this) {
            showLoading("反馈中...")
            // The reported contact comes from the "data" Parcelable extra of the launching intent.
            contactBean = intent.getParcelableExtra<ContactBean>("data") as ContactBean
            // tagName joins with commas the type names gathered at the submit tap, so types named
            // A and B give "A,B". feedPic is the upload result as emitted, and feedText is the
            // trimmed description.
            mapOf("userPhone" to contactBean.userPhone, "tagName" to listSelectStrs.joinToString(","), "userEmail" to contactBean.userEmail, "reportUserId" to contactBean.friendId, "feedPic" to it, "feedText" to mBinding.etModuleSubmitComplation.text.toString().trim()).also {
                // On success the callback confirms, hides the loading popup and closes the screen.
                mViewModel.submitUserReport(it.toJson()) {
                    Toaster.show("提交成功")
                    dismissLoadPop()
                    finish()
                }
            }
        }
    }

    /**
     * Swaps the submit button between the muted and normal backgrounds, and returns whether a type
     * is selected and an image is attached. The callers here do not use the returned value.
     */
    fun checkUpMethod(): Boolean {
        if (mBinding.flowLayout.selectedList.size == 0 || checkSecond == false) {
            mBinding.tvModuleSubmit.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle_false)
        } else {
            mBinding.tvModuleSubmit.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle)
        }
        return mBinding.flowLayout.selectedList.size != 0 && checkSecond
    }

}
