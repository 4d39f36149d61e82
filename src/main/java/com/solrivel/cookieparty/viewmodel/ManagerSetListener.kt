/*
 * Ignores its result string and calls model.userManage(null, "guanliyuan").
 */
package com.solrivel.cookieparty.viewmodel

/**
 * 管理员设置监听
 */
class ManagerSetListener(
    private val model: RoomViewModel
) : (String) -> Unit {

    override fun invoke(result: String) {
        model.userManage(null, "guanliyuan")
    }
}
