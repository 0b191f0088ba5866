/*
 * Holds the check-in page state as strings and two lists, with plain accessors and no parsing.
 * Counts and points stay text, so showing or comparing them as numbers needs a conversion first.
 * The record and reward lists stay null unless they are set.
 */
package com.zenvifen.ysy_member.business.homepage.model;

import java.util.List;

/**
 * Check-in page: status "1" checked in today, "2" not yet; count and allCount are the continuous
 * and total days, record the checked-in dates and reward the day rewards.
 */
public class CheckInInfoResponse {
    /**
     * Only "1" and "2" are described; any other value is stored without a check.
     */
    private String status;
    private String integral;
    private String count;
    private String allIntegral;
    private String allCount;
    private List<Record> record;
    private List<Reward> reward;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAllIntegral() {
        return allIntegral;
    }

    public void setAllIntegral(String allIntegral) {
        this.allIntegral = allIntegral;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public List<Record> getRecord() {
        return record;
    }

    public void setRecord(List<Record> record) {
        this.record = record;
    }

    public List<Reward> getReward() {
        return reward;
    }

    public void setReward(List<Reward> reward) {
        this.reward = reward;
    }
}
