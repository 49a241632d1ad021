/*
 * Builds a fixed-layout Swing page holding one editable table of main markets, with a title bar, a
 * logo, row buttons and a spreadsheet-export button above the table. Each of the three row buttons
 * reaches a handler here through its own small mouse adapter, and the handler passes the action to
 * the table controller in cbd_mercados. Clearing and validation also go through cbd_mercados, so
 * the owner must set that field before any click, clear_page or validar_pg call. Printing is
 * two-step: print_page builds and configures a CHPrint handler, and the later print callback
 * delegates to that handler.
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

public class Frame_Mercados extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Created anew by each print_page call and used by print; it stays null until the first
	 * print_page.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Mercados = null;
	private JLabel jLabel_Mercados = null;
	private JScrollPane jScrollPane_Mercados = null;
	private JTable_Tip jTable_Mercados = null;
	private JButton jButton_MercadosAdd = null;
	private JButton jButton_MercadosIns = null;
	private JButton jButton_MercadosDel = null;

	/**
	 * Assigned from outside this class; every button handler, clear_page and validar_pg
	 * dereference it.
	 */
	public CBTabela_Mercados cbd_mercados;

	/**
	 * Moves a component up by n pixels and keeps its x, width and height; a negative n moves it
	 * down.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	/**
	 * Hides the title and logo and lifts the markets panel by 40 pixels into the freed space, so
	 * its top goes from y=50 to y=10; a second call lifts it again.
	 */
	public void tirar_titulo()
	{
		jLabel_P01.setVisible(false);
		jLabel_QREN.setVisible(false);

		up_component(jPanel_Mercados, 40);
	}

	String tag = "";
	/**
	 * Suffix for the print header and for validation messages; it stays empty unless other code
	 * sets it, and an empty value drops the " - " part from the header.
	 */
	String n_tab = "";

	/**
	 * Reports a fixed 660x410 regardless of the 670x1000 bounds set in initialize, so callers that
	 * size pages by getSize see this smaller area.
	 */
	public Dimension getSize()
	{
		return new Dimension(660, 410);
	}

	/**
	 * Only the tag is kept and the params map is ignored; the tag is the key for looking up this
	 * page's caption when printing and validating.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_Mercados()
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
		// Null layout: every child is placed by the absolute bounds given in the getters below.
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
			jLabel_P01.setText("   MERCADOS");
			jLabel_P01.setFont(fmeFrame.letra_titulo);
			jLabel_P01.setBorder(BorderFactory.createEtchedBorder());

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

			jContentPane.add(jLabel_P01, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Mercados(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Mercados()
	{
		if (jPanel_Mercados == null)
		{
			jButton_MercadosAdd = new JButton(fmeFrame.novaLinha);
			jButton_MercadosAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_MercadosAdd.addMouseListener(new Frame_Mercados_jButton_MercadosAdd_mouseAdapter(this));
			jButton_MercadosAdd.setToolTipText("Nova Linha");
			jButton_MercadosAdd.setBounds(new Rectangle(514, 11, 30, 22));
			jButton_MercadosIns = new JButton(fmeFrame.inserirLinha);
			jButton_MercadosIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_MercadosIns.addMouseListener(new Frame_Mercados_jButton_MercadosIns_mouseAdapter(this));
			jButton_MercadosIns.setToolTipText("Inserir Linha");
			jButton_MercadosIns.setBounds(new Rectangle(554, 11, 30, 22));
			jButton_MercadosDel = new JButton(fmeFrame.apagarLinha);
			jButton_MercadosDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_MercadosDel.addMouseListener(new Frame_Mercados_jButton_MercadosDel_mouseAdapter(this));
			jButton_MercadosDel.setToolTipText("Apagar Linha");
			jButton_MercadosDel.setBounds(new Rectangle(594, 11, 30, 22));

			jLabel_Mercados = new JLabel();
			jLabel_Mercados.setBounds(new Rectangle(12, 10, 420, 18));
			jLabel_Mercados.setText("<html>Principais Mercados (% do Volume de Negócios)</html>");
			jLabel_Mercados.setFont(fmeFrame.letra_bold);

			// The panel is assigned before getJScrollPane_Mercados runs at the end of this block,
			// because creating the table adds the export button to this panel and would fail on a
			// null one.
			jPanel_Mercados = new JPanel();
			jPanel_Mercados.setLayout(null);
			jPanel_Mercados.setBounds(new Rectangle(15, 50, 640, 350));
			jPanel_Mercados.setBorder(BorderFactory.createEtchedBorder());

			jPanel_Mercados.add(jLabel_Mercados, null);
			jPanel_Mercados.add(jButton_MercadosAdd, null);
			jPanel_Mercados.add(jButton_MercadosIns, null);
			jPanel_Mercados.add(jButton_MercadosDel, null);
			jPanel_Mercados.add(getJScrollPane_Mercados(), null);
		}
		return jPanel_Mercados;
	}

	public JScrollPane getJScrollPane_Mercados()
	{
		if (jScrollPane_Mercados == null)
		{
			jScrollPane_Mercados = new JScrollPane();
			// Bounds are set before the viewport view is created because getJTable_Mercados reads
			// this pane's width (608) when it constructs the table.
			jScrollPane_Mercados.setBounds(new Rectangle(16, 36, 608, 300));
			jScrollPane_Mercados.setViewportView(getJTable_Mercados());
			jScrollPane_Mercados.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Mercados.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Mercados;
	}

	/**
	 * Must be reached through getJScrollPane_Mercados; if it is called while the scroll pane is
	 * still null, it throws NullPointerException.
	 */
	public JTable getJTable_Mercados()
	{
		if (jTable_Mercados == null)
		{
			jTable_Mercados = new JTable_Tip(40, jScrollPane_Mercados.getWidth());
			jTable_Mercados.setFont(fmeFrame.letra);
			jTable_Mercados.setRowHeight(18);

			// With auto-resize off, the table keeps its column widths and can grow wider than the
			// 608-pixel viewport, and print_page measures that extra width.
			jTable_Mercados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Mercados.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// Places the export button at x=474, to the left of the row buttons at 514, 554 and
			// 594, which are spaced 40 pixels apart.
			jTable_Mercados.addExcelButton(jPanel_Mercados, 474, 11, 14);
		}
		return jTable_Mercados;
	}

	//Events
	void jButton_MercadosAdd_mouseClicked(MouseEvent e)
	{
		cbd_mercados.on_add_row();
	}

	void jButton_MercadosIns_mouseClicked(MouseEvent e)
	{
		cbd_mercados.on_ins_row();
	}

	void jButton_MercadosDel_mouseClicked(MouseEvent e)
	{
		cbd_mercados.on_del_row();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Extra width of the table beyond its viewport; for example, a table 800 wide in the
		// 608-wide pane gives 192.
		print_handler.dx_expand = jTable_Mercados.getWidth() - jScrollPane_Mercados.getWidth();

		//Expand
		int w = jPanel_Mercados.getWidth() + print_handler.dx_expand;
		// Scales to the panel width plus that extra with 5% slack: 640+192=832, and
		// 832×1.05=873.6, truncated to 873.
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		print_handler.header = _lib.get_titulo(caption) + (n_tab.length()>0 ? " - "+n_tab : "");

		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	/**
	 * Printing callback, valid only after print_page has created print_handler; before that it
	 * throws NullPointerException.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}

	// only a tab page of Frame_Mercados_N, which clears and validates its tables
	public void clear_page()
	{
		cbd_mercados.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		// The suffix is built from n_tab, so messages end with "co-promotor n.º " followed by the
		// tab value, or by nothing when n_tab is empty.
		grp.add_grp(cbd_mercados.validar(null, " - co-promotor n.º "+n_tab));

		return grp;
	}
}

/**
 * mouseClicked fires for any mouse button and forwards the click to the page's add handler; the
 * insert and delete adapters below differ only in the handler they call.
 */
class Frame_Mercados_jButton_MercadosAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_Mercados adaptee;
	Frame_Mercados_jButton_MercadosAdd_mouseAdapter(Frame_Mercados adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_MercadosAdd_mouseClicked(e); }
}

class Frame_Mercados_jButton_MercadosIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_Mercados adaptee;
	Frame_Mercados_jButton_MercadosIns_mouseAdapter(Frame_Mercados adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_MercadosIns_mouseClicked(e); }
}

class Frame_Mercados_jButton_MercadosDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_Mercados adaptee;
	Frame_Mercados_jButton_MercadosDel_mouseAdapter(Frame_Mercados adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_MercadosDel_mouseClicked(e); }
}
