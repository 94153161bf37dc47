/*
 * No-op callback for callers that need no reaction.
 */
package com.garvaro.module_encryption.ui.courseware

internal val downloadBurialPointCallback: () -> Unit = {
    /*do nothing*/
}
