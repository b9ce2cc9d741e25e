/*
 * Turns an inflated layout's root view into its typed binding object for the Android data binding
 * library, and answers the reverse lookups that library asks of a mapper. A static SparseIntArray
 * first turns each of the app's R.layout ids into a private number from 1 to 58. getDataBinder
 * switches on that number, requires the root view's tag to equal the one string "layout/<name>_0"
 * listed for that layout, and constructs the matching BindingImpl class. getLayoutId goes from
 * such a tag string back to the R.layout id through a HashMap held in a nested class, and
 * convertBrIdToString turns a binding variable id into its name through a two-entry table. Every
 * table is filled by a static initializer before any lookup in it can run and is never written
 * afterwards, so the constants, the lookup puts, the switch cases and the tag map must all name
 * the same layouts with the same numbers and strings.
 */
package com.evlalia.digipro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.databinding.ActivityListItemBindingImpl;
import com.evlalia.digipro.databinding.AppFragmentBindingImpl;
import com.evlalia.digipro.databinding.CheckUsernameFragmentBindingImpl;
import com.evlalia.digipro.databinding.ChecklistListItemBindingImpl;
import com.evlalia.digipro.databinding.CodeFragmentBindingImpl;
import com.evlalia.digipro.databinding.ConfirmationDialogLayoutBindingImpl;
import com.evlalia.digipro.databinding.EmptyFragmentBindingImpl;
import com.evlalia.digipro.databinding.ErrorDialogLayoutBindingImpl;
import com.evlalia.digipro.databinding.HomeFinishedFragmentBindingImpl;
import com.evlalia.digipro.databinding.HomeFragmentBindingImpl;
import com.evlalia.digipro.databinding.HomeProgressFragmentBindingImpl;
import com.evlalia.digipro.databinding.HomeQueueFragmentBindingImpl;
import com.evlalia.digipro.databinding.InfoListItemBindingImpl;
import com.evlalia.digipro.databinding.InfoNoIconListItemBindingImpl;
import com.evlalia.digipro.databinding.InfoSectionListItemBindingImpl;
import com.evlalia.digipro.databinding.KnowledgeListItemBindingImpl;
import com.evlalia.digipro.databinding.LoginFragmentBindingImpl;
import com.evlalia.digipro.databinding.MachineActiveListItemBindingImpl;
import com.evlalia.digipro.databinding.MachineInactiveListItemBindingImpl;
import com.evlalia.digipro.databinding.MachinesActiveFragmentBindingImpl;
import com.evlalia.digipro.databinding.MachinesFragmentBindingImpl;
import com.evlalia.digipro.databinding.MachinesInactiveFragmentBindingImpl;
import com.evlalia.digipro.databinding.MainActivityBindingImpl;
import com.evlalia.digipro.databinding.MainFragmentBindingImpl;
import com.evlalia.digipro.databinding.MenuDialogBindingImpl;
import com.evlalia.digipro.databinding.MenuListItemBindingImpl;
import com.evlalia.digipro.databinding.NewVersionDialogLayoutBindingImpl;
import com.evlalia.digipro.databinding.NotificationPostListItemBindingImpl;
import com.evlalia.digipro.databinding.NotificationsFragmentBindingImpl;
import com.evlalia.digipro.databinding.NotificationsWorkOrdersFragmentBindingImpl;
import com.evlalia.digipro.databinding.OperatorListItemBindingImpl;
import com.evlalia.digipro.databinding.OperatorsFragmentBindingImpl;
import com.evlalia.digipro.databinding.OperatorsNotWorkingFragmentBindingImpl;
import com.evlalia.digipro.databinding.OperatorsWorkingFragmentBindingImpl;
import com.evlalia.digipro.databinding.PostListItemBindingImpl;
import com.evlalia.digipro.databinding.ProgressDialogLayoutBindingImpl;
import com.evlalia.digipro.databinding.SetPasswordFragmentBindingImpl;
import com.evlalia.digipro.databinding.StatListItemBindingImpl;
import com.evlalia.digipro.databinding.StatisticsFragmentBindingImpl;
import com.evlalia.digipro.databinding.StatisticsThisWeekFragmentBindingImpl;
import com.evlalia.digipro.databinding.StatisticsTodayFragmentBindingImpl;
import com.evlalia.digipro.databinding.StatusDialogLayoutBindingImpl;
import com.evlalia.digipro.databinding.StatusListItemBindingImpl;
import com.evlalia.digipro.databinding.SuccessDialogLayoutBindingImpl;
import com.evlalia.digipro.databinding.UsernameListItemBindingImpl;
import com.evlalia.digipro.databinding.UsernameOtherListItemBindingImpl;
import com.evlalia.digipro.databinding.UsernamesFragmentBindingImpl;
import com.evlalia.digipro.databinding.WaitingDialogLayoutBindingImpl;
import com.evlalia.digipro.databinding.WelcomeFragmentBindingImpl;
import com.evlalia.digipro.databinding.WoOptionDialogLayoutBindingImpl;
import com.evlalia.digipro.databinding.WoOptionListItemBindingImpl;
import com.evlalia.digipro.databinding.WorkOrderActivityFragmentBindingImpl;
import com.evlalia.digipro.databinding.WorkOrderDetailsFragmentBindingImpl;
import com.evlalia.digipro.databinding.WorkOrderFinishedListItemBindingImpl;
import com.evlalia.digipro.databinding.WorkOrderFragmentBindingImpl;
import com.evlalia.digipro.databinding.WorkOrderInQueueListItemBindingImpl;
import com.evlalia.digipro.databinding.WorkOrderPostsFragmentBindingImpl;
import com.evlalia.digipro.databinding.WorkOrderProgressListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides a DataBinderMapper hook. The class keeps no instance state, so
 * every instance answers the same way and all instances share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on that and treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYLISTITEM = 1;

  private static final int LAYOUT_APPFRAGMENT = 2;

  /**
   * The numbers follow the ASCII order of the layout names, which is why check_username_fragment
   * (3) comes before checklist_list_item (4): '_' sorts before 'l'. The numbers are private and
   * only compared with each other, so inserting a layout and renumbering the rest is harmless as
   * long as the lookup puts and case labels move with them.
   */
  private static final int LAYOUT_CHECKUSERNAMEFRAGMENT = 3;

  private static final int LAYOUT_CHECKLISTLISTITEM = 4;

  private static final int LAYOUT_CODEFRAGMENT = 5;

  private static final int LAYOUT_CONFIRMATIONDIALOGLAYOUT = 6;

  private static final int LAYOUT_EMPTYFRAGMENT = 7;

  private static final int LAYOUT_ERRORDIALOGLAYOUT = 8;

  private static final int LAYOUT_HOMEFINISHEDFRAGMENT = 9;

  private static final int LAYOUT_HOMEFRAGMENT = 10;

  private static final int LAYOUT_HOMEPROGRESSFRAGMENT = 11;

  private static final int LAYOUT_HOMEQUEUEFRAGMENT = 12;

  private static final int LAYOUT_INFOLISTITEM = 13;

  private static final int LAYOUT_INFONOICONLISTITEM = 14;

  private static final int LAYOUT_INFOSECTIONLISTITEM = 15;

  private static final int LAYOUT_KNOWLEDGELISTITEM = 16;

  private static final int LAYOUT_LOGINFRAGMENT = 17;

  private static final int LAYOUT_MACHINEACTIVELISTITEM = 18;

  private static final int LAYOUT_MACHINEINACTIVELISTITEM = 19;

  private static final int LAYOUT_MACHINESACTIVEFRAGMENT = 20;

  private static final int LAYOUT_MACHINESFRAGMENT = 21;

  private static final int LAYOUT_MACHINESINACTIVEFRAGMENT = 22;

  /**
   * An activity layout gets a number like any fragment, dialog or list item; the switch makes no
   * distinction by kind, only by this value.
   */
  private static final int LAYOUT_MAINACTIVITY = 23;

  private static final int LAYOUT_MAINFRAGMENT = 24;

  private static final int LAYOUT_MENUDIALOG = 25;

  private static final int LAYOUT_MENULISTITEM = 26;

  private static final int LAYOUT_NEWVERSIONDIALOGLAYOUT = 27;

  private static final int LAYOUT_NOTIFICATIONPOSTLISTITEM = 28;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 29;

  private static final int LAYOUT_NOTIFICATIONSWORKORDERSFRAGMENT = 30;

  private static final int LAYOUT_OPERATORLISTITEM = 31;

  private static final int LAYOUT_OPERATORSFRAGMENT = 32;

  private static final int LAYOUT_OPERATORSNOTWORKINGFRAGMENT = 33;

  private static final int LAYOUT_OPERATORSWORKINGFRAGMENT = 34;

  private static final int LAYOUT_POSTLISTITEM = 35;

  private static final int LAYOUT_PROGRESSDIALOGLAYOUT = 36;

  private static final int LAYOUT_SETPASSWORDFRAGMENT = 37;

  private static final int LAYOUT_STATLISTITEM = 38;

  private static final int LAYOUT_STATISTICSFRAGMENT = 39;

  private static final int LAYOUT_STATISTICSTHISWEEKFRAGMENT = 40;

  private static final int LAYOUT_STATISTICSTODAYFRAGMENT = 41;

  /**
   * status_dialog_layout (42) and status_list_item (43) sit side by side only because of name
   * order; their resource ids and bindings are unrelated.
   */
  private static final int LAYOUT_STATUSDIALOGLAYOUT = 42;

  private static final int LAYOUT_STATUSLISTITEM = 43;

  private static final int LAYOUT_SUCCESSDIALOGLAYOUT = 44;

  private static final int LAYOUT_USERNAMELISTITEM = 45;

  private static final int LAYOUT_USERNAMEOTHERLISTITEM = 46;

  /**
   * usernames_fragment takes 47, after username_other_list_item (46), because "username_" sorts
   * before "usernames" when '_' is compared with 's'.
   */
  private static final int LAYOUT_USERNAMESFRAGMENT = 47;

  private static final int LAYOUT_WAITINGDIALOGLAYOUT = 48;

  private static final int LAYOUT_WELCOMEFRAGMENT = 49;

  private static final int LAYOUT_WOOPTIONDIALOGLAYOUT = 50;

  private static final int LAYOUT_WOOPTIONLISTITEM = 51;

  private static final int LAYOUT_WORKORDERACTIVITYFRAGMENT = 52;

  private static final int LAYOUT_WORKORDERDETAILSFRAGMENT = 53;

  private static final int LAYOUT_WORKORDERFINISHEDLISTITEM = 54;

  private static final int LAYOUT_WORKORDERFRAGMENT = 55;

  private static final int LAYOUT_WORKORDERINQUEUELISTITEM = 56;

  private static final int LAYOUT_WORKORDERPOSTSFRAGMENT = 57;

  /**
   * 58 is both the highest number and the count of layouts. The lookup capacity on the next line
   * and the HashMap in InnerLayoutIdLookup are sized to match it.
   */
  private static final int LAYOUT_WORKORDERPROGRESSLISTITEM = 58;

  /**
   * Keyed by R.layout resource id, valued by the private numbers above. 58 is only an initial
   * capacity, so a 59th put would still work and simply grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs one R.layout id with its private number. A later put with the same key would
    // replace the earlier value, so every layout here must have its own resource id for its number
    // to survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.activity_list_item, LAYOUT_ACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.app_fragment, LAYOUT_APPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.check_username_fragment, LAYOUT_CHECKUSERNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.checklist_list_item, LAYOUT_CHECKLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.code_fragment, LAYOUT_CODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.confirmation_dialog_layout, LAYOUT_CONFIRMATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.empty_fragment, LAYOUT_EMPTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.error_dialog_layout, LAYOUT_ERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.home_finished_fragment, LAYOUT_HOMEFINISHEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.home_progress_fragment, LAYOUT_HOMEPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.home_queue_fragment, LAYOUT_HOMEQUEUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.info_list_item, LAYOUT_INFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.info_no_icon_list_item, LAYOUT_INFONOICONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.info_section_list_item, LAYOUT_INFOSECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.knowledge_list_item, LAYOUT_KNOWLEDGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.machine_active_list_item, LAYOUT_MACHINEACTIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.machine_inactive_list_item, LAYOUT_MACHINEINACTIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.machines_active_fragment, LAYOUT_MACHINESACTIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.machines_fragment, LAYOUT_MACHINESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.machines_inactive_fragment, LAYOUT_MACHINESINACTIVEFRAGMENT);
    // Trace for the activity layout: getDataBinder(component, view, R.layout.main_activity) reads
    // 23 from this entry and takes the LAYOUT_MAINACTIVITY case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.menu_dialog, LAYOUT_MENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.menu_list_item, LAYOUT_MENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.new_version_dialog_layout, LAYOUT_NEWVERSIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.notification_post_list_item, LAYOUT_NOTIFICATIONPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.notifications_work_orders_fragment, LAYOUT_NOTIFICATIONSWORKORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.operator_list_item, LAYOUT_OPERATORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.operators_fragment, LAYOUT_OPERATORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.operators_not_working_fragment, LAYOUT_OPERATORSNOTWORKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.operators_working_fragment, LAYOUT_OPERATORSWORKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.post_list_item, LAYOUT_POSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.progress_dialog_layout, LAYOUT_PROGRESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.set_password_fragment, LAYOUT_SETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.stat_list_item, LAYOUT_STATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.statistics_fragment, LAYOUT_STATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.statistics_this_week_fragment, LAYOUT_STATISTICSTHISWEEKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.statistics_today_fragment, LAYOUT_STATISTICSTODAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.status_dialog_layout, LAYOUT_STATUSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.status_list_item, LAYOUT_STATUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.success_dialog_layout, LAYOUT_SUCCESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.username_list_item, LAYOUT_USERNAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.username_other_list_item, LAYOUT_USERNAMEOTHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.usernames_fragment, LAYOUT_USERNAMESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.waiting_dialog_layout, LAYOUT_WAITINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.wo_option_dialog_layout, LAYOUT_WOOPTIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.wo_option_list_item, LAYOUT_WOOPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.work_order_activity_fragment, LAYOUT_WORKORDERACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.work_order_details_fragment, LAYOUT_WORKORDERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.work_order_finished_list_item, LAYOUT_WORKORDERFINISHEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.work_order_fragment, LAYOUT_WORKORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.work_order_in_queue_list_item, LAYOUT_WORKORDERINQUEUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.work_order_posts_fragment, LAYOUT_WORKORDERPOSTSFRAGMENT);
    // Last of 58 entries. A layout left out of this block reads back 0, so getDataBinder would
    // return null for it even if the switch had a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlalia.digipro.R.layout.work_order_progress_list_item, LAYOUT_WORKORDERPROGRESSLISTITEM);
  }

  /**
   * Binds a single-root layout: the layout id chooses the case and the root view's tag must then
   * confirm it. Returns null for ids not in the lookup, throws RuntimeException when the view has
   * no tag, and throws IllegalArgumentException when the tag is not the one string expected for
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another package, or any layout not put into the lookup, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number selects a case. Everything else skips to the final return null
    // without reading the view, so an untagged view with an unknown layout id raises nothing.
    if(localizedLayoutId > 0) {
      // The tag is read as Object and compared by calling equals on each String literal, so a tag
      // of another type just fails the match instead of throwing a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before the switch as a plain RuntimeException, separate from
        // the wrong-tag IllegalArgumentException each case throws.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: match one exact tag, construct one BindingImpl from the
      // component and the view, otherwise throw. No case falls through, since each ends in return
      // or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLISTITEM: {
          // Worked example: layoutId = R.layout.activity_list_item reads 1 from the lookup and
          // lands here; the tag "layout/activity_list_item_0" passes, while
          // "layout/activity_list_item_1" or the tag of another layout fails and reaches the throw
          // below.
          if ("layout/activity_list_item_0".equals(tag)) {
            return new ActivityListItemBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a non-String tag appears as its
          // toString() value.
          throw new IllegalArgumentException("The tag for activity_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENT: {
          if ("layout/app_fragment_0".equals(tag)) {
            return new AppFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKUSERNAMEFRAGMENT: {
          if ("layout/check_username_fragment_0".equals(tag)) {
            return new CheckUsernameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_username_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKLISTLISTITEM: {
          if ("layout/checklist_list_item_0".equals(tag)) {
            return new ChecklistListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CODEFRAGMENT: {
          if ("layout/code_fragment_0".equals(tag)) {
            return new CodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONDIALOGLAYOUT: {
          if ("layout/confirmation_dialog_layout_0".equals(tag)) {
            return new ConfirmationDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYFRAGMENT: {
          if ("layout/empty_fragment_0".equals(tag)) {
            return new EmptyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGLAYOUT: {
          if ("layout/error_dialog_layout_0".equals(tag)) {
            return new ErrorDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFINISHEDFRAGMENT: {
          if ("layout/home_finished_fragment_0".equals(tag)) {
            return new HomeFinishedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_finished_fragment is invalid. Received: " + tag);
        }
        // Mismatch example: R.layout.home_fragment with a root tagged
        // "layout/home_queue_fragment_0" reads 10, enters this case and throws. The case is chosen
        // by the id and the tag only confirms it; a tag never redirects to another case such as
        // 12.
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROGRESSFRAGMENT: {
          if ("layout/home_progress_fragment_0".equals(tag)) {
            return new HomeProgressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_progress_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEQUEUEFRAGMENT: {
          if ("layout/home_queue_fragment_0".equals(tag)) {
            return new HomeQueueFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_queue_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOLISTITEM: {
          if ("layout/info_list_item_0".equals(tag)) {
            return new InfoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFONOICONLISTITEM: {
          if ("layout/info_no_icon_list_item_0".equals(tag)) {
            return new InfoNoIconListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_no_icon_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSECTIONLISTITEM: {
          if ("layout/info_section_list_item_0".equals(tag)) {
            return new InfoSectionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_section_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGELISTITEM: {
          if ("layout/knowledge_list_item_0".equals(tag)) {
            return new KnowledgeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MACHINEACTIVELISTITEM: {
          if ("layout/machine_active_list_item_0".equals(tag)) {
            return new MachineActiveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machine_active_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MACHINEINACTIVELISTITEM: {
          if ("layout/machine_inactive_list_item_0".equals(tag)) {
            return new MachineInactiveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machine_inactive_list_item is invalid. Received: " + tag);
        }
        // The tag must match in full: "layout/machines_active_fragment_0" belongs here and
        // "layout/machine_active_list_item_0" to case 18. equals compares whole strings, so the
        // shared prefix makes no difference.
        case  LAYOUT_MACHINESACTIVEFRAGMENT: {
          if ("layout/machines_active_fragment_0".equals(tag)) {
            return new MachinesActiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machines_active_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MACHINESFRAGMENT: {
          if ("layout/machines_fragment_0".equals(tag)) {
            return new MachinesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machines_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MACHINESINACTIVEFRAGMENT: {
          if ("layout/machines_inactive_fragment_0".equals(tag)) {
            return new MachinesInactiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for machines_inactive_fragment is invalid. Received: " + tag);
        }
        // The activity's binding is constructed from the same two arguments as every fragment,
        // dialog and list item binding.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        // menu_dialog (25) and menu_list_item (26) have separate tags, so a root tagged for one
        // fails the other's case even though their names share a prefix.
        case  LAYOUT_MENUDIALOG: {
          if ("layout/menu_dialog_0".equals(tag)) {
            return new MenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MENULISTITEM: {
          if ("layout/menu_list_item_0".equals(tag)) {
            return new MenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVERSIONDIALOGLAYOUT: {
          if ("layout/new_version_dialog_layout_0".equals(tag)) {
            return new NewVersionDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_version_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONPOSTLISTITEM: {
          if ("layout/notification_post_list_item_0".equals(tag)) {
            return new NotificationPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSFRAGMENT: {
          if ("layout/notifications_fragment_0".equals(tag)) {
            return new NotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSWORKORDERSFRAGMENT: {
          if ("layout/notifications_work_orders_fragment_0".equals(tag)) {
            return new NotificationsWorkOrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_work_orders_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATORLISTITEM: {
          if ("layout/operator_list_item_0".equals(tag)) {
            return new OperatorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operator_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATORSFRAGMENT: {
          if ("layout/operators_fragment_0".equals(tag)) {
            return new OperatorsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operators_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATORSNOTWORKINGFRAGMENT: {
          if ("layout/operators_not_working_fragment_0".equals(tag)) {
            return new OperatorsNotWorkingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operators_not_working_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATORSWORKINGFRAGMENT: {
          if ("layout/operators_working_fragment_0".equals(tag)) {
            return new OperatorsWorkingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operators_working_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTLISTITEM: {
          if ("layout/post_list_item_0".equals(tag)) {
            return new PostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGLAYOUT: {
          if ("layout/progress_dialog_layout_0".equals(tag)) {
            return new ProgressDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPASSWORDFRAGMENT: {
          if ("layout/set_password_fragment_0".equals(tag)) {
            return new SetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATLISTITEM: {
          if ("layout/stat_list_item_0".equals(tag)) {
            return new StatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stat_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSFRAGMENT: {
          if ("layout/statistics_fragment_0".equals(tag)) {
            return new StatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSTHISWEEKFRAGMENT: {
          if ("layout/statistics_this_week_fragment_0".equals(tag)) {
            return new StatisticsThisWeekFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_this_week_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICSTODAYFRAGMENT: {
          if ("layout/statistics_today_fragment_0".equals(tag)) {
            return new StatisticsTodayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_today_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSDIALOGLAYOUT: {
          if ("layout/status_dialog_layout_0".equals(tag)) {
            return new StatusDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSLISTITEM: {
          if ("layout/status_list_item_0".equals(tag)) {
            return new StatusListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSDIALOGLAYOUT: {
          if ("layout/success_dialog_layout_0".equals(tag)) {
            return new SuccessDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNAMELISTITEM: {
          if ("layout/username_list_item_0".equals(tag)) {
            return new UsernameListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for username_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNAMEOTHERLISTITEM: {
          if ("layout/username_other_list_item_0".equals(tag)) {
            return new UsernameOtherListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for username_other_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNAMESFRAGMENT: {
          if ("layout/usernames_fragment_0".equals(tag)) {
            return new UsernamesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usernames_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGDIALOGLAYOUT: {
          if ("layout/waiting_dialog_layout_0".equals(tag)) {
            return new WaitingDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEFRAGMENT: {
          if ("layout/welcome_fragment_0".equals(tag)) {
            return new WelcomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WOOPTIONDIALOGLAYOUT: {
          if ("layout/wo_option_dialog_layout_0".equals(tag)) {
            return new WoOptionDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wo_option_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WOOPTIONLISTITEM: {
          if ("layout/wo_option_list_item_0".equals(tag)) {
            return new WoOptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wo_option_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERACTIVITYFRAGMENT: {
          if ("layout/work_order_activity_fragment_0".equals(tag)) {
            return new WorkOrderActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERDETAILSFRAGMENT: {
          if ("layout/work_order_details_fragment_0".equals(tag)) {
            return new WorkOrderDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERFINISHEDLISTITEM: {
          if ("layout/work_order_finished_list_item_0".equals(tag)) {
            return new WorkOrderFinishedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_finished_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERFRAGMENT: {
          if ("layout/work_order_fragment_0".equals(tag)) {
            return new WorkOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERINQUEUELISTITEM: {
          if ("layout/work_order_in_queue_list_item_0".equals(tag)) {
            return new WorkOrderInQueueListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_in_queue_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERPOSTSFRAGMENT: {
          if ("layout/work_order_posts_fragment_0".equals(tag)) {
            return new WorkOrderPostsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_posts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERPROGRESSLISTITEM: {
          if ("layout/work_order_progress_list_item_0".equals(tag)) {
            return new WorkOrderProgressListItemBindingImpl(component, view);
          }
          // After this case the switch has no default. Every number from 1 to 58 has its own case,
          // so a positive number never leaves the switch without returning or throwing.
          throw new IllegalArgumentException("The tag for work_order_progress_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each case that can be selected returns or
    // throws.
    return null;
  }

  /**
   * Variant for a binding that spans several root views; the tag is read from the first root only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps the views[0] read below
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the other roots are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every call reaches return null. A
      // known layout whose first view has no tag still throws before reaching it.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id, with 0 meaning unknown. Example:
   * "layout/login_fragment_0" returns R.layout.login_fragment, while "layout/login_fragment"
   * without the suffix, or null, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so null would give 0 even without this check; returning early
    // also avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class, so its 58
    // puts run on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, or null for any id other than 0 and 1, since
   * SparseArray.get returns null for a missing key. Reading sKeys here first initializes
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call; its only entry is the data binding library's base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one, so importing it
    // would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables; as a nested class it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". Keys must stay unique, since a second put with the same key replaces
      // the first.
      sKeys.put(0, "_all");
      // viewModel is the only other name in this table, under id 1.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the layout side of getDataBinder: tag string to R.layout id. Its keys are the same
   * literals the switch compares against, so a tag changed in one place but not the other makes
   * getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With java.util.HashMap, a requested capacity of 58 rounds up to a 64-slot table with a
     * threshold of 48 at load factor 0.75, so the 49th put resizes it once to 128 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Every key ends in _0, the only tag suffix the switch accepts for each layout.
      sKeys.put("layout/activity_list_item_0", com.evlalia.digipro.R.layout.activity_list_item);
      sKeys.put("layout/app_fragment_0", com.evlalia.digipro.R.layout.app_fragment);
      sKeys.put("layout/check_username_fragment_0", com.evlalia.digipro.R.layout.check_username_fragment);
      sKeys.put("layout/checklist_list_item_0", com.evlalia.digipro.R.layout.checklist_list_item);
      sKeys.put("layout/code_fragment_0", com.evlalia.digipro.R.layout.code_fragment);
      sKeys.put("layout/confirmation_dialog_layout_0", com.evlalia.digipro.R.layout.confirmation_dialog_layout);
      sKeys.put("layout/empty_fragment_0", com.evlalia.digipro.R.layout.empty_fragment);
      sKeys.put("layout/error_dialog_layout_0", com.evlalia.digipro.R.layout.error_dialog_layout);
      sKeys.put("layout/home_finished_fragment_0", com.evlalia.digipro.R.layout.home_finished_fragment);
      sKeys.put("layout/home_fragment_0", com.evlalia.digipro.R.layout.home_fragment);
      sKeys.put("layout/home_progress_fragment_0", com.evlalia.digipro.R.layout.home_progress_fragment);
      sKeys.put("layout/home_queue_fragment_0", com.evlalia.digipro.R.layout.home_queue_fragment);
      sKeys.put("layout/info_list_item_0", com.evlalia.digipro.R.layout.info_list_item);
      sKeys.put("layout/info_no_icon_list_item_0", com.evlalia.digipro.R.layout.info_no_icon_list_item);
      sKeys.put("layout/info_section_list_item_0", com.evlalia.digipro.R.layout.info_section_list_item);
      sKeys.put("layout/knowledge_list_item_0", com.evlalia.digipro.R.layout.knowledge_list_item);
      sKeys.put("layout/login_fragment_0", com.evlalia.digipro.R.layout.login_fragment);
      sKeys.put("layout/machine_active_list_item_0", com.evlalia.digipro.R.layout.machine_active_list_item);
      sKeys.put("layout/machine_inactive_list_item_0", com.evlalia.digipro.R.layout.machine_inactive_list_item);
      sKeys.put("layout/machines_active_fragment_0", com.evlalia.digipro.R.layout.machines_active_fragment);
      sKeys.put("layout/machines_fragment_0", com.evlalia.digipro.R.layout.machines_fragment);
      sKeys.put("layout/machines_inactive_fragment_0", com.evlalia.digipro.R.layout.machines_inactive_fragment);
      sKeys.put("layout/main_activity_0", com.evlalia.digipro.R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", com.evlalia.digipro.R.layout.main_fragment);
      sKeys.put("layout/menu_dialog_0", com.evlalia.digipro.R.layout.menu_dialog);
      sKeys.put("layout/menu_list_item_0", com.evlalia.digipro.R.layout.menu_list_item);
      sKeys.put("layout/new_version_dialog_layout_0", com.evlalia.digipro.R.layout.new_version_dialog_layout);
      sKeys.put("layout/notification_post_list_item_0", com.evlalia.digipro.R.layout.notification_post_list_item);
      sKeys.put("layout/notifications_fragment_0", com.evlalia.digipro.R.layout.notifications_fragment);
      sKeys.put("layout/notifications_work_orders_fragment_0", com.evlalia.digipro.R.layout.notifications_work_orders_fragment);
      sKeys.put("layout/operator_list_item_0", com.evlalia.digipro.R.layout.operator_list_item);
      sKeys.put("layout/operators_fragment_0", com.evlalia.digipro.R.layout.operators_fragment);
      sKeys.put("layout/operators_not_working_fragment_0", com.evlalia.digipro.R.layout.operators_not_working_fragment);
      sKeys.put("layout/operators_working_fragment_0", com.evlalia.digipro.R.layout.operators_working_fragment);
      sKeys.put("layout/post_list_item_0", com.evlalia.digipro.R.layout.post_list_item);
      sKeys.put("layout/progress_dialog_layout_0", com.evlalia.digipro.R.layout.progress_dialog_layout);
      sKeys.put("layout/set_password_fragment_0", com.evlalia.digipro.R.layout.set_password_fragment);
      sKeys.put("layout/stat_list_item_0", com.evlalia.digipro.R.layout.stat_list_item);
      sKeys.put("layout/statistics_fragment_0", com.evlalia.digipro.R.layout.statistics_fragment);
      sKeys.put("layout/statistics_this_week_fragment_0", com.evlalia.digipro.R.layout.statistics_this_week_fragment);
      sKeys.put("layout/statistics_today_fragment_0", com.evlalia.digipro.R.layout.statistics_today_fragment);
      sKeys.put("layout/status_dialog_layout_0", com.evlalia.digipro.R.layout.status_dialog_layout);
      sKeys.put("layout/status_list_item_0", com.evlalia.digipro.R.layout.status_list_item);
      sKeys.put("layout/success_dialog_layout_0", com.evlalia.digipro.R.layout.success_dialog_layout);
      sKeys.put("layout/username_list_item_0", com.evlalia.digipro.R.layout.username_list_item);
      sKeys.put("layout/username_other_list_item_0", com.evlalia.digipro.R.layout.username_other_list_item);
      sKeys.put("layout/usernames_fragment_0", com.evlalia.digipro.R.layout.usernames_fragment);
      sKeys.put("layout/waiting_dialog_layout_0", com.evlalia.digipro.R.layout.waiting_dialog_layout);
      sKeys.put("layout/welcome_fragment_0", com.evlalia.digipro.R.layout.welcome_fragment);
      sKeys.put("layout/wo_option_dialog_layout_0", com.evlalia.digipro.R.layout.wo_option_dialog_layout);
      sKeys.put("layout/wo_option_list_item_0", com.evlalia.digipro.R.layout.wo_option_list_item);
      sKeys.put("layout/work_order_activity_fragment_0", com.evlalia.digipro.R.layout.work_order_activity_fragment);
      sKeys.put("layout/work_order_details_fragment_0", com.evlalia.digipro.R.layout.work_order_details_fragment);
      sKeys.put("layout/work_order_finished_list_item_0", com.evlalia.digipro.R.layout.work_order_finished_list_item);
      sKeys.put("layout/work_order_fragment_0", com.evlalia.digipro.R.layout.work_order_fragment);
      sKeys.put("layout/work_order_in_queue_list_item_0", com.evlalia.digipro.R.layout.work_order_in_queue_list_item);
      sKeys.put("layout/work_order_posts_fragment_0", com.evlalia.digipro.R.layout.work_order_posts_fragment);
      // Last of 58 puts, one per layout constant. All keys are distinct strings, so the map ends
      // with exactly 58 mappings.
      sKeys.put("layout/work_order_progress_list_item_0", com.evlalia.digipro.R.layout.work_order_progress_list_item);
    }
  }
}
