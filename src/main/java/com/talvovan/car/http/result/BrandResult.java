/*
 * Gson fills this from the getAllBrand answer: a Message and State envelope plus a Data list of
 * brands, each with an ID, a name and a picture URL, all exposed through getters only.
 */
package com.talvovan.car.http.result;

import java.util.List;

/**
 * Every brand, for the brand picker of the car list.
 */
public class BrandResult {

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

    public static class DataBean {

        private String ID;
        private String BrandName;
        private String PicUrl;

        public String getID() {
            return ID;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getPicUrl() {
            return PicUrl;
        }
    }
}
