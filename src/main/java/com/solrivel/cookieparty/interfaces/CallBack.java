/*
 * A generic single-method callback that hands back one result value of type T.
 */
package com.solrivel.cookieparty.interfaces;

public interface CallBack<T> {

    void onBack(T t);

}
