/*
 * Bottom sheet offering two actions on one email: flipping its star flag or its seen flag.
 * onCreate picks each row's label and top icon from the current flags, then wires both rows. A tap
 * flips the flag on the shared EmailMessageBean in place, dismisses the popup and passes that same
 * bean to the ItemActionListener with a type code, so the caller sees the already-flipped value.
 */
package com.garvaro.module_mail.ui.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.garlator.lib_base.db.EmailMessageBean
import com.garvaro.module_mail.R
import com.lxj.xpopup.core.BottomPopupView

class EmailListPop(context: Context,private val model:EmailMessageBean, mOnClickListener: ItemActionListener)  : BottomPopupView(context) {
    private var clickListener: ItemActionListener? = null
    init {
        this.clickListener = mOnClickListener
    }

    override fun onCreate() {
        super.onCreate()
        val read = findViewById<TextView>(R.id.read_email_text)
        val star = findViewById<TextView>(R.id.star_email_text)
        // Labels and icons reflect the state when the popup is created. They are not refreshed
        // after a flip, since the popup dismisses anyway.
        read.text = if (model.isSeen) "标记未读" else "标记已读"
        star.text = if (model.isStar) "取消星标" else "标为星标"
        read.setCompoundDrawablesWithIntrinsicBounds(
            null,
            AppCompatResources.getDrawable(
                context,
                if (model.isSeen) R.drawable.unread_email_icon_gray else R.drawable.read_email_icon_gray
            ),
            null,
            null
        )
        star.setCompoundDrawablesWithIntrinsicBounds(
            null,
            AppCompatResources.getDrawable(
                context,
                if (model.isStar) R.drawable.star_mail_grey else R.drawable.star_select
            ),
            null,
            null
        )
        star.setOnClickListener(object :View.OnClickListener{
            // This is per row and starts at 0, so the first tap always passes. It is reset on
            // every tap, dropped or not, so a burst of taps each under 500 ms apart passes only
            // its first.
            var lastClick = 0L
            override fun onClick(v: View?) {
                // ignore repeated clicks within 500 ms
                val cur = System.currentTimeMillis()
                val delt = cur-lastClick
                lastClick = System.currentTimeMillis()
                if (delt<500L){
                    return
                }
                // The flip happens before onAction, so a message with isStar false arrives with
                // isStar true and type 0.
                model.isStar=!model.isStar
                dismiss()
                clickListener?.onAction(model,0)
            }

        })
        read.setOnClickListener(object :View.OnClickListener{
            var lastClick = 0L
            override fun onClick(v: View?) {
                // ignore repeated clicks within 500 ms
                val cur = System.currentTimeMillis()
                val delt = cur-lastClick
                lastClick = System.currentTimeMillis()
                if (delt<500L){
                    return
                }
                model.isSeen=!model.isSeen
                dismiss()
                clickListener?.onAction(model,1)

            }

        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mail_email_list_pop
    }


    /**
     * type is 0 for the star row and 1 for the read row. message is the same instance the popup
     * was built with.
     */
    interface ItemActionListener{
        fun onAction(message: EmailMessageBean, type:Int)
    }

}
