/*
 * Sets up and runs the app's Room-backed SQLite store at schema version 117. createOpenHelper
 * wires a RoomOpenHelper delegate that creates 31 entity tables plus room_master_table, drops them
 * for a destructive migration, checks each live table against its expected columns, and attaches
 * the invalidation tracker when the database opens. createInvalidationTracker registers the same
 * 31 tables so observers are told about writes, and clearAllTables empties them in one transaction
 * before checkpointing and vacuuming. Thirty DAO objects are created lazily and handed out by
 * double-checked getters that all lock on this database instance. The table list appears in five
 * places (create, drop, validate, tracker, clear), and a schema change has to keep all five and
 * the identity hash in step.
 */
package net.symetra.mobile.droid.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase that supplies the open helper, tracker, converter map and every abstract
 * DAO getter. The instance is passed to each DAO it builds, so all of them share its open helper,
 * transaction state and invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached XmlDao, null until getXmlDao first runs. It is volatile so a thread reading it outside
  // the lock sees a fully built object that another thread assigned inside the lock.
  private volatile XmlDao _xmlDao;

  // Filled once by getJobDao and then reused. It follows the same volatile lazy-cache rule as
  // _xmlDao.
  private volatile JobDao _jobDao;

  // Holds the single AssessmentNoteDao built by getAssessmentNoteDao. It stays null until that
  // first call.
  private volatile AssessmentNoteDao _assessmentNoteDao;

  // Cache behind getHistoryDao. The field name follows the type FlowHistoryDao, not the getter
  // name.
  private volatile FlowHistoryDao _flowHistoryDao;

  // Cache behind getFlowDao, typed as DynamicFlowDao.
  private volatile DynamicFlowDao _dynamicFlowDao;

  // Cache behind getBoqDao, holding a BoqItemDao.
  private volatile BoqItemDao _boqItemDao;

  // Lazily set by getSpSkillDao and never reassigned afterwards.
  private volatile SpSkillDao _spSkillDao;

  // Lazily set by getStateDao and never reassigned afterwards.
  private volatile StateDao _stateDao;

  // Lazily set by getRoleDao and never reassigned afterwards.
  private volatile RoleDao _roleDao;

  // Cache behind getPoiDao. The field keeps the type's upper-case spelling with a leading
  // lower-case p.
  private volatile POIDao _pOIDao;

  // Lazily set by getPushJobDao and never reassigned afterwards.
  private volatile PushJobDao _pushJobDao;

  // Lazily set by getClaimTypeDao and never reassigned afterwards.
  private volatile ClaimTypeDao _claimTypeDao;

  // Lazily set by getGeyserMakeDao and never reassigned afterwards.
  private volatile GeyserMakeDao _geyserMakeDao;

  // Lazily set by getGeyserSizeDao and never reassigned afterwards.
  private volatile GeyserSizeDao _geyserSizeDao;

  // Cache behind getBillOfQuantityDao. It is a different object from the BoqItemDao in
  // _boqItemDao.
  private volatile BillOfQuantityDao _billOfQuantityDao;

  // Lazily set by getBoqItemTypeDao and never reassigned afterwards.
  private volatile BoqItemTypeDao _boqItemTypeDao;

  // Lazily set by getBoqTemplateDao and never reassigned afterwards.
  private volatile BoqTemplateDao _boqTemplateDao;

  // Lazily set by getBoqCategoryDao and never reassigned afterwards.
  private volatile BoqCategoryDao _boqCategoryDao;

  // Lazily set by getUserDao and never reassigned afterwards.
  private volatile UserDao _userDao;

  // Lazily set by getUserServiceProviderDao and never reassigned afterwards.
  private volatile UserServiceProviderDao _userServiceProviderDao;

  // Cache behind getStaffMemberDao. It is separate from _staffDao, which holds a StaffDao.
  private volatile StaffMemberDao _staffMemberDao;

  // Lazily set by getImageDao and never reassigned afterwards.
  private volatile ImageDao _imageDao;

  // Lazily set by getNoteDao and never reassigned afterwards.
  private volatile NoteDao _noteDao;

  // Cache behind getStaffDao, kept apart from _staffMemberDao.
  private volatile StaffDao _staffDao;

  // Lazily set by getAppointmentTypeDao and never reassigned afterwards.
  private volatile AppointmentTypeDao _appointmentTypeDao;

  // Lazily set by getDeviceDao and never reassigned afterwards.
  private volatile DeviceDao _deviceDao;

  // Lazily set by getJobOfficeUseDao and never reassigned afterwards.
  private volatile JobOfficeUseDao _jobOfficeUseDao;

  // Cache behind getMcInsuranceItemsDao. The field and type use the upper-case MC spelling.
  private volatile MCInsuranceItemsDao _mCInsuranceItemsDao;

  // Lazily set by getMcRouterPeripheralsDao and never reassigned afterwards.
  private volatile MCRouterPeripheralsDao _mCRouterPeripheralsDao;

  // Lazily set by getMcSuppliersDao, the last of the thirty DAO caches.
  private volatile MCSuppliersDao _mCSuppliersDao;

  // RoomDatabase calls this while initialising from the builder's configuration. It wraps the
  // schema delegate in a RoomOpenHelper callback and asks the configured factory for a
  // SupportSQLiteOpenHelper that reports create, upgrade and open events to that callback.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 117 is the schema version given to the SQLite helper, and a stored file at another version
    // sends Room down its migration path. The two hash strings closing this call are the identity
    // hash, which is compared with the one stored in room_master_table, and the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(117) {
      // Runs on a brand-new file, and again right after dropAllTables when Room falls back to
      // destructive migration. IF NOT EXISTS stops a rerun from failing on tables that are already
      // there. Every column type, NOT NULL flag, primary key and default here must match the
      // TableInfo built for the same table in onValidateSchema, or validation fails when the
      // database opens.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The widest table, with 76 columns keyed by id. The key has no AUTOINCREMENT, so each row
        // keeps the id it was inserted with. The nullable columns, such as DateString, onsite and
        // the three identities_ columns, are exactly those validated with notNull false.
        // totalExcess is the only REAL column in the schema, so fractional amounts keep their
        // decimals.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_job` (`id` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `shouldFetchJobCard` INTEGER NOT NULL, `updateOffLineCacheToService` INTEGER NOT NULL, `excess` TEXT NOT NULL, `stateChanged` INTEGER NOT NULL, `notificationNewApp` INTEGER NOT NULL, `isPartial` INTEGER NOT NULL, `notificationNewAppCnt` INTEGER NOT NULL, `state_ID` INTEGER NOT NULL, `onSiteNotified` INTEGER NOT NULL, `stateAtPause` INTEGER NOT NULL, `DateString` TEXT, `AtBeforeAfterType` TEXT, `job_information` TEXT NOT NULL, `atBeforeAfterTypeID` TEXT, `TimeString` TEXT, `claim_id` INTEGER NOT NULL, `creator_id` TEXT, `creator` TEXT NOT NULL, `date_created` TEXT, `skill_id` INTEGER NOT NULL, `skillName` TEXT, `area` TEXT NOT NULL, `suburb` TEXT NOT NULL, `address` TEXT NOT NULL, `serverUpdated` TEXT NOT NULL, `appointmentTimestamp` INTEGER NOT NULL, `appointment` TEXT NOT NULL, `appointment_type_Id` INTEGER NOT NULL, `appointment_type_name` TEXT NOT NULL, `team_leader` TEXT NOT NULL, `claim_mid` TEXT NOT NULL, `Slocation` TEXT NOT NULL, `summaryNoteCount` INTEGER NOT NULL, `modified_date` TEXT, `local_file` TEXT, `UPDATE_FLAG` TEXT NOT NULL, `CLAIM_TYPE_FLAG` TEXT, `customer_name` TEXT NOT NULL, `instruction` TEXT NOT NULL, `phone` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `task` TEXT NOT NULL, `SP` TEXT NOT NULL, `spId` INTEGER NOT NULL, `messageID` INTEGER NOT NULL, `claim` TEXT NOT NULL, `task_ids` TEXT, `excess_recover` TEXT NOT NULL, `excess_instructions` TEXT NOT NULL, `tempState` INTEGER NOT NULL, `totalExcess` REAL NOT NULL, `claim_type_id` INTEGER NOT NULL, `showConsign` INTEGER NOT NULL, `history` TEXT NOT NULL, `other_jobs` TEXT, `onsite` INTEGER, `assessor` INTEGER NOT NULL, `token` TEXT NOT NULL, `consignmentToken` TEXT NOT NULL, `deliveryNotificationTimeInMills` INTEGER NOT NULL, `applicantID` TEXT NOT NULL, `state_change` TEXT, `voucherType` TEXT, `client` TEXT, `client_id` INTEGER NOT NULL, `source_key` TEXT, `serverState` INTEGER NOT NULL, `serverStateChangeDate` TEXT, `readNotesCount` INTEGER NOT NULL, `subSection` TEXT NOT NULL, `identities_quoteNo` TEXT, `identities_quoteID` TEXT, `identities_salesOrderNumber` TEXT, PRIMARY KEY(`id`))");
        // The AUTOINCREMENT key makes SQLite issue ever-increasing ids and record the highest one
        // in sqlite_sequence, so an id freed by a deleted note is never handed out again. jobID is
        // a plain INTEGER with no foreign key, so the database itself does not require a matching
        // row in table_job.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_assessment_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobID` INTEGER NOT NULL, `note` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `authorId` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `queued` INTEGER NOT NULL)");
        // Keyed by jobId alone, so each jobId has at most one row. payload and flow_history are
        // the only nullable columns, while next, state and current_position must always hold
        // integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_dynamic_flow_history` (`jobId` INTEGER NOT NULL, `next` INTEGER NOT NULL, `state` INTEGER NOT NULL, `payload` TEXT, `flow_history` TEXT, `current_position` INTEGER NOT NULL, PRIMARY KEY(`jobId`))");
        // Four required columns keyed by id. version and start are integers, and modules is a
        // single TEXT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_dynamic_flow` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `start` INTEGER NOT NULL, `modules` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // id is listed last but is still the sole primary key. price is declared TEXT rather than
        // a numeric type, so it is read back as text. name is the only column that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_bill_of_quantity_item` (`measurement` TEXT NOT NULL, `price` TEXT NOT NULL, `categories` TEXT NOT NULL, `itemTypeId` INTEGER NOT NULL, `isCustomItem` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by boqId, so one amount is held per boqId. The table name is mixed case, and the
        // drop, validate, tracker and delete statements all use that same spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BoqSelectedItem` (`boqId` INTEGER NOT NULL, `amount` INTEGER NOT NULL, PRIMARY KEY(`boqId`))");
        // Keyed by jobId, so each job has one row that names a boqId. selectedItems is a single
        // required TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_bill_of_quantity` (`jobId` INTEGER NOT NULL, `boqId` INTEGER NOT NULL, `selectedItems` TEXT NOT NULL, PRIMARY KEY(`jobId`))");
        // id comes last and is the key. mid and specialist are required text, while name may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_sp_skill` (`mid` TEXT NOT NULL, `specialist` TEXT NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // viewRoles and changeRoles are each one required TEXT column. slaTime is stored as text,
        // not as a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_state` (`slaTime` TEXT NOT NULL, `description` TEXT NOT NULL, `viewRoles` TEXT NOT NULL, `changeRoles` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Mirrors table_state in shape: viewableStates and changeableStates are single required
        // TEXT columns, and id is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_role` (`description` TEXT NOT NULL, `viewableStates` TEXT NOT NULL, `changeableStates` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // typeID, typeName, supplierId and supplierName are required. location and name may be
        // null, and id, listed last, is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_poi` (`typeID` INTEGER NOT NULL, `typeName` TEXT NOT NULL, `supplierId` INTEGER NOT NULL, `supplierName` TEXT NOT NULL, `location` TEXT, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Thirty columns. The first twenty are NOT NULL, and the ten columns prefixed appointment_
        // or claim_ are nullable, so a row can be stored with none of them set. area is an INTEGER
        // here, whereas table_job keeps area as TEXT. claim_mid here may be null, unlike the
        // claim_mid column in table_job.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_push_job` (`id` INTEGER NOT NULL, `area` INTEGER NOT NULL, `validJob` TEXT NOT NULL, `address` TEXT NOT NULL, `distance` TEXT NOT NULL, `assessor` INTEGER NOT NULL, `supplierType` INTEGER NOT NULL, `teamLeaderId` INTEGER NOT NULL, `token` TEXT NOT NULL, `jobCreator` INTEGER NOT NULL, `skillId` INTEGER NOT NULL, `claimId` INTEGER NOT NULL, `forcedLocation` TEXT NOT NULL, `suburb` TEXT NOT NULL, `pingCount` INTEGER NOT NULL, `stateId` INTEGER NOT NULL, `postalCode` TEXT NOT NULL, `spId` INTEGER NOT NULL, `updated` TEXT NOT NULL, `onSite` INTEGER NOT NULL, `appointment_reason` TEXT, `appointment_stateId` INTEGER, `appointment_jobId` INTEGER, `appointment_id` INTEGER, `appointment_afterHours` INTEGER, `appointment_rangeStart` TEXT, `appointment_rangeEnd` TEXT, `appointment_type` INTEGER, `claim_claimId` INTEGER, `claim_mid` TEXT, PRIMARY KEY(`id`))");
        // excess is an INTEGER here but TEXT in table_job, so the two columns do not hold values
        // of the same type. skillGroups and touchpoints are single required TEXT columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `claim_types` (`description` TEXT NOT NULL, `priority` INTEGER NOT NULL, `excess` INTEGER NOT NULL, `mid` TEXT NOT NULL, `skillGroups` TEXT NOT NULL, `touchpoints` TEXT NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // priority is a required integer, name is optional, and id is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_geyser_make` (`priority` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Two columns: an optional name and the id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_geyser_size` (`name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same two-column shape as table_geyser_size, an optional name plus the id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `boq_item_type` (`name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same two-column shape again. The validation message pairs this table with the
        // BoqCategory entity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `boq_skill_sub_category` (`name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT key. user_id, job_id, date_time and clear are required integers. claim_id
        // is TEXT here, while table_job stores claim_id as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_xml` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `username` TEXT, `xml_key` TEXT, `xml` TEXT, `job_id` INTEGER NOT NULL, `claim_id` TEXT, `message` TEXT, `purpose` TEXT, `status_id` TEXT, `response_date` TEXT, `date_time` INTEGER NOT NULL, `clear` INTEGER NOT NULL)");
        // AUTOINCREMENT key. email_address and first_name are required text. date_time and
        // summary_checked are nullable integers, whereas table_xml requires date_time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email_address` TEXT NOT NULL, `sp_token` TEXT, `user_type` TEXT, `first_name` TEXT NOT NULL, `staff_id` INTEGER NOT NULL, `spId` INTEGER NOT NULL, `logged_in` INTEGER NOT NULL, `azure_login` INTEGER NOT NULL, `user_location` TEXT, `date_time` INTEGER, `summary_checked` INTEGER)");
        // id is supplied on insert, not generated. Apart from the key, afterHours is the only
        // required column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_user_service_provider` (`id` INTEGER NOT NULL, `name` TEXT, `mid` TEXT, `skills` TEXT, `regions` TEXT, `afterHours` INTEGER NOT NULL, `accreditation_number` TEXT, PRIMARY KEY(`id`))");
        // Fourteen columns keyed by id. max_auth and staff_type are nullable integers. The
        // service-provider column is spelled sp_id here, while other tables use spId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_staff_member` (`id` INTEGER NOT NULL, `mid` TEXT NOT NULL, `username` TEXT, `full_name` TEXT NOT NULL, `contact_number` TEXT NOT NULL, `email_address` TEXT NOT NULL, `qualification_number` TEXT, `authorised` INTEGER NOT NULL, `max_auth` INTEGER, `staff_type` INTEGER, `edit_states` TEXT NOT NULL, `roles` TEXT NOT NULL, `branches` TEXT NOT NULL, `sp_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT key. image_uri is the only column in the schema with a DEFAULT clause, so
        // an insert that leaves it out stores that default instead of NULL. The same default
        // literal is expected in validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userID` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `jobID` INTEGER NOT NULL, `image_state` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `purpose` TEXT NOT NULL, `description` TEXT NOT NULL, `jobState` INTEGER NOT NULL, `image_uri` TEXT DEFAULT '')");
        // Twenty columns with id supplied on insert. authorContact, state and job are the only
        // nullable ones, and the is-/can- columns are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_note` (`id` INTEGER NOT NULL, `isLocalNote` INTEGER NOT NULL, `isQueued` INTEGER NOT NULL, `canSend` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isSent` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `authorName` TEXT NOT NULL, `authorCompany` TEXT NOT NULL, `authorContact` TEXT, `timestamp` TEXT NOT NULL, `state` TEXT, `message` TEXT NOT NULL, `application` TEXT NOT NULL, `application_id` INTEGER NOT NULL, `mavenclaimnumber` TEXT NOT NULL, `priority` INTEGER NOT NULL, `job` TEXT, `job_id` INTEGER NOT NULL, `reply_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // All seven columns are required, with id as the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_service_provider_staff` (`id` INTEGER NOT NULL, `spId` INTEGER NOT NULL, `mid` TEXT NOT NULL, `fullName` TEXT NOT NULL, `contactNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `roles` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Two-column shape: an optional name and the id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_appointment_types` (`name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // name, skills, optional_items and compulsory_items are all required text. id is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_bill_of_quantity_template` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `skills` TEXT NOT NULL, `optional_items` TEXT NOT NULL, `compulsory_items` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // bom_number is the only nullable column. job_id is a plain required integer with no
        // foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_purchased_device` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `bom_number` TEXT, `serial_number` TEXT NOT NULL, `job_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by job_id, so each job has at most one office_use row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_job_office_use` (`job_id` INTEGER NOT NULL, `office_use` TEXT NOT NULL, PRIMARY KEY(`job_id`))");
        // The only table whose primary key is TEXT, so ids are compared as strings: '1' and '01'
        // would be two distinct rows. max_retail_price is also stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_mc_insurance_items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mid` TEXT NOT NULL, `max_retail_price` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // type is required, name is optional, and id is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_mc_router_peripherals` (`type` TEXT NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // contactNumber and address are required, name is optional, and id is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_mc_suppliers` (`contactNumber` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Bookkeeping table that is not one of the entity tables. RoomOpenHelper reads its
        // identity_hash on open to confirm the file was built for this schema. The drop, tracker
        // and clear code below never touch it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 and overwrites its hash, so a rerun of
        // createAllTables does not fail. The value written must equal the first hash string passed
        // to RoomOpenHelper after this delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f1fd5c480ace3f596ea6f5d2800cba0')");
      }

      // Used for destructive migration. It drops each of the 31 entity tables and then notifies
      // every registered callback through onDestructiveMigration. room_master_table is left in
      // place, and createAllTables rewrites its row afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_job`");
        db.execSQL("DROP TABLE IF EXISTS `table_assessment_notes`");
        db.execSQL("DROP TABLE IF EXISTS `table_dynamic_flow_history`");
        db.execSQL("DROP TABLE IF EXISTS `table_dynamic_flow`");
        db.execSQL("DROP TABLE IF EXISTS `table_bill_of_quantity_item`");
        db.execSQL("DROP TABLE IF EXISTS `BoqSelectedItem`");
        db.execSQL("DROP TABLE IF EXISTS `table_bill_of_quantity`");
        db.execSQL("DROP TABLE IF EXISTS `table_sp_skill`");
        db.execSQL("DROP TABLE IF EXISTS `table_state`");
        db.execSQL("DROP TABLE IF EXISTS `table_role`");
        db.execSQL("DROP TABLE IF EXISTS `table_poi`");
        db.execSQL("DROP TABLE IF EXISTS `table_push_job`");
        db.execSQL("DROP TABLE IF EXISTS `claim_types`");
        db.execSQL("DROP TABLE IF EXISTS `table_geyser_make`");
        db.execSQL("DROP TABLE IF EXISTS `table_geyser_size`");
        db.execSQL("DROP TABLE IF EXISTS `boq_item_type`");
        db.execSQL("DROP TABLE IF EXISTS `boq_skill_sub_category`");
        db.execSQL("DROP TABLE IF EXISTS `table_xml`");
        db.execSQL("DROP TABLE IF EXISTS `table_user`");
        db.execSQL("DROP TABLE IF EXISTS `table_user_service_provider`");
        db.execSQL("DROP TABLE IF EXISTS `table_staff_member`");
        db.execSQL("DROP TABLE IF EXISTS `table_image`");
        db.execSQL("DROP TABLE IF EXISTS `table_note`");
        db.execSQL("DROP TABLE IF EXISTS `table_service_provider_staff`");
        db.execSQL("DROP TABLE IF EXISTS `table_appointment_types`");
        db.execSQL("DROP TABLE IF EXISTS `table_bill_of_quantity_template`");
        db.execSQL("DROP TABLE IF EXISTS `table_purchased_device`");
        db.execSQL("DROP TABLE IF EXISTS `table_job_office_use`");
        db.execSQL("DROP TABLE IF EXISTS `table_mc_insurance_items`");
        db.execSQL("DROP TABLE IF EXISTS `table_mc_router_peripherals`");
        db.execSQL("DROP TABLE IF EXISTS `table_mc_suppliers`");
        // mCallbacks is null when the configuration supplied no callbacks, so the loop is guarded.
        // The index loop reads the size once and calls the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks see the full schema, for example
      // when they seed rows. It does nothing when no callbacks are registered.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is stored first so RoomDatabase code that reads it has this connection before
        // tracker setup and callbacks run.
        mDatabase = db;
        // Hands this connection to the tracker from createInvalidationTracker so it can start
        // watching the 31 listed tables. Change notifications to observers depend on this call.
        internalInitInvalidationTracker(db);
        // Callbacks run last, once the database reference and tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations start.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers so migration statements do not fire them. None
        // of the tables created here are FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs rebuilding after a migration, because the schema has no FTS tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // RoomOpenHelper calls this to confirm the live file matches the entities, for example after
      // migrations. For each of the 31 tables it builds the expected TableInfo, reads the real one
      // with TableInfo.read, and on the first difference returns a failed result naming that table
      // with both descriptions; RoomOpenHelper then throws. Tables are checked in a fixed order
      // and checking stops at the first mismatch, so a message reports one table even when several
      // differ.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity of 76 equals the number of columns put below. Each Column is given name,
        // type affinity, notNull, primary-key position, default and origin. Position 1 marks id as
        // the first and only key column, and 0 means not part of the key. For example, onsite is
        // INTEGER with notNull false because its CREATE clause lacks NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTableJob = new HashMap<String, TableInfo.Column>(76);
        _columnsTableJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("shouldFetchJobCard", new TableInfo.Column("shouldFetchJobCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("updateOffLineCacheToService", new TableInfo.Column("updateOffLineCacheToService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("excess", new TableInfo.Column("excess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("stateChanged", new TableInfo.Column("stateChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("notificationNewApp", new TableInfo.Column("notificationNewApp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("isPartial", new TableInfo.Column("isPartial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("notificationNewAppCnt", new TableInfo.Column("notificationNewAppCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("state_ID", new TableInfo.Column("state_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("onSiteNotified", new TableInfo.Column("onSiteNotified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("stateAtPause", new TableInfo.Column("stateAtPause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("DateString", new TableInfo.Column("DateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("AtBeforeAfterType", new TableInfo.Column("AtBeforeAfterType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("job_information", new TableInfo.Column("job_information", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("atBeforeAfterTypeID", new TableInfo.Column("atBeforeAfterTypeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("TimeString", new TableInfo.Column("TimeString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("claim_id", new TableInfo.Column("claim_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("creator_id", new TableInfo.Column("creator_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("skill_id", new TableInfo.Column("skill_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("skillName", new TableInfo.Column("skillName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("suburb", new TableInfo.Column("suburb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("serverUpdated", new TableInfo.Column("serverUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("appointmentTimestamp", new TableInfo.Column("appointmentTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("appointment", new TableInfo.Column("appointment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("appointment_type_Id", new TableInfo.Column("appointment_type_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("appointment_type_name", new TableInfo.Column("appointment_type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("team_leader", new TableInfo.Column("team_leader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("claim_mid", new TableInfo.Column("claim_mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("Slocation", new TableInfo.Column("Slocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("summaryNoteCount", new TableInfo.Column("summaryNoteCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("modified_date", new TableInfo.Column("modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("UPDATE_FLAG", new TableInfo.Column("UPDATE_FLAG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("CLAIM_TYPE_FLAG", new TableInfo.Column("CLAIM_TYPE_FLAG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("customer_name", new TableInfo.Column("customer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("instruction", new TableInfo.Column("instruction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("task", new TableInfo.Column("task", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("SP", new TableInfo.Column("SP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("spId", new TableInfo.Column("spId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("messageID", new TableInfo.Column("messageID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("claim", new TableInfo.Column("claim", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("task_ids", new TableInfo.Column("task_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("excess_recover", new TableInfo.Column("excess_recover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("excess_instructions", new TableInfo.Column("excess_instructions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("tempState", new TableInfo.Column("tempState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("totalExcess", new TableInfo.Column("totalExcess", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("claim_type_id", new TableInfo.Column("claim_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("showConsign", new TableInfo.Column("showConsign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("history", new TableInfo.Column("history", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("other_jobs", new TableInfo.Column("other_jobs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("onsite", new TableInfo.Column("onsite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("assessor", new TableInfo.Column("assessor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("consignmentToken", new TableInfo.Column("consignmentToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("deliveryNotificationTimeInMills", new TableInfo.Column("deliveryNotificationTimeInMills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("applicantID", new TableInfo.Column("applicantID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("state_change", new TableInfo.Column("state_change", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("voucherType", new TableInfo.Column("voucherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("client", new TableInfo.Column("client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("client_id", new TableInfo.Column("client_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("source_key", new TableInfo.Column("source_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("serverState", new TableInfo.Column("serverState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("serverStateChangeDate", new TableInfo.Column("serverStateChangeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("readNotesCount", new TableInfo.Column("readNotesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("subSection", new TableInfo.Column("subSection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("identities_quoteNo", new TableInfo.Column("identities_quoteNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("identities_quoteID", new TableInfo.Column("identities_quoteID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJob.put("identities_salesOrderNumber", new TableInfo.Column("identities_salesOrderNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // table_job declares no foreign keys or indices, so both expected sets are created empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableJob = new TableInfo("table_job", _columnsTableJob, _foreignKeysTableJob, _indicesTableJob);
        // TableInfo.read queries the open database for the actual columns, keys and indices of
        // table_job. If the table is missing, the result has no columns and the comparison below
        // fails.
        final TableInfo _existingTableJob = TableInfo.read(db, "table_job");
        // Comparison uses TableInfo.equals, which checks names and column attributes but not
        // column order, since the columns sit in a HashMap.
        if (!_infoTableJob.equals(_existingTableJob)) {
          // The message names the table with its entity class, then prints the Expected and Found
          // descriptions so they can be compared column by column.
          return new RoomOpenHelper.ValidationResult(false, "table_job(net.symetra.mobile.droid.datacontracts.receive.Job).\n"
                  + " Expected:\n" + _infoTableJob + "\n"
                  + " Found:\n" + _existingTableJob);
        }
        // Seven columns. id has position 1 even though the table uses AUTOINCREMENT, because
        // TableInfo does not record that keyword.
        final HashMap<String, TableInfo.Column> _columnsTableAssessmentNotes = new HashMap<String, TableInfo.Column>(7);
        _columnsTableAssessmentNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAssessmentNotes.put("jobID", new TableInfo.Column("jobID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAssessmentNotes.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAssessmentNotes.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAssessmentNotes.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAssessmentNotes.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAssessmentNotes.put("queued", new TableInfo.Column("queued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAssessmentNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAssessmentNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAssessmentNotes = new TableInfo("table_assessment_notes", _columnsTableAssessmentNotes, _foreignKeysTableAssessmentNotes, _indicesTableAssessmentNotes);
        final TableInfo _existingTableAssessmentNotes = TableInfo.read(db, "table_assessment_notes");
        if (!_infoTableAssessmentNotes.equals(_existingTableAssessmentNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "table_assessment_notes(net.symetra.mobile.droid.classes.AssessmentNote).\n"
                  + " Expected:\n" + _infoTableAssessmentNotes + "\n"
                  + " Found:\n" + _existingTableAssessmentNotes);
        }
        // jobId is the key (position 1). payload and flow_history are the two entries with notNull
        // false, matching their CREATE clauses.
        final HashMap<String, TableInfo.Column> _columnsTableDynamicFlowHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsTableDynamicFlowHistory.put("jobId", new TableInfo.Column("jobId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDynamicFlowHistory.put("next", new TableInfo.Column("next", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDynamicFlowHistory.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDynamicFlowHistory.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDynamicFlowHistory.put("flow_history", new TableInfo.Column("flow_history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDynamicFlowHistory.put("current_position", new TableInfo.Column("current_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDynamicFlowHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDynamicFlowHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDynamicFlowHistory = new TableInfo("table_dynamic_flow_history", _columnsTableDynamicFlowHistory, _foreignKeysTableDynamicFlowHistory, _indicesTableDynamicFlowHistory);
        final TableInfo _existingTableDynamicFlowHistory = TableInfo.read(db, "table_dynamic_flow_history");
        if (!_infoTableDynamicFlowHistory.equals(_existingTableDynamicFlowHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_dynamic_flow_history(net.symetra.mobile.droid.helper.module.DynamicFlowHistory).\n"
                  + " Expected:\n" + _infoTableDynamicFlowHistory + "\n"
                  + " Found:\n" + _existingTableDynamicFlowHistory);
        }
        // All four columns are required. version and start are checked as INTEGER and modules as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsTableDynamicFlow = new HashMap<String, TableInfo.Column>(4);
        _columnsTableDynamicFlow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDynamicFlow.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDynamicFlow.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDynamicFlow.put("modules", new TableInfo.Column("modules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDynamicFlow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDynamicFlow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDynamicFlow = new TableInfo("table_dynamic_flow", _columnsTableDynamicFlow, _foreignKeysTableDynamicFlow, _indicesTableDynamicFlow);
        final TableInfo _existingTableDynamicFlow = TableInfo.read(db, "table_dynamic_flow");
        if (!_infoTableDynamicFlow.equals(_existingTableDynamicFlow)) {
          return new RoomOpenHelper.ValidationResult(false, "table_dynamic_flow(net.symetra.mobile.droid.model.DynamicFlow).\n"
                  + " Expected:\n" + _infoTableDynamicFlow + "\n"
                  + " Found:\n" + _existingTableDynamicFlow);
        }
        // Entries follow the CREATE order with id last but still at position 1. Because the map
        // ignores insertion order, only the names and attributes matter.
        final HashMap<String, TableInfo.Column> _columnsTableBillOfQuantityItem = new HashMap<String, TableInfo.Column>(8);
        _columnsTableBillOfQuantityItem.put("measurement", new TableInfo.Column("measurement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityItem.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityItem.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityItem.put("itemTypeId", new TableInfo.Column("itemTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityItem.put("isCustomItem", new TableInfo.Column("isCustomItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityItem.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBillOfQuantityItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBillOfQuantityItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBillOfQuantityItem = new TableInfo("table_bill_of_quantity_item", _columnsTableBillOfQuantityItem, _foreignKeysTableBillOfQuantityItem, _indicesTableBillOfQuantityItem);
        final TableInfo _existingTableBillOfQuantityItem = TableInfo.read(db, "table_bill_of_quantity_item");
        if (!_infoTableBillOfQuantityItem.equals(_existingTableBillOfQuantityItem)) {
          return new RoomOpenHelper.ValidationResult(false, "table_bill_of_quantity_item(net.symetra.mobile.droid.model.BoqItem).\n"
                  + " Expected:\n" + _infoTableBillOfQuantityItem + "\n"
                  + " Found:\n" + _existingTableBillOfQuantityItem);
        }
        // Two required INTEGER columns, with boqId as the key.
        final HashMap<String, TableInfo.Column> _columnsBoqSelectedItem = new HashMap<String, TableInfo.Column>(2);
        _columnsBoqSelectedItem.put("boqId", new TableInfo.Column("boqId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoqSelectedItem.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoqSelectedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoqSelectedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoqSelectedItem = new TableInfo("BoqSelectedItem", _columnsBoqSelectedItem, _foreignKeysBoqSelectedItem, _indicesBoqSelectedItem);
        final TableInfo _existingBoqSelectedItem = TableInfo.read(db, "BoqSelectedItem");
        if (!_infoBoqSelectedItem.equals(_existingBoqSelectedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "BoqSelectedItem(net.symetra.mobile.droid.model.BoqSelectedItem).\n"
                  + " Expected:\n" + _infoBoqSelectedItem + "\n"
                  + " Found:\n" + _existingBoqSelectedItem);
        }
        // jobId is the key. boqId and selectedItems must both be required, as in their CREATE
        // clauses.
        final HashMap<String, TableInfo.Column> _columnsTableBillOfQuantity = new HashMap<String, TableInfo.Column>(3);
        _columnsTableBillOfQuantity.put("jobId", new TableInfo.Column("jobId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantity.put("boqId", new TableInfo.Column("boqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantity.put("selectedItems", new TableInfo.Column("selectedItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBillOfQuantity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBillOfQuantity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBillOfQuantity = new TableInfo("table_bill_of_quantity", _columnsTableBillOfQuantity, _foreignKeysTableBillOfQuantity, _indicesTableBillOfQuantity);
        final TableInfo _existingTableBillOfQuantity = TableInfo.read(db, "table_bill_of_quantity");
        if (!_infoTableBillOfQuantity.equals(_existingTableBillOfQuantity)) {
          return new RoomOpenHelper.ValidationResult(false, "table_bill_of_quantity(net.symetra.mobile.droid.model.BillOfQuantity).\n"
                  + " Expected:\n" + _infoTableBillOfQuantity + "\n"
                  + " Found:\n" + _existingTableBillOfQuantity);
        }
        // Four columns. name is the only one expected as nullable.
        final HashMap<String, TableInfo.Column> _columnsTableSpSkill = new HashMap<String, TableInfo.Column>(4);
        _columnsTableSpSkill.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSpSkill.put("specialist", new TableInfo.Column("specialist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSpSkill.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSpSkill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSpSkill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSpSkill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSpSkill = new TableInfo("table_sp_skill", _columnsTableSpSkill, _foreignKeysTableSpSkill, _indicesTableSpSkill);
        final TableInfo _existingTableSpSkill = TableInfo.read(db, "table_sp_skill");
        if (!_infoTableSpSkill.equals(_existingTableSpSkill)) {
          return new RoomOpenHelper.ValidationResult(false, "table_sp_skill(net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill).\n"
                  + " Expected:\n" + _infoTableSpSkill + "\n"
                  + " Found:\n" + _existingTableSpSkill);
        }
        // Five columns, all required, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsTableState = new HashMap<String, TableInfo.Column>(5);
        _columnsTableState.put("slaTime", new TableInfo.Column("slaTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("viewRoles", new TableInfo.Column("viewRoles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("changeRoles", new TableInfo.Column("changeRoles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableState = new TableInfo("table_state", _columnsTableState, _foreignKeysTableState, _indicesTableState);
        final TableInfo _existingTableState = TableInfo.read(db, "table_state");
        if (!_infoTableState.equals(_existingTableState)) {
          return new RoomOpenHelper.ValidationResult(false, "table_state(net.symetra.mobile.droid.model.data.components.allinfo.State).\n"
                  + " Expected:\n" + _infoTableState + "\n"
                  + " Found:\n" + _existingTableState);
        }
        // Four required columns, mirroring the table_state check.
        final HashMap<String, TableInfo.Column> _columnsTableRole = new HashMap<String, TableInfo.Column>(4);
        _columnsTableRole.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRole.put("viewableStates", new TableInfo.Column("viewableStates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRole.put("changeableStates", new TableInfo.Column("changeableStates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRole.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRole = new TableInfo("table_role", _columnsTableRole, _foreignKeysTableRole, _indicesTableRole);
        final TableInfo _existingTableRole = TableInfo.read(db, "table_role");
        if (!_infoTableRole.equals(_existingTableRole)) {
          return new RoomOpenHelper.ValidationResult(false, "table_role(net.symetra.mobile.droid.model.data.components.allinfo.Role).\n"
                  + " Expected:\n" + _infoTableRole + "\n"
                  + " Found:\n" + _existingTableRole);
        }
        // Seven columns. location and name are expected with notNull false.
        final HashMap<String, TableInfo.Column> _columnsTablePoi = new HashMap<String, TableInfo.Column>(7);
        _columnsTablePoi.put("typeID", new TableInfo.Column("typeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePoi.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePoi.put("supplierId", new TableInfo.Column("supplierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePoi.put("supplierName", new TableInfo.Column("supplierName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePoi.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePoi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePoi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePoi = new TableInfo("table_poi", _columnsTablePoi, _foreignKeysTablePoi, _indicesTablePoi);
        final TableInfo _existingTablePoi = TableInfo.read(db, "table_poi");
        if (!_infoTablePoi.equals(_existingTablePoi)) {
          return new RoomOpenHelper.ValidationResult(false, "table_poi(net.symetra.mobile.droid.model.data.components.allinfo.POI).\n"
                  + " Expected:\n" + _infoTablePoi + "\n"
                  + " Found:\n" + _existingTablePoi);
        }
        // Thirty entries. The ten appointment_ and claim_ columns are expected with notNull false
        // and the other twenty with notNull true, so changing nullability on either side breaks
        // the match.
        final HashMap<String, TableInfo.Column> _columnsTablePushJob = new HashMap<String, TableInfo.Column>(30);
        _columnsTablePushJob.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("area", new TableInfo.Column("area", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("validJob", new TableInfo.Column("validJob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("assessor", new TableInfo.Column("assessor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("supplierType", new TableInfo.Column("supplierType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("teamLeaderId", new TableInfo.Column("teamLeaderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("jobCreator", new TableInfo.Column("jobCreator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("skillId", new TableInfo.Column("skillId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("claimId", new TableInfo.Column("claimId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("forcedLocation", new TableInfo.Column("forcedLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("suburb", new TableInfo.Column("suburb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("pingCount", new TableInfo.Column("pingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("spId", new TableInfo.Column("spId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("onSite", new TableInfo.Column("onSite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("appointment_reason", new TableInfo.Column("appointment_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("appointment_stateId", new TableInfo.Column("appointment_stateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("appointment_jobId", new TableInfo.Column("appointment_jobId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("appointment_id", new TableInfo.Column("appointment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("appointment_afterHours", new TableInfo.Column("appointment_afterHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("appointment_rangeStart", new TableInfo.Column("appointment_rangeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("appointment_rangeEnd", new TableInfo.Column("appointment_rangeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("appointment_type", new TableInfo.Column("appointment_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("claim_claimId", new TableInfo.Column("claim_claimId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePushJob.put("claim_mid", new TableInfo.Column("claim_mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePushJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePushJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePushJob = new TableInfo("table_push_job", _columnsTablePushJob, _foreignKeysTablePushJob, _indicesTablePushJob);
        final TableInfo _existingTablePushJob = TableInfo.read(db, "table_push_job");
        if (!_infoTablePushJob.equals(_existingTablePushJob)) {
          return new RoomOpenHelper.ValidationResult(false, "table_push_job(net.symetra.mobile.droid.model.PushJob).\n"
                  + " Expected:\n" + _infoTablePushJob + "\n"
                  + " Found:\n" + _existingTablePushJob);
        }
        // excess is expected as INTEGER here. A TEXT column, as used for excess in table_job,
        // would fail this check.
        final HashMap<String, TableInfo.Column> _columnsClaimTypes = new HashMap<String, TableInfo.Column>(8);
        _columnsClaimTypes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimTypes.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimTypes.put("excess", new TableInfo.Column("excess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimTypes.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimTypes.put("skillGroups", new TableInfo.Column("skillGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimTypes.put("touchpoints", new TableInfo.Column("touchpoints", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimTypes = new TableInfo("claim_types", _columnsClaimTypes, _foreignKeysClaimTypes, _indicesClaimTypes);
        final TableInfo _existingClaimTypes = TableInfo.read(db, "claim_types");
        if (!_infoClaimTypes.equals(_existingClaimTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "claim_types(net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel).\n"
                  + " Expected:\n" + _infoClaimTypes + "\n"
                  + " Found:\n" + _existingClaimTypes);
        }
        // priority is required, name nullable, and id the key.
        final HashMap<String, TableInfo.Column> _columnsTableGeyserMake = new HashMap<String, TableInfo.Column>(3);
        _columnsTableGeyserMake.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGeyserMake.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGeyserMake.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGeyserMake = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGeyserMake = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGeyserMake = new TableInfo("table_geyser_make", _columnsTableGeyserMake, _foreignKeysTableGeyserMake, _indicesTableGeyserMake);
        final TableInfo _existingTableGeyserMake = TableInfo.read(db, "table_geyser_make");
        if (!_infoTableGeyserMake.equals(_existingTableGeyserMake)) {
          return new RoomOpenHelper.ValidationResult(false, "table_geyser_make(net.symetra.mobile.droid.model.data.components.allinfo.GeyserMake).\n"
                  + " Expected:\n" + _infoTableGeyserMake + "\n"
                  + " Found:\n" + _existingTableGeyserMake);
        }
        // Two entries: a nullable name and the key id.
        final HashMap<String, TableInfo.Column> _columnsTableGeyserSize = new HashMap<String, TableInfo.Column>(2);
        _columnsTableGeyserSize.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGeyserSize.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGeyserSize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGeyserSize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGeyserSize = new TableInfo("table_geyser_size", _columnsTableGeyserSize, _foreignKeysTableGeyserSize, _indicesTableGeyserSize);
        final TableInfo _existingTableGeyserSize = TableInfo.read(db, "table_geyser_size");
        if (!_infoTableGeyserSize.equals(_existingTableGeyserSize)) {
          return new RoomOpenHelper.ValidationResult(false, "table_geyser_size(net.symetra.mobile.droid.model.data.components.allinfo.GeyserSize).\n"
                  + " Expected:\n" + _infoTableGeyserSize + "\n"
                  + " Found:\n" + _existingTableGeyserSize);
        }
        // Same two-entry expectation as table_geyser_size.
        final HashMap<String, TableInfo.Column> _columnsBoqItemType = new HashMap<String, TableInfo.Column>(2);
        _columnsBoqItemType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoqItemType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoqItemType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoqItemType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoqItemType = new TableInfo("boq_item_type", _columnsBoqItemType, _foreignKeysBoqItemType, _indicesBoqItemType);
        final TableInfo _existingBoqItemType = TableInfo.read(db, "boq_item_type");
        if (!_infoBoqItemType.equals(_existingBoqItemType)) {
          return new RoomOpenHelper.ValidationResult(false, "boq_item_type(net.symetra.mobile.droid.model.BoqItemType).\n"
                  + " Expected:\n" + _infoBoqItemType + "\n"
                  + " Found:\n" + _existingBoqItemType);
        }
        // Same two-entry expectation. The failure message names the BoqCategory entity for this
        // table.
        final HashMap<String, TableInfo.Column> _columnsBoqSkillSubCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsBoqSkillSubCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoqSkillSubCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoqSkillSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoqSkillSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoqSkillSubCategory = new TableInfo("boq_skill_sub_category", _columnsBoqSkillSubCategory, _foreignKeysBoqSkillSubCategory, _indicesBoqSkillSubCategory);
        final TableInfo _existingBoqSkillSubCategory = TableInfo.read(db, "boq_skill_sub_category");
        if (!_infoBoqSkillSubCategory.equals(_existingBoqSkillSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "boq_skill_sub_category(net.symetra.mobile.droid.model.BoqCategory).\n"
                  + " Expected:\n" + _infoBoqSkillSubCategory + "\n"
                  + " Found:\n" + _existingBoqSkillSubCategory);
        }
        // Thirteen columns. claim_id is expected as TEXT, and four integer columns are required.
        final HashMap<String, TableInfo.Column> _columnsTableXml = new HashMap<String, TableInfo.Column>(13);
        _columnsTableXml.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("xml_key", new TableInfo.Column("xml_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("xml", new TableInfo.Column("xml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("claim_id", new TableInfo.Column("claim_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("status_id", new TableInfo.Column("status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("response_date", new TableInfo.Column("response_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("date_time", new TableInfo.Column("date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableXml.put("clear", new TableInfo.Column("clear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableXml = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableXml = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableXml = new TableInfo("table_xml", _columnsTableXml, _foreignKeysTableXml, _indicesTableXml);
        final TableInfo _existingTableXml = TableInfo.read(db, "table_xml");
        if (!_infoTableXml.equals(_existingTableXml)) {
          return new RoomOpenHelper.ValidationResult(false, "table_xml(net.symetra.mobile.droid.database.tables.Xml).\n"
                  + " Expected:\n" + _infoTableXml + "\n"
                  + " Found:\n" + _existingTableXml);
        }
        // Twelve columns. date_time and summary_checked are the nullable INTEGER entries.
        final HashMap<String, TableInfo.Column> _columnsTableUser = new HashMap<String, TableInfo.Column>(12);
        _columnsTableUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("sp_token", new TableInfo.Column("sp_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("staff_id", new TableInfo.Column("staff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("spId", new TableInfo.Column("spId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("logged_in", new TableInfo.Column("logged_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("azure_login", new TableInfo.Column("azure_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_location", new TableInfo.Column("user_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("date_time", new TableInfo.Column("date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("summary_checked", new TableInfo.Column("summary_checked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUser = new TableInfo("table_user", _columnsTableUser, _foreignKeysTableUser, _indicesTableUser);
        final TableInfo _existingTableUser = TableInfo.read(db, "table_user");
        if (!_infoTableUser.equals(_existingTableUser)) {
          return new RoomOpenHelper.ValidationResult(false, "table_user(net.symetra.mobile.droid.database.tables.UserEntity).\n"
                  + " Expected:\n" + _infoTableUser + "\n"
                  + " Found:\n" + _existingTableUser);
        }
        // Seven columns, and only id and afterHours are required.
        final HashMap<String, TableInfo.Column> _columnsTableUserServiceProvider = new HashMap<String, TableInfo.Column>(7);
        _columnsTableUserServiceProvider.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserServiceProvider.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserServiceProvider.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserServiceProvider.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserServiceProvider.put("regions", new TableInfo.Column("regions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserServiceProvider.put("afterHours", new TableInfo.Column("afterHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserServiceProvider.put("accreditation_number", new TableInfo.Column("accreditation_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUserServiceProvider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUserServiceProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUserServiceProvider = new TableInfo("table_user_service_provider", _columnsTableUserServiceProvider, _foreignKeysTableUserServiceProvider, _indicesTableUserServiceProvider);
        final TableInfo _existingTableUserServiceProvider = TableInfo.read(db, "table_user_service_provider");
        if (!_infoTableUserServiceProvider.equals(_existingTableUserServiceProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "table_user_service_provider(net.symetra.mobile.droid.database.tables.UserServiceProvider).\n"
                  + " Expected:\n" + _infoTableUserServiceProvider + "\n"
                  + " Found:\n" + _existingTableUserServiceProvider);
        }
        // Fourteen columns. max_auth and staff_type are nullable, and sp_id is required.
        final HashMap<String, TableInfo.Column> _columnsTableStaffMember = new HashMap<String, TableInfo.Column>(14);
        _columnsTableStaffMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("contact_number", new TableInfo.Column("contact_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("qualification_number", new TableInfo.Column("qualification_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("authorised", new TableInfo.Column("authorised", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("max_auth", new TableInfo.Column("max_auth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("staff_type", new TableInfo.Column("staff_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("edit_states", new TableInfo.Column("edit_states", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("roles", new TableInfo.Column("roles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("branches", new TableInfo.Column("branches", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStaffMember.put("sp_id", new TableInfo.Column("sp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableStaffMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableStaffMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableStaffMember = new TableInfo("table_staff_member", _columnsTableStaffMember, _foreignKeysTableStaffMember, _indicesTableStaffMember);
        final TableInfo _existingTableStaffMember = TableInfo.read(db, "table_staff_member");
        if (!_infoTableStaffMember.equals(_existingTableStaffMember)) {
          return new RoomOpenHelper.ValidationResult(false, "table_staff_member(net.symetra.mobile.droid.database.tables.StaffMember).\n"
                  + " Expected:\n" + _infoTableStaffMember + "\n"
                  + " Found:\n" + _existingTableStaffMember);
        }
        // Eleven columns. The last one carries a default value, which is compared along with the
        // other attributes.
        final HashMap<String, TableInfo.Column> _columnsTableImage = new HashMap<String, TableInfo.Column>(11);
        _columnsTableImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("jobID", new TableInfo.Column("jobID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("image_state", new TableInfo.Column("image_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("purpose", new TableInfo.Column("purpose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableImage.put("jobState", new TableInfo.Column("jobState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is given as the SQL literal, with its quotes, so it lines up with
        // the DEFAULT clause in createAllTables. A live table without that clause would fail the
        // comparison.
        _columnsTableImage.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableImage = new TableInfo("table_image", _columnsTableImage, _foreignKeysTableImage, _indicesTableImage);
        final TableInfo _existingTableImage = TableInfo.read(db, "table_image");
        if (!_infoTableImage.equals(_existingTableImage)) {
          return new RoomOpenHelper.ValidationResult(false, "table_image(net.symetra.mobile.droid.datacontracts.receive.JobImage).\n"
                  + " Expected:\n" + _infoTableImage + "\n"
                  + " Found:\n" + _existingTableImage);
        }
        // Twenty columns. authorContact, state and job are the three expected as nullable.
        final HashMap<String, TableInfo.Column> _columnsTableNote = new HashMap<String, TableInfo.Column>(20);
        _columnsTableNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("isLocalNote", new TableInfo.Column("isLocalNote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("isQueued", new TableInfo.Column("isQueued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("canSend", new TableInfo.Column("canSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("authorCompany", new TableInfo.Column("authorCompany", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("authorContact", new TableInfo.Column("authorContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("application", new TableInfo.Column("application", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("application_id", new TableInfo.Column("application_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("mavenclaimnumber", new TableInfo.Column("mavenclaimnumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("job", new TableInfo.Column("job", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNote.put("reply_id", new TableInfo.Column("reply_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableNote = new TableInfo("table_note", _columnsTableNote, _foreignKeysTableNote, _indicesTableNote);
        final TableInfo _existingTableNote = TableInfo.read(db, "table_note");
        if (!_infoTableNote.equals(_existingTableNote)) {
          return new RoomOpenHelper.ValidationResult(false, "table_note(net.symetra.mobile.droid.database.tables.Note).\n"
                  + " Expected:\n" + _infoTableNote + "\n"
                  + " Found:\n" + _existingTableNote);
        }
        // Seven columns, every one required.
        final HashMap<String, TableInfo.Column> _columnsTableServiceProviderStaff = new HashMap<String, TableInfo.Column>(7);
        _columnsTableServiceProviderStaff.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableServiceProviderStaff.put("spId", new TableInfo.Column("spId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableServiceProviderStaff.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableServiceProviderStaff.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableServiceProviderStaff.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableServiceProviderStaff.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableServiceProviderStaff.put("roles", new TableInfo.Column("roles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableServiceProviderStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableServiceProviderStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableServiceProviderStaff = new TableInfo("table_service_provider_staff", _columnsTableServiceProviderStaff, _foreignKeysTableServiceProviderStaff, _indicesTableServiceProviderStaff);
        final TableInfo _existingTableServiceProviderStaff = TableInfo.read(db, "table_service_provider_staff");
        if (!_infoTableServiceProviderStaff.equals(_existingTableServiceProviderStaff)) {
          return new RoomOpenHelper.ValidationResult(false, "table_service_provider_staff(net.symetra.mobile.droid.model.data.components.allinfo.serviceprovider.Staff).\n"
                  + " Expected:\n" + _infoTableServiceProviderStaff + "\n"
                  + " Found:\n" + _existingTableServiceProviderStaff);
        }
        // Two entries: a nullable name and the key id.
        final HashMap<String, TableInfo.Column> _columnsTableAppointmentTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsTableAppointmentTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAppointmentTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAppointmentTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAppointmentTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAppointmentTypes = new TableInfo("table_appointment_types", _columnsTableAppointmentTypes, _foreignKeysTableAppointmentTypes, _indicesTableAppointmentTypes);
        final TableInfo _existingTableAppointmentTypes = TableInfo.read(db, "table_appointment_types");
        if (!_infoTableAppointmentTypes.equals(_existingTableAppointmentTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "table_appointment_types(net.symetra.mobile.droid.model.data.components.allinfo.AppointmentType).\n"
                  + " Expected:\n" + _infoTableAppointmentTypes + "\n"
                  + " Found:\n" + _existingTableAppointmentTypes);
        }
        // Five columns, all required, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsTableBillOfQuantityTemplate = new HashMap<String, TableInfo.Column>(5);
        _columnsTableBillOfQuantityTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityTemplate.put("skills", new TableInfo.Column("skills", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityTemplate.put("optional_items", new TableInfo.Column("optional_items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBillOfQuantityTemplate.put("compulsory_items", new TableInfo.Column("compulsory_items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBillOfQuantityTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBillOfQuantityTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBillOfQuantityTemplate = new TableInfo("table_bill_of_quantity_template", _columnsTableBillOfQuantityTemplate, _foreignKeysTableBillOfQuantityTemplate, _indicesTableBillOfQuantityTemplate);
        final TableInfo _existingTableBillOfQuantityTemplate = TableInfo.read(db, "table_bill_of_quantity_template");
        if (!_infoTableBillOfQuantityTemplate.equals(_existingTableBillOfQuantityTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "table_bill_of_quantity_template(net.symetra.mobile.droid.database.tables.BoqTemplate).\n"
                  + " Expected:\n" + _infoTableBillOfQuantityTemplate + "\n"
                  + " Found:\n" + _existingTableBillOfQuantityTemplate);
        }
        // Five columns. bom_number is the only nullable entry.
        final HashMap<String, TableInfo.Column> _columnsTablePurchasedDevice = new HashMap<String, TableInfo.Column>(5);
        _columnsTablePurchasedDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePurchasedDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePurchasedDevice.put("bom_number", new TableInfo.Column("bom_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePurchasedDevice.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePurchasedDevice.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePurchasedDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePurchasedDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePurchasedDevice = new TableInfo("table_purchased_device", _columnsTablePurchasedDevice, _foreignKeysTablePurchasedDevice, _indicesTablePurchasedDevice);
        final TableInfo _existingTablePurchasedDevice = TableInfo.read(db, "table_purchased_device");
        if (!_infoTablePurchasedDevice.equals(_existingTablePurchasedDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "table_purchased_device(net.symetra.mobile.droid.database.tables.DeviceEntity).\n"
                  + " Expected:\n" + _infoTablePurchasedDevice + "\n"
                  + " Found:\n" + _existingTablePurchasedDevice);
        }
        // job_id is the key, and office_use is required text.
        final HashMap<String, TableInfo.Column> _columnsTableJobOfficeUse = new HashMap<String, TableInfo.Column>(2);
        _columnsTableJobOfficeUse.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableJobOfficeUse.put("office_use", new TableInfo.Column("office_use", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableJobOfficeUse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableJobOfficeUse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableJobOfficeUse = new TableInfo("table_job_office_use", _columnsTableJobOfficeUse, _foreignKeysTableJobOfficeUse, _indicesTableJobOfficeUse);
        final TableInfo _existingTableJobOfficeUse = TableInfo.read(db, "table_job_office_use");
        if (!_infoTableJobOfficeUse.equals(_existingTableJobOfficeUse)) {
          return new RoomOpenHelper.ValidationResult(false, "table_job_office_use(net.symetra.mobile.droid.database.tables.JobOfficeUseEntity).\n"
                  + " Expected:\n" + _infoTableJobOfficeUse + "\n"
                  + " Found:\n" + _existingTableJobOfficeUse);
        }
        // id is expected as TEXT at position 1, the only non-INTEGER key in the schema.
        final HashMap<String, TableInfo.Column> _columnsTableMcInsuranceItems = new HashMap<String, TableInfo.Column>(4);
        _columnsTableMcInsuranceItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMcInsuranceItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMcInsuranceItems.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMcInsuranceItems.put("max_retail_price", new TableInfo.Column("max_retail_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMcInsuranceItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMcInsuranceItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMcInsuranceItems = new TableInfo("table_mc_insurance_items", _columnsTableMcInsuranceItems, _foreignKeysTableMcInsuranceItems, _indicesTableMcInsuranceItems);
        final TableInfo _existingTableMcInsuranceItems = TableInfo.read(db, "table_mc_insurance_items");
        if (!_infoTableMcInsuranceItems.equals(_existingTableMcInsuranceItems)) {
          return new RoomOpenHelper.ValidationResult(false, "table_mc_insurance_items(net.symetra.mobile.droid.database.tables.MCInsuranceDeviceTypesEntity).\n"
                  + " Expected:\n" + _infoTableMcInsuranceItems + "\n"
                  + " Found:\n" + _existingTableMcInsuranceItems);
        }
        // type is required, name nullable, and id the key.
        final HashMap<String, TableInfo.Column> _columnsTableMcRouterPeripherals = new HashMap<String, TableInfo.Column>(3);
        _columnsTableMcRouterPeripherals.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMcRouterPeripherals.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMcRouterPeripherals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMcRouterPeripherals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMcRouterPeripherals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMcRouterPeripherals = new TableInfo("table_mc_router_peripherals", _columnsTableMcRouterPeripherals, _foreignKeysTableMcRouterPeripherals, _indicesTableMcRouterPeripherals);
        final TableInfo _existingTableMcRouterPeripherals = TableInfo.read(db, "table_mc_router_peripherals");
        if (!_infoTableMcRouterPeripherals.equals(_existingTableMcRouterPeripherals)) {
          return new RoomOpenHelper.ValidationResult(false, "table_mc_router_peripherals(net.symetra.mobile.droid.model.data.components.allinfo.MCRouterPeripheral).\n"
                  + " Expected:\n" + _infoTableMcRouterPeripherals + "\n"
                  + " Found:\n" + _existingTableMcRouterPeripherals);
        }
        // Last table checked. contactNumber and address are required and name nullable.
        final HashMap<String, TableInfo.Column> _columnsTableMcSuppliers = new HashMap<String, TableInfo.Column>(4);
        _columnsTableMcSuppliers.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMcSuppliers.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMcSuppliers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMcSuppliers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMcSuppliers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMcSuppliers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMcSuppliers = new TableInfo("table_mc_suppliers", _columnsTableMcSuppliers, _foreignKeysTableMcSuppliers, _indicesTableMcSuppliers);
        final TableInfo _existingTableMcSuppliers = TableInfo.read(db, "table_mc_suppliers");
        if (!_infoTableMcSuppliers.equals(_existingTableMcSuppliers)) {
          return new RoomOpenHelper.ValidationResult(false, "table_mc_suppliers(net.symetra.mobile.droid.model.data.components.allinfo.MCInternetSupplier).\n"
                  + " Expected:\n" + _infoTableMcSuppliers + "\n"
                  + " Found:\n" + _existingTableMcSuppliers);
        }
        // Reached only when all 31 comparisons pass. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f1fd5c480ace3f596ea6f5d2800cba0", "ffa690046985e55eca770040b6265e14");
    // Builds the helper configuration from the Room config's context and database name, with the
    // RoomOpenHelper above as its callback, so every create, upgrade and open event reaches the
    // delegate. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen on the builder decides the concrete helper. The file is opened only when
    // the helper is first asked for a database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker RoomDatabase uses to notify observers of writes. Only tables named here
  // produce notifications, so a new entity table must be added to this list.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Thirty-one table names, the same set created, dropped, validated and cleared elsewhere in
    // this class. room_master_table is left out.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_job","table_assessment_notes","table_dynamic_flow_history","table_dynamic_flow","table_bill_of_quantity_item","BoqSelectedItem","table_bill_of_quantity","table_sp_skill","table_state","table_role","table_poi","table_push_job","claim_types","table_geyser_make","table_geyser_size","boq_item_type","boq_skill_sub_category","table_xml","table_user","table_user_service_provider","table_staff_member","table_image","table_note","table_service_provider_staff","table_appointment_types","table_bill_of_quantity_template","table_purchased_device","table_job_office_use","table_mc_insurance_items","table_mc_router_peripherals","table_mc_suppliers");
  }

  // Deletes every row from the 31 entity tables but keeps the tables themselves and
  // room_master_table, so the schema and identity hash survive.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which can run create or
    // migration callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The finally block runs whether or not a DELETE throws, so the transaction is always ended.
    try {
      // Goes through RoomDatabase rather than the raw connection, so the invalidation tracker is
      // synced and observers learn about the deletions.
      super.beginTransaction();
      // No foreign keys are declared, so the delete order has no constraints. DELETE does not
      // reset sqlite_sequence, so the AUTOINCREMENT tables keep issuing ids above their old
      // maximum afterwards.
      _db.execSQL("DELETE FROM `table_job`");
      _db.execSQL("DELETE FROM `table_assessment_notes`");
      _db.execSQL("DELETE FROM `table_dynamic_flow_history`");
      _db.execSQL("DELETE FROM `table_dynamic_flow`");
      _db.execSQL("DELETE FROM `table_bill_of_quantity_item`");
      _db.execSQL("DELETE FROM `BoqSelectedItem`");
      _db.execSQL("DELETE FROM `table_bill_of_quantity`");
      _db.execSQL("DELETE FROM `table_sp_skill`");
      _db.execSQL("DELETE FROM `table_state`");
      _db.execSQL("DELETE FROM `table_role`");
      _db.execSQL("DELETE FROM `table_poi`");
      _db.execSQL("DELETE FROM `table_push_job`");
      _db.execSQL("DELETE FROM `claim_types`");
      _db.execSQL("DELETE FROM `table_geyser_make`");
      _db.execSQL("DELETE FROM `table_geyser_size`");
      _db.execSQL("DELETE FROM `boq_item_type`");
      _db.execSQL("DELETE FROM `boq_skill_sub_category`");
      _db.execSQL("DELETE FROM `table_xml`");
      _db.execSQL("DELETE FROM `table_user`");
      _db.execSQL("DELETE FROM `table_user_service_provider`");
      _db.execSQL("DELETE FROM `table_staff_member`");
      _db.execSQL("DELETE FROM `table_image`");
      _db.execSQL("DELETE FROM `table_note`");
      _db.execSQL("DELETE FROM `table_service_provider_staff`");
      _db.execSQL("DELETE FROM `table_appointment_types`");
      _db.execSQL("DELETE FROM `table_bill_of_quantity_template`");
      _db.execSQL("DELETE FROM `table_purchased_device`");
      _db.execSQL("DELETE FROM `table_job_office_use`");
      _db.execSQL("DELETE FROM `table_mc_insurance_items`");
      _db.execSQL("DELETE FROM `table_mc_router_peripherals`");
      _db.execSQL("DELETE FROM `table_mc_suppliers`");
      // Marks the transaction for commit. If any DELETE throws first, this line is skipped and
      // endTransaction rolls every deletion back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Inside an outer transaction it only closes this nested level.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file. The cursor is closed
      // straight away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables was called within an outer
      // transaction, the connection is still in one here and the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletions.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing.
  // RoomDatabase uses the map to match those requirements against the converters given to the
  // builder. It has 30 entries, one per DAO getter below.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(XmlDao.class, XmlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobDao.class, JobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssessmentNoteDao.class, AssessmentNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlowHistoryDao.class, FlowHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynamicFlowDao.class, DynamicFlowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoqItemDao.class, BoqItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpSkillDao.class, SpSkillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateDao.class, StateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(POIDao.class, POIDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushJobDao.class, PushJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClaimTypeDao.class, ClaimTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeyserMakeDao.class, GeyserMakeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeyserSizeDao.class, GeyserSizeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BillOfQuantityDao.class, BillOfQuantityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoqItemTypeDao.class, BoqItemTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoqTemplateDao.class, BoqTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoqCategoryDao.class, BoqCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserServiceProviderDao.class, UserServiceProviderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaffMemberDao.class, StaffMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaffDao.class, StaffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppointmentTypeDao.class, AppointmentTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobOfficeUseDao.class, JobOfficeUseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MCInsuranceItemsDao.class, MCInsuranceItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MCRouterPeripheralsDao.class, MCRouterPeripheralsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MCSuppliersDao.class, MCSuppliersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so moving to version 117 depends on the migrations supplied through the
  // builder or on destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO without locking once it
  // is set. Inside synchronized(this) the field is checked again, so two threads that both pass
  // the first test still build only one XmlDao_Impl. The DAO receives this database and runs its
  // work on the same helper.
  @Override
  public XmlDao getXmlDao() {
    if (_xmlDao != null) {
      return _xmlDao;
    } else {
      synchronized(this) {
        // The second check is what stops a duplicate: a thread that waited for the lock finds the
        // field already set and skips construction.
        if(_xmlDao == null) {
          _xmlDao = new XmlDao_Impl(this);
        }
        return _xmlDao;
      }
    }
  }

  // Same double-checked pattern as getXmlDao. Every getter locks the single monitor this, so a
  // slow first construction of one DAO briefly blocks first-time creation of any other.
  @Override
  public JobDao getJobDao() {
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDao_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  // Builds AssessmentNoteDao_Impl at most once per database instance. Later calls return the same
  // object without locking.
  @Override
  public AssessmentNoteDao getAssessmentNoteDao() {
    if (_assessmentNoteDao != null) {
      return _assessmentNoteDao;
    } else {
      synchronized(this) {
        if(_assessmentNoteDao == null) {
          _assessmentNoteDao = new AssessmentNoteDao_Impl(this);
        }
        return _assessmentNoteDao;
      }
    }
  }

  // The getter name differs from the type it returns: it yields the FlowHistoryDao cached in
  // _flowHistoryDao.
  @Override
  public FlowHistoryDao getHistoryDao() {
    if (_flowHistoryDao != null) {
      return _flowHistoryDao;
    } else {
      synchronized(this) {
        if(_flowHistoryDao == null) {
          _flowHistoryDao = new FlowHistoryDao_Impl(this);
        }
        return _flowHistoryDao;
      }
    }
  }

  // Returns the DynamicFlowDao even though the getter is named getFlowDao. The object is built
  // once and reused.
  @Override
  public DynamicFlowDao getFlowDao() {
    if (_dynamicFlowDao != null) {
      return _dynamicFlowDao;
    } else {
      synchronized(this) {
        if(_dynamicFlowDao == null) {
          _dynamicFlowDao = new DynamicFlowDao_Impl(this);
        }
        return _dynamicFlowDao;
      }
    }
  }

  // getBoqDao yields the BoqItemDao. The BillOfQuantityDao has its own getter and its own cached
  // instance.
  @Override
  public BoqItemDao getBoqDao() {
    if (_boqItemDao != null) {
      return _boqItemDao;
    } else {
      synchronized(this) {
        if(_boqItemDao == null) {
          _boqItemDao = new BoqItemDao_Impl(this);
        }
        return _boqItemDao;
      }
    }
  }

  // Lazily builds SpSkillDao_Impl under the shared lock and caches it in the volatile field.
  @Override
  public SpSkillDao getSpSkillDao() {
    if (_spSkillDao != null) {
      return _spSkillDao;
    } else {
      synchronized(this) {
        if(_spSkillDao == null) {
          _spSkillDao = new SpSkillDao_Impl(this);
        }
        return _spSkillDao;
      }
    }
  }

  // Lazily builds StateDao_Impl. After the first call, reads skip the synchronized block entirely.
  @Override
  public StateDao getStateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  // Lazily builds RoleDao_Impl with the same once-only guarantee as the other getters.
  @Override
  public RoleDao getRoleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  // Returns the POIDao. The getter spells it Poi while the type and constructor keep POI.
  @Override
  public POIDao getPoiDao() {
    if (_pOIDao != null) {
      return _pOIDao;
    } else {
      synchronized(this) {
        if(_pOIDao == null) {
          _pOIDao = new POIDao_Impl(this);
        }
        return _pOIDao;
      }
    }
  }

  // Lazily builds PushJobDao_Impl, passing this database so its statements use the shared helper.
  @Override
  public PushJobDao getPushJobDao() {
    if (_pushJobDao != null) {
      return _pushJobDao;
    } else {
      synchronized(this) {
        if(_pushJobDao == null) {
          _pushJobDao = new PushJobDao_Impl(this);
        }
        return _pushJobDao;
      }
    }
  }

  // Lazily builds ClaimTypeDao_Impl and caches it for every later caller.
  @Override
  public ClaimTypeDao getClaimTypeDao() {
    if (_claimTypeDao != null) {
      return _claimTypeDao;
    } else {
      synchronized(this) {
        if(_claimTypeDao == null) {
          _claimTypeDao = new ClaimTypeDao_Impl(this);
        }
        return _claimTypeDao;
      }
    }
  }

  // Lazily builds GeyserMakeDao_Impl. Concurrent first calls still yield one shared instance.
  @Override
  public GeyserMakeDao getGeyserMakeDao() {
    if (_geyserMakeDao != null) {
      return _geyserMakeDao;
    } else {
      synchronized(this) {
        if(_geyserMakeDao == null) {
          _geyserMakeDao = new GeyserMakeDao_Impl(this);
        }
        return _geyserMakeDao;
      }
    }
  }

  // Lazily builds GeyserSizeDao_Impl under the lock on this database.
  @Override
  public GeyserSizeDao getGeyserSizeDao() {
    if (_geyserSizeDao != null) {
      return _geyserSizeDao;
    } else {
      synchronized(this) {
        if(_geyserSizeDao == null) {
          _geyserSizeDao = new GeyserSizeDao_Impl(this);
        }
        return _geyserSizeDao;
      }
    }
  }

  // Builds the BillOfQuantityDao once, independently of the BoqItemDao returned by getBoqDao.
  @Override
  public BillOfQuantityDao getBillOfQuantityDao() {
    if (_billOfQuantityDao != null) {
      return _billOfQuantityDao;
    } else {
      synchronized(this) {
        if(_billOfQuantityDao == null) {
          _billOfQuantityDao = new BillOfQuantityDao_Impl(this);
        }
        return _billOfQuantityDao;
      }
    }
  }

  // Lazily builds BoqItemTypeDao_Impl and returns the cached object on later calls.
  @Override
  public BoqItemTypeDao getBoqItemTypeDao() {
    if (_boqItemTypeDao != null) {
      return _boqItemTypeDao;
    } else {
      synchronized(this) {
        if(_boqItemTypeDao == null) {
          _boqItemTypeDao = new BoqItemTypeDao_Impl(this);
        }
        return _boqItemTypeDao;
      }
    }
  }

  // Lazily builds BoqTemplateDao_Impl, using the same double-checked pattern.
  @Override
  public BoqTemplateDao getBoqTemplateDao() {
    if (_boqTemplateDao != null) {
      return _boqTemplateDao;
    } else {
      synchronized(this) {
        if(_boqTemplateDao == null) {
          _boqTemplateDao = new BoqTemplateDao_Impl(this);
        }
        return _boqTemplateDao;
      }
    }
  }

  // Lazily builds BoqCategoryDao_Impl. The instance lives as long as this database object.
  @Override
  public BoqCategoryDao getBoqCategoryDao() {
    if (_boqCategoryDao != null) {
      return _boqCategoryDao;
    } else {
      synchronized(this) {
        if(_boqCategoryDao == null) {
          _boqCategoryDao = new BoqCategoryDao_Impl(this);
        }
        return _boqCategoryDao;
      }
    }
  }

  // Lazily builds UserDao_Impl. Every caller shares the one instance once it exists.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Lazily builds UserServiceProviderDao_Impl under the shared monitor.
  @Override
  public UserServiceProviderDao getUserServiceProviderDao() {
    if (_userServiceProviderDao != null) {
      return _userServiceProviderDao;
    } else {
      synchronized(this) {
        if(_userServiceProviderDao == null) {
          _userServiceProviderDao = new UserServiceProviderDao_Impl(this);
        }
        return _userServiceProviderDao;
      }
    }
  }

  // Builds the StaffMemberDao, which is cached apart from the StaffDao returned by getStaffDao.
  @Override
  public StaffMemberDao getStaffMemberDao() {
    if (_staffMemberDao != null) {
      return _staffMemberDao;
    } else {
      synchronized(this) {
        if(_staffMemberDao == null) {
          _staffMemberDao = new StaffMemberDao_Impl(this);
        }
        return _staffMemberDao;
      }
    }
  }

  // Lazily builds ImageDao_Impl and returns it without locking on later calls.
  @Override
  public ImageDao getImageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // Lazily builds NoteDao_Impl with the same once-only construction.
  @Override
  public NoteDao getNoteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  // Builds the StaffDao. It has its own field, so creating it does not affect the StaffMemberDao.
  @Override
  public StaffDao getStaffDao() {
    if (_staffDao != null) {
      return _staffDao;
    } else {
      synchronized(this) {
        if(_staffDao == null) {
          _staffDao = new StaffDao_Impl(this);
        }
        return _staffDao;
      }
    }
  }

  // Lazily builds AppointmentTypeDao_Impl, caching it in the volatile field.
  @Override
  public AppointmentTypeDao getAppointmentTypeDao() {
    if (_appointmentTypeDao != null) {
      return _appointmentTypeDao;
    } else {
      synchronized(this) {
        if(_appointmentTypeDao == null) {
          _appointmentTypeDao = new AppointmentTypeDao_Impl(this);
        }
        return _appointmentTypeDao;
      }
    }
  }

  // Lazily builds DeviceDao_Impl and hands back the same object to every caller.
  @Override
  public DeviceDao getDeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Lazily builds JobOfficeUseDao_Impl under the lock on this database.
  @Override
  public JobOfficeUseDao getJobOfficeUseDao() {
    if (_jobOfficeUseDao != null) {
      return _jobOfficeUseDao;
    } else {
      synchronized(this) {
        if(_jobOfficeUseDao == null) {
          _jobOfficeUseDao = new JobOfficeUseDao_Impl(this);
        }
        return _jobOfficeUseDao;
      }
    }
  }

  // Getter uses Mc while the returned type and implementation use MC. The DAO is built once and
  // reused.
  @Override
  public MCInsuranceItemsDao getMcInsuranceItemsDao() {
    if (_mCInsuranceItemsDao != null) {
      return _mCInsuranceItemsDao;
    } else {
      synchronized(this) {
        if(_mCInsuranceItemsDao == null) {
          _mCInsuranceItemsDao = new MCInsuranceItemsDao_Impl(this);
        }
        return _mCInsuranceItemsDao;
      }
    }
  }

  // Lazily builds MCRouterPeripheralsDao_Impl with the shared double-checked pattern.
  @Override
  public MCRouterPeripheralsDao getMcRouterPeripheralsDao() {
    if (_mCRouterPeripheralsDao != null) {
      return _mCRouterPeripheralsDao;
    } else {
      synchronized(this) {
        if(_mCRouterPeripheralsDao == null) {
          _mCRouterPeripheralsDao = new MCRouterPeripheralsDao_Impl(this);
        }
        return _mCRouterPeripheralsDao;
      }
    }
  }

  // Last DAO getter. Like the others, it builds MCSuppliersDao_Impl once under synchronized(this)
  // and returns the cached instance afterwards.
  @Override
  public MCSuppliersDao getMcSuppliersDao() {
    if (_mCSuppliersDao != null) {
      return _mCSuppliersDao;
    } else {
      synchronized(this) {
        if(_mCSuppliersDao == null) {
          _mCSuppliersDao = new MCSuppliersDao_Impl(this);
        }
        return _mCSuppliersDao;
      }
    }
  }
}
