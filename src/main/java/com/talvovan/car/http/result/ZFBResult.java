/*
 * Response envelope whose Data payload is a single String rather than a nested object, alongside
 * the common count, success flag, message and int state. Accessors pass values through unchanged,
 * and Data stays null until setData is called.
 */
package com.talvovan.car.http.result;

public class ZFBResult {

    private int SumNumber;
    private boolean Success;
    private String Message;
    private int State;
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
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
}
