package com.zenvifen.sdk.adapter;

import java.util.List;

/**
 * The payloads RecyclerView passed with a partial rebind of one row.
 */
public class ItemPayload implements Payload {
    private final List<Object> payloads;

    /**
     * ItemAdapter only builds one from a non-empty payload list.
     */
    public ItemPayload(List<Object> payloads) {
        this.payloads = payloads;
    }

    @Override
    public List<Object> getPayloads() {
        return payloads;
    }
}
