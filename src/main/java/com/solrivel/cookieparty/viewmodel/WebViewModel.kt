/*
 * Toolbar view model that holds a page URL, empty until it is set.
 */
package com.solrivel.cookieparty.viewmodel

class WebViewModel : BaseToolbarViewModel() {

    var url: String = ""
}
