// Stand-in for the WebRTC media engine's org.webrtc.AudioSource: the microphone source of a local
// audio track; it records nothing, so disposing it has nothing to release.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
