/*
 * Plain member record with no behaviour and no parcelling. Its boxed Integer fields can stay null,
 * and birthday is typed as Object, so nothing here fixes its format.
 */
package com.tortevex.mm.home.model.bean;

public class UserMemberBean {

    public Integer memberSn;
    public String userId;
    public String memberName;
    public String phone;
    public String cardNo;
    public Integer sex;
    public Integer age;
    public String zwSex;
    public Object birthday;
    public Integer isDefault;
    public String insertTime;
    public Integer status;
    public String lastModify;
}
