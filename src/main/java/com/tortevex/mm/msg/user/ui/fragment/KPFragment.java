/*
 * Shows a paged list of system notices as cards in a load-more list. initViews reads the "tag"
 * argument, picks a card layout from it and from the logged-in user's role, and binds an adapter
 * to the shared datas list. initData creates the repository and asks for page 1, and getData does
 * nothing until that repository exists. Each load-more raises page before the request, and
 * onFinish lowers it again when the request did not succeed.
 */
package com.tortevex.mm.msg.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ItemLayoutRvBinding;
import com.tortevex.mm.msg.user.adapter.MsgDetailCardAdapter;
import com.tortevex.mm.msg.user.model.bean.MsgDetailBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;

import java.util.ArrayList;
import java.util.List;

public class KPFragment extends BaseSupportFragment<ItemLayoutRvBinding> {

	int page = 1;
	MsgRepository magRepository;
	String time;
	int tag;

	List<MsgDetailBean> datas = new ArrayList<>();
	MsgDetailCardAdapter magDetailCardAdapter;

	@Override
	protected ItemLayoutRvBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		return ItemLayoutRvBinding.inflate(inflater, container, true);
	}

	@Override
	protected void initViews() {
		Bundle bundle = getArguments();
		// The fragment must be created with an arguments bundle holding "time" and "tag", because
		// the bundle is read without a null check.
		time = bundle.getString("time");
		tag = bundle.getInt("tag");
		int layoutId = 0;
		//根据登录的角色 显示不同的卡片样式
		if (tag ==3){
			layoutId = R.layout.item_kp_card;
		}else {
			if (AppConfig.getInstance().userInfo !=null && AppConfig.getInstance().userInfo.rule!=null){
				if (AppConfig.getInstance().userInfo.rule.equals("ROLE_SERVICE")){
					layoutId = R.layout.item_service_fw_card;
				}else {
					layoutId = R.layout.item_fw_card;
				}
			}else {
				layoutId = R.layout.item_fw_card;
			}
		}
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.rv.setLayoutManager(linearLayoutManager);
		// The adapter holds the same datas list that getData appends to, so every change must be
		// followed by a notify call.
		magDetailCardAdapter = new MsgDetailCardAdapter(layoutId,datas,tag,getActivity());
		binding.rv.setAdapter(magDetailCardAdapter);

		//监听加载更多
		binding.rv.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
			@Override
			public void loadMore() {
				page++;
				getData();
			}
		});
	}

	@Override
	protected void initData() {
		magRepository = new MsgRepository(getActivity());
		getData();
	}

	private void getData() {
		if (magRepository!=null){
			magRepository.querySysNotice(page,tag).subscribe(new KKMSubscriber<BaseResponse<List<MsgDetailBean>>>() {
				// Set only by a 10000 response, so onFinish can tell whether this request's page
				// was really loaded.
				boolean loaded;

				@Override
				public void onSuccess(BaseResponse<List<MsgDetailBean>> response) {
					if (response.code == 10000){
						loaded = true;
						// An empty first page shows the empty layout. An empty later page only
						// turns load-more off and leaves the list as it is.
						if (response.result.isEmpty()&&page==1){
							showEmptyLayout("暂无信息～", R.mipmap.bg_no_content);
						}else {
							hideEmptyLayout();
							if (response.result.isEmpty()){
								binding.rv.setLoadMoreEnable(false);
							}
							if (!response.result.isEmpty()) {
								// With 10 cards shown and 10 returned, the insert covers positions
								// 10 to 19.
								int oldSize = datas.size();
								datas.addAll(response.result);
								if(page>1){
									magDetailCardAdapter.notifyItemRangeInserted(oldSize,response.result.size());
								}else{
									magDetailCardAdapter.notifyDataSetChanged();
								}
							}
						}
					}
				}

				@Override
				protected void onFinish() {
					// If load-more moved page from 2 to 3 and the call failed, page goes back to
					// 2, so the next load-more asks for page 3 again.
					if (!loaded && page > 1) {
						page--;
					}
					binding.rv.completeLoadMore();
				}
			});
		}
	}
}
