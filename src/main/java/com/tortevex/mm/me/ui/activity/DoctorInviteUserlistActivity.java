/*
 * Lists the users invited by the logged-in doctor, page by page, optionally bounded by a start and
 * an end day picked in date dialogs. initData turns off pull-to-refresh, turns on load-more and
 * asks for page 1. Each load-more raises page before calling getData, and picking either date
 * resets page to 1 and reloads. getData's subscriber replaces datas for page 1 and appends to it
 * for later pages. Its onFinish rolls the shared page counter back when a later page did not load.
 * datas is the adapter's own list, so it is changed in place and the adapter is notified.
 */
package com.tortevex.mm.me.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityDoctorInviteUserListBinding;
import com.tortevex.mm.me.adapter.DoctorInviteListAdapter;
import com.tortevex.mm.me.model.bean.DoctorInviteUserDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.utils.DatePickerHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DoctorInviteUserlistActivity extends BaseTitleActivity<ActivityDoctorInviteUserListBinding> {


    DoctorInviteListAdapter adapter;
    MeRepository meRepository;
    /**
     * 1-based. Page 1 means the response replaces the list, and any higher page means it is
     * appended.
     */
    int page = 1;
    /**
     * Empty until a date is picked, and sent as empty strings until then.
     */
    String endTime = "";
    String startTime = "";


    @Override
    protected void initViews() {
        setModuleTitle("邀请用户查询");
        meRepository = new MeRepository(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFind.setLayoutManager(linearLayoutManager);
        // The adapter holds this same datas instance, which is why getData edits datas and
        // notifies instead of handing over a new list.
        adapter = new DoctorInviteListAdapter(R.layout.item_doctor_invite_user, datas);
        binding.rvFind.setAdapter(adapter);
        binding.allBeginTime.setOnClickListener((view -> {
            // The dialog opens on the current date, and the chosen day comes back through
            // dateSelectedBlock.
            DatePickerHelper.showDatePickerDialog(DoctorInviteUserlistActivity.this, 2,
                    Calendar.getInstance(Locale.CHINA), dateSelectedBlock);
        }));
        binding.allEndTime.setOnClickListener((view -> {
            DatePickerHelper.showDatePickerDialog(DoctorInviteUserlistActivity.this, 2,
                    Calendar.getInstance(Locale.CHINA), dateSelectedBlockEnd);
        }));
    }

    /**
     * Field initializers run at construction, so datas is already non-null when initViews passes
     * it to the adapter, even though it is declared below.
     */
    List<DoctorInviteUserDTO> datas = new ArrayList<>();

    @Override
    protected void initData() {
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        getData();
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, and onFinish lowers it again if that page was
                // not loaded.
                page++;
                getData();
            }
        });
    }

    @Override
    protected void registerListener() {

    }


    private void getData() {
        // doctorUid is parsed to an int, so a non-numeric value throws NumberFormatException.
        // Responses whose code is not 10000 leave the list as it is; a failed later page ends the
        // footer and is asked for again on the next load-more.
        meRepository.queryDoctorReportList(page,Integer.parseInt(AppConfig.getInstance().userInfo.doctorUid), startTime, endTime).subscribe(new KKMSubscriber<BaseResponse<List<DoctorInviteUserDTO>>>() {
            // Per-request flag, set only for code 10000, so onFinish can tell whether this page
            // arrived.
            boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<DoctorInviteUserDTO>> baseResponse) {
                if (baseResponse.code == 10000) {
                    loaded = true;
                    if (page > 1) {
                        if (baseResponse.result.size() > 0) {
                            // Read before addAll, so this is the index of the first new row. With
                            // 20 rows and 10 new items, the insert runs at 20 for 10 items.
                            int startPosition = adapter.getData().size();
                            datas.addAll(baseResponse.result);
                            adapter.notifyItemRangeInserted(startPosition, baseResponse.result.size());
                        } else {
                            // An empty later page turns load-more off. loaded is still true, so
                            // page keeps that empty page's number.
                            binding.refresh.setEnableLoadMore(false);
                        }
                        binding.refresh.finishLoadMore();
                    } else {
                        // Load-more is turned back on for page 1, so a date change after the end
                        // was reached can page again.
                        binding.refresh.setEnableLoadMore(true);
                        if (baseResponse.result.size() > 0) {
                            hideEmptyLayout();
                            if (binding.refresh.getVisibility() == View.GONE)
                                binding.refresh.setVisibility(View.VISIBLE);
                        }
                        // Cleared before either branch, so an empty first page also drops the rows
                        // from the previous filter.
                        datas.clear();
                        if (baseResponse.result.isEmpty()) {
                            // An empty first page shows the placeholder and hides the list. A
                            // non-empty one reverses this above by hiding the placeholder and
                            // showing the list.
                            showEmptyLayout("暂无信息～", R.mipmap.bg_no_content);
                            if (binding.refresh.getVisibility() == View.VISIBLE) {
                                binding.refresh.setVisibility(View.GONE);
                            }
                        } else {
                            datas.addAll(baseResponse.result);
                            adapter.notifyDataSetChanged();
                            // A new filter result starts at the top instead of keeping the old
                            // scroll offset.
                            binding.rvFind.scrollToPosition(0);
                        }
                    }

                }

            }

            @Override
            protected void onFinish() {
                // Only later pages roll back, so a failed page 1 stays at 1. After pages 1 and 2,
                // a load-more sets 3, and a failure returns it to 2.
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
            // The picker's month is zero-based, so month 0 is shown as 1.
            String str = year + "年" + (month + 1) + "月" + day + "日";
            binding.tvBeginTime.setText(str);
            // Starting at 00:00:00 here and ending at 23:59:59 for the end date keeps both picked
            // days whole. Month and day are not zero-padded, so month 0 and day 5 give "-1-5
            // 00:00:00".
            startTime = year + "-" + (month + 1) + "-" + day + " 00:00:00";
            // Resetting to 1 makes the response replace the list rather than append to the old
            // filter's rows.
            page = 1;
            getData();
        }
    };

    private DatePickerHelper.OnDateSelectedBlock dateSelectedBlockEnd = new DatePickerHelper.OnDateSelectedBlock() {
        @Override
        public void onDateSelected(int year, int month, int day) {
            String str = year + "年" + (month + 1) + "月" + day + "日";
            binding.tvEndTime.setText(str);
            // The end of the day, so records on the picked end day are included. Choosing only one
            // date leaves the other bound empty.
            endTime = year + "-" + (month + 1) + "-" + day + " 23:59:59";
            page = 1;
            getData();
        }
    };

    @Override
    protected ActivityDoctorInviteUserListBinding getViewBinding() {
        return ActivityDoctorInviteUserListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
