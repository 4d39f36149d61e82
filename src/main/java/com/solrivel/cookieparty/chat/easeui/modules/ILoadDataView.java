package com.solrivel.cookieparty.chat.easeui.modules;

import android.content.Context;

/**
 * view视图基类
 */

public interface ILoadDataView {

    //获取上下文
    Context context();
}
