// Stand-in for Easemob IM's EMFetchMessageOption (com.hyphenate.chat): filters for a history fetch;
// the app sets none, so every stored message matches.
package com.hyphenate.chat;

public class EMFetchMessageOption {
}
