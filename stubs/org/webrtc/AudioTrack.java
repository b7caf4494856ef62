// Stand-in for the WebRTC media engine's org.webrtc.AudioTrack: an audio track that keeps its
// playback volume; it plays no sound.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private double volume = 1.0;

    AudioTrack(String id) {
        super(id, "audio");
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
