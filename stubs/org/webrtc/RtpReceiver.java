// Stand-in for the WebRTC media engine's org.webrtc.RtpReceiver: only the type the peer
// connection observer names; this stand-in engine reports remote media as streams.
package org.webrtc;

/**
 * WebRTC's also has id() and track().
 */
public class RtpReceiver {
    RtpReceiver() {
    }
}
