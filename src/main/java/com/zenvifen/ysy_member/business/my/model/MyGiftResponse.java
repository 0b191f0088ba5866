/*
 * Holds a list of Gift entries together with a name-to-value map of extra properties.
 */
package com.zenvifen.ysy_member.business.my.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGiftResponse {

    /**
     * Stays null until setGift is called, so readers must check for null before use.
     */
    private List<Gift> gift = null;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public List<Gift> getGift() {
        return gift;
    }

    public void setGift(List<Gift> gift) {
        this.gift = gift;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        // A repeated name replaces the earlier value.
        this.additionalProperties.put(name, value);
    }

}
