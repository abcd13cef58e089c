/*
 * Base of the stand-in servers (the app's own backends cannot be had here): socket.io
 * (netty-socketio) and plain HTTP routes on one origin, http://127.0.0.1:<a free port>.
 */
package com.example.android.uamp.stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.corundumstudio.socketio.messages.PacketsMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandler;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

public class StandInServer {

    public interface Route {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final String body;
        private final Map<String, List<String>> params = new HashMap<>();

        Request(String method, String uri, String body, String contentType) {
            QueryStringDecoder decoder = new QueryStringDecoder(uri);
            this.method = method;
            this.path = decoder.path();
            this.body = body;
            params.putAll(decoder.parameters());
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                new QueryStringDecoder(body, false).parameters().forEach(
                        (name, values) -> params.computeIfAbsent(name, n -> new ArrayList<>()).addAll(values));
            }
        }

        /** A query or form field, or null. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public JsonObject json() {
            return GSON.fromJson(body, JsonObject.class);
        }
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object body) {
            String text = body instanceof String ? (String) body : GSON.toJson(body);
            return new Response(status, "application/json", text.getBytes(StandardCharsets.UTF_8));
        }

        /** A non-2xx answer with the body {"error": message}, as the app reads errors. */
        public static Response error(int status, String message) {
            Map<String, String> body = new LinkedHashMap<>();
            body.put("error", message);
            return json(status, body);
        }
    }

    public static final Gson GSON = new Gson();

    public final SocketIOServer socketIo;
    private final int port;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    public StandInServer() {
        port = freePort();
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        configuration.setAllowCustomRequests(true);
        socketIo = new SocketIOServer(configuration);
        socketIo.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "routes", new RouteHandler());
                pipeline.addBefore(PACKET_HANDLER, "connectAfterUpgrade", new ConnectAfterUpgrade((ChannelInboundHandler) pipeline.get(PACKET_HANDLER)));
            }
        });
    }

    /** The origin, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /**
     * Adds a route for a method and a path pattern; a segment {name} matches any one segment
     * (read back with request.pathParams), and a trailing "*" matches the rest of the path.
     */
    public void route(String method, String pattern, Route route) {
        routes.put(method + " " + pattern, route);
    }

    public void start() {
        socketIo.start();
    }

    public void stop() {
        socketIo.stop();
    }

    /** A data file of stubs/data. */
    public static byte[] data(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/stubs/" + name)) {
            if (in == null) throw new IOException("No stubs/data/" + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Response dispatch(Request request) {
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] key = entry.getKey().split(" ", 2);
            if (key[0].equals(request.method) && matches(key[1], request)) {
                try {
                    return entry.getValue().handle(request);
                } catch (Exception e) {
                    return Response.error(500, String.valueOf(e.getMessage()));
                }
            }
        }
        return Response.error(404, "Not found: " + request.method + " " + request.path);
    }

    private static boolean matches(String pattern, Request request) {
        request.pathParams.clear();
        String[] want = pattern.split("/");
        String[] have = request.path.split("/");
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) return true;
            if (i >= have.length) return false;
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                request.pathParams.put(want[i].substring(1, want[i].length() - 1),
                        URLDecoder.decode(have[i], StandardCharsets.UTF_8));
            } else if (!want[i].equals(have[i])) {
                return false;
            }
        }
        return want.length == have.length;
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Holds a client's namespace connect that came by polling until the client has upgraded to
     * websocket (or for 5 s at most): netty-socketio drops some packets of a connection that is
     * upgrading, and the client sends its events only once connected.
     */
    private static final class ConnectAfterUpgrade extends ChannelInboundHandlerAdapter {
        private final ChannelInboundHandler packets;

        ConnectAfterUpgrade(ChannelInboundHandler packets) {
            this.packets = packets;
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof PacketsMessage && ((PacketsMessage) msg).getTransport() == Transport.POLLING
                    && ((PacketsMessage) msg).getContent().toString(StandardCharsets.UTF_8).startsWith("40")) {
                PacketsMessage connect = (PacketsMessage) msg;
                ByteBuf content = Unpooled.copiedBuffer(connect.getContent());
                release(ctx, new PacketsMessage(connect.getClient(), content, Transport.POLLING), System.currentTimeMillis() + 5000);
            } else {
                ctx.fireChannelRead(msg);
            }
        }

        private void release(ChannelHandlerContext ctx, PacketsMessage connect, long until) {
            if (connect.getClient().getCurrentTransport() == Transport.WEBSOCKET || System.currentTimeMillis() > until) {
                try {
                    packets.channelRead(ctx, connect);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            } else {
                ctx.executor().schedule(() -> release(ctx, connect, until), 10, TimeUnit.MILLISECONDS);
            }
        }
    }

    private final class RouteHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest msg) {
            Request request = new Request(msg.method().name(), msg.uri(),
                    msg.content().toString(StandardCharsets.UTF_8),
                    msg.headers().get(HttpHeaderNames.CONTENT_TYPE));
            msg.headers().forEach(header -> request.headers.put(header.getKey().toLowerCase(), header.getValue()));
            Response response = dispatch(request);
            FullHttpResponse out = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    HttpResponseStatus.valueOf(response.status), Unpooled.wrappedBuffer(response.body));
            out.headers().set(HttpHeaderNames.CONTENT_TYPE, response.contentType);
            out.headers().set(HttpHeaderNames.CONTENT_LENGTH, response.body.length);
            ctx.writeAndFlush(out).addListener(ChannelFutureListener.CLOSE);
        }
    }
}
