/*
 * Binds one other-job row in an excess list, showing the job title built from its skill, the
 * excess amount and a check icon.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.OtherJobExcessListItemBinding
import net.symetra.mobile.droid.model.ExcessInfoJob

class OtherJobExcessViewHolder(private val binding: OtherJobExcessListItemBinding) :
    BaseViewHolder<ExcessInfoJob>(binding.root) {
    override fun onBindVewHolder(data: ExcessInfoJob) {
        with(binding) {
            val context = root.context
            exliJob.text = root.context.getString(
                R.string.excess_list_item_job_title,
                data.skill
            )
            // The amount is shown only when amount, who and how are all set. If any of them is
            // null, the row shows 0.
            if (data.excessAmount == null || data.excessWho == null || data.excessHow == null) {
                exliExcess.text = context.getString(R.string.excess_input_value, "0")
            } else {
                exliExcess.text = context.getString(R.string.excess_input_value, data.excessAmount)
            }
            if (data.isNewJob) {
                // INVISIBLE rather than GONE keeps the icon's space, so new and existing rows keep
                // the same layout.
                exliIvCheck.visibility = View.INVISIBLE
            } else {
                exliIvCheck.visibility = View.VISIBLE
            }
        }
    }
}
