/*
 * Binds fragment_evaluate: a LinearLayout root with a Button, an EditText and a TextView. inflate
 * builds the tree and passes its root to bind. bind resolves btn_commit, et_evaluate_content and
 * tv_number in that order and returns the holder, or throws an exception naming the first missing
 * ID. The holder only stores references; any link between the views is left to callers.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * The views are exposed as final fields for direct access. Instances come only from bind, since
 * the constructor is private.
 */
public final class FragmentEvaluateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etEvaluateContent;

    @NonNull
    public final TextView tvNumber;

    private FragmentEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
                                    @NonNull EditText etEvaluateContent, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.etEvaluateContent = etEvaluateContent;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and attach set to false gives the root parent's layout params
        // while returning the inflated view. When attachToParent is true the view is then added,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.btn_commit;
            Button btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.et_evaluate_content;
            EditText etEvaluateContent = rootView.findViewById(id);
            if (etEvaluateContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root to be a LinearLayout, otherwise it
            // throws ClassCastException.
            return new FragmentEvaluateBinding((LinearLayout) rootView, btnCommit, etEvaluateContent,
                    tvNumber);
        }
        // This point is reached only after a break, with id holding the ID whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
