/*
 * Lets the user edit two sets of picked items, recommended doctors and departments, each shown as
 * a three-column grid whose first cell is an add placeholder named "添加". Existing picks arrive in
 * the host activity's "data" bundle and are appended after the placeholders. Doctors are added
 * through a picker screen whose result comes back in onActivityResult; departments are toggled in
 * a bottom dialog built from a catalog that getAllDept loads. The dialog's isSelect flags and
 * deptData are kept in step from both sides. Saving sends the id lists to the server, then posts
 * the picks on LiveDataBus and returns them as the activity result before finishing.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.interfaces.CustomCallback;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentSignLabelBinding;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.clue.adapter.SignLabelDoctorListAdapter;
import com.tortevex.mm.msg.clue.dialog.BottomDeptDialog;
import com.tortevex.mm.msg.user.model.bean.MsgSignLabelBean;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignLabelFragment extends BaseSupportFragment<FragmentSignLabelBinding> {
    private String userId;
    /**
     * Both grids are built in ADD_SIGN_TYPE mode; the adapter receives this value as its third
     * constructor argument.
     */
    public static final int ADD_SIGN_TYPE = 1;
    public static final int SHOW_SIGN_TYPE = 2;
    SignLabelDoctorListAdapter doctorListAdapter;
    SignLabelDoctorListAdapter deptListAdapter;
    /**
     * Full department catalog filled by getAllDept and handed to the dialog; an entry's isSelect
     * is true while the same department is in deptData.
     */
    List<MsgSignLabelBean> allDeptData;
    /**
     * Index 0 holds the "添加" placeholder; clicks never remove it, and picks are only ever appended
     * after it.
     */
    ArrayList<MsgSignLabelBean> doctorData;
    ArrayList<MsgSignLabelBean> deptData;
    /**
     * Created on the first tap of the department placeholder once the catalog has loaded, then
     * reused so its selection state persists between openings.
     */
    BottomDeptDialog deptDialog = null;

    @Override
    protected FragmentSignLabelBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSignLabelBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // The host activity passes userId and any earlier picks under "intentiondoct" and
        // "intentiondept" inside this bundle.
        Bundle bundle = getActivity().getIntent().getBundleExtra("data");
        if (bundle != null) {
            // Each list starts with its placeholder, so saved picks land at positions 1 and up.
            doctorData = getDoctorList();
            deptData = getDoctorDeptList();
            userId=bundle.getString("userId");
            ArrayList<MsgSignLabelBean> intentiondoctParcel = bundle.getParcelableArrayList("intentiondoct");
            if (intentiondoctParcel != null && intentiondoctParcel.size() > 0) {
                doctorData.addAll(intentiondoctParcel);
            }
            ArrayList<MsgSignLabelBean> intentiondeptParcel = bundle.getParcelableArrayList("intentiondept");
            if (intentiondeptParcel != null && intentiondeptParcel.size() > 0) {
                deptData.addAll(intentiondeptParcel);
            }

        }
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                saveIntention();
            }
        });
        // Three columns per row; the doctor and department grids use separate managers because a
        // layout manager belongs to one RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        binding.rvDoctor.setLayoutManager(manager);
        doctorListAdapter = new SignLabelDoctorListAdapter(R.layout.item_sign_label_doctor, doctorData, ADD_SIGN_TYPE);
        binding.rvDoctor.setAdapter(doctorListAdapter);

        doctorListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position 0 is the placeholder, so it opens the doctor picker with request code
                // 12 instead of removing anything.
                if (position == 0) {
                    MsgCommonActivity.startActivityForResult(SignLabelFragment.this, 12, "推荐医生", null);
                } else {
                    // Tapping any other chip removes it from the backing list, and the adapter is
                    // then redrawn.
                    MsgSignLabelBean msgSignLabelBean = doctorData.get(position);
                    doctorData.remove(msgSignLabelBean);
                    doctorListAdapter.notifyDataSetChanged();
                }
            }
        });


        GridLayoutManager deptmanager = new GridLayoutManager(getContext(), 3);
        binding.rvDept.setLayoutManager(deptmanager);
        deptListAdapter = new SignLabelDoctorListAdapter(R.layout.item_sign_label_doctor, deptData, ADD_SIGN_TYPE);
        binding.rvDept.setAdapter(deptListAdapter);
        deptListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position == 0) {
                    showBottomAllDept();
                } else {
                    MsgSignLabelBean msgSignLabelBean = deptData.get(position);
                    // The flag is cleared and the dialog is told, so that the department no longer
                    // shows as chosen when the dialog opens again.
                    msgSignLabelBean.isSelect=false;
                    deptData.remove(msgSignLabelBean);
                    deptListAdapter.notifyDataSetChanged();
                    if(deptDialog!=null){
                        deptDialog.changeItem(msgSignLabelBean);
                    }

                }
            }
        });

    }

    @Override
    protected void initData() {
        // Created before the request starts so that the response callback has a list to append to.
        allDeptData = new ArrayList<>();
        getAllDept();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void saveIntention() {
        loading("正在处理，请稍后...");
        // Doctor and department ids are joined with commas by getStringFromMsgSignLabelBeans; the
        // loading indicator is dismissed in onFinish whether the call succeeds or fails.
        new MeRepository(activity).saveUserIntention(getStringFromMsgSignLabelBeans(doctorData),
                getStringFromMsgSignLabelBeans(deptData),
                userId)
                .subscribe(new KKMSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Only code 10000 counts as success; any other code shows the server's
                        // message and keeps the screen open.
                        if (baseResponse.code == 10000) {
                            ToastUtils.showToast("意向已经成功保存。");
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("intentiondoct", doctorData);
                            intent.putParcelableArrayListExtra("intentiondept", deptData);
                            Map<String, Object> data = new HashMap<>();
                            data.put("intentions", doctorData);
                            data.put("userId", userId);
                            StringBuilder doctorUids = new StringBuilder();
                            StringBuilder doctorNames = new StringBuilder();
                            StringBuilder hosdeptIds = new StringBuilder();
                            StringBuilder hosdeptNames = new StringBuilder();
                            // The placeholder at index 0 is skipped, and a comma follows every
                            // entry except the last; for example, [placeholder, A, B] gives "A,B".
                            for (int i = 0; i < doctorData.size(); i++) {
                                if (!doctorData.get(i).name.equals("添加")) {
                                    doctorUids.append(doctorData.get(i).id);
                                    if (i != doctorData.size() - 1) {
                                        doctorUids.append(",");
                                    }

                                    doctorNames.append(doctorData.get(i).name);
                                    if (i != doctorData.size() - 1) {
                                        doctorNames.append(",");
                                    }

                                }
                            }

                            for (int i = 0; i < deptData.size(); i++) {

                                if (!deptData.get(i).name.equals("添加")) {
                                    hosdeptIds.append(deptData.get(i).id);
                                    if (i != deptData.size() - 1) {
                                        hosdeptIds.append(",");
                                    }

                                    hosdeptNames.append(deptData.get(i).name);
                                    if (i != deptData.size() - 1) {
                                        hosdeptNames.append(",");
                                    }
                                }
                            }
                            data.put("doctorUids", doctorUids.toString());
                            data.put("doctorNames", doctorNames.toString());
                            data.put("hosdeptIds", hosdeptIds.toString());
                            data.put("hosdeptNames", hosdeptNames.toString());
                            // Listeners on the "intentions_" channel receive the doctor list, the
                            // userId and the four joined strings.
                            LiveDataBus.get().with("intentions_").postValue(data);

                            // The caller gets result code 2 with both lists; this is done after
                            // the LiveDataBus post and just before finish.
                            activity.setResult(2, intent);
                            activity.finish();
                        } else {
                            ToastUtils.showToast(baseResponse.message);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        cancelLoading();
                    }
                });
    }

    /**
     * Joins ids with commas and restarts the string while it is still empty. For example, [""
     * placeholder, "5", "9"] becomes "" then "5" then "5,9", so the placeholder's empty id leaves
     * no leading comma.
     */
    private String getStringFromMsgSignLabelBeans(List<MsgSignLabelBean> ss) {
        String sss = "";
        for (MsgSignLabelBean s : ss) {
            if (StringUtils.isEmpty(sss)) {
                sss = s.id;
            } else {
                sss += ("," + s.id);
            }
        }

        return sss;
    }

    /**
     * Returns a new list holding only the placeholder bean, with an empty id.
     */
    private ArrayList<MsgSignLabelBean> getDoctorList() {
        ArrayList<MsgSignLabelBean> data = new ArrayList<>();
        MsgSignLabelBean bean = new MsgSignLabelBean();
        bean.name = "添加";
        bean.id = "";
        data.add(bean);
        return data;
    }

    /**
     * Same as getDoctorList, but gives the department grid a separate list instance.
     */
    private ArrayList<MsgSignLabelBean> getDoctorDeptList() {
        ArrayList<MsgSignLabelBean> data = new ArrayList<>();
        MsgSignLabelBean bean = new MsgSignLabelBean();
        bean.name = "添加";
        bean.id = "";
        data.add(bean);
        return data;
    }

    private void showBottomAllDept() {
        // While the catalog is still empty no dialog is built, and deptDialog stays null, so a
        // later tap tries again.
        if (deptDialog == null) {
            if (allDeptData != null && allDeptData.size() > 0) {
                for (MsgSignLabelBean item : allDeptData) {
                    // Catalog entries already present in deptData are flagged before the dialog
                    // first shows them.
                    if (deptData.contains(item)) {
                        item.isSelect = true;
                    }
                }
                deptDialog = new BottomDeptDialog(getContext(), allDeptData);
                deptDialog.setCustomCallback(new CustomCallback() {
                    @Override
                    public void onCall(Bundle bundle) {
                        // The dialog hands back the toggled department under "objkey"; its
                        // isSelect decides whether it is added to or removed from deptData.
                        MsgSignLabelBean deptData1 = (MsgSignLabelBean) bundle.getParcelable("objkey");
                        if (deptData1.isSelect) {
                            deptData.add(deptData1);
                        } else {
                            deptData.remove(deptData1);
                        }
                        deptListAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
        if (deptDialog != null) {
            deptDialog.show();
        }
    }

    /**
     * Loads the department catalog once and converts each entry into a MsgSignLabelBean with the
     * name and the id as a string.
     */
    private void getAllDept() {
        new HomeRepository(activity)
                .queryDeptList2()
                .subscribe(new KKMSubscriber<BaseResponse<List<DeptListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeptListBean>> baseResponse) {
                        if (baseResponse.code == 10000) {
                            List<DeptListBean> deptBeans = baseResponse.result;
                            for (DeptListBean item : deptBeans) {
                                MsgSignLabelBean deptData1 = new MsgSignLabelBean();
                                deptData1.name = item.hosdeptName;
                                deptData1.id = item.hosdeptId.toString();
                                // Departments that came in with the bundle are marked as selected,
                                // so the dialog shows them as chosen.
                                if (deptData.contains(deptData1)) {
                                    deptData1.isSelect = true;
                                }
                                allDeptData.add(deptData1);
                            }

                        }
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the result code is checked, not request 12; code 1 carries the chosen doctor under
        // "doctorobj", and one already in the list is not added twice.
        if (resultCode == 1) {
            MsgSignLabelBean finishData = data.getParcelableExtra("doctorobj");
            if (finishData != null) {
                if (!doctorData.contains(finishData)) {
                    doctorData.add(finishData);
                    doctorListAdapter.notifyDataSetChanged();
                }

            }
        }
    }
}
