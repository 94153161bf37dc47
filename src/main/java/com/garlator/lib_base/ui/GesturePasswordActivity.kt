package com.garlator.lib_base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleLoginApi
import com.garlator.lib_base.export.ModuleMainApi
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.SPSystemInfoUtils
import com.hjq.toast.Toaster

/**
 * 手势密码解锁页。手势按经过的点（0..8，从左上起逐行）记成数字串，
 * 与 sp_module_setting_gestrue_cipher_<手机号> 比较。
 */
class GesturePasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.addActivity(this)
        setContentView(android.widget.LinearLayout(this).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            addView(android.widget.TextView(context).apply { text = "请绘制手势密码解锁"; gravity = android.view.Gravity.CENTER; setPadding(0, 96, 0, 96) })
            addView(GestureLockView(context) { pattern -> onPattern(pattern) }, -1, -1)
        })
    }

    private fun onPattern(pattern: String) {
        val cipher = SPSystemInfoUtils.getParam(
            "sp_module_setting_gestrue_cipher_" + UserManager.userData?.userPhone, ""
        ) as String
        if (cipher.isNotEmpty() && cipher == pattern) {
            if (intent.getStringExtra("source") == "start" || ActivityStack.getActivityCount() <= 1) {
                if (UserManager.userData != null) ModuleMainApi.navToMainActivity() else ModuleLoginApi.navToLoginActivity()
            }
            finish()
        } else {
            Toaster.show("手势密码错误")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 3×3 手势点阵，抬手时把经过的点交给 onPattern
     */
    class GestureLockView(context: Context, private val onPattern: (String) -> Unit) : View(context) {
        private val nodes = mutableListOf<Int>()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 8f }
        private var lastX = 0f
        private var lastY = 0f

        private fun cell() = minOf(width, height) / 3f
        private fun centerX(i: Int) = cell() * (i % 3) + cell() / 2
        private fun centerY(i: Int) = cell() * (i / 3) + cell() / 2

        override fun onTouchEvent(event: MotionEvent): Boolean {
            lastX = event.x
            lastY = event.y
            if (event.action == MotionEvent.ACTION_DOWN) nodes.clear()
            val col = (event.x / cell()).toInt()
            val row = (event.y / cell()).toInt()
            if (col in 0..2 && row in 0..2) {
                val i = row * 3 + col
                val near = Math.hypot((event.x - centerX(i)).toDouble(), (event.y - centerY(i)).toDouble()) < cell() / 3
                if (near && i !in nodes) nodes.add(i)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                val pattern = nodes.joinToString("")
                nodes.clear()
                if (pattern.isNotEmpty()) onPattern(pattern)
            }
            invalidate()
            return true
        }

        override fun onDraw(canvas: Canvas) {
            for (i in 0 until 9) {
                paint.color = if (i in nodes) Color.parseColor("#16ADFF") else Color.parseColor("#B0B3BA")
                canvas.drawCircle(centerX(i), centerY(i), cell() / 6, paint)
            }
            paint.color = Color.parseColor("#16ADFF")
            nodes.zipWithNext { a, b -> canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint) }
            nodes.lastOrNull()?.let { canvas.drawLine(centerX(it), centerY(it), lastX, lastY, paint) }
        }
    }
}
