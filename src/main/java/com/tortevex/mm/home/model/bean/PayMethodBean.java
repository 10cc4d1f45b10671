/*
 * Plain holder for a payment method's id, name and Integer code, with no behaviour.
 */
package com.tortevex.mm.home.model.bean;

public class PayMethodBean {

    public String payMethodId;
    public String payMethodName;
    public Integer payMethodCode;
}
