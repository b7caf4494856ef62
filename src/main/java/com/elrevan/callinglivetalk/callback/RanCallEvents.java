/*
 * Callbacks a call screen raises for hang-up, pick-up, camera switch, mute toggles, sending text,
 * disconnect, block and report.
 */
package com.elrevan.callinglivetalk.callback;

import org.jetbrains.annotations.Nullable;

public interface RanCallEvents {
    void onCallHangUp();

    void onPickUpCall();

    void onCameraSwitch();

    void onToggleVoice(boolean mute);

    void onToggleMic(boolean mute);

    void onSendText(@Nullable String text);

    void onDisconnected();

    void onBlockUser();

    void onReportUser();
}
