// Stand-in for the WebRTC media engine's org.webrtc.EglBase: the shared rendering context the
// renderers and the factory are given; this stand-in engine draws nothing, so it holds no GL state.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
