/*
 * Shows a refreshable list of membership records for one user, and lets the screen open a record
 * for editing or dial that user. initData reads the "hxUid" extra and asks MeRepository for the
 * user's extended info. When that info arrives, getData loads the records by its userId and
 * refills the adapter's list in place. Pull-to-refresh, onResetData and the isChange check in
 * onResume all run the same getData. Until iMextInfo is set, getData only stops the refresh
 * spinner.
 */
package com.tortevex.mm.msg.clue.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quanevio.baseproject.base.BaseTitlebarActivity;
import com.quanevio.baseproject.utils.IntentUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ItemSwipeRvBinding;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.VipListAdapter;
import com.tortevex.mm.msg.clue.bean.VipListBean;
import com.tortevex.mm.msg.conversation.model.IMextInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VipListActivity extends BaseTitleActivity<ItemSwipeRvBinding> {
    MeRepository meRepository;
    VipListAdapter vipListAdapter;
    /**
     * This is the list instance given to the adapter at construction, so getData clears and
     * refills this same object instead of replacing it, and positions in click callbacks index
     * into it directly.
     */
    List<VipListBean> data;
    IMextInfo iMextInfo;
    /**
     * Static, so VipServiceActivity can set it without holding this activity. It is process-wide
     * and survives across instances of this screen.
     */
    public static boolean isChange;
    @Override
    protected void initViews() {
        binding.refresh.setBackgroundColor(ContextCompat.getColor(this,R.color.color_f2));
        setModuleTitle("会员记录");
        showTopRightText("联系用户");

        getTopRightText().setTypeface(Typeface.DEFAULT_BOLD);
        getTopRightText().setTextColor(Color.parseColor("#3667EF"));
        binding.rv.rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        data=new ArrayList<>();
        vipListAdapter = new VipListAdapter(R.layout.item_vip_list,data);
        binding.rv.rv.setAdapter(vipListAdapter);
        // Child clicks are only delivered for views registered here, so the edit button needs this
        // call for the listener below to fire.
        vipListAdapter.addChildClickViewIds(R.id.tv_edit);
        vipListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId()==R.id.tv_edit){
                    Bundle bundle = new Bundle();
                    // The tapped record travels as a parcelable under the key "data", which
                    // VipServiceActivity reads back with getParcelableExtra.
                    bundle.putParcelable("data",data.get(i));
                    BaseTitlebarActivity.skipAnotherActivity(VipListActivity.this,VipServiceActivity.class,bundle,false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading, so returning to the screen without another save does
        // not fetch again.
        if (isChange){
            isChange=false;
           getData();
        }
    }

    /**
     * Uses its own MeRepository instance rather than the field. Only a response with code 10000
     * stores the info and posts getData through runOnUiThread. Any other code leaves iMextInfo
     * null, so later refreshes just end the spinner and the call button stays inert.
     */
    private void getHuaxinUserInfo(String uid) {
        new MeRepository(this).queryUserInfoExt(uid).subscribe(new KKMSubscriber<BaseResponse<IMextInfo>>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse<IMextInfo> info) {
                if (info.code == 10000) {
                    iMextInfo = info.result;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    });
                }
            }

        });
    }

    @Override
    protected void initData() {
        meRepository = new MeRepository(this);
        // The extra may be absent, and the value is passed on unchanged in that case.
        String uid = getIntent().getStringExtra("hxUid");
        getHuaxinUserInfo(uid);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears any no-more-data state on the layout before reloading.
                binding.refresh.resetNoMoreData();
                getData();
            }
        });
        getTopRightText().setOnClickListener(v -> {
            // The tap does nothing until the user info has loaded with a non-empty phone.
            if(iMextInfo!= null && !TextUtils.isEmpty(iMextInfo.phone)) {
                IntentUtils.callPhone(this, iMextInfo.phone);
            }
        });
    }

    private void getData() {
        // user info not loaded yet, nothing to query
        if (iMextInfo == null) {
            binding.refresh.finishRefresh();
            return;
        }
        // Records are queried by iMextInfo.userId, not by the hxUid extra. onFinish ends the
        // spinner started by pull-to-refresh. A response code other than 10000 keeps the rows
        // already shown.
        meRepository.vipService(iMextInfo.userId).subscribe(new KKMSubscriber<BaseResponse<List<VipListBean>>>() {
            @Override
            protected void onFinish() {
                binding.refresh.finishRefresh();
            }

            @Override
            public void onSuccess(BaseResponse<List<VipListBean>> listBaseResponse) {
                if (listBaseResponse.code==10000){
                    List<VipListBean> data1 = listBaseResponse.result;
                    data.clear();
                    data.addAll(data1);
                    vipListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void onResetData() {
        // The base class's reset hook reuses the same load, including its early return when no
        // user info is loaded.
        getData();
    }

    @Override
    protected ItemSwipeRvBinding getViewBinding() {
        return ItemSwipeRvBinding.inflate(getLayoutInflater());
    }
}
