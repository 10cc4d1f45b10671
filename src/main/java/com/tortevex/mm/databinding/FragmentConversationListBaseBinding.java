/*
 * Binds fragment_conversation_list_base: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate produces the tree and forwards its root to bind. bind resolves
 * list_conversation, takes the root as llRoot and then resolves srl_refresh, throwing with the
 * name of the first ID not found. llRoot and getRoot() return the same LinearLayout object.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 聊天列表页面
 *
 *
 */
public final class FragmentConversationListBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listConversation;

    /**
     * Holds the same object as rootView; bind assigns it from the root rather than through an ID
     * lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private FragmentConversationListBaseBinding(@NonNull LinearLayout rootView,
                                                @NonNull RecyclerView listConversation, @NonNull LinearLayout llRoot,
                                                @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.listConversation = listConversation;
        this.llRoot = llRoot;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationListBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach set to false gives the root parent's layout params and
        // returns the inflated view, which bind needs. When attachToParent is true the view is
        // added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_conversation_list_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationListBaseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.list_conversation;
            RecyclerView listConversation = rootView.findViewById(id);
            if (listConversation == null) {
                break missingId;
            }

            // No null check is needed because the root was passed in. The cast throws
            // ClassCastException for a non-LinearLayout root before srl_refresh is looked up.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            return new FragmentConversationListBaseBinding((LinearLayout) rootView, listConversation,
                    llRoot, srlRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
