/*
 * Groups the param1 and param2 key strings as compile-time constants.
 */
package com.garvaro.module_encryption.ui.courseware

object ParamKeys {
    const val param1Key: String = "param1"

    const val param2Key: String = "param2"
}
