/*
 * Builds a fixed-layout page with a table of the promoter's technical staff, a read-only total
 * beneath it, and a second investment-table panel that is created but kept hidden. Each widget is
 * built lazily by its getter and cached in a field. getJContentPane triggers the chain: panel,
 * then scroll pane, then table, and each step relies on the one before it. print_page configures a
 * new CHPrint from the live widget widths, and print then delegates each page to it. set_params
 * supplies the tag that print_page and validar_pg use to look up the page caption.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class Frame_Tecnicos2 extends JInternalFrame implements Pagina_Base
{

	private static final long serialVersionUID = 1L;
	/**
	 * Created anew on each print_page call; print delegates to it, so print can only run after
	 * print_page has run at least once, or it dereferences null.
	 */
	CHPrint print_handler;

	public Frame_Tecnicos2() {
		super();
		initialize();
	}

	/**
	 * Reports a fixed 660x480 whatever size initialize has set (1260x1000), so any caller that
	 * lays this frame out from getSize sees the smaller box.
	 */
	public Dimension getSize(){
		return new Dimension(660,480);
	}
	
	/**
	 * Shifts c up by n pixels and keeps its x, width and height; a negative n moves it down.
	 */
	void up_component(Component c, int n){
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	
	/**
	 * The title fills y 10 to 40, so lifting the staff panel by 30 moves it from y=50 to y=20 and
	 * closes the gap the hidden heading leaves.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		up_component(jPanel_Tecnicos2,30);
	}
	
	/**
	 * Only the tag is kept and params is ignored; the tag is the key later passed to getCaption
	 * when printing and validating.
	 */
	public void set_params(String _tag, HashMap params){
		tag = _tag;
	}
	
	/**
	 * Stays empty until set_params is called.
	 */
	String tag="";
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(1260,1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, every child is placed only by the absolute bounds set in the getters
		// below.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel jContentPane = null;
	private JPanel getJContentPane() {
		// Built once and cached. The heading and logo occupy the strip above y=45, so the staff
		// panel starts at y=50; the investment panel is added too, but getJPanel_QInv2 hides it.
		if (jContentPane == null) {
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
			jContentPane.add(getJPanel_Tecnicos2(), null);
			jContentPane.add(getJPanel_QInv2(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Tecnicos2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
    private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Tecnicos2 = null;
	private JLabel jLabel_Tecnicos2 = null;
	private JLabel jLabel_Total = null;
	private JFormattedTextField jTextField_Total = null;
	private JScrollPane jScrollPane_Tecnicos2 = null;
	private JTableX jTable_Tecnicos2 = null;

	/**
	 * Inside this 640x420 panel the heading sits at y=10, the 350-high scroll pane at y=36, and
	 * the total row at y=392, just below the scroll pane's bottom edge at 386.
	 */
	private JPanel getJPanel_Tecnicos2() {
		if (jPanel_Tecnicos2 == null) {
			jLabel_Tecnicos2 = new JLabel();
			jLabel_Tecnicos2.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_Tecnicos2.setText("Pessoal técnico do promotor a afetar ao projeto - cálculos");
			jLabel_Tecnicos2.setFont(fmeFrame.letra_bold);
			jLabel_Total = new JLabel();
			jLabel_Total.setBounds(new Rectangle(266, 392, 227, 18));
			jLabel_Total.setText("Total das Despesas com Pessoal do Promotor");
			jLabel_Total.setFont(fmeFrame.letra);
			jPanel_Tecnicos2 = new JPanel();
			jPanel_Tecnicos2.setLayout(null);
			jPanel_Tecnicos2.setName("Tecnicos2_Quadro");
			jPanel_Tecnicos2.setBounds(new Rectangle(15, 50, 640, 420));
			jPanel_Tecnicos2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Tecnicos2.add(jLabel_Tecnicos2, null);
			jPanel_Tecnicos2.add(jLabel_Total, null);
			jPanel_Tecnicos2.add(getJScrollPane_Tecnicos2(), null);
			jPanel_Tecnicos2.add(getJTextField_Total(), null);
		}
		return jPanel_Tecnicos2;
	}

	/**
	 * This method initializes jScrollPane_Tecnicos2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Tecnicos2() {
		if (jScrollPane_Tecnicos2 == null) {
			jScrollPane_Tecnicos2 = new JScrollPane();
			jScrollPane_Tecnicos2.setName("Tecnicos2_ScrollPane");
			// The bounds must be set before setViewportView, because getJTable_Tecnicos2 reads
			// this scroll pane's width (620) while it creates the table.
			jScrollPane_Tecnicos2.setBounds(new Rectangle(10, 36, 620, 350));
			jScrollPane_Tecnicos2.setViewportView(getJTable_Tecnicos2());
			jScrollPane_Tecnicos2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Tecnicos2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Tecnicos2.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Tecnicos2;
	}

	/**
	 * This method initializes jTable_Tecnicos2	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_Tecnicos2() {
		if (jTable_Tecnicos2 == null) {
			// Reads jScrollPane_Tecnicos2, so this getter must first be reached from
			// getJScrollPane_Tecnicos2 after that field is assigned; called earlier, it throws
			// NullPointerException.
			jTable_Tecnicos2 = new JTableX(60,jScrollPane_Tecnicos2.getWidth());
			jTable_Tecnicos2.setFont(fmeFrame.letra);
			jTable_Tecnicos2.setRowHeight(18);
			jTable_Tecnicos2.setName("Tecnicos2_Tabela");
			// With auto-resize off, columns keep their own widths and the table may grow wider
			// than the 620-pixel viewport, which the horizontal scroll bar and print_page's
			// dx_expand depend on.
			jTable_Tecnicos2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Tecnicos2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Tecnicos2;
	}

	/**
	 * This method initializes jTextField_Total	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Total() {
		if (jTextField_Total == null) {
			jTextField_Total = new JFormattedTextField();
			// The total cannot be typed into or reached by focus traversal, so it stays
			// display-only.
			jTextField_Total.setEditable(false);
			jTextField_Total.setFocusable(false);
			jTextField_Total.setBounds(new Rectangle(493, 392, 118, 18));
			jTextField_Total.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Total.setFont(fmeFrame.letra);
			jTextField_Total.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Total;
	}

	/**
	 * This method initializes jPanel_QInv2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel jPanel_QInv2 = null;
	private JLabel jLabel_QInv2 = null;
	private JScrollPane jScrollPane_QInv2 = null;
	private JTable_Tip jTable_QInv2 = null;
	
	private JPanel getJPanel_QInv2() {
		if (jPanel_QInv2 == null) {
			jLabel_QInv2 = new JLabel();
			jLabel_QInv2.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_QInv2.setText("Quadro de investimentos - Custos c/ Pessoal");
			jLabel_QInv2.setFont(fmeFrame.letra_bold);
			jPanel_QInv2 = new JPanel();
			jPanel_QInv2.setLayout(null);
			jPanel_QInv2.setName("QInv2_Quadro");
			jPanel_QInv2.setBounds(new Rectangle(15, 480, 640, 400));
			jPanel_QInv2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_QInv2.add(jLabel_QInv2, null);
			jPanel_QInv2.add(getJScrollPane_QInv2(), null);
			// The panel is added to the content pane but never shown, so the visible page holds
			// only the staff table.
			jPanel_QInv2.setVisible(false);
		}
		return jPanel_QInv2;
	}

	/**
	 * This method initializes jScrollPane_QInv2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_QInv2() {
		if (jScrollPane_QInv2 == null) {
			jScrollPane_QInv2 = new JScrollPane();
			jScrollPane_QInv2.setName("QInv2_ScrollPane");
			jScrollPane_QInv2.setBounds(new Rectangle(10, 36, 620, 350));
			jScrollPane_QInv2.setViewportView(getJTable_QInv2());
			jScrollPane_QInv2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv2.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_QInv2;
	}

	/**
	 * This method initializes jTable_QInv2	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_QInv2() {
		if (jTable_QInv2 == null) {
			// Like the staff table, this reads jScrollPane_QInv2's width, so it must first be
			// reached from getJScrollPane_QInv2 once that field and its bounds are set.
			jTable_QInv2 = new JTableX(50,jScrollPane_QInv2.getWidth());
			jTable_QInv2.setFont(fmeFrame.letra);
			jTable_QInv2.setRowHeight(18);
			jTable_QInv2.setName("QInv2_Tabela");
			jTable_QInv2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTable_QInv2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_QInv2;
	}

	public void print_page(){
		// The caption supplies both the printed header title and the page number through _lib.
		String caption  = fmeFrame.Paginas.getCaption(tag);

		print_handler = new CHPrint(this);
		
		print_handler.start();
		
		// A new handler is started first and then configured, so settings from an earlier print
		// never carry over.
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		print_handler.scaleToWidth((int)(1.05*jPanel_Tecnicos2.getWidth()));
		print_handler.margem_y = 50;
		// largura da tabela que excede a area visivel do scroll pane
		print_handler.dx_expand = jTable_Tecnicos2.getWidth()-jScrollPane_Tecnicos2.getWidth();
		// The printed width adds the hidden overflow to the panel. With the panel 640 wide, the
		// viewport 620 and a table 900 wide, dx_expand is 280, w is 920 and the page is scaled to
		// 966, a 5% margin.
		int w = jPanel_Tecnicos2.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex){
		// Delegates each page request to the handler set up by the last print_page call.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		
	}

	public CHValid_Grp validar_pg() {
		// Returns a group titled with the page caption and containing no checks, so this page
		// never reports errors.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		return grp;
	}

}
