// Stand-in for the Agora RTC SDK's ChannelMediaOptions (io.agora.rtc2): what a joiner publishes and
// receives; a field left null keeps the engine's setting.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
}
