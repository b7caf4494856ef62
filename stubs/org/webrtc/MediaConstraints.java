// Stand-in for the WebRTC media engine's org.webrtc.MediaConstraints: the optional key/value
// constraints the call screen passes; this stand-in engine keeps them and acts on none.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return key + ": " + value;
        }
    }

    /**
     * Only optional here; WebRTC's MediaConstraints also has a mandatory list.
     */
    public final List<KeyValuePair> optional = new ArrayList<>();
}
