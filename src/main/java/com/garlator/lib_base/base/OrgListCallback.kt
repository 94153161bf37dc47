package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.OrgListBean

/**
 * Returns a no-op, so a list passed to it is ignored.
 */
internal fun NoViewModel.orgListCallback(): (List<OrgListBean>) -> Unit {
    return {}
}
