/*
 * Severity levels that FlexiLog routes to console, file and reporting calls.
 */
package com.lorvavo.flexilogger

enum class LogType {
    D, E, I, V, W, WTF
}
