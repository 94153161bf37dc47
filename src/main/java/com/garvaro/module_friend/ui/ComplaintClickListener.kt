/*
 * Opens SubmitComplaintInformationActivity for the contact shown in FriendInfoActivity, passing
 * its contactBean as the "data" extra. Taps less than 500 ms after the previous tap are ignored.
 */
package com.garvaro.module_friend.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ComplaintClickListener : View.OnClickListener{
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
        // The stamp is updated before the check, so ignored taps also restart the window. For
        // example, taps at 1000 and 1300 give a diff of 300, so the second is dropped, and a tap
        // at 1900 then gives 600 and runs.
        lastClickTime!!.element = System.currentTimeMillis()
        if (timeDiff < 500) {
            return
        }
        val textView = targetView as TextView?
        activity!!.startActivity(
            Intent(activity, SubmitComplaintInformationActivity::class.java)
                .putExtra("data", activity!!.contactBean)
        )
    }
}
