package com.garlator.lib_base.widgets

import android.content.Context
import android.util.AttributeSet

/** 邮件列表项用的侧滑菜单，行为同 [SwipeMenuLayout] */
class NewSwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SwipeMenuLayout(context, attrs, defStyleAttr)
