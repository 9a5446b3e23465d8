/*
 * Gives each table-row class a second name ending in Entity. A typealias makes no new type, so a
 * value under either name is the same object and the DAOs may use either. The aliases with no
 * matching import name classes in this package.
 */
package net.symetra.mobile.droid.database.tables

import net.symetra.mobile.droid.classes.AssessmentNote
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.helper.module.DynamicFlowHistory
import net.symetra.mobile.droid.model.BillOfQuantity
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.model.BoqItemType
import net.symetra.mobile.droid.model.DynamicFlow
import net.symetra.mobile.droid.model.PushJob
import net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel
import net.symetra.mobile.droid.model.data.components.allinfo.GeyserMake
import net.symetra.mobile.droid.model.data.components.allinfo.GeyserSize
import net.symetra.mobile.droid.model.data.components.allinfo.MCInternetSupplier
import net.symetra.mobile.droid.model.data.components.allinfo.MCRouterPeripheral
import net.symetra.mobile.droid.model.data.components.allinfo.POI
import net.symetra.mobile.droid.model.data.components.allinfo.Role
import net.symetra.mobile.droid.model.data.components.allinfo.State
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill
import net.symetra.mobile.droid.model.data.components.allinfo.serviceprovider.Staff

/*
 * The table each entity name of AppDatabase stands for. The rows are the model classes that the
 * DAOs read and write, so these names only map one onto the other.
 */
typealias StateEntity = State
typealias UserServiceProvidersEntity = UserServiceProvider
typealias PushJobEntity = PushJob
/**
 * The job class from the receive contracts is itself the stored row, so the table's columns follow
 * that class.
 */
typealias JobEntity = Job
typealias ImageEntity = JobImage
typealias BillOfQuantityEntity = BillOfQuantity
typealias XmlEntity = Xml
typealias BillOfQuantityItemEntity = BoqItem
typealias POIEntity = POI
typealias BoqItemTypeEntity = BoqItemType
typealias GeyserMakeEntity = GeyserMake
typealias GeyserSizeEntity = GeyserSize
typealias NoteEntity = Note
typealias BoqTemplateEntity = BoqTemplate
typealias AssessmentNoteEntity = AssessmentNote
typealias StaffEntity = Staff
typealias SpSkillEntity = SpSkill
typealias RoleEntity = Role
/**
 * Unlike the rest, this alias has no Entity suffix, so ClaimType elsewhere means ClaimTypeModel.
 */
typealias ClaimType = ClaimTypeModel
/**
 * This alias and MCInsuranceDeviceTypesEntity name the same class; MCInsuranceItemsDao uses the
 * latter.
 */
typealias MCInsuranceItemsEntity = MCInsuranceDeviceTypesEntity
typealias MCRouterPeripheralsEntity = MCRouterPeripheral
typealias MCSuppliersEntity = MCInternetSupplier
typealias DynamicFlowEntity = DynamicFlow
typealias DynamicFlowHistoryEntity = DynamicFlowHistory
