/*
 * Builds the data-binding object for a login-module layout. It turns a layout resource id into a
 * small local id, checks the root view's tag against the tag strings that layout may carry, and
 * constructs the matching binding class. The static tables are filled once when the class loads
 * and are only read afterwards, so the lookup methods can be called in any order. getLayoutId goes
 * the other way, from a tag string back to a resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. collectDependencies returns the further mappers this one
 * depends on.
 */
package com.garvaro.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.databinding.LoginActivityForgetPasswordBindingImpl;
import com.garvaro.module_login.databinding.LoginActivityGuideBindingImpl;
import com.garvaro.module_login.databinding.LoginActivityLoginBindingImpl;
import com.garvaro.module_login.databinding.LoginActivityLoginCodeBindingImpl;
import com.garvaro.module_login.databinding.LoginActivityLoginCodeBindingSw600dpImpl;
import com.garvaro.module_login.databinding.LoginActivityPassWordBindingImpl;
import com.garvaro.module_login.databinding.LoginActivityRegisterBindingImpl;
import com.garvaro.module_login.databinding.LoginActivitySplashctivityBindingImpl;
import com.garvaro.module_login.databinding.LoginFragmentGuideBindingImpl;
import com.garvaro.module_login.databinding.LoginFragmentNewGuideBindingImpl;
import com.garvaro.module_login.databinding.LoginLayoutUserprotocolreminderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 10 with no gaps or repeats, and each one is a switch label in
   * getDataBinder. Adding a layout needs three things: a new positive value here, a put in the
   * static block and a matching case below.
   */
  public static final int LAYOUT_LOGINACTIVITYFORGETPASSWORD = 1;

  public static final int LAYOUT_LOGINACTIVITYGUIDE = 2;

  public static final int LAYOUT_LOGINACTIVITYLOGIN = 3;

  public static final int LAYOUT_LOGINACTIVITYLOGINCODE = 4;

  public static final int LAYOUT_LOGINACTIVITYPASSWORD = 5;

  public static final int LAYOUT_LOGINACTIVITYREGISTER = 6;

  public static final int LAYOUT_LOGINACTIVITYSPLASHCTIVITY = 7;

  public static final int LAYOUT_LOGINFRAGMENTNEWGUIDE = 8;

  public static final int LAYOUT_LOGINLAYOUTUSERPROTOCOLREMINDER = 9;

  public static final int LAYOUT_LOGINFRAGMENTGUIDE = 10;

  /**
   * Maps R.layout ids to the local ids 1..10 used by the switch below. A missing key reads back as
   * 0, so a local id of 0 could never be told apart from "absent".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Keys are R.layout resource ids. A second put with the same key would overwrite the first, so
    // each listed layout must have its own resource id for its case to be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forget_password, LAYOUT_LOGINACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_guide, LAYOUT_LOGINACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_code, LAYOUT_LOGINACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_pass_word, LAYOUT_LOGINACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_register, LAYOUT_LOGINACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_splashctivity, LAYOUT_LOGINACTIVITYSPLASHCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_new_guide, LAYOUT_LOGINFRAGMENTNEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout_userprotocolreminder, LAYOUT_LOGINLAYOUTUSERPROTOCOLREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_guide, LAYOUT_LOGINFRAGMENTGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout not listed in the table the condition below fails, and the method returns
    // null without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag is treated as an error, not a miss. Throwing here
      // lets callers tell "not a layout listed here" (null) apart from a broken view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only exact tag strings compared with equals. A tag that is not a String
      // never matches and so reaches that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYFORGETPASSWORD: {
          if ("layout/login_activity_forget_password_0".equals(tag)) {
            return new LoginActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYGUIDE: {
          if ("layout/login_activity_guide_0".equals(tag)) {
            return new LoginActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINCODE: {
          // Two tags lead to two different binding classes for the same resource id. A root tagged
          // "layout-sw600dp/login_activity_login_code_0" yields
          // LoginActivityLoginCodeBindingSw600dpImpl, while "layout/login_activity_login_code_0"
          // yields LoginActivityLoginCodeBindingImpl.
          if ("layout-sw600dp/login_activity_login_code_0".equals(tag)) {
            return new LoginActivityLoginCodeBindingSw600dpImpl(component, view);
          }
          if ("layout/login_activity_login_code_0".equals(tag)) {
            return new LoginActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPASSWORD: {
          if ("layout/login_activity_pass_word_0".equals(tag)) {
            return new LoginActivityPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGISTER: {
          if ("layout/login_activity_register_0".equals(tag)) {
            return new LoginActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSPLASHCTIVITY: {
          if ("layout/login_activity_splashctivity_0".equals(tag)) {
            return new LoginActivitySplashctivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_splashctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTNEWGUIDE: {
          if ("layout/login_fragment_new_guide_0".equals(tag)) {
            return new LoginFragmentNewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_new_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTUSERPROTOCOLREMINDER: {
          if ("layout/login_layout_userprotocolreminder_0".equals(tag)) {
            return new LoginLayoutUserprotocolreminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_userprotocolreminder is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTGUIDE: {
          if ("layout/login_fragment_guide_0".equals(tag)) {
            return new LoginFragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_guide is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is unknown. Every listed id either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path of this overload ends in null or in the
      // exception, so it never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers need to test for 0 only.
    if (tag == null) {
      return 0;
    }
    // Several tags can map to one resource id. For example, both "layout/login_activity_guide_0"
    // and "layout-sw600dp/login_activity_guide_0" return R.layout.login_activity_guide. The
    // unboxing on the next line is guarded by its null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 6 gives null. For
    // example, 6 gives "viewModel" and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call, and the capacity of 3
    // matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlator.lib_base.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names indexed by ids 0 to 6, read by convertBrIdToString. Id 0 is
   * "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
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
   * Maps each tag string a root view may carry to its R.layout id, read by getLayoutId. It has
   * sixteen entries, and the sw600dp and default tags of the same layout share one value.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/login_activity_forget_password_0", R.layout.login_activity_forget_password);
      sKeys.put("layout/login_activity_guide_0", R.layout.login_activity_guide);
      sKeys.put("layout-sw600dp/login_activity_guide_0", R.layout.login_activity_guide);
      sKeys.put("layout/login_activity_login_0", R.layout.login_activity_login);
      sKeys.put("layout-sw600dp/login_activity_login_0", R.layout.login_activity_login);
      sKeys.put("layout-sw600dp/login_activity_login_code_0", R.layout.login_activity_login_code);
      sKeys.put("layout/login_activity_login_code_0", R.layout.login_activity_login_code);
      sKeys.put("layout/login_activity_pass_word_0", R.layout.login_activity_pass_word);
      sKeys.put("layout/login_activity_register_0", R.layout.login_activity_register);
      sKeys.put("layout/login_fragment_guide_0", R.layout.login_fragment_guide);
      sKeys.put("layout-sw600dp/login_activity_splashctivity_0", R.layout.login_activity_splashctivity);
      sKeys.put("layout/login_activity_splashctivity_0", R.layout.login_activity_splashctivity);
      sKeys.put("layout/login_fragment_new_guide_0", R.layout.login_fragment_new_guide);
      sKeys.put("layout-sw600dp/login_fragment_new_guide_0", R.layout.login_fragment_new_guide);
      sKeys.put("layout/login_layout_userprotocolreminder_0", R.layout.login_layout_userprotocolreminder);
      sKeys.put("layout-sw600dp/login_layout_userprotocolreminder_0", R.layout.login_layout_userprotocolreminder);
    }
  }
}
