/*
 * Response envelope carrying a message, an int state and one DataBean with the five string fields
 * IDCardFrontSide, IDCardNegativeSide, DriveLicense, DriveLicense2 and BankCard. It has no Success
 * or SumNumber field, so there is no isSuccess() to call, and getState() and getMessage() are the
 * only outcome fields. Accessors store and return values unchanged.
 */
package com.talvovan.car.http.result;

public class ZiliaoResult {

    private String Message;
    private int State;
    /**
     * Null until setData runs; getData returns that same instance.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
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
     * Static nested class in which every field starts null and none is checked.
     */
    public static class DataBean {

        private String IDCardFrontSide;
        private String IDCardNegativeSide;
        private String DriveLicense;
        /**
         * DriveLicense2 is a field of its own, so setting DriveLicense leaves it unchanged.
         */
        private String DriveLicense2;
        private String BankCard;

        public String getDriveLicense2() {
            return DriveLicense2;
        }

        public void setDriveLicense2(String DriveLicense2) {
            this.DriveLicense2 = DriveLicense2;
        }

        public String getIDCardFrontSide() {
            return IDCardFrontSide;
        }

        public void setIDCardFrontSide(String IDCardFrontSide) {
            this.IDCardFrontSide = IDCardFrontSide;
        }

        public String getIDCardNegativeSide() {
            return IDCardNegativeSide;
        }

        public void setIDCardNegativeSide(String IDCardNegativeSide) {
            this.IDCardNegativeSide = IDCardNegativeSide;
        }

        public String getDriveLicense() {
            return DriveLicense;
        }

        public void setDriveLicense(String DriveLicense) {
            this.DriveLicense = DriveLicense;
        }

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String BankCard) {
            this.BankCard = BankCard;
        }
    }
}
