package com.talvovan.car.http.result;

import java.util.List;

/**
 * One page of the user's appointments. CarID is text, as the car screen reads it with
 * getStringExtra.
 */
public class AppointmentResult {

    private String Message;
    private int State;
    private List<DataBean> Data;

    public String getMessage() {
        return Message;
    }

    public int getState() {
        return State;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * DownPayments is in yuan and State "0" means the appointment is still being handled.
     */
    public static class DataBean {

        private String ID;
        private String CarID;
        private String CarType;
        private String MasterGraph;
        private String DownPayments;
        private String MonthlySupply;
        private String CreateTime;
        private String State;

        /**
         * The appointment's own id, which DelAppointment takes.
         */
        public String getID() {
            return ID;
        }

        public String getCarID() {
            return CarID;
        }

        public String getCarType() {
            return CarType;
        }

        public String getMasterGraph() {
            return MasterGraph;
        }

        public String getDownPayments() {
            return DownPayments;
        }

        public String getMonthlySupply() {
            return MonthlySupply;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getState() {
            return State;
        }
    }
}
