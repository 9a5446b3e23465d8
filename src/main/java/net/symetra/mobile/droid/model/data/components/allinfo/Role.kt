/*
 * Models a role with an id, a description and the state ids it may view or change. convert builds
 * those two lists for each v1Role by scanning every v1State's view and change role lists, and
 * keeps the input order of roles and states. Gson fills the arrays through jsonAdapter, which
 * takes either a JSON array or a comma-separated string.
 */
package net.symetra.mobile.droid.model.data.components.allinfo

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.annotations.JsonAdapter

import java.lang.reflect.Type

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import net.symetra.mobile.droid.model.data.components.base.IdBaseModel
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1Role
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1State
import net.symetra.mobile.droid.util.ArrayUtil

class Role(id: Long, var description: String,
           @field:JsonAdapter(jsonAdapter::class) var viewableStates: Array<Int>,
           @field:JsonAdapter(jsonAdapter::class) var changeableStates: Array<Int>)
    : IdBaseModel(id) {
    constructor(v1Role: v1Role, viewableStates: Array<Int>, changeableStates: Array<Int>)
            : this(v1Role.id, v1Role.description, viewableStates, changeableStates)

    /**
     * True only when the state id appears in viewableStates, so an empty array denies every state.
     */
    fun canView(state: Int): Boolean {
        return ArrayUtil.arrayContains(viewableStates, state)
    }

    fun canChange(state: Int): Boolean {
        return ArrayUtil.arrayContains(changeableStates, state)
    }

    private data class RightsHolder(var viewableStates: Array<Int>, var changeableStates: Array<Int>)

    // Accepts either a JSON array or a comma-separated value string.
    inner class jsonAdapter : JsonDeserializer<Array<Int>> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Array<Int> {
            return if (json.isJsonArray) {
                context.deserialize<Array<Int>>(json, typeOfT)!!
            } else {
                // A bare string such as "3,5" becomes "[3,5]", which parses as a JSON array
                // holding 3 and 5 before the normal array deserialization.
                val s: String = "[" + json.asString + "]"
                val array: JsonElement = JsonParser().parse(s)
                context.deserialize<Array<Int>>(array, typeOfT)!!
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun convert(v1Roles: List<v1Role>, v1States: List<v1State>): List<Role> {
            val modelList = mutableListOf<Role>()
            for (v1Role in v1Roles) {
                // Roles are handled one after another, and only each role's two lists are built
                // concurrently.
                val (viewable, changeable) = getRights(v1Role, v1States)
                modelList.add(Role(v1Role, viewable, changeable))
            }
            return modelList
        }

        /**
         * coroutineScope returns only after both async blocks finish, so the holder always gets
         * both results.
         */
        private suspend fun getRights(v1Role: v1Role, v1States: List<v1State>): RightsHolder = coroutineScope {
            val deferredViewable = async { defViewable(v1States, v1Role) }
            val deferredChangeable = async { defChangeable(v1States, v1Role) }
            val viewable = deferredViewable.await()
            val changeable = deferredChangeable.await()
            RightsHolder(viewable.toTypedArray(), changeable.toTypedArray())
        }

        // The states whose view roles name this role.
        private fun defViewable(v1States: List<v1State>, v1Role: v1Role): List<Int> =
            v1States.filter { it.viewRoles.contains(v1Role.id.toInt()) }.map { it.id.toInt() }

        /**
         * The role id is narrowed to Int to match changeRoles. For example, a state with id 7 and
         * changeRoles [2, 4] adds 7 to role 4's changeable list.
         */
        private fun defChangeable(v1States: List<v1State>, v1Role: v1Role): List<Int> =
            v1States.filter { it.changeRoles.contains(v1Role.id.toInt()) }.map { it.id.toInt() }
    }
}
