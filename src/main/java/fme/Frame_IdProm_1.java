/*
 * Builds the promoter-identification page. Top to bottom it holds a form of identity fields, a
 * table of activity codes, a table of establishments with add, insert and delete buttons, and a
 * contact-person form. Getters create each component on first call and cache it, and
 * getJContentPane drives the build from initialize. The row buttons reach the page through three
 * small MouseAdapter classes, whose handlers call cbd_promlocal, so that field must be set before
 * any click. Printing, clearing and validation act on CBData.Promotor, PromCae, PromLocal and
 * Contacto.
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class Frame_IdProm_1 extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_DtInicioAct = null;
	private JTextField jTextField_DtInicioAct = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_Concelho = null;
	private JComboBox jComboBox_Concelho = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Email = null;
	private JTextField jTextField_Email = null;

	private JPanel jPanel_CAE = null;
	private JLabel jLabel_CAE = null;
	private JScrollPane jScrollPane_CAE = null;
	private JTable_Tip jTable_CAE = null;

	private JPanel jPanel_PromLocal = null;
	private JLabel jLabel_PromLocal = null;
	private JScrollPane jScrollPane_PromLocal = null;
	private JTable_Tip jTable_PromLocal = null;
	private JButton jButton_PromLocalAdd = null;
	private JButton jButton_PromLocalIns = null;
	private JButton jButton_PromLocalDel = null;

	private JPanel jPanel_Contacto = null;
	private JLabel jLabel_Contacto = null;
	private JLabel jLabel_ContNome = null;
	private JTextField jTextField_ContNome = null;
	private JLabel jLabel_ContFuncao = null;
	private JTextField jTextField_ContFuncao = null;
	private JLabel jLabel_ContTelefone = null;
	private JTextField jTextField_ContTelefone = null;
	private JLabel jLabel_ContEmail = null;
	private JTextField jTextField_ContEmail = null;

	/**
	 * Not assigned in this class. All three row-button handlers dereference it, so a click before
	 * it is set throws NullPointerException.
	 */
	public CBTabela_PromLocal cbd_promlocal;

	/**
	 * tag picks the caption used by print_page and validar_pg. A non-empty n_tab is appended to
	 * the printed header after " - ".
	 */
	String tag = "";
	String n_tab = "";

	/**
	 * Moves a component up by n pixels and keeps its x and size. This only works under the null
	 * layouts used here.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Moves the four panels from y 50, 245, 405 and 615 to 10, 205, 365 and 575, filling the space
	 * of the hidden title row. Repeated calls keep shifting.
	 */
	public void tirar_titulo()
	{
		jLabel_P01.setVisible(false);
		jLabel_QREN.setVisible(false);

		up_component(jPanel_Promotor, 40);
		up_component(jPanel_CAE, 40);
		up_component(jPanel_PromLocal, 40);
		up_component(jPanel_Contacto, 40);
	}

	/**
	 * Height 740 covers the contact panel, which ends at 615 + 115 = 730, plus 10 pixels. It must
	 * follow any change to the panel bounds below.
	 */
	public Dimension getSize()
	{
		return new Dimension(660, 740);
	}

	/**
	 * Only the tag is kept. params is never read, so a null map is accepted.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	public Frame_IdProm_1()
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

	/**
	 * The title and logo are added first, then the four section panels, each built by its getter
	 * on first use.
	 */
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
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_CAE(), null);
			jContentPane.add(getJPanel_PromLocal(), null);
			jContentPane.add(getJPanel_Contacto(), null);
		}
		return jContentPane;
	}

	/**
	 * Every field label on this page comes from here with the regular font. The bold section
	 * headings are built inline instead.
	 */
	private JLabel novo_label(String s, Rectangle r)
	{
		JLabel l = new JLabel();
		l.setBounds(r);
		l.setText(s);
		l.setFont(fmeFrame.letra);
		return l;
	}

	/**
	 * Every text field on this page is made here with a black line border and the regular font, so
	 * callers pass only the bounds.
	 */
	private JTextField novo_campo(Rectangle r)
	{
		JTextField t = new JTextField();
		t.setBounds(r);
		t.setBorder(BorderFactory.createLineBorder(Color.black));
		t.setFont(fmeFrame.letra);
		return t;
	}

	// ---------------------------------------------------------------- Promotor
	private JPanel getJPanel_Promotor()
	{
		// Form rows are 24 pixels apart, from y 36 to 156. Labels start at x 20 with width 150, so
		// first-column fields start at x 170.
		if (jPanel_Promotor == null)
		{
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(new Rectangle(12, 10, 400, 18));
			jLabel_Promotor.setText("Identificação do Promotor");
			jLabel_Promotor.setFont(fmeFrame.letra_bold);
			jLabel_Nome = novo_label("Nome ou Designação Social", new Rectangle(20, 36, 150, 18));
			jLabel_NIF = novo_label("NIF", new Rectangle(20, 60, 150, 18));
			jLabel_DtInicioAct = novo_label("Data de Início de Atividade (aaaa-mm-dd)", new Rectangle(300, 60, 225, 18));
			jLabel_Morada = novo_label("Morada (Sede)", new Rectangle(20, 84, 150, 18));
			jLabel_CodPostal = novo_label("Código Postal", new Rectangle(20, 108, 150, 18));
			jLabel_Localidade = novo_label("Localidade", new Rectangle(260, 108, 70, 18));
			jLabel_Concelho = novo_label("Concelho", new Rectangle(20, 132, 150, 18));
			jLabel_Telefone = novo_label("Telefone", new Rectangle(20, 156, 150, 18));
			jLabel_Email = novo_label("E-mail", new Rectangle(330, 156, 60, 18));

			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// Spans y 50 to 235, which leaves a 10-pixel gap above the activity panel at 245.
			jPanel_Promotor.setBounds(new Rectangle(15, 50, 640, 185));
			jPanel_Promotor.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_Nome, null);
			jPanel_Promotor.add(getJTextField_Nome(), null);
			jPanel_Promotor.add(jLabel_NIF, null);
			jPanel_Promotor.add(getJTextField_NIF(), null);
			jPanel_Promotor.add(jLabel_DtInicioAct, null);
			jPanel_Promotor.add(getJTextField_DtInicioAct(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Email, null);
			jPanel_Promotor.add(getJTextField_Email(), null);
		}
		return jPanel_Promotor;
	}

	public JTextField getJTextField_Nome()
	{
		// Runs from x 170 to 625. Morada, Localidade (330 + 295) and Email (390 + 235) share that
		// right edge, leaving 15 pixels inside the 640-wide panel.
		if (jTextField_Nome == null) jTextField_Nome = novo_campo(new Rectangle(170, 36, 455, 18));
		return jTextField_Nome;
	}

	public JTextField getJTextField_NIF()
	{
		// Ends at x 260, which leaves room on the same row for the date label at 300 and its field
		// from 525 to 625.
		if (jTextField_NIF == null) jTextField_NIF = novo_campo(new Rectangle(170, 60, 90, 18));
		return jTextField_NIF;
	}

	public JTextField getJTextField_DtInicioAct()
	{
		if (jTextField_DtInicioAct == null) jTextField_DtInicioAct = novo_campo(new Rectangle(525, 60, 100, 18));
		return jTextField_DtInicioAct;
	}

	public JTextField getJTextField_Morada()
	{
		if (jTextField_Morada == null) jTextField_Morada = novo_campo(new Rectangle(170, 84, 455, 18));
		return jTextField_Morada;
	}

	public JTextField getJTextField_CodPostal()
	{
		// Runs from x 170 to 240. The Localidade label then fills 260 to 330, where its field
		// begins.
		if (jTextField_CodPostal == null) jTextField_CodPostal = novo_campo(new Rectangle(170, 108, 70, 18));
		return jTextField_CodPostal;
	}

	public JTextField getJTextField_Localidade()
	{
		if (jTextField_Localidade == null) jTextField_Localidade = novo_campo(new Rectangle(330, 108, 295, 18));
		return jTextField_Localidade;
	}

	public JComboBox getJComboBox_Concelho()
	{
		// The combo box is created empty, since no items are added in this class, and white so it
		// matches the text fields.
		if (jComboBox_Concelho == null)
		{
			jComboBox_Concelho = new JComboBox();
			jComboBox_Concelho.setBounds(new Rectangle(170, 132, 220, 18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.white);
		}
		return jComboBox_Concelho;
	}

	public JTextField getJTextField_Telefone()
	{
		if (jTextField_Telefone == null) jTextField_Telefone = novo_campo(new Rectangle(170, 156, 120, 18));
		return jTextField_Telefone;
	}

	public JTextField getJTextField_Email()
	{
		if (jTextField_Email == null) jTextField_Email = novo_campo(new Rectangle(390, 156, 235, 18));
		return jTextField_Email;
	}

	// ---------------------------------------------------------------- CAE
	private JPanel getJPanel_CAE()
	{
		if (jPanel_CAE == null)
		{
			jLabel_CAE = new JLabel();
			jLabel_CAE.setBounds(new Rectangle(12, 10, 500, 18));
			jLabel_CAE.setText("Atividade(s) Económica(s) do Promotor (CAE Rev.3)");
			jLabel_CAE.setFont(fmeFrame.letra_bold);

			jPanel_CAE = new JPanel();
			jPanel_CAE.setLayout(null);
			// Spans y 245 to 395, under the identity panel.
			jPanel_CAE.setBounds(new Rectangle(15, 245, 640, 150));
			jPanel_CAE.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CAE.add(jLabel_CAE, null);
			jPanel_CAE.add(getJScrollPane_CAE(), null);
		}
		return jPanel_CAE;
	}

	public JScrollPane getJScrollPane_CAE()
	{
		if (jScrollPane_CAE == null)
		{
			jScrollPane_CAE = new JScrollPane();
			jScrollPane_CAE.setBounds(new Rectangle(16, 36, 606, 100));
			jScrollPane_CAE.setViewportView(getJTable_CAE());
			// Horizontal scrolling is off and the table uses AUTO_RESIZE_OFF, so columns are fully
			// visible only if their total width fits the 606-pixel viewport.
			jScrollPane_CAE.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_CAE;
	}

	public JTable getJTable_CAE()
	{
		if (jTable_CAE == null)
		{
			// The bounds are set before setViewportView calls this getter, so the width passed is
			// 606. The first argument is 0 here and 40 for the establishments table.
			jTable_CAE = new JTable_Tip(0, jScrollPane_CAE.getWidth());
			jTable_CAE.setFont(fmeFrame.letra);
			jTable_CAE.setRowHeight(18);
			jTable_CAE.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_CAE.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_CAE;
	}

	// ---------------------------------------------------------------- Estabelecimentos
	private JPanel getJPanel_PromLocal()
	{
		if (jPanel_PromLocal == null)
		{
			// The three buttons sit on the heading row at x 517, 557 and 597, each 30 wide with
			// 10-pixel gaps, so the last ends at 627 inside the 640-wide panel.
			jButton_PromLocalAdd = new JButton(fmeFrame.novaLinha);
			jButton_PromLocalAdd.setBorder(BorderFactory.createEtchedBorder());
			// This is a MouseListener, so only mouse clicks reach the handler. Activating the
			// button from the keyboard produces no mouseClicked call.
			jButton_PromLocalAdd.addMouseListener(new Frame_IdProm_1_jButton_PromLocalAdd_mouseAdapter(this));
			jButton_PromLocalAdd.setToolTipText("Nova Linha");
			jButton_PromLocalAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_PromLocalIns = new JButton(fmeFrame.inserirLinha);
			jButton_PromLocalIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_PromLocalIns.addMouseListener(new Frame_IdProm_1_jButton_PromLocalIns_mouseAdapter(this));
			jButton_PromLocalIns.setToolTipText("Inserir Linha");
			jButton_PromLocalIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_PromLocalDel = new JButton(fmeFrame.apagarLinha);
			jButton_PromLocalDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_PromLocalDel.addMouseListener(new Frame_IdProm_1_jButton_PromLocalDel_mouseAdapter(this));
			jButton_PromLocalDel.setToolTipText("Apagar Linha");
			jButton_PromLocalDel.setBounds(new Rectangle(597, 11, 30, 22));

			jLabel_PromLocal = new JLabel();
			jLabel_PromLocal.setBounds(new Rectangle(12, 10, 400, 18));
			jLabel_PromLocal.setText("Estabelecimentos do Promotor");
			jLabel_PromLocal.setFont(fmeFrame.letra_bold);

			jPanel_PromLocal = new JPanel();
			jPanel_PromLocal.setLayout(null);
			// Spans y 405 to 605, between the activity and contact panels.
			jPanel_PromLocal.setBounds(new Rectangle(15, 405, 640, 200));
			jPanel_PromLocal.setBorder(BorderFactory.createEtchedBorder());
			jPanel_PromLocal.add(jLabel_PromLocal, null);
			jPanel_PromLocal.add(jButton_PromLocalAdd, null);
			jPanel_PromLocal.add(jButton_PromLocalIns, null);
			jPanel_PromLocal.add(jButton_PromLocalDel, null);
			jPanel_PromLocal.add(getJScrollPane_PromLocal(), null);
		}
		return jPanel_PromLocal;
	}

	public JScrollPane getJScrollPane_PromLocal()
	{
		if (jScrollPane_PromLocal == null)
		{
			jScrollPane_PromLocal = new JScrollPane();
			jScrollPane_PromLocal.setBounds(new Rectangle(16, 36, 606, 150));
			jScrollPane_PromLocal.setViewportView(getJTable_PromLocal());
			jScrollPane_PromLocal.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// The vertical bar is always shown, so the visible width of the table stays the same
			// whether or not its rows overflow.
			jScrollPane_PromLocal.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_PromLocal.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_PromLocal;
	}

	public JTable getJTable_PromLocal()
	{
		if (jTable_PromLocal == null)
		{
			// Same order rule as the activity table: the bounds are set before this runs, so the
			// width is 606.
			jTable_PromLocal = new JTable_Tip(40, jScrollPane_PromLocal.getWidth());
			// This is the only table on the page given a name.
			jTable_PromLocal.setName("PromLocal");
			jTable_PromLocal.setFont(fmeFrame.letra);
			jTable_PromLocal.setRowHeight(18);
			jTable_PromLocal.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_PromLocal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_PromLocal;
	}

	/**
	 * The three handlers ignore the event and leave the choice of affected row to cbd_promlocal.
	 */
	void jButton_PromLocalAdd_mouseClicked(MouseEvent e)
	{
		cbd_promlocal.on_add_row();
	}

	void jButton_PromLocalIns_mouseClicked(MouseEvent e)
	{
		cbd_promlocal.on_ins_row();
	}

	void jButton_PromLocalDel_mouseClicked(MouseEvent e)
	{
		cbd_promlocal.on_del_row();
	}

	// ---------------------------------------------------------------- Contacto
	private JPanel getJPanel_Contacto()
	{
		if (jPanel_Contacto == null)
		{
			jLabel_Contacto = new JLabel();
			jLabel_Contacto.setBounds(new Rectangle(12, 10, 400, 18));
			jLabel_Contacto.setText("Pessoa Responsável pelo Contacto");
			jLabel_Contacto.setFont(fmeFrame.letra_bold);
			// Reuses the identity panel's grid: rows 24 pixels apart with fields from x 170, and
			// the e-mail pair at 330 and 390.
			jLabel_ContNome = novo_label("Nome", new Rectangle(20, 36, 150, 18));
			jLabel_ContFuncao = novo_label("Função", new Rectangle(20, 60, 150, 18));
			jLabel_ContTelefone = novo_label("Telefone", new Rectangle(20, 84, 150, 18));
			jLabel_ContEmail = novo_label("E-mail", new Rectangle(330, 84, 60, 18));

			jPanel_Contacto = new JPanel();
			jPanel_Contacto.setLayout(null);
			// Spans y 615 to 730 and is the lowest panel, which fixes the 740 height in getSize.
			jPanel_Contacto.setBounds(new Rectangle(15, 615, 640, 115));
			jPanel_Contacto.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Contacto.add(jLabel_Contacto, null);
			jPanel_Contacto.add(jLabel_ContNome, null);
			jPanel_Contacto.add(getJTextField_ContNome(), null);
			jPanel_Contacto.add(jLabel_ContFuncao, null);
			jPanel_Contacto.add(getJTextField_ContFuncao(), null);
			jPanel_Contacto.add(jLabel_ContTelefone, null);
			jPanel_Contacto.add(getJTextField_ContTelefone(), null);
			jPanel_Contacto.add(jLabel_ContEmail, null);
			jPanel_Contacto.add(getJTextField_ContEmail(), null);
		}
		return jPanel_Contacto;
	}

	public JTextField getJTextField_ContNome()
	{
		if (jTextField_ContNome == null) jTextField_ContNome = novo_campo(new Rectangle(170, 36, 455, 18));
		return jTextField_ContNome;
	}

	public JTextField getJTextField_ContFuncao()
	{
		if (jTextField_ContFuncao == null) jTextField_ContFuncao = novo_campo(new Rectangle(170, 60, 455, 18));
		return jTextField_ContFuncao;
	}

	public JTextField getJTextField_ContTelefone()
	{
		if (jTextField_ContTelefone == null) jTextField_ContTelefone = novo_campo(new Rectangle(170, 84, 120, 18));
		return jTextField_ContTelefone;
	}

	public JTextField getJTextField_ContEmail()
	{
		if (jTextField_ContEmail == null) jTextField_ContEmail = novo_campo(new Rectangle(390, 84, 235, 18));
		return jTextField_ContEmail;
	}

	// ----------------------------------------------------------------
	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to (int)(1.05 * 640) = 672 pixels. No table overhang is added here, and margem_x
		// is left unset.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Promotor.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length() > 0 ? " - " + n_tab : "");
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		// print_handler exists only after print_page, so print_page must be called first.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		// Clears all four data sources shown on the page: identity, activity codes, establishments
		// and contact.
		CBData.Promotor.Clear();
		CBData.PromCae.Clear();
		CBData.PromLocal.Clear();
		CBData.Contacto.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		// Promotor.validar takes an extra false argument that the others lack. Results are
		// appended in the order the sections appear on the page.
		grp.add_grp(CBData.Promotor.validar(null, "", false));
		grp.add_grp(CBData.PromCae.validar(null, ""));
		grp.add_grp(CBData.PromLocal.validar(null, ""));
		grp.add_grp(CBData.Contacto.validar(null, ""));

		return grp;
	}
}

/**
 * Keeps a reference to its page and forwards mouseClicked to the page's add handler.
 */
class Frame_IdProm_1_jButton_PromLocalAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_1 adaptee;

	Frame_IdProm_1_jButton_PromLocalAdd_mouseAdapter(Frame_IdProm_1 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButton_PromLocalAdd_mouseClicked(e);
	}
}

/**
 * Same forwarding pattern, to the insert handler.
 */
class Frame_IdProm_1_jButton_PromLocalIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_1 adaptee;

	Frame_IdProm_1_jButton_PromLocalIns_mouseAdapter(Frame_IdProm_1 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButton_PromLocalIns_mouseClicked(e);
	}
}

/**
 * Same forwarding pattern, to the delete handler.
 */
class Frame_IdProm_1_jButton_PromLocalDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_1 adaptee;

	Frame_IdProm_1_jButton_PromLocalDel_mouseAdapter(Frame_IdProm_1 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButton_PromLocalDel_mouseClicked(e);
	}
}
