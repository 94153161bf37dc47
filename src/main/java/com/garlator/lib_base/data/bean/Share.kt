/*
 * Pairs a CoinInfo with one page of Article results; both fields are reassignable.
 */
package com.garlator.lib_base.data.bean

data class Share(
    var coinInfo: CoinInfo,
    var shareArticles: PageResponse<Article>
)
