/*
 * Holds a list of collected items together with a name-to-value map of extra properties.
 */
package com.zenvifen.ysy_member.business.my.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectBean {
    /**
     * Stays null until setList is called, so callers must check for null before iterating.
     */
    private List<MyCollectItemBean> list = null;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public List<MyCollectItemBean> getList() {
        return list;
    }

    public void setList(List<MyCollectItemBean> list) {
        this.list = list;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        // A repeated name replaces the earlier value.
        this.additionalProperties.put(name, value);
    }
}
