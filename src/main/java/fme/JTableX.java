/*
 * A JTable_Tip that passes the header height and width straight to it.
 */
package fme;

public class JTableX extends JTable_Tip
{
	private static final long serialVersionUID = 1L;

	public JTableX(int header_h, int width)
	{
		super(header_h, width);
	}
}
