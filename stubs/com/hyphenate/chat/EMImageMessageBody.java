// Stand-in for Easemob IM's EMImageMessageBody (com.hyphenate.chat): an image message's content. The
// in-process service moves no files, so the recipient's copy points at the same image.
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMMessageBody {
    private final Uri localUri;

    public EMImageMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    /** Nothing is uploaded here, so there is no remote copy. */
    public String getRemoteUrl() {
        return null;
    }

    @Override
    EMMessageBody copy() {
        return new EMImageMessageBody(localUri);
    }
}
