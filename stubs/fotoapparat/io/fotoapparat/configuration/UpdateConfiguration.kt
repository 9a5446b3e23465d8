/* Part of the stand-in for the camera library io.fotoapparat: see io/fotoapparat/Fotoapparat.kt. */
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.selector.Selector

/** The settings to change on a running camera; null leaves one as it is. */
class UpdateConfiguration(
    val flash: Selector<Flash>? = null,
    val exposureCompensation: Selector<Int>? = null
)
