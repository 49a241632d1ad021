/*
 * Builds a fixed-layout Swing page with one editable table listing technical staff of external
 * entities, under a title and a logo. Its three row buttons reach handlers here through small
 * mouse adapters, and those handlers act on the shared CBData.PessoalSC table. Insert and delete
 * first ask del_ins_ok with the action name. Clearing this page also empties CBData.PessoalSC2,
 * reruns cost and project calculations and blanks the total on the PessoalSC2 page, which keeps
 * the two pages in step. Printing is two-step: print_page sets up a CHPrint handler, and the print
 * callback delegates to it.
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

public class Frame_PessoalSC extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Replaced on each print_page; print uses it and throws NullPointerException if print_page
	 * never ran.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_PessoalSC = null;
	private JLabel jLabel_PessoalSC = null;
	private JScrollPane jScrollPane_PessoalSC = null;
	private JTable_Tip jTable_PessoalSC = null;

	private JButton jButton_PessoalSCAdd = null;
	private JButton jButton_PessoalSCIns = null;
	private JButton jButton_PessoalSCDel = null;

	/**
	 * Key for this page's caption in fmeFrame.Paginas, used for print headers and validation.
	 */
	String tag = "";

	/**
	 * Fixed 660x480 regardless of the 670x1000 bounds set in initialize; the staff panel ends at
	 * y=470 (50+420).
	 */
	public Dimension getSize()
	{
		return new Dimension(660,480);
	}

	/**
	 * Only the tag is kept and the params map is ignored.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_PessoalSC()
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
			jContentPane.add(getJPanel_PessoalSC(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_PessoalSC()
	{
		if (jPanel_PessoalSC == null)
		{
			jButton_PessoalSCAdd = new JButton(fmeFrame.novaLinha);
			jButton_PessoalSCAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_PessoalSCAdd.addMouseListener(new Frame_PessoalSC_jButton_PessoalSCAdd_mouseAdapter(this));
			jButton_PessoalSCAdd.setToolTipText("Nova Linha");
			// The buttons sit 35 pixels apart at x=520, 555 and 590, to the right of the label
			// that ends at x=490 (12+478).
			jButton_PessoalSCAdd.setBounds(new Rectangle(520, 8, 30, 22));
			jButton_PessoalSCIns = new JButton(fmeFrame.inserirLinha);
			jButton_PessoalSCIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_PessoalSCIns.addMouseListener(new Frame_PessoalSC_jButton_PessoalSCIns_mouseAdapter(this));
			jButton_PessoalSCIns.setToolTipText("Inserir Linha");
			jButton_PessoalSCIns.setBounds(new Rectangle(555, 8, 30, 22));
			jButton_PessoalSCDel = new JButton(fmeFrame.apagarLinha);
			jButton_PessoalSCDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_PessoalSCDel.addMouseListener(new Frame_PessoalSC_jButton_PessoalSCDel_mouseAdapter(this));
			jButton_PessoalSCDel.setToolTipText("Apagar Linha");
			jButton_PessoalSCDel.setBounds(new Rectangle(590, 8, 30, 22));

			jLabel_PessoalSC = new JLabel();
			jLabel_PessoalSC.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_PessoalSC.setText("Pessoal técnico das entidades externas a afetar ao projeto");
			jLabel_PessoalSC.setFont(fmeFrame.letra_bold);

			jPanel_PessoalSC = new JPanel();
			jPanel_PessoalSC.setLayout(null);
			// The panel and the table (see its getter) carry names, so they can be found through
			// Component.getName.
			jPanel_PessoalSC.setName("PessoalSC_Quadro");
			jPanel_PessoalSC.setBounds(new Rectangle(15, 50, 640, 420));
			jPanel_PessoalSC.setBorder(BorderFactory.createEtchedBorder());
			jPanel_PessoalSC.add(jLabel_PessoalSC, null);
			jPanel_PessoalSC.add(jButton_PessoalSCAdd, null);
			jPanel_PessoalSC.add(jButton_PessoalSCIns, null);
			jPanel_PessoalSC.add(jButton_PessoalSCDel, null);
			jPanel_PessoalSC.add(getJScrollPane_PessoalSC(), null);
		}
		return jPanel_PessoalSC;
	}

	public JScrollPane getJScrollPane_PessoalSC()
	{
		if (jScrollPane_PessoalSC == null)
		{
			jScrollPane_PessoalSC = new JScrollPane();
			// Bounds come before the viewport view because getJTable_PessoalSC reads this pane's
			// width (620) to build the table.
			jScrollPane_PessoalSC.setBounds(new Rectangle(10, 36, 620, 374));
			jScrollPane_PessoalSC.setViewportView(getJTable_PessoalSC());
			jScrollPane_PessoalSC.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PessoalSC.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_PessoalSC;
	}

	/**
	 * Works only once the scroll pane exists; if called first, it throws NullPointerException on
	 * jScrollPane_PessoalSC.
	 */
	public JTable getJTable_PessoalSC()
	{
		if (jTable_PessoalSC == null)
		{
			jTable_PessoalSC = new JTable_Tip(40,jScrollPane_PessoalSC.getWidth());
			jTable_PessoalSC.setFont(fmeFrame.letra);
			jTable_PessoalSC.setRowHeight(18);
			jTable_PessoalSC.setName("PessoalSC_Tabela");
			// Auto-resize off lets the table grow wider than the 620-pixel viewport, and
			// print_page measures that extra width.
			jTable_PessoalSC.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_PessoalSC.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_PessoalSC;
	}

	//Events
	void jButton_PessoalSCAdd_mouseClicked(MouseEvent e)
	{
		// Adding a row is unconditional, while insert and delete below are gated.
		CBData.PessoalSC.on_add_row();
	}

	void jButton_PessoalSCIns_mouseClicked(MouseEvent e)
	{
		// del_ins_ok receives the action word "Inserir", and the row is inserted only when it
		// returns true.
		if (CBData.PessoalSC.del_ins_ok("Inserir")) CBData.PessoalSC.on_ins_row();
	}

	void jButton_PessoalSCDel_mouseClicked(MouseEvent e)
	{
		// Same gate with "Apagar"; when it returns false, nothing is deleted.
		if (CBData.PessoalSC.del_ins_ok("Apagar")) CBData.PessoalSC.on_del_row();
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Extra width of the table beyond its viewport; for example, 900 − 620 = 280.
		print_handler.dx_expand = jTable_PessoalSC.getWidth() - jScrollPane_PessoalSC.getWidth();

		//Expand
		int w = jPanel_PessoalSC.getWidth() + print_handler.dx_expand;
		// Panel width plus that extra, with 5% slack: (640+280)×1.05 = 966.
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		// The header holds only the page title, with no tab suffix.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		//Print Page
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Both staff tables are emptied before the recalculations below, so those compute from
		// empty data; the page registered as "PessoalSC2" must be a Frame_PessoalSC2, or the cast
		// that follows throws ClassCastException.
		CBData.PessoalSC2.Clear();
		CBData.PessoalSC.Clear();
		CBData.QInv_CP_Ext.custos_pessoal_xml();
		CBData.QInv.calc_dados_projecto();
		((Frame_PessoalSC2)fmeFrame.Paginas.getPage("PessoalSC2")).getJTextField_Total().setText("");
	}

	public CHValid_Grp validar_pg()
	{
		// Validation covers the CBData.PessoalSC table alone, passing no extra argument.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		//PessoalSC
		grp.add_grp(CBData.PessoalSC.validar(null));

		return grp;
	}
}

/**
 * mouseClicked fires for any mouse button and forwards the click to the page's add handler; the
 * insert and delete adapters below differ only in the handler they call.
 */
class Frame_PessoalSC_jButton_PessoalSCAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_PessoalSC adaptee;
	Frame_PessoalSC_jButton_PessoalSCAdd_mouseAdapter(Frame_PessoalSC adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_PessoalSCAdd_mouseClicked(e); }
}

class Frame_PessoalSC_jButton_PessoalSCIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_PessoalSC adaptee;
	Frame_PessoalSC_jButton_PessoalSCIns_mouseAdapter(Frame_PessoalSC adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_PessoalSCIns_mouseClicked(e); }
}

class Frame_PessoalSC_jButton_PessoalSCDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_PessoalSC adaptee;
	Frame_PessoalSC_jButton_PessoalSCDel_mouseAdapter(Frame_PessoalSC adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.jButton_PessoalSCDel_mouseClicked(e); }
}
