package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

// Delete empties the selected cell of a table, as typing an empty value would
class TableKeyListener extends KeyAdapter
{
	CBTabela t;

	TableKeyListener(CBTabela t)
	{
		this.t = t;
	}

	public void keyPressed(KeyEvent e)
	{
		JTable j = (JTable) e.getSource();
		// Ignored while editing, so Delete keeps working inside the cell editor.
		if (e.getKeyCode() != KeyEvent.VK_DELETE || j.isEditing()) return;
		int r = j.getSelectedRow(), c = j.getSelectedColumn();
		// Needs a selected cell that is editable; otherwise the key does nothing.
		if (r < 0 || c < 0 || !j.isCellEditable(r, c)) return;
		j.setValueAt("", r, c);
	}
}
