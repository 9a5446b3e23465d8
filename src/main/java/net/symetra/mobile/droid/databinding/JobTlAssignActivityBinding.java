/*
 * Holds three views of R.layout.job_tl_assign_activity: a ListView, a ConstraintLayout Group and a
 * progress text view. A subclass sets them through the protected constructor. The inflate
 * overloads build a binding from the layout through inflateInternal, and the bind overloads attach
 * one to an already inflated view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class JobTlAssignActivityBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * As a ConstraintLayout Group, this applies its visibility to every view it references.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * The views arrive already cast from the subclass's slot array. _localFieldCount is passed on
   * for observable-field tracking.
   */
  protected JobTlAssignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView list, Group progressGroup, AppCompatTextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progressGroup = progressGroup;
    this.progressText = progressText;
  }

  @NonNull
  public static JobTlAssignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null. With true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTlAssignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_tl_assign_activity and returns its binding, cast to this type.
    return ViewDataBinding.<JobTlAssignActivityBinding>inflateInternal(inflater, R.layout.job_tl_assign_activity, root, attachToRoot, component);
  }

  @NonNull
  public static JobTlAssignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTlAssignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached and its root's layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<JobTlAssignActivityBinding>inflateInternal(inflater, R.layout.job_tl_assign_activity, null, false, component);
  }

  public static JobTlAssignActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobTlAssignActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from job_tl_assign_activity, the layout id used to
    // choose the binding type.
    return (JobTlAssignActivityBinding)bind(component, view, R.layout.job_tl_assign_activity);
  }
}
