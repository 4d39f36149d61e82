package me.hgj.jetpackmvvm.network.manager

/** Whether the network (or the screen, for onScreenChanged) is available now. */
class NetState(val isSuccess: Boolean = true)
