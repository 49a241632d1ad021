package fme;

import javax.swing.JOptionPane;

// A field of a record bound to its Swing control: extract() reads the control, setStringValue shows a value
abstract class CHCampo
{
	String tag;
	String v = "";
	CBRegisto owner;
	CFType vld;

	CHCampo(String tag, CBRegisto owner)
	{
		this.tag = tag;
		this.owner = owner;
	}

	abstract String getControlValue();

	abstract void setControlValue(String s);

	void extract()
	{
		v = getControlValue();
	}

	String getStringValue()
	{
		// Each call reads the control again and overwrites v.
		extract();
		return v;
	}

	void setStringValue(String s)
	{
		// null is stored and shown as "".
		v = s == null ? "" : s;
		setControlValue(v);
	}

	boolean isEmpty()
	{
		// A value of only spaces counts as empty.
		return v.trim().length() == 0;
	}

	double valueAsDouble()
	{
		return _lib.to_double(v);
	}

	void clear()
	{
		setStringValue("");
	}

	// checks the value shown; an invalid one is reported and the last valid value comes back
	boolean vldOnline()
	{
		// The value shown in the control is checked, not v.
		String s = getControlValue();
		if (vld != null) s = vld.normalize(s);
		if (vld != null && !vld.valid(s)) {
			JOptionPane.showMessageDialog(null, vld.msg, "Aviso", JOptionPane.WARNING_MESSAGE);
			// The previous valid value is put back into the control.
			setControlValue(v);
			return false;
		}
		changed(s);
		return true;
	}

	// the user changed the control: keep the value and tell the record
	void changed(String s)
	{
		// An unchanged value does not notify the owner.
		if (s.equals(v)) return;
		v = s;
		// While XML is being read, or without an owner, the value is only stored.
		if (owner != null && !CBData.reading_xml) owner.on_update(tag);
	}
}
