/*
 * Exposes the yes and no buttons of the fragment_boq_question layout through a data binding type,
 * with static inflate and bind entry points. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to overloads that pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. The two buttons are final and fixed at
 * construction.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

/**
 * Abstract, so instances are obtained only through inflate or bind.
 */
public abstract class FragmentBoqQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * Protected; subclasses pass both buttons, already located, alongside the base class arguments.
   */
  protected FragmentBoqQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNo, Button buttonYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  @NonNull
  public static FragmentBoqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the layout joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentBoqQuestionBinding>inflateInternal(inflater, R.layout.fragment_boq_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentBoqQuestionBinding>inflateInternal(inflater, R.layout.fragment_boq_question, null, false, component);
  }

  public static FragmentBoqQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoqQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id together with the view, and the result is cast
    // to this type.
    return (FragmentBoqQuestionBinding)bind(component, view, R.layout.fragment_boq_question);
  }
}
