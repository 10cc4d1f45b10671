package com.tortevex.mm.me.model.bean;

/**
 * One line of the promotion income: incomeType 1 a reward for an invited user's visit, 2 a
 * withdrawal. income is in fen.
 */
public class IncomeLogDTO {
    public int incomeType;
    public int income;
    public String inviteeUserMobile;
    public String insertTime;

    @Override
    public String toString() {
        return "IncomeLogDTO{" +
                "incomeType=" + incomeType +
                ", income=" + income +
                ", inviteeUserMobile='" + inviteeUserMobile + '\'' +
                ", insertTime='" + insertTime + '\'' +
                '}';
    }
}
