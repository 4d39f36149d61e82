/*
 * Declares a view model with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.solrivel.cookieparty.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EventViewModel : BaseViewModel()
