/*
 * Parcelable, so the token pair can be passed through Bundles or Intents.
 */
package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserToken(val jti: String = "", val accessToken: String = "") : Parcelable
