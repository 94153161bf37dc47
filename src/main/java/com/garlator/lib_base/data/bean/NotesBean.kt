package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 隐藏文件的笔记（按 key 存于 MMKV） */
@Parcelize
class NotesBean : Parcelable
