package com.garlator.lib_base.base

import com.garvaro.module_encryption.data.bean.OrgInfo

/**
 * Returns a no-op, so an OrgInfo passed to it is ignored.
 */
internal fun NoViewModel.orgInfoCallback(): (OrgInfo) -> Unit {
    return {}
}
