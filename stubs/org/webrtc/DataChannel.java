// Stand-in for the WebRTC media engine's org.webrtc.DataChannel: only the type the peer
// connection observer names; this stand-in engine opens no data channels.
package org.webrtc;

public class DataChannel {
    DataChannel() {
    }
}
