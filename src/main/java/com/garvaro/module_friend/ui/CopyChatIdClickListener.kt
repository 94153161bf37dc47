/*
 * Opens the authorization record for the contact shown in FriendInfoActivity by passing its
 * friendId to EncryptionRoutes. Taps are debounced through the shared LongRef stamp.
 */
package com.garvaro.module_friend.ui

import android.view.View
import android.widget.TextView
import app.route.EncryptionRoutes
import kotlin.jvm.internal.Ref

class CopyChatIdClickListener : View.OnClickListener{
    var lastClickTime: Ref.LongRef?=null
    var targetView: View?=null
    var activity: FriendInfoActivity?=null
    constructor(lastClickTime : Ref.LongRef, targetView: View?, activity: FriendInfoActivity?){
        this.lastClickTime=lastClickTime
        this.targetView=targetView
        this.activity=activity
    }
    override fun onClick(v: View?) {
        val currentTime: Long = System.currentTimeMillis()
        val timeDiff: Long = currentTime - lastClickTime!!.element
        // Because the stamp is a LongRef passed in, every listener given the same instance
        // debounces against the others.
        lastClickTime!!.element = System.currentTimeMillis()
        if (timeDiff < 500) {
            return
        }
        val textView = targetView as TextView?
        val mRelationId=activity!!.contactBean!!.friendId
        // The activity's contactBean must already be loaded, since the !! throws when it is null.
        EncryptionRoutes.openAuthorizationRecord(mRelationId)
    }
}
