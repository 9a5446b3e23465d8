package net.symetra.mobile.droid.cryptoRoomDatabase.interfaces

/**
 * Turns plain text into the text stored in a CryptoString column.
 */
interface Encryptor {
    fun encrypt(value: String): String
}
