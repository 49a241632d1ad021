/*
 * Builds one form page inside an internal frame: a panel of activity fields, a task table with row
 * buttons and a free-text description, all placed by absolute bounds on null layouts. The
 * constructor calls initialize, which reaches every lazy getter through getJContentPane, so the
 * whole component tree exists once construction ends. The public controller fields
 * CBData_ActDescricao and CBData_ActTarefas must be assigned before any button click, clear_page
 * or validar_pg, because those methods call them without null checks. A button click goes from one
 * of the small MouseAdapter classes at the end to a handler method on the frame, and from there to
 * the task table controller. The tag stored by set_params picks the caption used for printing and
 * validation, and print_page must run before print, since print uses the handler that print_page
 * creates.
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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

//################################################################################
public class Frame_ActTarefas extends JInternalFrame implements Pagina_Base
//################################################################################
{
	private static final long serialVersionUID = 1L;
	/** Objecto para gestao da impressao do conteudo da frame */
	CHPrint print_handler;
	/** painel com os diversos objectos da frame */
	private JPanel jContentPane = null;
	/** objectos comuns a todas a paginas*/
	private JLabel jLabel_Titulo = null;
	/**
	 * Shows the page logo at the top right; tirar_titulo hides it together with the title.
	 */
	private JLabel jLabel_QREN = null;
	/** objectos para os dados das datas da actividade */
	private JPanel jPanel_ActDatasEtc = null;
	private JLabel jLabel_ActDatasEtc = null;
	private JLabel jLabel_Actividade = null;
	private JTextField jTextField_Actividade = null;
	private JLabel jLabel_DataIni = null;
	/**
	 * The start date, end date and duration fields are all made read-only in their getters, so the
	 * user cannot type into them and their text changes only through code, while the designation
	 * field stays editable.
	 */
	private JTextField jTextField_DataIni = null;
	private JLabel jLabel_DataFim = null;
	private JTextField jTextField_DataFim = null;
	private JLabel jLabel_Duracao = null;
	private JTextField jTextField_Duracao = null;
	/** objectos para a lista de tarefas */
	private JPanel jPanel_ActTarefas = null;
	private JLabel jLabel_ActTarefas = null;
	private JLabel jLabel_NotaActTarefas = null;
	private JScrollPane jScrollPane_ActTarefas = null;
	/**
	 * Built using the scroll pane's width, so it can only be created after jScrollPane_ActTarefas
	 * exists and has its bounds.
	 */
	private JTable_Tip jTable_ActTarefas = null;
	private JButton jButton_ActTarefasCopy = null;
	private JButton jButton_ActTarefasUp = null;
	private JButton jButton_ActTarefasAdd = null;
	private JButton jButton_ActTarefasIns = null;
	/**
	 * Delete clicks, like insert clicks, only change the table after the controller's del_ins_ok
	 * check passes.
	 */
	private JButton jButton_ActTarefasDel = null;
	/** objectos para a descricao em texto da actividade   */
	private JPanel jPanel_ActDescricao = null;
	private JLabel jLabel_ActDescricao = null;
	private JScrollPane jScrollPane_ActDescricao = null;
	/**
	 * Wraps long lines at word boundaries inside a scroll pane that shows a vertical bar only when
	 * needed.
	 */
	private JTextArea jTextArea_ActDescricao = null;
	/** define um objecto controller do registo para a página   */
	public CBRegisto_ActDescricao CBData_ActDescricao = null;
	/** define um objecto controller da tabela   */
	public CBTabela_ActTarefas CBData_ActTarefas = null;
	/** caption desta frame */
	String tag = "";
	/** nome desta frame */
	String n_tab = "";

	//################################################################################
	public Frame_ActTarefas() {
		super();
		// Builds the whole component tree now, so every lazy getter afterwards returns an existing
		// instance instead of creating one.
		initialize();
	}

	//################################################################################
	public Dimension getSize()
	//################################################################################
	{
		// Always reports 630 by 652, whatever size initialize passed to setSize (670 by 1000); 652
		// leaves 12 pixels under the description panel, which ends at y 640.
		return new Dimension(630, 652);
	}

	//################################################################################
	void up_component(Component c, int n)
	//################################################################################
	{
		// Moves the component up by n pixels and keeps its x, width and height; a negative n moves
		// it down. For example, the activity panel at y 50 with n 30 ends up at y 20.
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	//################################################################################
	public void tirar_titulo()
	//################################################################################
	{
		// Hides the title and logo, which fill the top 40 pixels, then moves the three panels up
		// 30 pixels into the freed space: 50 to 20, 180 to 150 and 440 to 410. Each call shifts
		// them again, so two calls move them up 60 pixels.
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_ActDatasEtc, 30);
		up_component(jPanel_ActTarefas, 30);
		up_component(jPanel_ActDescricao, 30);
	}

	//################################################################################
	public void set_params(String _tag, HashMap params)
	//################################################################################
	{
		// Only the tag is kept; params is ignored. print_page and validar_pg look up the page
		// caption by this tag, so it has to be set before printing or validating.
		tag = _tag;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	//################################################################################
	private void initialize()
	//################################################################################
	{
		// The content is placed by absolute bounds, so this frame size moves no child.
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout every child is placed only by its own setBounds call, and nothing is
		// resized along with the frame, which is also made non-resizable.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	//################################################################################
	private JPanel getJContentPane()
	//################################################################################
	{
		// Built once; later calls return the same panel. The three section panels follow the
		// 40-pixel title row at y 50, 180 and 440, each 640 wide at x 15; under a null layout the
		// order of the add calls does not change where they appear.
		if (jContentPane == null)
		{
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
			jContentPane.add(getJPanel_ActDatasEtc(), null);
			jContentPane.add(getJPanel_ActDescricao(), null);
			jContentPane.add(getJPanel_ActTarefas(), null);
		}
		return jContentPane;
	}

	//################################################################################
	private JPanel getJPanel_ActDatasEtc()
	//################################################################################
	{
		// Child bounds are relative to this panel. Labels start at x 22 and each field starts
		// where its label ends: the designation label spans 22 to 88 and its field starts at 88,
		// and both date labels end at 184, where the date fields begin.
		if (jPanel_ActDatasEtc == null)
		{
			jLabel_ActDatasEtc = new JLabel();
			jLabel_ActDatasEtc.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_ActDatasEtc.setText("Caracterização da Atividade:");
			jLabel_ActDatasEtc.setFont(fmeFrame.letra_bold);
			jLabel_Actividade = new JLabel();
			jLabel_Actividade.setBounds(new Rectangle(22, 36, 66, 18));
			jLabel_Actividade.setText("Designação");
			jLabel_Actividade.setFont(fmeFrame.letra);
			jLabel_DataIni = new JLabel();
			jLabel_DataIni.setBounds(new Rectangle(22, 62, 162, 18));
			jLabel_DataIni.setText("Data de Início da Atividade");
			jLabel_DataIni.setFont(fmeFrame.letra);
			jLabel_DataFim = new JLabel();
			jLabel_DataFim.setBounds(new Rectangle(22, 88, 162, 18));
			jLabel_DataFim.setText("Data de Conclusão da Atividade");
			jLabel_DataFim.setFont(fmeFrame.letra);
			jLabel_Duracao = new JLabel();
			jLabel_Duracao.setBounds(new Rectangle(370, 62, 90, 18));
			jLabel_Duracao.setText("Duração (meses)");
			jLabel_Duracao.setFont(fmeFrame.letra);
			jPanel_ActDatasEtc = new JPanel();
			jPanel_ActDatasEtc.setLayout(null);
			// Height 120 fits three 18-pixel rows at y 36, 62 and 88, spaced 26 pixels apart,
			// under the heading at y 10.
			jPanel_ActDatasEtc.setBounds(new Rectangle(15, 50, 640, 120));
			jPanel_ActDatasEtc.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ActDatasEtc.add(jLabel_ActDatasEtc, null);
			jPanel_ActDatasEtc.add(jLabel_Actividade, null);
			jPanel_ActDatasEtc.add(getJTextField_Actividade(), null);
			jPanel_ActDatasEtc.add(jLabel_DataIni, null);
			jPanel_ActDatasEtc.add(getJTextField_DataIni(), null);
			jPanel_ActDatasEtc.add(jLabel_DataFim, null);
			jPanel_ActDatasEtc.add(getJTextField_DataFim(), null);
			jPanel_ActDatasEtc.add(jLabel_Duracao, null);
			jPanel_ActDatasEtc.add(getJTextField_Duracao(), null);
		}
		return jPanel_ActDatasEtc;
	}

	//################################################################################
	public JTextField getJTextField_Actividade()
	//################################################################################
	{
		if (jTextField_Actividade == null)
		{
			jTextField_Actividade = new JTextField();
			// Width 536 runs the field from x 88 to 624, inside the 640-wide panel.
			jTextField_Actividade.setBounds(new Rectangle(88, 36, 536, 18));
			jTextField_Actividade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Actividade.setFont(fmeFrame.letra);
		}
		return jTextField_Actividade;
	}

	//################################################################################
	public JTextField getJTextField_DataIni()
	//################################################################################
	{
		if (jTextField_DataIni == null)
		{
			jTextField_DataIni = new JTextField();
			jTextField_DataIni.setBounds(new Rectangle(184, 62, 90, 18));
			jTextField_DataIni.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataIni.setFont(fmeFrame.letra);
			// Not editable, so the start date cannot be typed here and has to be set by code.
			jTextField_DataIni.setEditable(false);
		}
		return jTextField_DataIni;
	}

	//################################################################################
	public JTextField getJTextField_DataFim()
	//################################################################################
	{
		if (jTextField_DataFim == null)
		{
			jTextField_DataFim = new JTextField();
			jTextField_DataFim.setBounds(new Rectangle(184, 88, 90, 18));
			jTextField_DataFim.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_DataFim.setFont(fmeFrame.letra);
			// Read-only for the same reason as the start date.
			jTextField_DataFim.setEditable(false);
		}
		return jTextField_DataFim;
	}

	//################################################################################
	public JTextField getJTextField_Duracao()
	//################################################################################
	{
		if (jTextField_Duracao == null)
		{
			jTextField_Duracao = new JTextField();
			jTextField_Duracao.setBounds(new Rectangle(460, 62, 67, 18));
			jTextField_Duracao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Duracao.setFont(fmeFrame.letra);
			// Read-only; it sits on the start date row, to the right of its label, which ends at x
			// 460.
			jTextField_Duracao.setEditable(false);
		}
		return jTextField_Duracao;
	}

	//################################################################################
	private JPanel getJPanel_ActDescricao()
	//################################################################################
	{
		if (jPanel_ActDescricao == null)
		{
			jLabel_ActDescricao = new JLabel();
			jLabel_ActDescricao.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_ActDescricao.setText("Descrição das Tarefas");
			jLabel_ActDescricao.setFont(fmeFrame.letra_bold);
			jPanel_ActDescricao = new JPanel();
			jPanel_ActDescricao.setLayout(null);
			// Lowest section, from y 440 to 640.
			jPanel_ActDescricao.setBounds(new Rectangle(15, 440, 640, 200));
			jPanel_ActDescricao.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ActDescricao.setName("act_descricao_texto");
			jPanel_ActDescricao.add(jLabel_ActDescricao, null);
			jPanel_ActDescricao.add(getJScrollPane_ActDescricao(), null);
		}
		return jPanel_ActDescricao;
	}

	//################################################################################
	private JScrollPane getJScrollPane_ActDescricao()
	//################################################################################
	{
		if (jScrollPane_ActDescricao == null)
		{
			jScrollPane_ActDescricao = new JScrollPane();
			// Under the parent's null layout, these bounds, not the preferred size, decide where
			// the scroll pane sits and how big it is.
			jScrollPane_ActDescricao.setBounds(new Rectangle(15, 35, 609, 150));
			jScrollPane_ActDescricao.setPreferredSize(new Dimension(250, 250));
			jScrollPane_ActDescricao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_ActDescricao.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_ActDescricao.setViewportView(getJTextArea_ActDescricao());
		}
		return jScrollPane_ActDescricao;
	}

	//################################################################################
	public JTextArea getJTextArea_ActDescricao()
	//################################################################################
	{
		if (jTextArea_ActDescricao == null)
		{
			jTextArea_ActDescricao = new JTextArea();
			jTextArea_ActDescricao.setFont(fmeFrame.letra);
			jTextArea_ActDescricao.setLineWrap(true);
			// With wrapping on, text grows downward, so only the vertical scroll bar appears as it
			// gets longer.
			jTextArea_ActDescricao.setWrapStyleWord(true);
			jTextArea_ActDescricao.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_ActDescricao;
	}

	//################################################################################
	private JPanel getJPanel_ActTarefas()
	//################################################################################
	{
		if (jPanel_ActTarefas == null)
		{
			jLabel_ActTarefas = new JLabel();
			jLabel_ActTarefas.setBounds(new Rectangle(12, 10, 377, 18));
			jLabel_ActTarefas.setText("Lista de tarefas");
			jLabel_ActTarefas.setFont(fmeFrame.letra_bold);
			jLabel_NotaActTarefas = new JLabel();
			// The note sits at y 228, just below the table's scroll pane, which ends at 36 + 189 =
			// 225.
			jLabel_NotaActTarefas.setBounds(new Rectangle(12, 228, 377, 18));
			jLabel_NotaActTarefas.setText("<html><strong>Nota:</strong> Para apagar uma tarefa utilize <u>exclusivamente</u> o botão \"Apagar Linha\".</html>");
			jLabel_NotaActTarefas.setFont(fmeFrame.letra);
			// Buttons are 30 by 22 and placed every 40 pixels from x 437: copy 437, swap 477, add
			// 517, insert 557 and delete 597, so delete ends at 627 inside the 640-wide panel.
			jButton_ActTarefasCopy = new JButton(fmeFrame.copiarLinha);
			jButton_ActTarefasCopy.setBorder(BorderFactory.createEtchedBorder());
			// Clicks reach the handlers through MouseAdapter listeners, so only a mouse click
			// triggers them; keyboard activation of a button fires an action event, which no
			// listener here handles.
			jButton_ActTarefasCopy.addMouseListener(new Frame_ActTarefas_jButton_ActTarefasCopy_mouseAdapter(this));
			jButton_ActTarefasCopy.setToolTipText("Copiar Linha");
			jButton_ActTarefasCopy.setBounds(new Rectangle(437, 11, 30, 22));
			jButton_ActTarefasUp = new JButton(fmeFrame.subirLinha);
			jButton_ActTarefasUp.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefasUp.addMouseListener(new Frame_ActTarefas_jButton_ActTarefasUp_mouseAdapter(this));
			jButton_ActTarefasUp.setToolTipText("Trocar Linhas");
			jButton_ActTarefasUp.setBounds(new Rectangle(477, 11, 30, 22));
			jButton_ActTarefasAdd = new JButton(fmeFrame.novaLinha);
			jButton_ActTarefasAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefasAdd.addMouseListener(new Frame_ActTarefas_jButton_ActTarefasAdd_mouseAdapter(this));
			jButton_ActTarefasAdd.setToolTipText("Nova Linha");
			jButton_ActTarefasAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_ActTarefasIns = new JButton(fmeFrame.inserirLinha);
			jButton_ActTarefasIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefasIns.addMouseListener(new Frame_ActTarefas_jButton_ActTarefasIns_mouseAdapter(this));
			jButton_ActTarefasIns.setToolTipText("Inserir Linha");
			jButton_ActTarefasIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_ActTarefasDel = new JButton(fmeFrame.apagarLinha);
			jButton_ActTarefasDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_ActTarefasDel.addMouseListener(new Frame_ActTarefas_jButton_ActTarefasDel_mouseAdapter(this));
			jButton_ActTarefasDel.setToolTipText("Apagar Linha");
			jButton_ActTarefasDel.setBounds(new Rectangle(597, 11, 30, 22));
			jPanel_ActTarefas = new JPanel();
			jPanel_ActTarefas.setLayout(null);
			// Middle section, from y 180 to 430.
			jPanel_ActTarefas.setBounds(new Rectangle(15, 180, 640, 250));
			jPanel_ActTarefas.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ActTarefas.add(jLabel_ActTarefas, null);
			jPanel_ActTarefas.add(jLabel_NotaActTarefas, null);
			jPanel_ActTarefas.add(jButton_ActTarefasAdd, null);
			jPanel_ActTarefas.add(jButton_ActTarefasIns, null);
			jPanel_ActTarefas.add(jButton_ActTarefasDel, null);
			// Building the scroll pane also builds the table it shows.
			jPanel_ActTarefas.add(getJScrollPane_ActTarefas(), null);
		}
		return jPanel_ActTarefas;
	}

	//################################################################################
	public JScrollPane getJScrollPane_ActTarefas()
	//################################################################################
	{
		if (jScrollPane_ActTarefas == null)
		{
			jScrollPane_ActTarefas = new JScrollPane();
			// setBounds must stay before setViewportView, because the viewport call builds the
			// table through getJTable_ActTarefas, which reads this scroll pane's width (606 at
			// this point); swapping the two lines would pass the table a width of 0.
			jScrollPane_ActTarefas.setBounds(new Rectangle(16, 36, 606, 189));
			jScrollPane_ActTarefas.setViewportView(getJTable_ActTarefas());
			// No horizontal bar and a permanent vertical bar, so the visible width never changes
			// as rows are added.
			jScrollPane_ActTarefas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_ActTarefas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ActTarefas.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ActTarefas;
	}

	//################################################################################
	public JTable getJTable_ActTarefas()
	//################################################################################
	{
		if (jTable_ActTarefas == null)
		{
			// Reads jScrollPane_ActTarefas directly, so calling this getter before the scroll pane
			// exists throws a NullPointerException; the build order in the constructor avoids
			// that.
			jTable_ActTarefas = new JTable_Tip(40, jScrollPane_ActTarefas.getWidth());
			jTable_ActTarefas.setFont(fmeFrame.letra);
			jTable_ActTarefas.setRowHeight(18);
			jTable_ActTarefas.setName("Tarefas");
			// Auto-resize is off, so columns keep the widths they are given instead of being
			// stretched to fill the viewport.
			jTable_ActTarefas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// At most one row can be selected at a time.
			jTable_ActTarefas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_ActTarefas;
	}

	//################################################################################
	void jButton_ActTarefasCopy_mouseClicked(MouseEvent e)
	//################################################################################
	{
		// All the copy work is done by the table controller.
		CBData_ActTarefas.on_copy_row();
	}

	//################################################################################
	void jButton_ActTarefasUp_mouseClicked(MouseEvent e)
	//################################################################################
	{
		// The swap of rows is done entirely by the table controller, as the button's tooltip
		// describes.
		CBData_ActTarefas.on_up_row();
	}

	//################################################################################
	void jButton_ActTarefasAdd_mouseClicked(MouseEvent e)
	//################################################################################
	{
		CBData_ActTarefas.on_add_row();
	}

	//################################################################################
	void jButton_ActTarefasDel_mouseClicked(MouseEvent e)
	//################################################################################
	{
		// del_ins_ok is asked first with the action name, and when it returns false nothing
		// changes. After the row is removed, on_update is called with the key "data_ini", row 0
		// and an empty string, and then numerar(0); both run after the removal, so they act on the
		// rows that remain.
		if (CBData_ActTarefas.del_ins_ok("Apagar"))
		{
			CBData_ActTarefas.on_del_row();
			CBData_ActTarefas.on_update("data_ini", 0, "");
			CBData_ActTarefas.numerar(0);
		}
	}

	//################################################################################
	void jButton_ActTarefasIns_mouseClicked(MouseEvent e)
	//################################################################################
	{
		// Same check as delete, with "Inserir" as the action name; unlike delete, no update or
		// numbering call follows the insert here.
		if (CBData_ActTarefas.del_ins_ok("Inserir"))
		{
			CBData_ActTarefas.on_ins_row();
		}
	}

	//################################################################################
	public void print_page()
	//################################################################################
	{
		// The caption is looked up by tag, so set_params must have stored the tag first.
		String caption = fmeFrame.Paginas.getCaption(tag);
		// A new CHPrint is made on every call and kept in print_handler, which print later hands
		// its work to.
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the page to 1.05 times the description panel's width: 1.05 * 640 = 672 after the
		// cast to int.
		print_handler.scaleToWidth((int) (1.05 * jPanel_ActDescricao.getWidth()));
		print_handler.margem_y = 50;
		// The header is the title taken from the caption, followed by " - " and n_tab only when
		// n_tab is not empty; while n_tab keeps its initial value the header is the title alone.
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length() > 0 ? " - " + n_tab : "");
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter footer reads the "nome" field of the shared Promotor record at the moment
		// of printing.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		// Called last, after every header, footer and margin value has been set.
		print_handler.print_page();
	}

	//################################################################################
	public int print(Graphics g, PageFormat pf, int pageIndex)
	//################################################################################
	{
		// Only works after print_page has run; before that print_handler is null.
		return print_handler.print(g, pf, pageIndex);
	}

	//################################################################################
	public void clear_page()
	//################################################################################
	{
		// Clears the description record and the task table through their controllers, so both must
		// be assigned.
		CBData_ActDescricao.Clear();
		CBData_ActTarefas.Clear();
	}

	//################################################################################
	public CHValid_Grp validar_pg()
	//################################################################################
	{
		// The group is labelled with the page caption, then takes the description controller's
		// results and the task controller's results, in that order, each validated with null as
		// the argument.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData_ActDescricao.validar(null));
		grp.add_grp(CBData_ActTarefas.validar(null));
		return grp;
	}

}//Fim: Class Frame_ActTarefas

/**
 * Forwards mouse clicks on the copy button to the owning frame; the four classes below do the same
 * for swap, add, insert and delete.
 */
class Frame_ActTarefas_jButton_ActTarefasCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	/**
	 * The frame whose handler is called; set once by the constructor.
	 */
	Frame_ActTarefas adaptee;

	Frame_ActTarefas_jButton_ActTarefasCopy_mouseAdapter(Frame_ActTarefas adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		// The event is passed on, but the frame's handler does not read it.
		adaptee.jButton_ActTarefasCopy_mouseClicked(e);
	}
}

class Frame_ActTarefas_jButton_ActTarefasUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas adaptee;

	Frame_ActTarefas_jButton_ActTarefasUp_mouseAdapter(Frame_ActTarefas adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		// Forwards swap clicks to the frame, which passes them to the table controller.
		adaptee.jButton_ActTarefasUp_mouseClicked(e);
	}
}

class Frame_ActTarefas_jButton_ActTarefasAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas adaptee;

	Frame_ActTarefas_jButton_ActTarefasAdd_mouseAdapter(Frame_ActTarefas adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		// Forwards add clicks; adding, unlike insert and delete, has no del_ins_ok check in the
		// frame.
		adaptee.jButton_ActTarefasAdd_mouseClicked(e);
	}
}

class Frame_ActTarefas_jButton_ActTarefasIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas adaptee;

	Frame_ActTarefas_jButton_ActTarefasIns_mouseAdapter(Frame_ActTarefas adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		// Forwards insert clicks; the frame's handler decides through del_ins_ok whether the row
		// is inserted.
		adaptee.jButton_ActTarefasIns_mouseClicked(e);
	}
}

class Frame_ActTarefas_jButton_ActTarefasDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActTarefas adaptee;

	Frame_ActTarefas_jButton_ActTarefasDel_mouseAdapter(Frame_ActTarefas adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		// Delete takes the same path; the frame's handler then decides through del_ins_ok whether
		// anything changes.
		adaptee.jButton_ActTarefasDel_mouseClicked(e);
	}
}
