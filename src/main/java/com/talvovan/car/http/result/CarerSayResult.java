/*
 * Carries one response of status fields plus a list of article entries. Each entry is a DataBean
 * of string values such as title, picture, content, counters and a creation time. Setters store
 * their arguments unchanged and getters return them, with no validation or conversion anywhere.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class CarerSayResult {

    /**
     * False until set, so an unfilled object reads as unsuccessful. State and SumNumber start at
     * 0, and SumNumber has no link to the size of Data.
     */
    private boolean Success;
    private String Message;
    private int State;
    private int SumNumber;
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
     * Returns the stored list itself, or null if setData was never called. Changes made to the
     * returned list affect this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Each entry is independent of the outer object, and all of its fields start as null.
     */
    public static class DataBean {

        private String ArticleContent;
        private String ArticlePic;
        private String ID;
        private String ArticleTitle;
        /**
         * FabulousNum, ShareNum and ReadNum are Strings. Arithmetic such as adding one needs
         * parsing first and must allow for null or non-numeric text.
         */
        private String FabulousNum;
        private String ShareNum;
        private String ReadNum;
        private String IsFavorite;
        private String ArticleType;
        /**
         * Raw text with no format or time zone defined here. Sorting these strings orders them by
         * characters, which matches time order only if the text format makes the two agree.
         */
        private String CreateTime;
        private String ShipinUrl;

        public String getID() {
            return ID;
        }

        /**
         * this. is needed because the parameter shares the field's name.
         */
        public void setID(String ID) {
            this.ID = ID;
        }

        public String getArticleTitle() {
            return ArticleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            ArticleTitle = articleTitle;
        }

        public String getArticlePic() {
            return ArticlePic;
        }

        public void setArticlePic(String articlePic) {
            ArticlePic = articlePic;
        }

        public String getArticleContent() {
            return ArticleContent;
        }

        public void setArticleContent(String articleContent) {
            ArticleContent = articleContent;
        }

        public String getShareNum() {
            return ShareNum;
        }

        public void setShareNum(String shareNum) {
            ShareNum = shareNum;
        }

        public String getReadNum() {
            return ReadNum;
        }

        public void setReadNum(String readNum) {
            ReadNum = readNum;
        }

        public String getFabulousNum() {
            return FabulousNum;
        }

        public void setFabulousNum(String fabulousNum) {
            FabulousNum = fabulousNum;
        }

        public String getIsFavorite() {
            return IsFavorite;
        }

        public void setIsFavorite(String isFavorite) {
            IsFavorite = isFavorite;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getArticleType() {
            return ArticleType;
        }

        public void setArticleType(String articleType) {
            ArticleType = articleType;
        }

        public String getShipinUrl() {
            return ShipinUrl;
        }

        public void setShipinUrl(String shipinUrl) {
            ShipinUrl = shipinUrl;
        }
    }
}
