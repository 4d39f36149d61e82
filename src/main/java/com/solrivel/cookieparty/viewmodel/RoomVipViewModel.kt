package com.solrivel.cookieparty.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * description :vip
 */
class RoomVipViewModel : BaseViewModel()
