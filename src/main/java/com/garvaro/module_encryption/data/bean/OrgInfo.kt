/*
 * Single-field holder whose limiType can be changed after construction.
 */
package com.garvaro.module_encryption.data.bean

data class OrgInfo(
   var limiType: Int
)
