/*
 * Defers model.viewUser with the captured, possibly null, micIndex and accountId.
 */
package com.solrivel.cookieparty.viewmodel

class ViewUserAction(
    private val model: RoomViewModel,
    private val micIndex: Int?,
    private val accountId: String?
) : () -> Unit {
    override fun invoke() = model.viewUser(micIndex, accountId)
}
