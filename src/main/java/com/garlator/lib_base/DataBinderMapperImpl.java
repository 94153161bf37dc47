package com.garlator.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.databinding.ActivityCalculatorPasswordBindingImpl;
import com.garlator.lib_base.databinding.ActivityCalculatorPasswordBindingSw600dpImpl;
import com.garlator.lib_base.databinding.ActivityCheckDigitalPasswordBindingImpl;
import com.garlator.lib_base.databinding.ActivityPasswordWebViewBindingImpl;
import com.garlator.lib_base.databinding.ActivityPhoneToPcBindingImpl;
import com.garlator.lib_base.databinding.ActivityPhoneToPcBindingSw600dpImpl;
import com.garlator.lib_base.databinding.ActivityPopupPushBindingImpl;
import com.garlator.lib_base.databinding.ActivitySetPasswordBindingImpl;
import com.garlator.lib_base.databinding.ActivitySetPasswordBindingSw600dpImpl;
import com.garlator.lib_base.databinding.ActivityWebViewBindingImpl;
import com.garlator.lib_base.databinding.AdapterAddemailItemBindingImpl;
import com.garlator.lib_base.databinding.AppUpgradresPopBindingImpl;
import com.garlator.lib_base.databinding.BindingPhonePopBindingImpl;
import com.garlator.lib_base.databinding.CancelAuthorizationPopBindingImpl;
import com.garlator.lib_base.databinding.ActivityFileDetailsBindingImpl;
import com.garlator.lib_base.databinding.ActivityFileShowByWebViewBindingImpl;
import com.garlator.lib_base.databinding.CancelAuthorizationPopBindingSw600dpImpl;
import com.garlator.lib_base.databinding.FragmentHideenSiKongAppCenterPopBindingImpl;
import com.garlator.lib_base.databinding.CommonContainerBindingImpl;
import com.garlator.lib_base.databinding.CommonFragmentViewpagerBindingImpl;
import com.garlator.lib_base.databinding.CommonListItemArticleBindingImpl;
import com.garlator.lib_base.databinding.CommonListItemTvBindingImpl;
import com.garlator.lib_base.databinding.IncludeToolbarBindingImpl;
import com.garlator.lib_base.databinding.ItemBoxListGridOptimizeBindingImpl;
import com.garlator.lib_base.databinding.ItemBoxListGridOptimizeBindingSw600dpImpl;
import com.garlator.lib_base.databinding.ItemEcryptionMoreBindingImpl;
import com.garlator.lib_base.databinding.ItemFileDetailsBindingImpl;
import com.garlator.lib_base.databinding.ItemGiftWindowBindingImpl;
import com.garlator.lib_base.databinding.KeyDetailsItemBindingImpl;
import com.garlator.lib_base.databinding.LayoutTitleBindingImpl;
import com.garlator.lib_base.databinding.LoginActivityCountryCodeBindingImpl;
import com.garlator.lib_base.databinding.LoginCountryCodeItemBindingImpl;
import com.garlator.lib_base.databinding.OrderRecordItemBindingImpl;
import com.garlator.lib_base.databinding.SelectLocationPopItemBindingImpl;
import com.garlator.lib_base.databinding.SwitchAccountsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves inflated base-library views to their binding classes by layout id and tag, in the same
 * shape as the module mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYCALCULATORPASSWORD = 1;

  public static final int LAYOUT_ACTIVITYCHECKDIGITALPASSWORD = 2;

  public static final int LAYOUT_ACTIVITYPASSWORDWEBVIEW = 3;

  public static final int LAYOUT_ACTIVITYPHONETOPC = 4;

  public static final int LAYOUT_ACTIVITYPOPUPPUSH = 5;

  public static final int LAYOUT_ACTIVITYSETPASSWORD = 6;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  public static final int LAYOUT_ADAPTERADDEMAILITEM = 8;

  public static final int LAYOUT_APPUPGRADRESPOP = 9;

  public static final int LAYOUT_BINDINGPHONEPOP = 10;

  public static final int LAYOUT_CANCELAUTHORIZATIONPOP = 11;

  public static final int LAYOUT_COMMONCONTAINER = 12;

  public static final int LAYOUT_COMMONFRAGMENTVIEWPAGER = 13;

  public static final int LAYOUT_COMMONLISTITEMARTICLE = 14;

  public static final int LAYOUT_COMMONLISTITEMTV = 15;

  public static final int LAYOUT_INCLUDETOOLBAR = 16;

  public static final int LAYOUT_ITEMBOXLISTGRIDOPTIMIZE = 17;

  public static final int LAYOUT_ITEMECRYPTIONMORE = 18;

  public static final int LAYOUT_ITEMFILEDETAILS = 19;

  public static final int LAYOUT_ITEMGIFTWINDOW = 20;

  public static final int LAYOUT_KEYDETAILSITEM = 21;

  public static final int LAYOUT_LAYOUTTITLE = 22;

  public static final int LAYOUT_LOGINACTIVITYCOUNTRYCODE = 23;

  public static final int LAYOUT_LOGINCOUNTRYCODEITEM = 24;

  public static final int LAYOUT_ORDERRECORDITEM = 25;

  public static final int LAYOUT_SELECTLOCATIONPOPITEM = 26;

  public static final int LAYOUT_SWITCHACCOUNTSITEM = 27;

  public static final int LAYOUT_ACTIVITYFILESHOWBYWEBVIEW = 28;

  public static final int LAYOUT_FRAGMENTHIDEENSIKONGAPPCENTERPOP = 29;

  public static final int LAYOUT_ACTIVITYFILEDETAILS = 30;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator_password, LAYOUT_ACTIVITYCALCULATORPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_digital_password, LAYOUT_ACTIVITYCHECKDIGITALPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_web_view, LAYOUT_ACTIVITYPASSWORDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_to_pc, LAYOUT_ACTIVITYPHONETOPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup_push, LAYOUT_ACTIVITYPOPUPPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_addemail_item, LAYOUT_ADAPTERADDEMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_upgradres_pop, LAYOUT_APPUPGRADRESPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_phone_pop, LAYOUT_BINDINGPHONEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_authorization_pop, LAYOUT_CANCELAUTHORIZATIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_container, LAYOUT_COMMONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_viewpager, LAYOUT_COMMONFRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_item_article, LAYOUT_COMMONLISTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_item_tv, LAYOUT_COMMONLISTITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_list_grid_optimize, LAYOUT_ITEMBOXLISTGRIDOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ecryption_more, LAYOUT_ITEMECRYPTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_details, LAYOUT_ITEMFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_window, LAYOUT_ITEMGIFTWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_details_item, LAYOUT_KEYDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_country_code, LAYOUT_LOGINACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_country_code_item, LAYOUT_LOGINCOUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_record_item, LAYOUT_ORDERRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_location_pop_item, LAYOUT_SELECTLOCATIONPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_accounts_item, LAYOUT_SWITCHACCOUNTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_show_by_web_view, LAYOUT_ACTIVITYFILESHOWBYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hideen_si_kong_app_center_pop, LAYOUT_FRAGMENTHIDEENSIKONGAPPCENTERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_details, LAYOUT_ACTIVITYFILEDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALCULATORPASSWORD: {
          if ("layout/activity_calculator_password_0".equals(tag)) {
            return new ActivityCalculatorPasswordBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_calculator_password_0".equals(tag)) {
            return new ActivityCalculatorPasswordBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKDIGITALPASSWORD: {
          if ("layout/activity_check_digital_password_0".equals(tag)) {
            return new ActivityCheckDigitalPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_digital_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDWEBVIEW: {
          if ("layout/activity_password_web_view_0".equals(tag)) {
            return new ActivityPasswordWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONETOPC: {
          if ("layout/activity_phone_to_pc_0".equals(tag)) {
            return new ActivityPhoneToPcBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_phone_to_pc_0".equals(tag)) {
            return new ActivityPhoneToPcBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_to_pc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPUPPUSH: {
          if ("layout/activity_popup_push_0".equals(tag)) {
            return new ActivityPopupPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDEMAILITEM: {
          if ("layout/adapter_addemail_item_0".equals(tag)) {
            return new AdapterAddemailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_addemail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPGRADRESPOP: {
          if ("layout/app_upgradres_pop_0".equals(tag)) {
            return new AppUpgradresPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_upgradres_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGPHONEPOP: {
          if ("layout/binding_phone_pop_0".equals(tag)) {
            return new BindingPhonePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_phone_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELAUTHORIZATIONPOP: {
          if ("layout/cancel_authorization_pop_0".equals(tag)) {
            return new CancelAuthorizationPopBindingImpl(component, view);
          }
          if ("layout-sw600dp/cancel_authorization_pop_0".equals(tag)) {
            return new CancelAuthorizationPopBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_authorization_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCONTAINER: {
          if ("layout/common_container_0".equals(tag)) {
            return new CommonContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_container is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTVIEWPAGER: {
          if ("layout/common_fragment_viewpager_0".equals(tag)) {
            return new CommonFragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLISTITEMARTICLE: {
          if ("layout/common_list_item_article_0".equals(tag)) {
            return new CommonListItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLISTITEMTV: {
          if ("layout/common_list_item_tv_0".equals(tag)) {
            return new CommonListItemTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_item_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXLISTGRIDOPTIMIZE: {
          if ("layout/item_box_list_grid_optimize_0".equals(tag)) {
            return new ItemBoxListGridOptimizeBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_box_list_grid_optimize_0".equals(tag)) {
            return new ItemBoxListGridOptimizeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box_list_grid_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECRYPTIONMORE: {
          if ("layout/item_ecryption_more_0".equals(tag)) {
            return new ItemEcryptionMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ecryption_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEDETAILS: {
          if ("layout/item_file_details_0".equals(tag)) {
            return new ItemFileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTWINDOW: {
          if ("layout/item_gift_window_0".equals(tag)) {
            return new ItemGiftWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_window is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYDETAILSITEM: {
          if ("layout/key_details_item_0".equals(tag)) {
            return new KeyDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYCOUNTRYCODE: {
          if ("layout/login_activity_country_code_0".equals(tag)) {
            return new LoginActivityCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINCOUNTRYCODEITEM: {
          if ("layout/login_country_code_item_0".equals(tag)) {
            return new LoginCountryCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_country_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERRECORDITEM: {
          if ("layout/order_record_item_0".equals(tag)) {
            return new OrderRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLOCATIONPOPITEM: {
          if ("layout/select_location_pop_item_0".equals(tag)) {
            return new SelectLocationPopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_location_pop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHACCOUNTSITEM: {
          if ("layout/switch_accounts_item_0".equals(tag)) {
            return new SwitchAccountsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_accounts_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILESHOWBYWEBVIEW: {
          if ("layout/activity_file_show_by_web_view_0".equals(tag)) {
            return new ActivityFileShowByWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_show_by_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIDEENSIKONGAPPCENTERPOP: {
          if ("layout/fragment_hideen_si_kong_app_center_pop_0".equals(tag)) {
            return new FragmentHideenSiKongAppCenterPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hideen_si_kong_app_center_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEDETAILS: {
          if ("layout/activity_file_details_0".equals(tag)) {
            return new ActivityFileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "id");
      sKeys.put(3, "isDirectShare");
      sKeys.put(4, "isVertical");
      sKeys.put(5, "m");
      sKeys.put(6, "showLoading");
      sKeys.put(7, "text");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "bean");
      sKeys.put(10, "emailMessage");
      sKeys.put(11, "horizontal");
      sKeys.put(12, "item");
      sKeys.put(13, "record");
      sKeys.put(14, "accountInfo");
      sKeys.put(15, "checked");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      sKeys.put("layout/activity_calculator_password_0", R.layout.activity_calculator_password);
      sKeys.put("layout-sw600dp/activity_calculator_password_0", R.layout.activity_calculator_password);
      sKeys.put("layout/activity_check_digital_password_0", R.layout.activity_check_digital_password);
      sKeys.put("layout/activity_password_web_view_0", R.layout.activity_password_web_view);
      sKeys.put("layout/activity_phone_to_pc_0", R.layout.activity_phone_to_pc);
      sKeys.put("layout-sw600dp/activity_phone_to_pc_0", R.layout.activity_phone_to_pc);
      sKeys.put("layout/activity_popup_push_0", R.layout.activity_popup_push);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout-sw600dp/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_addemail_item_0", R.layout.adapter_addemail_item);
      sKeys.put("layout/app_upgradres_pop_0", R.layout.app_upgradres_pop);
      sKeys.put("layout/binding_phone_pop_0", R.layout.binding_phone_pop);
      sKeys.put("layout/cancel_authorization_pop_0", R.layout.cancel_authorization_pop);
      sKeys.put("layout-sw600dp/cancel_authorization_pop_0", R.layout.cancel_authorization_pop);
      sKeys.put("layout/common_container_0", R.layout.common_container);
      sKeys.put("layout/common_fragment_viewpager_0", R.layout.common_fragment_viewpager);
      sKeys.put("layout/common_list_item_article_0", R.layout.common_list_item_article);
      sKeys.put("layout/common_list_item_tv_0", R.layout.common_list_item_tv);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/item_box_list_grid_optimize_0", R.layout.item_box_list_grid_optimize);
      sKeys.put("layout-sw600dp/item_box_list_grid_optimize_0", R.layout.item_box_list_grid_optimize);
      sKeys.put("layout/item_ecryption_more_0", R.layout.item_ecryption_more);
      sKeys.put("layout/item_file_details_0", R.layout.item_file_details);
      sKeys.put("layout/item_gift_window_0", R.layout.item_gift_window);
      sKeys.put("layout/key_details_item_0", R.layout.key_details_item);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/login_activity_country_code_0", R.layout.login_activity_country_code);
      sKeys.put("layout/login_country_code_item_0", R.layout.login_country_code_item);
      sKeys.put("layout/order_record_item_0", R.layout.order_record_item);
      sKeys.put("layout/select_location_pop_item_0", R.layout.select_location_pop_item);
      sKeys.put("layout/switch_accounts_item_0", R.layout.switch_accounts_item);
      sKeys.put("layout/activity_file_show_by_web_view_0", R.layout.activity_file_show_by_web_view);
      sKeys.put("layout/fragment_hideen_si_kong_app_center_pop_0", R.layout.fragment_hideen_si_kong_app_center_pop);
      sKeys.put("layout/activity_file_details_0", R.layout.activity_file_details);
    }
  }
}
