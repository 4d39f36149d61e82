/*
 * Home page payload: banners, curated rooms, hot parties and DJs, all nullable, plus non-null
 * registrations.
 */
package com.solrivel.cookieparty.model.bean

import com.solrivel.voice_room.model.Banner

data class HomeBean(
    val banner: List<Banner>?,
    val curation: List<Curation>?,
    val hotParty: List<HotParty>?,
    val hotdj: List<HotDJ>?,
    var registrations: List<Registrations>
)
