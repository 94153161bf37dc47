package com.garlator.lib_base.data.bean

/** 文章列表项（common_list_item_article 绑定的数据） */
data class Article(
    var title: String? = null,
    var author: String? = null,
    var shareUser: String? = null,
    var superChapterName: String? = null,
    var chapterName: String? = null,
    var niceDate: String? = null,
    var type: Int = 0,
    var fresh: Boolean = false,
    var collect: Boolean = false,
    var tags: List<Tag>? = null,
)

data class Tag(var name: String? = null)
