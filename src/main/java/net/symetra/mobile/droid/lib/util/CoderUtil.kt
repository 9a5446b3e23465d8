/*
 * Wraps CryptUtil to encrypt and decrypt strings with a caller-supplied key, either as text
 * (Encode/Decode) or as raw bytes (EncodeBlob/DecodeBlob). Encode passes the ciphertext through
 * StringUtil.toBase64, and Decode converts its input with StringUtil.toByteArray before
 * decrypting, so strings from Encode are what Decode takes in. The Blob pair skips that text step.
 * Every method catches the same set of crypto and number-format exceptions, logs them at debug
 * level and returns an empty result, while any other exception is rethrown.
 */
package net.symetra.mobile.droid.lib.util

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.lib.types.StringUtil

class CoderUtil {
    companion object {
        /**
         * Log tag for the debug output of swallowed exceptions.
         */
        private const val LOG: String = "CoderUtil"

        /**
         * Decode
         * @param input
         * @param key
         * @return String
         *
         */
        @JvmStatic
        fun Decode(input: String?, key: ByteArray?): String {
            // Stays empty when the input is null or empty, or when decryption hits one of the
            // caught exceptions.
            var output = ""

            if ((null == input) || "" == input) {
                return output
            }

            try {
                val base64Decoded = StringUtil.toByteArray(input)

                output = StringUtil.toString(CryptUtil.decrypt(base64Decoded, key))
            } catch (e1: Exception) {
                // Only the listed crypto failures and NumberFormatException are absorbed here;
                // anything else propagates to the caller.
                when (e1) {
                    is NoSuchAlgorithmException,
                    is NoSuchPaddingException,
                    is InvalidKeyException,
                    is IllegalBlockSizeException,
                    is BadPaddingException,
                    is NumberFormatException,
                    -> App.Log.d(LOG, "", e1)

                    else -> throw e1
                }
            }

            return output
        }

        /**
         * DecodeBlob
         * @param input
         * @param key
         * @return String
         */
        @JvmStatic
        fun DecodeBlob(input: ByteArray?, key: ByteArray?): String {
            var output = ""

            // Unlike Decode, an empty byte array is not short-circuited; it is passed on to
            // CryptUtil.decrypt.
            if (null == input) {
                return output
            }

            try {
                output = StringUtil.toString(CryptUtil.decrypt(input, key))
            } catch (e1: Exception) {
                when (e1) {
                    is NoSuchAlgorithmException,
                    is NoSuchPaddingException,
                    is InvalidKeyException,
                    is IllegalBlockSizeException,
                    is BadPaddingException,
                    is NumberFormatException,
                    -> App.Log.d(LOG, "", e1)

                    else -> throw e1
                }
            }

            return output
        }

        /**
         * EncodeBlob
         * @param input
         * @param key
         * @return byte[]
         */
        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun EncodeBlob(input: String?, key: ByteArray?): ByteArray {
            // Input must be non-null, because the !! throws before any check. Starting from the
            // UTF-8 bytes means empty input returns an empty array without calling CryptUtil.
            var output: ByteArray = input!!.toByteArray(Charsets.UTF_8)

            if ("" == input) {
                return output
            }

            try {
                output = CryptUtil.encrypt(input.toByteArray(Charsets.UTF_8), key)
            } catch (e1: Exception) {
                when (e1) {
                    is NoSuchAlgorithmException,
                    is NoSuchPaddingException,
                    is InvalidKeyException,
                    is IllegalBlockSizeException,
                    is BadPaddingException,
                    is NumberFormatException,
                    -> {
                        App.Log.d(LOG, "", e1)
                        // This reset matters: output still holds the plaintext bytes, so without
                        // it a failed encryption would return unencrypted data.
                        output = ByteArray(0)
                    }

                    else -> throw e1
                }
            }

            return output
        }

        /**
         * Encode
         * @param input
         * @param key
         * @return String
         *
         */
        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun Encode(input: String?, key: ByteArray?): String {
            var output = ""

            // Null and empty input both return an empty string, so the two cannot be told apart
            // afterwards.
            if ((null == input) || "" == input) {
                return output
            }

            try {
                output = StringUtil.toBase64(CryptUtil.encrypt(input.toByteArray(Charsets.UTF_8), key))
            } catch (e1: Exception) {
                when (e1) {
                    is NoSuchAlgorithmException,
                    is NoSuchPaddingException,
                    is InvalidKeyException,
                    is IllegalBlockSizeException,
                    is BadPaddingException,
                    is NumberFormatException,
                    -> App.Log.d(LOG, "", e1)

                    else -> throw e1
                }
            }

            return output
        }
    }
}
