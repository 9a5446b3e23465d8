package net.symetra.mobile.droid.database.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored XML document, looked up by its key, the job it belongs to (0 for none) and the user.
 */
@Entity(tableName = "table_xml")
class Xml {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "user_id")
    var userId: Int = 0

    var username: String? = null

    @ColumnInfo(name = "xml_key")
    var xmlKey: String? = null

    var xml: String? = null

    @ColumnInfo(name = "job_id")
    var jobId: Long = 0

    @ColumnInfo(name = "claim_id")
    var claimId: String? = null

    var message: String? = null

    var purpose: String? = null

    @ColumnInfo(name = "status_id")
    var statusId: String? = null

    @ColumnInfo(name = "response_date")
    var respondNote: String? = null

    @ColumnInfo(name = "date_time")
    var dateTime: Long = 0

    var clear: Boolean = false
}
