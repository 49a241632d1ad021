/*
 * Builds a fixed-layout financing page with a plan table and a free-text description area, and
 * provides the page's print, clear and validation actions. Getters create each component on first
 * call and return the cached instance afterwards; initialize starts the chain through
 * getJContentPane. The table and text area are public so other code can fill them, while
 * clear_page and validar_pg act on CBData.Finan and CBData.FinanTxt. print_page must run before
 * print, because print relies on the handler that print_page creates.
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
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class Frame_Financ extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Finan = null;
	private JLabel jLabel_Finan = null;
	private JScrollPane jScrollPane_Finan = null;
	private JTable_Tip jTable_Finan = null;
	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;

	/**
	 * Shifts a component up by n pixels and keeps its x, width and height. The shift holds because
	 * every container here uses a null layout, so no layout manager resets the bounds.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	/**
	 * Hides the title and logo and moves both panels up into the 40 pixels they leave free: the
	 * plan panel goes from y 50 to 10, the description panel from 390 to 350. A second call shifts
	 * them another 40.
	 */
	public void tirar_titulo()
	{
		jLabel_P01.setVisible(false);
		jLabel_QREN.setVisible(false);

		up_component(jPanel_Finan, 40);
		up_component(jPanel_Fundam, 40);
	}

	String tag = "";
	String n_tab = "";
	String hide_cols = "";

	/**
	 * Returns a fixed 660 x 730, not the 670 x 1000 given to setSize. The 730 covers the lower
	 * panel, which ends at 390 + 330 = 720, plus a 10-pixel margin.
	 */
	public Dimension getSize()
	{
		return new Dimension(660, 730);
	}

	/**
	 * params must not be null. A "hide" entry that is not a String throws ClassCastException at
	 * the cast. When the entry is absent, hide_cols keeps its previous value.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
		if (params.get("hide") != null)
			hide_cols = (String) params.get("hide");
	}

	public Frame_Financ()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);

		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_P01 = new JLabel();
			jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_P01.setText("   FINANCIAMENTO DO PROJETO");
			jLabel_P01.setFont(fmeFrame.letra_titulo);
			jLabel_P01.setBorder(BorderFactory.createEtchedBorder());

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

			jContentPane.add(jLabel_P01, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Finan(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Finan()
	{
		if (jPanel_Finan == null)
		{
			jLabel_Finan = new JLabel();
			jLabel_Finan.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_Finan.setText("<html>Plano de Financiamento (euros)</html>");
			jLabel_Finan.setFont(fmeFrame.letra_bold);

			jPanel_Finan = new JPanel();
			jPanel_Finan.setLayout(null);
			jPanel_Finan.setBounds(new Rectangle(15, 50, 640, 330));
			jPanel_Finan.setBorder(BorderFactory.createEtchedBorder());

			jPanel_Finan.add(jLabel_Finan, null);
			jPanel_Finan.add(getJScrollPane_Finan(), null);
		}
		return jPanel_Finan;
	}

	public JScrollPane getJScrollPane_Finan()
	{
		if (jScrollPane_Finan == null)
		{
			jScrollPane_Finan = new JScrollPane();
			jScrollPane_Finan.setBounds(new Rectangle(16, 36, 608, 280));
			jScrollPane_Finan.setViewportView(getJTable_Finan());
			jScrollPane_Finan.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Finan.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Finan;
	}

	public JTable getJTable_Finan()
	{
		if (jTable_Finan == null)
		{
			// getJScrollPane_Finan sets the scroll pane's bounds before it calls this getter, so
			// the width read here is 608. Calling this getter first would dereference a null
			// scroll pane.
			jTable_Finan = new JTable_Tip(40, jScrollPane_Finan.getWidth());
			jTable_Finan.setFont(fmeFrame.letra);
			jTable_Finan.setRowHeight(18);

			jTable_Finan.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Finan.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// jPanel_Finan is assigned before getJPanel_Finan calls getJScrollPane_Finan, so a
			// live panel is passed here.
			jTable_Finan.addExcelButton(jPanel_Finan, 594, 8, 14);
		}
		return jTable_Finan;
	}

	private JPanel getJPanel_Fundam()
	{
		if (jPanel_Fundam == null)
		{
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(new Rectangle(12, 10, 616, 20));
			jLabel_Fundam.setText("<html>Descrição das Fontes de Financiamento</html>");
			jLabel_Fundam.setFont(fmeFrame.letra_bold);

			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			jPanel_Fundam.setBounds(new Rectangle(15, 390, 640, 330));
			jPanel_Fundam.setBorder(BorderFactory.createEtchedBorder());

			jPanel_Fundam.add(jLabel_Fundam, null);
			jPanel_Fundam.add(getJScrollPane_Fundam(), null);
		}
		return jPanel_Fundam;
	}

	private JScrollPane getJScrollPane_Fundam()
	{
		if (jScrollPane_Fundam == null)
		{
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(new Rectangle(15, 40, 609, 275));
			jScrollPane_Fundam.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundam.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
		}
		return jScrollPane_Fundam;
	}

	public JTextArea getJTextArea_Fundam()
	{
		if (jTextArea_Fundam == null)
		{
			jTextArea_Fundam = new JTextArea();
			jTextArea_Fundam.setFont(fmeFrame.letra);
			jTextArea_Fundam.setLineWrap(true);
			jTextArea_Fundam.setWrapStyleWord(true);
			jTextArea_Fundam.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundam;
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// dx_expand is how much wider the table is than its viewport, and adding it to the panel
		// width lets the whole table fit on the page. For an 800-wide table, dx_expand is 800 -
		// 608 = 192, w is 640 + 192 = 832, and the page is scaled to (int)(1.05 * 832) = 873.
		print_handler.dx_expand = jTable_Finan.getWidth() - jScrollPane_Finan.getWidth();

		//Expand
		int w = jPanel_Finan.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		// While n_tab is empty, the header is the caption's title alone. Otherwise " - " and n_tab
		// are appended.
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length()>0 ? " - "+n_tab : "");

		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// print_handler is assigned only in print_page, so this throws NullPointerException if
		// print_page has not run yet.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		CBData.Finan.Clear();
		CBData.FinanTxt.Clear();
		// Runs after both data sets are cleared, so the recalculation sees the emptied financing
		// data.
		CBData.QInv.calc_dados_projecto();
	}

	public CHValid_Grp validar_pg()
	{
		// The group carries the page caption, and the table's result is appended before the
		// text's.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		grp.add_grp(CBData.Finan.validar(null, ""));
		grp.add_grp(CBData.FinanTxt.validar(null));

		return grp;
	}
}
