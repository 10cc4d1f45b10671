/*
 * Bottom-sheet dialog for typing a remark and saving it against the order id given to the
 * constructor. Commit rejects an empty field with a toast. Otherwise it sends the remark through
 * HomeRepository.editRemarkRegwater. The dialog closes only when the response code is 10000; any
 * other code shows the server message and keeps the text for another try. show() sizes the window
 * to 3/5 of the screen height at full width, anchored at the bottom.
 */
package com.tortevex.mm.msg.clue.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.utils.android.ScreenUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.DialogBottomRemarkBinding;
import com.tortevex.mm.home.model.repository.HomeRepository;

public class BottomRemarkDialog extends BaseDialog {
    public static final String OBJ_KEY = "objkey";
    DialogBottomRemarkBinding binding;
    String regOrderId;
    /**
     * HomeRepository is built from the activity itself, so the activity is stored alongside the
     * dialog's context.
     */
    FragmentActivity activity;

    public BottomRemarkDialog(FragmentActivity activity, String regOrderId) {
        super(activity);
        this.activity = activity;
        this.regOrderId = regOrderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomRemarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(true);

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.btnCommit.setOnClickListener(view -> {

            // The check uses the raw text: an empty field is rejected, while text made only of
            // spaces is sent as it is.
            String remark = binding.etRemark.getText().toString();
            if (remark == null || remark.equals("")) {
                ToastUtils.showToast("备注不能为空！");
                return;
            }

            // A new repository and request are created on every tap, so tapping again before a
            // response arrives sends another request.
            new HomeRepository(activity).editRemarkRegwater(regOrderId, remark)
                    .subscribe(new KKMSubscriber<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            // 10000 is the success code, the same value the search screen checks.
                            if (baseResponse.code == 10000) {
                                ToastUtils.showToast("备注添加成功。");
                                dismiss();
                            } else {
                                ToastUtils.showToast(baseResponse.message);
                            }
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        });
    }

    @Override
    public void show() {
        super.show();
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            win.setGravity(Gravity.BOTTOM);
            lp.height = ScreenUtils.getScreenHeight() * 3 / 5;
            lp.width = ScreenUtils.getScreenWidth();
            win.setAttributes(lp);
        }
    }
}
