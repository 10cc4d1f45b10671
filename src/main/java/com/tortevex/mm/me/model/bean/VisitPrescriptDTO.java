package com.tortevex.mm.me.model.bean;

/**
 * A prescription written at a visit, as listed for the doctor. Fees are in fen.
 */
public class VisitPrescriptDTO {
    public Integer id;
    public String memberName;
    public String phone;
    public int visitFee;
    public int consultationFee;
    public String insertTime;

    @Override
    public String toString() {
        return "VisitPrescriptDTO{" +
                "id=" + id +
                ", memberName='" + memberName + '\'' +
                ", phone='" + phone + '\'' +
                ", visitFee=" + visitFee +
                ", consultationFee=" + consultationFee +
                ", insertTime='" + insertTime + '\'' +
                '}';
    }
}
