/*
 * Turns Android layout resource ids into data-binding objects for this module's screens and list
 * items. A layout id is first mapped to a small binding id from 1 to 66 through
 * LAYOUT_ID_TO_BINDING_ID. getDataBinder then splits that id into groups of 50 and passes it to
 * getDataBinderFirstGroup or getDataBinderSecondGroup, where the root view's tag string picks the
 * default or the sw600dp binding class. getLayoutId runs the other way, turning a tag string into
 * a layout id through InnerLayoutIdLookup, and convertBrIdToString names a bindable property id
 * through InnerBrLookup. All tables are static and filled once when their class loads, and
 * collectDependencies lists three further mappers.
 */
package com.garvaro.module_encryption;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.databinding.EncryptionActivityAmbiguitySettingBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityAmbiguitySettingBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizationRecordBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizationRecordBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizationRecordDetailsBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizationRecordDetailsBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizedFileListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizedFileListBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityCoursewareBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityCoursewareListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityCoursewareQuestionAnswerDetailsBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityDataMigrationBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityEditorNotesBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionAuthBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionAuthBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionMainBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionMainBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityExpiredCoursewareBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityInstitutionListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityLessonNotesQaBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityListOfAuthorizedPersonsBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityListOfAuthorizedPersonsBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityMigrateToLocalBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityMigrateToUsbBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityNotesDeatailsBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityNotesRecyclingBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityNotesRecyclingDetailsBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityPptWebViewBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityRecycleBinBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityRecycleBinBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityRemoveFileBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityRemoveFileBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityShareBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionActivityShareBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionAuthorizationRecordItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionAuthorizationRecordItemBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionAuthorizedFileListItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionAuthorizedFileListItemBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionCoursewareItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionCoursewareItemBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionCoursewareListGroupItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionCoursewareListGroupItemItem1BindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionCoursewareListGroupItemItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionCoursewareNoteListItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionCoursewareQuestionAnswerListItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionExpiredCoursewareItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareListDetailsBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareNoteListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareQuestionAnswerListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptedBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptedBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptionBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptionBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptionRecycleBinBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentEncryptionRecycleBinBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentGroupCoursewareListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentHomeCoursewareBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentHomeHeaderItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentHomeHeaderItemBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentIllustrationHomeCoursewareBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentIllustrationHomeCoursewareBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentItemBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentListOfAuthorizedPersonsBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentListOfAuthorizedPersonsBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentLllustrationHomeCoursewareGridItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentNewHomeCoursewareBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentNewHomeCoursewareItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentNoteListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentOrdinaryCoursewareListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentQuestionAnswerListBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentSimpleHomeCoursewareItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentSimpleHomeCoursewareItemBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentUnEncryptionRecycleBinBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentUnEncryptionRecycleBinBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentUnncryptedBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionFragmentUnncryptedBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionInstitutionListItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionItemContactSelectedBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionItemContactSelectedBindingSw600dpImpl;
import com.garvaro.module_encryption.databinding.EncryptionMigrateToUsbAdapterItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionNoteListItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionNotesRecyclingItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionQuestionAnswerListItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionSharePersonPopItemBindingImpl;
import com.garvaro.module_encryption.databinding.EncryptionSharePersonPopItemBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper, whose overridden methods map layouts,
 * tags and property ids. It has no instance fields and reads only the static tables, so every
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Binding ids 1 to 66, each constant equal to its own suffix. They are declared out of numeric
   * order, but only their values matter: each value is a key in LAYOUT_ID_TO_BINDING_ID and a case
   * label in one group method. No id is 0, because 0 is what SparseIntArray.get returns for a
   * missing layout, and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  public static final int BINDING_ID_27 = 27;
  public static final int BINDING_ID_28 = 28;
  public static final int BINDING_ID_29 = 29;
  public static final int BINDING_ID_30 = 30;
  public static final int BINDING_ID_31 = 31;
  public static final int BINDING_ID_32 = 32;
  public static final int BINDING_ID_33 = 33;
  public static final int BINDING_ID_34 = 34;
  public static final int BINDING_ID_35 = 35;
  public static final int BINDING_ID_36 = 36;
  public static final int BINDING_ID_37 = 37;
  public static final int BINDING_ID_38 = 38;
  public static final int BINDING_ID_39 = 39;
  public static final int BINDING_ID_40 = 40;
  public static final int BINDING_ID_41 = 41;
  public static final int BINDING_ID_42 = 42;
  public static final int BINDING_ID_43 = 43;
  public static final int BINDING_ID_44 = 44;
  public static final int BINDING_ID_45 = 45;
  public static final int BINDING_ID_46 = 46;
  public static final int BINDING_ID_47 = 47;
  public static final int BINDING_ID_48 = 48;
  public static final int BINDING_ID_49 = 49;
  public static final int BINDING_ID_50 = 50;
  public static final int BINDING_ID_51 = 51;
  public static final int BINDING_ID_52 = 52;
  /**
   * Low and high ids are interleaved from here on. Reordering these declarations changes nothing,
   * but changing a value would break the link between a table entry and its switch case.
   */
  public static final int BINDING_ID_1 = 1;
  public static final int BINDING_ID_53 = 53;
  public static final int BINDING_ID_2 = 2;
  public static final int BINDING_ID_54 = 54;
  public static final int BINDING_ID_3 = 3;
  public static final int BINDING_ID_55 = 55;
  public static final int BINDING_ID_4 = 4;
  public static final int BINDING_ID_56 = 56;
  public static final int BINDING_ID_5 = 5;
  public static final int BINDING_ID_57 = 57;
  public static final int BINDING_ID_6 = 6;
  public static final int BINDING_ID_58 = 58;
  public static final int BINDING_ID_7 = 7;
  public static final int BINDING_ID_59 = 59;
  public static final int BINDING_ID_8 = 8;
  public static final int BINDING_ID_60 = 60;
  public static final int BINDING_ID_9 = 9;
  public static final int BINDING_ID_61 = 61;
  public static final int BINDING_ID_10 = 10;
  public static final int BINDING_ID_62 = 62;
  public static final int BINDING_ID_11 = 11;
  public static final int BINDING_ID_63 = 63;
  public static final int BINDING_ID_12 = 12;
  public static final int BINDING_ID_64 = 64;
  public static final int BINDING_ID_13 = 13;
  public static final int BINDING_ID_65 = 65;
  /**
   * BINDING_ID_66 is the highest id. Under the 50-per-group split in getDataBinder it falls in the
   * second group, since (66 - 1) / 50 = 1.
   */
  public static final int BINDING_ID_66 = 66;
  public static final int BINDING_ID_14 = 14;
  public static final int BINDING_ID_15 = 15;
  public static final int BINDING_ID_16 = 16;
  public static final int BINDING_ID_17 = 17;
  public static final int BINDING_ID_18 = 18;
  public static final int BINDING_ID_19 = 19;
  public static final int BINDING_ID_20 = 20;
  public static final int BINDING_ID_21 = 21;
  public static final int BINDING_ID_22 = 22;
  public static final int BINDING_ID_23 = 23;
  public static final int BINDING_ID_24 = 24;
  public static final int BINDING_ID_25 = 25;
  public static final int BINDING_ID_26 = 26;

  /**
   * Maps each R.layout id to its binding id. It is filled once in the static block below and
   * afterwards only read, by both getDataBinder overloads. A layout that is missing here makes
   * both of them return null for it.
   */
  public static final SparseIntArray LAYOUT_ID_TO_BINDING_ID = new SparseIntArray(65);

  static {
    // Each layout gets exactly one entry, however many qualified variants it has. The default and
    // sw600dp variants share one R.layout id, so they share a binding id and are told apart later
    // by the view tag.
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_ambiguity_setting, BINDING_ID_1);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_authorization_record, BINDING_ID_2);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_authorization_record_details, BINDING_ID_3);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_authorized_file_list, BINDING_ID_4);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_courseware, BINDING_ID_5);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_courseware_list, BINDING_ID_6);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_courseware_question_answer_details, BINDING_ID_7);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_data_migration, BINDING_ID_8);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_editor_notes, BINDING_ID_9);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_encryption, BINDING_ID_10);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_encryption_auth, BINDING_ID_11);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_encryption_main, BINDING_ID_12);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_expired_courseware, BINDING_ID_13);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_institution_list, BINDING_ID_14);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_lesson_notes_qa, BINDING_ID_15);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_list_of_authorized_persons, BINDING_ID_16);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_list_of_authorized_persons_forwarding_enabled, BINDING_ID_17);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_migrate_to_local, BINDING_ID_18);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_migrate_to_usb, BINDING_ID_19);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_notes_deatails, BINDING_ID_20);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_notes_recycling, BINDING_ID_21);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_notes_recycling_details, BINDING_ID_22);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_ppt_web_view, BINDING_ID_23);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_recycle_bin, BINDING_ID_24);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_remove_file, BINDING_ID_25);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_activity_share, BINDING_ID_26);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_authorization_record_item, BINDING_ID_27);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_authorized_file_list_item, BINDING_ID_28);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_courseware_item, BINDING_ID_29);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_courseware_list_group_item, BINDING_ID_30);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_courseware_list_group_item_item, BINDING_ID_31);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_courseware_list_group_item_item_1, BINDING_ID_32);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_courseware_note_list_item, BINDING_ID_33);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_courseware_question_answer_list_item, BINDING_ID_34);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_expired_courseware_item, BINDING_ID_35);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_courseware, BINDING_ID_36);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_courseware_list_details, BINDING_ID_37);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_courseware_note_list, BINDING_ID_38);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_courseware_question_answer_list, BINDING_ID_39);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_encrypted, BINDING_ID_40);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_encryption, BINDING_ID_41);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_encryption_recycle_bin, BINDING_ID_42);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_group_courseware_list, BINDING_ID_43);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_home_courseware, BINDING_ID_44);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_home_header_item, BINDING_ID_45);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_illustration_home_courseware, BINDING_ID_46);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_item, BINDING_ID_47);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_list_of_authorized_persons, BINDING_ID_48);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_lllustration_home_courseware_grid_item, BINDING_ID_49);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_lllustration_home_courseware_linear_item, BINDING_ID_50);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_new_home_courseware, BINDING_ID_51);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_new_home_courseware_item, BINDING_ID_52);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_note_list, BINDING_ID_53);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_ordinary_courseware_list, BINDING_ID_54);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_question_answer_list, BINDING_ID_55);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_simple_home_courseware_item, BINDING_ID_56);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_un_encryption_recycle_bin, BINDING_ID_57);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_fragment_unncrypted, BINDING_ID_58);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_institution_list_item, BINDING_ID_59);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_item_contact_selected, BINDING_ID_60);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_migrate_to_usb_adapter_item, BINDING_ID_61);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_note_list_item, BINDING_ID_62);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_notes_recycling_item, BINDING_ID_63);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_question_answer_list_item, BINDING_ID_64);
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_share_person_pop_item, BINDING_ID_65);
    // Id 66 is added last, after the alphabetical run of the other names. SparseIntArray keeps its
    // keys sorted as they are inserted, so the order of these put calls has no effect on lookup.
    LAYOUT_ID_TO_BINDING_ID.put(R.layout.encryption_item_illustration_courseware_tree_list, BINDING_ID_66);
  }

  /**
   * Finds the binding for a single inflated root view. It returns null when the layout id is not
   * in LAYOUT_ID_TO_BINDING_ID. It throws when the layout is known but the view carries no tag, or
   * carries a tag that none of the layout's variants expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key. For example, a layout id that was never put
    // into the table yields 0, the test below fails, and the method ends at return null.
    int localizedLayoutId = LAYOUT_ID_TO_BINDING_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is a string on the inflated root view, such as layout/encryption_activity_share_0.
      // The group methods compare it with literal strings to choose the binding class.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to any variant, so the method fails at once
      // with a RuntimeException. It does not return null, because null would look the same as an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding ids are handled in groups of 50 per method
      int group = (localizedLayoutId - 1) / 50;
      // Example: binding id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0, so both go to
      // the first group. Id 51 gives 50 / 50 = 1 and id 66 gives 65 / 50 = 1, so both go to the
      // second. Since ids run from 1 to 66, the group is only ever 0 or 1.
      if (group == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // The second group covers binding ids 51 to 66. A group of 2 or more would need an id above
      // 100, which the table does not hold, and would fall through to null.
      if (group == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id. It would also be reached after a group method returned
    // null, which they do only for an id outside their own cases.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It checks the input and the tag the same
   * way as the single-view form, but its switch has no cases. For every layout in the table it
   * therefore returns null once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // indexing past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and the same 0 test as the single-view overload. An unknown layout skips the tag
    // check and returns null.
    int localizedLayoutId = LAYOUT_ID_TO_BINDING_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No binding id is handled here, so control always leaves the switch and reaches return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Builds the binding for binding ids 1 to 50. Each case compares the tag with the literal tags
   * of that layout's variants and builds the matching binding class around the view. A tag that
   * matches none of them throws IllegalArgumentException naming the layout and the tag received.
   * The method is public and final; a direct caller must pass a binding id from
   * LAYOUT_ID_TO_BINDING_ID, not an R.layout id.
   */
  public final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int bindingId, Object tag) {
    // The literal sits on the left of equals, so a tag of any type can be compared. A tag that is
    // not a String equals no literal and ends in the case's exception.
    switch(bindingId) {
      // Id 1 has two variants. A view inflated from the default folder carries the layout/ tag and
      // gets the plain binding class. A view from layout-sw600dp gets the Sw600dp class, which
      // takes the same two constructor arguments.
      case  BINDING_ID_1: {
        if ("layout/encryption_activity_ambiguity_setting_0".equals(tag)) {
          return new EncryptionActivityAmbiguitySettingBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_activity_ambiguity_setting_0".equals(tag)) {
          return new EncryptionActivityAmbiguitySettingBindingSw600dpImpl(component, view);
        }
        // Any other tag ends here, for example one from a different layout passed in with this
        // layout's id. The message names the expected layout and echoes the tag that was received.
        throw new IllegalArgumentException("The tag for encryption_activity_ambiguity_setting is invalid. Received: " + tag);
      }
      // Id 2 follows the same two-variant pattern as id 1: the default tag is tested first, then
      // the sw600dp one.
      case  BINDING_ID_2: {
        if ("layout/encryption_activity_authorization_record_0".equals(tag)) {
          return new EncryptionActivityAuthorizationRecordBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_activity_authorization_record_0".equals(tag)) {
          return new EncryptionActivityAuthorizationRecordBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_authorization_record is invalid. Received: " + tag);
      }
      // Here the sw600dp tag is tested first. The two strings differ, so at most one test can
      // succeed, and the order of the tests does not change the result.
      case  BINDING_ID_3: {
        if ("layout-sw600dp/encryption_activity_authorization_record_details_0".equals(tag)) {
          return new EncryptionActivityAuthorizationRecordDetailsBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_activity_authorization_record_details_0".equals(tag)) {
          return new EncryptionActivityAuthorizationRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_authorization_record_details is invalid. Received: " + tag);
      }
      // Id 4 builds the Sw600dp class only for the layout-sw600dp tag and the plain class only for
      // the layout/ tag.
      case  BINDING_ID_4: {
        if ("layout/encryption_activity_authorized_file_list_0".equals(tag)) {
          return new EncryptionActivityAuthorizedFileListBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_activity_authorized_file_list_0".equals(tag)) {
          return new EncryptionActivityAuthorizedFileListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_authorized_file_list is invalid. Received: " + tag);
      }
      // Only a default-folder variant is listed for this layout. A view tagged
      // layout-sw600dp/encryption_activity_courseware_0 matches no literal and throws below.
      case  BINDING_ID_5: {
        if ("layout/encryption_activity_courseware_0".equals(tag)) {
          return new EncryptionActivityCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_courseware is invalid. Received: " + tag);
      }
      // Ids 5 through 9 each have one variant. One successful string comparison decides the
      // result, and a failed one throws.
      case  BINDING_ID_6: {
        if ("layout/encryption_activity_courseware_list_0".equals(tag)) {
          return new EncryptionActivityCoursewareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_courseware_list is invalid. Received: " + tag);
      }
      case  BINDING_ID_7: {
        if ("layout/encryption_activity_courseware_question_answer_details_0".equals(tag)) {
          return new EncryptionActivityCoursewareQuestionAnswerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_courseware_question_answer_details is invalid. Received: " + tag);
      }
      case  BINDING_ID_8: {
        if ("layout/encryption_activity_data_migration_0".equals(tag)) {
          return new EncryptionActivityDataMigrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_data_migration is invalid. Received: " + tag);
      }
      case  BINDING_ID_9: {
        if ("layout/encryption_activity_editor_notes_0".equals(tag)) {
          return new EncryptionActivityEditorNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_editor_notes is invalid. Received: " + tag);
      }
      // Both variants exist for id 10, and the sw600dp test comes first. A layout/ tag fails that
      // test, matches the second, and builds the plain class.
      case  BINDING_ID_10: {
        if ("layout-sw600dp/encryption_activity_encryption_0".equals(tag)) {
          return new EncryptionActivityEncryptionBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_activity_encryption_0".equals(tag)) {
          return new EncryptionActivityEncryptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_encryption is invalid. Received: " + tag);
      }
      case  BINDING_ID_11: {
        if ("layout-sw600dp/encryption_activity_encryption_auth_0".equals(tag)) {
          return new EncryptionActivityEncryptionAuthBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_activity_encryption_auth_0".equals(tag)) {
          return new EncryptionActivityEncryptionAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_encryption_auth is invalid. Received: " + tag);
      }
      // Ids 10, 11 and 12 all check sw600dp before the default tag. As in every case, the order is
      // irrelevant because the two literals can never both equal one tag.
      case  BINDING_ID_12: {
        if ("layout-sw600dp/encryption_activity_encryption_main_0".equals(tag)) {
          return new EncryptionActivityEncryptionMainBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_activity_encryption_main_0".equals(tag)) {
          return new EncryptionActivityEncryptionMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_encryption_main is invalid. Received: " + tag);
      }
      // Ids 13, 14 and 15 have default variants only, so any sw600dp tag for them is rejected.
      case  BINDING_ID_13: {
        if ("layout/encryption_activity_expired_courseware_0".equals(tag)) {
          return new EncryptionActivityExpiredCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_expired_courseware is invalid. Received: " + tag);
      }
      case  BINDING_ID_14: {
        if ("layout/encryption_activity_institution_list_0".equals(tag)) {
          return new EncryptionActivityInstitutionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_institution_list is invalid. Received: " + tag);
      }
      case  BINDING_ID_15: {
        if ("layout/encryption_activity_lesson_notes_qa_0".equals(tag)) {
          return new EncryptionActivityLessonNotesQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_lesson_notes_qa is invalid. Received: " + tag);
      }
      // Ids 16 and 17 are separate layouts, each with its own pair of variants. A view from the
      // forwarding_enabled layout carries that layout's longer tag, so it is never matched by case
      // 16's literals.
      case  BINDING_ID_16: {
        if ("layout-sw600dp/encryption_activity_list_of_authorized_persons_0".equals(tag)) {
          return new EncryptionActivityListOfAuthorizedPersonsBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_activity_list_of_authorized_persons_0".equals(tag)) {
          return new EncryptionActivityListOfAuthorizedPersonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_list_of_authorized_persons is invalid. Received: " + tag);
      }
      // For id 17 the default tag is checked first, the reverse of id 16; the two constructors
      // built are likewise swapped in order.
      case  BINDING_ID_17: {
        if ("layout/encryption_activity_list_of_authorized_persons_forwarding_enabled_0".equals(tag)) {
          return new EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_activity_list_of_authorized_persons_forwarding_enabled_0".equals(tag)) {
          return new EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_list_of_authorized_persons_forwarding_enabled is invalid. Received: " + tag);
      }
      // Ids 18 to 23 each accept a single default-folder tag.
      case  BINDING_ID_18: {
        if ("layout/encryption_activity_migrate_to_local_0".equals(tag)) {
          return new EncryptionActivityMigrateToLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_migrate_to_local is invalid. Received: " + tag);
      }
      case  BINDING_ID_19: {
        if ("layout/encryption_activity_migrate_to_usb_0".equals(tag)) {
          return new EncryptionActivityMigrateToUsbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_migrate_to_usb is invalid. Received: " + tag);
      }
      // The tag literal, the binding class name and the R.layout name in the table must stay
      // identical to one another. If this literal differed by one character from the tag on the
      // inflated view, binding would end in the exception below.
      case  BINDING_ID_20: {
        if ("layout/encryption_activity_notes_deatails_0".equals(tag)) {
          return new EncryptionActivityNotesDeatailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_notes_deatails is invalid. Received: " + tag);
      }
      case  BINDING_ID_21: {
        if ("layout/encryption_activity_notes_recycling_0".equals(tag)) {
          return new EncryptionActivityNotesRecyclingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_notes_recycling is invalid. Received: " + tag);
      }
      case  BINDING_ID_22: {
        if ("layout/encryption_activity_notes_recycling_details_0".equals(tag)) {
          return new EncryptionActivityNotesRecyclingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_notes_recycling_details is invalid. Received: " + tag);
      }
      case  BINDING_ID_23: {
        if ("layout/encryption_activity_ppt_web_view_0".equals(tag)) {
          return new EncryptionActivityPptWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_ppt_web_view is invalid. Received: " + tag);
      }
      // Ids 24, 25 and 26 are two-variant layouts. Id 25 tests sw600dp first, while 24 and 26 test
      // the default first.
      case  BINDING_ID_24: {
        if ("layout/encryption_activity_recycle_bin_0".equals(tag)) {
          return new EncryptionActivityRecycleBinBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_activity_recycle_bin_0".equals(tag)) {
          return new EncryptionActivityRecycleBinBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_recycle_bin is invalid. Received: " + tag);
      }
      case  BINDING_ID_25: {
        if ("layout-sw600dp/encryption_activity_remove_file_0".equals(tag)) {
          return new EncryptionActivityRemoveFileBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_activity_remove_file_0".equals(tag)) {
          return new EncryptionActivityRemoveFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_remove_file is invalid. Received: " + tag);
      }
      case  BINDING_ID_26: {
        if ("layout/encryption_activity_share_0".equals(tag)) {
          return new EncryptionActivityShareBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_activity_share_0".equals(tag)) {
          return new EncryptionActivityShareBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_activity_share is invalid. Received: " + tag);
      }
      // Id 27 starts the item layouts in this table. It still follows the same two-variant rule,
      // with the plain class for layout/ and the Sw600dp class for layout-sw600dp.
      case  BINDING_ID_27: {
        if ("layout/encryption_authorization_record_item_0".equals(tag)) {
          return new EncryptionAuthorizationRecordItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_authorization_record_item_0".equals(tag)) {
          return new EncryptionAuthorizationRecordItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_authorization_record_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_28: {
        if ("layout-sw600dp/encryption_authorized_file_list_item_0".equals(tag)) {
          return new EncryptionAuthorizedFileListItemBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_authorized_file_list_item_0".equals(tag)) {
          return new EncryptionAuthorizedFileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_authorized_file_list_item is invalid. Received: " + tag);
      }
      // Id 29 accepts two tags and builds one of two classes; both classes are constructed from
      // the same component and view.
      case  BINDING_ID_29: {
        if ("layout/encryption_courseware_item_0".equals(tag)) {
          return new EncryptionCoursewareItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_courseware_item_0".equals(tag)) {
          return new EncryptionCoursewareItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_courseware_item is invalid. Received: " + tag);
      }
      // Ids 30, 31 and 32 are three distinct layouts, each with a single default variant.
      case  BINDING_ID_30: {
        if ("layout/encryption_courseware_list_group_item_0".equals(tag)) {
          return new EncryptionCoursewareListGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_courseware_list_group_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_31: {
        if ("layout/encryption_courseware_list_group_item_item_0".equals(tag)) {
          return new EncryptionCoursewareListGroupItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_courseware_list_group_item_item is invalid. Received: " + tag);
      }
      // The tag for id 32 ends in _1_0: the layout name itself ends in _1 and is followed by the
      // shared _0 suffix. This string must not be confused with id 31's tag, which ends in
      // item_item_0.
      case  BINDING_ID_32: {
        if ("layout/encryption_courseware_list_group_item_item_1_0".equals(tag)) {
          return new EncryptionCoursewareListGroupItemItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_courseware_list_group_item_item_1 is invalid. Received: " + tag);
      }
      case  BINDING_ID_33: {
        if ("layout/encryption_courseware_note_list_item_0".equals(tag)) {
          return new EncryptionCoursewareNoteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_courseware_note_list_item is invalid. Received: " + tag);
      }
      // Ids 33, 34 and 35 accept one default-folder tag each.
      case  BINDING_ID_34: {
        if ("layout/encryption_courseware_question_answer_list_item_0".equals(tag)) {
          return new EncryptionCoursewareQuestionAnswerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_courseware_question_answer_list_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_35: {
        if ("layout/encryption_expired_courseware_item_0".equals(tag)) {
          return new EncryptionExpiredCoursewareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_expired_courseware_item is invalid. Received: " + tag);
      }
      // Id 36 is a two-variant layout with the default tested first.
      case  BINDING_ID_36: {
        if ("layout/encryption_fragment_courseware_0".equals(tag)) {
          return new EncryptionFragmentCoursewareBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_fragment_courseware_0".equals(tag)) {
          return new EncryptionFragmentCoursewareBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_courseware is invalid. Received: " + tag);
      }
      // Ids 37, 38 and 39 each have a single variant.
      case  BINDING_ID_37: {
        if ("layout/encryption_fragment_courseware_list_details_0".equals(tag)) {
          return new EncryptionFragmentCoursewareListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_courseware_list_details is invalid. Received: " + tag);
      }
      case  BINDING_ID_38: {
        if ("layout/encryption_fragment_courseware_note_list_0".equals(tag)) {
          return new EncryptionFragmentCoursewareNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_courseware_note_list is invalid. Received: " + tag);
      }
      case  BINDING_ID_39: {
        if ("layout/encryption_fragment_courseware_question_answer_list_0".equals(tag)) {
          return new EncryptionFragmentCoursewareQuestionAnswerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_courseware_question_answer_list is invalid. Received: " + tag);
      }
      // Ids 40 and 41 test sw600dp first, while id 42 tests the default first; the results do not
      // depend on this order.
      case  BINDING_ID_40: {
        if ("layout-sw600dp/encryption_fragment_encrypted_0".equals(tag)) {
          return new EncryptionFragmentEncryptedBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_fragment_encrypted_0".equals(tag)) {
          return new EncryptionFragmentEncryptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_encrypted is invalid. Received: " + tag);
      }
      case  BINDING_ID_41: {
        if ("layout-sw600dp/encryption_fragment_encryption_0".equals(tag)) {
          return new EncryptionFragmentEncryptionBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_fragment_encryption_0".equals(tag)) {
          return new EncryptionFragmentEncryptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_encryption is invalid. Received: " + tag);
      }
      case  BINDING_ID_42: {
        if ("layout/encryption_fragment_encryption_recycle_bin_0".equals(tag)) {
          return new EncryptionFragmentEncryptionRecycleBinBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_fragment_encryption_recycle_bin_0".equals(tag)) {
          return new EncryptionFragmentEncryptionRecycleBinBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_encryption_recycle_bin is invalid. Received: " + tag);
      }
      // Ids 43 and 44 accept only their layout/ tags.
      case  BINDING_ID_43: {
        if ("layout/encryption_fragment_group_courseware_list_0".equals(tag)) {
          return new EncryptionFragmentGroupCoursewareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_group_courseware_list is invalid. Received: " + tag);
      }
      case  BINDING_ID_44: {
        if ("layout/encryption_fragment_home_courseware_0".equals(tag)) {
          return new EncryptionFragmentHomeCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_home_courseware is invalid. Received: " + tag);
      }
      // Id 45 tests the default tag first; ids 46, 47 and 48 below test sw600dp first.
      case  BINDING_ID_45: {
        if ("layout/encryption_fragment_home_header_item_0".equals(tag)) {
          return new EncryptionFragmentHomeHeaderItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_fragment_home_header_item_0".equals(tag)) {
          return new EncryptionFragmentHomeHeaderItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_home_header_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_46: {
        if ("layout-sw600dp/encryption_fragment_illustration_home_courseware_0".equals(tag)) {
          return new EncryptionFragmentIllustrationHomeCoursewareBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_fragment_illustration_home_courseware_0".equals(tag)) {
          return new EncryptionFragmentIllustrationHomeCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_illustration_home_courseware is invalid. Received: " + tag);
      }
      case  BINDING_ID_47: {
        if ("layout-sw600dp/encryption_fragment_item_0".equals(tag)) {
          return new EncryptionFragmentItemBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_fragment_item_0".equals(tag)) {
          return new EncryptionFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_48: {
        if ("layout-sw600dp/encryption_fragment_list_of_authorized_persons_0".equals(tag)) {
          return new EncryptionFragmentListOfAuthorizedPersonsBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_fragment_list_of_authorized_persons_0".equals(tag)) {
          return new EncryptionFragmentListOfAuthorizedPersonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_list_of_authorized_persons is invalid. Received: " + tag);
      }
      // Only the default variant exists for the grid item, while id 50, the linear item, also has
      // an sw600dp variant.
      case  BINDING_ID_49: {
        if ("layout/encryption_fragment_lllustration_home_courseware_grid_item_0".equals(tag)) {
          return new EncryptionFragmentLllustrationHomeCoursewareGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_lllustration_home_courseware_grid_item is invalid. Received: " + tag);
      }
      // Id 50 is the last id in the first group: (50 - 1) / 50 = 0 sends it here, while id 51 goes
      // to the second method.
      case  BINDING_ID_50: {
        if ("layout-sw600dp/encryption_fragment_lllustration_home_courseware_linear_item_0".equals(tag)) {
          return new EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_fragment_lllustration_home_courseware_linear_item_0".equals(tag)) {
          return new EncryptionFragmentLllustrationHomeCoursewareLinearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_lllustration_home_courseware_linear_item is invalid. Received: " + tag);
      }
    }
    // Reached only when bindingId is outside 1 to 50. getDataBinder never passes such an id here,
    // so the method returns null rather than throwing.
    return null;
  }

  /**
   * Same scheme as getDataBinderFirstGroup, for binding ids 51 to 66. The same rule applies:
   * callers pass a binding id, not an R.layout id.
   */
  public final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int bindingId, Object tag) {
    // Example: a view inflated from the sw600dp encryption_fragment_unncrypted layout has a layout
    // id that maps to 58. getDataBinder computes (58 - 1) / 50 = 1 and calls this method, and case
    // 58 matches the sw600dp tag and builds EncryptionFragmentUnncryptedBindingSw600dpImpl.
    switch(bindingId) {
      // Ids 51 to 55 each accept one default-folder tag; an sw600dp tag for any of them throws.
      case  BINDING_ID_51: {
        if ("layout/encryption_fragment_new_home_courseware_0".equals(tag)) {
          return new EncryptionFragmentNewHomeCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_new_home_courseware is invalid. Received: " + tag);
      }
      case  BINDING_ID_52: {
        if ("layout/encryption_fragment_new_home_courseware_item_0".equals(tag)) {
          return new EncryptionFragmentNewHomeCoursewareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_new_home_courseware_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_53: {
        if ("layout/encryption_fragment_note_list_0".equals(tag)) {
          return new EncryptionFragmentNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_note_list is invalid. Received: " + tag);
      }
      case  BINDING_ID_54: {
        if ("layout/encryption_fragment_ordinary_courseware_list_0".equals(tag)) {
          return new EncryptionFragmentOrdinaryCoursewareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_ordinary_courseware_list is invalid. Received: " + tag);
      }
      case  BINDING_ID_55: {
        if ("layout/encryption_fragment_question_answer_list_0".equals(tag)) {
          return new EncryptionFragmentQuestionAnswerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_question_answer_list is invalid. Received: " + tag);
      }
      // Id 56 tests sw600dp first, and id 57 below tests the default first.
      case  BINDING_ID_56: {
        if ("layout-sw600dp/encryption_fragment_simple_home_courseware_item_0".equals(tag)) {
          return new EncryptionFragmentSimpleHomeCoursewareItemBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_fragment_simple_home_courseware_item_0".equals(tag)) {
          return new EncryptionFragmentSimpleHomeCoursewareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_simple_home_courseware_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_57: {
        if ("layout/encryption_fragment_un_encryption_recycle_bin_0".equals(tag)) {
          return new EncryptionFragmentUnEncryptionRecycleBinBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_fragment_un_encryption_recycle_bin_0".equals(tag)) {
          return new EncryptionFragmentUnEncryptionRecycleBinBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_un_encryption_recycle_bin is invalid. Received: " + tag);
      }
      // Id 58 has two variants. Its layout name is used exactly as it appears in the tag, the
      // class and the R.layout entry.
      case  BINDING_ID_58: {
        if ("layout-sw600dp/encryption_fragment_unncrypted_0".equals(tag)) {
          return new EncryptionFragmentUnncryptedBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_fragment_unncrypted_0".equals(tag)) {
          return new EncryptionFragmentUnncryptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_fragment_unncrypted is invalid. Received: " + tag);
      }
      // Id 59 has only a default variant.
      case  BINDING_ID_59: {
        if ("layout/encryption_institution_list_item_0".equals(tag)) {
          return new EncryptionInstitutionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_institution_list_item is invalid. Received: " + tag);
      }
      // Id 60 builds the Sw600dp class for the layout-sw600dp tag and otherwise requires the
      // layout/ tag.
      case  BINDING_ID_60: {
        if ("layout-sw600dp/encryption_item_contact_selected_0".equals(tag)) {
          return new EncryptionItemContactSelectedBindingSw600dpImpl(component, view);
        }
        if ("layout/encryption_item_contact_selected_0".equals(tag)) {
          return new EncryptionItemContactSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_item_contact_selected is invalid. Received: " + tag);
      }
      // Ids 61 to 64 each have one default variant.
      case  BINDING_ID_61: {
        if ("layout/encryption_migrate_to_usb_adapter_item_0".equals(tag)) {
          return new EncryptionMigrateToUsbAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_migrate_to_usb_adapter_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_62: {
        if ("layout/encryption_note_list_item_0".equals(tag)) {
          return new EncryptionNoteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_note_list_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_63: {
        if ("layout/encryption_notes_recycling_item_0".equals(tag)) {
          return new EncryptionNotesRecyclingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_notes_recycling_item is invalid. Received: " + tag);
      }
      case  BINDING_ID_64: {
        if ("layout/encryption_question_answer_list_item_0".equals(tag)) {
          return new EncryptionQuestionAnswerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_question_answer_list_item is invalid. Received: " + tag);
      }
      // Id 65 is the last two-variant layout, with the default tag tested first.
      case  BINDING_ID_65: {
        if ("layout/encryption_share_person_pop_item_0".equals(tag)) {
          return new EncryptionSharePersonPopItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/encryption_share_person_pop_item_0".equals(tag)) {
          return new EncryptionSharePersonPopItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_share_person_pop_item is invalid. Received: " + tag);
      }
      // The binding class for id 66 is written with its full package name instead of an import. It
      // is in the same databinding package as every other class built here.
      case  BINDING_ID_66: {
        if ("layout/encryption_item_illustration_courseware_tree_list_0".equals(tag)) {
          return new com.garvaro.module_encryption.databinding.EncryptionItemIllustrationCoursewareTreeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for encryption_item_illustration_courseware_tree_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 66, which getDataBinder never passes here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id. Both variants of a layout map
   * to the same id. For example, layout/encryption_activity_share_0 and
   * layout-sw600dp/encryption_activity_share_0 both return R.layout.encryption_activity_share,
   * which LAYOUT_ID_TO_BINDING_ID maps to binding id 26.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map lookup. 0 is also the result for an unknown tag, so
    // callers see one value for every tag this mapper does not know.
    if (tag == null) {
      return 0;
    }
    // The map is static and filled once in InnerLayoutIdLookup's static block; this method only
    // reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and this test returns 0 instead of unboxing null, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable property id, for example 8 gives viewModel. SparseArray.get
   * returns null for an id with no entry, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call creates a new list and
    // new mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list holds the data-binding library's base adapters mapper followed by mappers from two
    // other packages, in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garlator.lib_base.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable property ids to their names, read only by convertBrIdToString. The ids run
   * from 0 to 8 without gaps.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is _all, and the other names follow in alphabetical order. Ids 1 to 8 are therefore
      // their ranks in that order: for example article is 1, text is 7 and viewModel is 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "id");
      sKeys.put(3, "isDirectShare");
      sKeys.put(4, "isVertical");
      sKeys.put(5, "m");
      sKeys.put(6, "showLoading");
      sKeys.put(7, "text");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Table from root view tag strings to R.layout ids, read by getLayoutId. It holds 95 keys: one
   * layout/ tag for each of the 66 layouts, plus 29 layout-sw600dp tags for the layouts that also
   * have that variant.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // The keys are the same strings the group methods compare against, so a tag accepted by
      // getLayoutId is one the matching switch case can bind. Adding a variant therefore means
      // adding its tag both here and in the matching case.
      sKeys.put("layout/encryption_activity_ambiguity_setting_0", R.layout.encryption_activity_ambiguity_setting);
      sKeys.put("layout-sw600dp/encryption_activity_ambiguity_setting_0", R.layout.encryption_activity_ambiguity_setting);
      sKeys.put("layout/encryption_activity_authorization_record_0", R.layout.encryption_activity_authorization_record);
      sKeys.put("layout-sw600dp/encryption_activity_authorization_record_0", R.layout.encryption_activity_authorization_record);
      sKeys.put("layout-sw600dp/encryption_activity_authorization_record_details_0", R.layout.encryption_activity_authorization_record_details);
      sKeys.put("layout/encryption_activity_authorization_record_details_0", R.layout.encryption_activity_authorization_record_details);
      sKeys.put("layout/encryption_activity_authorized_file_list_0", R.layout.encryption_activity_authorized_file_list);
      sKeys.put("layout-sw600dp/encryption_activity_authorized_file_list_0", R.layout.encryption_activity_authorized_file_list);
      sKeys.put("layout/encryption_activity_courseware_0", R.layout.encryption_activity_courseware);
      sKeys.put("layout/encryption_activity_courseware_list_0", R.layout.encryption_activity_courseware_list);
      sKeys.put("layout/encryption_activity_courseware_question_answer_details_0", R.layout.encryption_activity_courseware_question_answer_details);
      sKeys.put("layout/encryption_activity_data_migration_0", R.layout.encryption_activity_data_migration);
      sKeys.put("layout/encryption_activity_editor_notes_0", R.layout.encryption_activity_editor_notes);
      sKeys.put("layout-sw600dp/encryption_activity_encryption_0", R.layout.encryption_activity_encryption);
      sKeys.put("layout/encryption_activity_encryption_0", R.layout.encryption_activity_encryption);
      sKeys.put("layout-sw600dp/encryption_activity_encryption_auth_0", R.layout.encryption_activity_encryption_auth);
      sKeys.put("layout/encryption_activity_encryption_auth_0", R.layout.encryption_activity_encryption_auth);
      sKeys.put("layout-sw600dp/encryption_activity_encryption_main_0", R.layout.encryption_activity_encryption_main);
      sKeys.put("layout/encryption_activity_encryption_main_0", R.layout.encryption_activity_encryption_main);
      sKeys.put("layout/encryption_activity_expired_courseware_0", R.layout.encryption_activity_expired_courseware);
      sKeys.put("layout/encryption_activity_institution_list_0", R.layout.encryption_activity_institution_list);
      sKeys.put("layout/encryption_activity_lesson_notes_qa_0", R.layout.encryption_activity_lesson_notes_qa);
      sKeys.put("layout-sw600dp/encryption_activity_list_of_authorized_persons_0", R.layout.encryption_activity_list_of_authorized_persons);
      sKeys.put("layout/encryption_activity_list_of_authorized_persons_0", R.layout.encryption_activity_list_of_authorized_persons);
      sKeys.put("layout/encryption_activity_list_of_authorized_persons_forwarding_enabled_0", R.layout.encryption_activity_list_of_authorized_persons_forwarding_enabled);
      sKeys.put("layout-sw600dp/encryption_activity_list_of_authorized_persons_forwarding_enabled_0", R.layout.encryption_activity_list_of_authorized_persons_forwarding_enabled);
      sKeys.put("layout/encryption_activity_migrate_to_local_0", R.layout.encryption_activity_migrate_to_local);
      sKeys.put("layout/encryption_activity_migrate_to_usb_0", R.layout.encryption_activity_migrate_to_usb);
      sKeys.put("layout/encryption_activity_notes_deatails_0", R.layout.encryption_activity_notes_deatails);
      sKeys.put("layout/encryption_activity_notes_recycling_0", R.layout.encryption_activity_notes_recycling);
      sKeys.put("layout/encryption_activity_notes_recycling_details_0", R.layout.encryption_activity_notes_recycling_details);
      sKeys.put("layout/encryption_activity_ppt_web_view_0", R.layout.encryption_activity_ppt_web_view);
      sKeys.put("layout/encryption_activity_recycle_bin_0", R.layout.encryption_activity_recycle_bin);
      sKeys.put("layout-sw600dp/encryption_activity_recycle_bin_0", R.layout.encryption_activity_recycle_bin);
      sKeys.put("layout-sw600dp/encryption_activity_remove_file_0", R.layout.encryption_activity_remove_file);
      sKeys.put("layout/encryption_activity_remove_file_0", R.layout.encryption_activity_remove_file);
      sKeys.put("layout/encryption_activity_share_0", R.layout.encryption_activity_share);
      sKeys.put("layout-sw600dp/encryption_activity_share_0", R.layout.encryption_activity_share);
      sKeys.put("layout/encryption_authorization_record_item_0", R.layout.encryption_authorization_record_item);
      sKeys.put("layout-sw600dp/encryption_authorization_record_item_0", R.layout.encryption_authorization_record_item);
      sKeys.put("layout-sw600dp/encryption_authorized_file_list_item_0", R.layout.encryption_authorized_file_list_item);
      sKeys.put("layout/encryption_authorized_file_list_item_0", R.layout.encryption_authorized_file_list_item);
      sKeys.put("layout/encryption_courseware_item_0", R.layout.encryption_courseware_item);
      sKeys.put("layout-sw600dp/encryption_courseware_item_0", R.layout.encryption_courseware_item);
      sKeys.put("layout/encryption_courseware_list_group_item_0", R.layout.encryption_courseware_list_group_item);
      sKeys.put("layout/encryption_courseware_list_group_item_item_0", R.layout.encryption_courseware_list_group_item_item);
      sKeys.put("layout/encryption_courseware_list_group_item_item_1_0", R.layout.encryption_courseware_list_group_item_item_1);
      sKeys.put("layout/encryption_courseware_note_list_item_0", R.layout.encryption_courseware_note_list_item);
      sKeys.put("layout/encryption_courseware_question_answer_list_item_0", R.layout.encryption_courseware_question_answer_list_item);
      sKeys.put("layout/encryption_expired_courseware_item_0", R.layout.encryption_expired_courseware_item);
      sKeys.put("layout/encryption_fragment_courseware_0", R.layout.encryption_fragment_courseware);
      sKeys.put("layout-sw600dp/encryption_fragment_courseware_0", R.layout.encryption_fragment_courseware);
      sKeys.put("layout/encryption_fragment_courseware_list_details_0", R.layout.encryption_fragment_courseware_list_details);
      sKeys.put("layout/encryption_fragment_courseware_note_list_0", R.layout.encryption_fragment_courseware_note_list);
      sKeys.put("layout/encryption_fragment_courseware_question_answer_list_0", R.layout.encryption_fragment_courseware_question_answer_list);
      sKeys.put("layout-sw600dp/encryption_fragment_encrypted_0", R.layout.encryption_fragment_encrypted);
      sKeys.put("layout/encryption_fragment_encrypted_0", R.layout.encryption_fragment_encrypted);
      sKeys.put("layout-sw600dp/encryption_fragment_encryption_0", R.layout.encryption_fragment_encryption);
      sKeys.put("layout/encryption_fragment_encryption_0", R.layout.encryption_fragment_encryption);
      sKeys.put("layout/encryption_fragment_encryption_recycle_bin_0", R.layout.encryption_fragment_encryption_recycle_bin);
      sKeys.put("layout-sw600dp/encryption_fragment_encryption_recycle_bin_0", R.layout.encryption_fragment_encryption_recycle_bin);
      sKeys.put("layout/encryption_fragment_group_courseware_list_0", R.layout.encryption_fragment_group_courseware_list);
      sKeys.put("layout/encryption_fragment_home_courseware_0", R.layout.encryption_fragment_home_courseware);
      sKeys.put("layout/encryption_fragment_home_header_item_0", R.layout.encryption_fragment_home_header_item);
      sKeys.put("layout-sw600dp/encryption_fragment_home_header_item_0", R.layout.encryption_fragment_home_header_item);
      sKeys.put("layout-sw600dp/encryption_fragment_illustration_home_courseware_0", R.layout.encryption_fragment_illustration_home_courseware);
      sKeys.put("layout/encryption_fragment_illustration_home_courseware_0", R.layout.encryption_fragment_illustration_home_courseware);
      sKeys.put("layout-sw600dp/encryption_fragment_item_0", R.layout.encryption_fragment_item);
      sKeys.put("layout/encryption_fragment_item_0", R.layout.encryption_fragment_item);
      sKeys.put("layout-sw600dp/encryption_fragment_list_of_authorized_persons_0", R.layout.encryption_fragment_list_of_authorized_persons);
      sKeys.put("layout/encryption_fragment_list_of_authorized_persons_0", R.layout.encryption_fragment_list_of_authorized_persons);
      sKeys.put("layout/encryption_fragment_lllustration_home_courseware_grid_item_0", R.layout.encryption_fragment_lllustration_home_courseware_grid_item);
      sKeys.put("layout-sw600dp/encryption_fragment_lllustration_home_courseware_linear_item_0", R.layout.encryption_fragment_lllustration_home_courseware_linear_item);
      sKeys.put("layout/encryption_fragment_lllustration_home_courseware_linear_item_0", R.layout.encryption_fragment_lllustration_home_courseware_linear_item);
      sKeys.put("layout/encryption_fragment_new_home_courseware_0", R.layout.encryption_fragment_new_home_courseware);
      sKeys.put("layout/encryption_fragment_new_home_courseware_item_0", R.layout.encryption_fragment_new_home_courseware_item);
      sKeys.put("layout/encryption_fragment_note_list_0", R.layout.encryption_fragment_note_list);
      sKeys.put("layout/encryption_fragment_ordinary_courseware_list_0", R.layout.encryption_fragment_ordinary_courseware_list);
      sKeys.put("layout/encryption_fragment_question_answer_list_0", R.layout.encryption_fragment_question_answer_list);
      sKeys.put("layout-sw600dp/encryption_fragment_simple_home_courseware_item_0", R.layout.encryption_fragment_simple_home_courseware_item);
      sKeys.put("layout/encryption_fragment_simple_home_courseware_item_0", R.layout.encryption_fragment_simple_home_courseware_item);
      sKeys.put("layout/encryption_fragment_un_encryption_recycle_bin_0", R.layout.encryption_fragment_un_encryption_recycle_bin);
      sKeys.put("layout-sw600dp/encryption_fragment_un_encryption_recycle_bin_0", R.layout.encryption_fragment_un_encryption_recycle_bin);
      sKeys.put("layout-sw600dp/encryption_fragment_unncrypted_0", R.layout.encryption_fragment_unncrypted);
      sKeys.put("layout/encryption_fragment_unncrypted_0", R.layout.encryption_fragment_unncrypted);
      sKeys.put("layout/encryption_institution_list_item_0", R.layout.encryption_institution_list_item);
      sKeys.put("layout-sw600dp/encryption_item_contact_selected_0", R.layout.encryption_item_contact_selected);
      sKeys.put("layout/encryption_item_contact_selected_0", R.layout.encryption_item_contact_selected);
      sKeys.put("layout/encryption_migrate_to_usb_adapter_item_0", R.layout.encryption_migrate_to_usb_adapter_item);
      sKeys.put("layout/encryption_note_list_item_0", R.layout.encryption_note_list_item);
      sKeys.put("layout/encryption_notes_recycling_item_0", R.layout.encryption_notes_recycling_item);
      sKeys.put("layout/encryption_question_answer_list_item_0", R.layout.encryption_question_answer_list_item);
      sKeys.put("layout/encryption_share_person_pop_item_0", R.layout.encryption_share_person_pop_item);
      sKeys.put("layout-sw600dp/encryption_share_person_pop_item_0", R.layout.encryption_share_person_pop_item);
      // Id 66's tag is the last key added. HashMap keeps no insertion order, so its position here
      // has no effect on lookup.
      sKeys.put("layout/encryption_item_illustration_courseware_tree_list_0", R.layout.encryption_item_illustration_courseware_tree_list);
    }
  }
}
