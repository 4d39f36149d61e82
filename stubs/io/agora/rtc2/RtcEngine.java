// Stand-in for the Agora RTC engine (io.agora.rtc2.RtcEngine): a device with no sound. It joins and
// leaves channels and relays to other channels as the engine would, and calls the event handler on
// the main thread for what was asked: join success, other users in the channel joining and leaving,
// the token's expiry warning, relay state changes, errors, and a volume report every interval (all
// volumes 0, since nothing is captured or played). Sound settings (mutes, presets, ear monitoring)
// are accepted and have nothing to act on. The far side of a call (other devices in a channel) is
// stood in for with userJoined/userLeft.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.video.ChannelMediaInfo;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class RtcEngine {
    /** Tokens carry no expiry here, so each is taken to last an hour from when the engine gets it. */
    static final long TOKEN_LIFETIME_MS = 3_600_000L, TOKEN_WARNING_MS = 30_000L;
    private static final Map<String, Set<Integer>> OTHERS = new HashMap<>();
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable volumeReport = this::reportVolume, tokenWarning = this::warnToken;
    private String channel, token;
    private int role = Constants.CLIENT_ROLE_AUDIENCE, volumeInterval;
    private long joinedAt;
    private boolean relaying;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || handler == null) throw new IllegalArgumentException("context and handler are required");
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leaveChannel();
        instance = null;
    }

    /** Another device enters a channel. */
    public static void userJoined(String channel, int uid) {
        synchronized (OTHERS) {
            OTHERS.computeIfAbsent(channel, k -> new LinkedHashSet<>()).add(uid);
        }
        RtcEngine engine = current();
        if (engine != null) engine.otherChanged(channel, uid, true);
    }

    /** Another device leaves a channel. */
    public static void userLeft(String channel, int uid) {
        boolean was;
        synchronized (OTHERS) {
            Set<Integer> uids = OTHERS.get(channel);
            was = uids != null && uids.remove(uid);
        }
        RtcEngine engine = current();
        if (was && engine != null) engine.otherChanged(channel, uid, false);
    }

    private static synchronized RtcEngine current() {
        return instance;
    }

    private static List<Integer> others(String channel) {
        synchronized (OTHERS) {
            Set<Integer> uids = OTHERS.get(channel);
            return uids == null ? new ArrayList<>() : new ArrayList<>(uids);
        }
    }

    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        this.role = role;
        return 0;
    }

    /** uid 0 lets the engine pick one. An empty token is refused through onError. */
    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        if (token == null || token.isEmpty()) {
            main.post(() -> handler.onError(Constants.ERR_INVALID_TOKEN));
            return 0;
        }
        if (options != null && options.clientRoleType != null) role = options.clientRoleType;
        channel = channelId;
        this.token = token;
        joinedAt = SystemClock.elapsedRealtime();
        int joinedUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        main.post(() -> handler.onJoinChannelSuccess(channelId, joinedUid, 0));
        for (int other : others(channelId)) main.post(() -> handler.onUserJoined(other, 0));
        main.postDelayed(tokenWarning, TOKEN_LIFETIME_MS - TOKEN_WARNING_MS);
        if (volumeInterval > 0) main.postDelayed(volumeReport, volumeInterval);
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        if (relaying) stopChannelMediaRelay();
        main.removeCallbacks(volumeReport);
        main.removeCallbacks(tokenWarning);
        channel = null;
        token = null;
        return 0;
    }

    /** A fresh token restarts the hour. */
    public synchronized int renewToken(String token) {
        if (token == null || token.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel == null) return -Constants.ERR_REFUSED;
        this.token = token;
        main.removeCallbacks(tokenWarning);
        main.postDelayed(tokenWarning, TOKEN_LIFETIME_MS - TOKEN_WARNING_MS);
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        return 0;
    }

    public int setVoiceConversionPreset(int preset) {
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    /** Reports every interval ms while in a channel; 0 or less stops the reports. */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = Math.max(interval, 0);
        main.removeCallbacks(volumeReport);
        if (channel != null && volumeInterval > 0) main.postDelayed(volumeReport, volumeInterval);
        return 0;
    }

    /** Broadcasters only; each channel, source and destinations, needs its token. */
    public synchronized int startChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        if (config == null || config.getSrcChannelMediaInfo() == null || config.getDestChannelMediaInfos().isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel == null || role != Constants.CLIENT_ROLE_BROADCASTER || relaying) return -Constants.ERR_REFUSED;
        boolean admitted = hasToken(config.getSrcChannelMediaInfo());
        for (Map.Entry<String, ChannelMediaInfo> dest : config.getDestChannelMediaInfos().entrySet()) {
            admitted &= dest.getKey() != null && !dest.getKey().isEmpty() && hasToken(dest.getValue());
        }
        relaying = admitted;
        relayState(Constants.RELAY_STATE_CONNECTING, Constants.RELAY_OK);
        if (admitted) relayState(Constants.RELAY_STATE_RUNNING, Constants.RELAY_OK);
        else relayState(Constants.RELAY_STATE_FAILURE, Constants.RELAY_ERROR_INVALID_TOKEN);
        return 0;
    }

    public synchronized int stopChannelMediaRelay() {
        if (!relaying) return -Constants.ERR_REFUSED;
        relaying = false;
        relayState(Constants.RELAY_STATE_IDLE, Constants.RELAY_OK);
        return 0;
    }

    private static boolean hasToken(ChannelMediaInfo info) {
        return info != null && info.token != null && !info.token.isEmpty();
    }

    private void relayState(int state, int code) {
        main.post(() -> handler.onChannelMediaRelayStateChanged(state, code));
    }

    private synchronized void otherChanged(String channelId, int uid, boolean joined) {
        if (!channelId.equals(channel)) return;
        int elapsed = (int) (SystemClock.elapsedRealtime() - joinedAt);
        main.post(() -> {
            if (joined) handler.onUserJoined(uid, elapsed);
            else handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
        });
    }

    private void warnToken() {
        String expiring;
        synchronized (this) {
            expiring = channel == null ? null : token;
        }
        if (expiring != null) handler.onTokenPrivilegeWillExpire(expiring);
    }

    /** The local user (uid 0) and every other device in the channel, all silent. */
    private void reportVolume() {
        List<Integer> uids;
        synchronized (this) {
            if (channel == null || volumeInterval <= 0) return;
            uids = others(channel);
            main.postDelayed(volumeReport, volumeInterval);
        }
        IRtcEngineEventHandler.AudioVolumeInfo[] speakers = new IRtcEngineEventHandler.AudioVolumeInfo[uids.size() + 1];
        for (int i = 0; i < speakers.length; i++) {
            speakers[i] = new IRtcEngineEventHandler.AudioVolumeInfo();
            speakers[i].uid = i == 0 ? 0 : uids.get(i - 1);
        }
        handler.onAudioVolumeIndication(speakers, 0);
    }
}
