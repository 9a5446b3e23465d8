package net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter

import androidx.room.TypeConverter

import net.symetra.mobile.droid.cryptoRoomDatabase.CryptoRoomDatabase
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString

/**
 * Very simple type converter which will convert the [CryptoString] type to a String type and visa versa
 */
class CryptoStringTypeConverter {

    /**
     * A null CryptoString is stored as the encryption of an empty string, so the column never
     * holds null.
     */
    @TypeConverter
    fun encrypt(_cryptoString: CryptoString?): String =
        // No need to check for the class init. Will rather fail right away
        (_cryptoString ?: CryptoString()).encrypt(CryptoRoomDatabase.getEncryptor())

    @TypeConverter
    fun decrypt(encryptedValue: String?): CryptoString =
        if (encryptedValue == null)
            /**
             * A null column reads back as an empty CryptoString, without calling the decryptor.
             */
            CryptoString()
        else
            CryptoString().decrypt(encryptedValue, CryptoRoomDatabase.getDecryptor())
}
