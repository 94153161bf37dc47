/*
 * Pairs a home page title with the URL of its video.
 */
package com.garlator.lib_base.data.bean

data class HomePageBean(
    val title: String,
    val videoUrl: String
)
