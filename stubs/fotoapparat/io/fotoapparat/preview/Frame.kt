/* Part of the stand-in for the camera library io.fotoapparat: see io/fotoapparat/Fotoapparat.kt. */
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

/** A preview frame: the image in NV21 and its size. */
class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)
