/*
 * Plain holder of one points record: title, time, trade type and points, all Strings with plain
 * getters and setters. The class is named List, like java.util.List, so a file that uses both must
 * qualify one of them, as IntegralDetailResponse does.
 */
package com.zenvifen.ysy_member.business.integral.model;

/**
 * Points record; tradeType "1" is income.
 */
public class List {
    private String title;
    private String time;
    private String tradeType;
    private String integral;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
