/*
 * Holds a response envelope whose payload is a list of user records. The envelope has a count, a
 * success flag, a message text, an int state and the list in Data. Each field is private and is
 * reached only through a getter and setter pair that stores or returns the value as given, with no
 * checks. Nested DataBean is one list element, with an int Uid and the string fields UAccount,
 * UNickName, RegisterTime and HeadSculpture.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class MyUserResult {

    /**
     * An envelope that is never filled reports getSumNumber() as 0 and isSuccess() as false,
     * because those are the defaults for int and boolean.
     */
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * Data is null until setData is called. getData returns that same list object, so changes made
     * through it show in this holder too.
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
     * One element of Data. It is static, so it can be built without an enclosing MyUserResult
     * instance.
     */
    public static class DataBean {

        private String UAccount;
        private String UNickName;
        /**
         * Uid is a primitive int, so a record that never had it set reads 0 rather than null,
         * unlike the string fields.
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
}
