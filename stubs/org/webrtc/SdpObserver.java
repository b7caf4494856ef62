// Stand-in for the WebRTC media engine's org.webrtc.SdpObserver: the callbacks a PeerConnection
// gives the result of creating or setting a session description through.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
