/*
 * Wraps the fragment_bind_patient layout, whose LinearLayout root holds a CardView, an EditText
 * and an ImageView. inflate builds the tree and hands its root to bind. bind resolves the three
 * children by ID in a fixed order and builds the holder, or throws an exception naming the first
 * ID it could not find.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * 添加会员页面
 *
 *
 */
public final class FragmentBindPatientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView allBtn;

    @NonNull
    public final EditText inputPhone;

    @NonNull
    public final ImageView ivDelete;

    private FragmentBindPatientBinding(@NonNull LinearLayout rootView, @NonNull CardView allBtn,
                                       @NonNull EditText inputPhone, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.allBtn = allBtn;
        this.inputPhone = inputPhone;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBindPatientBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is returned detached for the
        // caller to add later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBindPatientBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bind_patient, parent, false);
        // The view is added only after inflating with attach set to false, so the returned object
        // is the inflated root rather than parent. parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBindPatientBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.all_btn;
            CardView allBtn = rootView.findViewById(id);
            if (allBtn == null) {
                break missingId;
            }

            id = R.id.input_phone;
            EditText inputPhone = rootView.findViewById(id);
            if (inputPhone == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            return new FragmentBindPatientBinding((LinearLayout) rootView, allBtn, inputPhone, ivDelete);
        }
        // getResourceName turns the numeric ID left in id into its resource name for the message.
        // The exception type is NullPointerException even though the cause is a missing child
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
