package com.tortevex.mm.home.model.bean;

import java.io.Serializable;

/**
 * @function 名医特需
 */
public class BookServiceBean implements Serializable {
    /**
     * Serializable, so the whole object can go into an Intent extra or Bundle.
     */
    public Integer doctorUid;//Int	Y	医生uid
    public Integer tranType;//Int	N	交易类型：0在线咨询,1招募,2上门,3高干门诊(选填，默认0为线上咨询)
    public String tranMessage;//String	Y	交易留言
    public String regOrderId;//String	N	交易订单id
}
