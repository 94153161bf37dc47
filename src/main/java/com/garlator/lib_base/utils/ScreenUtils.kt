package com.garlator.lib_base.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue

object ScreenUtils {

    /**
     * 获取屏幕宽度（像素）
     *
     * @param context 上下文
     * @return 屏幕宽度（像素）
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * 获取屏幕可用高度（像素）
     *
     * @param context 上下文
     * @return 屏幕可用高度（像素）
     */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 通过反射调用 Display.getRealMetrics 获取屏幕真实高度（像素），失败时返回 0
     */
    fun getRealScreenHeight(activity: Activity): Int {
        // Callers must treat 0 as unknown. realHeight is set only after invoke succeeds, so any
        // failure keeps 0.
        val display = activity.windowManager.defaultDisplay
        val dm = DisplayMetrics()
        var realHeight = 0
        try {
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, dm)
            realHeight = dm.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return realHeight
    }

    /**
     * 获取屏幕密度（像素比）
     * @param context 上下文
     * @return 屏幕密度（像素比）
     */
    fun getDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * dp转像素
     *
     * @param context 上下文
     * @param dp 要转换的dp值
     * @return 对应的px值
     */
    fun dpToPx(context: Context, dp: Float): Int {
        // toInt truncates. At density 2.0, 10dp gives 20px; at density 1.5, 3.3dp gives 4.95 and
        // returns 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 像素转dp
     *
     * @param context 上下文
     * @param px 要转换的px值
     * @return 对应的dp值
     */
    fun pxToDp(context: Context, px: Float): Float {
        // This is the inverse of dpToPx without rounding: 30px at density 2.0 gives 15.0dp.
        return px / context.resources.displayMetrics.density
    }

    /**
     * sp转像素
     *
     * @param context 上下文
     * @param sp 要转换的sp值
     * @return 对应的px值
     */
    fun spToPx(context: Context, sp: Float): Int {
        // SP scales by density times the user's font scale, so the result changes with the system
        // text size.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 像素转sp
     *
     * @param context 上下文
     * @param px 要转换的px值
     * @return 对应的sp值
     */
    fun pxToSp(context: Context, px: Float): Float {
        // scaledDensity includes font scale. Density 2.0 with font scale 1.3 gives 2.6, so 26px is
        // 10sp.
        return px / context.resources.displayMetrics.scaledDensity
    }
}
