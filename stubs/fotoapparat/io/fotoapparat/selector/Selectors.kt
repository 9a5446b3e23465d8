/* Part of the stand-in for the camera library io.fotoapparat: see io/fotoapparat/Fotoapparat.kt. */
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution

/** Chooses one of the values that the camera offers, or null when none fits. */
typealias Selector<T> = (List<T>) -> T?

fun back(): Selector<LensPosition> = { it.firstOrNull { p -> p == LensPosition.Back } }

fun highestResolution(): Selector<Resolution> = { it.maxByOrNull { r -> r.area } }

fun continuousFocusPicture(): Selector<FocusMode> = { it.firstOrNull { m -> m == FocusMode.ContinuousFocusPicture } }
fun autoFocus(): Selector<FocusMode> = { it.firstOrNull { m -> m == FocusMode.Auto } }
fun fixed(): Selector<FocusMode> = { it.firstOrNull { m -> m == FocusMode.Fixed } }

fun off(): Selector<Flash> = { it.firstOrNull { f -> f == Flash.Off } }
fun on(): Selector<Flash> = { it.firstOrNull { f -> f == Flash.On } }
fun torch(): Selector<Flash> = { it.firstOrNull { f -> f == Flash.Torch } }

/** The given exposure compensation, when the camera's range holds it. */
fun manualExposure(exposure: Int): Selector<Int> = { it.firstOrNull { e -> e == exposure } }

/** The first selector that finds a value. */
fun <T> firstAvailable(vararg selectors: Selector<T>): Selector<T> = { values ->
    selectors.asSequence().mapNotNull { it(values) }.firstOrNull()
}
