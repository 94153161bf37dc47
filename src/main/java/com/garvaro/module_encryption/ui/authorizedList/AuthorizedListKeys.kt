/*
 * Bundle argument keys for passing a file id and its authorization status.
 */
package com.garvaro.module_encryption.ui.authorizedList

// Bundle参数
const val FILE_ID = "fileId"
const val AUTH_STATUS = "authStatus"
