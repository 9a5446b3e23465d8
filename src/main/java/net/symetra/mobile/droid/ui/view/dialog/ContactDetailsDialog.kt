/*
 * Shows a job's contact phone numbers in an AlertDialog, where tapping a number's row opens a
 * confirmation to call it. The layout is inflated and attached while the dialog is being
 * constructed. The primary and secondary rows are filled in and made visible only when their
 * number is non-null. The on-site row is always filled in and always clickable, whatever its
 * value.
 */
package net.symetra.mobile.droid.ui.view.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import net.symetra.mobile.droid.databinding.ContactDetailsDialogBinding
import net.symetra.mobile.droid.model.ui.JobContactDetails
import net.symetra.mobile.droid.util.showCallCustomerConfirmationDialog

class ContactDetailsDialog(
    context: Context,
    private val jobContactDetails: JobContactDetails
) : AlertDialog(context) {

    private lateinit var binding: ContactDetailsDialogBinding

    /**
     * Because this runs in the constructor, the view is attached before any caller can show the
     * dialog.
     */
    init {
        initialize()
    }

    private fun initialize() {
        binding = ContactDetailsDialogBinding.inflate(layoutInflater, null, false)
        setView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        setupCancelButton()
        setupPrimaryContact()
        setupSecondaryContact()
        setupOnSitePersonContact()
    }

    /**
     * Cancel only closes the dialog and has no callback.
     */
    private fun setupCancelButton() {
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    /**
     * No visibility is changed here, so whether the on-site row shows depends on the layout.
     */
    private fun setupOnSitePersonContact() {
        binding.onSitePersonContactsNumber.text = jobContactDetails.onSitePersonContactNumber
        binding.onSitePersonContainer.setOnClickListener {
            showCallCustomerConfirmationDialog(
                context,
                jobContactDetails.onSitePersonContactNumber
            )
        }
    }

    /**
     * When the number is null, nothing on this row is touched and its visibility stays as the
     * layout sets it.
     */
    private fun setupPrimaryContact() {
        val primaryContactNumber: String? = jobContactDetails.primaryContactNumber
        primaryContactNumber?.let {
            // The click handler captures the non-null local value, not the property.
            binding.primaryPersonContainer.setOnClickListener {
                showCallCustomerConfirmationDialog(
                    context,
                    primaryContactNumber
                )
            }
            binding.primaryPersonContactsNumber.text = primaryContactNumber
            binding.primaryPersonContainer.visibility = View.VISIBLE
            binding.divider2.visibility = View.VISIBLE
        }
    }

    private fun setupSecondaryContact() {
        val secondaryContactNumber: String? = jobContactDetails.secondaryContactNumber
        secondaryContactNumber?.let {
            binding.secondaryPersonContainer.setOnClickListener {
                showCallCustomerConfirmationDialog(
                    context,
                    secondaryContactNumber
                )
            }
            binding.secondaryPersonContactsNumber.text = secondaryContactNumber
            binding.secondaryPersonContainer.visibility = View.VISIBLE
            // Primary and secondary both show the same divider, so it appears when at least one of
            // the two numbers is present.
            binding.divider2.visibility = View.VISIBLE
        }
    }
}
