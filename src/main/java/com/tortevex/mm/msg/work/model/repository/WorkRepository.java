/*
 * Turns each call into a parameter map, drops null values, and passes the service's Observable
 * with the activity to baseSubscribe, returning its ObservableSubscribeProxy for the caller to
 * subscribe to. Paged lists all send PAGE_SIZE and take the page index from the caller unchanged.
 * Two methods share one endpoint: addPrescript and updatePrescript both call savePrescript and
 * differ in the keys they send.
 */
package com.tortevex.mm.msg.work.model.repository;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.request.retrofit.http.HttpManager;
import com.quanevio.baseproject.request.retrofit.http.ObjectLoader;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.VisitPrescriptBean;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.msg.work.model.api.WorkApiService;
import com.tortevex.mm.msg.work.model.bean.DrugBean;
import com.tortevex.mm.msg.work.model.bean.PatientBean;
import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Prescriptions, drugs and the doctor's patients. Each method builds its parameters, calls
 * WorkApiService and passes the result through baseSubscribe with the activity given to the
 * constructor.
 */
public class WorkRepository extends ObjectLoader {
    /** Page size of every paged list here. */
    private static final int PAGE_SIZE = 10;

    /**
     * Built once in the constructor and shared by every call of this repository.
     */
    WorkApiService service;
    /**
     * Handed to every baseSubscribe call.
     */
    FragmentActivity activity;

    public WorkRepository(FragmentActivity activity) {
        this.activity = activity;
        service = HttpManager.getInstance().createService(WorkApiService.class, false, false);
    }

    /**
     * 处方详情
     */
    public ObservableSubscribeProxy<BaseResponse<VisitPrescriptBean>> getVisitPrescriptById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // With a null id the map ends up empty and the request goes out with no id at all.
        removeNulls(map);
        return baseSubscribe(service.getVisitPrescriptById(map), activity);
    }

    /**
     * 处方下单: creates the order that the patient then pays.
     */
    public ObservableSubscribeProxy<BaseResponse<BookServiceBean>> createThirdPay(String userId, String visitOrderId, String payMethodId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("visitOrderId", visitOrderId);
        map.put("payMethodId", payMethodId);
        // Any of the three that is null is left out rather than sent as null.
        removeNulls(map);
        return baseSubscribe(service.createThirdPay(map), activity);
    }

    /**
     * 保存就诊处方
     */
    public ObservableSubscribeProxy<BaseResponse<Integer>> saveVisitPrescript(AppointListDTO appointListDTO, VisitPrescriptBean bean) {
        Map<String, Object> map = new HashMap<>();
        // Both arguments must be non-null, since their fields are read directly; only null field
        // values are removed afterwards.
        map.put("regOrderId", appointListDTO.regOrderId);
        map.put("doctorUid", appointListDTO.doctorUid);
        map.put("userId", appointListDTO.userId);
        map.put("memberSn", appointListDTO.memberSn);
        map.put("prescriptId", bean.prescriptId);
        map.put("consultationResult", bean.consultationResult);
        // Fees go out as the bean holds them; unset ones are dropped, so the server receives only
        // the fields that were filled in.
        map.put("consultationFee", bean.consultationFee);
        map.put("agentFee", bean.agentFee);
        map.put("visitFee", bean.visitFee);
        map.put("totalDose", bean.totalDose);
        map.put("dailyDose", bean.dailyDose);
        map.put("num", bean.num);
        map.put("advice", bean.advice);
        removeNulls(map);
        return baseSubscribe(service.saveVisitPrescript(map), activity);
    }

    /**
     * 发送自定义药品 / 提醒购药
     */
    public ObservableSubscribeProxy<BaseResponse<Object>> sendCustomMedication(Integer visitPrescriptId) {
        Map<String, Object> map = new HashMap<>();
        // A null id leaves this request with no parameters.
        map.put("visitPrescriptId", visitPrescriptId);
        removeNulls(map);
        return baseSubscribe(service.sendCustomMedication(map), activity);
    }

    /**
     * 新增经典处方
     */
    public ObservableSubscribeProxy<BaseResponse<Integer>> addPrescript(int doctorUid, String drugIds, String drugNums, String prescriptName, int type, int drugType) {
        // The ints can never be null, so only drugIds, drugNums and prescriptName can be dropped
        // here.
        Map<String, Object> map = new HashMap<>();
        map.put("doctorUid", doctorUid);
        map.put("drugIds", drugIds);
        map.put("drugNums", drugNums);
        map.put("prescriptName", prescriptName);
        map.put("type", type);
        map.put("drugType", drugType);
        removeNulls(map);
        // Same endpoint as updatePrescript; here no id is sent, and type and drugType are.
        return baseSubscribe(service.savePrescript(map), activity);
    }

    /**
     * 修改处方: the same save call with the prescription's id.
     */
    public ObservableSubscribeProxy<BaseResponse<Integer>> updatePrescript(int doctorUid, Integer id, String drugIds, String drugNums, String prescriptName) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctorUid", doctorUid);
        // If id is null it is removed, and the request then differs from addPrescript only by
        // lacking type and drugType.
        map.put("id", id);
        map.put("drugIds", drugIds);
        map.put("drugNums", drugNums);
        map.put("prescriptName", prescriptName);
        removeNulls(map);
        // Shares savePrescript with addPrescript; the id key is what sets an update apart.
        return baseSubscribe(service.savePrescript(map), activity);
    }

    /**
     * 删除处方
     */
    public ObservableSubscribeProxy<BaseResponse<Object>> deletePrescript(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        removeNulls(map);
        return baseSubscribe(service.deletePrescript(map), activity);
    }

    /**
     * 药品查询
     */
    public ObservableSubscribeProxy<BaseResponse<List<DrugBean>>> queryDrugList(int doctorUid, String drugName, int drugType) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctorUid", doctorUid);
        // A null drugName is dropped, leaving only doctorUid and drugType.
        map.put("drugName", drugName);
        map.put("drugType", drugType);
        removeNulls(map);
        return baseSubscribe(service.queryDrugList(map), activity);
    }

    /**
     * 处方列表
     */
    public ObservableSubscribeProxy<BaseResponse<List<PrescriptionBean>>> queryPrescriptList(int doctorUid, int listType, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctorUid", doctorUid);
        // The list type goes out under the key "type".
        map.put("type", listType);
        // The page is passed through as the caller counts it; this class does no page arithmetic.
        map.put("pageIndex", page);
        map.put("pageSize", PAGE_SIZE);
        removeNulls(map);
        return baseSubscribe(service.queryPrescriptList(map), activity);
    }

    /**
     * 医生的患者搜索
     */
    public ObservableSubscribeProxy<BaseResponse<List<PatientBean>>> queryDoctorUserPage(int page, String query) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", PAGE_SIZE);
        // A null query is dropped, so the request carries only the paging keys.
        map.put("query", query);
        removeNulls(map);
        return baseSubscribe(service.queryDoctorUserPage(map), activity);
    }

    /**
     * 助理的患者搜索
     */
    public ObservableSubscribeProxy<BaseResponse<List<PatientBean>>> queryDoctorUserAssistantPage(int page, String query) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", PAGE_SIZE);
        map.put("query", query);
        removeNulls(map);
        // Same parameters as queryDoctorUserPage, sent to the assistant endpoint.
        return baseSubscribe(service.queryDoctorUserAssistantPage(map), activity);
    }

    /**
     * 医生某天待就诊的患者
     */
    public ObservableSubscribeProxy<BaseResponse<List<PatientBean>>> queryWaitDoctorUserPage(int page, String date) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", PAGE_SIZE);
        // The date string is sent as given, with no formatting here.
        map.put("date", date);
        removeNulls(map);
        return baseSubscribe(service.queryWaitDoctorUserPage(map), activity);
    }

    /**
     * 医生最近的排班日期
     */
    public ObservableSubscribeProxy<BaseResponse<String>> queryDoctorLatestWaterArrangeDate() {
        // Takes no parameters, so no map is built.
        return baseSubscribe(service.queryDoctorLatestWaterArrangeDate(), activity);
    }

    /**
     * Retrofit rejects a null value in a @QueryMap, so unset values are left out.
     */
    private static void removeNulls(Map<String, Object> map) {
        // Removing through the values iterator deletes the whole entry; removing inside a for-each
        // loop would throw ConcurrentModificationException. For example, {"id": null, "pageSize":
        // 10} becomes {"pageSize": 10}.
        Iterator<Object> it = map.values().iterator();
        while (it.hasNext()) {
            if (it.next() == null) {
                it.remove();
            }
        }
    }
}
