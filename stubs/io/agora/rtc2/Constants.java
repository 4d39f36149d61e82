// Stand-in for the Agora RTC SDK's Constants (io.agora.rtc2): the values the engine stand-in takes
// and reports.
package io.agora.rtc2;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1, CLIENT_ROLE_AUDIENCE = 2;

    /** Errors: in onError as they are, and negated as the return value of a refused call. */
    public static final int ERR_INVALID_ARGUMENT = 2, ERR_REFUSED = 5, ERR_JOIN_CHANNEL_REJECTED = 17,
            ERR_INVALID_TOKEN = 110;

    /** onUserOffline reason: the user left the channel. */
    public static final int USER_OFFLINE_QUIT = 0;

    /** Voice changer presets (setVoiceConversionPreset). */
    public static final int VOICE_CONVERSION_OFF = 0, VOICE_CHANGER_KIDS = 1, VOICE_CHANGER_LOLY = 2,
            VOICE_CHANGER_UNCLE = 3;

    /** Reverberation presets (setAudioEffectPreset). */
    public static final int AUDIO_EFFECT_OFF = 0, ROOM_ACOUSTICS_KTV = 1, ROOM_ACOUSTICS_METAL = 2,
            ROOM_ACOUSTICS_OVERCAST = 3, ROOM_ACOUSTICS_LOUD = 4;

    /** Channel media relay states and their reasons (onChannelMediaRelayStateChanged). */
    public static final int RELAY_STATE_IDLE = 0, RELAY_STATE_CONNECTING = 1, RELAY_STATE_RUNNING = 2,
            RELAY_STATE_FAILURE = 3;
    public static final int RELAY_OK = 0, RELAY_ERROR_INVALID_TOKEN = 1;
}
