/*
 * Shows an editable investment table on a fixed-layout page with a title bar, a logo and five row
 * buttons: copy, swap, add, insert and delete. Button clicks go through small adapter classes at
 * the end of the file to handler methods that act on the shared CBData.QInv data. The copy and
 * delete handlers also rerun its project calculation. set_params stores the page tag and three
 * optional column settings, and the tag later supplies the caption for printing and validation.
 * Components are built lazily by getters that the constructor reaches through initialize, and the
 * table needs its scroll pane to exist and be sized first.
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
import javax.swing.ScrollPaneConstants;

public class Frame_QInv extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until print_page assigns it, and print depends on it.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_QInv = null;
	private JLabel jLabel_QInv = null;
	private JScrollPane jScrollPane_QInv = null;
	private JTable_Tip jTable_QInv = null;

	private JButton jButton_QInvCopy = null;
	private JButton jButton_QInvUp = null;
	private JButton jButton_QInvAdd = null;
	private JButton jButton_QInvIns = null;
	private JButton jButton_QInvDel = null;

	String tag = "";
	/**
	 * Each column setting defaults to "N" and keeps that value when set_params finds no entry for
	 * its key.
	 */
	String coluna_coop = "N";
	String coluna_activ = "N";
	String coluna_activ_idt = "N";

	/**
	 * Fixed 660 by 480 size, reported whatever initialize set; the panel at y 50, 420 high, ends
	 * at 470, inside this area.
	 */
	public Dimension getSize()
	{
		return new Dimension(660,480);
	}

	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
		// params must be non-null, since get is called on it directly. Each key is optional, and a
		// value that is present is cast to String, so a non-String value would throw
		// ClassCastException.
		if (params.get("coluna_coop")!=null) coluna_coop = (String)params.get("coluna_coop");
		if (params.get("coluna_activ")!=null) coluna_activ = (String)params.get("coluna_activ");
		if (params.get("coluna_activ_idt")!=null) coluna_activ_idt = (String)params.get("coluna_activ_idt");
	}

	public Frame_QInv()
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
		// With a null layout, children keep the exact rectangles given to setBounds.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE ,Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		if(jContentPane == null)
		{
			// The logo sits at x 578, just right of the title, which ends at x 570.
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
			jContentPane.add(getJPanel_QInv(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_QInv()
	{
		if (jPanel_QInv == null)
		{
			// Five 30-pixel buttons step 35 pixels from x 450 to x 590, so the last one ends at
			// 620.
			jButton_QInvCopy = new JButton(fmeFrame.copiarLinha);
			jButton_QInvCopy.setBorder(BorderFactory.createEtchedBorder());
			// The listener reacts to mouse clicks, not action events, so a button pressed from the
			// keyboard does not reach the handler.
			jButton_QInvCopy.addMouseListener(new Frame_QInv_jButton_QInvCopy_mouseAdapter(this));
			jButton_QInvCopy.setToolTipText("Copiar Linha");
			jButton_QInvCopy.setBounds(new Rectangle(450, 8, 30, 22));
			jButton_QInvUp = new JButton(fmeFrame.subirLinha);
			jButton_QInvUp.setBorder(BorderFactory.createEtchedBorder());
			jButton_QInvUp.addMouseListener(new Frame_QInv_jButton_QInvUp_mouseAdapter(this));
			jButton_QInvUp.setToolTipText("Trocar Linhas");
			jButton_QInvUp.setBounds(new Rectangle(485, 8, 30, 22));
			jButton_QInvAdd = new JButton(fmeFrame.novaLinha);
			jButton_QInvAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_QInvAdd.addMouseListener(new Frame_QInv_jButton_QInvAdd_mouseAdapter(this));
			jButton_QInvAdd.setToolTipText("Nova Linha");
			jButton_QInvAdd.setBounds(new Rectangle(520, 8, 30, 22));
			jButton_QInvIns = new JButton(fmeFrame.inserirLinha);
			jButton_QInvIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_QInvIns.addMouseListener(new Frame_QInv_jButton_QInvIns_mouseAdapter(this));
			jButton_QInvIns.setToolTipText("Inserir Linha");
			jButton_QInvIns.setBounds(new Rectangle(555, 8, 30, 22));
			jButton_QInvDel = new JButton(fmeFrame.apagarLinha);
			jButton_QInvDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_QInvDel.addMouseListener(new Frame_QInv_jButton_QInvDel_mouseAdapter(this));
			jButton_QInvDel.setToolTipText("Apagar Linha");
			jButton_QInvDel.setBounds(new Rectangle(590, 8, 30, 22));

			jLabel_QInv = new JLabel();
			jLabel_QInv.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_QInv.setText("Quadro de Investimentos");
			jLabel_QInv.setFont(fmeFrame.letra_bold);

			jPanel_QInv = new JPanel();
			jPanel_QInv.setLayout(null);
			jPanel_QInv.setName("QInv_Quadro");
			jPanel_QInv.setBounds(new Rectangle(15, 50, 640, 420));
			jPanel_QInv.setBorder(BorderFactory.createEtchedBorder());
			jPanel_QInv.add(jLabel_QInv, null);
			jPanel_QInv.add(jButton_QInvCopy, null);
			jPanel_QInv.add(jButton_QInvUp, null);
			jPanel_QInv.add(jButton_QInvAdd, null);
			jPanel_QInv.add(jButton_QInvIns, null);
			jPanel_QInv.add(jButton_QInvDel, null);
			jPanel_QInv.add(getJScrollPane_QInv(), null);
		}
		return jPanel_QInv;
	}

	public JScrollPane getJScrollPane_QInv()
	{
		if (jScrollPane_QInv == null)
		{
			jScrollPane_QInv = new JScrollPane();
			// At 374 pixels high, the pane fills the panel from y 36 to 410, leaving 10 pixels
			// above the panel's bottom edge at 420.
			jScrollPane_QInv.setBounds(new Rectangle(10, 36, 620, 374));
			// Bounds are set first because getJTable_QInv reads this pane's width of 620.
			jScrollPane_QInv.setViewportView(getJTable_QInv());
			jScrollPane_QInv.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_QInv;
	}

	public JTable getJTable_QInv()
	{
		if (jTable_QInv == null)
		{
			// Needs jScrollPane_QInv already sized; called before getJScrollPane_QInv, it would
			// dereference a null field.
			jTable_QInv = new JTable_Tip(40,jScrollPane_QInv.getWidth());
			jTable_QInv.setFont(fmeFrame.letra);
			jTable_QInv.setRowHeight(18);
			jTable_QInv.setName("QInv_Tabela");
			// With auto resize off, the table can be wider than the viewport, which is why the
			// horizontal bar is always shown and print_page adds dx_expand.
			jTable_QInv.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_QInv.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_QInv;
	}

	//Events
	void jButton_QInvCopy_mouseClicked(MouseEvent e)
	{
		// Copying changes the rows, so the project calculation runs right after it; the swap, add
		// and insert handlers do not call it.
		CBData.QInv.on_copy_row();
		CBData.QInv.calc_dados_projecto();
	}

	void jButton_QInvUp_mouseClicked(MouseEvent e)
	{
		CBData.QInv.on_up_row();
	}

	void jButton_QInvAdd_mouseClicked(MouseEvent e)
	{
		CBData.QInv.on_add_row();
	}

	void jButton_QInvIns_mouseClicked(MouseEvent e)
	{
		CBData.QInv.on_ins_row();
	}

	void jButton_QInvDel_mouseClicked(MouseEvent e)
	{
		// Deleting also reruns the calculation, so the computed values follow the removal.
		CBData.QInv.on_del_row();
		CBData.QInv.calc_dados_projecto();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// With a 900-pixel table in the 620-pixel pane this is 280; a 500-pixel table gives −120
		// and so a narrower print.
		print_handler.dx_expand = jTable_QInv.getWidth() - jScrollPane_QInv.getWidth();

		//Expand
		int w = jPanel_QInv.getWidth() + print_handler.dx_expand;
		// For the 900-pixel case, 640 + 280 = 920 is scaled to (int)(1.05 × 920) = 966.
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

	/**
	 * Valid only after print_page has created the handler.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// The data is cleared first, so the recalculation sees an empty table.
		CBData.QInv.Clear();
		CBData.QInv.calc_dados_projecto();
	}

	public CHValid_Grp validar_pg()
	{
		// The validation group is labelled with the caption for this page's tag.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		//QInv
		grp.add_grp(CBData.QInv.validar(null));

		return grp;
	}
}

/**
 * Keeps the frame and forwards each mouse click to its copy handler; the four adapters below do
 * the same for their own buttons.
 */
class Frame_QInv_jButton_QInvCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_QInv adaptee;
	Frame_QInv_jButton_QInvCopy_mouseAdapter(Frame_QInv adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_QInvCopy_mouseClicked(e); }
}

/**
 * Forwards clicks to the swap handler.
 */
class Frame_QInv_jButton_QInvUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_QInv adaptee;
	Frame_QInv_jButton_QInvUp_mouseAdapter(Frame_QInv adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_QInvUp_mouseClicked(e); }
}

/**
 * Forwards clicks to the add handler.
 */
class Frame_QInv_jButton_QInvAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_QInv adaptee;
	Frame_QInv_jButton_QInvAdd_mouseAdapter(Frame_QInv adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_QInvAdd_mouseClicked(e); }
}

/**
 * Forwards clicks to the insert handler.
 */
class Frame_QInv_jButton_QInvIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_QInv adaptee;
	Frame_QInv_jButton_QInvIns_mouseAdapter(Frame_QInv adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_QInvIns_mouseClicked(e); }
}

/**
 * Forwards clicks to the delete handler, which also recalculates.
 */
class Frame_QInv_jButton_QInvDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_QInv adaptee;
	Frame_QInv_jButton_QInvDel_mouseAdapter(Frame_QInv adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_QInvDel_mouseClicked(e); }
}
