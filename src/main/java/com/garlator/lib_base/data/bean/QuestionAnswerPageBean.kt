package com.garlator.lib_base.data.bean

/**
 * 课件问答分页
 */
data class QuestionAnswerPageBean(
    val total: Int = 0,
    val records: MutableList<Record> = mutableListOf(),
) {
    class Record(
        var question: String = "",
        var mainAnswer: String = "",
        var answerer: String = "",
        var skId: String = "",
        var pinnedFlag: Boolean = false,
        var stuRead: Boolean = false,
        var orgId: String = "",
        var orgName: String = "",
        var fileName: String = "",
        var insertTime: String = "",
    )
}
