/*
 * Wraps a list of follow entries in the same status fields as the other results: a count, a
 * success flag, a message and an int state. Each entry is two Strings, a name and a date kept as
 * text, and every getter returns its stored field without copying.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class LogistResult {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * A List, unlike HomeDataResult's single Data object; null until setData runs, and the getter
     * returns the stored list itself.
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

    public static class DataBean {

        private String FollowName;
        /**
         * Plain text; ordering entries by it compares characters, not dates.
         */
        private String FollowDate;

        public String getFollowName() {
            return FollowName;
        }

        public void setFollowName(String FollowName) {
            this.FollowName = FollowName;
        }

        public String getFollowDate() {
            return FollowDate;
        }

        public void setFollowDate(String FollowDate) {
            this.FollowDate = FollowDate;
        }
    }
}
