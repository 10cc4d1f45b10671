/*
 * Gives typed access to the fragment_base layout: a content frame and the nested empty and error
 * sub-layouts under a RelativeLayout root. Both inflate overloads lead to bind. bind resolves each
 * view in order, wraps the included sub-layouts in their own bindings, and throws naming the first
 * absent ID. The root is kept twice, as rootView and as relLayoutBase.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class FragmentBaseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewEmptyLayoutBinding emptyLayout;

  public final ResetErrorLayoutBinding errorLayout;

  public final FrameLayout fraLayoutContent;

  public final RelativeLayout relLayoutBase;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentBaseBinding(
      RelativeLayout rootView,
      ViewEmptyLayoutBinding emptyLayout,
      ResetErrorLayoutBinding errorLayout,
      FrameLayout fraLayoutContent,
      RelativeLayout relLayoutBase
  ) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.fraLayoutContent = fraLayoutContent;
    this.relLayoutBase = relLayoutBase;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. It is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The found view is passed to the nested binding, so emptyLayout exposes that layout's
      // children in typed form.
      ViewEmptyLayoutBinding binding_emptyLayout = ViewEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error sub-layout is wrapped the same way, and only after emptyLayout has been found
      // and bound.
      ResetErrorLayoutBinding binding_errorLayout = ResetErrorLayoutBinding.bind(errorLayout);

      id = R.id.fraLayoutContent;
      FrameLayout fraLayoutContent = rootView.findViewById(id);
      if (fraLayoutContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      RelativeLayout relLayoutBase = (RelativeLayout) rootView;

      return new FragmentBaseBinding((RelativeLayout) rootView, binding_emptyLayout,
          binding_errorLayout, fraLayoutContent, relLayoutBase);
    }
    // For example, if emptyLayout and errorLayout are found but fraLayoutContent is not, the
    // message ends with fraLayoutContent's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
