/*
 * Wires a MeFragment to its layout with ButterKnife. The constructor looks up each required view
 * under source, casts it and stores it in the fragment's fields. Clickable views also get a
 * debouncing listener that forwards to the fragment's single onViewClicked(View). Every view given
 * a listener is kept in one of this class's own view fields, because unbind needs those references
 * to detach the listeners. Construct once, then unbind once: a second unbind throws, and after
 * unbind the fragment's bound fields are null.
 */
package com.garvaro.my.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;
import com.garvaro.my.view.PieChartView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private MeFragment target;

    /**
     * Each of these fields holds one view that received a click listener, kept only so unbind can
     * clear that listener; none is read anywhere else in this class.
     */
    private View view7f08015a;
    private View view7f08015b;
    private View view7f080162;
    private View view7f080198;
    private View view7f0801a7;
    private View view7f08019e;
    private View view7f08018b;
    private View view7f08019c;
    private View view7f080183;
    private View view7f080339;
    private View view7f080104;
    private View view7f080103;
    private View view7f080278;
    private View view7f080059;
    private View view7f0802e4;
    private View view7f0801c1;
    private View view7f08016f;

    /**
     * source is the root view to search. Utils.findRequiredView throws if an id is absent and
     * Utils.castView throws if the view is not the given class, so a layout lacking any of these
     * ids fails here instead of leaving a field null. The quoted strings only describe the field
     * or method in those error messages.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Views bound without a listener use findRequiredViewAsType, which does the find and the
        // cast in one call.
        target.prentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'prentLayout'", LinearLayout.class);
        // Views that both fill a field and take clicks are found first as a plain View and cast
        // for the field. The uncast reference is then reused for the listener.
        View view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'mIvHeadPortraits' and method 'onViewClicked'");
        target.mIvHeadPortraits = Utils.castView(view, R.id.iv_head_portrait, "field 'mIvHeadPortraits'", ImageView.class);
        // Stored before the listener is attached so unbind can later reach this exact view and
        // remove it.
        view7f08015a = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind replaces the listener with null. DebouncingOnClickListener collapses rapid
        // repeated taps, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A separate local, view1, is used here; the pattern is the same, and view is reused again
        // from the next lookup on.
        View view1 = Utils.findRequiredView(source, R.id.iv_head_portrait_text, "field 'head_txt' and method 'onViewClicked'");
        target.head_txt = Utils.castView(view1, R.id.iv_head_portrait_text, "field 'head_txt'",TextView.class);
        view7f08015b = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // Display-only text views get no listener and no view field; unbind only nulls them in the
        // fragment.
        target.tvUserPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_num, "field 'tvUserPhoneNum'", TextView.class);
        target.mTvUserEmailAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_email_account, "field 'mTvUserEmailAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onViewClicked'");
        target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        view7f080162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_email_set, "field 'mLlEmailSet' and method 'onViewClicked'");
        target.mLlEmailSet = Utils.castView(view, R.id.ll_email_set, "field 'mLlEmailSet'", LinearLayout.class);
        view7f080198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvEmailAccount = Utils.findRequiredViewAsType(source, R.id.tv_email_account, "field 'mTvEmailAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nick_name, "field 'mLlNickName' and method 'onViewClicked'");
        target.mLlNickName = Utils.castView(view, R.id.ll_nick_name, "field 'mLlNickName'", LinearLayout.class);
        view7f0801a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_help, "field 'mLlHelp' and method 'onViewClicked'");
        target.mLlHelp = Utils.castView(view, R.id.ll_help, "field 'mLlHelp'", LinearLayout.class);
        view7f08019e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'mLlClearCache' and method 'onViewClicked'");
        target.mLlClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'mLlClearCache'", LinearLayout.class);
        view7f08018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'mTvClearCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
        target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
        view7f08019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs' and method 'onViewClicked'");
        target.mLlAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
        view7f080183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logout text goes through the same onViewClicked as every other clickable view here;
        // only the passed view differs.
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogOut' and method 'onViewClicked'");
        target.mTvLogOut = Utils.castView(view, R.id.tv_logout, "field 'mTvLogOut'", TextView.class);
        view7f080339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvKeyUsageAmount = Utils.findRequiredViewAsType(source, R.id.tv_key_usage_amount, "field 'mTvKeyUsageAmount'", TextView.class);
        // The cast checks that the layout really holds this app's PieChartView at pie_chart.
        target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChartView'", PieChartView.class);
        view = Utils.findRequiredView(source, R.id.get_vip_now_tv, "field 'get_vip_tv' and method 'onViewClicked'");
        target.get_vip_tv = Utils.castView(view, R.id.get_vip_now_tv, "field 'get_vip_tv'", TextView.class);
        view7f080104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These three VIP text views are displays only, bound without listeners.
        target.vipMembersPackageTx = Utils.findRequiredViewAsType(source, R.id.vip_members_package_tx, "field 'vipMembersPackageTx'", TextView.class);
        target.vipExpirationDateTx = Utils.findRequiredViewAsType(source, R.id.vip_expiration_date_tx, "field 'vipExpirationDateTx'", TextView.class);
        target.vipRemainingDaysTx = Utils.findRequiredViewAsType(source, R.id.vip_remaining_days_tx, "field 'vipRemainingDaysTx'", TextView.class);

        view = Utils.findRequiredView(source, R.id.get_experience_vip_relative, "field 'mRelativeLayout' and method 'onViewClicked'");
        target.mRelativeLayout = Utils.castView(view, R.id.get_experience_vip_relative, "field 'mRelativeLayout'", RelativeLayout.class);
        view7f080103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.select_vip_layout, "field 'selectVipLayout' and method 'onViewClicked'");
        target.selectVipLayout = Utils.castView(view, R.id.select_vip_layout, "field 'selectVipLayout'", LinearLayout.class);
        view7f080278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //选择体验vip之前的状态
        view = Utils.findRequiredView(source, R.id.befor_vip_state, "field 'beforRelativeLayout' and method 'onViewClicked'");
        target.beforRelativeLayout = Utils.castView(view, R.id.befor_vip_state, "field 'beforRelativeLayout'", RelativeLayout.class);
        view7f080059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.topay_vip, "field 'to_pay_vip_tx' and method 'onViewClicked'");
        target.to_pay_vip_tx = Utils.castView(view, R.id.topay_vip, "field 'to_pay_vip_tx'", TextView.class);
        view7f0802e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_writeoff_us, "field 'll_writeoff_us' and method 'onViewClicked'");
        target.ll_writeoff_us = Utils.castView(view, R.id.ll_writeoff_us, "field 'll_writeoff_us'", LinearLayout.class);
        view7f0801c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // layout_no_email is looked up only for its click. No fragment field receives it, so
        // unbind has only its listener and stored view to clear.
        view = Utils.findRequiredView(source, R.id.layout_no_email, "method 'onViewClicked'");
        view7f08016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the fragment's bound fields first, then detaches every listener this binding attached
     * and drops the stored views. After that, neither the fragment nor its views keep the other
     * reachable through this binding.
     */
    @Override
    public void unbind() {
        MeFragment target = this.target;
        // Reading target into a local and nulling the field right away makes any second call throw
        // here, before it can touch views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment must not use these fields; any access would throw
        // NullPointerException.
        target.prentLayout = null;
        target.mIvHeadPortraits = null;
        target.head_txt = null;
        target.tvUserPhoneNum = null;
        target.mTvUserEmailAccount = null;
        target.mIvQrCode = null;
        target.mLlEmailSet = null;
        target.mTvEmailAccount = null;
        target.mLlNickName = null;
        target.mTvNickName = null;
        target.mLlHelp = null;
        target.mLlClearCache = null;
        target.mTvClearCache = null;
        target.mLlFeedback = null;
        target.mLlAboutUs = null;
        target.mTvLogOut = null;
        target.mTvKeyUsageAmount = null;
        target.mPieChartView = null;
        target.get_vip_tv = null;
        target.vipMembersPackageTx = null;
        target.vipExpirationDateTx = null;
        target.vipRemainingDaysTx = null;
        target.mRelativeLayout = null;
        target.selectVipLayout = null;

        target.beforRelativeLayout = null;
        target.to_pay_vip_tx = null;
        target.ll_writeoff_us = null;

        // setOnClickListener(null) removes the anonymous listener that captured the fragment; the
        // view field is then dropped too.
        view7f08015a.setOnClickListener(null);
        view7f08015a = null;
        view7f08015b.setOnClickListener(null);
        view7f08015b = null;
        view7f080162.setOnClickListener(null);
        view7f080162 = null;
        view7f080198.setOnClickListener(null);
        view7f080198 = null;
        view7f0801a7.setOnClickListener(null);
        view7f0801a7 = null;
        view7f08019e.setOnClickListener(null);
        view7f08019e = null;
        view7f08018b.setOnClickListener(null);
        view7f08018b = null;
        view7f08019c.setOnClickListener(null);
        view7f08019c = null;
        view7f080183.setOnClickListener(null);
        view7f080183 = null;
        view7f080339.setOnClickListener(null);
        view7f080339 = null;
        view7f080104.setOnClickListener(null);
        view7f080104 = null;
        view7f080103.setOnClickListener(null);
        view7f080103 = null;

        view7f080278.setOnClickListener(null);
        view7f080278 = null;

        view7f080059.setOnClickListener(null);
        view7f080059 = null;

        view7f0802e4.setOnClickListener(null);
        view7f0802e4 = null;

        view7f0801c1.setOnClickListener(null);
        view7f0801c1 = null;

        // The last one is layout_no_email's view, which had a listener but no fragment field.
        view7f08016f.setOnClickListener(null);
        view7f08016f = null;
    }
}
