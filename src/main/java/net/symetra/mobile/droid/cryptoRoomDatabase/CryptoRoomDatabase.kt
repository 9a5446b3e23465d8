package net.symetra.mobile.droid.cryptoRoomDatabase

import androidx.room.RoomDatabase

import net.symetra.mobile.droid.cryptoRoomDatabase.exceptions.DecryptorNotInitializedException
import net.symetra.mobile.droid.cryptoRoomDatabase.exceptions.EncryptorNotInitializedException
import net.symetra.mobile.droid.cryptoRoomDatabase.interfaces.Decryptor
import net.symetra.mobile.droid.cryptoRoomDatabase.interfaces.Encryptor

/**
 * Custom RoomDatabase which will be used to all our database instances
 * This custom database will pass all the required information to encrypt / decrypt data
 */
abstract class CryptoRoomDatabase: RoomDatabase() {

    /**
     * These fields live in the companion, so every CryptoRoomDatabase subclass and instance shares
     * one encryptor and one decryptor, and the last call to setCryptoHelpers wins.
     */
    companion object {
        private var encryptorHelper: Encryptor? = null
        private var decryptorHelper: Decryptor? = null

        /**
         * Method which will make the [Encryptor] class available inside the custom type converter [net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString]
         * @return [Encryptor]
         */
        @Throws(EncryptorNotInitializedException::class)
        fun getEncryptor(): Encryptor = encryptorHelper ?: throw EncryptorNotInitializedException()

        /**
         * Method which will make the [Decryptor] class available inside the [net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString]
         * @return [Decryptor]
         */
        @Throws(DecryptorNotInitializedException::class)
        fun getDecryptor(): Decryptor = decryptorHelper ?: throw DecryptorNotInitializedException()
    }

    /**
     * Method which will pass the [encryptorHelper] and [decryptorHelper] instances to static fields in
     * this current class.
     */
    fun setCryptoHelpers(_encryptor: Encryptor, _decryptor: Decryptor) {
        // Both helpers are set together, so once any database has called this, getEncryptor and
        // getDecryptor both succeed; before that, both throw.
        encryptorHelper = _encryptor
        decryptorHelper = _decryptor
    }

}
