package com.garlator.lib_base.ext

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.garlator.lib_base.widgets.TitleLayout

/**
 * Binds an image URL to an ImageView.
 * @param url The URL of the image to be loaded.
 */
@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url:String){
    // Data binding calls this each time the bound imageUrl value changes.
    load(url)
}

/**
 * Binds a circular image URL to an ImageView.
 * @param url The URL of the image to be loaded.
 */
@BindingAdapter("circleImageUrl")
fun ImageView.setCircleImageUrl(url:String){
    loadCircle(url)
}

/**
 * Binds a title to the TitleLayout.
 * @param titleText The title string to be set.
 */
@BindingAdapter("titleText")
fun TitleLayout.setTitle(titleText: String?){
    // A null binding value is passed on as an empty title text.
    setTitleText(titleText ?: "")
}
