/*
 * Shows one editable grid of the project's activities inside an internal frame, with buttons to
 * add, insert or delete rows. The grid's data is the shared static CBData.ActLista, so every
 * button handler, clear_page and validar_pg act on that object and not on any state the frame
 * holds. Components are built lazily in a fixed chain. The constructor calls initialize, which
 * builds the content pane, then the panel, then the scroll pane, then the table. print_page must
 * run before print, because only print_page creates the print handler that print delegates to.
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

/**
 * Every container here uses a null layout, so each component's position and size come only from
 * the Rectangle given to its setBounds call.
 */
public class Frame_ActLista extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until print_page runs; each print_page call replaces it, and print reads it.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_ActLista = null;
	private JLabel jLabel_ActLista = null;
	private JScrollPane jScrollPane_ActLista = null;
	private JTable_Tip jTable_ActLista = null;
	private JButton jButton_ActListaAdd = null;
	private JButton jButton_ActListaIns = null;
	private JButton jButton_ActListaDel = null;

	/**
	 * Page key received through set_params. print_page and validar_pg use it to look up the page
	 * caption, so set it before calling either.
	 */
	String tag = "";

	public Frame_ActLista()
	{
		super();
		initialize();
	}

	/**
	 * Always reports 660x420, whatever size the frame was actually given, so callers get this
	 * content area rather than the 670x1000 set in initialize.
	 */
	public Dimension getSize()
	{
		return new Dimension(660, 420);
	}

	/**
	 * Only the tag is kept; the params map is ignored.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	private void initialize()
	{
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout on the content pane, its children keep the bounds assigned in
		// getJContentPane.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		// Built once; later calls return the same panel.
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
			jContentPane.add(getJPanel_ActLista(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_ActLista()
	{
		if (jPanel_ActLista == null)
		{
			jLabel_ActLista = new JLabel();
			jLabel_ActLista.setBounds(new Rectangle(12, 10, 377, 18));
			jLabel_ActLista.setText("Descrição das Atividades do Projeto");
			jLabel_ActLista.setFont(fmeFrame.letra_bold);
			jButton_ActListaAdd = new JButton(fmeFrame.novaLinha);
			jButton_ActListaAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActListaAdd.addMouseListener(new Frame_ActLista_jButton_ActListaAdd_mouseAdapter(this));
			jButton_ActListaAdd.setToolTipText("Nova Linha");
			jButton_ActListaAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_ActListaIns = new JButton(fmeFrame.inserirLinha);
			jButton_ActListaIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActListaIns.addMouseListener(new Frame_ActLista_jButton_ActListaIns_mouseAdapter(this));
			jButton_ActListaIns.setToolTipText("Inserir Linha");
			jButton_ActListaIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_ActListaDel = new JButton(fmeFrame.apagarLinha);
			jButton_ActListaDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActListaDel.addMouseListener(new Frame_ActLista_jButton_ActListaDel_mouseAdapter(this));
			jButton_ActListaDel.setToolTipText("Apagar Linha");
			jButton_ActListaDel.setBounds(new Rectangle(597, 11, 30, 22));
			jPanel_ActLista = new JPanel();
			jPanel_ActLista.setLayout(null);
			// The panel is 640 pixels wide. print_page scales its output to 1.05 times this width.
			jPanel_ActLista.setBounds(new Rectangle(15, 50, 640, 350));
			jPanel_ActLista.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ActLista.add(jLabel_ActLista, null);
			jPanel_ActLista.add(jButton_ActListaAdd, null);
			jPanel_ActLista.add(jButton_ActListaIns, null);
			jPanel_ActLista.add(jButton_ActListaDel, null);
			jPanel_ActLista.add(getJScrollPane_ActLista(), null);
		}
		return jPanel_ActLista;
	}

	public JScrollPane getJScrollPane_ActLista()
	{
		if (jScrollPane_ActLista == null)
		{
			jScrollPane_ActLista = new JScrollPane();
			jScrollPane_ActLista.setBounds(new Rectangle(16, 36, 606, 300));
			// Setting the viewport view is what builds the table. It happens after setBounds, so
			// the table sees the scroll pane's 606-pixel width.
			jScrollPane_ActLista.setViewportView(getJTable_ActLista());
			jScrollPane_ActLista.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ActLista.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ActLista.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ActLista;
	}

	public JTable getJTable_ActLista()
	{
		if (jTable_ActLista == null)
		{
			// Reads the scroll pane's width, so this first call must come from
			// getJScrollPane_ActLista after that pane's bounds are set. Called any earlier, the
			// scroll pane field is still null.
			jTable_ActLista = new JTable_Tip(40, jScrollPane_ActLista.getWidth());
			jTable_ActLista.setFont(fmeFrame.letra);
			jTable_ActLista.setRowHeight(18);
			jTable_ActLista.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Only one row can be selected at a time.
			jTable_ActLista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_ActLista;
	}

	void jButton_ActListaAdd_mouseClicked(MouseEvent e)
	{
		// Adding a row is not gated by del_ins_ok, unlike inserting and deleting.
		CBData.ActLista.on_add_row();
	}

	void jButton_ActListaIns_mouseClicked(MouseEvent e)
	{
		// del_ins_ok is asked with the action's name, Inserir here and Apagar below. The row
		// change happens only when it returns true.
		if (CBData.ActLista.del_ins_ok("Inserir"))
			CBData.ActLista.on_ins_row();
	}

	void jButton_ActListaDel_mouseClicked(MouseEvent e)
	{
		if (CBData.ActLista.del_ins_ok("Apagar"))
			CBData.ActLista.on_del_row();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The scale target is 1.05 x 640 = 672 pixels, slightly wider than the panel.
		print_handler.scaleToWidth((int) (1.05 * jPanel_ActLista.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer takes the value of the promoter field named nome from CBData.Promotor.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Uses the handler made by the latest print_page call, so print_page must have run first.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Clears the shared activity table, not a copy, so any other view built on CBData.ActLista
		// sees the change.
		CBData.ActLista.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// The table's validar(null) result becomes a sub-group under a group titled with this
		// page's caption.
		grp.add_grp(CBData.ActLista.validar(null));
		return grp;
	}
}

/**
 * Forwards clicks on the add button to the frame; the insert and delete adapters below do the same
 * for their buttons.
 */
class Frame_ActLista_jButton_ActListaAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActLista adaptee;
	Frame_ActLista_jButton_ActListaAdd_mouseAdapter(Frame_ActLista adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActListaAdd_mouseClicked(e); }
}

class Frame_ActLista_jButton_ActListaIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActLista adaptee;
	Frame_ActLista_jButton_ActListaIns_mouseAdapter(Frame_ActLista adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActListaIns_mouseClicked(e); }
}

class Frame_ActLista_jButton_ActListaDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActLista adaptee;
	Frame_ActLista_jButton_ActListaDel_mouseAdapter(Frame_ActLista adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActListaDel_mouseClicked(e); }
}
