package net.symetra.mobile.droid.cryptoRoomDatabase.types

import com.google.gson.annotations.JsonAdapter

import java.util.stream.IntStream

import net.symetra.mobile.droid.cryptoRoomDatabase.interfaces.Decryptor
import net.symetra.mobile.droid.cryptoRoomDatabase.interfaces.Encryptor
import net.symetra.mobile.droid.cryptoRoomDatabase.jsonadapter.CryptoStringJsonAdapter

// Gson serializes and deserializes CryptoString fields through its own json adapter,
// like the type converter does for the room database.
@JsonAdapter(CryptoStringJsonAdapter::class)
class CryptoString: CharSequence, Comparable<CryptoString> {

    /**
     * Never null: setValue(String?) turns null into "".
     */
    var value: String = ""
        private set

    constructor(value: CryptoString) {
        this.value = value.retrieveValue()
    }

    constructor() {}
    public constructor(value: String) {
        this.value = value
    }

    public fun retrieveValue() = this.value

    public fun setValue(value: CryptoString) { this.value = value.retrieveValue() }

    public fun setValue(value: String?) { this.value = value ?: "" }

    override val length: Int
        get() = this.value.length

    /**
     * Returns a String, not a CryptoString, e.g. CryptoString("a") + 1 gives "a1".
     */
    public operator fun plus(other: Any?): String = this.value.plus(other)

    override public operator fun get(index: Int): Char = this.value[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = this.value.subSequence(startIndex, endIndex)

    /**
     * Equal to another CryptoString or a String with the same text, and hashCode is the text's
     * hashCode to match.
     */
    override fun equals(other: Any?): Boolean = when(other) {
        is CryptoString -> this.value.equals(other.retrieveValue())
        is String -> this.value.equals(other)
        else -> super.equals(other)
    }

    public fun equals(other: String?): Boolean = this.value.equals(other)

    /**
     * Ordering is plain String ordering of the held text, e.g. "a" before "b".
     */
    override fun compareTo(other: CryptoString): Int = this.compareTo(other.retrieveValue())

    public fun compareTo(other: String): Int = this.value.compareTo(other)

    override fun hashCode(): Int = this.value.hashCode()

    override fun chars(): IntStream = this.value.chars()

    override fun codePoints(): IntStream = this.value.codePoints()

    override fun toString(): String = this.value

    /**
     * Encryption calling only from the value passed to the class.
     * can be directly called when passing a CryptoString to the database write process
     */
    public fun encrypt(encryptor: Encryptor): String = encryptor.encrypt(this.value)

    /**
     * Decryption calling only decrypt the encrypted value passed to the class
     * can be directly called when passing a CryptoString to the database read process
     */
    public fun decrypt(encryptedValue: String, decryptor: Decryptor): CryptoString {
        // Changes this instance and returns it, so the converter can create and fill a
        // CryptoString in one expression.
        this.value = decryptor.decrypt(encryptedValue)
        return this
    }
}
