/*
 * Builds a fixed-layout Swing page with a title bar, a logo and a bordered panel that holds a
 * scrolling table and a read-only total field for external technical staff costs. It also builds a
 * second investment-table panel, which starts hidden. Each component is created lazily by its
 * getter on the first call, and the constructor's call to initialize starts the whole chain. The
 * getters must run in the order shown, because each table reads the width of its scroll pane,
 * which must already exist with its bounds set. The tag given to set_params picks the caption that
 * print_page and validar_pg use, and print_page must run before print, which forwards to the
 * handler that print_page stores.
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

public class Frame_PessoalSC2 extends JInternalFrame implements Pagina_Base
{

	private static final long serialVersionUID = 1L;
	/**
	 * Print helper made anew by each print_page call; it stays null until then, so a call to print
	 * before print_page would fail on it.
	 */
	CHPrint print_handler;

	public Frame_PessoalSC2() {
		super();
		initialize();
	}

	/**
	 * Reports a fixed 660 by 480 size whatever initialize passed to setSize. The main panel starts
	 * at y 50 and is 420 high, so it ends at 470, inside this area.
	 */
	public Dimension getSize(){
		return new Dimension(660,480);
	}
	
	/**
	 * Moves a component up by n pixels and keeps its size, so bounds at y 50 with n 30 end at y
	 * 20. The move only holds because the content pane has a null layout, where no layout manager
	 * resets bounds.
	 */
	void up_component(Component c, int n){
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	
	/**
	 * Hides the 30-pixel-high title label and lifts the main panel by the same 30 pixels so no gap
	 * is left. The hidden investment panel is not moved.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		up_component(jPanel_PessoalSC2,30);
	}
	
	/**
	 * Only the tag is kept; the params map is not read.
	 */
	public void set_params(String _tag, HashMap params){
		tag = _tag;
	}
	
	/**
	 * Page key used to look up the caption; it stays empty until set_params is called.
	 */
	String tag="";
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The frame is larger than the size getSize reports, which leaves room for the hidden
		// investment panel that reaches down to y 880.
		this.setSize(1260,1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, each child is placed only by its setBounds rectangle.
		this.getContentPane().setLayout(null);
		// The value 0 turns debug graphics off.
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
		if (jContentPane == null) {
			// The title and the logo share one row: the title spans x 15 to 570 and the logo
			// starts just to the right, at x 578.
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
			// Each getter called here builds its panel and, through it, that panel's scroll pane
			// and table.
			jContentPane.add(getJPanel_PessoalSC2(), null);
			jContentPane.add(getJPanel_QInv3(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_PessoalSC2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
    private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	/**
	 * Main panel; tirar_titulo moves it, and print_page uses its width as the base for the printed
	 * width.
	 */
	private JPanel jPanel_PessoalSC2 = null;
	private JLabel jLabel_PessoalSC2 = null;
	private JLabel jLabel_Total = null;
	private JFormattedTextField jTextField_Total = null;
	private JScrollPane jScrollPane_PessoalSC2 = null;
	private JTableX jTable_PessoalSC2 = null;

	private JPanel getJPanel_PessoalSC2() {
		if (jPanel_PessoalSC2 == null) {
			jLabel_PessoalSC2 = new JLabel();
			jLabel_PessoalSC2.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_PessoalSC2.setText("Pessoal técnico das entidades externas a afetar ao projeto - cálculos");
			jLabel_PessoalSC2.setFont(fmeFrame.letra_bold);
			jLabel_Total = new JLabel();
			// The total label and its field share row y 392, just below the scroll pane, which
			// ends at y 386 (36 + 350). The label ends at x 493, where the field begins.
			jLabel_Total.setBounds(new Rectangle(266, 392, 227, 18));
			jLabel_Total.setText("Total das Despesas com Pessoal Externo");
			jLabel_Total.setFont(fmeFrame.letra);
			jPanel_PessoalSC2 = new JPanel();
			jPanel_PessoalSC2.setLayout(null);
			jPanel_PessoalSC2.setName("PessoalSC2_Quadro");
			jPanel_PessoalSC2.setBounds(new Rectangle(15, 50, 640, 420));
			jPanel_PessoalSC2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_PessoalSC2.add(jLabel_PessoalSC2, null);
			jPanel_PessoalSC2.add(jLabel_Total, null);
			jPanel_PessoalSC2.add(getJScrollPane_PessoalSC2(), null);
			jPanel_PessoalSC2.add(getJTextField_Total(), null);
		}
		return jPanel_PessoalSC2;
	}

	/**
	 * This method initializes jScrollPane_PessoalSC2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_PessoalSC2() {
		if (jScrollPane_PessoalSC2 == null) {
			jScrollPane_PessoalSC2 = new JScrollPane();
			jScrollPane_PessoalSC2.setName("PessoalSC2_ScrollPane");
			// Bounds are set before the table is created on the next line, because
			// getJTable_PessoalSC2 sizes the table from this pane's width of 620; a fresh
			// JScrollPane reports width 0.
			jScrollPane_PessoalSC2.setBounds(new Rectangle(10, 36, 620, 350));
			jScrollPane_PessoalSC2.setViewportView(getJTable_PessoalSC2());
			// Both scrollbars are always shown, since the table keeps its column widths and can
			// outgrow the 620 by 350 viewport.
			jScrollPane_PessoalSC2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PessoalSC2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PessoalSC2.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_PessoalSC2;
	}

	/**
	 * This method initializes jTable_PessoalSC2	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_PessoalSC2() {
		if (jTable_PessoalSC2 == null) {
			// Needs jScrollPane_PessoalSC2 to exist with its bounds set, as it does when
			// getJScrollPane_PessoalSC2 calls this; an earlier call would dereference a null
			// field.
			jTable_PessoalSC2 = new JTableX(60,jScrollPane_PessoalSC2.getWidth());
			jTable_PessoalSC2.setFont(fmeFrame.letra);
			jTable_PessoalSC2.setRowHeight(18);
			jTable_PessoalSC2.setName("PessoalSC2_Tabela");
			// With auto resize off, columns keep their set widths, so the table can grow wider
			// than the viewport; print_page measures that excess.
			jTable_PessoalSC2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_PessoalSC2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_PessoalSC2;
	}

	/**
	 * This method initializes jTextField_Total	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Total() {
		if (jTextField_Total == null) {
			jTextField_Total = new JFormattedTextField();
			// The field displays a value only: the user cannot edit it and keyboard focus skips
			// it.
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
	 * This method initializes jPanel_QInv3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel jPanel_QInv3 = null;
	private JLabel jLabel_QInv3 = null;
	private JScrollPane jScrollPane_QInv3 = null;
	private JTable_Tip jTable_QInv3 = null;
	
	private JPanel getJPanel_QInv3() {
		if (jPanel_QInv3 == null) {
			jLabel_QInv3 = new JLabel();
			jLabel_QInv3.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_QInv3.setText("Quadro de investimentos - Custos c/ Pessoal Externo");
			jLabel_QInv3.setFont(fmeFrame.letra_bold);
			jPanel_QInv3 = new JPanel();
			jPanel_QInv3.setLayout(null);
			jPanel_QInv3.setName("QInv3_Quadro");
			// Placed below the main panel, from y 480 to 880, outside the 660 by 480 area that
			// getSize reports.
			jPanel_QInv3.setBounds(new Rectangle(15, 480, 640, 400));
			jPanel_QInv3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_QInv3.add(jLabel_QInv3, null);
			jPanel_QInv3.add(getJScrollPane_QInv3(), null);
			jPanel_QInv3.setVisible(false);
		}
		return jPanel_QInv3;
	}

	/**
	 * This method initializes jScrollPane_QInv3	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_QInv3() {
		if (jScrollPane_QInv3 == null) {
			jScrollPane_QInv3 = new JScrollPane();
			jScrollPane_QInv3.setName("QInv3_ScrollPane");
			jScrollPane_QInv3.setBounds(new Rectangle(10, 36, 620, 350));
			jScrollPane_QInv3.setViewportView(getJTable_QInv3());
			jScrollPane_QInv3.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv3.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_QInv3;
	}

	/**
	 * This method initializes jTable_QInv3	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_QInv3() {
		if (jTable_QInv3 == null) {
			// Same ordering rule as the main table: the scroll pane must already hold its
			// 620-pixel bounds.
			jTable_QInv3 = new JTableX(50,jScrollPane_QInv3.getWidth());
			jTable_QInv3.setFont(fmeFrame.letra);
			jTable_QInv3.setRowHeight(18);
			jTable_QInv3.setName("QInv3_Tabela");
			jTable_QInv3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTable_QInv3.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_QInv3;
	}

	public void print_page(){
		// The caption comes from the tag, so set_params must have run for the header and footer to
		// name this page.
		String caption  = fmeFrame.Paginas.getCaption(tag);

		print_handler = new CHPrint(this);
		
		print_handler.start();
		
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		// This first scaling uses only the panel width: (int)(1.05 × 640) = 672.
		print_handler.scaleToWidth((int)(1.05*jPanel_PessoalSC2.getWidth()));
		print_handler.margem_y = 50;
		// largura da tabela que excede a area visivel do scroll pane
		print_handler.dx_expand = jTable_PessoalSC2.getWidth()-jScrollPane_PessoalSC2.getWidth();
		// The printed width grows by the hidden part of the table. With a table 900 wide,
		// dx_expand is 900 − 620 = 280, w is 920, and the next line scales to (int)(1.05 × 920) =
		// 966.
		int w = jPanel_PessoalSC2.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// The header and footers come from the caption, the application title and the promoter's
		// stored name.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Forwards each page request to the handler that print_page created, so print_page must run
	 * first.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		
	}

	/**
	 * Collects validation results under this page's caption; null is passed unchanged to the
	 * validar method of the PessoalSC2 data.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.PessoalSC2.validar(null));
		return grp;
	}

}
