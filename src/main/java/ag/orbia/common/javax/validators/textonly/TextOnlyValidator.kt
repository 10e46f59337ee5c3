/*
 * Accepts a String only if it holds letters, optionally accented, plus spaces and the marks . , -
 * ! ?, with no digits. initialize must run first to pick the shared regex that isValid matches in
 * full.
 */
package ag.orbia.common.javax.validators.textonly

import ag.orbia.common.javax.annotations.TextOnly
import javax.validation.ConstraintValidator
import javax.validation.ConstraintValidatorContext

class TextOnlyValidator : ConstraintValidator<TextOnly, String> {
    private lateinit var validationRegex: Regex

    override fun initialize(constraintAnnotation: TextOnly?) = initialize(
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
            // The pattern ends in *, so an empty string is valid; null is not.
            value != null -> validationRegex.matches(value)
            else -> false
        }
    }

    companion object {

        val alphaNumericWithAccentsRegex = "[A-Za-zÀ-ú.,\\-!? ]*".toRegex()
        val alphaNumericRegex = "[A-Za-z.,\\-!? ]*".toRegex()
    }
}
