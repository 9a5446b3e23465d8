package net.symetra.mobile.droid.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter.CryptoStringTypeConverter;
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString;
import net.symetra.mobile.droid.database.typeconverters.JobConverters;
import net.symetra.mobile.droid.datacontracts.receive.Job;
import net.symetra.mobile.droid.model.OtherJob;
import net.symetra.mobile.droid.model.data.components.Identities;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDao_Impl extends JobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Job> __insertionAdapterOfJob;

  private final CryptoStringTypeConverter __cryptoStringTypeConverter = new CryptoStringTypeConverter();

  private final JobConverters __jobConverters = new JobConverters();

  private final EntityDeletionOrUpdateAdapter<Job> __deletionAdapterOfJob;

  private final EntityDeletionOrUpdateAdapter<Job> __updateAdapterOfJob;

  private final EntityDeletionOrUpdateAdapter<Job> __updateAdapterOfJob_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTempState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTempStateByJobId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateIdAndTempState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateIdWithTempState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEncryptedJobInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotesReadCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnSiteFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  public JobDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJob = new EntityInsertionAdapter<Job>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_job` (`id`,`userID`,`shouldFetchJobCard`,`updateOffLineCacheToService`,`excess`,`stateChanged`,`notificationNewApp`,`isPartial`,`notificationNewAppCnt`,`state_ID`,`onSiteNotified`,`stateAtPause`,`DateString`,`AtBeforeAfterType`,`job_information`,`atBeforeAfterTypeID`,`TimeString`,`claim_id`,`creator_id`,`creator`,`date_created`,`skill_id`,`skillName`,`area`,`suburb`,`address`,`serverUpdated`,`appointmentTimestamp`,`appointment`,`appointment_type_Id`,`appointment_type_name`,`team_leader`,`claim_mid`,`Slocation`,`summaryNoteCount`,`modified_date`,`local_file`,`UPDATE_FLAG`,`CLAIM_TYPE_FLAG`,`customer_name`,`instruction`,`phone`,`longitude`,`latitude`,`task`,`SP`,`spId`,`messageID`,`claim`,`task_ids`,`excess_recover`,`excess_instructions`,`tempState`,`totalExcess`,`claim_type_id`,`showConsign`,`history`,`other_jobs`,`onsite`,`assessor`,`token`,`consignmentToken`,`deliveryNotificationTimeInMills`,`applicantID`,`state_change`,`voucherType`,`client`,`client_id`,`source_key`,`serverState`,`serverStateChangeDate`,`readNotesCount`,`subSection`,`identities_quoteNo`,`identities_quoteID`,`identities_salesOrderNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Job entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserID());
        final int _tmp = entity.getShouldFetchJobCard() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getUpdateOffLineCacheToService() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmp_2 = __cryptoStringTypeConverter.encrypt(entity.getExcess());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final int _tmp_3 = entity.getStateChanged() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getNotificationNewApp() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.isPartial);
        statement.bindLong(9, entity.getNotificationNewAppCnt());
        statement.bindLong(10, entity.getState_ID());
        statement.bindLong(11, entity.getOnSiteNotified());
        statement.bindLong(12, entity.getStateAtPause());
        if (entity.getDateString() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDateString());
        }
        if (entity.getAtBeforeAfterType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAtBeforeAfterType());
        }
        final String _tmp_5 = __cryptoStringTypeConverter.encrypt(entity.getJob_information());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        if (entity.getAtBeforeAfterTypeID() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAtBeforeAfterTypeID());
        }
        if (entity.getTimeString() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTimeString());
        }
        statement.bindLong(18, entity.getClaim_id());
        if (entity.getCreator_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCreator_id());
        }
        final String _tmp_6 = __cryptoStringTypeConverter.encrypt(entity.getCreator());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_6);
        }
        if (entity.getDate_created() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDate_created());
        }
        statement.bindLong(22, entity.getSkill_id());
        if (entity.getSkillName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSkillName());
        }
        final String _tmp_7 = __cryptoStringTypeConverter.encrypt(entity.getArea());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        final String _tmp_8 = __cryptoStringTypeConverter.encrypt(entity.getSuburb());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        final String _tmp_9 = __cryptoStringTypeConverter.encrypt(entity.getAddress());
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_9);
        }
        if (entity.getServerUpdated() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getServerUpdated());
        }
        statement.bindLong(28, entity.getAppointmentTimestamp());
        if (entity.getAppointment() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getAppointment());
        }
        statement.bindLong(30, entity.getAppointment_type_Id());
        if (entity.getAppointment_type_name() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAppointment_type_name());
        }
        final String _tmp_10 = __cryptoStringTypeConverter.encrypt(entity.getTeam_leader());
        if (_tmp_10 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_10);
        }
        final String _tmp_11 = __cryptoStringTypeConverter.encrypt(entity.getClaim_mid());
        if (_tmp_11 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_11);
        }
        final String _tmp_12 = __cryptoStringTypeConverter.encrypt(entity.getSlocation());
        if (_tmp_12 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_12);
        }
        statement.bindLong(35, entity.getSummaryNoteCount());
        if (entity.getModified_date() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getModified_date());
        }
        if (entity.getLocal_file() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLocal_file());
        }
        if (entity.getUPDATE_FLAG() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getUPDATE_FLAG());
        }
        if (entity.getCLAIM_TYPE_FLAG() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getCLAIM_TYPE_FLAG());
        }
        final String _tmp_13 = __cryptoStringTypeConverter.encrypt(entity.getCustomer_name());
        if (_tmp_13 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_13);
        }
        final String _tmp_14 = __cryptoStringTypeConverter.encrypt(entity.getInstruction());
        if (_tmp_14 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_14);
        }
        final String _tmp_15 = __cryptoStringTypeConverter.encrypt(entity.getPhone());
        if (_tmp_15 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_15);
        }
        final String _tmp_16 = __cryptoStringTypeConverter.encrypt(entity.getLongitude());
        if (_tmp_16 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_16);
        }
        final String _tmp_17 = __cryptoStringTypeConverter.encrypt(entity.getLatitude());
        if (_tmp_17 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_17);
        }
        final String _tmp_18 = __cryptoStringTypeConverter.encrypt(entity.getTask());
        if (_tmp_18 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_18);
        }
        final String _tmp_19 = __cryptoStringTypeConverter.encrypt(entity.getSP());
        if (_tmp_19 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_19);
        }
        statement.bindLong(47, entity.getSpId());
        statement.bindLong(48, entity.getMessageID());
        final String _tmp_20 = __cryptoStringTypeConverter.encrypt(entity.getClaim());
        if (_tmp_20 == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, _tmp_20);
        }
        if (entity.getTask_ids() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getTask_ids());
        }
        final String _tmp_21 = __cryptoStringTypeConverter.encrypt(entity.getExcess_recover());
        if (_tmp_21 == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmp_21);
        }
        final String _tmp_22 = __cryptoStringTypeConverter.encrypt(entity.getExcess_instructions());
        if (_tmp_22 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_22);
        }
        statement.bindLong(53, entity.getTempState());
        statement.bindDouble(54, entity.getTotalExcess());
        statement.bindLong(55, entity.getClaim_type_id());
        final int _tmp_23 = entity.getShowConsign() ? 1 : 0;
        statement.bindLong(56, _tmp_23);
        final String _tmp_24 = __cryptoStringTypeConverter.encrypt(entity.getHistory());
        if (_tmp_24 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_24);
        }
        final String _tmp_25 = __jobConverters.otherJobListToString(entity.getOther_jobs());
        if (_tmp_25 == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmp_25);
        }
        final Integer _tmp_26 = entity.getOnsite() == null ? null : (entity.getOnsite() ? 1 : 0);
        if (_tmp_26 == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, _tmp_26);
        }
        statement.bindLong(60, entity.getAssessor());
        final String _tmp_27 = __cryptoStringTypeConverter.encrypt(entity.getToken());
        if (_tmp_27 == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmp_27);
        }
        final String _tmp_28 = __cryptoStringTypeConverter.encrypt(entity.getConsignmentToken());
        if (_tmp_28 == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, _tmp_28);
        }
        statement.bindLong(63, entity.getDeliveryNotificationTimeInMills());
        final String _tmp_29 = __cryptoStringTypeConverter.encrypt(entity.getApplicantID());
        if (_tmp_29 == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, _tmp_29);
        }
        if (entity.getState_change() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getState_change());
        }
        if (entity.getVoucherType() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getVoucherType());
        }
        if (entity.getClient() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getClient());
        }
        statement.bindLong(68, entity.getClient_id());
        if (entity.getSource_key() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getSource_key());
        }
        statement.bindLong(70, entity.getServerState());
        if (entity.getServerStateChangeDate() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getServerStateChangeDate());
        }
        statement.bindLong(72, entity.getReadNotesCount());
        if (entity.getSubSection() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getSubSection());
        }
        final Identities _tmpIdentities = entity.getIdentities();
        if (_tmpIdentities != null) {
          if (_tmpIdentities.getQuoteNo() == null) {
            statement.bindNull(74);
          } else {
            statement.bindString(74, _tmpIdentities.getQuoteNo());
          }
          if (_tmpIdentities.getQuoteID() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpIdentities.getQuoteID());
          }
          if (_tmpIdentities.getSalesOrderNumber() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpIdentities.getSalesOrderNumber());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
        }
      }
    };
    this.__deletionAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `table_job` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Job entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `table_job` SET `id` = ?,`userID` = ?,`shouldFetchJobCard` = ?,`updateOffLineCacheToService` = ?,`excess` = ?,`stateChanged` = ?,`notificationNewApp` = ?,`isPartial` = ?,`notificationNewAppCnt` = ?,`state_ID` = ?,`onSiteNotified` = ?,`stateAtPause` = ?,`DateString` = ?,`AtBeforeAfterType` = ?,`job_information` = ?,`atBeforeAfterTypeID` = ?,`TimeString` = ?,`claim_id` = ?,`creator_id` = ?,`creator` = ?,`date_created` = ?,`skill_id` = ?,`skillName` = ?,`area` = ?,`suburb` = ?,`address` = ?,`serverUpdated` = ?,`appointmentTimestamp` = ?,`appointment` = ?,`appointment_type_Id` = ?,`appointment_type_name` = ?,`team_leader` = ?,`claim_mid` = ?,`Slocation` = ?,`summaryNoteCount` = ?,`modified_date` = ?,`local_file` = ?,`UPDATE_FLAG` = ?,`CLAIM_TYPE_FLAG` = ?,`customer_name` = ?,`instruction` = ?,`phone` = ?,`longitude` = ?,`latitude` = ?,`task` = ?,`SP` = ?,`spId` = ?,`messageID` = ?,`claim` = ?,`task_ids` = ?,`excess_recover` = ?,`excess_instructions` = ?,`tempState` = ?,`totalExcess` = ?,`claim_type_id` = ?,`showConsign` = ?,`history` = ?,`other_jobs` = ?,`onsite` = ?,`assessor` = ?,`token` = ?,`consignmentToken` = ?,`deliveryNotificationTimeInMills` = ?,`applicantID` = ?,`state_change` = ?,`voucherType` = ?,`client` = ?,`client_id` = ?,`source_key` = ?,`serverState` = ?,`serverStateChangeDate` = ?,`readNotesCount` = ?,`subSection` = ?,`identities_quoteNo` = ?,`identities_quoteID` = ?,`identities_salesOrderNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Job entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserID());
        final int _tmp = entity.getShouldFetchJobCard() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getUpdateOffLineCacheToService() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmp_2 = __cryptoStringTypeConverter.encrypt(entity.getExcess());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final int _tmp_3 = entity.getStateChanged() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getNotificationNewApp() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.isPartial);
        statement.bindLong(9, entity.getNotificationNewAppCnt());
        statement.bindLong(10, entity.getState_ID());
        statement.bindLong(11, entity.getOnSiteNotified());
        statement.bindLong(12, entity.getStateAtPause());
        if (entity.getDateString() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDateString());
        }
        if (entity.getAtBeforeAfterType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAtBeforeAfterType());
        }
        final String _tmp_5 = __cryptoStringTypeConverter.encrypt(entity.getJob_information());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        if (entity.getAtBeforeAfterTypeID() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAtBeforeAfterTypeID());
        }
        if (entity.getTimeString() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTimeString());
        }
        statement.bindLong(18, entity.getClaim_id());
        if (entity.getCreator_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCreator_id());
        }
        final String _tmp_6 = __cryptoStringTypeConverter.encrypt(entity.getCreator());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_6);
        }
        if (entity.getDate_created() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDate_created());
        }
        statement.bindLong(22, entity.getSkill_id());
        if (entity.getSkillName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSkillName());
        }
        final String _tmp_7 = __cryptoStringTypeConverter.encrypt(entity.getArea());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        final String _tmp_8 = __cryptoStringTypeConverter.encrypt(entity.getSuburb());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        final String _tmp_9 = __cryptoStringTypeConverter.encrypt(entity.getAddress());
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_9);
        }
        if (entity.getServerUpdated() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getServerUpdated());
        }
        statement.bindLong(28, entity.getAppointmentTimestamp());
        if (entity.getAppointment() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getAppointment());
        }
        statement.bindLong(30, entity.getAppointment_type_Id());
        if (entity.getAppointment_type_name() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAppointment_type_name());
        }
        final String _tmp_10 = __cryptoStringTypeConverter.encrypt(entity.getTeam_leader());
        if (_tmp_10 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_10);
        }
        final String _tmp_11 = __cryptoStringTypeConverter.encrypt(entity.getClaim_mid());
        if (_tmp_11 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_11);
        }
        final String _tmp_12 = __cryptoStringTypeConverter.encrypt(entity.getSlocation());
        if (_tmp_12 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_12);
        }
        statement.bindLong(35, entity.getSummaryNoteCount());
        if (entity.getModified_date() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getModified_date());
        }
        if (entity.getLocal_file() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLocal_file());
        }
        if (entity.getUPDATE_FLAG() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getUPDATE_FLAG());
        }
        if (entity.getCLAIM_TYPE_FLAG() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getCLAIM_TYPE_FLAG());
        }
        final String _tmp_13 = __cryptoStringTypeConverter.encrypt(entity.getCustomer_name());
        if (_tmp_13 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_13);
        }
        final String _tmp_14 = __cryptoStringTypeConverter.encrypt(entity.getInstruction());
        if (_tmp_14 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_14);
        }
        final String _tmp_15 = __cryptoStringTypeConverter.encrypt(entity.getPhone());
        if (_tmp_15 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_15);
        }
        final String _tmp_16 = __cryptoStringTypeConverter.encrypt(entity.getLongitude());
        if (_tmp_16 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_16);
        }
        final String _tmp_17 = __cryptoStringTypeConverter.encrypt(entity.getLatitude());
        if (_tmp_17 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_17);
        }
        final String _tmp_18 = __cryptoStringTypeConverter.encrypt(entity.getTask());
        if (_tmp_18 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_18);
        }
        final String _tmp_19 = __cryptoStringTypeConverter.encrypt(entity.getSP());
        if (_tmp_19 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_19);
        }
        statement.bindLong(47, entity.getSpId());
        statement.bindLong(48, entity.getMessageID());
        final String _tmp_20 = __cryptoStringTypeConverter.encrypt(entity.getClaim());
        if (_tmp_20 == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, _tmp_20);
        }
        if (entity.getTask_ids() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getTask_ids());
        }
        final String _tmp_21 = __cryptoStringTypeConverter.encrypt(entity.getExcess_recover());
        if (_tmp_21 == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmp_21);
        }
        final String _tmp_22 = __cryptoStringTypeConverter.encrypt(entity.getExcess_instructions());
        if (_tmp_22 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_22);
        }
        statement.bindLong(53, entity.getTempState());
        statement.bindDouble(54, entity.getTotalExcess());
        statement.bindLong(55, entity.getClaim_type_id());
        final int _tmp_23 = entity.getShowConsign() ? 1 : 0;
        statement.bindLong(56, _tmp_23);
        final String _tmp_24 = __cryptoStringTypeConverter.encrypt(entity.getHistory());
        if (_tmp_24 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_24);
        }
        final String _tmp_25 = __jobConverters.otherJobListToString(entity.getOther_jobs());
        if (_tmp_25 == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmp_25);
        }
        final Integer _tmp_26 = entity.getOnsite() == null ? null : (entity.getOnsite() ? 1 : 0);
        if (_tmp_26 == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, _tmp_26);
        }
        statement.bindLong(60, entity.getAssessor());
        final String _tmp_27 = __cryptoStringTypeConverter.encrypt(entity.getToken());
        if (_tmp_27 == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmp_27);
        }
        final String _tmp_28 = __cryptoStringTypeConverter.encrypt(entity.getConsignmentToken());
        if (_tmp_28 == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, _tmp_28);
        }
        statement.bindLong(63, entity.getDeliveryNotificationTimeInMills());
        final String _tmp_29 = __cryptoStringTypeConverter.encrypt(entity.getApplicantID());
        if (_tmp_29 == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, _tmp_29);
        }
        if (entity.getState_change() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getState_change());
        }
        if (entity.getVoucherType() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getVoucherType());
        }
        if (entity.getClient() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getClient());
        }
        statement.bindLong(68, entity.getClient_id());
        if (entity.getSource_key() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getSource_key());
        }
        statement.bindLong(70, entity.getServerState());
        if (entity.getServerStateChangeDate() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getServerStateChangeDate());
        }
        statement.bindLong(72, entity.getReadNotesCount());
        if (entity.getSubSection() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getSubSection());
        }
        final Identities _tmpIdentities = entity.getIdentities();
        if (_tmpIdentities != null) {
          if (_tmpIdentities.getQuoteNo() == null) {
            statement.bindNull(74);
          } else {
            statement.bindString(74, _tmpIdentities.getQuoteNo());
          }
          if (_tmpIdentities.getQuoteID() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpIdentities.getQuoteID());
          }
          if (_tmpIdentities.getSalesOrderNumber() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpIdentities.getSalesOrderNumber());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
        }
        statement.bindLong(77, entity.getId());
      }
    };
    this.__updateAdapterOfJob_1 = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `table_job` SET `id` = ?,`userID` = ?,`shouldFetchJobCard` = ?,`updateOffLineCacheToService` = ?,`excess` = ?,`stateChanged` = ?,`notificationNewApp` = ?,`isPartial` = ?,`notificationNewAppCnt` = ?,`state_ID` = ?,`onSiteNotified` = ?,`stateAtPause` = ?,`DateString` = ?,`AtBeforeAfterType` = ?,`job_information` = ?,`atBeforeAfterTypeID` = ?,`TimeString` = ?,`claim_id` = ?,`creator_id` = ?,`creator` = ?,`date_created` = ?,`skill_id` = ?,`skillName` = ?,`area` = ?,`suburb` = ?,`address` = ?,`serverUpdated` = ?,`appointmentTimestamp` = ?,`appointment` = ?,`appointment_type_Id` = ?,`appointment_type_name` = ?,`team_leader` = ?,`claim_mid` = ?,`Slocation` = ?,`summaryNoteCount` = ?,`modified_date` = ?,`local_file` = ?,`UPDATE_FLAG` = ?,`CLAIM_TYPE_FLAG` = ?,`customer_name` = ?,`instruction` = ?,`phone` = ?,`longitude` = ?,`latitude` = ?,`task` = ?,`SP` = ?,`spId` = ?,`messageID` = ?,`claim` = ?,`task_ids` = ?,`excess_recover` = ?,`excess_instructions` = ?,`tempState` = ?,`totalExcess` = ?,`claim_type_id` = ?,`showConsign` = ?,`history` = ?,`other_jobs` = ?,`onsite` = ?,`assessor` = ?,`token` = ?,`consignmentToken` = ?,`deliveryNotificationTimeInMills` = ?,`applicantID` = ?,`state_change` = ?,`voucherType` = ?,`client` = ?,`client_id` = ?,`source_key` = ?,`serverState` = ?,`serverStateChangeDate` = ?,`readNotesCount` = ?,`subSection` = ?,`identities_quoteNo` = ?,`identities_quoteID` = ?,`identities_salesOrderNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Job entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserID());
        final int _tmp = entity.getShouldFetchJobCard() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getUpdateOffLineCacheToService() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final String _tmp_2 = __cryptoStringTypeConverter.encrypt(entity.getExcess());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final int _tmp_3 = entity.getStateChanged() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getNotificationNewApp() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        statement.bindLong(8, entity.isPartial);
        statement.bindLong(9, entity.getNotificationNewAppCnt());
        statement.bindLong(10, entity.getState_ID());
        statement.bindLong(11, entity.getOnSiteNotified());
        statement.bindLong(12, entity.getStateAtPause());
        if (entity.getDateString() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDateString());
        }
        if (entity.getAtBeforeAfterType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAtBeforeAfterType());
        }
        final String _tmp_5 = __cryptoStringTypeConverter.encrypt(entity.getJob_information());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        if (entity.getAtBeforeAfterTypeID() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAtBeforeAfterTypeID());
        }
        if (entity.getTimeString() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTimeString());
        }
        statement.bindLong(18, entity.getClaim_id());
        if (entity.getCreator_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCreator_id());
        }
        final String _tmp_6 = __cryptoStringTypeConverter.encrypt(entity.getCreator());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_6);
        }
        if (entity.getDate_created() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDate_created());
        }
        statement.bindLong(22, entity.getSkill_id());
        if (entity.getSkillName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSkillName());
        }
        final String _tmp_7 = __cryptoStringTypeConverter.encrypt(entity.getArea());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        final String _tmp_8 = __cryptoStringTypeConverter.encrypt(entity.getSuburb());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        final String _tmp_9 = __cryptoStringTypeConverter.encrypt(entity.getAddress());
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_9);
        }
        if (entity.getServerUpdated() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getServerUpdated());
        }
        statement.bindLong(28, entity.getAppointmentTimestamp());
        if (entity.getAppointment() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getAppointment());
        }
        statement.bindLong(30, entity.getAppointment_type_Id());
        if (entity.getAppointment_type_name() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAppointment_type_name());
        }
        final String _tmp_10 = __cryptoStringTypeConverter.encrypt(entity.getTeam_leader());
        if (_tmp_10 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_10);
        }
        final String _tmp_11 = __cryptoStringTypeConverter.encrypt(entity.getClaim_mid());
        if (_tmp_11 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_11);
        }
        final String _tmp_12 = __cryptoStringTypeConverter.encrypt(entity.getSlocation());
        if (_tmp_12 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_12);
        }
        statement.bindLong(35, entity.getSummaryNoteCount());
        if (entity.getModified_date() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getModified_date());
        }
        if (entity.getLocal_file() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLocal_file());
        }
        if (entity.getUPDATE_FLAG() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getUPDATE_FLAG());
        }
        if (entity.getCLAIM_TYPE_FLAG() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getCLAIM_TYPE_FLAG());
        }
        final String _tmp_13 = __cryptoStringTypeConverter.encrypt(entity.getCustomer_name());
        if (_tmp_13 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_13);
        }
        final String _tmp_14 = __cryptoStringTypeConverter.encrypt(entity.getInstruction());
        if (_tmp_14 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_14);
        }
        final String _tmp_15 = __cryptoStringTypeConverter.encrypt(entity.getPhone());
        if (_tmp_15 == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, _tmp_15);
        }
        final String _tmp_16 = __cryptoStringTypeConverter.encrypt(entity.getLongitude());
        if (_tmp_16 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_16);
        }
        final String _tmp_17 = __cryptoStringTypeConverter.encrypt(entity.getLatitude());
        if (_tmp_17 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_17);
        }
        final String _tmp_18 = __cryptoStringTypeConverter.encrypt(entity.getTask());
        if (_tmp_18 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_18);
        }
        final String _tmp_19 = __cryptoStringTypeConverter.encrypt(entity.getSP());
        if (_tmp_19 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_19);
        }
        statement.bindLong(47, entity.getSpId());
        statement.bindLong(48, entity.getMessageID());
        final String _tmp_20 = __cryptoStringTypeConverter.encrypt(entity.getClaim());
        if (_tmp_20 == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, _tmp_20);
        }
        if (entity.getTask_ids() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getTask_ids());
        }
        final String _tmp_21 = __cryptoStringTypeConverter.encrypt(entity.getExcess_recover());
        if (_tmp_21 == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, _tmp_21);
        }
        final String _tmp_22 = __cryptoStringTypeConverter.encrypt(entity.getExcess_instructions());
        if (_tmp_22 == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, _tmp_22);
        }
        statement.bindLong(53, entity.getTempState());
        statement.bindDouble(54, entity.getTotalExcess());
        statement.bindLong(55, entity.getClaim_type_id());
        final int _tmp_23 = entity.getShowConsign() ? 1 : 0;
        statement.bindLong(56, _tmp_23);
        final String _tmp_24 = __cryptoStringTypeConverter.encrypt(entity.getHistory());
        if (_tmp_24 == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmp_24);
        }
        final String _tmp_25 = __jobConverters.otherJobListToString(entity.getOther_jobs());
        if (_tmp_25 == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmp_25);
        }
        final Integer _tmp_26 = entity.getOnsite() == null ? null : (entity.getOnsite() ? 1 : 0);
        if (_tmp_26 == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, _tmp_26);
        }
        statement.bindLong(60, entity.getAssessor());
        final String _tmp_27 = __cryptoStringTypeConverter.encrypt(entity.getToken());
        if (_tmp_27 == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmp_27);
        }
        final String _tmp_28 = __cryptoStringTypeConverter.encrypt(entity.getConsignmentToken());
        if (_tmp_28 == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, _tmp_28);
        }
        statement.bindLong(63, entity.getDeliveryNotificationTimeInMills());
        final String _tmp_29 = __cryptoStringTypeConverter.encrypt(entity.getApplicantID());
        if (_tmp_29 == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, _tmp_29);
        }
        if (entity.getState_change() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getState_change());
        }
        if (entity.getVoucherType() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getVoucherType());
        }
        if (entity.getClient() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getClient());
        }
        statement.bindLong(68, entity.getClient_id());
        if (entity.getSource_key() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getSource_key());
        }
        statement.bindLong(70, entity.getServerState());
        if (entity.getServerStateChangeDate() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getServerStateChangeDate());
        }
        statement.bindLong(72, entity.getReadNotesCount());
        if (entity.getSubSection() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getSubSection());
        }
        final Identities _tmpIdentities = entity.getIdentities();
        if (_tmpIdentities != null) {
          if (_tmpIdentities.getQuoteNo() == null) {
            statement.bindNull(74);
          } else {
            statement.bindString(74, _tmpIdentities.getQuoteNo());
          }
          if (_tmpIdentities.getQuoteID() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpIdentities.getQuoteID());
          }
          if (_tmpIdentities.getSalesOrderNumber() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpIdentities.getSalesOrderNumber());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
        }
        statement.bindLong(77, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateTempState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_job set tempState = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempStateByJobId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_job set tempState = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_job set state_id = ?, stateChanged = ?, updateOffLineCacheToService = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateIdAndTempState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_job set state_id = ?, tempState = ?, stateChanged = ?, updateOffLineCacheToService = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateIdWithTempState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_job set tempState = ?, state_id = ?, stateChanged = ?, updateOffLineCacheToService = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEncryptedJobInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_job set job_information = ?, updateOffLineCacheToService = ? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotesReadCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_job set readNotesCount = ?  where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnSiteFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update table_job set onsite = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from table_job";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from table_job where userID !=?";
        return _query;
      }
    };
  }

  @Override
  protected long[] _insert(final Job[] items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfJob.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<Long> _insert(final List<Job> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfJob.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long _insert(final Job item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfJob.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<? extends Job> items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfJob.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Job[] items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfJob.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Job item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfJob.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final List<? extends Job> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfJob.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Job[] items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfJob.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Job item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfJob_1.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  protected void updateTempState(final long id, final int newTempState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newTempState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTempState.release(_stmt);
    }
  }

  @Override
  public Object updateTempStateByJobId(final long jobId, final int newTempState,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempStateByJobId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newTempState);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, jobId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTempStateByJobId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateStateId(final long id, final int newStateId, final boolean stateChanged,
      final boolean updateOffLineCacheToService) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newStateId);
    _argIndex = 2;
    final int _tmp = stateChanged ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = updateOffLineCacheToService ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStateId.release(_stmt);
    }
  }

  @Override
  protected Object updateStateIdAndTempState(final long id, final int newStateId,
      final int newTempState, final boolean stateChanged, final boolean updateOffLineCacheToService,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateIdAndTempState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newStateId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newTempState);
        _argIndex = 3;
        final int _tmp = stateChanged ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = updateOffLineCacheToService ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStateIdAndTempState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateState(final long id, final int newStateId, final boolean stateChanged,
      final boolean updateOffLineCacheToService, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newStateId);
        _argIndex = 2;
        final int _tmp = stateChanged ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1 = updateOffLineCacheToService ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStateId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStateIdWithTempState(final long id, final int newStateId,
      final int newTempState, final boolean stateChanged, final boolean updateOffLineCacheToService,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateIdWithTempState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newTempState);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newStateId);
        _argIndex = 3;
        final int _tmp = stateChanged ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = updateOffLineCacheToService ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStateIdWithTempState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  protected void updateEncryptedJobInfo(final long id, final String jobInfo,
      final boolean updateOffLineCacheToService) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEncryptedJobInfo.acquire();
    int _argIndex = 1;
    if (jobInfo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jobInfo);
    }
    _argIndex = 2;
    final int _tmp = updateOffLineCacheToService ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEncryptedJobInfo.release(_stmt);
    }
  }

  @Override
  public void updateNotesReadCount(final long id, final int readNotesCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotesReadCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readNotesCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNotesReadCount.release(_stmt);
    }
  }

  @Override
  public void updateOnSiteFlag(final long jobId, final boolean onSite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnSiteFlag.acquire();
    int _argIndex = 1;
    final int _tmp = onSite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, jobId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOnSiteFlag.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllForUser(final int userID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  @Override
  public Object getEncryptedJobInfo(final long id, final Continuation<? super String> $completion) {
    final String _sql = "select job_information from table_job where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findJobById(final long id, final Continuation<? super Job> $completion) {
    final String _sql = "select * from table_job where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Job>() {
      @Override
      @Nullable
      public Job call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
          final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
          final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
          final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
          final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
          final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
          final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
          final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
          final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
          final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
          final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
          final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
          final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
          final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
          final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
          final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
          final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
          final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
          final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
          final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
          final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
          final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
          final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
          final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
          final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
          final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
          final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
          final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
          final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
          final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
          final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
          final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
          final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
          final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
          final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
          final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
          final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
          final Job _result;
          if (_cursor.moveToFirst()) {
            final Identities _tmpIdentities;
            if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
              final String _tmpQuoteNo;
              if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
                _tmpQuoteNo = null;
              } else {
                _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
              }
              final String _tmpQuoteID;
              if (_cursor.isNull(_cursorIndexOfQuoteID)) {
                _tmpQuoteID = null;
              } else {
                _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
              }
              final String _tmpSalesOrderNumber;
              if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
                _tmpSalesOrderNumber = null;
              } else {
                _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
              }
              _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
            } else {
              _tmpIdentities = null;
            }
            _result = new Job();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _result.setUserID(_tmpUserID);
            final boolean _tmpShouldFetchJobCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
            _tmpShouldFetchJobCard = _tmp != 0;
            _result.setShouldFetchJobCard(_tmpShouldFetchJobCard);
            final boolean _tmpUpdateOffLineCacheToService;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
            _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
            _result.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
            final CryptoString _tmpExcess;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
            }
            _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
            _result.setExcess(_tmpExcess);
            final boolean _tmpStateChanged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
            _tmpStateChanged = _tmp_3 != 0;
            _result.setStateChanged(_tmpStateChanged);
            final boolean _tmpNotificationNewApp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
            _tmpNotificationNewApp = _tmp_4 != 0;
            _result.setNotificationNewApp(_tmpNotificationNewApp);
            _result.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
            final int _tmpNotificationNewAppCnt;
            _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
            _result.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
            final int _tmpState_ID;
            _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
            _result.setState_ID(_tmpState_ID);
            final long _tmpOnSiteNotified;
            _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
            _result.setOnSiteNotified(_tmpOnSiteNotified);
            final int _tmpStateAtPause;
            _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
            _result.setStateAtPause(_tmpStateAtPause);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _result.setDateString(_tmpDateString);
            final String _tmpAtBeforeAfterType;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
              _tmpAtBeforeAfterType = null;
            } else {
              _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
            }
            _result.setAtBeforeAfterType(_tmpAtBeforeAfterType);
            final CryptoString _tmpJob_information;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobInformation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
            }
            _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
            _result.setJob_information(_tmpJob_information);
            final String _tmpAtBeforeAfterTypeID;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
              _tmpAtBeforeAfterTypeID = null;
            } else {
              _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
            }
            _result.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            _result.setTimeString(_tmpTimeString);
            final long _tmpClaim_id;
            _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
            _result.setClaim_id(_tmpClaim_id);
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _result.setCreator_id(_tmpCreator_id);
            final CryptoString _tmpCreator;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
            _result.setCreator(_tmpCreator);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _result.setDate_created(_tmpDate_created);
            final int _tmpSkill_id;
            _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
            _result.setSkill_id(_tmpSkill_id);
            final String _tmpSkillName;
            if (_cursor.isNull(_cursorIndexOfSkillName)) {
              _tmpSkillName = null;
            } else {
              _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            }
            _result.setSkillName(_tmpSkillName);
            final CryptoString _tmpArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfArea);
            }
            _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
            _result.setArea(_tmpArea);
            final CryptoString _tmpSuburb;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
            }
            _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
            _result.setSuburb(_tmpSuburb);
            final CryptoString _tmpAddress;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
            _result.setAddress(_tmpAddress);
            final String _tmpServerUpdated;
            if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
              _tmpServerUpdated = null;
            } else {
              _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
            }
            _result.setServerUpdated(_tmpServerUpdated);
            final long _tmpAppointmentTimestamp;
            _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
            _result.setAppointmentTimestamp(_tmpAppointmentTimestamp);
            final String _tmpAppointment;
            if (_cursor.isNull(_cursorIndexOfAppointment)) {
              _tmpAppointment = null;
            } else {
              _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
            }
            _result.setAppointment(_tmpAppointment);
            final int _tmpAppointment_type_Id;
            _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
            _result.setAppointment_type_Id(_tmpAppointment_type_Id);
            final String _tmpAppointment_type_name;
            if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
              _tmpAppointment_type_name = null;
            } else {
              _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
            }
            _result.setAppointment_type_name(_tmpAppointment_type_name);
            final CryptoString _tmpTeam_leader;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
            }
            _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
            _result.setTeam_leader(_tmpTeam_leader);
            final CryptoString _tmpClaim_mid;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfClaimMid)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
            }
            _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
            _result.setClaim_mid(_tmpClaim_mid);
            final CryptoString _tmpSlocation;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSlocation)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
            }
            _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
            _result.setSlocation(_tmpSlocation);
            final int _tmpSummaryNoteCount;
            _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
            _result.setSummaryNoteCount(_tmpSummaryNoteCount);
            final String _tmpModified_date;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModified_date = null;
            } else {
              _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            _result.setModified_date(_tmpModified_date);
            final String _tmpLocal_file;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocal_file = null;
            } else {
              _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _result.setLocal_file(_tmpLocal_file);
            final String _tmpUPDATE_FLAG;
            if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
              _tmpUPDATE_FLAG = null;
            } else {
              _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
            }
            _result.setUPDATE_FLAG(_tmpUPDATE_FLAG);
            final String _tmpCLAIM_TYPE_FLAG;
            if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
              _tmpCLAIM_TYPE_FLAG = null;
            } else {
              _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
            }
            _result.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
            final CryptoString _tmpCustomer_name;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
            _result.setCustomer_name(_tmpCustomer_name);
            final CryptoString _tmpInstruction;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
            }
            _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
            _result.setInstruction(_tmpInstruction);
            final CryptoString _tmpPhone;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
            _result.setPhone(_tmpPhone);
            final CryptoString _tmpLongitude;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
            }
            _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
            _result.setLongitude(_tmpLongitude);
            final CryptoString _tmpLatitude;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
            }
            _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
            _result.setLatitude(_tmpLatitude);
            final CryptoString _tmpTask;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
            _result.setTask(_tmpTask);
            final CryptoString _tmpSP;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSP);
            }
            _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
            _result.setSP(_tmpSP);
            final long _tmpSpId;
            _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
            _result.setSpId(_tmpSpId);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _result.setMessageID(_tmpMessageID);
            final CryptoString _tmpClaim;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
            }
            _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
            _result.setClaim(_tmpClaim);
            final String _tmpTask_ids;
            if (_cursor.isNull(_cursorIndexOfTaskIds)) {
              _tmpTask_ids = null;
            } else {
              _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
            }
            _result.setTask_ids(_tmpTask_ids);
            final CryptoString _tmpExcess_recover;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
            }
            _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
            _result.setExcess_recover(_tmpExcess_recover);
            final CryptoString _tmpExcess_instructions;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
            }
            _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
            _result.setExcess_instructions(_tmpExcess_instructions);
            final int _tmpTempState;
            _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
            _result.setTempState(_tmpTempState);
            final double _tmpTotalExcess;
            _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
            _result.setTotalExcess(_tmpTotalExcess);
            final long _tmpClaim_type_id;
            _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
            _result.setClaim_type_id(_tmpClaim_type_id);
            final boolean _tmpShowConsign;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
            _tmpShowConsign = _tmp_23 != 0;
            _result.setShowConsign(_tmpShowConsign);
            final CryptoString _tmpHistory;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
            _result.setHistory(_tmpHistory);
            final List<OtherJob> _tmpOther_jobs;
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
            }
            _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
            _result.setOther_jobs(_tmpOther_jobs);
            final Boolean _tmpOnsite;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOnsite)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
            }
            _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
            _result.setOnsite(_tmpOnsite);
            final long _tmpAssessor;
            _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
            _result.setAssessor(_tmpAssessor);
            final CryptoString _tmpToken;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
            _result.setToken(_tmpToken);
            final CryptoString _tmpConsignmentToken;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
            }
            _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
            _result.setConsignmentToken(_tmpConsignmentToken);
            final long _tmpDeliveryNotificationTimeInMills;
            _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
            _result.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
            final CryptoString _tmpApplicantID;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfApplicantID)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
            }
            _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
            _result.setApplicantID(_tmpApplicantID);
            final String _tmpState_change;
            if (_cursor.isNull(_cursorIndexOfStateChange)) {
              _tmpState_change = null;
            } else {
              _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
            }
            _result.setState_change(_tmpState_change);
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            _result.setVoucherType(_tmpVoucherType);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _result.setClient(_tmpClient);
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            _result.setClient_id(_tmpClient_id);
            final String _tmpSource_key;
            if (_cursor.isNull(_cursorIndexOfSourceKey)) {
              _tmpSource_key = null;
            } else {
              _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
            }
            _result.setSource_key(_tmpSource_key);
            final int _tmpServerState;
            _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
            _result.setServerState(_tmpServerState);
            final String _tmpServerStateChangeDate;
            if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
              _tmpServerStateChangeDate = null;
            } else {
              _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
            }
            _result.setServerStateChangeDate(_tmpServerStateChangeDate);
            final int _tmpReadNotesCount;
            _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
            _result.setReadNotesCount(_tmpReadNotesCount);
            final String _tmpSubSection;
            if (_cursor.isNull(_cursorIndexOfSubSection)) {
              _tmpSubSection = null;
            } else {
              _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
            }
            _result.setSubSection(_tmpSubSection);
            _result.setIdentities(_tmpIdentities);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<Job> getJobsForUser(final int userID) {
    final String _sql = "SELECT * from table_job where userID = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
      final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
      final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
      final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
      final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
      final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
      final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
      final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
      final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
      final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
      final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
      final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
      final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
      final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
      final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
      final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
      final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
      final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
      final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
      final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
      final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
      final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
      final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
      final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
      final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
      final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
      final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
      final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
      final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
      final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
      final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
      final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
      final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
      final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
      final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
      final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
      final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
      final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
      final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
      final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Job _item;
        final Identities _tmpIdentities;
        if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
          final String _tmpQuoteNo;
          if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
            _tmpQuoteNo = null;
          } else {
            _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
          }
          final String _tmpQuoteID;
          if (_cursor.isNull(_cursorIndexOfQuoteID)) {
            _tmpQuoteID = null;
          } else {
            _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
          }
          final String _tmpSalesOrderNumber;
          if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
            _tmpSalesOrderNumber = null;
          } else {
            _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
          }
          _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
        } else {
          _tmpIdentities = null;
        }
        _item = new Job();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final boolean _tmpShouldFetchJobCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
        _tmpShouldFetchJobCard = _tmp != 0;
        _item.setShouldFetchJobCard(_tmpShouldFetchJobCard);
        final boolean _tmpUpdateOffLineCacheToService;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
        _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
        _item.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
        final CryptoString _tmpExcess;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExcess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
        }
        _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _item.setExcess(_tmpExcess);
        final boolean _tmpStateChanged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
        _tmpStateChanged = _tmp_3 != 0;
        _item.setStateChanged(_tmpStateChanged);
        final boolean _tmpNotificationNewApp;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
        _tmpNotificationNewApp = _tmp_4 != 0;
        _item.setNotificationNewApp(_tmpNotificationNewApp);
        _item.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
        final int _tmpNotificationNewAppCnt;
        _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
        _item.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
        final int _tmpState_ID;
        _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
        _item.setState_ID(_tmpState_ID);
        final long _tmpOnSiteNotified;
        _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
        _item.setOnSiteNotified(_tmpOnSiteNotified);
        final int _tmpStateAtPause;
        _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
        _item.setStateAtPause(_tmpStateAtPause);
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _item.setDateString(_tmpDateString);
        final String _tmpAtBeforeAfterType;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
          _tmpAtBeforeAfterType = null;
        } else {
          _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
        }
        _item.setAtBeforeAfterType(_tmpAtBeforeAfterType);
        final CryptoString _tmpJob_information;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobInformation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
        }
        _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item.setJob_information(_tmpJob_information);
        final String _tmpAtBeforeAfterTypeID;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
          _tmpAtBeforeAfterTypeID = null;
        } else {
          _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
        }
        _item.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
        final String _tmpTimeString;
        if (_cursor.isNull(_cursorIndexOfTimeString)) {
          _tmpTimeString = null;
        } else {
          _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
        }
        _item.setTimeString(_tmpTimeString);
        final long _tmpClaim_id;
        _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
        _item.setClaim_id(_tmpClaim_id);
        final String _tmpCreator_id;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreator_id = null;
        } else {
          _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _item.setCreator_id(_tmpCreator_id);
        final CryptoString _tmpCreator;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
        }
        _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item.setCreator(_tmpCreator);
        final String _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item.setDate_created(_tmpDate_created);
        final int _tmpSkill_id;
        _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
        _item.setSkill_id(_tmpSkill_id);
        final String _tmpSkillName;
        if (_cursor.isNull(_cursorIndexOfSkillName)) {
          _tmpSkillName = null;
        } else {
          _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
        }
        _item.setSkillName(_tmpSkillName);
        final CryptoString _tmpArea;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfArea);
        }
        _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
        _item.setArea(_tmpArea);
        final CryptoString _tmpSuburb;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
        }
        _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
        _item.setSuburb(_tmpSuburb);
        final CryptoString _tmpAddress;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
        _item.setAddress(_tmpAddress);
        final String _tmpServerUpdated;
        if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
          _tmpServerUpdated = null;
        } else {
          _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
        }
        _item.setServerUpdated(_tmpServerUpdated);
        final long _tmpAppointmentTimestamp;
        _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
        _item.setAppointmentTimestamp(_tmpAppointmentTimestamp);
        final String _tmpAppointment;
        if (_cursor.isNull(_cursorIndexOfAppointment)) {
          _tmpAppointment = null;
        } else {
          _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
        }
        _item.setAppointment(_tmpAppointment);
        final int _tmpAppointment_type_Id;
        _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
        _item.setAppointment_type_Id(_tmpAppointment_type_Id);
        final String _tmpAppointment_type_name;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
          _tmpAppointment_type_name = null;
        } else {
          _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
        }
        _item.setAppointment_type_name(_tmpAppointment_type_name);
        final CryptoString _tmpTeam_leader;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
        }
        _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
        _item.setTeam_leader(_tmpTeam_leader);
        final CryptoString _tmpClaim_mid;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfClaimMid)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
        }
        _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
        _item.setClaim_mid(_tmpClaim_mid);
        final CryptoString _tmpSlocation;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSlocation)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
        }
        _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
        _item.setSlocation(_tmpSlocation);
        final int _tmpSummaryNoteCount;
        _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
        _item.setSummaryNoteCount(_tmpSummaryNoteCount);
        final String _tmpModified_date;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModified_date = null;
        } else {
          _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item.setModified_date(_tmpModified_date);
        final String _tmpLocal_file;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocal_file = null;
        } else {
          _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item.setLocal_file(_tmpLocal_file);
        final String _tmpUPDATE_FLAG;
        if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
          _tmpUPDATE_FLAG = null;
        } else {
          _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
        }
        _item.setUPDATE_FLAG(_tmpUPDATE_FLAG);
        final String _tmpCLAIM_TYPE_FLAG;
        if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
          _tmpCLAIM_TYPE_FLAG = null;
        } else {
          _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
        }
        _item.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
        final CryptoString _tmpCustomer_name;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
        _item.setCustomer_name(_tmpCustomer_name);
        final CryptoString _tmpInstruction;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
        }
        _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
        _item.setInstruction(_tmpInstruction);
        final CryptoString _tmpPhone;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
        }
        _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
        _item.setPhone(_tmpPhone);
        final CryptoString _tmpLongitude;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
        }
        _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
        _item.setLongitude(_tmpLongitude);
        final CryptoString _tmpLatitude;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
        }
        _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
        _item.setLatitude(_tmpLatitude);
        final CryptoString _tmpTask;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTask);
        }
        _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
        _item.setTask(_tmpTask);
        final CryptoString _tmpSP;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSP)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSP);
        }
        _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
        _item.setSP(_tmpSP);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _item.setSpId(_tmpSpId);
        final long _tmpMessageID;
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _item.setMessageID(_tmpMessageID);
        final CryptoString _tmpClaim;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfClaim)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
        }
        _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
        _item.setClaim(_tmpClaim);
        final String _tmpTask_ids;
        if (_cursor.isNull(_cursorIndexOfTaskIds)) {
          _tmpTask_ids = null;
        } else {
          _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
        }
        _item.setTask_ids(_tmpTask_ids);
        final CryptoString _tmpExcess_recover;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
        }
        _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
        _item.setExcess_recover(_tmpExcess_recover);
        final CryptoString _tmpExcess_instructions;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
        }
        _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
        _item.setExcess_instructions(_tmpExcess_instructions);
        final int _tmpTempState;
        _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
        _item.setTempState(_tmpTempState);
        final double _tmpTotalExcess;
        _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
        _item.setTotalExcess(_tmpTotalExcess);
        final long _tmpClaim_type_id;
        _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
        _item.setClaim_type_id(_tmpClaim_type_id);
        final boolean _tmpShowConsign;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
        _tmpShowConsign = _tmp_23 != 0;
        _item.setShowConsign(_tmpShowConsign);
        final CryptoString _tmpHistory;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
        }
        _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
        _item.setHistory(_tmpHistory);
        final List<OtherJob> _tmpOther_jobs;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
        }
        _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
        _item.setOther_jobs(_tmpOther_jobs);
        final Boolean _tmpOnsite;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOnsite)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
        }
        _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
        _item.setOnsite(_tmpOnsite);
        final long _tmpAssessor;
        _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
        _item.setAssessor(_tmpAssessor);
        final CryptoString _tmpToken;
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfToken);
        }
        _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
        _item.setToken(_tmpToken);
        final CryptoString _tmpConsignmentToken;
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
        }
        _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
        _item.setConsignmentToken(_tmpConsignmentToken);
        final long _tmpDeliveryNotificationTimeInMills;
        _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
        _item.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
        final CryptoString _tmpApplicantID;
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfApplicantID)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
        }
        _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
        _item.setApplicantID(_tmpApplicantID);
        final String _tmpState_change;
        if (_cursor.isNull(_cursorIndexOfStateChange)) {
          _tmpState_change = null;
        } else {
          _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
        }
        _item.setState_change(_tmpState_change);
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        _item.setVoucherType(_tmpVoucherType);
        final String _tmpClient;
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getString(_cursorIndexOfClient);
        }
        _item.setClient(_tmpClient);
        final int _tmpClient_id;
        _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
        _item.setClient_id(_tmpClient_id);
        final String _tmpSource_key;
        if (_cursor.isNull(_cursorIndexOfSourceKey)) {
          _tmpSource_key = null;
        } else {
          _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
        }
        _item.setSource_key(_tmpSource_key);
        final int _tmpServerState;
        _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
        _item.setServerState(_tmpServerState);
        final String _tmpServerStateChangeDate;
        if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
          _tmpServerStateChangeDate = null;
        } else {
          _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
        }
        _item.setServerStateChangeDate(_tmpServerStateChangeDate);
        final int _tmpReadNotesCount;
        _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
        _item.setReadNotesCount(_tmpReadNotesCount);
        final String _tmpSubSection;
        if (_cursor.isNull(_cursorIndexOfSubSection)) {
          _tmpSubSection = null;
        } else {
          _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
        }
        _item.setSubSection(_tmpSubSection);
        _item.setIdentities(_tmpIdentities);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getJobIds() {
    final String _sql = "SELECT id from table_job";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getTotalNotesCountForUser(final int userID,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT ifnull(sum(summaryNoteCount), 0) from table_job where userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTotalLocalNotesCountForUser(final int userID,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(1) from table_note where job_id in (SELECT id from table_job where userID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJobIdsThatNeedToLoadSummary(final int userID,
      final Continuation<? super List<Long>> $completion) {
    final String _sql = "SELECT id from table_job where userID = ? and summaryNoteCount > (SELECT count(1) from table_note where table_note.job_id = table_job.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
  @Override
  public Flow<List<Job>> findJobForUserAsFlow(final int userID) {
    final String _sql = "SELECT * from table_job where userID = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<List<Job>>() {
      @Override
      @Nullable
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
          final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
          final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
          final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
          final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
          final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
          final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
          final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
          final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
          final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
          final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
          final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
          final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
          final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
          final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
          final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
          final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
          final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
          final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
          final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
          final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
          final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
          final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
          final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
          final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
          final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
          final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
          final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
          final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
          final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
          final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
          final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
          final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
          final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
          final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
          final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
          final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Job _item;
            final Identities _tmpIdentities;
            if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
              final String _tmpQuoteNo;
              if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
                _tmpQuoteNo = null;
              } else {
                _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
              }
              final String _tmpQuoteID;
              if (_cursor.isNull(_cursorIndexOfQuoteID)) {
                _tmpQuoteID = null;
              } else {
                _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
              }
              final String _tmpSalesOrderNumber;
              if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
                _tmpSalesOrderNumber = null;
              } else {
                _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
              }
              _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
            } else {
              _tmpIdentities = null;
            }
            _item = new Job();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final boolean _tmpShouldFetchJobCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
            _tmpShouldFetchJobCard = _tmp != 0;
            _item.setShouldFetchJobCard(_tmpShouldFetchJobCard);
            final boolean _tmpUpdateOffLineCacheToService;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
            _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
            _item.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
            final CryptoString _tmpExcess;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
            }
            _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
            _item.setExcess(_tmpExcess);
            final boolean _tmpStateChanged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
            _tmpStateChanged = _tmp_3 != 0;
            _item.setStateChanged(_tmpStateChanged);
            final boolean _tmpNotificationNewApp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
            _tmpNotificationNewApp = _tmp_4 != 0;
            _item.setNotificationNewApp(_tmpNotificationNewApp);
            _item.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
            final int _tmpNotificationNewAppCnt;
            _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
            _item.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
            final int _tmpState_ID;
            _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
            _item.setState_ID(_tmpState_ID);
            final long _tmpOnSiteNotified;
            _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
            _item.setOnSiteNotified(_tmpOnSiteNotified);
            final int _tmpStateAtPause;
            _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
            _item.setStateAtPause(_tmpStateAtPause);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item.setDateString(_tmpDateString);
            final String _tmpAtBeforeAfterType;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
              _tmpAtBeforeAfterType = null;
            } else {
              _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
            }
            _item.setAtBeforeAfterType(_tmpAtBeforeAfterType);
            final CryptoString _tmpJob_information;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobInformation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
            }
            _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
            _item.setJob_information(_tmpJob_information);
            final String _tmpAtBeforeAfterTypeID;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
              _tmpAtBeforeAfterTypeID = null;
            } else {
              _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
            }
            _item.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            _item.setTimeString(_tmpTimeString);
            final long _tmpClaim_id;
            _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
            _item.setClaim_id(_tmpClaim_id);
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item.setCreator_id(_tmpCreator_id);
            final CryptoString _tmpCreator;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
            _item.setCreator(_tmpCreator);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final int _tmpSkill_id;
            _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
            _item.setSkill_id(_tmpSkill_id);
            final String _tmpSkillName;
            if (_cursor.isNull(_cursorIndexOfSkillName)) {
              _tmpSkillName = null;
            } else {
              _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            }
            _item.setSkillName(_tmpSkillName);
            final CryptoString _tmpArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfArea);
            }
            _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
            _item.setArea(_tmpArea);
            final CryptoString _tmpSuburb;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
            }
            _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
            _item.setSuburb(_tmpSuburb);
            final CryptoString _tmpAddress;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
            _item.setAddress(_tmpAddress);
            final String _tmpServerUpdated;
            if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
              _tmpServerUpdated = null;
            } else {
              _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
            }
            _item.setServerUpdated(_tmpServerUpdated);
            final long _tmpAppointmentTimestamp;
            _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
            _item.setAppointmentTimestamp(_tmpAppointmentTimestamp);
            final String _tmpAppointment;
            if (_cursor.isNull(_cursorIndexOfAppointment)) {
              _tmpAppointment = null;
            } else {
              _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
            }
            _item.setAppointment(_tmpAppointment);
            final int _tmpAppointment_type_Id;
            _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
            _item.setAppointment_type_Id(_tmpAppointment_type_Id);
            final String _tmpAppointment_type_name;
            if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
              _tmpAppointment_type_name = null;
            } else {
              _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
            }
            _item.setAppointment_type_name(_tmpAppointment_type_name);
            final CryptoString _tmpTeam_leader;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
            }
            _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
            _item.setTeam_leader(_tmpTeam_leader);
            final CryptoString _tmpClaim_mid;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfClaimMid)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
            }
            _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
            _item.setClaim_mid(_tmpClaim_mid);
            final CryptoString _tmpSlocation;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSlocation)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
            }
            _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
            _item.setSlocation(_tmpSlocation);
            final int _tmpSummaryNoteCount;
            _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
            _item.setSummaryNoteCount(_tmpSummaryNoteCount);
            final String _tmpModified_date;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModified_date = null;
            } else {
              _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            _item.setModified_date(_tmpModified_date);
            final String _tmpLocal_file;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocal_file = null;
            } else {
              _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item.setLocal_file(_tmpLocal_file);
            final String _tmpUPDATE_FLAG;
            if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
              _tmpUPDATE_FLAG = null;
            } else {
              _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
            }
            _item.setUPDATE_FLAG(_tmpUPDATE_FLAG);
            final String _tmpCLAIM_TYPE_FLAG;
            if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
              _tmpCLAIM_TYPE_FLAG = null;
            } else {
              _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
            }
            _item.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
            final CryptoString _tmpCustomer_name;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
            _item.setCustomer_name(_tmpCustomer_name);
            final CryptoString _tmpInstruction;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
            }
            _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
            _item.setInstruction(_tmpInstruction);
            final CryptoString _tmpPhone;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
            _item.setPhone(_tmpPhone);
            final CryptoString _tmpLongitude;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
            }
            _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
            _item.setLongitude(_tmpLongitude);
            final CryptoString _tmpLatitude;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
            }
            _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
            _item.setLatitude(_tmpLatitude);
            final CryptoString _tmpTask;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
            _item.setTask(_tmpTask);
            final CryptoString _tmpSP;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSP);
            }
            _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
            _item.setSP(_tmpSP);
            final long _tmpSpId;
            _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
            _item.setSpId(_tmpSpId);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _item.setMessageID(_tmpMessageID);
            final CryptoString _tmpClaim;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
            }
            _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
            _item.setClaim(_tmpClaim);
            final String _tmpTask_ids;
            if (_cursor.isNull(_cursorIndexOfTaskIds)) {
              _tmpTask_ids = null;
            } else {
              _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
            }
            _item.setTask_ids(_tmpTask_ids);
            final CryptoString _tmpExcess_recover;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
            }
            _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
            _item.setExcess_recover(_tmpExcess_recover);
            final CryptoString _tmpExcess_instructions;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
            }
            _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
            _item.setExcess_instructions(_tmpExcess_instructions);
            final int _tmpTempState;
            _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
            _item.setTempState(_tmpTempState);
            final double _tmpTotalExcess;
            _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
            _item.setTotalExcess(_tmpTotalExcess);
            final long _tmpClaim_type_id;
            _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
            _item.setClaim_type_id(_tmpClaim_type_id);
            final boolean _tmpShowConsign;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
            _tmpShowConsign = _tmp_23 != 0;
            _item.setShowConsign(_tmpShowConsign);
            final CryptoString _tmpHistory;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
            _item.setHistory(_tmpHistory);
            final List<OtherJob> _tmpOther_jobs;
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
            }
            _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
            _item.setOther_jobs(_tmpOther_jobs);
            final Boolean _tmpOnsite;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOnsite)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
            }
            _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
            _item.setOnsite(_tmpOnsite);
            final long _tmpAssessor;
            _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
            _item.setAssessor(_tmpAssessor);
            final CryptoString _tmpToken;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
            _item.setToken(_tmpToken);
            final CryptoString _tmpConsignmentToken;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
            }
            _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
            _item.setConsignmentToken(_tmpConsignmentToken);
            final long _tmpDeliveryNotificationTimeInMills;
            _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
            _item.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
            final CryptoString _tmpApplicantID;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfApplicantID)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
            }
            _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
            _item.setApplicantID(_tmpApplicantID);
            final String _tmpState_change;
            if (_cursor.isNull(_cursorIndexOfStateChange)) {
              _tmpState_change = null;
            } else {
              _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
            }
            _item.setState_change(_tmpState_change);
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            _item.setVoucherType(_tmpVoucherType);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _item.setClient(_tmpClient);
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            _item.setClient_id(_tmpClient_id);
            final String _tmpSource_key;
            if (_cursor.isNull(_cursorIndexOfSourceKey)) {
              _tmpSource_key = null;
            } else {
              _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
            }
            _item.setSource_key(_tmpSource_key);
            final int _tmpServerState;
            _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
            _item.setServerState(_tmpServerState);
            final String _tmpServerStateChangeDate;
            if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
              _tmpServerStateChangeDate = null;
            } else {
              _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
            }
            _item.setServerStateChangeDate(_tmpServerStateChangeDate);
            final int _tmpReadNotesCount;
            _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
            _item.setReadNotesCount(_tmpReadNotesCount);
            final String _tmpSubSection;
            if (_cursor.isNull(_cursorIndexOfSubSection)) {
              _tmpSubSection = null;
            } else {
              _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
            }
            _item.setSubSection(_tmpSubSection);
            _item.setIdentities(_tmpIdentities);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> findJobCountForUserAsFlow(final int userID) {
    final String _sql = "SELECT count(1) from table_job where userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getJobsForUserCount(final int userID,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(1) from table_job where userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<Long> findJobIdsForUser(final int userID, final boolean forJobCards) {
    final String _sql = "SELECT id from table_job where userID = ? and (? = 0 or shouldFetchJobCard = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    final int _tmp = forJobCards ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getJobIdsForUser(final int userId) {
    final String _sql = "SELECT id from table_job where userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Job>> findJobForUserWithStates(final int userID,
      final List<Integer> editStates) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from table_job where userID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tempState not in (");
    final int _inputSize = editStates == null ? 1 : editStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by tempState, id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    if (editStates == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : editStates) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<List<Job>>() {
      @Override
      @Nullable
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
          final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
          final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
          final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
          final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
          final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
          final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
          final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
          final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
          final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
          final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
          final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
          final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
          final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
          final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
          final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
          final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
          final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
          final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
          final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
          final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
          final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
          final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
          final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
          final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
          final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
          final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
          final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
          final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
          final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
          final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
          final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
          final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
          final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
          final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
          final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
          final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Job _item_1;
            final Identities _tmpIdentities;
            if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
              final String _tmpQuoteNo;
              if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
                _tmpQuoteNo = null;
              } else {
                _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
              }
              final String _tmpQuoteID;
              if (_cursor.isNull(_cursorIndexOfQuoteID)) {
                _tmpQuoteID = null;
              } else {
                _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
              }
              final String _tmpSalesOrderNumber;
              if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
                _tmpSalesOrderNumber = null;
              } else {
                _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
              }
              _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
            } else {
              _tmpIdentities = null;
            }
            _item_1 = new Job();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item_1.setUserID(_tmpUserID);
            final boolean _tmpShouldFetchJobCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
            _tmpShouldFetchJobCard = _tmp != 0;
            _item_1.setShouldFetchJobCard(_tmpShouldFetchJobCard);
            final boolean _tmpUpdateOffLineCacheToService;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
            _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
            _item_1.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
            final CryptoString _tmpExcess;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
            }
            _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
            _item_1.setExcess(_tmpExcess);
            final boolean _tmpStateChanged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
            _tmpStateChanged = _tmp_3 != 0;
            _item_1.setStateChanged(_tmpStateChanged);
            final boolean _tmpNotificationNewApp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
            _tmpNotificationNewApp = _tmp_4 != 0;
            _item_1.setNotificationNewApp(_tmpNotificationNewApp);
            _item_1.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
            final int _tmpNotificationNewAppCnt;
            _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
            _item_1.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
            final int _tmpState_ID;
            _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
            _item_1.setState_ID(_tmpState_ID);
            final long _tmpOnSiteNotified;
            _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
            _item_1.setOnSiteNotified(_tmpOnSiteNotified);
            final int _tmpStateAtPause;
            _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
            _item_1.setStateAtPause(_tmpStateAtPause);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item_1.setDateString(_tmpDateString);
            final String _tmpAtBeforeAfterType;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
              _tmpAtBeforeAfterType = null;
            } else {
              _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
            }
            _item_1.setAtBeforeAfterType(_tmpAtBeforeAfterType);
            final CryptoString _tmpJob_information;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobInformation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
            }
            _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
            _item_1.setJob_information(_tmpJob_information);
            final String _tmpAtBeforeAfterTypeID;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
              _tmpAtBeforeAfterTypeID = null;
            } else {
              _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
            }
            _item_1.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            _item_1.setTimeString(_tmpTimeString);
            final long _tmpClaim_id;
            _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
            _item_1.setClaim_id(_tmpClaim_id);
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item_1.setCreator_id(_tmpCreator_id);
            final CryptoString _tmpCreator;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
            _item_1.setCreator(_tmpCreator);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item_1.setDate_created(_tmpDate_created);
            final int _tmpSkill_id;
            _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
            _item_1.setSkill_id(_tmpSkill_id);
            final String _tmpSkillName;
            if (_cursor.isNull(_cursorIndexOfSkillName)) {
              _tmpSkillName = null;
            } else {
              _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            }
            _item_1.setSkillName(_tmpSkillName);
            final CryptoString _tmpArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfArea);
            }
            _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
            _item_1.setArea(_tmpArea);
            final CryptoString _tmpSuburb;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
            }
            _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
            _item_1.setSuburb(_tmpSuburb);
            final CryptoString _tmpAddress;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
            _item_1.setAddress(_tmpAddress);
            final String _tmpServerUpdated;
            if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
              _tmpServerUpdated = null;
            } else {
              _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
            }
            _item_1.setServerUpdated(_tmpServerUpdated);
            final long _tmpAppointmentTimestamp;
            _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
            _item_1.setAppointmentTimestamp(_tmpAppointmentTimestamp);
            final String _tmpAppointment;
            if (_cursor.isNull(_cursorIndexOfAppointment)) {
              _tmpAppointment = null;
            } else {
              _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
            }
            _item_1.setAppointment(_tmpAppointment);
            final int _tmpAppointment_type_Id;
            _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
            _item_1.setAppointment_type_Id(_tmpAppointment_type_Id);
            final String _tmpAppointment_type_name;
            if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
              _tmpAppointment_type_name = null;
            } else {
              _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
            }
            _item_1.setAppointment_type_name(_tmpAppointment_type_name);
            final CryptoString _tmpTeam_leader;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
            }
            _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
            _item_1.setTeam_leader(_tmpTeam_leader);
            final CryptoString _tmpClaim_mid;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfClaimMid)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
            }
            _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
            _item_1.setClaim_mid(_tmpClaim_mid);
            final CryptoString _tmpSlocation;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSlocation)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
            }
            _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
            _item_1.setSlocation(_tmpSlocation);
            final int _tmpSummaryNoteCount;
            _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
            _item_1.setSummaryNoteCount(_tmpSummaryNoteCount);
            final String _tmpModified_date;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModified_date = null;
            } else {
              _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            _item_1.setModified_date(_tmpModified_date);
            final String _tmpLocal_file;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocal_file = null;
            } else {
              _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item_1.setLocal_file(_tmpLocal_file);
            final String _tmpUPDATE_FLAG;
            if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
              _tmpUPDATE_FLAG = null;
            } else {
              _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
            }
            _item_1.setUPDATE_FLAG(_tmpUPDATE_FLAG);
            final String _tmpCLAIM_TYPE_FLAG;
            if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
              _tmpCLAIM_TYPE_FLAG = null;
            } else {
              _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
            }
            _item_1.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
            final CryptoString _tmpCustomer_name;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
            _item_1.setCustomer_name(_tmpCustomer_name);
            final CryptoString _tmpInstruction;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
            }
            _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
            _item_1.setInstruction(_tmpInstruction);
            final CryptoString _tmpPhone;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
            _item_1.setPhone(_tmpPhone);
            final CryptoString _tmpLongitude;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
            }
            _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
            _item_1.setLongitude(_tmpLongitude);
            final CryptoString _tmpLatitude;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
            }
            _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
            _item_1.setLatitude(_tmpLatitude);
            final CryptoString _tmpTask;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
            _item_1.setTask(_tmpTask);
            final CryptoString _tmpSP;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSP);
            }
            _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
            _item_1.setSP(_tmpSP);
            final long _tmpSpId;
            _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
            _item_1.setSpId(_tmpSpId);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _item_1.setMessageID(_tmpMessageID);
            final CryptoString _tmpClaim;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
            }
            _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
            _item_1.setClaim(_tmpClaim);
            final String _tmpTask_ids;
            if (_cursor.isNull(_cursorIndexOfTaskIds)) {
              _tmpTask_ids = null;
            } else {
              _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
            }
            _item_1.setTask_ids(_tmpTask_ids);
            final CryptoString _tmpExcess_recover;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
            }
            _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
            _item_1.setExcess_recover(_tmpExcess_recover);
            final CryptoString _tmpExcess_instructions;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
            }
            _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
            _item_1.setExcess_instructions(_tmpExcess_instructions);
            final int _tmpTempState;
            _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
            _item_1.setTempState(_tmpTempState);
            final double _tmpTotalExcess;
            _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
            _item_1.setTotalExcess(_tmpTotalExcess);
            final long _tmpClaim_type_id;
            _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
            _item_1.setClaim_type_id(_tmpClaim_type_id);
            final boolean _tmpShowConsign;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
            _tmpShowConsign = _tmp_23 != 0;
            _item_1.setShowConsign(_tmpShowConsign);
            final CryptoString _tmpHistory;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
            _item_1.setHistory(_tmpHistory);
            final List<OtherJob> _tmpOther_jobs;
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
            }
            _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
            _item_1.setOther_jobs(_tmpOther_jobs);
            final Boolean _tmpOnsite;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOnsite)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
            }
            _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
            _item_1.setOnsite(_tmpOnsite);
            final long _tmpAssessor;
            _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
            _item_1.setAssessor(_tmpAssessor);
            final CryptoString _tmpToken;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
            _item_1.setToken(_tmpToken);
            final CryptoString _tmpConsignmentToken;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
            }
            _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
            _item_1.setConsignmentToken(_tmpConsignmentToken);
            final long _tmpDeliveryNotificationTimeInMills;
            _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
            _item_1.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
            final CryptoString _tmpApplicantID;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfApplicantID)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
            }
            _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
            _item_1.setApplicantID(_tmpApplicantID);
            final String _tmpState_change;
            if (_cursor.isNull(_cursorIndexOfStateChange)) {
              _tmpState_change = null;
            } else {
              _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
            }
            _item_1.setState_change(_tmpState_change);
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            _item_1.setVoucherType(_tmpVoucherType);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _item_1.setClient(_tmpClient);
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            _item_1.setClient_id(_tmpClient_id);
            final String _tmpSource_key;
            if (_cursor.isNull(_cursorIndexOfSourceKey)) {
              _tmpSource_key = null;
            } else {
              _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
            }
            _item_1.setSource_key(_tmpSource_key);
            final int _tmpServerState;
            _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
            _item_1.setServerState(_tmpServerState);
            final String _tmpServerStateChangeDate;
            if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
              _tmpServerStateChangeDate = null;
            } else {
              _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
            }
            _item_1.setServerStateChangeDate(_tmpServerStateChangeDate);
            final int _tmpReadNotesCount;
            _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
            _item_1.setReadNotesCount(_tmpReadNotesCount);
            final String _tmpSubSection;
            if (_cursor.isNull(_cursorIndexOfSubSection)) {
              _tmpSubSection = null;
            } else {
              _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
            }
            _item_1.setSubSection(_tmpSubSection);
            _item_1.setIdentities(_tmpIdentities);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> findJobCountForUserWithStates(final int userID,
      final List<Integer> editStates) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) from table_job where userID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tempState not in (");
    final int _inputSize = editStates == null ? 1 : editStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    if (editStates == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : editStates) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> findJobIdsForUserWithStates(final int userID, final List<Integer> editStates) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id from table_job where userID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tempState not in (");
    final int _inputSize = editStates == null ? 1 : editStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    if (editStates == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : editStates) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getJobsInStatesCount(final int userID, final int... stateIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) from table_job where state_id in (");
    final int _inputSize = stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : stateIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getDistinctClaimIds(final int userID) {
    final String _sql = "SELECT distinct claim_id from table_job where userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findDistinctClaimIds(final int userID,
      final Continuation<? super List<Long>> $completion) {
    final String _sql = "SELECT distinct claim_id from table_job where userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<Job> getJobsByClaimId(final long claimId) {
    final String _sql = "SELECT * from table_job where claim_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, claimId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
      final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
      final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
      final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
      final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
      final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
      final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
      final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
      final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
      final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
      final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
      final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
      final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
      final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
      final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
      final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
      final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
      final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
      final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
      final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
      final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
      final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
      final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
      final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
      final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
      final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
      final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
      final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
      final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
      final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
      final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
      final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
      final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
      final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
      final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
      final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
      final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
      final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
      final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
      final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Job _item;
        final Identities _tmpIdentities;
        if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
          final String _tmpQuoteNo;
          if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
            _tmpQuoteNo = null;
          } else {
            _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
          }
          final String _tmpQuoteID;
          if (_cursor.isNull(_cursorIndexOfQuoteID)) {
            _tmpQuoteID = null;
          } else {
            _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
          }
          final String _tmpSalesOrderNumber;
          if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
            _tmpSalesOrderNumber = null;
          } else {
            _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
          }
          _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
        } else {
          _tmpIdentities = null;
        }
        _item = new Job();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final boolean _tmpShouldFetchJobCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
        _tmpShouldFetchJobCard = _tmp != 0;
        _item.setShouldFetchJobCard(_tmpShouldFetchJobCard);
        final boolean _tmpUpdateOffLineCacheToService;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
        _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
        _item.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
        final CryptoString _tmpExcess;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExcess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
        }
        _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _item.setExcess(_tmpExcess);
        final boolean _tmpStateChanged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
        _tmpStateChanged = _tmp_3 != 0;
        _item.setStateChanged(_tmpStateChanged);
        final boolean _tmpNotificationNewApp;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
        _tmpNotificationNewApp = _tmp_4 != 0;
        _item.setNotificationNewApp(_tmpNotificationNewApp);
        _item.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
        final int _tmpNotificationNewAppCnt;
        _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
        _item.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
        final int _tmpState_ID;
        _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
        _item.setState_ID(_tmpState_ID);
        final long _tmpOnSiteNotified;
        _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
        _item.setOnSiteNotified(_tmpOnSiteNotified);
        final int _tmpStateAtPause;
        _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
        _item.setStateAtPause(_tmpStateAtPause);
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _item.setDateString(_tmpDateString);
        final String _tmpAtBeforeAfterType;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
          _tmpAtBeforeAfterType = null;
        } else {
          _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
        }
        _item.setAtBeforeAfterType(_tmpAtBeforeAfterType);
        final CryptoString _tmpJob_information;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobInformation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
        }
        _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item.setJob_information(_tmpJob_information);
        final String _tmpAtBeforeAfterTypeID;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
          _tmpAtBeforeAfterTypeID = null;
        } else {
          _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
        }
        _item.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
        final String _tmpTimeString;
        if (_cursor.isNull(_cursorIndexOfTimeString)) {
          _tmpTimeString = null;
        } else {
          _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
        }
        _item.setTimeString(_tmpTimeString);
        final long _tmpClaim_id;
        _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
        _item.setClaim_id(_tmpClaim_id);
        final String _tmpCreator_id;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreator_id = null;
        } else {
          _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _item.setCreator_id(_tmpCreator_id);
        final CryptoString _tmpCreator;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
        }
        _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item.setCreator(_tmpCreator);
        final String _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item.setDate_created(_tmpDate_created);
        final int _tmpSkill_id;
        _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
        _item.setSkill_id(_tmpSkill_id);
        final String _tmpSkillName;
        if (_cursor.isNull(_cursorIndexOfSkillName)) {
          _tmpSkillName = null;
        } else {
          _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
        }
        _item.setSkillName(_tmpSkillName);
        final CryptoString _tmpArea;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfArea);
        }
        _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
        _item.setArea(_tmpArea);
        final CryptoString _tmpSuburb;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
        }
        _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
        _item.setSuburb(_tmpSuburb);
        final CryptoString _tmpAddress;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
        _item.setAddress(_tmpAddress);
        final String _tmpServerUpdated;
        if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
          _tmpServerUpdated = null;
        } else {
          _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
        }
        _item.setServerUpdated(_tmpServerUpdated);
        final long _tmpAppointmentTimestamp;
        _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
        _item.setAppointmentTimestamp(_tmpAppointmentTimestamp);
        final String _tmpAppointment;
        if (_cursor.isNull(_cursorIndexOfAppointment)) {
          _tmpAppointment = null;
        } else {
          _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
        }
        _item.setAppointment(_tmpAppointment);
        final int _tmpAppointment_type_Id;
        _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
        _item.setAppointment_type_Id(_tmpAppointment_type_Id);
        final String _tmpAppointment_type_name;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
          _tmpAppointment_type_name = null;
        } else {
          _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
        }
        _item.setAppointment_type_name(_tmpAppointment_type_name);
        final CryptoString _tmpTeam_leader;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
        }
        _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
        _item.setTeam_leader(_tmpTeam_leader);
        final CryptoString _tmpClaim_mid;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfClaimMid)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
        }
        _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
        _item.setClaim_mid(_tmpClaim_mid);
        final CryptoString _tmpSlocation;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSlocation)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
        }
        _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
        _item.setSlocation(_tmpSlocation);
        final int _tmpSummaryNoteCount;
        _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
        _item.setSummaryNoteCount(_tmpSummaryNoteCount);
        final String _tmpModified_date;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModified_date = null;
        } else {
          _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item.setModified_date(_tmpModified_date);
        final String _tmpLocal_file;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocal_file = null;
        } else {
          _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item.setLocal_file(_tmpLocal_file);
        final String _tmpUPDATE_FLAG;
        if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
          _tmpUPDATE_FLAG = null;
        } else {
          _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
        }
        _item.setUPDATE_FLAG(_tmpUPDATE_FLAG);
        final String _tmpCLAIM_TYPE_FLAG;
        if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
          _tmpCLAIM_TYPE_FLAG = null;
        } else {
          _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
        }
        _item.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
        final CryptoString _tmpCustomer_name;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
        _item.setCustomer_name(_tmpCustomer_name);
        final CryptoString _tmpInstruction;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
        }
        _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
        _item.setInstruction(_tmpInstruction);
        final CryptoString _tmpPhone;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
        }
        _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
        _item.setPhone(_tmpPhone);
        final CryptoString _tmpLongitude;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
        }
        _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
        _item.setLongitude(_tmpLongitude);
        final CryptoString _tmpLatitude;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
        }
        _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
        _item.setLatitude(_tmpLatitude);
        final CryptoString _tmpTask;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTask);
        }
        _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
        _item.setTask(_tmpTask);
        final CryptoString _tmpSP;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSP)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSP);
        }
        _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
        _item.setSP(_tmpSP);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _item.setSpId(_tmpSpId);
        final long _tmpMessageID;
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _item.setMessageID(_tmpMessageID);
        final CryptoString _tmpClaim;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfClaim)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
        }
        _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
        _item.setClaim(_tmpClaim);
        final String _tmpTask_ids;
        if (_cursor.isNull(_cursorIndexOfTaskIds)) {
          _tmpTask_ids = null;
        } else {
          _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
        }
        _item.setTask_ids(_tmpTask_ids);
        final CryptoString _tmpExcess_recover;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
        }
        _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
        _item.setExcess_recover(_tmpExcess_recover);
        final CryptoString _tmpExcess_instructions;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
        }
        _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
        _item.setExcess_instructions(_tmpExcess_instructions);
        final int _tmpTempState;
        _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
        _item.setTempState(_tmpTempState);
        final double _tmpTotalExcess;
        _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
        _item.setTotalExcess(_tmpTotalExcess);
        final long _tmpClaim_type_id;
        _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
        _item.setClaim_type_id(_tmpClaim_type_id);
        final boolean _tmpShowConsign;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
        _tmpShowConsign = _tmp_23 != 0;
        _item.setShowConsign(_tmpShowConsign);
        final CryptoString _tmpHistory;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
        }
        _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
        _item.setHistory(_tmpHistory);
        final List<OtherJob> _tmpOther_jobs;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
        }
        _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
        _item.setOther_jobs(_tmpOther_jobs);
        final Boolean _tmpOnsite;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOnsite)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
        }
        _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
        _item.setOnsite(_tmpOnsite);
        final long _tmpAssessor;
        _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
        _item.setAssessor(_tmpAssessor);
        final CryptoString _tmpToken;
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfToken);
        }
        _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
        _item.setToken(_tmpToken);
        final CryptoString _tmpConsignmentToken;
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
        }
        _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
        _item.setConsignmentToken(_tmpConsignmentToken);
        final long _tmpDeliveryNotificationTimeInMills;
        _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
        _item.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
        final CryptoString _tmpApplicantID;
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfApplicantID)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
        }
        _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
        _item.setApplicantID(_tmpApplicantID);
        final String _tmpState_change;
        if (_cursor.isNull(_cursorIndexOfStateChange)) {
          _tmpState_change = null;
        } else {
          _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
        }
        _item.setState_change(_tmpState_change);
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        _item.setVoucherType(_tmpVoucherType);
        final String _tmpClient;
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getString(_cursorIndexOfClient);
        }
        _item.setClient(_tmpClient);
        final int _tmpClient_id;
        _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
        _item.setClient_id(_tmpClient_id);
        final String _tmpSource_key;
        if (_cursor.isNull(_cursorIndexOfSourceKey)) {
          _tmpSource_key = null;
        } else {
          _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
        }
        _item.setSource_key(_tmpSource_key);
        final int _tmpServerState;
        _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
        _item.setServerState(_tmpServerState);
        final String _tmpServerStateChangeDate;
        if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
          _tmpServerStateChangeDate = null;
        } else {
          _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
        }
        _item.setServerStateChangeDate(_tmpServerStateChangeDate);
        final int _tmpReadNotesCount;
        _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
        _item.setReadNotesCount(_tmpReadNotesCount);
        final String _tmpSubSection;
        if (_cursor.isNull(_cursorIndexOfSubSection)) {
          _tmpSubSection = null;
        } else {
          _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
        }
        _item.setSubSection(_tmpSubSection);
        _item.setIdentities(_tmpIdentities);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long[] getJobIdsForClaim(final long claimId) {
    final String _sql = "SELECT id from table_job where claim_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, claimId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long[] _tmpResult = new Long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _tmpResult[_index] = _item;
        _index++;
      }
      final Long[] _result = _tmpResult;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Job> getAllJobs() {
    final String _sql = "SELECT * from table_job";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
      final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
      final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
      final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
      final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
      final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
      final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
      final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
      final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
      final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
      final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
      final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
      final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
      final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
      final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
      final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
      final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
      final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
      final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
      final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
      final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
      final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
      final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
      final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
      final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
      final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
      final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
      final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
      final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
      final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
      final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
      final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
      final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
      final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
      final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
      final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
      final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
      final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
      final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
      final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Job _item;
        final Identities _tmpIdentities;
        if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
          final String _tmpQuoteNo;
          if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
            _tmpQuoteNo = null;
          } else {
            _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
          }
          final String _tmpQuoteID;
          if (_cursor.isNull(_cursorIndexOfQuoteID)) {
            _tmpQuoteID = null;
          } else {
            _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
          }
          final String _tmpSalesOrderNumber;
          if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
            _tmpSalesOrderNumber = null;
          } else {
            _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
          }
          _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
        } else {
          _tmpIdentities = null;
        }
        _item = new Job();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final boolean _tmpShouldFetchJobCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
        _tmpShouldFetchJobCard = _tmp != 0;
        _item.setShouldFetchJobCard(_tmpShouldFetchJobCard);
        final boolean _tmpUpdateOffLineCacheToService;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
        _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
        _item.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
        final CryptoString _tmpExcess;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExcess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
        }
        _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _item.setExcess(_tmpExcess);
        final boolean _tmpStateChanged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
        _tmpStateChanged = _tmp_3 != 0;
        _item.setStateChanged(_tmpStateChanged);
        final boolean _tmpNotificationNewApp;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
        _tmpNotificationNewApp = _tmp_4 != 0;
        _item.setNotificationNewApp(_tmpNotificationNewApp);
        _item.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
        final int _tmpNotificationNewAppCnt;
        _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
        _item.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
        final int _tmpState_ID;
        _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
        _item.setState_ID(_tmpState_ID);
        final long _tmpOnSiteNotified;
        _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
        _item.setOnSiteNotified(_tmpOnSiteNotified);
        final int _tmpStateAtPause;
        _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
        _item.setStateAtPause(_tmpStateAtPause);
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _item.setDateString(_tmpDateString);
        final String _tmpAtBeforeAfterType;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
          _tmpAtBeforeAfterType = null;
        } else {
          _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
        }
        _item.setAtBeforeAfterType(_tmpAtBeforeAfterType);
        final CryptoString _tmpJob_information;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobInformation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
        }
        _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item.setJob_information(_tmpJob_information);
        final String _tmpAtBeforeAfterTypeID;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
          _tmpAtBeforeAfterTypeID = null;
        } else {
          _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
        }
        _item.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
        final String _tmpTimeString;
        if (_cursor.isNull(_cursorIndexOfTimeString)) {
          _tmpTimeString = null;
        } else {
          _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
        }
        _item.setTimeString(_tmpTimeString);
        final long _tmpClaim_id;
        _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
        _item.setClaim_id(_tmpClaim_id);
        final String _tmpCreator_id;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreator_id = null;
        } else {
          _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _item.setCreator_id(_tmpCreator_id);
        final CryptoString _tmpCreator;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
        }
        _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item.setCreator(_tmpCreator);
        final String _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item.setDate_created(_tmpDate_created);
        final int _tmpSkill_id;
        _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
        _item.setSkill_id(_tmpSkill_id);
        final String _tmpSkillName;
        if (_cursor.isNull(_cursorIndexOfSkillName)) {
          _tmpSkillName = null;
        } else {
          _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
        }
        _item.setSkillName(_tmpSkillName);
        final CryptoString _tmpArea;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfArea);
        }
        _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
        _item.setArea(_tmpArea);
        final CryptoString _tmpSuburb;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
        }
        _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
        _item.setSuburb(_tmpSuburb);
        final CryptoString _tmpAddress;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
        _item.setAddress(_tmpAddress);
        final String _tmpServerUpdated;
        if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
          _tmpServerUpdated = null;
        } else {
          _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
        }
        _item.setServerUpdated(_tmpServerUpdated);
        final long _tmpAppointmentTimestamp;
        _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
        _item.setAppointmentTimestamp(_tmpAppointmentTimestamp);
        final String _tmpAppointment;
        if (_cursor.isNull(_cursorIndexOfAppointment)) {
          _tmpAppointment = null;
        } else {
          _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
        }
        _item.setAppointment(_tmpAppointment);
        final int _tmpAppointment_type_Id;
        _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
        _item.setAppointment_type_Id(_tmpAppointment_type_Id);
        final String _tmpAppointment_type_name;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
          _tmpAppointment_type_name = null;
        } else {
          _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
        }
        _item.setAppointment_type_name(_tmpAppointment_type_name);
        final CryptoString _tmpTeam_leader;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
        }
        _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
        _item.setTeam_leader(_tmpTeam_leader);
        final CryptoString _tmpClaim_mid;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfClaimMid)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
        }
        _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
        _item.setClaim_mid(_tmpClaim_mid);
        final CryptoString _tmpSlocation;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSlocation)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
        }
        _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
        _item.setSlocation(_tmpSlocation);
        final int _tmpSummaryNoteCount;
        _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
        _item.setSummaryNoteCount(_tmpSummaryNoteCount);
        final String _tmpModified_date;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModified_date = null;
        } else {
          _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item.setModified_date(_tmpModified_date);
        final String _tmpLocal_file;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocal_file = null;
        } else {
          _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item.setLocal_file(_tmpLocal_file);
        final String _tmpUPDATE_FLAG;
        if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
          _tmpUPDATE_FLAG = null;
        } else {
          _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
        }
        _item.setUPDATE_FLAG(_tmpUPDATE_FLAG);
        final String _tmpCLAIM_TYPE_FLAG;
        if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
          _tmpCLAIM_TYPE_FLAG = null;
        } else {
          _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
        }
        _item.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
        final CryptoString _tmpCustomer_name;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
        _item.setCustomer_name(_tmpCustomer_name);
        final CryptoString _tmpInstruction;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
        }
        _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
        _item.setInstruction(_tmpInstruction);
        final CryptoString _tmpPhone;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
        }
        _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
        _item.setPhone(_tmpPhone);
        final CryptoString _tmpLongitude;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
        }
        _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
        _item.setLongitude(_tmpLongitude);
        final CryptoString _tmpLatitude;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
        }
        _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
        _item.setLatitude(_tmpLatitude);
        final CryptoString _tmpTask;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTask);
        }
        _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
        _item.setTask(_tmpTask);
        final CryptoString _tmpSP;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSP)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSP);
        }
        _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
        _item.setSP(_tmpSP);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _item.setSpId(_tmpSpId);
        final long _tmpMessageID;
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _item.setMessageID(_tmpMessageID);
        final CryptoString _tmpClaim;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfClaim)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
        }
        _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
        _item.setClaim(_tmpClaim);
        final String _tmpTask_ids;
        if (_cursor.isNull(_cursorIndexOfTaskIds)) {
          _tmpTask_ids = null;
        } else {
          _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
        }
        _item.setTask_ids(_tmpTask_ids);
        final CryptoString _tmpExcess_recover;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
        }
        _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
        _item.setExcess_recover(_tmpExcess_recover);
        final CryptoString _tmpExcess_instructions;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
        }
        _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
        _item.setExcess_instructions(_tmpExcess_instructions);
        final int _tmpTempState;
        _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
        _item.setTempState(_tmpTempState);
        final double _tmpTotalExcess;
        _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
        _item.setTotalExcess(_tmpTotalExcess);
        final long _tmpClaim_type_id;
        _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
        _item.setClaim_type_id(_tmpClaim_type_id);
        final boolean _tmpShowConsign;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
        _tmpShowConsign = _tmp_23 != 0;
        _item.setShowConsign(_tmpShowConsign);
        final CryptoString _tmpHistory;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
        }
        _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
        _item.setHistory(_tmpHistory);
        final List<OtherJob> _tmpOther_jobs;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
        }
        _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
        _item.setOther_jobs(_tmpOther_jobs);
        final Boolean _tmpOnsite;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOnsite)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
        }
        _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
        _item.setOnsite(_tmpOnsite);
        final long _tmpAssessor;
        _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
        _item.setAssessor(_tmpAssessor);
        final CryptoString _tmpToken;
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfToken);
        }
        _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
        _item.setToken(_tmpToken);
        final CryptoString _tmpConsignmentToken;
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
        }
        _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
        _item.setConsignmentToken(_tmpConsignmentToken);
        final long _tmpDeliveryNotificationTimeInMills;
        _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
        _item.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
        final CryptoString _tmpApplicantID;
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfApplicantID)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
        }
        _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
        _item.setApplicantID(_tmpApplicantID);
        final String _tmpState_change;
        if (_cursor.isNull(_cursorIndexOfStateChange)) {
          _tmpState_change = null;
        } else {
          _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
        }
        _item.setState_change(_tmpState_change);
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        _item.setVoucherType(_tmpVoucherType);
        final String _tmpClient;
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getString(_cursorIndexOfClient);
        }
        _item.setClient(_tmpClient);
        final int _tmpClient_id;
        _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
        _item.setClient_id(_tmpClient_id);
        final String _tmpSource_key;
        if (_cursor.isNull(_cursorIndexOfSourceKey)) {
          _tmpSource_key = null;
        } else {
          _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
        }
        _item.setSource_key(_tmpSource_key);
        final int _tmpServerState;
        _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
        _item.setServerState(_tmpServerState);
        final String _tmpServerStateChangeDate;
        if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
          _tmpServerStateChangeDate = null;
        } else {
          _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
        }
        _item.setServerStateChangeDate(_tmpServerStateChangeDate);
        final int _tmpReadNotesCount;
        _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
        _item.setReadNotesCount(_tmpReadNotesCount);
        final String _tmpSubSection;
        if (_cursor.isNull(_cursorIndexOfSubSection)) {
          _tmpSubSection = null;
        } else {
          _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
        }
        _item.setSubSection(_tmpSubSection);
        _item.setIdentities(_tmpIdentities);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Job getJobByID(final long id) {
    final String _sql = "SELECT * from table_job where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
      final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
      final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
      final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
      final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
      final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
      final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
      final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
      final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
      final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
      final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
      final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
      final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
      final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
      final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
      final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
      final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
      final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
      final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
      final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
      final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
      final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
      final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
      final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
      final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
      final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
      final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
      final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
      final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
      final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
      final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
      final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
      final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
      final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
      final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
      final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
      final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
      final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
      final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
      final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
      final Job _result;
      if (_cursor.moveToFirst()) {
        final Identities _tmpIdentities;
        if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
          final String _tmpQuoteNo;
          if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
            _tmpQuoteNo = null;
          } else {
            _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
          }
          final String _tmpQuoteID;
          if (_cursor.isNull(_cursorIndexOfQuoteID)) {
            _tmpQuoteID = null;
          } else {
            _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
          }
          final String _tmpSalesOrderNumber;
          if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
            _tmpSalesOrderNumber = null;
          } else {
            _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
          }
          _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
        } else {
          _tmpIdentities = null;
        }
        _result = new Job();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final boolean _tmpShouldFetchJobCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
        _tmpShouldFetchJobCard = _tmp != 0;
        _result.setShouldFetchJobCard(_tmpShouldFetchJobCard);
        final boolean _tmpUpdateOffLineCacheToService;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
        _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
        _result.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
        final CryptoString _tmpExcess;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExcess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
        }
        _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _result.setExcess(_tmpExcess);
        final boolean _tmpStateChanged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
        _tmpStateChanged = _tmp_3 != 0;
        _result.setStateChanged(_tmpStateChanged);
        final boolean _tmpNotificationNewApp;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
        _tmpNotificationNewApp = _tmp_4 != 0;
        _result.setNotificationNewApp(_tmpNotificationNewApp);
        _result.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
        final int _tmpNotificationNewAppCnt;
        _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
        _result.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
        final int _tmpState_ID;
        _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
        _result.setState_ID(_tmpState_ID);
        final long _tmpOnSiteNotified;
        _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
        _result.setOnSiteNotified(_tmpOnSiteNotified);
        final int _tmpStateAtPause;
        _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
        _result.setStateAtPause(_tmpStateAtPause);
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _result.setDateString(_tmpDateString);
        final String _tmpAtBeforeAfterType;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
          _tmpAtBeforeAfterType = null;
        } else {
          _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
        }
        _result.setAtBeforeAfterType(_tmpAtBeforeAfterType);
        final CryptoString _tmpJob_information;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobInformation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
        }
        _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _result.setJob_information(_tmpJob_information);
        final String _tmpAtBeforeAfterTypeID;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
          _tmpAtBeforeAfterTypeID = null;
        } else {
          _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
        }
        _result.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
        final String _tmpTimeString;
        if (_cursor.isNull(_cursorIndexOfTimeString)) {
          _tmpTimeString = null;
        } else {
          _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
        }
        _result.setTimeString(_tmpTimeString);
        final long _tmpClaim_id;
        _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
        _result.setClaim_id(_tmpClaim_id);
        final String _tmpCreator_id;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreator_id = null;
        } else {
          _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _result.setCreator_id(_tmpCreator_id);
        final CryptoString _tmpCreator;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
        }
        _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _result.setCreator(_tmpCreator);
        final String _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _result.setDate_created(_tmpDate_created);
        final int _tmpSkill_id;
        _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
        _result.setSkill_id(_tmpSkill_id);
        final String _tmpSkillName;
        if (_cursor.isNull(_cursorIndexOfSkillName)) {
          _tmpSkillName = null;
        } else {
          _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
        }
        _result.setSkillName(_tmpSkillName);
        final CryptoString _tmpArea;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfArea);
        }
        _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
        _result.setArea(_tmpArea);
        final CryptoString _tmpSuburb;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
        }
        _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
        _result.setSuburb(_tmpSuburb);
        final CryptoString _tmpAddress;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
        _result.setAddress(_tmpAddress);
        final String _tmpServerUpdated;
        if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
          _tmpServerUpdated = null;
        } else {
          _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
        }
        _result.setServerUpdated(_tmpServerUpdated);
        final long _tmpAppointmentTimestamp;
        _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
        _result.setAppointmentTimestamp(_tmpAppointmentTimestamp);
        final String _tmpAppointment;
        if (_cursor.isNull(_cursorIndexOfAppointment)) {
          _tmpAppointment = null;
        } else {
          _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
        }
        _result.setAppointment(_tmpAppointment);
        final int _tmpAppointment_type_Id;
        _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
        _result.setAppointment_type_Id(_tmpAppointment_type_Id);
        final String _tmpAppointment_type_name;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
          _tmpAppointment_type_name = null;
        } else {
          _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
        }
        _result.setAppointment_type_name(_tmpAppointment_type_name);
        final CryptoString _tmpTeam_leader;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
        }
        _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
        _result.setTeam_leader(_tmpTeam_leader);
        final CryptoString _tmpClaim_mid;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfClaimMid)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
        }
        _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
        _result.setClaim_mid(_tmpClaim_mid);
        final CryptoString _tmpSlocation;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSlocation)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
        }
        _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
        _result.setSlocation(_tmpSlocation);
        final int _tmpSummaryNoteCount;
        _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
        _result.setSummaryNoteCount(_tmpSummaryNoteCount);
        final String _tmpModified_date;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModified_date = null;
        } else {
          _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _result.setModified_date(_tmpModified_date);
        final String _tmpLocal_file;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocal_file = null;
        } else {
          _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _result.setLocal_file(_tmpLocal_file);
        final String _tmpUPDATE_FLAG;
        if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
          _tmpUPDATE_FLAG = null;
        } else {
          _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
        }
        _result.setUPDATE_FLAG(_tmpUPDATE_FLAG);
        final String _tmpCLAIM_TYPE_FLAG;
        if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
          _tmpCLAIM_TYPE_FLAG = null;
        } else {
          _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
        }
        _result.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
        final CryptoString _tmpCustomer_name;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
        _result.setCustomer_name(_tmpCustomer_name);
        final CryptoString _tmpInstruction;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
        }
        _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
        _result.setInstruction(_tmpInstruction);
        final CryptoString _tmpPhone;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
        }
        _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
        _result.setPhone(_tmpPhone);
        final CryptoString _tmpLongitude;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
        }
        _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
        _result.setLongitude(_tmpLongitude);
        final CryptoString _tmpLatitude;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
        }
        _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
        _result.setLatitude(_tmpLatitude);
        final CryptoString _tmpTask;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTask);
        }
        _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
        _result.setTask(_tmpTask);
        final CryptoString _tmpSP;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSP)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSP);
        }
        _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
        _result.setSP(_tmpSP);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _result.setSpId(_tmpSpId);
        final long _tmpMessageID;
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _result.setMessageID(_tmpMessageID);
        final CryptoString _tmpClaim;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfClaim)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
        }
        _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
        _result.setClaim(_tmpClaim);
        final String _tmpTask_ids;
        if (_cursor.isNull(_cursorIndexOfTaskIds)) {
          _tmpTask_ids = null;
        } else {
          _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
        }
        _result.setTask_ids(_tmpTask_ids);
        final CryptoString _tmpExcess_recover;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
        }
        _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
        _result.setExcess_recover(_tmpExcess_recover);
        final CryptoString _tmpExcess_instructions;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
        }
        _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
        _result.setExcess_instructions(_tmpExcess_instructions);
        final int _tmpTempState;
        _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
        _result.setTempState(_tmpTempState);
        final double _tmpTotalExcess;
        _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
        _result.setTotalExcess(_tmpTotalExcess);
        final long _tmpClaim_type_id;
        _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
        _result.setClaim_type_id(_tmpClaim_type_id);
        final boolean _tmpShowConsign;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
        _tmpShowConsign = _tmp_23 != 0;
        _result.setShowConsign(_tmpShowConsign);
        final CryptoString _tmpHistory;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
        }
        _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
        _result.setHistory(_tmpHistory);
        final List<OtherJob> _tmpOther_jobs;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
        }
        _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
        _result.setOther_jobs(_tmpOther_jobs);
        final Boolean _tmpOnsite;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOnsite)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
        }
        _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
        _result.setOnsite(_tmpOnsite);
        final long _tmpAssessor;
        _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
        _result.setAssessor(_tmpAssessor);
        final CryptoString _tmpToken;
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfToken);
        }
        _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
        _result.setToken(_tmpToken);
        final CryptoString _tmpConsignmentToken;
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
        }
        _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
        _result.setConsignmentToken(_tmpConsignmentToken);
        final long _tmpDeliveryNotificationTimeInMills;
        _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
        _result.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
        final CryptoString _tmpApplicantID;
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfApplicantID)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
        }
        _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
        _result.setApplicantID(_tmpApplicantID);
        final String _tmpState_change;
        if (_cursor.isNull(_cursorIndexOfStateChange)) {
          _tmpState_change = null;
        } else {
          _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
        }
        _result.setState_change(_tmpState_change);
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        _result.setVoucherType(_tmpVoucherType);
        final String _tmpClient;
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getString(_cursorIndexOfClient);
        }
        _result.setClient(_tmpClient);
        final int _tmpClient_id;
        _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
        _result.setClient_id(_tmpClient_id);
        final String _tmpSource_key;
        if (_cursor.isNull(_cursorIndexOfSourceKey)) {
          _tmpSource_key = null;
        } else {
          _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
        }
        _result.setSource_key(_tmpSource_key);
        final int _tmpServerState;
        _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
        _result.setServerState(_tmpServerState);
        final String _tmpServerStateChangeDate;
        if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
          _tmpServerStateChangeDate = null;
        } else {
          _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
        }
        _result.setServerStateChangeDate(_tmpServerStateChangeDate);
        final int _tmpReadNotesCount;
        _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
        _result.setReadNotesCount(_tmpReadNotesCount);
        final String _tmpSubSection;
        if (_cursor.isNull(_cursorIndexOfSubSection)) {
          _tmpSubSection = null;
        } else {
          _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
        }
        _result.setSubSection(_tmpSubSection);
        _result.setIdentities(_tmpIdentities);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Job> getJobsByID(final List<Long> jobIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_job where id in (");
    final int _inputSize = jobIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : jobIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
      final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
      final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
      final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
      final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
      final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
      final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
      final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
      final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
      final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
      final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
      final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
      final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
      final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
      final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
      final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
      final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
      final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
      final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
      final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
      final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
      final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
      final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
      final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
      final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
      final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
      final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
      final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
      final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
      final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
      final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
      final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
      final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
      final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
      final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
      final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
      final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
      final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
      final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
      final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Job _item_1;
        final Identities _tmpIdentities;
        if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
          final String _tmpQuoteNo;
          if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
            _tmpQuoteNo = null;
          } else {
            _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
          }
          final String _tmpQuoteID;
          if (_cursor.isNull(_cursorIndexOfQuoteID)) {
            _tmpQuoteID = null;
          } else {
            _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
          }
          final String _tmpSalesOrderNumber;
          if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
            _tmpSalesOrderNumber = null;
          } else {
            _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
          }
          _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
        } else {
          _tmpIdentities = null;
        }
        _item_1 = new Job();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _item_1.setUserID(_tmpUserID);
        final boolean _tmpShouldFetchJobCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
        _tmpShouldFetchJobCard = _tmp != 0;
        _item_1.setShouldFetchJobCard(_tmpShouldFetchJobCard);
        final boolean _tmpUpdateOffLineCacheToService;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
        _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
        _item_1.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
        final CryptoString _tmpExcess;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExcess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
        }
        _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _item_1.setExcess(_tmpExcess);
        final boolean _tmpStateChanged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
        _tmpStateChanged = _tmp_3 != 0;
        _item_1.setStateChanged(_tmpStateChanged);
        final boolean _tmpNotificationNewApp;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
        _tmpNotificationNewApp = _tmp_4 != 0;
        _item_1.setNotificationNewApp(_tmpNotificationNewApp);
        _item_1.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
        final int _tmpNotificationNewAppCnt;
        _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
        _item_1.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
        final int _tmpState_ID;
        _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
        _item_1.setState_ID(_tmpState_ID);
        final long _tmpOnSiteNotified;
        _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
        _item_1.setOnSiteNotified(_tmpOnSiteNotified);
        final int _tmpStateAtPause;
        _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
        _item_1.setStateAtPause(_tmpStateAtPause);
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _item_1.setDateString(_tmpDateString);
        final String _tmpAtBeforeAfterType;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
          _tmpAtBeforeAfterType = null;
        } else {
          _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
        }
        _item_1.setAtBeforeAfterType(_tmpAtBeforeAfterType);
        final CryptoString _tmpJob_information;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobInformation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
        }
        _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item_1.setJob_information(_tmpJob_information);
        final String _tmpAtBeforeAfterTypeID;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
          _tmpAtBeforeAfterTypeID = null;
        } else {
          _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
        }
        _item_1.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
        final String _tmpTimeString;
        if (_cursor.isNull(_cursorIndexOfTimeString)) {
          _tmpTimeString = null;
        } else {
          _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
        }
        _item_1.setTimeString(_tmpTimeString);
        final long _tmpClaim_id;
        _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
        _item_1.setClaim_id(_tmpClaim_id);
        final String _tmpCreator_id;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreator_id = null;
        } else {
          _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _item_1.setCreator_id(_tmpCreator_id);
        final CryptoString _tmpCreator;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
        }
        _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item_1.setCreator(_tmpCreator);
        final String _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item_1.setDate_created(_tmpDate_created);
        final int _tmpSkill_id;
        _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
        _item_1.setSkill_id(_tmpSkill_id);
        final String _tmpSkillName;
        if (_cursor.isNull(_cursorIndexOfSkillName)) {
          _tmpSkillName = null;
        } else {
          _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
        }
        _item_1.setSkillName(_tmpSkillName);
        final CryptoString _tmpArea;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfArea);
        }
        _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
        _item_1.setArea(_tmpArea);
        final CryptoString _tmpSuburb;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
        }
        _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
        _item_1.setSuburb(_tmpSuburb);
        final CryptoString _tmpAddress;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
        _item_1.setAddress(_tmpAddress);
        final String _tmpServerUpdated;
        if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
          _tmpServerUpdated = null;
        } else {
          _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
        }
        _item_1.setServerUpdated(_tmpServerUpdated);
        final long _tmpAppointmentTimestamp;
        _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
        _item_1.setAppointmentTimestamp(_tmpAppointmentTimestamp);
        final String _tmpAppointment;
        if (_cursor.isNull(_cursorIndexOfAppointment)) {
          _tmpAppointment = null;
        } else {
          _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
        }
        _item_1.setAppointment(_tmpAppointment);
        final int _tmpAppointment_type_Id;
        _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
        _item_1.setAppointment_type_Id(_tmpAppointment_type_Id);
        final String _tmpAppointment_type_name;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
          _tmpAppointment_type_name = null;
        } else {
          _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
        }
        _item_1.setAppointment_type_name(_tmpAppointment_type_name);
        final CryptoString _tmpTeam_leader;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
        }
        _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
        _item_1.setTeam_leader(_tmpTeam_leader);
        final CryptoString _tmpClaim_mid;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfClaimMid)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
        }
        _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
        _item_1.setClaim_mid(_tmpClaim_mid);
        final CryptoString _tmpSlocation;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSlocation)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
        }
        _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
        _item_1.setSlocation(_tmpSlocation);
        final int _tmpSummaryNoteCount;
        _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
        _item_1.setSummaryNoteCount(_tmpSummaryNoteCount);
        final String _tmpModified_date;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModified_date = null;
        } else {
          _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item_1.setModified_date(_tmpModified_date);
        final String _tmpLocal_file;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocal_file = null;
        } else {
          _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item_1.setLocal_file(_tmpLocal_file);
        final String _tmpUPDATE_FLAG;
        if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
          _tmpUPDATE_FLAG = null;
        } else {
          _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
        }
        _item_1.setUPDATE_FLAG(_tmpUPDATE_FLAG);
        final String _tmpCLAIM_TYPE_FLAG;
        if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
          _tmpCLAIM_TYPE_FLAG = null;
        } else {
          _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
        }
        _item_1.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
        final CryptoString _tmpCustomer_name;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
        _item_1.setCustomer_name(_tmpCustomer_name);
        final CryptoString _tmpInstruction;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
        }
        _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
        _item_1.setInstruction(_tmpInstruction);
        final CryptoString _tmpPhone;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
        }
        _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
        _item_1.setPhone(_tmpPhone);
        final CryptoString _tmpLongitude;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
        }
        _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
        _item_1.setLongitude(_tmpLongitude);
        final CryptoString _tmpLatitude;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
        }
        _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
        _item_1.setLatitude(_tmpLatitude);
        final CryptoString _tmpTask;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTask);
        }
        _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
        _item_1.setTask(_tmpTask);
        final CryptoString _tmpSP;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSP)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSP);
        }
        _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
        _item_1.setSP(_tmpSP);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _item_1.setSpId(_tmpSpId);
        final long _tmpMessageID;
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _item_1.setMessageID(_tmpMessageID);
        final CryptoString _tmpClaim;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfClaim)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
        }
        _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
        _item_1.setClaim(_tmpClaim);
        final String _tmpTask_ids;
        if (_cursor.isNull(_cursorIndexOfTaskIds)) {
          _tmpTask_ids = null;
        } else {
          _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
        }
        _item_1.setTask_ids(_tmpTask_ids);
        final CryptoString _tmpExcess_recover;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
        }
        _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
        _item_1.setExcess_recover(_tmpExcess_recover);
        final CryptoString _tmpExcess_instructions;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
        }
        _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
        _item_1.setExcess_instructions(_tmpExcess_instructions);
        final int _tmpTempState;
        _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
        _item_1.setTempState(_tmpTempState);
        final double _tmpTotalExcess;
        _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
        _item_1.setTotalExcess(_tmpTotalExcess);
        final long _tmpClaim_type_id;
        _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
        _item_1.setClaim_type_id(_tmpClaim_type_id);
        final boolean _tmpShowConsign;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
        _tmpShowConsign = _tmp_23 != 0;
        _item_1.setShowConsign(_tmpShowConsign);
        final CryptoString _tmpHistory;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
        }
        _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
        _item_1.setHistory(_tmpHistory);
        final List<OtherJob> _tmpOther_jobs;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
        }
        _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
        _item_1.setOther_jobs(_tmpOther_jobs);
        final Boolean _tmpOnsite;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOnsite)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
        }
        _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
        _item_1.setOnsite(_tmpOnsite);
        final long _tmpAssessor;
        _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
        _item_1.setAssessor(_tmpAssessor);
        final CryptoString _tmpToken;
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfToken);
        }
        _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
        _item_1.setToken(_tmpToken);
        final CryptoString _tmpConsignmentToken;
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
        }
        _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
        _item_1.setConsignmentToken(_tmpConsignmentToken);
        final long _tmpDeliveryNotificationTimeInMills;
        _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
        _item_1.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
        final CryptoString _tmpApplicantID;
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfApplicantID)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
        }
        _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
        _item_1.setApplicantID(_tmpApplicantID);
        final String _tmpState_change;
        if (_cursor.isNull(_cursorIndexOfStateChange)) {
          _tmpState_change = null;
        } else {
          _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
        }
        _item_1.setState_change(_tmpState_change);
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        _item_1.setVoucherType(_tmpVoucherType);
        final String _tmpClient;
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getString(_cursorIndexOfClient);
        }
        _item_1.setClient(_tmpClient);
        final int _tmpClient_id;
        _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
        _item_1.setClient_id(_tmpClient_id);
        final String _tmpSource_key;
        if (_cursor.isNull(_cursorIndexOfSourceKey)) {
          _tmpSource_key = null;
        } else {
          _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
        }
        _item_1.setSource_key(_tmpSource_key);
        final int _tmpServerState;
        _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
        _item_1.setServerState(_tmpServerState);
        final String _tmpServerStateChangeDate;
        if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
          _tmpServerStateChangeDate = null;
        } else {
          _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
        }
        _item_1.setServerStateChangeDate(_tmpServerStateChangeDate);
        final int _tmpReadNotesCount;
        _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
        _item_1.setReadNotesCount(_tmpReadNotesCount);
        final String _tmpSubSection;
        if (_cursor.isNull(_cursorIndexOfSubSection)) {
          _tmpSubSection = null;
        } else {
          _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
        }
        _item_1.setSubSection(_tmpSubSection);
        _item_1.setIdentities(_tmpIdentities);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSummaryNoteCount(final long jobId) {
    final String _sql = "SELECT summaryNoteCount from table_job where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getSummaryNoteCountSuspend(final long jobId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT summaryNoteCount from table_job where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTotalSummaryNoteCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT SUM(summaryNoteCount) from table_job";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Job>> findJobsByStates(final int userID, final int... stateIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from table_job where state_id in (");
    final int _inputSize = stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : stateIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<List<Job>>() {
      @Override
      @Nullable
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
          final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
          final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
          final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
          final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
          final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
          final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
          final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
          final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
          final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
          final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
          final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
          final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
          final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
          final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
          final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
          final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
          final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
          final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
          final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
          final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
          final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
          final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
          final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
          final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
          final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
          final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
          final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
          final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
          final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
          final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
          final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
          final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
          final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
          final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
          final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
          final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Job _item_1;
            final Identities _tmpIdentities;
            if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
              final String _tmpQuoteNo;
              if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
                _tmpQuoteNo = null;
              } else {
                _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
              }
              final String _tmpQuoteID;
              if (_cursor.isNull(_cursorIndexOfQuoteID)) {
                _tmpQuoteID = null;
              } else {
                _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
              }
              final String _tmpSalesOrderNumber;
              if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
                _tmpSalesOrderNumber = null;
              } else {
                _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
              }
              _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
            } else {
              _tmpIdentities = null;
            }
            _item_1 = new Job();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item_1.setUserID(_tmpUserID);
            final boolean _tmpShouldFetchJobCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
            _tmpShouldFetchJobCard = _tmp != 0;
            _item_1.setShouldFetchJobCard(_tmpShouldFetchJobCard);
            final boolean _tmpUpdateOffLineCacheToService;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
            _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
            _item_1.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
            final CryptoString _tmpExcess;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
            }
            _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
            _item_1.setExcess(_tmpExcess);
            final boolean _tmpStateChanged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
            _tmpStateChanged = _tmp_3 != 0;
            _item_1.setStateChanged(_tmpStateChanged);
            final boolean _tmpNotificationNewApp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
            _tmpNotificationNewApp = _tmp_4 != 0;
            _item_1.setNotificationNewApp(_tmpNotificationNewApp);
            _item_1.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
            final int _tmpNotificationNewAppCnt;
            _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
            _item_1.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
            final int _tmpState_ID;
            _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
            _item_1.setState_ID(_tmpState_ID);
            final long _tmpOnSiteNotified;
            _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
            _item_1.setOnSiteNotified(_tmpOnSiteNotified);
            final int _tmpStateAtPause;
            _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
            _item_1.setStateAtPause(_tmpStateAtPause);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item_1.setDateString(_tmpDateString);
            final String _tmpAtBeforeAfterType;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
              _tmpAtBeforeAfterType = null;
            } else {
              _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
            }
            _item_1.setAtBeforeAfterType(_tmpAtBeforeAfterType);
            final CryptoString _tmpJob_information;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobInformation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
            }
            _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
            _item_1.setJob_information(_tmpJob_information);
            final String _tmpAtBeforeAfterTypeID;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
              _tmpAtBeforeAfterTypeID = null;
            } else {
              _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
            }
            _item_1.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            _item_1.setTimeString(_tmpTimeString);
            final long _tmpClaim_id;
            _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
            _item_1.setClaim_id(_tmpClaim_id);
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item_1.setCreator_id(_tmpCreator_id);
            final CryptoString _tmpCreator;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
            _item_1.setCreator(_tmpCreator);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item_1.setDate_created(_tmpDate_created);
            final int _tmpSkill_id;
            _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
            _item_1.setSkill_id(_tmpSkill_id);
            final String _tmpSkillName;
            if (_cursor.isNull(_cursorIndexOfSkillName)) {
              _tmpSkillName = null;
            } else {
              _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            }
            _item_1.setSkillName(_tmpSkillName);
            final CryptoString _tmpArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfArea);
            }
            _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
            _item_1.setArea(_tmpArea);
            final CryptoString _tmpSuburb;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
            }
            _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
            _item_1.setSuburb(_tmpSuburb);
            final CryptoString _tmpAddress;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
            _item_1.setAddress(_tmpAddress);
            final String _tmpServerUpdated;
            if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
              _tmpServerUpdated = null;
            } else {
              _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
            }
            _item_1.setServerUpdated(_tmpServerUpdated);
            final long _tmpAppointmentTimestamp;
            _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
            _item_1.setAppointmentTimestamp(_tmpAppointmentTimestamp);
            final String _tmpAppointment;
            if (_cursor.isNull(_cursorIndexOfAppointment)) {
              _tmpAppointment = null;
            } else {
              _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
            }
            _item_1.setAppointment(_tmpAppointment);
            final int _tmpAppointment_type_Id;
            _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
            _item_1.setAppointment_type_Id(_tmpAppointment_type_Id);
            final String _tmpAppointment_type_name;
            if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
              _tmpAppointment_type_name = null;
            } else {
              _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
            }
            _item_1.setAppointment_type_name(_tmpAppointment_type_name);
            final CryptoString _tmpTeam_leader;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
            }
            _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
            _item_1.setTeam_leader(_tmpTeam_leader);
            final CryptoString _tmpClaim_mid;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfClaimMid)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
            }
            _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
            _item_1.setClaim_mid(_tmpClaim_mid);
            final CryptoString _tmpSlocation;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSlocation)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
            }
            _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
            _item_1.setSlocation(_tmpSlocation);
            final int _tmpSummaryNoteCount;
            _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
            _item_1.setSummaryNoteCount(_tmpSummaryNoteCount);
            final String _tmpModified_date;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModified_date = null;
            } else {
              _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            _item_1.setModified_date(_tmpModified_date);
            final String _tmpLocal_file;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocal_file = null;
            } else {
              _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item_1.setLocal_file(_tmpLocal_file);
            final String _tmpUPDATE_FLAG;
            if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
              _tmpUPDATE_FLAG = null;
            } else {
              _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
            }
            _item_1.setUPDATE_FLAG(_tmpUPDATE_FLAG);
            final String _tmpCLAIM_TYPE_FLAG;
            if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
              _tmpCLAIM_TYPE_FLAG = null;
            } else {
              _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
            }
            _item_1.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
            final CryptoString _tmpCustomer_name;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
            _item_1.setCustomer_name(_tmpCustomer_name);
            final CryptoString _tmpInstruction;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
            }
            _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
            _item_1.setInstruction(_tmpInstruction);
            final CryptoString _tmpPhone;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
            _item_1.setPhone(_tmpPhone);
            final CryptoString _tmpLongitude;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
            }
            _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
            _item_1.setLongitude(_tmpLongitude);
            final CryptoString _tmpLatitude;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
            }
            _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
            _item_1.setLatitude(_tmpLatitude);
            final CryptoString _tmpTask;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
            _item_1.setTask(_tmpTask);
            final CryptoString _tmpSP;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSP);
            }
            _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
            _item_1.setSP(_tmpSP);
            final long _tmpSpId;
            _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
            _item_1.setSpId(_tmpSpId);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _item_1.setMessageID(_tmpMessageID);
            final CryptoString _tmpClaim;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
            }
            _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
            _item_1.setClaim(_tmpClaim);
            final String _tmpTask_ids;
            if (_cursor.isNull(_cursorIndexOfTaskIds)) {
              _tmpTask_ids = null;
            } else {
              _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
            }
            _item_1.setTask_ids(_tmpTask_ids);
            final CryptoString _tmpExcess_recover;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
            }
            _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
            _item_1.setExcess_recover(_tmpExcess_recover);
            final CryptoString _tmpExcess_instructions;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
            }
            _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
            _item_1.setExcess_instructions(_tmpExcess_instructions);
            final int _tmpTempState;
            _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
            _item_1.setTempState(_tmpTempState);
            final double _tmpTotalExcess;
            _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
            _item_1.setTotalExcess(_tmpTotalExcess);
            final long _tmpClaim_type_id;
            _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
            _item_1.setClaim_type_id(_tmpClaim_type_id);
            final boolean _tmpShowConsign;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
            _tmpShowConsign = _tmp_23 != 0;
            _item_1.setShowConsign(_tmpShowConsign);
            final CryptoString _tmpHistory;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
            _item_1.setHistory(_tmpHistory);
            final List<OtherJob> _tmpOther_jobs;
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
            }
            _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
            _item_1.setOther_jobs(_tmpOther_jobs);
            final Boolean _tmpOnsite;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOnsite)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
            }
            _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
            _item_1.setOnsite(_tmpOnsite);
            final long _tmpAssessor;
            _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
            _item_1.setAssessor(_tmpAssessor);
            final CryptoString _tmpToken;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
            _item_1.setToken(_tmpToken);
            final CryptoString _tmpConsignmentToken;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
            }
            _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
            _item_1.setConsignmentToken(_tmpConsignmentToken);
            final long _tmpDeliveryNotificationTimeInMills;
            _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
            _item_1.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
            final CryptoString _tmpApplicantID;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfApplicantID)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
            }
            _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
            _item_1.setApplicantID(_tmpApplicantID);
            final String _tmpState_change;
            if (_cursor.isNull(_cursorIndexOfStateChange)) {
              _tmpState_change = null;
            } else {
              _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
            }
            _item_1.setState_change(_tmpState_change);
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            _item_1.setVoucherType(_tmpVoucherType);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _item_1.setClient(_tmpClient);
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            _item_1.setClient_id(_tmpClient_id);
            final String _tmpSource_key;
            if (_cursor.isNull(_cursorIndexOfSourceKey)) {
              _tmpSource_key = null;
            } else {
              _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
            }
            _item_1.setSource_key(_tmpSource_key);
            final int _tmpServerState;
            _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
            _item_1.setServerState(_tmpServerState);
            final String _tmpServerStateChangeDate;
            if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
              _tmpServerStateChangeDate = null;
            } else {
              _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
            }
            _item_1.setServerStateChangeDate(_tmpServerStateChangeDate);
            final int _tmpReadNotesCount;
            _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
            _item_1.setReadNotesCount(_tmpReadNotesCount);
            final String _tmpSubSection;
            if (_cursor.isNull(_cursorIndexOfSubSection)) {
              _tmpSubSection = null;
            } else {
              _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
            }
            _item_1.setSubSection(_tmpSubSection);
            _item_1.setIdentities(_tmpIdentities);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> findJobsByStatesCount(final int userID, final int... stateIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) from table_job where state_id in (");
    final int _inputSize = stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : stateIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int findTempStateByJobId(final long jobId) {
    final String _sql = "SELECT tempState from table_job where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> findJobIdsByStates(final int userID, final int... stateIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id from table_job where state_id IN (");
    final int _inputSize = stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : stateIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> findJobIdsInDateRange(final int userID, final long rangeStart,
      final long rangeEnd, final int... stateIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime') and date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime')   and state_id IN (");
    final int _inputSize = stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rangeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 3;
    for (int _item : stateIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Job>> findJobsInDateRange(final int userID, final long rangeStart,
      final long rangeEnd, final int... stateIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime') and date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime')   and state_id IN (");
    final int _inputSize = stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rangeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 3;
    for (int _item : stateIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<List<Job>>() {
      @Override
      @Nullable
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
          final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
          final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
          final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
          final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
          final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
          final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
          final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
          final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
          final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
          final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
          final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
          final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
          final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
          final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
          final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
          final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
          final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
          final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
          final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
          final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
          final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
          final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
          final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
          final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
          final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
          final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
          final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
          final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
          final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
          final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
          final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
          final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
          final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
          final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
          final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
          final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Job _item_1;
            final Identities _tmpIdentities;
            if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
              final String _tmpQuoteNo;
              if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
                _tmpQuoteNo = null;
              } else {
                _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
              }
              final String _tmpQuoteID;
              if (_cursor.isNull(_cursorIndexOfQuoteID)) {
                _tmpQuoteID = null;
              } else {
                _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
              }
              final String _tmpSalesOrderNumber;
              if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
                _tmpSalesOrderNumber = null;
              } else {
                _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
              }
              _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
            } else {
              _tmpIdentities = null;
            }
            _item_1 = new Job();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item_1.setUserID(_tmpUserID);
            final boolean _tmpShouldFetchJobCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
            _tmpShouldFetchJobCard = _tmp != 0;
            _item_1.setShouldFetchJobCard(_tmpShouldFetchJobCard);
            final boolean _tmpUpdateOffLineCacheToService;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
            _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
            _item_1.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
            final CryptoString _tmpExcess;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
            }
            _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
            _item_1.setExcess(_tmpExcess);
            final boolean _tmpStateChanged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
            _tmpStateChanged = _tmp_3 != 0;
            _item_1.setStateChanged(_tmpStateChanged);
            final boolean _tmpNotificationNewApp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
            _tmpNotificationNewApp = _tmp_4 != 0;
            _item_1.setNotificationNewApp(_tmpNotificationNewApp);
            _item_1.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
            final int _tmpNotificationNewAppCnt;
            _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
            _item_1.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
            final int _tmpState_ID;
            _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
            _item_1.setState_ID(_tmpState_ID);
            final long _tmpOnSiteNotified;
            _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
            _item_1.setOnSiteNotified(_tmpOnSiteNotified);
            final int _tmpStateAtPause;
            _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
            _item_1.setStateAtPause(_tmpStateAtPause);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item_1.setDateString(_tmpDateString);
            final String _tmpAtBeforeAfterType;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
              _tmpAtBeforeAfterType = null;
            } else {
              _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
            }
            _item_1.setAtBeforeAfterType(_tmpAtBeforeAfterType);
            final CryptoString _tmpJob_information;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobInformation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
            }
            _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
            _item_1.setJob_information(_tmpJob_information);
            final String _tmpAtBeforeAfterTypeID;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
              _tmpAtBeforeAfterTypeID = null;
            } else {
              _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
            }
            _item_1.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            _item_1.setTimeString(_tmpTimeString);
            final long _tmpClaim_id;
            _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
            _item_1.setClaim_id(_tmpClaim_id);
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item_1.setCreator_id(_tmpCreator_id);
            final CryptoString _tmpCreator;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
            _item_1.setCreator(_tmpCreator);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item_1.setDate_created(_tmpDate_created);
            final int _tmpSkill_id;
            _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
            _item_1.setSkill_id(_tmpSkill_id);
            final String _tmpSkillName;
            if (_cursor.isNull(_cursorIndexOfSkillName)) {
              _tmpSkillName = null;
            } else {
              _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            }
            _item_1.setSkillName(_tmpSkillName);
            final CryptoString _tmpArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfArea);
            }
            _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
            _item_1.setArea(_tmpArea);
            final CryptoString _tmpSuburb;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
            }
            _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
            _item_1.setSuburb(_tmpSuburb);
            final CryptoString _tmpAddress;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
            _item_1.setAddress(_tmpAddress);
            final String _tmpServerUpdated;
            if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
              _tmpServerUpdated = null;
            } else {
              _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
            }
            _item_1.setServerUpdated(_tmpServerUpdated);
            final long _tmpAppointmentTimestamp;
            _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
            _item_1.setAppointmentTimestamp(_tmpAppointmentTimestamp);
            final String _tmpAppointment;
            if (_cursor.isNull(_cursorIndexOfAppointment)) {
              _tmpAppointment = null;
            } else {
              _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
            }
            _item_1.setAppointment(_tmpAppointment);
            final int _tmpAppointment_type_Id;
            _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
            _item_1.setAppointment_type_Id(_tmpAppointment_type_Id);
            final String _tmpAppointment_type_name;
            if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
              _tmpAppointment_type_name = null;
            } else {
              _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
            }
            _item_1.setAppointment_type_name(_tmpAppointment_type_name);
            final CryptoString _tmpTeam_leader;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
            }
            _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
            _item_1.setTeam_leader(_tmpTeam_leader);
            final CryptoString _tmpClaim_mid;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfClaimMid)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
            }
            _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
            _item_1.setClaim_mid(_tmpClaim_mid);
            final CryptoString _tmpSlocation;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSlocation)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
            }
            _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
            _item_1.setSlocation(_tmpSlocation);
            final int _tmpSummaryNoteCount;
            _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
            _item_1.setSummaryNoteCount(_tmpSummaryNoteCount);
            final String _tmpModified_date;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModified_date = null;
            } else {
              _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            _item_1.setModified_date(_tmpModified_date);
            final String _tmpLocal_file;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocal_file = null;
            } else {
              _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item_1.setLocal_file(_tmpLocal_file);
            final String _tmpUPDATE_FLAG;
            if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
              _tmpUPDATE_FLAG = null;
            } else {
              _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
            }
            _item_1.setUPDATE_FLAG(_tmpUPDATE_FLAG);
            final String _tmpCLAIM_TYPE_FLAG;
            if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
              _tmpCLAIM_TYPE_FLAG = null;
            } else {
              _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
            }
            _item_1.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
            final CryptoString _tmpCustomer_name;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
            _item_1.setCustomer_name(_tmpCustomer_name);
            final CryptoString _tmpInstruction;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
            }
            _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
            _item_1.setInstruction(_tmpInstruction);
            final CryptoString _tmpPhone;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
            _item_1.setPhone(_tmpPhone);
            final CryptoString _tmpLongitude;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
            }
            _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
            _item_1.setLongitude(_tmpLongitude);
            final CryptoString _tmpLatitude;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
            }
            _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
            _item_1.setLatitude(_tmpLatitude);
            final CryptoString _tmpTask;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
            _item_1.setTask(_tmpTask);
            final CryptoString _tmpSP;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSP);
            }
            _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
            _item_1.setSP(_tmpSP);
            final long _tmpSpId;
            _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
            _item_1.setSpId(_tmpSpId);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _item_1.setMessageID(_tmpMessageID);
            final CryptoString _tmpClaim;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
            }
            _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
            _item_1.setClaim(_tmpClaim);
            final String _tmpTask_ids;
            if (_cursor.isNull(_cursorIndexOfTaskIds)) {
              _tmpTask_ids = null;
            } else {
              _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
            }
            _item_1.setTask_ids(_tmpTask_ids);
            final CryptoString _tmpExcess_recover;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
            }
            _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
            _item_1.setExcess_recover(_tmpExcess_recover);
            final CryptoString _tmpExcess_instructions;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
            }
            _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
            _item_1.setExcess_instructions(_tmpExcess_instructions);
            final int _tmpTempState;
            _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
            _item_1.setTempState(_tmpTempState);
            final double _tmpTotalExcess;
            _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
            _item_1.setTotalExcess(_tmpTotalExcess);
            final long _tmpClaim_type_id;
            _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
            _item_1.setClaim_type_id(_tmpClaim_type_id);
            final boolean _tmpShowConsign;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
            _tmpShowConsign = _tmp_23 != 0;
            _item_1.setShowConsign(_tmpShowConsign);
            final CryptoString _tmpHistory;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
            _item_1.setHistory(_tmpHistory);
            final List<OtherJob> _tmpOther_jobs;
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
            }
            _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
            _item_1.setOther_jobs(_tmpOther_jobs);
            final Boolean _tmpOnsite;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOnsite)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
            }
            _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
            _item_1.setOnsite(_tmpOnsite);
            final long _tmpAssessor;
            _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
            _item_1.setAssessor(_tmpAssessor);
            final CryptoString _tmpToken;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
            _item_1.setToken(_tmpToken);
            final CryptoString _tmpConsignmentToken;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
            }
            _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
            _item_1.setConsignmentToken(_tmpConsignmentToken);
            final long _tmpDeliveryNotificationTimeInMills;
            _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
            _item_1.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
            final CryptoString _tmpApplicantID;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfApplicantID)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
            }
            _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
            _item_1.setApplicantID(_tmpApplicantID);
            final String _tmpState_change;
            if (_cursor.isNull(_cursorIndexOfStateChange)) {
              _tmpState_change = null;
            } else {
              _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
            }
            _item_1.setState_change(_tmpState_change);
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            _item_1.setVoucherType(_tmpVoucherType);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _item_1.setClient(_tmpClient);
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            _item_1.setClient_id(_tmpClient_id);
            final String _tmpSource_key;
            if (_cursor.isNull(_cursorIndexOfSourceKey)) {
              _tmpSource_key = null;
            } else {
              _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
            }
            _item_1.setSource_key(_tmpSource_key);
            final int _tmpServerState;
            _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
            _item_1.setServerState(_tmpServerState);
            final String _tmpServerStateChangeDate;
            if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
              _tmpServerStateChangeDate = null;
            } else {
              _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
            }
            _item_1.setServerStateChangeDate(_tmpServerStateChangeDate);
            final int _tmpReadNotesCount;
            _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
            _item_1.setReadNotesCount(_tmpReadNotesCount);
            final String _tmpSubSection;
            if (_cursor.isNull(_cursorIndexOfSubSection)) {
              _tmpSubSection = null;
            } else {
              _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
            }
            _item_1.setSubSection(_tmpSubSection);
            _item_1.setIdentities(_tmpIdentities);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Job> getJobsInDateRangeNotInStates(final int userID, final long rangeStart,
      final long rangeEnd, final int... stateIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime') and date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime')   and state_id not IN (");
    final int _inputSize = stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rangeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 3;
    for (int _item : stateIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
      final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
      final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
      final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
      final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
      final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
      final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
      final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
      final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
      final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
      final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
      final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
      final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
      final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
      final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
      final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
      final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
      final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
      final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
      final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
      final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
      final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
      final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
      final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
      final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
      final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
      final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
      final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
      final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
      final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
      final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
      final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
      final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
      final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
      final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
      final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
      final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
      final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
      final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
      final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
      final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
      final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Job _item_1;
        final Identities _tmpIdentities;
        if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
          final String _tmpQuoteNo;
          if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
            _tmpQuoteNo = null;
          } else {
            _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
          }
          final String _tmpQuoteID;
          if (_cursor.isNull(_cursorIndexOfQuoteID)) {
            _tmpQuoteID = null;
          } else {
            _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
          }
          final String _tmpSalesOrderNumber;
          if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
            _tmpSalesOrderNumber = null;
          } else {
            _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
          }
          _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
        } else {
          _tmpIdentities = null;
        }
        _item_1 = new Job();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _item_1.setUserID(_tmpUserID);
        final boolean _tmpShouldFetchJobCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
        _tmpShouldFetchJobCard = _tmp != 0;
        _item_1.setShouldFetchJobCard(_tmpShouldFetchJobCard);
        final boolean _tmpUpdateOffLineCacheToService;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
        _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
        _item_1.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
        final CryptoString _tmpExcess;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExcess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
        }
        _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _item_1.setExcess(_tmpExcess);
        final boolean _tmpStateChanged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
        _tmpStateChanged = _tmp_3 != 0;
        _item_1.setStateChanged(_tmpStateChanged);
        final boolean _tmpNotificationNewApp;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
        _tmpNotificationNewApp = _tmp_4 != 0;
        _item_1.setNotificationNewApp(_tmpNotificationNewApp);
        _item_1.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
        final int _tmpNotificationNewAppCnt;
        _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
        _item_1.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
        final int _tmpState_ID;
        _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
        _item_1.setState_ID(_tmpState_ID);
        final long _tmpOnSiteNotified;
        _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
        _item_1.setOnSiteNotified(_tmpOnSiteNotified);
        final int _tmpStateAtPause;
        _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
        _item_1.setStateAtPause(_tmpStateAtPause);
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        _item_1.setDateString(_tmpDateString);
        final String _tmpAtBeforeAfterType;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
          _tmpAtBeforeAfterType = null;
        } else {
          _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
        }
        _item_1.setAtBeforeAfterType(_tmpAtBeforeAfterType);
        final CryptoString _tmpJob_information;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobInformation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
        }
        _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item_1.setJob_information(_tmpJob_information);
        final String _tmpAtBeforeAfterTypeID;
        if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
          _tmpAtBeforeAfterTypeID = null;
        } else {
          _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
        }
        _item_1.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
        final String _tmpTimeString;
        if (_cursor.isNull(_cursorIndexOfTimeString)) {
          _tmpTimeString = null;
        } else {
          _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
        }
        _item_1.setTimeString(_tmpTimeString);
        final long _tmpClaim_id;
        _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
        _item_1.setClaim_id(_tmpClaim_id);
        final String _tmpCreator_id;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreator_id = null;
        } else {
          _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _item_1.setCreator_id(_tmpCreator_id);
        final CryptoString _tmpCreator;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
        }
        _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item_1.setCreator(_tmpCreator);
        final String _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item_1.setDate_created(_tmpDate_created);
        final int _tmpSkill_id;
        _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
        _item_1.setSkill_id(_tmpSkill_id);
        final String _tmpSkillName;
        if (_cursor.isNull(_cursorIndexOfSkillName)) {
          _tmpSkillName = null;
        } else {
          _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
        }
        _item_1.setSkillName(_tmpSkillName);
        final CryptoString _tmpArea;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfArea);
        }
        _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
        _item_1.setArea(_tmpArea);
        final CryptoString _tmpSuburb;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSuburb)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
        }
        _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
        _item_1.setSuburb(_tmpSuburb);
        final CryptoString _tmpAddress;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
        _item_1.setAddress(_tmpAddress);
        final String _tmpServerUpdated;
        if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
          _tmpServerUpdated = null;
        } else {
          _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
        }
        _item_1.setServerUpdated(_tmpServerUpdated);
        final long _tmpAppointmentTimestamp;
        _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
        _item_1.setAppointmentTimestamp(_tmpAppointmentTimestamp);
        final String _tmpAppointment;
        if (_cursor.isNull(_cursorIndexOfAppointment)) {
          _tmpAppointment = null;
        } else {
          _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
        }
        _item_1.setAppointment(_tmpAppointment);
        final int _tmpAppointment_type_Id;
        _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
        _item_1.setAppointment_type_Id(_tmpAppointment_type_Id);
        final String _tmpAppointment_type_name;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
          _tmpAppointment_type_name = null;
        } else {
          _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
        }
        _item_1.setAppointment_type_name(_tmpAppointment_type_name);
        final CryptoString _tmpTeam_leader;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
        }
        _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
        _item_1.setTeam_leader(_tmpTeam_leader);
        final CryptoString _tmpClaim_mid;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfClaimMid)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
        }
        _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
        _item_1.setClaim_mid(_tmpClaim_mid);
        final CryptoString _tmpSlocation;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSlocation)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
        }
        _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
        _item_1.setSlocation(_tmpSlocation);
        final int _tmpSummaryNoteCount;
        _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
        _item_1.setSummaryNoteCount(_tmpSummaryNoteCount);
        final String _tmpModified_date;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmpModified_date = null;
        } else {
          _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
        }
        _item_1.setModified_date(_tmpModified_date);
        final String _tmpLocal_file;
        if (_cursor.isNull(_cursorIndexOfLocalFile)) {
          _tmpLocal_file = null;
        } else {
          _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
        }
        _item_1.setLocal_file(_tmpLocal_file);
        final String _tmpUPDATE_FLAG;
        if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
          _tmpUPDATE_FLAG = null;
        } else {
          _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
        }
        _item_1.setUPDATE_FLAG(_tmpUPDATE_FLAG);
        final String _tmpCLAIM_TYPE_FLAG;
        if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
          _tmpCLAIM_TYPE_FLAG = null;
        } else {
          _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
        }
        _item_1.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
        final CryptoString _tmpCustomer_name;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
        _item_1.setCustomer_name(_tmpCustomer_name);
        final CryptoString _tmpInstruction;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
        }
        _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
        _item_1.setInstruction(_tmpInstruction);
        final CryptoString _tmpPhone;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
        }
        _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
        _item_1.setPhone(_tmpPhone);
        final CryptoString _tmpLongitude;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
        }
        _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
        _item_1.setLongitude(_tmpLongitude);
        final CryptoString _tmpLatitude;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
        }
        _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
        _item_1.setLatitude(_tmpLatitude);
        final CryptoString _tmpTask;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTask);
        }
        _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
        _item_1.setTask(_tmpTask);
        final CryptoString _tmpSP;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSP)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSP);
        }
        _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
        _item_1.setSP(_tmpSP);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _item_1.setSpId(_tmpSpId);
        final long _tmpMessageID;
        _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
        _item_1.setMessageID(_tmpMessageID);
        final CryptoString _tmpClaim;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfClaim)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
        }
        _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
        _item_1.setClaim(_tmpClaim);
        final String _tmpTask_ids;
        if (_cursor.isNull(_cursorIndexOfTaskIds)) {
          _tmpTask_ids = null;
        } else {
          _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
        }
        _item_1.setTask_ids(_tmpTask_ids);
        final CryptoString _tmpExcess_recover;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
        }
        _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
        _item_1.setExcess_recover(_tmpExcess_recover);
        final CryptoString _tmpExcess_instructions;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
        }
        _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
        _item_1.setExcess_instructions(_tmpExcess_instructions);
        final int _tmpTempState;
        _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
        _item_1.setTempState(_tmpTempState);
        final double _tmpTotalExcess;
        _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
        _item_1.setTotalExcess(_tmpTotalExcess);
        final long _tmpClaim_type_id;
        _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
        _item_1.setClaim_type_id(_tmpClaim_type_id);
        final boolean _tmpShowConsign;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
        _tmpShowConsign = _tmp_23 != 0;
        _item_1.setShowConsign(_tmpShowConsign);
        final CryptoString _tmpHistory;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
        }
        _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
        _item_1.setHistory(_tmpHistory);
        final List<OtherJob> _tmpOther_jobs;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
        }
        _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
        _item_1.setOther_jobs(_tmpOther_jobs);
        final Boolean _tmpOnsite;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfOnsite)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
        }
        _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
        _item_1.setOnsite(_tmpOnsite);
        final long _tmpAssessor;
        _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
        _item_1.setAssessor(_tmpAssessor);
        final CryptoString _tmpToken;
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfToken);
        }
        _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
        _item_1.setToken(_tmpToken);
        final CryptoString _tmpConsignmentToken;
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
        }
        _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
        _item_1.setConsignmentToken(_tmpConsignmentToken);
        final long _tmpDeliveryNotificationTimeInMills;
        _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
        _item_1.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
        final CryptoString _tmpApplicantID;
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfApplicantID)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
        }
        _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
        _item_1.setApplicantID(_tmpApplicantID);
        final String _tmpState_change;
        if (_cursor.isNull(_cursorIndexOfStateChange)) {
          _tmpState_change = null;
        } else {
          _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
        }
        _item_1.setState_change(_tmpState_change);
        final String _tmpVoucherType;
        if (_cursor.isNull(_cursorIndexOfVoucherType)) {
          _tmpVoucherType = null;
        } else {
          _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
        }
        _item_1.setVoucherType(_tmpVoucherType);
        final String _tmpClient;
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getString(_cursorIndexOfClient);
        }
        _item_1.setClient(_tmpClient);
        final int _tmpClient_id;
        _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
        _item_1.setClient_id(_tmpClient_id);
        final String _tmpSource_key;
        if (_cursor.isNull(_cursorIndexOfSourceKey)) {
          _tmpSource_key = null;
        } else {
          _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
        }
        _item_1.setSource_key(_tmpSource_key);
        final int _tmpServerState;
        _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
        _item_1.setServerState(_tmpServerState);
        final String _tmpServerStateChangeDate;
        if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
          _tmpServerStateChangeDate = null;
        } else {
          _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
        }
        _item_1.setServerStateChangeDate(_tmpServerStateChangeDate);
        final int _tmpReadNotesCount;
        _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
        _item_1.setReadNotesCount(_tmpReadNotesCount);
        final String _tmpSubSection;
        if (_cursor.isNull(_cursorIndexOfSubSection)) {
          _tmpSubSection = null;
        } else {
          _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
        }
        _item_1.setSubSection(_tmpSubSection);
        _item_1.setIdentities(_tmpIdentities);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getJobsInDateRangeNotInStatesCount(final int userID, final long rangeStart,
      final long rangeEnd, final int[] stateIDs, final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime') and date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime') and state_id not IN (");
    final int _inputSize = stateIDs == null ? 1 : stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")   and userID= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rangeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 3;
    if (stateIDs == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : stateIDs) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> findJobsInDateRangeCount(final int userID, final long rangeStart,
      final long rangeEnd, final int... stateIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime') and date(");
    _stringBuilder.append("?");
    _stringBuilder.append("/1000,'unixepoch','localtime')   and state_id in (");
    final int _inputSize = stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rangeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 3;
    for (int _item : stateIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> findJobsInDateRangeCount(final int userID, final long rangeStart,
      final long rangeEnd) {
    final String _sql = "SELECT count(1) from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime')   and userID= ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rangeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userID);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_job"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getJobsInDateRange(final int userID, final long rangeStart, final long rangeEnd,
      final Continuation<? super List<Job>> $completion) {
    final String _sql = "SELECT * from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime') and userID= ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rangeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Job>>() {
      @Override
      @Nullable
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
          final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
          final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
          final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
          final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
          final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
          final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
          final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
          final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
          final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
          final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
          final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
          final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
          final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
          final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
          final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
          final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
          final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
          final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
          final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
          final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
          final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
          final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
          final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
          final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
          final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
          final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
          final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
          final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
          final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
          final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
          final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
          final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
          final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
          final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
          final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
          final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Job _item;
            final Identities _tmpIdentities;
            if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
              final String _tmpQuoteNo;
              if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
                _tmpQuoteNo = null;
              } else {
                _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
              }
              final String _tmpQuoteID;
              if (_cursor.isNull(_cursorIndexOfQuoteID)) {
                _tmpQuoteID = null;
              } else {
                _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
              }
              final String _tmpSalesOrderNumber;
              if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
                _tmpSalesOrderNumber = null;
              } else {
                _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
              }
              _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
            } else {
              _tmpIdentities = null;
            }
            _item = new Job();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final boolean _tmpShouldFetchJobCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
            _tmpShouldFetchJobCard = _tmp != 0;
            _item.setShouldFetchJobCard(_tmpShouldFetchJobCard);
            final boolean _tmpUpdateOffLineCacheToService;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
            _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
            _item.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
            final CryptoString _tmpExcess;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
            }
            _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
            _item.setExcess(_tmpExcess);
            final boolean _tmpStateChanged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
            _tmpStateChanged = _tmp_3 != 0;
            _item.setStateChanged(_tmpStateChanged);
            final boolean _tmpNotificationNewApp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
            _tmpNotificationNewApp = _tmp_4 != 0;
            _item.setNotificationNewApp(_tmpNotificationNewApp);
            _item.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
            final int _tmpNotificationNewAppCnt;
            _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
            _item.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
            final int _tmpState_ID;
            _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
            _item.setState_ID(_tmpState_ID);
            final long _tmpOnSiteNotified;
            _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
            _item.setOnSiteNotified(_tmpOnSiteNotified);
            final int _tmpStateAtPause;
            _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
            _item.setStateAtPause(_tmpStateAtPause);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item.setDateString(_tmpDateString);
            final String _tmpAtBeforeAfterType;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
              _tmpAtBeforeAfterType = null;
            } else {
              _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
            }
            _item.setAtBeforeAfterType(_tmpAtBeforeAfterType);
            final CryptoString _tmpJob_information;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobInformation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
            }
            _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
            _item.setJob_information(_tmpJob_information);
            final String _tmpAtBeforeAfterTypeID;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
              _tmpAtBeforeAfterTypeID = null;
            } else {
              _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
            }
            _item.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            _item.setTimeString(_tmpTimeString);
            final long _tmpClaim_id;
            _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
            _item.setClaim_id(_tmpClaim_id);
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item.setCreator_id(_tmpCreator_id);
            final CryptoString _tmpCreator;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
            _item.setCreator(_tmpCreator);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final int _tmpSkill_id;
            _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
            _item.setSkill_id(_tmpSkill_id);
            final String _tmpSkillName;
            if (_cursor.isNull(_cursorIndexOfSkillName)) {
              _tmpSkillName = null;
            } else {
              _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            }
            _item.setSkillName(_tmpSkillName);
            final CryptoString _tmpArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfArea);
            }
            _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
            _item.setArea(_tmpArea);
            final CryptoString _tmpSuburb;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
            }
            _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
            _item.setSuburb(_tmpSuburb);
            final CryptoString _tmpAddress;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
            _item.setAddress(_tmpAddress);
            final String _tmpServerUpdated;
            if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
              _tmpServerUpdated = null;
            } else {
              _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
            }
            _item.setServerUpdated(_tmpServerUpdated);
            final long _tmpAppointmentTimestamp;
            _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
            _item.setAppointmentTimestamp(_tmpAppointmentTimestamp);
            final String _tmpAppointment;
            if (_cursor.isNull(_cursorIndexOfAppointment)) {
              _tmpAppointment = null;
            } else {
              _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
            }
            _item.setAppointment(_tmpAppointment);
            final int _tmpAppointment_type_Id;
            _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
            _item.setAppointment_type_Id(_tmpAppointment_type_Id);
            final String _tmpAppointment_type_name;
            if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
              _tmpAppointment_type_name = null;
            } else {
              _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
            }
            _item.setAppointment_type_name(_tmpAppointment_type_name);
            final CryptoString _tmpTeam_leader;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
            }
            _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
            _item.setTeam_leader(_tmpTeam_leader);
            final CryptoString _tmpClaim_mid;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfClaimMid)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
            }
            _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
            _item.setClaim_mid(_tmpClaim_mid);
            final CryptoString _tmpSlocation;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSlocation)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
            }
            _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
            _item.setSlocation(_tmpSlocation);
            final int _tmpSummaryNoteCount;
            _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
            _item.setSummaryNoteCount(_tmpSummaryNoteCount);
            final String _tmpModified_date;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModified_date = null;
            } else {
              _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            _item.setModified_date(_tmpModified_date);
            final String _tmpLocal_file;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocal_file = null;
            } else {
              _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item.setLocal_file(_tmpLocal_file);
            final String _tmpUPDATE_FLAG;
            if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
              _tmpUPDATE_FLAG = null;
            } else {
              _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
            }
            _item.setUPDATE_FLAG(_tmpUPDATE_FLAG);
            final String _tmpCLAIM_TYPE_FLAG;
            if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
              _tmpCLAIM_TYPE_FLAG = null;
            } else {
              _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
            }
            _item.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
            final CryptoString _tmpCustomer_name;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
            _item.setCustomer_name(_tmpCustomer_name);
            final CryptoString _tmpInstruction;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
            }
            _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
            _item.setInstruction(_tmpInstruction);
            final CryptoString _tmpPhone;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
            _item.setPhone(_tmpPhone);
            final CryptoString _tmpLongitude;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
            }
            _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
            _item.setLongitude(_tmpLongitude);
            final CryptoString _tmpLatitude;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
            }
            _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
            _item.setLatitude(_tmpLatitude);
            final CryptoString _tmpTask;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
            _item.setTask(_tmpTask);
            final CryptoString _tmpSP;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSP);
            }
            _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
            _item.setSP(_tmpSP);
            final long _tmpSpId;
            _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
            _item.setSpId(_tmpSpId);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _item.setMessageID(_tmpMessageID);
            final CryptoString _tmpClaim;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
            }
            _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
            _item.setClaim(_tmpClaim);
            final String _tmpTask_ids;
            if (_cursor.isNull(_cursorIndexOfTaskIds)) {
              _tmpTask_ids = null;
            } else {
              _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
            }
            _item.setTask_ids(_tmpTask_ids);
            final CryptoString _tmpExcess_recover;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
            }
            _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
            _item.setExcess_recover(_tmpExcess_recover);
            final CryptoString _tmpExcess_instructions;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
            }
            _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
            _item.setExcess_instructions(_tmpExcess_instructions);
            final int _tmpTempState;
            _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
            _item.setTempState(_tmpTempState);
            final double _tmpTotalExcess;
            _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
            _item.setTotalExcess(_tmpTotalExcess);
            final long _tmpClaim_type_id;
            _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
            _item.setClaim_type_id(_tmpClaim_type_id);
            final boolean _tmpShowConsign;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
            _tmpShowConsign = _tmp_23 != 0;
            _item.setShowConsign(_tmpShowConsign);
            final CryptoString _tmpHistory;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
            _item.setHistory(_tmpHistory);
            final List<OtherJob> _tmpOther_jobs;
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
            }
            _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
            _item.setOther_jobs(_tmpOther_jobs);
            final Boolean _tmpOnsite;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOnsite)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
            }
            _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
            _item.setOnsite(_tmpOnsite);
            final long _tmpAssessor;
            _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
            _item.setAssessor(_tmpAssessor);
            final CryptoString _tmpToken;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
            _item.setToken(_tmpToken);
            final CryptoString _tmpConsignmentToken;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
            }
            _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
            _item.setConsignmentToken(_tmpConsignmentToken);
            final long _tmpDeliveryNotificationTimeInMills;
            _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
            _item.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
            final CryptoString _tmpApplicantID;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfApplicantID)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
            }
            _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
            _item.setApplicantID(_tmpApplicantID);
            final String _tmpState_change;
            if (_cursor.isNull(_cursorIndexOfStateChange)) {
              _tmpState_change = null;
            } else {
              _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
            }
            _item.setState_change(_tmpState_change);
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            _item.setVoucherType(_tmpVoucherType);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _item.setClient(_tmpClient);
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            _item.setClient_id(_tmpClient_id);
            final String _tmpSource_key;
            if (_cursor.isNull(_cursorIndexOfSourceKey)) {
              _tmpSource_key = null;
            } else {
              _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
            }
            _item.setSource_key(_tmpSource_key);
            final int _tmpServerState;
            _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
            _item.setServerState(_tmpServerState);
            final String _tmpServerStateChangeDate;
            if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
              _tmpServerStateChangeDate = null;
            } else {
              _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
            }
            _item.setServerStateChangeDate(_tmpServerStateChangeDate);
            final int _tmpReadNotesCount;
            _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
            _item.setReadNotesCount(_tmpReadNotesCount);
            final String _tmpSubSection;
            if (_cursor.isNull(_cursorIndexOfSubSection)) {
              _tmpSubSection = null;
            } else {
              _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
            }
            _item.setSubSection(_tmpSubSection);
            _item.setIdentities(_tmpIdentities);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJobsInDateRangeCount(final int userID, final long rangeStart,
      final long rangeEnd, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(1) from table_job where date(appointmentTimestamp/1000,'unixepoch','localtime') between date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime') and userID= ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rangeStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rangeEnd);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJobsInStates(final int userID, final int[] stateIDs,
      final Continuation<? super List<Job>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from table_job where state_id in (");
    final int _inputSize = stateIDs == null ? 1 : stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stateIDs == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : stateIDs) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Job>>() {
      @Override
      @Nullable
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
          final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
          final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
          final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
          final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
          final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
          final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
          final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
          final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
          final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
          final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
          final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
          final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
          final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
          final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
          final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
          final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
          final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
          final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
          final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
          final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
          final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
          final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
          final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
          final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
          final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
          final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
          final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
          final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
          final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
          final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
          final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
          final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
          final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
          final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
          final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
          final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Job _item_1;
            final Identities _tmpIdentities;
            if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
              final String _tmpQuoteNo;
              if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
                _tmpQuoteNo = null;
              } else {
                _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
              }
              final String _tmpQuoteID;
              if (_cursor.isNull(_cursorIndexOfQuoteID)) {
                _tmpQuoteID = null;
              } else {
                _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
              }
              final String _tmpSalesOrderNumber;
              if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
                _tmpSalesOrderNumber = null;
              } else {
                _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
              }
              _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
            } else {
              _tmpIdentities = null;
            }
            _item_1 = new Job();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item_1.setUserID(_tmpUserID);
            final boolean _tmpShouldFetchJobCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
            _tmpShouldFetchJobCard = _tmp != 0;
            _item_1.setShouldFetchJobCard(_tmpShouldFetchJobCard);
            final boolean _tmpUpdateOffLineCacheToService;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
            _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
            _item_1.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
            final CryptoString _tmpExcess;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
            }
            _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
            _item_1.setExcess(_tmpExcess);
            final boolean _tmpStateChanged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
            _tmpStateChanged = _tmp_3 != 0;
            _item_1.setStateChanged(_tmpStateChanged);
            final boolean _tmpNotificationNewApp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
            _tmpNotificationNewApp = _tmp_4 != 0;
            _item_1.setNotificationNewApp(_tmpNotificationNewApp);
            _item_1.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
            final int _tmpNotificationNewAppCnt;
            _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
            _item_1.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
            final int _tmpState_ID;
            _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
            _item_1.setState_ID(_tmpState_ID);
            final long _tmpOnSiteNotified;
            _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
            _item_1.setOnSiteNotified(_tmpOnSiteNotified);
            final int _tmpStateAtPause;
            _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
            _item_1.setStateAtPause(_tmpStateAtPause);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item_1.setDateString(_tmpDateString);
            final String _tmpAtBeforeAfterType;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
              _tmpAtBeforeAfterType = null;
            } else {
              _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
            }
            _item_1.setAtBeforeAfterType(_tmpAtBeforeAfterType);
            final CryptoString _tmpJob_information;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobInformation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
            }
            _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
            _item_1.setJob_information(_tmpJob_information);
            final String _tmpAtBeforeAfterTypeID;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
              _tmpAtBeforeAfterTypeID = null;
            } else {
              _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
            }
            _item_1.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            _item_1.setTimeString(_tmpTimeString);
            final long _tmpClaim_id;
            _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
            _item_1.setClaim_id(_tmpClaim_id);
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item_1.setCreator_id(_tmpCreator_id);
            final CryptoString _tmpCreator;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
            _item_1.setCreator(_tmpCreator);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item_1.setDate_created(_tmpDate_created);
            final int _tmpSkill_id;
            _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
            _item_1.setSkill_id(_tmpSkill_id);
            final String _tmpSkillName;
            if (_cursor.isNull(_cursorIndexOfSkillName)) {
              _tmpSkillName = null;
            } else {
              _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            }
            _item_1.setSkillName(_tmpSkillName);
            final CryptoString _tmpArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfArea);
            }
            _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
            _item_1.setArea(_tmpArea);
            final CryptoString _tmpSuburb;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
            }
            _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
            _item_1.setSuburb(_tmpSuburb);
            final CryptoString _tmpAddress;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
            _item_1.setAddress(_tmpAddress);
            final String _tmpServerUpdated;
            if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
              _tmpServerUpdated = null;
            } else {
              _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
            }
            _item_1.setServerUpdated(_tmpServerUpdated);
            final long _tmpAppointmentTimestamp;
            _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
            _item_1.setAppointmentTimestamp(_tmpAppointmentTimestamp);
            final String _tmpAppointment;
            if (_cursor.isNull(_cursorIndexOfAppointment)) {
              _tmpAppointment = null;
            } else {
              _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
            }
            _item_1.setAppointment(_tmpAppointment);
            final int _tmpAppointment_type_Id;
            _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
            _item_1.setAppointment_type_Id(_tmpAppointment_type_Id);
            final String _tmpAppointment_type_name;
            if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
              _tmpAppointment_type_name = null;
            } else {
              _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
            }
            _item_1.setAppointment_type_name(_tmpAppointment_type_name);
            final CryptoString _tmpTeam_leader;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
            }
            _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
            _item_1.setTeam_leader(_tmpTeam_leader);
            final CryptoString _tmpClaim_mid;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfClaimMid)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
            }
            _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
            _item_1.setClaim_mid(_tmpClaim_mid);
            final CryptoString _tmpSlocation;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSlocation)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
            }
            _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
            _item_1.setSlocation(_tmpSlocation);
            final int _tmpSummaryNoteCount;
            _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
            _item_1.setSummaryNoteCount(_tmpSummaryNoteCount);
            final String _tmpModified_date;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModified_date = null;
            } else {
              _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            _item_1.setModified_date(_tmpModified_date);
            final String _tmpLocal_file;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocal_file = null;
            } else {
              _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item_1.setLocal_file(_tmpLocal_file);
            final String _tmpUPDATE_FLAG;
            if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
              _tmpUPDATE_FLAG = null;
            } else {
              _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
            }
            _item_1.setUPDATE_FLAG(_tmpUPDATE_FLAG);
            final String _tmpCLAIM_TYPE_FLAG;
            if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
              _tmpCLAIM_TYPE_FLAG = null;
            } else {
              _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
            }
            _item_1.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
            final CryptoString _tmpCustomer_name;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
            _item_1.setCustomer_name(_tmpCustomer_name);
            final CryptoString _tmpInstruction;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
            }
            _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
            _item_1.setInstruction(_tmpInstruction);
            final CryptoString _tmpPhone;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
            _item_1.setPhone(_tmpPhone);
            final CryptoString _tmpLongitude;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
            }
            _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
            _item_1.setLongitude(_tmpLongitude);
            final CryptoString _tmpLatitude;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
            }
            _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
            _item_1.setLatitude(_tmpLatitude);
            final CryptoString _tmpTask;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
            _item_1.setTask(_tmpTask);
            final CryptoString _tmpSP;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSP);
            }
            _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
            _item_1.setSP(_tmpSP);
            final long _tmpSpId;
            _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
            _item_1.setSpId(_tmpSpId);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _item_1.setMessageID(_tmpMessageID);
            final CryptoString _tmpClaim;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
            }
            _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
            _item_1.setClaim(_tmpClaim);
            final String _tmpTask_ids;
            if (_cursor.isNull(_cursorIndexOfTaskIds)) {
              _tmpTask_ids = null;
            } else {
              _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
            }
            _item_1.setTask_ids(_tmpTask_ids);
            final CryptoString _tmpExcess_recover;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
            }
            _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
            _item_1.setExcess_recover(_tmpExcess_recover);
            final CryptoString _tmpExcess_instructions;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
            }
            _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
            _item_1.setExcess_instructions(_tmpExcess_instructions);
            final int _tmpTempState;
            _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
            _item_1.setTempState(_tmpTempState);
            final double _tmpTotalExcess;
            _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
            _item_1.setTotalExcess(_tmpTotalExcess);
            final long _tmpClaim_type_id;
            _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
            _item_1.setClaim_type_id(_tmpClaim_type_id);
            final boolean _tmpShowConsign;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
            _tmpShowConsign = _tmp_23 != 0;
            _item_1.setShowConsign(_tmpShowConsign);
            final CryptoString _tmpHistory;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
            _item_1.setHistory(_tmpHistory);
            final List<OtherJob> _tmpOther_jobs;
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
            }
            _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
            _item_1.setOther_jobs(_tmpOther_jobs);
            final Boolean _tmpOnsite;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOnsite)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
            }
            _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
            _item_1.setOnsite(_tmpOnsite);
            final long _tmpAssessor;
            _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
            _item_1.setAssessor(_tmpAssessor);
            final CryptoString _tmpToken;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
            _item_1.setToken(_tmpToken);
            final CryptoString _tmpConsignmentToken;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
            }
            _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
            _item_1.setConsignmentToken(_tmpConsignmentToken);
            final long _tmpDeliveryNotificationTimeInMills;
            _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
            _item_1.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
            final CryptoString _tmpApplicantID;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfApplicantID)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
            }
            _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
            _item_1.setApplicantID(_tmpApplicantID);
            final String _tmpState_change;
            if (_cursor.isNull(_cursorIndexOfStateChange)) {
              _tmpState_change = null;
            } else {
              _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
            }
            _item_1.setState_change(_tmpState_change);
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            _item_1.setVoucherType(_tmpVoucherType);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _item_1.setClient(_tmpClient);
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            _item_1.setClient_id(_tmpClient_id);
            final String _tmpSource_key;
            if (_cursor.isNull(_cursorIndexOfSourceKey)) {
              _tmpSource_key = null;
            } else {
              _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
            }
            _item_1.setSource_key(_tmpSource_key);
            final int _tmpServerState;
            _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
            _item_1.setServerState(_tmpServerState);
            final String _tmpServerStateChangeDate;
            if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
              _tmpServerStateChangeDate = null;
            } else {
              _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
            }
            _item_1.setServerStateChangeDate(_tmpServerStateChangeDate);
            final int _tmpReadNotesCount;
            _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
            _item_1.setReadNotesCount(_tmpReadNotesCount);
            final String _tmpSubSection;
            if (_cursor.isNull(_cursorIndexOfSubSection)) {
              _tmpSubSection = null;
            } else {
              _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
            }
            _item_1.setSubSection(_tmpSubSection);
            _item_1.setIdentities(_tmpIdentities);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJobsNotInStates(final int userID, final int[] stateIDs,
      final Continuation<? super List<Job>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from table_job where state_id not in (");
    final int _inputSize = stateIDs == null ? 1 : stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stateIDs == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : stateIDs) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Job>>() {
      @Override
      @Nullable
      public List<Job> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfShouldFetchJobCard = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldFetchJobCard");
          final int _cursorIndexOfUpdateOffLineCacheToService = CursorUtil.getColumnIndexOrThrow(_cursor, "updateOffLineCacheToService");
          final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
          final int _cursorIndexOfStateChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "stateChanged");
          final int _cursorIndexOfNotificationNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewApp");
          final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartial");
          final int _cursorIndexOfNotificationNewAppCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationNewAppCnt");
          final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_ID");
          final int _cursorIndexOfOnSiteNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteNotified");
          final int _cursorIndexOfStateAtPause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateAtPause");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "DateString");
          final int _cursorIndexOfAtBeforeAfterType = CursorUtil.getColumnIndexOrThrow(_cursor, "AtBeforeAfterType");
          final int _cursorIndexOfJobInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_information");
          final int _cursorIndexOfAtBeforeAfterTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "atBeforeAfterTypeID");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeString");
          final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skill_id");
          final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfServerUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdated");
          final int _cursorIndexOfAppointmentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTimestamp");
          final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
          final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_Id");
          final int _cursorIndexOfAppointmentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type_name");
          final int _cursorIndexOfTeamLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "team_leader");
          final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
          final int _cursorIndexOfSlocation = CursorUtil.getColumnIndexOrThrow(_cursor, "Slocation");
          final int _cursorIndexOfSummaryNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryNoteCount");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date");
          final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
          final int _cursorIndexOfUPDATEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_FLAG");
          final int _cursorIndexOfCLAIMTYPEFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "CLAIM_TYPE_FLAG");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfSP = CursorUtil.getColumnIndexOrThrow(_cursor, "SP");
          final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "claim");
          final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "task_ids");
          final int _cursorIndexOfExcessRecover = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_recover");
          final int _cursorIndexOfExcessInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "excess_instructions");
          final int _cursorIndexOfTempState = CursorUtil.getColumnIndexOrThrow(_cursor, "tempState");
          final int _cursorIndexOfTotalExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExcess");
          final int _cursorIndexOfClaimTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_type_id");
          final int _cursorIndexOfShowConsign = CursorUtil.getColumnIndexOrThrow(_cursor, "showConsign");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfOtherJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "other_jobs");
          final int _cursorIndexOfOnsite = CursorUtil.getColumnIndexOrThrow(_cursor, "onsite");
          final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfConsignmentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "consignmentToken");
          final int _cursorIndexOfDeliveryNotificationTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNotificationTimeInMills");
          final int _cursorIndexOfApplicantID = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantID");
          final int _cursorIndexOfStateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "state_change");
          final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherType");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfSourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfServerState = CursorUtil.getColumnIndexOrThrow(_cursor, "serverState");
          final int _cursorIndexOfServerStateChangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "serverStateChangeDate");
          final int _cursorIndexOfReadNotesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotesCount");
          final int _cursorIndexOfSubSection = CursorUtil.getColumnIndexOrThrow(_cursor, "subSection");
          final int _cursorIndexOfQuoteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteNo");
          final int _cursorIndexOfQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_quoteID");
          final int _cursorIndexOfSalesOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identities_salesOrderNumber");
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Job _item_1;
            final Identities _tmpIdentities;
            if (!(_cursor.isNull(_cursorIndexOfQuoteNo) && _cursor.isNull(_cursorIndexOfQuoteID) && _cursor.isNull(_cursorIndexOfSalesOrderNumber))) {
              final String _tmpQuoteNo;
              if (_cursor.isNull(_cursorIndexOfQuoteNo)) {
                _tmpQuoteNo = null;
              } else {
                _tmpQuoteNo = _cursor.getString(_cursorIndexOfQuoteNo);
              }
              final String _tmpQuoteID;
              if (_cursor.isNull(_cursorIndexOfQuoteID)) {
                _tmpQuoteID = null;
              } else {
                _tmpQuoteID = _cursor.getString(_cursorIndexOfQuoteID);
              }
              final String _tmpSalesOrderNumber;
              if (_cursor.isNull(_cursorIndexOfSalesOrderNumber)) {
                _tmpSalesOrderNumber = null;
              } else {
                _tmpSalesOrderNumber = _cursor.getString(_cursorIndexOfSalesOrderNumber);
              }
              _tmpIdentities = new Identities(_tmpQuoteNo,_tmpQuoteID,_tmpSalesOrderNumber);
            } else {
              _tmpIdentities = null;
            }
            _item_1 = new Job();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item_1.setUserID(_tmpUserID);
            final boolean _tmpShouldFetchJobCard;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldFetchJobCard);
            _tmpShouldFetchJobCard = _tmp != 0;
            _item_1.setShouldFetchJobCard(_tmpShouldFetchJobCard);
            final boolean _tmpUpdateOffLineCacheToService;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateOffLineCacheToService);
            _tmpUpdateOffLineCacheToService = _tmp_1 != 0;
            _item_1.setUpdateOffLineCacheToService(_tmpUpdateOffLineCacheToService);
            final CryptoString _tmpExcess;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcess);
            }
            _tmpExcess = __cryptoStringTypeConverter.decrypt(_tmp_2);
            _item_1.setExcess(_tmpExcess);
            final boolean _tmpStateChanged;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStateChanged);
            _tmpStateChanged = _tmp_3 != 0;
            _item_1.setStateChanged(_tmpStateChanged);
            final boolean _tmpNotificationNewApp;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationNewApp);
            _tmpNotificationNewApp = _tmp_4 != 0;
            _item_1.setNotificationNewApp(_tmpNotificationNewApp);
            _item_1.isPartial = _cursor.getInt(_cursorIndexOfIsPartial);
            final int _tmpNotificationNewAppCnt;
            _tmpNotificationNewAppCnt = _cursor.getInt(_cursorIndexOfNotificationNewAppCnt);
            _item_1.setNotificationNewAppCnt(_tmpNotificationNewAppCnt);
            final int _tmpState_ID;
            _tmpState_ID = _cursor.getInt(_cursorIndexOfStateID);
            _item_1.setState_ID(_tmpState_ID);
            final long _tmpOnSiteNotified;
            _tmpOnSiteNotified = _cursor.getLong(_cursorIndexOfOnSiteNotified);
            _item_1.setOnSiteNotified(_tmpOnSiteNotified);
            final int _tmpStateAtPause;
            _tmpStateAtPause = _cursor.getInt(_cursorIndexOfStateAtPause);
            _item_1.setStateAtPause(_tmpStateAtPause);
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            _item_1.setDateString(_tmpDateString);
            final String _tmpAtBeforeAfterType;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterType)) {
              _tmpAtBeforeAfterType = null;
            } else {
              _tmpAtBeforeAfterType = _cursor.getString(_cursorIndexOfAtBeforeAfterType);
            }
            _item_1.setAtBeforeAfterType(_tmpAtBeforeAfterType);
            final CryptoString _tmpJob_information;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobInformation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobInformation);
            }
            _tmpJob_information = __cryptoStringTypeConverter.decrypt(_tmp_5);
            _item_1.setJob_information(_tmpJob_information);
            final String _tmpAtBeforeAfterTypeID;
            if (_cursor.isNull(_cursorIndexOfAtBeforeAfterTypeID)) {
              _tmpAtBeforeAfterTypeID = null;
            } else {
              _tmpAtBeforeAfterTypeID = _cursor.getString(_cursorIndexOfAtBeforeAfterTypeID);
            }
            _item_1.setAtBeforeAfterTypeID(_tmpAtBeforeAfterTypeID);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            _item_1.setTimeString(_tmpTimeString);
            final long _tmpClaim_id;
            _tmpClaim_id = _cursor.getLong(_cursorIndexOfClaimId);
            _item_1.setClaim_id(_tmpClaim_id);
            final String _tmpCreator_id;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreator_id = null;
            } else {
              _tmpCreator_id = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item_1.setCreator_id(_tmpCreator_id);
            final CryptoString _tmpCreator;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpCreator = __cryptoStringTypeConverter.decrypt(_tmp_6);
            _item_1.setCreator(_tmpCreator);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item_1.setDate_created(_tmpDate_created);
            final int _tmpSkill_id;
            _tmpSkill_id = _cursor.getInt(_cursorIndexOfSkillId);
            _item_1.setSkill_id(_tmpSkill_id);
            final String _tmpSkillName;
            if (_cursor.isNull(_cursorIndexOfSkillName)) {
              _tmpSkillName = null;
            } else {
              _tmpSkillName = _cursor.getString(_cursorIndexOfSkillName);
            }
            _item_1.setSkillName(_tmpSkillName);
            final CryptoString _tmpArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfArea);
            }
            _tmpArea = __cryptoStringTypeConverter.decrypt(_tmp_7);
            _item_1.setArea(_tmpArea);
            final CryptoString _tmpSuburb;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSuburb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSuburb);
            }
            _tmpSuburb = __cryptoStringTypeConverter.decrypt(_tmp_8);
            _item_1.setSuburb(_tmpSuburb);
            final CryptoString _tmpAddress;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __cryptoStringTypeConverter.decrypt(_tmp_9);
            _item_1.setAddress(_tmpAddress);
            final String _tmpServerUpdated;
            if (_cursor.isNull(_cursorIndexOfServerUpdated)) {
              _tmpServerUpdated = null;
            } else {
              _tmpServerUpdated = _cursor.getString(_cursorIndexOfServerUpdated);
            }
            _item_1.setServerUpdated(_tmpServerUpdated);
            final long _tmpAppointmentTimestamp;
            _tmpAppointmentTimestamp = _cursor.getLong(_cursorIndexOfAppointmentTimestamp);
            _item_1.setAppointmentTimestamp(_tmpAppointmentTimestamp);
            final String _tmpAppointment;
            if (_cursor.isNull(_cursorIndexOfAppointment)) {
              _tmpAppointment = null;
            } else {
              _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
            }
            _item_1.setAppointment(_tmpAppointment);
            final int _tmpAppointment_type_Id;
            _tmpAppointment_type_Id = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
            _item_1.setAppointment_type_Id(_tmpAppointment_type_Id);
            final String _tmpAppointment_type_name;
            if (_cursor.isNull(_cursorIndexOfAppointmentTypeName)) {
              _tmpAppointment_type_name = null;
            } else {
              _tmpAppointment_type_name = _cursor.getString(_cursorIndexOfAppointmentTypeName);
            }
            _item_1.setAppointment_type_name(_tmpAppointment_type_name);
            final CryptoString _tmpTeam_leader;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTeamLeader)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTeamLeader);
            }
            _tmpTeam_leader = __cryptoStringTypeConverter.decrypt(_tmp_10);
            _item_1.setTeam_leader(_tmpTeam_leader);
            final CryptoString _tmpClaim_mid;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfClaimMid)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfClaimMid);
            }
            _tmpClaim_mid = __cryptoStringTypeConverter.decrypt(_tmp_11);
            _item_1.setClaim_mid(_tmpClaim_mid);
            final CryptoString _tmpSlocation;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSlocation)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSlocation);
            }
            _tmpSlocation = __cryptoStringTypeConverter.decrypt(_tmp_12);
            _item_1.setSlocation(_tmpSlocation);
            final int _tmpSummaryNoteCount;
            _tmpSummaryNoteCount = _cursor.getInt(_cursorIndexOfSummaryNoteCount);
            _item_1.setSummaryNoteCount(_tmpSummaryNoteCount);
            final String _tmpModified_date;
            if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
              _tmpModified_date = null;
            } else {
              _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            }
            _item_1.setModified_date(_tmpModified_date);
            final String _tmpLocal_file;
            if (_cursor.isNull(_cursorIndexOfLocalFile)) {
              _tmpLocal_file = null;
            } else {
              _tmpLocal_file = _cursor.getString(_cursorIndexOfLocalFile);
            }
            _item_1.setLocal_file(_tmpLocal_file);
            final String _tmpUPDATE_FLAG;
            if (_cursor.isNull(_cursorIndexOfUPDATEFLAG)) {
              _tmpUPDATE_FLAG = null;
            } else {
              _tmpUPDATE_FLAG = _cursor.getString(_cursorIndexOfUPDATEFLAG);
            }
            _item_1.setUPDATE_FLAG(_tmpUPDATE_FLAG);
            final String _tmpCLAIM_TYPE_FLAG;
            if (_cursor.isNull(_cursorIndexOfCLAIMTYPEFLAG)) {
              _tmpCLAIM_TYPE_FLAG = null;
            } else {
              _tmpCLAIM_TYPE_FLAG = _cursor.getString(_cursorIndexOfCLAIMTYPEFLAG);
            }
            _item_1.setCLAIM_TYPE_FLAG(_tmpCLAIM_TYPE_FLAG);
            final CryptoString _tmpCustomer_name;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpCustomer_name = __cryptoStringTypeConverter.decrypt(_tmp_13);
            _item_1.setCustomer_name(_tmpCustomer_name);
            final CryptoString _tmpInstruction;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfInstruction)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfInstruction);
            }
            _tmpInstruction = __cryptoStringTypeConverter.decrypt(_tmp_14);
            _item_1.setInstruction(_tmpInstruction);
            final CryptoString _tmpPhone;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __cryptoStringTypeConverter.decrypt(_tmp_15);
            _item_1.setPhone(_tmpPhone);
            final CryptoString _tmpLongitude;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLongitude);
            }
            _tmpLongitude = __cryptoStringTypeConverter.decrypt(_tmp_16);
            _item_1.setLongitude(_tmpLongitude);
            final CryptoString _tmpLatitude;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLatitude);
            }
            _tmpLatitude = __cryptoStringTypeConverter.decrypt(_tmp_17);
            _item_1.setLatitude(_tmpLatitude);
            final CryptoString _tmpTask;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __cryptoStringTypeConverter.decrypt(_tmp_18);
            _item_1.setTask(_tmpTask);
            final CryptoString _tmpSP;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSP);
            }
            _tmpSP = __cryptoStringTypeConverter.decrypt(_tmp_19);
            _item_1.setSP(_tmpSP);
            final long _tmpSpId;
            _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
            _item_1.setSpId(_tmpSpId);
            final long _tmpMessageID;
            _tmpMessageID = _cursor.getLong(_cursorIndexOfMessageID);
            _item_1.setMessageID(_tmpMessageID);
            final CryptoString _tmpClaim;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfClaim)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfClaim);
            }
            _tmpClaim = __cryptoStringTypeConverter.decrypt(_tmp_20);
            _item_1.setClaim(_tmpClaim);
            final String _tmpTask_ids;
            if (_cursor.isNull(_cursorIndexOfTaskIds)) {
              _tmpTask_ids = null;
            } else {
              _tmpTask_ids = _cursor.getString(_cursorIndexOfTaskIds);
            }
            _item_1.setTask_ids(_tmpTask_ids);
            final CryptoString _tmpExcess_recover;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfExcessRecover)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfExcessRecover);
            }
            _tmpExcess_recover = __cryptoStringTypeConverter.decrypt(_tmp_21);
            _item_1.setExcess_recover(_tmpExcess_recover);
            final CryptoString _tmpExcess_instructions;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfExcessInstructions)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfExcessInstructions);
            }
            _tmpExcess_instructions = __cryptoStringTypeConverter.decrypt(_tmp_22);
            _item_1.setExcess_instructions(_tmpExcess_instructions);
            final int _tmpTempState;
            _tmpTempState = _cursor.getInt(_cursorIndexOfTempState);
            _item_1.setTempState(_tmpTempState);
            final double _tmpTotalExcess;
            _tmpTotalExcess = _cursor.getDouble(_cursorIndexOfTotalExcess);
            _item_1.setTotalExcess(_tmpTotalExcess);
            final long _tmpClaim_type_id;
            _tmpClaim_type_id = _cursor.getLong(_cursorIndexOfClaimTypeId);
            _item_1.setClaim_type_id(_tmpClaim_type_id);
            final boolean _tmpShowConsign;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowConsign);
            _tmpShowConsign = _tmp_23 != 0;
            _item_1.setShowConsign(_tmpShowConsign);
            final CryptoString _tmpHistory;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfHistory);
            }
            _tmpHistory = __cryptoStringTypeConverter.decrypt(_tmp_24);
            _item_1.setHistory(_tmpHistory);
            final List<OtherJob> _tmpOther_jobs;
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfOtherJobs)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfOtherJobs);
            }
            _tmpOther_jobs = __jobConverters.stringToOtherJobList(_tmp_25);
            _item_1.setOther_jobs(_tmpOther_jobs);
            final Boolean _tmpOnsite;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfOnsite)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfOnsite);
            }
            _tmpOnsite = _tmp_26 == null ? null : _tmp_26 != 0;
            _item_1.setOnsite(_tmpOnsite);
            final long _tmpAssessor;
            _tmpAssessor = _cursor.getLong(_cursorIndexOfAssessor);
            _item_1.setAssessor(_tmpAssessor);
            final CryptoString _tmpToken;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpToken = __cryptoStringTypeConverter.decrypt(_tmp_27);
            _item_1.setToken(_tmpToken);
            final CryptoString _tmpConsignmentToken;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfConsignmentToken)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfConsignmentToken);
            }
            _tmpConsignmentToken = __cryptoStringTypeConverter.decrypt(_tmp_28);
            _item_1.setConsignmentToken(_tmpConsignmentToken);
            final long _tmpDeliveryNotificationTimeInMills;
            _tmpDeliveryNotificationTimeInMills = _cursor.getLong(_cursorIndexOfDeliveryNotificationTimeInMills);
            _item_1.setDeliveryNotificationTimeInMills(_tmpDeliveryNotificationTimeInMills);
            final CryptoString _tmpApplicantID;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfApplicantID)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfApplicantID);
            }
            _tmpApplicantID = __cryptoStringTypeConverter.decrypt(_tmp_29);
            _item_1.setApplicantID(_tmpApplicantID);
            final String _tmpState_change;
            if (_cursor.isNull(_cursorIndexOfStateChange)) {
              _tmpState_change = null;
            } else {
              _tmpState_change = _cursor.getString(_cursorIndexOfStateChange);
            }
            _item_1.setState_change(_tmpState_change);
            final String _tmpVoucherType;
            if (_cursor.isNull(_cursorIndexOfVoucherType)) {
              _tmpVoucherType = null;
            } else {
              _tmpVoucherType = _cursor.getString(_cursorIndexOfVoucherType);
            }
            _item_1.setVoucherType(_tmpVoucherType);
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            _item_1.setClient(_tmpClient);
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            _item_1.setClient_id(_tmpClient_id);
            final String _tmpSource_key;
            if (_cursor.isNull(_cursorIndexOfSourceKey)) {
              _tmpSource_key = null;
            } else {
              _tmpSource_key = _cursor.getString(_cursorIndexOfSourceKey);
            }
            _item_1.setSource_key(_tmpSource_key);
            final int _tmpServerState;
            _tmpServerState = _cursor.getInt(_cursorIndexOfServerState);
            _item_1.setServerState(_tmpServerState);
            final String _tmpServerStateChangeDate;
            if (_cursor.isNull(_cursorIndexOfServerStateChangeDate)) {
              _tmpServerStateChangeDate = null;
            } else {
              _tmpServerStateChangeDate = _cursor.getString(_cursorIndexOfServerStateChangeDate);
            }
            _item_1.setServerStateChangeDate(_tmpServerStateChangeDate);
            final int _tmpReadNotesCount;
            _tmpReadNotesCount = _cursor.getInt(_cursorIndexOfReadNotesCount);
            _item_1.setReadNotesCount(_tmpReadNotesCount);
            final String _tmpSubSection;
            if (_cursor.isNull(_cursorIndexOfSubSection)) {
              _tmpSubSection = null;
            } else {
              _tmpSubSection = _cursor.getString(_cursorIndexOfSubSection);
            }
            _item_1.setSubSection(_tmpSubSection);
            _item_1.setIdentities(_tmpIdentities);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJobsNotInStatesCount(final int userID, final int[] stateIDs,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) from table_job where state_id not in (");
    final int _inputSize = stateIDs == null ? 1 : stateIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userID= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stateIDs == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : stateIDs) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  protected void deleteByIdsInternal(final List<Long> idsToDelete) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from table_job where id in (");
    final int _inputSize = idsToDelete.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : idsToDelete) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
