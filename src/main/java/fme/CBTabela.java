/*
 * Base of the form's tables. Each row in dados is a String array with one cell per column in cols,
 * shown and edited through a CHTabela handler bound to a JTable. Subclasses set tag, started and
 * cols, fill dados with init_dados and attach the handler. The row commands change dados, call
 * refresh, then reselect a row. xmlPrint writes one Reg per non-empty row, and xmlBegin and xmlEnd
 * rebuild rows in file order, using xml_row as a cursor.
 */
package fme;

import java.util.Vector;

import javax.swing.JTable;

// A table: rows of String[] (one cell per column of cols) shown in a JTable through its handler
abstract class CBTabela extends XMLDataHandler implements CBData_Comum
{
	String tag = "";
	boolean started = false;
	CHTabColModel[] cols;
	Vector dados = new Vector();
	/**
	 * The number of rows made by init_dados and rebuilt by Clear; on_del_row(true) also refills
	 * the table up to this number.
	 */
	int df_nlines = 0;
	/**
	 * When true, empty rows are written as well, so row positions survive a save and reload.
	 */
	boolean force_xml = false;
	int keyCol = -1;
	CHTabela handler;
	GroupableTableHeaderUI ui;
	/**
	 * Row being filled during a load: -1 before the first Reg, then the index of the current Reg.
	 */
	int xml_row = -1;

	public abstract String getPagina();

	public void on_external_update(String tag) {}

	// hooks: a cell changed by the user, the extra XML of a cell, the nested XML of a row
	void on_update(String tag, int row, String v) {}

	String on_xml(String tag, int row, String v) { return ""; }

	String xmlPrintInternal(int row) { return ""; }

	double getSumEntidade(String col, String ent) { return 0; }

	String[] new_row()
	{
		// Every cell starts as "", so the getters never meet null; setColValue keeps this by
		// storing "" for null.
		String[] r = new String[cols.length];
		for (int i = 0; i < r.length; i++)
			r[i] = "";
		return r;
	}

	void init_dados(int n)
	{
		df_nlines = n;
		dados = new Vector();
		for (int i = 0; i < n; i++)
			dados.add(new_row());
	}

	void init_handler(JTable j)
	{
		init_handler(new CHTabela(), j);
	}

	void init_handler(CHTabela h, JTable j)
	{
		handler = h;
		h.start(this, j);
	}

	void refresh()
	{
		if (handler != null) handler.refresh();
	}

	void Clear()
	{
		if (handler != null) handler.stop_editing();
		xml_row = -1;
		// Tables handled by CHTabQuadro keep their rows and blank only the editable columns, so
		// cells in fixed columns survive. Other tables are rebuilt as df_nlines empty rows.
		if (handler instanceof CHTabQuadro) {
			for (int i = 0; i < dados.size(); i++)
				for (int c = 0; c < cols.length; c++)
					if (cols[c].editable) ((String[]) dados.elementAt(i))[c] = "";
		} else init_dados(df_nlines);
		refresh();
	}

	int getColIndex(String tag)
	{
		for (int i = 0; i < cols.length; i++)
			if (cols[i].col_tag.equals(tag)) return i;
		return -1;
	}

	String getColValue(String tag, int row)
	{
		int c = getColIndex(tag);
		// An unknown tag or an out-of-range row gives "" instead of an exception, so a sum over an
		// unknown column is 0.
		if (c < 0 || row < 0 || row >= dados.size()) return "";
		return ((String[]) dados.elementAt(row))[c];
	}

	void setColValue(String tag, int row, String v)
	{
		int c = getColIndex(tag);
		if (c < 0 || row < 0 || row >= dados.size()) return;
		((String[]) dados.elementAt(row))[c] = v == null ? "" : v;
		if (handler != null) handler.j.repaint();
	}

	double getSum(String tag)
	{
		double s = 0;
		for (int i = 0; i < dados.size(); i++)
			s += _lib.to_double(getColValue(tag, i));
		return _lib.round(s);
	}

	// sum of a column over the rows whose key column holds key
	double getColSum(String keyCol, String key, String tag)
	{
		double s = 0;
		for (int i = 0; i < dados.size(); i++)
			if (getColValue(keyCol, i).equals(key)) s += _lib.to_double(getColValue(tag, i));
		return _lib.round(s);
	}

	int lookup(String tag, String v)
	{
		for (int i = 0; i < dados.size(); i++)
			if (getColValue(tag, i).equals(v)) return i;
		return -1;
	}

	boolean isRowEmpty(int row)
	{
		String[] r = (String[]) dados.elementAt(row);
		for (int c = 0; c < cols.length; c++)
			if (cols[c].editable && r[c].trim().length() > 0) return false;
		return true;
	}

	boolean isEmpty()
	{
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i)) return false;
		return true;
	}

	boolean isUnique(String tag)
	{
		Vector v = new Vector();
		for (int i = 0; i < dados.size(); i++) {
			String s = getColValue(tag, i);
			// Empty cells are skipped, so blanks may repeat. For example, "A", "", "A" gives
			// false, while "A", "", "" gives true.
			if (s.length() == 0) continue;
			if (v.contains(s)) return false;
			v.add(s);
		}
		return true;
	}

	// the required ('R' in mask) cells left empty in a row that is not empty
	TabError[] isIncompletAll(int row, String mask)
	{
		if (isRowEmpty(row)) return null;
		Vector v = new Vector();
		String[] r = (String[]) dados.elementAt(row);
		// The mask has one character per column, and columns past its end are not checked. For
		// example, mask "R.R" on the row ["x", "", ""] reports column 2 only.
		for (int c = 0; c < cols.length && c < mask.length(); c++)
			if (mask.charAt(c) == 'R' && r[c].trim().length() == 0) v.add(new TabError(row, c, cols[c].titulo(), true));
		return v.size() == 0 ? null : (TabError[]) v.toArray(new TabError[0]);
	}

	TabError isIncomplet(int row, String mask)
	{
		if (isRowEmpty(row)) return null;
		String[] r = (String[]) dados.elementAt(row);
		for (int c = 0; c < cols.length && c < mask.length(); c++)
			if (mask.charAt(c) == 'R' && r[c].trim().length() == 0) return new TabError(row, c, cols[c].titulo(), true);
		return null;
	}

	TabError isIncomplet(String mask)
	{
		for (int i = 0; i < dados.size(); i++) {
			TabError[] e = isIncompletAll(i, mask);
			// Returns only the first missing cell of the first incomplete row.
			if (e != null) return e[0];
		}
		return null;
	}

	void numerar(int col)
	{
		// Numbers from 1, so three rows get "1", "2" and "3", overwriting that column in every
		// row.
		for (int i = 0; i < dados.size(); i++)
			((String[]) dados.elementAt(i))[col] = Integer.toString(i + 1);
	}

	// ---- rows
	void add_row()
	{
		dados.add(new_row());
		refresh();
	}

	void ins_row_at(int n)
	{
		dados.insertElementAt(new_row(), n);
		refresh();
	}

	void ins_row_at(int n, boolean sel)
	{
		ins_row_at(n);
		if (sel) select(n);
	}

	void del_row_at(int n)
	{
		dados.removeElementAt(n);
		refresh();
	}

	void on_row(int n)
	{
		select(n);
	}

	// selects row n of the table only (on_row may also select the row's tabs)
	void select(int n)
	{
		if (handler != null && n >= 0 && n < handler.j.getRowCount()) handler.j.getSelectionModel().setSelectionInterval(n, n);
	}

	int selected()
	{
		handler.stop_editing();
		return handler.j.getSelectedRow();
	}

	boolean on_add_row()
	{
		handler.stop_editing();
		add_row();
		select(dados.size() - 1);
		return true;
	}

	boolean on_ins_row()
	{
		return on_ins_row(false);
	}

	boolean on_ins_row(boolean repor)
	{
		int n = selected();
		// selected() stops any edit first and gives -1 when no row is selected; then nothing is
		// inserted and false tells the caller so.
		if (n < 0) return false;
		ins_row_at(n, true);
		return true;
	}

	boolean on_del_row()
	{
		return on_del_row(true);
	}

	// repor: an empty row comes back while the table has fewer than its initial rows
	boolean on_del_row(boolean repor)
	{
		int n = selected();
		if (n < 0) return false;
		dados.removeElementAt(n);
		// With df_nlines 5, deleting from 5 rows leaves 4, and an empty row is appended to restore
		// 5. Deleting from 8 rows leaves 7, with no refill.
		if (repor && dados.size() < df_nlines) dados.add(new_row());
		refresh();
		// If the table is now empty, min gives -1, which select ignores.
		select(Math.min(n, dados.size() - 1));
		return true;
	}

	boolean on_up_row()
	{
		int n = selected();
		// Row 0 and "no selection" (-1) cannot move up.
		if (n < 1) return false;
		Object r = dados.elementAt(n);
		dados.setElementAt(dados.elementAt(n - 1), n);
		dados.setElementAt(r, n - 1);
		refresh();
		select(n - 1);
		return true;
	}

	boolean on_copy_row()
	{
		int n = selected();
		if (n < 0) return false;
		// clone gives the copy its own array, so editing one row leaves the other unchanged.
		dados.insertElementAt(((String[]) dados.elementAt(n)).clone(), n + 1);
		refresh();
		select(n + 1);
		return true;
	}

	// ---- XML
	String xmlPrint()
	{
		if (!started) return "";
		if (handler != null) handler.stop_editing();
		String s = "<" + tag + ">\n";
		for (int i = 0; i < dados.size(); i++) {
			// Skipped rows are not written, so on reload the remaining rows are packed from
			// position 0 and empty gaps between them disappear.
			if (!force_xml && isRowEmpty(i)) continue;
			s += "<Reg>\n";
			for (int c = 0; c < cols.length; c++) {
				// Columns marked with xml false are neither written nor, as a result, restored by
				// a load.
				if (!cols[c].xml) continue;
				String v = getColValue(cols[c].col_tag, i);
				s += _lib.xml_encode(cols[c].col_tag, v) + on_xml(cols[c].col_tag, i, v);
			}
			s += xmlPrintInternal(i) + "</Reg>\n";
		}
		return s + "</" + tag + ">\n";
	}

	public void xmlBegin(String path)
	{
		// Opening the table's own element resets the cursor. Each Reg advances it and appends
		// empty rows as needed; for example, the third Reg in a 2-row table adds one row. Rows
		// beyond the loaded count keep what Clear left.
		if (path.endsWith("/" + tag)) xml_row = -1;
		if (path.endsWith("/Reg")) {
			xml_row++;
			while (dados.size() <= xml_row)
				dados.add(new_row());
		}
	}

	public void xmlEnd(String path, String v)
	{
		int c = getColIndex(last(path));
		// Only direct children of Reg whose name is a column tag set a cell. The value then goes
		// through on_update exactly as a user edit would.
		if (c < 0 || xml_row < 0 || !path.endsWith("/Reg/" + last(path))) return;
		setColValue(cols[c].col_tag, xml_row, v);
		on_update(cols[c].col_tag, xml_row, v);
	}
}
