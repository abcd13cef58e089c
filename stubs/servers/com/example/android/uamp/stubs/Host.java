/*
 * The host's part that Robolectric, the app's host here, leaves to its caller (shared by the tests
 * and the start): it runs the music service and hands its binder to the app's bindService; it
 * stands in for the system's media session service (Robolectric has none), relaying between a
 * media session and its controllers as the system does (register RealMediaController in
 * robolectric.properties' shadows, so that controllers talk to it); and it tells the platform player
 * which stream URLs open, by fetching each station's stream (one that answers plays; one that fails
 * makes setDataSource throw IOException, as a device's player reports it). It also starts the app
 * from its launcher, shows the screens it opens, and taps and holds a finger on a list's item.
 * Where Robolectric differs from a device, it gives the app what a device gives: Retrofit's
 * callbacks on the main thread, and Build.VERSION_CODES with its constants alone; and as a process
 * ends with its test, it closes the app's station and chat sockets before the next test starts.
 */
package com.example.android.uamp.stubs;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.common.MusicServiceConnection;
import com.example.android.uamp.common.constants;
import com.example.android.uamp.media.MusicService;
import com.example.android.uamp.media.PersistentStorage;
import com.example.android.uamp.socket.ChatSocket;
import com.example.android.uamp.socket.WebSocket;
import com.google.gson.JsonObject;

import io.socket.thread.EventThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.inject.Inject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public final class Host {

    /** What the player knows of a live stream: it prepares at once and plays for a day. */
    private static final int LIVE_DURATION_MS = 24 * 60 * 60 * 1000;

    /** The bound music service, kept alive as the system keeps it: its binder holds it only weakly. */
    private static MusicService musicService;

    private Host() {
    }

    /** Lets the platform MediaController run its own code, which talks to the session service. */
    @Implements(MediaController.class)
    public static final class RealMediaController {
    }

    /**
     * Retrofit hands the callbacks of enqueued calls to the main thread when it finds itself on
     * Android, and leaves them on OkHttp's threads on the JVM: its platform answers as on a device
     * (retrofit2 is instrumented for this in robolectric.properties).
     */
    @Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
    public static final class MainThreadCallbacks {
        @Implementation
        protected Executor defaultCallbackExecutor() {
            return new Handler(Looper.getMainLooper())::post;
        }
    }

    /**
     * Gives the app Build.VERSION_CODES as a device has it, int constants alone (the app reads them
     * all by reflection): loaded from android-all as it is, without the Object field that
     * Robolectric adds to each class it instruments. Named in the test resources'
     * META-INF/services/org.robolectric.config.AndroidConfigurer.
     */
    public static final class Instrumentation extends AndroidConfigurer {
        @Inject
        public Instrumentation(ShadowProviders shadowProviders) {
            super(shadowProviders);
        }

        @Override
        public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
            super.configure(builder, interceptors);
            builder.doNotAcquireClass("android.os.Build$VERSION_CODES");
        }
    }

    /**
     * Closes the station and chat sockets of the earlier test's process before Robolectric clears
     * the main looper for the next test, and lets the sockets' event thread hand on what it already
     * holds, so that no event of that process reaches the next one. Named in the test resources'
     * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
     */
    public static final class SocketClose implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            // The servers first, as boot() starts them: WebSocket takes their address as it loads.
            Backends.start();
            WebSocket station = ReflectionHelpers.getStaticField(WebSocket.class, "INSTANCE");
            ChatSocket chat = ReflectionHelpers.getStaticField(ChatSocket.class, "INSTANCE");
            if (station == null && chat == null) return;
            if (station != null) station.disconnect();
            if (chat != null) chat.disconnect();
            ReflectionHelpers.setStaticField(WebSocket.class, "INSTANCE", null);
            ReflectionHelpers.setStaticField(ChatSocket.class, "INSTANCE", null);
            CountDownLatch handedOn = new CountDownLatch(1);
            EventThread.exec(handedOn::countDown);
            try {
                handedOn.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Starts the app's process as a device does: the stand-in servers, the streams the player can
     * open, the app's singletons fresh (Robolectric gives each test a new application in the same
     * JVM), and the music service bound; returns the service.
     */
    public static MusicService boot() throws Exception {
        Backends.start();
        openStreams();
        for (Class<?> type : new Class<?>[] {MusicServiceConnection.class, PersistentStorage.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        return bindMusicService();
    }

    /**
     * Starts the media session service and the music service, and hands the music service's
     * binder to bindService; returns the service.
     */
    public static MusicService bindMusicService() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setField(app.getSystemService(MediaSessionManager.class), "mService",
                relay(ISessionManager.class, (proxy, method, args) -> method.getName().equals("createSession")
                        ? new SessionRecord((ISessionCallback) args[1]).session : none(method)));
        ComponentName component = new ComponentName(app, MusicService.class);
        Intent intent = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component);
        MusicService service = Robolectric.buildService(MusicService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent));
        musicService = service;
        return service;
    }

    /**
     * Starts the app as the launcher does: its launcher activity, and after the splash the screen
     * it opens; returns that screen.
     */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return startNext(splash);
    }

    /** The main screen's preset buttons, once the music service and the catalog have filled them. */
    public static RecyclerView buttons(Activity main) {
        waitUntil(() -> {
            RecyclerView buttons = main.findViewById(R.id.rcv_stationButtons);
            return buttons != null && buttons.getChildCount() > 0;
        });
        return main.findViewById(R.id.rcv_stationButtons);
    }

    /** Shows the activity that the given one started last, as the system does. */
    public static Activity startNext(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Shows the activity of an intent. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main thread's work, and lets the servers answer, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A finger's tap on a list's item. */
    public static void tap(RecyclerView list, int position) {
        touch(list, position, 50);
    }

    /** A finger held on a list's item past the long-press time. */
    public static void longPress(RecyclerView list, int position) {
        touch(list, position, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(RecyclerView list, int position, long millis) {
        // The finger scrolls the item into sight first.
        list.scrollToPosition(position);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fetches the catalog and each station's stream, and tells the player which ones open. */
    public static void openStreams() throws IOException {
        JsonObject catalog;
        try (InputStream in = new URL(constants.apiHost + "/data/all").openStream()) {
            catalog = StandInServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (String key : catalog.keySet()) {
            String url = catalog.getAsJsonObject(key).get("streamURL").getAsString();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            connection.disconnect();
            DataSource source = DataSource.toDataSource(url);
            if (status == HttpURLConnection.HTTP_OK) {
                ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(LIVE_DURATION_MS, 0));
            } else {
                ShadowMediaPlayer.addException(source, new IOException("HTTP " + status + " from " + url));
            }
        }
    }

    /**
     * One media session as the system keeps it: the session's changes go to every registered
     * controller callback, and each controller's command to the session's callback.
     */
    private static final class SessionRecord {
        private final List<ISessionControllerCallback> controllers = new CopyOnWriteArrayList<>();
        private final Object[] state = new Object[3]; // metadata, playback state, extras
        final ISessionController controller;
        final ISession session;

        SessionRecord(ISessionCallback callback) {
            controller = relay(ISessionController.class, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "registerCallback": controllers.add((ISessionControllerCallback) args[1]); return null;
                    case "unregisterCallback":
                        controllers.removeIf(c -> c.asBinder() == ((IInterface) args[0]).asBinder());
                        return null;
                    case "getMetadata": return state[0];
                    case "getPlaybackState": return state[1];
                    case "getExtras": return state[2];
                    default:
                        // play(package, …) reaches onPlay(package, pid, uid, …), and so on.
                        String name = method.getName().equals("sendCommand") ? "Command" : method.getName();
                        for (Method target : ISessionCallback.class.getMethods()) {
                            if (target.getName().equalsIgnoreCase("on" + name) && target.getParameterCount() == args.length + 2) {
                                Object[] targetArgs = new Object[args.length + 2];
                                targetArgs[0] = args[0];
                                targetArgs[1] = Process.myPid();
                                targetArgs[2] = Process.myUid();
                                System.arraycopy(args, 1, targetArgs, 3, args.length - 1);
                                return target.invoke(callback, targetArgs);
                            }
                        }
                        return none(method);
                }
            });
            session = relay(ISession.class, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getController": return controller;
                    case "setMetadata": state[0] = args[0]; break;
                    case "setPlaybackState": state[1] = args[0]; break;
                    case "setExtras": state[2] = args[0]; break;
                    case "sendEvent": case "destroySession": break;
                    default: return none(method);
                }
                for (ISessionControllerCallback c : controllers) {
                    switch (method.getName()) {
                        case "setMetadata": c.onMetadataChanged((android.media.MediaMetadata) args[0]); break;
                        case "setPlaybackState": c.onPlaybackStateChanged((android.media.session.PlaybackState) args[0]); break;
                        case "setExtras": c.onExtrasChanged((android.os.Bundle) args[0]); break;
                        case "sendEvent": c.onEvent((String) args[0], (android.os.Bundle) args[1]); break;
                        default: c.onSessionDestroyed();
                    }
                }
                return null;
            });
        }
    }

    /** A binder-backed implementation of a system interface, whose calls go to the handler. */
    private static <T extends IInterface> T relay(Class<T> type, InvocationHandler handler) {
        Binder binder = new Binder();
        T relay = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("asBinder")) return binder;
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getDeclaringClass() == Object.class) return method.invoke(binder, args);
            return handler.invoke(proxy, method, args == null ? new Object[0] : args);
        }));
        binder.attachInterface(relay, type.getName());
        return relay;
    }

    /** The default answer of a method the relay has no use for. */
    private static Object none(Method method) {
        Class<?> type = method.getReturnType();
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
