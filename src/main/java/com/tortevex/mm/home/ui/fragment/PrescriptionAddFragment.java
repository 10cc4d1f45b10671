/*
 * Edits a list of drug rows for a prescription and sends it to the server as a new or updated
 * prescription, returning the result to the host activity. Rows are either preloaded from the
 * "prescriptionBean" argument or imported from ImportPrescriptionActivity, and each row is a view
 * in llList paired by index with an entry in drugList. Typing a name runs a keyword search whose
 * hits appear in one shared popup, and picking a hit fills that row and appends a blank one. Each
 * quantity change, pick or delete refreshes the bottom total, and the commit button chooses create
 * or update from the "type" argument.
 */
package com.tortevex.mm.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.quanevio.baseproject.utils.android.ScreenUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentPrescriptionAddBinding;
import com.tortevex.mm.interfaces.MyTextWatcher;
import com.tortevex.mm.msg.work.model.bean.DrugBean;
import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;
import com.tortevex.mm.msg.work.ui.DialogAddByMultiple;
import com.tortevex.mm.msg.work.ui.DialogAddPrescription;
import com.tortevex.mm.msg.work.ui.activity.ImportPrescriptionActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionAddFragment extends XBaseLazyFragment<FragmentPrescriptionAddBinding> {

    /**
     * Read from the "doctorUid" argument and sent with every search, create and update request.
     */
    private int doctorUid;
    /**
     * Taken from the "type" argument; on commit 0 asks for a name and creates, 3 with a preloaded
     * prescription updates it, and 2 or no preloaded prescription creates with an empty name.
     */
    private int type = 0;
    /**
     * Drug category sent with searches and saves: 1, 2 and 3 map to buttonKeLie, buttonZyc and
     * buttonZyyp, and it starts at 1.
     */
    private int drugType = 1;
    private PrescriptionBean prescriptionBean;
    /**
     * Built once on the first search with hits, then reused by every row.
     */
    private PopupWindow popupWindow;
    private RecyclerView rv_drug;
    BaseQuickAdapter<DrugBean, BaseViewHolder> mDrugListAdapter;
    BaseQuickAdapter<DrugBean, BaseViewHolder> searchAdapter;
    /**
     * Parallel to the children of llList: addItem appends to both and delete removes from both, so
     * index i in one matches child i in the other.
     */
    List<DrugBean> drugList = new ArrayList<>();
    ActivityResultLauncher<Intent> selectPrescriptionLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the launcher exists before the import button can start it.
        selectPrescriptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // -1 is the value of Activity.RESULT_OK, so cancelled imports are ignored.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    PrescriptionBean prescription = data.getParcelableExtra("prescriptionBean");
                    // An import with no items leaves the current rows untouched.
                    if (prescription != null && prescription.prescriptItems != null && prescription.prescriptItems.size() > 0) {
                        drugType = prescription.drugType;
                        if (drugType == 1) {
                            binding.buttonKeLie.setChecked(true);
                        } else if (drugType == 2) {
                            binding.buttonZyc.setChecked(true);
                        } else if (drugType == 3) {
                            binding.buttonZyyp.setChecked(true);
                        }
                        // Replaces rather than merges: views and list are cleared together so
                        // their indexes stay paired.
                        binding.llList.removeAllViews();
                        drugList.clear();
                        for (DrugBean drugBean : prescription.prescriptItems) {
                            addItem(drugBean);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected FragmentPrescriptionAddBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing true attaches the inflated layout to the container directly.
        return FragmentPrescriptionAddBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            doctorUid = arguments.getInt("doctorUid");
            type = arguments.getInt("type");
            prescriptionBean = arguments.getParcelable("prescriptionBean");
            // Restores category and rows of an existing prescription; the radio listener is not
            // yet set here, so drugType is assigned directly.
            if (prescriptionBean != null) {
                drugType = prescriptionBean.drugType;
                if (drugType == 1) {
                    binding.buttonKeLie.setChecked(true);
                } else if (drugType == 2) {
                    binding.buttonZyc.setChecked(true);
                } else if (drugType == 3) {
                    binding.buttonZyyp.setChecked(true);
                }
                for (DrugBean drugBean : prescriptionBean.prescriptItems) {
                    addItem(drugBean);
                }
            }
        }
        // Appends one blank row, unless the last row still has no name.
        addItem(null);
        binding.group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.buttonKeLie) {
                    drugType = 1;
                } else if (checkedId == R.id.buttonZyc) {
                    drugType = 2;
                } else if (checkedId == R.id.buttonZyyp) {
                    drugType = 3;
                }
            }
        });
        // Import results come back through selectPrescriptionLauncher from onCreate.
        binding.tvImport.setOnClickListener(
                v -> ImportPrescriptionActivity.open(getActivity(), selectPrescriptionLauncher, doctorUid, ImportPrescriptionActivity.FROM_EDIT)
        );

        binding.tvAdd.setOnClickListener(v -> {
            if (checkInput()) {
                //弹框选择倍数
                showAddByMultipleDialog();
            }
        });
        binding.llAdd.setOnClickListener(v -> {
            addItem(null);
        });
        binding.btCommit.setOnClickListener(v -> {
            if (checkInput()) {
                // A type with a preloaded prescription other than 2 or 3 makes this button do
                // nothing.
                if (type == 0) {
                    showCompleteDialog();

                } else {
                    if (prescriptionBean != null) {
                        if (type == 3) {
                            updatePrescription(prescriptionBean.prescriptName);
                        } else if (type == 2) {
                            submitPrescription("");
                        }
                    } else {
                        submitPrescription("");
                    }
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {

    }


    @Override
    protected void initData() {

    }


    /**
     * @param drugBean 编辑的药品
     */
    private void addItem(DrugBean drugBean) {
        // A null argument means a blank row; it is refused while the last row still has no name,
        // so at most one empty row sits at the end.
        if (drugBean == null) {
            if (drugList != null && drugList.size() > 0 && TextUtils.isEmpty(drugList.get(drugList.size() - 1).drugName)) {
                //没有药品名称不可新增
                return;
            }
            drugBean = new DrugBean();
        }
        View itemView = getLayoutInflater().inflate(R.layout.item_drug, null);
        initDrugItem(drugBean, itemView);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, DimensUtils.dp2px(getContext(), 60));
        layoutParams.topMargin = DimensUtils.dp2px(getContext(), 12);
        // The view and the list entry are added in the same call to keep their indexes aligned.
        binding.llList.addView(itemView);
        itemView.setLayoutParams(layoutParams);
        drugList.add(drugBean);
    }


    /**
     * 初始化单行药品item
     */
    private void initDrugItem(final DrugBean drugBean, final View itemView) {
        EditText et_drug_name = itemView.findViewById(R.id.et_drug_name);
        EditText et_drug_num = itemView.findViewById(R.id.et_drug_num);
        TextView tvUnits = itemView.findViewById(R.id.tv_drug_units);
        ImageView ivDelete = itemView.findViewById(R.id.iv_delete);
        // Rows for a new blank drug keep empty fields; only named drugs show name, quantity and
        // units.
        if (!StringUtils.isEmpty(drugBean.drugName)) {
            et_drug_name.setText(drugBean.drugName);
            et_drug_num.setText(drugBean.num + "");
            tvUnits.setText(drugBean.units);

        }
        // Each change of the name text starts a server search; this watcher is passed along so a
        // picked hit can set the name without triggering another search.
        et_drug_name.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String nameWord = et_drug_name.getText().toString().trim();
                queryDrugByWord(nameWord, drugBean, itemView, this);
            }
        });
        et_drug_num.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String numStr = et_drug_num.getText().toString().trim();
                // Blank quantity text leaves num as it was.
                if (TextUtils.isEmpty(numStr)) {
                    return;
                }
                // The text is parsed and written back with the watcher detached, which normalises
                // it (e.g. "007" becomes 7) without calling this watcher again; the cursor is then
                // put at the end.
                int num = Integer.parseInt(numStr);
                drugBean.num = num;
                EditText et_drug_num = itemView.findViewById(R.id.et_drug_num);
                et_drug_num.removeTextChangedListener(this);
                et_drug_num.setText(num + "");
                et_drug_num.setSelection(et_drug_num.getText().length());
                et_drug_num.addTextChangedListener(this);
                // Rows that have not been matched to a catalogue drug keep drugId 0 and do not
                // count toward the total.
                if (drugBean.drugId != 0) {
                    //一旦是新的药品，不用计算价格
                    updateBottomPrice();
                }

            }
        });
        // Removes the view and its list entry together, then recomputes the total.
        ivDelete.setOnClickListener(v -> {
            binding.llList.removeView(itemView);
            drugList.remove(drugBean);
            updateBottomPrice();
        });
        // Sums only entries already in drugList; addItem adds this row's bean after this call
        // returns.
        updateBottomPrice();
    }


    /**
     * Passes when at least one row has a drug name; a list holding only blank rows shows a toast
     * and fails.
     */
    private boolean checkInput() {
        boolean isOk = false;
        for (DrugBean drugBean : drugList) {
            if (!TextUtils.isEmpty(drugBean.drugName)) {
                isOk = true;
            }
        }
        if (!isOk) {
            ToastUtils.showShort("请先添加药材！");
        }
        return isOk;
    }


    private void showAddByMultipleDialog() {
        DialogAddByMultiple dialog = new DialogAddByMultiple(getActivity());
        dialog.setOnConfirm(view -> {
            dialog.dismiss();
            // A multiple of 0 closes the dialog and changes nothing.
            if (dialog.getMultiple() == 0) {
                return;
            }

            // Relies on llList child i being the view of drugList entry i; blank rows are skipped.
            // Example: num 3 with multiple 2 becomes 6.
            for (int i = 0; i < drugList.size(); i++) {
                DrugBean drugBean = drugList.get(i);
                if (TextUtils.isEmpty(drugBean.drugName)) {
                    continue;
                }
                View childAt = binding.llList.getChildAt(i);
                drugBean.num = drugBean.num * dialog.getMultiple();
                EditText et_drug_num = childAt.findViewById(R.id.et_drug_num);
                // Setting the text fires the quantity watcher, which re-parses the same value and
                // refreshes the total for matched rows.
                et_drug_num.setText(drugBean.num + "");
            }
        });
        dialog.show();
    }


    private void showCompleteDialog() {
        DialogAddPrescription dialog = new DialogAddPrescription(getActivity());
        dialog.setOnConfirm(v -> {
            // With an empty name the dialog stays open so the user can type one.
            if (StringUtils.isEmpty(dialog.getPrescriptionName())) {
                ToastUtils.showShort("请输入处方名称");
            } else {
                dialog.dismiss();
                submitPrescription(dialog.getPrescriptionName());
            }
        });
        dialog.show();
    }


    /**
     * Joins the ids and quantities of matched rows into two comma lists, e.g. rows (id 5, num 10)
     * and (id 8, num 3) give "5,8" and "10,3"; rows with no name or drugId 0 are left out.
     */
    private void submitPrescription(String prescriptName) {
        StringBuffer drugIds = new StringBuffer();
        StringBuffer drugNums = new StringBuffer();
        for (int i = 0; i < drugList.size(); i++) {
            DrugBean drugBean = drugList.get(i);
            if (StringUtils.isEmpty(drugBean.drugName)) {
                continue;
            }

            if (drugBean.drugId == 0) {
                continue;
            }

            // A comma goes before every entry after the first, so both strings have the same
            // number of items.
            if (drugIds.length() > 0) {
                drugIds.append(",");
                drugNums.append(",");
            }
            drugIds.append(drugBean.drugId);
            drugNums.append(drugBean.num);
        }
        WorkRepository workRepository = new WorkRepository(getActivity());
        // type and drugType go to the server with the lists and the name.
        workRepository.addPrescript(doctorUid, drugIds.toString(), drugNums.toString(), prescriptName, type, drugType)
                .subscribe(new KKMSubscriber<BaseResponse<Integer>>() {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> data) {
                        LogUtils.i("新增处方成功，处方id=" + data.result.intValue());
                        // The returned bean carries the new id from the response and points at
                        // drugList itself, which still holds every row, including blank ones.
                        PrescriptionBean bean = new PrescriptionBean();
                        bean.id = data.result;
                        bean.prescriptItems = drugList;
                        bean.prescriptName = prescriptName;
                        bean.drugType = drugType;
                        // The result is put on the activity's own starting intent and sent back as
                        // RESULT_OK before the activity closes.
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("prescriptionBean", bean);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                });
    }


    /**
     * Builds the id and quantity lists the same way as submitPrescription, but sends them against
     * prescriptionBean.id; it is called only when prescriptionBean is non-null.
     */
    private void updatePrescription(String prescriptName) {
        StringBuffer drugIds = new StringBuffer();
        StringBuffer drugNums = new StringBuffer();
        for (int i = 0; i < drugList.size(); i++) {
            DrugBean drugBean = drugList.get(i);
            if (StringUtils.isEmpty(drugBean.drugName)) {
                continue;
            }
            if (drugBean.drugId == 0) {
                continue;
            }
            if (drugIds.length() > 0) {
                drugIds.append(",");
                drugNums.append(",");
            }
            drugIds.append(drugBean.drugId);
            drugNums.append(drugBean.num);
        }

        WorkRepository workRepository = new WorkRepository(getActivity());
        workRepository.updatePrescript(doctorUid, prescriptionBean.id, drugIds.toString(), drugNums.toString(),
                prescriptName).subscribe(new KKMSubscriber<BaseResponse<Integer>>() {
            @Override
            protected void onFinish() {
            }

            @Override
            public void onSuccess(BaseResponse<Integer> data) {
                LogUtils.i("更新处方成功，处方id=" + data.result.intValue());
                // Unlike the create path, blank rows are filtered out before the updated bean is
                // handed back.
                List<DrugBean> prescriptionItems = new ArrayList<>();
                for (DrugBean drugBean : drugList) {
                    if (!StringUtils.isEmpty(drugBean.drugName)) {
                        prescriptionItems.add(drugBean);
                    }
                }
                prescriptionBean.prescriptItems = prescriptionItems;
                prescriptionBean.drugType = drugType;
                Intent intent = getActivity().getIntent();
                intent.putExtra("prescriptionBean", prescriptionBean);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }


    /**
     * 根据关键字查询药材信息
     */
    private void queryDrugByWord(String drugName, DrugBean drugBean, View itemView, TextWatcher textWatcher) {
        // Clearing the name hides the popup without a request.
        if (TextUtils.isEmpty(drugName)) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            return;
        }
        WorkRepository workRepository = new WorkRepository(getActivity());
        // The search is limited to the category selected at the time of typing.
        workRepository.queryDrugList(doctorUid, drugName, drugType).subscribe(
                new KKMSubscriber<BaseResponse<List<DrugBean>>>() {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DrugBean>> data) {
                        // Only code 10000 with at least one hit shows suggestions; anything else
                        // shows a toast and hides the popup.
                        if (data.code == 10000 && data.result.size() > 0) {
                            processDrugList(data.result, drugBean, itemView, textWatcher);
                        } else {
                            ToastUtils.showLong("没有此中药，请选择其他中药替代");
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    }

                }
        );
    }


    /**
     * Shows search hits under the row being typed in and, when one is picked, copies it into that
     * row's bean and fields.
     */
    private void processDrugList(List<DrugBean> result, DrugBean drugBean, View itemView, TextWatcher textWatcher) {
        // The first call builds the popup and an adapter backed by this result list; later calls
        // swap the adapter's contents in place.
        if (popupWindow == null) {
            View popView = View.inflate(getContext(), R.layout.pop_drug_search_tips, null);
            rv_drug = popView.findViewById(R.id.rv_drug);
            rv_drug.setLayoutManager(new LinearLayoutManager(getContext()));
            searchAdapter = new BaseQuickAdapter<DrugBean, BaseViewHolder>(R.layout.item_drug_search_tips,
                    result) {
                @Override
                protected void convert(BaseViewHolder helper, DrugBean item) {
                    helper.setText(R.id.tv_drug_name, item.drugName);
                    helper.setText(R.id.tv_drug_num, item.num + "");
                    helper.setText(R.id.tv_drug_units, item.units);
                }

            };
            rv_drug.setAdapter(searchAdapter);
            // Popup width is the screen width less 15dp on each side.
            int width = ScreenUtils.getScreenWidth() - DimensUtils.dp2px(getContext(), 2 * 15);
            popupWindow = new PopupWindow(popView, width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_14));
        } else {
            searchAdapter.getData().clear();
            searchAdapter.getData().addAll(result);
            searchAdapter.notifyDataSetChanged();
        }

        // Set again on every call so a pick always fills the row that ran the latest search.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            DrugBean searchDrug = searchAdapter.getData().get(position);
            //是否已存在
            boolean isExist = false;
            // Duplicates are found by name, so a drug already in any row is refused and the row is
            // left unchanged.
            for (DrugBean bean : drugList) {
                if (!TextUtils.isEmpty(bean.drugName) && bean.drugName.equals(searchDrug.drugName)) {
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                ToastUtils.showShort("药材已经存在！");
                return;
            }
            // The hit's id becomes the row's drugId, which marks the row as matched for pricing
            // and saving.
            drugBean.drugId = searchDrug.id;
            drugBean.drugName = searchDrug.drugName;
            drugBean.num = searchDrug.num;
            drugBean.units = searchDrug.units;
            drugBean.retailPrice = searchDrug.retailPrice;

            EditText et_drug_name = itemView.findViewById(R.id.et_drug_name);
            EditText et_drug_num = itemView.findViewById(R.id.et_drug_num);
            TextView tvUnits = itemView.findViewById(R.id.tv_drug_units);
            //移除txtName的监听对象
            et_drug_name.removeTextChangedListener(textWatcher);
            et_drug_name.setText(searchDrug.drugName);
            // This triggers the quantity watcher, which stores the same num and refreshes the
            // total.
            et_drug_num.setText(searchDrug.num + "");
            tvUnits.setText(searchDrug.units);
            //添加txtName的监听对象
            et_drug_name.addTextChangedListener(textWatcher);
            popupWindow.dismiss();
            updateBottomPrice();
            // The row now has a name, so this appends a fresh blank row for the next drug.
            addItem(null);
        });
        // Height is 42dp per hit, capped at five rows; for example three hits give 126dp, and
        // eight hits still give 210dp and scroll.
        if (result.size() <= 5) {

            popupWindow.setHeight(result.size() * DimensUtils.dp2px(getContext(), 42));
        } else {
            popupWindow.setHeight(5 * DimensUtils.dp2px(getContext(), 42));
        }

        // Anchored under the row, shifted 15dp left to line up with the popup width, and 10px
        // down.
        popupWindow.showAsDropDown(itemView, -DimensUtils.dp2px(getContext(), 15), 10);
    }

    /**
     * Adds retailPrice × num over matched rows; values go through String.valueOf so BigDecimal
     * gets decimal text rather than a binary double.
     */
    private void updateBottomPrice() {
        // Starting at scale 4 makes the sum print four decimals, e.g. retailPrice 0.35 and num 10
        // show as ¥3.5000.
        BigDecimal totalPrice = new BigDecimal("0.0000");
        for (DrugBean bean : drugList) {
            if (bean.drugId != 0) {
                totalPrice = totalPrice.add(new BigDecimal(String.valueOf(bean.retailPrice)).multiply(
                        new BigDecimal(String.valueOf(bean.num))));
            }
        }
        // compareTo ignores scale, so a zero sum matches "0.00" however many decimals it carries.
        if (totalPrice.compareTo(new BigDecimal("0.00")) == 0) {
            // INVISIBLE hides the bar but keeps its space, so the layout does not jump when a
            // total appears.
            binding.llBottom.setVisibility(View.INVISIBLE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvPrice.setText("¥" + totalPrice);
        }
    }

}
