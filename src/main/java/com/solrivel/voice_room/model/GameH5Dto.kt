/*
 * Value pair of a web URL and an image, either of which may be null.
 */
package com.solrivel.voice_room.model

data class GameH5Dto(
    val h5Url: String?,
    val img: String?,
)
