/*
 * Groups the department, doctor and recommended video lists for one home screen section and
 * exposes type as its adapter row kind. The constructors only store the given list references. The
 * two-list form leaves recommendVideo null, and none of the constructors set type, so it stays 0
 * unless assigned.
 */
package com.tortevex.mm.home.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeListBean implements MultiItemEntity {
    public int type;

    public List<DeptListBean> deptList;

    public List<DoctorListBean> doctorList;

    public List<PluginVideoBean> recommendVideo;
    public HomeListBean() {

    }

    public HomeListBean(List<DeptListBean> deptList, List<DoctorListBean> doctorList) {
        this.deptList = deptList;
        this.doctorList = doctorList;
    }

    public HomeListBean(List<DeptListBean> deptList, List<DoctorListBean> doctorList, List<PluginVideoBean> recommendVideo) {
        this.deptList = deptList;
        this.doctorList = doctorList;
        this.recommendVideo = recommendVideo;
    }

    @Override
    public String toString() {
        return "HomeListBean{" +
                "deptList=" + deptList +
                ", doctorList=" + doctorList +
                ", recommendVideo=" + recommendVideo +
                '}';
    }

    @Override
    public int getItemType() {
        return type;
    }
}
