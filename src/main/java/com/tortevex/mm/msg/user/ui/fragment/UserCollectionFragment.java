/*
 * Shows the user's collected videos in a three-column grid with load-more, and reloads from page 1
 * each time the fragment resumes. getData asks for the current page and either replaces the list
 * (page 1) or appends to it (later pages). It steps page back when the request does not succeed.
 * Tapping a video opens VideoPlayActivity with the whole loaded list, the tapped index, type 7 and
 * the current page.
 */
package com.tortevex.mm.msg.user.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.volc.vod.utils.GridDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ItemLayoutRvBinding;
import com.tortevex.mm.home.adapter.VideoListAdapter;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionFragment extends BaseSupportFragment<ItemLayoutRvBinding> {
	/**
	 * Created in initData and used by every getData call, including the call made from onResume.
	 */
	MsgRepository msgRepository;
	int page = 1;

	List<PluginVideoBean> videos;
	VideoListAdapter videoListAdapter;

	@Override
	protected ItemLayoutRvBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		return ItemLayoutRvBinding.inflate(inflater, container, true);
	}


	GridDecoration gridDecoration;

	@Override
	protected void initViews() {
		videos = new ArrayList<>();
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
		binding.rv.setLayoutManager(gridLayoutManager);
		// The decoration is created once and added to each newly created list view.
		if (gridDecoration == null && getActivity() != null) {
			gridDecoration = new GridDecoration(DimensUtils.dp2px(getActivity(), 3),
					DimensUtils.dp2px(getActivity(), 3), 3);
		}
		if (gridDecoration != null) {
			binding.rv.addItemDecoration(gridDecoration);
		}
		videoListAdapter = new VideoListAdapter(R.layout.item_home_video_card, videos, 2);
		binding.rv.setAdapter(videoListAdapter);
		//列表的点击事件
		videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				if (fastClick()) {
					Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
					// videos is built as an ArrayList in initViews, so this cast holds. The "pos"
					// extra is an index into this same list.
					intent.putParcelableArrayListExtra("data", (ArrayList) videos);
					intent.putExtra("pos", position);
					intent.putExtra("type", 7);
					intent.putExtra("page", page);
					startActivity(intent);
				}
			}
		});
		// Load-more starts on. An empty page from getData turns it off, and the next onResume
		// turns it back on.
		binding.rv.setLoadMoreEnable(true);
		binding.rv.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
			@Override
			public void loadMore() {
				// page is raised before the request, and onFinish lowers it if the request fails.
				page++;
				getData();
			}
		});
	}

	@Override
	protected void initData() {
		msgRepository = new MsgRepository(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		//可见的时候刷新
		page = 1;
		binding.rv.setLoadMoreEnable(true);
		getData();
	}

	private void getData() {
		msgRepository.queryPluginCollectionVideo(page).subscribe(new KKMSubscriber<BaseResponse<List<PluginVideoBean>>>() {
			boolean loaded;

			@Override
			public void onSuccess(BaseResponse<List<PluginVideoBean>> response) {
				// A 10000 response completes load-more at the end of this block. onFinish
				// completes it only when loaded is false, so each request completes it through one
				// of the two paths.
				if (response.code == 10000) {
					loaded = true;
					// An empty page turns off load-more and shows a toast; an empty first page
					// also clears the list.
					if (response.result.size() == 0) {
						binding.rv.setLoadMoreEnable(false);
						if (page == 1) {
							videos.clear();
							videoListAdapter.notifyDataSetChanged();
						}
						ToastUtils.showToast("已经加载完成，没有更多数据!");
					} else {
						if (page == 1) {
							videos.clear();
							videos.addAll(response.result);
							videoListAdapter.notifyDataSetChanged();
						} else {
							// With 18 videos shown and 18 returned, the insert covers positions 18
							// to 35.
							int pos = videos.size();
							videos.addAll(response.result);
							videoListAdapter.notifyItemRangeInserted(pos, response.result.size());
						}
					}
					binding.rv.completeLoadMore();
				}
			}

			@Override
			protected void onFinish() {
				if (!loaded) {
					// If load-more raised page from 2 to 3 and the call failed, page goes back to
					// 2, so the next load-more asks for page 3 again.
					if (page > 1) {
						page--;
					}
					binding.rv.completeLoadMore();
				}
			}
		});
	}
}
