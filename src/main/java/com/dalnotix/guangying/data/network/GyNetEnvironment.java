package com.dalnotix.guangying.data.network;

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

}
