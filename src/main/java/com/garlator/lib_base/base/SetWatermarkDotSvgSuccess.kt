/*
 * Passes the watermark SVG string from a response to the shared UserManager instance.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.local.UserManager

internal inline fun NoViewModel.setWatermarkDotSvgSuccess(response: ApiResponse<String>){
    UserManager.instance.setWatermarkDotSvg(response.data)
}
