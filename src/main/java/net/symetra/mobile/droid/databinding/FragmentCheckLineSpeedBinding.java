/*
 * Gives typed access to the views of the fragment_check_line_speed layout: two buttons, a text
 * view and the page header, all under a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind, which can also be called on an existing view. bind looks up each
 * required id and returns a holder only when all four are present; otherwise it throws.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentCheckLineSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button enterResultBtn;

  @NonNull
  public final Button launchSpeedTestBtn;

  /**
   * Kept as a PageHeaderBinding that bind builds from the page_header view, not as a plain View.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final TextView speedTestTxt;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentCheckLineSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button enterResultBtn, @NonNull Button launchSpeedTestBtn,
      @NonNull PageHeaderBinding pageHeader, @NonNull TextView speedTestTxt) {
    this.rootView = rootView;
    this.enterResultBtn = enterResultBtn;
    this.launchSpeedTestBtn = launchSpeedTestBtn;
    this.pageHeader = pageHeader;
    this.speedTestTxt = speedTestTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLineSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no parent to turn them
    // into layout params, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLineSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left to the next lines, so layout params still come
    // from parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_check_line_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLineSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this order, so if both enter_result_btn and speed_test_txt are absent, the
      // error names enter_result_btn.
      id = R.id.enter_result_btn;
      Button enterResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterResultBtn == null) {
        break missingId;
      }

      id = R.id.launch_speed_test_btn;
      Button launchSpeedTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (launchSpeedTestBtn == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.speed_test_txt;
      TextView speedTestTxt = ViewBindings.findChildViewById(rootView, id);
      if (speedTestTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentCheckLineSpeedBinding((ConstraintLayout) rootView, enterResultBtn,
          launchSpeedTestBtn, binding_pageHeader, speedTestTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
