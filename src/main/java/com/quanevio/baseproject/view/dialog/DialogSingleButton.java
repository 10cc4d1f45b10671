/*
 * Shows a dialog built from a fixed layout with one button and puts a view supplied by the
 * subclass above the existing content. On creation it finds the views, inserts the top view,
 * labels the button and sends each tap to customClick with the view id and getClickParams().
 */
package com.quanevio.baseproject.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.interfaces.CustomClickListener;

import java.util.Objects;

public abstract class DialogSingleButton extends BaseDialog implements CustomClickListener {
    private TextView tvButton;
    private LinearLayout llParent;

    public DialogSingleButton(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_button_bottom);
        // Must follow setContentView, since findViewById searches the content view, and must
        // precede addTopView, which uses llParent.
        initView();
        addTopView();
        setButtonsContent();
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customClick(v.getId(), getClickParams());
            }
        });
    }

    private void addTopView() {
        View topView = getTopView();
        // Replaces whatever background the subclass view had.
        topView.setBackgroundResource(R.drawable.bg_dialog_white_circle_rect);
        // Index 0 puts the view before the layout's existing children.
        llParent.addView(topView, 0);
    }

    private void initView() {
        tvButton = findViewById(R.id.tv_dialog_single_button);
        llParent = findViewById(R.id.ll_dialog_single_button_parent);
    }

    private void setButtonsContent() {
        if (tvButton != null) {
            tvButton.setText(getButtonContent());
        }
    }

    /**
     * Reads getButtonContent again, so label changes take effect; only works after onCreate has
     * found tvButton.
     */
    void resetButtonText() {
        setButtonsContent();
    }

    protected abstract String getButtonContent();

    protected abstract View getTopView();

    protected abstract Objects getClickParams();
}
