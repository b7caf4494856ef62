// Replacement for the connectivity library com.novoda.merlin, over android.net.ConnectivityManager.
// bind() registers a default-network callback and reports the state current at bind as connected
// when the device has a connected network; after that each change (network available / lost) is
// reported once to the registered Connectable / Disconnectable callbacks, on the main thread.
// unbind() unregisters it. Only the callback kinds asked for on the Builder are reported.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Merlin {
    public static class Builder {
        private boolean connectable;
        private boolean disconnectable;

        public Builder withConnectableCallbacks() {
            connectable = true;
            return this;
        }

        public Builder withDisconnectableCallbacks() {
            disconnectable = true;
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context, connectable, disconnectable);
        }
    }

    private final ConnectivityManager connectivityManager;
    private final boolean reportConnect;
    private final boolean reportDisconnect;
    private final List<Connectable> connectables = new CopyOnWriteArrayList<>();
    private final List<Disconnectable> disconnectables = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;
    private Boolean connected;

    private Merlin(Context context, boolean reportConnect, boolean reportDisconnect) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        this.reportConnect = reportConnect;
        this.reportDisconnect = reportDisconnect;
    }

    /**
     * Registering without withConnectableCallbacks() is accepted here and the callback is just
     * never called; novoda's Merlin throws IllegalStateException instead, and
     * registerDisconnectable likewise without withDisconnectableCallbacks().
     */
    public void registerConnectable(Connectable connectable) {
        connectables.add(connectable);
    }

    public void registerDisconnectable(Disconnectable disconnectable) {
        disconnectables.add(disconnectable);
    }

    public synchronized void bind() {
        if (networkCallback != null || connectivityManager == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                changed(true);
            }

            @Override
            public void onLost(Network network) {
                changed(false);
            }
        };
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        if (active != null && active.isConnected()) {
            changed(true);
        }
    }

    public synchronized void unbind() {
        if (networkCallback == null) {
            return;
        }
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (IllegalArgumentException ignored) {
            // Already unregistered.
        }
        networkCallback = null;
        connected = null;
    }

    private synchronized void changed(boolean nowConnected) {
        if (networkCallback == null || Boolean.valueOf(nowConnected).equals(connected)) {
            return;
        }
        connected = nowConnected;
        mainHandler.post(() -> {
            synchronized (Merlin.this) {
                if (networkCallback == null) {
                    return; // unbound meanwhile
                }
            }
            if (nowConnected && reportConnect) {
                for (Connectable connectable : connectables) {
                    connectable.onConnect();
                }
            } else if (!nowConnected && reportDisconnect) {
                for (Disconnectable disconnectable : disconnectables) {
                    disconnectable.onDisconnect();
                }
            }
        });
    }
}
