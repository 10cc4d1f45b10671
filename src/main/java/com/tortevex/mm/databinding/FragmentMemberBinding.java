/*
 * Holds typed references to the views of the fragment_member layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind, which finds each
 * required child by id under the root and only then calls the private constructor. A missing child
 * ends the lookup with a NullPointerException naming its id. The instance keeps no other state, so
 * one binding belongs to one inflated tree.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivMemberFloatBtn;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final TextView openFamilyMember;

  @NonNull
  public final TextView openMember;

  private FragmentMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivMemberFloatBtn, @NonNull LinearLayout llSub,
      @NonNull TextView openFamilyMember, @NonNull TextView openMember) {
    this.rootView = rootView;
    this.ivMemberFloatBtn = ivMemberFloatBtn;
    this.llSub = llSub;
    this.openFamilyMember = openFamilyMember;
    this.openMember = openMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout itself rather than the parent,
    // while a non-null parent still supplies its layout parameters; attaching is done by hand
    // below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_member_float_btn;
      TextView ivMemberFloatBtn = rootView.findViewById(id);
      if (ivMemberFloatBtn == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.open_family_member;
      TextView openFamilyMember = rootView.findViewById(id);
      if (openFamilyMember == null) {
        break missingId;
      }

      id = R.id.open_member;
      TextView openMember = rootView.findViewById(id);
      if (openMember == null) {
        break missingId;
      }

      return new FragmentMemberBinding((RelativeLayout) rootView, ivMemberFloatBtn, llSub,
          openFamilyMember, openMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
