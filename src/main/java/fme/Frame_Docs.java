/*
 * Builds a fixed-layout Swing page that lists five documents to send after an application is
 * submitted, with a declaration checkbox and one checkbox per document, and lets that page be
 * printed, validated and cleared. Every widget is created lazily by a getter on its first call.
 * The constructor calls initialize, which calls getJContentPane, which calls getJPanel_Projecto,
 * which calls getJCheckBox_visto. set_params stores a tag that print_page and validar_pg later use
 * to look up the page caption, so it should be called before either of them. Printing and data
 * handling delegate to CHPrint and CBData.Docs.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Internal frame for the documents page; it implements Pagina_Base, which is where set_params,
 * print_page, print, clear_page and validar_pg are called through.
 */
public class Frame_Docs extends JInternalFrame implements Pagina_Base
{

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getJContentPane first runs; the null check there is what keeps the page
	 * from being built twice.
	 */
	private JPanel jContentPane = null;

	private JLabel jLabel_P18 = null;

	private JPanel jPanel_Projecto = null;
	private JLabel jLabel_Projecto = null;
	private JLabel jLabel_Promotor_Frame2 = null;
	private JLabel jLabel_Frame1_1 = null;
	private JLabel jLabel_Texto1_1 = null;
	private JLabel jLabel_Frame1_2 = null;
	private JLabel jLabel_Texto1_2 = null;
	private JLabel jLabel_Frame1_3 = null;
	private JLabel jLabel_Texto1_3 = null;
	private JLabel jLabel_Frame1_4 = null;
	private JLabel jLabel_Texto1_4 = null;
	private JLabel jLabel_Frame1_5 = null;
	private JLabel jLabel_Texto1_5 = null;
	
	/**
	 * Declaration checkbox that sits inside the top framed box, to the right of the declaration
	 * text, at x 596 within the frame that spans x 11 to 627.
	 */
	private JCheckBox jCheckBox_visto = null;
	/**
	 * Hidden companion of jCheckBox_visto, created in getJCheckBox_visto_Clear at an off-screen
	 * position and added to the content pane while invisible.
	 */
	private JCheckBox jCheckBox_visto_Clear = null;
	private JLabel jLabel_NaoCumpre = null;
	private JLabel jLabel_Morada = null;
	private JLabel jLabel_Docs = null;
	private JTextField jTextField_Empresa = null;
	private JLabel jLabel_Frame = null;
	private JLabel jLabel_11 = null;
	/**
	 * One checkbox per listed document, numbered 1 to 5 in the same order as the text rows. These
	 * are public, unlike the labels.
	 */
	public JCheckBox jCheckBox_1 = null;
	/**
	 * Each _Clear field stays null until its getter is called; getJContentPane and
	 * getJPanel_Projecto call none of the numbered _Clear getters.
	 */
	public JCheckBox jCheckBox_1_Clear = null;
	public JCheckBox jCheckBox_2 = null;
	public JCheckBox jCheckBox_2_Clear = null;
	public JCheckBox jCheckBox_3 = null;
	public JCheckBox jCheckBox_3_Clear = null;
	public JCheckBox jCheckBox_4 = null;
	public JCheckBox jCheckBox_4_Clear = null;
	public JCheckBox jCheckBox_5 = null;
	public JCheckBox jCheckBox_5_Clear = null;

		
	/**
	 * Caption key for this page; it stays empty until set_params runs, and print_page and
	 * validar_pg pass it to fmeFrame.Paginas.getCaption.
	 */
	String tag = "";

	
	public Frame_Docs()
	{
		super();
		initialize();
	}

	/**
	 * Only the tag is kept; the params map is accepted but never read.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	/**
	 * Reports a fixed 630 by 525 size to any caller of getSize, whatever size initialize set with
	 * setSize.
	 */
	public Dimension getSize()
	{
		return new Dimension(630, 525);
	}

	private void initialize()
	{
		// The frame itself is made 670 by 1500, tall enough to hold the hidden checkbox placed at
		// y 1282.
		this.setSize(670, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout means every child is positioned only by its setBounds rectangle, so moving
		// any widget means editing its coordinates by hand.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Builds the title label and the outer pane on first call, then returns the same pane on every
	 * later call.
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_P18 = new JLabel();
			// The title uses the same x 15 and width 640 as the panel below it, so their left and
			// right edges line up.
			jLabel_P18.setBounds(new java.awt.Rectangle(15, 10, 640, 30));
			jLabel_P18.setText("   DOCUMENTAÇÃO A APRESENTAR");
			jLabel_P18.setFont(fmeFrame.letra_titulo);
			jLabel_P18.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory
					.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_P18, null);
			// Building the panel here also builds its checkboxes, because getJPanel_Projecto
			// creates them on its first call.
			jContentPane.add(getJPanel_Projecto(), null);
			// Added invisible, so it takes no visible space even though it sits inside the pane's
			// bounds.
			jContentPane.add(getJCheckBox_visto_Clear(), null);
			
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Projecto
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Projecto()
	{
		// All coordinates below are relative to this panel, which is placed at 15,50 in the
		// content pane.
		if (jPanel_Projecto == null)
		{
			jCheckBox_1 = new JCheckBox();
			// The five checkboxes share x 581 and width 44, so they fall inside the column frame
			// jLabel_Promotor_Frame2, which spans x 579 to 626. Each y and height is matched to
			// its text row; for example, checkbox 1 covers y 226 to 269, inside row frame 1, which
			// covers 223 to 271.
			jCheckBox_1.setBounds(new java.awt.Rectangle(581, 226, 44, 43));
			jCheckBox_1.setText("");
			jCheckBox_1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCheckBox_2 = new JCheckBox();
			jCheckBox_2.setBounds(new java.awt.Rectangle(581, 279, 44, 23));
			jCheckBox_2.setText("");
			jCheckBox_2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCheckBox_3 = new JCheckBox();
			jCheckBox_3.setBounds(new java.awt.Rectangle(581, 313, 44, 42));
			jCheckBox_3.setText("");
			jCheckBox_3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCheckBox_4 = new JCheckBox();
			jCheckBox_4.setBounds(new java.awt.Rectangle(581, 360, 44, 60));
			jCheckBox_4.setText("");
			jCheckBox_4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCheckBox_5 = new JCheckBox();
			jCheckBox_5.setBounds(new java.awt.Rectangle(581, 425, 44, 20));
			jCheckBox_5.setText("");
			jCheckBox_5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel_Frame = new JLabel();
			// Empty label that only draws a border around the declaration text and the
			// jCheckBox_visto box: x 11 to 627, y 11 to 69.
			jLabel_Frame.setBounds(new java.awt.Rectangle(11, 11, 616, 58));
			jLabel_Frame.setText("");
			jLabel_Frame.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.SystemColor.inactiveCaption, 1));
			jLabel_NaoCumpre = new JLabel();
			jLabel_NaoCumpre.setBounds(new java.awt.Rectangle(18, 80, 607, 16));
			// The html wrapper lets JLabel wrap this line within its 607 pixel width.
			jLabel_NaoCumpre.setText("<html>O não cumprimento destes prazos implica a desistência da candidatura.</html>");
			jLabel_NaoCumpre.setFont(fmeFrame.letra_bold);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(new java.awt.Rectangle(18, 104, 605, 80));
			// The address is assembled as html: each br starts a new line and the eight nbsp
			// entities indent the lines after the first. The label is 80 pixels high to fit all
			// five lines.
			String morada = "Por correio, os elementos, em suporte digital, devem ser enviados diretamente para o Organismo Intermédio:<br>";
			morada += "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Entidade Exemplo, S.A.<br>";
			morada += "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Parque Exemplo, Bloco A, 2º<br>";
			morada += "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Avenida Exemplo<br>";
			morada += "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;0000-000 Localidade";
			jLabel_Morada.setText("<html>" + morada + "</html>");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Docs = new JLabel();
			jLabel_Docs.setBounds(new java.awt.Rectangle(18, 200, 607, 16));
			jLabel_Docs.setText("<html>Os documentos a apresentar na fase de candidatura, remetidos em suporte digital (CD-ROM, DVD,...), são os seguintes:</html>");
			jLabel_Docs.setFont(fmeFrame.letra);
			// One border instance is shared by all the row frames and the column frame below.
			Border border = BorderFactory.createLineBorder(SystemColor.inactiveCaption, 1);
			jLabel_Projecto = new JLabel();
			jLabel_Projecto.setFont(fmeFrame.letra);
			jLabel_Projecto.setText("<html>Tomámos conhecimento e declaramos estar em condições de, após a submissão da candidatura, enviar os elementos assinalados para o endereço eletrónico candidaturas@entidade.example, no prazo máximo de 24 horas (ou por correio aqueles que não possam ser enviados por esta via, no prazo máximo de 3 dias)</html>");
			// The text is 570 wide and starts at x 19, 8 pixels inside jLabel_Frame, which leaves
			// room on the right for the checkbox at x 596.
			jLabel_Projecto.setBounds(new Rectangle(19, 15, 570, 50));
			jLabel_Promotor_Frame2 = new JLabel();
			jLabel_Promotor_Frame2.setBorder(border);
			jLabel_Promotor_Frame2.setText("");
			// Tall empty frame around the checkbox column. Its y range of 223 to 450 is the top of
			// row 1 down to the bottom of row 5.
			jLabel_Promotor_Frame2.setBounds(new Rectangle(579, 223, 47, 227));
			jLabel_Frame1_1 = new JLabel();
			jLabel_Frame1_1.setBorder(border);
			jLabel_Frame1_1.setText("");
			// Row frames are stacked so each starts one pixel before the previous one ends: row 1
			// ends at 271 and row 2 starts at 270. Adjacent borders therefore overlap into a
			// single line. The text label of each row is inset 8 pixels in x and 2 in y from its
			// frame.
			jLabel_Frame1_1.setBounds(new Rectangle(11, 223, 615, 48));
			jLabel_Texto1_1 = new JLabel();
			jLabel_Texto1_1.setText("<html><strong>1 - </strong>Minuta de contrato de consórcio acordado pelos co-promotores. O contrato de consórcio deverá ser remetido à Entidade Exemplo, devidamente assinado por todos os co-promotores, até 30 dias úteis após a data limite para apresentação de candidaturas ao concurso.</html>");
			// Text width 558 ends at x 577, just left of the checkbox column at 579.
			jLabel_Texto1_1.setBounds(new Rectangle(19, 225, 558, 44));
			jLabel_Texto1_1.setFont(fmeFrame.letra);
			jLabel_Frame1_2 = new JLabel();
			jLabel_Frame1_2.setBorder(border);
			jLabel_Frame1_2.setText("");
			jLabel_Frame1_2.setBounds(new Rectangle(11, 270, 615, 41));
			jLabel_Texto1_2 = new JLabel();
			jLabel_Texto1_2.setText("<html><strong>2 - </strong>Proposta de conteúdo de contrato, ou o contrato se este já existir, relativo a despesas com aquisição de patentes previstas na alínea b) do n.º 1 do artigo 11º do Regulamento do SI I&DT</html>");
			jLabel_Texto1_2.setBounds(new Rectangle(19, 272, 558, 37));
			jLabel_Texto1_2.setFont(fmeFrame.letra);
			jLabel_Frame1_3 = new JLabel();
			jLabel_Frame1_3.setBorder(border);
			jLabel_Frame1_3.setText("");
			jLabel_Frame1_3.setBounds(new Rectangle(11, 310, 615, 48));
			jLabel_Texto1_3 = new JLabel();
			jLabel_Texto1_3.setText("<html><strong>3 - </strong>Protocolos que sustentem os investimentos em Assistência Técnica, Científica e Consultoria de valor superior a € 20 000,00, com exceção das situações em que tal não seja possível em virtude do cumprimento das regras da contratação pública</html>");
			jLabel_Texto1_3.setBounds(new Rectangle(19, 312, 558, 44));
			jLabel_Texto1_3.setFont(fmeFrame.letra);
			jLabel_Frame1_4 = new JLabel();
			jLabel_Frame1_4.setBorder(border);
			jLabel_Frame1_4.setText("");
			// Row 4 is the tallest, at 65 pixels, because its text is the longest. Its text label
			// is 61 high to match.
			jLabel_Frame1_4.setBounds(new Rectangle(11, 357, 615, 65));
			jLabel_Texto1_4 = new JLabel();
			jLabel_Texto1_4.setText("<html><strong>4 - </strong>Além dos documentos referidos em 2 e 3, elementos comprovativos da razoabilidade dos orçamentos dos investimentos relativos à aquisição de bens e serviços não standardizados de valor superior a € 20 000,00 (orçamentos, faturas pró-forma ou outros comprovativos que sustentem os investimentos), com exceção das situações em que tal não seja possível em virtude do cumprimento das regras da contratação pública</html>");
			jLabel_Texto1_4.setBounds(new Rectangle(19, 359, 558, 61));
			jLabel_Texto1_4.setFont(fmeFrame.letra);
			jLabel_Frame1_5 = new JLabel();
			jLabel_Frame1_5.setBorder(border);
			jLabel_Frame1_5.setText("");
			jLabel_Frame1_5.setBounds(new Rectangle(11, 421, 615, 29));
			jLabel_Texto1_5 = new JLabel();
			jLabel_Texto1_5.setText("<html><strong>5 - </strong>Outros elementos adicionais, que entendam por necessário enviar (curricula, ...)</html>");
			jLabel_Texto1_5.setBounds(new Rectangle(19, 423, 558, 25));
			jLabel_Texto1_5.setFont(fmeFrame.letra);
			jPanel_Projecto = new JPanel();
			jPanel_Projecto.setLayout(null);
			jPanel_Projecto.setBounds(new java.awt.Rectangle(15, 50, 640, 465));
			jPanel_Projecto.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			// Border-only labels and text labels overlap; JLabel is not opaque by default, so the
			// text shows through its frame whatever order they are added in.
			jPanel_Projecto.add(jLabel_Projecto);
			jPanel_Projecto.add(jLabel_Promotor_Frame2);
			jPanel_Projecto.add(jLabel_Frame1_1);
			jPanel_Projecto.add(jLabel_Texto1_1);
			jPanel_Projecto.add(jLabel_Frame1_2);
			jPanel_Projecto.add(jLabel_Texto1_2);
			jPanel_Projecto.add(jLabel_Frame1_3);
			jPanel_Projecto.add(jLabel_Texto1_3);
			jPanel_Projecto.add(jLabel_Frame1_4);
			jPanel_Projecto.add(jLabel_Texto1_4);
			jPanel_Projecto.add(jLabel_Frame1_5);
			jPanel_Projecto.add(jLabel_Texto1_5);
			// Goes through the getter, so the declaration checkbox is created here on first build.
			jPanel_Projecto.add(getJCheckBox_visto(), null);
			jPanel_Projecto.add(jLabel_NaoCumpre, null);
			jPanel_Projecto.add(jLabel_Morada, null);
			jPanel_Projecto.add(jLabel_Docs, null);
			jPanel_Projecto.add(jLabel_Frame, null);
			jPanel_Projecto.add(jCheckBox_1, null);
			jPanel_Projecto.add(jCheckBox_2, null);
			jPanel_Projecto.add(jCheckBox_3, null);
			jPanel_Projecto.add(jCheckBox_4, null);
			jPanel_Projecto.add(jCheckBox_5, null);
		}
		return jPanel_Projecto;
	}

	/**
	 * Lazy getter. The flat, unpainted border and zero margin let the box fit its narrow 15 pixel
	 * width.
	 */
	public JCheckBox getJCheckBox_visto()
	{
		if (jCheckBox_visto == null)
		{
			jCheckBox_visto = new JCheckBox();
			jCheckBox_visto.setBounds(new java.awt.Rectangle(596, 25, 15, 27));
			jCheckBox_visto.setBorder(BorderFactory.createLineBorder(Color.black));
			jCheckBox_visto.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
			jCheckBox_visto.setBorderPainted(false);
			jCheckBox_visto.setContentAreaFilled(true);
			jCheckBox_visto.setFocusPainted(false);
			jCheckBox_visto.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jCheckBox_visto.setBorderPaintedFlat(true);
			jCheckBox_visto.setFont(fmeFrame.letra);
		}
		return jCheckBox_visto;
	}

	/**
	 * Lazy getter for a centred text field at 547,145. Only this method creates it, so the field
	 * stays null until it is called.
	 */
	public JTextField getJTextField_Empresa()
	{
		if (jTextField_Empresa == null)
		{
			jTextField_Empresa = new JTextField();
			jTextField_Empresa.setBounds(new java.awt.Rectangle(547, 145, 80, 18));
			jTextField_Empresa.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Empresa.setFont(fmeFrame.letra);
			jTextField_Empresa.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jTextField_Empresa;
	}
		
	/**
	 * Set by print_page and read by print, so print depends on print_page having run first on this
	 * frame.
	 */
	CHPrint print_handler;

	public void print_page()
	{
		// The caption comes from the tag given to set_params, and it supplies the header title and
		// the footer page text below.
		String caption = fmeFrame.Paginas.getCaption(tag);

		// A new handler is created on every call, replacing any previous one that print was
		// delegating to.
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 5 percent wider than the panel: with the panel at 640 wide, the width passed
		// is (int)(1.05 * 640) = 672.
		print_handler.scaleToWidth((int)(1.05*getJPanel_Projecto().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Takes the value of the field named nome from CBData.Promotor for the footer.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
	
	/**
	 * Pure delegation; the page count and the drawing are decided by the handler that print_page
	 * created.
	 */
	public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex)
	{ 
		return print_handler.print(g, pf, pageIndex);
    }

	public void clear_page()
	{
		// Clearing goes through the data object CBData.Docs; this method does not reset any
		// checkbox on the page directly.
		CBData.Docs.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		// The validation group is labelled with this page's caption, looked up from the same tag
		// as printing.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		// Validar dados
		grp.add_grp(CBData.Docs.validar(null));
		
		// Returns the group holding whatever CBData.Docs.validar(null) reported; adding errors is
		// left to that call.
		return grp;
	}
	/**
	 * This method initializes jCheckBox_visto_Clear
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_visto_Clear()
	{
		// Lazy getter for the hidden checkbox. It is styled the same as jCheckBox_visto, but it is
		// smaller and invisible.
		if (jCheckBox_visto_Clear == null)
		{
			jCheckBox_visto_Clear = new JCheckBox();
			// The position at y 1282 is inside the 1500 pixel frame height but far below the 525
			// pixels that getSize reports.
			jCheckBox_visto_Clear.setBounds(new java.awt.Rectangle(33, 1282, 15, 15));
			jCheckBox_visto_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
			jCheckBox_visto_Clear.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
			jCheckBox_visto_Clear.setBorderPainted(false);
			jCheckBox_visto_Clear.setContentAreaFilled(true);
			jCheckBox_visto_Clear.setFocusPainted(false);
			jCheckBox_visto_Clear.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jCheckBox_visto_Clear.setBorderPaintedFlat(true);
			jCheckBox_visto_Clear.setFont(fmeFrame.letra);
			// Invisible from creation, so the user never sees or clicks it.
			jCheckBox_visto_Clear.setVisible(false);
		}
		return jCheckBox_visto_Clear;

	}
	/**
	 * This method initializes jCheckBox_1_Clear
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_1_Clear()
	{
		// Same hidden pattern as jCheckBox_visto_Clear. The field becomes non-null only after this
		// getter has been called once.
		if (jCheckBox_1_Clear == null)
		{
			jCheckBox_1_Clear = new JCheckBox();
			// All the hidden checkboxes use the same 33,1282 rectangle, so they would overlap
			// exactly if several were added.
			jCheckBox_1_Clear.setBounds(new java.awt.Rectangle(33, 1282, 15, 15));
			jCheckBox_1_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
			jCheckBox_1_Clear.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
			jCheckBox_1_Clear.setBorderPainted(false);
			jCheckBox_1_Clear.setContentAreaFilled(true);
			jCheckBox_1_Clear.setFocusPainted(false);
			jCheckBox_1_Clear.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jCheckBox_1_Clear.setBorderPaintedFlat(true);
			jCheckBox_1_Clear.setFont(fmeFrame.letra);
			jCheckBox_1_Clear.setVisible(false);
		}
		return jCheckBox_1_Clear;
	}

	/**
	 * This method initializes jCheckBox_2_Clear
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_2_Clear()
	{
		// Hidden companion for document 2, built like the one for document 1.
		if (jCheckBox_2_Clear == null)
		{
			jCheckBox_2_Clear = new JCheckBox();
			jCheckBox_2_Clear.setBounds(new java.awt.Rectangle(33, 1282, 15, 15));
			jCheckBox_2_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
			jCheckBox_2_Clear.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
			jCheckBox_2_Clear.setBorderPainted(false);
			jCheckBox_2_Clear.setContentAreaFilled(true);
			jCheckBox_2_Clear.setFocusPainted(false);
			jCheckBox_2_Clear.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jCheckBox_2_Clear.setBorderPaintedFlat(true);
			jCheckBox_2_Clear.setFont(fmeFrame.letra);
			jCheckBox_2_Clear.setVisible(false);
		}
		return jCheckBox_2_Clear;
	}

	/**
	 * This method initializes jCheckBox_3_Clear
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_3_Clear()
	{
		// Hidden companion for document 3, built the same way and invisible from creation.
		if (jCheckBox_3_Clear == null)
		{
			jCheckBox_3_Clear = new JCheckBox();
			jCheckBox_3_Clear.setBounds(new java.awt.Rectangle(33, 1282, 15, 15));
			jCheckBox_3_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
			jCheckBox_3_Clear.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
			jCheckBox_3_Clear.setBorderPainted(false);
			jCheckBox_3_Clear.setContentAreaFilled(true);
			jCheckBox_3_Clear.setFocusPainted(false);
			jCheckBox_3_Clear.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jCheckBox_3_Clear.setBorderPaintedFlat(true);
			jCheckBox_3_Clear.setFont(fmeFrame.letra);
			jCheckBox_3_Clear.setVisible(false);
		}
		return jCheckBox_3_Clear;
	}

	/**
	 * This method initializes jCheckBox_4_Clear
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_4_Clear()
	{
		// Hidden companion for document 4. It has the same bounds, style and visibility as the
		// others.
		if (jCheckBox_4_Clear == null)
		{
			jCheckBox_4_Clear = new JCheckBox();
			jCheckBox_4_Clear.setBounds(new java.awt.Rectangle(33, 1282, 15, 15));
			jCheckBox_4_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
			jCheckBox_4_Clear.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
			jCheckBox_4_Clear.setBorderPainted(false);
			jCheckBox_4_Clear.setContentAreaFilled(true);
			jCheckBox_4_Clear.setFocusPainted(false);
			jCheckBox_4_Clear.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jCheckBox_4_Clear.setBorderPaintedFlat(true);
			jCheckBox_4_Clear.setFont(fmeFrame.letra);
			jCheckBox_4_Clear.setVisible(false);
		}
		return jCheckBox_4_Clear;
	}

	/**
	 * This method initializes jCheckBox_5_Clear
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_5_Clear()
	{
		// Hidden companion for document 5, the last of the numbered set. It too is created only
		// when this getter is first called.
		if (jCheckBox_5_Clear == null)
		{
			jCheckBox_5_Clear = new JCheckBox();
			jCheckBox_5_Clear.setBounds(new java.awt.Rectangle(33, 1282, 15, 15));
			jCheckBox_5_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
			jCheckBox_5_Clear.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
			jCheckBox_5_Clear.setBorderPainted(false);
			jCheckBox_5_Clear.setContentAreaFilled(true);
			jCheckBox_5_Clear.setFocusPainted(false);
			jCheckBox_5_Clear.setMargin(new java.awt.Insets(0, 0, 0, 0));
			jCheckBox_5_Clear.setBorderPaintedFlat(true);
			jCheckBox_5_Clear.setFont(fmeFrame.letra);
			jCheckBox_5_Clear.setVisible(false);
		}
		return jCheckBox_5_Clear;
	}

}
