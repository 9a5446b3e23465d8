package net.symetra.mobile.droid.ui.custom_components

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.CustomFloatingHintTextInputLayoutBinding

/**
 * A custom view component that encapsulates a floating hint text input field,
 * It provides additional functionalities such as an icon, validation view,
 * and observes the validation state using StateFlow with the view tree's LifecycleOwner.
 */
class CustomFloatingHitInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    // Backing MutableStateFlow to hold the validation state of the text field.
    private val _validationMutableStateFlow = MutableStateFlow<TextFieldValidationState>(
        TextFieldValidationState.None
    )
    // Read-only StateFlow exposing the validation state for observation.
    private val validationStateFlow: StateFlow<TextFieldValidationState> =
        _validationMutableStateFlow.asStateFlow()

    // Variable to track the validity status of the entered text.
    var isTextValid: Boolean = false

    // Reference to the binding of the internal view.
    private var _binding: CustomFloatingHintTextInputLayoutBinding? = null
    /**
     * Valid from init until detach and again after reattach; any access while detached throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    init {
        // Initialize the view and inflate the layout.
        val layoutInflater = LayoutInflater.from(context)
        // The layout is attached to this view, so bind(this) below finds its children among this
        // view's own descendants.
        layoutInflater.inflate(R.layout.custom_floating_hint_text_input_layout, this, true)
        _binding = CustomFloatingHintTextInputLayoutBinding.bind(this)

        // Apply attributes from the XML layout if provided.
        attrs?.let {
            // Listeners and state observation are only wired inside this block, so a view created
            // without XML attributes never re-validates as the user types.
            val styledAttributes = context.obtainStyledAttributes(
                it, R.styleable.CustomFloatingHitInputLayout, 0, 0
            )

            // Reads must happen before recycle() below; the TypedArray can't be used once
            // recycled.
            setAttributes(styledAttributes)

            // Observing state and listener settings
            CoroutineScope(Dispatchers.Main).launch {
                observeValidationState()
            }
            setFloatingInputFieldListeners()

            // Recycle the styledAttributes to avoid memory leaks.
            styledAttributes.recycle()
        }
    }

    /**
     * Set attributes from the styled attributes provided in the XML.
     */
    private fun setAttributes(styledAttributes: TypedArray) {
        // Index 0 is the first attribute declared in R.styleable.CustomFloatingHitInputLayout; it
        // is null when the attribute is absent.
        setHintText(styledAttributes.getString(0))
    }

    /**
     * Set the hint text for the floating text input field.
     */
    private fun setHintText(hintTextValue: String?) {
        binding.floatingHintTextInputContainer.hint = hintTextValue
    }

    /**
     * Set the click listener for the main icon.
     */
    fun setMainIconClickListener(onClick: () -> Unit) {
        binding.qrIcon.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Set the decoder number text for the floating text input field.
     */
    fun setText(textValue: String) {
        binding.floatingHintTextInput.setText(textValue)
    }

    /**
     * Get the entered decoder number text, trimmed.
     */
    fun getText(): String {
        // Trimmed here but not in the watchers, so " A754865455" validates as 11 characters and
        // fails, yet getText returns the 10-character value.
        val enteredDecoderNumber = binding.floatingHintTextInput.text.toString()
        return enteredDecoderNumber.trim()
    }

    /**
     * Set listeners for the floating input field.
     */
    private fun setFloatingInputFieldListeners() {
        binding.floatingHintTextInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Validates on gaining focus, so an empty field shows "required" as soon as it is
                // focused, before any typing.
                checkDecoderNumberValidity(binding.floatingHintTextInput.text.toString())
            }
        }
        binding.floatingHintTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkDecoderNumberValidity(s.toString())
            }
        })
    }

    /**
     * Check the validity of the entered decoder number.
     */
    fun checkDecoderNumberValidity(textFieldValue: String) {
        // Whitespace-only input counts as blank and gets the "required" message.
        if (textFieldValue.isBlank()) {
            setTextFieldValidationState(TextFieldValidationState.ShowValidation("This Field is required"))
        } else if (textFieldValue.length == 10 && textFieldValue.first()
                .isLetter() && textFieldValue.drop(1).all { it.isDigit() }
        ) {
            setTextFieldValidationState(TextFieldValidationState.None)
        } else {
            setTextFieldValidationState(TextFieldValidationState.ShowValidation("Invalid Decoder\n\nPlease make sure that your decoder number starts with a letter, followed by 9 digits as shown below.\n\n\"EG. A754865455\""))
        }
    }

    /**
     * Set the validation state and update the UI accordingly.
     */
    private fun setTextFieldValidationState(state: TextFieldValidationState) {
        // Updated before the flow so callers read the result synchronously; it stays false until
        // the first check runs.
        isTextValid = state is TextFieldValidationState.None
        _validationMutableStateFlow.value = state
    }

    /**
     * Observe the validation state using StateFlow with LifecycleOwner.
     */
    private suspend fun observeValidationState() {
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        // Collection runs while the owner is at least CREATED and is cancelled when it is
        // destroyed.
        lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.CREATED) {
            validationStateFlow.collect { state ->
                updateValidationViews(state)
            }
        }
    }

    /**
     * Update the validation views
     */
    internal fun updateValidationViews(textFieldValidationState: TextFieldValidationState) {
        val isNotValid = textFieldValidationState is TextFieldValidationState.ShowValidation
        showValidationView(isNotValid)
        setFloatingHintTextInputContainerBackground(isNotValid)
        // The cast follows the is-check captured in isNotValid; the old message text is kept when
        // the field becomes valid, hidden only by visibility.
        if(isNotValid) setValidationViewText((textFieldValidationState as TextFieldValidationState.ShowValidation).validationData)
    }

    /**
     * Show or hide the validation view.
     */
    private fun showValidationView(isNotValid: Boolean) {
        binding.validationIcon.visibility = if (isNotValid) View.VISIBLE else View.GONE
        binding.floatingHintTextValidationSuggestion.visibility =
            if (isNotValid) View.VISIBLE else View.GONE
    }

    /**
     * Update the border color of the floating text input container.
     */
    private fun setFloatingHintTextInputContainerBackground(isNotValid: Boolean) {
        binding.floatingHintTextInputContainer.background = if (isNotValid)
            ContextCompat.getDrawable(context, R.drawable.floating_hint_text_input_invalid_border)
        else
            ContextCompat.getDrawable(context, R.drawable.floating_hint_text_input_border)
    }

    /**
     * Set the validation view text.
     */
    private fun setValidationViewText(textValue: String) {
        binding.floatingHintTextValidationSuggestion.text = textValue
    }

    /**
     * Restore binding after reattach
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (_binding == null) _binding = CustomFloatingHintTextInputLayoutBinding.bind(this)
    }

    /**
     * Clean up binding
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clean up binding
        _binding = null
    }
}
