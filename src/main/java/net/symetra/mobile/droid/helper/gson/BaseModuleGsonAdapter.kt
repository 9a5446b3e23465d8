/*
 * Gson adapter for the polymorphic BaseModule type. deserialize reads the integer module_type and
 * lets the context build the matching concrete class. serialize writes a module by its runtime
 * class and then adds module_type to the result. Only button list, photo capture and undefined
 * button list map to their own classes.
 */
package net.symetra.mobile.droid.helper.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

import net.symetra.mobile.droid.model.module.BaseModule
import net.symetra.mobile.droid.model.module.ButtonListModule
import net.symetra.mobile.droid.model.module.MissingModule
import net.symetra.mobile.droid.model.module.PhotoCaptureModule
import net.symetra.mobile.droid.model.module.UndefinedButtonListModule

/**
 * Reads a flow module as the class its "module_type" names, and writes that type back beside the
 * module's own fields. An unknown type reads as a MissingModule.
 */
class BaseModuleGsonAdapter : JsonSerializer<BaseModule<*, *>>, JsonDeserializer<BaseModule<*, *>> {
    override fun serialize(src: BaseModule<*, *>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Uses the runtime class rather than BaseModule, so the subclass's own fields are written.
        val json = context.serialize(src, src.javaClass)
        json.asJsonObject.addProperty(BaseModule.KEY_MODULE_TYPE, src.moduleType)
        return json
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseModule<*, *> {
        // The element must be a JSON object, since asJsonObject throws otherwise; an absent
        // module_type falls back to TYPE_MISSING.
        val type = json.asJsonObject.get(BaseModule.KEY_MODULE_TYPE)?.asInt ?: BaseModule.TYPE_MISSING
        val moduleClass: Class<out BaseModule<*, *>> = when (type) {
            BaseModule.TYPE_BUTTON_LIST -> ButtonListModule::class.java
            BaseModule.TYPE_PHOTO_CAPTURE -> PhotoCaptureModule::class.java
            BaseModule.TYPE_UNDEFINED_BUTTON_LIST -> UndefinedButtonListModule::class.java
            else -> MissingModule::class.java
        }
        // The concrete class is passed so Gson builds that subclass and fills its own fields.
        return context.deserialize(json, moduleClass)
    }
}
