/*
 * Holds two public static, non-final base URL strings shared app-wide.
 */
package com.example.android.uamp.common;

public class constants {
    public static String CHAT_SERVER_URL = "https://chat.radio-service.example";
    public static String apiHost="https://api.radio-service.example";


}
