/* Part of the stand-in for the camera library io.fotoapparat: see io/fotoapparat/Fotoapparat.kt. */
package io.fotoapparat.capability

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.Resolution

/** What the camera can do. */
class Capabilities(
    val photoResolutions: List<Resolution>,
    val focusModes: List<FocusMode>,
    val flashModes: List<Flash>,
    val exposureCompensationRange: IntRange
)
