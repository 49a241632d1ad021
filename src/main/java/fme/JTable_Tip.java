/*
 * A JTable with a header of fixed height, tooltips that show a cell's full text, and an optional
 * button that exports the table to a semicolon-separated UTF-8 CSV file. exportar_csv asks for a
 * file name, and gravar_csv writes the header row and then each row that is not empty.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class JTable_Tip extends JTable
{
	private static final long serialVersionUID = 1L;

	int header_h = 0;
	int scroll_w = 0;

	public JTable_Tip()
	{
		this(0, 0);
	}

	public JTable_Tip(int header_h)
	{
		this(header_h, 0);
	}

	/**
	 * The cast holds because super() builds the header through createDefaultTableHeader, which
	 * returns a Header.
	 */
	public JTable_Tip(int header_h, int width)
	{
		super();
		this.header_h = header_h;
		this.scroll_w = width;
		((Header) getTableHeader()).h = header_h;
	}

	protected JTableHeader createDefaultTableHeader()
	{
		return new Header(columnModel);
	}

	//Cabeçalho com altura fixa (h<=0: altura normal)
	static class Header extends JTableHeader
	{
		private static final long serialVersionUID = 1L;
		/**
		 * A value of 0 or less keeps the height Swing computes.
		 */
		int h = 0;

		Header(TableColumnModel cm)
		{
			super(cm);
		}

		public Dimension getPreferredSize()
		{
			Dimension d = super.getPreferredSize();
			if (h > 0) d.height = h;
			return d;
		}
	}

	/**
	 * Shows no tooltip outside the cells, or for null, Boolean or blank values.
	 */
	public String getToolTipText(MouseEvent e)
	{
		int row = rowAtPoint(e.getPoint());
		int col = columnAtPoint(e.getPoint());
		if (row < 0 || col < 0) return null;
		Object v = getValueAt(row, col);
		if (v == null || v instanceof Boolean || v.toString().trim().length() == 0) return null;
		return v.toString();
	}

	/**
	 * The button is 30x22 at (x, y); the icon is size pixels square.
	 */
	public void addExcelButton(JPanel panel, int x, int y, int size)
	{
		JButton b = new JButton(new ExcelIcon(size));
		b.setBorder(BorderFactory.createEtchedBorder());
		b.setToolTipText("Exportar para Excel");
		b.setBounds(new Rectangle(x, y, 30, 22));
		b.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				exportar_csv();
			}
		});
		panel.add(b, null);
	}

	void exportar_csv()
	{
		// Commits a value still being typed, so the export includes it.
		if (isEditing()) getCellEditor().stopCellEditing();
		JFileChooser fc = new JFileChooser();
		fc.setSelectedFile(new File("tabela.csv"));
		if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
		File f = fc.getSelectedFile();
		// "tabela" becomes "tabela.csv"; "dados.CSV" is kept as it is.
		if (!f.getName().toLowerCase().endsWith(".csv")) f = new File(f.getPath() + ".csv");
		try {
			gravar_csv(f);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Erro ao gravar o ficheiro: " + ex.getMessage(),
					"Exportar para Excel", JOptionPane.ERROR_MESSAGE);
		}
	}

	//Colunas visíveis separadas por ';' (cabeçalhos sem html, depois as linhas não vazias)
	void gravar_csv(File f) throws Exception
	{
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
			// The byte-order mark lets Excel detect UTF-8.
			w.write("\uFEFF");
			int nc = getColumnCount();
			String s = "";
			for (int c = 0; c < nc; c++) {
				Object h = getColumnModel().getColumn(c).getHeaderValue();
				String t = (h == null ? getColumnName(c) : h.toString());
				// Header HTML is flattened: "<html>Valor<br>euros</html>" becomes "Valor euros".
				s += (c > 0 ? ";" : "") + csv(t.replaceAll("(?i)<br>", " ").replaceAll("<[^>]*>", "").trim());
			}
			w.write(s + "\r\n");
			for (int r = 0; r < getRowCount(); r++) {
				s = "";
				boolean vazia = true;
				for (int c = 0; c < nc; c++) {
					Object v = getValueAt(r, c);
					// A checked box is written as X; an unchecked box and null are written as
					// empty.
					String t = (v == null || Boolean.FALSE.equals(v) ? "" : Boolean.TRUE.equals(v) ? "X" : v.toString());
					if (t.length() > 0) vazia = false;
					s += (c > 0 ? ";" : "") + csv(t);
				}
				// Rows whose every cell is empty are left out.
				if (!vazia) w.write(s + "\r\n");
			}
		}
	}

	static String csv(String s)
	{
		// Quoted only when the text holds ';', '"' or a newline: a;"b" becomes "a;""b""".
		if (s.indexOf(';') < 0 && s.indexOf('"') < 0 && s.indexOf('\n') < 0) return s;
		return "\"" + s.replaceAll("\"", "\"\"") + "\"";
	}

	//Icone: quadrado verde com um X
	static class ExcelIcon implements Icon
	{
		int n;

		ExcelIcon(int n)
		{
			// A size of 0 or less falls back to 14.
			this.n = n > 0 ? n : 14;
		}

		public int getIconWidth()
		{
			return n;
		}

		public int getIconHeight()
		{
			return n;
		}

		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			g.setColor(new Color(0, 128, 64));
			g.fillRect(x, y, n, n);
			g.setColor(Color.white);
			g.setFont(new Font("Dialog", Font.BOLD, n - 3));
			int sw = g.getFontMetrics().stringWidth("X");
			// Centres the X horizontally, with its baseline 3 px above the bottom.
			g.drawString("X", x + (n - sw) / 2, y + n - 3);
		}
	}
}
