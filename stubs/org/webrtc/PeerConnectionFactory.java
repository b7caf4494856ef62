// Stand-in for the WebRTC media engine's org.webrtc.PeerConnectionFactory (the older API): makes the
// sources, tracks, local streams and peer connections of this stand-in engine. Its global
// initialization, hardware-acceleration setup and disposal have nothing to prepare or release here.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    public static class Options {
        public int networkIgnoreMask;
    }

    /**
     * Empty here; WebRTC initializes its native library's Android globals in this call.
     */
    public static void initializeAndroidGlobals(Context context, boolean videoHwAcceleration) {
    }

    public PeerConnectionFactory(Options options) {
    }

    public void dispose() {
    }

    public void setVideoHwAccelerationOptions(EglBase.Context localEglContext, EglBase.Context remoteEglContext) {
    }

    /**
     * Ignores the capturer; WebRTC hooks it up to feed the source.
     */
    public VideoSource createVideoSource(VideoCapturer capturer) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig,
            MediaConstraints constraints, PeerConnection.Observer observer) {
        return new PeerConnection(rtcConfig, observer);
    }
}
