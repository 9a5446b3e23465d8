/*
 * Holds typed references to every view of the job_list_item layout, plus a nested
 * JobCardBasicBinding for the contracted card, so callers reach views through fields instead of
 * lookups. The class is abstract and its constructor is protected, so a subclass supplies the
 * views, and each is stored once in a final field. Instances come from the static inflate
 * overloads, which inflate R.layout.job_list_item, or from the bind overloads, which wrap a view
 * that is already inflated. The non-deprecated forms pass DataBindingUtil's default component to
 * the deprecated forms, which do the work.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import net.symetra.mobile.droid.R;

public abstract class JobListItemBinding extends ViewDataBinding {
  /**
   * This is the item's only ProgressBar; this class only holds it, so callers change its
   * visibility and progress themselves.
   */
  @NonNull
  public final ProgressBar actionProgressbar;

  /**
   * A plain LinearLayout, unlike jceiAllToggleContainer, which is the AppCompat
   * LinearLayoutCompat; the two types are not interchangeable in casts.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * jceiAllToggle is the only toggle with its own holder field, the LinearLayoutCompat declared
   * just below.
   */
  @NonNull
  public final AppCompatTextView jceiAllToggle;

  @NonNull
  public final LinearLayoutCompat jceiAllToggleContainer;

  /**
   * An ImageView declared among the text toggles, so text setters do not apply to it; give it an
   * image or a listener instead.
   */
  @NonNull
  public final ImageView jceiCdPhone;

  /**
   * jceiCdToggle and the other fields ending in Toggle are AppCompatTextViews, except
   * jceiRepudiationInfoToggle, which is an ImageView. Code that treats all toggles as text views
   * must handle that one separately.
   */
  @NonNull
  public final AppCompatTextView jceiCdToggle;

  @NonNull
  public final AppCompatTextView jceiCiToggle;

  /**
   * The claim number group has a value text view, a ConstraintLayout container, a Space and a
   * title. Most groups below follow the same value, Container and Title naming, but only the claim
   * number and job id groups also have a Space.
   */
  @NonNull
  public final AppCompatTextView jceiClaimNumber;

  @NonNull
  public final ConstraintLayout jceiClaimNumberContainer;

  /**
   * An androidx.legacy Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space jceiClaimNumberSpace;

  @NonNull
  public final AppCompatTextView jceiClaimNumberTitle;

  @NonNull
  public final AppCompatTextView jceiConsignmentInfo;

  @NonNull
  public final ConstraintLayout jceiConsignmentInfoContainer;

  @NonNull
  public final AppCompatTextView jceiConsignmentInfoTitle;

  @NonNull
  public final AppCompatTextView jceiCustomerDetails;

  @NonNull
  public final ConstraintLayout jceiCustomerDetailsContainer;

  @NonNull
  public final AppCompatTextView jceiCustomerDetailsTitle;

  @NonNull
  public final AppCompatTextView jceiDamagedItems;

  @NonNull
  public final ConstraintLayout jceiDamagedItemsContainer;

  @NonNull
  public final AppCompatTextView jceiDamagedItemsTitle;

  @NonNull
  public final AppCompatTextView jceiDiToggle;

  @NonNull
  public final AppCompatTextView jceiExToggle;

  @NonNull
  public final AppCompatTextView jceiExcessInstruction;

  @NonNull
  public final ConstraintLayout jceiExcessInstructionContainer;

  @NonNull
  public final AppCompatTextView jceiExcessInstructionTitle;

  @NonNull
  public final AppCompatTextView jceiIaReason;

  @NonNull
  public final ConstraintLayout jceiIaReasonContainer;

  @NonNull
  public final AppCompatTextView jceiIaReasonTitle;

  @NonNull
  public final AppCompatTextView jceiIarToggle;

  @NonNull
  public final ConstraintLayout jceiJobIdContainer;

  /**
   * The id is written in lower case in jceiJobid and jceiJobidSpace but not in jceiJobIdContainer;
   * each field must be referenced with the spelling declared here.
   */
  @NonNull
  public final AppCompatTextView jceiJobid;

  @NonNull
  public final Space jceiJobidSpace;

  @NonNull
  public final AppCompatTextView jceiJobidTitle;

  /**
   * The photos group has only a container and a title, with no value text view field.
   */
  @NonNull
  public final ConstraintLayout jceiPhotosContainer;

  @NonNull
  public final AppCompatTextView jceiPhotosTitle;

  /**
   * This field is named jceiRepudationInfo, while its container, title and toggle use the
   * jceiRepudiationInfo prefix.
   */
  @NonNull
  public final AppCompatTextView jceiRepudationInfo;

  @NonNull
  public final ConstraintLayout jceiRepudiationInfoContainer;

  @NonNull
  public final AppCompatTextView jceiRepudiationInfoTitle;

  @NonNull
  public final ImageView jceiRepudiationInfoToggle;

  /**
   * The item exposes four Buttons: jceiReqAvailable, jceiReqDecline, jceiReqIgnore and
   * jceiTakeAction. No click listeners are attached anywhere in this class.
   */
  @NonNull
  public final Button jceiReqAvailable;

  @NonNull
  public final Button jceiReqDecline;

  @NonNull
  public final Button jceiReqIgnore;

  @NonNull
  public final ConstraintLayout jceiRequestsActions;

  @NonNull
  public final AppCompatTextView jceiReworkReason;

  @NonNull
  public final ConstraintLayout jceiReworkReasonContainer;

  @NonNull
  public final AppCompatTextView jceiReworkReasonTitle;

  @NonNull
  public final AppCompatTextView jceiRrToggle;

  /**
   * The separators are fourteen ImageViews numbered 02 to 15, with no 01 field; the numbers are
   * part of the names only and set no order in code.
   */
  @NonNull
  public final ImageView jceiSeparator02;

  @NonNull
  public final ImageView jceiSeparator03;

  @NonNull
  public final ImageView jceiSeparator04;

  @NonNull
  public final ImageView jceiSeparator05;

  @NonNull
  public final ImageView jceiSeparator06;

  @NonNull
  public final ImageView jceiSeparator07;

  @NonNull
  public final ImageView jceiSeparator08;

  @NonNull
  public final ImageView jceiSeparator09;

  @NonNull
  public final ImageView jceiSeparator10;

  @NonNull
  public final ImageView jceiSeparator11;

  @NonNull
  public final ImageView jceiSeparator12;

  @NonNull
  public final ImageView jceiSeparator13;

  @NonNull
  public final ImageView jceiSeparator14;

  @NonNull
  public final ImageView jceiSeparator15;

  @NonNull
  public final AppCompatTextView jceiSiToggle;

  @NonNull
  public final AppCompatTextView jceiSpecialInstructions;

  @NonNull
  public final ConstraintLayout jceiSpecialInstructionsContainer;

  @NonNull
  public final AppCompatTextView jceiSpecialInstructionsTitle;

  @NonNull
  public final AppCompatTextView jceiSumInsured;

  @NonNull
  public final ConstraintLayout jceiSumInsuredContainer;

  @NonNull
  public final AppCompatTextView jceiSumInsuredTitle;

  @NonNull
  public final AppCompatTextView jceiSumInsuredToggle;

  @NonNull
  public final Button jceiTakeAction;

  @NonNull
  public final AppCompatTextView jceiTasks;

  @NonNull
  public final ConstraintLayout jceiTasksContainer;

  @NonNull
  public final AppCompatTextView jceiTasksTitle;

  @NonNull
  public final AppCompatTextView jceiTasksToggle;

  @NonNull
  public final AppCompatTextView jceiVoucherDetails;

  @NonNull
  public final ConstraintLayout jceiVoucherDetailsContainer;

  /**
   * A ConstraintLayout Guideline, a helper that positions sibling views and is not drawn, so it is
   * moved with its guide setters rather than hidden.
   */
  @NonNull
  public final Guideline jceiVoucherDetailsGuideline;

  @NonNull
  public final AppCompatTextView jceiVoucherDetailsTitle;

  @NonNull
  public final AppCompatTextView jceiVoucherDetailsToggle;

  @NonNull
  public final AppCompatTextView jceiWhatMatters;

  @NonNull
  public final ConstraintLayout jceiWhatMattersContainer;

  @NonNull
  public final AppCompatTextView jceiWhatMattersTitle;

  @NonNull
  public final AppCompatTextView jceiWmToggle;

  /**
   * Which view counts as the binding root is set by the _root constructor argument, not by this
   * field, even though this CardView is declared here.
   */
  @NonNull
  public final CardView jciRoot;

  /**
   * A nested binding object rather than a View, so its views are reached through its own fields.
   */
  @NonNull
  public final JobCardBasicBinding jobItemContracted;

  @NonNull
  public final LinearLayout jobItemExpansion;

  /**
   * The parameters mirror the fields one to one. A subclass must pass views in exactly this order,
   * because many neighbouring parameters share a type, so a swap would still compile but bind the
   * wrong views.
   */
  protected JobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar actionProgressbar, LinearLayout container, AppCompatTextView jceiAllToggle,
      LinearLayoutCompat jceiAllToggleContainer, ImageView jceiCdPhone,
      AppCompatTextView jceiCdToggle, AppCompatTextView jceiCiToggle,
      AppCompatTextView jceiClaimNumber, ConstraintLayout jceiClaimNumberContainer,
      Space jceiClaimNumberSpace, AppCompatTextView jceiClaimNumberTitle,
      AppCompatTextView jceiConsignmentInfo, ConstraintLayout jceiConsignmentInfoContainer,
      AppCompatTextView jceiConsignmentInfoTitle, AppCompatTextView jceiCustomerDetails,
      ConstraintLayout jceiCustomerDetailsContainer, AppCompatTextView jceiCustomerDetailsTitle,
      AppCompatTextView jceiDamagedItems, ConstraintLayout jceiDamagedItemsContainer,
      AppCompatTextView jceiDamagedItemsTitle, AppCompatTextView jceiDiToggle,
      AppCompatTextView jceiExToggle, AppCompatTextView jceiExcessInstruction,
      ConstraintLayout jceiExcessInstructionContainer, AppCompatTextView jceiExcessInstructionTitle,
      AppCompatTextView jceiIaReason, ConstraintLayout jceiIaReasonContainer,
      AppCompatTextView jceiIaReasonTitle, AppCompatTextView jceiIarToggle,
      ConstraintLayout jceiJobIdContainer, AppCompatTextView jceiJobid, Space jceiJobidSpace,
      AppCompatTextView jceiJobidTitle, ConstraintLayout jceiPhotosContainer,
      AppCompatTextView jceiPhotosTitle, AppCompatTextView jceiRepudationInfo,
      ConstraintLayout jceiRepudiationInfoContainer, AppCompatTextView jceiRepudiationInfoTitle,
      ImageView jceiRepudiationInfoToggle, Button jceiReqAvailable, Button jceiReqDecline,
      Button jceiReqIgnore, ConstraintLayout jceiRequestsActions, AppCompatTextView jceiReworkReason,
      ConstraintLayout jceiReworkReasonContainer, AppCompatTextView jceiReworkReasonTitle,
      AppCompatTextView jceiRrToggle, ImageView jceiSeparator02, ImageView jceiSeparator03,
      ImageView jceiSeparator04, ImageView jceiSeparator05, ImageView jceiSeparator06,
      ImageView jceiSeparator07, ImageView jceiSeparator08, ImageView jceiSeparator09,
      ImageView jceiSeparator10, ImageView jceiSeparator11, ImageView jceiSeparator12,
      ImageView jceiSeparator13, ImageView jceiSeparator14, ImageView jceiSeparator15,
      AppCompatTextView jceiSiToggle, AppCompatTextView jceiSpecialInstructions,
      ConstraintLayout jceiSpecialInstructionsContainer, AppCompatTextView jceiSpecialInstructionsTitle,
      AppCompatTextView jceiSumInsured, ConstraintLayout jceiSumInsuredContainer,
      AppCompatTextView jceiSumInsuredTitle, AppCompatTextView jceiSumInsuredToggle,
      Button jceiTakeAction, AppCompatTextView jceiTasks, ConstraintLayout jceiTasksContainer,
      AppCompatTextView jceiTasksTitle, AppCompatTextView jceiTasksToggle,
      AppCompatTextView jceiVoucherDetails, ConstraintLayout jceiVoucherDetailsContainer,
      Guideline jceiVoucherDetailsGuideline, AppCompatTextView jceiVoucherDetailsTitle,
      AppCompatTextView jceiVoucherDetailsToggle, AppCompatTextView jceiWhatMatters,
      ConstraintLayout jceiWhatMattersContainer, AppCompatTextView jceiWhatMattersTitle,
      AppCompatTextView jceiWmToggle, CardView jciRoot, JobCardBasicBinding jobItemContracted,
      LinearLayout jobItemExpansion) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionProgressbar = actionProgressbar;
    this.container = container;
    this.jceiAllToggle = jceiAllToggle;
    this.jceiAllToggleContainer = jceiAllToggleContainer;
    this.jceiCdPhone = jceiCdPhone;
    this.jceiCdToggle = jceiCdToggle;
    this.jceiCiToggle = jceiCiToggle;
    this.jceiClaimNumber = jceiClaimNumber;
    this.jceiClaimNumberContainer = jceiClaimNumberContainer;
    this.jceiClaimNumberSpace = jceiClaimNumberSpace;
    this.jceiClaimNumberTitle = jceiClaimNumberTitle;
    this.jceiConsignmentInfo = jceiConsignmentInfo;
    this.jceiConsignmentInfoContainer = jceiConsignmentInfoContainer;
    this.jceiConsignmentInfoTitle = jceiConsignmentInfoTitle;
    this.jceiCustomerDetails = jceiCustomerDetails;
    this.jceiCustomerDetailsContainer = jceiCustomerDetailsContainer;
    this.jceiCustomerDetailsTitle = jceiCustomerDetailsTitle;
    this.jceiDamagedItems = jceiDamagedItems;
    this.jceiDamagedItemsContainer = jceiDamagedItemsContainer;
    this.jceiDamagedItemsTitle = jceiDamagedItemsTitle;
    this.jceiDiToggle = jceiDiToggle;
    this.jceiExToggle = jceiExToggle;
    this.jceiExcessInstruction = jceiExcessInstruction;
    this.jceiExcessInstructionContainer = jceiExcessInstructionContainer;
    this.jceiExcessInstructionTitle = jceiExcessInstructionTitle;
    this.jceiIaReason = jceiIaReason;
    this.jceiIaReasonContainer = jceiIaReasonContainer;
    this.jceiIaReasonTitle = jceiIaReasonTitle;
    this.jceiIarToggle = jceiIarToggle;
    this.jceiJobIdContainer = jceiJobIdContainer;
    this.jceiJobid = jceiJobid;
    this.jceiJobidSpace = jceiJobidSpace;
    this.jceiJobidTitle = jceiJobidTitle;
    this.jceiPhotosContainer = jceiPhotosContainer;
    this.jceiPhotosTitle = jceiPhotosTitle;
    this.jceiRepudationInfo = jceiRepudationInfo;
    this.jceiRepudiationInfoContainer = jceiRepudiationInfoContainer;
    this.jceiRepudiationInfoTitle = jceiRepudiationInfoTitle;
    this.jceiRepudiationInfoToggle = jceiRepudiationInfoToggle;
    this.jceiReqAvailable = jceiReqAvailable;
    this.jceiReqDecline = jceiReqDecline;
    this.jceiReqIgnore = jceiReqIgnore;
    this.jceiRequestsActions = jceiRequestsActions;
    this.jceiReworkReason = jceiReworkReason;
    this.jceiReworkReasonContainer = jceiReworkReasonContainer;
    this.jceiReworkReasonTitle = jceiReworkReasonTitle;
    this.jceiRrToggle = jceiRrToggle;
    this.jceiSeparator02 = jceiSeparator02;
    this.jceiSeparator03 = jceiSeparator03;
    this.jceiSeparator04 = jceiSeparator04;
    this.jceiSeparator05 = jceiSeparator05;
    this.jceiSeparator06 = jceiSeparator06;
    this.jceiSeparator07 = jceiSeparator07;
    this.jceiSeparator08 = jceiSeparator08;
    this.jceiSeparator09 = jceiSeparator09;
    this.jceiSeparator10 = jceiSeparator10;
    this.jceiSeparator11 = jceiSeparator11;
    this.jceiSeparator12 = jceiSeparator12;
    this.jceiSeparator13 = jceiSeparator13;
    this.jceiSeparator14 = jceiSeparator14;
    this.jceiSeparator15 = jceiSeparator15;
    this.jceiSiToggle = jceiSiToggle;
    this.jceiSpecialInstructions = jceiSpecialInstructions;
    this.jceiSpecialInstructionsContainer = jceiSpecialInstructionsContainer;
    this.jceiSpecialInstructionsTitle = jceiSpecialInstructionsTitle;
    this.jceiSumInsured = jceiSumInsured;
    this.jceiSumInsuredContainer = jceiSumInsuredContainer;
    this.jceiSumInsuredTitle = jceiSumInsuredTitle;
    this.jceiSumInsuredToggle = jceiSumInsuredToggle;
    this.jceiTakeAction = jceiTakeAction;
    this.jceiTasks = jceiTasks;
    this.jceiTasksContainer = jceiTasksContainer;
    this.jceiTasksTitle = jceiTasksTitle;
    this.jceiTasksToggle = jceiTasksToggle;
    this.jceiVoucherDetails = jceiVoucherDetails;
    this.jceiVoucherDetailsContainer = jceiVoucherDetailsContainer;
    this.jceiVoucherDetailsGuideline = jceiVoucherDetailsGuideline;
    this.jceiVoucherDetailsTitle = jceiVoucherDetailsTitle;
    this.jceiVoucherDetailsToggle = jceiVoucherDetailsToggle;
    this.jceiWhatMatters = jceiWhatMatters;
    this.jceiWhatMattersContainer = jceiWhatMattersContainer;
    this.jceiWhatMattersTitle = jceiWhatMattersTitle;
    this.jceiWmToggle = jceiWmToggle;
    this.jciRoot = jciRoot;
    // The nested binding is stored like the views; this constructor makes no other call on it.
    this.jobItemContracted = jobItemContracted;
    this.jobItemExpansion = jobItemExpansion;
  }

  /**
   * Passes the app-wide default component from DataBindingUtil. If none was set, that value is
   * null and inflation proceeds without one.
   */
  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the work: inflateInternal inflates R.layout.job_list_item under
   * root and returns its binding, which is cast here. With attachToRoot true the new view is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.job_list_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is created detached and without a parent's layout parameters,
   * and the caller must add it to a hierarchy.
   */
  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives the same detached result as the
    // one-argument form, but with the caller's component.
    return (JobListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.job_list_item, null, false, component);
  }

  /**
   * Wraps an existing view, expected to be the root of job_list_item, using the default component;
   * nothing is inflated.
   */
  @NonNull
  public static JobListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast back to this type.
    return (JobListItemBinding)bind(component, view, R.layout.job_list_item);
  }
}
