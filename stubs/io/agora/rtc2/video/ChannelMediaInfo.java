// Stand-in for the Agora RTC SDK's ChannelMediaInfo (io.agora.rtc2.video): one channel of a media
// relay, with the token that admits the relay to it.
package io.agora.rtc2.video;

public class ChannelMediaInfo {
    public String channelName;
    public String token;
    public int uid;

    public ChannelMediaInfo(String channelName, String token, int uid) {
        this.channelName = channelName;
        this.token = token;
        this.uid = uid;
    }
}
