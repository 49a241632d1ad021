/*
 * Ties a combo box to a field value. The box shows a lookup table's descriptions, reads and writes
 * translate between description and code, and each selection reports the new code through changed.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

// A combo of a lookup table's descriptions; the value is the chosen row's code
class CHCampo_Combo extends CHCampo
{
	JComboBox j;
	CTabela tabela;

	CHCampo_Combo(String tag, String tabela, JComboBox j, CBRegisto owner)
	{
		super(tag, owner);
		this.j = j;
		try {
			// The table is the CTabelas static field with exactly this name; any failure to read
			// it is rethrown carrying that name.
			this.tabela = (CTabela) CTabelas.class.getDeclaredField(tabela).get(null);
		} catch (Exception e) {
			throw new IllegalArgumentException(tabela);
		}
		this.tabela._populateComboBox(j);
		j.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				changed(getControlValue());
			}
		});
	}

	String getControlValue()
	{
		Object o = j.getSelectedItem();
		return o == null || o.toString().length() == 0 ? "" : tabela.lookup(tabela.dCol, o.toString(), tabela.cCol);
	}

	void setControlValue(String s)
	{
		j.setSelectedItem(s.length() == 0 ? "" : tabela.getDesign(s));
	}
}
