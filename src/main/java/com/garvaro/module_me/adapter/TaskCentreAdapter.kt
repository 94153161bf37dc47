/*
 * Binds paged task entries (image, name and reward label), then styles the taskState SuperTextView
 * by taskStatus. Status 0 gets a left-to-right gradient with white text. Status 1 and every other
 * value share a flat translucent fill with blue text and differ only in the label.
 */
package com.garvaro.module_me.adapter

import com.garlator.lib_base.data.bean.UserTaskListBean
import com.garlator.lib_base.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeTaskCentreItemBinding
import com.coorchice.library.SuperTextView

class TaskCentreAdapter : BaseQuickAdapter<UserTaskListBean, BaseDataBindingHolder<MeTaskCentreItemBinding>>(R.layout.me_task_centre_item), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<MeTaskCentreItemBinding>, item: UserTaskListBean) {
        holder.dataBinding?.apply {
            taskImg.loadImage(item.taskImg)
            taskName.text = item.taskName
            taskAward.text = "奖励：${item.taskAward}密钥"
            // Each branch sets the text colour and shader switch itself, because holders are
            // reused and would otherwise carry over the previous task's look.
            when (item.taskStatus) {
                0 -> {
                    taskState.text = "去完成"
                    taskState.setShaderStartColor(context.resources.getColor(com.garlator.lib_base.R.color._95DAFF))
                    taskState.setShaderEndColor(context.resources.getColor(com.garlator.lib_base.R.color._16ADFF))
                    taskState.setShaderMode(SuperTextView.ShaderMode.LEFT_TO_RIGHT)
                    taskState.setShaderEnable(true)
                    taskState.setTextColor(context.resources.getColor(com.garlator.lib_base.R.color.white))
                }
                1 -> {
                    taskState.text = "已完成"
                    taskState.setTextColor(
                        context.resources.getColor(com.garlator.lib_base.R.color._16ADFF))
                    taskState.setSolid(context.resources.getColor(com.garlator.lib_base.R.color._1A16ADFF))
                    // The shader is turned off here so a holder last used for a status-0 task
                    // drops its gradient and shows the solid fill.
                    taskState.setShaderEnable(false)
                }
                else -> {
                    taskState.text = "已失效"
                    taskState.setTextColor(
                        context.resources.getColor(com.garlator.lib_base.R.color._16ADFF))
                    taskState.setSolid(context.resources.getColor(com.garlator.lib_base.R.color._1A16ADFF))
                    taskState.setShaderEnable(false)
                }
            }
        }
    }
}
