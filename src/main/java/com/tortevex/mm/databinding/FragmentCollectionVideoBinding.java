/*
 * Binds fragment_collection_video, whose root view is itself the LoadMoreRecyclerView. bind does
 * no child lookup: it casts the root once and stores the same object as both rootView and rv, so
 * getRoot() and rv refer to one view.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

/**
 * 视频 - 收藏
 *
 *
 */
public final class FragmentCollectionVideoBinding implements ViewBinding {
    @NonNull
    private final LoadMoreRecyclerView rootView;

    @NonNull
    public final LoadMoreRecyclerView rv;

    private FragmentCollectionVideoBinding(@NonNull LoadMoreRecyclerView rootView,
                                           @NonNull LoadMoreRecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LoadMoreRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because the view is added to it
        // after inflation.
        View root = inflater.inflate(R.layout.fragment_collection_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionVideoBinding bind(@NonNull View rootView) {
        // An explicit null check takes the place of the ID lookups here. When bind receives null,
        // it throws a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rv is rootView itself; a root of any other type fails here with ClassCastException.
        LoadMoreRecyclerView rv = (LoadMoreRecyclerView) rootView;

        return new FragmentCollectionVideoBinding((LoadMoreRecyclerView) rootView, rv);
    }
}
