/*
 * Holds one result as nested mutable objects: a wrapper with a count, a success flag, a message,
 * an int state and one DataBean, and inside DataBean two Strings, an int flag and seven lists of
 * nested types for ads, brands, four car lists and articles. No method computes anything: each
 * getter returns the stored field and each setter replaces it, so whatever fills the object
 * decides every value. Until set, int fields read 0, the boolean reads false and every reference,
 * lists included, reads null, so readers must check before looping or dereferencing.
 */
package com.talvovan.car.http.result;

import java.util.List;

/**
 * The wrapper's fields are independent of one another and of the payload, and no constructor is
 * declared, so the implicit no-argument one leaves every field at its default until a setter runs.
 */
public class HomeDataResult {

    /**
     * A single object here, not a List as in the other result wrappers, so a reader reaches the
     * lists through getData() and must first check it for null.
     */
    private DataBean Data;
    /**
     * A plain int that no code here derives from or compares with any list in Data, so it can
     * differ from every list size; code that needs the number of shown items can take size() of
     * the list it shows.
     */
    private int SumNumber;
    /**
     * Success and State are stored separately and nothing here links them, so a caller that checks
     * only one learns nothing about the other; Success reads false until setSuccess runs.
     */
    private boolean Success;
    /**
     * Null until setMessage runs, so printing or measuring it needs a null check.
     */
    private String Message;
    private int State;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean show up
     * in this result too.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes this an
     * assignment to the field; without it the line assigns the parameter to itself and Data stays
     * null. Passing null is accepted and drops the whole payload.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Returns whatever int was last set, with no check against the lists.
     */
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

    /**
     * Any int is accepted, negatives included; no range is enforced here.
     */
    public void setState(int State) {
        this.State = State;
    }

    /**
     * Payload: two Strings, one int flag and seven lists, each of a different nested type. No
     * method reads one field to fill another, so each list is filled and read on its own.
     */
    public static class DataBean {
        /**
         * A single String, not a List, though it sits beside the list fields; it is returned
         * exactly as stored, and any splitting into parts is left to the reader.
         */
        private String IcoList;
        private String MkUrl;
        private List<AdModelBean> AdModel;
        private List<BrandModelBean> BrandModel;
        private List<CarsModel1Bean> CarsModel1;
        private List<CarsModel2Bean> CarsModel2;
        private List<CarsModel4Bean> CarsModel4;
        private List<CarsModel5Bean> CarsModel5;
        private List<ArticleListBean> ArticleList;
        /**
         * An int, unlike the String-typed flags of the nested beans, so it reads 0 when never set
         * and is tested by numeric comparison rather than equals.
         */
        private int IsUpdateIco;

        public int getIsUpdateIco() {
            return IsUpdateIco;
        }

        /**
         * The assignment works without this. only because the parameter starts with a lowercase
         * letter and so differs from the field; renaming the parameter to IsUpdateIco would make
         * the line assign the parameter to itself and leave the field at 0. setIcoList and
         * setMkUrl follow the same pattern.
         */
        public void setIsUpdateIco(int isUpdateIco) {
            IsUpdateIco = isUpdateIco;
        }

        public String getIcoList() {
            return IcoList;
        }

        public void setIcoList(String icoList) {
            IcoList = icoList;
        }

        public String getMkUrl() {
            return MkUrl;
        }

        public void setMkUrl(String mkUrl) {
            MkUrl = mkUrl;
        }

        /**
         * Returns the stored List instance, not a copy: adding or removing items through it
         * changes what every later call sees, and it is null until setAdModel runs.
         */
        public List<AdModelBean> getAdModel() {
            return AdModel;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * appear here as well.
         */
        public void setAdModel(List<AdModelBean> AdModel) {
            this.AdModel = AdModel;
        }

        public List<BrandModelBean> getBrandModel() {
            return BrandModel;
        }

        public void setBrandModel(List<BrandModelBean> BrandModel) {
            this.BrandModel = BrandModel;
        }

        /**
         * The four car lists are separate fields with separate element types; nothing here moves,
         * merges or copies entries between them, so each has to be read through its own getter.
         */
        public List<CarsModel1Bean> getCarsModel1() {
            return CarsModel1;
        }

        public void setCarsModel1(List<CarsModel1Bean> CarsModel1) {
            this.CarsModel1 = CarsModel1;
        }

        public List<CarsModel2Bean> getCarsModel2() {
            return CarsModel2;
        }

        public void setCarsModel2(List<CarsModel2Bean> CarsModel2) {
            this.CarsModel2 = CarsModel2;
        }

        public List<CarsModel4Bean> getCarsModel4() {
            return CarsModel4;
        }

        public void setCarsModel4(List<CarsModel4Bean> CarsModel4) {
            this.CarsModel4 = CarsModel4;
        }

        /**
         * Elements of this list carry one field, CarLabels, that the other three car lists lack.
         */
        public List<CarsModel5Bean> getCarsModel5() {
            return CarsModel5;
        }

        public void setCarsModel5(List<CarsModel5Bean> CarsModel5) {
            this.CarsModel5 = CarsModel5;
        }


        /**
         * Null until setArticleList runs; an empty list and a missing list are different states
         * here, and a loop over the result needs the null check either way.
         */
        public List<ArticleListBean> getArticleList() {
            return ArticleList;
        }

        public void setArticleList(List<ArticleListBean> ArticleList) {
            this.ArticleList = ArticleList;
        }

        /**
         * Every field is a String, including ones used as counts or order such as Clicks and
         * OrderByNum, so arithmetic or numeric sorting needs parsing first: Integer.parseInt("12")
         * gives 12, while parseInt on null or "12a" throws NumberFormatException.
         */
        public static class AdModelBean {

            /**
             * Declared apart from the other fields; its setter relies on a lowercase parameter
             * name, like setIsUpdateIco.
             */
            private String CarId;



            private String ID;
            private String AdName;
            private String AdPic;
            private String AdUrl;
            private String AdContent;
            private String CreateUid;
            /**
             * Kept as text; nothing here parses it into a date, so ordering by it compares
             * characters, not times.
             */
            private String CreateTime;
            /**
             * Sorting by this String directly is character-by-character: "10" comes before "9",
             * because '1' sorts before '9'. Parse to int first for numeric order.
             */
            private String OrderByNum;
            /**
             * A String flag, not a boolean, so a test compares text; calling equals on a constant
             * with this as the argument returns false for null, whereas calling equals on a null
             * field throws NullPointerException.
             */
            private String IsRecommend;
            private String Clicks;

            public String getCarId() {
                return CarId;
            }

            /**
             * The lowercase parameter differs from the field name, which is why the assignment
             * needs no this. prefix.
             */
            public void setCarId(String carId) {
                CarId = carId;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getAdName() {
                return AdName;
            }

            public void setAdName(String AdName) {
                this.AdName = AdName;
            }

            public String getAdPic() {
                return AdPic;
            }

            public void setAdPic(String AdPic) {
                this.AdPic = AdPic;
            }

            public String getAdUrl() {
                return AdUrl;
            }

            public void setAdUrl(String AdUrl) {
                this.AdUrl = AdUrl;
            }

            public String getAdContent() {
                return AdContent;
            }

            public void setAdContent(String AdContent) {
                this.AdContent = AdContent;
            }

            public String getCreateUid() {
                return CreateUid;
            }

            public void setCreateUid(String CreateUid) {
                this.CreateUid = CreateUid;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getOrderByNum() {
                return OrderByNum;
            }

            public void setOrderByNum(String OrderByNum) {
                this.OrderByNum = OrderByNum;
            }

            public String getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(String IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            /**
             * Returns the text as stored; adding one requires parsing, incrementing and formatting
             * back, e.g. "41" to 41 to 42 to "42".
             */
            public String getClicks() {
                return Clicks;
            }

            public void setClicks(String Clicks) {
                this.Clicks = Clicks;
            }
        }

        /**
         * Has the same ID, CreateTime, CreateUid and IsRecommend fields as AdModelBean but shares
         * no supertype with it, so code written for one class does not accept the other.
         */
        public static class BrandModelBean {

            private String ID;
            private String BrandName;
            private String CreateTime;
            private String CreateUid;
            private String IsRecommend;
            private String PicUrl;
            /**
             * A plain String; nothing here groups or sorts brands by it, so any alphabetical
             * grouping is done by whoever reads the list.
             */
            private String AlphabeticalOrdering;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCreateUid() {
                return CreateUid;
            }

            public void setCreateUid(String CreateUid) {
                this.CreateUid = CreateUid;
            }

            public String getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(String IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            /**
             * Returned exactly as set; nothing here checks that it is a well-formed address.
             */
            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String PicUrl) {
                this.PicUrl = PicUrl;
            }

            public String getAlphabeticalOrdering() {
                return AlphabeticalOrdering;
            }

            public void setAlphabeticalOrdering(String AlphabeticalOrdering) {
                this.AlphabeticalOrdering = AlphabeticalOrdering;
            }
        }

        /** What a car tile of HomeCarHotAdapter shows; CarsModel1Bean and CarsModel4Bean both have it. */
        public interface CarTile {
            /**
             * Each method matches a getter of CarsModel1Bean and CarsModel4Bean in name and return
             * type, so their ordinary getters satisfy the interface with no extra code; renaming
             * or retyping one of those getters in either bean breaks compilation.
             */
            String getMasterGraph();

            String getIcoPic();

            String getBrandName();

            String getCarType2Name();

            /**
             * Typed String through the interface as well, so a tile shows the value as text, and
             * any arithmetic on it needs parsing.
             */
            String getDownPayments();

            String getMonthlySupply();
        }

        /**
         * One of four car types with the same 16 fields; this one and CarsModel4Bean are the only
         * ones that implement CarTile, so only their instances can be passed where a CarTile is
         * expected.
         */
        public static class CarsModel1Bean implements CarTile {

            private String ID;
            private String CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private String BrandID;
            private String BrandName;
            private String BrandLogo;
            /**
             * DownPayments, Stock, GuidePrice, PeriodsNumber, MonthlySupply and PreferentialAmount
             * are all Strings, so comparing prices as text misorders them ("1000" sorts before
             * "999"); parse before comparing or summing.
             */
            private String DownPayments;
            private String Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private String MonthlySupply;
            private String PreferentialAmount;
            /**
             * A String flag like the others; tests on it compare text, and a null value must be
             * allowed for since it is null until set.
             */
            private String IsZeroFive;
            private String IcoPic;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCarType2() {
                return CarType2;
            }

            public void setCarType2(String CarType2) {
                this.CarType2 = CarType2;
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

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public String getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(String DownPayments) {
                this.DownPayments = DownPayments;
            }

            public String getStock() {
                return Stock;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
            }

            /**
             * Also the CarTile method getMasterGraph, so changing its signature affects every
             * CarTile user, not just this class.
             */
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

            public String getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(String PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public String getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(String IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            /**
             * Satisfies CarTile.getIcoPic; null until setIcoPic runs, so a tile reading it must
             * handle null.
             */
            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String IcoPic) {
                this.IcoPic = IcoPic;
            }
        }

        /**
         * Has every field and getter of CarsModel1Bean, CarTile's six included, but does not
         * declare implements CarTile, so its instances cannot be passed where a CarTile is
         * expected; declaring it would compile with no other change, since the getters already
         * match.
         */
        public static class CarsModel2Bean {

            private String ID;
            private String CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private String BrandID;
            private String BrandName;
            private String BrandLogo;
            private String DownPayments;
            private String Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private String MonthlySupply;
            private String PreferentialAmount;
            private String IsZeroFive;
            /**
             * Same String picture field as in the other car beans; no code here shares a value
             * between the beans.
             */
            private String IcoPic;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCarType2() {
                return CarType2;
            }

            public void setCarType2(String CarType2) {
                this.CarType2 = CarType2;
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

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public String getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(String DownPayments) {
                this.DownPayments = DownPayments;
            }

            public String getStock() {
                return Stock;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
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

            public String getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(String PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public String getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(String IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String IcoPic) {
                this.IcoPic = IcoPic;
            }
        }

        /**
         * Implements CarTile like CarsModel1Bean, yet the two classes are unrelated, so a
         * List<CarsModel4Bean> cannot be assigned to a List<CarsModel1Bean>; code that takes
         * either list can declare List<? extends CarTile>.
         */
        public static class CarsModel4Bean implements CarTile {

            private String ID;
            private String CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private String BrandID;
            private String BrandName;
            private String BrandLogo;
            private String DownPayments;
            private String Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private String MonthlySupply;
            private String PreferentialAmount;
            private String IsZeroFive;
            private String IcoPic;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCarType2() {
                return CarType2;
            }

            public void setCarType2(String CarType2) {
                this.CarType2 = CarType2;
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

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public String getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(String DownPayments) {
                this.DownPayments = DownPayments;
            }

            public String getStock() {
                return Stock;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
            }

            /**
             * Part of the CarTile contract here, as in CarsModel1Bean, so both beans must keep
             * this exact getter.
             */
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

            public String getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(String PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public String getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(String IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String IcoPic) {
                this.IcoPic = IcoPic;
            }
        }

        /**
         * The same 16 fields as the other car beans plus CarLabels, for 17; like CarsModel2Bean it
         * does not implement CarTile.
         */
        public static class CarsModel5Bean {

            private String ID;
            private String CarType2;
            private String CarType2Name;
            private String CarType3Name;
            private String BrandID;
            private String BrandName;
            private String BrandLogo;
            private String DownPayments;
            private String Stock;
            private String MasterGraph;
            private String GuidePrice;
            private String PeriodsNumber;
            private String MonthlySupply;
            private String PreferentialAmount;
            private String IsZeroFive;
            private String IcoPic;
            /**
             * A single String, not a list; any splitting into separate labels is left to the
             * reader.
             */
            private String CarLabels;

            public String getCarLabels() {
                return CarLabels;
            }

            /**
             * The lowercase parameter differs from the field name, so the assignment needs no
             * this.; renaming the parameter to CarLabels would make it assign the parameter to
             * itself.
             */
            public void setCarLabels(String carLabels) {
                CarLabels = carLabels;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCarType2() {
                return CarType2;
            }

            public void setCarType2(String CarType2) {
                this.CarType2 = CarType2;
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

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String BrandLogo) {
                this.BrandLogo = BrandLogo;
            }

            public String getDownPayments() {
                return DownPayments;
            }

            public void setDownPayments(String DownPayments) {
                this.DownPayments = DownPayments;
            }

            public String getStock() {
                return Stock;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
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

            /**
             * Returns the text as stored; no currency or number formatting is applied here.
             */
            public String getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(String MonthlySupply) {
                this.MonthlySupply = MonthlySupply;
            }

            public String getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(String PreferentialAmount) {
                this.PreferentialAmount = PreferentialAmount;
            }

            public String getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(String IsZeroFive) {
                this.IsZeroFive = IsZeroFive;
            }

            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String IcoPic) {
                this.IcoPic = IcoPic;
            }
        }

        /**
         * ShareNum, ReadNum and FabulousNum are Strings, so updating a count means parsing,
         * changing and formatting back, e.g. "41" to 41 to 42 to "42"; parsing null throws
         * NumberFormatException.
         */
        public static class ArticleListBean {

            private String ID;
            private String ArticleTitle;
            private String ArticlePic;
            private String ArticleContent;
            private String ShareNum;
            private String ReadNum;
            private String FabulousNum;
            /**
             * A String flag; a favorite check compares text, with the same null caution as the
             * other Is fields.
             */
            private String IsFavorite;
            private String CreateTime;
            /**
             * A String, so any branch on article kind compares text with equals rather than
             * numbers.
             */
            private String ArticleType;
            private String ShipinUrl;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getArticleTitle() {
                return ArticleTitle;
            }

            public void setArticleTitle(String ArticleTitle) {
                this.ArticleTitle = ArticleTitle;
            }

            public String getArticlePic() {
                return ArticlePic;
            }

            public void setArticlePic(String ArticlePic) {
                this.ArticlePic = ArticlePic;
            }

            public String getArticleContent() {
                return ArticleContent;
            }

            public void setArticleContent(String ArticleContent) {
                this.ArticleContent = ArticleContent;
            }

            public String getShareNum() {
                return ShareNum;
            }

            public void setShareNum(String ShareNum) {
                this.ShareNum = ShareNum;
            }

            public String getReadNum() {
                return ReadNum;
            }

            public void setReadNum(String ReadNum) {
                this.ReadNum = ReadNum;
            }

            public String getFabulousNum() {
                return FabulousNum;
            }

            public void setFabulousNum(String FabulousNum) {
                this.FabulousNum = FabulousNum;
            }

            public String getIsFavorite() {
                return IsFavorite;
            }

            public void setIsFavorite(String IsFavorite) {
                this.IsFavorite = IsFavorite;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getArticleType() {
                return ArticleType;
            }

            public void setArticleType(String ArticleType) {
                this.ArticleType = ArticleType;
            }

            public String getShipinUrl() {
                return ShipinUrl;
            }

            /**
             * Stored exactly as passed, null included; nothing here checks the value.
             */
            public void setShipinUrl(String ShipinUrl) {
                this.ShipinUrl = ShipinUrl;
            }
        }
    }
}
