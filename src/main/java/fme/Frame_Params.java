/*
 * Builds a fixed-layout Swing page for the application's framing data: a reference-year field, a
 * yes/no choice, a strategy combo box with a hidden note, and a free-text justification area. The
 * constructor reaches the components through initialize and getJContentPane, whose getters create
 * each one lazily. Several getters and fields are public so other code can fill, read or show
 * them, since this class adds no listeners and no combo items. Clearing and validation act on the
 * shared CBData.Params object rather than on the widgets. Printing is two-step: print_page
 * configures a CHPrint handler, and the print callback later delegates to it.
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
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_Params extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Set by each print_page call; print depends on it being non-null.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Enquadramento = null;
	public JLabel jLabel_AnoCand = null;
	private JTextField jTextField_AnoCand = null;
	private JLabel jLabel_EnqEstrategias = null;
	private JCheckBox jCheckBox_EnqEstrategias_Sim = null;
	private JCheckBox jCheckBox_EnqEstrategias_Nao = null;
	/**
	 * Never added to any panel, so it is never shown; because it shares the ButtonGroup with Sim
	 * and Nao, selecting it in code unchecks whichever of them was checked, leaving neither
	 * selected.
	 */
	public JCheckBox jCheckBox_EnqEstrategias_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_EnqEstrategias = null;
	private JLabel jLabel_Estrategia = null;
	private JComboBox jComboBox_Estrategia = null;
	public JLabel jLabel_notaEEC = null;
	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;

	/**
	 * Key for looking up this page's caption in fmeFrame.Paginas when printing and validating.
	 */
	String tag = "";

	/**
	 * Fixed 660x560, independent of the 670x1000 bounds from initialize; the lower panel ends at
	 * y=540 (210+330), inside this height.
	 */
	public Dimension getSize()
	{
		return new Dimension(660, 560);
	}

	/**
	 * Only the tag is stored and the params map is ignored.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_Params()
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
		// Null layout, so each child keeps the absolute bounds set in its getter.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   ENQUADRAMENTO DA CANDIDATURA");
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
			// The framing panel spans y=50 to 200 and the justification panel starts at y=210,
			// leaving a 10-pixel gap.
			jContentPane.add(getJPanel_Enquadramento(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Enquadramento()
	{
		if (jPanel_Enquadramento == null) {
			jLabel_AnoCand = new JLabel();
			jLabel_AnoCand.setBounds(new Rectangle(12, 12, 200, 18));
			jLabel_AnoCand.setText("Ano de Referência da Candidatura");
			jLabel_AnoCand.setFont(fmeFrame.letra);
			jLabel_EnqEstrategias = new JLabel();
			jLabel_EnqEstrategias.setBounds(new Rectangle(12, 42, 470, 32));
			jLabel_EnqEstrategias.setText("<html>O projeto enquadra-se na Dotação Orçamental destinada a Estratégias de Eficiência Coletiva (EEC)?</html>");
			jLabel_EnqEstrategias.setFont(fmeFrame.letra);
			jLabel_Estrategia = new JLabel();
			jLabel_Estrategia.setBounds(new Rectangle(12, 84, 80, 18));
			jLabel_Estrategia.setText("Qual?");
			jLabel_Estrategia.setFont(fmeFrame.letra);
			jLabel_notaEEC = new JLabel();
			jLabel_notaEEC.setBounds(new Rectangle(12, 110, 610, 32));
			jLabel_notaEEC.setText("<html>Nota: deverá anexar à candidatura a declaração da entidade gestora da EEC que comprove o enquadramento do projeto.</html>");
			jLabel_notaEEC.setFont(fmeFrame.letra_pequena);
			// Hidden at start, and nothing in this class shows it; the field is public so other
			// code can switch it on.
			jLabel_notaEEC.setVisible(false);
			jPanel_Enquadramento = new JPanel();
			jPanel_Enquadramento.setLayout(null);
			jPanel_Enquadramento.setBounds(new Rectangle(15, 50, 640, 150));
			jPanel_Enquadramento.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Enquadramento.add(jLabel_AnoCand, null);
			jPanel_Enquadramento.add(getJTextField_AnoCand(), null);
			jPanel_Enquadramento.add(jLabel_EnqEstrategias, null);
			jPanel_Enquadramento.add(getJCheckBox_EnqEstrategias_Sim(), null);
			jPanel_Enquadramento.add(getJCheckBox_EnqEstrategias_Nao(), null);
			jPanel_Enquadramento.add(jLabel_Estrategia, null);
			jPanel_Enquadramento.add(getJComboBox_Estrategia(), null);
			jPanel_Enquadramento.add(jLabel_notaEEC, null);
			// Without this group, Sim and Nao could both be checked at once; the lazy getters
			// return the same checkbox instances already added above.
			getJButtonGroup_EnqEstrategias();
		}
		return jPanel_Enquadramento;
	}

	public JTextField getJTextField_AnoCand()
	{
		if (jTextField_AnoCand == null) {
			jTextField_AnoCand = new JTextField();
			jTextField_AnoCand.setBounds(new Rectangle(220, 12, 50, 18));
			jTextField_AnoCand.setFont(fmeFrame.letra);
			jTextField_AnoCand.setHorizontalAlignment(JTextField.CENTER);
		}
		return jTextField_AnoCand;
	}

	public JCheckBox getJCheckBox_EnqEstrategias_Sim()
	{
		if (jCheckBox_EnqEstrategias_Sim == null) {
			jCheckBox_EnqEstrategias_Sim = new JCheckBox();
			// Sim at x=500 and Nao at x=560 sit to the right of the question label, which ends at
			// x=482 (12+470).
			jCheckBox_EnqEstrategias_Sim.setBounds(new Rectangle(500, 48, 50, 20));
			jCheckBox_EnqEstrategias_Sim.setText("Sim");
			jCheckBox_EnqEstrategias_Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_EnqEstrategias_Sim;
	}

	public JCheckBox getJCheckBox_EnqEstrategias_Nao()
	{
		if (jCheckBox_EnqEstrategias_Nao == null) {
			jCheckBox_EnqEstrategias_Nao = new JCheckBox();
			jCheckBox_EnqEstrategias_Nao.setBounds(new Rectangle(560, 48, 50, 20));
			jCheckBox_EnqEstrategias_Nao.setText("Não");
			jCheckBox_EnqEstrategias_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_EnqEstrategias_Nao;
	}

	private ButtonGroup getJButtonGroup_EnqEstrategias()
	{
		if (jButtonGroup_EnqEstrategias == null) {
			// With these three boxes in one group, at most one is selected at a time: checking Nao
			// unchecks Sim, and selecting the hidden Clear box unchecks both.
			jButtonGroup_EnqEstrategias = new ButtonGroup();
			jButtonGroup_EnqEstrategias.add(getJCheckBox_EnqEstrategias_Sim());
			jButtonGroup_EnqEstrategias.add(getJCheckBox_EnqEstrategias_Nao());
			jButtonGroup_EnqEstrategias.add(jCheckBox_EnqEstrategias_Clear);
		}
		return jButtonGroup_EnqEstrategias;
	}

	public JComboBox getJComboBox_Estrategia()
	{
		if (jComboBox_Estrategia == null) {
			// Created empty; the strategy list must be supplied by other code through this public
			// getter.
			jComboBox_Estrategia = new JComboBox();
			jComboBox_Estrategia.setBounds(new Rectangle(100, 84, 520, 20));
			jComboBox_Estrategia.setFont(fmeFrame.letra);
			jComboBox_Estrategia.setBackground(Color.white);
		}
		return jComboBox_Estrategia;
	}

	private JPanel getJPanel_Fundam()
	{
		if (jPanel_Fundam == null) {
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Fundam.setText("<html><strong>Fundamentação do enquadramento no Aviso de Abertura</strong></html>");
			jLabel_Fundam.setFont(fmeFrame.letra);
			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			jPanel_Fundam.setBounds(new Rectangle(15, 210, 640, 330));
			jPanel_Fundam.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Fundam.add(jLabel_Fundam, null);
			jPanel_Fundam.add(getJScrollPane_Fundam(), null);
		}
		return jPanel_Fundam;
	}

	private JScrollPane getJScrollPane_Fundam()
	{
		if (jScrollPane_Fundam == null) {
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(new Rectangle(15, 35, 609, 280));
			jScrollPane_Fundam.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundam.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
		}
		return jScrollPane_Fundam;
	}

	public JTextArea getJTextArea_Fundam()
	{
		if (jTextArea_Fundam == null) {
			jTextArea_Fundam = new JTextArea();
			jTextArea_Fundam.setFont(fmeFrame.letra);
			// With line wrap on, the text area follows the 609-pixel viewport width, so only the
			// vertical bar appears, and only when the text overflows.
			jTextArea_Fundam.setLineWrap(true);
			jTextArea_Fundam.setWrapStyleWord(true);
			jTextArea_Fundam.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundam;
	}

	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to the framing panel width with 5% slack: 1.05×640 = 672; no table-width
		// expansion is added here, and margem_x keeps the handler's own value.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Enquadramento.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Valid only after print_page; before that, print_handler is null and this throws
	 * NullPointerException.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Clears the shared CBData.Params object; no widget on this page is reset here directly.
		CBData.Params.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// Both checks go into one group under this page's caption, with validar_1 results first
		// and validar_2 results second.
		grp.add_grp(CBData.Params.validar_1(null));
		grp.add_grp(CBData.Params.validar_2(null));
		return grp;
	}
}
