package fme;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

//Combo cuja lista aberta pode ser mais larga que a própria combo
public class SteppedComboBox extends JComboBox
{
	private static final long serialVersionUID = 1L;

	int popupWidth = 0;
	/**
	 * True while the combo lays out its children, so they get the real width.
	 */
	boolean layingOut = false;

	public SteppedComboBox()
	{
		super();
	}

	public SteppedComboBox(Vector items)
	{
		super(items);
	}

	public void setPopupWidth(int w)
	{
		popupWidth = w;
	}

	public void doLayout()
	{
		try {
			layingOut = true;
			super.doLayout();
		} finally {
			layingOut = false;
		}
	}

	//o popup (BasicComboPopup) usa getSize() para a sua largura
	public Dimension getSize()
	{
		Dimension d = super.getSize();
		// Outside layout, a 120 pixel combo with popupWidth 300 reports 300, which widens the
		// popup.
		if (!layingOut) d.width = Math.max(d.width, popupWidth);
		return d;
	}
}
