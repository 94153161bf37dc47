/*
 * Adds View helpers: a click listener that drops repeated taps, a Flow of an EditText's text, and
 * image loading into an ImageView from a resource id, a local file or an http(s) address. Remote
 * images are downloaded on a shared two-thread pool and handed back through a main-looper Handler.
 * The view's tag holds the path being loaded, so a result that arrives after the view was asked
 * for something else is dropped.
 */
package com.garlator.lib_base.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * 防重复点击：两次点击间隔小于 interval 毫秒时忽略后一次
 */
fun <T : View> T.singleClick(interval: Long = 1500L, block: (T) -> Unit) {
    // Each listener has its own timestamp, starting at 0 so the first click always passes, and
    // only accepted clicks update it. With 1500 ms, clicks at 0, 1000 and 1600 ms after the first
    // one run, are skipped and run.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick < interval) return@setOnClickListener
        lastClick = now
        block(this)
    }
}

/** 输入框文字变化（含当前文字）的 Flow */
fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is sent as an empty string, and trySend does not suspend inside the
            // watcher callback.
            trySend(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    // Nothing is emitted until the text first changes. When the collector stops, awaitClose
    // removes the watcher.
    awaitClose { removeTextChangedListener(watcher) }
}

private val imageExecutor = Executors.newFixedThreadPool(2)
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * 加载图片：资源 id、本地文件（路径或 File）或网络地址（http/https）
 */
fun ImageView.load(source: Any?) {
    // Clearing the tag makes any download still running for this view discard its result at the
    // tag check in loadPath.
    tag = null
    when (source) {
        is Int -> setImageResource(source)
        is File -> loadPath(source.absolutePath, false)
        is String -> loadPath(source, false)
        else -> setImageDrawable(null)
    }
}

fun ImageView.loadCircle(url: String?) {
    loadPath(url, true)
}

@JvmOverloads
fun ImageView.loadImage(url: String?, placeholder: Int = 0, centerCrop: Boolean = false) {
    if (placeholder != 0) setImageResource(placeholder)
    if (centerCrop) scaleType = ImageView.ScaleType.CENTER_CROP
    // With a placeholder set, an empty path or a failed download leaves the placeholder showing
    // instead of clearing the view.
    loadPath(url, false, placeholder != 0)
}

fun ImageView.loadImage(url: String?, centerCrop: Boolean) {
    loadImage(url, 0, centerCrop)
}

private fun ImageView.loadPath(path: String?, circle: Boolean, keepPlaceholder: Boolean = false) {
    tag = path
    if (path.isNullOrEmpty()) {
        if (!keepPlaceholder) setImageDrawable(null)
        return
    }
    val remote = path.startsWith("http://") || path.startsWith("https://")
    if (!remote) {
        show(BitmapFactory.decodeFile(path), circle, keepPlaceholder)
        return
    }
    imageExecutor.execute {
        // Any failure here, such as a bad URL, a timeout, an error response or data that is not an
        // image, yields a null bitmap.
        val bitmap = try {
            val conn = URL(path).openConnection() as HttpURLConnection
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            conn.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        // The result is posted to the main thread and shown only if the tag still equals this
        // path. For example, a recycled list row that has since been given another URL keeps its
        // newer image.
        mainHandler.post { if (tag == path) show(bitmap, circle, keepPlaceholder) }
    }
}

private fun ImageView.show(bitmap: Bitmap?, circle: Boolean, keepPlaceholder: Boolean) {
    if (bitmap == null) {
        if (!keepPlaceholder) setImageDrawable(null)
    } else if (circle) {
        // Circle mode wraps the bitmap in a RoundedBitmapDrawable that is clipped to a circle.
        setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
    } else {
        setImageBitmap(bitmap)
    }
}
