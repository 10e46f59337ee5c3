/*
 * Runs each annotation through a default validator against a row of inputs and checks which pass;
 * each row puts its passing inputs first, so the expected result is a prefix taken with take.
 */
package ag.orbia.common.javax

import ag.orbia.common.javax.annotations.AlphaNumeric
import ag.orbia.common.javax.annotations.Cnpj
import ag.orbia.common.javax.annotations.Cpf
import ag.orbia.common.javax.annotations.CpfOrCnpj
import ag.orbia.common.javax.annotations.TextOnly
import javax.validation.Validation
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CpfField(@Cpf val value: String?)
class CnpjField(@Cnpj val value: String?)
class CpfOrCnpjField(@CpfOrCnpj val value: String?)
class AlphaNumericField(@AlphaNumeric val value: String?)
class AlphaNumericNoAccentsField(@AlphaNumeric(acceptAccents = false) val value: String?)
class TextOnlyField(@TextOnly val value: String?)
class TextOnlyNoAccentsField(@TextOnly(acceptAccents = false) val value: String?)

/**
 * Each annotation on a field, checked by Hibernate Validator as a user's object would be.
 */
class ConstraintsTest {

    /**
     * Shared by all tests; passing builds one object per value through the given constructor and
     * keeps those with no violations, in input order.
     */
    private val validator = Validation.buildDefaultValidatorFactory().validator

    // The values from field that pass, in their order.
    private fun passing(field: (String?) -> Any, vararg values: String?) =
        values.filter { validator.validate(field(it)).isEmpty() }

    @Test
    fun `Cpf checks both check digits, repeats, length and null`() {
        // 52998224725 passes because its nine digits weighted 10 down to 2 sum to 295, remainder
        // 9, so the first check digit is 11 - 9 = 2, and ten digits weighted 11 to 2 sum to 347,
        // remainder 6, so the second is 5; the rest break a check digit, repeat one digit, are
        // short, or are null.
        val values = arrayOf("52998224725", "529.982.247-25", "52998224733", "52998224726",
            "11111111111", "5299822472", null)
        assertEquals(values.take(2), passing(::CpfField, *values))
    }

    @Test
    fun `Cnpj checks both check digits, repeats, length and null`() {
        val values = arrayOf("11222333000181", "11.222.333/0001-81", "11222333000190",
            "11222333000182", "00000000000000", "1122233300018", null)
        assertEquals(values.take(2), passing(::CnpjField, *values))
    }

    @Test
    fun `CpfOrCnpj takes either document`() {
        assertEquals(listOf("52998224725", "11222333000181"),
            passing(::CpfOrCnpjField, "52998224725", "11222333000181", "52998224726", null))
    }

    @Test
    fun `AlphaNumeric takes letters, digits and punctuation, and accents unless turned off`() {
        val values = arrayOf("Rua 1, apto. 2 - ok!?", "", "Ação", "a@b", "a_b", null)
        // Accented "Ação" passes only with acceptAccents on; the empty string passes both ways,
        // while @, underscore and null fail both.
        assertEquals(values.take(3), passing(::AlphaNumericField, *values))
        assertEquals(values.take(2), passing(::AlphaNumericNoAccentsField, *values))
    }

    @Test
    fun `TextOnly takes letters but no digit, and accents unless turned off`() {
        val values = arrayOf("Texto, ok!", "Ação", "Rua 1", "Texto_[ok]", null)
        assertEquals(values.take(2), passing(::TextOnlyField, *values))
        assertEquals(values.take(1), passing(::TextOnlyNoAccentsField, *values))
    }

    @Test
    fun `a violation carries the default message`() {
        // single() also asserts that "1" yields exactly one violation.
        assertEquals("CPF inválido", validator.validate(CpfField("1")).single().message)
    }
}
