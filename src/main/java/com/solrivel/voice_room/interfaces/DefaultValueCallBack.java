/*
 * Both ValueCallBack methods default to no-ops, so implementers override only what they need.
 */
package com.solrivel.voice_room.interfaces;

public interface DefaultValueCallBack<T> extends ValueCallBack<T>{
	@Override
	default void onSuccess(T t) {}
	@Override
	default void onError(int code, String msg) {}
}
