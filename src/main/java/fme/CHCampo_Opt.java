/*
 * Maps a set of check boxes to one field value, where box i stands for valores[i], so boxes must
 * be added in the same order as the values. Selecting a box reports its value through changed, and
 * setting a value that matches no box clears them all.
 */
package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;

// One choice among check boxes (Sim/Não...); the hidden dummy box of their ButtonGroup means none
class CHCampo_Opt extends CHCampo
{
	String[] valores = new String[0];
	Vector boxes = new Vector();
	JCheckBox dummy;

	CHCampo_Opt(String tag)
	{
		super(tag, null);
	}

	CHCampo_Opt(String tag, CBRegisto owner)
	{
		super(tag, owner);
	}

	CHCampo_Opt(String tag, String[] valores, CBRegisto owner)
	{
		super(tag, owner);
		this.valores = valores;
	}

	void setOptions(String v1, String v2)
	{
		valores = new String[] { v1, v2 };
	}

	void addComponent(JCheckBox c)
	{
		boxes.add(c);
		c.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) changed(getControlValue());
			}
		});
	}

	String getControlValue()
	{
		for (int i = 0; i < boxes.size(); i++)
			if (((JCheckBox) boxes.elementAt(i)).isSelected()) return valores[i];
		return "";
	}

	void setControlValue(String s)
	{
		for (int i = 0; i < boxes.size(); i++)
			if (valores[i].equals(s)) {
				((JCheckBox) boxes.elementAt(i)).setSelected(true);
				return;
			}
		// A box held by a ButtonGroup cannot be deselected directly, so selecting the group's
		// dummy clears the visible choice; the loop then clears any box outside a group.
		if (dummy != null) dummy.setSelected(true);
		for (int i = 0; i < boxes.size(); i++)
			((JCheckBox) boxes.elementAt(i)).setSelected(false);
	}
}
