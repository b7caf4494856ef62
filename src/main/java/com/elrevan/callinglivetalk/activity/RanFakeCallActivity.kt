/*
 * Runs a one-to-one WebRTC video call whose signalling travels as JSON events sent through
 * RanSocHandler under the name VideoServer. Startup runs in this order: onCreate, then
 * onCreateLoading (ICE servers, call fragment, permissions), then init (timers, animations,
 * network watch, user object, socket registration), then getChat(). The first run of getChat()
 * calls startActive(), which builds capture, tracks and the peer connection and sends the opening
 * request. Events enter through call() and drive the offer/answer exchange, candidates, hold and
 * friend status. Peer-connection work runs in order on one single-thread executor, while views,
 * the clock and the idle timeout run on the main looper.
 */
package com.elrevan.callinglivetalk.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afgi.mg.lib.show
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.novoda.merlin.Merlin
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.ICESERVER
import com.elrevan.callinglivetalk.PERMISSION_CALLBACK_CONSTANT
import com.elrevan.callinglivetalk.REQUEST_PERMISSION_SETTING
import com.elrevan.callinglivetalk.VCallApp
import com.elrevan.callinglivetalk.audio.RanAppRTCAudioManager
import com.elrevan.callinglivetalk.callback.RanCallEvents
import com.elrevan.callinglivetalk.callback.RanSdpObserver
import com.elrevan.callinglivetalk.getCurrentDate
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.getUserInfo
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.databinding.ActivityRandomVideoCallBinding
import com.elrevan.callinglivetalk.databinding.RanDialogReportBinding
import com.elrevan.callinglivetalk.jobs.RanReportUserTask
import com.elrevan.callinglivetalk.permissionsRequired
import com.elrevan.callinglivetalk.permissionsRequiredS
import com.elrevan.callinglivetalk.replaceFragment
import com.elrevan.callinglivetalk.socket.RanSocHandler
import com.elrevan.callinglivetalk.socket.RanSocketConnect
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable

import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer
import org.webrtc.VideoRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * Acts as the socket client (call, getChat, onDisconnected), as the RanCallEvents receiver for
 * pick-up, mute, camera, hang-up and report, and as listener for its own surface taps and
 * animations. Its state lives in the mutable fields below, which are touched from both the main
 * thread and the executor.
 */
class RanFakeCallActivity : RanRootVideoActivity(), RanSocketConnect, RanCallEvents, View.OnClickListener,
    Animation.AnimationListener {


    /**
     * Set in onCreate before any other method touches views; most view access goes through it with
     * safe calls.
     */
    var binding: ActivityRandomVideoCallBinding? = null
    /**
     * Built in startActive() with DtlsSrtpKeyAgreement set to true, and reused by resetVideoCall()
     * for each rebuilt peer.
     */
    private var pcConstraints: MediaConstraints? = null
    /**
     * Set in init(). onToggleVoice() falls back to its music stream volume when no remote audio
     * track exists, and remoteHangUp() restores its mode and speakerphone.
     */
    var audioManager: AudioManager? = null

    /**
     * Desired state of the remote audio, where true means audible. remoteStream() applies it to a
     * newly arrived track, and onRestart() reapplies it through onToggleVoice(!IsAudioTrack).
     */
    var IsAudioTrack = true

    /**
     * The four animations are loaded in init() with this activity as their listener.
     * onAnimationEnd() tells them apart by identity, so each must be the same instance that was
     * started.
     */
    private var slide_up: Animation? = null
    private var slide_down: Animation? = null
    private var top_in: Animation? = null
    private var top_out: Animation? = null

    /**
     * Created in startActive() on the main thread, then stopped and cleared in remoteHangUp(). Its
     * non-null value also decides there whether the audio mode is restored.
     */
    private var appRTCAudioManager: RanAppRTCAudioManager? = null
    /**
     * Camera capturer with the front camera preferred, or null when no camera could be opened. It
     * is started at 1280x720 and 24 fps in startActive(), and stopped and disposed in onDestroy().
     */
    var videoCapturerAndroid: VideoCapturer? = null
    var userAllInformation: Userallinfo?= null
    /**
     * Threshold read from the full_ads_common_count preference, 0 when absent. remoteHangUp()
     * compares the stored full_ads_common ad count against it.
     */
    var countAdsAll: Int?= null
    /**
     * Derived in init() from a user type below zero, and sent inverted as IsSignupUser in the
     * hang-up message.
     */
    var IsAnonymous = false
    /**
     * Set by offerReceived() and answerReceived() once a remote description is applied. It makes
     * SDPObserver send CallSetup instead of JoinRoom, lets taps toggle the controls, and lets
     * resetVideoCall() close the current peer.
     */
    var Isjoinroom = false
    /**
     * Preferences file that records, under the first requested permission's name, that a request
     * was already made. permission() uses it to tell a first request from a permanent refusal.
     */
    private var permissionStatus: SharedPreferences? = null
    /**
     * Null until init() creates it. While it is non-null, remote candidates are buffered.
     * addQueuedRemoteCandidates() adds them to the peer and sets the field to null, after which
     * remoteIceCandidate() adds candidates directly.
     */
    private var queuedRemoteCandidates: LinkedList<IceCandidate>?= null
    /**
     * Holds local candidates gathered before OtherSocketId is known; answerReceived() sends and
     * clears them. It is only touched on the executor.
     */
    private val queuedLocalCandidates = LinkedList<IceCandidate>()
    /**
     * One thread runs all peer-connection work in order, so a description, its queued candidates
     * and the next offer or answer run in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * This user's id, copied from the stored user in init().
     */
    var CurrentUserId: String? = null
    /**
     * The peer's user id. It comes from the JsonObject or USERID extra, or from a JoinRoom or
     * RandomCall event, and resetVideoCall() clears it after emitting its message.
     */
    var OtherUserId: String? = null
    /**
     * Peer profile JSON with Gender, Name, Profile and type, read by showProfile() and the report
     * dialog.
     */
    var OtherUserObj: JSONObject? = null
    var CurrentUserObj: JSONObject? = null
    /**
     * The peer's socket id, taken from OtherSocketId in JoinRoom or CallSetup. Local candidates
     * are addressed to it and held back while it is null.
     */
    var OtherSocketId: String? = null
    /**
     * Created on the executor in startActive() and disposed there in onDestroy().
     */
    var peerConnectionFactory: PeerConnectionFactory? = null
    private val pcObserver: PCObserver = PCObserver()
    private val sdpObserver: SDPObserver = SDPObserver()
    /**
     * Current peer connection. resetVideoCall() closes and rebuilds it between random matches, and
     * onDestroy() closes it for good.
     */
    var localPeer: PeerConnection? = null
    /**
     * Fixed renderer objects that the tracks draw into. Only their targets change, so
     * swappedFeeds() can exchange the two surfaces without re-adding renderers to the tracks.
     */
    private val remoteProxyRenderer: ProxyRenderer = ProxyRenderer()
    private val localProxyRenderer: ProxyRenderer = ProxyRenderer()
    /**
     * Shared EGL context for both surfaces and for video hardware acceleration. While it is null,
     * getChat() knows startActive() has not run yet.
     */
    var rootEglBase: EglBase? = null
    /**
     * Holds remoteProxyRenderer after startActive(); remoteStream() attaches one VideoRenderer per
     * entry to the incoming video track.
     */
    private var remoteRenderers: ArrayList<VideoRenderer.Callbacks> = ArrayList<VideoRenderer.Callbacks>()
    var audioConstraints: MediaConstraints? = null
    var audioSource: AudioSource? = null
    var videoSource: VideoSource? = null
    var localVideoTrack: VideoTrack? = null
    var remoteVideoTrack: VideoTrack? = null
    var localAudioTrack: AudioTrack? = null
    var remoteAudioTrack: AudioTrack? = null
    /**
     * Main-looper handler created in init(). It posts the clock runnable and the idle timeout, so
     * both run on the UI thread.
     */
    var handlerTimer: Handler? = null
    /**
     * Filled by onCreateLoading() and passed to each RTCConfiguration; an empty list gives a peer
     * with no STUN or TURN servers.
     */
    var iceServers: List<PeerConnection.IceServer>? = null
    /**
     * When true, remoteHangUp() sends a hang-up message to the server. It is cleared when the
     * other side ended the call or the user refused permissions, so nothing is sent in those
     * cases.
     */
    private var KillByButton = true
    /**
     * True when the JsonObject start carried a BYPUSH extra; it adds Push true to the hang-up
     * message.
     */
    var IsByPush = false
    /**
     * Parts of the call clock. The duration sent to the server is HH*3600 + mm*60 + ss; for
     * example, 0:02:05 gives 125 seconds.
     */
    var HH = 0
    var mm = 0
    var ss = 0
    /**
     * Set only for the random-match start. It makes remoteHangUp() send RandomHangup instead of
     * hangup, is passed as IsRandom in RandomCall and JoinRoom, and keeps tvStatus from being
     * hidden at start.
     */
    var IsRandom = false
    /**
     * True from the first CONNECTED state until resetVideoCall(). onRestart() re-posts the clock
     * only while it is set.
     */
    var IsTimerrunaable = false
    /**
     * Network watcher bound in init(); losing connectivity hangs up the call. remoteHangUp()
     * unbinds it first.
     */
    var merlin: Merlin? = null

    /**
     * Configures the window, inflates the layout, reads the ad threshold and starts loading. The
     * user row is read first because init() builds CurrentUserObj from it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userAllInformation = getUserInfo()

        try {
            // Immersive sticky full screen hides both system bars, and the layout flags let the
            // content draw behind them.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // The flags and the mask are the same set, so each flag is switched on. Together they keep
        // the screen awake, hide the bars, keep the window out of screenshots, show it over the
        // lock screen and turn the display on.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_SECURE or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_SECURE or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        binding = ActivityRandomVideoCallBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0
        // Continues with the ICE servers, the call fragment and the permission check; media setup
        // waits until permissions are held.
        onCreateLoading()

    }

    override fun onAnimationRepeat(p0: Animation?) { /*Not Used*/ }

    /**
     * mute true silences the remote audio. Without a remote track, the music stream volume is
     * set instead: 0 when true, 20 when false.
     */
    override fun onToggleVoice(mute: Boolean) {
        if (remoteAudioTrack != null) {
            IsAudioTrack = !mute
            remoteAudioTrack!!.setEnabled(!mute)
        } else {
            if (mute) {
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            } else {
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0)
            }
        }
    }

    /**
     * slide_up and slide_down toggle the call controls. While the controls are visible, the local
     * preview gets a 60sdp bottom margin so it sits above them. top_in and top_out toggle the
     * profile views.
     */
    override fun onAnimationEnd(animation: Animation) {
        if (animation == slide_up || animation == slide_down) {
            // The current visibility tells which way the slide went: a visible container is
            // hidden, and a hidden one is shown.
            if (binding?.callFragmentContainer?.visibility == View.VISIBLE) {
                binding?.callFragmentContainer?.visibility = View.INVISIBLE
                // The cast assumes the local surface sits in a FrameLayout; any other parent would
                // throw ClassCastException.
                var Params = binding?.localGlSurfaceView?.layoutParams as FrameLayout.LayoutParams
                Params.setMargins(0, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp), 0)
                binding?.localGlSurfaceView?.layoutParams = Params
                // onClick() removes this listener before it starts a slide. Putting it back here
                // stops a tap from starting a second slide while one is still running.
                binding?.remoteGlSurfaceView?.setOnClickListener(this)
            } else {
                binding?.callFragmentContainer?.visibility = View.VISIBLE
                var bottemMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._60sdp)

                var Params = binding?.localGlSurfaceView?.layoutParams as FrameLayout.LayoutParams
                Params.setMargins(0, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp), bottemMargin)
                binding?.localGlSurfaceView?.layoutParams = Params
                binding?.remoteGlSurfaceView?.setOnClickListener(this)
            }
        } else if (animation == top_in || animation == top_out) {
            // Both branches leave tvStatus invisible and call visiableReport() on the call
            // fragment when it is attached under its class-name tag.
            var isProfileShow = binding?.llProfile?.visibility == View.VISIBLE
            if (isProfileShow) {
                binding?.llProfile?.visibility = View.INVISIBLE
                binding?.llprofile1?.visibility = View.INVISIBLE
                binding!!.tvStatus.visibility = View.INVISIBLE
                this.supportFragmentManager.findFragmentByTag(RanFakeCallFragment::class.java.name)?.let {
                    (it as RanFakeCallFragment).visiableReport()
                }
            } else {
                binding?.llProfile?.visibility = View.VISIBLE
                binding?.llprofile1?.visibility = View.VISIBLE
                binding?.tvStatus?.visibility = View.INVISIBLE
                this.supportFragmentManager.findFragmentByTag(RanFakeCallFragment::class.java.name)?.let {
                    (it as RanFakeCallFragment).visiableReport()
                }
            }
        }

    }

    override fun onAnimationStart(p0: Animation?) {

    }

    /**
     * Runs once from onCreate. It must fill iceServers before startActive() builds the peer, and
     * it ends with the permission check, which leads to init() either at once or after a prompt.
     */
    fun onCreateLoading() {
        permissionStatus = getSharedPreferences("permissionStatus", Context.MODE_PRIVATE)

        // The servers come from the IceServer extra, else from the stored row. Each server entry
        // needs a urls array. URLs containing "stun" are added without credentials; every other
        // URL gets username and credential, which default to empty strings when absent. If
        // neither is there the list stays empty.
        iceServers = ArrayList()
        try {
            val iceServer = intent.getStringExtra(ICESERVER) ?: getIceServer()?.data
            if (iceServer != null) {

                val jsonArray = JSONArray(iceServer)

                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val server = jsonArray.getJSONObject(i)
                        val urls = server.getJSONArray("urls")
                        var username = ""
                        if (server.has("username")) {
                            username = server.getString("username")
                        }
                        var credential = ""
                        if (server.has("credential")) {
                            credential = server.getString("credential")
                        }

                        if (urls.length() > 0) {
                            // For example, one entry with urls [stun:a, turn:b] and a username
                            // adds IceServer(stun:a) with no credentials, plus IceServer(turn:b,
                            // username, credential).
                            for (a in 0 until urls.length()) {
                                val url = urls.getString(a)
                                if (url.contains("stun")) {
                                    (iceServers as ArrayList<PeerConnection.IceServer>).add(
                                        PeerConnection.IceServer(url)
                                    )
                                } else {
                                    (iceServers as ArrayList<PeerConnection.IceServer>).add(
                                        PeerConnection.IceServer(url, username, credential)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        //Add fake call fragment.
        val fragment = RanFakeCallFragment()
        // Passes the call intent's extras to the fragment and places it in callFragmentContainer.
        // Later code looks it up using its class name as the tag.
        replaceFragment(supportFragmentManager, false, fragment, intent.extras, R.id.callFragmentContainer)

        // On API 33 and up the first five permissionsRequiredS entries are checked, on API 31 and
        // 32 the first four, and on older versions the first two permissionsRequired entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission(
                arrayOf(
                    permissionsRequiredS[0],
                    permissionsRequiredS[1],
                    permissionsRequiredS[2],
                    permissionsRequiredS[3],
                    permissionsRequiredS[4]
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission(
                arrayOf(
                    permissionsRequiredS[0],
                    permissionsRequiredS[1],
                    permissionsRequiredS[2],
                    permissionsRequiredS[3]
                )
            )
        } else permission(arrayOf(permissionsRequired[0], permissionsRequired[1]))


    }

    /**
     * Asks for the given permissions, and calls init() as soon as all are held. With no rationale
     * to show and the s[0] flag already stored, an earlier request was refused without a prompt.
     * In that case the user is sent to the app settings screen (REQUEST_PERMISSION_SETTING); otherwise the system
     * prompt is shown (PERMISSION_CALLBACK_CONSTANT).
     */
    private fun permission(s: Array<String?>) {
        // Before API 23 permissions are granted at install time, so media setup starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Every entry must be non-null; a null entry would throw at it!!.
            val isAllPermissionGranted = s.all {
                ContextCompat.checkSelfPermission(
                    this@RanFakeCallActivity,
                    it!!
                ) == PackageManager.PERMISSION_GRANTED
            }

            if (isAllPermissionGranted) {
                init()
            } else {
                val shouldRational = s.any {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this@RanFakeCallActivity,
                        it!!
                    )
                }
                // No rationale is shown both before the first request and after a permanent
                // refusal; the stored flag tells the two apart.
                if (!shouldRational) {
                    // permissionStatus is set in onCreateLoading before this runs; checkNotNull
                    // would throw if it were null.
                    val isPermissionGranted = checkNotNull(permissionStatus?.getBoolean(s[0], false))
                    if (isPermissionGranted) {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(R.string.need_permission)
                            .setMessage(R.string.need_permission_one).setPositiveButton(
                                Html.fromHtml(
                                    "<font color='" + "#FB3079" + "'>Grant</font>"
                                )
                            ) { dialog, which ->
                                dialog.cancel()
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", VCallApp.APP_PACKAGE_NAME, null)
                                intent.data = uri
                                // When the user comes back from settings, onActivityResult() runs
                                // permission() again.
                                startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
                                toast(R.string.grant_call)
                            }
                            .setNegativeButton(
                                Html.fromHtml("<font color='" + "#FB3079" + "'>Cancel</font>")
                            ) { dialog, which ->
                                dialog.cancel()
                                // Leaving without permissions sends no hang-up message.
                                KillByButton = false
                                remoteHangUp()
                            }.show()
                    } else {
                        requestPermissions(s, PERMISSION_CALLBACK_CONSTANT)
                    }
                } else {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.need_permission)
                        .setMessage(R.string.need_permission_one).setPositiveButton(
                            Html.fromHtml(
                                "<font color='" + "#FB3079" + "'>Grant</font>"
                            )
                        ) { dialog, which ->
                            dialog.cancel()
                            // The system result arrives in onRequestPermissionsResult().
                            requestPermissions(s, PERMISSION_CALLBACK_CONSTANT)
                        }
                        .setNegativeButton(
                            Html.fromHtml("<font color='" + "#FB3079" + "'>Cancel</font>")
                        ) { dialog, which ->
                            dialog.cancel()
                            KillByButton = false
                            remoteHangUp()
                        }.show()
                }
                // The flag is written on every pass that lacks a permission, while the dialog or
                // prompt is still open. Example: on the first pass the flag is false and there is
                // no rationale, so the prompt appears and the flag becomes true. If the user then
                // blocks further prompts, the next pass finds no rationale with the flag true and
                // offers the settings screen.
                val editor: SharedPreferences.Editor? = permissionStatus?.edit()
                editor?.putBoolean(s[0], true)
                editor?.apply()
            }
        } else
            init()
    }

    /**
     * Registers this activity as a client of the shared RanSocHandler and opens its connection.
     * unBindService() removes the registration during onDestroy().
     */
    private fun bindService() {
        RanSocHandler.instance?.registerClient(this)
        RanSocHandler.instance?.socketConnect(this)
    }


    /**
     * Incoming-call path, called after UpdateSocket is sent. The fragment shows its call options,
     * and the offer is created on the executor. Because Isjoinroom is still false, SDPObserver
     * sends it as JoinRoom.
     */
    override fun onPickUpCall() {
        this.supportFragmentManager.findFragmentByTag(RanFakeCallFragment::class.java.name)?.let {
            (it as RanFakeCallFragment).visiableOption()
        }

        executor.execute { localPeer?.createOffer(sdpObserver, MediaConstraints()) }

    }

    /**
     * mute true disables the microphone track.
     */
    override fun onToggleMic(mute: Boolean) {
        if (localAudioTrack != null) localAudioTrack!!.setEnabled(!mute)

    }


    /**
     * Clears Isjoinroom first. KillByButton keeps its value, so when it is still true the server
     * is told about the hang-up.
     */
    override fun onCallHangUp() {
        Isjoinroom = false
        remoteHangUp()
    }

    /**
     * Runs on the executor like the other capturer work, and returns quietly when no capturer
     * exists. switchCamera() flips between front and back without a completion handler.
     */
    override fun onCameraSwitch() {
        executor.execute {
            if (videoCapturerAndroid == null) return@execute else {
                if (videoCapturerAndroid is CameraVideoCapturer) {
                    try {
                        (videoCapturerAndroid as CameraVideoCapturer).switchCamera(null)

                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                } else {
                    toast(R.string.camera_unable)
                }
            }
        }
    }

    /**
     * Inside a room the local tracks are disabled, so onRestart can enable them again. The peer is
     * then sent IsPause 1, which shows it the hold message. The clock stops until onRestart posts
     * it again.
     */
    public override fun onPause() {
        super.onPause()

        // Both blocks disable the same tracks. The second block also runs outside a room whenever
        // a local video track exists.
        if (Isjoinroom) {
            try {
                localVideoTrack?.setEnabled(false)
                localAudioTrack?.setEnabled(false)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        // Stops the clock. IsTimerrunaable stays set, which is how onRestart() knows to start it
        // again.
        handlerTimer?.removeCallbacks(runnableTimer)
        if (localVideoTrack != null) {
            try {
                localVideoTrack?.setEnabled(false)
                localAudioTrack?.setEnabled(false)
            } catch (e: java.lang.RuntimeException) {
                e.printStackTrace()
            }

            try {
                // When no peer is known yet, OtherUserId is null and org.json leaves the userId
                // key out of the message.
                val jsonObject = JSONObject()
                jsonObject.put("userId", OtherUserId)
                jsonObject.put("IsPause", 1)
                jsonObject.put("eventName", "Status")
                RanSocHandler.instance?.emitMessage("VideoServer", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    override fun onSendText(text: String?) {

    }

    override fun onBlockUser() {

    }

    /**
     * Opens the report dialog; submitting a reason hangs up two seconds later.
     */
    override fun onReportUser() {
        reportUserDialog()

    }

    /**
     * Resolves the string resource and shows it as a short toast on the application context.
     */
    fun toast(@StringRes msg: Int) {
        Toast.makeText(applicationContext, resources.getString(msg), Toast.LENGTH_SHORT).show()
    }

    // Maps the friend request status code to its name and sets the matching click action.
    fun status(value: Int) : String? {
        // Listener changes are posted to the UI thread, so the name is returned at once while the
        // click action is set later. Example: code 0 returns Accept, and tapping tvStatus
        // afterwards sends RequestAccept.
        when (value) {
            -1 -> {
                // Code -1: tapping sends a friend request addressed by the peer's user id and
                // socket id.
                runOnUiThread {
                    binding?.tvStatus?.setOnClickListener {
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("userId", CurrentUserId)
                            jsonObject.put("ReqUserId", OtherUserId)
                            jsonObject.put("SocketId", OtherSocketId)

                            jsonObject.put("eventName", "SendFriendReq")
                            RanSocHandler.instance?.emitMessage("VideoServer", jsonObject)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
                return "Send"
            }
            0 -> {
                runOnUiThread {
                    binding?.tvStatus?.setOnClickListener {
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("userId", CurrentUserId)
                            jsonObject.put("ReqUserId", OtherUserId)
                            jsonObject.put("SocketId", OtherSocketId)
                            jsonObject.put("eventName", "RequestAccept")
                            RanSocHandler.instance?.emitMessage("VideoServer", jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    toast(R.string.got_request)
                }
                return "Accept"
            }
            // Codes 1 to 3 only clear the click action.
            1 -> {
                runOnUiThread { binding?.tvStatus?.setOnClickListener(null) }
                return "Rejected"
            }
            2 -> {
                runOnUiThread { binding?.tvStatus?.setOnClickListener(null) }
                return "Sent"
            }
            3 -> {
                runOnUiThread { binding?.tvStatus?.setOnClickListener(null) }
                return "rejectedByUser"
            }
            4 -> {
                runOnUiThread {
                    binding?.tvStatus?.setOnClickListener(null)
                    // This already runs on the UI thread, so the inner runOnUiThread shows the
                    // toast immediately.
                    runOnUiThread { toast(R.string.both_friend) }
                }
                return "Friend"
            }
            else -> return null
        }
    }

    fun userReports(id: String?): Boolean {
        return false

    }

    /**
     * Restarts the clock of a connected call and the local tracks, and sends IsPause 0 so the
     * peer clears its hold message.
     */
    public override fun onRestart() {
        super.onRestart()
        try {
            // onPause() removed the earlier post, so this starts a single new chain of clock
            // ticks.
            if (IsTimerrunaable) handlerTimer?.postDelayed(runnableTimer, 1000)
        } catch (e: java.lang.NullPointerException) {
            e.printStackTrace()
        }

        if (localAudioTrack != null) {
            try {
                localVideoTrack?.setEnabled(true)
                localVideoTrack?.addRenderer(VideoRenderer(localProxyRenderer))
                localAudioTrack?.setEnabled(true)

            } catch (e: java.lang.NullPointerException) {
                e.printStackTrace()
            }
        }

        // Reapplies the stored remote-audio choice. IsAudioTrack true gives mute false, which
        // enables the remote track, or sets music volume 20 when no remote track exists yet.
        onToggleVoice(!IsAudioTrack)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("userId", OtherUserId)
            jsonObject.put("IsPause", 0)
            jsonObject.put("eventName", "Status")
            RanSocHandler.instance?.emitMessage("VideoServer", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Advances the call clock once a second on the main looper. Carries happen before the display
     * and ss grows after it, so the first run shows 00:00:00 and the run after ss reaches 60 shows
     * 00:01:00. It re-posts itself until removeCallbacks() stops it.
     */
    var runnableTimer: Runnable = object : Runnable {
        @SuppressLint("DefaultLocale", "SetTextI18n")
        override fun run() {
            if (ss >= 60) {
                ss = 0
                mm += 1
            }

            if (mm >= 60) {
                mm = 0
                HH += 1
            }

            // The display shows the value before the increment, so the stored ss is one ahead.
            // Example: after showing 00:01:05, ss is 6, and a duration taken now is 66 seconds.
            binding?.tvTimer?.setText(String.format("%02d:%02d:%02d", HH, mm, ss))

            ss++
            handlerTimer?.postDelayed(this, 1000)
        }
    }

    /**
     * Teardown runs on the executor, after any peer work already queued. The peer is closed before
     * sources and the factory are disposed, and the capturer is stopped before it is disposed.
     */
    public override fun onDestroy() {
        super.onDestroy()
        // Queued behind any pending peer work, so an offer or answer in flight finishes before the
        // peer is closed.
        executor.execute {
            try {
                if (localPeer != null) {
                    localPeer?.close()
                    localPeer = null
                }
                if (audioSource != null) {
                    audioSource?.dispose()
                    audioSource = null
                }
                if (videoCapturerAndroid != null) {
                    try {
                        videoCapturerAndroid?.stopCapture()
                        videoCapturerAndroid?.dispose()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
                if (videoSource != null) {
                    videoSource?.dispose()
                    videoSource = null
                }
                peerConnectionFactory?.dispose()
                peerConnectionFactory = null
                // Unregisters from RanSocHandler only after the media objects are gone.
                unBindService()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs at once on the main thread, while the executor teardown above may still be pending.
        rootEglBase?.release()
    }


    /**
     * Socket callback. After startActive() has run (rootEglBase is set), it only re-announces this
     * user's socket with UpdateSocket; the first time, it starts media on the UI thread.
     */
    override fun getChat() {
        if (rootEglBase != null) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("userId", CurrentUserId)
                jsonObject.put("eventName", "UpdateSocket")
                RanSocHandler.instance?.emitMessage("VideoServer", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            runOnUiThread {
                startActive()
            }
        }
    }

    /**
     * Builds a DisContinue report with the elapsed time in seconds, then lets resetVideoCall()
     * close the room and emit it. resetVideoCall() emits only when it rebuilds the peer, so when a
     * peer exists but no room was joined, the report is not sent.
     */
    override fun onDisconnected() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("OtherUserId", OtherUserId)
            jsonObject.put("status", 3)
            jsonObject.put("userId", CurrentUserId)
            jsonObject.put("duration", ((HH * 3600) + (mm * 60) + ss))
            jsonObject.put("eventName", "DisContinue")
            resetVideoCall(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        // Taps on the remote surface toggle the call controls only inside a room. The listener is
        // removed until onAnimationEnd() restores it; a visible container slides down and a hidden
        // one slides up.
        if (v.id == R.id.remoteGlSurfaceView) {
            if (Isjoinroom) {
                binding?.remoteGlSurfaceView?.setOnClickListener(null)
                if (binding?.callFragmentContainer?.visibility == View.VISIBLE) {
                    binding?.callFragmentContainer?.startAnimation(slide_down)
                } else {
                    binding?.callFragmentContainer?.startAnimation(slide_up)
                }
            }
        }
    }

    /**
     * Sets the friend icon for the name returned by status(). Send, Sent and Friend each set an
     * icon, and other names keep the current one. A named status leaves tvStatus invisible, while
     * null hides it with GONE so it takes no space.
     */
    private fun updateLiveStatus(status: String?) {
        runOnUiThread {
            try {
                if (status != null) {
                    when(status) {
                        "Send" -> {
                            binding?.tvStatus?.setBackgroundResource(R.drawable.ic_add_friend_icon)
                            binding?.tvStatus?.setImageResource(0)
                        }

                        "Sent" -> {
                            binding?.tvStatus?.setImageResource(0)
                            binding?.tvStatus?.setBackgroundResource(R.drawable.ic_pending_request_icon)
                        }
                        "Friend" -> {
                            binding?.tvStatus?.setImageResource(R.drawable.ic_friends)
                        }
                    }
                    binding?.tvStatus?.visibility = View.INVISIBLE
                } else {
                    binding?.tvStatus?.visibility = View.GONE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the return from the app settings screen is handled: permission() checks again and
        // either starts init() or shows a dialog. From API 31 up it checks the first four
        // permissionsRequiredS entries.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permission(
                    arrayOf(
                        permissionsRequiredS[0],
                        permissionsRequiredS[1],
                        permissionsRequiredS[2],
                        permissionsRequiredS[3]
                    )
                )
            } else permission(arrayOf(permissionsRequired[0], permissionsRequired[1]))
        }
    }

    /**
     * PERMISSION_CALLBACK_CONSTANT result. A denial that can still show a rationale asks again; a permanent denial
     * only shows a toast and leaves the call screen open.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {

            // The rationale is checked after the result. True means the user denied without
            // blocking further prompts.
            val isAllPermissionGranted = grantResults.all { PackageManager.PERMISSION_GRANTED == it }
            val shouldRational = permissions.any {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this@RanFakeCallActivity,
                    it
                )
            }
            // When every permission is granted, media setup starts through init().
            if (isAllPermissionGranted) init()
            else {
                if (shouldRational) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.need_permission)
                        .setMessage(R.string.need_permission_one).setPositiveButton(
                            Html.fromHtml(
                                "<font color='" + "#FB3079" + "'>Grant</font>"
                            )
                        ) { dialog, which ->
                            dialog.cancel()
                            ActivityCompat.requestPermissions(this, permissions, PERMISSION_CALLBACK_CONSTANT)
                        }
                        .setNegativeButton(
                            Html.fromHtml(
                                "<font color='" + "#FB3079" + "'>Cancel</font>"
                            )
                        ) { dialog, which ->
                            dialog.cancel()
                            KillByButton = false
                            remoteHangUp()
                        }.show()
                } else {
                    toast(R.string.unable_permission)
                }
            }
        }
    }

    /**
     * The Back key is ignored; leaving goes through the hang-up paths.
     */
    override fun onBackPressed() {
    }

    /**
     * Second stage of startup, run once permissions are held. It prepares the timer handler,
     * animations, network watch, audio volume and this user's JSON, and registers with the socket
     * handler last, after the state the callbacks read is in place.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {

        handlerTimer = Handler(Looper.getMainLooper())

        slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_call)
        slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_call)

        top_in = AnimationUtils.loadAnimation(applicationContext, R.anim.top_in)
        top_out = AnimationUtils.loadAnimation(applicationContext, R.anim.top_out)

        slide_down?.setAnimationListener(this)
        slide_up?.setAnimationListener(this)
        top_in?.setAnimationListener(this)
        top_out?.setAnimationListener(this)

        binding?.remoteGlSurfaceView?.setOnClickListener(this)

        // Only disconnection matters here: losing the network hangs up on the UI thread, and the
        // connectable callback does nothing.
        merlin = Merlin.Builder()
            .withConnectableCallbacks()
            .withDisconnectableCallbacks()
            .build(this)
        merlin?.registerConnectable {
        }
        merlin?.registerDisconnectable {
            runOnUiThread {
                remoteHangUp()
            }
        }
        merlin?.bind()

        // From here on, remote candidates are buffered until a remote description is applied.
        queuedRemoteCandidates = LinkedList()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The music stream volume starts at 8; onToggleVoice() later uses 0 and 20.
        audioManager!!.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            8, 0
        )
        //set User Obj
        try {
            CurrentUserObj = JSONObject()
            // Gender is always sent as 0. The other fields come from the stored user, and any that
            // are null are left out by org.json.
            CurrentUserObj?.put("Gender", 0)
            CurrentUserObj?.put("Name", userAllInformation?.name)
            CurrentUserObj?.put("Profile", userAllInformation?.profile)
            CurrentUserObj?.put("type", userAllInformation?.type)
            CurrentUserObj?.put("userId", userAllInformation?.id)
            // A type below zero marks an anonymous user.
            IsAnonymous = userAllInformation?.type!! < 0
            CurrentUserId = userAllInformation?.id


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        bindService()


    }

    /**
     * Handles one socket event chosen by its eventName. A missing eventName or required field
     * throws JSONException, which is logged and the event dropped. View work is posted to the UI
     * thread and peer work goes to the executor.
     */
    override fun call(jsonObject: JSONObject) {
        try {
            val evt = jsonObject.getString("eventName")

            if (evt.equals("JoinRoom", ignoreCase = true)) {
                // The offering side puts its own id in r_userId (see SDPObserver), so r_userId
                // here is the peer. Example: A offers to B with s_userId B and r_userId A, and B
                // reads A from r_userId.
                OtherUserId = jsonObject.getString("r_userId")
                OtherUserObj = jsonObject.getJSONObject("userObj")
                if (userReports(OtherUserId)) {
                    remoteHangIsReports()
                } else {
                    // optInt turns a missing status into 0, which status() maps to Accept.
                    updateLiveStatus(status(jsonObject.optInt("status")))
                    offerReceived(jsonObject)
                }

            } else if (evt.equals("RandomCall", true)) {
                // A random match makes this side the offerer. getInt throws on a missing status,
                // which skips the offer.
                OtherUserId = jsonObject.getString("userId")
                OtherUserObj = jsonObject.getJSONObject("userObj")
                if (userReports(OtherUserId)) {
                    remoteHangIsReports()
                } else {
                    updateLiveStatus(status(jsonObject.getInt("status")))
                    // The offer goes out as JoinRoom because Isjoinroom is still false at this
                    // point.
                    executor.execute {
                        localPeer?.createOffer(
                            sdpObserver,
                            MediaConstraints()
                        )
                    }
                }
            } else if (evt.equals("CallSetup", true)) {
                answerReceived(jsonObject)
            } else if (evt.equals("candidate", true)) {
                iceCandidateReceived(jsonObject)
            } else if (evt.equals("hangup", true)) {
                // The peer already hung up, so remoteHangUp() must not send a hang-up back.
                KillByButton = false
                runOnUiThread {
                    remoteHangUp()
                }
            } else if (evt.equals("FinishSingleCall", true)) {
                // Shows that the user is on another call, then hangs up five seconds later without
                // notifying the server.
                KillByButton = false
                runOnUiThread {
                    binding?.itTv?.text = getString(R.string.user_another_call)

                    handlerTimer!!.postDelayed({
                        remoteHangUp()
                    }, 5000)

                }
            } else if (evt.equals("Status", true)) {
                runOnUiThread {
                    try {
                        // IsPause 0 clears the hold message and any other value shows it; this
                        // pairs with the messages sent in onPause() and onRestart().
                        val status = jsonObject.getInt("IsPause")
                        if (status == 0) {
                            binding?.itTv?.text = ""
                        } else {
                            binding?.itTv?.text = getString(R.string.user_hold)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } else if (evt.equals("DisContinue", true)) {
                // The peer left a random call, so the room is closed and, once the peer is
                // rebuilt, this side rejoins the random queue with a RandomCall at status 3. This
                // local jsonObject shadows the event.
                runOnUiThread {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("status", 3)
                        jsonObject.put("userId", CurrentUserId)
                        jsonObject.put("eventName", "RandomCall")
                        resetVideoCall(jsonObject)
                    } catch (ignored: Exception) {
                    }
                }
            } else if (evt.equals("Reqstatus", true)) {
                // Uses the same mapping as updateLiveStatus() but with different drawables, and
                // leaves the visibility of tvStatus unchanged.
                runOnUiThread {
                    val status = status(jsonObject.optInt("status"))
                    if (status != null) {
                        when(status) {
                            "Send" -> {
                                binding?.tvStatus?.setBackgroundResource(R.drawable.ic_add_friend)
                                binding?.tvStatus?.setImageResource(0)
                            }

                            "Sent" -> {
                                binding?.tvStatus?.setImageResource(0)
                                binding?.tvStatus?.setBackgroundResource(R.drawable.ic_pending_request_icon)
                            }
                            "Friend" -> {
                                binding?.tvStatus?.setImageResource(R.drawable.ic_friends)
                                binding?.tvStatus?.setBackgroundResource(R.drawable.ic_circle_trans)
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun unBindService() {
        RanSocHandler.instance?.unRegisterClient(this)
    }

    /**
     * Builds the media pipeline by moving between threads: surfaces on the UI thread, the factory
     * on the executor, the audio manager and capturer on the UI thread, then tracks, peer and the
     * opening request on the executor. The idle timeout is armed at once, before any of the queued
     * work has run.
     */
    @SuppressLint("SetTextI18n")
    private fun startActive() {
        try {
            val extras = intent.extras
            rootEglBase = EglBase.create()
            // Both surfaces share the context of rootEglBase.
            binding?.localGlSurfaceView?.init(rootEglBase?.eglBaseContext, null)
            binding?.localGlSurfaceView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            // The local surface is drawn as an overlay above the remote one.
            binding?.localGlSurfaceView?.setZOrderOnTop(true)
            binding?.localGlSurfaceView?.setZOrderMediaOverlay(true)

            binding?.remoteGlSurfaceView?.init(rootEglBase?.eglBaseContext, null)
            binding?.remoteGlSurfaceView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)

            binding?.localGlSurfaceView?.setEnableHardwareScaler(true)
            binding?.remoteGlSurfaceView?.setEnableHardwareScaler(true)

            remoteRenderers.add(remoteProxyRenderer)
            // Until a peer connects, the camera shows on remoteGlSurfaceView;
            // onIceConnectionChange() swaps the feeds back on CONNECTED.
            swappedFeeds(true)

            executor.execute {
                PeerConnectionFactory.initializeAndroidGlobals(applicationContext, true)

                val options = PeerConnectionFactory.Options()
                // A mask of 0 ignores no network adapter type.
                options.networkIgnoreMask = 0

                peerConnectionFactory = PeerConnectionFactory(options)

                runOnUiThread {
                    try {
                        // Created on the UI thread; its device-change callback is left empty.
                        appRTCAudioManager = RanAppRTCAudioManager.create(this)
                        appRTCAudioManager?.start { audioDevice, availableAudioDevices ->
                        }

                        // The capturer is opened on the UI thread. The work then goes back to the
                        // executor, which still runs it in order after the factory setup.
                        videoCapturerAndroid = videoCapturer()
                        executor.execute {
                            try {
                                val eglBaseContext = rootEglBase?.eglBaseContext
                                peerConnectionFactory?.setVideoHwAccelerationOptions(eglBaseContext, eglBaseContext)

                                pcConstraints = MediaConstraints()
                                pcConstraints?.optional?.add(
                                    MediaConstraints.KeyValuePair(
                                        "DtlsSrtpKeyAgreement", "true"
                                    )
                                )

                                // Sets communication mode with the speakerphone on for the call;
                                // remoteHangUp() resets both.
                                if (audioManager != null) {
                                    audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
                                    audioManager?.isSpeakerphoneOn = true
                                }

                                audioConstraints = MediaConstraints()
                                videoSource = peerConnectionFactory?.createVideoSource(videoCapturerAndroid)
                                // Track ids 100 and 101 and the stream label ARDAMS are fixed.
                                // resetVideoCall() reuses the same label and tracks for each new
                                // peer.
                                localVideoTrack = peerConnectionFactory?.createVideoTrack("100", videoSource)
                                localVideoTrack?.setEnabled(true)
                                localVideoTrack?.addRenderer(
                                    VideoRenderer(
                                        localProxyRenderer
                                    )
                                )
                                audioSource = peerConnectionFactory?.createAudioSource(audioConstraints)
                                localAudioTrack = peerConnectionFactory?.createAudioTrack("101", audioSource)
                                localAudioTrack?.setEnabled(true)

                                // Applies a gain of 10 to the local audio track.
                                localAudioTrack?.setVolume(10.0)

                                // With no camera, the !! throws, and the RuntimeException catch
                                // below then skips the peer and any call request.
                                videoCapturerAndroid!!.startCapture(1280, 720, 24)


                                val mediaStream = peerConnectionFactory?.createLocalMediaStream("ARDAMS")
                                mediaStream?.addTrack(localAudioTrack)
                                mediaStream?.addTrack(localVideoTrack)
                                //Add Media Stream on PeerConnection
                                val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
                                // TCP candidates are disabled, all media share one transport, RTCP
                                // is multiplexed, gathering continues so candidates keep arriving
                                // during the call, and the certificate uses ECDSA.
                                rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                                rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                                rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                                rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                                rtcConfig.keyType = PeerConnection.KeyType.ECDSA

                                localPeer = peerConnectionFactory?.createPeerConnection(rtcConfig, pcConstraints, pcObserver)
                                localPeer?.addStream(mediaStream)

                                // The extras choose the start mode. JsonObject is an incoming
                                // call, where the caller is s_userId, answered once UpdateSocket
                                // has bound this user's socket. USERID is an outgoing call
                                // to that id (CreateCall). Anything else is a random match
                                // (RandomCall, status 3). With no extras at all, no call request
                                // is sent.
                                if (extras != null) {
                                    if (extras.containsKey("JsonObject")) {
                                        try {
                                            // checkNotNull throws IllegalStateException when the
                                            // string is missing, and that is caught below.
                                            val json = JSONObject(checkNotNull(extras.getString("JsonObject")))
                                            OtherUserId = json.getString("s_userId")
                                            OtherUserObj = json.getJSONObject("userObj")
                                            runOnUiThread {
                                                showProfile()
                                            }
                                            IsByPush = extras.containsKey("BYPUSH")
                                            val updateSocketJson = JSONObject()
                                            updateSocketJson.put("userId", CurrentUserId)
                                            updateSocketJson.put("eventName", "UpdateSocket")
                                            RanSocHandler.instance?.emitMessage("VideoServer", updateSocketJson)
                                            // The offer is created after UpdateSocket has been
                                            // handed to the socket handler.
                                            runOnUiThread { onPickUpCall() }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        } catch (e: IllegalStateException) {
                                            e.printStackTrace()
                                        }
                                    } else if (extras.containsKey("USERID")) {
                                        runOnUiThread {
                                            binding?.itTv?.text = getString(R.string.connect)
                                        }
                                        OtherUserId = extras.get("USERID") as String?
                                        try {
                                            val obj = JSONObject()
                                            obj.put("r_userId", OtherUserId)
                                            // CreateCall carries this user as s_userId and the
                                            // target as r_userId, with status 1.
                                            obj.put("status", 1)
                                            obj.put("userObj", CurrentUserObj)
                                            obj.put("s_userId", CurrentUserId)
                                            obj.put("eventName", "CreateCall")
                                            RanSocHandler.instance?.emitMessage("VideoServer", obj)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        IsRandom = true
                                        runOnUiThread {
                                            binding?.itTv?.text = getString(R.string.connect)
                                        }
                                        try {
                                            val obj = JSONObject()
                                            // Joins the random queue with status 3 and this user's
                                            // profile.
                                            obj.put("status", 3)
                                            obj.put("userId", CurrentUserId)
                                            obj.put("userObj", CurrentUserObj)
                                            obj.put("IsRandom", IsRandom)
                                            obj.put("eventName", "RandomCall")
                                            RanSocHandler.instance?.emitMessage("VideoServer", obj)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }


                                    runOnUiThread {
                                        // Calls that are not random hide tvStatus entirely.
                                        if (!IsRandom) {
                                            binding?.tvStatus?.visibility = View.GONE
                                        }
                                    }
                                }
                            } catch (e: RuntimeException) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }

                }
            }
            // Idle timeout: if no JoinRoom or CallSetup arrives within 20 s, idelRunnable hangs
            // up. offerReceived() and answerReceived() cancel it.
            handlerTimer!!.postDelayed(idelRunnable, 20000)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    private fun useCamera2(): Boolean {
        return Camera2Enumerator.isSupported(this)
    }

    private fun videoCapturer(): VideoCapturer? {
        // Camera1Enumerator(false) captures into byte buffers rather than textures.
        return cameraCapturer(Camera1Enumerator(false))
    }

    /**
     * Returns the first front camera that opens, then the first back camera, and null if none
     * opens. Example: with devices 0 (back) and 1 (front), camera 1 is returned.
     */
    private fun cameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        val deviceNames = enumerator.deviceNames

        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                val videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                val videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        return null
    }

    /**
     * true sends the camera to remoteGlSurfaceView, mirrored, and any remote video to
     * localGlSurfaceView; false reverses both, with the camera now mirrored on localGlSurfaceView.
     */
    private fun swappedFeeds(isSwappedFeeds: Boolean) {
        try {
            localProxyRenderer.setTarget(if (isSwappedFeeds) binding?.remoteGlSurfaceView else binding?.localGlSurfaceView)
            remoteProxyRenderer.setTarget(if (isSwappedFeeds) binding?.localGlSurfaceView else binding?.remoteGlSurfaceView)
            binding?.remoteGlSurfaceView?.setMirror(isSwappedFeeds)
            binding?.localGlSurfaceView?.setMirror(!isSwappedFeeds)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Hangs up when no peer has joined in time.
    var idelRunnable = Runnable {
        runOnUiThread {
            remoteHangUp()
        }
    }

    /**
     * Forwards frames to a target that can be switched. Both methods synchronize on this object,
     * so no frame reaches a surface after setTarget(null) has returned.
     */
    class ProxyRenderer : VideoRenderer.Callbacks {
        private var target: VideoRenderer.Callbacks? = null

        @Synchronized
        override fun renderFrame(frame: VideoRenderer.I420Frame) {
            if (target == null) {
                // Without a target, the frame is still handed back with renderFrameDone so its
                // buffers are released.
                VideoRenderer.renderFrameDone(frame)

                return
            }
            target!!.renderFrame(frame)
        }

        @Synchronized
        fun setTarget(target: VideoRenderer.Callbacks?) {
            this.target = target
        }
    }

    /**
     * Each handler that does work moves it onto the executor, except onAddStream, which calls
     * remoteStream(), and that queues the work itself.
     */
    inner class PCObserver : PeerConnection.Observer {
        /**
         * Local candidates are sent only once OtherSocketId is known. Candidates gathered before
         * that are kept and sent by answerReceived.
         */
        override fun onIceCandidate(candidate: IceCandidate) {
            executor.execute {
                if (OtherSocketId != null) {
                    sendIceCandidate(candidate, OtherSocketId!!)
                } else queuedLocalCandidates.add(candidate)
            }
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            // Drains the buffered remote candidates before removing any, so a removal never comes
            // before its addition.
            executor.execute {
                addQueuedRemoteCandidates()
                localPeer?.removeIceCandidates(candidates)
            }
        }

        override fun onAddStream(stream: MediaStream) {
            remoteStream(stream)
        }

        override fun onRemoveStream(stream: MediaStream) {
            // Only the field is cleared; the renderers stay attached to the old track.
            executor.execute { remoteVideoTrack = null }
        }

        override fun onIceConnectionReceivingChange(b: Boolean) {}
        override fun onDataChannel(dc: DataChannel) {}
        override fun onRenegotiationNeeded() {}
        override fun onSignalingChange(newState: PeerConnection.SignalingState) {}
        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}

        /**
         * IsTimerrunaable ensures the clock runnable is posted only once per call (resetVideoCall
         * clears it with the clock). A second post would advance the clock twice per second. On connect, swappedFeeds(false) moves the
         * remote video to the large surface.
         */
        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            executor.execute {
                if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                        if (!IsTimerrunaable) {
                            handlerTimer?.postDelayed(runnableTimer, 1000)
                            IsTimerrunaable = true
                        }
                    // The surface swap runs on the UI thread.
                    runOnUiThread { swappedFeeds(false) }
                }
            }
        }

        override fun onAddTrack(
            receiver: RtpReceiver,
            mediaStreams: Array<MediaStream>
        ) {
        }
    }

    /**
     * Handles both offers and answers. Isjoinroom picks the message: false means this side made
     * the offer and sends it as JoinRoom, with s_userId holding the other user and r_userId this
     * user. true means offerReceived() has applied a remote offer, so the created SDP is the answer and
     * goes out as CallSetup.
     */
    inner class SDPObserver : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) {
            // A copy of the created description is set locally. Its set callbacks are the empty
            // handlers below, so setting it does not start another creation.
            val localSdp = SessionDescription(
                sdp.type, sdp.description
            )
            // Setting the local description starts ICE gathering, which feeds
            // PCObserver.onIceCandidate().
            localPeer?.setLocalDescription(sdpObserver, localSdp)
            try {
                if (Isjoinroom) {
                    val jsonObject = JSONObject()
                    jsonObject.put("eventName", "CallSetup")
                    jsonObject.put("s_userId", CurrentUserId)
                    jsonObject.put("r_userId", OtherUserId)
                    // type is the canonical lowercase form, such as answer or offer.
                    jsonObject.put("type", sdp.type.canonicalForm())
                    jsonObject.put("sdp", sdp.description)
                    RanSocHandler.instance?.emitMessage("VideoServer", jsonObject)

                } else {
                    val json = JSONObject()
                    json.put("s_userId", OtherUserId)
                    json.put("r_userId", CurrentUserId)
                    json.put("userObj", CurrentUserObj)
                    json.put("IsRandom", IsRandom)
                    json.put("eventName", "JoinRoom")
                    json.put("type", sdp.type.canonicalForm())
                    json.put("sdp", sdp.description)
                    RanSocHandler.instance?.emitMessage("VideoServer", json)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onCreateFailure(p0: String?) {}
        override fun onSetFailure(p0: String?) {}
        override fun onSetSuccess() {}
    }

    /**
     * Ends the call from either side. It tells the server when KillByButton is set, releases the
     * timers, surfaces and audio routing, then leaves through the full_ads_common ad flow. The
     * peer and capturer are disposed later by onDestroy().
     */
    private fun remoteHangUp() {
        try {
            // Unbinding first keeps a later network loss from calling this method again.
            merlin?.unbind()

            if (KillByButton) {
                val jsonObject = JSONObject()
                jsonObject.put("OthersocketId", OtherSocketId)
                jsonObject.put("userId", CurrentUserId)
                jsonObject.put("OtherUserId", OtherUserId)
                if (IsByPush) jsonObject.put("Push", true)
                jsonObject.put("IsSignupUser", !IsAnonymous)
                jsonObject.put("eventName", if (IsRandom) "RandomHangup" else "hangup")
                // The duration uses the stored clock, which is one second ahead of the display.
                jsonObject.put("duration", ((HH * 3600) + (mm * 60) + ss))
                RanSocHandler.instance?.emitMessage("VideoServer", jsonObject)

                // Here RESULT_OK is set only when the server was told.
                setResult(Activity.RESULT_OK, Intent())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()

        }

        try {
            handlerTimer?.removeCallbacks(idelRunnable)
            handlerTimer?.removeCallbacks(runnableTimer)

            binding?.localGlSurfaceView?.release()
            binding?.remoteGlSurfaceView?.release()
            remoteProxyRenderer.setTarget(null)
            localProxyRenderer.setTarget(null)

            if (appRTCAudioManager != null) {
                appRTCAudioManager?.stop()
                appRTCAudioManager = null
                audioManager?.mode = AudioManager.MODE_NORMAL
                audioManager?.isSpeakerphoneOn = false
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()

        }

        // Example with countAdsAll 3: a stored count of 5 goes to show(). Its callback then shows
        // the custom interstitial when one exists, otherwise the app-store dialog, otherwise the
        // normal full-screen load and finish(). A stored count of 2 skips straight to
        // fullScreenAdsLoading() and finish().
        if (isAdsEnable("full_ads_common")) {
            val ADSCount = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
            if ((ADSCount ?: 0) >= (countAdsAll ?: 0)) {
                show(this, placementKey) {
                    // Re-reads the threshold and the count inside the callback before choosing
                    // which ad to show.
                    countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0
                    val updateADSCount = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                    if ((updateADSCount ?: 0) >= (countAdsAll ?: 0) && customInterstitialAds != null) {
                        customInterstitialAds?.show(supportFragmentManager, "CustomInterstitialAds")
                        customInterstitialAds?.customAdsListener(RanFakeCallActivityRemoteHangUpAdsListener(this))
                    } else if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0) && appStoreCustomAdsDialog != null) {
                        appStoreCustomAdsDialog?.show(supportFragmentManager, "appStoreCustomAdsDialog")
                        appStoreCustomAdsDialog?.customAdsListener(RanFakeCallActivityRemoteHangUpAppStoreListener(this))
                    } else {
                        fullScreenAdsLoading(appAdsId(this@RanFakeCallActivity, "full_ads_common"), false, "full_ads_common")
                        finish()
                    }
                }
            } else {
                fullScreenAdsLoading(appAdsId(this@RanFakeCallActivity, "full_ads_common"), false, "full_ads_common")
                finish()
            }
        } else {
            fullScreenAdsLoading(appAdsId(this@RanFakeCallActivity, "full_ads_common"), false, "full_ads_common")
            finish()
        }
    }

    /**
     * Ends the screen without a hang-up message, a Merlin unbind or the ad flow. It stops the
     * timers, releases the surfaces, restores audio routing and calls finish().
     */
    private fun remoteHangIsReports() {
        setResult(Activity.RESULT_OK, Intent())
        try {
            handlerTimer!!.removeCallbacks(idelRunnable)
            handlerTimer!!.removeCallbacks(runnableTimer)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        binding?.localGlSurfaceView?.release()
        binding?.remoteGlSurfaceView?.release()
        remoteProxyRenderer.setTarget(null)
        localProxyRenderer.setTarget(null)

        if (appRTCAudioManager != null) {
            try {
                appRTCAudioManager?.stop()
            } catch (e: java.lang.IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: java.lang.IllegalStateException) {
                e.printStackTrace()

            }
            appRTCAudioManager = null
            if (audioManager != null) {
                audioManager?.mode = AudioManager.MODE_NORMAL
                audioManager?.isSpeakerphoneOn = false
            }
        }

        finish()
    }

    /**
     * Shows the reason picker. Submit gathers the peer's gender, profile and name, queues a report
     * job and hangs up two seconds later; with no reason chosen, it only asks for one and the
     * dialog stays open.
     */
    private fun reportUserDialog() {
        val reportBinding: RanDialogReportBinding =
            RanDialogReportBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val customDialog = Dialog(this)
        customDialog.setContentView(reportBinding.root)

        val window = customDialog.window!!
        window.decorView.setBackgroundResource(android.R.color.transparent)
        val radio = reportBinding.radio

        customDialog.setCanceledOnTouchOutside(true)
        customDialog.setCancelable(true)

        reportBinding.submitBtn.setOnClickListener {
            val selected = radio.checkedRadioButtonId
            var gender = ""
            var image: String? = ""
            var username: String? = ""

            if (OtherUserObj != null) {
                try {
                    // A missing Gender throws to the outer catch and skips Profile and Name too,
                    // leaving all three as empty strings. A missing Profile or Name only leaves
                    // the remaining values empty.
                    gender = "" + OtherUserObj?.getInt("Gender")
                    try {
                        image = OtherUserObj?.getString("Profile")
                        username = OtherUserObj?.getString("Name")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // checkedRadioButtonId is -1 when nothing is chosen, which falls through to null.
            val reasonRes: Int? = if (selected == R.id.radio1) {
                R.string.check_one
            } else if (selected == R.id.radio2) {
                R.string.check_two
            } else if (selected == R.id.radio3) {
                R.string.check_three
            } else {
                null
            }
            if (reasonRes != null) {
                try {
                    val obj = JsonObject()
                    obj.addProperty("eventName", "report")
                    obj.addProperty("reportBy", CurrentUserId)
                    obj.addProperty("reportTo", OtherUserId)
                    obj.addProperty("reason", resources.getString(reasonRes))
                    obj.addProperty("gender", gender)
                    obj.addProperty("profile", image)
                    obj.addProperty("name", username)
                    obj.addProperty("datetime", getCurrentDate())
                    // Queued on the app's job manager to run in the background, with the JSON text
                    // and the peer's name.
                    VCallApp.instance.jobManager!!.addJobInBackground(
                        RanReportUserTask(
                            obj.toString(),
                            username!!
                        )
                    )
                    toast(R.string.report)
                    Handler(Looper.getMainLooper()).postDelayed({ remoteHangUp() }, 2000)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                customDialog.dismiss()
            } else Toast.makeText(this@RanFakeCallActivity, "Select reason.", Toast.LENGTH_SHORT)
                .show()
        }

        // Full width, with the height wrapping the content.
        customDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        customDialog.show()
    }

    /**
     * While queuedRemoteCandidates is non-null, remote candidates are held back, because they can
     * arrive before the remote description exists. Running on the executor orders this against
     * addQueuedRemoteCandidates() and the description calls.
     */
    private fun remoteIceCandidate(candidate: IceCandidate) {
        executor.execute {
            if (queuedRemoteCandidates != null) {
                queuedRemoteCandidates?.add(candidate)
            } else {
                localPeer?.addIceCandidate(candidate)
            }
        }
    }

    private fun remoteStream(stream: MediaStream) {
        executor.execute {
            // Only a stream with exactly one video track is used. Its first audio track is taken
            // as well and follows IsAudioTrack.
            if (stream.videoTracks.size == 1) {
                remoteVideoTrack = stream.videoTracks[0]
                remoteAudioTrack = stream.audioTracks[0]
                remoteVideoTrack?.setEnabled(true)
                remoteAudioTrack?.setEnabled(IsAudioTrack)

                // Each renderer in remoteRenderers, normally just remoteProxyRenderer, draws the
                // remote video.
                for (remoteRender in remoteRenderers) {
                    remoteVideoTrack?.addRenderer(VideoRenderer(remoteRender))
                }
            }
        }
    }

    /**
     * Answer side of the handshake. Isjoinroom is set before the answer is created so SDPObserver
     * sends it as CallSetup, and the idle timeout is cancelled.
     */
    private fun offerReceived(jsonObject: JSONObject) {
        Isjoinroom = true
        handlerTimer!!.removeCallbacks(idelRunnable)
        executor.execute {
            try {
                // OtherSocketId is set before the answer and the local description, so candidates
                // gathered afterwards are sent directly instead of queued.
                OtherSocketId = jsonObject.getString("OtherSocketId")
                runOnUiThread {
                    showProfile()
                }
                if (localPeer != null) {
                    val sdp = SessionDescription(
                        SessionDescription.Type.OFFER,
                        jsonObject.getString("sdp")
                    )
                    // The remote description, then the buffered candidates, then the answer all
                    // run in one executor task; candidates added earlier would have no remote
                    // description to apply to.
                    localPeer?.setRemoteDescription(sdpObserver, sdp)
                    addQueuedRemoteCandidates()
                    localPeer?.createAnswer(sdpObserver, MediaConstraints())
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Offer side of the handshake: the CallSetup payload carries the peer's answer. Once it is
     * set, the buffered remote candidates can be applied, and the local ones kept back are sent.
     */
    private fun answerReceived(jsonObject: JSONObject) {
        Isjoinroom = true
        handlerTimer?.removeCallbacks(idelRunnable)
        executor.execute {
            try {
                OtherSocketId = jsonObject.getString("OtherSocketId")
                runOnUiThread {
                    showProfile()
                }
                val sdp = SessionDescription(
                    SessionDescription.Type.ANSWER,
                    jsonObject.getString("sdp")
                )
                localPeer?.setRemoteDescription(RanSdpObserver("localSetRemoteDesc"), sdp)
                addQueuedRemoteCandidates()
                // Sends each local candidate that arrived before the socket id, in gathering
                // order.
                queuedLocalCandidates.forEach { sendIceCandidate(it, OtherSocketId!!) }
                queuedLocalCandidates.clear()
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns to a waiting state between matches, with three cases. In a room with a peer, the
     * peer is closed and rebuilt and json is emitted. With no peer, one is built and json is
     * emitted. With a peer but no room, nothing happens and json is not sent.
     */
    private fun resetVideoCall(json: JSONObject?) {
        executor.execute(object : Runnable {
            override fun run() {
                if (localPeer != null && Isjoinroom) {
                    localPeer?.close()
                    localPeer = null
                    // The view and clock reset runs on the UI thread after the executor has moved
                    // on, and Isjoinroom is cleared there.
                    runOnUiThread {
                        handlerTimer!!.removeCallbacks(runnableTimer)
                        IsTimerrunaable = false
                        HH = 0
                        mm = 0
                        ss = 0
                        binding?.llProfile?.visibility = View.INVISIBLE
                        binding?.llprofile1?.visibility = View.INVISIBLE
                        this@RanFakeCallActivity.supportFragmentManager.findFragmentByTag(RanFakeCallFragment::class.java.name)?.let {
                            (it as RanFakeCallFragment).invisiableReport()
                        }
                        binding?.tvStatus?.visibility = View.INVISIBLE
                        binding?.itTv?.text = getString(R.string.connect)
                        binding?.tvTimer?.text = ""
                        swappedFeeds(true)
                        Isjoinroom = false
                    }
                }

                if (localPeer == null) {
                    try {
                        val mediaStream =
                            peerConnectionFactory?.createLocalMediaStream("ARDAMS")
                        mediaStream?.addTrack(localAudioTrack)
                        mediaStream?.addTrack(localVideoTrack)
                        //Add Media Stream on PeerConnection
                        val rtcConfig =
                            PeerConnection.RTCConfiguration(iceServers)
                        rtcConfig.tcpCandidatePolicy =
                            PeerConnection.TcpCandidatePolicy.DISABLED
                        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                        rtcConfig.continualGatheringPolicy =
                            PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                        rtcConfig.keyType = PeerConnection.KeyType.ECDSA
                        // Same configuration as in startActive(), reusing the existing local
                        // tracks in a new ARDAMS stream.
                        localPeer = peerConnectionFactory!!.createPeerConnection(
                            rtcConfig,
                            pcConstraints,
                            pcObserver
                        )
                        localPeer?.addStream(mediaStream)
                        // The message goes out only once the new peer exists; the ids are cleared
                        // afterwards for the next match.
                        if (json != null) {
                            RanSocHandler.instance?.emitMessage("VideoServer", json)
                            OtherUserId = null
                            OtherSocketId = null
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    // Adds the ICE candidates queued before the remote description was set.
    private fun addQueuedRemoteCandidates() {
        // Called on the executor from offerReceived(), answerReceived() and
        // onIceCandidatesRemoved(). Only the first call that finds a non-null queue adds anything.
        if (queuedRemoteCandidates != null) {
            try {
                for (candidate in queuedRemoteCandidates!!) {
                    try {
                        localPeer!!.addIceCandidate(candidate)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            // Setting null makes remoteIceCandidate() add candidates directly from now on, even
            // when the queue was empty.
            queuedRemoteCandidates = null
        }
    }

    // Send Ice candidate to the other peer.
    private fun sendIceCandidate(candidate: IceCandidate, socketID: String) {
        try {
            val jsonObject = JSONObject()
            // The candidate is addressed by the peer's socket id rather than its user id.
            jsonObject.put("type", "candidate")
            jsonObject.put("label", candidate.sdpMLineIndex)
            jsonObject.put("id", candidate.sdpMid)
            jsonObject.put("candidate", candidate.sdp)
            jsonObject.put("socketId", socketID)
            jsonObject.put("eventName", "candidate")
            RanSocHandler.instance?.emitMessage("VideoServer", jsonObject)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the peer panel and clears the status line. A peer whose type is above -1 gets its
     * picture, with a male avatar as placeholder, and its name; otherwise, or when OtherUserObj is
     * null, the name reads anonymous.
     */
    private fun showProfile() {
        try {
            binding?.llProfile?.visibility = View.VISIBLE
            binding?.llprofile1?.visibility = View.VISIBLE
            binding?.tvStatus?.visibility = View.INVISIBLE
            this.supportFragmentManager.findFragmentByTag(RanFakeCallFragment::class.java.name)?.let {
                (it as RanFakeCallFragment).visiableReport()
            }
            binding?.itTv?.text = ""

            if (OtherUserObj != null) {
                // A missing type throws JSONException, which is caught below and leaves the name
                // unchanged.
                if (checkNotNull(OtherUserObj?.getInt("type")) > -1) {
                    val image = OtherUserObj?.getString("Profile")
                    Glide.with(this).load(image)
                        .placeholder(R.drawable.ic_avtar_male)
                        .into(binding?.ciUserImage!!)
                    binding?.tvName?.text = OtherUserObj!!.getString("Name")
                    return
                }
            }
            binding?.tvName?.text = getString(R.string.anonymous)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Field names mirror sendIceCandidate: id is sdpMid, label is sdpMLineIndex, candidate is the
     * SDP line.
     */
    private fun iceCandidateReceived(json: JSONObject) {
        try {
            // A missing field drops the candidate through the JSONException catch.
            remoteIceCandidate(
                IceCandidate(
                    json.getString("id"),
                    json.getInt("label"),
                    json.getString("candidate")
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
