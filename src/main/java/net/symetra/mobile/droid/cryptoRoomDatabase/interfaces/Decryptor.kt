package net.symetra.mobile.droid.cryptoRoomDatabase.interfaces

/**
 * Turns the stored text of a CryptoString column back into plain text.
 */
interface Decryptor {
    fun decrypt(value: String): String
}
