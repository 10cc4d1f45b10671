/*
 * Lets the user search service chat users by name, phone or remark and open a chat with a result.
 * The search button trims the input and, if it is not empty, asks MsgRepository for up to 50 users
 * on the current page. The results replace or extend the shared datas list behind IMSearchAdapter.
 * Tapping a row first listens on the "remark_" LiveDataBus channel, then opens the chat screen, so
 * a remark edited there is written back into that row. Each request shows a loading overlay that
 * onFinish closes.
 */
package com.tortevex.mm.msg.clue.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.quanevio.baseproject.configs.BaseProjectConfig;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.view.loading.CommonLoading;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityImSearchBinding;
import com.tortevex.mm.msg.clue.adapter.IMSearchAdapter;
import com.tortevex.mm.msg.conversation.model.IMextInfo;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IMChatSearchActivity extends BaseActivity<ActivityImSearchBinding> {

    IMSearchAdapter adapter;
    MsgRepository msgRepository;

    String input;
    /**
     * Page number sent with each query; a value above 1 makes doSearch append results instead of
     * replacing them.
     */
    int page = 1;
    CommonLoading mCommonLoading;
    /**
     * Backing list handed to the adapter. It is changed in place and followed by adapter
     * notifications, and never reassigned.
     */
    List<IMmsgListBean> datas = new ArrayList<>();

    public static void actionStart(Context context) {
        // The screen is started only when fastClick() returns true.
        if (fastClick()) {
            Intent intent = new Intent(context, IMChatSearchActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected ActivityImSearchBinding getViewBinding() {
        return ActivityImSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {


        msgRepository = new MsgRepository(this);


        binding.inputSearch.setHint("搜索姓名、电话、备注");

        binding.tvBack.setOnClickListener(v -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvResult.setLayoutManager(linearLayoutManager);

        adapter = new IMSearchAdapter(R.layout.ease_item_row_chat_history, datas);
        binding.rvResult.setAdapter(adapter);


        mCommonLoading = new CommonLoading(this, BaseProjectConfig.loadingMessage);

        Gson gson = new Gson();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter shares datas, so the clicked position indexes the same element here.
                IMmsgListBean iMmsgListBean = datas.get(position);
                if (iMmsgListBean == null) return;
                // 聊天页修改备注后同步到当前条目
                LiveDataBus.get().with("remark_", Map.class).removeObservers(IMChatSearchActivity.this);
                LiveDataBus.get().with("remark_", Map.class).observe(IMChatSearchActivity.this, new Observer<Map>() {
                    @Override
                    public void onChanged(Map dd) {
                        // Events missing either key are ignored, and the userId comparison below
                        // makes events for other users leave this row alone.
                        if (dd.get("userId") == null || dd.get("remark") == null) return;
                        Log.e("消息", "onChanged:remark " + iMmsgListBean.remark);
                        Log.e("消息", "onChanged:iMmsgListBean.userId " + iMmsgListBean.userId);
                        String userId = (String) dd.get("userId");
                        Log.e("消息", "onChanged:userId " + userId);
                        if (userId.equals(iMmsgListBean.userId)) {
                            iMmsgListBean.remark = (String) dd.get("remark");
                            // Only the captured position is rebound, showing the remark now stored
                            // on the bean.
                            adapter.notifyItemChanged(position);
                        }
                    }
                });

                // Builds an IMextInfo from the row by a Gson round trip, which copies fields whose
                // JSON names match.
                KMMSeviceChatActivity.actionStart(IMChatSearchActivity.this, iMmsgListBean.userId, 1, gson.fromJson(gson.toJson(iMmsgListBean), IMextInfo.class));
            }
        });


        // Clears both the stored query and the field; the text watcher then hides this button.
        binding.ivDelete.setOnClickListener(v -> {
            input = "";
            binding.inputSearch.setText("");
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed input is kept in the field; text made only of whitespace counts as
                // empty and sends no request.
                input = binding.inputSearch.getText().toString().trim();
                if (!StringUtils.isEmpty(input)) {
                    doSearch(input);
                }
            }
        });

        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Switches the clear button only between VISIBLE and INVISIBLE, so its space stays
                // reserved; a GONE state is left unchanged.
                if (s.length() == 0) {
                    if (binding.ivDelete.getVisibility() == View.VISIBLE) {
                        binding.ivDelete.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.ivDelete.getVisibility() == View.INVISIBLE) {
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void registerListener() {

    }

    /**
     * Any exception thrown while showing the overlay is swallowed, so the search request still
     * goes out.
     */
    public void loading(String msg) {
        try {
            initLoading(msg);
        } catch (Exception e) {
        }
    }

    private void initLoading(String msg) {
        if (mCommonLoading != null)
            mCommonLoading.showLoading(msg);
    }

    public void cancelLoading() {
        if (mCommonLoading != null)
            mCommonLoading.closeLoading();
    }

    /**
     * Shows the overlay, queries the current page with a page size of 50, and acts only on code
     * 10000; other codes leave the list as it was.
     */
    private void doSearch(String input) {
        loading("正在处理，请稍后...");

        msgRepository.queryServiceUserList(page, input, 50)
                .subscribe(new KKMSubscriber<BaseResponse<List<IMmsgListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<IMmsgListBean>> baseResponse) {
                        if (baseResponse.code == 10000) {
                            // Appends after the current rows, so 50 existing rows plus 20 returned
                            // inserts positions 50 to 69; an empty later page changes nothing.
                            if (page > 1) {
                                if (baseResponse.result.size() > 0) {
                                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                                    int position = adapter.getData().size();
                                    datas.addAll(baseResponse.result);
                                    adapter.notifyItemRangeInserted(position, baseResponse.result.size());
                                }
                            } else {
                                // An empty first page clears the list and shows the empty view.
                                if (baseResponse.result.isEmpty()) {
                                    datas.clear();
                                    adapter.notifyDataSetChanged();
                                    binding.viewEmpty.getRoot().setVisibility(View.VISIBLE);
                                    binding.viewEmpty.getRoot().setBackgroundColor(Color.WHITE);
                                    binding.viewEmpty.ivEmtyHit.setImageResource(R.mipmap.bg_no_search);
                                    binding.viewEmpty.tvEmtyHit.setText("暂无信息～");
                                } else {
                                    // A non-empty first page hides the empty view and replaces
                                    // every row with the new results.
                                    binding.viewEmpty.getRoot().setVisibility(View.GONE);
                                    if (datas.size() > 0) {
                                        datas.clear();
                                    }
                                    datas.addAll(baseResponse.result);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {
                        cancelLoading();
                    }
                });

    }


}
