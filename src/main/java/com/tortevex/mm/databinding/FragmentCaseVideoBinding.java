/*
 * Binds the fragment_case_video layout: a ConstraintLayout root containing a LoadMoreRecyclerView
 * and a SmartRefreshLayout. inflate creates the tree and forwards its root to bind. bind resolves
 * the list, then the refresh layout, and builds the holder, or throws with the resource name of
 * the first missing ID.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 病例中视频收藏的医师和视频医师的视图
 *
 *
 */
public final class FragmentCaseVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadMoreRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    private FragmentCaseVideoBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LoadMoreRecyclerView recyclerView, @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaseVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout params from parent
        // without being attached yet. It also keeps the return value as the inflated view.
        View root = inflater.inflate(R.layout.fragment_case_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaseVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // recycler_view is checked before refresh, so if both are absent the message names
            // recycler_view.
            id = R.id.recycler_view;
            LoadMoreRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the layout root is another
            // type.
            return new FragmentCaseVideoBinding((ConstraintLayout) rootView, recyclerView, refresh);
        }
        // This point is reached only through a break, so id still holds the ID whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
