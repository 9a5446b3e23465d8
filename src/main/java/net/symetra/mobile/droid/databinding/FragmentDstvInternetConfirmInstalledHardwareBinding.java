/*
 * Gives typed access to the views of the fragment_dstv_internet_confirm_installed_hardware layout:
 * two buttons and the page header under a ConstraintLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves three ids in order and returns a holder only when all are
 * present; otherwise it throws naming the first missing one.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentDstvInternetConfirmInstalledHardwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button hardwareInstalledBtn;

  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final Button problemInstallingBtn;

  /**
   * Private; bind calls it once all three views are found.
   */
  private FragmentDstvInternetConfirmInstalledHardwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button hardwareInstalledBtn, @NonNull PageHeaderBinding pageHeader,
      @NonNull Button problemInstallingBtn) {
    this.rootView = rootView;
    this.hardwareInstalledBtn = hardwareInstalledBtn;
    this.pageHeader = pageHeader;
    this.problemInstallingBtn = problemInstallingBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDstvInternetConfirmInstalledHardwareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDstvInternetConfirmInstalledHardwareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dstv_internet_confirm_installed_hardware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDstvInternetConfirmInstalledHardwareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.hardware_installed_btn;
      Button hardwareInstalledBtn = ViewBindings.findChildViewById(rootView, id);
      if (hardwareInstalledBtn == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Built before problem_installing_btn is checked, so a missing button still throws after
      // this binding exists.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.problem_installing_btn;
      Button problemInstallingBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemInstallingBtn == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout.
      return new FragmentDstvInternetConfirmInstalledHardwareBinding((ConstraintLayout) rootView,
          hardwareInstalledBtn, binding_pageHeader, problemInstallingBtn);
    }
    // Names the missing id, such as one ending in id/hardware_installed_btn, instead of showing
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
