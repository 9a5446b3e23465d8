/*
 * Encrypts and decrypts strings and byte arrays with AES in CBC mode with PKCS7 padding, using one
 * 16-byte key and one 16-byte initialisation vector held by a shared instance. On first
 * construction, when both stored values are blank, a fresh random key and vector are generated and
 * written to UserPreferences as Base64. Otherwise the stored pair is read back, so data encrypted
 * in an earlier run can be decrypted later. The string methods wrap the byte-array methods:
 * encrypt goes UTF-8, then cipher, then Base64, and decrypt reverses those steps, while the
 * byte-array methods return null when the cipher throws one of the caught exceptions.
 */
package net.symetra.mobile.droid.encryption

import android.content.Context
import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.util.UserPreferences

/**
 * Singleton class that encrypts and decrypts Strings using Advanced Encryption Standard algorithm.
 * Methods for encrypting and decrypting byte[]s are also provided.
 */
class Crypt private constructor(applicationContext: Context) {

    /**
     * Set once in init and reused by every cipher call, so decrypt only recovers data that was
     * encrypted with this same vector and key.
     */
    var initialisationVectorSpec: IvParameterSpec? = null
        private set
    var secretKey: SecretKeySpec? = null
        private set

    init {
        // New values are generated only when both are blank; if just one is blank, the else branch
        // still reads both from storage.
        if(isSecretKeyEmpty(applicationContext) && isInitVectorEmpty(applicationContext)) {
            initialisationVectorSpec = generateInitializationVector()
            secretKey = generateKey()
            // The saves run after both fields are assigned, because each save reads its field with
            // !!.
            saveInitVector(applicationContext)
            saveSecretKey(applicationContext)
        }
        else {
            initialisationVectorSpec = getInitializationVector(applicationContext)
            secretKey = getKey(applicationContext)
        }
    }

    private fun isSecretKeyEmpty(applicationContext: Context): Boolean {
        // Passes "" as the default, so the key counts as missing whenever getString yields an
        // empty string.
        return UserPreferences.with(applicationContext).getString(SECRET_KEY, "").isEmpty()
    }

    private fun isInitVectorEmpty(applicationContext: Context): Boolean {
        return UserPreferences.with(applicationContext).getString(INITIALISATION_VECTOR, "").isEmpty()
    }

    private fun generateInitializationVector(): IvParameterSpec {
        val random = SecureRandom()
        // 16 random bytes match the AES block size, which is the vector length CBC requires.
        val iv = ByteArray(16)
        random.nextBytes(iv)
        return IvParameterSpec(iv)
    }

    private fun generateKey(): SecretKeySpec {
        val random = SecureRandom()
        // 16 bytes gives a 128-bit AES key.
        val key = ByteArray(16)
        random.nextBytes(key)
        return SecretKeySpec(key, "AES")
    }

    private fun saveInitVector(applicationContext: Context) {
        // Base64.DEFAULT output ends with a newline, which Base64.decode accepts on read-back, so
        // the stored bytes round-trip unchanged.
        UserPreferences.with(applicationContext).setString(INITIALISATION_VECTOR, Base64.encodeToString(initialisationVectorSpec!!.iv, Base64.DEFAULT))
    }

    private fun saveSecretKey(applicationContext: Context) {
        UserPreferences.with(applicationContext).setString(SECRET_KEY, Base64.encodeToString(secretKey!!.encoded, Base64.DEFAULT))
    }

    private fun getInitializationVector(applicationContext: Context): IvParameterSpec {
        val encodedInitializationVector = UserPreferences.with(applicationContext).getString(INITIALISATION_VECTOR, "")
        val decodedInitializationVector = Base64.decode(encodedInitializationVector, Base64.DEFAULT)
        return IvParameterSpec(decodedInitializationVector)
    }

    private fun getKey(applicationContext: Context): SecretKeySpec {
        val encodedKey = UserPreferences.with(applicationContext).getString(SECRET_KEY, "")
        val decodedKey = Base64.decode(encodedKey, Base64.DEFAULT)
        return SecretKeySpec(decodedKey, "AES")
    }

    /**
     * @param stringToEncrypt the String to encrypt
     *
     * @return the encrypted value of String parameter stringToEncrypt
     */

    fun encrypt(stringToEncrypt: String): String {
        logv("encrypt: stringToEncrypt = \"$stringToEncrypt\"")
        // For example, "abc" gives 3 UTF-8 bytes, padded to one 16-byte block, so the Base64
        // result encodes 16 bytes as 24 characters plus a newline.
        val dataToEncrypt = stringToEncrypt.toByteArray(charset("UTF-8"))
        val encrypted = encrypt(dataToEncrypt)
        val encryptedString = Base64.encodeToString(encrypted, Base64.DEFAULT)
        logv("encrypt: encryptedString = \"$encryptedString\"")
        return encryptedString
    }

    private fun logv(string: String) {
        // verbose is a compile-time false in the companion, so the plaintext and ciphertext are
        // logged only if that constant is changed.
        if(verbose) {
            App.Log.v(this, string)
        }
    }

    /**
     * @param dataToEncrypt the byte[] to encrypt
     *
     * @return the encrypted value of byte[] parameter dataToEncrypt
     */

    fun encrypt(dataToEncrypt: ByteArray): ByteArray? {
        var encryptedData: ByteArray? = null
        try {
            // A new Cipher is created on each call, so calls share no cipher state; the key and
            // vector fields are the only shared inputs.
            val cipher = Cipher.getInstance(AES_CBC_PKCS7_PADDING)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, initialisationVectorSpec)
            // doFinal pads the input to the next multiple of 16 bytes; 20 bytes in gives 32 out,
            // and exactly 16 bytes also gives 32, because a full padding block is added.
            encryptedData = cipher.doFinal(dataToEncrypt)
        } catch (e: NoSuchAlgorithmException) {
            App.Log.e(this, "Error in encrypt: ", e)
        } catch (e: InvalidKeyException) {
            App.Log.e(this, "Error in encrypt: ", e)
        } catch (e: NoSuchPaddingException) {
            App.Log.e(this, "Error in encrypt: ", e)
        } catch (e: BadPaddingException) {
            App.Log.e(this, "Error in encrypt: ", e)
        } catch (e: IllegalBlockSizeException) {
            App.Log.e(this, "Error in encrypt: ", e)
        } catch (e: InvalidAlgorithmParameterException) {
            App.Log.e(this, "Error in encrypt: ", e)
        }

        return encryptedData
    }

    /**
     * @param stringToDecrypt the encrypted value to decrypt into a String
     *
     * @return the decrypted value of String parameter stringToDecrypt
     */

    fun decrypt(stringToDecrypt: String): String {
        logv("decrypt: stringToDecrypt = \"$stringToDecrypt\"")
        // The input must be Base64 text as produced by encrypt(String), since decoding it here
        // mirrors that method's last step.
        val encryptedData = Base64.decode(stringToDecrypt, Base64.DEFAULT)
        val decrypted = decrypt(encryptedData)
        // A null from decrypt(ByteArray), such as after a logged BadPaddingException, surfaces
        // here as a NullPointerException.
        val decryptedString = String(decrypted!!, charset("UTF-8"))
        logv("decrypt: decryptedString = \"$decryptedString\"")
        return decryptedString
    }

    /**
     * @param encryptedData the encrypted data to decrypt
     *
     * @return the decrypted value of byte[] parameter encryptedData
     */

    fun decrypt(encryptedData: ByteArray): ByteArray? {
        var decryptedData: ByteArray? = null
        try {
            val decipher = Cipher.getInstance(AES_CBC_PKCS7_PADDING)
            decipher.init(Cipher.DECRYPT_MODE, secretKey, initialisationVectorSpec)
            // doFinal checks and strips the padding; ciphertext whose length is not a multiple of
            // 16 raises IllegalBlockSizeException, and a wrong key or vector usually raises
            // BadPaddingException, both caught below.
            decryptedData = decipher.doFinal(encryptedData)
        } catch (e: NoSuchAlgorithmException) {
            App.Log.e(this, "Error in decrypt", e)
        } catch (e: InvalidKeyException) {
            App.Log.e(this, "Error in decrypt", e)
        } catch (e: NoSuchPaddingException) {
            App.Log.e(this, "Error in decrypt", e)
        } catch (e: BadPaddingException) {
            App.Log.e(this, "Error in decrypt", e)
        } catch (e: IllegalBlockSizeException) {
            App.Log.e(this, "Error in decrypt", e)
        } catch (e: InvalidAlgorithmParameterException) {
            App.Log.e(this, "Error in decrypt", e)
        }

        return decryptedData
    }

    companion object {

        private const val verbose = false

        private const val AES_CBC_PKCS7_PADDING = "AES/CBC/PKCS7Padding"
        /**
         * These preference keys locate the stored key and vector; if they are renamed, the pair is
         * not found, a new one is generated, and earlier ciphertext cannot be decrypted.
         */
        private const val SECRET_KEY = "net.symetra.mobile.droid.encryption.sk"
        private const val INITIALISATION_VECTOR = "net.symetra.mobile.droid.encryption.iv"

        private var instance: Crypt? = null

        /**
         * Creates the instance on the first call; later calls ignore their context argument and
         * return the same object.
         */
        fun getInstance(applicationContext: Context): Crypt {
            if (instance == null) {
                instance = Crypt(applicationContext)
            }
            return instance!!
        }

        private fun byteToString(cipherText: ByteArray): String {
            var result = ""
            for (abyte in cipherText) {
                result += abyte.toString()
            }
            return result
        }
    }
}
