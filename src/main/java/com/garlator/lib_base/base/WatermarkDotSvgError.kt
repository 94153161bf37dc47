package com.garlator.lib_base.base

/**
 * Accepts the exception from a watermark SVG request and does nothing with it.
 */
internal inline fun NoViewModel.watermarkDotSvgError(e: Exception){

}
