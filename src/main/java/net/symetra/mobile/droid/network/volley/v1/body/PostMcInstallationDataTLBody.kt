/*
 * Request body carrying installation data for a job. The job id goes to
 * PostMcInstallationDataBaseBody, and installation_type, existing_dish and size_of_dish are
 * serialized by Gson. existing_dish is a Boolean that is written through BooleanAsIntGsonAdapter.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.helper.gson.BooleanAsIntGsonAdapter

class PostMcInstallationDataTLBody(jobId: Long,
                                   @SerializedName("installation_type") @InstallationType val installationType: String,
                                   @SerializedName("existing_dish") @JsonAdapter(BooleanAsIntGsonAdapter::class) val existingDish: Boolean,
                                   @SerializedName("size_of_dish") @DishSize val sizeOfDish: Int) : PostMcInstallationDataBaseBody(jobId) {
    /**
     * These runtime-retained marker annotations declare no members, so by themselves they restrict
     * no values of the parameters they mark.
     */
    companion object {
        @Retention(AnnotationRetention.RUNTIME)
        annotation class InstallationType

        @Retention(AnnotationRetention.RUNTIME)
        annotation class DishSize
    }
}
