/*
 * Wraps a list of coupons in the same count, success flag, message text and int state as the other
 * results. Each coupon holds only Strings, including its price, its start and end dates and two
 * flags, so readers parse or compare text themselves. Nothing here checks that the start date
 * comes before the end date or that the flags agree with each other.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class MyConponResult {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * A List, null until setData runs; the getter returns the stored list, so edits through it
     * change this result.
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

    public static class DataBean {

        private String ID;
        private String CouponID;
        private String CouponName;
        private String CouponType;
        private String CouponRule;
        /**
         * UseStartDate and UseEndDate are text; comparing them as Strings matches date order only
         * when both share one fixed-width format, and nothing here enforces that.
         */
        private String UseStartDate;
        private String UseEndDate;
        /**
         * A String price; arithmetic needs parsing, e.g. new BigDecimal("20.50") gives 20.50,
         * while null or "20,50" throws NumberFormatException.
         */
        private String CouponPrice;
        /**
         * IsUsed and IsGq are String flags set independently; nothing here keeps them consistent,
         * so a reader that needs both must check each one.
         */
        private String IsUsed;
        private String IsGq;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCouponID() {
            return CouponID;
        }

        public void setCouponID(String CouponID) {
            this.CouponID = CouponID;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public String getCouponType() {
            return CouponType;
        }

        public void setCouponType(String CouponType) {
            this.CouponType = CouponType;
        }

        public String getCouponRule() {
            return CouponRule;
        }

        public void setCouponRule(String CouponRule) {
            this.CouponRule = CouponRule;
        }

        public String getUseStartDate() {
            return UseStartDate;
        }

        public void setUseStartDate(String UseStartDate) {
            this.UseStartDate = UseStartDate;
        }

        public String getUseEndDate() {
            return UseEndDate;
        }

        public void setUseEndDate(String UseEndDate) {
            this.UseEndDate = UseEndDate;
        }

        public String getCouponPrice() {
            return CouponPrice;
        }

        public void setCouponPrice(String CouponPrice) {
            this.CouponPrice = CouponPrice;
        }

        public String getIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(String IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getIsGq() {
            return IsGq;
        }

        public void setIsGq(String IsGq) {
            this.IsGq = IsGq;
        }
    }
}
