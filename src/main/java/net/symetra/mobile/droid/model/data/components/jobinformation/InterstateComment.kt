/*
 * Holds a comment tied to a move from one state to another, with a completeness check and a test
 * against a given state pair.
 */
package net.symetra.mobile.droid.model.data.components.jobinformation

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class InterstateComment(
    @SerializedName("author_id")   val authorId : Long,
    @SerializedName("author_name") val authorName: String,
    val timeStamp:   String,
    val message: String,
    val currentState : Int,
    val nextState : Int
) {
    fun isValid():Boolean {
        // A zero authorId, currentState or nextState, or any empty text field, makes the comment
        // invalid.
        return !(authorId == 0L || authorName.isNullOrEmpty() || timeStamp.isNullOrEmpty() || message.isNullOrEmpty() || currentState == 0 || nextState == 0)
    }

    fun matchesStates(currentState: Int, nextState: Int):Boolean{
        return (currentState == this.currentState && nextState == this.nextState)
    }

    /**
     * Fields without SerializedName are written under their Kotlin property names, such as
     * timeStamp and currentState.
     */
    fun toJSON() : String {
        val gson = Gson()
        return  gson.toJson(this)
    }
}
