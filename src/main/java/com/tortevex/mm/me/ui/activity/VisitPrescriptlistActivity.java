/*
 * Shows a paged list of prescription payment records fetched through MeRepository, filtered by
 * optional start and end dates and by an optional userId taken from the intent. initViews sets up
 * the list, the two date pickers and row clicks. initData turns off pull-to-refresh, loads the
 * first page and hooks load-more up to fetch the next page. The page counter, the two date strings
 * and the datas list are shared by the pickers, the load-more listener and the response handler;
 * picking a date resets the page to 1 and refetches. Tapping a row opens HomeCommonActivity with
 * that row's id.
 */
package com.tortevex.mm.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityVisitPrescriptListBinding;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.adapter.VisitPrescriptListAdapter;
import com.tortevex.mm.me.model.bean.VisitPrescriptDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.DatePickerHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 处方收款记录列表页
 */
public class VisitPrescriptlistActivity extends BaseTitleActivity<ActivityVisitPrescriptListBinding> {

    /**
     * Pages count from 1. getData treats page 1 as a full replacement of the list and any higher
     * page as an append, and steps the counter back if an append fails.
     */
    int page = 1;
    /**
     * Both date strings stay "" until a date is picked and are sent to the query as they are.
     */
    String endTime = "";
    String startTime = "";
    VisitPrescriptListAdapter adapter;
    /**
     * This is the adapter's own backing list (passed in below), so rows are updated by changing it
     * and then calling the matching notify method.
     */
    List<VisitPrescriptDTO> datas = new ArrayList<>();
    MeRepository meRepository;
    private String userId = "";

    @Override
    protected void registerListener() {

    }

    @Override
    protected void initViews() {
        setModuleTitle("处方收款记录");
        meRepository = new MeRepository(this);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFind.setLayoutManager(layout);
        adapter = new VisitPrescriptListAdapter(R.layout.item_visit_prescript_item, datas);
        binding.rvFind.setAdapter(adapter);
        // opened from the Me tab without a user: keep "" (a null form value is refused)
        if (getIntent().getStringExtra("userId") != null) userId = getIntent().getStringExtra("userId");

        // Both pickers open at the current date; the start picker reports to dateSelectedBlock and
        // the end picker to dateSelectedBlockEnd.
        binding.allBeginTime.setOnClickListener(view -> DatePickerHelper.showDatePickerDialog(this, 2, Calendar.getInstance(Locale.CHINA), dateSelectedBlock));
        binding.allEndTime.setOnClickListener(view -> DatePickerHelper.showDatePickerDialog(this, 2, Calendar.getInstance(Locale.CHINA), dateSelectedBlockEnd));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A detail page opens only for a non-negative position whose row is not null.
                if (position >= 0 && datas.get(position) != null) {
                    Bundle bundle = new Bundle();
                    // The same id string is put under both the "data" and "PRESCRIPTION_KEY" keys.
                    bundle.putString("data", datas.get(position).id.toString());
                    bundle.putString("PRESCRIPTION_KEY", datas.get(position).id.toString());
                    HomeCommonActivity.startActivity(VisitPrescriptlistActivity.this, 11, "用药方案", bundle);
                }
            }
        });

    }

    @Override
    protected void initData() {

        // Only load-more is offered; the list goes back to page 1 only when a date is picked.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        getData();
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and onFinish lowers it again if that
                // request does not load.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        meRepository.queryVisitPrescriptList(page, 2, startTime, endTime, userId).subscribe(new KKMSubscriber<BaseResponse<List<VisitPrescriptDTO>>>() {
            // Set only when a response with code 10000 arrives; onFinish reads it to tell a failed
            // append apart.
            boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<VisitPrescriptDTO>> response) {

                // Only code 10000 is handled. Any other code leaves the list unchanged, and
                // onFinish steps the page back.
                if (response.code == 10000) {
                    loaded = true;
                    // An empty later page turns load-more off, which ends paging until a
                    // first-page load turns it back on.
                    if (page > 1) {
                        if (response.result.size() > 0) {
                            // The start index is read before addAll so the insert range is
                            // correct; for example, 10 existing rows plus 10 new ones gives an
                            // insert at 10 with a count of 10.
                            int pos = adapter.getData().size();
                            datas.addAll(response.result);
                            adapter.notifyItemRangeInserted(pos, response.result.size());
                        } else {
                            binding.refresh.setEnableLoadMore(false);
                        }
                        binding.refresh.finishLoadMore();
                    } else {
                        binding.refresh.setEnableLoadMore(true);
                        if (response.result.size() > 0) {
                            hideEmptyLayout();
                            if (binding.refresh.getVisibility() == View.GONE) {
                                binding.refresh.setVisibility(View.VISIBLE);
                            }
                        }
                        // Clearing happens before the empty check, so a date filter that matches
                        // nothing drops the old rows and shows the empty layout instead of the
                        // list.
                        datas.clear();

                        if (response.result.isEmpty()) {
                            showEmptyLayout("暂无信息～", R.mipmap.bg_no_content);
                            if (binding.refresh.getVisibility() == View.VISIBLE) {
                                binding.refresh.setVisibility(View.GONE);
                            }
                        } else {
                            datas.addAll(response.result);
                            adapter.notifyDataSetChanged();
                            // After a full replacement the list jumps back to its first row.
                            binding.rvFind.scrollToPosition(0);
                        }
                    }
                }
            }

            @Override
            protected void onFinish() {
                // For example, if a request for page 3 fails, the page drops back to 2, so the
                // next load-more asks for page 3 again.
                if (!loaded && page > 1) {
                    page--;
                    binding.refresh.finishLoadMore();
                }
            }
        });
    }


    @Override
    protected ActivityVisitPrescriptListBinding getViewBinding() {
        return ActivityVisitPrescriptListBinding.inflate(getLayoutInflater());
    }

    private DatePickerHelper.OnDateSelectedBlock dateSelectedBlock = new DatePickerHelper.OnDateSelectedBlock() {
        @Override
        public void onDateSelected(int year, int month, int day) {
            // The picker's month is shifted up by one before use, so 0 becomes 1. The parts are
            // not zero-padded.
            month += 1;
            binding.tvBeginTime.setText(year + "年" + month + "月" + day + "日");
            // The start is set to the beginning of the day and the end (below) to 23:59:59, so
            // both chosen days fall fully inside the range.
            startTime = year + "-" + month + "-" + day + " 00:00:00";
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            page = 1;
            getData();
        }
    };

    private DatePickerHelper.OnDateSelectedBlock dateSelectedBlockEnd = new DatePickerHelper.OnDateSelectedBlock() {
        @Override
        public void onDateSelected(int year, int month, int day) {
            month += 1;
            binding.tvEndTime.setText(year + "年" + month + "月" + day + "日");
            endTime = year + "-" + month + "-" + day + " 23:59:59";
            page = 1;
            getData();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
