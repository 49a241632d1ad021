/*
 * Binds a JTextField to a field value with an optional CFType validator. With a validator, a
 * document filter rejects any edit whose resulting text it does not accept, and reads return the
 * normalized text. Leaving the field or pressing Enter runs vldOnline.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

// A text field; its validator filters what is typed and checks the value when the field is left
class CHCampo_Text extends CHCampo
{
	JTextField j;
	/**
	 * True only while setControlValue writes, so stored values reach the field even when the
	 * filter would refuse them as typing.
	 */
	boolean setting = false;

	CHCampo_Text(String tag, JTextField j, CFType vld)
	{
		this(tag, j, vld, null);
	}

	CHCampo_Text(String tag, JTextField j, CFType vld, CBRegisto owner)
	{
		super(tag, owner);
		this.j = j;
		this.vld = vld;
		if (vld != null) ((AbstractDocument) j.getDocument()).setDocumentFilter(new Filtro());
		j.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				vldOnline();
			}
		});
		j.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vldOnline();
			}
		});
	}

	String getControlValue()
	{
		String s = j.getText();
		return vld == null ? s : vld.normalize(s);
	}

	void setControlValue(String s)
	{
		setting = true;
		j.setText(s);
		setting = false;
	}

	class Filtro extends DocumentFilter
	{
		public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a) throws BadLocationException
		{
			String t = fb.getDocument().getText(0, fb.getDocument().getLength());
			// Builds the text the edit would produce; for example "12" with off 1, len 0 and s "3"
			// gives "132", and a null s is a pure deletion.
			String n = t.substring(0, off) + (s == null ? "" : s) + t.substring(off + len);
			if (setting || vld.accept(n)) super.replace(fb, off, len, s, a);
			else j.getToolkit().beep();
		}

		public void insertString(FilterBypass fb, int off, String s, AttributeSet a) throws BadLocationException
		{
			replace(fb, off, 0, s, a);
		}
	}
}
