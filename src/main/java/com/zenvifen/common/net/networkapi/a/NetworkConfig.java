/*
 * Holds network settings built through a Builder: three timeouts, a header map, a request listener
 * and a base URL. The only constructor copies every Builder field, so the field initializers here
 * are always replaced. The Builder has setters only for headers, listener and base URL, so the
 * timeouts stay at 10 unless code in the same package assigns the Builder's package-private
 * fields.
 */
package com.zenvifen.common.net.networkapi.a;

import com.zenvifen.common.net.networkapi.i.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class NetworkConfig {
    private int connectTimeout=10;
    private int readTimeout=10;
    private int writeTimeout=10;
    private Map<String, Object> headers=new HashMap<>();
    private RequestListener listener;
    private String baseUrl;

    private NetworkConfig(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.headers = builder.headers;
        this.listener = builder.listener;
        this.baseUrl = builder.baseUrl;
    }

    public RequestListener getListener() {
        return listener;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * Returns the stored map itself, the same object that was passed to setHeaders, so changes
     * made through either reference show up in this config.
     */
    public Map<String, Object> getHeaders() {
        return headers;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final static class Builder {

        int connectTimeout = 10;
        int readTimeout = 10;
        int writeTimeout = 10;
        Map<String, Object> headers = new HashMap<>();
        RequestListener listener;
        String baseUrl;

        /**
         * Replaces the default empty map instead of adding to it, and passing null leaves the
         * headers null.
         */
        public Builder setHeaders(Map<String, Object> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setListener(RequestListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public NetworkConfig build() {
            return new NetworkConfig(this);
        }

    }


}
