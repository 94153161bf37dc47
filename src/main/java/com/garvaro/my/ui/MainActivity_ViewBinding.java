/*
 * Fills the view fields of a MainActivity from a source view hierarchy using ButterKnife lookups,
 * and sends clicks on eleven views to the activity's single onViewClicked(View) method. The
 * constructor does every lookup and wires every listener in one pass. unbind then clears the
 * activity's fields, detaches each listener and drops the target. The target field and the eleven
 * view fields are the state the two share, so unbind only works after the constructor has
 * finished, and only once.
 */
package com.garvaro.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * This field and the ten below keep each view that received a click listener. unbind can then
   * remove the listener even from a view that has no field on target.
   */
  private View view2131558753;

  private View view2131558626;

  private View view2131558632;

  private View view2131558636;

  private View view2131558640;

  private View view2131558644;

  private View view2131558648;

  private View view2131558652;

  private View view2131558656;

  private View view2131558661;

  private View view2131558664;

  /**
   * If source lacks a required id, or a view has the wrong class, the ButterKnife Utils call
   * throws an exception naming the field or method from the quoted description. Construction stops
   * at the first lookup that fails.
   */
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is looked up once here, then cast into its
    // typed field and stored for unbind.
    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is fetched as a plain View first because the same instance serves both the
    // titleMoreList field and the click binding. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_more_list, "field 'titleMoreList' and method 'onViewClicked'");
    target.titleMoreList = Utils.castView(view, R.id.title_more_list, "field 'titleMoreList'", ImageView.class);
    view2131558753 = view;
    // The listener is an anonymous class that captures target. As long as the view holds this
    // listener, it keeps the activity reachable, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method and passes itself as p0. For example, a tap
        // on the llInbox row passes the llInbox view, so the activity can tell the source apart
        // only through p0.
        target.onViewClicked(p0);
      }
    });
    target.inboxChose = Utils.findRequiredViewAsType(source, R.id.inbox_chose, "field 'inboxChose'", ImageView.class);
    target.tvInboxNumber = Utils.findRequiredViewAsType(source, R.id.tv_inbox_number, "field 'tvInboxNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_inbox, "field 'llInbox' and method 'onViewClicked'");
    target.llInbox = Utils.castView(view, R.id.ll_inbox, "field 'llInbox'", LinearLayout.class);
    view2131558626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEncryptedNumber = Utils.findRequiredViewAsType(source, R.id.tv_encrypted_number, "field 'tvEncryptedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_encrypted_mail, "field 'llEncryptedMail' and method 'onViewClicked'");
    target.llEncryptedMail = Utils.castView(view, R.id.ll_encrypted_mail, "field 'llEncryptedMail'", LinearLayout.class);
    view2131558632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_number, "field 'tvStartNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_mail, "field 'llStartMail' and method 'onViewClicked'");
    target.llStartMail = Utils.castView(view, R.id.ll_start_mail, "field 'llStartMail'", LinearLayout.class);
    view2131558636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMailNumber = Utils.findRequiredViewAsType(source, R.id.tv_mail_number, "field 'tvMailNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mail_list, "field 'llMailList' and method 'onViewClicked'");
    target.llMailList = Utils.castView(view, R.id.ll_mail_list, "field 'llMailList'", LinearLayout.class);
    view2131558640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDrafsNumber = Utils.findRequiredViewAsType(source, R.id.tv_drafs_number, "field 'tvDrafsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_drafts, "field 'llDrafts' and method 'onViewClicked'");
    target.llDrafts = Utils.castView(view, R.id.ll_drafts, "field 'llDrafts'", LinearLayout.class);
    view2131558644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_number, "field 'tvSendNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    view2131558648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeleteNumber = Utils.findRequiredViewAsType(source, R.id.tv_delete_number, "field 'tvDeleteNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view2131558652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJunkNumber = Utils.findRequiredViewAsType(source, R.id.tv_junk_number, "field 'tvJunkNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_junk_mail, "field 'llJunkMail' and method 'onViewClicked'");
    target.llJunkMail = Utils.castView(view, R.id.ll_junk_mail, "field 'llJunkMail'", LinearLayout.class);
    view2131558656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_chat has no matching count text view, unlike the rows above, each of which pairs a number
    // TextView with a clickable LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'll_chat' and method 'onViewClicked'");
    target.ll_chat = Utils.castView(view, R.id.ll_chat, "field 'll_chat'", LinearLayout.class);
    view2131558661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_edit is bound for the click only and no field of target receives it. That is why the
    // description names only the method, and unbind has no field to null for it.
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onViewClicked'");
    view2131558664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once, after construction. Clearing the fields and listeners lets the views and
   * the activity be collected independently of each other.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here, before it can touch the view fields
    // that are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the fields the constructor filled are reset here; the ll_edit view never had a field on
    // target.
    target.leftImg = null;
    target.title = null;
    target.titleMoreList = null;
    target.inboxChose = null;
    target.tvInboxNumber = null;
    target.llInbox = null;
    target.tvEncryptedNumber = null;
    target.llEncryptedMail = null;
    target.tvStartNumber = null;
    target.llStartMail = null;
    target.tvMailNumber = null;
    target.llMailList = null;
    target.tvDrafsNumber = null;
    target.llDrafts = null;
    target.tvSendNumber = null;
    target.llSend = null;
    target.tvDeleteNumber = null;
    target.llDelete = null;
    target.tvJunkNumber = null;
    target.llJunkMail = null;
    target.ll_chat = null;

    // Each stored view drops its listener before its reference is cleared. The order between views
    // does not matter, but this set must match the eleven views wired in the constructor, or a
    // listener stays attached.
    view2131558753.setOnClickListener(null);
    view2131558753 = null;
    view2131558626.setOnClickListener(null);
    view2131558626 = null;
    view2131558632.setOnClickListener(null);
    view2131558632 = null;
    view2131558636.setOnClickListener(null);
    view2131558636 = null;
    view2131558640.setOnClickListener(null);
    view2131558640 = null;
    view2131558644.setOnClickListener(null);
    view2131558644 = null;
    view2131558648.setOnClickListener(null);
    view2131558648 = null;
    view2131558652.setOnClickListener(null);
    view2131558652 = null;
    view2131558656.setOnClickListener(null);
    view2131558656 = null;
    view2131558661.setOnClickListener(null);
    view2131558661 = null;
    view2131558664.setOnClickListener(null);
    view2131558664 = null;

    // Nulling target last marks this binder as spent for the check at the top of unbind.
    this.target = null;
  }
}
