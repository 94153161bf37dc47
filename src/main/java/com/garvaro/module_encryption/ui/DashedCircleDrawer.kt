/*
 * Draws a white dashed ring around a highlighted area once the guide library reports that area
 * drawn.
 */
package com.garvaro.module_encryption.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import com.app.hubert.guide.listener.OnHighlightDrewListener

object DashedCircleDrawer : OnHighlightDrewListener {
    override fun onHighlightDrew(canvas: Canvas, rect: RectF) {
        // A new Paint is built on each call. Dashes and gaps are each 10 px long.
        val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 5f
            // 设置虚线效果
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }
        // 计算比 rect 更大的圆形边框尺寸
        val radius = rect.width() / 2 + 10
        // The radius depends only on width, so a 100-wide rect gets a 60 radius, whatever its
        // height.
        val centerX = rect.centerX()
        val centerY = rect.centerY()

        // 绘制更大的圆形边框
        canvas.drawCircle(centerX, centerY, radius, paint)
    }
}
