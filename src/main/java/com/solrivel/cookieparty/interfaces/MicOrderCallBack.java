/*
 * A generic callback that hands back a value together with its list position.
 */
package com.solrivel.cookieparty.interfaces;

public interface MicOrderCallBack<T> {
    void onBack(T t, int position);
}
