package com.talvovan.car.http.result;

/**
 * Answer to OrderMyCar: Data is the new order's number, SumNumber its id. The same envelope as
 * ChangeDJNoResult.
 */
public class BuyResult {

    private String Data;
    private int SumNumber;
    private String Message;
    private int State;

    public String getData() {
        return Data;
    }

    public int getSumNumber() {
        return SumNumber;
    }

    public String getMessage() {
        return Message;
    }

    public int getState() {
        return State;
    }
}
