/*
 * Declares the typed view handles for the me_fragment_me layout and the static entry points that
 * create them. A caller either inflates the layout or binds a view that already exists. Both paths
 * hand R.layout.me_fragment_me to ViewDataBinding, which returns a concrete subclass whose super
 * call fills every public final view field through the constructor here. Screen code then reads
 * those fields directly, and nothing in this class reassigns them. Only rootLayout may be null,
 * because MeFragmentMeBindingImpl passes null for it.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.coorchice.library.SuperTextView;

/**
 * Abstract, so each layout variant supplies its own subclass. It holds 43 view references and
 * declares no binding variables or observable fields of its own.
 */
public abstract class MeFragmentMeBinding extends ViewDataBinding {

  /**
   * Views are matched by position, so a subclass's super call must list them in exactly this
   * order. If a parameter is added or moved, every super call that feeds this constructor must
   * change with it; otherwise two neighbours of the same type, such as two TextViews, compile fine
   * but land in each other's fields. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observed fields, and both subclasses shown pass 0.
   */
  public MeFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageFilterView avatar ,LinearLayout cvModuleInviteFriend ,TextView freeKeyCounts ,TextView giftVip ,TextView helpCenter ,TextView id ,ConstraintLayout info_layout ,LinearLayout info_lin ,View isMsgRedPoint ,ImageView ivVideoAudio ,LinearLayout keyNumber ,LinearLayout llClearCache ,LinearLayout llFilePermission ,LinearLayout llModuleHideApp ,ImageView meNotification ,ImageView meScan ,TextView nickName ,SuperTextView openVip ,TextView rlModuleAppComouflage ,View rlModuleAppComouflageView ,TextView rlModuleAppHidden ,View rlModuleAppHiddenView ,LinearLayout rlModuleComment ,TextView rlModuleIntrusionRecords ,TextView rlModuleKnowledgeRecords ,RelativeLayout rootLayout ,NestedScrollView scrollView ,LinearLayout setting ,Switch swCompat ,Switch swFilePermission ,Switch swFilpHide ,Switch swPhone ,Switch swPropellingMovement ,LinearLayout taskCenter ,View taskCenterRedDot ,TextView tvClearCache ,TextView tvModuleIntrusionRecordsNum ,TextView tvModuleKnowledgeRecords ,TextView tvVideoAudio ,TextView useSecretKeyCount ,TextView veEndtime ,View viewBg ,ImageView vipType) {
    super(_bindingComponent, _root, _localFieldCount);
         this.avatar = avatar;
         this.cvModuleInviteFriend = cvModuleInviteFriend;
         this.freeKeyCounts = freeKeyCounts;
         this.giftVip = giftVip;
         this.helpCenter = helpCenter;
         this.id = id;
         // The parameter info_layout is stored in the camel-case field infoLayout, and info_lin
         // below goes to infoLin in the same way.
         this.infoLayout = info_layout;
         this.infoLin = info_lin;
         this.isMsgRedPoint = isMsgRedPoint;
         this.ivVideoAudio = ivVideoAudio;
         this.keyNumber = keyNumber;
         this.llClearCache = llClearCache;
         this.llFilePermission = llFilePermission;
         this.llModuleHideApp = llModuleHideApp;
         this.meNotification = meNotification;
         this.meScan = meScan;
         this.nickName = nickName;
         this.openVip = openVip;
         this.rlModuleAppComouflage = rlModuleAppComouflage;
         this.rlModuleAppComouflageView = rlModuleAppComouflageView;
         this.rlModuleAppHidden = rlModuleAppHidden;
         this.rlModuleAppHiddenView = rlModuleAppHiddenView;
         this.rlModuleComment = rlModuleComment;
         this.rlModuleIntrusionRecords = rlModuleIntrusionRecords;
         this.rlModuleKnowledgeRecords = rlModuleKnowledgeRecords;
         // This is the only assignment that can store null, as its @Nullable declaration allows.
         this.rootLayout = rootLayout;
         this.scrollView = scrollView;
         this.setting = setting;
         this.swCompat = swCompat;
         this.swFilePermission = swFilePermission;
         this.swFilpHide = swFilpHide;
         this.swPhone = swPhone;
         this.swPropellingMovement = swPropellingMovement;
         this.taskCenter = taskCenter;
         this.taskCenterRedDot = taskCenterRedDot;
         this.tvClearCache = tvClearCache;
         this.tvModuleIntrusionRecordsNum = tvModuleIntrusionRecordsNum;
         this.tvModuleKnowledgeRecords = tvModuleKnowledgeRecords;
         this.tvVideoAudio = tvVideoAudio;
         this.useSecretKeyCount = useSecretKeyCount;
         this.veEndtime = veEndtime;
         this.viewBg = viewBg;
         this.vipType = vipType;
  }


        @NonNull
            public final ImageFilterView avatar;  
                @NonNull
            public final LinearLayout cvModuleInviteFriend;  
                @NonNull
            public final TextView freeKeyCounts;  
                @NonNull
            public final TextView giftVip;  
                @NonNull
            public final TextView helpCenter;  
                @NonNull
            public final TextView id;  
                @NonNull
            public final ConstraintLayout infoLayout;  
                @NonNull
            public final LinearLayout infoLin;  
                @NonNull
            public final View isMsgRedPoint;  
                @NonNull
            public final ImageView ivVideoAudio;  
                @NonNull
            public final LinearLayout keyNumber;  
                @NonNull
            public final LinearLayout llClearCache;  
                @NonNull
            public final LinearLayout llFilePermission;  
                @NonNull
            public final LinearLayout llModuleHideApp;  
                @NonNull
            public final ImageView meNotification;  
                @NonNull
            public final ImageView meScan;  
                @NonNull
            public final TextView nickName;  
                @NonNull
            public final SuperTextView openVip;  
                @NonNull
            public final TextView rlModuleAppComouflage;  
                @NonNull
            public final View rlModuleAppComouflageView;  
                @NonNull
            public final TextView rlModuleAppHidden;  
                @NonNull
            public final View rlModuleAppHiddenView;  
                @NonNull
            public final LinearLayout rlModuleComment;  
                @NonNull
            public final TextView rlModuleIntrusionRecords;  
                @NonNull
            public final TextView rlModuleKnowledgeRecords;  
    /**
     * Unlike every other field, this one may be null. MeFragmentMeBindingImpl passes null here and
     * keeps the root in its own rootLayout3, while MeFragmentMeBindingSw600dpImpl passes the root
     * view, so callers must check before use.
     */
    @Nullable
        public final RelativeLayout rootLayout;

                @NonNull
            public final NestedScrollView scrollView;  
                @NonNull
            public final LinearLayout setting;  
                @NonNull
            public final Switch swCompat;  
                @NonNull
            public final Switch swFilePermission;  
                @NonNull
            public final Switch swFilpHide;  
                @NonNull
            public final Switch swPhone;  
                @NonNull
            public final Switch swPropellingMovement;  
                @NonNull
            public final LinearLayout taskCenter;  
                @NonNull
            public final View taskCenterRedDot;  
                @NonNull
            public final TextView tvClearCache;  
                @NonNull
            public final TextView tvModuleIntrusionRecordsNum;  
                @NonNull
            public final TextView tvModuleKnowledgeRecords;  
                @NonNull
            public final TextView tvVideoAudio;  
                @NonNull
            public final TextView useSecretKeyCount;  
                @NonNull
            public final TextView veEndtime;  
                @NonNull
            public final View viewBg;  
                @NonNull
            public final ImageView vipType;  
  /**
   * The shortest form uses no parent, no attaching and the default binding component. It goes
   * through the two-argument overload, which passes root as null and attachToRoot as false.
   */
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known. root supplies the layout params, and attachToRoot true also
   * adds the inflated view to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the overload below. inflateInternal inflates
   * R.layout.me_fragment_me and returns the binding for that layout typed as this class.
   */
  @Deprecated
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false, so the returned view has no
   * parent and gets no layout params from one.
   */
  @Deprecated
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, null, false, component);
  }

  /**
   * For a view that was already inflated from me_fragment_me by some other means; uses the default
   * component.
   */
  public static MeFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for R.layout.me_fragment_me. The cast holds only
    // when the view was inflated from this layout.
    return (MeFragmentMeBinding)bind(component, view, R.layout.me_fragment_me);
  }
}
