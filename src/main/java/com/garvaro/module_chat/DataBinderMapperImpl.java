/*
 * Maps this module's chat layout resource ids and root-view tags to their binding classes, so a
 * binding can be built for an inflated view. A static table turns each layout resource id into a
 * local constant from 1 to 10. getDataBinder switches on that constant, then on the root view's
 * tag, to choose between the default binding and the sw600dp variant. getLayoutId does the reverse
 * lookup from a tag string to a resource id, and convertBrIdToString turns a binding-variable id
 * into its name. Both lookup tables are filled in static initializers when their classes load, and
 * the methods here only read them.
 */
package com.garvaro.module_chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.databinding.ChatActivityFullTextAndImgBindingImpl;
import com.garvaro.module_chat.databinding.ChatActivityFullTextAndImgBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBindingImpl;
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatActivitySikongTeamBindingImpl;
import com.garvaro.module_chat.databinding.ChatActivitySikongTeamBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatChatListItemBindingImpl;
import com.garvaro.module_chat.databinding.ChatChatListItemBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatFragmentChatListBindingImpl;
import com.garvaro.module_chat.databinding.ChatFragmentChatListBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatItemTextMessageReceiverBindingImpl;
import com.garvaro.module_chat.databinding.ChatItemTextMessageReceiverBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatItemTextMessageSendBindingImpl;
import com.garvaro.module_chat.databinding.ChatItemTextMessageSendBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatItemVideoAndAudioReceiverBindingImpl;
import com.garvaro.module_chat.databinding.ChatItemVideoAndAudioReceiverBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatItemVideoAndAudioSendBindingImpl;
import com.garvaro.module_chat.databinding.ChatItemVideoAndAudioSendBindingSw600dpImpl;
import com.garvaro.module_chat.databinding.ChatSiKongTeamItemBindingImpl;
import com.garvaro.module_chat.databinding.ChatSiKongTeamItemBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the ten mapped layouts start at 1 rather than 0. SparseIntArray.get returns 0
   * for a missing key, so 0 is kept free to mean the layout is not in this table.
   */
  public static final int LAYOUT_CHATACTIVITYFULLTEXTANDIMG = 1;

  public static final int LAYOUT_CHATACTIVITYIMDETAILS = 2;

  public static final int LAYOUT_CHATACTIVITYSIKONGTEAM = 3;

  public static final int LAYOUT_CHATCHATLISTITEM = 4;

  public static final int LAYOUT_CHATFRAGMENTCHATLIST = 5;

  public static final int LAYOUT_CHATITEMTEXTMESSAGERECEIVER = 6;

  public static final int LAYOUT_CHATITEMTEXTMESSAGESEND = 7;

  public static final int LAYOUT_CHATITEMVIDEOANDAUDIORECEIVER = 8;

  public static final int LAYOUT_CHATITEMVIDEOANDAUDIOSEND = 9;

  public static final int LAYOUT_CHATSIKONGTEAMITEM = 10;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 10
   * matches the ten entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Only ten layouts get an entry. Layouts listed in R.layout without one, such as
    // chat_item_file_message_send, look up as 0, and getDataBinder returns null for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_full_text_and_img, LAYOUT_CHATACTIVITYFULLTEXTANDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_im_details, LAYOUT_CHATACTIVITYIMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_sikong_team, LAYOUT_CHATACTIVITYSIKONGTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_chat_list_item, LAYOUT_CHATCHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_chat_list, LAYOUT_CHATFRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_text_message_receiver, LAYOUT_CHATITEMTEXTMESSAGERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_text_message_send, LAYOUT_CHATITEMTEXTMESSAGESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_video_and_audio_receiver, LAYOUT_CHATITEMVIDEOANDAUDIORECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_video_and_audio_send, LAYOUT_CHATITEMVIDEOANDAUDIOSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_si_kong_team_item, LAYOUT_CHATSIKONGTEAMITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local constant so the switch can use compile-time case
    // labels. R.layout fields are not final, so they cannot serve as case labels themselves.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means layoutId is not one of this module's mapped layouts, and the method skips
    // straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing that tells the default layout apart from the sw600dp one.
      // Without it no variant can be chosen, so the method fails instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId = R.layout.chat_chat_list_item looks up as 4. A tag of
      // "layout-sw600dp/chat_chat_list_item_0" then fails the first check, passes the second, and
      // yields ChatChatListItemBindingSw600dpImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATACTIVITYFULLTEXTANDIMG: {
          if("layout/chat_activity_full_text_and_img_0".equals(tag)) {
            return new ChatActivityFullTextAndImgBindingImpl(component, view);
          }
          if("layout-sw600dp/chat_activity_full_text_and_img_0".equals(tag)) {
            return new ChatActivityFullTextAndImgBindingSw600dpImpl(component, view);
          }
          // Reached when the tag names neither known variant of this layout, for example a tag
          // belonging to another layout. The message includes the received tag to help trace the
          // mismatch.
          throw new IllegalArgumentException("The tag for chat_activity_full_text_and_img is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYIMDETAILS: {
          if("layout/chat_activity_im_details_0".equals(tag)) {
            return new ChatActivityImDetailsBindingImpl(component, view);
          }
          if("layout-sw600dp/chat_activity_im_details_0".equals(tag)) {
            return new ChatActivityImDetailsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_im_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITYSIKONGTEAM: {
          // The sw600dp check comes first in some cases and second in others. The two tag strings
          // always differ, so the order never changes which binding is returned.
          if("layout-sw600dp/chat_activity_sikong_team_0".equals(tag)) {
            return new ChatActivitySikongTeamBindingSw600dpImpl(component, view);
          }
          if("layout/chat_activity_sikong_team_0".equals(tag)) {
            return new ChatActivitySikongTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_sikong_team is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCHATLISTITEM: {
          if("layout/chat_chat_list_item_0".equals(tag)) {
            return new ChatChatListItemBindingImpl(component, view);
          }
          if("layout-sw600dp/chat_chat_list_item_0".equals(tag)) {
            return new ChatChatListItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_chat_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTCHATLIST: {
          if("layout/chat_fragment_chat_list_0".equals(tag)) {
            return new ChatFragmentChatListBindingImpl(component, view);
          }
          if("layout-sw600dp/chat_fragment_chat_list_0".equals(tag)) {
            return new ChatFragmentChatListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMTEXTMESSAGERECEIVER: {
          if("layout-sw600dp/chat_item_text_message_receiver_0".equals(tag)) {
            return new ChatItemTextMessageReceiverBindingSw600dpImpl(component, view);
          }
          if("layout/chat_item_text_message_receiver_0".equals(tag)) {
            return new ChatItemTextMessageReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_text_message_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMTEXTMESSAGESEND: {
          if("layout-sw600dp/chat_item_text_message_send_0".equals(tag)) {
            return new ChatItemTextMessageSendBindingSw600dpImpl(component, view);
          }
          if("layout/chat_item_text_message_send_0".equals(tag)) {
            return new ChatItemTextMessageSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_text_message_send is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMVIDEOANDAUDIORECEIVER: {
          if("layout-sw600dp/chat_item_video_and_audio_receiver_0".equals(tag)) {
            return new ChatItemVideoAndAudioReceiverBindingSw600dpImpl(component, view);
          }
          if("layout/chat_item_video_and_audio_receiver_0".equals(tag)) {
            return new ChatItemVideoAndAudioReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_video_and_audio_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMVIDEOANDAUDIOSEND: {
          if("layout-sw600dp/chat_item_video_and_audio_send_0".equals(tag)) {
            return new ChatItemVideoAndAudioSendBindingSw600dpImpl(component, view);
          }
          if("layout/chat_item_video_and_audio_send_0".equals(tag)) {
            return new ChatItemVideoAndAudioSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_video_and_audio_send is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSIKONGTEAMITEM: {
          if("layout/chat_si_kong_team_item_0".equals(tag)) {
            return new ChatSiKongTeamItemBindingImpl(component, view);
          }
          if("layout-sw600dp/chat_si_kong_team_item_0".equals(tag)) {
            return new ChatSiKongTeamItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_si_kong_team_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId. A known layout either returns a binding
    // or throws, so it never reaches this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so the method returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The remaining views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the ten mapped layouts is handled as a multi-root binding. Any call that does not
    // throw on a missing tag therefore ends here with null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding three mappers: the base-adapters mapper and the
    // mappers from two other modules' packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlator.lib_base.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 7 or any negative id
    // gives null, while 6 gives "viewModel".
    String tmpVal = BrNameMap.names.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown tag below, yields 0, which serves as the "no layout" result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Checking for null before unboxing avoids the NullPointerException that unboxing a null
    // Integer would throw. Example: "layout/chat_fragment_chat_list_0" returns
    // R.layout.chat_fragment_chat_list, while "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binding-variable ids 0 through 6, each paired with its variable name. The capacity of 7
   * matches the seven entries.
   */
  public static class BrNameMap {
    public static final SparseArray<String> names = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", so the real variable names start at 1, in alphabetical order.
      names.put(0, "_all");
      names.put(1, "article");
      names.put(2, "id");
      names.put(3, "m");
      names.put(4, "showLoading");
      names.put(5, "text");
      names.put(6, "viewModel");
    }
  }

  /**
   * Two tags per layout, one for the default folder and one for sw600dp, give 20 entries. Both
   * tags of a pair map to the same resource id, so getLayoutId cannot tell the variants apart;
   * only getDataBinder does.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(20);

    static {
      // The tag format is the resource folder, a slash, the layout name, and "_0". This is the
      // same string getDataBinder compares against the root view's tag.
      tagToLayoutId.put("layout/chat_activity_full_text_and_img_0", com.garvaro.module_chat.R.layout.chat_activity_full_text_and_img);
      tagToLayoutId.put("layout-sw600dp/chat_activity_full_text_and_img_0", com.garvaro.module_chat.R.layout.chat_activity_full_text_and_img);
      tagToLayoutId.put("layout/chat_activity_im_details_0", com.garvaro.module_chat.R.layout.chat_activity_im_details);
      tagToLayoutId.put("layout-sw600dp/chat_activity_im_details_0", com.garvaro.module_chat.R.layout.chat_activity_im_details);
      tagToLayoutId.put("layout-sw600dp/chat_activity_sikong_team_0", com.garvaro.module_chat.R.layout.chat_activity_sikong_team);
      tagToLayoutId.put("layout/chat_activity_sikong_team_0", com.garvaro.module_chat.R.layout.chat_activity_sikong_team);
      tagToLayoutId.put("layout/chat_chat_list_item_0", com.garvaro.module_chat.R.layout.chat_chat_list_item);
      tagToLayoutId.put("layout-sw600dp/chat_chat_list_item_0", com.garvaro.module_chat.R.layout.chat_chat_list_item);
      tagToLayoutId.put("layout/chat_fragment_chat_list_0", com.garvaro.module_chat.R.layout.chat_fragment_chat_list);
      tagToLayoutId.put("layout-sw600dp/chat_fragment_chat_list_0", com.garvaro.module_chat.R.layout.chat_fragment_chat_list);
      tagToLayoutId.put("layout-sw600dp/chat_item_text_message_receiver_0", com.garvaro.module_chat.R.layout.chat_item_text_message_receiver);
      tagToLayoutId.put("layout/chat_item_text_message_receiver_0", com.garvaro.module_chat.R.layout.chat_item_text_message_receiver);
      tagToLayoutId.put("layout-sw600dp/chat_item_text_message_send_0", com.garvaro.module_chat.R.layout.chat_item_text_message_send);
      tagToLayoutId.put("layout/chat_item_text_message_send_0", com.garvaro.module_chat.R.layout.chat_item_text_message_send);
      tagToLayoutId.put("layout-sw600dp/chat_item_video_and_audio_receiver_0", com.garvaro.module_chat.R.layout.chat_item_video_and_audio_receiver);
      tagToLayoutId.put("layout/chat_item_video_and_audio_receiver_0", com.garvaro.module_chat.R.layout.chat_item_video_and_audio_receiver);
      tagToLayoutId.put("layout-sw600dp/chat_item_video_and_audio_send_0", com.garvaro.module_chat.R.layout.chat_item_video_and_audio_send);
      tagToLayoutId.put("layout/chat_item_video_and_audio_send_0", com.garvaro.module_chat.R.layout.chat_item_video_and_audio_send);
      tagToLayoutId.put("layout/chat_si_kong_team_item_0", com.garvaro.module_chat.R.layout.chat_si_kong_team_item);
      tagToLayoutId.put("layout-sw600dp/chat_si_kong_team_item_0", com.garvaro.module_chat.R.layout.chat_si_kong_team_item);
    }
  }
}
