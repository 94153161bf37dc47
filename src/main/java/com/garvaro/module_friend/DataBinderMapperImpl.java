/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small local index through layoutIdMap. getDataBinder then reads the root view's
 * tag to choose between the default and the sw600dp variant of that layout and constructs the
 * matching binding. getLayoutId goes the other way, turning a tag back into a layout resource id
 * through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. Each table is filled once in a static initializer when its class is loaded.
 */
package com.garvaro.module_friend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_friend.databinding.FriendActivityAddFriendBindingImpl;
import com.garvaro.module_friend.databinding.FriendActivityAddFriendBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendActivityAddToContactBindingImpl;
import com.garvaro.module_friend.databinding.FriendActivityAddToContactBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendActivityAgreeFriendRequestBindingImpl;
import com.garvaro.module_friend.databinding.FriendActivityAgreeFriendRequestBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendActivityChatContactListBindingImpl;
import com.garvaro.module_friend.databinding.FriendActivityChatContactListBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendActivityFriendInfoBindingImpl;
import com.garvaro.module_friend.databinding.FriendActivityFriendInfoBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendActivityNewFriendsListBindingImpl;
import com.garvaro.module_friend.databinding.FriendActivityNewFriendsListBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendActivityRequestAddFriendBindingImpl;
import com.garvaro.module_friend.databinding.FriendActivityRequestAddFriendBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendActivitySubmitComplaintInformationBindingImpl;
import com.garvaro.module_friend.databinding.FriendActivitySubmitComplaintInformationBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendFragmentChatContactListBindingImpl;
import com.garvaro.module_friend.databinding.FriendFragmentChatContactListBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendItemNewFriendsListBindingImpl;
import com.garvaro.module_friend.databinding.FriendItemNewFriendsListBindingSw600dpImpl;
import com.garvaro.module_friend.databinding.FriendItemSearchFriendsListBindingImpl;
import com.garvaro.module_friend.databinding.FriendItemSearchFriendsListBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout does not belong to this module.
   */
  public static final int FRIEND_ACTIVITY_ADD_FRIEND = 1;

  public static final int FRIEND_ACTIVITY_ADD_TO_CONTACT = 2;

  public static final int FRIEND_ACTIVITY_AGREE_FRIEND_REQUEST = 3;

  public static final int FRIEND_ACTIVITY_CHAT_CONTACT_LIST = 4;

  public static final int FRIEND_ACTIVITY_FRIEND_INFO = 5;

  public static final int FRIEND_ACTIVITY_NEW_FRIENDS_LIST = 6;

  public static final int FRIEND_ACTIVITY_REQUEST_ADD_FRIEND = 7;

  public static final int FRIEND_ACTIVITY_SUBMIT_COMPLAINT_INFORMATION = 8;

  public static final int FRIEND_FRAGMENT_CHAT_CONTACT_LIST = 9;

  public static final int FRIEND_ITEM_NEW_FRIENDS_LIST = 10;

  public static final int FRIEND_ITEM_SEARCH_FRIENDS_LIST = 11;

  /**
   * Key is the layout resource id and value the local index above; eleven layouts with one entry
   * each, matching the initial capacity.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(11);

  static {
    layoutIdMap.put(R.layout.friend_activity_add_friend, FRIEND_ACTIVITY_ADD_FRIEND);
    layoutIdMap.put(R.layout.friend_activity_add_to_contact, FRIEND_ACTIVITY_ADD_TO_CONTACT);
    layoutIdMap.put(R.layout.friend_activity_agree_friend_request, FRIEND_ACTIVITY_AGREE_FRIEND_REQUEST);
    layoutIdMap.put(R.layout.friend_activity_chat_contact_list, FRIEND_ACTIVITY_CHAT_CONTACT_LIST);
    layoutIdMap.put(R.layout.friend_activity_friend_info, FRIEND_ACTIVITY_FRIEND_INFO);
    layoutIdMap.put(R.layout.friend_activity_new_friends_list, FRIEND_ACTIVITY_NEW_FRIENDS_LIST);
    layoutIdMap.put(R.layout.friend_activity_request_add_friend, FRIEND_ACTIVITY_REQUEST_ADD_FRIEND);
    layoutIdMap.put(R.layout.friend_activity_submit_complaint_information, FRIEND_ACTIVITY_SUBMIT_COMPLAINT_INFORMATION);
    layoutIdMap.put(R.layout.friend_fragment_chat_contact_list, FRIEND_FRAGMENT_CHAT_CONTACT_LIST);
    layoutIdMap.put(R.layout.friend_item_new_friends_list, FRIEND_ITEM_NEW_FRIENDS_LIST);
    layoutIdMap.put(R.layout.friend_item_search_friends_list, FRIEND_ITEM_SEARCH_FRIENDS_LIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the map and gives 0, which skips the whole
    // block and ends in a null result.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive indexes belong to this module, and the tag is read only after this check, so
    // views from other modules' layouts are never required to carry a tag here.
    if(localizedLayoutId > 0) {
      // The root tag names the layout folder and file the view came from, so without a tag neither
      // variant can be chosen and binding stops with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  FRIEND_ACTIVITY_ADD_FRIEND: {
          // A tag with the layout-sw600dp prefix selects the binding for the smallest-width 600dp
          // variant, and the plain layout prefix selects the default one. Any other tag means the
          // view does not match this layout id.
          if("layout-sw600dp/friend_activity_add_friend_0".equals(tag)) {
            return new FriendActivityAddFriendBindingSw600dpImpl(component, view);
          }
          if("layout/friend_activity_add_friend_0".equals(tag)) {
            return new FriendActivityAddFriendBindingImpl(component, view);
          }
          // Reached when the layout id belongs to this module but the tag names a different layout
          // or folder, for example a view inflated from another layout but passed with this id.
          throw new IllegalArgumentException("The tag for friend_activity_add_friend is invalid. Received: " + tag);
        }
        case  FRIEND_ACTIVITY_ADD_TO_CONTACT: {
          if("layout-sw600dp/friend_activity_add_to_contact_0".equals(tag)) {
            return new FriendActivityAddToContactBindingSw600dpImpl(component, view);
          }
          if("layout/friend_activity_add_to_contact_0".equals(tag)) {
            return new FriendActivityAddToContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_activity_add_to_contact is invalid. Received: " + tag);
        }
        case  FRIEND_ACTIVITY_AGREE_FRIEND_REQUEST: {
          if("layout-sw600dp/friend_activity_agree_friend_request_0".equals(tag)) {
            return new FriendActivityAgreeFriendRequestBindingSw600dpImpl(component, view);
          }
          if("layout/friend_activity_agree_friend_request_0".equals(tag)) {
            return new FriendActivityAgreeFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_activity_agree_friend_request is invalid. Received: " + tag);
        }
        case  FRIEND_ACTIVITY_CHAT_CONTACT_LIST: {
          if("layout-sw600dp/friend_activity_chat_contact_list_0".equals(tag)) {
            return new FriendActivityChatContactListBindingSw600dpImpl(component, view);
          }
          if("layout/friend_activity_chat_contact_list_0".equals(tag)) {
            return new FriendActivityChatContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_activity_chat_contact_list is invalid. Received: " + tag);
        }
        // For example, friend_activity_friend_info maps to 5. A root tag of
        // layout/friend_activity_friend_info_0 then yields FriendActivityFriendInfoBindingImpl,
        // while the layout-sw600dp tag yields the Sw600dp class.
        case  FRIEND_ACTIVITY_FRIEND_INFO: {
          if("layout-sw600dp/friend_activity_friend_info_0".equals(tag)) {
            return new FriendActivityFriendInfoBindingSw600dpImpl(component, view);
          }
          if("layout/friend_activity_friend_info_0".equals(tag)) {
            return new FriendActivityFriendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_activity_friend_info is invalid. Received: " + tag);
        }
        // Here the default tag is tested first. The order does not change the result, because the
        // two tags are distinct and at most one can match.
        case  FRIEND_ACTIVITY_NEW_FRIENDS_LIST: {
          if("layout/friend_activity_new_friends_list_0".equals(tag)) {
            return new FriendActivityNewFriendsListBindingImpl(component, view);
          }
          if("layout-sw600dp/friend_activity_new_friends_list_0".equals(tag)) {
            return new FriendActivityNewFriendsListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_activity_new_friends_list is invalid. Received: " + tag);
        }
        case  FRIEND_ACTIVITY_REQUEST_ADD_FRIEND: {
          if("layout-sw600dp/friend_activity_request_add_friend_0".equals(tag)) {
            return new FriendActivityRequestAddFriendBindingSw600dpImpl(component, view);
          }
          if("layout/friend_activity_request_add_friend_0".equals(tag)) {
            return new FriendActivityRequestAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_activity_request_add_friend is invalid. Received: " + tag);
        }
        case  FRIEND_ACTIVITY_SUBMIT_COMPLAINT_INFORMATION: {
          if("layout/friend_activity_submit_complaint_information_0".equals(tag)) {
            return new FriendActivitySubmitComplaintInformationBindingImpl(component, view);
          }
          if("layout-sw600dp/friend_activity_submit_complaint_information_0".equals(tag)) {
            return new FriendActivitySubmitComplaintInformationBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_activity_submit_complaint_information is invalid. Received: " + tag);
        }
        case  FRIEND_FRAGMENT_CHAT_CONTACT_LIST: {
          if("layout/friend_fragment_chat_contact_list_0".equals(tag)) {
            return new FriendFragmentChatContactListBindingImpl(component, view);
          }
          if("layout-sw600dp/friend_fragment_chat_contact_list_0".equals(tag)) {
            return new FriendFragmentChatContactListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_fragment_chat_contact_list is invalid. Received: " + tag);
        }
        case  FRIEND_ITEM_NEW_FRIENDS_LIST: {
          if("layout/friend_item_new_friends_list_0".equals(tag)) {
            return new FriendItemNewFriendsListBindingImpl(component, view);
          }
          if("layout-sw600dp/friend_item_new_friends_list_0".equals(tag)) {
            return new FriendItemNewFriendsListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_item_new_friends_list is invalid. Received: " + tag);
        }
        // An index above 0 that no case handles cannot occur, because layoutIdMap stores only the
        // constants 1 to 11 and each has a case.
        case  FRIEND_ITEM_SEARCH_FRIENDS_LIST: {
          if("layout-sw600dp/friend_item_search_friends_list_0".equals(tag)) {
            return new FriendItemSearchFriendsListBindingSw600dpImpl(component, view);
          }
          if("layout/friend_item_search_friends_list_0".equals(tag)) {
            return new FriendItemSearchFriendsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_item_search_friends_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the given layout id; this is the result
    // for any id missing from layoutIdMap.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read, so the method returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, the first view must carry a tag or an exception is thrown. In every case
    // the result is null, so this mapper builds no binding from a view array.
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // A null tag returns 0, the same value as an unknown tag, so callers see 0 as not found.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/friend_item_new_friends_list_0" returns
    // R.layout.friend_item_new_friends_list. Unboxing happens only after the null check, which
    // avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id outside 0 to 6 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below: the androidx base adapters, the shared
    // base library and com.drake.brv.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlator.lib_base.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates binding variable ids into the variable names used in layouts. Index 0, "_all",
   * stands for every property at once.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids 1 to 6 follow _all in alphabetical order of the variable names.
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
     * Two tags per layout, one for the default folder and one for sw600dp, both mapping to the
     * same layout resource id. Eleven layouts give the 22 entries of the initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Keys are the same tag strings that getDataBinder compares against, so a tag added there
      // needs an entry here for getLayoutId to resolve it.
      sKeys.put("layout-sw600dp/friend_activity_add_friend_0", com.garvaro.module_friend.R.layout.friend_activity_add_friend);
      sKeys.put("layout/friend_activity_add_friend_0", com.garvaro.module_friend.R.layout.friend_activity_add_friend);
      sKeys.put("layout-sw600dp/friend_activity_add_to_contact_0", com.garvaro.module_friend.R.layout.friend_activity_add_to_contact);
      sKeys.put("layout/friend_activity_add_to_contact_0", com.garvaro.module_friend.R.layout.friend_activity_add_to_contact);
      sKeys.put("layout-sw600dp/friend_activity_agree_friend_request_0", com.garvaro.module_friend.R.layout.friend_activity_agree_friend_request);
      sKeys.put("layout/friend_activity_agree_friend_request_0", com.garvaro.module_friend.R.layout.friend_activity_agree_friend_request);
      sKeys.put("layout-sw600dp/friend_activity_chat_contact_list_0", com.garvaro.module_friend.R.layout.friend_activity_chat_contact_list);
      sKeys.put("layout/friend_activity_chat_contact_list_0", com.garvaro.module_friend.R.layout.friend_activity_chat_contact_list);
      sKeys.put("layout-sw600dp/friend_activity_friend_info_0", com.garvaro.module_friend.R.layout.friend_activity_friend_info);
      sKeys.put("layout/friend_activity_friend_info_0", com.garvaro.module_friend.R.layout.friend_activity_friend_info);
      sKeys.put("layout/friend_activity_new_friends_list_0", com.garvaro.module_friend.R.layout.friend_activity_new_friends_list);
      sKeys.put("layout-sw600dp/friend_activity_new_friends_list_0", com.garvaro.module_friend.R.layout.friend_activity_new_friends_list);
      sKeys.put("layout-sw600dp/friend_activity_request_add_friend_0", com.garvaro.module_friend.R.layout.friend_activity_request_add_friend);
      sKeys.put("layout/friend_activity_request_add_friend_0", com.garvaro.module_friend.R.layout.friend_activity_request_add_friend);
      sKeys.put("layout/friend_activity_submit_complaint_information_0", com.garvaro.module_friend.R.layout.friend_activity_submit_complaint_information);
      sKeys.put("layout-sw600dp/friend_activity_submit_complaint_information_0", com.garvaro.module_friend.R.layout.friend_activity_submit_complaint_information);
      sKeys.put("layout/friend_fragment_chat_contact_list_0", com.garvaro.module_friend.R.layout.friend_fragment_chat_contact_list);
      sKeys.put("layout-sw600dp/friend_fragment_chat_contact_list_0", com.garvaro.module_friend.R.layout.friend_fragment_chat_contact_list);
      sKeys.put("layout/friend_item_new_friends_list_0", com.garvaro.module_friend.R.layout.friend_item_new_friends_list);
      sKeys.put("layout-sw600dp/friend_item_new_friends_list_0", com.garvaro.module_friend.R.layout.friend_item_new_friends_list);
      sKeys.put("layout-sw600dp/friend_item_search_friends_list_0", com.garvaro.module_friend.R.layout.friend_item_search_friends_list);
      sKeys.put("layout/friend_item_search_friends_list_0", com.garvaro.module_friend.R.layout.friend_item_search_friends_list);
    }
  }
}
