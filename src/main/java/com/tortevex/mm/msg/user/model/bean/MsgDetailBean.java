package com.tortevex.mm.msg.user.model.bean;

import java.io.Serializable;

/**
 * 系统消息列表数据bean
 */
public class MsgDetailBean implements Serializable{
    /**
     * id (integer, optional): 公告消息id ,
     * remark (string, optional): 备注信息【详情】 ,
     * title (string, optional): 标题 ,
     * businessType (integer, optional): 业务类型【1:系统公告】 ,
     * businessId (string, optional): 业务id ,
     * insertTime (string, optional): 插入时间 ,
     * content (string, optional): 公告内容 ,
     * userId (object, optional): 当前业主id【主要用于重点客户推送】 ,
     * status (integer, optional): 状态【0-无效，1-有效】 ,
     * readFlag (integer, optional): 阅读标识符 【0未阅读，1已阅读】  ,
     */
    public Integer id;
    /**
     * Every field is nullable and stays null when its key is absent. Null-check the Integer flags
     * before unboxing them.
     */
    public String remark;
    public String title;
    public Integer businessType;
    public String businessId;
    public String insertTime;
    public String content;
    public Object userId;
    public Integer status;
    public Integer readFlag;
}
