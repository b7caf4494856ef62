// Stand-in for the WebRTC media engine's org.webrtc.Camera1Enumerator: lists the cameras that
// android.hardware.Camera reports (one name per camera, with its facing) and makes capturers for
// them.
package org.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator implements CameraEnumerator {
    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            // Names lack the ", Orientation" part WebRTC's Camera1Enumerator appends, so its
            // device names do not match these.
            names[i] = "Camera " + i + ", Facing " + (facing(i) == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back");
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        int index = indexOf(deviceName);
        return index >= 0 && facing(index) == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return indexOf(deviceName) >= 0 ? new Camera1Capturer(this, deviceName) : null;
    }

    private int indexOf(String deviceName) {
        String[] names = getDeviceNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(deviceName)) {
                return i;
            }
        }
        return -1;
    }

    private static int facing(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        return info.facing;
    }
}
