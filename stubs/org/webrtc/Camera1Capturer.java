// Stand-in for the WebRTC media engine's camera capturer: keeps which camera it uses and whether it
// is capturing (at which format), and switches between the enumerator's cameras. It opens no camera
// and produces no frames.
package org.webrtc;

class Camera1Capturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private String deviceName;
    private boolean capturing;
    private int width;
    private int height;
    private int framerate;

    Camera1Capturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        capturing = true;
    }

    @Override
    public synchronized void stopCapture() {
        capturing = false;
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    /**
     * The handler is called at once on the caller's thread here; in WebRTC the switch runs on the
     * camera thread and reports from there.
     */
    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        String[] names = enumerator.getDeviceNames();
        String next = null;
        synchronized (this) {
            if (names.length >= 2) {
                int current = java.util.Arrays.asList(names).indexOf(deviceName);
                next = names[(current + 1) % names.length];
                deviceName = next;
            }
        }
        if (switchEventsHandler == null) {
            return;
        }
        if (next == null) {
            switchEventsHandler.onCameraSwitchError("No camera to switch to.");
        } else {
            switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(next));
        }
    }
}
