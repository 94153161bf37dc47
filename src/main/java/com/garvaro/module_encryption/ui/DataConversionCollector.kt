/*
 * Casts each upstream value to DecryptFileBean, logs its original path, converts it through the
 * fragment's dataConversion and emits the result downstream.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class DataConversionCollector(
    private val collector: FlowCollector<DecryptFileBean>,
    private val fragment: EncryptedFragment
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other value type throws ClassCastException, which ends collection.
        val decryptFileBean = value as DecryptFileBean
        LogUtil.e("测试加密文件：" + decryptFileBean.originalPath)
        val item = fragment.dataConversion(decryptFileBean)
        collector.emit(item)
    }
}
