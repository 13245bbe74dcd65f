package com.dalnotix.guangying.data.network;

import java.net.URI;

/**
 * 网络环境
 */
public class GyNetEnvironment {


    /**
     * DEV and PROD currently hold the same URL.
     */
    public static final String GY_BASE_URL_DEV = "https://api.photo-service.example/";
    public static final String GY_BASE_URL_PROD = "https://api.photo-service.example/";
    /**
     * Not final, so it can be reassigned at runtime.
     */
    public static String S_BASE_URL = "https://api.photo-service.example/";

    /**
     * With the system property gy.server.url set (e.g. "http://127.0.0.1:8080/"), the address
     * keeps its path but takes that scheme, host and port; without it the address stays.
     */
    public static String toServer(String address) {
        String server = System.getProperty("gy.server.url");
        if (server == null || server.isEmpty()) {
            return address;
        }
        URI serverUri = URI.create(server);
        URI addressUri = URI.create(address);
        String query = addressUri.getRawQuery();
        String fragment = addressUri.getRawFragment();
        return serverUri.getScheme() + "://" + serverUri.getRawAuthority() + addressUri.getRawPath()
                + (query != null ? "?" + query : "") + (fragment != null ? "#" + fragment : "");
    }

}
