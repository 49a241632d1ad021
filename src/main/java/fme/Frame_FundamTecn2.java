/*
 * Builds the project characterisation form page as a fixed-layout internal frame. It holds a
 * bordered sectors table with a read-only "other sectors" box below it, and two editable text
 * areas, one for economic objectives and one for the valorisation strategy. The constructor calls
 * initialize, which triggers lazy getters that create each panel, scroll pane and text component
 * once and place it at absolute pixel coordinates. The page's data lives in CBData.Sectores and
 * CBData.FundamTecn2, which clear_page empties and validar_pg checks. set_params should run before
 * print_page and validar_pg, because both look up the page caption through the stored tag, and
 * print_page must run before print.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

//==========================================================================
//           Formulario de Medida , Pagina "Caracterizacao do Projeto"
//==========================================================================

public class Frame_FundamTecn2 extends JInternalFrame implements Pagina_Base
{
	/**
	 * Fixed serialization version identifier for this Swing component.
	 */
	private static final long serialVersionUID = 1L;
	
	// *************************
	// Component Handles
	// *************************
	
	private JPanel         jContentPane = null; // @jve:decl-index=0:visual-constraint="40,7"
	private JLabel         jLabel_Titulo = null;
	private JLabel         jLabel_QREN = null;
	private JTable_Tip     jTable_CaracObjProd = null;          // @jve:decl-index=0:
	private JLabel         jLabel_Frame_Sectores = null;
	private JPanel         jPanel_Sectores_1 = null;
	private JLabel         jLabel_Sectores = null;
	private JScrollPane    jScrollPane_Sectores = null;
	private JTable_Tip     jTable_Sectores = null;    // @jve:decl-index=0:
	private JPanel         jPanel_Sectores_2 = null;
	public JLabel         jLabel_OutrosSectores = null;
	private JScrollPane    jScrollPane_OutrosSectores = null;
	private JTextArea 	   jTextArea_OutrosSectores = null;
	private JPanel         jPanel_ValorEcon = null;
	private JLabel         jLabel_ValorEcon = null;
	private JScrollPane    jScrollPane_ValorEcon = null;
	private JTextArea 	   jTextArea_ValorEcon = null;
	private JPanel         jPanel_ObjEcon = null;
	private JLabel         jLabel_ObjEcon = null;
	private JScrollPane    jScrollPane_ObjEcon = null;
	private JTextArea 	   jTextArea_ObjEcon = null;
	
	// *************************
	// Local data
	// *************************
	
	CHPrint print_handler;
	
	/**
	 * Stays empty until set_params stores a value, and serves as the key passed to
	 * fmeFrame.Paginas.getCaption when printing and validating.
	 */
	String tag = ""; // @jve:decl-index=0:

	// *************************
	// Methods
	// *************************
	
	public Frame_FundamTecn2() { 
		
		// After initialize returns, the content pane and every component reachable from it have
		// been created, so the public getters return existing objects rather than building new
		// ones.
		initialize();
	}
	
	
	// Get size (for application frame management)
	@Override
	public Dimension getSize()
	{
		// Reports a fixed 630x925 size to the application's frame management regardless of the
		// 670x2000 set in initialize; the 925 height covers the lowest panel, which ends at y 915
		// (610 + 305).
		return new Dimension(630,925);
	}

   // Translate component up
	
   void up_component(Component c,int value)
   {
   	// getBounds yields a fresh Rectangle, so only y is changed and x, width and height are kept; a
   	// negative value moves the component down instead of up.
   	Rectangle r = c.getBounds();
   	
   	r.y = r.y - value;
   	
   	c.setBounds(r);
   }
   
   
   
   
   // Hide title and logo, moving the last panel up
   
   public void tirar_titulo()
   {
   	// The title and logo occupy roughly y 5 to 40; hiding them and shifting the five components
   	// below by 30 pixels closes that gap, for example moving the objectives panel from y 300 to
   	// 270. Nothing records that this was done, so each further call shifts them another 30 pixels.
   	jLabel_Titulo.setVisible(false);
   	jLabel_QREN.setVisible(false);
   	
   	up_component(jLabel_Frame_Sectores,30);
   	up_component(jPanel_Sectores_1,30);
   	up_component(jPanel_Sectores_2,30);
   	up_component(jPanel_ObjEcon,30);
   	up_component(jPanel_ValorEcon,30);
   }
   
   
   
	
	// Set parameters
	
   public void set_params(String _tag,HashMap p)
   {
   	// Only the tag is kept; the map argument is not read.
   	tag = _tag;

   }
   

	// This method is called from within the constructor to
	// initialize the form.
	
	private void initialize() { 
		
		this.setSize(670, 2000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout every child is placed solely by its setBounds rectangle, so resizing
		// one block means editing its coordinates and those of every block positioned below it.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	
	
	// This method initializes jContentPane
	
	private JPanel getJContentPane() {
		
		// Built only on the first call; later calls return the same pane. Components added earlier
		// get lower indices and are painted above later ones, and since the frame label is
		// non-opaque its etched border shows over the two sectors panels without hiding their
		// contents.
		if(jContentPane == null) {
			
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJETO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			
			jLabel_Frame_Sectores = new JLabel();
			jLabel_Frame_Sectores.setBorder(BorderFactory.createEtchedBorder());
			// The 240-pixel height spans both sectors panels: the first covers y 50 to 205 and the
			// second y 205 to 290, so one etched border surrounds the table and the other-sectors
			// box together.
			jLabel_Frame_Sectores.setBounds(new Rectangle(15, 50, 640, 240));
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);

			jContentPane.add(jLabel_Frame_Sectores, null);

			jContentPane.add(getJPanel_Sectores_1(), null);
			jContentPane.add(getJPanel_Sectores_2(), null);
			
			jContentPane.add(getJPanel_ObjEcon(), null);
			
			jContentPane.add(getJPanel_ValorEcon(), null);
			

		}
		return jContentPane;
	}
	
	
	// Painel Sectores
	

	private JPanel getJPanel_Sectores_1() {
		if(jPanel_Sectores_1 == null) {
			jLabel_Sectores = new JLabel();
			jLabel_Sectores.setBounds(new Rectangle(12, 10, 348, 18));
			jLabel_Sectores.setText("Sectores de aplicação/mercados alvo da tecnologia");
			jLabel_Sectores.setFont(fmeFrame.letra_bold);
			
			jLabel_OutrosSectores = new JLabel();
			jLabel_OutrosSectores.setBounds(new Rectangle(16, 160, 134, 18));
			jLabel_OutrosSectores.setText("Outros Sectores - Quais?");
			jLabel_OutrosSectores.setFont(fmeFrame.letra);
			jLabel_OutrosSectores.setForeground(fmeFrame.color_2);
			
			jPanel_Sectores_1 = new JPanel();
			jPanel_Sectores_1.setLayout(null);
			jPanel_Sectores_1.setName("Sectores_Quadro");
			// The second sectors panel starts at y 205, exactly where this 155-pixel-high panel
			// ends, so the two sit flush under the shared border.
			jPanel_Sectores_1.setBounds(new Rectangle(15, 50, 640, 155));
			
			jPanel_Sectores_1.add(jLabel_Sectores, null);
			jPanel_Sectores_1.add(getJScrollPane_Sectores(), null);
			
		}
		return jPanel_Sectores_1;
	}
	
	
	private JPanel getJPanel_Sectores_2() {
		if(jPanel_Sectores_2 == null) {
			
			jLabel_OutrosSectores = new JLabel();
			jLabel_OutrosSectores.setBounds(new Rectangle(16, 5, 134, 18));
			jLabel_OutrosSectores.setText("Outros Sectores - Quais?");
			jLabel_OutrosSectores.setFont(fmeFrame.letra);
			jLabel_OutrosSectores.setForeground(fmeFrame.color_2);
			
			jPanel_Sectores_2 = new JPanel();
			jPanel_Sectores_2.setLayout(null);
			jPanel_Sectores_2.setName("sectores_texto");
			jPanel_Sectores_2.setBounds(new Rectangle(15, 205, 640, 85));
			
			jPanel_Sectores_2.add(jLabel_OutrosSectores, null);
			jPanel_Sectores_2.add(getJScrollPane_OutrosSectores(), null);
			
		}
		return jPanel_Sectores_2;
	}
	
	
	// This method initializes jScrollPane_Sectores

	public JScrollPane getJScrollPane_Sectores() {
		if(jScrollPane_Sectores == null) {
			jScrollPane_Sectores = new JScrollPane();
			jScrollPane_Sectores.setName("Sectores_ScrollPane");
			jScrollPane_Sectores.setBounds(new Rectangle(16, 36, 350, 113));
			// Setting the bounds first matters: getJTable_Sectores reads this scroll pane's width,
			// which is therefore 350 rather than 0 when the table is created.
			jScrollPane_Sectores.setViewportView(getJTable_Sectores());
			// With both scroll bars disabled, rows beyond the 113-pixel viewport cannot be
			// scrolled into view; at 18 pixels per row at most six fit, fewer once the header
			// takes its space.
			jScrollPane_Sectores.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Sectores.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_Sectores.setBorder(BorderFactory.createEtchedBorder());
			
		}
		return jScrollPane_Sectores;
	}
	
	
	// This method initializes jTable_Sectores

	public JTable getJTable_Sectores() {
		if(jTable_Sectores == null) {
			
			// Requires jScrollPane_Sectores to exist already, otherwise getWidth throws a
			// NullPointerException; it is reached through getJScrollPane_Sectores, which creates
			// the pane and sets its bounds first.
			jTable_Sectores = new JTable_Tip(0,jScrollPane_Sectores.getWidth());
			jTable_Sectores.setFont(fmeFrame.letra);
			jTable_Sectores.setRowHeight(18);
			jTable_Sectores.setName("Sectores_Tabela");
			// Columns keep their own widths instead of being stretched or squeezed to fill the
			// 350-pixel viewport.
			jTable_Sectores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Sectores.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Sectores;
	}
	

	// This method initializes jScrollPane_OutrosSectores

	private JScrollPane getJScrollPane_OutrosSectores() {
		if(jScrollPane_OutrosSectores == null) {
			jScrollPane_OutrosSectores = new JScrollPane();
			jScrollPane_OutrosSectores.setBounds(new Rectangle(16, 25, 609, 50));
			jScrollPane_OutrosSectores.setPreferredSize(new Dimension(250,250));
			jScrollPane_OutrosSectores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_OutrosSectores.setBorder(BorderFactory.createLineBorder(Color.black));
			
			jScrollPane_OutrosSectores.setViewportView(getJTextArea_OutrosSectores());
		}
		return jScrollPane_OutrosSectores;
	}

	
	// This method initializes jTextArea_OutrosSectores

	public JTextArea getJTextArea_OutrosSectores() {
		if(jTextArea_OutrosSectores == null) {
			jTextArea_OutrosSectores = new JTextArea();
			jTextArea_OutrosSectores.setFont(fmeFrame.letra);
			jTextArea_OutrosSectores.setLineWrap(true);
			jTextArea_OutrosSectores.setWrapStyleWord(true);
			jTextArea_OutrosSectores.setMargin(new Insets(5,5,5,5));
			// Disabled, non-editable and non-focusable together mean the user can neither type
			// into nor tab to this area, so its text can only be changed through the public
			// getter; the explicit grey background is set afterwards.
			jTextArea_OutrosSectores.setEnabled(false);
			jTextArea_OutrosSectores.setEditable(false);
			jTextArea_OutrosSectores.setFocusable(false);
			
			jTextArea_OutrosSectores.setBackground(new Color(238,238,238));
			
		}
		return jTextArea_OutrosSectores;
	}
	
	
	
	
	// Painel ObjEcon
	
	private JPanel getJPanel_ObjEcon() {
		if(jPanel_ObjEcon == null) {
			jLabel_ObjEcon = new JLabel();
			jLabel_ObjEcon.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_ObjEcon.setText("Descrição e fundamentação dos objetivos económicos a alcançar no projeto");
			jLabel_ObjEcon.setFont(fmeFrame.letra_bold);
			
			jPanel_ObjEcon = new JPanel();
			jPanel_ObjEcon.setLayout(null);
			jPanel_ObjEcon.setBounds(new Rectangle(15, 300, 640, 300));
			jPanel_ObjEcon.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ObjEcon.setName("obj_econ_texto");
			jPanel_ObjEcon.add(jLabel_ObjEcon, null);
			jPanel_ObjEcon.add(getJScrollPane_ObjEcon(), null);
			
		}
		return jPanel_ObjEcon;
	}
	

	// This method initializes jScrollPane_ObjEcon

	private JScrollPane getJScrollPane_ObjEcon() {
		if(jScrollPane_ObjEcon == null) {
			jScrollPane_ObjEcon = new JScrollPane();
			// Placed 35 pixels below the panel top to clear the 18-pixel bold label at y 10, and
			// 609 wide so it fits inside the 640-pixel panel with margins on both sides.
			jScrollPane_ObjEcon.setBounds(new Rectangle(15, 35, 609, 250));
			jScrollPane_ObjEcon.setPreferredSize(new Dimension(250,250));
			jScrollPane_ObjEcon.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_ObjEcon.setBorder(BorderFactory.createLineBorder(Color.black));
			
			jScrollPane_ObjEcon.setViewportView(getJTextArea_ObjEcon());
		}
		return jScrollPane_ObjEcon;
	}

	
	// This method initializes jTextArea_ObjEcon

	public JTextArea getJTextArea_ObjEcon() {
		if(jTextArea_ObjEcon == null) {
			jTextArea_ObjEcon = new JTextArea();
			// Unlike the other-sectors area, this one stays enabled and editable; line wrapping
			// with word boundaries keeps long text inside the 609-pixel width so only vertical
			// scrolling is needed.
			jTextArea_ObjEcon.setFont(fmeFrame.letra);
			jTextArea_ObjEcon.setLineWrap(true);
			jTextArea_ObjEcon.setWrapStyleWord(true);
			jTextArea_ObjEcon.setMargin(new Insets(5,5,5,5));
			
		}
		return jTextArea_ObjEcon;
	}
	
	
	
	// Painel Valor Econ
	
	private JPanel getJPanel_ValorEcon() {
		if(jPanel_ValorEcon == null) {
			jLabel_ValorEcon = new JLabel();
			jLabel_ValorEcon.setBounds(new Rectangle(12, 10, 616, 25));
			// The HTML wrapper lets this long title wrap onto a second line inside the 616x25
			// label, which a plain-text label would cut off with an ellipsis.
			jLabel_ValorEcon.setText("<html>Estratégia de Valorização Económica dos Resultados do Projeto, nomeadamente identificando os agentes que a protagonizam e mercados-alvo</html>");
			jLabel_ValorEcon.setFont(fmeFrame.letra_bold);
			
			jPanel_ValorEcon = new JPanel();
			jPanel_ValorEcon.setLayout(null);
			jPanel_ValorEcon.setBounds(new Rectangle(15, 610, 640, 305));
			jPanel_ValorEcon.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ValorEcon.setName("outras_idt_texto");
			jPanel_ValorEcon.add(jLabel_ValorEcon, null);
			jPanel_ValorEcon.add(getJScrollPane_ValorEcon(), null);
			
		}
		return jPanel_ValorEcon;
	}
	

	// This method initializes jScrollPane_ValorEcon

	private JScrollPane getJScrollPane_ValorEcon() {
		if(jScrollPane_ValorEcon == null) {
			jScrollPane_ValorEcon = new JScrollPane();
			// No vertical scroll bar policy is set here, so JScrollPane's default of showing it as
			// needed applies, giving the same behaviour as the objectives pane.
			jScrollPane_ValorEcon.setBounds(new Rectangle(15, 40, 609, 250));
			jScrollPane_ValorEcon.setPreferredSize(new Dimension(250,250));
			jScrollPane_ValorEcon.setBorder(BorderFactory.createLineBorder(Color.black));
			
			jScrollPane_ValorEcon.setViewportView(getJTextArea_ValorEcon());
		}
		return jScrollPane_ValorEcon;
	}

	
	// This method initializes jTextArea_ValorEcon

	public JTextArea getJTextArea_ValorEcon() {
		if(jTextArea_ValorEcon == null) {
			jTextArea_ValorEcon = new JTextArea();
			jTextArea_ValorEcon.setFont(fmeFrame.letra);
			jTextArea_ValorEcon.setLineWrap(true);
			jTextArea_ValorEcon.setWrapStyleWord(true);
			jTextArea_ValorEcon.setMargin(new Insets(5,5,5,5));
			
		}
		return jTextArea_ValorEcon;
	}
	
	
	
	// Print page
	
	public void print_page()
	{
		// The caption comes from the tag given to set_params and supplies both the printed header
		// title and the page number in the footer.
		String caption = fmeFrame.Paginas.getCaption(tag);
		
		print_handler = new CHPrint(this);
		
		print_handler.start();
		
		// Scales the output to 1.05 times the 640-pixel panel width, that is 672 pixels.
		print_handler.scaleToWidth((int)(1.05*jPanel_ObjEcon.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer carries the promoter's name, read from the "nome" field of CBData.Promotor.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();
	}
	
	
	// Print delegate
	
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
   	// Forwards the print callback to the handler created by print_page; print_handler is null
   	// until print_page has run, so an earlier call throws a NullPointerException.
   	return print_handler.print(g,pf,pageIndex);
	}
	
	
	// Clear pagina
	
	public void clear_page()
	{
		// Empties both data sets this page shows and validates, the sectors table data and the
		// FundamTecn2 data, without touching the Swing components themselves.
		CBData.Sectores.Clear();
		CBData.FundamTecn2.Clear();
	}
	
	
	// Validar pagina
	
	public CHValid_Grp validar_pg()
	{
		// The result group is titled with the page caption, and the sectors check, then
		// FundamTecn2.validar_2, then validar_3 are appended in that order, which is the order
		// their messages appear in the group.
		CHValid_Grp res = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		res.add_grp(CBData.Sectores.validar(null,""));
		res.add_grp(CBData.FundamTecn2.validar_2(null));
		res.add_grp(CBData.FundamTecn2.validar_3(null));
		
		return res;
	}

}
