// Replacement for the connectivity library com.novoda.merlin: the callback told when the device
// loses its network connection.
package com.novoda.merlin;

public interface Disconnectable {
    void onDisconnect();
}
