/*
 * Builds one fixed-layout form page with four stacked bordered panels: three free-text areas and
 * one table. The table panel's five row buttons forward, through small mouse adapter classes, to
 * row operations on CBData.CaracObjProd. The page works only through shared state: clearing,
 * validation and the printed promoter name all go through static CBData objects, and captions come
 * from fmeFrame.Paginas. set_params should run before print_page or validar_pg, because both look
 * up the page caption by the tag it stores. print_page must run before print, since print only
 * forwards to the CHPrint object that print_page creates.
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

/**
 * Every child component is placed with absolute bounds inside panels that have no layout manager,
 * so moving or resizing one panel means shifting the panels below it by hand.
 */
public class Frame_FundamTecn extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until print_page assigns it; each print_page call replaces it with a new CHPrint
	 * for this frame.
	 */
	CHPrint print_handler;
	//----------------------------------------------------------------------
	private JPanel jContentPane = null;
	//----------------------------------------------------------------------
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	//----------------------------------------------------------------------
	private JPanel jPanel_DescProj = null;
	private JLabel jLabel_DescProj = null;
	private JScrollPane jScrollPane_DescProj = null;
	private JTextArea jTextArea_DescProj = null;
	//----------------------------------------------------------------------
	private JPanel jPanel_DescEstArte = null;
	private JLabel jLabel_DescEstArte = null;
	private JScrollPane jScrollPane_DescEstArte = null;
	private JTextArea jTextArea_DescEstArte = null;
	//----------------------------------------------------------------------
	private JPanel jPanel_CaracObjProd = null;
	private JLabel jLabel_CaracObjProd = null;
	private JLabel jLabel_nota = null;
	private JScrollPane jScrollPane_CaracObjProd = null;
	private JTable_Tip jTable_CaracObjProd = null;
	private JButton jButton_CaracObjProdCopy = null;
	private JButton jButton_CaracObjProdUp = null;
	private JButton jButton_CaracObjProdAdd = null;
	private JButton jButton_CaracObjProdIns = null;
	private JButton jButton_CaracObjProdDel = null;
	//----------------------------------------------------------------------
	private JPanel jPanel_DesenvTecn = null;
	private JLabel jLabel_DesenvTecn = null;
	private JScrollPane jScrollPane_DesenvTecn = null;
	private JTextArea jTextArea_DesenvTecn = null;
	//----------------------------------------------------------------------

	
	@Override
	public Dimension getSize()
	{
		// Reports a fixed 630x1180 whatever size initialize set. The lowest panel starts at y 860
		// and is 310 high, ending at 1170, so the reported height leaves 10 pixels below it.
		return (new Dimension (630, 1180));
	}
	
	
	//----------------------------------------------------------------------
	
	
	public Frame_FundamTecn()
	{
		// All child components are built once here, through the lazy getters that initialize
		// reaches.
		initialize();
	}
	
	void up_component(Component c, int n)
	{
		// Shifts a component up by n pixels and keeps its x, width and height. For example, n = 30
		// moves a panel at y 50 to y 20.
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	
	
	//----------------------------------------------------------------------
	
	
	public void tirar_titulo()
	{
		// Hides the title bar and logo, which together occupy roughly y 5 to 40, and then reclaims
		// that space.
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		
		// Each call moves all four panels up another 30 pixels, because nothing records that the
		// title is already gone. The first panel goes from y 50 to 20, and the 10-pixel gaps
		// between panels stay the same.
		up_component(jPanel_DescProj, 30);
		up_component(jPanel_DescEstArte, 30);
		up_component(jPanel_CaracObjProd, 30);
		up_component(jPanel_DesenvTecn, 30);
	}
	
	/**
	 * Caption key for this page, used by print_page and validar_pg. It stays empty until
	 * set_params runs.
	 */
	String tag = "";
	
	public void set_params(String _tag, HashMap params)
	{
		// Only the tag is kept; the params map is ignored.
		tag = _tag;
	}
	
	
	//----------------------------------------------------------------------
	
	
	private void initialize()
	{
		// The frame size set here differs from the 630x1180 that the overridden getSize reports,
		// and callers of getSize see only the latter.
		this.setSize(new Dimension(670, 2000));
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Absolute positioning again: children of the content pane keep the bounds set in the
		// getters.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	
	private JPanel getJContentPane()
	{
		// Built only on the first call, so later calls return the same pane with the same
		// children.
		if (jContentPane == null)
		{
			jLabel_Titulo = new JLabel ();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJETO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			
			jLabel_QREN = new JLabel ();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// Adding a panel here runs its getter, which in turn builds that panel's label, scroll
			// pane and inner component.
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			// The four panels are stacked vertically with 10-pixel gaps. The first spans y 50 to
			// 350, the second 360 to 665, the table panel 675 to 850 and the last 860 to 1170.
			jContentPane.add(getJPanel_DescProj(), null);
			jContentPane.add(getJPanel_DescEstArte(), null);
			jContentPane.add(getJPanel_CaracObjProd(), null);
			jContentPane.add(getJPanel_DesenvTecn(), null);
		}
		return jContentPane;
	}
	
	
	//----------------------------------------------------------------------
	
	
	private JPanel getJPanel_DescProj()
	{
		if (jPanel_DescProj == null)
		{
			jLabel_DescProj = new JLabel();
			jLabel_DescProj.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_DescProj.setText("Descrição do projeto com identificação dos objetivos e metas");
			jLabel_DescProj.setFont(fmeFrame.letra_bold);
			
			jPanel_DescProj = new JPanel();
			jPanel_DescProj.setLayout(null);
			jPanel_DescProj.setBounds(new Rectangle(15, 50, 640, 300));
			jPanel_DescProj.setBorder(BorderFactory.createEtchedBorder());
			// The panel gets a component name; the table panel below is not given one.
			jPanel_DescProj.setName("desc_proj_texto");
			jPanel_DescProj.add(jLabel_DescProj, null);
			jPanel_DescProj.add(getJScrollPane_DescProj(), null);
		}
		return jPanel_DescProj;
	}
	
	private JScrollPane getJScrollPane_DescProj()
	{
		if (jScrollPane_DescProj == null)
		{
			jScrollPane_DescProj = new JScrollPane();
			// Inside the 640-wide panel, the scroll pane sits 15 pixels from the left and 35 from
			// the top, below the 18-high label that starts at y 10.
			jScrollPane_DescProj.setBounds(new Rectangle(15, 35, 609, 250));
			jScrollPane_DescProj.setPreferredSize(new Dimension(250, 250));
			jScrollPane_DescProj.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_DescProj.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_DescProj.setViewportView(getJTextArea_DescProj());
		}
		return jScrollPane_DescProj;
	}
	
	public JTextArea getJTextArea_DescProj()
	{
		if (jTextArea_DescProj == null)
		{
			jTextArea_DescProj = new JTextArea();
			jTextArea_DescProj.setFont(fmeFrame.letra);
			// Wrapping at word boundaries keeps text inside the 609-pixel width, so only the
			// vertical scroll bar is ever needed.
			jTextArea_DescProj.setLineWrap(true);
			jTextArea_DescProj.setWrapStyleWord(true);
			jTextArea_DescProj.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_DescProj;
	}
	
	
	//----------------------------------------------------------------------
	
	
	private JPanel getJPanel_DescEstArte()
	{
		if (jPanel_DescEstArte == null)
		{
			jLabel_DescEstArte = new JLabel();
			jLabel_DescEstArte.setBounds(new Rectangle(12, 10, 616, 25));
			// The html wrapper lets the long caption wrap onto a second line inside the
			// 25-pixel-high label.
			jLabel_DescEstArte.setText("<html>Descreva o Estado da Arte na área fundamental do projeto e explicite como se posicionam os desenvolvimentos propostos em relação ao Estado da Arte</html>");
			jLabel_DescEstArte.setFont(fmeFrame.letra_bold);
			
			jPanel_DescEstArte = new JPanel();
			jPanel_DescEstArte.setLayout(null);
			jPanel_DescEstArte.setBounds(new Rectangle(15, 360, 640, 305));
			jPanel_DescEstArte.setBorder(BorderFactory.createEtchedBorder());
			jPanel_DescEstArte.setName("desc_est_arte_texto");
			jPanel_DescEstArte.add(jLabel_DescEstArte, null);
			jPanel_DescEstArte.add(getJScrollPane_DescEstArte(), null);
		}
		return jPanel_DescEstArte;
	}
	
	private JScrollPane getJScrollPane_DescEstArte()
	{
		if (jScrollPane_DescEstArte == null)
		{
			jScrollPane_DescEstArte = new JScrollPane();
			// Starts at y 40 rather than 35 to clear the taller two-line caption label.
			jScrollPane_DescEstArte.setBounds(new Rectangle(15, 40, 609, 250));
			jScrollPane_DescEstArte.setPreferredSize(new Dimension(250, 250));
			jScrollPane_DescEstArte.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_DescEstArte.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_DescEstArte.setViewportView(getJTextArea_DescEstArte());
		}
		return jScrollPane_DescEstArte;
	}
	
	public JTextArea getJTextArea_DescEstArte()
	{
		if (jTextArea_DescEstArte == null)
		{
			jTextArea_DescEstArte = new JTextArea();
			jTextArea_DescEstArte.setFont(fmeFrame.letra);
			jTextArea_DescEstArte.setLineWrap(true);
			jTextArea_DescEstArte.setWrapStyleWord(true);
			jTextArea_DescEstArte.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_DescEstArte;
	}
	
	
	//----------------------------------------------------------------------
	
	
	private JPanel getJPanel_CaracObjProd()
	{
		if (jPanel_CaracObjProd == null)
		{
			jLabel_CaracObjProd = new JLabel();
			// The label is 416 wide, ending at x 428, which leaves room for the row buttons
			// starting at x 437.
			jLabel_CaracObjProd.setBounds(new Rectangle(12, 10, 416, 25));
			jLabel_CaracObjProd.setText("<html>Caracteristicas inovadoras do produto/processo/serviço objeto do projeto</html>");
			jLabel_CaracObjProd.setFont(fmeFrame.letra_bold);
			
			jLabel_nota = new JLabel();
			jLabel_nota.setBounds(new Rectangle(17, 156, 603, 16));
			jLabel_nota.setText("Nota: Inserir apenas as características que possam ser quantificadas");
			jLabel_nota.setFont(fmeFrame.letra_pequena);
			
			// The five buttons are each 30 wide and 40 pixels apart, at x 437, 477, 517, 557 and
			// 597. The last ends at 627, inside the 640-wide panel.
			jButton_CaracObjProdCopy = new JButton(fmeFrame.copiarLinha);
			jButton_CaracObjProdCopy.setBorder(BorderFactory.createEtchedBorder());
			// Clicks reach the page through a mouse listener rather than an action listener, so
			// activating the button from the keyboard does not call the handler.
			jButton_CaracObjProdCopy.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdCopy_mouseAdapter(this));
			jButton_CaracObjProdCopy.setToolTipText("Copiar Linha");
			jButton_CaracObjProdCopy.setBounds(new Rectangle(437, 11, 30, 22));
			
			jButton_CaracObjProdUp = new JButton(fmeFrame.subirLinha);
			jButton_CaracObjProdUp.setBorder(BorderFactory.createEtchedBorder());
			jButton_CaracObjProdUp.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdUp_mouseAdapter(this));
			jButton_CaracObjProdUp.setToolTipText("Trocar Linhas");
			jButton_CaracObjProdUp.setBounds(new Rectangle(477, 11, 30, 22));
			
			jButton_CaracObjProdAdd = new JButton(fmeFrame.novaLinha);
			jButton_CaracObjProdAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_CaracObjProdAdd.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdAdd_mouseAdapter(this));
			jButton_CaracObjProdAdd.setToolTipText("Nova Linha");
			jButton_CaracObjProdAdd.setBounds(new Rectangle(517, 11, 30, 22));
			
			jButton_CaracObjProdIns = new JButton(fmeFrame.inserirLinha);
			jButton_CaracObjProdIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_CaracObjProdIns.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdIns_mouseAdapter(this));
			jButton_CaracObjProdIns.setToolTipText("Inserir Linha");
			jButton_CaracObjProdIns.setBounds(new Rectangle(557, 11, 30, 22));
			
			jButton_CaracObjProdDel = new JButton(fmeFrame.apagarLinha);
			jButton_CaracObjProdDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_CaracObjProdDel.addMouseListener(new Frame_FundamTecn_jButton_CaracObjProdDel_mouseAdapter(this));
			jButton_CaracObjProdDel.setToolTipText("Apagar Linha");
			jButton_CaracObjProdDel.setBounds(new Rectangle(597, 11, 30, 22));
			
			jPanel_CaracObjProd = new JPanel();
			jPanel_CaracObjProd.setLayout(null);
			// At 175 pixels this is the shortest panel. Its height holds the button row, the
			// table's scroll pane from y 36 to 157, and the note line at y 156.
			jPanel_CaracObjProd.setBounds(new Rectangle(15, 675, 640, 175));
			jPanel_CaracObjProd.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CaracObjProd.add(jLabel_CaracObjProd, null);
			jPanel_CaracObjProd.add(jLabel_nota, null);
			jPanel_CaracObjProd.add(jButton_CaracObjProdCopy, null);
			jPanel_CaracObjProd.add(jButton_CaracObjProdUp, null);
			jPanel_CaracObjProd.add(jButton_CaracObjProdAdd, null);
			jPanel_CaracObjProd.add(jButton_CaracObjProdIns, null);
			jPanel_CaracObjProd.add(jButton_CaracObjProdDel, null);
			jPanel_CaracObjProd.add(getJScrollPane_CaracObjProd(), null);
		}
		return jPanel_CaracObjProd;
	}
	
	public JScrollPane getJScrollPane_CaracObjProd()
	{
		if (jScrollPane_CaracObjProd == null)
		{
			jScrollPane_CaracObjProd = new JScrollPane();
			jScrollPane_CaracObjProd.setBounds(new Rectangle(16, 36, 606, 121));
			// The viewport is filled only after setBounds, because getJTable_CaracObjProd reads
			// this scroll pane's width. Swapping these two lines would hand the table a width of
			// 0.
			jScrollPane_CaracObjProd.setViewportView(getJTable_CaracObjProd());
			jScrollPane_CaracObjProd.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The vertical bar is always shown, and the horizontal bar never, because the table
			// sizes its columns against a width fixed at construction.
			jScrollPane_CaracObjProd.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_CaracObjProd.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_CaracObjProd;
	}
	
	public JTable getJTable_CaracObjProd()
	{
		if (jTable_CaracObjProd == null)
		{
			// Needs jScrollPane_CaracObjProd to exist and be sized already. Only
			// getJScrollPane_CaracObjProd calls this after setting bounds, so calling it first
			// from elsewhere would fail on the null scroll pane.
			jTable_CaracObjProd = new JTable_Tip(45, jScrollPane_CaracObjProd.getWidth());
			jTable_CaracObjProd.setFont(fmeFrame.letra);
			jTable_CaracObjProd.setRowHeight(18);
			// Auto-resize is off, so column widths stay as the table sets them instead of
			// stretching to the viewport.
			jTable_CaracObjProd.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Single selection gives the row buttons one selected row to act on.
			jTable_CaracObjProd.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_CaracObjProd;
	}
	
	
	//----------------------------------------------------------------------
	
	
	void jButton_CaracObjProdCopy_mouseClicked(MouseEvent e)
	{
		// The MouseEvent is ignored. The row operation runs on the CBData.CaracObjProd data
		// object, not on the Swing table directly.
		CBData.CaracObjProd.on_copy_row();
	}
	
	void jButton_CaracObjProdUp_mouseClicked(MouseEvent e)
	{
		// Bound to the button with the "Trocar Linhas" tooltip; it calls on_up_row.
		CBData.CaracObjProd.on_up_row();
	}
	
	void jButton_CaracObjProdAdd_mouseClicked(MouseEvent e)
	{
		CBData.CaracObjProd.on_add_row();
	}
	
	void jButton_CaracObjProdDel_mouseClicked(MouseEvent e)
	{
		CBData.CaracObjProd.on_del_row();
	}
	
	void jButton_CaracObjProdIns_mouseClicked(MouseEvent e)
	{
		CBData.CaracObjProd.on_ins_row();
	}
	
	
	//----------------------------------------------------------------------
	
	
	private JPanel getJPanel_DesenvTecn()
	{
		if (jPanel_DesenvTecn == null)
		{
			jLabel_DesenvTecn = new JLabel();
			jLabel_DesenvTecn.setBounds(new Rectangle(12, 10, 616, 25));
			jLabel_DesenvTecn.setText("<html>Fundamentação das características quantificáveis que tenha apontado no quadro anterior, nomeadamente referindo-as face ao desempenho de soluções comparáveis</html>");
			jLabel_DesenvTecn.setFont(fmeFrame.letra_bold);
			
			jPanel_DesenvTecn = new JPanel();
			jPanel_DesenvTecn.setLayout(null);
			jPanel_DesenvTecn.setBounds(new Rectangle(15, 860, 640, 310));
			jPanel_DesenvTecn.setBorder(BorderFactory.createEtchedBorder());
			jPanel_DesenvTecn.setName("desenv_tecn_texto");
			jPanel_DesenvTecn.add(jLabel_DesenvTecn, null);
			jPanel_DesenvTecn.add(getJScrollPane_DesenvTecn(), null);
		}
		return jPanel_DesenvTecn;
	}
	
	private JScrollPane getJScrollPane_DesenvTecn()
	{
		if (jScrollPane_DesenvTecn == null)
		{
			jScrollPane_DesenvTecn = new JScrollPane();
			jScrollPane_DesenvTecn.setBounds(new Rectangle(15, 45, 609, 250));
			jScrollPane_DesenvTecn.setPreferredSize(new Dimension(250, 250));
			jScrollPane_DesenvTecn.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_DesenvTecn.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_DesenvTecn.setViewportView(getJTextArea_DesenvTecn());
		}
		return jScrollPane_DesenvTecn;
	}
	
	public JTextArea getJTextArea_DesenvTecn()
	{
		if (jTextArea_DesenvTecn == null)
		{
			jTextArea_DesenvTecn = new JTextArea();
			jTextArea_DesenvTecn.setFont(fmeFrame.letra);
			jTextArea_DesenvTecn.setLineWrap(true);
			jTextArea_DesenvTecn.setWrapStyleWord(true);
			jTextArea_DesenvTecn.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_DesenvTecn;
	}
	
	
	//----------------------------------------------------------------------


	public void print_page()
	{
		// Missing tags give whatever getCaption returns for them; an unset tag is the empty
		// string.
		String caption = fmeFrame.Paginas.getCaption(tag);
		
		// A fresh CHPrint is created on every call, and print later delegates to it.
		print_handler = new CHPrint(this);
		
		print_handler.start();
		// Scales to 1.3 times the 640-pixel panel width, which gives a target of 832.
		print_handler.scaleToWidth((int)(1.3 * jPanel_CaracObjProd.getWidth()));
		print_handler.margem_y = 50;
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer reads the "nome" field of the shared promoter data, so it shows whatever that
		// field holds at print time.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();
	}


	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Throws if print_page has not run, because print_handler is still null then.
		return print_handler.print(g, pf, pageIndex);
	}


	public void clear_page()
	{
		// Clears both data sets behind this page: the free texts and the table rows.
		CBData.FundamTecn.Clear();
		CBData.CaracObjProd.Clear();
	}

	
	//----------------------------------------------------------------------
	
	
	public CHValid_Grp validar_pg()
	{
		// The group is labelled with the page caption, so set_params must have set the tag first.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		// Sub-groups are added in a fixed order: two FundamTecn checks, then the table check, then
		// a third FundamTecn check. The table's check is third, as its panel is third on the page.
		grp.add_grp(CBData.FundamTecn.validar_1(null));
		grp.add_grp(CBData.FundamTecn.validar_2(null));
		grp.add_grp(CBData.CaracObjProd.validar(null));
		grp.add_grp(CBData.FundamTecn.validar_3(null));
		
		return grp;
	}

	
	//----------------------------------------------------------------------
	
	
}

/**
 * Forwards the copy button's mouse clicks to the page, which keeps a reference to it in adaptee.
 */
class Frame_FundamTecn_jButton_CaracObjProdCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_FundamTecn adaptee;

	Frame_FundamTecn_jButton_CaracObjProdCopy_mouseAdapter(Frame_FundamTecn adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		// Passes the event through unchanged; the page's handler does not use it.
		adaptee.jButton_CaracObjProdCopy_mouseClicked(e);
	}
}

/**
 * Forwards clicks of the button with the "Trocar Linhas" tooltip to the page's up-row handler.
 */
class Frame_FundamTecn_jButton_CaracObjProdUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_FundamTecn adaptee;

	Frame_FundamTecn_jButton_CaracObjProdUp_mouseAdapter(Frame_FundamTecn adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_CaracObjProdUp_mouseClicked(e);
	}
}

/**
 * Forwards clicks of the "Nova Linha" button to the page's add-row handler.
 */
class Frame_FundamTecn_jButton_CaracObjProdAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_FundamTecn adaptee;

	Frame_FundamTecn_jButton_CaracObjProdAdd_mouseAdapter(Frame_FundamTecn adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_CaracObjProdAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks of the "Inserir Linha" button to the page's insert-row handler.
 */
class Frame_FundamTecn_jButton_CaracObjProdIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_FundamTecn adaptee;

	Frame_FundamTecn_jButton_CaracObjProdIns_mouseAdapter(Frame_FundamTecn adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_CaracObjProdIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks of the "Apagar Linha" button to the page's delete-row handler.
 */
class Frame_FundamTecn_jButton_CaracObjProdDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_FundamTecn adaptee;

	Frame_FundamTecn_jButton_CaracObjProdDel_mouseAdapter(Frame_FundamTecn adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_CaracObjProdDel_mouseClicked(e);
	}
}
