/*
 * Runs a search screen with two panels that it switches between. The tag panel (allTag) shows
 * saved history, up to eight hot doctors and the next ten dates. The results panel
 * (llSearchResult) pages between a video fragment and a doctor fragment. Typed text, history tags
 * and hot-doctor tags all go through doSearch, which records the text in history, swaps panels and
 * forwards the query to both fragments; date tags go through getTimeResult instead. History is
 * stored as type-1 rows in a local DAO that is read and written on ExecutorManager tasks, with UI
 * changes posted back through runOnUiThread. initViews must create the fragments and adapters
 * before initData loads history and hot doctors.
 */
package com.tortevex.mm.home.ui.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.view.flowtags.FlowTagLayout;
import com.quanevio.baseproject.view.view.flowtags.OnTagClickListener;
import com.tortevex.mm.activity.BaseActivity;
import com.tortevex.mm.config.ExecutorManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivitySearchBinding;
import com.tortevex.mm.home.adapter.SearchPageAdapter;
import com.tortevex.mm.home.adapter.SearchTagAdapter;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.dao.SearchHistoryBean;
import com.tortevex.mm.home.model.dao.SearchHistoryDao;
import com.tortevex.mm.home.model.dao.SearchHistoryManager;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.fragment.SearchDoctorListFragment;
import com.tortevex.mm.home.ui.fragment.SearchVideoListFragment;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {


    /**
     * Created in initViews; doSearch and getTimeResult dereference both fragments, so a search can
     * only start after initViews has run.
     */
    private SearchVideoListFragment videoListFragment;
    private SearchDoctorListFragment doctorListFragment;
    HomeRepository homeRepository;
    /**
     * Adapter for the history tags, kept as a field so the background history callbacks can refill
     * it.
     */
    SearchTagAdapter searchTagAdapter;
    /**
     * Rebuilt by getHistoryData on the UI thread. Tag positions in ftlHistory index into
     * this list.
     */
    List<DoctorListBean> historyData = new ArrayList<>();

    @Override
    protected void registerListener() {

    }

    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        binding.tvBack.setOnClickListener(view -> finish());
        homeRepository = new HomeRepository(this);
        //历史记录
        searchTagAdapter = new SearchTagAdapter(this);
        binding.ftlHistory.setAdapter(searchTagAdapter);
        binding.ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // History tags pass doctorUid 0, so the doctor fragment searches by name. Because
                // setHistory finds the existing row, re-running a past search adds no duplicate.
                doSearch(0, historyData.get(position).doctorName);
                CommUtil.maidian(SearchActivity.this, "search_log", "", "", "{text:'" + historyData.get(position).doctorName + "'}");

            }
        });

        //时段
        List<DeptListBean> times = new ArrayList<>();
        // Builds ten date tags for offsets 0 to 9 using two formats from the same date.
        // hosdeptName is the label, "MM月dd日", two spaces, then the weekday. insertTime in
        // yyyy-MM-dd is the value later passed to both result fragments.
        for (int i = 0; i < 10; i++) {
            String nowTime = DateUtils.getNowTime("MM月dd日", DateUtils.nextDate(i));
            String s = DateUtils.dateToWeek(DateUtils.nextDate(i));
            DeptListBean deptListBean = new DeptListBean();
            deptListBean.insertTime = DateUtils.getNowTime("yyyy-MM-dd", DateUtils.nextDate(i));
            deptListBean.hosdeptName = nowTime + "  " + s;
            times.add(deptListBean);
        }
        // The date tags get their own local adapter. The click listener indexes the captured times
        // list, whose order matches what the adapter was filled with.
        SearchTagAdapter searchTagAdapter1 = new SearchTagAdapter(this);
        binding.ftlTime.setAdapter(searchTagAdapter1);
        searchTagAdapter1.onlyAddAll(times);
        binding.ftlTime.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                getTimeResult(times.get(position));
            }
        });

        // Tapping the input while results are showing switches back to the tag panel; the typed
        // text is kept.
        binding.inputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.allTag.getVisibility() == View.GONE) {
                    binding.allTag.setVisibility(View.VISIBLE);
                    binding.llSearchResult.setVisibility(View.GONE);
                }
            }
        });
        // Setting empty text fires onTextChanged below, which then hides the delete icon.
        binding.ivDelete.setOnClickListener(view -> {
            binding.inputSearch.setText("");
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = binding.inputSearch.getText().toString().trim();
                // Blank or whitespace-only input starts no search, but the analytics event below
                // is still sent with that text.
                if (!StringUtils.isEmpty(s)) {
                    doSearch(0, s);
                }
                CommUtil.maidian(SearchActivity.this, "search_conduct", "", "", "{text:'" + s + "'}");

            }
        });

        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only swaps between VISIBLE and INVISIBLE; if ivDelete were GONE, neither check
                // would match and its visibility would not change.
                if (s.length() == 0) {
                    if (binding.ivDelete.getVisibility() == View.VISIBLE) {
                        binding.ivDelete.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.ivDelete.getVisibility() == View.INVISIBLE) {
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Deletes every type-1 history row on a background task. The UI is updated only when rows
        // existed, so an empty history leaves the panel as it is.
        binding.tvHistoryClear.setOnClickListener(view -> {
            ExecutorManager.run(new Runnable() {
                @Override
                public void run() {
                    List<SearchHistoryBean> searchHistory = SearchHistoryManager.getInstance().getSearchHistoryDatabase().searchHistoryDao().getSearchHistory(1);
                    if (searchHistory.size() > 0) {
                        KKMLogUtils.logI("searchHistory:delete " + searchHistory.toString());
                        SearchHistoryManager.getInstance().getSearchHistoryDatabase().searchHistoryDao().delete(searchHistory);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread because historyData is also read by the
                                // history tag click handler; the adapter is refilled from the
                                // now-empty list.
                                historyData.clear();
                                searchTagAdapter.onlyAddAll(historyData);
                                if (binding.allHistory.getVisibility() == View.VISIBLE) {
                                    binding.allHistory.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            });
        });
        //viewPage

        binding.tabSearchResultTile.addTab(binding.tabSearchResultTile.newTab().setText("短视频"));
        // These manually added tabs are replaced when setupWithViewPager runs below, which
        // rebuilds the tab row from the pager adapter.
        binding.tabSearchResultTile.addTab(binding.tabSearchResultTile.newTab().setText("医生"));
        //关闭 tab 的长按和提示文字
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is never removed, so this runs on every layout pass and covers the
                // tabs that setupWithViewPager creates later. The tooltip call is guarded because
                // setTooltipText exists only from API 26 (O).
                for (int i = 0; i < binding.tabSearchResultTile.getTabCount(); i++) {
                    if (binding.tabSearchResultTile.getTabAt(i) != null) {

                        binding.tabSearchResultTile.getTabAt(i).view.setLongClickable(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            binding.tabSearchResultTile.getTabAt(i).view.setTooltipText(null);
                        }
                    }
                }

            }
        };

        binding.tabSearchResultTile.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        List<Fragment> fragments = new ArrayList<>();
        // Titles must stay in the same order as the fragments list: index 0 is video and index 1
        // is doctors.
        String[] titles = {"短视频", "医生"};
        videoListFragment = new SearchVideoListFragment();
        videoListFragment.initFragment(this);
        fragments.add(videoListFragment);
        // Optional extras, defaulting to 0 and null, that are handed unchanged to the doctor
        // fragment before it is paged in.
        int unTiteKey = getIntent().getIntExtra("UNTITE_KEY",0);
        String regOrderId=getIntent().getStringExtra("regOrderId");
        doctorListFragment = new SearchDoctorListFragment();
        doctorListFragment.setUntiteKey(unTiteKey,regOrderId);
        fragments.add(doctorListFragment);
        SearchPageAdapter pageAdapter = new SearchPageAdapter(getSupportFragmentManager(), fragments, titles);
        binding.vpSearchResult.setAdapter(pageAdapter);
        // TabLayout clears its existing tabs here and repopulates them from the adapter's pages,
        // keeping the tabs and the pager in sync.
        binding.tabSearchResultTile.setupWithViewPager(binding.vpSearchResult);

    }

    @Override
    protected void initData() {
        // Starts the history load on a background task; it finishes after this method returns.
        getHistoryData();

        homeRepository.queryDoctorList()
                .subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DoctorListBean>> listBaseResponse) {
                        // Only code 10000 is treated as success; any other code shows the server
                        // message as a toast.
                        if (listBaseResponse.code.intValue() == 10000) {
                            //显示医生
                            //热门医生 默认显示前8个
                            List<DoctorListBean> doctorListBeans = listBaseResponse.result.subList(0, Math.min(8, listBaseResponse.result.size()));
                            // A fresh adapter and click listener are attached to ftlHot each time
                            // a successful response arrives.
                            SearchTagAdapter searchTagAdapter = new SearchTagAdapter(SearchActivity.this);
                            binding.ftlHot.setAdapter(searchTagAdapter);
                            searchTagAdapter.onlyAddAll(doctorListBeans);
                            binding.ftlHot.setOnTagClickListener(new OnTagClickListener() {
                                @Override
                                public void onItemClick(FlowTagLayout parent, View view, int position) {
                                    // doSearch calls setHistory again with the same name; the
                                    // lookup by text keeps that from adding a second row once the
                                    // first insert has been stored.
                                    setHistory(listBaseResponse.result.get(position).doctorName);
                                    // doctorListBeans is a prefix of result, so a tag position
                                    // indexes the same doctor in both lists. With 12 doctors, tags
                                    // 0 to 7 are shown and map to result 0 to 7. A nonzero
                                    // doctorUid makes the doctor fragment search by id rather than
                                    // by name.
                                    doSearch(doctorListBeans.get(position).doctorUid, listBaseResponse.result.get(position).doctorName);
                                    CommUtil.maidian(SearchActivity.this, "search_doctor", "", doctorListBeans.get(position).doctorUid.toString(), "{text:'" + listBaseResponse.result.get(position).doctorName + "'}");

                                }
                            });
                        } else {
                            ToastUtils.showToast(listBaseResponse.message);
                        }
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * Queries type-1 history off the UI thread and maps each row's history text into a
     * DoctorListBean. The mapped list is swapped into historyData on the UI thread so tag
     * positions always match the list the adapter shows. With no rows, historyData is cleared and
     * the panel hidden, but the adapter is not refilled in that branch.
     */
    private void getHistoryData() {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                List<SearchHistoryBean> searchHistory = SearchHistoryManager.getInstance().getSearchHistoryDatabase().searchHistoryDao().getSearchHistory(1);
                List<DoctorListBean> newData = new ArrayList<>();
                if (searchHistory.size() > 0) {
                    KKMLogUtils.logI("searchHistory:" + searchHistory.toString());
                    for (SearchHistoryBean history : searchHistory) {
                        DoctorListBean historyBean = new DoctorListBean();
                        historyBean.doctorName = history.history;
                        newData.add(historyBean);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //显示历史记录
                            historyData.clear();
                            // Replacing the contents in place, rather than swapping in a new list,
                            // keeps the same object that the click listener reads.
                            historyData.addAll(newData);
                            if (binding.allHistory.getVisibility() == View.GONE) {
                                binding.allHistory.setVisibility(View.VISIBLE);
                            }
                            searchTagAdapter.onlyAddAll(historyData);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            historyData.clear();

                            if (binding.allHistory.getVisibility() == View.VISIBLE) {
                                binding.allHistory.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * doctorUid 0 means a free-text search; any other value searches the doctor list by that id.
     * The video search always uses the text.
     */
    private void doSearch(int doctorUid, String history) {
        setHistory(history);
        binding.allTag.setVisibility(View.GONE);
        binding.llSearchResult.setVisibility(View.VISIBLE);
        videoListFragment.doSearch(history);

        if (doctorUid == 0) {
            doctorListFragment.doSearch(this, history);
        } else {
            doctorListFragment.doSearch(this, doctorUid);
        }

    }

    /**
     * Date searches skip setHistory, so they never appear in history. The video fragment receives
     * the yyyy-MM-dd string, and the doctor fragment receives the whole bean.
     */
    private void getTimeResult(DeptListBean deptListBean) {
        binding.allTag.setVisibility(View.GONE);
        binding.llSearchResult.setVisibility(View.VISIBLE);
        videoListFragment.doSearch(deptListBean.insertTime);
        doctorListFragment.getTimeResult(this, deptListBean);

    }

    /**
     * Inserts a type-1 row only when no row has the same text, then reloads history. When the text
     * is already stored, nothing is written and the tags are not refreshed.
     */
    private void setHistory(String history) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                SearchHistoryDao searchHistoryDao = SearchHistoryManager.getInstance().getSearchHistoryDatabase().searchHistoryDao();
                SearchHistoryBean searchHistoryBean = searchHistoryDao.getSearchHistory(history, 1);
                if (searchHistoryBean == null) {
                    searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.history = history;
                    searchHistoryBean.type = 1;
                    searchHistoryDao.insertItems(searchHistoryBean);
                    // Called from inside an executor task, so the reload runs as a separate
                    // background task after this insert.
                    getHistoryData();
                }
            }
        });

    }

}
