package ag.orbia.common.javax.annotations

import ag.orbia.common.javax.validators.alphanumeric.AlphaNumericValidator
import javax.validation.Constraint
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Field-only constraint kept at runtime. acceptAccents picks the character set
 * AlphaNumericValidator uses, and groups and payload follow the Bean Validation contract.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@Constraint(validatedBy = [AlphaNumericValidator::class])
annotation class AlphaNumeric(
    val message: String = "O campo só aceita letras e números",
    val acceptAccents: Boolean = true,
    val groups: Array<KClass<out Any>> = [],
    val payload: Array<KClass<out Any>> = []
)
