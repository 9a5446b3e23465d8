package com.lorvavo.bradley.dataobject.node

/**
 * One name="value" pair of an XML element.
 */
data class XMLAttribute(val name: String, val value: String)
