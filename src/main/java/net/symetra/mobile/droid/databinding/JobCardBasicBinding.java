/*
 * Holder for the job_card_basic layout: five text views, jciSkill, jciState, jciSuburb, jciTime
 * and jciUnreadTitle, inside a ConstraintLayout. The protected constructor fills the final fields
 * once, with values from a subclass. The static inflate and bind overloads go through the
 * data-binding library with this layout's id, using the default component unless one is given.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class JobCardBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView jciSkill;

  @NonNull
  public final AppCompatTextView jciState;

  @NonNull
  public final AppCompatTextView jciSuburb;

  @NonNull
  public final AppCompatTextView jciTime;

  @NonNull
  public final AppCompatTextView jciUnreadTitle;

  /**
   * Receives bindings slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout jobItemContracted;

  /**
   * Parameters are in alphabetical order by field, which differs from the subclass's slot order,
   * so the subclass must pass each slot to the matching parameter.
   */
  protected JobCardBasicBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView jciSkill, AppCompatTextView jciState, AppCompatTextView jciSuburb, AppCompatTextView jciTime, AppCompatTextView jciUnreadTitle, ConstraintLayout jobItemContracted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jciSkill = jciSkill;
    this.jciState = jciState;
    this.jciSuburb = jciSuburb;
    this.jciTime = jciTime;
    this.jciUnreadTitle = jciUnreadTitle;
    this.jobItemContracted = jobItemContracted;
  }

  @NonNull
  public static JobCardBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_card_basic into root as attachToRoot directs and returns its
    // binding.
    return ViewDataBinding.<JobCardBasicBinding>inflateInternal(inflater, R.layout.job_card_basic, root, attachToRoot, component);
  }

  @NonNull
  public static JobCardBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobCardBasicBinding>inflateInternal(inflater, R.layout.job_card_basic, null, false, component);
  }

  public static JobCardBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobCardBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is a job_card_basic root.
    return (JobCardBasicBinding)bind(component, view, R.layout.job_card_basic);
  }
}
