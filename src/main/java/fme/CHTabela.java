/*
 * Serves as the table model for a CBTabela and configures its JTable. Rows are the String[] of
 * t.dados and columns follow t.cols, with check columns converting "1" and "" to Boolean. Edits go
 * through setValueAt, which normalizes and validates the value, stores only real changes and
 * notifies the CBTabela through on_update. start must run before the column setters, because they
 * look up the JTable's columns.
 */
package fme;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

// Binds a CBTabela to its JTable: the model, the column widths, editors and renderers
class CHTabela extends AbstractTableModel
{
	CBTabela t;
	JTable j;
	/**
	 * Reference width in pixels from which set_width turns column fractions into pixels; for
	 * example, 0.2 gives 100.
	 */
	int width = 500;

	void start(CBTabela t, JTable j)
	{
		this.t = t;
		this.j = j;
		j.setModel(this);
		j.setSurrendersFocusOnKeystroke(true);
		j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		j.getTableHeader().setReorderingAllowed(false);
		// Hidden columns leave the view but keep their model index, which column() matches on.
		for (int c = t.cols.length - 1; c >= 0; c--)
			if (!t.cols[c].visible) j.removeColumn(column(c));
		for (int c = 0; c < t.cols.length; c++)
			if (t.cols[c].visible) column(c).setCellEditor(text_editor(t.cols[c].vld));
		repaint_col_names();
	}

	TableColumn column(int c)
	{
		for (int i = 0; i < j.getColumnModel().getColumnCount(); i++)
			if (j.getColumnModel().getColumn(i).getModelIndex() == c) return j.getColumnModel().getColumn(i);
		// A column not in the view gets a fresh TableColumn, so settings made on it change nothing
		// shown.
		return new TableColumn(c);
	}

	// ---- model
	public int getRowCount()
	{
		return t.dados.size();
	}

	public int getColumnCount()
	{
		return t.cols.length;
	}

	public String getColumnName(int c)
	{
		String s = t.cols[c].col_name;
		// Captions with <br> but no html wrapper are wrapped so the header shows them on centred
		// lines, for example "Custo<br>total".
		return s.indexOf("<br>") >= 0 && !s.startsWith("<html>") ? "<html><center>" + s + "</center></html>" : s;
	}

	public Class getColumnClass(int c)
	{
		return t.cols[c].is_check ? Boolean.class : String.class;
	}

	public boolean isCellEditable(int r, int c)
	{
		return t.cols[c].editable;
	}

	public Object getValueAt(int r, int c)
	{
		String s = ((String[]) t.dados.elementAt(r))[c];
		if (t.cols[c].is_check) return Boolean.valueOf(s.equals("1"));
		return s;
	}

	public void setValueAt(Object o, int r, int c)
	{
		// Edits aimed at rows that no longer exist are dropped.
		if (r >= t.dados.size()) return;
		String s = o == null ? "" : o.toString();
		if (t.cols[c].is_check) s = Boolean.TRUE.equals(o) ? "1" : "";
		CFType vld = t.cols[c].vld;
		if (vld != null) {
			s = vld.normalize(s);
			// An invalid value shows the validator's message and leaves the cell unchanged.
			if (!vld.valid(s)) {
				JOptionPane.showMessageDialog(null, vld.msg, "Aviso", JOptionPane.WARNING_MESSAGE);
				return;
			}
		}
		String[] row = (String[]) t.dados.elementAt(r);
		// An unchanged value stops here, so on_update fires only on real changes.
		if (s.equals(row[c])) return;
		row[c] = s;
		t.on_update(t.cols[c].col_tag, r, s);
		j.repaint();
	}

	void refresh()
	{
		fireTableDataChanged();
	}

	void stop_editing()
	{
		// Commits the cell being edited so its value reaches the model before the data is read.
		if (j != null && j.isEditing()) j.getCellEditor().stopCellEditing();
	}

	void repaint_col_names()
	{
		for (int c = 0; c < t.cols.length; c++)
			if (t.cols[c].visible) column(c).setHeaderValue(getColumnName(c));
		j.getTableHeader().repaint();
	}

	// ---- columns
	void set_width(int c, double frac, String align)
	{
		TableColumn tc = column(c);
		tc.setPreferredWidth((int) (frac * width));
		tc.setWidth((int) (frac * width));
		// Check columns keep the Boolean renderer from set_col_check, so no text renderer is
		// installed for them. "R" aligns right, "C" centres, and any other value aligns left.
		if (align != null && !t.cols[c].is_check) {
			DefaultTableCellRenderer r = new DefaultTableCellRenderer();
			r.setHorizontalAlignment(align.equals("R") ? SwingConstants.RIGHT
					: align.equals("C") ? SwingConstants.CENTER : SwingConstants.LEFT);
			tc.setCellRenderer(r);
		}
	}

	void set_col_text(int c, double frac, String align)
	{
		set_width(c, frac, align);
	}

	// a column's width and alignment: it is edited as its CHTabColModel declares
	void set_col(int c, double frac, String align)
	{
		set_width(c, frac, align);
	}

	void set_col_check(int c, double frac)
	{
		t.cols[c].is_check = true;
		set_width(c, frac, null);
		// is_check is already set, so getColumnClass reports Boolean for this column.
		column(c).setCellEditor(j.getDefaultEditor(Boolean.class));
		column(c).setCellRenderer(j.getDefaultRenderer(Boolean.class));
	}

	// filtrado: the table fills the combo for each row as it opens (see FreguesiaCellEditor)
	SteppedComboBox combo(int c, double frac, String align, CTabela tab, int dcol, int popup, boolean filtrado)
	{
		set_width(c, frac, align);
		SteppedComboBox cbo = new SteppedComboBox();
		// Filled from the table's column dcol, behind an empty first item.
		tab._populateComboBox(cbo, dcol);
		cbo.setPopupWidth(popup);
		cbo.setFont(j.getFont());
		column(c).setCellEditor(filtrado ? new FreguesiaCellEditor(cbo) : new DefaultCellEditor(cbo));
		return cbo;
	}

	// a combo of the table's column dcol; the cell keeps the chosen text
	SteppedComboBox set_col_comboS(int c, double frac, String align, CTabela tab, int dcol, int popup)
	{
		return combo(c, frac, align, tab, dcol, popup, false);
	}

	// a combo of codes, shown with their descriptions
	SteppedComboBox set_col_comboD(int c, double frac, String align, final CTabela tab, int dcol, int popup)
	{
		SteppedComboBox cbo = combo(c, frac, align, tab, dcol, popup, false);
		cbo.setRenderer(new BasicComboBoxRenderer() {
			public Component getListCellRendererComponent(JList l, Object v, int i, boolean s, boolean f) {
				JLabel lb = (JLabel) super.getListCellRendererComponent(l, v, i, s, f);
				// Each non-empty code is listed as "code - description"; the empty item stays
				// blank.
				if (v != null && v.toString().length() > 0) lb.setText(v + " - " + tab.getDesign(v.toString()));
				return lb;
			}
		});
		return cbo;
	}

	// combos whose choices the table filters for each row
	SteppedComboBox set_col_comboF(int c, double frac, String align, CTabela tab, int dcol, int popup)
	{
		return combo(c, frac, align, tab, dcol, popup, true);
	}

	SteppedComboBox set_col_comboFD(int c, double frac, String align, CTabela tab, int dcol, int popup)
	{
		// Built as a description combo, then its editor is replaced by a FreguesiaCellEditor.
		SteppedComboBox cbo = set_col_comboD(c, frac, align, tab, dcol, popup);
		column(c).setCellEditor(new FreguesiaCellEditor(cbo));
		return cbo;
	}

	// text cells: the column's validator filters what is typed
	TableCellEditor text_editor(final CFType vld)
	{
		final JTextField f = new JTextField();
		f.setFont(j.getFont());
		if (vld != null) ((AbstractDocument) f.getDocument()).setDocumentFilter(new DocumentFilter() {
			public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a) throws BadLocationException {
				String x = fb.getDocument().getText(0, fb.getDocument().getLength());
				String n = x.substring(0, off) + (s == null ? "" : s) + x.substring(off + len);
				// Edits that shorten the text always pass, even when the result is not accepted,
				// so the user can delete back to a valid value.
				if (vld.accept(n) || n.length() < x.length()) super.replace(fb, off, len, s, a);
				else f.getToolkit().beep();
			}

			public void insertString(FilterBypass fb, int off, String s, AttributeSet a) throws BadLocationException {
				replace(fb, off, 0, s, a);
			}
		});
		DefaultCellEditor ed = new DefaultCellEditor(f);
		// A single click starts editing instead of the default two.
		ed.setClickCountToStart(1);
		return ed;
	}
}
