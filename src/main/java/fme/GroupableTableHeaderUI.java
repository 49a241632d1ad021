/*
 * Paints a table header whose cells may span several columns and header rows. add_col records each
 * cell as a start column, a start row, a column span, a row span and a caption. setH sets the
 * number of header rows, and the preferred height is 18 px per row. paint draws the grouped cells
 * first and then gives each column covered by no group one full-height cell.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

//Cabeçalho de tabela com células agrupadas (várias linhas / colunas)
public class GroupableTableHeaderUI extends BasicTableHeaderUI
{
	/**
	 * Header rows; setH keeps this at least 1.
	 */
	int n_levels = 1;
	Vector cells = new Vector(); //Object[]{int[]{col,row,colspan,rowspan}, caption}

	/**
	 * Reordering is turned off because cells are placed by column position, and a moved column
	 * would break the spans.
	 */
	void setH(int nLevels, JTable t)
	{
		n_levels = nLevels > 0 ? nLevels : 1;
		t.getTableHeader().setReorderingAllowed(false);
		t.getTableHeader().revalidate();
	}

	void add_col(int col, int row, int colspan, int rowspan, String caption)
	{
		cells.addElement(new Object[] { new int[] { col, row, colspan, rowspan }, caption });
	}

	/**
	 * With 3 levels the header asks for 54 px.
	 */
	public Dimension getPreferredSize(JComponent c)
	{
		return new Dimension(header.getColumnModel().getTotalColumnWidth(), n_levels * 18);
	}

	public void paint(Graphics g, JComponent c)
	{
		TableColumnModel cm = header.getColumnModel();
		int n = cm.getColumnCount();
		int h = header.getHeight();
		boolean[] feita = new boolean[n];

		for (int i = 0; i < cells.size(); i++) {
			Object[] o = (Object[]) cells.elementAt(i);
			int[] p = (int[]) o[0];
			// Cells whose start column is out of range are skipped.
			if (p[0] < 0 || p[0] >= n) continue;
			// The span is clipped to the last column; a span of 0 or less counts as 1.
			int last = Math.min(n, p[0] + Math.max(1, p[2])) - 1;
			Rectangle r1 = header.getHeaderRect(p[0]);
			Rectangle r2 = header.getHeaderRect(last);
			// Rows split the height evenly: h=54 with 3 levels puts row 1 at y1=18, and a row span
			// of 2 gives y2=54.
			int y1 = h * p[1] / n_levels;
			int y2 = h * Math.min(n_levels, p[1] + Math.max(1, p[3])) / n_levels;
			// Marks every spanned column as covered, so none of them gets a default full-height
			// cell.
			for (int k = p[0]; k <= last; k++) feita[k] = true;
			paint_cell(g, o[1], p[0], new Rectangle(r1.x, y1, r2.x + r2.width - r1.x, y2 - y1));
		}

		//colunas sem grupo: célula normal com toda a altura
		for (int k = 0; k < n; k++)
			if (!feita[k]) paint_cell(g, cm.getColumn(k).getHeaderValue(), k, header.getHeaderRect(k));
	}

	void paint_cell(Graphics g, Object v, int col, Rectangle r)
	{
		Rectangle clip = g.getClipBounds();
		// Skips empty rectangles and rectangles outside the clip.
		if (r.width <= 0 || r.height <= 0 || (clip != null && !clip.intersects(r))) return;
		// Draws through the default renderer as an unselected header cell, with row -1.
		Component comp = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), v, false, false, -1, col);
		rendererPane.paintComponent(g, comp, header, r.x, r.y, r.width, r.height, true);
	}
}
