// Replacement for the connectivity library com.novoda.merlin: the callback told when the device
// gets a network connection.
package com.novoda.merlin;

public interface Connectable {
    void onConnect();
}
