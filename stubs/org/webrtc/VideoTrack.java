// Stand-in for the WebRTC media engine's org.webrtc.VideoTrack: a video track that holds the
// renderers added to it; this stand-in engine decodes no frames for them.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoRenderer> renderers = new ArrayList<>();

    VideoTrack(String id) {
        super(id, "video");
    }

    public void addRenderer(VideoRenderer renderer) {
        if (renderer != null) {
            renderers.add(renderer);
        }
    }

    @Override
    public void dispose() {
        // Only empties the list; WebRTC's also detaches and disposes each renderer.
        renderers.clear();
        super.dispose();
    }
}
