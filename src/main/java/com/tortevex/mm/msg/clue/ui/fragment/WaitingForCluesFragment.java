/*
 * Shows a list of items to be claimed, fetched from MeRepository, and lets the user claim one with
 * the all_btn button on its card. getData loads the list into datas, which the adapter renders,
 * and switches between the empty layout and the list. Claiming calls bind with the item's userId;
 * code 10000 opens the chat screen, and any other code reloads the list. A Tencent IM listener
 * added in initData reloads the list when a custom message carries businessID "cmd_message". The
 * isClick flag marks a claim in progress: it blocks those IM reloads, makes onResume reload once,
 * and getData clears it.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ItemSwipeRvBinding;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.WaitingForCulesAdapter;
import com.tortevex.mm.msg.user.chat.KMMSeviceChatActivity;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.utils.KKMLogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 等待认领线索
 * </pre>
 */
public class WaitingForCluesFragment extends BaseSupportFragment<ItemSwipeRvBinding> {

    /**
     * Created in initViews over the datas list, so refreshing the view only needs
     * notifyDataSetChanged after datas changes.
     */
    WaitingForCulesAdapter adapter;
    /**
     * Page number passed to queryUserInfoList; this class only ever sets it to 1, so every load
     * replaces the whole list.
     */
    int page = 1;
    /**
     * Kept so getData can dispose a request that is still running before it starts a new one.
     */
    KKMSubscriber<BaseResponse<List<IMmsgListBean>>> kkmSubscriber;
    /**
     * Created lazily in getData; the first getData call at the end of initViews creates it before
     * any card can be clicked, which the claim handler relies on.
     */
    MeRepository meRepository;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<IMmsgListBean> datas = new ArrayList<>();
    /**
     * Set when a claim starts. While it is set, IM notices do not reload the list; onResume
     * reloads once and clears it, and any getData call also clears it.
     */
    boolean isClick;
    /**
     * True while a list request is in flight. getData returns early while it is set, and
     * onFinish, or getData itself when no request is sent, resets it.
     */
    boolean isLoad;
    Gson gson = new Gson();
    MediaPlayer mp;
    /**
     * Held so the same instance can be removed when initData runs again and in onDestroyView.
     */
    private V2TIMAdvancedMsgListener msgListener;

    @Override
    protected ItemSwipeRvBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemSwipeRvBinding.inflate(inflater, parent, true);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.refresh.setEnableAutoLoadMore(false);//关闭自动加载更多
        binding.refresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.refresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refresh.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1; if a load is already running,
                // getData returns early and that request's onFinish closes the refresh header.
                page = 1;
                getData();
            }
        });
        binding.rv.rv.setLayoutManager(linearLayoutManager);
        adapter = new WaitingForCulesAdapter(R.layout.item_waiting_cule_card, datas);
        // Only ids registered here fire onItemChildClick, so the claim button must be added before
        // the listener can react to it.
        adapter.addChildClickViewIds(R.id.all_btn);
        binding.rv.rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Guards against a click arriving while datas has just been cleared or is still
                // empty.
                if (datas == null || datas.size() == 0) return;
                //认领线索
                if (view.getId() == R.id.all_btn) {
                    loading("线索认领中。。。");
                    KKMLogUtils.logI("log:" + datas.get(position).toString());
                    // Set before the request so IM-triggered reloads are skipped while the claim
                    // runs and the chat screen is open.
                    isClick = true;
                    meRepository.bind(datas.get(position).userId, "").subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {

                        @Override
                        public void onSuccess(BaseResponse<UserInfoBean> baseResponse) {
                            // 10000 is the success code here, as in getData; on success the chat
                            // opens with the userId returned by the server. Any other code
                            // refreshes the list, and both cases show the server's message.
                            if (baseResponse.code == 10000) {
                                KMMSeviceChatActivity.actionStart(getActivity(),baseResponse.result.userId,1,null);
                            } else {
                                getData();
                            }
                            ToastUtils.showToast(baseResponse.message);
                        }

                        @Override
                        protected void onFinish() {
                            cancelLoading();
                            binding.refresh.finishRefresh();
                        }
                    });
                }
            }
        });
        // Initial load; this call also creates meRepository.
        getData();
    }

    @Override
    protected void initData() {
        KKMLogUtils.logI("线索init ");
        // Removes the listener from an earlier initData call, so only one listener stays
        // registered and each notice triggers one reload.
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        }
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                // 只处理自定义消息
                if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    return;
                }
                // The custom element's bytes are decoded with the platform default charset before
                // they are parsed as JSON.
                String jsonStr = new String(msg.getCustomElem().getData());
                try {
                    Gson gson = new Gson();
                    // Gson turns an untyped JSON number into a Double, so a numeric businessID of
                    // 5 becomes "5.0" on the next line, while a string stays as it is.
                    HashMap customParams = gson.fromJson(jsonStr, HashMap.class);
                    if (customParams.containsKey("businessID")) {
                        Object businessIDObj = customParams.get("businessID");
                        String businessID = businessIDObj instanceof Double
                                ? String.valueOf((Double) businessIDObj)
                                : businessIDObj.toString();
                        // Only "cmd_message" triggers a reload, and only when no claim is pending.
                        if (businessID.equals("cmd_message")){
                            KKMLogUtils.logI("CMD:透传线索");
                            if (!isClick) {
                                getData();
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    KKMLogUtils.logI("CMD:消息解析异常");
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs when the user comes back after a claim, for example from the chat screen: the flag
        // is cleared and the list is reloaded once.
        if (isClick) {
            isClick = false;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered with the view so that later IM messages cannot call getData against a
        // destroyed binding.
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            msgListener = null;
        }
        super.onDestroyView();
    }

    private void getData() {
        if (isLoad) return;
        isLoad = true;
        // Any reload ends the pending-claim state, so later IM notices trigger reloads again.
        if (isClick) {
            isClick = false;
        }
        // Closes the claim dialog if one is showing, because this load replaces the claim's
        // result.
        cancelLoading();
        if (meRepository == null) {
            meRepository = new MeRepository(getActivity());
        }
        // When logged out, no request is sent, so the flag and the refresh header are reset here
        // instead of in onFinish.
        if (AppConfig.getInstance().isLogin()) {
            if (kkmSubscriber != null && !kkmSubscriber.isDisposed()) {
                kkmSubscriber.dispose();
            }
            kkmSubscriber = new KKMSubscriber<BaseResponse<List<IMmsgListBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<IMmsgListBean>> data) {
                    if (data.code == 10000) {
                        binding.refresh.finishRefresh();
                        // An empty first page shows the empty layout, hides the list and returns
                        // without clearing datas. Each visibility is changed only if it differs
                        // from the target.
                        if (page == 1 && data.result.isEmpty()) {
                            if (binding.emptyLayout.getRoot().getVisibility() == View.GONE) {
                                binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                                binding.emptyLayout.tvEmtyHit.setText("暂无信息～");
                                binding.emptyLayout.ivEmtyHit.setImageResource(R.mipmap.bg_no_content);
                            }

                            if (binding.rv.getRoot().getVisibility() == View.VISIBLE) {
                                binding.rv.getRoot().setVisibility(View.GONE);
                            }
                            return;
                        } else {
                            if (binding.emptyLayout.getRoot().getVisibility() == View.VISIBLE) {
                                binding.emptyLayout.getRoot().setVisibility(View.GONE);
                            }
                            if (binding.rv.getRoot().getVisibility() == View.GONE) {
                                binding.rv.getRoot().setVisibility(View.VISIBLE);
                            }
                        }

                        // Replaces the list contents rather than appending, which matches page
                        // always being 1.
                        if (datas.size() > 0) {
                            datas.clear();
                        }
                        datas.addAll(data.result);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                protected void onFinish() {
                    isLoad = false;
                    cancelLoading();
                    binding.refresh.finishRefresh();
                }
            };

            meRepository.queryUserInfoList(page).subscribe(kkmSubscriber);
        } else {
            isLoad = false;
            binding.refresh.finishRefresh();
        }
    }

}
