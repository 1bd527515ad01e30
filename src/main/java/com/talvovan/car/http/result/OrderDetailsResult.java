/*
 * Models a response carrying one order in full detail: the common count, success flag, message and
 * int state, plus a single DataBean in Data rather than a list. Every accessor reads or writes its
 * field directly, so the object holds exactly what was last set and does no parsing or checks.
 * DataBean gathers the order's identifiers, three car type names, image, times, amounts, payment
 * types and coupon fields, all as strings, so any arithmetic or date handling falls to the caller.
 */
package com.talvovan.car.http.result;

public class OrderDetailsResult {

    /**
     * These four envelope fields repeat the names and types used in the other result classes here.
     * The class shares no supertype with Result, so generic handling must treat each class on its
     * own.
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * A single object, not a list. It is null until setData runs, and getData returns that same
     * instance, so edits through it change this holder.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    /**
     * Static nested class with only the default constructor, so every field starts null until its
     * setter is called.
     */
    public static class DataBean {

        /**
         * ID and CarID are strings here, while MyUserResult uses an int Uid and PhoneLoginResult
         * an int ID. Matching must therefore be a string comparison, e.g. "12".equals(id) rather
         * than ==, which compares references.
         */
        private String ID;
        private String CarID;
        private String CarType1Name;
        private String CarType2Name;
        private String CarType3Name;
        private String MasterGraph;
        private String Remark;
        private String OrderTime;
        /**
         * State inside DataBean is a String, while the outer State is an int. The two getState
         * methods share a name but not a type, so a value like 2 must be compared as "2" here.
         */
        private String State;
        private String OrderNo;
        private String CarOrderNoS;
        /**
         * Deposit through MonthlySupply are kept as text. To add, say, Deposit "500" and CPrice
         * "1000", a caller must parse both first, and a null or non-numeric string makes that
         * parse throw.
         */
        private String Deposit;
        private String CPrice;
        /**
         * CState is a field of its own, independent of State, so setting one leaves the other
         * unchanged.
         */
        private String CState;
        private String YGRemarks;
        private String DownPayments;
        private String PeriodsNumber;
        private String GuidePrice;
        private String RefundPrice;
        /**
         * PayTime and CPayTime, like OrderTime, are plain strings with no format enforced here, so
         * ordering them by time needs parsing by the caller.
         */
        private String PayTime;
        private String CPayTime;
        private String PayType;
        private String CPayType;
        private String MonthlySupply;
        private String CarColor;
        /**
         * IsAgree is a string, not a boolean, so checking it means comparing text. It is null
         * whenever it was never set.
         */
        private String IsAgree;
        /**
         * SFCouponPrice is also text, so code combining it with other amounts must parse it like
         * the fields above.
         */
        private String SFCouponPrice;
        private String SFCouponUserID;

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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

        public String getCarType1Name() {
            return CarType1Name;
        }

        public void setCarType1Name(String CarType1Name) {
            this.CarType1Name = CarType1Name;
        }

        public String getCarType2Name() {
            return CarType2Name;
        }

        public void setCarType2Name(String CarType2Name) {
            this.CarType2Name = CarType2Name;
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

        public String getCState() {
            return CState;
        }

        public void setCState(String CState) {
            this.CState = CState;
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

        public String getDownPayments() {
            return DownPayments;
        }

        public void setDownPayments(String DownPayments) {
            this.DownPayments = DownPayments;
        }

        public String getPeriodsNumber() {
            return PeriodsNumber;
        }

        public void setPeriodsNumber(String PeriodsNumber) {
            this.PeriodsNumber = PeriodsNumber;
        }

        public String getMonthlySupply() {
            return MonthlySupply;
        }

        public void setMonthlySupply(String MonthlySupply) {
            this.MonthlySupply = MonthlySupply;
        }

        public String getCarColor() {
            return CarColor;
        }

        public void setCarColor(String CarColor) {
            this.CarColor = CarColor;
        }

        public String getGuidePrice() {
            return GuidePrice;
        }

        public void setGuidePrice(String GuidePrice) {
            this.GuidePrice = GuidePrice;
        }

        public String getRefundPrice() {
            return RefundPrice;
        }

        public void setRefundPrice(String RefundPrice) {
            this.RefundPrice = RefundPrice;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public String getCPayTime() {
            return CPayTime;
        }

        public void setCPayTime(String CPayTime) {
            this.CPayTime = CPayTime;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getCPayType() {
            return CPayType;
        }

        public void setCPayType(String CPayType) {
            this.CPayType = CPayType;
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
