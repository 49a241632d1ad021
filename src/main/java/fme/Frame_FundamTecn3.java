/*
 * Builds a fixed-layout form page with a title row and three bordered sections, each pairing an
 * HTML prompt label with a word-wrapping text area in a scroll pane. The constructor calls
 * initialize, which calls getJContentPane, and that call lazily creates the whole component tree
 * through the chained getters, placing everything by absolute bounds. tirar_titulo hides the title
 * row and lifts the sections, so the page can be shown inside another container. print_page builds
 * and stores the print handler that print then delegates to, so print_page must run first.
 * Clearing and validation work on CBData.FundamTecn3, labelled by the caption looked up from tag.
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
import javax.swing.JTextArea;

public class Frame_FundamTecn3 extends JInternalFrame implements Pagina_Base{
	
	/**
	 * Created anew by each print_page call; print relies on it having been set that way.
	 */
	CHPrint print_handler;
	
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_1 = null;
	private JLabel jLabel_1 = null;
	private JScrollPane jScrollPane_1 = null;
	private JTextArea jTextArea_1 = null;
	private JPanel jPanel_2 = null;
	private JLabel jLabel_2 = null;
	private JScrollPane jScrollPane_2 = null;
	private JTextArea jTextArea_2 = null;
	private JPanel jPanel_3 = null;
	private JLabel jLabel_3 = null;
	private JScrollPane jScrollPane_3 = null;
	private JTextArea jTextArea_3 = null;
	/**
	 * Caption key stored by set_params; print_page and validar_pg use it to look up the page
	 * caption.
	 */
	String tag = "";

	
	/**
	 * Always reports 630x1070, even though initialize sets the real size to 670x2000 with setSize.
	 */
	@Override
	public Dimension getSize() { 
		return new Dimension(630, 1070);
	}
	/**
	 * Moves a component up by n pixels and keeps its x, width and height. This sticks only because
	 * the containers use a null layout, so nothing recomputes the bounds.
	 */
	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Because each shift is relative, every call lifts the panels another 30 pixels. For example,
	 * jPanel_2 goes from y 390 to 360 on the first call.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);

		up_component( jPanel_1, 30 );
		up_component( jPanel_2, 30 );
		up_component( jPanel_3, 30 );

	}
	/**
	 * Only the tag is kept; the map argument is ignored.
	 */
	public void set_params(String _tag, HashMap hash) {
		this.tag = _tag;
	}
	public Frame_FundamTecn3() {
		initialize();
	}
	
	private void initialize() {
		this.setSize(670, 2000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	/**
	 * The first call creates every component, because the panel getters in turn create their
	 * scroll panes and text areas. Later calls return the same panel.
	 */
	private JPanel getJContentPane() {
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
			jContentPane.add(getJPanel_1(), null);
			jContentPane.add(getJPanel_2(), null);
			jContentPane.add(getJPanel_3(), null);
		}
		return jContentPane;
	}



	private JPanel getJPanel_1() {
		if (jPanel_1 == null) {
			jLabel_1 = new JLabel();
			jLabel_1.setBounds(new Rectangle(12, 10, 616, 57));
			jLabel_1
					.setText("<html><strong>Descreva o contributo de cada promotor e a experiência prévia relevante para a sua participação no projeto e defina o perfil dos membros da equipa que vão realizar o trabalho"
							+ "</strong><br>(No caso de técnicos críticos para os desenvolvimentos propostos, deverá enviar à ADI o respetivo Curriculum Vitae que evidencie a pertinência da sua experiência para o projeto)</html>");
			jLabel_1.setFont(fmeFrame.letra);
			jPanel_1 = new JPanel();
			jPanel_1.setLayout(null);
			// The sections stack with 10-pixel gaps: panel 1 spans y 50 to 380, panel 2 spans 390
			// to 745, and panel 3 spans 755 to 1060. This fits inside the 1070 height that getSize
			// reports.
			jPanel_1.setBounds(new Rectangle(15, 50, 640, 330));
			jPanel_1.setBorder(BorderFactory.createEtchedBorder());
			jPanel_1.setName("1texto_texto");
			jPanel_1.add(jLabel_1, null);
			jPanel_1.add(getJScrollPane_1(), null);
		}
		return jPanel_1;
	}

	private JScrollPane getJScrollPane_1() {
		if (jScrollPane_1 == null) {
			jScrollPane_1 = new JScrollPane();
			// Scroll pane 1 spans y 70 to 320 inside the 330-pixel panel, just below the 57-pixel
			// label that starts at y 10.
			jScrollPane_1.setBounds(new Rectangle(15, 70, 609, 250));
			jScrollPane_1.setPreferredSize(new Dimension(250, 250));
			jScrollPane_1
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_1.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_1.setViewportView(getJTextArea_1());
		}
		return jScrollPane_1;
	}

	/**
	 * Public lazy getter, so every caller gets the same text area instance. Word wrapping means
	 * lines never run past the width, so only vertical scrolling is needed.
	 */
	public JTextArea getJTextArea_1() {
		if (jTextArea_1 == null) {
			jTextArea_1 = new JTextArea();
			jTextArea_1.setFont(fmeFrame.letra);
			jTextArea_1.setLineWrap(true);
			jTextArea_1.setWrapStyleWord(true);
			jTextArea_1.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_1;
	}

	private JPanel getJPanel_2() {
		if (jPanel_2 == null) {
			jLabel_2 = new JLabel();
			jLabel_2.setBounds(new Rectangle(14, 5, 616, 80));
			jLabel_2
					.setText("<html><strong>. Descreva como os co-promotores coletivamente constituem um consórcio capaz de atingir os objetivos do projeto"
							+ "<br>. Demonstre a complementaridade entre os diferentes participantes e, se for caso disso, fundamente as subcontratações"
							+ "</strong><br>(No caso de projetos ao abrigo da regra do efeito difusão justifique a opção associada à composição do consórcio promotor)</html>");
			jLabel_2.setFont(fmeFrame.letra);
			jPanel_2 = new JPanel();
			jPanel_2.setLayout(null);
			jPanel_2.setBounds(new Rectangle(15, 390, 640, 355));
			jPanel_2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_2.setName("obj_econ_texto");
			jPanel_2.add(jLabel_2, null);
			jPanel_2.add(getJScrollPane_2(), null);
		}
		return jPanel_2;
	}

	private JScrollPane getJScrollPane_2() {
		if (jScrollPane_2 == null) {
			jScrollPane_2 = new JScrollPane();
			// This scroll pane starts lower than the others, at y 88, because the label above it
			// is 80 pixels tall and starts at y 5. It ends at y 343, inside the 355-pixel panel.
			jScrollPane_2.setBounds(new Rectangle(15, 88, 609, 255));
			jScrollPane_2.setPreferredSize(new Dimension(250, 250));
			jScrollPane_2
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_2.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_2.setViewportView(getJTextArea_2());
		}
		return jScrollPane_2;
	}

	public JTextArea getJTextArea_2() {
		if (jTextArea_2 == null) {
			jTextArea_2 = new JTextArea();
			jTextArea_2.setFont(fmeFrame.letra);
			jTextArea_2.setLineWrap(true);
			jTextArea_2.setWrapStyleWord(true);
			jTextArea_2.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_2;
	}
	
	private JPanel getJPanel_3() {
		if (jPanel_3 == null) {
			jLabel_3 = new JLabel();
			// A single 25-pixel row, so the scroll pane below can start at y 40. Here the bold
			// comes from the label font instead of a strong tag.
			jLabel_3.setBounds(new Rectangle(12, 10, 616, 25));
			jLabel_3
					.setText("<html>"
							+ "Descreva a estrutura organizativa e mecanismos de tomada de decisão e demonstre a sua adequação à dimensão e complexidade do projeto"

							+ "</html>");
			jLabel_3.setFont(fmeFrame.letra_bold);
			jPanel_3 = new JPanel();
			jPanel_3.setLayout(null);
			jPanel_3.setBounds(new Rectangle(15, 755, 640, 305));
			jPanel_3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_3.setName("outras_idt_texto");
			jPanel_3.add(jLabel_3, null);
			jPanel_3.add(getJScrollPane_3(), null);
		}
		return jPanel_3;
	}

	private JScrollPane getJScrollPane_3() {
		if (jScrollPane_3 == null) {
			jScrollPane_3 = new JScrollPane();
			// No scroll bar policy is set here, so the JScrollPane default of showing the vertical
			// bar as needed applies. That matches the other two sections.
			jScrollPane_3.setBounds(new Rectangle(15, 40, 609, 250));
			jScrollPane_3.setPreferredSize(new Dimension(250, 250));
			jScrollPane_3.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_3.setViewportView(getJTextArea_3());
		}
		return jScrollPane_3;
	}

	public JTextArea getJTextArea_3() {
		if (jTextArea_3 == null) {
			jTextArea_3 = new JTextArea();
			jTextArea_3.setFont(fmeFrame.letra);
			jTextArea_3.setLineWrap(true);
			jTextArea_3.setWrapStyleWord(true);
			jTextArea_3.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_3;
	}

	/**
	 * Each call replaces print_handler with a new CHPrint for this frame. The page is scaled to
	 * 105% of panel 1's width, for example 640 * 1.05 = 672. The header and page number come from
	 * the caption for tag, the footer comes from the frame title, and the promoter name comes from
	 * CBData.Promotor.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);

		print_handler = new CHPrint(this);
		print_handler.start();

		print_handler.scaleToWidth((int)(jPanel_1.getWidth()*1.05));
		
		print_handler.margem_y = 50; 
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();
	}

	/**
	 * Delegates to the handler built by the most recent print_page call.
	 */
	public int print(Graphics g, PageFormat pf, int pi) {
		return print_handler.print(g, pf, pi);
	}

	/**
	 * Clears the page's stored data in CBData.FundamTecn3 and does not touch the text areas
	 * directly.
	 */
	public void clear_page() {
		CBData.FundamTecn3.Clear();
	}

	/**
	 * Adds one group per section, from validators 1 to 3 in order, each called with null, all
	 * under the page caption.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp result = new CHValid_Grp( fmeFrame.Paginas.getCaption(tag) );
		
		result.add_grp( CBData.FundamTecn3.validar_1(null) );
		result.add_grp( CBData.FundamTecn3.validar_2(null) );
		result.add_grp( CBData.FundamTecn3.validar_3(null) );

		return result;
	}

}
