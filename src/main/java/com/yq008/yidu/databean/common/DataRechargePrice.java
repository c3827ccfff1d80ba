/*
 * One selectable amount: money comes from the constructor, and isCheck starts false.
 */
package com.yq008.yidu.databean.common;

public class DataRechargePrice {
    public String money;
    public boolean isCheck;

    public DataRechargePrice(String money) {
        this.money = money;
    }
}
