/*
 * Builds the "Vendas ao Exterior" page: a table of sales abroad by destination market, with add,
 * insert, delete and Excel buttons, and a free-text area below it for the supporting notes. The
 * row buttons reach the data through cbd_vendas_ext, and clearing and validation go to the
 * CBData.VendasExt and CBData.VendasExtTxt blocks. Every widget is built lazily by its getter and
 * placed at absolute coordinates in null layouts. Some getters depend on fields that earlier
 * getters assign, so their call order matters. print_page prepares a CHPrint handler, and the
 * Printable callback print then delegates to that handler.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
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
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class Frame_VendasExt extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Replaced on each print_page call; print dereferences it, so print_page must run before print
	 * is called.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_VendasExt = null;
	private JLabel jLabel_VendasExt = null;
	private JScrollPane jScrollPane_VendasExt = null;
	private JTable_Tip jTable_VendasExt = null;
	private JButton jButton_VendasExtAdd = null;
	private JButton jButton_VendasExtIns = null;
	private JButton jButton_VendasExtDel = null;
	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;

	/**
	 * Receives the three row-button clicks; it must be assigned before any of those buttons is
	 * clicked.
	 */
	public CBTabela_VendasExt cbd_vendas_ext;

	/**
	 * Moves a component up by n pixels and keeps its size; a negative n moves it down.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	/**
	 * Hides the title and logo and moves both panels up 40 px, so VendasExt goes from y=50 to 10
	 * and Fundam from 390 to 350; each further call shifts them another 40 px.
	 */
	public void tirar_titulo()
	{
		jLabel_P01.setVisible(false);
		jLabel_QREN.setVisible(false);

		up_component(jPanel_VendasExt, 40);
		up_component(jPanel_Fundam, 40);
	}

	/**
	 * tag is used to look up this page's caption when printing and validating; n_tab, when
	 * non-empty, is appended to the printed header.
	 */
	String tag = "";
	String n_tab = "";

	/**
	 * Reports a fixed 945x710 whatever setSize set; fmeFrame.mostrar sizes the page from this
	 * value.
	 */
	public Dimension getSize()
	{
		return new Dimension(945, 710);
	}

	/**
	 * Only the tag is kept; params is ignored.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_VendasExt()
	{
		super();
		initialize();
	}

	/**
	 * Building the content pane through its getter creates every child component once; the null
	 * layout keeps their absolute bounds.
	 */
	private void initialize()
	{
		this.setSize(955, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);

		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Built once; later calls return the same panel.
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_P01 = new JLabel();
			jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_P01.setText("   VENDAS AO EXTERIOR");
			jLabel_P01.setFont(fmeFrame.letra_titulo);
			jLabel_P01.setBorder(BorderFactory.createEtchedBorder());

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

			jContentPane.add(jLabel_P01, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_VendasExt(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	/**
	 * Builds the buttons and label, then the scroll pane, which in turn creates the table.
	 */
	private JPanel getJPanel_VendasExt()
	{
		if (jPanel_VendasExt == null)
		{
			jButton_VendasExtAdd = new JButton(fmeFrame.novaLinha);
			jButton_VendasExtAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_VendasExtAdd.addMouseListener(new Frame_VendasExt_jButton_VendasExtAdd_mouseAdapter(this));
			jButton_VendasExtAdd.setToolTipText("Nova Linha");
			jButton_VendasExtAdd.setBounds(new Rectangle(784, 11, 30, 22));
			jButton_VendasExtIns = new JButton(fmeFrame.inserirLinha);
			jButton_VendasExtIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_VendasExtIns.addMouseListener(new Frame_VendasExt_jButton_VendasExtIns_mouseAdapter(this));
			jButton_VendasExtIns.setToolTipText("Inserir Linha");
			jButton_VendasExtIns.setBounds(new Rectangle(824, 11, 30, 22));
			jButton_VendasExtDel = new JButton(fmeFrame.apagarLinha);
			jButton_VendasExtDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_VendasExtDel.addMouseListener(new Frame_VendasExt_jButton_VendasExtDel_mouseAdapter(this));
			jButton_VendasExtDel.setToolTipText("Apagar Linha");
			jButton_VendasExtDel.setBounds(new Rectangle(864, 11, 30, 22));

			jLabel_VendasExt = new JLabel();
			jLabel_VendasExt.setBounds(new Rectangle(12, 10, 600, 18));
			jLabel_VendasExt.setText("<html>Vendas ao Exterior por Mercado de Destino (euros)</html>");
			jLabel_VendasExt.setFont(fmeFrame.letra_bold);

			// Must be assigned before getJScrollPane_VendasExt runs at the end of this block,
			// because getJTable_VendasExt adds the Excel button to this panel.
			jPanel_VendasExt = new JPanel();
			jPanel_VendasExt.setLayout(null);
			jPanel_VendasExt.setBounds(new Rectangle(15, 50, 910, 330));
			jPanel_VendasExt.setBorder(BorderFactory.createEtchedBorder());

			jPanel_VendasExt.add(jLabel_VendasExt, null);
			jPanel_VendasExt.add(jButton_VendasExtAdd, null);
			jPanel_VendasExt.add(jButton_VendasExtIns, null);
			jPanel_VendasExt.add(jButton_VendasExtDel, null);
			jPanel_VendasExt.add(getJScrollPane_VendasExt(), null);
		}
		return jPanel_VendasExt;
	}

	public JScrollPane getJScrollPane_VendasExt()
	{
		if (jScrollPane_VendasExt == null)
		{
			jScrollPane_VendasExt = new JScrollPane();
			// Bounds are set before setViewportView, so the table's constructor reads the width
			// 878 and not 0.
			jScrollPane_VendasExt.setBounds(new Rectangle(16, 36, 878, 280));
			jScrollPane_VendasExt.setViewportView(getJTable_VendasExt());
			jScrollPane_VendasExt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_VendasExt.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_VendasExt;
	}

	public JTable getJTable_VendasExt()
	{
		if (jTable_VendasExt == null)
		{
			// Width comes from the scroll pane whose bounds are already set (878 px); the header
			// is fixed at 40 px high.
			jTable_VendasExt = new JTable_Tip(40, jScrollPane_VendasExt.getWidth());
			jTable_VendasExt.setFont(fmeFrame.letra);
			jTable_VendasExt.setRowHeight(18);

			// Columns keep their own widths, so the table may be wider than the 878-px viewport
			// and scroll sideways; print_page uses that excess.
			jTable_VendasExt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_VendasExt.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// Puts the export button at x=744, left of the add button at 784, in the same row
			// y=11, with a 14-px icon.
			jTable_VendasExt.addExcelButton(jPanel_VendasExt, 744, 11, 14);
		}
		return jTable_VendasExt;
	}

	private JPanel getJPanel_Fundam()
	{
		if (jPanel_Fundam == null)
		{
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(new Rectangle(12, 10, 886, 20));
			jLabel_Fundam.setText("<html>Fundamentação e caracterização das vendas ao exterior (mercados de destino, clientes e canais de distribuição)</html>");
			jLabel_Fundam.setFont(fmeFrame.letra_bold);

			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			// Starts at y=390, 10 px below the sales panel, which ends at 50+330.
			jPanel_Fundam.setBounds(new Rectangle(15, 390, 910, 310));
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
			jScrollPane_Fundam.setBounds(new Rectangle(15, 40, 879, 255));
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
			// Wraps at word boundaries, so long notes need only vertical scrolling.
			jTextArea_Fundam.setLineWrap(true);
			jTextArea_Fundam.setWrapStyleWord(true);
			jTextArea_Fundam.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundam;
	}

	//Events
	void jButton_VendasExtAdd_mouseClicked(MouseEvent e)
	{
		// Each row button only forwards to the table data object, which owns the rows.
		cbd_vendas_ext.on_add_row();
	}

	void jButton_VendasExtIns_mouseClicked(MouseEvent e)
	{
		cbd_vendas_ext.on_ins_row();
	}

	void jButton_VendasExtDel_mouseClicked(MouseEvent e)
	{
		cbd_vendas_ext.on_del_row();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// How far the table extends past its viewport; for a 1000-px table in the 878-px pane this
		// gives 122.
		print_handler.dx_expand = jTable_VendasExt.getWidth() - jScrollPane_VendasExt.getWidth();

		//Expand
		int w = jPanel_VendasExt.getWidth() + print_handler.dx_expand;
		// Scales to the panel plus that excess with 5% spare: 910+122=1032, so
		// (int)(1.05*1032)=1083.
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		// For a caption "A1 - Title" the header is "Title", followed by " - " and n_tab when n_tab
		// is non-empty.
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length()>0 ? " - "+n_tab : "");

		print_handler.footer_medida = fmeFrame.title;
		// The part of the caption before " - ", such as "A1"; empty when the caption has no " - ".
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Page rendering is entirely the handler's; the return value is passed through as is.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Empties both data blocks behind this page, the table and the text.
		CBData.VendasExt.Clear();
		CBData.VendasExtTxt.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		// Collects the results for the table and the text under this page's caption, in that
		// order.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		grp.add_grp(CBData.VendasExt.validar(null, ""));
		grp.add_grp(CBData.VendasExtTxt.validar(null, ""));

		return grp;
	}
}

/**
 * Each adapter forwards only mouseClicked to the matching frame method.
 */
class Frame_VendasExt_jButton_VendasExtAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_VendasExt adaptee;
	Frame_VendasExt_jButton_VendasExtAdd_mouseAdapter(Frame_VendasExt adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_VendasExtAdd_mouseClicked(e); }
}

class Frame_VendasExt_jButton_VendasExtIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_VendasExt adaptee;
	Frame_VendasExt_jButton_VendasExtIns_mouseAdapter(Frame_VendasExt adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_VendasExtIns_mouseClicked(e); }
}

class Frame_VendasExt_jButton_VendasExtDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_VendasExt adaptee;
	Frame_VendasExt_jButton_VendasExtDel_mouseAdapter(Frame_VendasExt adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_VendasExtDel_mouseClicked(e); }
}
