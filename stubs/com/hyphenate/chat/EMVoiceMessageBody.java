// Stand-in for Easemob IM's EMVoiceMessageBody (com.hyphenate.chat): a voice message's recording and
// its length in seconds. The in-process service moves no files, so the recipient's copy points at
// the same recording.
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMMessageBody {
    private final Uri localUri;
    private final int length;

    public EMVoiceMessageBody(Uri localUri, int length) {
        this.localUri = localUri;
        this.length = length;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public int getLength() {
        return length;
    }

    @Override
    EMMessageBody copy() {
        return new EMVoiceMessageBody(localUri, length);
    }
}
