/*
 * Builds one TextView per dictionary entry for the activity's flow layout, so each entry's name
 * appears as a selectable tag; the parent TagAdapter takes the list and asks for a view per
 * position.
 */
package com.garvaro.module_friend.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.DictBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Flow layout adapter for dictionary tag selection.
 */
class DictTagAdapter(
    list: List<DictBean>,
    private val inflater: LayoutInflater,
    private val activity: SubmitComplaintInformationActivity
) : TagAdapter<DictBean>(list) {
    override fun getView(
        layout: FlowLayout?,
        position: Int,
        bean: DictBean?
    ): View {
        // Passing false lets the flow layout attach the view itself while still using its layout
        // params.
        val tv = inflater.inflate(
            R.layout.custom_tv,
            activity.mBinding.flowLayout, false
        ) as TextView
        // A null bean leaves the tag with no text.
        tv.text = bean?.name
        return tv
    }
}
