/*
 * Hosts a vertically paged feed of short case videos. The arguments pick a data source through
 * type and may carry a ready list; without one, pages are fetched from the repository query that
 * type selects. Each loaded PluginVideoBean goes into datas, a matching VideoItem into the adapter
 * and a playback source into sources, all appended in the same order so one position indexes all
 * three. onPageSelected releases the previous video and plays the new one, and the lifecycle
 * callbacks pause, resume or release it. The fragment also carries out the adapter's actions
 * (follow, collect, doctor detail, message) and reloads from page 1 on pull-to-refresh, and on
 * resume when login state calls for it.
 */
package com.tortevex.mm.casevideo.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;

import com.bytedance.volc.vod.base.BaseAdapter;
import com.bytedance.volc.vod.data.VideoItem;
import com.bytedance.volc.vod.preload.PreloadManager;
import com.bytedance.volc.vod.smallvideo.pager.PagerLayoutManager;
import com.bytedance.volc.vod.smallvideo.pager.RecyclerViewPagerListener;
import com.bytedance.volc.vod.videoview.VOLCVideoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentCaseVideoBinding;
import com.tortevex.mm.home.dialog.ShareDialog;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.me.login.activity.OneKeyLoginActivity;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.utils.LoginUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CaseVideoFragment extends XBaseLazyFragment<FragmentCaseVideoBinding> implements RecyclerViewPagerListener {
    private static final String TAG = "CaseVideoFragment";
    public static final String DATA = "Data";
    public static final String TYPE = "type";
    private LoadMoreRecyclerView mRecyclerView;
    private BaseAdapter<VideoItem> mAdapter;

    private PagerLayoutManager mLayoutManager;
    /**
     * The video treated as current; onPageSelected replaces it, cleanUp releases and clears it,
     * and onPause and onResume act only on it.
     */
    private VOLCVideoView mCurrentVideoView;
    /**
     * Row whose not-logged-in entry was last tapped; -1 means none, and then the login broadcast
     * changes nothing.
     */
    int currentPosition = -1;
    /**
     * Read from arguments in onLazyLoad; it selects the query in getData (1 sends no request at
     * all), and types 4 and 5 also change what onResume does.
     */
    int type;
    /**
     * Copy of videoId that only the first type 8 request sends; getData then clears it.
     */
    String topVideoId;
    /**
     * Page to request: taken from the arguments, reset to 1 by getFirstData and raised by
     * load-more.
     */
    int page;
    int uid;
    String videoId;
    String searchName;
    /**
     * Item metadata, index-aligned with the adapter's VideoItem list and with sources; the
     * adapter, its observers and PlayStatsListener all read it by position.
     */
    ArrayList<PluginVideoBean> datas;
    HomeRepository homeRepository;
    MsgRepository msgRepository;
    MeRepository meRepository;
    Animation operatingAnim;
    /**
     * Bound to the looper of the thread that creates the fragment, so the receiver's posted work
     * runs there.
     */
    Handler mHandler = new Handler();
    /**
     * Shared with the adapter, which creates it on the first share click.
     */
    ShareDialog shareDialog;
    /**
     * Created in initViews and used by the adapter's share handler; its listener is removed in
     * onDetach.
     */
    IKwaiOpenAPI mKwaiOpenAPI;

    /**
     * Puts every parameter into the argument bundle that onLazyLoad reads; data may be null, and
     * then the fragment fetches from the server instead.
     */
    public static Fragment newInstance(int type, int pos, int page, int uid, String videoId, String searchName, ArrayList<PluginVideoBean> data, PluginVideoBean item_data) {
        Fragment fragment = new CaseVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putInt("pos", pos);
        bundle.putInt("page", page);
        bundle.putInt("uid", uid);
        bundle.putString("videoId", videoId);
        bundle.putString("searchName", searchName);
        bundle.putParcelableArrayList(DATA, data);
        bundle.putParcelable("item_data", item_data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the overload above, with no item_data.
     */
    public static Fragment newInstance(int type, int pos, int page, int uid, String videoId, String searchName, ArrayList<PluginVideoBean> data) {
        return newInstance(type, pos, page, uid, videoId, searchName, data, null);
    }

    @Override
    protected void initViews() {
        // errorCode 1 shows a success toast and reports the share for the video id the adapter
        // stored on its share click; -1 only shows a cancel toast; any other code is only logged,
        // and a null response shows a failure toast.
        mKwaiOpenAPI = new KwaiOpenAPI(getActivity());
        mKwaiOpenAPI.addKwaiAPIEventListerer(new IKwaiAPIEventListener() {
            @Override
            public void onRespResult(BaseResp resp) {
                if (resp != null) {
                    if (resp.errorCode == 1) {
                        ToastUtils.showToast("分享成功");
                        CommUtil.shareAddOne(getActivity(), PreferenceManager.getInstance().getUserShareVideoId(), 4);
                    } else if (resp.errorCode == -1) {
                        ToastUtils.showToast("已取消分享");
                    }
                    Log.i(TAG, "errorCode=" + resp.errorCode +
                            ", errorMsg=" + resp.errorMsg +
                            ", cmd=" + resp.getCommand() +
                            ", transaction=" + resp.transaction + ", platform=" + resp.platform);
                } else {
                    ToastUtils.showToast("分享失败");
                }
            }
        });
        // The refresh layout's own load-more is switched off because LoadMoreRecyclerView drives
        // paging; the layout only supplies pull-to-refresh with this header.
        ClassicsHeader classicsFooter = new ClassicsHeader(getActivity());
        classicsFooter.setAccentColor(Color.WHITE);
        classicsFooter.setEnableLastTime(false);
        binding.refresh.setRefreshHeader(classicsFooter);
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setDisableContentWhenLoading(true);
        binding.refresh.setDisableContentWhenRefresh(true);
        binding.refresh.setEnableLoadMoreWhenContentNotFull(false);
        binding.refresh.setEnableLoadMore(false);
        //添加播放区域
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLoadMoreEnable(true);
        // Vertical pager layout; this fragment receives its page callbacks through
        // RecyclerViewPagerListener.
        mLayoutManager = new PagerLayoutManager(requireContext(), OrientationHelper.VERTICAL, false);
        mLayoutManager.setOnViewPagerListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts empty and is filled by onLazyLoad or getData.
        mAdapter = new CaseVideoAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1.
                getFirstData();
            }
        });
        mRecyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the request and is stepped back if the request
                // fails.
                page++;
                getData();
            }
        });
        //动态注册广播,更新视频列表
        IntentFilter filter = new IntentFilter(UPDATE_UI_ACTION);
        // Registered on the activity here and unregistered in onDestroy; the two calls must stay
        // paired.
        getActivity().registerReceiver(receiver, filter);
    }

    public static final String UPDATE_UI_ACTION = "com.login.success.Broadcast";

    //定义接收广播的BroadcastReceiver
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //update UI THREAD
            if (currentPosition >= 0) {
                // Reacts only after a row's not-logged-in entry was tapped: rebinding all rows
                // refreshes the login-dependent buttons, and the scroll returns to that item.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(currentPosition);
                    }
                });
            }
        }
    };


    /**
     * Resets to page 1, pauses and releases the current video, and clears mSelectFirst and
     * mLastPosition so the first row bound from the new data starts playing and is not skipped as
     * an already selected page.
     */
    private void getFirstData() {
        page = 1;
        // Calls this fragment's own onPause to pause the current video before cleanUp releases it.
        this.onPause();
        cleanUp();
        mSelectFirst = false;
        mLastPosition = -1;
        getData();
    }

    @Override
    protected FragmentCaseVideoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCaseVideoBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Engine strategy is switched on in onCreate, before setStrategySources first hands the
        // engine any sources.
        TTVideoEngine.enableEngineStrategy(1, 0);
    }

    /**
     * Last page passed to onPageSelected; -1 means none, so the first selection is always
     * accepted.
     */
    private int mLastPosition = -1;

    /**
     * Plays an animation on the follow button and sends the follow request. On code 10000 the item
     * is marked followed, and a DoctorListBean with focus true is posted on fun_num_add plus the
     * uid, so every FollowObserver for that doctor hides its button. onFinish stops the animation
     * after both success and failure.
     */
    final void startAni(ImageView ivLike, int position) {
        // The animation is loaded once and reused; the linear interpolator keeps its speed even.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.tip);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }
        ivLike.startAnimation(operatingAnim);
        if (datas != null && datas.get(position).userInfo != null && datas.get(position).userInfo.uid != null) {
            homeRepository.setUserFollow(datas.get(position).userInfo.uid).subscribe(new KKMSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (response.code == 10000) {
                        ivLike.setVisibility(View.GONE);
                        ToastUtils.showToast("关注成功");
                        datas.get(position).userInfo.isFocus = true;
                        DoctorListBean bean = new DoctorListBean();
                        bean.focus = true;
                        LiveDataBus.get().with("fun_num_add" + datas.get(position).userInfo.uid).postValue(bean);
                    } else {
                        ToastUtils.showToast(response.message);
                    }
                }

                @Override
                protected void onFinish() {
                    ivLike.clearAnimation();
                }
            });
        }
    }

    /**
     * Playback sources, index-aligned with datas; the adapter passes sources.get(position) to each
     * controller, and after each append the whole list is handed to the engine.
     */
    List<StrategySource> sources = new ArrayList<>();


    @Override
    public void onPause() {
        super.onPause();
        KKMLogUtils.logI("onPause");
        if (mCurrentVideoView != null) {
            // Only the current video is paused; other rows are released through onPageRelease.
            mCurrentVideoView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KKMLogUtils.logI("onResume type:" + type);
        // For type 5 without a login, the first resume shows the login prompt; if the empty layout
        // is already showing, playback is only paused.
        if (type == 5 && !AppConfig.getInstance().isLogin()) {
            if (getEmptyLayout().getVisibility() == View.GONE) {
                initNoLoginOrEmpty();
            } else {
                this.onPause();
            }
            return;
        }
        //更新布局状态，防止登录之前的状态
        if (AppConfig.getInstance().isLogin() && (AppConfig.getInstance().isRefresh && type == 4 || type == 5 && getEmptyLayout().getVisibility() == View.VISIBLE)) {
            // The flag is cleared before the reload so the next resume does not reload again.
            AppConfig.getInstance().isRefresh = false;
            this.getFirstData();
        } else {
            if (mCurrentVideoView != null) {
                mCurrentVideoView.onResume();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播
        getActivity().unregisterReceiver(receiver);
        // Releases the current video and cancels preload tasks.
        cleanUp();
    }

    @Override
    public void onPageRelease(int position, View itemView) {
        TTVideoEngineLog.d(TAG, "onPageRelease position " + position + ", view " + itemView);
        // A null row is ignored; otherwise the video view in the row leaving the pager is
        // released.
        if (itemView == null) {
            return;
        }
        VOLCVideoView videoView = itemView.findViewById(R.id.video_view);
        videoView.release();
    }

    /**
     * Fetches the doctor record for the item's uid and opens DoctorDetailActivity with the first
     * result. type 1 sends item_doctor and any other value sends item_registered; this event is
     * sent whether or not checkLogin passes.
     */
    final void goToDoctorDetail(int position, int type) {
        if (datas != null && datas.get(position).userInfo != null) {
            if (LoginUtils.checkLogin(getActivity(), datas.get(position).userInfo.uid)) {
                homeRepository.queryDoctorInfo(datas.get(position).userInfo.uid).subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                        // An empty result list opens nothing, and so does a null first entry.
                        if (response.result.size() > 0) {
                            DoctorListBean listBean = response.result.get(0);
                            if (listBean == null) {
                                return;
                            } else {
                                KKMLogUtils.logI(TAG, "CaseVideoFragment-listBean-" + listBean.toString());
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", listBean);
                                DoctorDetailActivity.skipAnotherActivity(getActivity(), DoctorDetailActivity.class,
                                        bundle, false);
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
            }
            if (type == 1) {
                CommUtil.maidian(getActivity(), "item_doctor",
                        datas.get(position).vid.toString(),
                        datas.get(position).userInfo.uid.toString(),
                        "{page:'case_video',item_data:{'" + String.valueOf(datas.get(position)) +
                                "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
            } else {
                CommUtil.maidian(getActivity(), "item_registered",
                        datas.get(position).vid.toString(),
                        datas.get(position).userInfo.uid.toString(),
                        "{page:'case_video',item_data:{'" + String.valueOf(datas.get(position)) +
                                "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
            }
        }
    }

    boolean clickCollection = false;

    @Override
    public void onPageSelected(int position, View itemView) {
        TTVideoEngineLog.d(TAG, "onPageSelected position " + position);
        // A repeated selection of the same page is dropped, so the playing video is not restarted.
        if (position == mLastPosition) {
            TTVideoEngineLog.d(TAG, "onPageSelected position is last position");
            return;
        }
        mLastPosition = position;
        // When the layout manager has a view for the position, it is used in place of the passed
        // itemView.
        View view = mLayoutManager.findViewByPosition(position);
        if (view != null) {
            itemView = view;
        }
        if (itemView == null) {
            TTVideoEngineLog.d(TAG, "onPageSelected view is null");
            return;
        }
        VOLCVideoView videoView = itemView.findViewById(R.id.video_view);
        // The previous video is released and muted before the switch, so only the new one is
        // current.
        if (mCurrentVideoView != null) {
            mCurrentVideoView.release();
            mCurrentVideoView.mute();
        }
        mCurrentVideoView = videoView;
        Log.e("视频", "onPageSelected:isResumed " + isResumed());
        // When the fragment is not resumed, the view becomes current but does not start; onResume
        // later calls onResume on it.
        if (isResumed()) {
            videoView.play();
        }
        // item_slide needs the position to exist in datas with a vid and a uid.
        if (datas != null && datas.size() > position && datas.get(position).vid != null && datas.get(position).userInfo.uid != null) {
            CommUtil.maidian(getActivity(), "item_slide",
                    datas.get(position).vid.toString(),
                    datas.get(position).userInfo.uid.toString(),
                    "{page:'case_video',item_data:{'" + String.valueOf(datas.get(position)) +
                            "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
        }
    }

    /**
     * Does nothing when no video is current; otherwise it releases that video, clears the
     * reference and cancels all preload tasks.
     */
    private void cleanUp() {
        if (mCurrentVideoView == null) {
            return;
        }
        mCurrentVideoView.release();
        mCurrentVideoView = null;
        TTVideoEngine.cancelAllPreloadTasks();
    }

    @Override
    protected void onLazyLoad() {
        // Without arguments nothing is loaded and the list stays empty.
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getInt(TYPE, 0);
        KKMLogUtils.logI("CaseVideoFragment  casevide onLazyLoad bundle:" + getArguments());

        int pos = getArguments().getInt("pos", 0);
        // page defaults to 1 and videoId to an empty string; videoId is also copied to topVideoId
        // for type 8.
        page = getArguments().getInt("page", 1);
        uid = getArguments().getInt("uid");
        videoId = getArguments().getString("videoId", "");
        topVideoId = videoId;
        searchName = getArguments().getString("searchName");
        datas = getArguments().getParcelableArrayList(DATA);
        homeRepository = new HomeRepository(getActivity());
        msgRepository = new MsgRepository(getActivity());
        // Type 1 gets no pull-to-refresh, and getData sends no request for it either, so its list
        // comes only from the arguments.
        if (type == 1) {
            binding.refresh.setEnableRefresh(false);
        }
        if (datas != null) {
            // An empty list that was passed in shows the empty layout instead of the pager.
            if (datas.isEmpty()) {
                initNoLoginOrEmpty();
                return;
            }
            List<VideoItem> videoItems = new ArrayList<>();
            // Each bean becomes a VideoItem whose vid is the bean's url and whose cover is its
            // thumb; setStrategySources then uses that vid as both source id and URL.
            for (PluginVideoBean data : datas) {
                VideoItem videoItem = new VideoItem();
                videoItem.setVid(data.url);
                videoItem.setCover(data.thumb);
                videoItems.add(videoItem);
            }
            mAdapter.addAll(videoItems);
            // Jumps to the item the caller opened; pos 3, for example, shows the fourth video
            // first.
            mRecyclerView.scrollToPosition(pos);
            PreloadManager.getInstance().videoListUpdate(videoItems);
            setStrategySources(videoItems);
        } else {
            // No list was passed, so an empty one is created for server results to be appended to.
            datas = new ArrayList<PluginVideoBean>();
            // Every type except 2 shows the refresh header animation while the first page loads.
            if (datas.isEmpty() && type != 2) {
                binding.refresh.autoRefresh(10, 10, 1.0f, true);
            }
            getData();
        }
    }

    /**
     * Fills the bean's doctor and video fields from its userInfo and media fields, serialises it
     * with Gson and opens the chat with the service user bean. The position must still be valid in
     * datas.
     */
    private void getDoctorBean(int position, UserInfoBean bean) {
        if (datas != null && datas.get(position) != null && datas.get(position).userInfo != null) {
            PluginVideoBean data = datas.get(position);
            data.doctorName = data.userInfo.userName;
            data.photoUri = data.userInfo.avatar;
            data.videoLink = data.url;
            data.videoPiclink = data.thumb;
            data.videoId = data.vid;
            data.doctorUid = data.userInfo.uid;
            Type type = new TypeToken<PluginVideoBean>() {
            }.getType();
            String json = new Gson().toJson(data, type);
            KKMLogUtils.logI("json:" + json);
            UserToServiceChatActivity.actionStart(getActivity(), bean.userId, 1, json, bean, 3);
        }
    }

    /**
     * Chains two requests: first the service contact for the current user, then that service
     * user's profile using the stored token; the chat opens through getDoctorBean only when both
     * return 10000. meRepository is created here on first use, while msgRepository is normally set
     * up by onLazyLoad.
     */
    final void gotoMessage(int position) {
        if (datas != null && datas.get(position).userInfo != null)
            if (LoginUtils.checkLogin(getActivity(), datas.get(position).userInfo.uid)) {
                if (msgRepository == null) {
                    msgRepository = new MsgRepository(getActivity()
                    );
                }
                if (meRepository == null) {
                    meRepository = new MeRepository(getActivity());
                }
                // Stays empty when no user info is stored.
                String userId = "";
                if (AppConfig.getInstance().userInfo != null)
                    userId = AppConfig.getInstance().userInfo.userId;
                msgRepository.queryZxMsgByUser(userId).subscribe(new KKMSubscriber<BaseResponse<QueryZxMsgUserByUserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<QueryZxMsgUserByUserBean> bean) {
                        if (bean.code == 10000) {
                            // The token is read from userInfo without a null check, so this step
                            // needs stored user info.
                            meRepository.queryUserInfo(AppConfig.getInstance().userInfo.token, bean.result.serviceUserId).subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {
                                @Override
                                public void onSuccess(BaseResponse<UserInfoBean> baseResponse) {
                                    if (baseResponse.code == 10000) {
                                        getDoctorBean(position, baseResponse.result);
                                    }
                                }

                                @Override
                                protected void onFinish() {
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
            }
    }

    /**
     * On code 10000 the icon switches to collected and the cached count rises by one; for example,
     * 0 becomes 1 and the label changes from the placeholder text to formatNum(1). clickCollection
     * is cleared in onFinish whatever the outcome, and item_collect is sent at once, before any
     * response.
     */
    public void addCollection(String vid, ImageView iv, int position, TextView tvLioke) {
        new MeRepository(activity).postVideoCollection(vid).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.code == 10000) {
                    iv.setImageResource(R.drawable.shoucang);
                    datas.get(position).userInfo.isCollection = true;
                    datas.get(position).userInfo.collectionNum = datas.get(position).userInfo.collectionNum + 1;
                    if (datas.get(position).userInfo.collectionNum <= 0) {
                        tvLioke.setText("收藏");
                    } else {
                        tvLioke.setText(CommUtil.formatNum(datas.get(position).userInfo.collectionNum));
                    }
                }
            }

            @Override
            protected void onFinish() {
                clickCollection = false;
            }
        });
        CommUtil.maidian(getActivity(), "item_collect",
                vid,
                datas.get(position).userInfo.uid.toString(),
                "{page:'case_video',item_data:{'" + String.valueOf(datas.get(position)) +
                        "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
    }

    /**
     * Reverse of addCollection: on success the count drops by one, and any result of 0 or below (1
     * becoming 0, for example) shows the placeholder label instead of a number.
     */
    public void cancelCollection(String vid, ImageView iv, int position, TextView tvLioke) {
        new MeRepository(activity).deleteVideoCollection(vid).subscribe(new KKMSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.code == 10000) {
                    iv.setImageResource(R.mipmap.icon_heart);
                    datas.get(position).userInfo.isCollection = false;
                    datas.get(position).userInfo.collectionNum = datas.get(position).userInfo.collectionNum - 1;
                    if (datas.get(position).userInfo.collectionNum <= 0) {
                        tvLioke.setText("收藏");
                    } else {
                        tvLioke.setText(CommUtil.formatNum(datas.get(position).userInfo.collectionNum));
                    }
                }
            }

            @Override
            protected void onFinish() {
                clickCollection = false;
            }
        });
        CommUtil.maidian(getActivity(), "item_collect_cancel",
                vid,
                datas.get(position).userInfo.uid.toString(),
                "{page:'case_video',item_data:{'" + String.valueOf(datas.get(position)) +
                        "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
    }

    /**
     * Builds one DirectUrlSource per item from the item's vid, which holds the video URL here,
     * using the URL's MD5 as cache key and declaring h264. New sources are appended to sources,
     * and the whole accumulated list is passed to the engine each time.
     */
    private void setStrategySources(List<VideoItem> list) {
        for (int i = 0; i < list.size(); i++) {
            String md5 = TTVideoEngine.computeMD5(list.get(i).getVid());
            StrategySource source = new DirectUrlSource.Builder()
                    .setVid(list.get(i).getVid())
                    .addItem(new DirectUrlSource.UrlItem.Builder()
                            .setEncodeType("h264")
                            .setUrl(list.get(i).getVid())
                            .setCacheKey(md5)
                            .build()
                    ).build();
            sources.add(source);
        }
        TTVideoEngine.setStrategySources(sources);
    }

    /**
     * Pauses playback and hides the pager behind the empty layout. A logged-in user sees the
     * empty-list message with no button; otherwise a login button sets
     * CaseParentFragment.isRefresh and opens OneKeyLoginActivity while the activity is still
     * running.
     */
    private void initNoLoginOrEmpty() {
        this.onPause();
        if (AppConfig.getInstance().isLogin()) {
            mCurrentVideoView = null;
            showEmptyLayout("您还没有关注医生～", R.mipmap.bg_no_fouse);
            getBtnEmpty().setVisibility(View.GONE);
        } else {
            showEmptyLayout("您还没有登录，登录后体验更佳～", R.mipmap.bg_no_fouse);
            getBtnEmpty().setVisibility(View.VISIBLE);
            getBtnEmpty().setBackgroundResource(R.drawable.bg_blue_round);
            getBtnEmpty().setText("立即登录");
            getBtnEmpty().setTextColor(Color.WHITE);
            getBtnEmpty().setTextSize(18);
            getBtnEmpty().setOnClickListener(v -> {
                CaseParentFragment.isRefresh = true;
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                }
            });
        }
        this.onPause();
        if (mRecyclerView.getVisibility() == View.VISIBLE)
            mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Chooses the query by type and subscribes to it; type 1 sends nothing. Types 4 and 8 clear
     * videoId or topVideoId after building the request, so only the first request after loading
     * carries it.
     */
    private void getData() {
        if (type != 1) {
            ObservableSubscribeProxy<BaseResponse<List<PluginVideoBean>>> observableSubscribeProxy;
            if (type == 4) {
                //首页接口数据
                observableSubscribeProxy = homeRepository.queryPluginVideo(page, videoId);
                videoId = "";
            } else if (type == 5) {
                //关注接口数据
                observableSubscribeProxy = homeRepository.queryPluginFollowVideo(page);
            } else if (type == 6) {
                //推荐接口数据
                observableSubscribeProxy = homeRepository.queryIndexRecommendExtendVideo(page, uid, videoId);
            } else if (type == 7) {
                //收藏数据
                observableSubscribeProxy = msgRepository.queryPluginCollectionVideo(page);
            } else if (type == 8) {
                observableSubscribeProxy = homeRepository.queryIndexRecommendExtendVideoV2(page, uid, videoId,topVideoId);
                topVideoId = "";
            } else {
                // Every other type apart from 1 uses queryPluginDoctorVideo with uid, page,
                // searchName and videoId.
                observableSubscribeProxy = homeRepository.queryPluginDoctorVideo(uid, page, searchName, videoId);
                //医生主页列表
            }


            observableSubscribeProxy.subscribe(new KKMSubscriber<BaseResponse<List<PluginVideoBean>>>() {
                // Set only when code 10000 arrives, so onFinish can tell a failed or rejected load
                // from a good one.
                boolean loaded;

                @Override
                public void onSuccess(BaseResponse<List<PluginVideoBean>> bean) {
                    if (bean.code == 10000) {
                        loaded = true;

                        mRecyclerView.completeLoadMore();
                        if (mRecyclerView.getVisibility() == View.GONE) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        List<PluginVideoBean> load = bean.result;
                        KKMLogUtils.logI("CaseVideoFragment  333 page:" + page);
                        KKMLogUtils.logI("CaseVideoFragment  result.size():" + load.size());
                        KKMLogUtils.logI("CaseVideoFragment  333 load:" + load.toString());
                        // An empty page turns off further load-more.
                        if (load.size() == 0) {
                            mRecyclerView.setLoadMoreEnable(false);
                        }
                        // On page 1 the old items, sources and adapter rows are removed before the
                        // new ones are appended.
                        if (page == 1) {
                            if (!datas.isEmpty()) {
                                datas.clear();
                                sources.clear();
                                if (mAdapter.getAll() != null && mAdapter.getAll().size() > 0) {
                                    mAdapter.getAll().clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Type 5 with no results shows the empty layout and appends nothing; the
                        // page-1 clearing above has already run.
                        if (type == 5 && load.isEmpty()) {
                            initNoLoginOrEmpty();
                            return;
                        }
                        // A single result turns off pull-to-refresh and load-more, and nothing in
                        // this class turns them back on.
                        if (load.size() == 1) {
                            KKMLogUtils.logI("CaseVideoFragment  userInfd:" + load.get(0).userInfo.toString());
                            //关闭下拉刷新和加载更多
                            binding.refresh.setEnableRefresh(false);
                            binding.recyclerView.setLoadMoreEnable(false);
                        }
                        if (page == 1) {
                            if (!datas.isEmpty()) {
                                datas.clear();
                                mAdapter.getAll().clear();
                                sources.clear();
                            }
                        }
                        hideEmptyLayout();
                        // The adapter size before appending is the insert index for later pages,
                        // so new rows go after the existing ones.
                        int position = mAdapter.getAll().size();
                        KKMLogUtils.logI("CaseVideoFragment   mAdapter.getAll().size():" + mAdapter.getAll().size());
                        List<VideoItem> videoItems = new ArrayList<>();
                        for (PluginVideoBean data : load) {
                            VideoItem videoItem = new VideoItem();
                            videoItem.setVid(data.url);
                            videoItem.setCover(data.thumb);
                            videoItems.add(videoItem);
                        }
                        if (page != 1) {
                            mAdapter.addAll(position, videoItems);
                        } else {
                            mAdapter.addAll(videoItems);
                        }
                        // datas is appended after the adapter rows, and setStrategySources runs
                        // after that, so all three lists keep the same order.
                        datas.addAll(load);
                        KKMLogUtils.logI("CaseVideoFragment  datas.size():" + datas.size());
                        KKMLogUtils.logI("CaseVideoFragment mAdapter.getAll():" + mAdapter.getAll().size());
                        PreloadManager.getInstance().videoListUpdate(videoItems);
                        setStrategySources(videoItems);
                    }
                }

                @Override
                protected void onFinish() {
                    // If a load-more for page 3 fails, page goes back to 2 and the next load-more
                    // asks for 3 again; page 1 is never lowered. Both spinners are stopped for
                    // every outcome.
                    if (!loaded && page > 1) page--;
                    binding.refresh.finishRefresh();
                    mRecyclerView.completeLoadMore();
                }
            });
        }
    }

    /**
     * Starts false, is cleared by getFirstData and is set by the adapter when it triggers the
     * first onPageSelected.
     */
    boolean mSelectFirst;

    @Override
    public void onInitComplete() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the listener added in initViews.
        mKwaiOpenAPI.removeKwaiAPIEventListerer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A page_toggle event is sent every time the fragment stops.
        CommUtil.maidian(getActivity(), "page_toggle",
                "",
                "",
                "{page:'case_video',target_page:''}");
    }
}
