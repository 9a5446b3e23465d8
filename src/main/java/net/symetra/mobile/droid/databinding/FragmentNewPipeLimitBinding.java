/*
 * Binds the fragment_new_pipe_limit layout's six required children to typed fields, including a
 * page header wrapped in PageHeaderBinding. Either inflate overload builds the tree and passes it
 * to bind. bind searches by id in a fixed order and builds the binding only if nothing is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentNewPipeLimitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView noJobsText;

  /**
   * A nested binding made by PageHeaderBinding.bind from the view with id page_header.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final AppCompatTextView reachedLimitText;

  @NonNull
  public final Button understandBtn;

  /**
   * Reached only from bind, after every lookup has found its view, so no field is ever null.
   */
  private FragmentNewPipeLimitBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ImageView imageView, @NonNull AppCompatTextView noJobsText,
      @NonNull PageHeaderBinding pageHeader, @NonNull AppCompatTextView reachedLimitText,
      @NonNull Button understandBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageView = imageView;
    this.noJobsText = noJobsText;
    this.pageHeader = pageHeader;
    this.reachedLimitText = reachedLimitText;
    this.understandBtn = understandBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPipeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPipeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only informs how the tree is built. The addView below
    // attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_pipe_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPipeLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after this block; reaching the return means all
    // six views were found.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.no_jobs_text;
      AppCompatTextView noJobsText = ViewBindings.findChildViewById(rootView, id);
      if (noJobsText == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.reached_limit_text;
      AppCompatTextView reachedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (reachedLimitText == null) {
        break missingId;
      }

      id = R.id.understand_btn;
      Button understandBtn = ViewBindings.findChildViewById(rootView, id);
      if (understandBtn == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentNewPipeLimitBinding((ConstraintLayout) rootView, backBtn, imageView,
          noJobsText, binding_pageHeader, reachedLimitText, understandBtn);
    }
    // If back_btn is absent, the first lookup fails, and this names back_btn without searching for
    // the other five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
