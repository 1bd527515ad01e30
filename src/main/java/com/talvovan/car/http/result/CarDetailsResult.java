/*
 * Holds the parsed JSON reply for one car's detail view as a tree of plain beans. The top level
 * carries a success flag, a state code, a message and a count, and its Data member holds the car
 * record as a DataBean. Gson fills the tree by reflection on field names, so each JSON key must
 * match a field name exactly, or the @SerializedName value where one is given. Getters and setters
 * play no part in parsing. DataBean mixes flat string attributes with lists of nested beans and a
 * single CouponBean, and every class in the tree implements Serializable so a parsed result can be
 * written out and read back as a whole.
 */
package com.talvovan.car.http.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson's default naming uses the declared field name verbatim, so these capitalised fields match
 * capitalised keys such as Data and SumNumber; lowercasing a field would stop it being filled. A
 * key absent from the reply leaves the field at its Java default: null for Data and Message, 0 for
 * SumNumber and State, false for Success. No serialVersionUID is declared, so Java derives one
 * from the class shape, and any field change makes earlier serialized copies unreadable.
 */
public class CarDetailsResult implements Serializable {

    /**
     * Null when the reply has no Data key or sends JSON null, so callers must check it before
     * reading any car attribute.
     */
    private DataBean Data;
    /**
     * Read from its own key and not tied by this code to the size of any list inside Data.
     */
    private int SumNumber;
    /**
     * A missing key reads as false, which cannot be told apart from an explicit false in the
     * reply.
     */
    private boolean Success;
    private String Message;
    /**
     * As an int, this accepts a bare JSON number or a quoted string of digits. Text that is not an
     * integer makes the whole parse throw, rather than leaving State at 0.
     */
    private int State;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        // The parameter shadows the field, so the this. prefix is what makes this an assignment to
        // the field; without it the statement would only reassign the parameter.
        this.Data = Data;
    }

    public int getSumNumber() {
        return SumNumber;
    }

    public void setSumNumber(int SumNumber) {
        this.SumNumber = SumNumber;
    }

    /**
     * Uses the is-prefix bean convention for a boolean. Gson ignores accessors, so renaming this
     * method does not affect parsing.
     */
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
     * 包含车的详细数据
     */
    public static class DataBean implements Serializable {

        /**
         * Every scalar in the car record is a String, including prices, stock and counts. Gson
         * stores a bare JSON number here as its literal text, for example 199800 becomes "199800",
         * so callers must parse these values before doing arithmetic.
         */
        private String ID;
        private String CarName;
        /**
         * Each CarTypeN field has a matching CarTypeNName field. The two are filled from separate
         * keys, and nothing here checks that they agree.
         */
        private String CarType1;
        private String CarType1Name;
        private String CarType2;
        private String CarType2Name;
        private String CarType3;
        private String CarType3Name;
        private String CarColor;
        private String BrandID;
        private String BrandName;
        private String ServiceCharge;
        private String MasterGraph;
        private String TransmissionCase;

        /**
         * These accessors sit above the fields they read. Java resolves fields anywhere in the
         * class body, and Gson matches by name, so declaration order has no effect on parsing.
         */
        public String getCarSize() {
            return CarSize;
        }

        public void setCarSize(String carSize) {
            // The lowercase parameter differs from the field CarSize, so the bare assignment
            // reaches the field without this.
            CarSize = carSize;
        }

        public String getManufacture() {
            return Manufacture;
        }

        public void setManufacture(String manufacture) {
            Manufacture = manufacture;
        }

        public String getSbtc() {
            return Sbtc;
        }

        public void setSbtc(String sbtc) {
            Sbtc = sbtc;
        }

        private String Displacement;//排量
        private String Energy;
        private String CarSize;//车身大小
        private String Manufacture;
        /**
         * Matched only by this exact spelling and case. A reply key that differs in case is
         * ignored, and the field stays null.
         */
        private String Sbtc;
        private String EPstandard;//排放标准

        public String getEPstandard() {
            return EPstandard;
        }

        /**
         * The parameter ePstandard differs in case from the field, so the bare assignment reaches
         * EPstandard. Renaming the parameter to match the field would turn the line into a
         * self-assignment that leaves the field null.
         */
        public void setEPstandard(String ePstandard) {
            EPstandard = ePstandard;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCarName() {
            return CarName;
        }

        public void setCarName(String CarName) {
            this.CarName = CarName;
        }

        public String getCarType1() {
            return CarType1;
        }

        public void setCarType1(String CarType1) {
            this.CarType1 = CarType1;
        }

        public String getCarType1Name() {
            return CarType1Name;
        }

        public void setCarType1Name(String CarType1Name) {
            this.CarType1Name = CarType1Name;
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

        public String getCarType3() {
            return CarType3;
        }

        public void setCarType3(String CarType3) {
            this.CarType3 = CarType3;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public void setCarType3Name(String CarType3Name) {
            this.CarType3Name = CarType3Name;
        }

        public String getCarColor() {
            return CarColor;
        }

        public void setCarColor(String CarColor) {
            this.CarColor = CarColor;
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

        /**
         * Parameter and field share the name DownPayments here, so this. is required, unlike
         * setStock below, which uses a lowercase parameter.
         */
        public void setDownPayments(String DownPayments) {
            this.DownPayments = DownPayments;
        }

        public String getGuidePrice() {
            return GuidePrice;
        }

        public void setGuidePrice(String GuidePrice) {
            this.GuidePrice = GuidePrice;
        }

        public String getStock() {
            return Stock;
        }

        public void setStock(String stock) {
            Stock = stock;
        }

        public String getServiceCharge() {
            return ServiceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            ServiceCharge = serviceCharge;
        }

        public String getSalesVolume() {
            return SalesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            SalesVolume = salesVolume;
        }

        public String getMasterGraph() {
            return MasterGraph;
        }

        public void setMasterGraph(String MasterGraph) {
            this.MasterGraph = MasterGraph;
        }

        public String getTransmissionCase() {
            return TransmissionCase;
        }

        public void setTransmissionCase(String TransmissionCase) {
            this.TransmissionCase = TransmissionCase;
        }

        public String getDisplacement() {
            return Displacement;
        }

        public void setDisplacement(String Displacement) {
            this.Displacement = Displacement;
        }

        public String getEnergy() {
            return Energy;
        }

        public void setEnergy(String Energy) {
            this.Energy = Energy;
        }

        public String getIntakeForm() {
            return IntakeForm;
        }

        public void setIntakeForm(String IntakeForm) {
            this.IntakeForm = IntakeForm;
        }

        public String getBodywork() {
            return Bodywork;
        }

        public void setBodywork(String Bodywork) {
            this.Bodywork = Bodywork;
        }

        public String getEngine() {
            return Engine;
        }

        public void setEngine(String Engine) {
            this.Engine = Engine;
        }

        public String getOilwear() {
            return Oilwear;
        }

        public void setOilwear(String Oilwear) {
            this.Oilwear = Oilwear;
        }

        public String getCarModel() {
            return CarModel;
        }

        public void setCarModel(String CarModel) {
            this.CarModel = CarModel;
        }

        public String getPurchaseNotice() {
            return PurchaseNotice;
        }

        public void setPurchaseNotice(String PurchaseNotice) {
            this.PurchaseNotice = PurchaseNotice;
        }

        public String getCarVSOther() {
            return CarVSOther;
        }

        public void setCarVSOther(String CarVSOther) {
            this.CarVSOther = CarVSOther;
        }

        public String getCarLabels() {
            return CarLabels;
        }

        public void setCarLabels(String CarLabels) {
            this.CarLabels = CarLabels;
        }

        public String getSumEvaluate() {
            return SumEvaluate;
        }

        public void setSumEvaluate(String SumEvaluate) {
            this.SumEvaluate = SumEvaluate;
        }

        public String getSumFavorite() {
            return SumFavorite;
        }

        public void setSumFavorite(String SumFavorite) {
            this.SumFavorite = SumFavorite;
        }

        public String getIsFavorite() {
            return IsFavorite;
        }

        public void setIsFavorite(String IsFavorite) {
            this.IsFavorite = IsFavorite;
        }

        public String getDeposit() {
            return Deposit;
        }

        public void setDeposit(String Deposit) {
            this.Deposit = Deposit;
        }

        public String getDepositTitle() {
            return DepositTitle;
        }

        public void setDepositTitle(String DepositTitle) {
            this.DepositTitle = DepositTitle;
        }

        public String getNakedCarPrice() {
            return NakedCarPrice;
        }

        public void setNakedCarPrice(String NakedCarPrice) {
            this.NakedCarPrice = NakedCarPrice;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getIsKf() {
            return IsKf;
        }

        public void setIsKf(String IsKf) {
            this.IsKf = IsKf;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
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

        public String getHuodongName() {
            return HuodongName;
        }

        public void setHuodongName(String huodongName) {
            HuodongName = huodongName;
        }

        public String getHuodongLinkUrl() {
            return HuodongLinkUrl;
        }

        public void setHuodongLinkUrl(String huodongLinkUrl) {
            HuodongLinkUrl = huodongLinkUrl;
        }

        public String getCouponID() {
            return CouponID;
        }

        public void setCouponID(String couponID) {
            CouponID = couponID;
        }

        /**
         * DownPayments, GuidePrice and Stock are strings on DataBean, while CarsModel6Bean reads
         * the same key names into X-suffixed fields. There, Stock is an int, so the same reply
         * text can parse here and fail there.
         */
        private String DownPayments;
        private String GuidePrice;
        private String Stock;
        private String SalesVolume;
        private String CarModel;//车型
        private String PurchaseNotice;//购车须知
        private String CarVSOther;//车对比
        /**
         * CarLabels is one string, not a list. If the reply sends a JSON array under this key,
         * Gson throws because a String field cannot take an array.
         */
        private String CarLabels;//标签
        private String SumEvaluate;
        private String SumFavorite;
        /**
         * IsFavorite is text, not a boolean. A JSON true arrives as "true" and a number 1 arrives
         * as "1", so any check must compare the exact text the reply uses.
         */
        private String IsFavorite;
        private String Deposit;//定金
        private String DepositTitle;
        /**
         * Kept separate from CarPrice and GuidePrice. Each price field is read from its own key,
         * and nothing here derives one from another.
         */
        private String NakedCarPrice;//裸车价格
        private String IntakeForm;//进气形式
        private String Bodywork;//车身结构
        private String Engine;
        private String Oilwear;//油耗

        private String OrderNo;//订单编号
        private String IsKf;
        /**
         * Filled from its own OrderID key, independent of OrderNo above; either may be present
         * without the other.
         */
        private String OrderID;//订单编号
        private String CarPrice;//车辆售价

        private String DepositActivity;//定金选项
        private String CouponName;//优惠券
        private String UserCouponID;//用户选择后对应的id
        private String HuodongName;//活动名称
        /**
         * No check is made on the format of the stored string. It is kept exactly as received.
         */
        private String HuodongLinkUrl;//活动链接地址
        /**
         * Read from a top-level CouponID key and not linked by this code to the ID inside the
         * Coupon object or to UserCouponID.
         */
        private String CouponID;


        /**
         * Each list is null, not empty, when its key is missing or JSON null, so loops and
         * adapters must null-check first. When the key is present, Gson uses the declared generic
         * type to build the elements. Changing a field to a raw List would yield maps instead of
         * these beans.
         */
        private List<EvaluatesBean> Evaluates;
        private List<QuestionModelBean> QuestionModel;
        private List<FinancialSchemesBean> FinancialSchemes;
        /**
         * CarOrderMes, CarOrderMes1 and CarOrderMes2 use three element classes with identical
         * fields. Each list is read from its own key, so any change to that shape in the reply
         * must be repeated in all three classes.
         */
        private List<CarOrderMesBean> CarOrderMes;
        private List<CarOrderMes1Bean> CarOrderMes1;
        private List<CarOrderMes2Bean> CarOrderMes2;
        private List<CarPicturesBean> CarPictures;

        private List<CarsModel6Bean> CarsModel6;

        public CouponBean getCoupon() {
            return Coupon;
        }

        public void setCoupon(CouponBean couponBean) {
            Coupon = couponBean;
        }

        /**
         * A single object rather than a list. It is null when the reply has no Coupon key, so
         * getCoupon callers must check before reading CouponPrice.
         */
        private CouponBean Coupon;//优惠券

        public List<CarsModel6Bean> getCarsModel6() {
            return CarsModel6;
        }

        public void setCarsModel6(List<CarsModel6Bean> carsModel6Bean) {
            CarsModel6 = carsModel6Bean;
        }

        public List<LiangdianPicturesBean> getLiangdianPictures() {
            return LiangdianPictures;
        }

        public void setLiangdianPictures(List<LiangdianPicturesBean> liangdianPictures) {
            LiangdianPictures = liangdianPictures;
        }

        private List<LiangdianPicturesBean> LiangdianPictures;
        /**
         * Like the other lists, it is declared after its accessors and is null when the key is
         * absent. The element order is whatever order the JSON array arrives in.
         */
        private List<StoreModelBean> StoreModel;


        public List<CarPicturesBean> getCarPictures() {
            return CarPictures;
        }

        public void setCarPictures(List<CarPicturesBean> CarPictures) {
            this.CarPictures = CarPictures;
        }

        public List<StoreModelBean> getStoreModel() {
            return StoreModel;
        }

        public void setStoreModel(List<StoreModelBean> StoreModel) {
            this.StoreModel = StoreModel;
        }

        public List<EvaluatesBean> getEvaluates() {
            return Evaluates;
        }

        public void setEvaluates(List<EvaluatesBean> Evaluates) {
            this.Evaluates = Evaluates;
        }

        public List<QuestionModelBean> getQuestionModel() {
            return QuestionModel;
        }

        public void setQuestionModel(List<QuestionModelBean> QuestionModel) {
            this.QuestionModel = QuestionModel;
        }

        public List<FinancialSchemesBean> getFinancialSchemes() {
            return FinancialSchemes;
        }

        public void setFinancialSchemes(List<FinancialSchemesBean> FinancialSchemes) {
            this.FinancialSchemes = FinancialSchemes;
        }

        public List<CarOrderMesBean> getCarOrderMes() {
            return CarOrderMes;
        }

        public void setCarOrderMes(List<CarOrderMesBean> CarOrderMes) {
            this.CarOrderMes = CarOrderMes;
        }

        public List<CarOrderMes1Bean> getCarOrderMes1() {
            return CarOrderMes1;
        }

        public void setCarOrderMes1(List<CarOrderMes1Bean> CarOrderMes1) {
            this.CarOrderMes1 = CarOrderMes1;
        }

        public List<CarOrderMes2Bean> getCarOrderMes2() {
            return CarOrderMes2;
        }

        public void setCarOrderMes2(List<CarOrderMes2Bean> CarOrderMes2) {
            this.CarOrderMes2 = CarOrderMes2;
        }


        public static class CarsModel6Bean implements Serializable {

            /**
             * The key CarType2 is an int here, whereas DataBean keeps a key of the same name as a
             * String. A reply that puts non-numeric text there parses into DataBean but fails for
             * this bean.
             */
            @SerializedName("CarType2")
            private int CarType2X;

            public int getIDX() {
                return IDX;
            }

            public void setIDX(int IDX) {
                this.IDX = IDX;
            }

            /**
             * Declared below its accessors, and the annotation maps the key ID to IDX. A missing
             * ID leaves IDX at 0, which a caller cannot tell apart from a real 0.
             */
            @SerializedName("ID")
            private int IDX;
            @SerializedName("CarType2Name")
            private String CarType2NameX;
            @SerializedName("CarType3Name")
            private String CarType3NameX;
            @SerializedName("BrandID")
            private int BrandIDX;
            @SerializedName("BrandName")
            private String BrandNameX;
            /**
             * Fields without an annotation, such as BrandLogo, PeriodsNumber and IcoPic, are
             * matched by their own declared names.
             */
            private String BrandLogo;
            @SerializedName("DownPayments")
            private String DownPaymentsX;
            @SerializedName("GuidePrice")
            private String GuidePriceX;
            private String PeriodsNumber;
            /**
             * Whole numbers only, whereas FinancialSchemesBean keeps MonthlySupply as a String. A
             * reply value of 1234.5 is kept as text there but throws here.
             */
            private int MonthlySupply;
            private int PreferentialAmount;
            /**
             * Stored as an int. Any integer in the reply is kept as is, and 0 also results from a
             * missing key.
             */
            private int IsZeroFive;
            private String IcoPic;
            /**
             * The key Stock is read as an int here but as text on DataBean, so "12" parses in both
             * while "12 left" parses only there.
             */
            @SerializedName("Stock")
            private int StockX;
            @SerializedName("MasterGraph")
            private String MasterGraphX;
            /**
             * Like DataBean's CarLabels, this is a single string, so an array under this key fails
             * the parse.
             */
            @SerializedName("CarLabels")
            private String CarLabelsX;

            public int getCarType2X() {
                return CarType2X;
            }

            public void setCarType2X(int carType2X) {
                CarType2X = carType2X;
            }

            public String getCarType2NameX() {
                return CarType2NameX;
            }

            public void setCarType2NameX(String carType2NameX) {
                CarType2NameX = carType2NameX;
            }

            public String getCarType3NameX() {
                return CarType3NameX;
            }

            public void setCarType3NameX(String carType3NameX) {
                CarType3NameX = carType3NameX;
            }

            public int getBrandIDX() {
                return BrandIDX;
            }

            public void setBrandIDX(int brandIDX) {
                BrandIDX = brandIDX;
            }

            public String getBrandNameX() {
                return BrandNameX;
            }

            public void setBrandNameX(String brandNameX) {
                BrandNameX = brandNameX;
            }

            public String getBrandLogo() {
                return BrandLogo;
            }

            public void setBrandLogo(String brandLogo) {
                BrandLogo = brandLogo;
            }

            public String getDownPaymentsX() {
                return DownPaymentsX;
            }

            public void setDownPaymentsX(String downPaymentsX) {
                DownPaymentsX = downPaymentsX;
            }

            public int getStockX() {
                return StockX;
            }

            public void setStockX(int stockX) {
                StockX = stockX;
            }

            public String getMasterGraphX() {
                return MasterGraphX;
            }

            public void setMasterGraphX(String masterGraphX) {
                MasterGraphX = masterGraphX;
            }

            public String getGuidePriceX() {
                return GuidePriceX;
            }

            public void setGuidePriceX(String guidePriceX) {
                GuidePriceX = guidePriceX;
            }

            public String getPeriodsNumber() {
                return PeriodsNumber;
            }

            public void setPeriodsNumber(String periodsNumber) {
                PeriodsNumber = periodsNumber;
            }

            public int getMonthlySupply() {
                return MonthlySupply;
            }

            public void setMonthlySupply(int monthlySupply) {
                MonthlySupply = monthlySupply;
            }

            public int getPreferentialAmount() {
                return PreferentialAmount;
            }

            public void setPreferentialAmount(int preferentialAmount) {
                PreferentialAmount = preferentialAmount;
            }

            public int getIsZeroFive() {
                return IsZeroFive;
            }

            public void setIsZeroFive(int isZeroFive) {
                IsZeroFive = isZeroFive;
            }

            public String getIcoPic() {
                return IcoPic;
            }

            public void setIcoPic(String icoPic) {
                IcoPic = icoPic;
            }

            public String getCarLabelsX() {
                return CarLabelsX;
            }

            public void setCarLabelsX(String carLabelsX) {
                CarLabelsX = carLabelsX;
            }
        }


        /**
         * CouponPrice is the only numeric field. As a double, it accepts a fractional amount such
         * as 12.5 and is 0.0 when the key is missing. The date and time fields remain raw text, so
         * comparing UseStartDate with UseEndDate requires the caller to parse them first.
         */
        public static class CouponBean implements Serializable {

            private String ID;
            private String CouponName;
            private String CouponType;
            private double CouponPrice;
            private String CouponPic;
            private String CouponRule;
            private String UseStartDate;
            private String UseEndDate;
            /**
             * Kept as text even though the name suggests a count. A bare JSON number such as 3 is
             * stored as "3".
             */
            private String CouponNum;
            private String CreateUid;
            private String CreateTime;
            private String IsPushMsg;
            private String CouponPayType;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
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

            public double getCouponPrice() {
                return CouponPrice;
            }

            public void setCouponPrice(double CouponPrice) {
                this.CouponPrice = CouponPrice;
            }

            public String getCouponPic() {
                return CouponPic;
            }

            public void setCouponPic(String CouponPic) {
                this.CouponPic = CouponPic;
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

            public String getCouponNum() {
                return CouponNum;
            }

            public void setCouponNum(String CouponNum) {
                this.CouponNum = CouponNum;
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

            public String getIsPushMsg() {
                return IsPushMsg;
            }

            public void setIsPushMsg(String IsPushMsg) {
                this.IsPushMsg = IsPushMsg;
            }

            public String getCouponPayType() {
                return CouponPayType;
            }

            public void setCouponPayType(String CouponPayType) {
                this.CouponPayType = CouponPayType;
            }
        }

        /**
         * Each entry holds its own ID and a CarID string. Nothing here compares CarID with
         * DataBean's ID, so entries are used as the reply supplies them.
         */
        public static class CarPicturesBean implements Serializable {

            private String ID;
            private String CarID;
            private String CarPic;
            private String CreateTime;
            private String Uid;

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

            public String getCarPic() {
                return CarPic;
            }

            public void setCarPic(String CarPic) {
                this.CarPic = CarPic;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }
        }

        /**
         * Each entry pairs two strings. Either may be null when its key is missing, independently
         * of the other.
         */
        public static class LiangdianPicturesBean implements Serializable {

            private String LiangdianInfo;
            private String DetailDiagram;

            public String getLiangdianInfo() {
                return LiangdianInfo;
            }

            public void setLiangdianInfo(String LiangdianInfo) {
                this.LiangdianInfo = LiangdianInfo;
            }

            public String getDetailDiagram() {
                return DetailDiagram;
            }

            public void setDetailDiagram(String DetailDiagram) {
                this.DetailDiagram = DetailDiagram;
            }
        }

        /**
         * Distance, Longitude and Latitude are kept as strings. A bare JSON number stays as its
         * literal text, for example 116.40 becomes "116.40", so callers must parse these values
         * before any distance or map calculation.
         */
        public static class StoreModelBean implements Serializable {

            private String StoreID;
            private String StoreName;
            private String Address;
            private String Distance;
            private String Longitude;
            private String Latitude;
            private String StoreTel;

            public String getStoreID() {
                return StoreID;
            }

            public void setStoreID(String StoreID) {
                this.StoreID = StoreID;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String StoreName) {
                this.StoreName = StoreName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getStoreTel() {
                return StoreTel;
            }

            public void setStoreTel(String StoreTel) {
                this.StoreTel = StoreTel;
            }
        }

        /**
         * This is the element type of Evaluates. Its Pic list is a second level of nesting and,
         * like the outer lists, is null rather than empty when the key is missing.
         */
        public static class EvaluatesBean implements Serializable {
            private String ID;
            private String RatingContent;
            private String Phone;
            private String UNickName;
            private String CarColor;
            private String HeadSculpture;
            private String CreateTime;
            private String SynthesizeEvaluate;
            private List<PicBean> Pic;

            public String getID() {
                return ID;
            }

            public String getRatingContent() {
                return RatingContent;
            }

            /**
             * The parameter name differs from the field in case, so the bare assignment sets
             * RatingContent without this.
             */
            public void setRatingContent(String ratingContent) {
                RatingContent = ratingContent;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public String getUNickName() {
                return UNickName;
            }

            public void setUNickName(String UNickName) {
                this.UNickName = UNickName;
            }

            public String getCarColor() {
                return CarColor;
            }

            public void setCarColor(String CarColor) {
                this.CarColor = CarColor;
            }

            public String getHeadSculpture() {
                return HeadSculpture;
            }

            public void setHeadSculpture(String HeadSculpture) {
                this.HeadSculpture = HeadSculpture;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getSynthesizeEvaluate() {
                return SynthesizeEvaluate;
            }

            public void setSynthesizeEvaluate(String SynthesizeEvaluate) {
                this.SynthesizeEvaluate = SynthesizeEvaluate;
            }

            public List<PicBean> getPic() {
                return Pic;
            }

            public void setPic(List<PicBean> Pic) {
                this.Pic = Pic;
            }

            /**
             * Being static, PicBean holds no reference to an enclosing EvaluatesBean. Serializing
             * a PicBean therefore writes only its own three fields.
             */
            public static class PicBean implements Serializable {
                private String ID;
                /**
                 * Read from its own key. Nothing here checks it against the ID of the
                 * EvaluatesBean whose Pic list contains this entry.
                 */
                private String EvaluateID;
                private String PicUrl;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getPicUrl() {
                    return PicUrl;
                }

                public void setPicUrl(String PicUrl) {
                    this.PicUrl = PicUrl;
                }

                public String getEvaluateID() {
                    return EvaluateID;
                }

                public void setEvaluateID(String evaluateID) {
                    EvaluateID = evaluateID;
                }
            }
        }

        /**
         * This is the element type of QuestionModel. No uniqueness or ordering is enforced, so
         * duplicate IDs in the reply are kept as separate entries in arrival order.
         */
        public static class QuestionModelBean implements Serializable {

            private String ID;
            private String QuestionTitle;
            private String QuestionContent;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getQuestionTitle() {
                return QuestionTitle;
            }

            public void setQuestionTitle(String QuestionTitle) {
                this.QuestionTitle = QuestionTitle;
            }

            public String getQuestionContent() {
                return QuestionContent;
            }

            public void setQuestionContent(String QuestionContent) {
                this.QuestionContent = QuestionContent;
            }
        }

        /**
         * PeriodsNumber and MonthlySupply are strings here, unlike in CarsModel6Bean. A value like
         * 1234.5 is kept as the text "1234.5" instead of failing the parse, and callers parse it
         * before computing.
         */
        public static class FinancialSchemesBean implements Serializable {

            private String ID;
            private String CarID;
            private String DownPayments;
            private String PeriodsNumber;
            private String MonthlySupply;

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
        }

        /**
         * This is the element type of CarOrderMes. Price is text, so any currency sign or
         * separator sent in the reply is kept verbatim and must be stripped before numeric use.
         */
        public static class CarOrderMesBean implements Serializable {

            private String Uid;
            private String UAccount;
            private String HeadSculpture;
            private String CarName;
            private String Price;

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }

            public String getUAccount() {
                return UAccount;
            }

            public void setUAccount(String UAccount) {
                this.UAccount = UAccount;
            }

            public String getHeadSculpture() {
                return HeadSculpture;
            }

            public void setHeadSculpture(String HeadSculpture) {
                this.HeadSculpture = HeadSculpture;
            }

            public String getCarName() {
                return CarName;
            }

            public void setCarName(String CarName) {
                this.CarName = CarName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }
        }

        /**
         * It has the same five fields as CarOrderMesBean but is a separate class. Entries from the
         * CarOrderMes1 key therefore cannot be placed in the CarOrderMes list without copying them
         * field by field.
         */
        public static class CarOrderMes1Bean implements Serializable {

            private String Uid;
            private String UAccount;
            private String HeadSculpture;
            private String CarName;
            private String Price;

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }

            public String getUAccount() {
                return UAccount;
            }

            public void setUAccount(String UAccount) {
                this.UAccount = UAccount;
            }

            public String getHeadSculpture() {
                return HeadSculpture;
            }

            public void setHeadSculpture(String HeadSculpture) {
                this.HeadSculpture = HeadSculpture;
            }

            public String getCarName() {
                return CarName;
            }

            public void setCarName(String CarName) {
                this.CarName = CarName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }
        }

        /**
         * This third class with the same shape is read from the CarOrderMes2 key. It is
         * Serializable like its siblings, so a DataBean holding all three lists serializes without
         * a NotSerializableException.
         */
        public static class CarOrderMes2Bean implements Serializable {

            private String Uid;
            private String UAccount;
            private String HeadSculpture;
            private String CarName;
            private String Price;

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }

            public String getUAccount() {
                return UAccount;
            }

            public void setUAccount(String UAccount) {
                this.UAccount = UAccount;
            }

            public String getHeadSculpture() {
                return HeadSculpture;
            }

            public void setHeadSculpture(String HeadSculpture) {
                this.HeadSculpture = HeadSculpture;
            }

            public String getCarName() {
                return CarName;
            }

            public void setCarName(String CarName) {
                this.CarName = CarName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }
        }
    }
}
