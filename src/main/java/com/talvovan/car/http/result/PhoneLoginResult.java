/*
 * Models a login response carrying one user profile: the common count, success flag, message and
 * int state, plus a single DataBean in Data. Accessors store and return values unchanged, with no
 * checks. The profile keeps ID as an int and every other attribute as a string, including the
 * count fields CouponNum, FavoriteCarNum, XDJNum and YYNum.
 */
package com.talvovan.car.http.result;

public class PhoneLoginResult {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Data is null until setData runs, so a chain such as getData().getID() before then throws
     * NullPointerException.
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
     * Static nested class. Its fields default to null, except ID, which defaults to 0.
     */
    public static class DataBean {

        /**
         * An int id, unlike the string ID fields in the order classes. Matching it against those
         * needs a conversion such as String.valueOf(id).
         */
        private int ID;
        private String UAccount;
        private String UNickName;
        private String HeadSculpture;
        /**
         * USex, UBirthday and ULevel are free text, with no format or range enforced here.
         */
        private String USex;
        private String UBirthday;
        private String UEmail;
        private String UWeixin;
        private String UQQ;
        private String ULevel;
        private String RegisterTime;
        /**
         * The counts are strings, so a value such as "3" must be parsed before arithmetic, and a
         * null one must be handled before parsing.
         */
        private String CouponNum;
        private String FavoriteCarNum;
        private String XDJNum;
        private String YYNum;
        private String Erweima;
        /**
         * IsHehuoren is text rather than a boolean, so a flag check compares strings and must
         * allow for null.
         */
        private String IsHehuoren;

        public String getIsHehuoren() {
            return IsHehuoren;
        }

        public void setIsHehuoren(String IsHehuoren) {
            this.IsHehuoren = IsHehuoren;
        }

        public String getErweima() {
            return Erweima;
        }

        public void setErweima(String Erweima) {
            this.Erweima = Erweima;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUAccount() {
            return UAccount;
        }

        public void setUAccount(String UAccount) {
            this.UAccount = UAccount;
        }

        public String getUNickName() {
            return UNickName;
        }

        public void setUNickName(String UNickName) {
            this.UNickName = UNickName;
        }

        public String getHeadSculpture() {
            return HeadSculpture;
        }

        public void setHeadSculpture(String HeadSculpture) {
            this.HeadSculpture = HeadSculpture;
        }

        public String getUSex() {
            return USex;
        }

        public void setUSex(String USex) {
            this.USex = USex;
        }

        public String getUBirthday() {
            return UBirthday;
        }

        public void setUBirthday(String UBirthday) {
            this.UBirthday = UBirthday;
        }

        public String getUEmail() {
            return UEmail;
        }

        public void setUEmail(String UEmail) {
            this.UEmail = UEmail;
        }

        public String getUWeixin() {
            return UWeixin;
        }

        public void setUWeixin(String UWeixin) {
            this.UWeixin = UWeixin;
        }

        public String getUQQ() {
            return UQQ;
        }

        public void setUQQ(String UQQ) {
            this.UQQ = UQQ;
        }

        public String getULevel() {
            return ULevel;
        }

        public void setULevel(String ULevel) {
            this.ULevel = ULevel;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }

        public String getCouponNum() {
            return CouponNum;
        }

        public void setCouponNum(String CouponNum) {
            this.CouponNum = CouponNum;
        }

        public String getFavoriteCarNum() {
            return FavoriteCarNum;
        }

        public void setFavoriteCarNum(String FavoriteCarNum) {
            this.FavoriteCarNum = FavoriteCarNum;
        }

        public String getXDJNum() {
            return XDJNum;
        }

        public void setXDJNum(String XDJNum) {
            this.XDJNum = XDJNum;
        }

        public String getYYNum() {
            return YYNum;
        }

        public void setYYNum(String YYNum) {
            this.YYNum = YYNum;
        }
    }
}
