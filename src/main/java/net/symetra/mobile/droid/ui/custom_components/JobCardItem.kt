package net.symetra.mobile.droid.ui.custom_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.JobCardItemBinding

/**
 * Custom controller for a job card item.
 * Includes a job card item with a toggle for expanding/collapsing
 * the item card.
 */
class JobCardItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding: JobCardItemBinding

    init {
        // Initialize the view and inflate the layout.
        val layoutInflater = LayoutInflater.from(context)
        binding = JobCardItemBinding.inflate(layoutInflater, this)

        // Apply attributes from the XML layout if provided.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                it, R.styleable.JobCardItem, 0, 0
            )

            // Recycle the styledAttributes to avoid memory leaks.
            styledAttributes.recycle()
        }
    }

    /**
     * The expand/collapse toggle view of this item.
     * */
    val toggleItem: AppCompatTextView
        get() = binding.itemToggle

    /**
     * Sets title for the job card item.
     * @param titleText Sets the text for displaying as title.
     * */
    fun setItemTitle(titleText: String) {
        binding.title.text = titleText
    }

    /**
     * Sets content description for the job card item.
     * @param text Sets the text for displaying as description.
     * */
    fun setContentDescription(text: String) {
        binding.jobCardItemDescription.text = text
    }

    /**
     * Updates trailing bottom icon for this item.
     * @param icon The resource int id of the drawable to be used for this icon.
     * */
    fun setTrailingIcon(icon: Int) {
        // Setting an icon also makes it visible, undoing any earlier hideBottomTrailingIcon.
        binding.trailingBottomIcon.setImageResource(icon)
        binding.trailingBottomIcon.visibility = View.VISIBLE
    }

    /**
     * Associates the execution of the onToggle function with to the provided view item.
     * @param view A click target for the execution of onToggle.
     * @param onToggle A nullable lambda function is executed when the target view is clicked(selected).
     * */
    private fun setOnItemToggleListener(view: View, onToggle: (() -> Unit)? = null) {
        view.setOnClickListener {
            // The toggle text is the expand state: setJobCardItemDescriptionParentVisibility
            // writes "-" exactly when the content is shown, so any other text written to
            // itemToggle changes how the next click is read.
            if (binding.itemToggle.text.contains("-")) {
                collapseItem()
            } else {
                expendItem()
            }
            // execute onToggle function if passed
            onToggle?.invoke()
        }
    }

    /**
     * Associates the execution of the onToggle function with the item title.
     * @param onToggle A nullable lambda function is executed when the item title is clicked(selected).
     * */
    fun setOnItemTitleClickListener(onToggle: (() -> Unit)? = null) {
        // The title and the toggle button flip the same state, so either can be used
        // interchangeably.
        setOnItemToggleListener(
            binding.title, onToggle
        )
    }

    /**
     * Associates the execution of the onToggle function with the item expand and collapse toggle button.
     * @param onToggle A nullable lambda function is executed when the toggle buttom is clicked(selected).
     * */
    fun setOnItemToggleClickListener(onToggle: () -> Unit) {
        // Each call replaces the previous click listener on the toggle view.
        setOnItemToggleListener(
            binding.itemToggle, onToggle
        )
    }

    /**
     * Sets updates the toggle text.
     * Sets updates the visibility of the view containing the job card item content.
     *
     * @param isVisible A boolean telling the visibility state for the contents in the JobCardItem.
     * */
    private fun setJobCardItemDescriptionParentVisibility(isVisible: Boolean) {
        // Keep this text in step with the visibility; the click handler decides expand or collapse
        // from it.
        binding.itemToggle.text = if (isVisible) "-" else "+"
        binding.jobCardItemDescriptionParent.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Makes the view holding the item contents visible.
     * */
    fun expendItem() {
        setJobCardItemDescriptionParentVisibility(true)
    }

    /**
     * Makes the view holding the item contents not visible.
     * */
    fun collapseItem() {
        setJobCardItemDescriptionParentVisibility(false)
    }

    /**
     * Managed visibility of the trailing bottom icon.
     * Hides the trailing bottom icon.
     * */
    fun hideBottomTrailingIcon() {
        binding.trailingBottomIcon.visibility = View.GONE
    }

    /**
     * Managed visibility of the trailing bottom icon.
     * Displays the trailing bottom icon if it is already hidden.
     * */
    fun showBottomTrailingIcon() {
        binding.trailingBottomIcon.visibility = View.VISIBLE
    }

    /**
     * Associates the execution of the onClick function with the trailing icon click(selection).
     * @param onClick A lambda function to be executed when the trailing bottom icon is clicked(selected).
     * */
    fun setOnTrailingIconClickListener(onClick: () -> Unit) {
        binding.trailingBottomIcon.setOnClickListener {
            onClick()
        }
    }
}
