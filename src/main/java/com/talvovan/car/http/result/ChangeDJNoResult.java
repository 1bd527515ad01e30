/*
 * Carries a single response whose Data is one String payload, beside the same count, success flag,
 * message and state; fields stay null, 0 or false until set.
 */
package com.talvovan.car.http.result;

public class ChangeDJNoResult {

    /**
     * A single String, not a list, and null until setData is called.
     */
    private String Data;
    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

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
}
