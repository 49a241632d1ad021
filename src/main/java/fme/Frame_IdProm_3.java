/*
 * Builds the promoter's size-class, shareholders, financial-autonomy and staff-qualification page
 * in a fixed layout, with getters that create each component once and cache it. Two ButtonGroups
 * make the four size check boxes, and the yes/no check boxes, mutually exclusive. Each group also
 * holds an extra public check box that is never placed on screen; selecting it leaves every
 * visible box in its group unchecked. Shareholder row buttons reach cbd_socios through three
 * MouseAdapter classes, so that field must be set before any click. Printing, clearing and
 * validation act on CBData.Dimensao, Socios, AutoFin and NivQual.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class Frame_IdProm_3 extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Dimensao = null;
	private JLabel jLabel_Dimensao = null;
	private JCheckBox jCheckBox_Micro = null;
	private JCheckBox jCheckBox_Pequena = null;
	private JCheckBox jCheckBox_Media = null;
	private JCheckBox jCheckBox_NaoPME = null;
	/**
	 * Created when the field is initialised, before initialize runs, so it already exists when the
	 * size group adds it. It is never added to a panel.
	 */
	public JCheckBox jCheckBox_DimensaoClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Dimensao = null;

	private JPanel jPanel_Socios = null;
	private JLabel jLabel_Socios = null;
	private JScrollPane jScrollPane_Socios = null;
	private JTable_Tip jTable_Socios = null;
	private JButton jButton_SociosAdd = null;
	private JButton jButton_SociosIns = null;
	private JButton jButton_SociosDel = null;

	private JPanel jPanel_AutoFin = null;
	private JLabel jLabel_AutoFin = null;
	private JLabel jLabel_BI = null;
	private JCheckBox jCheckBox_BISim = null;
	private JCheckBox jCheckBox_BINao = null;
	/**
	 * Like the size-group box, this one is created at field initialisation and never shown. It
	 * exists only so the yes/no group can reach a state with neither Sim nor Não checked.
	 */
	public JCheckBox jCheckBox_BIClear = new JCheckBox();
	private ButtonGroup jButtonGroup_BI = null;
	private JLabel jLabel_DataBI = null;
	private JTextField jTextField_DataBI = null;
	private JLabel jLabel_Activo = null;
	private JFormattedTextField jTextField_Activo = null;
	private JLabel jLabel_CapProp = null;
	private JFormattedTextField jTextField_CapProp = null;
	private JLabel jLabel_Sup = null;
	private JFormattedTextField jTextField_Sup = null;
	private JLabel jLabel_SupCons = null;
	private JFormattedTextField jTextField_SupCons = null;

	private JPanel jPanel_NivQual = null;
	private JLabel jLabel_NivQual = null;
	private JScrollPane jScrollPane_NivQual = null;
	private JTable_Tip jTable_NivQual = null;

	/**
	 * Not assigned in this class. The three shareholder handlers dereference it, so it must be set
	 * before a row button is clicked.
	 */
	public CBTabela_Socios cbd_socios;

	String tag = "";
	String n_tab = "";
	/**
	 * Height reported by getSize. 680 covers the qualification panel, which ends at 455 + 215 =
	 * 670, plus 10 pixels, so it must follow changes to the panel bounds.
	 */
	int h = 680;

	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Moves the panels from y 50, 125, 305 and 455 to 10, 85, 265 and 415. A second call moves
	 * them another 40.
	 */
	public void tirar_titulo()
	{
		jLabel_P01.setVisible(false);
		jLabel_QREN.setVisible(false);

		up_component(jPanel_Dimensao, 40);
		up_component(jPanel_Socios, 40);
		up_component(jPanel_AutoFin, 40);
		up_component(jPanel_NivQual, 40);
	}

	public Dimension getSize()
	{
		return new Dimension(660, h);
	}

	/**
	 * Only the tag is stored. params is not read.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_IdProm_3()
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
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_P01 = new JLabel();
			jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_P01.setText("   CARACTERIZAÇÃO DO PROMOTOR");
			jLabel_P01.setFont(fmeFrame.letra_titulo);
			jLabel_P01.setBorder(BorderFactory.createEtchedBorder());

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_P01, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Dimensao(), null);
			jContentPane.add(getJPanel_Socios(), null);
			jContentPane.add(getJPanel_AutoFin(), null);
			jContentPane.add(getJPanel_NivQual(), null);
		}
		return jContentPane;
	}

	private JLabel novo_label(String s, Rectangle r)
	{
		JLabel l = new JLabel();
		l.setBounds(r);
		l.setText(s);
		l.setFont(fmeFrame.letra);
		return l;
	}

	/**
	 * Check boxes get their text and the regular font here. Grouping is applied afterwards by the
	 * ButtonGroup getters.
	 */
	private JCheckBox nova_check(String s, Rectangle r)
	{
		JCheckBox c = new JCheckBox();
		c.setBounds(r);
		c.setText(s);
		c.setFont(fmeFrame.letra);
		return c;
	}

	/**
	 * Amount fields are right-aligned with a black border. No formatter is passed to the
	 * constructor here.
	 */
	private JFormattedTextField novo_valor(Rectangle r)
	{
		JFormattedTextField t = new JFormattedTextField();
		t.setBounds(r);
		t.setBorder(BorderFactory.createLineBorder(Color.black));
		t.setHorizontalAlignment(SwingConstants.RIGHT);
		t.setFont(fmeFrame.letra);
		return t;
	}

	// ---------------------------------------------------------------- Dimensão
	private JPanel getJPanel_Dimensao()
	{
		if (jPanel_Dimensao == null)
		{
			jLabel_Dimensao = new JLabel();
			jLabel_Dimensao.setBounds(new Rectangle(12, 10, 600, 18));
			jLabel_Dimensao.setText("Escalão Dimensional do Promotor (Recomendação 2003/361/CE)");
			jLabel_Dimensao.setFont(fmeFrame.letra_bold);

			jPanel_Dimensao = new JPanel();
			jPanel_Dimensao.setLayout(null);
			// Spans y 50 to 115, one row of four check boxes under the heading.
			jPanel_Dimensao.setBounds(new Rectangle(15, 50, 640, 65));
			jPanel_Dimensao.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Dimensao.add(jLabel_Dimensao, null);
			jPanel_Dimensao.add(getJCheckBox_Micro(), null);
			jPanel_Dimensao.add(getJCheckBox_Pequena(), null);
			jPanel_Dimensao.add(getJCheckBox_Media(), null);
			jPanel_Dimensao.add(getJCheckBox_NaoPME(), null);
			// The group is built only after the four getters above have assigned the boxes.
			// ButtonGroup.add ignores null, so building it earlier would silently leave the boxes
			// ungrouped.
			getJButtonGroup_Dimensao();
		}
		return jPanel_Dimensao;
	}

	public JCheckBox getJCheckBox_Micro()
	{
		// The size boxes sit on row y 36 at x 20, 170, 330 and 480.
		if (jCheckBox_Micro == null) jCheckBox_Micro = nova_check("Micro Empresa", new Rectangle(20, 36, 130, 18));
		return jCheckBox_Micro;
	}

	public JCheckBox getJCheckBox_Pequena()
	{
		if (jCheckBox_Pequena == null) jCheckBox_Pequena = nova_check("Pequena Empresa", new Rectangle(170, 36, 140, 18));
		return jCheckBox_Pequena;
	}

	public JCheckBox getJCheckBox_Media()
	{
		if (jCheckBox_Media == null) jCheckBox_Media = nova_check("Média Empresa", new Rectangle(330, 36, 130, 18));
		return jCheckBox_Media;
	}

	public JCheckBox getJCheckBox_NaoPME()
	{
		if (jCheckBox_NaoPME == null) jCheckBox_NaoPME = nova_check("Não PME", new Rectangle(480, 36, 130, 18));
		return jCheckBox_NaoPME;
	}

	private ButtonGroup getJButtonGroup_Dimensao()
	{
		if (jButtonGroup_Dimensao == null)
		{
			jButtonGroup_Dimensao = new ButtonGroup();
			jButtonGroup_Dimensao.add(jCheckBox_Micro);
			jButtonGroup_Dimensao.add(jCheckBox_Pequena);
			jButtonGroup_Dimensao.add(jCheckBox_Media);
			jButtonGroup_Dimensao.add(jCheckBox_NaoPME);
			// With the hidden box in the group, setSelected(true) on it unchecks whichever visible
			// size box was chosen.
			jButtonGroup_Dimensao.add(jCheckBox_DimensaoClear);
		}
		return jButtonGroup_Dimensao;
	}

	// ---------------------------------------------------------------- Sócios
	private JPanel getJPanel_Socios()
	{
		if (jPanel_Socios == null)
		{
			// Same row-button layout as the other tables: x 517, 557 and 597, each 30 wide, on the
			// heading row.
			jButton_SociosAdd = new JButton(fmeFrame.novaLinha);
			jButton_SociosAdd.setBorder(BorderFactory.createEtchedBorder());
			// A mouse listener, so only mouse clicks call the handler, not keyboard activation.
			jButton_SociosAdd.addMouseListener(new Frame_IdProm_3_jButton_SociosAdd_mouseAdapter(this));
			jButton_SociosAdd.setToolTipText("Nova Linha");
			jButton_SociosAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_SociosIns = new JButton(fmeFrame.inserirLinha);
			jButton_SociosIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_SociosIns.addMouseListener(new Frame_IdProm_3_jButton_SociosIns_mouseAdapter(this));
			jButton_SociosIns.setToolTipText("Inserir Linha");
			jButton_SociosIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_SociosDel = new JButton(fmeFrame.apagarLinha);
			jButton_SociosDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_SociosDel.addMouseListener(new Frame_IdProm_3_jButton_SociosDel_mouseAdapter(this));
			jButton_SociosDel.setToolTipText("Apagar Linha");
			jButton_SociosDel.setBounds(new Rectangle(597, 11, 30, 22));

			jLabel_Socios = new JLabel();
			jLabel_Socios.setBounds(new Rectangle(12, 10, 400, 18));
			jLabel_Socios.setText("Participantes no Capital do Promotor");
			jLabel_Socios.setFont(fmeFrame.letra_bold);

			jPanel_Socios = new JPanel();
			jPanel_Socios.setLayout(null);
			// Spans y 125 to 295, leaving 10-pixel gaps to the size panel above and the autonomy
			// panel below.
			jPanel_Socios.setBounds(new Rectangle(15, 125, 640, 170));
			jPanel_Socios.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Socios.add(jLabel_Socios, null);
			jPanel_Socios.add(jButton_SociosAdd, null);
			jPanel_Socios.add(jButton_SociosIns, null);
			jPanel_Socios.add(jButton_SociosDel, null);
			jPanel_Socios.add(getJScrollPane_Socios(), null);
		}
		return jPanel_Socios;
	}

	public JScrollPane getJScrollPane_Socios()
	{
		if (jScrollPane_Socios == null)
		{
			jScrollPane_Socios = new JScrollPane();
			jScrollPane_Socios.setBounds(new Rectangle(16, 36, 606, 120));
			jScrollPane_Socios.setViewportView(getJTable_Socios());
			jScrollPane_Socios.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Socios.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Socios.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Socios;
	}

	public JTable getJTable_Socios()
	{
		if (jTable_Socios == null)
		{
			// getJScrollPane_Socios sets the bounds before calling this getter, so the width
			// passed is 606. Calling it before the scroll pane exists would fail on a null
			// reference.
			jTable_Socios = new JTable_Tip(40, jScrollPane_Socios.getWidth());
			jTable_Socios.setFont(fmeFrame.letra);
			jTable_Socios.setRowHeight(18);
			jTable_Socios.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Socios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Socios;
	}

	/**
	 * The three handlers ignore the event and leave the choice of row to cbd_socios.
	 */
	void jButton_SociosAdd_mouseClicked(MouseEvent e)
	{
		cbd_socios.on_add_row();
	}

	void jButton_SociosIns_mouseClicked(MouseEvent e)
	{
		cbd_socios.on_ins_row();
	}

	void jButton_SociosDel_mouseClicked(MouseEvent e)
	{
		cbd_socios.on_del_row();
	}

	// ---------------------------------------------------------------- Autonomia Financeira
	private JPanel getJPanel_AutoFin()
	{
		if (jPanel_AutoFin == null)
		{
			jLabel_AutoFin = new JLabel();
			jLabel_AutoFin.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_AutoFin.setText("Dados para o Cálculo da Autonomia Financeira");
			jLabel_AutoFin.setFont(fmeFrame.letra_bold);
			// The question label ends at x 350, which leaves room for Sim at 360 and Não at 415 on
			// the same row.
			jLabel_BI = novo_label("Possui Balanço Intercalar certificado por um ROC?", new Rectangle(20, 36, 330, 18));
			jLabel_DataBI = novo_label("Data do Balanço Intercalar (aaaa-mm-dd)", new Rectangle(20, 60, 230, 18));
			// Amounts form a two-column grid: labels at x 20 and 330, 120-wide fields at 170 and
			// 500, on rows y 84 and 108.
			jLabel_Activo = novo_label("Ativo", new Rectangle(20, 84, 120, 18));
			jLabel_CapProp = novo_label("Capital Próprio", new Rectangle(20, 108, 120, 18));
			jLabel_Sup = novo_label("Suprimentos", new Rectangle(330, 84, 160, 18));
			jLabel_SupCons = novo_label("Suprimentos a Consolidar", new Rectangle(330, 108, 160, 18));

			jPanel_AutoFin = new JPanel();
			jPanel_AutoFin.setLayout(null);
			jPanel_AutoFin.setBounds(new Rectangle(15, 305, 640, 140));
			jPanel_AutoFin.setBorder(BorderFactory.createEtchedBorder());
			jPanel_AutoFin.add(jLabel_AutoFin, null);
			jPanel_AutoFin.add(jLabel_BI, null);
			jPanel_AutoFin.add(getJCheckBox_BISim(), null);
			jPanel_AutoFin.add(getJCheckBox_BINao(), null);
			// Called after both getters above have assigned the yes/no boxes. Otherwise
			// ButtonGroup.add would skip the null references without error.
			getJButtonGroup_BI();
			jPanel_AutoFin.add(jLabel_DataBI, null);
			jPanel_AutoFin.add(getJTextField_DataBI(), null);
			jPanel_AutoFin.add(jLabel_Activo, null);
			jPanel_AutoFin.add(getJTextField_Activo(), null);
			jPanel_AutoFin.add(jLabel_CapProp, null);
			jPanel_AutoFin.add(getJTextField_CapProp(), null);
			jPanel_AutoFin.add(jLabel_Sup, null);
			jPanel_AutoFin.add(getJTextField_Sup(), null);
			jPanel_AutoFin.add(jLabel_SupCons, null);
			jPanel_AutoFin.add(getJTextField_SupCons(), null);
		}
		return jPanel_AutoFin;
	}

	public JCheckBox getJCheckBox_BISim()
	{
		if (jCheckBox_BISim == null) jCheckBox_BISim = nova_check("Sim", new Rectangle(360, 36, 53, 18));
		return jCheckBox_BISim;
	}

	public JCheckBox getJCheckBox_BINao()
	{
		if (jCheckBox_BINao == null) jCheckBox_BINao = nova_check("Não", new Rectangle(415, 36, 60, 18));
		return jCheckBox_BINao;
	}

	private ButtonGroup getJButtonGroup_BI()
	{
		if (jButtonGroup_BI == null)
		{
			jButtonGroup_BI = new ButtonGroup();
			jButtonGroup_BI.add(jCheckBox_BISim);
			jButtonGroup_BI.add(jCheckBox_BINao);
			// The hidden box lets setSelected(true) clear both visible answers.
			jButtonGroup_BI.add(jCheckBox_BIClear);
		}
		return jButtonGroup_BI;
	}

	public JTextField getJTextField_DataBI()
	{
		if (jTextField_DataBI == null)
		{
			// Built inline rather than through novo_valor, so it is left-aligned plain text, with
			// the same border and font as the other fields.
			jTextField_DataBI = new JTextField();
			jTextField_DataBI.setBounds(new Rectangle(260, 60, 90, 18));
			jTextField_DataBI.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataBI.setFont(fmeFrame.letra);
		}
		return jTextField_DataBI;
	}

	public JFormattedTextField getJTextField_Activo()
	{
		if (jTextField_Activo == null) jTextField_Activo = novo_valor(new Rectangle(170, 84, 120, 18));
		return jTextField_Activo;
	}

	public JFormattedTextField getJTextField_CapProp()
	{
		if (jTextField_CapProp == null) jTextField_CapProp = novo_valor(new Rectangle(170, 108, 120, 18));
		return jTextField_CapProp;
	}

	public JFormattedTextField getJTextField_Sup()
	{
		if (jTextField_Sup == null) jTextField_Sup = novo_valor(new Rectangle(500, 84, 120, 18));
		return jTextField_Sup;
	}

	public JFormattedTextField getJTextField_SupCons()
	{
		if (jTextField_SupCons == null) jTextField_SupCons = novo_valor(new Rectangle(500, 108, 120, 18));
		return jTextField_SupCons;
	}

	// ---------------------------------------------------------------- Níveis de Qualificação
	private JPanel getJPanel_NivQual()
	{
		if (jPanel_NivQual == null)
		{
			jLabel_NivQual = new JLabel();
			jLabel_NivQual.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_NivQual.setText("Pessoal ao Serviço por Nível de Qualificação");
			jLabel_NivQual.setFont(fmeFrame.letra_bold);

			jPanel_NivQual = new JPanel();
			jPanel_NivQual.setLayout(null);
			// Spans y 455 to 670 and is the lowest panel, which sets the value of h.
			jPanel_NivQual.setBounds(new Rectangle(15, 455, 640, 215));
			jPanel_NivQual.setBorder(BorderFactory.createEtchedBorder());
			jPanel_NivQual.add(jLabel_NivQual, null);
			jPanel_NivQual.add(getJScrollPane_NivQual(), null);
		}
		return jPanel_NivQual;
	}

	public JScrollPane getJScrollPane_NivQual()
	{
		if (jScrollPane_NivQual == null)
		{
			jScrollPane_NivQual = new JScrollPane();
			jScrollPane_NivQual.setBounds(new Rectangle(16, 36, 606, 165));
			jScrollPane_NivQual.setViewportView(getJTable_NivQual());
			// Horizontal scrolling is off and the table uses AUTO_RESIZE_OFF, so its columns must
			// fit the 606-pixel viewport to be fully visible.
			jScrollPane_NivQual.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_NivQual.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_NivQual.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_NivQual;
	}

	public JTable getJTable_NivQual()
	{
		if (jTable_NivQual == null)
		{
			// Receives width 606 because the bounds are set before this runs. Its first argument
			// is 0, unlike the shareholders table's 40.
			jTable_NivQual = new JTable_Tip(0, jScrollPane_NivQual.getWidth());
			jTable_NivQual.setFont(fmeFrame.letra);
			jTable_NivQual.setRowHeight(18);
			jTable_NivQual.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_NivQual.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_NivQual;
	}

	// ----------------------------------------------------------------
	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to (int)(1.05 * 640) = 672 pixels, using the shareholders panel's width, which
		// all four panels share.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Socios.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length() > 0 ? " - " + n_tab : "");
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// print_handler is set only by print_page, so that method must run before this one.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Clears the four data sets shown on the page.
		CBData.Dimensao.Clear();
		CBData.Socios.Clear();
		CBData.AutoFin.Clear();
		CBData.NivQual.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		// Each section's result is appended in page order, and every call passes null and an empty
		// string.
		grp.add_grp(CBData.Dimensao.validar(null, ""));
		grp.add_grp(CBData.Socios.validar(null, ""));
		grp.add_grp(CBData.AutoFin.validar(null, ""));
		grp.add_grp(CBData.NivQual.validar(null, ""));

		return grp;
	}
}

/**
 * Keeps its page and forwards mouseClicked to the shareholder add handler.
 */
class Frame_IdProm_3_jButton_SociosAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_3 adaptee;

	Frame_IdProm_3_jButton_SociosAdd_mouseAdapter(Frame_IdProm_3 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButton_SociosAdd_mouseClicked(e);
	}
}

/**
 * Same forwarding pattern, to the insert handler.
 */
class Frame_IdProm_3_jButton_SociosIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_3 adaptee;

	Frame_IdProm_3_jButton_SociosIns_mouseAdapter(Frame_IdProm_3 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButton_SociosIns_mouseClicked(e);
	}
}

/**
 * Same forwarding pattern, to the delete handler.
 */
class Frame_IdProm_3_jButton_SociosDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_3 adaptee;

	Frame_IdProm_3_jButton_SociosDel_mouseAdapter(Frame_IdProm_3 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButton_SociosDel_mouseClicked(e);
	}
}
