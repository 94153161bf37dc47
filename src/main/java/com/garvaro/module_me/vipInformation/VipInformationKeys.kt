package com.garvaro.module_me.vipInformation

/**
 * Constants for VIP information keys, values
 */
object VipInformationKeys {
    /**
     * Changing this string breaks lookups of values saved under the old key.
     */
    const val butOrRecStateKey = "butOrRecState"
}
