/*
 * Minimal response envelope with only the success flag, message and int state, and no count or
 * Data field. Until set, isSuccess() is false, getState() is 0 and getMessage() is null.
 */
package com.talvovan.car.http.result;

public class Result {

    private boolean Success;
    private String Message;
    private int State;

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
}
