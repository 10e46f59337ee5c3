/*
 * Delegates to CpfDocument: a non-null String passes only when that document reports itself valid;
 * null fails.
 */
package ag.orbia.common.javax.validators.cpf

import ag.orbia.common.javax.annotations.Cpf
import javax.validation.ConstraintValidator
import javax.validation.ConstraintValidatorContext

class CpfValidator : ConstraintValidator<Cpf, String> {
    override fun isValid(value: String?, context: ConstraintValidatorContext?): Boolean {
        return (value != null && CpfDocument(value).isValid)
    }
}
