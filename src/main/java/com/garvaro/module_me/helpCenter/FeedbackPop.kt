/*
 * Shows a centred feedback dialog where the user picks a category tag, types text and attaches
 * images, then submits through HelpCenterViewModel. Everything after the close button is wired
 * inside the callback of mViewModel.pulldown, so submitting, text counting and photo picking only
 * work once the category list has arrived. mPhotoList is shared by the picker callback, the delete
 * handler, setPhotoList and the submit handler. It holds image paths plus a "photo" placeholder
 * entry kept at the end. Submission either posts the feedback directly, or first uploads the
 * images and then posts with the value returned by uploads.
 */
package com.garvaro.module_me.helpCenter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.adapter.PhotoAdapter
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.permission.PermissionInterceptor
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.ScreenUtils
import com.garvaro.module_me.R
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.smallmarker.tagflowlayout.TagFlowAdapter
import com.smallmarker.tagflowlayout.TagFlowLayout
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * The hosting context must also be a LifecycleOwner: the text-change flow is launched in its
 * lifecycleScope through a cast that throws otherwise.
 */
class FeedbackPop(context: Context, val mViewModel: HelpCenterViewModel) : CenterPopupView(context) {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTagFlowLayout: TagFlowLayout
    private lateinit var tvModuleSubmit: TextView
    /**
     * Holds the name of the selected category tag, not an id. It is sent as tagName and stays null
     * until a tag reports checked.
     */
    var typeId: String? = null
    /**
     * Created on the first submit and reused on later ones, where it is only retitled and shown
     * again.
     */
    var loadingPopup: LoadingPopupView? = null
    /**
     * Image paths, with the newest picks first, plus at most one "photo" placeholder at the end.
     * The same list instance is handed to PhotoAdapter, and the handlers call notifyDataSetChanged
     * after changing it.
     */
    val mPhotoList = arrayListOf<String>()
    lateinit var mPhotoAdapter: PhotoAdapter
    lateinit var mEditText: EditText
    lateinit var length: TextView

    override fun initPopupContent() {
        super.initPopupContent()
        // Resets to only the placeholder each time the content is initialised, so no paths from an
        // earlier showing remain.
        mPhotoList.clear()
        mPhotoList.add("photo")
        mRecyclerView = findViewById(R.id.recyclerView)
        mTagFlowLayout = findViewById(R.id.tag_flow_layout)
        mEditText = findViewById(R.id.editText)
        length = findViewById(R.id.length)
        tvModuleSubmit = findViewById(R.id.tvModuleSubmit)
        findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }
        val mInflater = LayoutInflater.from(context)

        // Requests dictionary 3. In the callback it builds the tag list and wires submit, text
        // counting and the photo grid; none of these are active before the callback runs.
        mViewModel.pulldown(hashMapOf("dictId" to "3").toJson(), 3) {
            mTagFlowLayout.setAdapter(
                TagFlowAdapter.create(it) {
                    setView { parent, position, record ->
                        val tv = TextView(parent.context)
                        tv.text = record.name
                        tv.textSize = 12.0f
                        tv.setBackgroundResource(com.garlator.lib_base.R.drawable.tag_bg)
                        tv.setPadding(
                            ScreenUtils.dpToPx(tv.context, 12.0f),
                            ScreenUtils.dpToPx(tv.context, 6.0f),
                            ScreenUtils.dpToPx(tv.context, 12.0f),
                            ScreenUtils.dpToPx(tv.context, 6.0f)
                        )
                        tv
                    }
                    // Only the first tag starts checked; typeId is set solely from the
                    // checked-changed callback below.
                    setChecked { position, record ->
                        position == 0
                    }
                    setCheckedChanged { isChecked, position, view ->
                        Log.d("TAG", "当前TAG状态：$isChecked, $position")
                        // Unchecking does not clear typeId, so the last checked tag stays selected
                        // for submission.
                        if (isChecked) {
                            typeId = it[position].name
                            checkUpMethod()
                        }
                        (view as TextView).setTextColor(
                            if (isChecked) Color.WHITE
                            else context.resources.getColor(com.garlator.lib_base.R.color._323233)
                        )
                    }
                })

            tvModuleSubmit.setOnClickListener {
                // This validation uses the untrimmed text, so whitespace-only content passes here
                // even though checkUpMethod shows the button as disabled for it.
                if (TextUtils.isEmpty(typeId)) {
                    Toaster.show("请选择反馈分类")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(mEditText.text.toString())) {
                    Toaster.show("请输入反馈内容")
                    return@setOnClickListener
                }
                // Drops the placeholder so only real paths remain; from here on, mPhotoList.size
                // counts images.
                if (mPhotoList.contains("photo"))
                    mPhotoList.remove("photo")
                val files = arrayListOf<File>()
                for (i in 0 until mPhotoList.size) {
                    val path = mPhotoList[i]
                    files.add(File(path))
                }
                if (loadingPopup == null) {
                    val asLoading = XPopup.Builder(context)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isLightNavigationBar(true)
                        .asLoading("反馈中")
                        .show()
                    loadingPopup = asLoading as LoadingPopupView
                } else {
                    loadingPopup!!.setTitle("反馈中")
                    loadingPopup!!.show()
                }
                // With no images, the feedback is posted at once with an empty image field. The
                // callback hides the loading dialog, shows a toast and closes the popup.
                if (mPhotoList.size == 0)
                    mViewModel.userFeedAdd(
                        hashMapOf(
                            "userPhone" to UserManager.userData?.userPhone,
                            "tagName" to typeId,
                            "image" to "",
                            "content" to mEditText.text.toString()
                        ).toJson()
                    ) {
                        loadingPopup!!.dismiss()
                        Toaster.show("您的反馈已收到")
                        dismiss()
                    }
                else {
                    // Each image becomes a part named "file" carrying its file name, followed by a
                    // plain "folder" field with value app/feed; for example, two images give three
                    // parts.
                    val multipartBodyPartList = ArrayList<MultipartBody.Part>()
                    for (index in mPhotoList.indices) {
                        val file: File = File(mPhotoList[index])
                        val responseBody: RequestBody =
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val multipartBody = file.name.let {
                            MultipartBody.Part.createFormData(
                                "file",
                                it,
                                responseBody
                            )
                        }
                        multipartBodyPartList.add(multipartBody)
                    }
                    multipartBodyPartList.add(
                        MultipartBody.Part.createFormData(
                            "folder",
                            "app/feed"
                        )
                    )
                    // The value passed to the uploads callback is sent unchanged as the image
                    // field of the feedback.
                    mViewModel.uploads(multipartBodyPartList) {
                        mViewModel.userFeedAdd(
                            hashMapOf(
                                "userPhone" to UserManager.userData?.userPhone,
                                "tagName" to typeId,
                                "image" to it,
                                "content" to mEditText.text.toString()
                            ).toJson()
                        ) {
                            loadingPopup!!.dismiss()
                            Toaster.show("您的反馈已收到")
                            dismiss()
                        }
                    }
                }
                // Runs right after the requests are started, not after they finish, and restores
                // the placeholder. The multipart parts are already built, so "photo" is not
                // uploaded.
                setPhotoList()
            }
            // Each debounced text change updates the n/200 counter, which shows the length of the
            // untrimmed text, and refreshes the submit button state.
            mEditText.textChangeFlow()
                .debounce(300)//0.3秒防抖
                .flowOn(Dispatchers.IO)
                .onEach {
                    length.text = "${it.length}/200"
                    checkUpMethod()

                }.launchIn(scope = (context as LifecycleOwner).lifecycleScope)

            mRecyclerView.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            mPhotoAdapter = PhotoAdapter(context, mPhotoList)
            mRecyclerView.adapter = mPhotoAdapter
            mPhotoAdapter.setItemClickListener(object : PhotoAdapter.PhotoActionListener {
                override fun onAddClick(view: View?, position: Int) {
                    // Both permissions must be granted; if either is denied, the request callback
                    // returns without opening the gallery.
                    var permissions = arrayListOf("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    XXPermissions.with(context)
                        .permission(permissions)
                        .interceptor(PermissionInterceptor("照片和相机权限: 用于反馈问题图片上传"))
                        .request { grantedList, all ->
                            if (!all)
                                return@request
                            // Opens an image-only gallery limited to five selections per pick and
                            // compresses each image with Luban, which leaves files under 100 KB
                            // uncompressed.
                            PictureSelector.create(context)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(5)
                                .setCompressEngine(CompressFileEngine { context, source, call ->
                                    Luban.with(context)
                                        .load(source)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {}

                                            override fun onSuccess(source: String, compressFile: File) {
                                                call?.onCallback(source, compressFile.absolutePath)
                                            }

                                            override fun onError(source: String, e: Throwable) {
                                                // On a compression error, a null compressed path is
                                                // reported for that source.
                                                call?.onCallback(source, null)
                                            }
                                        }).launch()
                                })
                                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                                        if (result == null || result.size == 0)
                                            return
                                        // mPhotoList still includes the placeholder here, so 6
                                        // means five images plus the placeholder. For example, 3
                                        // images plus the placeholder is 4; picking 3 more gives
                                        // 7, so the whole pick is rejected.
                                        if (mPhotoList.size + result.size > 6) {
                                            Toaster.show("图片证据最多可选择5张")
                                            return
                                        }
                                        // An exact fit removes the last entry, which is the
                                        // placeholder because images are inserted at the front.
                                        // For example, 2 images plus the placeholder is 3; picking
                                        // 3 gives 6, the placeholder goes, and the three new paths
                                        // make five images.
                                        if (mPhotoList.size + result.size == 6) {
                                            mPhotoList.removeAt(mPhotoList.size - 1)
                                        }
                                        LogUtil.d("图片数量-->${mPhotoList.size}条")
                                        for (i in result.indices) {
                                            val media = result[i]
                                            // Prefers the compressed path and falls back to the
                                            // real path when compression gave none.
                                            val path = if (TextUtils.isEmpty(media?.compressPath)) {
                                                media?.realPath!!
                                            } else {
                                                media?.compressPath
                                            }
                                            // Paths already in the list are skipped. Each new path
                                            // is inserted at index 0, so within one pick, later
                                            // results appear before earlier ones.
                                            if (!mPhotoList.contains(path))
                                                if (mPhotoList.size < 5) {
                                                    mPhotoList.add(0, path ?: "")
                                                } else if (mPhotoList.size == 6) {
                                                    if (mPhotoList.contains("photo"))
                                                        mPhotoList.remove("photo")
                                                    mPhotoList.add(0, path ?: "")
                                                    Toaster.show("最多可添加5张")
                                                    return
                                                }
                                        }
                                        // Re-adds the placeholder unless the list now holds
                                        // exactly five entries.
                                        setPhotoList()
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                }

                override fun onDeleteClick(view: View?, position: Int) {
                    // Removes the tapped entry, then appends the placeholder if it is absent. Both
                    // branches do the same, so after any delete the list ends with the
                    // placeholder.
                    mPhotoList.removeAt(position)
                    if (mPhotoList.size == 6) {
                        if (!mPhotoList.contains("photo"))
                            mPhotoList.add(mPhotoList.size, "photo")
                        mPhotoAdapter.notifyDataSetChanged()
                    } else {
                        if (!mPhotoList.contains("photo"))
                            mPhotoList.add(mPhotoList.size, "photo")
                        mPhotoAdapter.notifyDataSetChanged()
                    }
                }

                override fun onPhotoClick(view: View?, position: Int) {
                }

            })
        }
    }

    /**
     * Appends the placeholder when it is missing and the list does not have exactly five entries,
     * then refreshes the grid. With five images, no placeholder is added.
     */
    fun setPhotoList() {
        if (mPhotoList.size != 5 && !mPhotoList.contains("photo")) {
            mPhotoList.add("photo")
        }
        mPhotoAdapter.notifyDataSetChanged()
    }

    /**
     * Layout inflated as the popup body; it must contain every view looked up by id in
     * initPopupContent.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.me_feed_back_pop
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    /**
     * Treats characters up to the space character as blank, so whitespace-only text counts as
     * empty. The background reflects the same condition as the return value, which the shown
     * callers ignore.
     */
    fun checkUpMethod(): Boolean {

        if (TextUtils.isEmpty(typeId) || TextUtils.isEmpty(mEditText.text.toString().trim { it <= ' ' }))
            tvModuleSubmit.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle_false)
        else
            tvModuleSubmit.setBackgroundResource(com.garlator.lib_base.R.drawable.login_circle)
        return !TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(mEditText.text.toString().trim { it <= ' ' })
    }


}
