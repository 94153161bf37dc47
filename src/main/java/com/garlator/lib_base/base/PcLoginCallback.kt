/*
 * String callback that opens the PC login screen through ModuleMainApi, passing the entity's mac
 * and the received string.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ScanLoginEntity
import com.garlator.lib_base.export.ModuleMainApi

internal class PcLoginCallback(private val entity: ScanLoginEntity) : (String) -> Unit {

    override fun invoke(it: String) {
        ModuleMainApi.navToPCLoginActivity(entity.mac, it)
    }
}
