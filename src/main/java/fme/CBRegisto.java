/*
 * Base of the form's records: a list of CHCampo fields bound to page controls, written as one
 * element per record and read back one field element at a time through the XMLDataHandler
 * callbacks. Subclasses set tag and started and fill Campos in their constructors; a record that
 * is never started writes nothing.
 */
package fme;

import java.util.Vector;

// A record: named fields bound to the controls of a page
abstract class CBRegisto extends XMLDataHandler implements CBData_Comum
{
	String tag = "";
	boolean started = false;
	Vector Campos = new Vector();

	public abstract String getPagina();

	public void on_external_update(String tag) {}

	// a field was changed by the user
	void on_update(String tag) {}

	// extra XML after a field
	String on_xml(String tag) { return ""; }

	CHCampo getByName(String name)
	{
		// Returns the first field with that tag, or null; xmlEnd relies on the null to skip
		// unknown elements.
		for (int i = 0; i < Campos.size(); i++)
			if (((CHCampo) Campos.elementAt(i)).tag.equals(name)) return (CHCampo) Campos.elementAt(i);
		return null;
	}

	void extract()
	{
		for (int i = 0; i < Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).extract();
	}

	void Clear()
	{
		for (int i = 0; i < Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).clear();
	}

	String xmlPrint()
	{
		if (!started) return "";
		extract();
		String s = "<" + tag + ">\n";
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			s += _lib.xml_encode(c.tag, c.v) + on_xml(c.tag);
		}
		return s + "</" + tag + ">\n";
	}

	public void xmlEnd(String path, String v)
	{
		// An element whose name matches no field is ignored. After each loaded field, on_update
		// runs just as after a user edit, so derived fields such as an activity's duration are
		// recomputed.
		CHCampo c = getByName(last(path));
		if (c == null) return;
		c.setStringValue(v);
		on_update(c.tag);
	}
}
