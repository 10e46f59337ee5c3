package ag.orbia.common.javax.annotations

import ag.orbia.common.javax.validators.cpf.CpfValidator
import javax.validation.Constraint
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Field-only constraint kept at runtime, checked by CpfValidator. groups and payload follow the
 * Bean Validation contract.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@Constraint(validatedBy = [CpfValidator::class])
annotation class Cpf(
    val message: String = "CPF inválido",
    val groups: Array<KClass<out Any>> = [],
    val payload: Array<KClass<out Any>> = []
)
