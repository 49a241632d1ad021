/*
 * Builds the shared validators once, as static fields that columns and fields refer to, for
 * example CFLib.VLD_PERC. Numeric ones differ in sign, decimals and range, and pattern ones in
 * allowed characters, length, regex and message. The NIF and NIB validators add a check-digit test
 * through an overridden check.
 */
package fme;

// The validators of fields and columns
class CFLib
{
	/**
	 * MAX is the upper bound for amounts and, negated, the lower bound of VLD_VALOR_S.
	 */
	static final double MAX = 999999999999.99;

	static CFType_AnoCand VLD_ANO_CAND = new CFType_AnoCand();
	static CFType_Data VLD_DATA = new CFType_Data();
	static CFType VLD_VALOR = new CFType_Num(false, 2, 0, MAX);
	static CFType VLD_VALOR_S = new CFType_Num(true, 2, -MAX, MAX);
	static CFType VLD_VALOR_0 = new CFType_Num(false, 0, 0, MAX);
	static CFType VLD_VALOR_1DEC_0 = new CFType_Num(false, 1, 0, MAX);
	static CFType VLD_PERC = new CFType_Num(false, 2, 0, 100);
	static CFType VLD_PERC_0 = new CFType_Num(false, 0, 0, 100);
	static CFType VLD_NUM_0 = new CFType_Num(false, 0, 0, MAX);
	/**
	 * VLD_INT has the same settings as VLD_NUM_0 but is a separate object.
	 */
	static CFType VLD_INT = new CFType_Num(false, 0, 0, MAX);
	static CFType VLD_ANO_MES = new CFType_Pattern("0123456789-", 7, "\\d{4}-(0[1-9]|1[0-2])", "Data inválida (aaaa-mm)");
	static CFType VLD_COD_POSTAL = new CFType_Pattern("0123456789-", 8, "\\d{4}-\\d{3}", "Código postal inválido (nnnn-nnn)");
	static CFType VLD_EMAIL = new CFType_Pattern(null, 100, "[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "Endereço de e-mail inválido");

	/**
	 * CFType_Pattern.valid calls check only after the regex has matched, so nif_ok always receives
	 * exactly nine digits.
	 */
	static CFType VLD_NIF = new CFType_Pattern("0123456789", 9, "\\d{9}", "NIF inválido") {
		boolean check(String s) { return nif_ok(s); }
	};

	static CFType VLD_NIB = new CFType_Pattern("0123456789", 21, "\\d{21}", "NIB inválido") {
		boolean check(String s) { return nib_ok(s); }
	};

	// Portuguese tax number: mod 11 check digit
	static boolean nif_ok(String s)
	{
		// The first eight digits are weighted 9 down to 2. For example, 12345678 gives a sum of
		// 156 and 156 % 11 = 2, so d = 9 and "123456789" passes. A result of 10 or 11 becomes 0.
		int sum = 0;
		for (int i = 0; i < 8; i++)
			sum += (s.charAt(i) - '0') * (9 - i);
		int d = 11 - sum % 11;
		if (d >= 10) d = 0;
		return d == s.charAt(8) - '0';
	}

	// Portuguese bank account number: the whole number is 1 modulo 97
	static boolean nib_ok(String s)
	{
		// BigInteger is used because 21 digits exceed the range of long.
		return new java.math.BigInteger(s).mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
	}
}
