/*
 * Models a response whose payload is one DataBean holding three string totals and two lists, one
 * of TuiguangUsersBean records and one of TuiguangOrderBean records. The envelope carries the
 * common count, success flag, message and int state. Every accessor stores or returns its value
 * unchanged, and the lists are kept by reference. Reaching an element takes three steps:
 * getData(), then getTuiguangUsers() or getTuiguangOrder(), then an index. Each step can yield
 * null if its setter was never called.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class TuiguangResut {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * A single object rather than a list, null until setData runs.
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
     * Static nested class holding the totals and both lists. It does no summing, so nothing here
     * ties WeiTicheng, YiTicheng and ZongTicheng to each other or to the Ticheng values in
     * TuiguangOrder.
     */
    public static class DataBean {

        /**
         * The three totals are strings, so comparing or adding them requires parsing, and any of
         * them may be null.
         */
        private String WeiTicheng;
        private String YiTicheng;
        private String ZongTicheng;
        /**
         * Both lists start null, and their getters return the stored list itself, so edits through
         * a getter change this DataBean.
         */
        private List<TuiguangUsersBean> TuiguangUsers;
        private List<TuiguangOrderBean> TuiguangOrder;

        public String getZongTicheng() {
            return ZongTicheng;
        }

        public void setZongTicheng(String ZongTicheng) {
            this.ZongTicheng = ZongTicheng;
        }

        public String getYiTicheng() {
            return YiTicheng;
        }

        public void setYiTicheng(String YiTicheng) {
            this.YiTicheng = YiTicheng;
        }

        public String getWeiTicheng() {
            return WeiTicheng;
        }

        public void setWeiTicheng(String WeiTicheng) {
            this.WeiTicheng = WeiTicheng;
        }

        public List<TuiguangUsersBean> getTuiguangUsers() {
            return TuiguangUsers;
        }

        public void setTuiguangUsers(List<TuiguangUsersBean> TuiguangUsers) {
            this.TuiguangUsers = TuiguangUsers;
        }

        public List<TuiguangOrderBean> getTuiguangOrder() {
            return TuiguangOrder;
        }

        public void setTuiguangOrder(List<TuiguangOrderBean> TuiguangOrder) {
            this.TuiguangOrder = TuiguangOrder;
        }

        /**
         * Same fields and accessors as MyUserResult.DataBean, but a distinct class, so an instance
         * of one cannot be assigned to the other.
         */
        public static class TuiguangUsersBean {

            private String UAccount;
            private String UNickName;
            /**
             * Uid is an int and reads 0 when unset.
             */
            private int Uid;
            private String RegisterTime;
            private String HeadSculpture;

            public int getUid() {
                return Uid;
            }

            public void setUid(int Uid) {
                this.Uid = Uid;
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

            public String getRegisterTime() {
                return RegisterTime;
            }

            public void setRegisterTime(String RegisterTime) {
                this.RegisterTime = RegisterTime;
            }

            public String getHeadSculpture() {
                return HeadSculpture;
            }

            public void setHeadSculpture(String HeadSculpture) {
                this.HeadSculpture = HeadSculpture;
            }
        }

        /**
         * Static nested class for one entry of TuiguangOrder, in which every field is a String
         * that starts null.
         */
        public static class TuiguangOrderBean {

            private String ID;
            private String CarType1Name;
            private String CarType2Name;
            private String CarType3Name;
            private String MasterGraph;
            private String Phone;
            private String UNickName;
            /**
             * Ticheng is text, so summing entries needs each value parsed first.
             */
            private String Ticheng;
            private String CreateTime;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getUNickName() {
                return UNickName;
            }

            public void setUNickName(String UNickName) {
                this.UNickName = UNickName;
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

            public String getTicheng() {
                return Ticheng;
            }

            public void setTicheng(String Ticheng) {
                this.Ticheng = Ticheng;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
