/*
 * 目录项既可被 BRV 展开，也可被数据绑定观察：展开标志一变就通知所有绑定，子列表存放展开后显示的课件。
 */
package com.garvaro.module_encryption.data.bean

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand

/**
 * 课件目录（分组）：目录名与课件数；展开时其下的课件记录放进 itemSublist，展开状态变化时通知绑定的箭头图标
 */
class DirectoryTreeListBean : BaseObservable(), ItemExpand {
    var uuid: String? = null
    var orgId: String? = null
    var directoryName: String? = null
    var courseCount: String? = null

    /**
     * 每次赋值都会调用 notifyChange，即使值未变，所有绑定的属性也会刷新。
     */
    override var itemExpand: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 初始为空的可变列表，展开前需要由调用方填入子项，否则展开后下面没有内容。
     */
    override val itemSublist: MutableList<Any?>? = mutableListOf()
}
