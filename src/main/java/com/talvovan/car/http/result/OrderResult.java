/*
 * Models a response whose payload is a list of order summaries: the shared count, success flag,
 * message and int state, plus Data as a list of DataBean. Each accessor passes the value straight
 * through, with no checks or copies. DataBean overlaps with the detailed record in
 * OrderDetailsResult but is a separate class with its own fields, such as IsKf, CarPrice,
 * DepositActivity, UserCouponID and TuikuanState. It also lacks others, such as the payment time
 * and type fields, so neither can be assigned to the other.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class OrderResult {

    /**
     * SumNumber is set independently of Data, so nothing here keeps it equal to Data.size().
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Data is null until setData runs. getData returns that same list, so adding or removing
     * through it changes this holder.
     */
    private List<DataBean> Data;

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested class with only the default constructor, so every field starts null.
     */
    public static class DataBean {

        private String ID;
        private String CarID;
        private String CarType3Name;
        private String MasterGraph;
        private String OrderTime;
        /**
         * A String state, unlike the int State of the enclosing class.
         */
        private String State;
        private String OrderNo;
        private String CarOrderNoS;
        private String Deposit;
        private String CPrice;
        private String YGRemarks;
        /**
         * IsKf, like IsAgree, is text rather than a boolean, so tests must compare strings and
         * allow for null.
         */
        private String IsKf;
        /**
         * CarPrice, Deposit and CPrice are strings, so summing them needs parsing first.
         */
        private String CarPrice;
        private String DepositActivity;
        private String UserCouponID;
        private String IsAgree;
        private String SFCouponPrice;
        private String SFCouponUserID;
        private String Remark;
        /**
         * TuikuanState is separate from State, so setting one does not affect the other.
         */
        private String TuikuanState;

        public String getTuikuanState() {
            return TuikuanState;
        }

        /**
         * The parameter is lowercase, so the bare name on the left resolves to the field
         * TuikuanState and needs no this. prefix. Renaming the parameter to match the field would
         * turn this line into a self-assignment that leaves the field unchanged.
         */
        public void setTuikuanState(String tuikuanState) {
            TuikuanState = tuikuanState;
        }

        public String getRemark() {
            return Remark;
        }

        /**
         * Same pattern as setTuikuanState: a lowercase parameter is assigned to the capitalised
         * field without this.
         */
        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCarID() {
            return CarID;
        }

        public void setCarID(String CarID) {
            this.CarID = CarID;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public void setCarType3Name(String CarType3Name) {
            this.CarType3Name = CarType3Name;
        }

        public String getMasterGraph() {
            return MasterGraph;
        }

        public void setMasterGraph(String MasterGraph) {
            this.MasterGraph = MasterGraph;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String OrderTime) {
            this.OrderTime = OrderTime;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getDeposit() {
            return Deposit;
        }

        public void setDeposit(String Deposit) {
            this.Deposit = Deposit;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getCarOrderNoS() {
            return CarOrderNoS;
        }

        public void setCarOrderNoS(String CarOrderNoS) {
            this.CarOrderNoS = CarOrderNoS;
        }

        public String getCPrice() {
            return CPrice;
        }

        public void setCPrice(String CPrice) {
            this.CPrice = CPrice;
        }

        public String getYGRemarks() {
            return YGRemarks;
        }

        public void setYGRemarks(String YGRemarks) {
            this.YGRemarks = YGRemarks;
        }

        public String getIsKf() {
            return IsKf;
        }

        public void setIsKf(String IsKf) {
            this.IsKf = IsKf;
        }

        public String getCarPrice() {
            return CarPrice;
        }

        public void setCarPrice(String CarPrice) {
            this.CarPrice = CarPrice;
        }

        public String getDepositActivity() {
            return DepositActivity;
        }

        public void setDepositActivity(String DepositActivity) {
            this.DepositActivity = DepositActivity;
        }

        public String getUserCouponID() {
            return UserCouponID;
        }

        public void setUserCouponID(String UserCouponID) {
            this.UserCouponID = UserCouponID;
        }

        public String getIsAgree() {
            return IsAgree;
        }

        public void setIsAgree(String IsAgree) {
            this.IsAgree = IsAgree;
        }

        public String getSFCouponPrice() {
            return SFCouponPrice;
        }

        public void setSFCouponPrice(String SFCouponPrice) {
            this.SFCouponPrice = SFCouponPrice;
        }

        public String getSFCouponUserID() {
            return SFCouponUserID;
        }

        public void setSFCouponUserID(String SFCouponUserID) {
            this.SFCouponUserID = SFCouponUserID;
        }
    }
}
