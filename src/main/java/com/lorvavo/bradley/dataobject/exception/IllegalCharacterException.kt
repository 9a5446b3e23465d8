package com.lorvavo.bradley.dataobject.exception

/**
 * Thrown while writing XML when a tag is not a valid XML name (e.g. a JSON key "2nd item") or a
 * text holds a character XML 1.0 cannot carry (control characters other than tab, CR and LF).
 */
class IllegalCharacterException(message: String) : RuntimeException(message)
