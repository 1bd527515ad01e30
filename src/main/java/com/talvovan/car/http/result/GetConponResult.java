/*
 * Carries one response of status fields plus a list of coupon beans. Each bean holds a name, type,
 * rule, use dates, price, pay type and two ids, all as strings. No logic is applied to any value.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class GetConponResult {

    /**
     * SumNumber and State default to 0, and Success defaults to false, until set. SumNumber is not
     * tied to the size of Data.
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    private List<DataBean> Data;

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int sumNumber) {
        SumNumber = sumNumber;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * The parameter shares the field's name, so this.Data is required; a bare Data = Data would
     * leave the field null.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Every field starts as null. Each setter here uses this. because its parameter is named
     * exactly like its field.
     */
    public static class DataBean {

        private String CouponName;
        private String CouponType;
        private String CouponRule;
        /**
         * UseStartDate and UseEndDate are raw strings with no parsing or ordering check here, so
         * nothing stops an end date earlier than the start. Date comparisons belong to the caller.
         */
        private String UseStartDate;
        private String UseEndDate;
        /**
         * CouponPrice is text, so applying it to an amount needs parsing and a null guard.
         */
        private String CouponPrice;
        private String CouponPayType;
        /**
         * ID and CouponID are separate fields; setting one does not set the other.
         */
        private String ID;
        private String CouponID;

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

        public String getCouponPayType() {
            return CouponPayType;
        }

        public void setCouponPayType(String CouponPayType) {
            this.CouponPayType = CouponPayType;
        }
    }
}
