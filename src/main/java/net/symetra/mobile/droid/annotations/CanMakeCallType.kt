package net.symetra.mobile.droid.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Marks the result of a request's token check: 0 the call can be made, 1 the auth token has
 * expired, 2 there is no auth token. Kept only in source, so the value stays a plain Int.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CanMakeCallType
