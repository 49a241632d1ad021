/*
 * A plain JTable that uses JTable_Tip's fixed-height header; header_h sets the header's height and
 * width is only stored.
 */
package fme;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

public class JTableX1 extends JTable
{
	private static final long serialVersionUID = 1L;

	int scroll_w = 0;

	public JTableX1(int header_h, int width)
	{
		super();
		scroll_w = width;
		((JTable_Tip.Header) getTableHeader()).h = header_h;
	}

	/**
	 * JTable's constructor calls this, so the header exists before the constructor body sets its
	 * height.
	 */
	protected JTableHeader createDefaultTableHeader()
	{
		return new JTable_Tip.Header(columnModel);
	}
}
