/*
 * Builds watermark settings from the signed-in user's data and optional server screen settings,
 * then adds or removes full-size overlay views on an activity or on a given ViewGroup.
 * createConfig pairs the display text from buildWatermarkText with a seed string of user ids, and
 * buildConfig replaces the defaults with clamped server values. createGhostConfig derives a ghost
 * config from that result. The apply methods skip unusable activities and then call the add
 * methods, which first remove any earlier overlay of the same kind, so repeated calls leave one.
 * Add and remove both use findWatermarkContainer, so they reach the same parent.
 */
package com.garlator.lib_base.utils.watermark

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.local.UserManager

object AntiCaptureWatermark {
    /**
     * createAntiCaptureView and createGhostView read these flags through isAntiCaptureEnabled and
     * isGhostEnabled, and return null while the matching flag is false.
     */
    const val antiCaptureEnabled: Boolean = false
    const val ghostEnabled: Boolean = false
    /**
     * Upper bound, in percent, for the server lucency in buildConfig and for the ghost alpha in
     * createGhostConfig.
     */
    const val maxLucency: Int = 25

    @JvmStatic
    fun createGhostView(context: Context?): View? {
        if (context == null || !isGhostEnabled()) return null
        // The config is built without server settings or a suffix, so it holds the defaults and
        // the plain user identity text.
        return GhostWatermarkView(context).apply { setConfig(createGhostConfig(null, null)) }
    }

    @JvmStatic
    fun createAntiCaptureView(context: Context?): View? {
        if (context == null || !isAntiCaptureEnabled()) return null
        return AntiCaptureWatermarkView(context).apply { setConfig(createConfig(null, null)) }
    }

    @JvmStatic
    fun createGhostConfig(screenMarketVo: MarketInfo.ScreenMarketVo?, fontSizeDpGrowth: String?): GhostWatermarkConfig {
        val baseConfig = createConfig(screenMarketVo, fontSizeDpGrowth)
        return GhostWatermarkConfig(
            text = baseConfig.text,
            seedText = baseConfig.seedText,
            baseTextSizeDp = baseConfig.baseTextSizeDp,
            alphaPercent = baseConfig.alphaMaxPercent.coerceAtMost(maxLucency),
            chromaticAberration = baseConfig.chromaticAberration,
            palette = baseConfig.palette
        )
    }

    @JvmStatic
    fun createConfig(screenMarketVo: MarketInfo.ScreenMarketVo?, fontSizeDpGrowth: String?): AntiCaptureWatermarkConfig {
        val userData = UserManager.userData
        // A null user field appears as the text "null" in the template, so the seed always has
        // three fields separated by bars.
        val seedText = "${userData?.skId}|${userData?.userId}|${userData?.tenantId}"
        val text = buildWatermarkText(fontSizeDpGrowth)
        return buildConfig(screenMarketVo, text, seedText)
    }

    @JvmStatic
    fun applyAntiCaptureToActivity(activity: Activity?, watermarkConfig: AntiCaptureWatermarkConfig, isBottom: Boolean) {
        // When isBottom is false, nothing is added, even for a live activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed || !isBottom) return
        val rlModule = activity.findViewById<View>(R.id.rlModule)
        val watermarkContainer = findWatermarkContainer(activity) ?: return
        // If rlModule exists and the launching intent has the extra "type" equal to 1, no overlay
        // is added. A missing extra reads as -1 and does not block.
        if (rlModule != null && activity.intent?.getIntExtra("type", -1) == 1) return
        addAntiCaptureView(watermarkContainer, watermarkConfig)
    }

    @JvmStatic
    fun applyAntiCaptureToGroup(group: ViewGroup?, watermarkConfig: AntiCaptureWatermarkConfig, isBottom: Boolean) {
        // There is no lifecycle check here. A null group is dropped later in addAntiCaptureView.
        if (!isBottom) return
        addAntiCaptureView(group, watermarkConfig)
    }

    @JvmStatic
    fun applyGhostToActivity(activity: Activity?, watermarkConfig: GhostWatermarkConfig, isBottom: Boolean) {
        if (activity == null || activity.isFinishing || activity.isDestroyed || !isBottom) return
        val rlModule = activity.findViewById<View>(R.id.rlModule)
        val watermarkContainer = findWatermarkContainer(activity) ?: return
        if (rlModule != null && activity.intent?.getIntExtra("type", -1) == 1) return
        addGhostView(watermarkContainer, watermarkConfig)
    }

    @JvmStatic
    fun applyGhostToGroup(group: ViewGroup?, watermarkConfig: GhostWatermarkConfig, isBottom: Boolean) {
        if (!isBottom) return
        addGhostView(group, watermarkConfig)
    }

    @JvmStatic
    fun addAntiCaptureView(group: ViewGroup?, watermarkConfig: AntiCaptureWatermarkConfig) {
        // Removing first keeps at most one overlay of this kind per group through these helpers.
        // The new view is added last with MATCH_PARENT in both directions, so it spans the group
        // and draws above earlier children.
        if (group == null || watermarkConfig.text.isEmpty()) return
        removeAntiCaptureViews(group)
        val context = group.context
        val antiCaptureView = AntiCaptureWatermarkView(context).apply { setConfig(watermarkConfig) }
        group.addView(antiCaptureView, ViewGroup.LayoutParams(-1, -1))
    }

    @JvmStatic
    fun addGhostView(group: ViewGroup?, watermarkConfig: GhostWatermarkConfig) {
        // Uses the same remove-then-add order as addAntiCaptureView, but touches only
        // GhostWatermarkView children.
        if (group == null || watermarkConfig.text.isEmpty()) return
        removeGhostViews(group)
        val context = group.context
        val ghostView = GhostWatermarkView(context).apply { setConfig(watermarkConfig) }
        group.addView(ghostView, ViewGroup.LayoutParams(-1, -1))
    }

    @JvmStatic
    fun removeAntiCaptureFromActivity(activity: Activity?) {
        if (activity == null) return
        val watermarkContainer = findWatermarkContainer(activity) ?: return
        removeAntiCaptureViews(watermarkContainer)
    }

    @JvmStatic
    fun removeAntiCaptureFromGroup(group: ViewGroup?) {
        if (group == null) return
        removeAntiCaptureViews(group)
    }

    @JvmStatic
    fun hasAntiCaptureView(group: ViewGroup?): Boolean {
        if (group == null) return false
        // Only direct children are checked, and the method returns true on the first match.
        for (index in group.childCount - 1 downTo 0) {
            if (group.getChildAt(index) is AntiCaptureWatermarkView) return true
        }
        return false
    }

    @JvmStatic
    fun removeGhostFromActivity(activity: Activity?) {
        if (activity == null) return
        val watermarkContainer = findWatermarkContainer(activity) ?: return
        removeGhostViews(watermarkContainer)
    }

    @JvmStatic
    fun removeGhostFromGroup(group: ViewGroup?) {
        if (group == null) return
        removeGhostViews(group)
    }

    @JvmStatic
    fun buildConfig(screenMarketVo: MarketInfo.ScreenMarketVo?, text: String, seedText: String): AntiCaptureWatermarkConfig {
        // Without server settings, the AntiCaptureWatermarkConfig defaults are returned unchanged.
        var watermarkConfig = AntiCaptureWatermarkConfig(text = text, seedText = seedText)
        if (screenMarketVo == null) return watermarkConfig
        // An angle of 0 keeps the default of -30 degrees, so this field cannot request a
        // horizontal watermark.
        val angle = if (screenMarketVo.angle != 0) screenMarketVo.angle.toFloat() else watermarkConfig.baseRotationDeg
        // A positive size is clamped to 10..20 dp: 25 becomes 20f and 12 stays 12f. Zero or a
        // negative size keeps 14f.
        val fontSize = if (screenMarketVo.fontSize > 0) screenMarketVo.fontSize.coerceIn(10, 20).toFloat() else watermarkConfig.baseTextSizeDp
        val lucency = if (screenMarketVo.lucency > 0) {
            // With the default minimum of 8 the range is 12..25, so 5 becomes 12 and 40 becomes
            // 25. Zero or a negative value keeps 18.
            screenMarketVo.lucency.coerceIn(watermarkConfig.alphaMinPercent + 4, maxLucency)
        } else {
            watermarkConfig.alphaMaxPercent
        }
        return watermarkConfig.copy(
            baseTextSizeDp = fontSize,
            baseRotationDeg = angle,
            alphaMaxPercent = lucency,
            palette = buildPalette(screenMarketVo.color) ?: watermarkConfig.palette
        )
    }

    @JvmStatic
    fun isAntiCaptureEnabled(): Boolean = antiCaptureEnabled

    @JvmStatic
    fun isGhostEnabled(): Boolean = ghostEnabled

    @JvmStatic
    fun buildWatermarkText(fontSizeDpGrowth: String? = null): String {
        val userManager = UserManager
        val userData = userManager.userData
        val accountIdentity = when {
            // Identity precedence is skId, then userId, then userName, then the device id. For
            // example, an empty skId, userId "u7" and suffix "x" give "ID:u7x".
            !userData?.skId.isNullOrEmpty() -> userData?.skId
            !userData?.userId.isNullOrEmpty() -> userData?.userId
            !userData?.userName.isNullOrEmpty() -> userData?.userName
            else -> userManager.deviceId
        }
        // A null suffix adds nothing to the text.
        return "ID:$accountIdentity${fontSizeDpGrowth ?: ""}"
    }

    // Base color plus a darker and a lighter variant (HSV value scaled)
    fun buildPalette(colorString: String?): List<Int>? {
        if (colorString.isNullOrEmpty()) return null
        return try {
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, and the
            // catch turns that into null.
            val baseColor = Color.parseColor(colorString)
            val hsv = FloatArray(3)
            Color.colorToHSV(baseColor, hsv)
            // Only the HSV value channel changes. A value of 0.5 gives 0.3 for dark and 0.7 for
            // light, and 0.8 gives a light value of 1.0 after the cap.
            val darkColor = hsv.copyOf()
                .apply { this[2] *= 0.6f }
                .let(Color::HSVToColor)
            val lightColor = hsv.copyOf()
                .apply { this[2] = (this[2] * 1.4f).coerceAtMost(1f) }
                .let(Color::HSVToColor)
            listOf(baseColor, darkColor, lightColor)
        } catch (e: Exception) {
            null
        }
    }

    // Parent of rlModule if present, otherwise the window's decor view
    fun findWatermarkContainer(activity: Activity): ViewGroup? {
        val rlModule = activity.findViewById<View>(R.id.rlModule)
        // Overlays therefore become siblings of rlModule when it exists.
        return rlModule?.parent as? ViewGroup ?: activity.window?.decorView as? ViewGroup
    }

    fun removeAntiCaptureViews(group: ViewGroup) {
        // Walking backwards keeps the indices of children not yet visited stable while views are
        // removed.
        for (index in group.childCount - 1 downTo 0) {
            val childView = group.getChildAt(index)
            if (childView is AntiCaptureWatermarkView) group.removeView(childView)
        }
    }

    fun removeGhostViews(group: ViewGroup) {
        for (index in group.childCount - 1 downTo 0) {
            val childView = group.getChildAt(index)
            if (childView is GhostWatermarkView) group.removeView(childView)
        }
    }
}
