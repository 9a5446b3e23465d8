package net.symetra.mobile.droid.cryptoRoomDatabase.jsonadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString

/**
 * Gson writes a CryptoString as its plain text and reads a JSON string (or a number, or null) back
 * into one. Only the database stores the encrypted form.
 */
class CryptoStringJsonAdapter : TypeAdapter<CryptoString>() {

    override fun write(out: JsonWriter, value: CryptoString?) {
        if (value == null) out.nullValue() else out.value(value.retrieveValue())
    }

    override fun read(reader: JsonReader): CryptoString {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return CryptoString()
        }
        return CryptoString(reader.nextString())
    }
}
