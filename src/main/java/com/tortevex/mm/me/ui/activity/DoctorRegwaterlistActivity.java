/*
 * Lists the DoctorRegwaterDTO records of the logged-in doctor, page by page, optionally bounded by
 * a start and an end day picked in date dialogs. initData turns off pull-to-refresh, turns on
 * load-more and asks for page 1. Each load-more raises page first, and picking a date resets page
 * to 1 and reloads. getData's subscriber replaces datas for page 1 or appends to it for later
 * pages, and onFinish rolls page back when a later page did not load. datas is the adapter's own
 * list and is changed in place.
 */
package com.tortevex.mm.me.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityDoctorRegwaterListBinding;
import com.tortevex.mm.me.adapter.DoctorRegwaterListAdapter;
import com.tortevex.mm.me.model.bean.DoctorRegwaterDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.DatePickerHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DoctorRegwaterlistActivity extends BaseTitleActivity<ActivityDoctorRegwaterListBinding> {


    DoctorRegwaterListAdapter adapter;
    MeRepository meRepository;
    /**
     * 1-based. Page 1 replaces the list and higher pages append to it.
     */
    int page = 1;
    /**
     * Both bounds start empty and are sent that way until a date is picked.
     */
    String endTime = "";
    String startTime = "";


    @Override
    protected void initViews() {
        setModuleTitle("用户预约查询");
        meRepository = new MeRepository(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFind.setLayoutManager(linearLayoutManager);
        // The adapter shares this datas instance, so edits to datas plus a notify are what refresh
        // the rows.
        adapter = new DoctorRegwaterListAdapter(R.layout.item_doctor_regwater, datas);
        binding.rvFind.setAdapter(adapter);
        binding.allBeginTime.setOnClickListener((view -> {
            DatePickerHelper.showDatePickerDialog(DoctorRegwaterlistActivity.this, 2,
                    Calendar.getInstance(Locale.CHINA), dateSelectedBlock);
        }));
        binding.allEndTime.setOnClickListener((view -> {
            DatePickerHelper.showDatePickerDialog(DoctorRegwaterlistActivity.this, 2,
                    Calendar.getInstance(Locale.CHINA), dateSelectedBlockEnd);
        }));
    }

    /**
     * Initialized at construction, so it is ready before initViews hands it to the adapter.
     */
    List<DoctorRegwaterDTO> datas = new ArrayList<>();

    @Override
    protected void initData() {
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        getData();
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    @Override
    protected void registerListener() {

    }


    private void getData() {
        // doctorUid goes through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException before any request is made.
        meRepository.queryRegwaterByDoctor(page,Integer.parseInt(AppConfig.getInstance().userInfo.doctorUid), startTime, endTime).subscribe(new KKMSubscriber<BaseResponse<List<DoctorRegwaterDTO>>>() {
            // Set only on code 10000. Any other code leaves the list as it is and lets onFinish
            // undo the page step.
            boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<DoctorRegwaterDTO>> baseResponse) {
                if (baseResponse.code == 10000) {
                    loaded = true;
                    if (page > 1) {
                        if (baseResponse.result.size() > 0) {
                            // Taken before addAll, so it indexes the first new row. With 15 rows
                            // and 5 new, the insert runs at 15 for 5 items.
                            int startPosition = adapter.getData().size();
                            datas.addAll(baseResponse.result);
                            adapter.notifyItemRangeInserted(startPosition, baseResponse.result.size());
                        } else {
                            // An empty later page ends paging. page keeps that number because
                            // loaded is true.
                            binding.refresh.setEnableLoadMore(false);
                        }
                        binding.refresh.finishLoadMore();
                    } else {
                        // Re-enabled on page 1, so a new date filter can page again after the end
                        // was reached.
                        binding.refresh.setEnableLoadMore(true);
                        if (baseResponse.result.size() > 0) {
                            hideEmptyLayout();
                            if (binding.refresh.getVisibility() == View.GONE)
                                binding.refresh.setVisibility(View.VISIBLE);
                        }
                        // Cleared before both branches, so an empty first page leaves no stale
                        // rows in datas.
                        datas.clear();
                        if (baseResponse.result.isEmpty()) {
                            showEmptyLayout("暂无信息～", R.mipmap.bg_no_content);
                            if (binding.refresh.getVisibility() == View.VISIBLE) {
                                binding.refresh.setVisibility(View.GONE);
                            }
                        } else {
                            datas.addAll(baseResponse.result);
                            adapter.notifyDataSetChanged();
                            // A new result set starts at the top of the list.
                            binding.rvFind.scrollToPosition(0);
                        }
                    }

                }

            }

            @Override
            protected void onFinish() {
                // A failed later page drops page back by one, so the next load-more asks for the
                // same page again. A failed page 1 keeps page at 1.
                if (!loaded && page > 1) {
                    page--;
                    binding.refresh.finishLoadMore();
                }
            }
        });
    }

    private DatePickerHelper.OnDateSelectedBlock dateSelectedBlock = new DatePickerHelper.OnDateSelectedBlock() {
        @Override
        public void onDateSelected(int year, int month, int day) {
            String str = year + "年" + (month + 1) + "月" + day + "日";
            binding.tvBeginTime.setText(str);
            // Sent as year-month-day with no time part and no zero padding. Month 0 is shown and
            // sent as 1, since the picker's month is zero-based.
            startTime = year + "-" + (month + 1) + "-" + day ;
            // Resetting to 1 makes getData replace the rows instead of appending.
            page = 1;
            getData();
        }
    };

    private DatePickerHelper.OnDateSelectedBlock dateSelectedBlockEnd = new DatePickerHelper.OnDateSelectedBlock() {
        @Override
        public void onDateSelected(int year, int month, int day) {
            String str = year + "年" + (month + 1) + "月" + day + "日";
            binding.tvEndTime.setText(str);
            // Same shape as the start date, with no time of day added.
            endTime = year + "-" + (month + 1) + "-" + day ;
            page = 1;
            getData();
        }
    };

    @Override
    protected ActivityDoctorRegwaterListBinding getViewBinding() {
        return ActivityDoctorRegwaterListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
