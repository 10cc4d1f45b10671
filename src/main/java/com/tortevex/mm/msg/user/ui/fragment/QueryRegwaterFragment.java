/*
 * Shows a lazily loaded, pull-to-refresh, paged list of RegWaterBean records. The "type" argument
 * picks the query: type 1 uses queryRegwaterShows, filtered by doctorName, and other types use
 * queryRegwaterEvaluateShows. Refresh resets page to 1 and load-more raises it, and both loaders
 * lower page again on failure and end both the refresh and load-more states. setData replaces or
 * appends rows and marks the end of data when a page has fewer than 20 rows. For type 1, the first
 * non-empty result adds a horizontal doctor filter header, and a tap on it reloads the list from
 * page 1.
 */
package com.tortevex.mm.msg.user.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.view.decoration.DividerItemDecoration;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ItemSwipeRvBinding;
import com.tortevex.mm.msg.user.adapter.NewServiceRegwaterDoctorListAdapter;
import com.tortevex.mm.msg.user.adapter.NewServiceRegwaterOrPjAdapter;
import com.tortevex.mm.msg.user.model.bean.RegWaterBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QueryRegwaterFragment extends XBaseLazyFragment<ItemSwipeRvBinding> {


	int page = 1;
	MsgRepository msgRepository;
	List<RegWaterBean> data;
	int type;
	NewServiceRegwaterOrPjAdapter newServiceRegwaterOrPjAdapter;
	/**
	 * Null until a doctor is picked, then that doctor's name, or an empty string after the same
	 * doctor is tapped again. It is passed to queryRegwaterShows on every type 1 load.
	 */
	String doctorName;

	@Override
	protected ItemSwipeRvBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		return ItemSwipeRvBinding.inflate(inflater, container, true);
	}

	@Override
	protected void initViews() {
		// The type defaults to 1 when the argument is missing, so without it the list shows the
		// filtered queryRegwaterShows results.
		type = getArguments().getInt("type", 1);

		binding.rv.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		data = new ArrayList<>();
		msgRepository = new MsgRepository(getActivity());
		// The adapter shares the data list that setData fills, and also receives the repository
		// and the type.
		newServiceRegwaterOrPjAdapter = new NewServiceRegwaterOrPjAdapter(R.layout.item_new_service_regwater_or_pj, data, msgRepository, type);
		binding.rv.rv.setAdapter(newServiceRegwaterOrPjAdapter);
		binding.rv.rv.addItemDecoration(new DividerItemDecoration(getActivity(),
				1, 0.5f, R.color.color_d8));
		binding.refresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				page = 1;
				// Refresh clears the no-more-data state, so load-more works again after an earlier
				// short page.
				binding.refresh.resetNoMoreData();
				getData();
			}
		});
		binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				page++;
				getData();
			}
		});
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onLazyLoad() {
		// The first page is requested on lazy load, not in initData, which is left empty.
		getData();
	}

	private void getData() {
		if (type == 1) {
			getFzData();
		} else {
			getPjData();
		}
	}

	private void getDoctorData() {//获取医生数据
		RecyclerView recyclerView = new RecyclerView(getActivity());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width, content-height strip
		// with 14dp left and bottom margins.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
		layoutParams.leftMargin = DimensUtils.dp2px(getActivity(), 14);
		layoutParams.bottomMargin = DimensUtils.dp2px(getActivity(), 14);
		recyclerView.setLayoutParams(layoutParams);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

		// The header is added before the doctor names arrive. It fills in when
		// queryRegwaterShowsDoctor returns.
		newServiceRegwaterOrPjAdapter.addHeaderView(recyclerView);

		List<String> datas = new ArrayList<>();
		NewServiceRegwaterDoctorListAdapter doctorListAdapter = new NewServiceRegwaterDoctorListAdapter(R.layout.item_msg_tag, datas);
		recyclerView.setAdapter(doctorListAdapter);
		doctorListAdapter.setOnItemClickListener((adapter, view, position) -> {
			if (doctorListAdapter.pos == position) {//再次点击已选中的医生则取消筛选
				doctorName = "";
			} else {
				doctorName = (String) adapter.getData().get(position);
			}
			doctorListAdapter.setSelect(position);
			// A filter change restarts at page 1 and clears the no-more-data state. It calls
			// getFzData directly, because only type 1 adds this header.
			page = 1;
			binding.refresh.resetNoMoreData();
			getFzData();
		});

		msgRepository.queryRegwaterShowsDoctor().subscribe(new KKMSubscriber<BaseResponse<List<String>>>() {
			@Override
			public void onSuccess(BaseResponse<List<String>> response) {
				if (response.code == 10000) {
					// Names are appended to the list that doctorListAdapter was built with, and
					// any code other than 10000 leaves the header empty.
					datas.addAll(response.result);
					doctorListAdapter.notifyDataSetChanged();
				}
			}

			@Override
			protected void onFinish() {

			}
		});
	}

	private void getFzData() {
		msgRepository.queryRegwaterShows(page, doctorName).subscribe(new KKMSubscriber<BaseResponse<List<RegWaterBean>>>() {
			boolean loaded;

			@Override
			public void onSuccess(BaseResponse<List<RegWaterBean>> response) {
				// setData also checks for 10000, so a failed response changes nothing in the list,
				// and loaded stays false.
				loaded = response.code == 10000;
				setData(response);
			}

			@Override
			protected void onFinish() {
				// If load-more raised page from 3 to 4 and the call failed, page goes back to 3,
				// so the next load-more asks for page 4 again.
				if (!loaded && page > 1) page--;
				// Both finish calls run whichever gesture started the request, so neither
				// indicator is left spinning.
				binding.refresh.finishLoadMore();
				binding.refresh.finishRefresh();
			}
		});
	}

	private void getPjData() {
		msgRepository.queryRegwaterEvaluateShows(page).subscribe(new KKMSubscriber<BaseResponse<List<RegWaterBean>>>() {
			boolean loaded;

			@Override
			public void onSuccess(BaseResponse<List<RegWaterBean>> response) {
				loaded = response.code == 10000;
				setData(response);
			}

			@Override
			protected void onFinish() {
				if (!loaded && page > 1) page--;
				binding.refresh.finishLoadMore();
				binding.refresh.finishRefresh();
			}
		});
	}

	/**
	 * Responses with any code other than 10000 leave the list and the load-more state untouched.
	 */
	private void setData(BaseResponse<List<RegWaterBean>> response) {
		if (response.code == 10000) {
			List<RegWaterBean> temp = response.result;
			// For type 1 the header is added once, on the first non-empty response. hasHeaderLayout
			// stops it being added again on later pages or refreshes.
			if (type == 1 && temp.size() > 0 && !newServiceRegwaterOrPjAdapter.hasHeaderLayout()) {
				//去获取医生的数据
				getDoctorData();
			}
			// Page 1 replaces the list. Later pages append, with pos marking the first new item:
			// 20 shown plus 20 returned inserts items 20 to 39, shifted by the header count.
			if (page == 1) {
				data.clear();
				data.addAll(temp);
				newServiceRegwaterOrPjAdapter.notifyDataSetChanged();
			} else {
				int pos = data.size();
				data.addAll(temp);
				newServiceRegwaterOrPjAdapter.notifyItemRangeInserted(pos + newServiceRegwaterOrPjAdapter.getHeaderLayoutCount(), temp.size());
			}
			// A page with fewer than 20 rows ends paging. For example, 12 rows shows the
			// no-more-data footer until the next refresh or doctor change.
			if (temp.isEmpty() || temp.size() < 20) {
				binding.refresh.finishLoadMoreWithNoMoreData();
			}
		}
	}
}
