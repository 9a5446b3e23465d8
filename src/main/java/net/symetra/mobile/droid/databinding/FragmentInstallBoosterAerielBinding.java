/*
 * Binds the install-booster layout's five required children, among them a message TextView, an
 * image, a LinearLayoutCompat and a test-signal button. The inflate overloads build the layout and
 * hand the root to bind. bind looks each child up in a fixed order and wraps the page header in
 * PageHeaderBinding before creating the instance. The first child it cannot find makes it throw a
 * NullPointerException with that id's name.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentInstallBoosterAerielBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boosterInstallationMessageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * The header is kept as its nested PageHeaderBinding, not as a View.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final Button testSignalButton;

  /**
   * Private. bind supplies every argument after confirming it is non-null.
   */
  private FragmentInstallBoosterAerielBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boosterInstallationMessageText, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull PageHeaderBinding pageHeader,
      @NonNull Button testSignalButton) {
    this.rootView = rootView;
    this.boosterInstallationMessageText = boosterInstallationMessageText;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.pageHeader = pageHeader;
    this.testSignalButton = testSignalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallBoosterAerielBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallBoosterAerielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself. The flag is handled by the addView call below.
    View root = inflater.inflate(R.layout.fragment_install_booster_aeriel, parent, false);
    // A null parent with this flag set makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallBoosterAerielBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block keeps the failed one. If
    // booster_installation_message_text and imageView are found but linearLayoutCompat is not, the
    // third check breaks with id equal to R.id.linearLayoutCompat.
    missingId: {
      id = R.id.booster_installation_message_text;
      TextView boosterInstallationMessageText = ViewBindings.findChildViewById(rootView, id);
      if (boosterInstallationMessageText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // The header binding is made before test_signal_button is checked.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.test_signal_button;
      Button testSignalButton = ViewBindings.findChildViewById(rootView, id);
      if (testSignalButton == null) {
        break missingId;
      }

      // Reached once all five lookups succeed. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new FragmentInstallBoosterAerielBinding((ConstraintLayout) rootView,
          boosterInstallationMessageText, imageView, linearLayoutCompat, binding_pageHeader,
          testSignalButton);
    }
    // getResourceName gives the failing id's package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
