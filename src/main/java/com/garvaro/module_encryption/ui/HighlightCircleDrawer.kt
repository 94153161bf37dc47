/*
 * Draws a white dashed ring around the guide's highlight area, with 10-pixel dashes and gaps and a
 * 5-pixel stroke.
 */
package com.garvaro.module_encryption.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import com.app.hubert.guide.listener.OnHighlightDrewListener

/**
 * 自定义高亮区域 —— 虚线圆形高亮。
 */
internal object HighlightCircleDrawer : OnHighlightDrewListener {
    override fun onHighlightDrew(canvas: Canvas, circle: RectF) {
        val paint = Paint()
        paint.color = Color.WHITE //设置边框颜色
        paint.style = Paint.Style.STROKE //设置边框形式
        paint.strokeWidth = 5f //设置边框宽度
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f) //设置虚线效果
        // The radius is half the rect width plus 10, so a highlight 100 wide gets a ring of radius
        // 60, and the height is ignored.
        canvas.drawCircle(
            circle.centerX(), circle.centerY(), (circle.width() / 2) + 10, paint
        )
    }
}
