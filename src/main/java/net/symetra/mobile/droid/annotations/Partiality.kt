package net.symetra.mobile.droid.annotations

import kotlin.annotation.AnnotationRetention

/**
 * Marks a job's isPartial value: -1 not answered yet, 1 partial (more work after this visit),
 * 2 full. Kept only in source, so the value stays a plain Int.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Partiality
