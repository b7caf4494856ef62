/*
 * SdpObserver whose four WebRTC callbacks all have empty bodies, so SDP create and set results and
 * failures are ignored.
 */
package com.elrevan.callinglivetalk.callback

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class RanSdpObserver(logTag: String) : SdpObserver {
    private var tag: String = RanSdpObserver::class.java.canonicalName.toString()
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
    }

    override fun onSetSuccess() {
    }

    override fun onCreateFailure(s: String) {
    }

    override fun onSetFailure(s: String) {
    }

    /**
     * Runs after the tag initializer, so tag becomes the canonical class name, a space, then
     * logTag.
     */
    init {
        this.tag += " $logTag"
    }
}
