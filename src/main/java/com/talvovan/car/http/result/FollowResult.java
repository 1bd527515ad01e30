/*
 * Carries one response of status fields plus a list of entries. Each entry is a DataBean of string
 * values covering car type, brand, payment terms, stock and a favorite count. Setters store what
 * they are given and getters return it, so the class adds no logic, defaults or checks. Its
 * DataBean shares many field names with the one in CarListResult but is a distinct class, and no
 * conversion between the two exists here.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class FollowResult {

    /**
     * Zero until set and independent of Data.size().
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Null, not empty, until setData runs.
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
     * Returns the stored list itself, so changes a caller makes to it alter this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * A separate type from CarListResult.DataBean even where the field names match. Moving values
     * between the two means copying them field by field, since neither class offers a conversion.
     */
    public static class DataBean {
        /**
         * ID and CarID are independent fields, and an entry can carry one without the other.
         * Nothing here checks whether they refer to the same record.
         */
        private String ID;
        private String CarID;
        private String CarType2;
        private String CarType2Name;
        private String CarType3;
        private String CarType3Name;
        /**
         * The brand and car type IDs sit beside their Name fields, with no code keeping each pair
         * in step.
         */
        private String BrandID;
        private String BrandName;
        private String DownPayments;
        /**
         * Stock is text like every other value here, so a check such as "in stock" needs parsing
         * and a null guard.
         */
        private String Stock;
        private String MasterGraph;
        private String GuidePrice;
        private String PeriodsNumber;
        private String MonthlySupply;
        private String DownPaymentsPercentage;
        private String CarLabels;
        /**
         * A String count. Incrementing it locally needs parsing and writing the result back
         * through setFavoriteSumNum, and the outer SumNumber is not updated with it.
         */
        private String FavoriteSumNum;

        public String getID() {
            return ID;
        }

        /**
         * this. separates the field from the same-named parameter; a bare ID = ID would leave the
         * field null.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCarID() {
            return CarID;
        }

        public void setCarID(String carID) {
            CarID = carID;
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

        public String getFavoriteSumNum() {
            return FavoriteSumNum;
        }

        public void setFavoriteSumNum(String favoriteSumNum) {
            FavoriteSumNum = favoriteSumNum;
        }
    }
}
