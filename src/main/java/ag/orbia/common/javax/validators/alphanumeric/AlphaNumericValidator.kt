/*
 * Accepts a String only if every character is in the allowed set. The framework must call
 * initialize with the AlphaNumeric annotation first, which picks one of the shared regexes;
 * isValid then matches each whole value against it.
 */
package ag.orbia.common.javax.validators.alphanumeric

import ag.orbia.common.javax.annotations.AlphaNumeric
import javax.validation.ConstraintValidator
import javax.validation.ConstraintValidatorContext

class AlphaNumericValidator : ConstraintValidator<AlphaNumeric, String> {
    private lateinit var validationRegex: Regex

    override fun initialize(constraintAnnotation: AlphaNumeric?) = initialize(
        constraintAnnotation!!.acceptAccents
    )

    internal fun initialize(acceptsAccents: Boolean) {
        this.validationRegex = when (acceptsAccents) {
            true -> alphaNumericWithAccentsRegex
            false -> alphaNumericRegex
        }
    }

    override fun isValid(value: String?, context: ConstraintValidatorContext?): Boolean {
        return when {
            // The pattern ends in *, so an empty string is valid, while null always fails.
            value != null -> validationRegex.matches(value)
            else -> false
        }
    }

    companion object {

        val alphaNumericWithAccentsRegex = "[A-Za-zÀ-ú0-9.,\\-!? ]*".toRegex()
        val alphaNumericRegex = "[A-Za-z0-9.,\\-!? ]*".toRegex()
    }
}
