package fme;

// A table column: tag, caption, saved in the XML, editable, visible, validator
class CHTabColModel
{
	String col_tag;
	String col_name;
	boolean xml, editable, visible;
	CFType vld;
	boolean is_check = false;
	boolean disable_row_calc = false;

	CHTabColModel(String tag, String name, boolean xml, boolean editable, boolean visible, CFType vld)
	{
		col_tag = tag;
		// A null name makes the tag the caption.
		col_name = name == null ? tag : name;
		this.xml = xml;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}

	// the caption without html, for messages
	String titulo()
	{
		// "<br>" becomes a space before the other tags are stripped, so "Valor<br>total" reads
		// "Valor total".
		return col_name.replaceAll("<br>", " ").replaceAll("<[^>]*>", "").trim();
	}
}
