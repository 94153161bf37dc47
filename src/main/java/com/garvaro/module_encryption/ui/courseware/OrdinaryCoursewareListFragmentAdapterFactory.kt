/*
 * A stateless singleton function that supplies OrdinaryCoursewareListAdapter instances when
 * invoked.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.adapter.OrdinaryCoursewareListAdapter

import kotlin.jvm.functions.Function0

internal object OrdinaryCoursewareListFragmentAdapterFactory : Function0<OrdinaryCoursewareListAdapter> {

    override fun invoke(): OrdinaryCoursewareListAdapter {
        // Every call builds a new adapter; none is cached or shared.
        return OrdinaryCoursewareListAdapter()
    }
}
