/*
 * Builds a fixed-position Swing page with a Sim/Não question about an incentive rate and a
 * word-wrapped justification text area, and connects it to printing, clearing and validation. The
 * constructor runs initialize, which builds the content pane and, through it, both panels and
 * their children. Each getter creates its component on the first call and returns the cached one
 * after that. set_params stores the tag that print_page and validar_pg use to look up the page
 * caption, so it has to be called before either of them. print_page creates the CHPrint that print
 * forwards to, and clearing and validation act on CBData.MajorIDT, not on the widgets.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Frame_MajorIDT extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Replaced on every print_page call and null until the first one, so print depends on
	 * print_page having run.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_MajorIDT = null;
	private JLabel jLabel_MajorIDT = null;
	private JLabel jLabel_Divulgar = null;
	private JCheckBox jCheckBox_DivulgarSim = null;
	private JCheckBox jCheckBox_DivulgarNao = null;
	// Hidden member of the group, selected to clear the Sim/Não choice
	public JCheckBox jCheckBox_DivulgarClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Divulgar = null;
	private JPanel jPanel_Fundamenta = null;
	private JLabel jLabel_Fundamenta = null;
	private JScrollPane jScrollPane_Fundamenta = null;
	private JTextArea jTextArea_Fundamenta = null;
	/**
	 * Page key used to fetch the caption from fmeFrame.Paginas; stays empty until set_params is
	 * called.
	 */
	String tag = "";

	public Frame_MajorIDT()
	{
		super();
		initialize();
	}

	/**
	 * Always reports 630 by 840, not the 670 by 1000 passed to setSize in initialize, so anything
	 * that asks this frame for its size gets the smaller value.
	 */
	public Dimension getSize()
	{
		return new Dimension(630,840);
	}

	/**
	 * Keeps x, width and height and subtracts n from y; for example, y 50 with n 30 becomes 20,
	 * and a negative n moves the component down.
	 */
	void up_component(Component c,int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;

		c.setBounds(r);
	}
	
	/**
	 * Closes the 30-pixel gap left by the hidden title row: the incentive panel moves from y 50 to
	 * 20 and the justification panel from 148 to 118. Nothing records that this has run, so a
	 * second call shifts both panels up by another 30.
	 */
	public void tirar_titulo()
	{
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);

		up_component(jPanel_MajorIDT,30);
		up_component(jPanel_Fundamenta,30);
	}
	
	/**
	 * Only the tag is kept; the params map is ignored.
	 */
	public void set_params(String _tag,HashMap params) 
	{ 
		tag = _tag; 
	}
	
	private void initialize()
	{
		setSize(670, 1000);
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		// Absolute positioning, so every child relies on the bounds given in the getters below.
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJETO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			// These getters build the panels on their first call, so the children exist once the
			// pane is returned.
			jContentPane.add(getJPanel_MajorIDT(), null);
			jContentPane.add(getJPanel_Fundamenta(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_MajorIDT()
	{
		if (jPanel_MajorIDT == null)
		{
			jLabel_MajorIDT = new JLabel();
			jLabel_MajorIDT.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_MajorIDT.setText("Taxas de Incentivo");
			jLabel_MajorIDT.setFont(fmeFrame.letra_bold);
			jLabel_Divulgar = new JLabel();
			jLabel_Divulgar.setBounds(new Rectangle(18, 36, 524, 42));
			jLabel_Divulgar.setText("<html>Os Promotores que sejam entidades do SCT candidatam-se a uma taxa de incentivo de 75%, aplicada exclusivamente quando a cooperação não implique auxílios de estado indiretos aos parceiros empresariais?</html>");
			jLabel_Divulgar.setFont(fmeFrame.letra);
			jPanel_MajorIDT = new JPanel();
			jPanel_MajorIDT.setLayout(null);
			jPanel_MajorIDT.setBounds(new Rectangle(15, 50, 640, 88));
			jPanel_MajorIDT.setBorder(BorderFactory.createEtchedBorder());
			jPanel_MajorIDT.add(jLabel_MajorIDT, null);
			jPanel_MajorIDT.add(jLabel_Divulgar);
			jPanel_MajorIDT.add(getJCheckBox_DivulgarSim());
			jPanel_MajorIDT.add(getJCheckBox_DivulgarNao());
			// Must run after the two checkbox getters above, because the group reads the checkbox
			// fields directly and needs them already created.
			getJButtonGroupDivulgar();
		}
		return jPanel_MajorIDT;
	}

	public JCheckBox getJCheckBox_DivulgarSim()
	{
		if (jCheckBox_DivulgarSim == null)
		{
			jCheckBox_DivulgarSim = new JCheckBox();
			jCheckBox_DivulgarSim.setBounds(new Rectangle(544, 50, 42, 28));
			jCheckBox_DivulgarSim.setText("Sim");
			jCheckBox_DivulgarSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_DivulgarSim;
	}

	public JCheckBox getJCheckBox_DivulgarNao()
	{
		if (jCheckBox_DivulgarNao == null)
		{
			jCheckBox_DivulgarNao = new JCheckBox();
			jCheckBox_DivulgarNao.setBounds(new Rectangle(586, 50, 50, 28));
			jCheckBox_DivulgarNao.setText("Não");
			jCheckBox_DivulgarNao.setFont(fmeFrame.letra);
		}
		return jCheckBox_DivulgarNao;
	}

	/**
	 * The group allows at most one selected member, so selecting the hidden clear box leaves both
	 * Sim and Não unselected.
	 */
	private ButtonGroup getJButtonGroupDivulgar()
	{
		if (jButtonGroup_Divulgar == null)
		{
			jButtonGroup_Divulgar = new ButtonGroup();
			jButtonGroup_Divulgar.add(jCheckBox_DivulgarSim);
			jButtonGroup_Divulgar.add(jCheckBox_DivulgarNao);
			jButtonGroup_Divulgar.add(jCheckBox_DivulgarClear);
		}
		return jButtonGroup_Divulgar;
	}

	private JPanel getJPanel_Fundamenta()
	{
		if (jPanel_Fundamenta == null)
		{
			jLabel_Fundamenta = new JLabel();
			jLabel_Fundamenta.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Fundamenta.setText("Fundamentação");
			jLabel_Fundamenta.setFont(fmeFrame.letra_bold);
			jPanel_Fundamenta = new JPanel();
			jPanel_Fundamenta.setLayout(null);
			// Starts 10 pixels below the incentive panel, which ends at y 138 (50 + 88).
			jPanel_Fundamenta.setBounds(new Rectangle(15, 148, 640, 670));
			jPanel_Fundamenta.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Fundamenta.setName("fundamenta_texto");
			jPanel_Fundamenta.add(jLabel_Fundamenta, null);
			jPanel_Fundamenta.add(getJScrollPane_Fundamenta(), null);
		}
		return jPanel_Fundamenta;
	}

	private JScrollPane getJScrollPane_Fundamenta()
	{
		if (jScrollPane_Fundamenta == null)
		{
			jScrollPane_Fundamenta = new JScrollPane();
			// Leaves a 15-pixel margin on both sides within the 640-wide panel (15 + 609 + 16) and
			// ends at y 655 in its 670-pixel height.
			jScrollPane_Fundamenta.setBounds(new Rectangle(15, 35, 609, 620));
			jScrollPane_Fundamenta.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Fundamenta.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundamenta.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Fundamenta.setViewportView(getJTextArea_Fundamenta());
		}
		return jScrollPane_Fundamenta;
	}

	public JTextArea getJTextArea_Fundamenta()
	{
		if (jTextArea_Fundamenta == null)
		{
			jTextArea_Fundamenta = new JTextArea();
			jTextArea_Fundamenta.setFont(fmeFrame.letra);
			jTextArea_Fundamenta.setLineWrap(true);
			// Wraps at word boundaries, so long justifications grow downward and the vertical
			// scroll bar appears only when the text exceeds the view.
			jTextArea_Fundamenta.setWrapStyleWord(true);
			jTextArea_Fundamenta.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundamenta;
	}

	public void print_page()
	{		
		// Depends on the tag from set_params; the same caption feeds both the header and the page
		// footer.
		String caption = fmeFrame.Paginas.getCaption(tag);
	 	
		print_handler = new CHPrint(this);
		print_handler.start();
		
		// Sets the print width to 105% of the incentive panel's width, i.e. 640 × 1.05 = 672.
		print_handler.scaleToWidth((int)(1.05 * jPanel_MajorIDT.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer carries the value of the promoter's "nome" field from the shared data.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();
	}
	
	/**
	 * Called by the print system for each page; it only delegates to the handler created in
	 * print_page.
	 */
	public int print(Graphics g,PageFormat pf,int pageIndex)
	{ return print_handler.print(g,pf,pageIndex); }
	
	public void clear_page()
	{
		// Clears the stored data model; the checkboxes and text area are not touched here.
		CBData.MajorIDT.Clear();
	}

	public CHValid_Grp validar_pg()
	{		
		// The result group is titled with the page caption and holds whatever
		// CBData.MajorIDT.validar reports, which is called with null.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		grp.add_grp(CBData.MajorIDT.validar(null));
				
		return grp;
	}
	
}
