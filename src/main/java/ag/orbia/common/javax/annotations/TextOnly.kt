/*
 * Declares a runtime field constraint checked by TextOnlyValidator. acceptAccents picks whether
 * accented letters pass, and groups and payload default to empty, in the attribute layout
 * javax.validation expects.
 */
package ag.orbia.common.javax.annotations

import ag.orbia.common.javax.validators.textonly.TextOnlyValidator
import javax.validation.Constraint
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@Constraint(validatedBy = [TextOnlyValidator::class])
annotation class TextOnly(
    val message: String = "O campo só aceita letras",
    val acceptAccents: Boolean = true,
    val groups: Array<KClass<out Any>> = [],
    val payload: Array<KClass<out Any>> = []
)
