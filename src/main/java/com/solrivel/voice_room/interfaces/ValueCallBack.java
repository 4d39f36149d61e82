/*
 * Generic asynchronous result callback: success carries the value, and failure carries a numeric
 * code and a message.
 */
package com.solrivel.voice_room.interfaces;

public interface ValueCallBack<T> {
	void onSuccess(T t);
	void onError(int code, String msg);
}
