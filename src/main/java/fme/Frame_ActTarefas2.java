/*
 * Shows two stacked grids for one activity, one assigning tasks to co-promoters and one to
 * partners, each with its own add, insert and delete buttons. The two data tables are the public
 * fields CBData_ActTarefas2CoProm and CBData_ActTarefas2Parc. Both must be assigned from outside
 * before any button, clear_page or validar_pg uses them. Each grid is built lazily through a chain
 * of panel, scroll pane and table getters, and the constructor runs the whole chain once.
 * tirar_titulo adapts the page for embedding by hiding the heading and lifting both panels. When
 * n_tab is set, it tags the printed header with a tab number.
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

public class Frame_ActTarefas2 extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until print_page runs; print reads it.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	// Afetação das tarefas aos Co-Promotores
	private JPanel jPanel_ActTarefas2CoProm = null;
	private JLabel jLabel_ActTarefas2CoProm = null;
	private JScrollPane jScrollPane_ActTarefas2CoProm = null;
	private JTable_Tip jTable_ActTarefas2CoProm = null;
	private JButton jButton_ActTarefas2CoPromAdd = null;
	private JButton jButton_ActTarefas2CoPromIns = null;
	private JButton jButton_ActTarefas2CoPromDel = null;

	// Afetação das tarefas aos Parceiros
	private JPanel jPanel_ActTarefas2Parc = null;
	private JLabel jLabel_ActTarefas2Parc = null;
	private JScrollPane jScrollPane_ActTarefas2Parc = null;
	private JTable_Tip jTable_ActTarefas2Parc = null;
	private JButton jButton_ActTarefas2ParcAdd = null;
	private JButton jButton_ActTarefas2ParcIns = null;
	private JButton jButton_ActTarefas2ParcDel = null;

	/**
	 * Null until assigned from outside. The co-promoter buttons, clear_page and validar_pg
	 * dereference it.
	 */
	public CBTabela_ActTarefas2CoProm CBData_ActTarefas2CoProm = null;
	/**
	 * Null until assigned from outside. The partner buttons, clear_page and validar_pg dereference
	 * it.
	 */
	public CBTabela_ActTarefas2Parc CBData_ActTarefas2Parc = null;

	String tag = "";
	/**
	 * Empty unless a caller sets a tab number. When set, print_page appends it to the header.
	 */
	String n_tab = "";

	public Frame_ActTarefas2()
	{
		super();
		initialize();
	}

	/**
	 * A fixed 630x616. The panels span y 50 to 600, since the partner panel starts at 330 and is
	 * 270 tall.
	 */
	public Dimension getSize()
	{
		return new Dimension(630, 616);
	}

	/**
	 * Moves c up by n pixels and keeps its x, width and height; y 330 with n 30 becomes 300.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Both panels move up by the same 30 pixels: co-promoters from 50 to 20 and partners from 330
	 * to 300. The 10-pixel gap between them is kept. Calling this twice lifts them again.
	 */
	public void tirar_titulo()
	{
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_ActTarefas2CoProm, 30);
		up_component(jPanel_ActTarefas2Parc, 30);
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
		// Building the content pane here runs both lazy chains, so both grids exist once the
		// constructor returns.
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
			// The panels do not overlap: co-promoters end at y 320 and partners start at 330.
			jContentPane.add(getJPanel_ActTarefas2CoProm(), null);
			jContentPane.add(getJPanel_ActTarefas2Parc(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_ActTarefas2CoProm()
	{
		if (jPanel_ActTarefas2CoProm == null)
		{
			jLabel_ActTarefas2CoProm = new JLabel();
			jLabel_ActTarefas2CoProm.setBounds(new Rectangle(12, 10, 377, 18));
			jLabel_ActTarefas2CoProm.setText("Afetação das tarefas aos Co-Promotores");
			jLabel_ActTarefas2CoProm.setFont(fmeFrame.letra_bold);
			jButton_ActTarefas2CoPromAdd = new JButton(fmeFrame.novaLinha);
			jButton_ActTarefas2CoPromAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefas2CoPromAdd.addMouseListener(new Frame_ActTarefas2_jButton_ActTarefas2CoPromAdd_mouseAdapter(this));
			jButton_ActTarefas2CoPromAdd.setToolTipText("Nova Linha");
			jButton_ActTarefas2CoPromAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_ActTarefas2CoPromIns = new JButton(fmeFrame.inserirLinha);
			jButton_ActTarefas2CoPromIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefas2CoPromIns.addMouseListener(new Frame_ActTarefas2_jButton_ActTarefas2CoPromIns_mouseAdapter(this));
			jButton_ActTarefas2CoPromIns.setToolTipText("Inserir Linha");
			jButton_ActTarefas2CoPromIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_ActTarefas2CoPromDel = new JButton(fmeFrame.apagarLinha);
			jButton_ActTarefas2CoPromDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefas2CoPromDel.addMouseListener(new Frame_ActTarefas2_jButton_ActTarefas2CoPromDel_mouseAdapter(this));
			jButton_ActTarefas2CoPromDel.setToolTipText("Apagar Linha");
			jButton_ActTarefas2CoPromDel.setBounds(new Rectangle(597, 11, 30, 22));
			jPanel_ActTarefas2CoProm = new JPanel();
			jPanel_ActTarefas2CoProm.setLayout(null);
			// 640x270 at (15,50). This panel's width is the one print_page scales to.
			jPanel_ActTarefas2CoProm.setBounds(new Rectangle(15, 50, 640, 270));
			jPanel_ActTarefas2CoProm.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ActTarefas2CoProm.add(jLabel_ActTarefas2CoProm, null);
			jPanel_ActTarefas2CoProm.add(jButton_ActTarefas2CoPromAdd, null);
			jPanel_ActTarefas2CoProm.add(jButton_ActTarefas2CoPromIns, null);
			jPanel_ActTarefas2CoProm.add(jButton_ActTarefas2CoPromDel, null);
			jPanel_ActTarefas2CoProm.add(getJScrollPane_ActTarefas2CoProm(), null);
		}
		return jPanel_ActTarefas2CoProm;
	}

	public JScrollPane getJScrollPane_ActTarefas2CoProm()
	{
		if (jScrollPane_ActTarefas2CoProm == null)
		{
			jScrollPane_ActTarefas2CoProm = new JScrollPane();
			jScrollPane_ActTarefas2CoProm.setBounds(new Rectangle(16, 36, 606, 220));
			// Setting the viewport view builds the table after setBounds, so the table sees a
			// 606-pixel width.
			jScrollPane_ActTarefas2CoProm.setViewportView(getJTable_ActTarefas2CoProm());
			jScrollPane_ActTarefas2CoProm.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ActTarefas2CoProm.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ActTarefas2CoProm.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ActTarefas2CoProm;
	}

	public JTable getJTable_ActTarefas2CoProm()
	{
		if (jTable_ActTarefas2CoProm == null)
		{
			// Reads the scroll pane's width, so this first call must come from
			// getJScrollPane_ActTarefas2CoProm after that pane's bounds are set.
			jTable_ActTarefas2CoProm = new JTable_Tip(40, jScrollPane_ActTarefas2CoProm.getWidth());
			jTable_ActTarefas2CoProm.setFont(fmeFrame.letra);
			jTable_ActTarefas2CoProm.setRowHeight(18);
			jTable_ActTarefas2CoProm.setName("TarefasCoProm");
			jTable_ActTarefas2CoProm.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Only one row can be selected at a time.
			jTable_ActTarefas2CoProm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_ActTarefas2CoProm;
	}

	void jButton_ActTarefas2CoPromAdd_mouseClicked(MouseEvent e)
	{
		// No del_ins_ok check is made here; the row actions go straight to the co-promoter table.
		CBData_ActTarefas2CoProm.on_add_row();
	}

	void jButton_ActTarefas2CoPromIns_mouseClicked(MouseEvent e)
	{
		// Insert goes straight to the co-promoter table, with no prior check.
		CBData_ActTarefas2CoProm.on_ins_row();
	}

	void jButton_ActTarefas2CoPromDel_mouseClicked(MouseEvent e)
	{
		// Delete goes straight to the co-promoter table, with no prior check.
		CBData_ActTarefas2CoProm.on_del_row();
	}

	private JPanel getJPanel_ActTarefas2Parc()
	{
		if (jPanel_ActTarefas2Parc == null)
		{
			jLabel_ActTarefas2Parc = new JLabel();
			jLabel_ActTarefas2Parc.setBounds(new Rectangle(12, 10, 377, 18));
			jLabel_ActTarefas2Parc.setText("Afetação das tarefas aos Parceiros");
			jLabel_ActTarefas2Parc.setFont(fmeFrame.letra_bold);
			jButton_ActTarefas2ParcAdd = new JButton(fmeFrame.novaLinha);
			jButton_ActTarefas2ParcAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefas2ParcAdd.addMouseListener(new Frame_ActTarefas2_jButton_ActTarefas2ParcAdd_mouseAdapter(this));
			jButton_ActTarefas2ParcAdd.setToolTipText("Nova Linha");
			jButton_ActTarefas2ParcAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_ActTarefas2ParcIns = new JButton(fmeFrame.inserirLinha);
			jButton_ActTarefas2ParcIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefas2ParcIns.addMouseListener(new Frame_ActTarefas2_jButton_ActTarefas2ParcIns_mouseAdapter(this));
			jButton_ActTarefas2ParcIns.setToolTipText("Inserir Linha");
			jButton_ActTarefas2ParcIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_ActTarefas2ParcDel = new JButton(fmeFrame.apagarLinha);
			jButton_ActTarefas2ParcDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefas2ParcDel.addMouseListener(new Frame_ActTarefas2_jButton_ActTarefas2ParcDel_mouseAdapter(this));
			jButton_ActTarefas2ParcDel.setToolTipText("Apagar Linha");
			jButton_ActTarefas2ParcDel.setBounds(new Rectangle(597, 11, 30, 22));
			jPanel_ActTarefas2Parc = new JPanel();
			jPanel_ActTarefas2Parc.setLayout(null);
			// Same size as the co-promoter panel but 280 pixels lower, at y 330.
			jPanel_ActTarefas2Parc.setBounds(new Rectangle(15, 330, 640, 270));
			jPanel_ActTarefas2Parc.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ActTarefas2Parc.add(jLabel_ActTarefas2Parc, null);
			jPanel_ActTarefas2Parc.add(jButton_ActTarefas2ParcAdd, null);
			jPanel_ActTarefas2Parc.add(jButton_ActTarefas2ParcIns, null);
			jPanel_ActTarefas2Parc.add(jButton_ActTarefas2ParcDel, null);
			jPanel_ActTarefas2Parc.add(getJScrollPane_ActTarefas2Parc(), null);
		}
		return jPanel_ActTarefas2Parc;
	}

	public JScrollPane getJScrollPane_ActTarefas2Parc()
	{
		if (jScrollPane_ActTarefas2Parc == null)
		{
			jScrollPane_ActTarefas2Parc = new JScrollPane();
			jScrollPane_ActTarefas2Parc.setBounds(new Rectangle(16, 36, 606, 220));
			// Builds the partner table after setBounds, so it too sees a 606-pixel width.
			jScrollPane_ActTarefas2Parc.setViewportView(getJTable_ActTarefas2Parc());
			jScrollPane_ActTarefas2Parc.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ActTarefas2Parc.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ActTarefas2Parc.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ActTarefas2Parc;
	}

	public JTable getJTable_ActTarefas2Parc()
	{
		if (jTable_ActTarefas2Parc == null)
		{
			// Reads the scroll pane's width, so this first call must come from
			// getJScrollPane_ActTarefas2Parc after that pane's bounds are set.
			jTable_ActTarefas2Parc = new JTable_Tip(40, jScrollPane_ActTarefas2Parc.getWidth());
			jTable_ActTarefas2Parc.setFont(fmeFrame.letra);
			jTable_ActTarefas2Parc.setRowHeight(18);
			jTable_ActTarefas2Parc.setName("TarefasParc");
			jTable_ActTarefas2Parc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Only one row can be selected at a time.
			jTable_ActTarefas2Parc.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_ActTarefas2Parc;
	}

	void jButton_ActTarefas2ParcAdd_mouseClicked(MouseEvent e)
	{
		// No del_ins_ok check is made here; the row actions go straight to the partner table.
		CBData_ActTarefas2Parc.on_add_row();
	}

	void jButton_ActTarefas2ParcIns_mouseClicked(MouseEvent e)
	{
		// Insert goes straight to the partner table, with no prior check.
		CBData_ActTarefas2Parc.on_ins_row();
	}

	void jButton_ActTarefas2ParcDel_mouseClicked(MouseEvent e)
	{
		// Delete goes straight to the partner table, with no prior check.
		CBData_ActTarefas2Parc.on_del_row();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Only the co-promoter panel's width is used. Both panels are 640 wide, so the target is
		// 1.05 x 640 = 672 pixels either way.
		print_handler.scaleToWidth((int) (1.05 * jPanel_ActTarefas2CoProm.getWidth()));
		print_handler.margem_y = 50;
		// The header is the caption's title, plus a dash and n_tab when n_tab is non-empty. With
		// n_tab 3 it ends in " - 3".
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
		// Clears both tables, co-promoters first; both fields must be assigned or this call fails.
		CBData_ActTarefas2CoProm.Clear();
		CBData_ActTarefas2Parc.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// Co-promoter results are added before partner results, so their messages come first
		// within the page's group.
		grp.add_grp(CBData_ActTarefas2CoProm.validar(null));
		grp.add_grp(CBData_ActTarefas2Parc.validar(null));
		return grp;
	}
}

/**
 * Forwards clicks on the co-promoter add button to the frame.
 */
class Frame_ActTarefas2_jButton_ActTarefas2CoPromAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas2 adaptee;
	Frame_ActTarefas2_jButton_ActTarefas2CoPromAdd_mouseAdapter(Frame_ActTarefas2 adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActTarefas2CoPromAdd_mouseClicked(e); }
}

/**
 * Forwards clicks on the co-promoter insert button to the frame.
 */
class Frame_ActTarefas2_jButton_ActTarefas2CoPromIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas2 adaptee;
	Frame_ActTarefas2_jButton_ActTarefas2CoPromIns_mouseAdapter(Frame_ActTarefas2 adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActTarefas2CoPromIns_mouseClicked(e); }
}

/**
 * Forwards clicks on the co-promoter delete button to the frame.
 */
class Frame_ActTarefas2_jButton_ActTarefas2CoPromDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas2 adaptee;
	Frame_ActTarefas2_jButton_ActTarefas2CoPromDel_mouseAdapter(Frame_ActTarefas2 adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActTarefas2CoPromDel_mouseClicked(e); }
}

/**
 * Forwards clicks on the partner add button to the frame.
 */
class Frame_ActTarefas2_jButton_ActTarefas2ParcAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas2 adaptee;
	Frame_ActTarefas2_jButton_ActTarefas2ParcAdd_mouseAdapter(Frame_ActTarefas2 adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActTarefas2ParcAdd_mouseClicked(e); }
}

/**
 * Forwards clicks on the partner insert button to the frame.
 */
class Frame_ActTarefas2_jButton_ActTarefas2ParcIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas2 adaptee;
	Frame_ActTarefas2_jButton_ActTarefas2ParcIns_mouseAdapter(Frame_ActTarefas2 adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActTarefas2ParcIns_mouseClicked(e); }
}

/**
 * Forwards clicks on the partner delete button to the frame.
 */
class Frame_ActTarefas2_jButton_ActTarefas2ParcDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas2 adaptee;
	Frame_ActTarefas2_jButton_ActTarefas2ParcDel_mouseAdapter(Frame_ActTarefas2 adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_ActTarefas2ParcDel_mouseClicked(e); }
}
