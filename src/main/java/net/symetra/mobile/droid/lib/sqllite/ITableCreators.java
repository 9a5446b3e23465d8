/*
 * Holds the SQLite schema as string constants: a database version, a per-flavor file name, one
 * CREATE TABLE statement for each of seven tables, and a matching DROP TABLE statement for each.
 * The interface only holds text, so whatever code runs these strings decides when tables are
 * created or dropped. A CREATE statement only affects a database where it is executed, so an
 * existing table keeps its old columns until it is dropped and created again. Code that drops a
 * table and then recreates it must use the drop and create constants for the same table.
 */
package net.symetra.mobile.droid.lib.sqllite;

import net.symetra.mobile.droid.App;

/**
 * SQLite table creation and drop statements.
 */
public interface ITableCreators extends ITableStructures {
    /**
     * Plain integer schema version. Editing the CREATE strings below does not change tables that
     * already exist on a device.
     */
    int DATABASE_VERSION = 53;
    /**
     * Each build flavor gets its own file because App.FLAVOR is upper-cased into the name. For
     * example, a flavor "demo" gives ".SURE_DATA_DEMO.DAT". toUpperCase() uses the default locale.
     */
    String DATABASE_NAME = ".SURE_DATA_" + App.FLAVOR.toUpperCase() + ".DAT";
    /**
     * SQLite has no real BOOLEAN type. The three flag columns get numeric affinity and read as 0
     * (false) until a row sets them. ID is assigned by AUTOINCREMENT, so inserts should leave it
     * out.
     */
    String CREATE_TABLE_IMAGE = "CREATE TABLE tblImage(" +
            "ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "JobID TEXT NULL, " +
            "JobState TEXT NULL, " +
            "FileName TEXT NULL, " +
            "FilePath TEXT NULL, " +
            "Purpose TEXT NULL, " +
            "Description TEXT NULL, " +
            "ReadyToUpload BOOLEAN DEFAULT 0, " +
            "Synced BOOLEAN DEFAULT 0, " +
            "isQueued BOOLEAN DEFAULT 0, " +
            "UserName TEXT NULL" +
            " );";

    /**
     * The primary key id is TEXT with no AUTOINCREMENT, so the caller must supply it, and
     * inserting an id that already exists fails on the uniqueness constraint. The flag columns are
     * declared TEXT, so SQLite's text affinity stores numbers written to them as text.
     */
    String CREATE_TABLE_NOTES = "CREATE TABLE tblNotes(" +
            "id TEXT PRIMARY KEY, " +
            "author_id TEXT NULL, " +
            "author_username TEXT NULL, " +
            "author_full_name TEXT NULL, " +
            "author_contact_number TEXT NULL, " +
            "author_email_address TEXT NULL, " +
            "author_works_for TEXT NULL, " +
            "timestamp TEXT NULL, " +
            "state TEXT NULL, " +
            "message TEXT NULL, " +
            "application TEXT NULL, " +
            "application_id TEXT NULL, " +
            "mavenclaimnumber TEXT NULL, " +
            "source_note TEXT NULL, " +
            "priority TEXT NULL, " +
            "job TEXT NULL, " +
            "job_id TEXT NULL, " +
            "job_skill TEXT NULL, " +
            "sp_name TEXT NULL, " +
            "reply_id TEXT NULL, " +
            "NoteType TEXT NULL, " +
            "IsLocalNote TEXT DEFAULT 0, " +
            "canSend TEXT DEFAULT 0, " +
            "isSent TEXT DEFAULT 0, " +
            "isRead TEXT DEFAULT 0 );";

    /**
     * SQLite assigns affinity from the declared type name. FLOAT gives REAL, and BIT, BOOLEAN and
     * other unknown names give NUMERIC. So Message is stored as a number whenever the text written
     * to it looks numeric. Columns with no NULL or NOT NULL, such as USERNAME_4SURE_ID, still
     * accept null. stateAtPause defaults to 404 in a TEXT column.
     */
    String CREATE_TABLE_JOB = "CREATE TABLE tblJob(" +
            "Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "USERNAME_4SURE_ID INTEGER," +
            "UserName TEXT NULL," +
            "DateString INTEGER NULL," +
            "TimeString INTEGER NULL," +
            "AtBeforeAfterString TEXT NULL," +
            "Filename TEXT NULL," +
            "Thumbnail INTEGER NULL," +
            "Image TEXT NULL," +
            "Message FLOAT NULL," +
            "UpdateFlag INTEGER NULL," +
            "TypeFlag TEXT NULL," +
            "Notes TEXT NULL," +
            "CustomerName TEXT NULL," +
            "Instruction TEXT NULL," +
            "Phone TEXT NULL," +
            "ExcessRecover TEXT NULL," +
            "ExcessInstructions TEXT NULL," +
            "Longitude TEXT NULL," +
            "latitude TEXT NULL," +
            "JobInformation TEXT NULL," +
            "job_info_history TEXT NULL," +
            "ExcessAmount INTEGER NULL," +
            "JobId TEXT NULL," +
            "ClaimId TEXT NULL," +
            "FirstName TEXT NULL," +
            "Surname TEXT NULL," +
            "CreatorId INTEGER," +
            "DateCreated TEXT NULL," +
            "State INTEGER NULL," +
            "stateAtPause TEXT DEFAULT 404," +
            "StateChange TEXT NULL," +
            "LoanType TEXT NULL," +
            "SkillId INTEGER," +
            "Skill TEXT NULL," +
            "Area TEXT NULL," +
            "Suburb TEXT NULL," +
            "Address TEXT NULL," +
            "Appointment TEXT NULL," +
            "AppointmentType TEXT NULL," +
            "TeamLeader TEXT NULL," +
            "ClaimMid TEXT NULL," +
            "location TEXT NULL," +
            "ModifiedDate TEXT NULL," +
            "LocalFile TEXT NULL," +
            "Purpose TEXT NULL," +
            "UpdateCache BIT NULL," +
            "ColumnNotificationNewSend BOOLEAN DEFAULT 0 ," +
            "ColumnNotificationNewSendCount TEXT DEFAULT 0 ," +
            "ColumnNotificationNotifySend TEXT DEFAULT 0 ," +
            "task_ids TEXT NULL," +
            "task TEXT NULL," +
            "claimPack TEXT NULL," +
            "tempState TEXT NULL," +
            "NotesRead TEXT DEFAULT 0," +
            "Creator TEXT NULL," +
            "claim_type_id TEXT NULL," +
            "excess TEXT NULL," +
            "showConsignment TEXT DEFAULT 0," +
            "other_jobs TEXT NULL," +
            "on_site TEXT NULL," +
            "total_notes TEXT DEFAULT 0," +
            "OnSiteNotified TEXT DEFAULT 0," +
            "assessment_notes TEXT NULL," +
            "token TEXT NULL," +
            "consignment_token TEXT NULL," +
            "delivery_notification INTEGER DEFAULT 0," +
            "applicant_id TEXT NULL," +
            "job_sp_id INTEGER DEFAULT 0" +
            ");";

    /**
     * LONG is not an SQLite type name, so JobId gets NUMERIC affinity. Count starts at 0 when an
     * insert omits it.
     */
    String CREATE_TABLE_ERROR = "CREATE TABLE tblError(" +
            "Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "Count INTEGER DEFAULT 0, " +
            "UserName TEXT NULL, " +
            "DeviceInfo TEXT NULL, " +
            "JobId LONG NULL, " +
            "Message TEXT NULL, " +
            "Emailed BOOLEAN DEFAULT 0, " +
            "DateTime TEXT NULL" +
            ");";

    /**
     * DateTime is declared FLOAT and so has REAL affinity. Numeric timestamps written to it come
     * back as floating-point values.
     */
    String CREATE_TABLE_SETTINGS = "CREATE TABLE tblSettings(" +
            "Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "Environment TEXT NULL, " +
            "description TEXT NULL, " +
            "DateTime FLOAT NULL );";

    /**
     * SpId is the only NOT NULL column apart from the key. Any insert into tblUser must supply it,
     * or the insert fails with a constraint error.
     */
    String CREATE_TABLE_USER = "CREATE TABLE tblUser(" +
            "Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "USERNAME_4SURE_ID INTEGER, " +
            "mid INTEGER NULL, " +
            "StaffTypeId TEXT NULL, " +
            "StaffType TEXT NULL, " +
            "UserName TEXT NULL, " +
            "FullName TEXT NULL, " +
            "ContactNumber TEXT NULL, " +
            "EmailAddress TEXT NULL, " +
            "Branches TEXT NULL, " +
            "Roles TEXT NULL, " +
            "Authorised BIT NULL, " +
            "UserPassword TEXT NULL, " +
            "SpId INTEGER NOT NULL, " +
            "StaffNumber TEXT NULL, " +
            "UserToken TEXT NULL, " +
            "User_State BIT NULL, " +
            "LoggedIn BIT NULL, " +
            "Data TEXT NULL, " +
            "Key TEXT NULL, " +
            "DateTime FLOAT NULL, " +
            "AutoLogin BIT DEFAULT 0," +
            "Sp_My_New_Count TEXT DEFAULT 0, " +
            "Sp_My_Total_Count TEXT DEFAULT 0, " +
            "Sp_My_Timestamp TEXT DEFAULT 0" +
            " );";

    /**
     * Data is declared BLOB, so raw bytes are stored unchanged. JobId and ClaimId are LONG, which
     * gives NUMERIC affinity.
     */
    String CREATE_TABLE_XML = "CREATE TABLE tblXml(" +
            "Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "USERNAME_4SURE_ID INTEGER NULL, " +
            "UserName TEXT, " +
            "Key TEXT, " +
            "Data BLOB, " +
            "JobId LONG NULL, " +
            "ClaimId LONG NULL, " +
            "Message TEXT NULL, " +
            "Purpose TEXT NULL, " +
            "StatusID INTEGER NULL, " +
            "RespondNotes TEXT NULL, " +
            "DateTime FLOAT NULL" +
            ");";
    //region drop table
    String DROP_TABLE_IMAGE = "DROP TABLE tblImage";
    /**
     * None of the DROP statements, including the image one above, use IF EXISTS. Running one on a
     * database that lacks that table raises an SQLite error.
     */
    String DROP_TABLE_JOB = "DROP TABLE tblJob";
    String DROP_TABLE_ERROR = "DROP TABLE tblError";
    String DROP_TABLE_NOTES = "DROP TABLE tblNotes";
    String DROP_TABLE_SETTINGS = "DROP TABLE tblSettings";
    String DROP_TABLE_USER = "DROP TABLE tblUser";
    String DROP_TABLE_XML = "DROP TABLE tblXml";
    //endregion
}
