package com.lorvavo.bradley.dataobject.exception

/**
 * Thrown when a text is neither well-formed XML nor well-formed JSON. It is unchecked, so Java
 * callers may catch it around a DataObject constructor without declaring it.
 */
class ParsingException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
