/*
 * Turns the root view of one of this module's inflated layouts into the matching binding object,
 * choosing between a default class and a wide-screen (sw600dp) class by the view's tag. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 60.
 * The switch in getDataBinder then picks the layout by that number, and the tag string selects
 * which of at most two binding classes to build. getLayoutId runs the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a bindable-property
 * number into its name through InnerBrLookup. All tables are static, filled once when their class
 * is initialized, and only read by the methods here.
 */
package com.garvaro.module_me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.databinding.MeActivityAboutUsBindingImpl;
import com.garvaro.module_me.databinding.MeActivityAboutUsBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityAccountInformationBindingImpl;
import com.garvaro.module_me.databinding.MeActivityAccountInformationBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityAddEmailBindingImpl;
import com.garvaro.module_me.databinding.MeActivityAddEmailBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityAppIconListBindingImpl;
import com.garvaro.module_me.databinding.MeActivityAppIconListBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityCallDurationDetailBindingImpl;
import com.garvaro.module_me.databinding.MeActivityCallDurationDetailBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityChangeDigiticalPwdBindingImpl;
import com.garvaro.module_me.databinding.MeActivityChangeDigiticalPwdBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityChangeGesturePwdBindingImpl;
import com.garvaro.module_me.databinding.MeActivityChangeGesturePwdBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityChangeHideenSiKongAppBindingImpl;
import com.garvaro.module_me.databinding.MeActivityChangeHideenSiKongAppBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityChangeIconAppBindingImpl;
import com.garvaro.module_me.databinding.MeActivityChangeIconAppBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityChangePasswordTypeBindingImpl;
import com.garvaro.module_me.databinding.MeActivityChangePasswordTypeBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityChangePwdBindingImpl;
import com.garvaro.module_me.databinding.MeActivityConfidentialityIdentityVerificationBindingImpl;
import com.garvaro.module_me.databinding.MeActivityConfidentialityIdentityVerificationBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityConfirmUnsubscribeBindingImpl;
import com.garvaro.module_me.databinding.MeActivityConfirmUnsubscribeBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityEmailLoginBindingImpl;
import com.garvaro.module_me.databinding.MeActivityEmailLoginBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityEmailServiceSettingBindingImpl;
import com.garvaro.module_me.databinding.MeActivityEmailServiceSettingBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityEmailSettingBindingImpl;
import com.garvaro.module_me.databinding.MeActivityEmailSettingBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityGiftVipBindingImpl;
import com.garvaro.module_me.databinding.MeActivityHelpCenterBindingImpl;
import com.garvaro.module_me.databinding.MeActivityHelpCenterBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityHelpCenterContentBindingImpl;
import com.garvaro.module_me.databinding.MeActivityHelpCenterContentBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityIdentityAuthenticationBindingImpl;
import com.garvaro.module_me.databinding.MeActivityIdentityAuthenticationBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityIntrusionRecordsBindingImpl;
import com.garvaro.module_me.databinding.MeActivityIntrusionRecordsBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityIssueCategorizationBindingImpl;
import com.garvaro.module_me.databinding.MeActivityIssueCategorizationBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityKeyDetailsBindingImpl;
import com.garvaro.module_me.databinding.MeActivityKeyDetailsBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityMemberBindingImpl;
import com.garvaro.module_me.databinding.MeActivityMemberBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityMyQrCodeInfoBindingImpl;
import com.garvaro.module_me.databinding.MeActivityMyQrCodeInfoBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityNotificationListBindingImpl;
import com.garvaro.module_me.databinding.MeActivityNotificationListBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityOrderDetailsBindingImpl;
import com.garvaro.module_me.databinding.MeActivityOrderDetailsBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityOrderRecordBindingImpl;
import com.garvaro.module_me.databinding.MeActivityOrderRecordBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityPasswordEntryTimeBindingImpl;
import com.garvaro.module_me.databinding.MeActivityPasswordEntryTimeBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityPasswordSettingBindingImpl;
import com.garvaro.module_me.databinding.MeActivityPasswordSettingBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityPullSettingsBindingImpl;
import com.garvaro.module_me.databinding.MeActivityPullSettingsBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityPurchaseAndGiftRecordBindingImpl;
import com.garvaro.module_me.databinding.MeActivitySafetyCenterBindingImpl;
import com.garvaro.module_me.databinding.MeActivitySafetyCenterBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivitySecurityCenterBindingImpl;
import com.garvaro.module_me.databinding.MeActivitySecurityCenterBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivitySecurityQuestionBindingImpl;
import com.garvaro.module_me.databinding.MeActivitySecurityQuestionBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivitySelectContactBindingImpl;
import com.garvaro.module_me.databinding.MeActivitySettingBindingImpl;
import com.garvaro.module_me.databinding.MeActivitySettingBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivitySignatureBindingImpl;
import com.garvaro.module_me.databinding.MeActivitySignatureBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivitySwitchAccountsBindingImpl;
import com.garvaro.module_me.databinding.MeActivitySwitchEngineBindingImpl;
import com.garvaro.module_me.databinding.MeActivityTaskCentreBindingImpl;
import com.garvaro.module_me.databinding.MeActivityTaskCentreBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityTimePurchaseBindingImpl;
import com.garvaro.module_me.databinding.MeActivityUnsubscribeBindingImpl;
import com.garvaro.module_me.databinding.MeActivityUnsubscribeBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityUpdateHeadPortraitBindingImpl;
import com.garvaro.module_me.databinding.MeActivityUpdateHeadPortraitBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityUpdateNickNameBindingImpl;
import com.garvaro.module_me.databinding.MeActivityUpdateNickNameBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityValidateBoxPassBindingImpl;
import com.garvaro.module_me.databinding.MeActivityValidateBoxPassBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityVipInformationBindingImpl;
import com.garvaro.module_me.databinding.MeActivityVipInformationBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeActivityWebViewBindingImpl;
import com.garvaro.module_me.databinding.MeActivityWebViewBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeFragmentMeBindingImpl;
import com.garvaro.module_me.databinding.MeFragmentMeBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeFragmentNewMeBindingImpl;
import com.garvaro.module_me.databinding.MeFragmentNewMeBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeFragmentPurchaseAndGiftRecordBindingImpl;
import com.garvaro.module_me.databinding.MeHiddenSiKongAppBottomItemBindingImpl;
import com.garvaro.module_me.databinding.MeHiddenSiKongAppBottomItemBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeHotIssueItemBindingImpl;
import com.garvaro.module_me.databinding.MeHotIssueItemBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeIssueCategorizationItemBindingImpl;
import com.garvaro.module_me.databinding.MeIssueCategorizationItemBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeItemHidenSikongAppBindingImpl;
import com.garvaro.module_me.databinding.MeItemHidenSikongAppBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeItemIntrusionRecordsBindingImpl;
import com.garvaro.module_me.databinding.MeItemIntrusionRecordsBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeNotificationListItemBindingImpl;
import com.garvaro.module_me.databinding.MeNotificationListItemBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MePurchaseAndGiftRecordItemBindingImpl;
import com.garvaro.module_me.databinding.MeTaskCentreItemBindingImpl;
import com.garvaro.module_me.databinding.MeTaskCentreItemBindingSw600dpImpl;
import com.garvaro.module_me.databinding.MeVipInformationItemBindingImpl;
import com.garvaro.module_me.databinding.MeVipInformationItemBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is listed in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and one or two tag entries in
 * InnerLayoutIdLookup. If a layout gets a case but no lookup entry, getDataBinder returns null for
 * it, because the switch is never reached. If it has a lookup entry but no case, the switch
 * matches nothing and the method also ends in null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module"; a constant of 0 would make its layout
   * unreachable.
   */
  public static final int LAYOUT_ABOUTUS = 1;

  public static final int LAYOUT_ACCOUNTINFORMATION = 2;

  public static final int LAYOUT_ADDEMAIL = 3;

  public static final int LAYOUT_APPICONLIST = 4;

  public static final int LAYOUT_CALLDURATIONDETAIL = 5;

  public static final int LAYOUT_CHANGEDIGITICALPWD = 6;

  public static final int LAYOUT_CHANGEGESTUREPWD = 7;

  public static final int LAYOUT_CHANGEHIDEENSIKONGAPP = 8;

  public static final int LAYOUT_CHANGEICONAPP = 9;

  public static final int LAYOUT_CHANGEPASSWORDTYPE = 10;

  /**
   * Number 11 is one of the nine layouts that have only a default variant; the others are 17, 32,
   * 36, 39, 40, 42, 51 and 58.
   */
  public static final int LAYOUT_CHANGEPWD = 11;

  public static final int LAYOUT_CONFIDENTIALITYIDENTITYVERIFICATION = 12;

  public static final int LAYOUT_CONFIRMUNSUBSCRIBE = 13;

  public static final int LAYOUT_EMAILLOGIN = 14;

  public static final int LAYOUT_EMAILSERVICESETTING = 15;

  public static final int LAYOUT_EMAILSETTING = 16;

  public static final int LAYOUT_GIFTVIP = 17;

  public static final int LAYOUT_HELPCENTER = 18;

  public static final int LAYOUT_HELPCENTERCONTENT = 19;

  public static final int LAYOUT_IDENTITYAUTHENTICATION = 20;

  public static final int LAYOUT_INTRUSIONRECORDS = 21;

  public static final int LAYOUT_ISSUECATEGORIZATION = 22;

  public static final int LAYOUT_KEYDETAILS = 23;

  /**
   * Used in the worked example in getDataBinder: R.layout.me_activity_member looks up to 24, and
   * the tag then picks one of two classes.
   */
  public static final int LAYOUT_MEMBER = 24;

  public static final int LAYOUT_MYQRCODEINFO = 25;

  public static final int LAYOUT_NOTIFICATIONLIST = 26;

  public static final int LAYOUT_ORDERDETAILS = 27;

  public static final int LAYOUT_ORDERRECORD = 28;

  public static final int LAYOUT_PASSWORDENTRYTIME = 29;

  public static final int LAYOUT_PASSWORDSETTING = 30;

  public static final int LAYOUT_PULLSETTINGS = 31;

  public static final int LAYOUT_PURCHASEANDGIFTRECORD = 32;

  public static final int LAYOUT_SAFETYCENTER = 33;

  public static final int LAYOUT_SECURITYCENTER = 34;

  public static final int LAYOUT_SECURITYQUESTION = 35;

  public static final int LAYOUT_SELECTCONTACT = 36;

  public static final int LAYOUT_SETTING = 37;

  public static final int LAYOUT_SIGNATURE = 38;

  public static final int LAYOUT_SWITCHACCOUNTS = 39;

  public static final int LAYOUT_SWITCHENGINE = 40;

  public static final int LAYOUT_TASKCENTRE = 41;

  public static final int LAYOUT_TIMEPURCHASE = 42;

  public static final int LAYOUT_UNSUBSCRIBE = 43;

  public static final int LAYOUT_UPDATEHEADPORTRAIT = 44;

  public static final int LAYOUT_UPDATENICKNAME = 45;

  public static final int LAYOUT_VALIDATEBOXPASS = 46;

  public static final int LAYOUT_VIPINFORMATION = 47;

  public static final int LAYOUT_WEBVIEW = 48;

  /**
   * The fragment layouts continue the same count at 49 to 51, so the numbers follow table
   * position, not the kind of layout.
   */
  public static final int LAYOUT_MEFRAGMENTME = 49;

  public static final int LAYOUT_MEFRAGMENTNEWME = 50;

  public static final int LAYOUT_MEFRAGMENTPURCHASEANDGIFTRECORD = 51;

  /**
   * Item layouts take 52 to 60, the top of the range; each is a separate case in the switch, like
   * the screens.
   */
  public static final int LAYOUT_HIDDENSIKONGAPPBOTTOMITEM = 52;

  public static final int LAYOUT_HOTISSUEITEM = 53;

  public static final int LAYOUT_ISSUECATEGORIZATIONITEM = 54;

  public static final int LAYOUT_ITEMHIDENSIKONGAPP = 55;

  public static final int LAYOUT_ITEMINTRUSIONRECORDS = 56;

  public static final int LAYOUT_NOTIFICATIONLISTITEM = 57;

  public static final int LAYOUT_PURCHASEANDGIFTRECORDITEM = 58;

  public static final int LAYOUT_TASKCENTREITEM = 59;

  /**
   * 60 is the highest local number and also the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP; the
   * capacity only sets the starting size, because SparseIntArray grows as entries are added.
   */
  public static final int LAYOUT_VIPINFORMATIONITEM = 60;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The field is public and
   * the array accepts further puts, so any extra entry changes which layouts getDataBinder
   * recognizes.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once at class initialization, before any method of the class can read the table. Each
    // of the 60 layouts is put once; putting the same R.layout id twice would let the later value
    // replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_about_us, LAYOUT_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_account_information, LAYOUT_ACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_add_email, LAYOUT_ADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_app_icon_list, LAYOUT_APPICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_call_duration_detail, LAYOUT_CALLDURATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_digitical_pwd, LAYOUT_CHANGEDIGITICALPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_gesture_pwd, LAYOUT_CHANGEGESTUREPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_hideen_si_kong_app, LAYOUT_CHANGEHIDEENSIKONGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_icon_app, LAYOUT_CHANGEICONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_password_type, LAYOUT_CHANGEPASSWORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_change_pwd, LAYOUT_CHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_confidentiality_identity_verification, LAYOUT_CONFIDENTIALITYIDENTITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_confirm_unsubscribe, LAYOUT_CONFIRMUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_email_login, LAYOUT_EMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_email_service_setting, LAYOUT_EMAILSERVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_email_setting, LAYOUT_EMAILSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_gift_vip, LAYOUT_GIFTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_help_center, LAYOUT_HELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_help_center_content, LAYOUT_HELPCENTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_identity_authentication, LAYOUT_IDENTITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_intrusion_records, LAYOUT_INTRUSIONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_issue_categorization, LAYOUT_ISSUECATEGORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_key_details, LAYOUT_KEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_member, LAYOUT_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_my_qr_code_info, LAYOUT_MYQRCODEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_notification_list, LAYOUT_NOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_order_details, LAYOUT_ORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_order_record, LAYOUT_ORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_password_entry_time, LAYOUT_PASSWORDENTRYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_password_setting, LAYOUT_PASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_pull_settings, LAYOUT_PULLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_purchase_and_gift_record, LAYOUT_PURCHASEANDGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_safety_center, LAYOUT_SAFETYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_security_center, LAYOUT_SECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_security_question, LAYOUT_SECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_select_contact, LAYOUT_SELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_setting, LAYOUT_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_signature, LAYOUT_SIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_switch_accounts, LAYOUT_SWITCHACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_switch_engine, LAYOUT_SWITCHENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_task_centre, LAYOUT_TASKCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_time_purchase, LAYOUT_TIMEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_unsubscribe, LAYOUT_UNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_update_head_portrait, LAYOUT_UPDATEHEADPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_update_nick_name, LAYOUT_UPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_validate_box_pass, LAYOUT_VALIDATEBOXPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_vip_information, LAYOUT_VIPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_web_view, LAYOUT_WEBVIEW);
    // The three fragment layouts are looked up exactly like the activity layouts; the table does
    // not tell screens, fragments and items apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_me, LAYOUT_MEFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_new_me, LAYOUT_MEFRAGMENTNEWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_purchase_and_gift_record, LAYOUT_MEFRAGMENTPURCHASEANDGIFTRECORD);
    // From here to the end of the block, the item layouts map to 52 through 60 in the same order
    // as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_hidden_si_kong_app_bottom_item, LAYOUT_HIDDENSIKONGAPPBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_hot_issue_item, LAYOUT_HOTISSUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_issue_categorization_item, LAYOUT_ISSUECATEGORIZATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_hiden_sikong_app, LAYOUT_ITEMHIDENSIKONGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_intrusion_records, LAYOUT_ITEMINTRUSIONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_purchase_and_gift_record_item, LAYOUT_PURCHASEANDGIFTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_task_centre_item, LAYOUT_TASKCENTREITEM);
    // The last put gives the table its 60th entry, one per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_vip_information_item, LAYOUT_VIPINFORMATIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.me_activity_member gives 24, which is LAYOUT_MEMBER. A resource id
    // from another module is absent from the table, so get returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips straight to the final return null, so for an unknown layout the view is
    // never touched, and a null view does not throw on that path.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Its text names the resource folder the layout came from,
      // plain "layout" or "layout-sw600dp", plus the layout name and a "_0" suffix, and that text
      // decides the class below.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so the method throws
      // a plain RuntimeException instead of falling back to the default class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one or two strings that are valid for its layout. The
      // strings are distinct, so the order in which a case tests them never changes the outcome. A
      // tag that matches none throws IllegalArgumentException naming the layout, so a view
      // inflated from one layout but passed with another layout's id fails here instead of being
      // bound to the wrong class.
      switch(localizedLayoutId) {
        // Example: the tag "layout-sw600dp/me_activity_about_us_0" builds the Sw600dpImpl class,
        // "layout/me_activity_about_us_0" builds the plain Impl class, and any other value, such
        // as another layout's tag, reaches the throw.
        case  LAYOUT_ABOUTUS: {
          if ("layout-sw600dp/me_activity_about_us_0".equals(tag)) {
            return new MeActivityAboutUsBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_about_us_0".equals(tag)) {
            return new MeActivityAboutUsBindingImpl(component, view);
          }
          // String.equals returns false for any argument that is not a String, so a tag of another
          // type always ends here. String concatenation puts that object's toString value into the
          // message.
          throw new IllegalArgumentException("The tag for me_activity_about_us is invalid. Received: " + tag);
        }
        // Number 2 tests the default tag first, the reverse of case 1; this makes no difference,
        // because at most one of the two strings can equal the tag.
        case  LAYOUT_ACCOUNTINFORMATION: {
          if ("layout/me_activity_account_information_0".equals(tag)) {
            return new MeActivityAccountInformationBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_account_information_0".equals(tag)) {
            return new MeActivityAccountInformationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_account_information is invalid. Received: " + tag);
        }
        // Number 3: every return builds a new binding on the given view with new, and this mapper
        // keeps no reference to it.
        case  LAYOUT_ADDEMAIL: {
          if ("layout/me_activity_add_email_0".equals(tag)) {
            return new MeActivityAddEmailBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_add_email_0".equals(tag)) {
            return new MeActivityAddEmailBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_add_email is invalid. Received: " + tag);
        }
        // Number 4: the component argument goes unchanged into the constructor; no branch of this
        // method reads it.
        case  LAYOUT_APPICONLIST: {
          if ("layout/me_activity_app_icon_list_0".equals(tag)) {
            return new MeActivityAppIconListBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_app_icon_list_0".equals(tag)) {
            return new MeActivityAppIconListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_app_icon_list is invalid. Received: " + tag);
        }
        // Number 5: the match must be exact, so a tag ending in a suffix other than "_0" matches
        // neither string and throws.
        case  LAYOUT_CALLDURATIONDETAIL: {
          if ("layout-sw600dp/me_activity_call_duration_detail_0".equals(tag)) {
            return new MeActivityCallDurationDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_call_duration_detail_0".equals(tag)) {
            return new MeActivityCallDurationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_call_duration_detail is invalid. Received: " + tag);
        }
        // Number 6: equals is case-sensitive and does no trimming, so the tag must spell the
        // layout name character for character as it is written here.
        case  LAYOUT_CHANGEDIGITICALPWD: {
          if ("layout/me_activity_change_digitical_pwd_0".equals(tag)) {
            return new MeActivityChangeDigiticalPwdBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_change_digitical_pwd_0".equals(tag)) {
            return new MeActivityChangeDigiticalPwdBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_digitical_pwd is invalid. Received: " + tag);
        }
        // Number 7: two variants, same pattern; the exception text quotes the layout name, not the
        // local number.
        case  LAYOUT_CHANGEGESTUREPWD: {
          if ("layout/me_activity_change_gesture_pwd_0".equals(tag)) {
            return new MeActivityChangeGesturePwdBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_change_gesture_pwd_0".equals(tag)) {
            return new MeActivityChangeGesturePwdBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_gesture_pwd is invalid. Received: " + tag);
        }
        // Number 8: both tag strings also appear as keys in InnerLayoutIdLookup, which maps both
        // of them back to the same resource id.
        case  LAYOUT_CHANGEHIDEENSIKONGAPP: {
          if ("layout/me_activity_change_hideen_si_kong_app_0".equals(tag)) {
            return new MeActivityChangeHideenSiKongAppBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_change_hideen_si_kong_app_0".equals(tag)) {
            return new MeActivityChangeHideenSiKongAppBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_hideen_si_kong_app is invalid. Received: " + tag);
        }
        // Number 9: the wide-screen tag is tested first here; the order has no effect on the
        // result.
        case  LAYOUT_CHANGEICONAPP: {
          if ("layout-sw600dp/me_activity_change_icon_app_0".equals(tag)) {
            return new MeActivityChangeIconAppBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_change_icon_app_0".equals(tag)) {
            return new MeActivityChangeIconAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_icon_app is invalid. Received: " + tag);
        }
        // Number 10: two variants, wide-screen tested first.
        case  LAYOUT_CHANGEPASSWORDTYPE: {
          if ("layout-sw600dp/me_activity_change_password_type_0".equals(tag)) {
            return new MeActivityChangePasswordTypeBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_change_password_type_0".equals(tag)) {
            return new MeActivityChangePasswordTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_password_type is invalid. Received: " + tag);
        }
        // Number 11 has only a default variant. A view tagged with the sw600dp form of this layout
        // has no branch here and throws, and InnerLayoutIdLookup holds only the one tag for it.
        case  LAYOUT_CHANGEPWD: {
          if ("layout/me_activity_change_pwd_0".equals(tag)) {
            return new MeActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_change_pwd is invalid. Received: " + tag);
        }
        // Number 12: two variants, default first.
        case  LAYOUT_CONFIDENTIALITYIDENTITYVERIFICATION: {
          if ("layout/me_activity_confidentiality_identity_verification_0".equals(tag)) {
            return new MeActivityConfidentialityIdentityVerificationBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_confidentiality_identity_verification_0".equals(tag)) {
            return new MeActivityConfidentialityIdentityVerificationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_confidentiality_identity_verification is invalid. Received: " + tag);
        }
        // Number 13: two variants, wide-screen first.
        case  LAYOUT_CONFIRMUNSUBSCRIBE: {
          if ("layout-sw600dp/me_activity_confirm_unsubscribe_0".equals(tag)) {
            return new MeActivityConfirmUnsubscribeBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_confirm_unsubscribe_0".equals(tag)) {
            return new MeActivityConfirmUnsubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_confirm_unsubscribe is invalid. Received: " + tag);
        }
        // Number 14: two variants. A tag from a different layout, for example one belonging to
        // case 15, throws here instead of building the wrong class.
        case  LAYOUT_EMAILLOGIN: {
          if ("layout/me_activity_email_login_0".equals(tag)) {
            return new MeActivityEmailLoginBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_email_login_0".equals(tag)) {
            return new MeActivityEmailLoginBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_email_login is invalid. Received: " + tag);
        }
        // Number 15: two variants, default first.
        case  LAYOUT_EMAILSERVICESETTING: {
          if ("layout/me_activity_email_service_setting_0".equals(tag)) {
            return new MeActivityEmailServiceSettingBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_email_service_setting_0".equals(tag)) {
            return new MeActivityEmailServiceSettingBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_email_service_setting is invalid. Received: " + tag);
        }
        // Number 16: two variants, default first.
        case  LAYOUT_EMAILSETTING: {
          if ("layout/me_activity_email_setting_0".equals(tag)) {
            return new MeActivityEmailSettingBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_email_setting_0".equals(tag)) {
            return new MeActivityEmailSettingBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_email_setting is invalid. Received: " + tag);
        }
        // Number 17: default variant only, so the only successful outcome is the plain Impl class.
        case  LAYOUT_GIFTVIP: {
          if ("layout/me_activity_gift_vip_0".equals(tag)) {
            return new MeActivityGiftVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_gift_vip is invalid. Received: " + tag);
        }
        // Number 18: two variants. The next case's layout name starts with the same text, but
        // equals compares whole strings, so neither tag matches in the other case.
        case  LAYOUT_HELPCENTER: {
          if ("layout/me_activity_help_center_0".equals(tag)) {
            return new MeActivityHelpCenterBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_help_center_0".equals(tag)) {
            return new MeActivityHelpCenterBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_help_center is invalid. Received: " + tag);
        }
        // Number 19: two variants, wide-screen first.
        case  LAYOUT_HELPCENTERCONTENT: {
          if ("layout-sw600dp/me_activity_help_center_content_0".equals(tag)) {
            return new MeActivityHelpCenterContentBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_help_center_content_0".equals(tag)) {
            return new MeActivityHelpCenterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_help_center_content is invalid. Received: " + tag);
        }
        // Number 20: two variants, wide-screen first.
        case  LAYOUT_IDENTITYAUTHENTICATION: {
          if ("layout-sw600dp/me_activity_identity_authentication_0".equals(tag)) {
            return new MeActivityIdentityAuthenticationBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_identity_authentication_0".equals(tag)) {
            return new MeActivityIdentityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_identity_authentication is invalid. Received: " + tag);
        }
        // Number 21: two variants. Case 56, the matching list item, has its own layout and its own
        // tags.
        case  LAYOUT_INTRUSIONRECORDS: {
          if ("layout/me_activity_intrusion_records_0".equals(tag)) {
            return new MeActivityIntrusionRecordsBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_intrusion_records_0".equals(tag)) {
            return new MeActivityIntrusionRecordsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_intrusion_records is invalid. Received: " + tag);
        }
        // Number 22: two variants. Case 54, the matching item, is handled separately.
        case  LAYOUT_ISSUECATEGORIZATION: {
          if ("layout/me_activity_issue_categorization_0".equals(tag)) {
            return new MeActivityIssueCategorizationBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_issue_categorization_0".equals(tag)) {
            return new MeActivityIssueCategorizationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_issue_categorization is invalid. Received: " + tag);
        }
        // Number 23: two variants, wide-screen first.
        case  LAYOUT_KEYDETAILS: {
          if ("layout-sw600dp/me_activity_key_details_0".equals(tag)) {
            return new MeActivityKeyDetailsBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_key_details_0".equals(tag)) {
            return new MeActivityKeyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_key_details is invalid. Received: " + tag);
        }
        // Worked example for number 24: the tag "layout-sw600dp/me_activity_member_0" returns
        // MeActivityMemberBindingSw600dpImpl, "layout/me_activity_member_0" returns
        // MeActivityMemberBindingImpl, and "layout/me_activity_member_1" throws.
        case  LAYOUT_MEMBER: {
          if ("layout-sw600dp/me_activity_member_0".equals(tag)) {
            return new MeActivityMemberBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_member_0".equals(tag)) {
            return new MeActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_member is invalid. Received: " + tag);
        }
        // Number 25: two variants, default first.
        case  LAYOUT_MYQRCODEINFO: {
          if ("layout/me_activity_my_qr_code_info_0".equals(tag)) {
            return new MeActivityMyQrCodeInfoBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_my_qr_code_info_0".equals(tag)) {
            return new MeActivityMyQrCodeInfoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_my_qr_code_info is invalid. Received: " + tag);
        }
        // Number 26: two variants. Case 57, the matching row layout, is separate.
        case  LAYOUT_NOTIFICATIONLIST: {
          if ("layout/me_activity_notification_list_0".equals(tag)) {
            return new MeActivityNotificationListBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_notification_list_0".equals(tag)) {
            return new MeActivityNotificationListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_notification_list is invalid. Received: " + tag);
        }
        // Number 27: two variants, wide-screen first.
        case  LAYOUT_ORDERDETAILS: {
          if ("layout-sw600dp/me_activity_order_details_0".equals(tag)) {
            return new MeActivityOrderDetailsBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_order_details_0".equals(tag)) {
            return new MeActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_order_details is invalid. Received: " + tag);
        }
        // Number 28: two variants, default first.
        case  LAYOUT_ORDERRECORD: {
          if ("layout/me_activity_order_record_0".equals(tag)) {
            return new MeActivityOrderRecordBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_order_record_0".equals(tag)) {
            return new MeActivityOrderRecordBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_order_record is invalid. Received: " + tag);
        }
        // Number 29: two variants, default first.
        case  LAYOUT_PASSWORDENTRYTIME: {
          if ("layout/me_activity_password_entry_time_0".equals(tag)) {
            return new MeActivityPasswordEntryTimeBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_password_entry_time_0".equals(tag)) {
            return new MeActivityPasswordEntryTimeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_password_entry_time is invalid. Received: " + tag);
        }
        // Number 30: two variants, default first.
        case  LAYOUT_PASSWORDSETTING: {
          if ("layout/me_activity_password_setting_0".equals(tag)) {
            return new MeActivityPasswordSettingBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_password_setting_0".equals(tag)) {
            return new MeActivityPasswordSettingBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_password_setting is invalid. Received: " + tag);
        }
        // Number 31: two variants, wide-screen first.
        case  LAYOUT_PULLSETTINGS: {
          if ("layout-sw600dp/me_activity_pull_settings_0".equals(tag)) {
            return new MeActivityPullSettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_pull_settings_0".equals(tag)) {
            return new MeActivityPullSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_pull_settings is invalid. Received: " + tag);
        }
        // Number 32: default variant only. The fragment layout at 51 and the item layout at 58
        // with similar names are also default-only.
        case  LAYOUT_PURCHASEANDGIFTRECORD: {
          if ("layout/me_activity_purchase_and_gift_record_0".equals(tag)) {
            return new MeActivityPurchaseAndGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_purchase_and_gift_record is invalid. Received: " + tag);
        }
        // Number 33: two variants, wide-screen first.
        case  LAYOUT_SAFETYCENTER: {
          if ("layout-sw600dp/me_activity_safety_center_0".equals(tag)) {
            return new MeActivitySafetyCenterBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_safety_center_0".equals(tag)) {
            return new MeActivitySafetyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_safety_center is invalid. Received: " + tag);
        }
        // Number 34: two variants, default first.
        case  LAYOUT_SECURITYCENTER: {
          if ("layout/me_activity_security_center_0".equals(tag)) {
            return new MeActivitySecurityCenterBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_security_center_0".equals(tag)) {
            return new MeActivitySecurityCenterBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_security_center is invalid. Received: " + tag);
        }
        // Number 35: two variants, wide-screen first.
        case  LAYOUT_SECURITYQUESTION: {
          if ("layout-sw600dp/me_activity_security_question_0".equals(tag)) {
            return new MeActivitySecurityQuestionBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_security_question_0".equals(tag)) {
            return new MeActivitySecurityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_security_question is invalid. Received: " + tag);
        }
        // Number 36: default variant only.
        case  LAYOUT_SELECTCONTACT: {
          if ("layout/me_activity_select_contact_0".equals(tag)) {
            return new MeActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_select_contact is invalid. Received: " + tag);
        }
        // Number 37: two variants, wide-screen first.
        case  LAYOUT_SETTING: {
          if ("layout-sw600dp/me_activity_setting_0".equals(tag)) {
            return new MeActivitySettingBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_setting_0".equals(tag)) {
            return new MeActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_setting is invalid. Received: " + tag);
        }
        // Number 38: two variants, wide-screen first.
        case  LAYOUT_SIGNATURE: {
          if ("layout-sw600dp/me_activity_signature_0".equals(tag)) {
            return new MeActivitySignatureBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_signature_0".equals(tag)) {
            return new MeActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_signature is invalid. Received: " + tag);
        }
        // Number 39: default variant only.
        case  LAYOUT_SWITCHACCOUNTS: {
          if ("layout/me_activity_switch_accounts_0".equals(tag)) {
            return new MeActivitySwitchAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_switch_accounts is invalid. Received: " + tag);
        }
        // Number 40: default variant only.
        case  LAYOUT_SWITCHENGINE: {
          if ("layout/me_activity_switch_engine_0".equals(tag)) {
            return new MeActivitySwitchEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_switch_engine is invalid. Received: " + tag);
        }
        // Number 41: two variants. Case 59 is the item layout with the related name.
        case  LAYOUT_TASKCENTRE: {
          if ("layout/me_activity_task_centre_0".equals(tag)) {
            return new MeActivityTaskCentreBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_task_centre_0".equals(tag)) {
            return new MeActivityTaskCentreBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_task_centre is invalid. Received: " + tag);
        }
        // Number 42: default variant only.
        case  LAYOUT_TIMEPURCHASE: {
          if ("layout/me_activity_time_purchase_0".equals(tag)) {
            return new MeActivityTimePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_time_purchase is invalid. Received: " + tag);
        }
        // Number 43: two variants. This case is separate from 13, whose layout name differs.
        case  LAYOUT_UNSUBSCRIBE: {
          if ("layout-sw600dp/me_activity_unsubscribe_0".equals(tag)) {
            return new MeActivityUnsubscribeBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_unsubscribe_0".equals(tag)) {
            return new MeActivityUnsubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_unsubscribe is invalid. Received: " + tag);
        }
        // Number 44: two variants, wide-screen first.
        case  LAYOUT_UPDATEHEADPORTRAIT: {
          if ("layout-sw600dp/me_activity_update_head_portrait_0".equals(tag)) {
            return new MeActivityUpdateHeadPortraitBindingSw600dpImpl(component, view);
          }
          if ("layout/me_activity_update_head_portrait_0".equals(tag)) {
            return new MeActivityUpdateHeadPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_update_head_portrait is invalid. Received: " + tag);
        }
        // Number 45: two variants, default first.
        case  LAYOUT_UPDATENICKNAME: {
          if ("layout/me_activity_update_nick_name_0".equals(tag)) {
            return new MeActivityUpdateNickNameBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_update_nick_name_0".equals(tag)) {
            return new MeActivityUpdateNickNameBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_update_nick_name is invalid. Received: " + tag);
        }
        // Number 46: two variants, default first.
        case  LAYOUT_VALIDATEBOXPASS: {
          if ("layout/me_activity_validate_box_pass_0".equals(tag)) {
            return new MeActivityValidateBoxPassBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_validate_box_pass_0".equals(tag)) {
            return new MeActivityValidateBoxPassBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_validate_box_pass is invalid. Received: " + tag);
        }
        // Number 47: two variants. Case 60 is the item layout with the related name.
        case  LAYOUT_VIPINFORMATION: {
          if ("layout/me_activity_vip_information_0".equals(tag)) {
            return new MeActivityVipInformationBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_vip_information_0".equals(tag)) {
            return new MeActivityVipInformationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_vip_information is invalid. Received: " + tag);
        }
        // Number 48: two variants, default first.
        case  LAYOUT_WEBVIEW: {
          if ("layout/me_activity_web_view_0".equals(tag)) {
            return new MeActivityWebViewBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_activity_web_view_0".equals(tag)) {
            return new MeActivityWebViewBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_web_view is invalid. Received: " + tag);
        }
        // Number 49, the first fragment layout: two variants, built the same way as the activity
        // cases.
        case  LAYOUT_MEFRAGMENTME: {
          if ("layout-sw600dp/me_fragment_me_0".equals(tag)) {
            return new MeFragmentMeBindingSw600dpImpl(component, view);
          }
          if ("layout/me_fragment_me_0".equals(tag)) {
            return new MeFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_me is invalid. Received: " + tag);
        }
        // Number 50: two variants, default first.
        case  LAYOUT_MEFRAGMENTNEWME: {
          if ("layout/me_fragment_new_me_0".equals(tag)) {
            return new MeFragmentNewMeBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_fragment_new_me_0".equals(tag)) {
            return new MeFragmentNewMeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_new_me is invalid. Received: " + tag);
        }
        // Number 51: default variant only.
        case  LAYOUT_MEFRAGMENTPURCHASEANDGIFTRECORD: {
          if ("layout/me_fragment_purchase_and_gift_record_0".equals(tag)) {
            return new MeFragmentPurchaseAndGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_purchase_and_gift_record is invalid. Received: " + tag);
        }
        // Number 52, the first item layout: two variants.
        case  LAYOUT_HIDDENSIKONGAPPBOTTOMITEM: {
          if ("layout/me_hidden_si_kong_app_bottom_item_0".equals(tag)) {
            return new MeHiddenSiKongAppBottomItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_hidden_si_kong_app_bottom_item_0".equals(tag)) {
            return new MeHiddenSiKongAppBottomItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_hidden_si_kong_app_bottom_item is invalid. Received: " + tag);
        }
        // Number 53: two variants, wide-screen first.
        case  LAYOUT_HOTISSUEITEM: {
          if ("layout-sw600dp/me_hot_issue_item_0".equals(tag)) {
            return new MeHotIssueItemBindingSw600dpImpl(component, view);
          }
          if ("layout/me_hot_issue_item_0".equals(tag)) {
            return new MeHotIssueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_hot_issue_item is invalid. Received: " + tag);
        }
        // Number 54: two variants, default first.
        case  LAYOUT_ISSUECATEGORIZATIONITEM: {
          if ("layout/me_issue_categorization_item_0".equals(tag)) {
            return new MeIssueCategorizationItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_issue_categorization_item_0".equals(tag)) {
            return new MeIssueCategorizationItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_issue_categorization_item is invalid. Received: " + tag);
        }
        // Number 55: two variants. The layout name is not the same text as the one in case 8, so
        // the tags of the two cases never match each other.
        case  LAYOUT_ITEMHIDENSIKONGAPP: {
          if ("layout/me_item_hiden_sikong_app_0".equals(tag)) {
            return new MeItemHidenSikongAppBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_item_hiden_sikong_app_0".equals(tag)) {
            return new MeItemHidenSikongAppBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_item_hiden_sikong_app is invalid. Received: " + tag);
        }
        // Number 56: two variants, default first.
        case  LAYOUT_ITEMINTRUSIONRECORDS: {
          if ("layout/me_item_intrusion_records_0".equals(tag)) {
            return new MeItemIntrusionRecordsBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_item_intrusion_records_0".equals(tag)) {
            return new MeItemIntrusionRecordsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_item_intrusion_records is invalid. Received: " + tag);
        }
        // Number 57: two variants, default first.
        case  LAYOUT_NOTIFICATIONLISTITEM: {
          if ("layout/me_notification_list_item_0".equals(tag)) {
            return new MeNotificationListItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_notification_list_item_0".equals(tag)) {
            return new MeNotificationListItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_notification_list_item is invalid. Received: " + tag);
        }
        // Number 58: default variant only.
        case  LAYOUT_PURCHASEANDGIFTRECORDITEM: {
          if ("layout/me_purchase_and_gift_record_item_0".equals(tag)) {
            return new MePurchaseAndGiftRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_purchase_and_gift_record_item is invalid. Received: " + tag);
        }
        // Number 59: two variants, default first.
        case  LAYOUT_TASKCENTREITEM: {
          if ("layout/me_task_centre_item_0".equals(tag)) {
            return new MeTaskCentreItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/me_task_centre_item_0".equals(tag)) {
            return new MeTaskCentreItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_task_centre_item is invalid. Received: " + tag);
        }
        // Number 60, the last case: two variants, wide-screen first.
        case  LAYOUT_VIPINFORMATIONITEM: {
          if ("layout-sw600dp/me_vip_information_item_0".equals(tag)) {
            return new MeVipInformationItemBindingSw600dpImpl(component, view);
          }
          if ("layout/me_vip_information_item_0".equals(tag)) {
            return new MeVipInformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_vip_information_item is invalid. Received: " + tag);
        }
      }
    }
    // Every case either returns or throws, so this line is reached only when the layout id was not
    // in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller that this mapper does not handle the
    // layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, because there is no view whose tag
    // could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is unknown here, and the
    // method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] counts; later elements are never read, and a null first element would fail
      // on getTag.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view also falls through to
      // null; this overload returns a binding for none of the 60 layouts.
      switch(localizedLayoutId) {
      }
    }
    // The result for every input that does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets, so a caller cannot tell
    // the two cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for any tag not listed, such as one from another module, and that
    // becomes 0. Unboxing happens only when the value is not null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper of the data binding library comes first; the next two belong to
    // other packages of the program and cover layouts and property ids that are not in this
    // class's tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlator.lib_base.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names indexed by number, from 0 to 6 with no gaps, in alphabetical order after "_all"
   * at 0; only convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven entries below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Worked values: convertBrIdToString(0) returns "_all", convertBrIdToString(4) returns
      // "showLoading", and convertBrIdToString(7) returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "id");
      sKeys.put(3, "m");
      sKeys.put(4, "showLoading");
      sKeys.put(5, "text");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. Every string that a switch case in getDataBinder
   * accepts appears here as a key, and its value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP
   * turns back into that case's number.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 111 keys: 51 layouts with both variants give 102, plus 9 layouts with only the default
     * variant.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Both tags of a layout map to the same id. The keys are distinct strings, so the order of
      // the puts has no effect on lookups.
      sKeys.put("layout-sw600dp/me_activity_about_us_0", R.layout.me_activity_about_us);
      sKeys.put("layout/me_activity_about_us_0", R.layout.me_activity_about_us);
      sKeys.put("layout/me_activity_account_information_0", R.layout.me_activity_account_information);
      sKeys.put("layout-sw600dp/me_activity_account_information_0", R.layout.me_activity_account_information);
      sKeys.put("layout/me_activity_add_email_0", R.layout.me_activity_add_email);
      sKeys.put("layout-sw600dp/me_activity_add_email_0", R.layout.me_activity_add_email);
      sKeys.put("layout/me_activity_app_icon_list_0", R.layout.me_activity_app_icon_list);
      sKeys.put("layout-sw600dp/me_activity_app_icon_list_0", R.layout.me_activity_app_icon_list);
      sKeys.put("layout-sw600dp/me_activity_call_duration_detail_0", R.layout.me_activity_call_duration_detail);
      sKeys.put("layout/me_activity_call_duration_detail_0", R.layout.me_activity_call_duration_detail);
      sKeys.put("layout/me_activity_change_digitical_pwd_0", R.layout.me_activity_change_digitical_pwd);
      sKeys.put("layout-sw600dp/me_activity_change_digitical_pwd_0", R.layout.me_activity_change_digitical_pwd);
      sKeys.put("layout/me_activity_change_gesture_pwd_0", R.layout.me_activity_change_gesture_pwd);
      sKeys.put("layout-sw600dp/me_activity_change_gesture_pwd_0", R.layout.me_activity_change_gesture_pwd);
      sKeys.put("layout/me_activity_change_hideen_si_kong_app_0", R.layout.me_activity_change_hideen_si_kong_app);
      sKeys.put("layout-sw600dp/me_activity_change_hideen_si_kong_app_0", R.layout.me_activity_change_hideen_si_kong_app);
      sKeys.put("layout-sw600dp/me_activity_change_icon_app_0", R.layout.me_activity_change_icon_app);
      sKeys.put("layout/me_activity_change_icon_app_0", R.layout.me_activity_change_icon_app);
      sKeys.put("layout-sw600dp/me_activity_change_password_type_0", R.layout.me_activity_change_password_type);
      sKeys.put("layout/me_activity_change_password_type_0", R.layout.me_activity_change_password_type);
      // A single tag: no wide-screen key exists for this layout, so getLayoutId returns 0 for the
      // sw600dp form of its tag.
      sKeys.put("layout/me_activity_change_pwd_0", R.layout.me_activity_change_pwd);
      sKeys.put("layout/me_activity_confidentiality_identity_verification_0", R.layout.me_activity_confidentiality_identity_verification);
      sKeys.put("layout-sw600dp/me_activity_confidentiality_identity_verification_0", R.layout.me_activity_confidentiality_identity_verification);
      sKeys.put("layout-sw600dp/me_activity_confirm_unsubscribe_0", R.layout.me_activity_confirm_unsubscribe);
      sKeys.put("layout/me_activity_confirm_unsubscribe_0", R.layout.me_activity_confirm_unsubscribe);
      sKeys.put("layout/me_activity_email_login_0", R.layout.me_activity_email_login);
      sKeys.put("layout-sw600dp/me_activity_email_login_0", R.layout.me_activity_email_login);
      sKeys.put("layout/me_activity_email_service_setting_0", R.layout.me_activity_email_service_setting);
      sKeys.put("layout-sw600dp/me_activity_email_service_setting_0", R.layout.me_activity_email_service_setting);
      sKeys.put("layout/me_activity_email_setting_0", R.layout.me_activity_email_setting);
      sKeys.put("layout-sw600dp/me_activity_email_setting_0", R.layout.me_activity_email_setting);
      // A single tag, matching the default-only case 17 in getDataBinder.
      sKeys.put("layout/me_activity_gift_vip_0", R.layout.me_activity_gift_vip);
      sKeys.put("layout/me_activity_help_center_0", R.layout.me_activity_help_center);
      sKeys.put("layout-sw600dp/me_activity_help_center_0", R.layout.me_activity_help_center);
      sKeys.put("layout-sw600dp/me_activity_help_center_content_0", R.layout.me_activity_help_center_content);
      sKeys.put("layout/me_activity_help_center_content_0", R.layout.me_activity_help_center_content);
      sKeys.put("layout-sw600dp/me_activity_identity_authentication_0", R.layout.me_activity_identity_authentication);
      sKeys.put("layout/me_activity_identity_authentication_0", R.layout.me_activity_identity_authentication);
      sKeys.put("layout/me_activity_intrusion_records_0", R.layout.me_activity_intrusion_records);
      sKeys.put("layout-sw600dp/me_activity_intrusion_records_0", R.layout.me_activity_intrusion_records);
      sKeys.put("layout/me_activity_issue_categorization_0", R.layout.me_activity_issue_categorization);
      sKeys.put("layout-sw600dp/me_activity_issue_categorization_0", R.layout.me_activity_issue_categorization);
      sKeys.put("layout-sw600dp/me_activity_key_details_0", R.layout.me_activity_key_details);
      sKeys.put("layout/me_activity_key_details_0", R.layout.me_activity_key_details);
      sKeys.put("layout-sw600dp/me_activity_member_0", R.layout.me_activity_member);
      sKeys.put("layout/me_activity_member_0", R.layout.me_activity_member);
      sKeys.put("layout/me_activity_my_qr_code_info_0", R.layout.me_activity_my_qr_code_info);
      sKeys.put("layout-sw600dp/me_activity_my_qr_code_info_0", R.layout.me_activity_my_qr_code_info);
      sKeys.put("layout/me_activity_notification_list_0", R.layout.me_activity_notification_list);
      sKeys.put("layout-sw600dp/me_activity_notification_list_0", R.layout.me_activity_notification_list);
      sKeys.put("layout-sw600dp/me_activity_order_details_0", R.layout.me_activity_order_details);
      sKeys.put("layout/me_activity_order_details_0", R.layout.me_activity_order_details);
      sKeys.put("layout/me_activity_order_record_0", R.layout.me_activity_order_record);
      sKeys.put("layout-sw600dp/me_activity_order_record_0", R.layout.me_activity_order_record);
      sKeys.put("layout/me_activity_password_entry_time_0", R.layout.me_activity_password_entry_time);
      sKeys.put("layout-sw600dp/me_activity_password_entry_time_0", R.layout.me_activity_password_entry_time);
      sKeys.put("layout/me_activity_password_setting_0", R.layout.me_activity_password_setting);
      sKeys.put("layout-sw600dp/me_activity_password_setting_0", R.layout.me_activity_password_setting);
      sKeys.put("layout-sw600dp/me_activity_pull_settings_0", R.layout.me_activity_pull_settings);
      sKeys.put("layout/me_activity_pull_settings_0", R.layout.me_activity_pull_settings);
      // A single tag, matching the default-only case 32.
      sKeys.put("layout/me_activity_purchase_and_gift_record_0", R.layout.me_activity_purchase_and_gift_record);
      sKeys.put("layout-sw600dp/me_activity_safety_center_0", R.layout.me_activity_safety_center);
      sKeys.put("layout/me_activity_safety_center_0", R.layout.me_activity_safety_center);
      sKeys.put("layout/me_activity_security_center_0", R.layout.me_activity_security_center);
      sKeys.put("layout-sw600dp/me_activity_security_center_0", R.layout.me_activity_security_center);
      sKeys.put("layout-sw600dp/me_activity_security_question_0", R.layout.me_activity_security_question);
      sKeys.put("layout/me_activity_security_question_0", R.layout.me_activity_security_question);
      // A single tag, matching case 36.
      sKeys.put("layout/me_activity_select_contact_0", R.layout.me_activity_select_contact);
      sKeys.put("layout-sw600dp/me_activity_setting_0", R.layout.me_activity_setting);
      sKeys.put("layout/me_activity_setting_0", R.layout.me_activity_setting);
      sKeys.put("layout-sw600dp/me_activity_signature_0", R.layout.me_activity_signature);
      sKeys.put("layout/me_activity_signature_0", R.layout.me_activity_signature);
      // Two default-only layouts in a row, 39 and 40, each with one key.
      sKeys.put("layout/me_activity_switch_accounts_0", R.layout.me_activity_switch_accounts);
      sKeys.put("layout/me_activity_switch_engine_0", R.layout.me_activity_switch_engine);
      sKeys.put("layout/me_activity_task_centre_0", R.layout.me_activity_task_centre);
      sKeys.put("layout-sw600dp/me_activity_task_centre_0", R.layout.me_activity_task_centre);
      // A single tag, matching case 42.
      sKeys.put("layout/me_activity_time_purchase_0", R.layout.me_activity_time_purchase);
      sKeys.put("layout-sw600dp/me_activity_unsubscribe_0", R.layout.me_activity_unsubscribe);
      sKeys.put("layout/me_activity_unsubscribe_0", R.layout.me_activity_unsubscribe);
      sKeys.put("layout-sw600dp/me_activity_update_head_portrait_0", R.layout.me_activity_update_head_portrait);
      sKeys.put("layout/me_activity_update_head_portrait_0", R.layout.me_activity_update_head_portrait);
      sKeys.put("layout/me_activity_update_nick_name_0", R.layout.me_activity_update_nick_name);
      sKeys.put("layout-sw600dp/me_activity_update_nick_name_0", R.layout.me_activity_update_nick_name);
      sKeys.put("layout/me_activity_validate_box_pass_0", R.layout.me_activity_validate_box_pass);
      sKeys.put("layout-sw600dp/me_activity_validate_box_pass_0", R.layout.me_activity_validate_box_pass);
      sKeys.put("layout/me_activity_vip_information_0", R.layout.me_activity_vip_information);
      sKeys.put("layout-sw600dp/me_activity_vip_information_0", R.layout.me_activity_vip_information);
      sKeys.put("layout/me_activity_web_view_0", R.layout.me_activity_web_view);
      sKeys.put("layout-sw600dp/me_activity_web_view_0", R.layout.me_activity_web_view);
      sKeys.put("layout-sw600dp/me_fragment_me_0", R.layout.me_fragment_me);
      sKeys.put("layout/me_fragment_me_0", R.layout.me_fragment_me);
      sKeys.put("layout/me_fragment_new_me_0", R.layout.me_fragment_new_me);
      sKeys.put("layout-sw600dp/me_fragment_new_me_0", R.layout.me_fragment_new_me);
      // The one fragment layout without a wide-screen tag, matching case 51.
      sKeys.put("layout/me_fragment_purchase_and_gift_record_0", R.layout.me_fragment_purchase_and_gift_record);
      sKeys.put("layout/me_hidden_si_kong_app_bottom_item_0", R.layout.me_hidden_si_kong_app_bottom_item);
      sKeys.put("layout-sw600dp/me_hidden_si_kong_app_bottom_item_0", R.layout.me_hidden_si_kong_app_bottom_item);
      sKeys.put("layout-sw600dp/me_hot_issue_item_0", R.layout.me_hot_issue_item);
      sKeys.put("layout/me_hot_issue_item_0", R.layout.me_hot_issue_item);
      sKeys.put("layout/me_issue_categorization_item_0", R.layout.me_issue_categorization_item);
      sKeys.put("layout-sw600dp/me_issue_categorization_item_0", R.layout.me_issue_categorization_item);
      sKeys.put("layout/me_item_hiden_sikong_app_0", R.layout.me_item_hiden_sikong_app);
      sKeys.put("layout-sw600dp/me_item_hiden_sikong_app_0", R.layout.me_item_hiden_sikong_app);
      sKeys.put("layout/me_item_intrusion_records_0", R.layout.me_item_intrusion_records);
      sKeys.put("layout-sw600dp/me_item_intrusion_records_0", R.layout.me_item_intrusion_records);
      sKeys.put("layout/me_notification_list_item_0", R.layout.me_notification_list_item);
      sKeys.put("layout-sw600dp/me_notification_list_item_0", R.layout.me_notification_list_item);
      // A single tag for the item layout in case 58; the entries that follow return to the two-tag
      // pattern.
      sKeys.put("layout/me_purchase_and_gift_record_item_0", R.layout.me_purchase_and_gift_record_item);
      sKeys.put("layout/me_task_centre_item_0", R.layout.me_task_centre_item);
      sKeys.put("layout-sw600dp/me_task_centre_item_0", R.layout.me_task_centre_item);
      sKeys.put("layout-sw600dp/me_vip_information_item_0", R.layout.me_vip_information_item);
      // The last of the 111 puts; the table is complete before getLayoutId can first read it.
      sKeys.put("layout/me_vip_information_item_0", R.layout.me_vip_information_item);
    }
  }
}
