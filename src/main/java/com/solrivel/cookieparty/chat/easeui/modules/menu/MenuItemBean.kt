package com.solrivel.cookieparty.chat.easeui.modules.menu

/** One entry of the message menu or the input's extend menu; resourceId is its icon. */
class MenuItemBean(val groupId: Int, val itemId: Int, val order: Int, val title: String) {
    var resourceId = 0
}
