/*
 * Accepts a non-null String valid as either a CPF or a CNPJ. The CNPJ document is built only when
 * the CPF check fails, by short-circuit evaluation.
 */
package ag.orbia.common.javax.validators.cpfOrCnpj

import ag.orbia.common.javax.annotations.CpfOrCnpj
import ag.orbia.common.javax.validators.cnpj.CnpjDocument
import ag.orbia.common.javax.validators.cpf.CpfDocument
import javax.validation.ConstraintValidator
import javax.validation.ConstraintValidatorContext

class CpfOrCnpjValidator : ConstraintValidator<CpfOrCnpj, String> {
    override fun isValid(value: String?, context: ConstraintValidatorContext?): Boolean {
        return (value != null && (CpfDocument(value).isValid || CnpjDocument(value).isValid))
    }
}
