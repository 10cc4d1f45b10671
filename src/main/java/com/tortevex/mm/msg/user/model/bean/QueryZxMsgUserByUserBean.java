/*
 * Holds the three values, serviceUserId, serviceHuanxinUserId and phone, that queryZxMsgByUser
 * returns.
 */
package com.tortevex.mm.msg.user.model.bean;

/**
 * Description： <业主对应的接诊人bean>
 */
public class QueryZxMsgUserByUserBean {
    public String serviceUserId;
    public String serviceHuanxinUserId;
    public String phone;
}
