/*
 * Plain holder of four nullable Integer fields, with no behavior.
 */
package com.tortevex.mm.home.model.bean;

public class VipInfoBean {

    /**
     * regwaterNum : 12
     * regwaterType : 2
     * quota : 11
     * vip : 1
     */

    public Integer regwaterNum;
    public Integer regwaterType;
    public Integer quota;
    public Integer vip;
}
