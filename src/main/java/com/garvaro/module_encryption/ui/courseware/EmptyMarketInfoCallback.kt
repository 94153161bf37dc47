/*
 * No-op MarketInfo callback for callers that ignore the result.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.MarketInfo

internal val emptyMarketInfo: (marketInfo: MarketInfo) -> Unit = {
    /*does nothing*/
}
