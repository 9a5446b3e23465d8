package net.symetra.mobile.droid.ui.custom_components

/**
 * What a CustomFloatingHitInputLayout shows under its field: nothing, or a validation message.
 */
sealed class TextFieldValidationState {
    object None : TextFieldValidationState()
    data class ShowValidation(val validationData: String) : TextFieldValidationState()
}
