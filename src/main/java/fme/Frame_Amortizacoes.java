/*
 * Shows, prints, clears and validates the page that lists the investment lines subject to
 * amortization, as one table in a fixed null layout inside an internal frame. initialize starts a
 * chain of lazy getters that builds the content pane, then the framed panel, then the scroll pane,
 * then the table, and caches each in its field. The rows live in CBData.Amortizacoes, outside the
 * frame. They are refilled from CBData.QInv whenever the frame gains an ancestor and after each
 * clear. print_page creates the CHPrint handler that print later delegates to, so print_page must
 * run before print.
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
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class Frame_Amortizacoes extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Replaced by each print_page call, and print relies on it having been set there.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Amortizacoes = null;
	private JLabel jLabel_Amortizacoes = null;
	private JScrollPane jScrollPane_Amortizacoes = null;
	private JTableX jTable_Amortizacoes = null;

	/**
	 * Page key stored by set_params and used to look up the caption for printing and validation;
	 * empty until set_params runs.
	 */
	String tag = "";

	/**
	 * Returns a fixed 660x380 whatever size initialize set (670x1000); that area covers the panel
	 * at x 15..655 and y 50..370.
	 */
	public Dimension getSize()
	{
		return new Dimension(660,380);
	}

	/**
	 * Only the tag is kept; params is not read.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_Amortizacoes()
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
		// With a null layout, each child appears only where its setBounds rectangle puts it, so
		// moving a widget means editing its coordinates.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE ,Integer.MAX_VALUE));

		// ao mostrar a pagina, obter do Quadro de Investimentos as linhas sujeitas a amortizacao
		this.addAncestorListener(new AncestorListener() {
			// Runs when the frame gains an ancestor; the null check skips the refill while the
			// amortization data does not exist yet. The other two callbacks do nothing.
			public void ancestorAdded(AncestorEvent e) { if (CBData.Amortizacoes != null) CBData.QInv.preenche_amortizacoes(); }
			public void ancestorRemoved(AncestorEvent e) {}
			public void ancestorMoved(AncestorEvent e) {}
		});
	}

	private JPanel getJContentPane()
	{
		// Built once, so setContentPane in initialize and any later caller get the same panel.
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
			// Calling getJPanel_Amortizacoes here builds the panel, the scroll pane and the table,
			// in that order.
			jContentPane.add(getJPanel_Amortizacoes(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Amortizacoes()
	{
		if (jPanel_Amortizacoes == null)
		{
			jLabel_Amortizacoes = new JLabel();
			jLabel_Amortizacoes.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_Amortizacoes.setText("Investimentos sujeitos a Amortizações");
			jLabel_Amortizacoes.setFont(fmeFrame.letra_bold);

			jPanel_Amortizacoes = new JPanel();
			jPanel_Amortizacoes.setLayout(null);
			jPanel_Amortizacoes.setName("Amortizacoes_Quadro");
			jPanel_Amortizacoes.setBounds(new Rectangle(15, 50, 640, 320));
			jPanel_Amortizacoes.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Amortizacoes.add(jLabel_Amortizacoes, null);
			jPanel_Amortizacoes.add(getJScrollPane_Amortizacoes(), null);
		}
		return jPanel_Amortizacoes;
	}

	public JScrollPane getJScrollPane_Amortizacoes()
	{
		if (jScrollPane_Amortizacoes == null)
		{
			jScrollPane_Amortizacoes = new JScrollPane();
			// Bounds are set before setViewportView because getJTable_Amortizacoes reads this
			// scroll pane's width (620) while it builds the table.
			jScrollPane_Amortizacoes.setBounds(new Rectangle(10, 36, 620, 274));
			jScrollPane_Amortizacoes.setViewportView(getJTable_Amortizacoes());
			jScrollPane_Amortizacoes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Amortizacoes.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Amortizacoes;
	}

	public JTable getJTable_Amortizacoes()
	{
		if (jTable_Amortizacoes == null)
		{
			// The table is sized from the scroll pane's width, 620 at this point; 60 is passed to
			// JTableX unchanged. This needs jScrollPane_Amortizacoes already assigned, which holds
			// when the call comes through getJScrollPane_Amortizacoes.
			jTable_Amortizacoes = new JTableX(60,jScrollPane_Amortizacoes.getWidth());
			jTable_Amortizacoes.setFont(fmeFrame.letra);
			jTable_Amortizacoes.setRowHeight(18);
			jTable_Amortizacoes.setName("Amortizacoes_Tabela");
			// With auto-resize off the columns keep their widths, so the table can be wider than
			// the viewport; print_page measures that excess.
			jTable_Amortizacoes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Amortizacoes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Amortizacoes;
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The table width hidden beyond the scroll area; for example, a table 800 wide in the
		// 620-wide scroll pane gives 180.
		print_handler.dx_expand = jTable_Amortizacoes.getWidth() - jScrollPane_Amortizacoes.getWidth();

		//Expand
		int w = jPanel_Amortizacoes.getWidth() + print_handler.dx_expand;
		// Scales to the widened panel plus 5%: with dx_expand 180, w = 640 + 180 = 820 and the
		// target is 861, with the int cast truncating.
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		// The header and the page label both come from the caption found by tag.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		//Print Page
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Printing callback that delegates to the handler prepared by print_page.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Clears the rows and then refills them at once from the investments table, so a cleared
		// page still lists the lines now subject to amortization. Running the two calls in the
		// other order would leave the page empty.
		CBData.Amortizacoes.Clear();
		CBData.QInv.preenche_amortizacoes();
	}

	public CHValid_Grp validar_pg()
	{
		// A group titled with the page caption, with the amortization checks nested under it.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		//Amortizacoes
		grp.add_grp(CBData.Amortizacoes.validar(null));

		return grp;
	}

	// linha do Quadro de Investimentos sujeita a amortizacao (usada por CBTabela_QInv.preenche_amortizacoes)
	public class CAmortizacoes
	{
		int n_ordem;
		String design;
		String classe;
		double elegivel;
		/**
		 * The constructor does not set these three, so they start as empty strings, not null.
		 */
		String taxa = "";
		String data_inicio = "";
		String data_fim = "";

		/**
		 * A non-static inner class, so an enclosing Frame_Amortizacoes instance is needed to
		 * construct one; the package-private constructor sets only the four identifying values.
		 */
		CAmortizacoes(int n_ordem, String design, String classe, double elegivel)
		{
			this.n_ordem = n_ordem;
			this.design = design;
			this.classe = classe;
			this.elegivel = elegivel;
		}
	}
}
