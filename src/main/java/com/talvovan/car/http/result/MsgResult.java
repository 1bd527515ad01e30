/*
 * Wraps a list of messages in the same count, success flag, message text and int state as the
 * other results. Each message holds only Strings: an ID, a picture, a title, content, a creation
 * date, a type and a link, all returned exactly as stored. Nothing here converts or checks any of
 * them, so a null field reaches the reader as null.
 */
package com.talvovan.car.http.result;

import java.util.List;

public class MsgResult {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    /**
     * A List, null until setData runs; an empty list and a missing one are different states, and
     * the getter returns the stored list, not a copy.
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

        private String ID;
        private String MessagePic;
        private String MessageTitle;
        private String MessageContent;
        /**
         * Stored as text, so sorting messages by it compares characters; "2" sorts after "10".
         */
        private String CreateDate;
        /**
         * A String, not an enum or int, so any branch on message type compares text, and an
         * unexpected value passes through unchecked.
         */
        private String SystemMsgType;
        /**
         * Returned as stored; nothing here checks its form or whether it is null.
         */
        private String MsgUrl;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMessagePic() {
            return MessagePic;
        }

        public void setMessagePic(String MessagePic) {
            this.MessagePic = MessagePic;
        }

        public String getMessageTitle() {
            return MessageTitle;
        }

        public void setMessageTitle(String MessageTitle) {
            this.MessageTitle = MessageTitle;
        }

        public String getMessageContent() {
            return MessageContent;
        }

        public void setMessageContent(String MessageContent) {
            this.MessageContent = MessageContent;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getSystemMsgType() {
            return SystemMsgType;
        }

        public void setSystemMsgType(String SystemMsgType) {
            this.SystemMsgType = SystemMsgType;
        }

        public String getMsgUrl() {
            return MsgUrl;
        }

        public void setMsgUrl(String MsgUrl) {
            this.MsgUrl = MsgUrl;
        }
    }
}
