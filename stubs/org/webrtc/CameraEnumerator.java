// Stand-in for the WebRTC media engine's org.webrtc.CameraEnumerator: lists the device's cameras
// and makes a capturer for one of them.
package org.webrtc;

/**
 * WebRTC's interface also declares isBackFacing and getSupportedFormats.
 */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
