/*
 * Turns the params map into JSON and gives it to the activity's decodeCallback, together with a
 * lambda that inserts the same rows again when invoked.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson

fun uploadDecryptionCallbacks(params: MutableMap<String, Any>,
                              activity: BaseVMBActivity<*, *>,
                              data: MutableList<DecryptionCallbacksBean>) {
    activity.decodeCallback(params.toJson(), launchInsertDecryptionCallbacks(activity, data))
}
