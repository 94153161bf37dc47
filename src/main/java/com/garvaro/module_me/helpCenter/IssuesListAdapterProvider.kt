/*
 * Each call of this provider lambda builds a new IssuesListAdapter, passing the GridLayoutManager
 * vertical orientation constant.
 */
package com.garvaro.module_me.helpCenter

import androidx.recyclerview.widget.GridLayoutManager
import com.garvaro.module_me.adapter.IssuesListAdapter

private val IssuesListAdapterProvider: () -> IssuesListAdapter = {
        IssuesListAdapter(GridLayoutManager.VERTICAL)
    }
