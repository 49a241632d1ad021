package fme;

// Validator of a field or column: which characters may be typed and whether a value is valid
class CFType
{
	String chars;
	int max_len;
	String msg;

	CFType(String chars, int max_len, String msg)
	{
		this.chars = chars;
		this.max_len = max_len;
		this.msg = msg;
	}

	// checks the text as it is typed
	boolean accept(String s)
	{
		// A max_len of 0 or less means no length limit. A null chars allows any character.
		if (max_len > 0 && s.length() > max_len) return false;
		if (chars == null) return true;
		for (int i = 0; i < s.length(); i++)
			if (chars.indexOf(s.charAt(i)) < 0) return false;
		return true;
	}

	// the value as it is kept (decimal comma becomes a point)
	String normalize(String s)
	{
		s = s.trim();
		// A comma is turned into a point only where '.' may be typed.
		if (chars != null && chars.indexOf('.') >= 0) s = s.replace(',', '.');
		return s;
	}

	// true when the whole value is valid ("" is always valid: emptiness is checked by validar)
	boolean valid(String s)
	{
		// The base type accepts every value. Subclasses narrow it.
		return true;
	}
}

// Numbers with a number of decimals and an optional range
class CFType_Num extends CFType
{
	int dec;
	double min, max;

	CFType_Num(boolean signed, int dec, double min, double max)
	{
		// Numbers are limited to 18 characters. Only signed types allow '-'.
		super(signed ? "-0123456789.," : "0123456789.,", 18, "Valor inválido");
		// With no decimals, both the point and the comma are removed: "0123456789.," becomes
		// "0123456789".
		if (dec == 0) chars = chars.replace(".,", "");
		this.dec = dec;
		this.min = min;
		this.max = max;
	}

	boolean valid(String s)
	{
		if (s.length() == 0) return true;
		try {
			double d = Double.parseDouble(s);
			int p = s.indexOf('.');
			// "1.234" has 3 decimals and fails when dec is 2.
			if (p >= 0 && s.length() - p - 1 > dec) return false;
			// Both bounds are inclusive.
			return d >= min && d <= max;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}

// Text matching a pattern, with an optional check
class CFType_Pattern extends CFType
{
	String regex;

	CFType_Pattern(String chars, int max_len, String regex, String msg)
	{
		super(chars, max_len, msg);
		this.regex = regex;
	}

	boolean valid(String s)
	{
		// check runs only on text that already matches the regex. Empty text is always valid.
		return s.length() == 0 || (s.matches(regex) && check(s));
	}

	boolean check(String s)
	{
		return true;
	}
}
