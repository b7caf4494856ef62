// Stand-in for the WebRTC media engine's org.webrtc.IceCandidate: one ICE candidate line with the
// media section (mid and m-line index) it belongs to.
package org.webrtc;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    boolean sameAs(IceCandidate other) {
        return other != null && sdpMLineIndex == other.sdpMLineIndex
                && String.valueOf(sdpMid).equals(String.valueOf(other.sdpMid))
                && String.valueOf(sdp).equals(String.valueOf(other.sdp));
    }
}
