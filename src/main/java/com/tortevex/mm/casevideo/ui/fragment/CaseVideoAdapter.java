/*
 * Binds each row of a vertically paged short-video list. For every row it sets up the action
 * buttons (contact, doctor detail, message, follow, collect, comment, share), their visibility
 * from login state and per-item flags, and the video view with its controller and layers. The
 * adapter keeps no item metadata of its own. It reads fragment.datas by position, and that list
 * must stay index-aligned with the adapter's VideoItem list and with fragment.sources. Click
 * handlers hand network work to fragment methods, and the FollowObserver, ShareCountObserver and
 * PlayStatsListener it creates receive the adapter so they can reach the same fragment state.
 */
package com.tortevex.mm.casevideo.ui.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.volc.vod.base.BaseAdapter;
import com.bytedance.volc.vod.data.VideoItem;
import com.bytedance.volc.vod.videoview.VOLCVideoController;
import com.bytedance.volc.vod.videoview.layers.CoverLayer;
import com.bytedance.volc.vod.videoview.layers.LoadFailLayer;
import com.bytedance.volc.vod.videoview.layers.SmallToolbarLayer;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.casevideo.view.VOLCVideoViewMaiDian;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.home.dialog.BottomEvaluateListDialog;
import com.tortevex.mm.home.dialog.ShareDialog;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.DouyinShareUtils;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.utils.KuaishouShareUtils;
import com.tortevex.mm.utils.LoginUtils;
import com.tortevex.mm.utils.WeChatShareUtils;

import java.util.List;

class CaseVideoAdapter extends BaseAdapter<VideoItem> {
    /**
     * Owning fragment; its datas, sources, shareDialog, mKwaiOpenAPI, currentPosition,
     * clickCollection and mSelectFirst are read or changed from every bind and click handler
     * below.
     */
    final CaseVideoFragment fragment;

    /**
     * The list becomes BaseAdapter's VideoItem rows; the fragment passes an empty list here and
     * fills it later through addAll in the same order as datas.
     */
    CaseVideoAdapter(CaseVideoFragment fragment, List list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return R.layout.item_video;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final VideoItem item, int position) {
        // Requires fragment.datas to hold an entry at every adapter position; the fragment appends
        // to both lists together so the indexes match.
        KKMLogUtils.logI("CaseVideoFragment  casevide datas.get(position):" + fragment.datas.get(position).toString());
        TextView tv_liuyan = (TextView) holder.getView(R.id.tv_liuyan);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set by
        // hand to 18dp converted to pixels for the current screen density.
        Drawable ll_liuyan = fragment.getContext().getResources().getDrawable(R.drawable.liuyan);
        ll_liuyan.setBounds(0, 0, DimensUtils.dp2px(fragment.getContext(), 18), DimensUtils.dp2px(fragment.getContext(), 18));
        tv_liuyan.setCompoundDrawables(ll_liuyan, null, null, null);
        tv_liuyan.setOnClickListener(v -> {
            // contackAssis runs only when CommUtil.checkSelfPermission returns true for CALL_PHONE
            // with the hosting activity; otherwise the click does nothing more here.
            if (CommUtil.checkSelfPermission(Manifest.permission.CALL_PHONE,
                    22, fragment.getActivity()))
                CommUtil.contackAssis(fragment.getActivity());
        });

        TextView tv_guahao = (TextView) holder.getView(R.id.tv_guahao);
        Drawable ll_guahao = fragment.getContext().getResources().getDrawable(R.drawable.guahao);
        ll_guahao.setBounds(0, 0, DimensUtils.dp2px(fragment.getContext(), 18), DimensUtils.dp2px(fragment.getContext(), 18));
        tv_guahao.setCompoundDrawables(ll_guahao, null, null, null);
        tv_guahao.setOnClickListener(v -> {
            // The 2 makes goToDoctorDetail send its item_registered event; the logo click passes
            // 1, which sends item_doctor instead.
            fragment.goToDoctorDetail(position, 2);
        });

        TextView tv_unlogin_go = (TextView) holder.getView(R.id.tv_unlogin_go);
        tv_unlogin_go.setOnClickListener(v -> {
            // currentPosition is recorded so the fragment's login broadcast receiver can rebind
            // the list and scroll back to this item after the user signs in.
            fragment.currentPosition = position;
            fragment.gotoMessage(position);
        });

        // Login decides whether the two action buttons or the not-logged-in entry is shown.
        if (AppConfig.getInstance().isLogin()) {
            tv_liuyan.setVisibility(View.VISIBLE);
            tv_guahao.setVisibility(View.VISIBLE);
            tv_unlogin_go.setVisibility(View.GONE);
        } else {
            tv_liuyan.setVisibility(View.GONE);
            tv_guahao.setVisibility(View.GONE);
            tv_unlogin_go.setVisibility(View.VISIBLE);
        }

        // Runs after the login block, so for tv_liuyan and tv_guahao the isShowRegister flag
        // decides the final visibility whether or not the user is logged in; only tv_unlogin_go
        // keeps its login-based state. A null flag counts as hidden.
        if (fragment.datas.get(position).isShowRegister != null && fragment.datas.get(position).isShowRegister == 1) {
            tv_liuyan.setVisibility(View.VISIBLE);
            tv_guahao.setVisibility(View.VISIBLE);
        } else {
            tv_liuyan.setVisibility(View.GONE);
            tv_guahao.setVisibility(View.GONE);
        }

        ImageView im_like = (ImageView) holder.getView(R.id.im_like);
        // userInfo is read here without a null check, so every item needs one; the collected state
        // picks the filled or the outline icon.
        if (fragment.datas.get(position).userInfo.isCollection) {
            im_like.setImageResource(R.drawable.shoucang);
        } else {
            im_like.setImageResource(R.mipmap.icon_heart);
        }

        TextView tv_lioke = (TextView) holder.getView(R.id.tv_lioke);
        // A zero count shows a placeholder label instead of a number, and any other count goes
        // through CommUtil.formatNum; the comment and share counts below follow the same rule.
        if (fragment.datas.get(position).userInfo.collectionNum == 0) {
            tv_lioke.setText("收藏");
        } else {
            tv_lioke.setText(CommUtil.formatNum(fragment.datas.get(position).userInfo.collectionNum));
        }

        TextView tv_speak = (TextView) holder.getView(R.id.tv_speak);
        if (fragment.datas.get(position).userInfo.commentNum == 0) {
            tv_speak.setText("评价");
        } else {
            tv_speak.setText(CommUtil.formatNum(fragment.datas.get(position).userInfo.commentNum));
        }

        TextView tv_share = (TextView) holder.getView(R.id.tv_share);
        if (fragment.datas.get(position).userInfo.shareNum == 0) {
            tv_share.setText("分享");
        } else {
            tv_share.setText(CommUtil.formatNum(fragment.datas.get(position).userInfo.shareNum));
        }

        ImageView ivLike = (ImageView) holder.getView(R.id.iv_like);
        // The tag holds a two-element array of LiveDataBus key and observer from the previous bind
        // of this recycled view; that observer is unregistered first so a stale position can no
        // longer change this view.
        Object[] oldFollow = (Object[]) ivLike.getTag(R.id.iv_like);
        if (oldFollow != null) {
            LiveDataBus.get().with((String) oldFollow[0], DoctorListBean.class).removeObserver((FollowObserver) oldFollow[1]);
            ivLike.setTag(R.id.iv_like, null);
        }
        if (fragment.datas != null && !fragment.datas.isEmpty() && fragment.datas.get(position).userInfo != null) {
            // A null isFocus is treated like followed, so the follow button is hidden; INVISIBLE
            // keeps its space in the layout.
            if (fragment.datas.get(position).userInfo.isFocus == null || fragment.datas.get(position).userInfo.isFocus) {
                ivLike.setVisibility(View.INVISIBLE);
            } else {
                ivLike.setVisibility(View.VISIBLE);
            }
            // The observer is kept on the view and removed when the view is bound again.
            String followKey = "fun_num_add" + fragment.datas.get(position).userInfo.uid;
            FollowObserver followObserver = new FollowObserver(this, position, ivLike);
            ivLike.setTag(R.id.iv_like, new Object[]{followKey, followObserver});
            // Observed with the activity as lifecycle owner, so the registration lasts until the
            // next bind of this view removes it or the activity is destroyed; the key, for example
            // fun_num_add42 for uid 42, is the one startAni posts to after a successful follow.
            LiveDataBus.get().with(followKey, DoctorListBean.class).observe(fragment.getActivity(), followObserver);
        }
        ivLike.setOnClickListener(v -> {
            // Only datas, the item, its userInfo and uid are checked; the analytics event below is
            // sent before the login check, so it is recorded even when checkLogin returns false.
            if (fragment.datas != null && fragment.datas.get(position)
                    != null && fragment.datas.get(position).userInfo != null
                    && fragment.datas.get(position).userInfo.uid != null) {
                // The event name records the state before the click: item_doctor_focus_cancel when
                // the doctor is already followed, item_doctor_focus otherwise.
                if (fragment.datas.get(position).userInfo.isFocus) {
                    //取消关注
                    CommUtil.maidian(fragment.getActivity(), "item_doctor_focus_cancel",
                            fragment.datas.get(position).vid.toString(),
                            fragment.datas.get(position).userInfo.uid.toString(),
                            "{page:'case_video',item_data:{'" + String.valueOf(fragment.datas.get(position)) +
                                    "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                } else {
                    //关注
                    CommUtil.maidian(fragment.getActivity(), "item_doctor_focus",
                            fragment.datas.get(position).vid.toString(),
                            fragment.datas.get(position).userInfo.uid.toString(),
                            "{page:'case_video',item_data:{'" + String.valueOf(fragment.datas.get(position)) +
                                    "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
                }
                // startAni plays the button animation and sends the follow request; the button is
                // hidden only once the server reports success.
                if (LoginUtils.checkLogin(fragment.getActivity(), fragment.datas.get(position).userInfo.uid)) {
                    fragment.startAni(ivLike, position);
                }
            }
        });
        holder.getView(R.id.iv_logo).setOnClickListener(v -> fragment.goToDoctorDetail(position, 1));
        holder.getView(R.id.all_like).setOnClickListener(v -> {
            if (LoginUtils.checkLogin(fragment.getActivity(), fragment.datas.get(position).userInfo.uid)) {
                // clickCollection blocks repeat taps while a request is in flight; addCollection
                // and cancelCollection clear it in their onFinish, whatever the outcome.
                if (!fragment.clickCollection) {
                    fragment.clickCollection = true;
                    String vid = fragment.datas.get(position).vid.toString();
                    if (fragment.datas.get(position).userInfo.isCollection) {
                        // The current isCollection picks the request, so each tap toggles the
                        // state; the icon and count views are passed so the callback can update
                        // them in place.
                        fragment.cancelCollection(vid, im_like, position, tv_lioke);
                    } else {
                        fragment.addCollection(vid, im_like, position, tv_lioke);
                    }
                }
            }
        });
        holder.getView(R.id.all_speak).setOnClickListener(v -> {
            // The comment-list dialog opens only when checkLogin passes, but the item_message
            // event below is sent either way.
            if (LoginUtils.checkLogin(fragment.getActivity(), fragment.datas.get(position).userInfo.uid)) {
                BottomEvaluateListDialog evaluateListDialog = new BottomEvaluateListDialog(fragment.getActivity());
                evaluateListDialog.setDoctorId(fragment.datas.get(position).userInfo.uid);
                evaluateListDialog.show();
            }
            CommUtil.maidian(fragment.getActivity(), "item_message",
                    fragment.datas.get(position).vid.toString(),
                    fragment.datas.get(position).userInfo.uid.toString(),
                    "{page:'case_video',item_data:{'" + String.valueOf(fragment.datas.get(position)) +
                            "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
        });
        holder.getView(R.id.all_share).setOnClickListener(v -> {
            // One ShareDialog is created lazily and reused for all items; its button listeners are
            // replaced on every share click, so they always capture the position last clicked.
            if (fragment.shareDialog == null) {
                fragment.shareDialog = new ShareDialog(fragment.getActivity());
            }
            fragment.shareDialog.show();
            // The video id is stored so that the share response listener registered in the
            // fragment's initViews can report the share for this video.
            PreferenceManager.getInstance().setUserShareVideoId(fragment.datas.get(position).vid.toString());
            // The logo bitmap is decoded on each share click and is the thumbnail for both
            // WeChatShareUtils shares.
            Bitmap bmp = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.logo);

            fragment.shareDialog.getShareWechat().setOnClickListener(view -> {
                // Stays empty when no user info is stored, so the link then carries an empty
                // inviterUserId.
                String inviterUserId = "";
                if (AppConfig.getInstance().userInfo != null) {
                    inviterUserId = AppConfig.getInstance().userInfo.userId;
                }
                if (fragment.datas != null && fragment.datas.get(position).userInfo != null) {
                    // Shares a link built from the item's vid and the inviter id, with a title
                    // that puts a fixed prefix before the video name; the last argument, 0 here
                    // and 1 in the next handler, is the only difference between the two
                    // WeChatShareUtils calls.
                    WeChatShareUtils.getInstance(KMMApplication.getInstance()
                            .getApplicationContext())
                            .shareUrl("https://api.videoshare.example/yy-user/shareVideoDetail.html?videoId=" +
                                            fragment.datas.get(position).vid +
                                            "&inviterUserId=" + inviterUserId,
                                    "我正在看" + fragment.datas.get(position).videoName,
                                    bmp, "看名医APP：分享专家真实病例短视频！", 0);
                }
                // The dialog is dismissed even when the item check above skipped the share.
                fragment.shareDialog.dismiss();
            });

            fragment.shareDialog.getSharePyq().setOnClickListener(view -> {
                String userId = "";
                if (AppConfig.getInstance().userInfo != null) {
                    userId = AppConfig.getInstance().userInfo.userId;
                }
                if (fragment.datas != null && fragment.datas.get(position).userInfo != null) {
                    WeChatShareUtils.getInstance(KMMApplication.getInstance()
                            .getApplicationContext())
                            .shareUrl("https://api.videoshare.example/yy-user/shareVideoDetail.html?videoId=" +
                                            fragment.datas.get(position).vid +
                                            "&inviterUserId=" + userId,
                                    "我正在看" + fragment.datas.get(position).videoName,
                                    bmp, "看名医APP：分享专家真实病例短视频！", 1);
                }
                fragment.shareDialog.dismiss();
            });

            fragment.shareDialog.getShareDouyin().setOnClickListener(view -> {
                String userId = "";
                if (AppConfig.getInstance().userInfo != null) {
                    userId = AppConfig.getInstance().userInfo.userId;
                }
                if (fragment.datas != null && fragment.datas.get(position).userInfo != null) {
                    // Same link and texts as the handlers above, sent through DouyinShareUtils
                    // with no bitmap.
                    DouyinShareUtils.shareUrl(fragment.getActivity(), "https://api.videoshare.example/yy-user/shareVideoDetail.html?videoId=" +
                                    fragment.datas.get(position).vid +
                                    "&inviterUserId=" + userId,
                            "我正在看" + fragment.datas.get(position).videoName,
                            "看名医APP：分享专家真实病例短视频！");
                }
                fragment.shareDialog.dismiss();
            });

            fragment.shareDialog.getShareKuaishou().setOnClickListener(view -> {
                String userId = "";
                if (AppConfig.getInstance().userInfo != null) {
                    userId = AppConfig.getInstance().userInfo.userId;
                }
                if (fragment.datas != null && fragment.datas.get(position).userInfo != null) {
                    // Uses the fragment's mKwaiOpenAPI, so the result arrives at the listener the
                    // fragment registered in initViews.
                    KuaishouShareUtils.shareMessage(fragment.mKwaiOpenAPI, fragment.getActivity(), "https://api.videoshare.example/yy-user/shareVideoDetail.html?videoId=" +
                                    fragment.datas.get(position).vid +
                                    "&inviterUserId=" + userId,
                            "我正在看" + fragment.datas.get(position).videoName,
                            "看名医APP：分享专家真实病例短视频！");
                }
                fragment.shareDialog.dismiss();
            });
            PreferenceManager.getInstance().setIsVideoShare(true);
            // A new ShareCountObserver is registered for this vid on every share click; each one
            // unregisters itself once it has counted a successful share.
            LiveDataBus.get().with("share_num_add" + fragment.datas.get(position).vid, String.class).observe(fragment.getActivity(), new ShareCountObserver(this, position, tv_share));

            CommUtil.maidian(fragment.getActivity(), "item_share",
                    fragment.datas.get(position).vid.toString(),
                    fragment.datas.get(position).userInfo.uid.toString(),
                    "{page:'case_video',item_data:{'" + String.valueOf(fragment.datas.get(position)) +
                            "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
        });
        VOLCVideoViewMaiDian videoView = (VOLCVideoViewMaiDian) holder.getView(R.id.video_view);
        // The controller takes fragment.sources at the same position, so sources must be
        // index-aligned with the adapter list; setStrategySources appends in the same order as
        // addAll.
        VOLCVideoController volcVideoController = new VOLCVideoController(videoView.getContext(), item, fragment.sources.get(position), videoView);
        videoView.setVideoController(volcVideoController);
        // A new PlayStatsListener on each bind starts this row's timers from zero.
        videoView.setVideoPlayListener(new PlayStatsListener(this, position, volcVideoController));
        // The avatar is loaded only when the item has userInfo and a non-empty avatar.
        if (fragment.datas != null && !fragment.datas.isEmpty() && fragment.datas.get(position).userInfo != null && !((StringUtils.isEmpty(fragment.datas.get(position).userInfo.avatar)))) {
            ImageLoadUtils.loadImgCircle(holder.getView(R.id.iv_logo).getContext(), (ImageView) holder.getView(R.id.iv_logo), fragment.datas.get(position).userInfo.avatar);
        }
        videoView.addLayer(new CoverLayer());
        videoView.addLayer(new SmallToolbarLayer());
        videoView.addLayer(new LoadFailLayer());
        videoView.refreshLayers();
        // getFirstData clears mSelectFirst, so the first row bound from new data calls
        // onPageSelected itself and starts playing without waiting for a page change.
        if (!fragment.mSelectFirst) {
            fragment.mSelectFirst = true;
            fragment.onPageSelected(position, holder.itemView);
        }
        // item_show is sent on every bind that has a vid and uid, so it fires again each time a
        // row is rebound after scrolling or notifyDataSetChanged.
        if (fragment.datas != null && fragment.datas.size() > position && fragment.datas.get(position).vid != null && fragment.datas.get(position).userInfo.uid != null) {
            CommUtil.maidian(fragment.getActivity(), "item_show", fragment.datas.get(position).vid.toString(), fragment.datas.get(position).userInfo.uid.toString(),
                    "{page:'case_video',item_data:{'" + String.valueOf(fragment.datas.get(position)) +
                            "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
        }
    }
}
