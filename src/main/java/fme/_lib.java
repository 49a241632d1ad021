package fme;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// Small helpers for numbers, captions and XML
class _lib
{
	static double round(double v)
	{
		// Rounds to cents: 12.3456 gives 12.35. Halves go up, so -0.125 gives -0.12.
		return Math.round(v * 100.0) / 100.0;
	}

	static double to_double(String s)
	{
		// null, blank or non-numeric text gives 0.
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	static int to_int(String s)
	{
		// Truncates toward zero: "3.9" gives 3 and "-3.9" gives -3.
		return (int) to_double(s);
	}

	static int numUnNull(String s)
	{
		return to_int(s);
	}

	// value as kept in the data: point decimal, two places
	static String to_string(double v)
	{
		return String.format(Locale.US, "%.2f", round(v));
	}

	// value as shown in messages: 1 234,50
	static String to_format(double v)
	{
		DecimalFormatSymbols s = new DecimalFormatSymbols(new Locale("pt", "PT"));
		s.setGroupingSeparator(' ');
		return new DecimalFormat("#,##0.00", s).format(round(v));
	}

	// caption "A1 - Title": the page code and the title
	static String get_pagina(String caption)
	{
		// With no " - ", the page code is empty and get_titulo returns the whole caption.
		int i = caption.indexOf(" - ");
		return i < 0 ? "" : caption.substring(0, i);
	}

	static String get_titulo(String caption)
	{
		int i = caption.indexOf(" - ");
		return i < 0 ? caption : caption.substring(i + 3);
	}

	static String xml_encode(String tag, String v)
	{
		// null and empty values both give an empty element such as <tag/>.
		if (v == null || v.length() == 0) return "<" + tag + "/>\n";
		v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
		return "<" + tag + ">" + v + "</" + tag + ">\n";
	}
}
