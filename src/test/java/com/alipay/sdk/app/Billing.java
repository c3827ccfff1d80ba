package com.alipay.sdk.app;

/** Test-only switch of the billing stand-in: lies among the tests, so the app cannot reach it. */
public final class Billing {
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }
}
