/*
 * The stand-in servers of one run (the tests or the start command): started once per JVM on
 * 127.0.0.1, with the app's settings pointed at them before any app class reads them.
 */
package com.example.android.uamp.stubs;

import com.example.android.uamp.common.constants;

public final class Backends {

    /** The app's backend on constants.apiHost. */
    public static final StandInServer API = new StandInServer();

    /** The app's REST backend, on API. */
    public static final AccountsBackend ACCOUNTS = new AccountsBackend(API);
    /** The catalog, station streams and now-playing events, on the API's origin. */
    public static final StationsBackend STATIONS = new StationsBackend(API);
    /** The chat server on constants.CHAT_SERVER_URL, an origin of its own. */
    public static final ChatBackend CHAT = new ChatBackend();

    static {
        API.start();
        constants.apiHost = API.url();
        CHAT.start();
        constants.CHAT_SERVER_URL = CHAT.url();
    }

    private Backends() {
    }

    /** Starts the servers, once. */
    public static void start() {
    }
}
