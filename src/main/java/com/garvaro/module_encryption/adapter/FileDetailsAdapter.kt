/*
 * Renders one file path per list item as an image, a video player, an audio player, a document
 * reader or a plain text label, chosen by the path's file type. Video items in "download" or
 * "courseware" mode also get a watermark view added inside the player, and every event on the
 * LiveEventBus key "50" re-places it. In courseware mode, a main-thread Runnable starts a
 * 30-second translation sweep of the tenant watermark, and the animator listeners post the same
 * Runnable again after the delay in time. The fields flag and completion decide whether the next
 * pass is queued. The host calls onPause, onCloseVideo and onDestroy to release players, pending
 * callbacks and the document reader.
 */
package com.garvaro.module_encryption.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garlator.lib_base.R
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.databinding.ItemFileDetailsBinding
import com.garlator.lib_base.jzvd.JZTextureView
import com.garlator.lib_base.jzvd.Jzvd
import com.garlator.lib_base.jzvd.JzvdStd
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import java.util.Random
import kotlin.math.roundToInt

/**
 * Watermark state (view, runnable, the animators, flag, completion and eventObserver) is held once
 * per adapter, not once per holder, so each bound video item replaces the state of the one bound
 * before it. frotype picks the watermark mode, callback goes to the document reader, and owner
 * scopes the event observer.
 */
class FileDetailsAdapter(
    callback: ITbsReaderCallback,
    private var mCallHigh: CallHigh, frotype: String, owner: LifecycleOwner,
    val tenantName: String, var tenantLogo: String = ""
) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemFileDetailsBinding>>(
    R.layout.item_file_details
) {
    /**
     * Cleared on close and destroy, but the shown code never adds to it.
     */
    private val listJZVideo: MutableList<JzvdStd?> = ArrayList()
    /**
     * Collects the hidden VideoView of each audio item so that onCloseVideo and onDestroy can stop
     * its playback.
     */
    private val listVvModule: MutableList<VideoView?> = ArrayList()

    /**
     * Recreated on each sweep by animatorInit; the watermark Runnable attaches its end and cancel
     * listeners to this instance.
     */
    var animatorX: ObjectAnimator? = null
    var animatorY: ObjectAnimator? = null

    /**
     * The watermark view of the most recently bound video item: a static id label in "download"
     * mode, and the moving tenant watermark otherwise.
     */
    @JvmField
    var view: View? = null
    /**
     * Fixed-position tenant watermark that courseware mode inflates on each bus event; the
     * previous one is removed from the player first, so at most one is attached at a time.
     */
    private var coursewareWatermarkView: View? = null
    /**
     * When true, the next end or cancel of animatorX does not queue another watermark pass. The
     * cancel listener sets it so the end that follows does not queue again, and the end listener
     * clears it after checking it once.
     */
    var flag = false
    /**
     * "download" gives a static watermark, "courseware" gives the animated one, and any other
     * value adds no watermark at all.
     */
    var frotype: String = ""
    val owner: LifecycleOwner
    /**
     * Delay in milliseconds between the end of one sweep and the next: 270000 ms is 270 s, or 4.5
     * minutes.
     */
    var time: Double = 270000.0

    private var animatorSet: AnimatorSet? = null
    /**
     * Used only by startRandomMovement, which flips their sign at the screen edges.
     */
    private var xVelocity: Int = 5
    private var yVelocity: Int = 5
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * One watermark pass; its animator listeners post it again, so it repeats until flag,
     * completion or a removeCallbacks call stops it.
     */
    @JvmField
    var runnable: Runnable? = null
    /**
     * Kept so that binding a new video item removes the earlier bus observer instead of adding a
     * second one.
     */
    private var eventObserver: Observer<String>? = null
    /**
     * Set by the player's completion listener so a finished video queues no more watermark passes;
     * the next bus event clears it.
     */
    var completion = false

    var fullScreen = false

    /**
     * Passed as the callback of every document opened by openFileReader.
     */
    var callback: ITbsReaderCallback?

    init {
        this.callback = callback
        this.frotype = frotype
        this.owner = owner
    }



    /**
     * Exactly one of the five child views is made visible, and the branches are tested in order:
     * photo, mp4, mp3, other file, then text as the fallback.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemFileDetailsBinding>, item: String) {
        val binding = holder.dataBinding
        // A null binding or an empty path leaves the holder untouched, so it keeps whatever it
        // showed before.
        if (binding != null && !TextUtils.isEmpty(item)) {
            if (FileUtils.isPhoto(item)) {
                LogUtil.e("图片")
                binding.pvModule.visibility = View.VISIBLE
                binding.jzModuleView.visibility = View.GONE
                binding.vvModule.visibility = View.GONE
                binding.tvModule.visibility = View.GONE
                binding.cardModule.visibility = View.GONE

                // Memory and disk caching are both turned off, so each bind decodes the file
                // again.
                Glide.with(context).load(item).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        // Reports the drawable's intrinsic pixel height to the host through
                        // CallHigh; returning false lets Glide still set the image into pvModule.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            val screenWidth = resource.intrinsicWidth
                            val screenHeight = resource.intrinsicHeight
                            mCallHigh.call(screenHeight)
                            return false
                        }
                    }).into(holder.getView<View>(R.id.pvModule) as ImageView)
            } else if (FileUtils.isMp4(item)) {
                LogUtil.e("视频")
                binding.pvModule.visibility = View.GONE
                binding.jzModuleView.visibility = View.VISIBLE
                binding.vvModule.visibility = View.GONE
                binding.tvModule.visibility = View.GONE
                binding.cardModule.visibility = View.GONE

                // The player is captured by the bus observer, the Runnable and the listeners
                // below, so they act on the last bound video item.
                var jzModule = holder.getView<JzvdStd>(R.id.jzModuleView)
                Glide.with(context).load(item).into(jzModule.posterImageView)

                // 设置播放监听。
                if ("download" == frotype || "courseware" == frotype) {
                    // Removing the earlier observer first keeps one event from running the
                    // placement code once for each past bind.
                    eventObserver?.let { LiveEventBus.get("50", String::class.java).removeObserver(it) }
                    // The observer is tied to owner's lifecycle; the String it receives is not
                    // read.
                    LiveEventBus.get("50", String::class.java)
                        .observe(owner, Observer<String> { fullSrcreen ->
                            completion = false
                            // Posting defers the work to the player's message queue, so the
                            // textureView bounds read below come after pending layout.
                            jzModule.postDelayed({
                                if (coursewareWatermarkView != null) {
                                    jzModule.removeView(coursewareWatermarkView)
                                }
                                // The watermark is offset 5 dp inside the texture's top-left
                                // corner; for example, at density 3 a texture at left 0 and top
                                // 120 gives margins of 15 and 135 px.
                                val params =
                                    FrameLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                if (jzModule.textureView != null) {
                                    params.leftMargin = jzModule.textureView.left + ScreenUtils.dpToPx(
                                        context,
                                        5f
                                    )
                                    params.topMargin = jzModule.textureView.top + ScreenUtils.dpToPx(
                                        context,
                                        5f
                                    )
                                } else {
                                    if (coursewareWatermarkView != null) {
                                        jzModule.removeView(coursewareWatermarkView)
                                    }
                                }
                                // In download mode the existing id label is only shown and moved;
                                // courseware mode instead inflates a fresh static watermark and
                                // restarts the sweep.
                                if ("download" == frotype) {
                                    view!!.visibility = View.VISIBLE
                                    if (view != null) {
                                        view!!.setLayoutParams(params)
                                    }
                                } else {

                                    // The sweep view is stopped and hidden here, so after an event
                                    // the courseware player shows this fixed watermark until the
                                    // restarted Runnable makes the sweep view visible again.
                                    coursewareWatermarkView = View.inflate(
                                        context,
                                        R.layout.org_watermark_layout,
                                        null
                                    )

                                    val watermarkText =
                                        if (coursewareWatermarkView != null) coursewareWatermarkView!!.findViewById(R.id.watermark_text) as TextView else null

                                    val logo =
                                        if (coursewareWatermarkView != null) coursewareWatermarkView!!.findViewById(R.id.logo) as ImageView else null

                                    val videoOrImageWatermarking=if (coursewareWatermarkView!=null) coursewareWatermarkView!!.findViewById(R.id.video_or_image_watermarking) as LinearLayout else null

                                    videoOrImageWatermarking?.alpha=1f
                                    if (TextUtils.isEmpty(tenantLogo)) {
                                        logo?.visibility = View.GONE
                                    } else {
                                        logo?.visibility = View.VISIBLE
                                        if (logo != null) {
                                            Glide.with(context).load(tenantLogo).into(logo)
                                        }
                                    }
                                    // The label reads the tenant name, a line break, then "ID: "
                                    // followed by the user's skId.
                                    watermarkText?.text =
                                        tenantName + "\nID: " + UserManager.userData?.skId
                                    coursewareWatermarkView?.layoutParams = params
                                    jzModule.addView(coursewareWatermarkView)
                                    // The pending pass and both animators are stopped before
                                    // restarting at once. Setting flag first, when a sweep is
                                    // running, stops its listeners from queuing a delayed pass.
                                    runnable?.let { handler.removeCallbacks(it) }
                                    flag = animatorX?.isStarted == true
                                    animatorX?.cancel()
                                    animatorY?.cancel()
                                    view!!.visibility = View.GONE
                                    view!!.clearAnimation()
                                    handler.postDelayed(runnable!!, 0)
                                }
                            }, 0)
                        }.also { eventObserver = it })
                    // These parameters have no margins, so the watermark starts at the player's
                    // top-left corner until an event or an animation moves it.
                    val params =
                        FrameLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // The download watermark is created hidden; only a bus event makes it visible.
                    if ("download" == frotype) {
                        view =
                            View.inflate(context, R.layout.encryption_watermark_layout, null)

                        val watermarkText1 =
                            if (view != null) view!!.findViewById(R.id.watermark_text) as TextView else null
                        watermarkText1?.text = "id: " + UserManager.userData?.skId
                        view?.visibility = View.GONE
                    } else {
                        view = View.inflate(context, R.layout.org_watermark_layout, null)
                        val watermarkText1 =
                            if (view != null) view!!.findViewById(R.id.watermark_text) as TextView else null

                        val logo =
                            if (view != null) view!!.findViewById(R.id.logo) as ImageView else null
                        if (TextUtils.isEmpty(tenantLogo)) {
                            logo?.visibility = View.GONE
                        } else {
                            logo?.visibility = View.VISIBLE
                            if (logo != null) {
                                Glide.with(context).load(tenantLogo).into(logo)
                            }
                        }
                        watermarkText1?.text =
                            tenantName + "\nID: " + UserManager.userData?.skId
                        // Each run builds new animators through animatorInit and attaches a fresh
                        // listener. On end or cancel the view is hidden and, unless flag or
                        // completion is set, the next run is posted after time ms.
                        runnable = Runnable {
                            animatorInit(jzModule.textureView)
                            animatorX?.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                // When the end follows a cancel, the flag set by the cancel blocks
                                // a second post and is then cleared, so each cancel-and-end pair
                                // queues at most one pass.
                                override fun onAnimationEnd(animation: Animator) {
                                    view!!.visibility = View.GONE
                                    if (!this@FileDetailsAdapter.flag && !completion) {
                                        handler.postDelayed(runnable!!, time.toLong())
                                    }
                                    this@FileDetailsAdapter.flag = false
                                }

                                // Android calls onAnimationEnd right after onAnimationCancel, so
                                // setting flag here keeps the end from posting a second run.
                                override fun onAnimationCancel(animation: Animator) {
                                    view!!.visibility = View.GONE
                                    if (!this@FileDetailsAdapter.flag && !completion) {
                                        handler.postDelayed(runnable!!, time.toLong())
                                    }
                                    this@FileDetailsAdapter.flag = true
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            })
                        }
                        // The first pass starts on the next main-loop turn, after the view has
                        // been added to the player below.
                        handler.post(runnable!!)
                    }
                    if (view != null) {
                        view?.layoutParams = params
                    }
                    // Any child tagged "watermark" is removed before this view is tagged and
                    // added, so a rebound player never holds two sweep or id watermarks.
                    jzModule.findViewWithTag<View>("watermark")?.let { jzModule.removeView(it) }
                    view?.tag = "watermark"
                    jzModule.addView(view)
                    jzModule.addFullScreenListener { }

                    // The lambda parameter shadows the completion field, which is why the field is
                    // set through this.
                    jzModule.addCompletionListener { completion ->
                        view?.visibility = View.GONE
                        coursewareWatermarkView?.visibility = View.GONE
                        flag = true
                        // With flag and completion both set, the cancel and end callbacks
                        // triggered below post nothing, so the watermark stays hidden after
                        // playback ends.
                        this.completion = true
                        runnable?.let { handler.removeCallbacks(it) }
                        animatorX?.cancel()
                        animatorY?.cancel()
                        view?.clearAnimation()
                    }

                }
                // Setup runs in every mode, including when no watermark was added.
                jzModule.setUp(item, "")
            } else if (FileUtils.isMp3(item)) {
                LogUtil.e("音频")
                binding.pvModule.visibility = View.GONE
                binding.jzModuleView.visibility = View.VISIBLE
                binding.vvModule.visibility = View.GONE
                binding.tvModule.visibility = View.GONE
                binding.cardModule.visibility = View.GONE

                holder.getView<JzvdStd>(R.id.jzModuleView).setUp(item, "")
                // The VideoView stays hidden; it is recorded only so that the close methods stop
                // it.
                listVvModule.add(binding.vvModule)
            } else if (FileUtils.isOtherFile(item)) {
                LogUtil.e("非图片、非视频")
                // The reader is shared, so any document already open is closed before this item
                // opens its own.
                TbsFileInterfaceImpl.getInstance().closeFileReader()
                binding.pvModule.visibility = View.GONE
                binding.jzModuleView.visibility = View.GONE
                binding.vvModule.visibility = View.GONE
                binding.tvModule.visibility = View.GONE
                binding.cardModule.visibility = View.VISIBLE

                // Posting waits for layout, so openFileReader reads the measured height of
                // flModule instead of 0.
                binding.flModule.post {
                    try {
                        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
                            val code: Int = initEngine()
                            // A non-zero code only shows a toast; the code still tries to open the
                            // file afterwards.
                            if (code != 0) {
                                Toaster.show("服务初始化失败")
                            }
                        }
                        val fileExt = FileUtils.getFileExt(item)
                        openFileReader(binding.flModule, item, fileExt)
                    } catch (e: Exception) {
                        LogUtil.e("展示word文件异常-->" + e.message)
                    }
                }
            } else {
                // Fallback for paths that match no known type: it shows the file name followed by
                // a second line.
                LogUtil.e("文本")
                binding.pvModule.visibility = View.GONE
                binding.jzModuleView.visibility = View.GONE
                binding.vvModule.visibility = View.GONE
                binding.tvModule.visibility = View.VISIBLE
                binding.cardModule.visibility = View.GONE


                (holder.getView<View>(R.id.tvModule) as TextView)
                    .text = FileUtils.getFileName(item) + "\n数据"
            }
        }
    }

    /**
     * Receives the intrinsic pixel height of each image that finishes loading.
     */
    fun interface CallHigh {
        fun call(high: Int)
    }

    /**
     * Returns the engine's init code; convert treats 0 as success.
     */
    private fun initEngine(): Int {
        TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY")
        return TbsFileInterfaceImpl.initEngine(context)
    }

    /**
     * 打开指定文件
     *
     * @param filePath
     */
    private fun openFileReader(flModule: FrameLayout, filePath: String, fileExt: String) {
        // The reader is given the container's current height as its content height and asked to
        // return to the last read position.
        var height = flModule.height
        val params = Bundle()
        params.putString("filePath", filePath)
        params.putString("fileExt", fileExt)
        params.putString(
            "tempPath",
            context.getExternalFilesDir("temp")!!.absolutePath
        ) //临时文件路径
        params.putInt("set_content_view_height", height)
        params.putBoolean("file_reader_goto_last_pos", true)
        // Unsupported extensions are skipped without notice, so the card stays empty.
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            TbsFileInterfaceImpl.getInstance()
                .openFileReader(context, params, callback, flModule)
        }
    }

    /**
     * Releases every Jzvd player, not just those in this adapter.
     */
    fun onPause() {
        Jzvd.releaseAllVideos()
    }

    /**
     * Animators are cancelled before the callbacks are removed; removeCallbacksAndMessages(null)
     * then drops any pass the cancel listeners posted.
     */
    fun onDestroy() {
        animatorX?.cancel()
        animatorY?.cancel()
        runnable?.let {
            handler.removeCallbacks(it)
        }
        handler.removeCallbacksAndMessages(null)

        for (vv in listVvModule) {
            vv?.stopPlayback()
        }
        listVvModule.clear()

        for (jzVioeo in listJZVideo) {
        }
        listJZVideo.clear()
        Jzvd.releaseAllVideos()
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }

    /**
     * Stops audio and video playback but leaves the watermark animators and the document reader
     * alone.
     */
    fun onCloseVideo() {
        for (vv in listVvModule) {
            vv?.stopPlayback()
        }
        listVvModule.clear()

        for (jzVioeo in listJZVideo) {
        }
        Jzvd.releaseAllVideos()
        listJZVideo.clear()
    }

    /**
     * Download mode keeps a static watermark, so no sweep is built. Without a texture the old
     * animators, with their listeners removed, are restarted instead of being replaced.
     */
    private fun animatorInit(textureView: JZTextureView?=null) {
        if ("download" == frotype) {
            return
        }
        // X moves between two random points in [left, right − view.width]; for example, with
        // texture 0..1080 and a 280 px view both ends fall in [0, 800]. A view wider than the
        // texture makes generateRandomFloat throw.
        if (textureView != null) {
            view!!.visibility = View.VISIBLE
            animatorX = ObjectAnimator.ofFloat(
                view,
                "translationX",
                generateRandomFloat(
                    textureView.left.toFloat(),
                    textureView.right.toFloat() - view!!.width
                ),
                generateRandomFloat(
                    textureView.left.toFloat(),
                    textureView.right.toFloat() - view!!.width
                )
            )
            // Y always runs the full height: with top 0, bottom 608 and a 120 px view it goes from
            // 0 to 488.
            animatorY = ObjectAnimator.ofFloat(
                view,
                "translationY",
                textureView.top.toFloat(),
                textureView.bottom.toFloat() - view!!.height
            )
        } else {
            view!!.visibility = View.GONE
            animatorX?.removeAllListeners()
        }

        // Both axes run for 30 s, so one pass crosses the texture once, diagonally.
        animatorX?.setDuration((1000 * 30).toLong())
        animatorY?.setDuration((1000 * 30).toLong())
        animatorX?.start()
        animatorY?.start()
    }

    /**
     * Puts the view at a random X in [0, screen width − view width) and near mid-screen
     * vertically, then applies alpha animations. nextInt needs the view to be narrower than the
     * screen.
     */
    private fun showRandomAnimation() {
        // 获取屏幕的宽度和高度
        var width = context.resources.displayMetrics.widthPixels
        var height = context.resources.displayMetrics.heightPixels

        // 将最大上下浮动距离（例如50 dp）转换为像素
        val maxOffsetDp =
            50f // You may set this to the desired maximum float distance in density-independent pixels (dp)
        // The offset is drawn from [−px, px); at density 3, 50 dp is 150 px, so nextInt(300) − 150
        // gives −150..149.
        val maxOffsetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            maxOffsetDp,
            context.resources.displayMetrics
        )

        // 计算随机的上下浮动距离
        val randomOffset =
            (Random().nextInt(maxOffsetPx.roundToInt() * 2) - maxOffsetPx.roundToInt()).toInt()

        // 设置随机的位置
        val randomX = Random().nextInt(width - view!!.width)

        // Absolute X and Y are set here, unlike animatorInit, which sets the translation
        // properties.
        view?.setX(randomX.toFloat())
        view?.setY((height / 2 + randomOffset).toFloat())

        // 显示随机位置的元素
        view?.visibility = View.VISIBLE

        // 创建淡入动画
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.setDuration(500) // 设置动画时长
        fadeIn.fillAfter = true // 保持动画结束时的状态

        // 创建渐渐消失动画
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.setDuration(500) // 设置动画时长
        fadeOut.startOffset = 500 // 在淡入动画结束后开始
        fadeOut.fillAfter = true // 保持动画结束时的状态

        // 应用淡入动画到元素
        view?.startAnimation(fadeIn)

        // 应用渐渐消失动画到元素
        view?.startAnimation(fadeOut)
    }

    /**
     * Two ValueAnimators move the view's left and top edges toward screenWidth and screenHeight;
     * each update reads both current values and lays the view out at that point.
     */
    private fun startRandomMovement() {
        var animatorX = ValueAnimator.ofInt(view!!.left, screenWidth - view!!.width)
        var animatorY = ValueAnimator.ofInt(view!!.top, screenHeight - view!!.height)

        // The velocity flips only record direction at the edges; the position comes from the
        // animator values alone.
        animatorX.addUpdateListener {
            var x = it.animatedValue as Int
            var y = animatorY.animatedValue as Int


            // Update direction if hitting the boundaries
            if (x > 0) {
                if (x + view!!.width >= screenWidth) {
                    xVelocity = -xVelocity
                }
            } else {
                xVelocity = -xVelocity
            }

            if (y > 0) {
                if (y + view!!.height >= screenHeight) {
                    yVelocity = -yVelocity
                }
            } else {
                yVelocity = -yVelocity
            }


            // Update position
            view!!.layout(x, y, x + view!!.width, y + view!!.height)

        }

        animatorY.addUpdateListener {
            var y = it.animatedValue as Int
            var x = animatorX.animatedValue as Int

            // Update direction if hitting the boundaries
            if (x > 0) {
                if (x + view!!.width >= screenWidth) {
                    xVelocity = -xVelocity
                }
            } else {
                xVelocity = -xVelocity

            }
            if (y > 0) {
                if (y + view!!.height >= screenHeight) {
                    yVelocity = -yVelocity
                }
            } else {
                yVelocity = -yVelocity

            }

            // Update position
            view!!.layout(x, y, x + view!!.width, y + view!!.height)
        }

        // As in animatorInit, each axis takes 30 s.
        animatorX.duration = (1000 * 30).toLong()
        animatorY.duration = (1000 * 30).toLong()
        animatorX.start()
        animatorY.start()


    }


    /**
     * Returns a uniform value in [min, max): with min 0, max 800 and nextFloat 0.25 it gives 200.
     * When min equals max it returns min, and max below min throws IllegalArgumentException.
     */
    fun generateRandomFloat(min: Float, max: Float): Float {
        require(max >= min) { "Max must be >= min" }
        val random = Random()
        return random.nextFloat() * (max - min) + min
    }


}
