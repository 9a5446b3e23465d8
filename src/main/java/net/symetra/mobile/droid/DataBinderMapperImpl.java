/*
 * Maps layout ids to data binding objects for the androidx data binding library, and answers its
 * reverse lookups. getDataBinder first turns each R.layout value into a private constant from 1 to
 * 88 through INTERNAL_LAYOUT_ID_LOOKUP, and that constant picks a switch case. The case checks the
 * root view's tag against one exact string before it builds the matching *BindingImpl. getLayoutId
 * runs the other way, from a tag string back to an R.layout value, through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. The constants, both layout tables and the switch
 * all list the same 88 layouts, so they must be changed together.
 */
package net.symetra.mobile.droid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.symetra.mobile.droid.databinding.ActivityAzureLoginBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityBillOfQuantityBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityCameraBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityCellTowersBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityFragmentFrameBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityFragmentMasterBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityJobsBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityLoginBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityNewJobExcessBindingImpl;
import net.symetra.mobile.droid.databinding.ActivityPhotoDetailBindingImpl;
import net.symetra.mobile.droid.databinding.ActivitySettingsBindingImpl;
import net.symetra.mobile.droid.databinding.ActivitySplashScreenBindingImpl;
import net.symetra.mobile.droid.databinding.AdjustableValuesBindingImpl;
import net.symetra.mobile.droid.databinding.BillOfQuantityFragmentBindingImpl;
import net.symetra.mobile.droid.databinding.BillOfQuantityItemBindingImpl;
import net.symetra.mobile.droid.databinding.BillOfQuantitySearchItemBindingImpl;
import net.symetra.mobile.droid.databinding.BoqCategoryListItemBindingImpl;
import net.symetra.mobile.droid.databinding.BoqCategorySelectListUiBindingImpl;
import net.symetra.mobile.droid.databinding.BoqListFooterBindingImpl;
import net.symetra.mobile.droid.databinding.BoqSpinnerListItemBindingImpl;
import net.symetra.mobile.droid.databinding.ButtonListItemBindingImpl;
import net.symetra.mobile.droid.databinding.CategoriesPopupLayoutBindingImpl;
import net.symetra.mobile.droid.databinding.ChatViewBindingImpl;
import net.symetra.mobile.droid.databinding.CustomSnackbarBindingImpl;
import net.symetra.mobile.droid.databinding.DashboardViewItemBindingImpl;
import net.symetra.mobile.droid.databinding.DeletePopUpLayoutBindingImpl;
import net.symetra.mobile.droid.databinding.EditPhotoLabelDialogBindingImpl;
import net.symetra.mobile.droid.databinding.ElectronicRepairSelectionBindingImpl;
import net.symetra.mobile.droid.databinding.ElectronicRepairSubSelectionBindingImpl;
import net.symetra.mobile.droid.databinding.EnvironmentSwitchBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentBillOfQuantityItemDetailBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentBoqQuestionBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentDashboardViewBaseBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentDecoderNotVoucheredConfirmationBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentDecoderVoucheredBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentDigitalIdBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentDivaCheckBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentFragmentreasonForNoPurchaseBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentLandingBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentModuleButtonListBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentModuleMissingBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentModuleTextInputBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentPurchaseReplacementBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentRouterPeripheralsBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentScanOrCaptureDecoderNumberBindingImpl;
import net.symetra.mobile.droid.databinding.FragmentViewJobCardDetailsBindingImpl;
import net.symetra.mobile.droid.databinding.GeyserComponentSelectionBindingImpl;
import net.symetra.mobile.droid.databinding.IdNameBaseItemViewBindingImpl;
import net.symetra.mobile.droid.databinding.ImageDetailBindingImpl;
import net.symetra.mobile.droid.databinding.IvMessagesBindingImpl;
import net.symetra.mobile.droid.databinding.JobCardActivityBindingImpl;
import net.symetra.mobile.droid.databinding.JobCardBasicBindingImpl;
import net.symetra.mobile.droid.databinding.JobCardListFragmentBindingImpl;
import net.symetra.mobile.droid.databinding.JobCardListItemLayoutBindingImpl;
import net.symetra.mobile.droid.databinding.JobListItemBindingImpl;
import net.symetra.mobile.droid.databinding.JobPingActivityBindingImpl;
import net.symetra.mobile.droid.databinding.JobPingSheetBindingImpl;
import net.symetra.mobile.droid.databinding.JobTlAssignActivityBindingImpl;
import net.symetra.mobile.droid.databinding.JobToTlAllocationSheetBindingImpl;
import net.symetra.mobile.droid.databinding.LayoutDivaCheckWebviewBindingImpl;
import net.symetra.mobile.droid.databinding.ListFooterBindingImpl;
import net.symetra.mobile.droid.databinding.ListitemAddNewBindingImpl;
import net.symetra.mobile.droid.databinding.LocalEnvSettupDialogBindingImpl;
import net.symetra.mobile.droid.databinding.MenuItemBindingImpl;
import net.symetra.mobile.droid.databinding.MessageListItemBindingImpl;
import net.symetra.mobile.droid.databinding.MessageTrailBindingImpl;
import net.symetra.mobile.droid.databinding.MultiSelectModuleFragmentBindingImpl;
import net.symetra.mobile.droid.databinding.NavRouteBindingImpl;
import net.symetra.mobile.droid.databinding.NewJobReqItemBindingImpl;
import net.symetra.mobile.droid.databinding.OtherJobExcessListItemBindingImpl;
import net.symetra.mobile.droid.databinding.PageHeaderBindingImpl;
import net.symetra.mobile.droid.databinding.PictureLayoutBindingImpl;
import net.symetra.mobile.droid.databinding.ProgressOverlayBindingImpl;
import net.symetra.mobile.droid.databinding.QuantitySelectViewBindingImpl;
import net.symetra.mobile.droid.databinding.RepairItemGroupItemBindingImpl;
import net.symetra.mobile.droid.databinding.RepairItemItemBindingImpl;
import net.symetra.mobile.droid.databinding.ReplacementDeviceItemBindingImpl;
import net.symetra.mobile.droid.databinding.ReviewBindingImpl;
import net.symetra.mobile.droid.databinding.ReviewItemBindingImpl;
import net.symetra.mobile.droid.databinding.ReviewListItemBindingImpl;
import net.symetra.mobile.droid.databinding.SearchListFooterBindingImpl;
import net.symetra.mobile.droid.databinding.SelectNextSkillsBindingImpl;
import net.symetra.mobile.droid.databinding.SelectableItemBindingImpl;
import net.symetra.mobile.droid.databinding.SimpleDropdownItemBindingImpl;
import net.symetra.mobile.droid.databinding.TextEditPageBindingImpl;
import net.symetra.mobile.droid.databinding.TextViewPageBindingImpl;
import net.symetra.mobile.droid.databinding.ToolbarDefaultBindingImpl;
import net.symetra.mobile.droid.databinding.ViewSetTimeBindingImpl;

/**
 * The lookups serve only the 88 layouts listed below. Any other layout id gets null from
 * getDataBinder, and any other tag gets 0 from getLayoutId. All state is static and is filled once
 * by class initialisers, and nothing here writes to it afterwards. Instances therefore carry no
 * fields of their own, and the lookup methods only read the shared tables. collectDependencies
 * names one more mapper beside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 88 with no gaps or repeats, one per layout, in alphabetical order
   * of layout name. Zero is never assigned, because SparseIntArray.get returns 0 for a missing
   * key. That keeps 0 meaning "not a layout of this mapper" for the localizedLayoutId > 0 test in
   * both getDataBinder overloads. The constants are private, so renumbering them only touches this
   * class.
   */
  private static final int LAYOUT_ACTIVITYAZURELOGIN = 1;

  private static final int LAYOUT_ACTIVITYBILLOFQUANTITY = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCELLTOWERS = 4;

  private static final int LAYOUT_ACTIVITYFRAGMENTFRAME = 5;

  private static final int LAYOUT_ACTIVITYFRAGMENTMASTER = 6;

  private static final int LAYOUT_ACTIVITYJOBS = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYNEWJOBEXCESS = 9;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 12;

  /**
   * Numbering continues straight on from the activity_ layouts into the rest of the names. A
   * constant's value says nothing about which kind of screen it belongs to; it only picks a switch
   * case.
   */
  private static final int LAYOUT_ADJUSTABLEVALUES = 13;

  private static final int LAYOUT_BILLOFQUANTITYFRAGMENT = 14;

  private static final int LAYOUT_BILLOFQUANTITYITEM = 15;

  private static final int LAYOUT_BILLOFQUANTITYSEARCHITEM = 16;

  private static final int LAYOUT_BOQCATEGORYLISTITEM = 17;

  private static final int LAYOUT_BOQCATEGORYSELECTLISTUI = 18;

  private static final int LAYOUT_BOQLISTFOOTER = 19;

  private static final int LAYOUT_BOQSPINNERLISTITEM = 20;

  private static final int LAYOUT_BUTTONLISTITEM = 21;

  private static final int LAYOUT_CATEGORIESPOPUPLAYOUT = 22;

  private static final int LAYOUT_CHATVIEW = 23;

  private static final int LAYOUT_CUSTOMSNACKBAR = 24;

  private static final int LAYOUT_DASHBOARDVIEWITEM = 25;

  private static final int LAYOUT_DELETEPOPUPLAYOUT = 26;

  private static final int LAYOUT_EDITPHOTOLABELDIALOG = 27;

  private static final int LAYOUT_ELECTRONICREPAIRSELECTION = 28;

  private static final int LAYOUT_ELECTRONICREPAIRSUBSELECTION = 29;

  private static final int LAYOUT_ENVIRONMENTSWITCH = 30;

  private static final int LAYOUT_FRAGMENTBILLOFQUANTITYITEMDETAIL = 31;

  private static final int LAYOUT_FRAGMENTBOQQUESTION = 32;

  private static final int LAYOUT_FRAGMENTDASHBOARDVIEWBASE = 33;

  private static final int LAYOUT_FRAGMENTDECODERNOTVOUCHEREDCONFIRMATION = 34;

  private static final int LAYOUT_FRAGMENTDECODERVOUCHERED = 35;

  private static final int LAYOUT_FRAGMENTDIGITALID = 36;

  private static final int LAYOUT_FRAGMENTDIVACHECK = 37;

  /**
   * The doubled word in this name is part of the layout name itself. It appears identically in the
   * lookup key, the switch tag literal and the InnerLayoutIdLookup key. Changing the spelling in
   * only one of those places stops the tag from matching.
   */
  private static final int LAYOUT_FRAGMENTFRAGMENTREASONFORNOPURCHASE = 38;

  private static final int LAYOUT_FRAGMENTLANDING = 39;

  private static final int LAYOUT_FRAGMENTMODULEBUTTONLIST = 40;

  private static final int LAYOUT_FRAGMENTMODULEMISSING = 41;

  private static final int LAYOUT_FRAGMENTMODULETEXTINPUT = 42;

  private static final int LAYOUT_FRAGMENTPURCHASEREPLACEMENT = 43;

  private static final int LAYOUT_FRAGMENTROUTERPERIPHERALS = 44;

  private static final int LAYOUT_FRAGMENTSCANORCAPTUREDECODERNUMBER = 45;

  private static final int LAYOUT_FRAGMENTVIEWJOBCARDDETAILS = 46;

  private static final int LAYOUT_GEYSERCOMPONENTSELECTION = 47;

  private static final int LAYOUT_IDNAMEBASEITEMVIEW = 48;

  private static final int LAYOUT_IMAGEDETAIL = 49;

  private static final int LAYOUT_IVMESSAGES = 50;

  private static final int LAYOUT_JOBCARDACTIVITY = 51;

  private static final int LAYOUT_JOBCARDBASIC = 52;

  private static final int LAYOUT_JOBCARDLISTFRAGMENT = 53;

  private static final int LAYOUT_JOBCARDLISTITEMLAYOUT = 54;

  private static final int LAYOUT_JOBLISTITEM = 55;

  private static final int LAYOUT_JOBPINGACTIVITY = 56;

  private static final int LAYOUT_JOBPINGSHEET = 57;

  private static final int LAYOUT_JOBTLASSIGNACTIVITY = 58;

  private static final int LAYOUT_JOBTOTLALLOCATIONSHEET = 59;

  /**
   * This layout's own name begins with layout_, so its tag string reads
   * layout/layout_diva_check_webview_0. The repeated word is expected, not a typo to remove.
   */
  private static final int LAYOUT_LAYOUTDIVACHECKWEBVIEW = 60;

  private static final int LAYOUT_LISTFOOTER = 61;

  private static final int LAYOUT_LISTITEMADDNEW = 62;

  private static final int LAYOUT_LOCALENVSETTUPDIALOG = 63;

  private static final int LAYOUT_MENUITEM = 64;

  private static final int LAYOUT_MESSAGELISTITEM = 65;

  private static final int LAYOUT_MESSAGETRAIL = 66;

  private static final int LAYOUT_MULTISELECTMODULEFRAGMENT = 67;

  private static final int LAYOUT_NAVROUTE = 68;

  private static final int LAYOUT_NEWJOBREQITEM = 69;

  private static final int LAYOUT_OTHERJOBEXCESSLISTITEM = 70;

  private static final int LAYOUT_PAGEHEADER = 71;

  private static final int LAYOUT_PICTURELAYOUT = 72;

  private static final int LAYOUT_PROGRESSOVERLAY = 73;

  private static final int LAYOUT_QUANTITYSELECTVIEW = 74;

  private static final int LAYOUT_REPAIRITEMGROUPITEM = 75;

  private static final int LAYOUT_REPAIRITEMITEM = 76;

  private static final int LAYOUT_REPLACEMENTDEVICEITEM = 77;

  /**
   * REVIEW, REVIEWITEM and REVIEWLISTITEM share a prefix but are separate layouts. Each has its
   * own constant and case, because the switch compares whole tag strings with equals, never
   * prefixes.
   */
  private static final int LAYOUT_REVIEW = 78;

  private static final int LAYOUT_REVIEWITEM = 79;

  private static final int LAYOUT_REVIEWLISTITEM = 80;

  private static final int LAYOUT_SEARCHLISTFOOTER = 81;

  private static final int LAYOUT_SELECTNEXTSKILLS = 82;

  private static final int LAYOUT_SELECTABLEITEM = 83;

  private static final int LAYOUT_SIMPLEDROPDOWNITEM = 84;

  private static final int LAYOUT_TEXTEDITPAGE = 85;

  private static final int LAYOUT_TEXTVIEWPAGE = 86;

  private static final int LAYOUT_TOOLBARDEFAULT = 87;

  /**
   * This is the highest constant, 88. It equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. Adding a layout takes a new constant, a put in each of the two
   * layout tables, and a switch case whose literal matches the new tag key.
   */
  private static final int LAYOUT_VIEWSETTIME = 88;

  /**
   * Translates an R.layout value into one of the constants above. It is presized to 88, the number
   * of put calls in the static block, so the array never has to grow while it fills.
   * SparseIntArray keeps both keys and values as plain ints, so lookups on this path avoid boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it, on any thread. Each put is one layout; for example, the
    // R.layout.activity_azure_login value maps to 1. If a key is left out here, its switch case
    // can never be reached, even though it still compiles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_azure_login, LAYOUT_ACTIVITYAZURELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_of_quantity, LAYOUT_ACTIVITYBILLOFQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cell_towers, LAYOUT_ACTIVITYCELLTOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_frame, LAYOUT_ACTIVITYFRAGMENTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_master, LAYOUT_ACTIVITYFRAGMENTMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobs, LAYOUT_ACTIVITYJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_job_excess, LAYOUT_ACTIVITYNEWJOBEXCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adjustable_values, LAYOUT_ADJUSTABLEVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_of_quantity_fragment, LAYOUT_BILLOFQUANTITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_of_quantity_item, LAYOUT_BILLOFQUANTITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_of_quantity_search_item, LAYOUT_BILLOFQUANTITYSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boq_category_list_item, LAYOUT_BOQCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boq_category_select_list_ui, LAYOUT_BOQCATEGORYSELECTLISTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boq_list_footer, LAYOUT_BOQLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boq_spinner_list_item, LAYOUT_BOQSPINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_list_item, LAYOUT_BUTTONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_popup_layout, LAYOUT_CATEGORIESPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_view, LAYOUT_CHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snackbar, LAYOUT_CUSTOMSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_view_item, LAYOUT_DASHBOARDVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_pop_up_layout, LAYOUT_DELETEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_photo_label_dialog, LAYOUT_EDITPHOTOLABELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electronic_repair_selection, LAYOUT_ELECTRONICREPAIRSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electronic_repair_sub_selection, LAYOUT_ELECTRONICREPAIRSUBSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_switch, LAYOUT_ENVIRONMENTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_of_quantity_item_detail, LAYOUT_FRAGMENTBILLOFQUANTITYITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boq_question, LAYOUT_FRAGMENTBOQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_view_base, LAYOUT_FRAGMENTDASHBOARDVIEWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decoder_not_vouchered_confirmation, LAYOUT_FRAGMENTDECODERNOTVOUCHEREDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decoder_vouchered, LAYOUT_FRAGMENTDECODERVOUCHERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_id, LAYOUT_FRAGMENTDIGITALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diva_check, LAYOUT_FRAGMENTDIVACHECK);
    // This key carries the same doubled fragment word as the constant. It must stay spelled
    // exactly as in R.layout, or the code that names it will not compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fragmentreason_for_no_purchase, LAYOUT_FRAGMENTFRAGMENTREASONFORNOPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_button_list, LAYOUT_FRAGMENTMODULEBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_missing, LAYOUT_FRAGMENTMODULEMISSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_text_input, LAYOUT_FRAGMENTMODULETEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_replacement, LAYOUT_FRAGMENTPURCHASEREPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_router_peripherals, LAYOUT_FRAGMENTROUTERPERIPHERALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_or_capture_decoder_number, LAYOUT_FRAGMENTSCANORCAPTUREDECODERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_job_card_details, LAYOUT_FRAGMENTVIEWJOBCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geyser_component_selection, LAYOUT_GEYSERCOMPONENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_name_base_item_view, LAYOUT_IDNAMEBASEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_detail, LAYOUT_IMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iv_messages, LAYOUT_IVMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_card_activity, LAYOUT_JOBCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_card_basic, LAYOUT_JOBCARDBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_card_list_fragment, LAYOUT_JOBCARDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_card_list_item_layout, LAYOUT_JOBCARDLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_list_item, LAYOUT_JOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_ping_activity, LAYOUT_JOBPINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_ping_sheet, LAYOUT_JOBPINGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_tl_assign_activity, LAYOUT_JOBTLASSIGNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_to_tl_allocation_sheet, LAYOUT_JOBTOTLALLOCATIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diva_check_webview, LAYOUT_LAYOUTDIVACHECKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_footer, LAYOUT_LISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_add_new, LAYOUT_LISTITEMADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_env_settup_dialog, LAYOUT_LOCALENVSETTUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_trail, LAYOUT_MESSAGETRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_select_module_fragment, LAYOUT_MULTISELECTMODULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_route, LAYOUT_NAVROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_job_req_item, LAYOUT_NEWJOBREQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_job_excess_list_item, LAYOUT_OTHERJOBEXCESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_header, LAYOUT_PAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_layout, LAYOUT_PICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_overlay, LAYOUT_PROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_select_view, LAYOUT_QUANTITYSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repair_item_group_item, LAYOUT_REPAIRITEMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repair_item_item, LAYOUT_REPAIRITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replacement_device_item, LAYOUT_REPLACEMENTDEVICEITEM);
    // review, review_item and review_list_item are three different keys. Putting the same key
    // twice would quietly replace the earlier value, because put overwrites, and one layout would
    // then lose its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review, LAYOUT_REVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item, LAYOUT_REVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_list_item, LAYOUT_REVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_footer, LAYOUT_SEARCHLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_next_skills, LAYOUT_SELECTNEXTSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_item, LAYOUT_SELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_dropdown_item, LAYOUT_SIMPLEDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_edit_page, LAYOUT_TEXTEDITPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_view_page, LAYOUT_TEXTVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_default, LAYOUT_TOOLBARDEFAULT);
    // After this last pair the table holds 88 entries. That matches both the capacity given above
    // and the highest internal constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_set_time, LAYOUT_VIEWSETTIME);
  }

  /**
   * Builds the binding for a layout with a single root view. It converts layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires the view's tag to equal the one string expected for that
   * layout, and only then constructs the matching *BindingImpl with the given component and view.
   * Unknown layouts return null. A known layout whose tag is null or wrong throws instead, so a
   * caller can tell "not this mapper's layout" apart from "right layout, wrong view".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, SparseIntArray.get finds no key and returns 0.
    // That sends control straight to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values 1 to 88 get past this test. For an unknown layout the view's tag is never read,
    // so an untagged view of such a layout still gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. It is typed Object, so a tag that is not a
      // String simply fails every equals check below and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is caught before the switch and reported as a plain RuntimeException. This
      // is kept apart from the per-layout IllegalArgumentException, which is thrown when a tag is
      // present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a matching case. Each case ends in a
      // return or a throw, so control never falls into the next case.
      switch(localizedLayoutId) {
        // Worked trace: the R.layout.activity_azure_login value looks up to 1 and lands here. A
        // tag of "layout/activity_azure_login_0" then passes the check and a new
        // ActivityAzureLoginBindingImpl is returned. Any other tag throws below.
        case  LAYOUT_ACTIVITYAZURELOGIN: {
          // The string literal is the receiver of equals, so the comparison accepts a tag of any
          // type and never throws by itself. Only an exact, case-sensitive match counts; a tag
          // with a different suffix, such as _1, fails.
          if ("layout/activity_azure_login_0".equals(tag)) {
            // A new binding object is built on every call, and nothing in this class caches it.
            // Two calls for the same view therefore return two different instances.
            return new ActivityAzureLoginBindingImpl(component, view);
          }
          // String concatenation calls the received tag's toString, so the message shows which tag
          // actually arrived. For example, passing a login view with the azure login layout id
          // reports "layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_azure_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLOFQUANTITY: {
          if ("layout/activity_bill_of_quantity_0".equals(tag)) {
            return new ActivityBillOfQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_of_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCELLTOWERS: {
          if ("layout/activity_cell_towers_0".equals(tag)) {
            return new ActivityCellTowersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cell_towers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTFRAME: {
          if ("layout/activity_fragment_frame_0".equals(tag)) {
            return new ActivityFragmentFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTMASTER: {
          if ("layout/activity_fragment_master_0".equals(tag)) {
            return new ActivityFragmentMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_master is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBS: {
          if ("layout/activity_jobs_0".equals(tag)) {
            return new ActivityJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWJOBEXCESS: {
          if ("layout/activity_new_job_excess_0".equals(tag)) {
            return new ActivityNewJobExcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_job_excess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAIL: {
          if ("layout/activity_photo_detail_0".equals(tag)) {
            return new ActivityPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADJUSTABLEVALUES: {
          if ("layout/adjustable_values_0".equals(tag)) {
            return new AdjustableValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adjustable_values is invalid. Received: " + tag);
        }
        // The non-activity layouts follow the same three steps: one exact tag, one constructor
        // call with component and view, and one throw naming the layout.
        case  LAYOUT_BILLOFQUANTITYFRAGMENT: {
          if ("layout/bill_of_quantity_fragment_0".equals(tag)) {
            return new BillOfQuantityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_of_quantity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLOFQUANTITYITEM: {
          if ("layout/bill_of_quantity_item_0".equals(tag)) {
            return new BillOfQuantityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_of_quantity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLOFQUANTITYSEARCHITEM: {
          if ("layout/bill_of_quantity_search_item_0".equals(tag)) {
            return new BillOfQuantitySearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_of_quantity_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOQCATEGORYLISTITEM: {
          if ("layout/boq_category_list_item_0".equals(tag)) {
            return new BoqCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boq_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOQCATEGORYSELECTLISTUI: {
          if ("layout/boq_category_select_list_ui_0".equals(tag)) {
            return new BoqCategorySelectListUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boq_category_select_list_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_BOQLISTFOOTER: {
          if ("layout/boq_list_footer_0".equals(tag)) {
            return new BoqListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boq_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_BOQSPINNERLISTITEM: {
          if ("layout/boq_spinner_list_item_0".equals(tag)) {
            return new BoqSpinnerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boq_spinner_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLISTITEM: {
          if ("layout/button_list_item_0".equals(tag)) {
            return new ButtonListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESPOPUPLAYOUT: {
          if ("layout/categories_popup_layout_0".equals(tag)) {
            return new CategoriesPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATVIEW: {
          if ("layout/chat_view_0".equals(tag)) {
            return new ChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSNACKBAR: {
          if ("layout/custom_snackbar_0".equals(tag)) {
            return new CustomSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDVIEWITEM: {
          if ("layout/dashboard_view_item_0".equals(tag)) {
            return new DashboardViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEPOPUPLAYOUT: {
          if ("layout/delete_pop_up_layout_0".equals(tag)) {
            return new DeletePopUpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_pop_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPHOTOLABELDIALOG: {
          if ("layout/edit_photo_label_dialog_0".equals(tag)) {
            return new EditPhotoLabelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_photo_label_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTRONICREPAIRSELECTION: {
          if ("layout/electronic_repair_selection_0".equals(tag)) {
            return new ElectronicRepairSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_repair_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTRONICREPAIRSUBSELECTION: {
          if ("layout/electronic_repair_sub_selection_0".equals(tag)) {
            return new ElectronicRepairSubSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_repair_sub_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ENVIRONMENTSWITCH: {
          if ("layout/environment_switch_0".equals(tag)) {
            return new EnvironmentSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for environment_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLOFQUANTITYITEMDETAIL: {
          if ("layout/fragment_bill_of_quantity_item_detail_0".equals(tag)) {
            return new FragmentBillOfQuantityItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_of_quantity_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOQQUESTION: {
          if ("layout/fragment_boq_question_0".equals(tag)) {
            return new FragmentBoqQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boq_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDVIEWBASE: {
          if ("layout/fragment_dashboard_view_base_0".equals(tag)) {
            return new FragmentDashboardViewBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_view_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECODERNOTVOUCHEREDCONFIRMATION: {
          if ("layout/fragment_decoder_not_vouchered_confirmation_0".equals(tag)) {
            return new FragmentDecoderNotVoucheredConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decoder_not_vouchered_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECODERVOUCHERED: {
          if ("layout/fragment_decoder_vouchered_0".equals(tag)) {
            return new FragmentDecoderVoucheredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decoder_vouchered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALID: {
          if ("layout/fragment_digital_id_0".equals(tag)) {
            return new FragmentDigitalIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIVACHECK: {
          if ("layout/fragment_diva_check_0".equals(tag)) {
            return new FragmentDivaCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diva_check is invalid. Received: " + tag);
        }
        // The literal here must match the doubled-word key in InnerLayoutIdLookup character for
        // character. Otherwise getLayoutId and this case will disagree about the same view.
        case  LAYOUT_FRAGMENTFRAGMENTREASONFORNOPURCHASE: {
          if ("layout/fragment_fragmentreason_for_no_purchase_0".equals(tag)) {
            return new FragmentFragmentreasonForNoPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fragmentreason_for_no_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDING: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULEBUTTONLIST: {
          if ("layout/fragment_module_button_list_0".equals(tag)) {
            return new FragmentModuleButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_module_button_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULEMISSING: {
          if ("layout/fragment_module_missing_0".equals(tag)) {
            return new FragmentModuleMissingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_module_missing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODULETEXTINPUT: {
          if ("layout/fragment_module_text_input_0".equals(tag)) {
            return new FragmentModuleTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_module_text_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEREPLACEMENT: {
          if ("layout/fragment_purchase_replacement_0".equals(tag)) {
            return new FragmentPurchaseReplacementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_replacement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTERPERIPHERALS: {
          if ("layout/fragment_router_peripherals_0".equals(tag)) {
            return new FragmentRouterPeripheralsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_router_peripherals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANORCAPTUREDECODERNUMBER: {
          if ("layout/fragment_scan_or_capture_decoder_number_0".equals(tag)) {
            return new FragmentScanOrCaptureDecoderNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_or_capture_decoder_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWJOBCARDDETAILS: {
          if ("layout/fragment_view_job_card_details_0".equals(tag)) {
            return new FragmentViewJobCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_job_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_GEYSERCOMPONENTSELECTION: {
          if ("layout/geyser_component_selection_0".equals(tag)) {
            return new GeyserComponentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geyser_component_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_IDNAMEBASEITEMVIEW: {
          if ("layout/id_name_base_item_view_0".equals(tag)) {
            return new IdNameBaseItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for id_name_base_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEDETAIL: {
          if ("layout/image_detail_0".equals(tag)) {
            return new ImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_IVMESSAGES: {
          if ("layout/iv_messages_0".equals(tag)) {
            return new IvMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iv_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCARDACTIVITY: {
          if ("layout/job_card_activity_0".equals(tag)) {
            return new JobCardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCARDBASIC: {
          if ("layout/job_card_basic_0".equals(tag)) {
            return new JobCardBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_card_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCARDLISTFRAGMENT: {
          if ("layout/job_card_list_fragment_0".equals(tag)) {
            return new JobCardListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_card_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCARDLISTITEMLAYOUT: {
          if ("layout/job_card_list_item_layout_0".equals(tag)) {
            return new JobCardListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_card_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBLISTITEM: {
          if ("layout/job_list_item_0".equals(tag)) {
            return new JobListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBPINGACTIVITY: {
          if ("layout/job_ping_activity_0".equals(tag)) {
            return new JobPingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_ping_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBPINGSHEET: {
          if ("layout/job_ping_sheet_0".equals(tag)) {
            return new JobPingSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_ping_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBTLASSIGNACTIVITY: {
          if ("layout/job_tl_assign_activity_0".equals(tag)) {
            return new JobTlAssignActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_tl_assign_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBTOTLALLOCATIONSHEET: {
          if ("layout/job_to_tl_allocation_sheet_0".equals(tag)) {
            return new JobToTlAllocationSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_to_tl_allocation_sheet is invalid. Received: " + tag);
        }
        // Because the layout name starts with layout_, the expected tag begins "layout/layout_".
        // Trimming the repeat would make every view of this layout fail the check.
        case  LAYOUT_LAYOUTDIVACHECKWEBVIEW: {
          if ("layout/layout_diva_check_webview_0".equals(tag)) {
            return new LayoutDivaCheckWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diva_check_webview is invalid. Received: " + tag);
        }
        // list_footer, boq_list_footer and search_list_footer have distinct tags. Passing a boq
        // footer view with the list_footer id reaches this case and throws, because equals needs
        // the whole string to match.
        case  LAYOUT_LISTFOOTER: {
          if ("layout/list_footer_0".equals(tag)) {
            return new ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDNEW: {
          if ("layout/listitem_add_new_0".equals(tag)) {
            return new ListitemAddNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_add_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALENVSETTUPDIALOG: {
          if ("layout/local_env_settup_dialog_0".equals(tag)) {
            return new LocalEnvSettupDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_env_settup_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELISTITEM: {
          if ("layout/message_list_item_0".equals(tag)) {
            return new MessageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETRAIL: {
          if ("layout/message_trail_0".equals(tag)) {
            return new MessageTrailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_trail is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTISELECTMODULEFRAGMENT: {
          if ("layout/multi_select_module_fragment_0".equals(tag)) {
            return new MultiSelectModuleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_select_module_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVROUTE: {
          if ("layout/nav_route_0".equals(tag)) {
            return new NavRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_route is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWJOBREQITEM: {
          if ("layout/new_job_req_item_0".equals(tag)) {
            return new NewJobReqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_job_req_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERJOBEXCESSLISTITEM: {
          if ("layout/other_job_excess_list_item_0".equals(tag)) {
            return new OtherJobExcessListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_job_excess_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEHEADER: {
          if ("layout/page_header_0".equals(tag)) {
            return new PageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTURELAYOUT: {
          if ("layout/picture_layout_0".equals(tag)) {
            return new PictureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSOVERLAY: {
          if ("layout/progress_overlay_0".equals(tag)) {
            return new ProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_QUANTITYSELECTVIEW: {
          if ("layout/quantity_select_view_0".equals(tag)) {
            return new QuantitySelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quantity_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRITEMGROUPITEM: {
          if ("layout/repair_item_group_item_0".equals(tag)) {
            return new RepairItemGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_item_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRITEMITEM: {
          if ("layout/repair_item_item_0".equals(tag)) {
            return new RepairItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACEMENTDEVICEITEM: {
          if ("layout/replacement_device_item_0".equals(tag)) {
            return new ReplacementDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replacement_device_item is invalid. Received: " + tag);
        }
        // Only "layout/review_0" passes here. A review_item view sent with the review layout id
        // carries "layout/review_item_0" and throws, even though it starts the same way.
        case  LAYOUT_REVIEW: {
          if ("layout/review_0".equals(tag)) {
            return new ReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWITEM: {
          if ("layout/review_item_0".equals(tag)) {
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWLISTITEM: {
          if ("layout/review_list_item_0".equals(tag)) {
            return new ReviewListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLISTFOOTER: {
          if ("layout/search_list_footer_0".equals(tag)) {
            return new SearchListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTNEXTSKILLS: {
          if ("layout/select_next_skills_0".equals(tag)) {
            return new SelectNextSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_next_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTABLEITEM: {
          if ("layout/selectable_item_0".equals(tag)) {
            return new SelectableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEDROPDOWNITEM: {
          if ("layout/simple_dropdown_item_0".equals(tag)) {
            return new SimpleDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTEDITPAGE: {
          if ("layout/text_edit_page_0".equals(tag)) {
            return new TextEditPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_edit_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTVIEWPAGE: {
          if ("layout/text_view_page_0".equals(tag)) {
            return new TextViewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_view_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDEFAULT: {
          if ("layout/toolbar_default_0".equals(tag)) {
            return new ToolbarDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
        }
        // This is the last case, constant 88. A new layout's case belongs in the switch with its
        // own constant; reusing a number would be a compile error for duplicate case labels.
        case  LAYOUT_VIEWSETTIME: {
          if ("layout/view_set_time_0".equals(tag)) {
            return new ViewSetTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_set_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of the 88 listed. Null
    // reports "unknown here" rather than failure.
    return null;
  }

  /**
   * This overload takes several root views. It applies the same lookup and tag-null rule as the
   * single-view overload, but reads the tag only from views[0]. After those checks it returns null
   * without constructing any binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is touched. Without this check, indexing an
    // empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload is used, so an unknown layout id gives 0 and
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on views[1] and later are never read, so they
      // can be null without causing a throw.
      final Object tag = views[0].getTag();
      // For a known layout, a null tag on the first view throws the same RuntimeException message
      // as the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * The reverse of getDataBinder: turns a tag string into the R.layout value it belongs to. For
   * example, "layout/chat_view_0" gives R.layout.chat_view, while "layout/chat_view_1" or any
   * unknown string gives 0, matching the 0-means-absent rule used throughout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids loading InnerLayoutIdLookup. Its static initialiser only
    // runs when sKeys is first accessed below, so a null tag never forces the map to be built.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here triggers InnerLayoutIdLookup's class initialisation and fills
    // all 88 keys. HashMap.get returns null for any other string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids unboxing a null Integer, which would throw
    // NullPointerException, and maps "not found" to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, which knows only ids 0 and 1. The first call initialises
   * that holder class; later calls only read the array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight back. So 1
    // gives "dashboardItem", 0 gives "_all", and 2 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on every call, holding a new instance of the base adapters
   * mapper from androidx.databinding.library.baseAdapters. No list or mapper is kept between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class is also called DataBinderMapperImpl.
    // Importing it would clash with the simple name of the enclosing class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose static table is built only on the first access to sKeys. Under Java class
   * initialisation rules, that happens in the first convertBrIdToString call, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below. Ids must be non-negative ints used as sparse keys,
     * and lookups for any other id return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 maps to "dashboardItem". These are the only two strings
      // convertBrIdToString can return besides null.
      sKeys.put(0, "_all");
      sKeys.put(1, "dashboardItem");
    }
  }

  /**
   * The inverse of the switch in getDataBinder: each key is the same literal a switch case
   * compares, and each value is that layout's R.layout value. Like InnerBrLookup, it is built only
   * on its first access, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(88) rounds its table up to 128 buckets. With the default 0.75 load factor the resize
     * threshold is 96, so all 88 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Worked pair: the tag "layout/activity_azure_login_0" gives back the
      // R.layout.activity_azure_login value. Fed into getDataBinder, that value looks up to 1 and
      // reaches the case that checks the very same string.
      sKeys.put("layout/activity_azure_login_0", R.layout.activity_azure_login);
      sKeys.put("layout/activity_bill_of_quantity_0", R.layout.activity_bill_of_quantity);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_cell_towers_0", R.layout.activity_cell_towers);
      sKeys.put("layout/activity_fragment_frame_0", R.layout.activity_fragment_frame);
      sKeys.put("layout/activity_fragment_master_0", R.layout.activity_fragment_master);
      sKeys.put("layout/activity_jobs_0", R.layout.activity_jobs);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_new_job_excess_0", R.layout.activity_new_job_excess);
      sKeys.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/adjustable_values_0", R.layout.adjustable_values);
      sKeys.put("layout/bill_of_quantity_fragment_0", R.layout.bill_of_quantity_fragment);
      sKeys.put("layout/bill_of_quantity_item_0", R.layout.bill_of_quantity_item);
      sKeys.put("layout/bill_of_quantity_search_item_0", R.layout.bill_of_quantity_search_item);
      sKeys.put("layout/boq_category_list_item_0", R.layout.boq_category_list_item);
      sKeys.put("layout/boq_category_select_list_ui_0", R.layout.boq_category_select_list_ui);
      sKeys.put("layout/boq_list_footer_0", R.layout.boq_list_footer);
      sKeys.put("layout/boq_spinner_list_item_0", R.layout.boq_spinner_list_item);
      sKeys.put("layout/button_list_item_0", R.layout.button_list_item);
      sKeys.put("layout/categories_popup_layout_0", R.layout.categories_popup_layout);
      sKeys.put("layout/chat_view_0", R.layout.chat_view);
      sKeys.put("layout/custom_snackbar_0", R.layout.custom_snackbar);
      sKeys.put("layout/dashboard_view_item_0", R.layout.dashboard_view_item);
      sKeys.put("layout/delete_pop_up_layout_0", R.layout.delete_pop_up_layout);
      sKeys.put("layout/edit_photo_label_dialog_0", R.layout.edit_photo_label_dialog);
      sKeys.put("layout/electronic_repair_selection_0", R.layout.electronic_repair_selection);
      sKeys.put("layout/electronic_repair_sub_selection_0", R.layout.electronic_repair_sub_selection);
      sKeys.put("layout/environment_switch_0", R.layout.environment_switch);
      sKeys.put("layout/fragment_bill_of_quantity_item_detail_0", R.layout.fragment_bill_of_quantity_item_detail);
      sKeys.put("layout/fragment_boq_question_0", R.layout.fragment_boq_question);
      sKeys.put("layout/fragment_dashboard_view_base_0", R.layout.fragment_dashboard_view_base);
      sKeys.put("layout/fragment_decoder_not_vouchered_confirmation_0", R.layout.fragment_decoder_not_vouchered_confirmation);
      sKeys.put("layout/fragment_decoder_vouchered_0", R.layout.fragment_decoder_vouchered);
      sKeys.put("layout/fragment_digital_id_0", R.layout.fragment_digital_id);
      sKeys.put("layout/fragment_diva_check_0", R.layout.fragment_diva_check);
      // This key has to equal both the switch literal and the R.layout field name with its doubled
      // word. A mismatch makes getLayoutId return 0 for views that getDataBinder would accept.
      sKeys.put("layout/fragment_fragmentreason_for_no_purchase_0", R.layout.fragment_fragmentreason_for_no_purchase);
      sKeys.put("layout/fragment_landing_0", R.layout.fragment_landing);
      sKeys.put("layout/fragment_module_button_list_0", R.layout.fragment_module_button_list);
      sKeys.put("layout/fragment_module_missing_0", R.layout.fragment_module_missing);
      sKeys.put("layout/fragment_module_text_input_0", R.layout.fragment_module_text_input);
      sKeys.put("layout/fragment_purchase_replacement_0", R.layout.fragment_purchase_replacement);
      sKeys.put("layout/fragment_router_peripherals_0", R.layout.fragment_router_peripherals);
      sKeys.put("layout/fragment_scan_or_capture_decoder_number_0", R.layout.fragment_scan_or_capture_decoder_number);
      sKeys.put("layout/fragment_view_job_card_details_0", R.layout.fragment_view_job_card_details);
      sKeys.put("layout/geyser_component_selection_0", R.layout.geyser_component_selection);
      sKeys.put("layout/id_name_base_item_view_0", R.layout.id_name_base_item_view);
      sKeys.put("layout/image_detail_0", R.layout.image_detail);
      sKeys.put("layout/iv_messages_0", R.layout.iv_messages);
      sKeys.put("layout/job_card_activity_0", R.layout.job_card_activity);
      sKeys.put("layout/job_card_basic_0", R.layout.job_card_basic);
      sKeys.put("layout/job_card_list_fragment_0", R.layout.job_card_list_fragment);
      sKeys.put("layout/job_card_list_item_layout_0", R.layout.job_card_list_item_layout);
      sKeys.put("layout/job_list_item_0", R.layout.job_list_item);
      sKeys.put("layout/job_ping_activity_0", R.layout.job_ping_activity);
      sKeys.put("layout/job_ping_sheet_0", R.layout.job_ping_sheet);
      sKeys.put("layout/job_tl_assign_activity_0", R.layout.job_tl_assign_activity);
      sKeys.put("layout/job_to_tl_allocation_sheet_0", R.layout.job_to_tl_allocation_sheet);
      sKeys.put("layout/layout_diva_check_webview_0", R.layout.layout_diva_check_webview);
      sKeys.put("layout/list_footer_0", R.layout.list_footer);
      sKeys.put("layout/listitem_add_new_0", R.layout.listitem_add_new);
      sKeys.put("layout/local_env_settup_dialog_0", R.layout.local_env_settup_dialog);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/message_list_item_0", R.layout.message_list_item);
      sKeys.put("layout/message_trail_0", R.layout.message_trail);
      sKeys.put("layout/multi_select_module_fragment_0", R.layout.multi_select_module_fragment);
      sKeys.put("layout/nav_route_0", R.layout.nav_route);
      sKeys.put("layout/new_job_req_item_0", R.layout.new_job_req_item);
      sKeys.put("layout/other_job_excess_list_item_0", R.layout.other_job_excess_list_item);
      sKeys.put("layout/page_header_0", R.layout.page_header);
      sKeys.put("layout/picture_layout_0", R.layout.picture_layout);
      sKeys.put("layout/progress_overlay_0", R.layout.progress_overlay);
      sKeys.put("layout/quantity_select_view_0", R.layout.quantity_select_view);
      sKeys.put("layout/repair_item_group_item_0", R.layout.repair_item_group_item);
      sKeys.put("layout/repair_item_item_0", R.layout.repair_item_item);
      sKeys.put("layout/replacement_device_item_0", R.layout.replacement_device_item);
      // "layout/review_0" is a separate key from the review_item and review_list_item keys.
      // HashMap matches whole strings, so no entry shadows another.
      sKeys.put("layout/review_0", R.layout.review);
      sKeys.put("layout/review_item_0", R.layout.review_item);
      sKeys.put("layout/review_list_item_0", R.layout.review_list_item);
      sKeys.put("layout/search_list_footer_0", R.layout.search_list_footer);
      sKeys.put("layout/select_next_skills_0", R.layout.select_next_skills);
      sKeys.put("layout/selectable_item_0", R.layout.selectable_item);
      sKeys.put("layout/simple_dropdown_item_0", R.layout.simple_dropdown_item);
      sKeys.put("layout/text_edit_page_0", R.layout.text_edit_page);
      sKeys.put("layout/text_view_page_0", R.layout.text_view_page);
      sKeys.put("layout/toolbar_default_0", R.layout.toolbar_default);
      // Last of the 88 entries. The count must stay equal to the number of switch cases and the
      // number of INTERNAL_LAYOUT_ID_LOOKUP puts, or the two directions of lookup drift apart.
      sKeys.put("layout/view_set_time_0", R.layout.view_set_time);
    }
  }
}
