/*
 * One type serves several answers; each answer fills the field it needs, and the other fields stay
 * null unless set.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Check-in rule text, check-in reminder flag (needTips "0" = none) or share page url.
 */
public class SignRuleEntity extends BaseEntity {
    private String url;
    private String rule;
    /**
     * Only "0" means no reminder, so null, the value until set, is not the same as "0" in a string
     * compare.
     */
    private String needTips;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getNeedTips() {
        return needTips;
    }

    public void setNeedTips(String needTips) {
        this.needTips = needTips;
    }
}
