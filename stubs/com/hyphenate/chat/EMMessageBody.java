// Stand-in for Easemob IM's EMMessageBody (com.hyphenate.chat): the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** Each device keeps its own copy of a delivered message, body included. */
    abstract EMMessageBody copy();
}
