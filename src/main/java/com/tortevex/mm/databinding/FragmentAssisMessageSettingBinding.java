/*
 * Binds the fragment_assis_message_setting layout to a holder object with typed references to its
 * NestedScrollView root and three TextViews. The two inflate methods build the view tree and pass
 * its root to bind. bind looks up each child by ID and either returns a holder or throws an
 * exception naming the first missing ID. Callers keep the holder and reach the views through its
 * final fields and getRoot().
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * 助理消息设置类型
 *
 *
 */
public final class FragmentAssisMessageSettingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView tvAppointsRecord;

    @NonNull
    public final TextView tvViewCases;

    @NonNull
    public final TextView tvViewPrescript;

    private FragmentAssisMessageSettingBinding(@NonNull NestedScrollView rootView,
                                               @NonNull TextView tvAppointsRecord, @NonNull TextView tvViewCases, @NonNull TextView tvViewPrescript) {
        this.rootView = rootView;
        this.tvAppointsRecord = tvAppointsRecord;
        this.tvViewCases = tvViewCases;
        this.tvViewPrescript = tvViewPrescript;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssisMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssisMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root layout params from
        // parent and returns the inflated view itself rather than parent, which is what bind
        // needs. When attachToParent is true the view is then added by hand, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_assis_message_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssisMessageSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before searching, so when a lookup returns null the break leaves id on
        // the ID that failed. For example, if tv_view_cases is absent, id holds R.id.tv_view_cases
        // and the exception names it.
        missingId:
        {
            id = R.id.tv_appoints_record;
            TextView tvAppointsRecord = rootView.findViewById(id);
            if (tvAppointsRecord == null) {
                break missingId;
            }

            id = R.id.tv_view_cases;
            TextView tvViewCases = rootView.findViewById(id);
            if (tvViewCases == null) {
                break missingId;
            }

            id = R.id.tv_view_prescript;
            TextView tvViewPrescript = rootView.findViewById(id);
            if (tvViewPrescript == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NestedScrollView; any other root type
            // throws ClassCastException here.
            return new FragmentAssisMessageSettingBinding((NestedScrollView) rootView, tvAppointsRecord,
                    tvViewCases, tvViewPrescript);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
