/*
 * Receiver for WebRTC peer output: local ICE candidates and session descriptions, plus a flag for
 * swapping the video feeds.
 */
package com.elrevan.callinglivetalk.callback;

import org.jetbrains.annotations.Nullable;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public interface RanPeerClient {
    void onIceCandidateReceived(@Nullable IceCandidate localIceCandidate);

    void setSwappedFeeds(boolean b);

    void onSDP(@Nullable SessionDescription localSdp);
}
