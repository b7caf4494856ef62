// Stand-in for the WebRTC media engine's org.webrtc.SurfaceViewRenderer: a SurfaceView that layouts
// can hold and the call screen sets up (init, scaling, mirror, hardware scaler, release). Frames
// handed to it are given straight back, as this stand-in engine draws no video.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoRenderer.Callbacks {
    private EglBase.Context sharedContext;
    private RendererCommon.ScalingType scalingType;
    private boolean mirror;
    private boolean hardwareScaler;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores rendererEvents, which WebRTC calls on first frame and resolution change.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.sharedContext = sharedContext;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void setEnableHardwareScaler(boolean enabled) {
        hardwareScaler = enabled;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void release() {
        sharedContext = null;
    }

    @Override
    public void renderFrame(VideoRenderer.I420Frame frame) {
        // Frees the frame undrawn; WebRTC draws it first.
        VideoRenderer.renderFrameDone(frame);
    }
}
