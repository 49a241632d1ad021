/*
 * Binds a JTextArea to a field value; leaving the area runs vldOnline.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextArea;

// A multi-line text
class CHCampo_TextArea extends CHCampo
{
	JTextArea j;

	CHCampo_TextArea(String tag, JTextArea j, CBRegisto owner)
	{
		super(tag, owner);
		this.j = j;
		j.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				vldOnline();
			}
		});
	}

	String getControlValue()
	{
		return j.getText();
	}

	void setControlValue(String s)
	{
		j.setText(s);
		// Puts the caret at the start so a long loaded text is shown from its top.
		j.setCaretPosition(0);
	}
}
