/*
 * Shows, prints, clears and validates one technician's curriculum. The page has an identification
 * block with NIF, name, three yes/no questions and a bond-type field, followed by five titled
 * free-text areas. Every widget sits at fixed coordinates in a null layout; small factory helpers
 * build them and lazy getters cache them. The data record is the public CBData_CurricTec field,
 * which must be assigned before clear_page or validar_pg runs, since both use it directly.
 * print_page sets up the CHPrint handler that print delegates to, so it must come first.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class Frame_CurricTec extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	/**
	 * Starts null; clear_page and validar_pg dereference it, so it must be set before either is
	 * called.
	 */
	public CBRegisto_CurricTec CBData_CurricTec = null;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Tecnico = null;
	private JTextField jTextField_NIF = null;
	private JTextField jTextField_Nome = null;
	private JCheckBox jCheckBox_BolseiroSim = null;
	private JCheckBox jCheckBox_BolseiroNao = null;
	/**
	 * Created with the field rather than lazily, so it exists when grupo runs. It is never added
	 * to a panel, so selecting it leaves both Sim and Não unselected.
	 */
	public JCheckBox jCheckBox_BolseiroClear = new JCheckBox();
	private JCheckBox jCheckBox_VincFPSim = null;
	private JCheckBox jCheckBox_VincFPNao = null;
	/**
	 * Hidden reset box for the public-service bond question, working the same way.
	 */
	public JCheckBox jCheckBox_VincFPClear = new JCheckBox();
	private JTextField jTextField_TipoVFP = null;
	private JCheckBox jCheckBox_ChefiaSim = null;
	private JCheckBox jCheckBox_ChefiaNao = null;
	/**
	 * Hidden reset box for the management-role question.
	 */
	public JCheckBox jCheckBox_ChefiaClear = new JCheckBox();

	private JTextArea jTextArea_FormAcad = null;
	private JTextArea jTextArea_FormProf = null;
	private JTextArea jTextArea_Funcao = null;
	private JTextArea jTextArea_Tarefa = null;
	private JTextArea jTextArea_Passado = null;

	/**
	 * Stored by set_params and used to look up the caption.
	 */
	String tag = "";

	public Frame_CurricTec()
	{
		super();
		initialize();
	}

	/**
	 * Returns a fixed 630x1040, unlike the 670x1100 set in initialize; 1040 reaches just past the
	 * last text panel, which ends at 805 + 225 = 1030.
	 */
	public Dimension getSize()
	{
		return new Dimension(630, 1040);
	}

	/**
	 * Only the tag is kept.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	private void initialize()
	{
		setSize(670, 1100);
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		// With a null layout, each widget is placed only by its bounds.
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CURRICULUM DOS TÉCNICOS");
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
			jContentPane.add(getJPanel_Tecnico(), null);
			// The text panels stack with 10 px gaps. 235 + 120 = 355, so the next starts at 365;
			// 365 + 120 = 485 leads to 495; 495 + 120 = 615 leads to 625; 625 + 170 = 795 leads to
			// 805. Changing one height means shifting every later y.
			jContentPane.add(getJPanel_Texto("Formação Académica", getJTextArea_FormAcad(), 235, 120), null);
			jContentPane.add(getJPanel_Texto("Formação Profissional", getJTextArea_FormProf(), 365, 120), null);
			jContentPane.add(getJPanel_Texto("Função exercida no promotor ou entidade contratada", getJTextArea_Funcao(), 495, 120), null);
			jContentPane.add(getJPanel_Texto("Tarefas desempenhadas antes do início deste projeto", getJTextArea_Tarefa(), 625, 170), null);
			jContentPane.add(getJPanel_Texto("Conhecimentos e experiência passada úteis para o projeto", getJTextArea_Passado(), 805, 225), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Tecnico()
	{
		if (jPanel_Tecnico == null)
		{
			jPanel_Tecnico = new JPanel();
			jPanel_Tecnico.setLayout(null);
			// Rows inside step by 27 px (38, 65, 92, 119, 146); the last row ends at 164, within
			// the 175 height.
			jPanel_Tecnico.setBounds(new Rectangle(15, 50, 640, 175));
			jPanel_Tecnico.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Tecnico.add(label("Identificação do Técnico", fmeFrame.letra_bold, 12, 10, 300), null);
			jPanel_Tecnico.add(label("NIF", fmeFrame.letra, 18, 38, 40), null);
			jPanel_Tecnico.add(getJTextField_NIF(), null);
			jPanel_Tecnico.add(label("Nome", fmeFrame.letra, 190, 38, 45), null);
			jPanel_Tecnico.add(getJTextField_Nome(), null);
			jPanel_Tecnico.add(label("Bolseiro?", fmeFrame.letra, 18, 65, 480), null);
			jPanel_Tecnico.add(getJCheckBox_BolseiroSim(), null);
			jPanel_Tecnico.add(getJCheckBox_BolseiroNao(), null);
			// grupo runs after both getters have created their boxes, so the group holds the real
			// boxes.
			grupo(jCheckBox_BolseiroSim, jCheckBox_BolseiroNao, jCheckBox_BolseiroClear);
			jPanel_Tecnico.add(label("Tem vínculo à Função Pública?", fmeFrame.letra, 18, 92, 480), null);
			jPanel_Tecnico.add(getJCheckBox_VincFPSim(), null);
			jPanel_Tecnico.add(getJCheckBox_VincFPNao(), null);
			grupo(jCheckBox_VincFPSim, jCheckBox_VincFPNao, jCheckBox_VincFPClear);
			jPanel_Tecnico.add(label("Tipo de vínculo", fmeFrame.letra, 18, 119, 115), null);
			jPanel_Tecnico.add(getJTextField_TipoVFP(), null);
			jPanel_Tecnico.add(label("Exerce cargo de chefia?", fmeFrame.letra, 18, 146, 480), null);
			jPanel_Tecnico.add(getJCheckBox_ChefiaSim(), null);
			jPanel_Tecnico.add(getJCheckBox_ChefiaNao(), null);
			grupo(jCheckBox_ChefiaSim, jCheckBox_ChefiaNao, jCheckBox_ChefiaClear);
		}
		return jPanel_Tecnico;
	}

	/**
	 * Every label is 18 px high; only text, font, x, y and width vary.
	 */
	private JLabel label(String texto, java.awt.Font letra, int x, int y, int w)
	{
		JLabel l = new JLabel();
		l.setBounds(new Rectangle(x, y, w, 18));
		l.setText(texto);
		l.setFont(letra);
		return l;
	}

	/**
	 * Returns a new field on each call; the getters below cache it so each field is built once.
	 */
	private JTextField campo(int x, int y, int w)
	{
		JTextField t = new JTextField();
		t.setBounds(new Rectangle(x, y, w, 18));
		t.setBorder(BorderFactory.createLineBorder(Color.black));
		t.setFont(fmeFrame.letra);
		return t;
	}

	/**
	 * The fixed width of 55 lets Sim at x 515 and Não at x 570 sit side by side without overlap.
	 */
	private JCheckBox caixa(String texto, int x, int y)
	{
		JCheckBox c = new JCheckBox();
		c.setBounds(new Rectangle(x, y, 55, 18));
		c.setText(texto);
		c.setFont(fmeFrame.letra);
		return c;
	}

	/**
	 * A ButtonGroup keeps at most one box selected, and selecting one unselects the rest.
	 * Selecting the hidden clear box therefore shows the question as unanswered.
	 */
	private void grupo(JCheckBox sim, JCheckBox nao, JCheckBox clear)
	{
		ButtonGroup g = new ButtonGroup();
		g.add(sim);
		g.add(nao);
		g.add(clear);
	}

	public JTextField getJTextField_NIF()
	{
		// Spans x 60 to 160, before the Nome label at 190.
		if (jTextField_NIF == null) jTextField_NIF = campo(60, 38, 100);
		return jTextField_NIF;
	}

	public JTextField getJTextField_Nome()
	{
		// Spans x 235 to 625, inside the 640-wide panel.
		if (jTextField_Nome == null) jTextField_Nome = campo(235, 38, 390);
		return jTextField_Nome;
	}

	public JCheckBox getJCheckBox_BolseiroSim()
	{
		if (jCheckBox_BolseiroSim == null) jCheckBox_BolseiroSim = caixa("Sim", 515, 65);
		return jCheckBox_BolseiroSim;
	}

	public JCheckBox getJCheckBox_BolseiroNao()
	{
		if (jCheckBox_BolseiroNao == null) jCheckBox_BolseiroNao = caixa("Não", 570, 65);
		return jCheckBox_BolseiroNao;
	}

	public JCheckBox getJCheckBox_VincFPSim()
	{
		if (jCheckBox_VincFPSim == null) jCheckBox_VincFPSim = caixa("Sim", 515, 92);
		return jCheckBox_VincFPSim;
	}

	public JCheckBox getJCheckBox_VincFPNao()
	{
		if (jCheckBox_VincFPNao == null) jCheckBox_VincFPNao = caixa("Não", 570, 92);
		return jCheckBox_VincFPNao;
	}

	public JTextField getJTextField_TipoVFP()
	{
		if (jTextField_TipoVFP == null) jTextField_TipoVFP = campo(135, 119, 490);
		return jTextField_TipoVFP;
	}

	public JCheckBox getJCheckBox_ChefiaSim()
	{
		if (jCheckBox_ChefiaSim == null) jCheckBox_ChefiaSim = caixa("Sim", 515, 146);
		return jCheckBox_ChefiaSim;
	}

	public JCheckBox getJCheckBox_ChefiaNao()
	{
		if (jCheckBox_ChefiaNao == null) jCheckBox_ChefiaNao = caixa("Não", 570, 146);
		return jCheckBox_ChefiaNao;
	}

	// painel com título e área de texto
	private JPanel getJPanel_Texto(String titulo, JTextArea area, int y, int h)
	{
		JScrollPane s = new JScrollPane();
		// The scroll height is the panel height less 50. For h = 120 it is 70, running from y 35
		// to 105 and leaving 15 px below, with the title at y 10.
		s.setBounds(new Rectangle(15, 35, 609, h - 50));
		s.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		s.setBorder(BorderFactory.createLineBorder(Color.black));
		s.setViewportView(area);
		// Builds a new panel and scroll pane on every call; it is only called from the one-time
		// build in getJContentPane.
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(new Rectangle(15, y, 640, h));
		p.setBorder(BorderFactory.createEtchedBorder());
		p.add(label(titulo, fmeFrame.letra_bold, 12, 10, 616), null);
		p.add(s, null);
		return p;
	}

	private JTextArea area()
	{
		JTextArea t = new JTextArea();
		t.setFont(fmeFrame.letra);
		// Wrapping at word boundaries keeps the text within the scroll width, so the areas need
		// only vertical scrolling.
		t.setLineWrap(true);
		t.setWrapStyleWord(true);
		t.setMargin(new Insets(5, 5, 5, 5));
		return t;
	}

	public JTextArea getJTextArea_FormAcad()
	{
		// Each text-area getter builds its area once through area() and returns the cached one
		// afterwards.
		if (jTextArea_FormAcad == null) jTextArea_FormAcad = area();
		return jTextArea_FormAcad;
	}

	public JTextArea getJTextArea_FormProf()
	{
		if (jTextArea_FormProf == null) jTextArea_FormProf = area();
		return jTextArea_FormProf;
	}

	public JTextArea getJTextArea_Funcao()
	{
		if (jTextArea_Funcao == null) jTextArea_Funcao = area();
		return jTextArea_Funcao;
	}

	public JTextArea getJTextArea_Tarefa()
	{
		if (jTextArea_Tarefa == null) jTextArea_Tarefa = area();
		return jTextArea_Tarefa;
	}

	public JTextArea getJTextArea_Passado()
	{
		if (jTextArea_Passado == null) jTextArea_Passado = area();
		return jTextArea_Passado;
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);

		print_handler = new CHPrint(this);
		print_handler.start();

		// Scales to 5% beyond the identification panel, 1.05 * 640 = 672. No extra width is added
		// because this page has no wide table.
		print_handler.scaleToWidth((int)(1.05 * jPanel_Tecnico.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// Delegates to the handler that print_page prepared.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// After the record-wide Clear, the nif and nome fields are also cleared one by one.
		CBData_CurricTec.Clear();
		CBData_CurricTec.getByName("nif").clear();
		CBData_CurricTec.getByName("nome").clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		// The record's own checks are nested under the group named by the page caption.
		grp.add_grp(CBData_CurricTec.validar(null));

		return grp;
	}
}
