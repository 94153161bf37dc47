/*
 * Defines a Room table row keyed by a non-null record id that can also be passed between Android
 * components as a Parcelable.
 */
package com.garlator.lib_base.db

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Only org and userEmail are nullable.
 */
@Parcelize
@Entity(tableName = "DecryptionCallbacksBean")
data class DecryptionCallbacksBean(
    /**
     * 邮件id
     */
    @PrimaryKey
    @NonNull
    var recordId: String = "",

    var org: Boolean? = false,
    /**
     * 邮箱用户名
     */
    var userEmail: String? = "",
) : Parcelable
