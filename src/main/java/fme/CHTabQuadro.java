package fme;

// A table of fixed rows: some rows are not editable, some are sums of other rows ("$soma(+a,+b,...)")
class CHTabQuadro extends CHTabela
{
	boolean[] row_editable;
	String[] row_autocalc;

	void start_rows()
	{
		// Sized from the rows present now, so it must be called once the fixed rows exist.
		row_editable = new boolean[t.dados.size()];
		row_autocalc = new String[t.dados.size()];
		for (int i = 0; i < row_editable.length; i++)
			row_editable[i] = true;
	}

	public boolean isCellEditable(int r, int c)
	{
		return super.isCellEditable(r, c) && (row_editable == null || row_editable[r]);
	}

	public void setValueAt(Object o, int r, int c)
	{
		super.setValueAt(o, r, c);
		// Sums are recalculated after every edit, including one that super.setValueAt refused.
		calc();
	}

	// each sum row gets the sum of its rows, in every column that takes part in row sums
	void calc()
	{
		if (row_autocalc == null) return;
		for (int r = 0; r < row_autocalc.length; r++) {
			String f = row_autocalc[r];
			if (f == null || !f.startsWith("$soma(")) continue;
			// "$soma(+1,+3)" gives parcelas "+1" and "+3", which are rows 1 and 3 after the '+' is
			// removed; the indices are 0-based.
			String[] parcelas = f.substring(6, f.length() - 1).split(",");
			for (int c = 0; c < t.cols.length; c++) {
				if (t.cols[c].disable_row_calc) continue;
				double s = 0;
				// Sum rows are done in row order. A sum that includes a later sum row reads that
				// row before it is recalculated.
				for (int k = 0; k < parcelas.length; k++)
					s += _lib.to_double(((String[]) t.dados.elementAt(Integer.parseInt(parcelas[k].trim().replace("+", ""))))[c]);
				((String[]) t.dados.elementAt(r))[c] = _lib.to_string(s);
			}
		}
		j.repaint();
	}
}
