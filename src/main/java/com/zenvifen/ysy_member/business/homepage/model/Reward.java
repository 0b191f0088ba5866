/*
 * Plain holder of one check-in reward: the day count, icon, points, name and received flag, all
 * kept as Strings with plain getters and setters.
 */
package com.zenvifen.ysy_member.business.homepage.model;

/**
 * Check-in reward for a number of days; isGet "1" once received.
 */
public class Reward {
    private String day;
    private String icon;
    private String integral;
    private String name;
    /**
     * isGet is text, so a check must compare it with "1" as a string; null means the flag was
     * never set.
     */
    private String isGet;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsGet() {
        return isGet;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }
}
