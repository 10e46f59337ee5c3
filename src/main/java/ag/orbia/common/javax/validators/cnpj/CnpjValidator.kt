/*
 * Accepts a non-null String whose digits form a CNPJ with valid check digits, per CnpjDocument;
 * null fails.
 */
package ag.orbia.common.javax.validators.cnpj

import ag.orbia.common.javax.annotations.Cnpj
import javax.validation.ConstraintValidator
import javax.validation.ConstraintValidatorContext

class CnpjValidator : ConstraintValidator<Cnpj, String> {

    override fun isValid(value: String?, context: ConstraintValidatorContext?): Boolean {
        return (value != null && CnpjDocument(value).isValid)
    }

}
