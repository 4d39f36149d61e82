package com.opensource.svgaplayer

/** Stand-in for SVGAPlayer's SVGAVideoEntity (not served): a plain entity; this stand-in decodes no frames. */
class SVGAVideoEntity
