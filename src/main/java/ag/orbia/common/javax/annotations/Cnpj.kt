package ag.orbia.common.javax.annotations

import ag.orbia.common.javax.validators.cnpj.CnpjValidator
import javax.validation.Constraint
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Field-only constraint kept at runtime, checked by CnpjValidator. groups and payload follow the
 * Bean Validation contract.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@Constraint(validatedBy = [CnpjValidator::class])
annotation class Cnpj(
    val message: String = "CNPJ inválido",
    val groups: Array<KClass<out Any>> = [],
    val payload: Array<KClass<out Any>> = []
)
