package com.zenvifen.sdk.adapter;

import java.util.List;

/**
 * The change objects of a partial rebind of one row.
 */
public interface Payload {
    /**
     * Never empty when it comes from ItemAdapter.
     */
    List<Object> getPayloads();
}
