/*
 * Configures the feedback tag flow with tag names as labels and only position 0 checked at first.
 * Checking a tag stores its name in typeId and re-runs checkUpMethod.
 */
package com.garvaro.module_me.helpCenter

import android.graphics.Color
import android.util.Log
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.DictBean
import com.smallmarker.tagflowlayout.TagFlowAdapter

class TagFlowBuilder(private val pop: FeedbackPop, private val tags: List<DictBean>) : (TagFlowAdapter.Builder<DictBean>) -> Unit {
    override fun invoke(builder: TagFlowAdapter.Builder<DictBean>) {
        builder.setText { _, tag -> tag.name }
        // the first tag starts out selected
        builder.setChecked { position, _ -> position == 0 }
        builder.setCheckedChanged { isChecked, position, view ->
            Log.d("TAG", "当前TAG状态：$isChecked, $position")
            // Unchecking a tag only changes its text colour, so typeId keeps the last checked
            // name.
            if (isChecked) {
                pop.typeId = tags[position].name
                pop.checkUpMethod()
            }
            (view as TextView).setTextColor(if (isChecked) Color.WHITE else pop.context.resources.getColor(R.color._323233))
        }
    }
}
