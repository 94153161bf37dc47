// Stand-in for the app's wrapper of the Baidu location SDK (BDLocationUtil over com.baidu.location, not
// served): no Baidu service here, so a request answers with the last position Android's LocationManager
// knows (GPS, then network), or 0,0 when it knows none or the permission is missing.
package com.garlator.lib_base.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.garlator.lib_base.base.App

class BDLocationUtil private constructor() {

    companion object {
        private val instance = BDLocationUtil()

        fun instance() = instance
    }

    /** [once] asks for a single fix, which is all this stand-in gives. */
    fun requestLocation(callback: (Location) -> Unit, once: Boolean) {
        val manager = App.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val known = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull {
            try { manager.getLastKnownLocation(it) } catch (e: SecurityException) { null }
        }
        callback(known ?: Location(LocationManager.GPS_PROVIDER))
    }
}
