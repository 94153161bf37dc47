/*
 * Each call of this provider lambda returns a newly constructed IssueCategorizationAdapter.
 */
package com.garvaro.module_me.helpCenter

import com.garvaro.module_me.adapter.IssueCategorizationAdapter

private val IssueCategorizationAdapterProvider: () -> IssueCategorizationAdapter = {
        IssueCategorizationAdapter()
}
