/*
 * Stand-in for the app's server (replacement, not the original): the socket.io side. Clients
 * emit on "VideoServer" (calls), "ChatServer" (chat) and "videocall" (unbind); every message to a
 * client goes out on "VideoClient" and carries its eventName. Random calls are paired here, call
 * signalling and chat events are relayed to the other user, chat for an offline user waits until
 * that user comes online, a direct call to an offline user is kept as its push (AppServer hands it
 * out at /push/<userId>), and relayed calls are recorded for History.
 */
package stubserver;

import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Signalling {

    private final AppServer app;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stubserver-signalling");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, SocketIoSocket> socketOfUser = new HashMap<>();
    private final Map<String, String> userOfSocket = new HashMap<>();
    private final Map<String, SocketIoSocket> socketById = new HashMap<>();
    private final Deque<String> waiting = new ArrayDeque<>();
    /** user -> the user on the other side of their call. */
    private final Map<String, String> partner = new HashMap<>();
    /** user -> true when their current call is a random match. */
    private final Map<String, Boolean> random = new HashMap<>();
    /** user -> the record of their current call, once an offer was relayed. */
    private final Map<String, AppServer.CallRecord> current = new HashMap<>();
    /** callee -> caller of a direct call not yet answered. */
    private final Map<String, String> ringing = new HashMap<>();
    /** user -> messages kept until the user comes online. */
    private final Map<String, List<JSONObject>> pending = new HashMap<>();
    /** callee -> the data of the last call push for them (sent when they were not online). */
    private final Map<String, JSONObject> pushes = new HashMap<>();

    Signalling(AppServer app, SocketIoServer io) {
        this.app = app;
        io.namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            run(() -> socketById.put(socket.getId(), socket));
            for (String channel : new String[]{"VideoServer", "ChatServer", "videocall"}) {
                socket.on(channel, a -> {
                    if (a.length > 0 && a[0] instanceof JSONObject) run(() -> onEvent(socket, (JSONObject) a[0]));
                });
            }
            socket.on("disconnect", a -> run(() -> onDisconnect(socket)));
        });
    }

    private interface Step {
        void run() throws JSONException;
    }

    /**
     * Every socket event is handled on the one worker thread, in arrival order, so a send never
     * waits on a socket lock while the sending thread holds another socket's lock.
     */
    private void run(Step step) {
        worker.execute(() -> {
            synchronized (app) {
                try {
                    step.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void shutdown() {
        worker.shutdownNow();
    }

    boolean online(String userId) {
        SocketIoSocket s = socketOfUser.get(userId);
        return s != null && s.isConnected();
    }

    private void onEvent(SocketIoSocket s, JSONObject m) throws JSONException {
        String event = m.optString("eventName");
        switch (event) {
            case "UserStatus":
                bind(s, m.optString("userId"));
                break;
            case "IsOnline": {
                String other = m.optString("userId");
                s.send("VideoClient", event("IsOnline").put("OtherUserId", other).put("status", online(other) ? 1 : 0));
                break;
            }
            case "userOffline":
            case "unbinduser":
                unbind(s);
                break;
            case "UpdateSocket": {
                String me = bind(s, m.optString("userId"));
                String caller = ringing.remove(me);
                // The callee answers: its offer comes as a JoinRoom.
                if (caller != null && online(caller) && !partner.containsKey(caller)) pair(me, caller, false);
                break;
            }
            case "RandomCall":
                randomCall(s, m);
                break;
            case "CreateCall":
                createCall(s, m);
                break;
            case "JoinRoom": {
                String me = bind(s, m.optString("r_userId"));
                String to = m.optString("s_userId");
                app.learn(m.optJSONObject("userObj"));
                if (!to.equals(partner.get(me))) pair(me, to, m.optBoolean("IsRandom"));
                if (!current.containsKey(me)) {
                    AppServer.CallRecord call = new AppServer.CallRecord(me, to);
                    app.calls.add(call);
                    current.put(me, call);
                    current.put(to, call);
                }
                JSONObject userObj = m.optJSONObject("userObj");
                send(to, event("JoinRoom").put("r_userId", me).put("userObj", userObj != null ? userObj : app.userObj(me))
                        .put("status", -1)
                        .put("OtherSocketId", s.getId()).put("type", m.optString("type")).put("sdp", m.optString("sdp"))
                        .put("IsRandom", m.optBoolean("IsRandom")));
                break;
            }
            case "CallSetup": {
                String me = bind(s, m.optString("s_userId"));
                send(m.optString("r_userId"), event("CallSetup").put("s_userId", me).put("OtherSocketId", s.getId())
                        .put("type", m.optString("type")).put("sdp", m.optString("sdp")));
                break;
            }
            case "candidate": {
                SocketIoSocket to = socketById.get(m.optString("socketId"));
                if (to == null) to = socketOfUser.get(partner.get(userOfSocket.get(s.getId())));
                if (to != null) {
                    to.send("VideoClient", event("candidate").put("id", m.optString("id")).put("label", m.optInt("label"))
                            .put("candidate", m.optString("candidate")).put("socketId", s.getId()));
                }
                break;
            }
            case "Status": {
                String me = userOfSocket.get(s.getId());
                send(m.optString("userId"), event("Status").put("IsPause", m.optInt("IsPause")).put("userId", me));
                break;
            }
            case "hangup":
            case "RandomHangup":
            case "DisContinue": {
                String me = bind(s, m.optString("userId"));
                endCall(me, m.optString("OtherUserId"), m.optInt("duration"), m.optBoolean("Push"));
                break;
            }
            case "Chatting":
            case "SendAgain":
                chat(s, m);
                break;
            case "TickUpdate": {
                JSONObject data = new JSONObject().put("userId", m.optString("userId"))
                        .put("OtherUserId", m.optString("OtherUserId")).put("uniqueID", m.optString("uniqueID"))
                        .put("tickType", m.optInt("tickType"));
                if (m.has("text")) data.put("text", m.optString("text"));
                deliver(m.optString("OtherUserId"), event("TickUpdate").put("data", data));
                break;
            }
            case "UpdateReceiverTick": {
                JSONObject data = m.optJSONObject("data");
                if (data != null) deliver(data.optString("userId"), event("UpdateReceiverTick").put("data", data));
                break;
            }
            case "userTyping": {
                JSONObject data = m.optJSONObject("data");
                if (data == null) break;
                String me = bind(s, data.optString("userId"));
                if (!app.blocked(me, data.optString("OtherUserId"))) {
                    send(data.optString("OtherUserId"), event("userTyping").put("data", data));
                }
                break;
            }
            default:
                break;
        }
    }

    /** Pairs the caller with the first waiting user; the waiting user is told and makes the offer. */
    private void randomCall(SocketIoSocket s, JSONObject m) throws JSONException {
        String me = bind(s, m.optString("userId"));
        if (me.isEmpty()) return;
        app.learn(m.optJSONObject("userObj"));
        unpair(me);
        waiting.remove(me);
        for (Iterator<String> it = waiting.iterator(); it.hasNext(); ) {
            String other = it.next();
            if (!online(other) || partner.containsKey(other)) {
                it.remove();
            } else if (!app.blocked(me, other)) {
                it.remove();
                pair(me, other, true);
                send(other, event("RandomCall").put("userId", me).put("userObj", app.userObj(me)).put("status", -1));
                return;
            }
        }
        waiting.add(me);
    }

    /**
     * A direct call: busy callee -> FinishSingleCall; blocked -> Reqstatus 1; else the callee is
     * rung (Reqstatus 2) or, when not online, gets it as a push whose data carries the CreateCall
     * message as "JsonObject" (Reqstatus 1).
     */
    private void createCall(SocketIoSocket s, JSONObject m) throws JSONException {
        String me = bind(s, m.optString("s_userId"));
        String callee = m.optString("r_userId");
        app.learn(m.optJSONObject("userObj"));
        if (partner.containsKey(callee)) {
            s.send("VideoClient", event("FinishSingleCall").put("userId", callee));
        } else if (app.blocked(me, callee)) {
            s.send("VideoClient", event("Reqstatus").put("userId", callee).put("status", 1));
        } else {
            ringing.put(callee, me);
            JSONObject call = event("CreateCall").put("s_userId", me).put("r_userId", callee)
                    .put("userObj", app.userObj(me)).put("status", 1);
            boolean rung = online(callee);
            if (rung) send(callee, call);
            else pushes.put(callee, new JSONObject().put("JsonObject", call.toString()));
            s.send("VideoClient", event("Reqstatus").put("userId", callee).put("status", rung ? 2 : 1));
        }
    }

    /** The data of the last call push kept for the user, or null. */
    JSONObject push(String userId) {
        synchronized (app) {
            return pushes.get(userId);
        }
    }

    /**
     * Ends the user's call: the record gets its duration and the other side is told (with Push when
     * the hang-up came from a call answered through a push); a direct call still ringing at other is
     * called off.
     */
    private void endCall(String me, String other, int duration, boolean push) throws JSONException {
        waiting.remove(me);
        boolean ringingOther = other != null && me.equals(ringing.get(other));
        if (ringingOther) ringing.remove(other);
        String paired = partner.get(me);
        AppServer.CallRecord call = current.get(me);
        if (call != null) {
            int elapsed = (int) ((System.currentTimeMillis() - call.started) / 1000);
            call.duration = duration > 0 ? duration : elapsed;
        }
        boolean wasRandom = Boolean.TRUE.equals(random.get(me));
        unpair(me);
        if (paired != null) {
            // A random partner goes on to the next match; a direct call ends on both sides.
            send(paired, event(wasRandom ? "DisContinue" : "hangup").put("userId", me).putOpt("Push", push ? true : null));
        } else if (ringingOther) {
            send(other, event("hangup").put("userId", me));
        }
    }

    private void chat(SocketIoSocket s, JSONObject m) throws JSONException {
        JSONObject data = m.optJSONObject("data");
        if (data == null) return;
        String me = userOfSocket.get(s.getId());
        if (me == null) me = bind(s, data.optString("userId"));
        // A resend of a message this user received is not sent on again.
        if (!me.equals(data.optString("userId"))) return;
        String to = data.optString("OtherUserId");
        if (!app.blocked(me, to)) {
            JSONObject out = event("Chatting").put("data", data).put("userObj", m.opt("userObj"));
            if (m.has("byte")) out.put("byte", m.get("byte"));
            deliver(to, out);
        }
        s.send("VideoClient", event("TickUpdatePersonal").put("data", new JSONObject().put("userId", me)
                .put("OtherUserId", to).put("uniqueID", data.optString("uniqueID"))
                .put("tickType", Math.max(1, data.optInt("tickType")))));
    }

    private void onDisconnect(SocketIoSocket s) throws JSONException {
        socketById.remove(s.getId());
        String me = userOfSocket.get(s.getId());
        // A user who already came back on a new socket keeps the call.
        if (me != null && socketOfUser.get(me) == s && partner.containsKey(me)) endCall(me, null, 0, false);
        unbind(s);
    }

    // ---------------------------------------------------------------- helpers

    /** Binds the user id to this socket (the user is online) and hands over waiting messages. */
    private String bind(SocketIoSocket s, String userId) throws JSONException {
        if (userId == null || userId.isEmpty()) {
            String bound = userOfSocket.get(s.getId());
            return bound == null ? "" : bound;
        }
        boolean wasOnline = online(userId);
        SocketIoSocket old = socketOfUser.put(userId, s);
        if (old != null && old != s) userOfSocket.remove(old.getId());
        userOfSocket.put(s.getId(), userId);
        List<JSONObject> queued = pending.remove(userId);
        if (queued != null) for (JSONObject msg : queued) s.send("VideoClient", msg);
        if (!wasOnline) presence(userId, 1);
        return userId;
    }

    private void unbind(SocketIoSocket s) throws JSONException {
        String me = userOfSocket.remove(s.getId());
        if (me == null) return;
        waiting.remove(me);
        if (socketOfUser.get(me) == s) {
            socketOfUser.remove(me);
            presence(me, 0);
        }
    }

    /** Tells every connected client that this user came online (1) or went offline (0). */
    private void presence(String userId, int status) throws JSONException {
        JSONObject msg = event("IsOnline").put("OtherUserId", userId).put("status", status);
        for (SocketIoSocket other : socketById.values()) {
            if (!userId.equals(userOfSocket.get(other.getId()))) other.send("VideoClient", msg);
        }
    }

    private void pair(String a, String b, boolean isRandom) {
        unpair(a);
        unpair(b);
        partner.put(a, b);
        partner.put(b, a);
        random.put(a, isRandom);
        random.put(b, isRandom);
    }

    private void unpair(String user) {
        String other = partner.remove(user);
        random.remove(user);
        current.remove(user);
        if (other != null && user.equals(partner.get(other))) {
            partner.remove(other);
            random.remove(other);
            current.remove(other);
        }
    }

    /** Sends now when the user is online; drops the message otherwise. */
    private void send(String userId, JSONObject msg) {
        SocketIoSocket s = socketOfUser.get(userId);
        if (s != null && s.isConnected()) s.send("VideoClient", msg);
    }

    /** Sends now when the user is online, else keeps the message until the user binds. */
    private void deliver(String userId, JSONObject msg) {
        if (userId == null || userId.isEmpty()) return;
        if (online(userId)) {
            socketOfUser.get(userId).send("VideoClient", msg);
        } else {
            pending.computeIfAbsent(userId, k -> new ArrayList<>()).add(msg);
        }
    }

    private static JSONObject event(String name) throws JSONException {
        return new JSONObject().put("eventName", name);
    }
}
