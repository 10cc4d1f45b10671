/*
 * Lists the user's visitors from MeRepository.queryUserMemberList, with a trailing row for adding
 * a new one, and can return a chosen visitor to the calling activity. initData reads the bundleTag
 * bundle from the activity intent. onResume reloads the list every time the fragment resumes if
 * LoginUtils.checkLogin passes; otherwise it finishes the activity. initList marks fetched rows as
 * type 1, appends one type 2 row, and builds a fresh adapter whose click handler branches on that
 * type.
 */
package com.tortevex.mm.me.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentCommonVisitorsBinding;
import com.tortevex.mm.me.adapter.VisitorListAdapter;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitorFragment  extends BaseSupportFragment<FragmentCommonVisitorsBinding> {

    List<VisitorDTO> list;
    MeRepository meRepository;
    VisitorListAdapter adapter;
    private Bundle bundle = null;
    /**
     * VISITOROBJ is the extra key for the chosen visitor in the result intent. VisitorInfoFragment
     * reads a visitor from its bundle under the same key.
     */
    public static String VISITOROBJ="VISITOROBJ";

    @Override
    protected FragmentCommonVisitorsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommonVisitorsBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // A non-null bundle makes a tap on a visitor hand that visitor back to the caller. With no
        // bundle, tapping a visitor row does nothing.
        bundle = getActivity().getIntent().getBundleExtra("bundleTag");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the reload runs in onResume, coming back from another screen, such as the add
        // screen, fetches the list again.
        if(LoginUtils.checkLogin(getActivity(), 0)){
            getVisitorList();
        }else{
            getActivity().finish();
        }
    }

    public void getVisitorList(){
        meRepository = new MeRepository(getActivity());
        meRepository.queryUserMemberList().subscribe(new KKMSubscriber<BaseResponse<List<VisitorDTO>>>() {
            @Override
            public void onSuccess(BaseResponse<List<VisitorDTO>> res) {
                if (res.code == 10000) {
                    initList(res.result);
                }else{
                    // Any code other than 10000 gives an empty list, so only the add row is shown.
                    List<VisitorDTO> no=new ArrayList<>();
                    initList(no);
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    private void initList(List<VisitorDTO> res){

        // The type markers are written into the fetched objects, and the add row is appended to
        // the response list itself. res is therefore the list that both the adapter and the click
        // handler index.
        for (VisitorDTO visitorDTO : res) {
            visitorDTO.type=1;
        }
        // trailing entry that opens the "add visitor" screen
        VisitorDTO add=new VisitorDTO();
        add.type=2;
        res.add(add);


        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCommonVisitor.setLayoutManager(linearLayoutManager);
        adapter = new VisitorListAdapter(getActivity(),res);
        binding.rvCommonVisitor.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position maps straight into res, where the last index is the add row.
                VisitorDTO vo = res.get(position);
                if(vo.type==2){
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(),7,getString(R.string.add_visitor));
                }else{
                    if(bundle!=null){
                        Intent intent = new Intent();
                        // Setting RESULT_OK before finish delivers the chosen visitor to whichever
                        // activity started this one for a result.
                        intent.putExtra(VISITOROBJ,vo);
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }

                }
            }
        });
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }
}
