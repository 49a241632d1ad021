/*
 * Shows the results and milestones grid for one activity, with add, insert and delete buttons,
 * either as a stand-alone page or embedded in a tab by Frame_ActResultados_N. Its data table is
 * the public CBData_ActResultados field, not a shared static. The creator must assign that field
 * before any button, clear_page or validar_pg call reaches it. tirar_titulo prepares the embedded
 * form by hiding the heading and lifting the panel. When n_tab is set, it adds the tab number to
 * the printed header. print relies on the handler that print_page creates.
 */
package fme;

import java.awt.Component;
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

public class Frame_ActResultados extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until print_page runs; print reads it.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_ActResultados = null;
	private JLabel jLabel_ActResultados = null;
	private JScrollPane jScrollPane_ActResultados = null;
	private JTable_Tip jTable_ActResultados = null;
	private JButton jButton_ActResultadosAdd = null;
	private JButton jButton_ActResultadosIns = null;
	private JButton jButton_ActResultadosDel = null;

	/**
	 * Null until assigned from outside. Every row action, clear_page and validar_pg dereference
	 * it.
	 */
	public CBTabela_ActResultados CBData_ActResultados = null;

	String tag = "";
	/**
	 * Empty on the stand-alone page. Frame_ActResultados_N sets it to the 1-based tab number
	 * before printing.
	 */
	String n_tab = "";

	public Frame_ActResultados()
	{
		super();
		initialize();
	}

	/**
	 * A fixed 630x340; Frame_ActResultados_N uses it as this page's preferred size inside a tab.
	 */
	public Dimension getSize()
	{
		return new Dimension(630, 340);
	}

	/**
	 * Moves c up by n pixels and keeps its x, width and height. For the panel at y 50 with n 30,
	 * the new y is 20.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Hides the title label and logo, then lifts the grid panel by 30 pixels so the grid starts
	 * near the top of its tab. A second call would lift it again, from y 20 to y -10.
	 */
	public void tirar_titulo()
	{
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_ActResultados, 30);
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
		// Building the content pane here runs the whole lazy chain, so every component exists once
		// the constructor returns.
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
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
			jContentPane.add(getJPanel_ActResultados(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_ActResultados()
	{
		if (jPanel_ActResultados == null)
		{
			jLabel_ActResultados = new JLabel();
			jLabel_ActResultados.setBounds(new Rectangle(12, 10, 377, 18));
			jLabel_ActResultados.setText("Resultados / Milestones");
			jLabel_ActResultados.setFont(fmeFrame.letra_bold);
			jButton_ActResultadosAdd = new JButton(fmeFrame.novaLinha);
			jButton_ActResultadosAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActResultadosAdd.addMouseListener(new Frame_ActResultados_jButton_ActResultadosAdd_mouseAdapter(this));
			jButton_ActResultadosAdd.setToolTipText("Nova Linha");
			jButton_ActResultadosAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_ActResultadosIns = new JButton(fmeFrame.inserirLinha);
			jButton_ActResultadosIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActResultadosIns.addMouseListener(new Frame_ActResultados_jButton_ActResultadosIns_mouseAdapter(this));
			jButton_ActResultadosIns.setToolTipText("Inserir Linha");
			jButton_ActResultadosIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_ActResultadosDel = new JButton(fmeFrame.apagarLinha);
			jButton_ActResultadosDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActResultadosDel.addMouseListener(new Frame_ActResultados_jButton_ActResultadosDel_mouseAdapter(this));
			jButton_ActResultadosDel.setToolTipText("Apagar Linha");
			jButton_ActResultadosDel.setBounds(new Rectangle(597, 11, 30, 22));
			jPanel_ActResultados = new JPanel();
			jPanel_ActResultados.setLayout(null);
			// The panel is 640x280 at (15,50). tirar_titulo moves it up to y 20.
			jPanel_ActResultados.setBounds(new Rectangle(15, 50, 640, 280));
			jPanel_ActResultados.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ActResultados.add(jLabel_ActResultados, null);
			jPanel_ActResultados.add(jButton_ActResultadosAdd, null);
			jPanel_ActResultados.add(jButton_ActResultadosIns, null);
			jPanel_ActResultados.add(jButton_ActResultadosDel, null);
			jPanel_ActResultados.add(getJScrollPane_ActResultados(), null);
		}
		return jPanel_ActResultados;
	}

	public JScrollPane getJScrollPane_ActResultados()
	{
		if (jScrollPane_ActResultados == null)
		{
			jScrollPane_ActResultados = new JScrollPane();
			jScrollPane_ActResultados.setBounds(new Rectangle(16, 36, 606, 230));
			// Setting the viewport view builds the table after setBounds, so the table sees a
			// 606-pixel width.
			jScrollPane_ActResultados.setViewportView(getJTable_ActResultados());
			jScrollPane_ActResultados.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ActResultados.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ActResultados.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ActResultados;
	}

	public JTable getJTable_ActResultados()
	{
		if (jTable_ActResultados == null)
		{
			// Reads the scroll pane's width, so this first call must come from
			// getJScrollPane_ActResultados after that pane's bounds are set.
			jTable_ActResultados = new JTable_Tip(40, jScrollPane_ActResultados.getWidth());
			jTable_ActResultados.setFont(fmeFrame.letra);
			jTable_ActResultados.setRowHeight(18);
			jTable_ActResultados.setName("Milestones");
			jTable_ActResultados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Only one row can be selected at a time.
			jTable_ActResultados.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_ActResultados;
	}

	void jButton_ActResultadosAdd_mouseClicked(MouseEvent e)
	{
		// No del_ins_ok check is made here; add, insert and delete all go straight to the data
		// table.
		CBData_ActResultados.on_add_row();
	}

	void jButton_ActResultadosIns_mouseClicked(MouseEvent e)
	{
		CBData_ActResultados.on_ins_row();
	}

	void jButton_ActResultadosDel_mouseClicked(MouseEvent e)
	{
		CBData_ActResultados.on_del_row();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The scale target is 1.05 x 640 = 672 pixels.
		print_handler.scaleToWidth((int) (1.05 * jPanel_ActResultados.getWidth()));
		print_handler.margem_y = 50;
		// The header is the caption's title, plus a dash and n_tab when n_tab is non-empty. With
		// n_tab 2 it ends in " - 2"; with an empty n_tab nothing is added.
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length() > 0 ? " - " + n_tab : "");
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer takes the value of the promoter field named nome.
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
		// Clears only the table assigned to this page, leaving other activities' results alone.
		CBData_ActResultados.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// The table's validar(null) result becomes a sub-group under a group titled with this
		// page's caption.
		grp.add_grp(CBData_ActResultados.validar(null));
		return grp;
	}
}

/**
 * Forwards clicks on the add button to the frame; the insert and delete adapters below do the same
 * for their buttons.
 */
class Frame_ActResultados_jButton_ActResultadosAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActResultados adaptee;
	Frame_ActResultados_jButton_ActResultadosAdd_mouseAdapter(Frame_ActResultados adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActResultadosAdd_mouseClicked(e); }
}

class Frame_ActResultados_jButton_ActResultadosIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActResultados adaptee;
	Frame_ActResultados_jButton_ActResultadosIns_mouseAdapter(Frame_ActResultados adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActResultadosIns_mouseClicked(e); }
}

class Frame_ActResultados_jButton_ActResultadosDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActResultados adaptee;
	Frame_ActResultados_jButton_ActResultadosDel_mouseAdapter(Frame_ActResultados adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActResultadosDel_mouseClicked(e); }
}
