package com.talvovan.car;

import com.talvovan.car.http.HttpServiceClient;

import java.util.concurrent.atomic.AtomicInteger;

/** What the car list's and car details' tests share: a fresh account, so that their orders and favourites are their own. */
public abstract class CarJobBase extends JobBase {
    private static final AtomicInteger PHONES = new AtomicInteger();

    /** Makes a new account with an SMS code, as the code login does, and logs it in. */
    protected void logInNewUser() {
        String phone = String.valueOf(13955500000L + PHONES.incrementAndGet());
        HttpServiceClient api = HttpServiceClient.getInstance();
        api.SendMsg(phone, "0", "", "", "").blockingFirst();
        int id = api.PhoneLogin(phone, server.lastCode(phone), "", "", "").blockingFirst().getData().getID();
        logIn(String.valueOf(id), phone);
    }
}
