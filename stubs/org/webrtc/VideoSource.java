// Stand-in for the WebRTC media engine's org.webrtc.VideoSource: the source of a local video
// track; the capturer feeding it produces no frames, so disposing it has nothing to release.
package org.webrtc;

public class VideoSource {
    VideoSource() {
    }

    public void dispose() {
    }
}
