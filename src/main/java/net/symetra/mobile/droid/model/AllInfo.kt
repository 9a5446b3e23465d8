/*
 * Holds the reference data the app keeps from an all-info server response, and builds it from a
 * GetAllInfoResponse. convert creates an empty AllInfo stamped with the current time and
 * environment. It then starts one coroutine per section on DispatchersHelper.default, and each
 * coroutine converts one part of the response and assigns it to its own property. Because every
 * coroutine writes a different property, they share the instance without writing the same field,
 * and awaitAll returns only once every assignment has finished. The companion also keeps JSON key
 * names, each annotated with Expose turned off for both directions.
 */
package net.symetra.mobile.droid.model

import android.content.Context

import com.google.gson.annotations.Expose

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.tables.MCInsuranceDeviceTypesEntity
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.model.data.components.CustomSettings
import net.symetra.mobile.droid.model.data.components.allinfo.AppointmentType
import net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel
import net.symetra.mobile.droid.model.data.components.allinfo.ExcessHow
import net.symetra.mobile.droid.model.data.components.allinfo.ExcessWho
import net.symetra.mobile.droid.model.data.components.allinfo.GeyserMake
import net.symetra.mobile.droid.model.data.components.allinfo.GeyserSize
import net.symetra.mobile.droid.model.data.components.allinfo.MCInternetSupplier
import net.symetra.mobile.droid.model.data.components.allinfo.MCRouterPeripheral
import net.symetra.mobile.droid.model.data.components.allinfo.POI
import net.symetra.mobile.droid.model.data.components.allinfo.Role
import net.symetra.mobile.droid.model.data.components.allinfo.State
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill
import net.symetra.mobile.droid.network.volley.base.response.MCInsuranceDeviceTypes
import net.symetra.mobile.droid.network.volley.v1.response.GetAllInfoResponse

/**
 * The constructor takes only the timestamp and environment; every other property starts at a
 * default and is filled by convert or by the caller.
 */
class AllInfo(
        /**
         * timestamp of the record.
         */
        var timestamp: Long,
        environment: String
) {
    /**
     * Environment of the data.
     */
    var environment: String = environment

    /**
     * Version code of the application at the time, when this data was stored.
     */
    var appVersionCode: Int = 231
    /**
     * Neither the constructor nor convert sets either version, so every instance carries 231 and
     * 117 until a caller assigns other values.
     */
    var appDatabaseVersion: Int = 117

    /**
     * All lists start empty, so an instance built directly, or read before convert completes,
     * yields empty lists rather than null.
     */
    var claimTypes: List<ClaimTypeModel> = emptyList()
    var roles: List<Role> = emptyList()
    var spSkills: List<SpSkill> = emptyList()
    var states: List<State> = emptyList()
    var appointmentTypes: List<AppointmentType> = emptyList()
    var pois: List<POI> = emptyList()
    var geyserMakes: List<GeyserMake> = emptyList()
    var geyserSizes: List<GeyserSize> = emptyList()
    var excessWho: List<ExcessWho> = emptyList()
    var excessHow: List<ExcessHow> = emptyList()
    /**
     * convert replaces this default with the response's own CustomSettings object, so the response
     * and this instance then hold the same reference.
     */
    var customSettings: CustomSettings = CustomSettings()
    /**
     * Stored as database entities rather than response objects; convert fills it through
     * mapMCDeviceResponseToMCDeviceEntity.
     */
    var mcInsuranceDeviceTypes: List<MCInsuranceDeviceTypesEntity> = emptyList()
    var mcRouterPeripherals: List<MCRouterPeripheral> = emptyList()
    var mcInternetSuppliers: List<MCInternetSupplier> = emptyList()

    companion object {
        // These key names carry Expose with both flags false, so Gson leaves them out of its
        // output and input when it is set to honour Expose.
        @Expose(serialize = false, deserialize = false)
        const val VERSION_TAG: String = "App_version_code"

        @Expose(serialize = false, deserialize = false)
        const val SERVER_NOW_TAG: String = "server_now"

        @Expose(serialize = false, deserialize = false)
        const val ENVIRONMENT_TAG: String = "environment_type"

        @Expose(serialize = false, deserialize = false)
        const val DB_VERSION_TAG: String = "App_database_version"

        /**
         * JSON Tag for claim types.
         */
        @Expose(serialize = false, deserialize = false)
        const val CLAIM_TYPES_TAG: String = "claim_types"

        @Expose(serialize = false, deserialize = false)
        const val POI_TAG: String = "poi"

        /**
         * JSON Tag for roles.
         */
        @Expose(serialize = false, deserialize = false)
        const val ROLE_TAG: String = "role"

        @Expose(serialize = false, deserialize = false)
        const val SP_SKILLS_TAG: String = "sp_skills"

        @Expose(serialize = false, deserialize = false)
        private const val SERVICE_PROVIDER_TAG: String = "service_provider"

        @Expose(serialize = false, deserialize = false)
        const val STATE_TAG: String = "state"

        @Expose(serialize = false, deserialize = false)
        const val GEYSER_MAKES_TAG: String = "geyser_makes"

        @Expose(serialize = false, deserialize = false)
        const val GEYSER_SIZES_TAG: String = "geyser_sizes"

        @Expose(serialize = false, deserialize = false)
        const val CUSTOM_SETTINGS_TAG: String = "custom_settings_new"


        // Builds one entity per response item in the same order, copying id, name, mid and
        // maxRetailPrice; an empty list gives an empty list.
        fun mapMCDeviceResponseToMCDeviceEntity(response: List<MCInsuranceDeviceTypes>): List<MCInsuranceDeviceTypesEntity> {
            val mappedList = response.map {
                MCInsuranceDeviceTypesEntity(
                        it.id,
                        it.name,
                        it.mid,
                        it.maxRetailPrice
                )
            }
            return mappedList
        }

        /**
         * Performs required conversion from the [GetAllInfoResponse] to [AllInfo].
         */
        @JvmStatic
        suspend fun convert(context: Context, allInfoResponse: GetAllInfoResponse): AllInfo =
                withContext(DispatchersHelper.default) {
                    // The timestamp comes from the device clock at conversion time, not from the
                    // response.
                    val allInfo = AllInfo(
                            System.currentTimeMillis(),
                            Tools101.getEnvironmentString(context)
                    )
                    // Send all these processing to multiple section to speed up
                    awaitAll(
                            async {
                                // map keeps the response order, so claim types appear in the same
                                // order the server sent them.
                                allInfo.claimTypes = allInfoResponse
                                        .claimTypes
                                        .map { ClaimTypeConverter.convert(it) }
                            },
                            async {
                                allInfo.pois = allInfoResponse.poi.map {
                                    POI.convert(it)
                                }
                            },
                            async {
                                // Roles are built from both the role and state lists read straight
                                // from the response, so this block does not depend on the states
                                // block below having run.
                                allInfo.roles = Role.convert(allInfoResponse.role, allInfoResponse.state)
                            },
                            async {
                                allInfo.spSkills = allInfoResponse.spSkills.map {
                                    SpSkillConverter.convert(it)
                                }
                            },
                            async {
                                allInfo.states = allInfoResponse.state
                                        .map {
                                            State.convert(it)
                                        }
                            },
                            async {
                                allInfo.appointmentTypes = allInfoResponse
                                        .appointmentTypes
                                        .map {
                                            AppointmentType.convert(it)
                                        }
                            },
                            async {
                                allInfo.geyserMakes = allInfoResponse
                                        .geyserMakes
                                        .map {
                                            GeyserMake.convert(it)
                                        }
                            },
                            async {
                                allInfo.geyserSizes = allInfoResponse
                                        .geyserSizes
                                        .map {
                                            GeyserSize.convert(it)
                                        }
                            },
                            async {
                                allInfo.excessWho = allInfoResponse
                                        .excessWho
                                        .map {
                                            ExcessWho.convert(it)
                                        }
                            },
                            async {
                                allInfo.excessHow = allInfoResponse
                                        .excessHow.map {
                                            ExcessHow.convert(it)
                                        }
                            },
                            async {
                                // The mapping helper runs inside its own coroutine like the other
                                // sections, producing entities ready for the database table type.
                                allInfo.mcInsuranceDeviceTypes = mapMCDeviceResponseToMCDeviceEntity(allInfoResponse.mcInsuranceDeviceTypes)
                            },
                            async {
                                allInfo.customSettings = allInfoResponse.customSettings
                            },
                            async {
                                // Peripherals and suppliers are read from the response's
                                // customSettings, not from allInfo.customSettings, so they do not
                                // wait on the assignment in the block above.
                                allInfo.mcRouterPeripherals = MCRouterPeripheral
                                        .convert(allInfoResponse.customSettings.general.internetPeripherals)
                            },
                            async {
                                allInfo.mcInternetSuppliers = MCInternetSupplier
                                        .convert(allInfoResponse.customSettings.general.internetSupplierDetails)
                            }
                    )
                    // This line is reached only after awaitAll, so every property assigned above
                    // is set when the object is returned.
                    allInfo
                }
    }
}
