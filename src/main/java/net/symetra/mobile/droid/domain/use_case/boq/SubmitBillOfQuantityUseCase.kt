package net.symetra.mobile.droid.domain.use_case.boq

import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.BillOfQuantityRepository

class SubmitBillOfQuantityUseCase(private val repository: BillOfQuantityRepository) {
    /**
     * Sends the job's bill to the server: created there while it has no server id (boqId 0),
     * updated after that.
     * @return the server's answer as text
     */
    suspend operator fun invoke(jobId: Long): NetworkState<String> {
        // A job without a stored bill has nothing to submit.
        val billOfQuantity = repository.getBillOfQuantityByJobId(jobId)
            ?: return NetworkState.Error(
                "There is no bill of quantities for this job",
                Exception("There is no bill of quantities for this job")
            )

        if (billOfQuantity.boqId != 0L) {
            return repository.updateBoqList(billOfQuantity)
        }

        return when (val result = repository.createBillOnQuantityOnServer(billOfQuantity)) {
            is NetworkState.Success -> NetworkState.Success(result.data.reason)
            is NetworkState.Error -> result
            else -> NetworkState.Error(
                "Sorry, Something went wrong",
                Exception("Sorry, Something went wrong")
            )
        }
    }
}
