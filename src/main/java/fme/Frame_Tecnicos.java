/*
 * Shows the table of the promoter's technical staff on a fixed-layout page with a title bar, a
 * logo and add, insert and delete buttons that act on the shared CBData.Tecnicos data through
 * three click adapters. Insert and delete go ahead only when del_ins_ok approves the action.
 * Clearing the page reaches beyond this table: it also empties the Tecnicos2 data, calls the
 * QInv_CP personnel-cost routine and the QInv project calculation, and blanks the total field on
 * the Tecnicos2 page. Components are built lazily in getter order, and print_page must run before
 * print.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class Frame_Tecnicos extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until print_page assigns it.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Tecnicos = null;
	private JLabel jLabel_Tecnicos = null;
	private JScrollPane jScrollPane_Tecnicos = null;
	private JTable_Tip jTable_Tecnicos = null;

	private JButton jButton_TecnicosAdd = null;
	private JButton jButton_TecnicosIns = null;
	private JButton jButton_TecnicosDel = null;

	/**
	 * Key for the caption lookup; it stays empty until set_params runs.
	 */
	String tag = "";

	public Dimension getSize()
	{
		// Reports 660 by 480; the panel at y 50, 420 high, ends at 470.
		return new Dimension(660,480);
	}

	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_Tecnicos()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		// The frame is larger than the size getSize reports.
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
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
			jContentPane.add(getJPanel_Tecnicos(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Tecnicos()
	{
		if (jPanel_Tecnicos == null)
		{
			// Three 30-pixel buttons at x 520, 555 and 590, so the last one ends at 620.
			jButton_TecnicosAdd = new JButton(fmeFrame.novaLinha);
			jButton_TecnicosAdd.setBorder(BorderFactory.createEtchedBorder());
			// Mouse clicks only; keyboard activation of the button does not reach the handler.
			jButton_TecnicosAdd.addMouseListener(new Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter(this));
			jButton_TecnicosAdd.setToolTipText("Nova Linha");
			jButton_TecnicosAdd.setBounds(new Rectangle(520, 8, 30, 22));
			jButton_TecnicosIns = new JButton(fmeFrame.inserirLinha);
			jButton_TecnicosIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_TecnicosIns.addMouseListener(new Frame_Tecnicos_jButton_TecnicosIns_mouseAdapter(this));
			jButton_TecnicosIns.setToolTipText("Inserir Linha");
			jButton_TecnicosIns.setBounds(new Rectangle(555, 8, 30, 22));
			jButton_TecnicosDel = new JButton(fmeFrame.apagarLinha);
			jButton_TecnicosDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_TecnicosDel.addMouseListener(new Frame_Tecnicos_jButton_TecnicosDel_mouseAdapter(this));
			jButton_TecnicosDel.setToolTipText("Apagar Linha");
			jButton_TecnicosDel.setBounds(new Rectangle(590, 8, 30, 22));

			jLabel_Tecnicos = new JLabel();
			jLabel_Tecnicos.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_Tecnicos.setText("Pessoal técnico do promotor a afetar ao projeto");
			jLabel_Tecnicos.setFont(fmeFrame.letra_bold);

			jPanel_Tecnicos = new JPanel();
			jPanel_Tecnicos.setLayout(null);
			jPanel_Tecnicos.setName("Tecnicos_Quadro");
			jPanel_Tecnicos.setBounds(new Rectangle(15, 50, 640, 420));
			jPanel_Tecnicos.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Tecnicos.add(jLabel_Tecnicos, null);
			jPanel_Tecnicos.add(jButton_TecnicosAdd, null);
			jPanel_Tecnicos.add(jButton_TecnicosIns, null);
			jPanel_Tecnicos.add(jButton_TecnicosDel, null);
			jPanel_Tecnicos.add(getJScrollPane_Tecnicos(), null);
		}
		return jPanel_Tecnicos;
	}

	public JScrollPane getJScrollPane_Tecnicos()
	{
		if (jScrollPane_Tecnicos == null)
		{
			jScrollPane_Tecnicos = new JScrollPane();
			// The pane spans y 36 to 410 in the 420-high panel. Only the vertical bar is forced
			// on, and the horizontal bar appears when needed.
			jScrollPane_Tecnicos.setBounds(new Rectangle(10, 36, 620, 374));
			// Bounds are set before the table getter reads this pane's width.
			jScrollPane_Tecnicos.setViewportView(getJTable_Tecnicos());
			jScrollPane_Tecnicos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Tecnicos.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Tecnicos;
	}

	public JTable getJTable_Tecnicos()
	{
		if (jTable_Tecnicos == null)
		{
			// Requires the scroll pane to exist with its 620-pixel width; an earlier call would
			// dereference a null field.
			jTable_Tecnicos = new JTable_Tip(60,jScrollPane_Tecnicos.getWidth());
			jTable_Tecnicos.setFont(fmeFrame.letra);
			jTable_Tecnicos.setRowHeight(18);
			jTable_Tecnicos.setName("Tecnicos_Tabela");
			// With auto resize off, the table may grow wider than the viewport, which print_page
			// measures.
			jTable_Tecnicos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Tecnicos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Tecnicos;
	}

	//Events
	void jButton_TecnicosAdd_mouseClicked(MouseEvent e)
	{
		// Adding is not checked with del_ins_ok, unlike insert and delete.
		CBData.Tecnicos.on_add_row();
	}

	void jButton_TecnicosIns_mouseClicked(MouseEvent e)
	{
		// Inserts only if del_ins_ok("Inserir") returns true.
		if (CBData.Tecnicos.del_ins_ok("Inserir")) CBData.Tecnicos.on_ins_row();
	}

	void jButton_TecnicosDel_mouseClicked(MouseEvent e)
	{
		// Deletes only if del_ins_ok("Apagar") returns true.
		if (CBData.Tecnicos.del_ins_ok("Apagar")) CBData.Tecnicos.on_del_row();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Table width minus the 620-pixel pane, for example 280 for a 900-pixel table; it is
		// negative if the table is narrower than the pane.
		print_handler.dx_expand = jTable_Tecnicos.getWidth() - jScrollPane_Tecnicos.getWidth();

		//Expand
		int w = jPanel_Tecnicos.getWidth() + print_handler.dx_expand;
		// With w = 640 + 280 = 920, the scaled width is (int)(1.05 × 920) = 966.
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
		// Depends on the handler that print_page created.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Both tables are cleared before the two recalculations so that they work from emptied
		// data. The last step casts the page registered as "Tecnicos2" to Frame_Tecnicos2, and a
		// page of another type there would throw ClassCastException.
		CBData.Tecnicos2.Clear();
		CBData.Tecnicos.Clear();
		CBData.QInv_CP.custos_pessoal_xml();
		CBData.QInv.calc_dados_projecto();
		((Frame_Tecnicos2)fmeFrame.Paginas.getPage("Tecnicos2")).getJTextField_Total().setText("");
	}

	public CHValid_Grp validar_pg()
	{
		// Collects only the Tecnicos validation under this page's caption.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		//Tecnicos
		grp.add_grp(CBData.Tecnicos.validar(null));

		return grp;
	}
}

/**
 * Keeps the frame and forwards mouse clicks to the add handler; the two adapters below do the same
 * for insert and delete.
 */
class Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_Tecnicos adaptee;
	Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter(Frame_Tecnicos adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_TecnicosAdd_mouseClicked(e); }
}

class Frame_Tecnicos_jButton_TecnicosIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_Tecnicos adaptee;
	Frame_Tecnicos_jButton_TecnicosIns_mouseAdapter(Frame_Tecnicos adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_TecnicosIns_mouseClicked(e); }
}

class Frame_Tecnicos_jButton_TecnicosDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_Tecnicos adaptee;
	Frame_Tecnicos_jButton_TecnicosDel_mouseAdapter(Frame_Tecnicos adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_TecnicosDel_mouseClicked(e); }
}
