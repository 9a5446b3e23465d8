package net.symetra.mobile.droid.lib.util

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * AES with a raw key and no initialisation vector, so equal input under one key gives equal
 * output. CoderUtil wraps these for text.
 */
object CryptUtil {
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    /**
     * A new random 128-bit key, as raw bytes.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun keyGen(): ByteArray {
        val generator = KeyGenerator.getInstance(ALGORITHM)
        generator.init(128)
        return generator.generateKey().encoded
    }

    @JvmStatic
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
    )
    fun encrypt(input: ByteArray, key: ByteArray?): ByteArray = cipher(Cipher.ENCRYPT_MODE, key).doFinal(input)

    @JvmStatic
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
    )
    fun decrypt(input: ByteArray, key: ByteArray?): ByteArray = cipher(Cipher.DECRYPT_MODE, key).doFinal(input)

    private fun cipher(mode: Int, key: ByteArray?): Cipher {
        // A missing key fails like a bad one, which the callers already handle.
        if (key == null) throw InvalidKeyException("No key")
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(mode, SecretKeySpec(key, ALGORITHM))
        return cipher
    }
}
