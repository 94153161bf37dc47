/*
 * Builds the content screen's click listeners from the view they serve and the screen. Each
 * listener gets a new Ref.LongRef that starts at 0, so the first tap on any of them is far past
 * its throttle window and goes through.
 */
package com.garvaro.module_mail.ui

import android.view.View
import com.garvaro.module_mail.databinding.MailActivityEmailContentShowBinding
import kotlin.jvm.internal.Ref

// The content screen's click listeners, each with its own debounce clock.
fun singleClickStar(view: View, activity: EmailContentShowActivity, binding: MailActivityEmailContentShowBinding) =
    StarClickListener(Ref.LongRef(), view, activity, binding)
fun singleClickDelete(view: View, activity: EmailContentShowActivity) = DeleteClickListener(Ref.LongRef(), view, activity)
fun singleClickReply(view: View, activity: EmailContentShowActivity) = ReplyClickListener(Ref.LongRef(), view, activity)
fun singleClickRecover(view: View, activity: EmailContentShowActivity) = RecoverClickListener(Ref.LongRef(), view, activity)
fun singleClickForward(view: View, activity: EmailContentShowActivity) = AttachmentClickListener(Ref.LongRef(), view, activity)
/**
 * These three serve the reply options popup. ReplyClickListener opens it unless the mail has
 * exactly one To recipient and empty CC and BCC lists. Their listeners throttle at 1500 ms rather
 * than 500.
 */
fun singleClickReplySend(view: View, activity: EmailContentShowActivity) = ReplyOptionReplyClickListener(Ref.LongRef(), view, activity)
fun singleClickReplyAll(view: View, activity: EmailContentShowActivity) = ReplyOptionReplyAllClickListener(Ref.LongRef(), view, activity)
fun singleClickReplyCancel(view: View, activity: EmailContentShowActivity) = ReplyOptionCancelClickListener(Ref.LongRef(), view, activity)
fun singleClickForwardInclude(view: View, activity: EmailContentShowActivity) = ForwardClickListener(Ref.LongRef(), view, activity)
fun singleClickForwardUninclude(view: View, activity: EmailContentShowActivity) = ForwardWithoutAttachmentClickListener(Ref.LongRef(), view, activity)
fun singleClickForwardCancel(view: View, activity: EmailContentShowActivity) = ThrottledActionClickListener(Ref.LongRef(), view, activity)
