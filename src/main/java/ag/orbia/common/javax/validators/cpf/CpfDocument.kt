package ag.orbia.common.javax.validators.cpf

/**
 * Non-digits are stripped first, so validation sees only digits.
 */
class CpfDocument(document: String = "") {

    val value = document.replace("\\D".toRegex(), "")
    val isValid: Boolean = isCpf(value)

    companion object {

        // Eleven copies of one digit are rejected up front, whatever their check digits.
        private val invalidCpfsRegex = "(\\d)\\1{10}".toRegex()

        // Weights run from length + 1 down to 2 over the first length digits.
        // A remainder of 0 or 1 gives check digit '0'; otherwise the digit is 11 - r.
        private fun checkDigit(cpf: String, length: Int): Char {
            var sm = 0
            for (i in 0 until length)
                sm += (cpf[i] - '0') * (length + 1 - i)
            val r = sm % 11
            return when (r < 2) {
                true -> '0'
                else -> '0' + (11 - r)
            }
        }

        // The first check digit covers the first 9 digits, the second the first 10.
        private fun isCpf(cpf: String): Boolean {
            if (cpf.length != 11 || cpf.matches(invalidCpfsRegex)) return false
            return checkDigit(cpf, 9) == cpf[9] && checkDigit(cpf, 10) == cpf[10]
        }
    }
}
