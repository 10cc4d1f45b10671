/*
 * Plain holder of two count/type pairs stored as primitive ints that default to 0, with no
 * behaviour.
 */
package com.tortevex.mm.home.model.bean;

public class SpecRegwaterCountBean {
    public int fiveDocCount;
    public int fiveDocType;
    public int oneDocCount;
    public int oneDocType;
}
