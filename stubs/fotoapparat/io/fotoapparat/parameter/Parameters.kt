/* Part of the stand-in for the camera library io.fotoapparat: see io/fotoapparat/Fotoapparat.kt. */
package io.fotoapparat.parameter

class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
}

enum class ScaleType { CenterCrop, CenterInside }

enum class LensPosition { Back, Front }

enum class FocusMode { ContinuousFocusPicture, Auto, Fixed }

enum class Flash { Off, On, Torch }
