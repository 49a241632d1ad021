/*
 * Shows, prints, clears and validates the SNC balance-sheet page as one table in a fixed null
 * layout inside an internal frame. initialize starts a chain of lazy getters that builds the
 * content pane, the framed panel, the scroll pane and then the table, each created once. The data
 * behind the page is CBData.Balanco_SNC, which clear_page empties. print_page creates the CHPrint
 * handler that print delegates to, so print_page must be called before print.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class Frame_Balanco_SNC extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Replaced by each print_page call.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Balanco = null;
	private JLabel jLabel_Balanco = null;
	private JScrollPane jScrollPane_Balanco_Fixed = null;
	private JTable_Tip jTable_Balanco_Fixed = null;

	/**
	 * Stored by set_params and used to find this page's caption.
	 */
	String tag = "";

	/**
	 * Returns a fixed 660x720 whatever initialize set (670x1000); that area covers the panel at x
	 * 15..655 and y 50..710.
	 */
	public Dimension getSize()
	{
		return new Dimension(660,720);
	}

	/**
	 * Keeps only the tag; params is not read.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_Balanco_SNC()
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
		// With a null layout, children are placed only by their setBounds rectangles.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE ,Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		if(jContentPane == null)
		{
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJETO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Balanco(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Balanco()
	{
		if (jPanel_Balanco == null)
		{
			jLabel_Balanco = new JLabel();
			jLabel_Balanco.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_Balanco.setText("Balanço (SNC)");
			jLabel_Balanco.setFont(fmeFrame.letra_bold);

			jPanel_Balanco = new JPanel();
			jPanel_Balanco.setLayout(null);
			jPanel_Balanco.setName("Balanco_Quadro");
			// The 660-high panel holds the label at y 10 and the scroll pane from y 36 with height
			// 614, which ends at 650 and leaves 10 px below.
			jPanel_Balanco.setBounds(new Rectangle(15, 50, 640, 660));
			jPanel_Balanco.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Balanco.add(jLabel_Balanco, null);
			jPanel_Balanco.add(getJScrollPane_Balanco_Fixed(), null);
		}
		return jPanel_Balanco;
	}

	public JScrollPane getJScrollPane_Balanco_Fixed()
	{
		if (jScrollPane_Balanco_Fixed == null)
		{
			jScrollPane_Balanco_Fixed = new JScrollPane();
			// Bounds come before setViewportView because getJTable_Balanco_Fixed reads this width
			// (620) to size the table.
			jScrollPane_Balanco_Fixed.setBounds(new Rectangle(10, 36, 620, 614));
			jScrollPane_Balanco_Fixed.setViewportView(getJTable_Balanco_Fixed());
			jScrollPane_Balanco_Fixed.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Balanco_Fixed.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Balanco_Fixed;
	}

	public JTable getJTable_Balanco_Fixed()
	{
		if (jTable_Balanco_Fixed == null)
		{
			// Built with the scroll pane's width, 620; 40 is passed to JTable_Tip unchanged.
			// jScrollPane_Balanco_Fixed must already be assigned, which holds when the call comes
			// from getJScrollPane_Balanco_Fixed.
			jTable_Balanco_Fixed = new JTable_Tip(40,jScrollPane_Balanco_Fixed.getWidth());
			jTable_Balanco_Fixed.setFont(fmeFrame.letra);
			jTable_Balanco_Fixed.setRowHeight(18);
			jTable_Balanco_Fixed.setName("Balanco_Tabela");
			// With auto-resize off the columns keep their widths, so the table may be wider than
			// the viewport; print_page measures that excess.
			jTable_Balanco_Fixed.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Balanco_Fixed.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Balanco_Fixed;
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The table width hidden by the scroll pane; for example, 700 - 620 = 80.
		print_handler.dx_expand = jTable_Balanco_Fixed.getWidth() - jScrollPane_Balanco_Fixed.getWidth();

		//Expand
		int w = jPanel_Balanco.getWidth() + print_handler.dx_expand;
		// With dx_expand 80, w = 640 + 80 = 720 and the page scales to 756 (1.05 * 720).
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		//Print Page
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Delegates to the handler that print_page prepared.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Empties the balance data only; unlike the amortization page, nothing is refilled
		// afterwards.
		CBData.Balanco_SNC.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		return grp;
	}
}
