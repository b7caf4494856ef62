/*
 * start snapshots the mode and speakerphone flag before changing them, and stop writes that
 * snapshot back, so calls must pair as start then stop. A second start in between would snapshot
 * communication mode itself, and stop would then restore that. Instances come only from create,
 * and the focus listener ignores every focus change. Routing is reported only once, at start,
 * through the optional events; a headset plugged in later is not noticed.
 */
package com.elrevan.callinglivetalk.audio

import android.content.Context
import android.media.AudioManager

/**
 * Audio routing of a call: while started it holds audio focus in communication mode and plays
 * through the wired headset when one is plugged in, else through the speaker; stop puts the
 * previous mode and speaker state back.
 */
class RanAppRTCAudioManager private constructor(context: Context) {
    enum class AudioDevice { SPEAKER_PHONE, WIRED_HEADSET }

    fun interface AudioManagerEvents {
        fun onAudioDeviceChanged(selectedAudioDevice: AudioDevice, availableAudioDevices: Set<AudioDevice>)
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focusListener = AudioManager.OnAudioFocusChangeListener { }
    private var savedMode = AudioManager.MODE_INVALID
    private var savedSpeakerphoneOn = false

    @Suppress("DEPRECATION")
    fun start(events: AudioManagerEvents?) {
        savedMode = audioManager.mode
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        // setOf keeps insertion order, so with a headset plugged in, first() is WIRED_HEADSET and
        // the speaker goes off; without one it is SPEAKER_PHONE and the speaker goes on.
        val available = if (audioManager.isWiredHeadsetOn) setOf(AudioDevice.WIRED_HEADSET, AudioDevice.SPEAKER_PHONE) else setOf(AudioDevice.SPEAKER_PHONE)
        val selected = available.first()
        audioManager.isSpeakerphoneOn = selected == AudioDevice.SPEAKER_PHONE
        events?.onAudioDeviceChanged(selected, available)
    }

    @Suppress("DEPRECATION")
    fun stop() {
        audioManager.mode = savedMode
        audioManager.isSpeakerphoneOn = savedSpeakerphoneOn
        audioManager.abandonAudioFocus(focusListener)
    }

    companion object {
        fun create(context: Context): RanAppRTCAudioManager = RanAppRTCAudioManager(context)
    }
}
