/*
 * Maps this module's layout resources to their binding classes. Static tables turn a resource id
 * into a small local constant, then getDataBinder uses the root view's tag to choose the default
 * or the sw600dp binding class for that layout. getLayoutId works in the other direction, from a
 * tag string back to the resource id, and convertBrIdToString turns a numeric binding property id
 * into its name. collectDependencies returns the mappers of three other libraries. Static
 * initializers fill every table once, and the tables are only read after that.
 */
package com.garvaro.module_mail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_mail.databinding.MailActivityContactBindingImpl;
import com.garvaro.module_mail.databinding.MailActivityContactBindingSw600dpImpl;
import com.garvaro.module_mail.databinding.MailActivityEmailContentShowBindingImpl;
import com.garvaro.module_mail.databinding.MailActivityEmailContentShowBindingSw600dpImpl;
import com.garvaro.module_mail.databinding.MailActivityEmailListBindingImpl;
import com.garvaro.module_mail.databinding.MailActivityEmailListBindingSw600dpImpl;
import com.garvaro.module_mail.databinding.MailActivitySendEmailBindingImpl;
import com.garvaro.module_mail.databinding.MailActivitySendEmailBindingSw600dpImpl;
import com.garvaro.module_mail.databinding.MailAdapterInboxItemBindingImpl;
import com.garvaro.module_mail.databinding.MailAdapterInboxItemBindingSw600dpImpl;
import com.garvaro.module_mail.databinding.MailAdapterSendEmailFileItemBindingImpl;
import com.garvaro.module_mail.databinding.MailAdapterSendEmailFileItemBindingSw600dpImpl;
import com.garvaro.module_mail.databinding.MailNumberTextItemBindingImpl;
import com.garvaro.module_mail.databinding.MailNumberTextItemBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key,
   * so 0 must mean the layout does not belong to this module.
   */
  public static final int LAYOUT_MAILACTIVITYCONTACT = 1;

  public static final int LAYOUT_MAILACTIVITYEMAILCONTENTSHOW = 2;

  public static final int LAYOUT_MAILACTIVITYEMAILLIST = 3;

  public static final int LAYOUT_MAILACTIVITYSENDEMAIL = 4;

  public static final int LAYOUT_MAILADAPTERINBOXITEM = 5;

  public static final int LAYOUT_MAILADAPTERSENDEMAILFILEITEM = 6;

  public static final int LAYOUT_MAILNUMBERTEXTITEM = 7;

  /**
   * The key is an R.layout id and the value is one of the seven constants above. The initial
   * capacity of 7 matches the seven puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvaro.module_mail.R.layout.mail_activity_contact, LAYOUT_MAILACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvaro.module_mail.R.layout.mail_activity_email_content_show, LAYOUT_MAILACTIVITYEMAILCONTENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvaro.module_mail.R.layout.mail_activity_email_list, LAYOUT_MAILACTIVITYEMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvaro.module_mail.R.layout.mail_activity_send_email, LAYOUT_MAILACTIVITYSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvaro.module_mail.R.layout.mail_adapter_inbox_item, LAYOUT_MAILADAPTERINBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvaro.module_mail.R.layout.mail_adapter_send_email_file_item, LAYOUT_MAILADAPTERSENDEMAILFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvaro.module_mail.R.layout.mail_number_text_item, LAYOUT_MAILNUMBERTEXTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0. The check below then skips the switch and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells the default layout apart from the sw600dp one. Without it no binding
      // class can be chosen, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.mail_activity_email_list gives 3, which is the email-list case.
      // The tag "layout-sw600dp/mail_activity_email_list_0" builds the Sw600dp binding, and
      // "layout/mail_activity_email_list_0" builds the default one. Any other tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_MAILACTIVITYCONTACT: {
          // Each case compares the tag against both tag forms. The order of the two checks differs
          // between cases, but it has no effect because the two strings never match the same tag.
          if ("layout-sw600dp/mail_activity_contact_0".equals(tag)) {
            return new MailActivityContactBindingSw600dpImpl(component, view);
          }
          if ("layout/mail_activity_contact_0".equals(tag)) {
            return new MailActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILACTIVITYEMAILCONTENTSHOW: {
          if ("layout/mail_activity_email_content_show_0".equals(tag)) {
            return new MailActivityEmailContentShowBindingImpl(component, view);
          }
          if ("layout-sw600dp/mail_activity_email_content_show_0".equals(tag)) {
            return new MailActivityEmailContentShowBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_activity_email_content_show is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILACTIVITYEMAILLIST: {
          if ("layout-sw600dp/mail_activity_email_list_0".equals(tag)) {
            return new MailActivityEmailListBindingSw600dpImpl(component, view);
          }
          if ("layout/mail_activity_email_list_0".equals(tag)) {
            return new MailActivityEmailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_activity_email_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILACTIVITYSENDEMAIL: {
          if ("layout-sw600dp/mail_activity_send_email_0".equals(tag)) {
            return new MailActivitySendEmailBindingSw600dpImpl(component, view);
          }
          if ("layout/mail_activity_send_email_0".equals(tag)) {
            return new MailActivitySendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_activity_send_email is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILADAPTERINBOXITEM: {
          if ("layout/mail_adapter_inbox_item_0".equals(tag)) {
            return new MailAdapterInboxItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/mail_adapter_inbox_item_0".equals(tag)) {
            return new MailAdapterInboxItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_adapter_inbox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILADAPTERSENDEMAILFILEITEM: {
          if ("layout-sw600dp/mail_adapter_send_email_file_item_0".equals(tag)) {
            return new MailAdapterSendEmailFileItemBindingSw600dpImpl(component, view);
          }
          if ("layout/mail_adapter_send_email_file_item_0".equals(tag)) {
            return new MailAdapterSendEmailFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_adapter_send_email_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAILNUMBERTEXTITEM: {
          if ("layout-sw600dp/mail_number_text_item_0".equals(tag)) {
            return new MailNumberTextItemBindingSw600dpImpl(component, view);
          }
          if ("layout/mail_number_text_item_0".equals(tag)) {
            return new MailNumberTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mail_number_text_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted. This also keeps views[0]
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No switch follows the check, so this method throws
      // only when that tag is missing and returns null in every other case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is used.
    if (tag == null) {
      return 0;
    }
    // The default tag and the sw600dp tag of a layout map to the same resource id, so the variant
    // is lost here. Only getDataBinder tells the two apart, by reading the view tag again.
    // Example: "layout/mail_activity_email_list_0" returns R.layout.mail_activity_email_list,
    // which getDataBinder then maps to 3.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same result as null. The Integer is unboxed only after the null
    // check, so a missing key cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6, so callers receive null for an
    // unknown property id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances. The capacity of 3 matches the three
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlator.lib_base.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The index is the numeric binding property id and the value is that property's name, so 0
     * maps to "_all" and 6 maps to "viewModel". The capacity of 7 matches the seven entries.
     */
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

  public static class InnerLayoutIdLookup {
    /**
     * The fourteen entries hold two tag forms for each of the seven layouts. Every tag follows the
     * pattern folder, slash, layout name and "_0", where the folder is "layout" or
     * "layout-sw600dp". A new layout needs both forms here as well as a matching case in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout-sw600dp/mail_activity_contact_0", com.garvaro.module_mail.R.layout.mail_activity_contact);
      sKeys.put("layout/mail_activity_contact_0", com.garvaro.module_mail.R.layout.mail_activity_contact);
      sKeys.put("layout/mail_activity_email_content_show_0", com.garvaro.module_mail.R.layout.mail_activity_email_content_show);
      sKeys.put("layout-sw600dp/mail_activity_email_content_show_0", com.garvaro.module_mail.R.layout.mail_activity_email_content_show);
      sKeys.put("layout-sw600dp/mail_activity_email_list_0", com.garvaro.module_mail.R.layout.mail_activity_email_list);
      sKeys.put("layout/mail_activity_email_list_0", com.garvaro.module_mail.R.layout.mail_activity_email_list);
      sKeys.put("layout-sw600dp/mail_activity_send_email_0", com.garvaro.module_mail.R.layout.mail_activity_send_email);
      sKeys.put("layout/mail_activity_send_email_0", com.garvaro.module_mail.R.layout.mail_activity_send_email);
      sKeys.put("layout/mail_adapter_inbox_item_0", com.garvaro.module_mail.R.layout.mail_adapter_inbox_item);
      sKeys.put("layout-sw600dp/mail_adapter_inbox_item_0", com.garvaro.module_mail.R.layout.mail_adapter_inbox_item);
      sKeys.put("layout-sw600dp/mail_adapter_send_email_file_item_0", com.garvaro.module_mail.R.layout.mail_adapter_send_email_file_item);
      sKeys.put("layout/mail_adapter_send_email_file_item_0", com.garvaro.module_mail.R.layout.mail_adapter_send_email_file_item);
      sKeys.put("layout-sw600dp/mail_number_text_item_0", com.garvaro.module_mail.R.layout.mail_number_text_item);
      sKeys.put("layout/mail_number_text_item_0", com.garvaro.module_mail.R.layout.mail_number_text_item);
    }
  }
}
