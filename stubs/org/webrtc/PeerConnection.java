// Stand-in for the WebRTC media engine's org.webrtc.PeerConnection (the older API): runs the
// signalling side of a call without media. Offers and answers carry a session description built
// from the streams and tracks added (one m-line per track, with its stream and track id); setting
// a remote description makes remote streams from its m-lines and reports them through
// onAddStream; after a local description is set, one host candidate per m-line is reported
// through onIceCandidate; once both descriptions are set the connection reports CONNECTED through
// onIceConnectionChange. Remote candidates are accepted once a remote description is set.
package org.webrtc;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class PeerConnection {
    public static class IceServer {
        final String uri;
        final String username;
        final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    /**
     * WebRTC's IceConnectionState also has COMPLETED, FAILED and DISCONNECTED, and its
     * SignalingState the PRANSWER states; this stub never reports them.
     */
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, CLOSED }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.NEGOTIATE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.RSA;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    /** One m-line: its media kind, mid, and the stream and track it carries (null when none). */
    private static final class Section {
        final String kind;
        String mid;
        String streamId;
        String trackId;

        Section(String kind, String mid) {
            this.kind = kind;
            this.mid = mid;
        }
    }

    private final RTCConfiguration config;
    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
    private int sessionVersion;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private boolean closed;

    PeerConnection(RTCConfiguration config, Observer observer) {
        this.config = config != null ? config : new RTCConfiguration(new ArrayList<>());
        this.observer = observer;
    }

    public synchronized boolean addStream(MediaStream stream) {
        if (closed || stream == null) {
            return false;
        }
        localStreams.add(stream);
        return true;
    }

    /**
     * Every SdpObserver and Observer call happens at once on the calling thread, inside this lock;
     * WebRTC makes them later from its signaling thread.
     */
    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed) {
            sdpObserver.onCreateFailure("The peer connection is closed.");
            return;
        }
        List<Section> sections = new ArrayList<>();
        for (MediaStream stream : localStreams) {
            for (AudioTrack track : stream.audioTracks) {
                sections.add(localSection("audio", String.valueOf(sections.size()), stream, track));
            }
            for (VideoTrack track : stream.videoTracks) {
                sections.add(localSection("video", String.valueOf(sections.size()), stream, track));
            }
        }
        // The constraints are ignored; WebRTC's createOffer honours OfferToReceiveAudio and
        // OfferToReceiveVideo and adds receive-only m-lines for them.
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe(sections)));
    }

    /** Answers the remote offer m-line by m-line, putting an unused local track of the same kind on each. */
    public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed || remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("There is no remote offer to answer.");
            return;
        }
        List<MediaStreamTrack> used = new ArrayList<>();
        List<Section> sections = new ArrayList<>();
        for (Section offered : parse(remoteDescription.description)) {
            Section section = new Section(offered.kind, offered.mid);
            for (MediaStream stream : localStreams) {
                List<MediaStreamTrack> tracks = new ArrayList<>();
                tracks.addAll(stream.audioTracks);
                tracks.addAll(stream.videoTracks);
                for (MediaStreamTrack track : tracks) {
                    if (section.trackId == null && track.kind().equals(offered.kind) && !used.contains(track)) {
                        used.add(track);
                        section.streamId = stream.label;
                        section.trackId = track.id();
                    }
                }
            }
            sections.add(section);
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe(sections)));
    }

    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed || sdp == null || sdp.description == null) {
            sdpObserver.onSetFailure("The local description cannot be set.");
            return;
        }
        // Any type is accepted in any signalling state here; WebRTC fails a description that does
        // not fit the current state, such as an answer with no offer pending.
        localDescription = sdp;
        observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        gatherCandidates();
        connectWhenReady();
    }

    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        // Only the "v=" prefix is checked; WebRTC parses the whole description and fails on one it
        // cannot read.
        if (closed || sdp == null || sdp.description == null || !sdp.description.startsWith("v=")) {
            sdpObserver.onSetFailure("The remote description cannot be set.");
            return;
        }
        remoteDescription = sdp;
        observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        List<MediaStream> added = new ArrayList<>();
        for (Section section : parse(sdp.description)) {
            if (section.streamId == null) {
                continue;
            }
            MediaStream stream = remoteStreams.get(section.streamId);
            if (stream == null) {
                stream = new MediaStream(section.streamId);
                remoteStreams.put(section.streamId, stream);
                added.add(stream);
            }
            if (!added.contains(stream)) {
                continue;
            }
            if ("audio".equals(section.kind)) {
                stream.addTrack(new AudioTrack(section.trackId));
            } else if ("video".equals(section.kind)) {
                stream.addTrack(new VideoTrack(section.trackId));
            }
        }
        sdpObserver.onSetSuccess();
        for (MediaStream stream : added) {
            observer.onAddStream(stream);
        }
        connectWhenReady();
    }

    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (closed || candidate == null || remoteDescription == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        return true;
    }

    public synchronized boolean removeIceCandidates(IceCandidate[] candidates) {
        if (closed || candidates == null) {
            return false;
        }
        for (IceCandidate removed : candidates) {
            for (Iterator<IceCandidate> it = remoteCandidates.iterator(); it.hasNext(); ) {
                if (it.next().sameAs(removed)) {
                    it.remove();
                }
            }
        }
        return true;
    }

    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        iceConnectionState = IceConnectionState.CLOSED;
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onSignalingChange(SignalingState.CLOSED);
    }

    private static Section localSection(String kind, String mid, MediaStream stream, MediaStreamTrack track) {
        Section section = new Section(kind, mid);
        section.streamId = stream.label;
        section.trackId = track.id();
        return section;
    }

    /**
     * The text has none of the ice-ufrag, ice-pwd, fingerprint and setup lines WebRTC writes into
     * each description.
     */
    private String describe(List<Section> sections) {
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(++sessionVersion)
                .append(" IN IP4 ").append(InetAddress.getLoopbackAddress().getHostAddress()).append("\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        // WebRTC writes the BUNDLE group under BALANCED too, not only under MAXBUNDLE.
        if (config.bundlePolicy == BundlePolicy.MAXBUNDLE && !sections.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (Section section : sections) {
                sdp.append(' ').append(section.mid);
            }
            sdp.append("\r\n");
        }
        for (Section section : sections) {
            int payloadType = "audio".equals(section.kind) ? 111 : 96;
            sdp.append("m=").append(section.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(payloadType).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(section.mid).append("\r\n")
                    .append(section.trackId != null ? "a=sendrecv\r\n" : "a=recvonly\r\n");
            if (section.trackId != null) {
                sdp.append("a=msid:").append(section.streamId).append(' ').append(section.trackId).append("\r\n");
            }
            // WebRTC offers a=rtcp-mux under NEGOTIATE as well; REQUIRE only makes it mandatory.
            if (config.rtcpMuxPolicy == RtcpMuxPolicy.REQUIRE) {
                sdp.append("a=rtcp-mux\r\n");
            }
            sdp.append("a=rtpmap:").append(payloadType)
                    .append("audio".equals(section.kind) ? " opus/48000/2" : " VP8/90000").append("\r\n");
        }
        return sdp.toString();
    }

    private static List<Section> parse(String description) {
        List<Section> sections = new ArrayList<>();
        Section current = null;
        for (String raw : description.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("m=")) {
                current = new Section(line.substring(2).split(" ")[0], String.valueOf(sections.size()));
                sections.add(current);
            } else if (current != null && line.startsWith("a=mid:")) {
                current.mid = line.substring("a=mid:".length());
            } else if (current != null && line.startsWith("a=msid:")) {
                String[] ids = line.substring("a=msid:".length()).split(" ");
                current.streamId = ids[0];
                current.trackId = ids.length > 1 ? ids[1] : ids[0];
            }
        }
        return sections;
    }

    /** One host candidate on the loopback address per m-line of the local description. */
    private void gatherCandidates() {
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<Section> sections = parse(localDescription.description);
        // WebRTC gathers host candidates on the device's network interfaces and, through the
        // configured ICE servers, server-reflexive and relay ones; this stub reads no ICE server
        // and offers only loopback.
        String address = InetAddress.getLoopbackAddress().getHostAddress();
        // Host type preference 126, local preference 65535, component 1 (RFC 8445 5.1.2.1).
        long priority = (126L << 24) + (65535L << 8) + (256 - 1);
        for (int i = 0; i < sections.size(); i++) {
            int port = ThreadLocalRandom.current().nextInt(49152, 65536);
            String line = "candidate:" + (i + 1) + " 1 udp " + priority + " " + address + " " + port
                    + " typ host generation 0";
            observer.onIceCandidate(new IceCandidate(sections.get(i).mid, i, line));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void connectWhenReady() {
        // WebRTC reaches CONNECTED only after connectivity checks on the exchanged candidates
        // succeed; here both descriptions suffice, with no remote candidate needed.
        if (localDescription == null || remoteDescription == null || iceConnectionState == IceConnectionState.CONNECTED) {
            return;
        }
        iceConnectionState = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        iceConnectionState = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
    }
}
