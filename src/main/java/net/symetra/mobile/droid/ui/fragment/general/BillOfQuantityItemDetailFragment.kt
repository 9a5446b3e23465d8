/*
 * Edit form for one bill-of-quantities item, covering its name, unit price, quantity, measurement,
 * item type and categories. Edits flow into the shared view model through the text watchers and
 * spinner listeners, and boqItemLiveData flows back through updateFields, which rewrites the name,
 * price and quantity only when their text differs. setup builds the category dialog and both
 * spinner adapters before starting the observers, because updateFields and updateProgress use
 * those adapters. Save and delete are view-model requests whose state flows drive the progress
 * display and the error dialogs, and on success they reset all states and return to the list.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.DecimalDigitsInputFilter
import net.symetra.mobile.droid.databinding.FragmentBillOfQuantityItemDetailBinding
import net.symetra.mobile.droid.model.BoqCategory
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.model.BoqItemType
import net.symetra.mobile.droid.ui.adapter.BaseBoqSpinnerAdapter
import net.symetra.mobile.droid.ui.adapter.BoqCategoryListAdapter
import net.symetra.mobile.droid.ui.adapter.BoqItemTypeSpinnerAdapter
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.observeNetworkRequestFlow

class BillOfQuantityItemDetailFragment : BaseBillOfQuantityFragment() {

    private var _binding: FragmentBillOfQuantityItemDetailBinding? = null
    /**
     * Non-null access that is valid only between onCreateView and onDestroyView; any use outside
     * that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only inside updateViewStates from the "operation" argument.
     */
    private lateinit var operation: Operation
    /**
     * Resolved in onCreateView, before the spinner adapters and view states that use them are set
     * up; both are zero until then.
     */
    private var enabledColor: Int = 0
    private var disabledColor: Int = 0
    private lateinit var categoryAdapter: BoqCategoryListAdapter
    private lateinit var measurementAdapter: BaseBoqSpinnerAdapter<String>
    private lateinit var itemTypeAdapter: BoqItemTypeSpinnerAdapter
    /**
     * Built by initCategoryListViewDialog, which also creates categoryAdapter.
     */
    private lateinit var categoryListViewDialog: Dialog

    /**
     * Each text watcher copies the field's raw, unparsed text to the view model after every
     * change.
     */
    private val nameChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val value = editable.toString()
            getBoqViewModel().name = value
        }
    }

    private val quantityChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val value = editable.toString()
            getBoqViewModel().amount = value
        }
    }

    private val priceChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val value = editable.toString()
            getBoqViewModel().price = value
        }
    }

    private val itemTypeChangedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // The hint row gives null, which leaves the item type unset.
                getBoqViewModel().itemType = parent.selectedItem as BoqItemType?
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }

    private val measurementTypeChangedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // A null selection is stored as an empty measurement string.
                getBoqViewModel().measurement = parent.selectedItem?.toString() ?: ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }

    /**
     * Picks made in the dialog only update tempSelectedCategories, and they become
     * selectedCategories when the dialog's accept button is pressed.
     */
    private val onCategoriesSelectedListener =
        object : BoqCategoryListAdapter.OnCategoryItemsSelectedListener {
            override fun onCategoriesSelected(list: List<BoqCategory>) {
                getBoqViewModel().tempSelectedCategories = list
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enabledColor = ContextCompat.getColor(requireContext(), R.color.text_light)
        disabledColor = ContextCompat.getColor(requireContext(), R.color.disabled_grey)
        _binding = FragmentBillOfQuantityItemDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHeaderViewVisibility(true)
        binding.itemUnitPrice.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(8, 2))
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is cleared, any later access through binding throws.
        _binding = null
    }

    private fun setup() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A snapshot used only to preselect the spinners; later changes reach the form
                // through observeBoqItem.
                val boqItem = getBoqViewModel().boqItemLiveData.value
                // The dialog must be built first because it creates categoryAdapter, which
                // updateCategoryField and observeCategories use. The spinner adapters must
                // likewise exist before observeBoqItem calls updateMeasurementField and
                // updateItemTypeField.
                initCategoryListViewDialog()
                setupMeasurementsAdapter(boqItem?.measurement ?: "")
                // This call suspends while the item types load, so the listeners and observers
                // below start only after it returns.
                setupItemTypeAdapter(boqItem?.itemTypeId ?: 0)
                setListeners()
                observeBoqItem()
                observeSavingProcess()
                observeDeletingProcess()
                observeCategories()
                observePriceText()
            }
        }
    }

    internal fun observePriceText() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each time the view reaches CREATED, the cleaned price text is pushed to the view
                // model.
                getBoqViewModel().price = getPriceText()
            }
        }
    }

    private fun getPriceText(): String {
        // Everything up to and including the first 'R' is dropped and commas become dots, so "
        // R12,50 " becomes "12.50".
        var price: String = binding.itemUnitPrice.text.toString().trim()
        if (price.contains('R')) {
            price = price.substring(price.indexOf('R') + 1, price.length)
        } else {
            // no-op
        }
        if (price.contains(',')) {
            price = price.replace(',', '.')
        } else {
            //no-op
        }
        return price
    }

    internal fun observeBoqItem() {
        // Each emission rewrites the form through updateFields, and the observation stops with the
        // view lifecycle.
        getBoqViewModel().boqItemLiveData.observe(viewLifecycleOwner) {
            updateFields(it)
        }
    }

    internal fun observeDeletingProcess() {
        // On error, the dialog's Ok button resets the delete state; on success the screen goes
        // straight to complete().
        getBoqViewModel().deleteBoqItemProcessState.observeNetworkRequestFlow(
            this,
            onLoading = {
                updateProgress(true)
            },
            onError = { error ->
                updateProgress(false)
                showErrorDialog(error) {
                    getBoqViewModel().resetDeletingBoqItemProcessStates()
                }
            },
            onSuccess = {
                complete()
            }
        )
    }

    internal fun observeSavingProcess() {
        getBoqViewModel().savingProcessState.observeNetworkRequestFlow(
            this,
            onLoading = {
                updateProgress(true)
            },
            onError = { error ->
                updateProgress(false)
                showErrorDialog(error) {
                    // On error, the dialog's Ok button resets the saving state so a later save
                    // starts from a clean state.
                    getBoqViewModel().resetSavingBoqItemNetworkState()
                }
            },
            onSuccess = {
                updateProgress(false)
                complete()
            }
        )
    }

    private fun updateNameField(boqItem: BoqItem) {
        // The comparison avoids resetting identical text, which would move the cursor and fire
        // nameChangeListener again. After a real change, the cursor is placed at the end.
        if (boqItem.name != binding.itemName.text.toString()) {
            binding.itemName.setText(boqItem.name)
            binding.itemName.setSelection(binding.itemName.text.toString().length)
        }
    }

    private fun updateUnitPriceField(boqItem: BoqItem) {
        try {
            // Comparing as numbers treats "12" and "12.0" as equal, so the user's typing is left
            // alone. If either side fails to parse, for example an empty field, the text is
            // compared as plain strings instead.
            if (boqItem.price.toFloat() != binding.itemUnitPrice.text.toString().toFloat()) {
                binding.itemUnitPrice.setText(boqItem.price)
                binding.itemUnitPrice.setSelection(binding.itemUnitPrice.text.toString().length)
            }
        } catch (_: NumberFormatException) {
            if (boqItem.price != binding.itemUnitPrice.text.toString()) {
                binding.itemUnitPrice.setText(boqItem.price)
                binding.itemUnitPrice.setSelection(binding.itemUnitPrice.text.toString().length)
            }
        }
    }

    private fun updateAmountField(boqItem: BoqItem) {
        // The quantity is compared as text, so only a different string rewrites the field and
        // moves the cursor.
        if (boqItem.amount.toString() != binding.quantityView.boqciQuantity.text.toString()) {
            binding.quantityView.boqciQuantity.setText(boqItem.amount.toString())
            binding.quantityView.boqciQuantity.setSelection(binding.quantityView.boqciQuantity.text.toString().length)
        }
    }

    private fun updateMeasurementField(boqItem: BoqItem) {
        // A blank measurement leaves the spinner's selection unchanged.
        if (boqItem.measurement.isNotBlank()) {
            val position = measurementAdapter.getPosition(boqItem.measurement)
            binding.itemUnit.setSelection(position)
        }
    }

    private fun updateCategoryField(boqItem: BoqItem) {
        binding.itemCategory.setText(boqItem.getCategoryNames())
        // A mutable copy of the item's categories replaces the dialog adapter's checked set.
        categoryAdapter.setSelectedItems(boqItem.categories.toMutableList())
    }

    private fun updateViewStates(boqItem: BoqItem) {
        // Only an Edit operation changes the enabled state: custom items stay editable, and any
        // other item is locked and greyed. With Create or no argument, the fields keep their
        // current state.
        arguments?.getSerializable("operation")?.let {
            operation = it as Operation
            if (operation == Operation.Edit) {
                if (boqItem.isCustomItem) {
                    setViewStatesAndColors(true, enabledColor)
                } else {
                    setViewStatesAndColors(false, disabledColor)
                }
            } else {
                // no-op
            }
        }
    }

    private fun updateItemTypeField(boqItem: BoqItem) {
        // Positions 0 to count-1 are checked, and each one whose type id equals the item's id is
        // selected. An empty adapter runs no iterations, and a null entry never matches.
        for (i in 1..itemTypeAdapter.count) {
            val boqItemType = itemTypeAdapter.getItem(i - 1)
            when (boqItemType?.id) {
                boqItem.itemTypeId.toLong() -> {
                    binding.itemType.setSelection(i - 1)
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Runs on every emission of boqItemLiveData, after the spinner adapters and categoryAdapter
     * exist; updateViewStates runs last, once all values are written.
     */
    private fun updateFields(boqItem: BoqItem) {
        updateNameField(boqItem)
        updateUnitPriceField(boqItem)
        updateAmountField(boqItem)
        updateMeasurementField(boqItem)
        updateCategoryField(boqItem)
        updateItemTypeField(boqItem)
        updateViewStates(boqItem)
    }

    internal fun setupMeasurementsAdapter(initialMeasurement: String) {
        val measurements = getBoqViewModel().getBoqMeasurements()
        val noItemsHint =
            if (measurements.isNotEmpty()) "Select Measurement" else "No Items available"
        measurementAdapter = BaseBoqSpinnerAdapter(
            requireActivity(),
            measurements,
            enabledColor,
            noItemsHint,
        )
        binding.itemUnit.adapter = measurementAdapter
        // A blank initial measurement selects position 0; otherwise the adapter's position for
        // that text is used.
        val selectionPosition = if (initialMeasurement.isBlank()) {
            0
        } else {
            measurementAdapter.getPosition(
                initialMeasurement,
            )
        }
        binding.itemUnit.setSelection(selectionPosition)
        binding.itemUnit.onItemSelectedListener = measurementTypeChangedListener
    }

    internal fun observeCategories() {
        lifecycleScope.launch {
            // Unlike the other observers this uses STARTED, so each return to the foreground
            // re-seeds the checked set from the committed selectedCategories and collects the
            // category list again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                categoryAdapter.setSelectedItems(getBoqViewModel().selectedCategories.toMutableList())
                getBoqViewModel().getAllBoqCategory().collect { categoryAdapter.submitList(it) }
            }
        }
    }

    internal suspend fun setupItemTypeAdapter(initialTypeId: Int) {
        if (binding.itemType.adapter != null) {
            // Once the spinner has an adapter, a repeated setup keeps the existing adapter and its
            // selection.
            return
        }
        val itemTypes = getBoqViewModel().getAllBoqItemType()
        itemTypeAdapter = BoqItemTypeSpinnerAdapter(
            requireActivity(),
            itemTypes,
            enabledColor,
            "Select item type",
        )
        binding.itemType.adapter = itemTypeAdapter
        // Same matching as updateItemTypeField. When setup passes 0 for a missing item, only a
        // type whose id is 0 gets selected.
        for (i in 1..itemTypeAdapter.count) {
            val boqItemType = itemTypeAdapter.getItem(i - 1)
            when (boqItemType?.id) {
                initialTypeId.toLong() -> {
                    binding.itemType.setSelection(i - 1)
                }

                else -> {
                    // no-op
                }
            }
        }
        binding.itemType.onItemSelectedListener = itemTypeChangedListener
    }

    internal fun setListeners() {
        // Text watchers are added rather than replaced, so this should run once per view to avoid
        // registering each watcher twice.
        binding.quantityView.add.setOnClickListener(this::onAddClick)
        binding.quantityView.subtract.setOnClickListener(this::onSubtractClick)
        binding.boqciAccept.setOnClickListener(this::onAcceptClick)
        binding.boqciClose.setOnClickListener(this::onCloseClick)
        binding.itemCategory.setOnClickListener(this::onCategoriesClick)
        binding.quantityView.boqciQuantity.addTextChangedListener(quantityChangeListener)
        binding.itemUnitPrice.addTextChangedListener(priceChangeListener)
        binding.itemName.addTextChangedListener(nameChangeListener)
    }

    private fun removeListeners() {
        binding.quantityView.add.setOnClickListener(null)
        binding.quantityView.subtract.setOnClickListener(null)
        binding.boqciAccept.setOnClickListener(null)
        binding.boqciClose.setOnClickListener(null)
        binding.itemCategory.setOnClickListener(null)
        binding.quantityView.boqciQuantity.removeTextChangedListener(quantityChangeListener)
        binding.itemUnitPrice.removeTextChangedListener(priceChangeListener)
    }

    private fun updateProgress(inProgress: Boolean) {
        // While a request runs, the progress bar is shown and the quantity controls and spinner
        // text turn the disabled color; otherwise everything reverts to the enabled color.
        binding.boqciProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
        val color = if (inProgress) disabledColor else enabledColor
        binding.quantityView.add.setTextColor(color)
        binding.quantityView.subtract.setTextColor(color)
        binding.quantityView.quantityViewTv.setTextColor(color)
        binding.quantityView.boqciQuantity.setTextColor(color)
        measurementAdapter.updateTextColor(color)
        itemTypeAdapter.updateTextColor(color)
    }

    private fun setViewStatesAndColors(
        isEnable: Boolean,
        @ColorInt colorInt: Int,
    ) {
        // Every field except quantity is locked or unlocked together, with one color tinting text,
        // hint, dropdown arrow and spinner backgrounds. The quantity controls stay usable for
        // non-custom items.
        binding.itemName.isEnabled = isEnable
        binding.itemUnit.isEnabled = isEnable
        binding.itemType.isEnabled = isEnable
        binding.itemUnitPrice.isEnabled = isEnable
        binding.itemUnitPriceR.isEnabled = isEnable
        binding.itemCategory.isEnabled = isEnable
        binding.itemName.setTextColor(colorInt)
        binding.itemUnitPrice.setTextColor(colorInt)
        binding.itemUnitPriceR.setTextColor(colorInt)
        binding.itemCategory.setTextColor(colorInt)
        binding.itemCategory.setHintTextColor(colorInt)
        binding.itemCategory.setDrawableEnd(colorInt)
        binding.itemUnit.background.setTint(colorInt)
        binding.itemType.background.setTint(colorInt)
    }

    private fun onAddClick(v: View) {
        getBoqViewModel().addToBoqItemAmount(1)
    }

    private fun onSubtractClick(v: View) {
        // Subtract passes -1 to the same view-model call that add uses with +1.
        getBoqViewModel().addToBoqItemAmount(-1)
    }

    private fun onAcceptClick(v: View) {
        lifecycleScope.launch {
            // Passes whether the "operation" argument is Create.
            getBoqViewModel().saveBoqItem(isNewBoqItemCreation())
        }
    }

    private fun showErrorDialog(
        message: String,
        callback: (() -> Unit)? = null,
    ) {
        val builder = Notify.with(requireContext()).dialog().alert().title("Error")
            .message(message)
        // Without a callback no Ok button is added; both error handlers pass one so dismissing the
        // dialog also resets their state.
        callback?.let {
            builder.positive(
                { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                    callback.invoke()
                },
                "Ok"
            )
        }
        builder.show()
    }

    private fun onCloseClick(v: View) {
        showDeleteItemDialog()
    }

    private fun onCategoriesClick(v: View) {
        categoryListViewDialog.show()
    }

    internal fun initCategoryListViewDialog() {
        categoryListViewDialog = Dialog(requireContext())
        categoryListViewDialog.setTitle("Select category")
        categoryListViewDialog.setContentView(R.layout.categories_popup_layout)
        // Each !! throws if the popup layout lacks the corresponding view.
        val categoryList = categoryListViewDialog.findViewById<RecyclerView>(R.id.category_list)!!
        val closeButton = categoryListViewDialog.findViewById<Button>(R.id.boqci_close)!!
        val acceptButton = categoryListViewDialog.findViewById<Button>(R.id.boqci_accept)!!
        categoryAdapter = BoqCategoryListAdapter()
        categoryList.adapter = categoryAdapter
        categoryAdapter.onCategoryItemsSelectedListener = onCategoriesSelectedListener
        closeButton.setOnClickListener {
            categoryListViewDialog.cancel()
            // update adapter
            categoryAdapter.setSelectedItems(getBoqViewModel().selectedCategories.toMutableList())
        }
        acceptButton.setOnClickListener {
            // Accept commits a copy of the temporary list, so later picks don't alter the
            // committed one.
            getBoqViewModel().selectedCategories = getBoqViewModel().tempSelectedCategories.toList()
            categoryListViewDialog.cancel()
        }
    }

    private fun showDeleteItemDialog() {
        Notify.with(requireContext()).dialog().yesCancel()
            .title(R.string.notify_title_remove_item).message(
                R.string.notify_message_do_remove_item
            ).negative(
                { dialog: DialogInterface, _ -> dialog.dismiss() },
                "Cancel"
            ).positive(
                { dialog: DialogInterface, _ ->
                    lifecycleScope.launch {
                        // The delete runs on the fragment scope and the dialog closes without
                        // waiting for it.
                        getBoqViewModel().deleteBoqItem()
                    }
                    dialog.dismiss()
                },
                "Ok"
            ).show()
    }

    private fun isNewBoqItemCreation(): Boolean {
        // Reads the "operation" argument on every call; a missing argument makes this false.
        return getOperation() == Operation.Create
    }

    private fun isBoqItemEdit(): Boolean {
        return getOperation() == Operation.Edit
    }

    private fun isValidOperation(): Boolean {
        return isNewBoqItemCreation() || isBoqItemEdit()
    }

    private fun getOperation(): Operation? {
        return arguments?.getSerializable("operation") as Operation?
    }

    private fun complete() {
        // Clears every process state before navigating back to the list.
        getBoqViewModel().resetAllProcessStates()
        navigate(BillOfQuantityFragment(), null, false)
    }
}

/**
 * Sets a tinted down arrow as the end drawable and clears the start, top and bottom drawables.
 */
private fun AppCompatTextView.setDrawableEnd(@ColorInt tintColor: Int) {
    val drawableEnd = resources.getDrawable(R.drawable.ic_arrow_down, null)
        .let {
            DrawableCompat.wrap(it)
        }
        .also {
            DrawableCompat.setTint(it, tintColor)
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_ATOP)
        }
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        drawableEnd,
        null
    )
}
