/*
 * Strips a CNPJ string to digits, formats it and verifies its two mod-11 check digits, all at
 * construction. Equality uses the digit-only value, so punctuated and bare forms of one number are
 * equal.
 */
package ag.orbia.common.javax.validators.cnpj

import java.util.InputMismatchException

class CnpjDocument(document: String = "") {

    /**
     * E.g. "12.345.678/0001-90" becomes "12345678000190"; the default empty input gives an empty
     * value and isValid false.
     */
    val value = document.replace("\\D".toRegex(), "")
    val formattedValue: String = formatCnpj(value)
    val isValid: Boolean = isCnpj(value)

    companion object {

        private val invalidCnpjsRegex = "(\\d)\\1{13}".toRegex()

        // Punctuates the first run of 14 digits; shorter input comes back unchanged.
        private fun formatCnpj(cnpj: String): String = cnpj.replace(
            regex = "(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})".toRegex(),
            replacement = "$1.$2.$3/$4-$5"
        )

        private fun isCnpj(cnpj: String): Boolean {
            // Fourteen copies of one digit are rejected outright, since all zeros would pass the
            // checksum.
            if (cnpj.length != 14 || cnpj.matches(invalidCnpjsRegex)) return false
            var dig13: Char
            var dig14: Char
            var sm: Int
            var i: Int
            var r: Int
            var num: Int
            var peso: Int
            try {
                sm = 0
                peso = 2
                i = 11
                // Weights 2 to 9 run leftward from index 11, then wrap back to 2.
                while (i >= 0) {
                    num = cnpj[i].toInt() - 48
                    sm += num * peso
                    peso += 1
                    if (peso == 10)
                        peso = 2
                    --i
                }
                r = sm % 11
                // Remainder 0 or 1 gives '0', otherwise 11 minus the remainder, e.g. 3 gives '8'.
                dig13 = when (r == 0 || r == 1) {
                    true -> '0'
                    else -> (11 - r + 48).toChar()
                }
                sm = 0
                peso = 2
                i = 12
                while (i >= 0) {
                    num = cnpj[i].toInt() - 48
                    sm += num * peso
                    peso += 1
                    if (peso == 10)
                        peso = 2
                    --i
                }
                r = sm % 11
                dig14 = when (r == 0 || r == 1) {
                    true -> '0'
                    else -> (11 - r + 48).toChar()
                }
                return dig13 == cnpj[12] && dig14 == cnpj[13]
            } catch (erro: InputMismatchException) {
                return false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return (value == (other as? CnpjDocument)?.value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
