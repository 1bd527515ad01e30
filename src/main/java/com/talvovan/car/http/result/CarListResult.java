/*
 * Holds one response made of a status part and a list of car entries. The outer object carries a
 * count, a success flag, a message and a numeric state. Each element of its list is a DataBean of
 * string-valued car attributes. Nothing here fills, checks or interprets any value: every setter
 * stores its argument as given and every getter returns the stored value. The status fields and
 * the list are independent, so a caller should check the flag or the state before walking the
 * list.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class CarListResult {

    /**
     * Kept apart from Data, and no code here links it to Data.size(), so the two can disagree (for
     * example 20 next to a list of 10 entries). It is 0 until set.
     */
    private int SumNumber;
    /**
     * A primitive boolean, so it reads false until setSuccess is called. An object that was never
     * filled therefore looks like a failed response, not an empty one.
     */
    private boolean Success;
    private String Message;
    /**
     * A plain int with no check and no named constants here, so any value is accepted. It starts
     * at 0, which cannot be told apart from a state explicitly set to 0.
     */
    private int State;
    /**
     * Null until setData is called, not an empty list, so callers that iterate it must handle
     * null.
     */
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

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this object's contents. It returns null if nothing was set.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getData. Null is accepted.
     */
    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Static nested, so instances can be created without an outer CarListResult. Each instance
     * describes a single car entry and shares no state with the outer object or with other
     * entries.
     */
    public static class DataBean {

        /**
         * Every attribute, including prices, payments, counts and the Is flags, is a String. No
         * conversion happens here, so the caller must parse any value used as a number or a
         * yes/no, and any field never set is null.
         */
        private String CarLabels;
        private String CarPrice;
        private String CouponName;
        private String DepositActivity;
        private String Deposit;
        private String MonthlySupply;
        private String PeriodsNumber;
        private String DownPaymentsPercentage;
        private String DownPayments;
        /**
         * Each ID and its Name partner (BrandID/BrandName, CarType2/CarType2Name,
         * CarType3/CarType3Name) are separate fields with separate setters. Nothing keeps a pair
         * consistent, so setting one leaves the other unchanged.
         */
        private String BrandID;
        private String BrandName;
        private String CarType2;
        private String CarType2Name;
        private String CarType3;
        private String CarType3Name;
        private String GuidePrice;
        private String ID;
        private String Stock;
        private String MasterGraph;
        private String PreferentialAmount;
        private String SalesVolume;
        private String Pic;
        /**
         * These flags are Strings, not booleans, and this class defines no accepted values.
         * Comparisons must match the stored text exactly, and null is distinct from every text
         * value.
         */
        private String IsZeroFive;
        private String IsLowPrice;
        private String IsOneMoney;
        private String IsNewEnergy;
        private String IsSecond;
        private String IsHot;
        private String IcoPic;
        private String CarColor;
        private String UserCouponID;

        public String getID() {
            return ID;
        }

        /**
         * The parameter has the same name as the field, so this. is required; without it the
         * parameter would be assigned to itself and ID would stay null. The other setters take a
         * lower-case parameter, so a bare field name already refers to the field.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCarType2() {
            return CarType2;
        }

        public void setCarType2(String carType2) {
            CarType2 = carType2;
        }

        public String getCarType2Name() {
            return CarType2Name;
        }

        public void setCarType2Name(String carType2Name) {
            CarType2Name = carType2Name;
        }

        public String getCarType3() {
            return CarType3;
        }

        public void setCarType3(String carType3) {
            CarType3 = carType3;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public void setCarType3Name(String carType3Name) {
            CarType3Name = carType3Name;
        }

        public String getBrandID() {
            return BrandID;
        }

        public void setBrandID(String brandID) {
            BrandID = brandID;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        /**
         * Getters and setters appear in a different order from the field declarations and pair
         * with them only by name. A new field needs both methods added by hand.
         */
        public String getDownPayments() {
            return DownPayments;
        }

        public void setDownPayments(String downPayments) {
            DownPayments = downPayments;
        }

        public String getStock() {
            return Stock;
        }

        public void setStock(String stock) {
            Stock = stock;
        }

        public String getMasterGraph() {
            return MasterGraph;
        }

        public void setMasterGraph(String masterGraph) {
            MasterGraph = masterGraph;
        }

        public String getGuidePrice() {
            return GuidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            GuidePrice = guidePrice;
        }

        public String getPeriodsNumber() {
            return PeriodsNumber;
        }

        public void setPeriodsNumber(String periodsNumber) {
            PeriodsNumber = periodsNumber;
        }

        public String getMonthlySupply() {
            return MonthlySupply;
        }

        public void setMonthlySupply(String monthlySupply) {
            MonthlySupply = monthlySupply;
        }

        public String getDownPaymentsPercentage() {
            return DownPaymentsPercentage;
        }

        public void setDownPaymentsPercentage(String downPaymentsPercentage) {
            DownPaymentsPercentage = downPaymentsPercentage;
        }

        public String getCarLabels() {
            return CarLabels;
        }

        public void setCarLabels(String carLabels) {
            CarLabels = carLabels;
        }

        public String getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            SalesVolume = salesVolume;
        }

        public String getDeposit() {
            return Deposit;
        }

        public void setDeposit(String deposit) {
            Deposit = deposit;
        }

        public String getPreferentialAmount() {
            return PreferentialAmount;
        }

        public void setPreferentialAmount(String preferentialAmount) {
            PreferentialAmount = preferentialAmount;
        }

        public String getPic() {
            return Pic;
        }

        public void setPic(String pic) {
            Pic = pic;
        }

        /**
         * CarPrice, GuidePrice and PreferentialAmount are stored as separate strings. No price is
         * derived from another here, so any difference or discount must be computed by the caller
         * after parsing.
         */
        public String getCarPrice() {
            return CarPrice;
        }

        public void setCarPrice(String carPrice) {
            CarPrice = carPrice;
        }

        public String getDepositActivity() {
            return DepositActivity;
        }

        public void setDepositActivity(String depositActivity) {
            DepositActivity = depositActivity;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String couponName) {
            CouponName = couponName;
        }

        public String getUserCouponID() {
            return UserCouponID;
        }

        public void setUserCouponID(String userCouponID) {
            UserCouponID = userCouponID;
        }

        public String getIsZeroFive() {
            return IsZeroFive;
        }

        public void setIsZeroFive(String isZeroFive) {
            IsZeroFive = isZeroFive;
        }

        public String getIsLowPrice() {
            return IsLowPrice;
        }

        public void setIsLowPrice(String isLowPrice) {
            IsLowPrice = isLowPrice;
        }

        public String getIsOneMoney() {
            return IsOneMoney;
        }

        public void setIsOneMoney(String isOneMoney) {
            IsOneMoney = isOneMoney;
        }

        public String getIsNewEnergy() {
            return IsNewEnergy;
        }

        public void setIsNewEnergy(String isNewEnergy) {
            IsNewEnergy = isNewEnergy;
        }

        public String getIsSecond() {
            return IsSecond;
        }

        public void setIsSecond(String isSecond) {
            IsSecond = isSecond;
        }

        public String getIsHot() {
            return IsHot;
        }

        public void setIsHot(String isHot) {
            IsHot = isHot;
        }

        public String getIcoPic() {
            return IcoPic;
        }

        public void setIcoPic(String icoPic) {
            IcoPic = icoPic;
        }

        /**
         * Like the other string accessors, this returns null for an entry whose color was never
         * set.
         */
        public String getCarColor() {
            return CarColor;
        }

        public void setCarColor(String carColor) {
            CarColor = carColor;
        }
    }
}
