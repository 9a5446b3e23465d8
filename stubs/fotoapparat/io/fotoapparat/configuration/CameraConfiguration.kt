/* Part of the stand-in for the camera library io.fotoapparat: see io/fotoapparat/Fotoapparat.kt. */
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.Selector

/** How the camera is to be set up; each setting chooses from what the camera offers. */
class CameraConfiguration(
    val photoResolution: Selector<Resolution>,
    val focusMode: Selector<FocusMode>?,
    val flash: Selector<Flash>?,
    val exposureCompensation: Selector<Int>?,
    val frameProcessor: ((Frame) -> Unit)?
) {
    class Builder {
        private var photoResolution: Selector<Resolution> = { it.lastOrNull() }
        private var focusMode: Selector<FocusMode>? = null
        private var flash: Selector<Flash>? = null
        private var exposureCompensation: Selector<Int>? = null
        private var frameProcessor: ((Frame) -> Unit)? = null

        fun photoResolution(selector: Selector<Resolution>) = apply { photoResolution = selector }
        fun focusMode(selector: Selector<FocusMode>) = apply { focusMode = selector }
        fun flash(selector: Selector<Flash>) = apply { flash = selector }
        fun exposureCompensation(selector: Selector<Int>) = apply { exposureCompensation = selector }
        fun frameProcessor(processor: (Frame) -> Unit) = apply { frameProcessor = processor }

        fun build() = CameraConfiguration(photoResolution, focusMode, flash, exposureCompensation, frameProcessor)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
