/*
 * Binds the fragment_common_visitors layout, a LinearLayout root with one LoadMoreRecyclerView.
 * inflate builds the tree and passes its root to bind. bind looks up rvCommonVisitor and returns
 * the holder, or throws an exception naming that ID if it is absent. The holder stores references
 * only and attaches no adapter or listener.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

/**
 * 常用联系人
 *
 *
 */
public final class FragmentCommonVisitorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadMoreRecyclerView rvCommonVisitor;

    private FragmentCommonVisitorsBinding(@NonNull LinearLayout rootView,
                                          @NonNull LoadMoreRecyclerView rvCommonVisitor) {
        this.rootView = rootView;
        this.rvCommonVisitor = rvCommonVisitor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonVisitorsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflated root rather than parent is returned and then
        // added manually, so bind gets the layout's own root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_common_visitors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonVisitorsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The single lookup still goes through the labeled block, so a miss reaches the same
            // error path, with id holding R.id.rvCommonVisitor.
            id = R.id.rvCommonVisitor;
            LoadMoreRecyclerView rvCommonVisitor = rootView.findViewById(id);
            if (rvCommonVisitor == null) {
                break missingId;
            }

            return new FragmentCommonVisitorsBinding((LinearLayout) rootView, rvCommonVisitor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
