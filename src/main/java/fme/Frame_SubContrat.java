/*
 * Shows a table of technical, scientific and consulting entities on a fixed-layout page with a
 * title bar, a logo and buttons to add, insert and delete rows of the shared CBData.SubContrat
 * data. Clicks pass through three adapter classes to the frame's handler methods. Insert and
 * delete go ahead only when the data's del_ins_ok check for that action returns true. The tag from
 * set_params supplies the caption for printing and validation, and print_page must run before
 * print, which forwards to the handler it stores.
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

public class Frame_SubContrat extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until print_page assigns it.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_SubContrat = null;
	private JLabel jLabel_SubContrat = null;
	private JScrollPane jScrollPane_SubContrat = null;
	private JTable_Tip jTable_SubContrat = null;

	private JButton jButton_SubContratAdd = null;
	private JButton jButton_SubContratIns = null;
	private JButton jButton_SubContratDel = null;

	/**
	 * Page key for caption lookup; it stays empty until set_params runs.
	 */
	String tag = "";

	/**
	 * Shorter than the other pages: the panel at y 50 is 350 high and ends at y 400, just inside
	 * 410.
	 */
	public Dimension getSize()
	{
		return new Dimension(660,410);
	}

	public void set_params(String _tag, HashMap params)
	{
		// The params map is not read on this page.
		tag = _tag;
	}

	public Frame_SubContrat()
	{
		super();
		initialize();
	}

	private void initialize()
	{
		// The frame size set here is larger than the size getSize reports.
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, every child is placed by its own bounds.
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
			jContentPane.add(getJPanel_SubContrat(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_SubContrat()
	{
		if (jPanel_SubContrat == null)
		{
			// Three 30-pixel buttons at x 520, 555 and 590, 35 pixels apart, so the last one ends
			// at 620.
			jButton_SubContratAdd = new JButton(fmeFrame.novaLinha);
			jButton_SubContratAdd.setBorder(BorderFactory.createEtchedBorder());
			// A mouse listener, so only mouse clicks reach the handlers, not keyboard presses.
			jButton_SubContratAdd.addMouseListener(new Frame_SubContrat_jButton_SubContratAdd_mouseAdapter(this));
			jButton_SubContratAdd.setToolTipText("Nova Linha");
			jButton_SubContratAdd.setBounds(new Rectangle(520, 8, 30, 22));
			jButton_SubContratIns = new JButton(fmeFrame.inserirLinha);
			jButton_SubContratIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_SubContratIns.addMouseListener(new Frame_SubContrat_jButton_SubContratIns_mouseAdapter(this));
			jButton_SubContratIns.setToolTipText("Inserir Linha");
			jButton_SubContratIns.setBounds(new Rectangle(555, 8, 30, 22));
			jButton_SubContratDel = new JButton(fmeFrame.apagarLinha);
			jButton_SubContratDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_SubContratDel.addMouseListener(new Frame_SubContrat_jButton_SubContratDel_mouseAdapter(this));
			jButton_SubContratDel.setToolTipText("Apagar Linha");
			jButton_SubContratDel.setBounds(new Rectangle(590, 8, 30, 22));

			jLabel_SubContrat = new JLabel();
			jLabel_SubContrat.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_SubContrat.setText("Entidades de assistência técnica, científica e consultoria");
			jLabel_SubContrat.setFont(fmeFrame.letra_bold);

			jPanel_SubContrat = new JPanel();
			jPanel_SubContrat.setLayout(null);
			jPanel_SubContrat.setName("SubContrat_Quadro");
			jPanel_SubContrat.setBounds(new Rectangle(15, 50, 640, 350));
			jPanel_SubContrat.setBorder(BorderFactory.createEtchedBorder());
			jPanel_SubContrat.add(jLabel_SubContrat, null);
			jPanel_SubContrat.add(jButton_SubContratAdd, null);
			jPanel_SubContrat.add(jButton_SubContratIns, null);
			jPanel_SubContrat.add(jButton_SubContratDel, null);
			jPanel_SubContrat.add(getJScrollPane_SubContrat(), null);
		}
		return jPanel_SubContrat;
	}

	public JScrollPane getJScrollPane_SubContrat()
	{
		if (jScrollPane_SubContrat == null)
		{
			jScrollPane_SubContrat = new JScrollPane();
			// The pane runs from y 36 to 340, inside the 350-high panel. Only the vertical bar is
			// forced on; the horizontal bar keeps the JScrollPane default of showing when needed.
			jScrollPane_SubContrat.setBounds(new Rectangle(10, 36, 620, 304));
			// Bounds come first because the table getter reads this pane's width of 620.
			jScrollPane_SubContrat.setViewportView(getJTable_SubContrat());
			jScrollPane_SubContrat.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_SubContrat.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_SubContrat;
	}

	public JTable getJTable_SubContrat()
	{
		if (jTable_SubContrat == null)
		{
			// Requires jScrollPane_SubContrat to exist with its bounds set; an earlier call would
			// dereference a null field.
			jTable_SubContrat = new JTable_Tip(40,jScrollPane_SubContrat.getWidth());
			jTable_SubContrat.setFont(fmeFrame.letra);
			jTable_SubContrat.setRowHeight(18);
			jTable_SubContrat.setName("SubContrat_Tabela");
			// With auto resize off, columns keep their widths and the table may exceed the
			// viewport, which print_page accounts for.
			jTable_SubContrat.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_SubContrat.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_SubContrat;
	}

	//Events
	void jButton_SubContratAdd_mouseClicked(MouseEvent e)
	{
		// Adding skips the del_ins_ok check that insert and delete use, and none of the three
		// handlers recalculates anything.
		CBData.SubContrat.on_add_row();
	}

	void jButton_SubContratIns_mouseClicked(MouseEvent e)
	{
		// The check gets the action word "Inserir"; when it returns false, no row is inserted.
		if (CBData.SubContrat.del_ins_ok("Inserir")) CBData.SubContrat.on_ins_row();
	}

	void jButton_SubContratDel_mouseClicked(MouseEvent e)
	{
		// Same guard for deletion, with "Apagar".
		if (CBData.SubContrat.del_ins_ok("Apagar")) CBData.SubContrat.on_del_row();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Table width minus the 620-pixel pane: 900 gives 280, and a table narrower than the pane
		// gives a negative value.
		print_handler.dx_expand = jTable_SubContrat.getWidth() - jScrollPane_SubContrat.getWidth();

		//Expand
		int w = jPanel_SubContrat.getWidth() + print_handler.dx_expand;
		// With dx_expand 280, w is 920 and the scaled width is (int)(1.05 × 920) = 966.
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
		// Depends on print_page having created the handler.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Only the SubContrat data is cleared; no recalculation follows.
		CBData.SubContrat.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		// Groups the SubContrat validation under this page's caption; null is passed to validar
		// unchanged.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		//SubContrat
		grp.add_grp(CBData.SubContrat.validar(null));

		return grp;
	}
}

/**
 * Keeps the frame and forwards mouse clicks to the add handler; the two adapters below do the same
 * for insert and delete.
 */
class Frame_SubContrat_jButton_SubContratAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_SubContrat adaptee;
	Frame_SubContrat_jButton_SubContratAdd_mouseAdapter(Frame_SubContrat adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_SubContratAdd_mouseClicked(e); }
}

class Frame_SubContrat_jButton_SubContratIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_SubContrat adaptee;
	Frame_SubContrat_jButton_SubContratIns_mouseAdapter(Frame_SubContrat adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_SubContratIns_mouseClicked(e); }
}

class Frame_SubContrat_jButton_SubContratDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_SubContrat adaptee;
	Frame_SubContrat_jButton_SubContratDel_mouseAdapter(Frame_SubContrat adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_SubContratDel_mouseClicked(e); }
}
