// Stand-in for the WebRTC media engine's org.webrtc.SessionDescription: a typed session
// description text, as the call screen builds and reads it.
package org.webrtc;

import java.util.Locale;

public class SessionDescription {
    public enum Type {
        /**
         * WebRTC also has PRANSWER.
         */
        OFFER, ANSWER;

        /** The lower-case name sent over signalling ("offer", "answer"). */
        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
