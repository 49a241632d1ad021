package fme;

// The application's year, within the range of the configuration file
class CFType_AnoCand extends CFType
{
	static int ano_inicial = 2000;
	static int ano_final = 2100;

	CFType_AnoCand()
	{
		super("0123456789", 4, "Ano inválido");
	}

	boolean valid(String s)
	{
		// && binds before ||. The bounds are inclusive and static, so changing them affects every
		// check.
		return s.length() == 0 || s.length() == 4 && Integer.parseInt(s) >= ano_inicial && Integer.parseInt(s) <= ano_final;
	}
}
