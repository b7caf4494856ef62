/*
 * Stand-in for the app's server (replacement, not the original): one Jetty server on
 * 127.0.0.1 that serves the Remote Config values, the REST calls on the socket URL ("user/")
 * and on the node URL ("node/"), the HTML pages and ad images, and the socket.io signalling
 * (Signalling.java) on the same port. All data lives in memory.
 *
 * Settings: port = system property app.server.port, else env APP_SERVER_PORT, else 8185;
 * host handed to clients = system property app.server.host, else 127.0.0.1.
 */
package stubserver;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;
import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;
import jakarta.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.config.JettyWebSocketServletContainerInitializer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class AppServer {

    private static final Map<Integer, AppServer> RUNNING = new HashMap<>();

    /** Application data: users, block list (reports), relayed calls, install counts. */
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final List<JSONObject> blocks = new ArrayList<>();
    final List<CallRecord> calls = new ArrayList<>();
    private final Map<Integer, Integer> installs = new HashMap<>();

    private final String secret = UUID.randomUUID().toString();
    private final Server server;
    private final EngineIoServer engineIo;
    private final AppContent content = new AppContent(this);
    Signalling signalling;
    private int port;
    private String base;

    private AppServer(Server server, EngineIoServer engineIo, int port) {
        this.server = server;
        this.engineIo = engineIo;
        this.port = port;
    }

    public static void main(String[] args) throws Exception {
        AppServer app = start(settingPort());
        System.out.println("AppServer listening on " + app.getBaseUrl());
        if (app.server != null) app.server.join();
    }

    /** Port from the settings: app.server.port, APP_SERVER_PORT, else 8185. */
    public static int settingPort() {
        String p = System.getProperty("app.server.port");
        if (p == null || p.isEmpty()) p = System.getenv("APP_SERVER_PORT");
        return p == null || p.isEmpty() ? 8185 : Integer.parseInt(p.trim());
    }

    static String settingHost() {
        String h = System.getProperty("app.server.host");
        return h == null || h.isEmpty() ? "127.0.0.1" : h;
    }

    /**
     * Starts the server on 127.0.0.1:port, or returns the one already running there. When the
     * port is held by an AppServer of another class loader, a handle to that one is returned.
     */
    public static synchronized AppServer start(int port) {
        AppServer running = RUNNING.get(port);
        if (running != null && (running.server != null || isAppServerAt(port))) return running;
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        EngineIoServer engineIo = new EngineIoServer(EngineIoServerOptions.newFromDefault());
        AppServer app = new AppServer(server, engineIo, port);
        app.base = "http://" + settingHost() + ":" + port + "/";
        app.signalling = new Signalling(app, new SocketIoServer(engineIo));

        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        context.setContextPath("/");
        ServletHolder socketIo = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engineIo.handleRequest("POST".equals(req.getMethod()) ? new PollingBody(req) : req, resp);
            }
        });
        socketIo.setAsyncSupported(true);
        context.addServlet(socketIo, "/socket.io/*");
        JettyWebSocketServletContainerInitializer.configure(context, (servletContext, container) -> {
            // Chat images travel as binary attachments; Jetty's default limit is 64 KiB.
            container.setMaxBinaryMessageSize(16 << 20);
            container.setMaxTextMessageSize(16 << 20);
            container.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engineIo));
        });
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                app.http(req, resp);
            }
        }), "/*");
        server.setHandler(context);
        try {
            server.start();
        } catch (Exception e) {
            try {
                server.stop();
            } catch (Exception ignored) {
            }
            engineIo.shutdown();
            app.signalling.shutdown();
            if (port != 0 && isAppServerAt(port)) {
                AppServer other = new AppServer(null, null, port);
                other.base = app.base;
                RUNNING.put(port, other);
                return other;
            }
            throw new IllegalStateException("AppServer cannot bind 127.0.0.1:" + port, e);
        }
        app.port = connector.getLocalPort();
        app.base = "http://" + settingHost() + ":" + app.port + "/";
        RUNNING.put(port, app);
        RUNNING.put(app.port, app);
        return app;
    }

    /**
     * A polling POST body without line breaks: the client wraps the base64 of binary attachments
     * at 76 characters, which the server's decoder rejects. No other packet holds a raw line break.
     */
    private static final class PollingBody extends HttpServletRequestWrapper {
        private final ByteArrayInputStream body;
        private final int length;

        PollingBody(HttpServletRequest req) throws IOException {
            super(req);
            String text = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = text.replace("\n", "").getBytes(StandardCharsets.UTF_8);
            body = new ByteArrayInputStream(bytes);
            length = bytes.length;
        }

        @Override
        public int getContentLength() {
            return length;
        }

        @Override
        public ServletInputStream getInputStream() {
            return new ServletInputStream() {
                @Override
                public int read() {
                    return body.read();
                }

                @Override
                public int read(byte[] b, int off, int len) {
                    return body.read(b, off, len);
                }

                @Override
                public boolean isFinished() {
                    return body.available() == 0;
                }

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void setReadListener(ReadListener listener) {
                    throw new UnsupportedOperationException();
                }
            };
        }
    }

    /** True when an AppServer answers GET /remote-config on 127.0.0.1:port. */
    private static boolean isAppServerAt(int port) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/remote-config").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            if (c.getResponseCode() != 200) return false;
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).has("ad_dAtA");
            }
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    public synchronized void stop() {
        if (server == null) return;
        try {
            server.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            engineIo.shutdown();
            signalling.shutdown();
            synchronized (AppServer.class) {
                RUNNING.values().removeIf(a -> a == this);
            }
        }
    }

    public int getPort() {
        return port;
    }

    /** "http://HOST:PORT/": the socket.io URL and the REST base of the socket URL. */
    public String getBaseUrl() {
        return base;
    }

    // ---------------------------------------------------------------- HTTP

    private void http(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getRequestURI();
        try {
            if (path.equals("/remote-config")) {
                send(resp, 200, "application/json", new JSONObject().put("ad_dAtA", remoteConfigValue()).toString());
            } else if (path.equals("/user/") || path.equals("/user")) {
                JSONObject answer = user(body(req));
                send(resp, 200, "application/json", answer.toString());
            } else if (path.equals("/node/") || path.equals("/node")) {
                JSONObject answer = node(body(req));
                send(resp, 200, "application/json", answer.toString());
            } else if (path.startsWith("/push/") && signalling.push(path.substring(6)) != null) {
                send(resp, 200, "application/json", signalling.push(path.substring(6)).toString());
            } else if (path.startsWith("/pages/") && content.page(path.substring(7)) != null) {
                send(resp, 200, "text/html; charset=utf-8", content.page(path.substring(7)));
            } else if (content.image(path) != null) {
                byte[] png = content.image(path);
                resp.setStatus(200);
                resp.setContentType("image/png");
                resp.setContentLength(png.length);
                resp.getOutputStream().write(png);
            } else {
                send(resp, 404, "text/plain", "not found");
            }
        } catch (JSONException e) {
            send(resp, 400, "application/json", "{\"code\":400,\"message\":\"bad request\"}");
        }
    }

    private static JSONObject body(HttpServletRequest req) throws IOException, JSONException {
        String text = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new JSONObject(text.isEmpty() ? "{}" : text);
    }

    private static void send(HttpServletResponse resp, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        resp.setStatus(status);
        resp.setContentType(type.contains("charset") ? type : type + "; charset=utf-8");
        resp.setContentLength(bytes.length);
        resp.getOutputStream().write(bytes);
    }

    /** The Remote Config key ad_dAtA: live{...} with every address pointing at this server. */
    private String remoteConfigValue() throws JSONException {
        JSONObject live = new JSONObject()
                .put("socket_url", base)
                .put("secret_key", secret)
                .put("node", base + "node/")
                .put("custom_ads_new_url", base + "ads")
                .put("custom_ads_path", base + "games")
                .put("appstore_url", base + "pages/" + AppContent.APPSTORE_PAGE);
        return new JSONObject().put("live", live).toString();
    }

    // ---------------------------------------------------------------- REST on the socket URL

    private synchronized JSONObject user(JSONObject in) throws JSONException {
        String event = in.optString("eventName");
        switch (event) {
            case "UserRegistered": {
                String id = in.optString("userId");
                if (id.isEmpty()) id = UUID.randomUUID().toString();
                JSONObject user = users.get(id);
                if (user == null) {
                    user = new JSONObject().put("userId", id).put("FreeCoin", 0).put("Coin", 0);
                    users.put(id, user);
                }
                user.put("token", in.optString("token")).put("Name", in.optString("Name"))
                        .put("Gender", in.optInt("Gender")).put("Profile", in.optString("Profile"))
                        .put("type", in.optInt("type")).put("package_name", in.optString("package_name"))
                        .put("app_version", in.optString("app_version")).put("Lastlogin", now());
                return ok("User registered").put("data", new JSONObject(user.toString()));
            }
            case "RandomMsg": {
                String me = in.optString("id");
                JSONArray data = new JSONArray();
                List<String> ids = new ArrayList<>(users.keySet());
                ids.sort((a, b) -> Boolean.compare(signalling.online(b), signalling.online(a)));
                for (String id : ids) {
                    if (id.equals(me) || blocked(me, id)) continue;
                    data.put(new JSONObject().put("payload", new JSONObject().put("userObj", userObj(id))));
                }
                return ok("Users").put("data", data);
            }
            case "History": {
                String me = in.optString("id");
                int skip = Math.max(0, in.optInt("skip"));
                int limit = in.has("limit") ? in.optInt("limit") : 20;
                JSONArray data = new JSONArray();
                List<CallRecord> mine = new ArrayList<>();
                for (CallRecord c : calls) if (c.a.equals(me) || c.b.equals(me)) mine.add(0, c);
                for (int i = skip; i < mine.size() && data.length() < limit; i++) {
                    CallRecord c = mine.get(i);
                    String other = c.a.equals(me) ? c.b : c.a;
                    JSONObject u = userRecord(other);
                    int reqStatus = blocked1(me, other) ? 1 : blocked1(other, me) ? 3 : -1;
                    data.put(new JSONObject().put("id", c.id).put("duration", c.duration).put("date", c.date)
                            .put("package_name", u.optString("package_name")).put("app_version", u.optString("app_version"))
                            .put("userId", other).put("token", u.optString("token")).put("Name", u.optString("Name"))
                            .put("Gender", u.optInt("Gender")).put("type", u.optInt("type")).put("Profile", u.optString("Profile"))
                            .put("FreeCoin", u.optInt("FreeCoin")).put("Coin", u.optInt("Coin"))
                            .put("Lastlogin", u.optString("Lastlogin")).put("ReqStatus", reqStatus));
                }
                return ok("History").put("data", data);
            }
            case "blockList": {
                String me = in.optString("id");
                JSONArray data = new JSONArray();
                for (JSONObject b : blocks) if (b.optString("report_by").equals(me)) data.put(b);
                return ok("Block list").put("data", data);
            }
            case "report": {
                String by = in.optString("reportBy");
                String to = in.optString("reportTo");
                if (by.isEmpty() || to.isEmpty()) return fail(400, "reportBy and reportTo are required");
                blocks.removeIf(b -> b.optString("report_by").equals(by) && b.optString("report_to").equals(to));
                JSONObject entry = new JSONObject().put("_id", UUID.randomUUID().toString())
                        .put("report_by", by).put("report_to", to).put("reason", in.optString("reason"))
                        .put("gender", in.optString("gender")).put("profile", in.optString("profile"))
                        .put("name", in.optString("name"))
                        .put("datetime", in.optString("datetime").isEmpty() ? now() : in.optString("datetime"));
                blocks.add(entry);
                return ok("User reported").put("data", entry);
            }
            case "unblock": {
                String by = in.optString("reportBy");
                String to = in.optString("reportTo");
                boolean removed = blocks.removeIf(b -> b.optString("report_by").equals(by) && b.optString("report_to").equals(to));
                return removed ? ok("User unblocked") : fail(404, "no such block");
            }
            case "IceServer": {
                String id = in.optString("userId", in.optString("id"));
                return ok("Ice servers").put("data", content.iceServers(id, secret));
            }
            default:
                return fail(404, "unknown eventName " + event);
        }
    }

    // ---------------------------------------------------------------- REST on the node URL

    private synchronized JSONObject node(JSONObject in) throws JSONException {
        String event = in.optString("event_name");
        switch (event) {
            case "version":
                return ok("Version").put("data", content.version());
            case "installtrack": {
                int version = in.optInt("app_version");
                installs.merge(version, 1, Integer::sum);
                return ok("Install tracked").put("data", new JSONObject().put("app_version", version)
                        .put("app_old_version", in.optInt("app_old_version")).put("installs", installs.get(version)));
            }
            case "HtmlTaglist":
                return ok("Tags").put("data", content.tags());
            case "CustomInApp":
                return ok("Games").put("data", content.games());
            case "CustomInAppAds":
                return ok("Ads").put("data", content.ads("true".equals(in.optString("islive"))));
            case "privacypolicy":
                return ok("Privacy policy").put("data", content.page(AppContent.PRIVACY_PAGE));
            case "term_of_use":
                return ok("Terms of use").put("data", content.page(AppContent.TERMS_PAGE));
            default:
                return fail(404, "unknown event_name " + event);
        }
    }

    // ---------------------------------------------------------------- shared data helpers

    private static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("code", 200).put("message", message);
    }

    private static JSONObject fail(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** The stored user, or an empty record when the id was never registered. */
    JSONObject userRecord(String id) {
        JSONObject u = users.get(id);
        return u != null ? u : new JSONObject();
    }

    /** The short user object the call and chat screens read: Gender, Name, Profile, type, userId. */
    JSONObject userObj(String id) throws JSONException {
        JSONObject u = userRecord(id);
        return new JSONObject().put("Gender", u.optInt("Gender")).put("Name", u.optString("Name"))
                .put("Profile", u.optString("Profile")).put("type", u.optInt("type")).put("userId", id);
    }

    /** Keeps what a socket message says about a user the REST side has not seen. */
    void learn(JSONObject userObj) throws JSONException {
        if (userObj == null || userObj.optString("userId").isEmpty()) return;
        String id = userObj.optString("userId");
        if (users.containsKey(id)) return;
        users.put(id, new JSONObject().put("userId", id).put("Name", userObj.optString("Name"))
                .put("Gender", userObj.optInt("Gender")).put("Profile", userObj.optString("Profile"))
                .put("type", userObj.optInt("type")).put("FreeCoin", 0).put("Coin", 0).put("Lastlogin", now()));
    }

    /** True when by has reported (blocked) to. */
    boolean blocked1(String by, String to) {
        for (JSONObject b : blocks) {
            if (b.optString("report_by").equals(by) && b.optString("report_to").equals(to)) return true;
        }
        return false;
    }

    /** True when either user has blocked the other. */
    boolean blocked(String a, String b) {
        return blocked1(a, b) || blocked1(b, a);
    }

    /** A call the server relayed, kept for History. */
    static final class CallRecord {
        final String id = UUID.randomUUID().toString();
        final String a;
        final String b;
        final String date = now();
        final long started = System.currentTimeMillis();
        int duration;

        CallRecord(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }

}
