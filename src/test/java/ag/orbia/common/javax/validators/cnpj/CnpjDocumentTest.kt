/*
 * Checks that CnpjDocument formats a bare CNPJ with dots, slash and dash, and that equality and
 * hash code ignore that punctuation.
 */
package ag.orbia.common.javax.validators.cnpj

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CnpjDocumentTest {

    @Test
    fun `formats a bare CNPJ and ignores punctuation in equality`() {
        val bare = CnpjDocument("11222333000181")
        val punctuated = CnpjDocument("11.222.333/0001-81")
        assertEquals("11.222.333/0001-81", bare.formattedValue)
        assertEquals(bare, punctuated)
        assertEquals(bare.hashCode(), punctuated.hashCode())
    }
}
