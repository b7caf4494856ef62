// Stand-in for the WebRTC media engine's org.webrtc.VideoRenderer (the older rendering API): wraps
// the callbacks frames are handed to. This stand-in engine produces no frames.
package org.webrtc;

public class VideoRenderer {
    /** A video frame; none are produced by this stand-in engine. */
    public static class I420Frame {
    }

    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    final Callbacks callbacks;

    public VideoRenderer(Callbacks callbacks) {
        // Only kept here; WebRTC wraps the callbacks in a native renderer.
        this.callbacks = callbacks;
    }

    /** Hands a frame back once drawn; a frame here holds no buffers to release. */
    public static void renderFrameDone(I420Frame frame) {
    }
}
