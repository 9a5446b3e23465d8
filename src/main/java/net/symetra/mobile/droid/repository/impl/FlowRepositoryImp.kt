package net.symetra.mobile.droid.repository.impl

import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.datasource.XmlSource
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.lib.types.ListUtil
import net.symetra.mobile.droid.lib.types.base.ConvertUtil
import net.symetra.mobile.droid.repository.FlowRepository

class FlowRepositoryImp(private val xmlSource: XmlSource) : FlowRepository {

    override suspend fun getFlowData(jobId: Long): List<FragmentData> = withContext(DispatchersHelper.DB) {
        // The flow of a job is stored as JSON under the key "FlowData"; a missing or empty record
        // gives an empty list.
        val xml = xmlSource.getByKey("FlowData", jobId)?.Xml
        if (xml.isNullOrEmpty()) {
            emptyList()
        } else {
            ListUtil.toList(ConvertUtil<Array<FragmentData>>().toObject(arrayOf<FragmentData>(), xml))
        }
    }
}
