/*
 * Holds a lookup table as String[] rows with a code column cCol and a description column dCol.
 * rows() offers the filtered subset after set_filter and all rows otherwise. Combos are filled
 * from the offered rows behind an empty item 0, so combo index i matches offered row i-1. lookup
 * searches the offered rows first, then all rows.
 */
package fme;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JComboBox;

// ================================================================================
// Tabela de consulta: linhas String[] lidas de /fme/tabelas/<name>.txt
// (UTF-8, uma linha por registo, colunas separadas por '|')
class CTabela {

	String name = "";
	int cCol = 0;
	int dCol = 1;
	Vector data_table = new Vector();
	Vector filtered = null; // linhas oferecidas quando há filtro

	// ================================================================================
	CTabela() {
	}

	// ================================================================================
	CTabela(String name) {
		this.name = name;
		InputStream in = CTabela.class.getResourceAsStream("/fme/tabelas/" + name + ".txt");
		if (in == null) return; // tabela construída a partir dos dados do formulário
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String s;
			while ((s = r.readLine()) != null)
				if (s.length() > 0) data_table.add(s.split("\\|", -1));
			r.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ================================================================================
	Vector rows() {
		return filtered != null ? filtered : data_table;
	}

	// ================================================================================
	void set_filter(int col, String value) {
		// Replaces any earlier filter with a copy of the rows that exactly match column col; no
		// match leaves nothing on offer, not all rows.
		filtered = new Vector();
		for (int i = 0; i < data_table.size(); i++) {
			String[] d = (String[]) data_table.elementAt(i);
			if (d[col].equals(value)) filtered.add(d);
		}
	}

	// ================================================================================
	// procura primeiro nas linhas filtradas, depois em todas
	String lookup(int keyCol, String value, int resultCol) {
		for (int i = 0; i < rows().size(); i++) {
			String[] d = (String[]) rows().elementAt(i);
			if (d[keyCol].equals(value)) return d[resultCol];
		}
		for (int i = 0; i < data_table.size(); i++) {
			String[] d = (String[]) data_table.elementAt(i);
			if (d[keyCol].equals(value)) return d[resultCol];
		}
		// A code found in neither list gives an empty string.
		return "";
	}

	// ================================================================================
	String getDesign(String code) {
		// The description of a code, or an empty string when the code is unknown.
		return lookup(cCol, code, dCol);
	}

	// ================================================================================
	// índice da linha (nas linhas oferecidas) do código; no combo é índice+1
	int getIndexFromCode(String code) {
		for (int i = 0; i < rows().size(); i++)
			if (((String[]) rows().elementAt(i))[cCol].equals(code)) return i;
		return -1;
	}

	// ================================================================================
	// idx = índice no combo (o item 0 é o vazio)
	String getColFromIndex(int idx, int col) {
		// Item 0 and indexes past the offered rows give an empty string; idx 1 is the first
		// offered row.
		if (idx < 1 || idx > rows().size()) return "";
		return ((String[]) rows().elementAt(idx - 1))[col];
	}

	// ================================================================================
	public boolean _populateComboBox(JComboBox cbo) {
		return fill(cbo, dCol); // não passa pelo override de 2 argumentos (CEmpresas)
	}

	// ================================================================================
	public boolean _populateComboBox(JComboBox cbo, int col) {
		return fill(cbo, col);
	}

	// ================================================================================
	private boolean fill(JComboBox cbo, int col) {
		// Earlier items are removed first, so refilling after the data changes does not duplicate
		// them.
		cbo.removeAllItems();
		cbo.addItem("");
		for (int i = 0; i < rows().size(); i++)
			cbo.addItem(((String[]) rows().elementAt(i))[col]);
		return true;
	}

	// ================================================================================
	void refresh() {
	}
}
