/*
 * Defines the app's single Room database: its entity list, schema version, table names and one DAO
 * accessor per table. getDb builds the database once per process through makeNewInstance.
 * makeNewInstance attaches a Crypt and then registers an encryptor and a decryptor in the static
 * fields of CryptoRoomDatabase. CryptoStringTypeConverter reads those helpers whenever a
 * CryptoString column is written or read, so they must be registered before any DAO touches such a
 * column. DAOs put the TABLE_ constants into their query strings through their own MYTABLE
 * constants.
 */
package net.symetra.mobile.droid.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.cryptoRoomDatabase.CryptoRoomDatabase
import net.symetra.mobile.droid.cryptoRoomDatabase.interfaces.Decryptor
import net.symetra.mobile.droid.cryptoRoomDatabase.interfaces.Encryptor
import net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter.CryptoStringTypeConverter
import net.symetra.mobile.droid.database.tables.*
import net.symetra.mobile.droid.encryption.Crypt
import net.symetra.mobile.droid.model.data.components.allinfo.AppointmentType

/**
 * exportSchema = false means Room writes no schema file for this database.
 */
@Database(
    entities = [
        StateEntity::class,
        DeviceEntity::class,
        UserEntity::class,
        UserServiceProvidersEntity::class,
        PushJobEntity::class,
        JobEntity::class,
        ImageEntity::class,
        BillOfQuantityEntity::class,
        XmlEntity::class,
        BillOfQuantityItemEntity::class,
        POIEntity::class,
        BoqItemTypeEntity::class,
        GeyserMakeEntity::class,
        GeyserSizeEntity::class,
        NoteEntity::class,
        BoqTemplateEntity::class,
        AssessmentNoteEntity::class,
        JobOfficeUseEntity::class,
        StaffEntity::class,
        StaffMember::class,
        SpSkillEntity::class,
        RoleEntity::class,
        AppointmentType::class,
        ClaimType::class,
        MCInsuranceItemsEntity::class,
        MCRouterPeripheralsEntity::class,
        MCSuppliersEntity::class,
        DynamicFlowEntity::class,
        DynamicFlowHistoryEntity::class
    ],
    version = AppDatabase.DB_VERSION,
    exportSchema = false)
/**
 * Applies the CryptoString converter to this whole database. CryptoString fields are stored as the
 * encryptor's output and turned back through the decryptor on read. A null field is stored as the
 * encryption of an empty value.
 */
@TypeConverters(CryptoStringTypeConverter::class)
abstract class AppDatabase: CryptoRoomDatabase() {
    /**
     * Set once in makeNewInstance before the crypto helpers are registered. The helpers
     * dereference it with !! on every call, so a null here makes every CryptoString read or write
     * throw.
     */
    var crypt : Crypt? = null

    abstract val userServiceProviderDao: UserServiceProviderDao
    abstract val userDao: UserDao
    abstract val deviceDao: DeviceDao
    abstract val pushJobDao: PushJobDao
    abstract val jobDao: JobDao
    abstract val imageDao: ImageDao
    abstract val noteDao: NoteDao
    abstract val historyDao: FlowHistoryDao
    abstract val flowDao: DynamicFlowDao
    abstract val xmlDao: XmlDao
    abstract val stateDao: StateDao
    abstract val boqDao: BoqItemDao
    abstract val boqTemplateDao: BoqTemplateDao
    abstract val billOfQuantityDao: BillOfQuantityDao
    abstract val poiDao: POIDao
    abstract val boqItemTypeDao: BoqItemTypeDao
    abstract val geyserMakeDao: GeyserMakeDao
    abstract val geyserSizeDao: GeyserSizeDao
    abstract val assessmentNoteDao: AssessmentNoteDao
    abstract val jobOfficeUseDao: JobOfficeUseDao
    abstract val roleDao: RoleDao
    abstract val staffDao: StaffDao
    abstract val staffMemberDao: StaffMemberDao
    abstract val appointmentTypeDao: AppointmentTypeDao
    abstract val spSkillDao: SpSkillDao
    abstract val boqCategoryDao: BoqCategoryDao
    abstract val claimTypeDao: ClaimTypeDao
    abstract val mcInsuranceItemsDao: MCInsuranceItemsDao
    abstract val mcRouterPeripheralsDao: MCRouterPeripheralsDao
    abstract val mcSuppliersDao: MCSuppliersDao



    companion object {
        const val MAX_QUERY_VARS = 500

        /**
         * If this is raised without a matching migration, fallbackToDestructiveMigration drops and
         * recreates the tables on the next open, and all local data is lost.
         */
        const val DB_VERSION = 117

        const val TABLE_PUSH_JOB = "table_push_job"
        const val TABLE_JOB = "table_job"
        const val TABLE_IMAGE = "table_image"
        const val TABLE_NOTE = "table_note"
        const val TABLE_XML = "table_xml"
        const val TABLE_STATE = "table_state"
        const val TABLE_PURCHASED_DEVICE = "table_purchased_device"
        const val TABLE_POI = "table_poi"
        const val TABLE_BILL_OF_QUANTITY_ITEM = "table_bill_of_quantity_item"
        const val TABLE_BILL_OF_QUANTITY = "table_bill_of_quantity"
        const val TABLE_BOQ_TEMPLATE = "table_bill_of_quantity_template"
        const val TABLE_BOQ_ITEM_TYPE = "boq_item_type"
        const val TABLE_GEYSER_MAKE = "table_geyser_make"
        const val TABLE_GEYSER_SIZE = "table_geyser_size"
        const val TABLE_DYNAMIC_FLOW = "table_dynamic_flow"
        const val TABLE_DYNAMIC_FLOW_HISTORY = "table_dynamic_flow_history"
        const val TABLE_ASSESSMENT_NOTE = "table_assessment_notes"
        const val TABLE_JOB_OFFICE_USE = "table_job_office_use"
        const val TABLE_ROLE = "table_role"
        const val TABLE_SERVICE_PROVIDER_STAFF = "table_service_provider_staff"
        const val TABLE_STAFF_MEMBER = "table_staff_member"
        const val TABLE_APPOINTMENT_TYPES = "table_appointment_types"
        const val TABLE_BOQ_SKILL_CATEGORY = "boq_skill_sub_category"
        const val TABLE_SP_SKILL = "table_sp_skill"
        const val TABLE_USER_SERVICE_PROVIDER = "table_user_service_provider"
        const val TABLE_USER = "table_user"
        const val TABLE_CLAIM_TYPES ="claim_types"
        const val TABLE_MC_INSURANCE_ITEMS ="table_mc_insurance_items"
        const val TABLE_MC_ROUTER_PERIPHERALS ="table_mc_router_peripherals"
        const val TABLE_MC_SUPPLIERS ="table_mc_suppliers"

        /**
         * The build flavor is appended, so each flavor gets its own database file.
         */
        private val DATABASE_NAME : String = "4sure.database." + App.FLAVOR
        @Volatile
        private var instance: AppDatabase? = null
        private val instanceLock = Any()

        @JvmStatic
        fun getDb(context: Context): AppDatabase {
            // Double-checked locking. The outer check skips the lock once the database is built.
            // The inner check stops two threads that both saw null from building two databases.
            if (instance == null) {
                synchronized(instanceLock) {
                    // The application context is passed so the singleton never holds on to an
                    // Activity.
                    if (instance == null) instance = makeNewInstance(context.applicationContext)
                }
            }
            // Non-null here, because this call or an earlier one assigned it, and a failing
            // makeNewInstance throws before this line.
            return instance!!
        }

        @JvmStatic
        private fun makeNewInstance(context: Context): AppDatabase {
            val dbInstance  = Room
                            .databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
            // This must be set before the first CryptoString is read or written. The anonymous
            // helpers below look up crypt at call time instead of capturing a value.
            dbInstance.crypt = Crypt.getInstance(context.applicationContext)

            // Update crypto helpers from the `CryptoRoomDatabase`
            dbInstance.setCryptoHelpers(
                object : Encryptor {
                    // setCryptoHelpers stores this object in a static field of CryptoRoomDatabase,
                    // so it serves every CryptoRoomDatabase in the process until replaced.
                    override fun encrypt(value: String): String = dbInstance.crypt!!.encrypt(value)
                },
                object : Decryptor {
                    // Mirrors the encryptor by handing each stored string to the same Crypt
                    // instance at call time.
                    override fun decrypt(value: String): String = dbInstance.crypt!!.decrypt(value)
                })

            return dbInstance
        }


    }



}
