/*
 * Accepts a watermark SVG response and discards it without taking any action.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

internal inline fun NoViewModel.watermarkDotSvgNoopSuccess(response: ApiResponse<String>){

}
