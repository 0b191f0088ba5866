/*
 * Holds six numeric settings as plain mutable fields, each read and written through a getter and
 * setter pair with no validation or derived values, so unset fields keep the Java defaults of 0.0
 * or 0.
 */
package com.zenvifen.ysy_member.entity;

public class CashInfo extends BaseEntity {

    private double minAmount;

    private double rate;

    private int status;

    private double minBrokerage;

    private double maxAmount;

    /**
     * Declared as double rather than int, so a count is stored and returned as a floating-point
     * value.
     */
    private double maxCount;

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public double getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(double maxCount) {
        this.maxCount = maxCount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getMinBrokerage() {
        return minBrokerage;
    }

    public void setMinBrokerage(double minBrokerage) {
        this.minBrokerage = minBrokerage;
    }
}
