// Stand-in for the WebRTC media engine's org.webrtc.CameraVideoCapturer: a camera capturer that can
// switch to the device's next camera, telling the given handler how the switch went.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    /**
     * Empty here; WebRTC's handler declares opening, error and closing callbacks.
     */
    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
