/*
 * Binds the two text views of the dialog_more_group_list_item layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind fetches both children
 * by id and throws, naming whichever is absent first, so a returned object never holds a null
 * view.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogMoreGroupListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDoctorGroupAdd;

  @NonNull
  public final TextView tvDoctorGroupName;

  private DialogMoreGroupListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDoctorGroupAdd, @NonNull TextView tvDoctorGroupName) {
    this.rootView = rootView;
    this.tvDoctorGroupAdd = tvDoctorGroupAdd;
    this.tvDoctorGroupName = tvDoctorGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root, not parent. parent
    // only supplies its LayoutParams. addView runs only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_more_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreGroupListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, tv_doctor_group_add first. When both ids are absent, the error
    // names tv_doctor_group_add.
    missingId: {
      id = R.id.tv_doctor_group_add;
      TextView tvDoctorGroupAdd = rootView.findViewById(id);
      if (tvDoctorGroupAdd == null) {
        break missingId;
      }

      id = R.id.tv_doctor_group_name;
      TextView tvDoctorGroupName = rootView.findViewById(id);
      if (tvDoctorGroupName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new DialogMoreGroupListItemBinding((RelativeLayout) rootView, tvDoctorGroupAdd,
          tvDoctorGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
