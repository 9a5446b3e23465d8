package net.symetra.mobile.droid.ui.adapter

import android.content.Context
import net.symetra.mobile.droid.model.BoqItemType

/**
 * An adapter class for the item types BOQ spinner.
 * 
 * @param context       Source activity context.
 * @param objects       List of items to be inflated in the Spinner.
 * @param textColour    Text color used for the activity where the Spinner is called.
 * @param hint          Hint text to be shown by default on the spinner view.
 */
class BoqItemTypeSpinnerAdapter(
    context: Context,
    objects: List<BoqItemType>,
    textColour: Int,
    hint: String
) : BaseBoqSpinnerAdapter<BoqItemType>(context, objects, textColour, hint) {
    
    /**
     * Determines the text shown for an item of the spinner.
     * 
     * @param position An integer indicating the position used to retrieve the spinner item
     *                 at a specific position inside the list.
     * @param item     BoqItemType object.
     * @param viewType One of CLOSED for the closed view and DROPDOWN for the dropdown view.
     * @return String to show for each item in the item type spinner.
     */
    override fun getItemText(position: Int, item: BoqItemType?, viewType: Int): String {

        // Since this adapter inflates the spinner labels(items), the first item should show hint text.
        return if(position== 0) { hint }else { item?.name ?: hint }
    }

}
