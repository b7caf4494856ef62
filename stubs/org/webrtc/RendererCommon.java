// Stand-in for the WebRTC media engine's org.webrtc.RendererCommon: the scaling type and the
// renderer events type a SurfaceViewRenderer is set up with.
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
    }

    public enum ScalingType {
        /**
         * WebRTC also has SCALE_ASPECT_FIT and SCALE_ASPECT_BALANCED.
         */
        SCALE_ASPECT_FILL
    }
}
