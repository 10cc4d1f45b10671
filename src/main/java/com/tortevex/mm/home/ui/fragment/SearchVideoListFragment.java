/*
 * Runs a paged video search and shows the results in a load-more list, appending each new page to
 * one adapter kept for the fragment's lifetime. initFragment has to be called first, since it
 * supplies the repository; until then getVideoData sends nothing. doSearch stores the term and
 * resets the page to 1, reaching the end of the list raises the page, and both paths go through
 * getVideoData. Its callback either shows the empty view, clears and refills the list for page 1,
 * or appends rows for later pages. The page counter and search term are shared with the row tap
 * handler, which passes them to the player screen.
 */
package com.tortevex.mm.home.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentSearchListBinding;
import com.tortevex.mm.home.adapter.HomeVideoListAdapter;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.VideoPlayActivity;
import com.tortevex.mm.utils.CommUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoListFragment extends BaseSupportFragment<FragmentSearchListBinding> {
    private FragmentActivity activity;
    private HomeRepository homeRepository;

    /**
     * Stores the activity and builds the repository used by every request; without this call no
     * search is ever sent.
     */
    public void initFragment(FragmentActivity activity){
        this.activity = activity;
        homeRepository = new HomeRepository(activity);
    }
    @Override
    protected FragmentSearchListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchListBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvResult.setLayoutManager(linearLayoutManager);
        binding.rvResult.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is raised before the request, and onFinish lowers it again if the
                // response was not accepted, so the same page is requested on the next load-more.
                page++;
                getVideoData();
            }
        });
    }

    @Override
    protected void initData() {

    }

    int page = 1;
    String searchName = "";
    /**
     * The argument is cast to String, so any other type throws a ClassCastException; each new
     * search starts over at page 1.
     */
    public void doSearch(Object o){
        searchName = (String) o;
        page = 1;
        getVideoData();
    }

    HomeVideoListAdapter adapter;
    private void getVideoData() {
        if (homeRepository != null){
            homeRepository.queryPluginDoctorVideo(0, page, searchName).subscribe(new KKMSubscriber<BaseResponse<List<PluginVideoBean>>>() {
                // Set only when the response code is 10000, so onFinish can tell whether this page
                // was accepted.
                boolean loaded;

                @Override
                public void onSuccess(BaseResponse<List<PluginVideoBean>> listBaseResponse) {
                    if (listBaseResponse.code == 10000){
                        loaded = true;
                        // only an empty first page means no results; an empty later page ends loading more
                        if (listBaseResponse.result.isEmpty() && page == 1){
                            // The list is hidden, but rows from an earlier search stay in the
                            // adapter until a later non-empty first page clears them.
                            showEmpty();
                            return;
                        }
                        if (page==1){
                            // Turns load-more back on, since an empty later page of the previous
                            // search may have turned it off, then drops the old rows before the
                            // new first page is added.
                            binding.rvResult.setLoadMoreEnable(true);
                            if (adapter!=null&&adapter.getData().size()>0){
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        binding.rvResult.setVisibility(View.VISIBLE);
                        binding.viewEmpty.getRoot().setVisibility(View.GONE);

                        if (adapter==null){
                            // Starts empty: the rows are added below, once for every page.
                            adapter = new HomeVideoListAdapter(R.layout.item_search_video,new ArrayList<>(),1);
                            binding.rvResult.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    // A false result from fastClick drops the tap, so no player
                                    // screen is started.
                                    if (!fastClick())return;
                                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                                    List<PluginVideoBean> shown = SearchVideoListFragment.this.adapter.getData();
                                    // The cast needs the adapter's data list to be an ArrayList;
                                    // the player receives every loaded row along with the tapped
                                    // position.
                                    intent.putParcelableArrayListExtra("data",(ArrayList<? extends Parcelable>) shown);
                                    intent.putExtra("pos",position);
                                    intent.putExtra("type",3);
                                    // Sends the page counter and search term as they stand at the
                                    // tap, e.g. page 3 after two load-more calls.
                                    intent.putExtra("page",page);
                                    intent.putExtra("searchName",searchName);
                                    startActivity(intent);
                                    CommUtil.maidian(getActivity(),"search_click",shown.get(position).vid.toString(),"","{text:'"+searchName+"'}");
                                }
                            });
                        }
                        // The new rows are added after the current last row, e.g. 10 existing rows
                        // and 10 new ones are inserted at positions 10 to 19. An empty later page turns
                        // load-more off until the next search resets page to 1.
                        if (listBaseResponse.result.size() > 0) {
                            int lastPos = adapter.getData().size();
                            adapter.getData().addAll(listBaseResponse.result);
                            adapter.notifyItemRangeInserted(lastPos, listBaseResponse.result.size());
                        } else {
                            binding.rvResult.setLoadMoreEnable(false);
                        }
                        CommUtil.maidian(getActivity(),"search_show", "","","");
                    }else {
                        ToastUtils.showToast(listBaseResponse.message);
                    }
                }

                @Override
                protected void onFinish() {
                    // Example: a load-more raises page from 2 to 3; if that request fails or
                    // returns another code, page goes back to 2, while a first page is never
                    // lowered below 1. completeLoadMore is called after success and failure alike.
                    if (!loaded && page > 1) page--;
                    binding.rvResult.completeLoadMore();
                }
            });
        }
    }

    private void showEmpty(){
        binding.rvResult.setVisibility(View.GONE);
        binding.viewEmpty.getRoot().setVisibility(View.VISIBLE);
        binding.viewEmpty.getRoot().setBackgroundColor(Color.WHITE);
        binding.viewEmpty.ivEmtyHit.setImageResource(R.mipmap.bg_no_search);
    }

    /**
     * @功能简述 VP懒加载内容
     */
    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }

}
