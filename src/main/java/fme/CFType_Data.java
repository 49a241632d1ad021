/*
 * Validates dates written as yyyy-mm-dd, and converts between that text and Date. A value is valid
 * when empty, or when it has exactly that digit layout and also parses strictly.
 */
package fme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Dates as yyyy-mm-dd
class CFType_Data extends CFType
{
	CFType_Data()
	{
		super("0123456789-", 10, "Data inválida (aaaa-mm-dd)");
	}

	static Date parse_date(String s)
	{
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// With lenient parsing off, impossible dates such as day 30 of February fail instead of
		// rolling over into the next month.
		f.setLenient(false);
		try {
			return f.parse(s);
		} catch (ParseException e) {
			// A failed parse gives null rather than throwing, which valid relies on.
			return null;
		}
	}

	static String to_string(Date d)
	{
		return new SimpleDateFormat("yyyy-MM-dd").format(d);
	}

	boolean valid(String s)
	{
		// DateFormat.parse accepts text followed by extra characters, so the regex is what fixes
		// the exact ten-character layout.
		return s.length() == 0 || (s.matches("\\d{4}-\\d{2}-\\d{2}") && parse_date(s) != null);
	}
}
