// Stand-in for the WebRTC media engine's org.webrtc.VideoCapturer: a video source that can be
// started at a format, stopped and disposed.
package org.webrtc;

/**
 * WebRTC's also declares initialize.
 */
public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
