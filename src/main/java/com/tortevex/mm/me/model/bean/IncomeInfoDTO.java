package com.tortevex.mm.me.model.bean;

/**
 * Promotion income totals, in fen: all earned and already withdrawn.
 */
public class IncomeInfoDTO {
    public int totalIncome;
    public int withdrawalIncome;
}
