package ag.orbia.common.javax

import ag.orbia.common.javax.annotations.AlphaNumeric
import ag.orbia.common.javax.annotations.Cnpj
import ag.orbia.common.javax.annotations.Cpf
import ag.orbia.common.javax.annotations.CpfOrCnpj
import ag.orbia.common.javax.annotations.TextOnly
import ag.orbia.common.javax.validators.cnpj.CnpjDocument
import javax.validation.Validation

/**
 * A user's object: one field per annotation, filled from the command line in this order.
 */
class Customer(args: Array<String>) {
    @Cpf val cpf = args.getOrNull(0)
    @Cnpj val cnpj = args.getOrNull(1)
    @CpfOrCnpj val document = args.getOrNull(2)
    @AlphaNumeric val address = args.getOrNull(3)
    @TextOnly val name = args.getOrNull(4)
}

/**
 * Prints the CNPJ formatted, then one line per violation, or that all fields are valid.
 */
fun main(args: Array<String>) {
    val customer = Customer(args)
    println("CNPJ: " + CnpjDocument(customer.cnpj ?: "").formattedValue)
    val violations = Validation.buildDefaultValidatorFactory().validator.validate(customer)
    violations.sortedBy { it.propertyPath.toString() }.forEach { println("${it.propertyPath}: ${it.message}") }
    if (violations.isEmpty()) println("All fields are valid")
}
