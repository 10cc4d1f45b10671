/*
 * Gives typed access to the title text, the content text and the permission list of the
 * dialog_first_permission layout, under a RelativeLayout root. bind checks the three views in
 * order and builds the object only when all three exist. Otherwise it throws and names the first
 * ID not found.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class DialogFirstPermissionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView firstPermissionContent;

  public final TextView firstPermissionTitle;

  /**
   * Only the RecyclerView is provided here. Its adapter and layout manager must be set by the code
   * that shows the dialog.
   */
  public final RecyclerView idPermissionList;

  private DialogFirstPermissionBinding(
      RelativeLayout rootView,
      TextView firstPermissionContent,
      TextView firstPermissionTitle,
      RecyclerView idPermissionList
  ) {
    this.rootView = rootView;
    this.firstPermissionContent = firstPermissionContent;
    this.firstPermissionTitle = firstPermissionTitle;
    this.idPermissionList = idPermissionList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent's layout params but not attached. It is attached by
    // hand only on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      // The content text is checked before the title. If both are missing, only
      // first_permission_content is reported.
      id = R.id.first_permission_content;
      TextView firstPermissionContent = rootView.findViewById(id);
      if (firstPermissionContent == null) {
        break missingId;
      }

      id = R.id.first_permission_title;
      TextView firstPermissionTitle = rootView.findViewById(id);
      if (firstPermissionTitle == null) {
        break missingId;
      }

      id = R.id.id_permission_list;
      RecyclerView idPermissionList = rootView.findViewById(id);
      if (idPermissionList == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all three lookups succeed.
      return new DialogFirstPermissionBinding((RelativeLayout) rootView, firstPermissionContent,
          firstPermissionTitle, idPermissionList);
    }
    // For example, if the title and content are found but id_permission_list is not, the message
    // ends with that list's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
