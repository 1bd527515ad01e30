/*
 * Models a response whose payload is a list of car listings: the common count, success flag,
 * message and int state, plus Data as a list of DataBean. Accessors pass values through as given.
 * Each DataBean holds identifiers, brand fields, two car type names, an image, and the price, down
 * payment, period and monthly fields, all as strings, so any arithmetic over them starts with
 * parsing.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class SeekResult {

    /**
     * SumNumber is set on its own and is not derived from Data, so it can differ from the list
     * size.
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Data is null until setData runs, and the getter returns the stored list itself rather than a
     * copy.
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
     * Static nested class in which every field is a String that starts null.
     */
    public static class DataBean {

        private String ID;
        private String CarID;
        /**
         * A String State, unlike the int State of the outer class.
         */
        private String State;
        private String CarType2Name;
        private String CarType3Name;
        /**
         * BrandID and BrandName are independent fields, so setting one never fills in the other.
         */
        private String BrandID;
        private String BrandName;
        /**
         * DownPayments, GuidePrice, PeriodsNumber and MonthlySupply are text. A caller
         * multiplying, for example, PeriodsNumber "12" by MonthlySupply "2000" must parse both
         * first, and null or non-numeric text makes the parse throw.
         */
        private String DownPayments;
        private String MasterGraph;
        private String GuidePrice;
        private String PeriodsNumber;
        private String MonthlySupply;
        /**
         * CreateTime is a string with no format enforced here.
         */
        private String CreateTime;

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

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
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

        public String getBrandID() {
            return BrandID;
        }

        public void setBrandID(String BrandID) {
            this.BrandID = BrandID;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getDownPayments() {
            return DownPayments;
        }

        public void setDownPayments(String DownPayments) {
            this.DownPayments = DownPayments;
        }

        public String getMasterGraph() {
            return MasterGraph;
        }

        public void setMasterGraph(String MasterGraph) {
            this.MasterGraph = MasterGraph;
        }

        public String getGuidePrice() {
            return GuidePrice;
        }

        public void setGuidePrice(String GuidePrice) {
            this.GuidePrice = GuidePrice;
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

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
