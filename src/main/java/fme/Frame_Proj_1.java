/*
 * Builds and serves one page of a larger form: a fixed-layout Swing internal frame for describing
 * a project. It covers the person responsible, the title and acronym, a technology-areas table
 * with a read-only "other areas" box, summaries in Portuguese and English, dates and investment
 * totals, and a table of economic activities. Every widget is created lazily by its getter. The
 * constructor calls initialize, which calls getJContentPane, and that in turn calls every panel
 * getter, so the whole tree exists once construction ends. Clearing and validating are handed to
 * the shared CBData tables. Printing is a two-step sequence: print_page configures a CHPrint and
 * starts it, and print then forwards each page request to that same object.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Every child uses absolute bounds inside null layouts, so a panel's position and size come only
 * from its setBounds rectangle. Moving one section means shifting the y values of the sections
 * below it by hand.
 */
public class Frame_Proj_1 extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until print_page runs. After that it holds the most recent CHPrint, which print
	 * delegates to.
	 */
	CHPrint print_handler = null;
	/**
	 * Nothing in this class assigns this field, so outside code has to set it before clear_page
	 * runs; clear_page calls Clear on it and would throw on null.
	 */
	public CBTabela_AreasTecno CBData_AreasTecno = null;
	
	private JPanel jContentPane = null;
	private JLabel jLabel_P07 = null;
	private JLabel jLabel_QREN = null;
	private JLabel jLabel_Frame_DadosProj = null;
	
	private JPanel jPanel_Responsavel = null;
	private JLabel jLabel_Responsavel = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Funcao = null;
	private JTextField jTextField_Funcao = null;
	private JLabel jLabel_Telemovel = null;
	private JTextField jTextField_Telemovel = null;
	private JLabel jLabel_Email = null;
	private JTextField jTextField_Email = null;
	
	private JPanel jPanel_Projecto_1 = null;
	private JLabel jLabel_Projecto = null;
	private JLabel jLabel_Designacao = null;
	private JTextField jTextField_Designacao = null;
	
	private JTable_Tip jTable_Tipologia = null;
	
	private JPanel jPanel_Calendar = null;
	private JLabel jLabel_Calendar = null;
	private JLabel jLabel_Inicio = null;
	private JFormattedTextField jTextField_Inicio = null;
	private JLabel jLabel_Fim = null;
	private JFormattedTextField jTextField_Fim = null;
	private JLabel jLabel_Meses = null;
	private JFormattedTextField jTextField_Meses = null;
	private JLabel jLabel_InvOutros = null;
	private JFormattedTextField jTextField_InvOutros = null;
	private JLabel jLabel_InvTotal = null;
	private JFormattedTextField jTextField_InvTotal = null;
	private JLabel jLabel_Eleg = null;
	private JFormattedTextField jTextField_Eleg = null;
	private JLabel jLabel_InvPessoal = null;
	private JFormattedTextField jTextField_InvPessoal = null;
	
	private JPanel jPanel_CAE = null;
	private JLabel jLabel_CAE = null;
	private JLabel jLabel_notaCAE = null;
	private JScrollPane jScrollPane_CAE = null;
	private JTable_Tip jTable_CAE = null;
	
	private JLabel jLabel_Acronimo = null;
	private JLabel jLabel_AreasTecno = null;
	/**
	 * Public, unlike the other labels, so code outside this class can reach the "other areas"
	 * caption directly.
	 */
	public JLabel jLabel_OutrasAreas = null;
	
	private JTextField jTextField_Acronimo = null;
	
	private JScrollPane jScrollPane_AreasTecno = null;
	private JTable_Tip jTable_AreasTecno = null;
	
	private JPanel jPanel_Projecto_2 = null;
	
	private JScrollPane jScrollPane_OutrasAreas = null;
	private JTextArea jTextArea_OutrasAreas = null;
	
	private JPanel jPanel_Projecto_3 = null;
	private JLabel jLabel_Sintese_PT = null;
	private JScrollPane jScrollPane_Sintese_PT = null;
	private JTextArea jTextArea_Sintese_PT = null;
	
	private JPanel jPanel_Projecto_4 = null;
	private JLabel jLabel_Sintese_EN = null;
	private JScrollPane jScrollPane_Sintese_EN = null;
	private JTextArea jTextArea_Sintese_EN = null;
	
	/**
	 * Key passed to fmeFrame.Paginas.getCaption in print_page and validar_pg. It stays empty until
	 * set_params supplies a value.
	 */
	String tag = "";
	/**
	 * This is the default constructor
	 */
	public Frame_Proj_1() {
		super();
		this.initialize();
	}
	
	/**
	 * Always reports 630 by 920, whatever size initialize set (690 by 1950) or any later resize.
	 * Any caller of getSize therefore sees this fixed size. The 920 height holds the lowest
	 * section, which ends at 750 + 160 = 910.
	 */
	public Dimension getSize() {
		return (new Dimension(630,920));
	}
	
	/**
	 * Only the tag is kept; the args map is ignored.
	 */
	public void set_params(String _tag,HashMap args) {
		tag = _tag;
	}
	
	public void redimensionar(Dimension d) {
		// Sets the preferred size instead of the actual size so the enclosing container's layout
		// can pick it up. revalidate asks for that layout pass and repaint redraws with the new
		// dimensions.
		this.setPreferredSize(d);
		this.revalidate();
		this.repaint();
	}

	private void initialize() {
        // This size is the component's own bounds, but getSize is overridden to report 630 by 920.
        this.setSize(690, 1950);
        // getJContentPane builds the entire widget tree on this first call. It must run before the
        // null layout below is applied to the content pane.
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	
	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	
	private JPanel getJContentPane() {
		// The tree is built only on the first call; later calls return the same panel with its
		// existing children and their data.
		if (jContentPane == null) {
			
			jLabel_QREN = new JLabel();
			// The icon and fonts come from static members of fmeFrame, so those must already be
			// set when this page is built.
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			
			jLabel_P07 = new JLabel();
			jLabel_P07.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_P07.setText("   CARACTERIZAÇÃO DO PROJETO");
        	jLabel_P07.setFont(fmeFrame.letra_titulo);
        	jLabel_P07.setBorder(BorderFactory.createEtchedBorder());
			
			// This label carries only an etched border and no text. Its rectangle (y 50 to 475)
			// encloses the four borderless Projecto panels stacked beneath it: 50 + 154 = 204, 204
			// + 60 = 264, 264 + 100 = 364, and 364 + 100 = 464. The label gives them one common
			// frame.
			jLabel_Frame_DadosProj = new JLabel();
			jLabel_Frame_DadosProj.setBorder(BorderFactory.createEtchedBorder());
			jLabel_Frame_DadosProj.setBounds(new Rectangle(15, 50, 640, 425));
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// Swing paints the first-added child on top. The bare bordered label is added before
			// the four project panels, so its border is drawn over them.
			jContentPane.add(jLabel_P07, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(jLabel_Frame_DadosProj, null);
			// Each getter builds its panel on first use. The order of these add calls sets
			// stacking order only, not position.
			jContentPane.add(getJPanel_Responsavel(), null);
			jContentPane.add(getJPanel_Projecto_1(), null);
			jContentPane.add(getJPanel_Projecto_2(), null);
			jContentPane.add(getJPanel_Projecto_3(), null);
			jContentPane.add(getJPanel_Projecto_4(), null);
			jContentPane.add(getJPanel_Calendar(), null);
			jContentPane.add(getJPanel_CAE(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Responsavel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Responsavel() {
		// Placed at y 485, ten pixels below the frame label's bottom edge at 475. The panel has
		// two columns. On the left, labels sit at x 28 to 29 with fields from x 128. On the right,
		// right-aligned labels end at x 445 with fields from x 450.
		if (jPanel_Responsavel == null) {
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(new Rectangle(29, 38, 98, 18));
			jLabel_Nome.setText("Nome");
			jLabel_Nome.setFont(fmeFrame.letra);
			jLabel_Funcao = new JLabel();
			jLabel_Funcao.setBounds(new Rectangle(28, 65, 98, 18));
			jLabel_Funcao.setText("Função no promotor");
			jLabel_Funcao.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel_Funcao.setFont(fmeFrame.letra);
			jLabel_Telemovel = new JLabel();
			jLabel_Telemovel.setBounds(new Rectangle(375, 38, 70, 18));
			jLabel_Telemovel.setText("Telefone");
			jLabel_Telemovel.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Telemovel.setFont(fmeFrame.letra);
			jLabel_Email = new JLabel();
			jLabel_Email.setBounds(new Rectangle(375, 65, 70, 18));
			jLabel_Email.setText("E-Mail");
			jLabel_Email.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Email.setFont(fmeFrame.letra);
			jLabel_Responsavel = new JLabel();
			jLabel_Responsavel.setText("Responsável pelo Projeto");
			jLabel_Responsavel.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Responsavel.setFont(fmeFrame.letra_bold);
			jPanel_Responsavel = new JPanel();
			jPanel_Responsavel.setLayout(null);
			jPanel_Responsavel.setBounds(new Rectangle(15, 485, 640, 100));
			jPanel_Responsavel.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Responsavel.add(jLabel_Responsavel, null);
			jPanel_Responsavel.add(jLabel_Nome, null);
			jPanel_Responsavel.add(getJTextField_Nome(), null);
			jPanel_Responsavel.add(jLabel_Funcao, null);
			jPanel_Responsavel.add(getJTextField_Funcao(), null);
			jPanel_Responsavel.add(jLabel_Telemovel, null);
			jPanel_Responsavel.add(getJTextField_Telemovel(), null);
			jPanel_Responsavel.add(jLabel_Email, null);
			jPanel_Responsavel.add(getJTextField_Email(), null);
		}
		return jPanel_Responsavel;
	}

	/**
	 * This method initializes jTextField_Nome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Nome() {
		// Public so code outside this class can read or fill the field. The same instance is
		// returned on every call, so the value typed in survives repeated lookups.
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(128, 38, 221, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}

	/**
	 * This method initializes jTextField_Funcao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Funcao() {
		if (jTextField_Funcao == null) {
			jTextField_Funcao = new JTextField();
			jTextField_Funcao.setBounds(new Rectangle(128, 65, 221, 18));
			jTextField_Funcao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Funcao.setFont(fmeFrame.letra);
		}
		return jTextField_Funcao;
	}

	/**
	 * This method initializes jTextField_Telemovel	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telemovel() {
		if (jTextField_Telemovel == null) {
			jTextField_Telemovel = new JTextField();
			jTextField_Telemovel.setBounds(new Rectangle(450, 38, 175, 18));
			jTextField_Telemovel.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Telemovel.setFont(fmeFrame.letra);
		}
		return jTextField_Telemovel;
	}

	/**
	 * This method initializes jTextField_Email	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Email() {
		if (jTextField_Email == null) {
			jTextField_Email = new JTextField();
			jTextField_Email.setBounds(new Rectangle(450, 65, 175, 18));
			jTextField_Email.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Email.setFont(fmeFrame.letra);
		}
		return jTextField_Email;
	}

	/**
	 * This method initializes jPanel_Projecto_1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto_1() {
		// First of the four borderless project panels, at y 50 and 154 high. Its rows are acronym
		// (y 38), title (y 65) and the technology-areas table (y 92). Field bounds are relative to
		// the panel, not to the page.
		if (jPanel_Projecto_1 == null) {
			jLabel_AreasTecno = new JLabel();
			jLabel_AreasTecno.setBounds(new Rectangle(29, 92, 110, 18));
			jLabel_AreasTecno.setText("Áreas Tecnológicas");
			jLabel_AreasTecno.setFont(fmeFrame.letra);
			jLabel_Acronimo = new JLabel();
			jLabel_Acronimo.setBounds(new Rectangle(29, 38, 63, 18));
			jLabel_Acronimo.setText("Acrónimo");
			jLabel_Acronimo.setFont(fmeFrame.letra);
			jLabel_Designacao = new JLabel();
			jLabel_Designacao.setBounds(new Rectangle(29, 65, 110, 19));
			jLabel_Designacao.setText("Título");
			jLabel_Designacao.setFont(fmeFrame.letra);
			jLabel_Projecto = new JLabel();
			jLabel_Projecto.setText("Descrição e Tipologia do Projeto");
			jLabel_Projecto.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Projecto.setFont(fmeFrame.letra_bold);
			jPanel_Projecto_1 = new JPanel();
			jPanel_Projecto_1.setLayout(null);
			jPanel_Projecto_1.setBounds(new Rectangle(15, 50, 640, 154));
			jPanel_Projecto_1.add(jLabel_Projecto, null);
			jPanel_Projecto_1.add(jLabel_Designacao, null);
			jPanel_Projecto_1.add(jLabel_Acronimo, null);
			jPanel_Projecto_1.add(jLabel_AreasTecno, null);
			jPanel_Projecto_1.add(getJTextField_Acronimo(), null);
			jPanel_Projecto_1.add(getJTextField_Designacao(), null);
			jPanel_Projecto_1.add(getJScrollPane_AreasTecno(), null);
		}
		return jPanel_Projecto_1;
	}
	
	/**
	 * This method initializes jPanel_Projecto_2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto_2() {
		// Sits at y 204, directly below Projecto_1 (50 + 154). It holds the caption and the
		// read-only "other areas" text box. The name "proj2_texto" lets other code find the panel
		// by name.
		if (jPanel_Projecto_2 == null) {
			jLabel_OutrasAreas = new JLabel();
			jLabel_OutrasAreas.setBounds(new Rectangle(29, 5, 110, 31));
			jLabel_OutrasAreas.setText("<html>Outras Áreas Tecnol.<br>Quais?</html>");
			jLabel_OutrasAreas.setFont(fmeFrame.letra);
			// Colored with fmeFrame.color_2, unlike the neighbouring labels, which keep the
			// default foreground.
			jLabel_OutrasAreas.setForeground(fmeFrame.color_2);
			jLabel_Projecto = new JLabel();
			jLabel_Projecto.setText("Descrição e Tipologia do Projeto");
			jLabel_Projecto.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Projecto.setFont(fmeFrame.letra_bold);
			jPanel_Projecto_2 = new JPanel();
			jPanel_Projecto_2.setLayout(null);
			jPanel_Projecto_2.setBounds(new Rectangle(15, 204, 640, 60));
			jPanel_Projecto_2.setName("proj2_texto");
			jPanel_Projecto_2.add(jLabel_OutrasAreas, null);
			jPanel_Projecto_2.add(getJScrollPane_OutrasAreas(), null);
		}
		return jPanel_Projecto_2;
	}
	
	/**
	 * This method initializes jPanel_Projecto_3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto_3() {
		// Sits at y 264, directly below Projecto_2 (204 + 60). The Portuguese summary box fills
		// the panel's right side from x 142.
		if (jPanel_Projecto_3 == null) {
			jLabel_Sintese_PT = new JLabel();
			jLabel_Sintese_PT.setBounds(new Rectangle(29, 5, 102, 18));
			jLabel_Sintese_PT.setText("Síntese (Português)");
			jLabel_Sintese_PT.setFont(fmeFrame.letra);
			jLabel_Projecto = new JLabel();
			jLabel_Projecto.setText("Descrição e Tipologia do Projeto");
			jLabel_Projecto.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Projecto.setFont(fmeFrame.letra_bold);
			jPanel_Projecto_3 = new JPanel();
			jPanel_Projecto_3.setLayout(null);
			jPanel_Projecto_3.setBounds(new Rectangle(15, 264, 640, 100));
			jPanel_Projecto_3.setName("proj3_texto");
			jPanel_Projecto_3.add(jLabel_Sintese_PT, null);
			jPanel_Projecto_3.add(getJScrollPane_Sintese_PT(), null);
		}
		return jPanel_Projecto_3;
	}
	
	/**
	 * This method initializes jPanel_Projecto_4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto_4() {
		// Sits at y 364, directly below Projecto_3 (264 + 100). It ends at 464, inside the frame
		// label's bottom edge at 475.
		if (jPanel_Projecto_4 == null) {
			jLabel_Sintese_EN = new JLabel();
			jLabel_Sintese_EN.setBounds(new Rectangle(29, 5, 102, 18));
			jLabel_Sintese_EN.setText("Síntese (Inglês)");
			jLabel_Sintese_EN.setFont(fmeFrame.letra);
			jPanel_Projecto_4 = new JPanel();
			jPanel_Projecto_4.setLayout(null);
			jPanel_Projecto_4.setBounds(new Rectangle(15, 364, 640, 100));
			jPanel_Projecto_4.setName("proj4_texto");
			jPanel_Projecto_4.add(jLabel_Sintese_EN, null);
			jPanel_Projecto_4.add(getJScrollPane_Sintese_EN(), null);
		}
		return jPanel_Projecto_4;
	}
	
	/**
	 * This method initializes jTable_Tipologia	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Tipologia() {
		// AUTO_RESIZE_OFF keeps each column at its set width instead of stretching columns to fill
		// the viewport. SINGLE_SELECTION limits selection to one row.
		if (jTable_Tipologia == null) {
			jTable_Tipologia = new JTable_Tip(0);
			jTable_Tipologia.setRowHeight(18);
			jTable_Tipologia.setFont(fmeFrame.letra);
			jTable_Tipologia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Tipologia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Tipologia;
	}

	/**
	 * This method initializes jTextField_Acronimo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Acronimo() {
		if (jTextField_Acronimo == null) {
			jTextField_Acronimo = new JTextField();
			jTextField_Acronimo.setBounds(new Rectangle(141, 38, 117, 18));
			jTextField_Acronimo.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Acronimo.setFont(fmeFrame.letra);
		}
		return jTextField_Acronimo;
	}

	/**
	 * This method initializes jTextField_Designacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Designacao() {
		if (jTextField_Designacao == null) {
			jTextField_Designacao = new JTextField();
			jTextField_Designacao.setBounds(new Rectangle(141, 65, 484, 18));
			jTextField_Designacao.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Designacao.setFont(fmeFrame.letra);
		}
		return jTextField_Designacao;
	}

	/**
	 * This method initializes jScrollPane_AreasTecno	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_AreasTecno() {
		// Both scroll bars are set to NEVER, so rows or columns beyond the 484 by 58 viewport are
		// clipped rather than reachable by scrolling.
		if (jScrollPane_AreasTecno == null) {
			jScrollPane_AreasTecno = new JScrollPane();
			jScrollPane_AreasTecno.setBounds(new Rectangle(141, 92, 484, 58));
			jScrollPane_AreasTecno.setViewportView(getJTable_AreasTecno());
			jScrollPane_AreasTecno.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_AreasTecno.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_AreasTecno.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_AreasTecno;
	}

	/**
	 * This method initializes jTable_AreasTecno	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_AreasTecno() {
		// The field is a JTable_Tip, but the declared return type is JTable. Callers that need
		// JTable_Tip members must cast the result.
		if (jTable_AreasTecno == null) {
			jTable_AreasTecno = new JTable_Tip(-1);
			jTable_AreasTecno.setFont(fmeFrame.letra);
			jTable_AreasTecno.setRowHeight(18);
			jTable_AreasTecno.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_AreasTecno.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_AreasTecno;
	}

	/**
	 * This method initializes jScrollPane_OutrasAreas	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_OutrasAreas() {
		// Under the parent's null layout, the explicit 483 by 50 bounds decide what is shown. The
		// 250 by 250 preferred size does not affect placement here.
		if (jScrollPane_OutrasAreas == null) {
			jScrollPane_OutrasAreas = new JScrollPane();
			jScrollPane_OutrasAreas.setBounds(new Rectangle(142, 5, 483, 50));
			jScrollPane_OutrasAreas.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_OutrasAreas.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_OutrasAreas.setBorder(BorderFactory.createLineBorder(Color.black));
            jScrollPane_OutrasAreas.setViewportView(getJTextArea_OutrasAreas());
		}
		return jScrollPane_OutrasAreas;
	}

	/**
	 * This method initializes jTextArea_OutrasAreas	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_OutrasAreas() {
		// Disabled, read-only and not focusable, so users cannot select or type into it; only code
		// can change its text. Line wrap with word wrap breaks long text at word boundaries to fit
		// the viewport width, so only vertical scrolling is ever needed.
		if (jTextArea_OutrasAreas == null) {
			jTextArea_OutrasAreas = new JTextArea();
            jTextArea_OutrasAreas.setFont(fmeFrame.letra);
            jTextArea_OutrasAreas.setLineWrap(true);
            jTextArea_OutrasAreas.setWrapStyleWord(true);
            jTextArea_OutrasAreas.setMargin(new Insets(5,5,5,5));
            jTextArea_OutrasAreas.setEnabled(false);
            jTextArea_OutrasAreas.setEditable(false);
            jTextArea_OutrasAreas.setFocusable(false);
            jTextArea_OutrasAreas.setBackground(new Color(238,238,238));
		}
		return jTextArea_OutrasAreas;
	}
	
	
	/**
	 * This method initializes jScrollPane_Sintese_PT	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Sintese_PT() {
		if (jScrollPane_Sintese_PT == null) {
			jScrollPane_Sintese_PT = new JScrollPane();
			jScrollPane_Sintese_PT.setBounds(new Rectangle(142, 5, 483, 88));
			jScrollPane_Sintese_PT.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_Sintese_PT.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Sintese_PT.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Sintese_PT.setViewportView(getJTextArea_Sintese_PT());
		}
		return jScrollPane_Sintese_PT;
	}

	/**
	 * This method initializes jTextArea_Sintese_PT	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Sintese_PT() {
		// Unlike the "other areas" box, this area stays editable. Word-boundary wrapping keeps
		// text within the 483-pixel viewport width, and the vertical bar appears once text passes
		// the 88-pixel height.
		if (jTextArea_Sintese_PT == null) {
			jTextArea_Sintese_PT = new JTextArea();
			jTextArea_Sintese_PT.setFont(fmeFrame.letra);
            jTextArea_Sintese_PT.setLineWrap(true);
            jTextArea_Sintese_PT.setWrapStyleWord(true);
            jTextArea_Sintese_PT.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Sintese_PT;
	}
	
	/**
	 * This method initializes jScrollPane_Sintese_EN	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Sintese_EN() {
		if (jScrollPane_Sintese_EN == null) {
			jScrollPane_Sintese_EN = new JScrollPane();
			jScrollPane_Sintese_EN.setBounds(new Rectangle(142, 5, 483, 88));
			jScrollPane_Sintese_EN.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_Sintese_EN.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Sintese_EN.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Sintese_EN.setViewportView(getJTextArea_Sintese_EN());
		}
		return jScrollPane_Sintese_EN;
	}

	/**
	 * This method initializes jTextArea_Sintese_EN	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Sintese_EN() {
		// Mirror of the Portuguese summary area, with the same wrap, margin and editable state.
		if (jTextArea_Sintese_EN == null) {
			jTextArea_Sintese_EN = new JTextArea();
			jTextArea_Sintese_EN.setFont(fmeFrame.letra);
            jTextArea_Sintese_EN.setLineWrap(true);
            jTextArea_Sintese_EN.setWrapStyleWord(true);
            jTextArea_Sintese_EN.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Sintese_EN;
	}

	/**
	 * This method initializes jPanel_Calendar	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Calendar() {
		// Placed at y 595: the responsible panel ends at 485 + 100 = 585, plus a ten-pixel gap.
		// The left column holds the start date, end date and month count. By y position, the right
		// column runs elegible investment (38), total (63), personnel (88) and investment table
		// (113). The order of the add calls does not match this, which is harmless under a null
		// layout.
		if (jPanel_Calendar == null) {
			jLabel_Inicio = new JLabel();
			jLabel_Inicio.setBounds(new Rectangle(29, 38, 74, 18));
			jLabel_Inicio.setText("Data de Início");
			jLabel_Inicio.setFont(fmeFrame.letra);
			jLabel_Fim = new JLabel();
			jLabel_Fim.setBounds(new Rectangle(29, 65, 72, 18));
			jLabel_Fim.setText("Data de Fim");
			jLabel_Fim.setFont(fmeFrame.letra);
			jLabel_Meses = new JLabel();
			jLabel_Meses.setBounds(new Rectangle(29, 92, 58, 18));
			jLabel_Meses.setText("Nº meses");
			jLabel_Meses.setFont(fmeFrame.letra);
			jLabel_InvTotal = new JLabel();
			jLabel_InvTotal.setBounds(new Rectangle(378, 63, 132, 18));
			jLabel_InvTotal.setText("Investimento Total");
			jLabel_InvTotal.setFont(fmeFrame.letra);
			jLabel_Eleg = new JLabel();
			jLabel_Eleg.setBounds(new Rectangle(378, 38, 132, 18));
			jLabel_Eleg.setText("Investimento Elegível");
			jLabel_Eleg.setFont(fmeFrame.letra);
			jLabel_InvOutros = new JLabel();
			jLabel_InvOutros.setBounds(new Rectangle(378, 113, 132, 18));
			jLabel_InvOutros.setText("Quadro de Investimentos");
			jLabel_InvOutros.setFont(fmeFrame.letra);
			jLabel_InvPessoal = new JLabel();
			jLabel_InvPessoal.setBounds(new Rectangle(378, 88, 132, 18));
			jLabel_InvPessoal.setText("Despesas com Pessoal");
			jLabel_InvPessoal.setFont(fmeFrame.letra);
			jLabel_Calendar = new JLabel();
			jLabel_Calendar.setText("Calendarização e Investimento");
			jLabel_Calendar.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Calendar.setFont(fmeFrame.letra_bold);
			jPanel_Calendar = new JPanel();
			jPanel_Calendar.setLayout(null);
			jPanel_Calendar.setBounds(new Rectangle(15, 595, 640, 145));
			jPanel_Calendar.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Calendar.add(jLabel_Calendar, null);
			jPanel_Calendar.add(jLabel_Inicio, null);
			jPanel_Calendar.add(getJTextField_Inicio(), null);
			jPanel_Calendar.add(jLabel_Fim, null);
			jPanel_Calendar.add(getJTextField_Fim(), null);
			jPanel_Calendar.add(jLabel_Meses, null);
			jPanel_Calendar.add(getJTextField_Meses(), null);
			jPanel_Calendar.add(jLabel_InvTotal, null);
			jPanel_Calendar.add(getJTextField_InvTotal(), null);
			jPanel_Calendar.add(jLabel_InvOutros, null);
			jPanel_Calendar.add(getJTextField_InvOutros(), null);
			jPanel_Calendar.add(jLabel_Eleg, null);
			jPanel_Calendar.add(getJTextField_Eleg(), null);
			jPanel_Calendar.add(jLabel_InvPessoal, null);
			jPanel_Calendar.add(getJTextField_InvPessoal(), null);
		}
		return jPanel_Calendar;
	}

	/**
	 * This method initializes jTextField_Inicio	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Inicio() {
		// Only the start date reacts to the user. A JFormattedTextField fires actionPerformed when
		// the user presses Enter to commit.
		if (jTextField_Inicio == null) {
			jTextField_Inicio = new JFormattedTextField();
			jTextField_Inicio.setBounds(new Rectangle(101, 38, 81, 18));
			jTextField_Inicio.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Inicio.setFont(fmeFrame.letra);
			jTextField_Inicio.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	            	// Looks up the "dt_inicio" field of CBData.DadosProjecto and runs its online
	            	// check. Any exception is swallowed, so a missing field or a failing check
	            	// produces no visible error from this listener.
	            	try { CBData.DadosProjecto.getByName("dt_inicio").vldOnline(); } catch (Exception e) {};
	            }
	        });
		}
		return jTextField_Inicio;
	}

	/**
	 * This method initializes jTextField_Fim	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Fim() {
		if (jTextField_Fim == null) {
			// Unlike the start date, no listener is attached, so nothing validates when Enter is
			// pressed here.
			jTextField_Fim = new JFormattedTextField();
			jTextField_Fim.setBounds(new Rectangle(101, 65, 81, 18));
			jTextField_Fim.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Fim.setFont(fmeFrame.letra);
		}
		return jTextField_Fim;
	}

	/**
	 * This method initializes jTextField_Meses	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Meses() {
		if (jTextField_Meses == null) {
			jTextField_Meses = new JFormattedTextField();
			jTextField_Meses.setBounds(new Rectangle(101, 92, 48, 18));
			jTextField_Meses.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Meses.setFont(fmeFrame.letra);
			// Read-only but still focusable, so the user can tab into it and select the text. Only
			// code can set its value.
			jTextField_Meses.setEditable(false);
		}
		return jTextField_Meses;
	}

	/**
	 * This method initializes jTextField_InvTotal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvTotal() {
		if (jTextField_InvTotal == null) {
			// Read-only and unfocusable, and right-aligned like the other figures in this column.
			// The value has to be written by code elsewhere.
			jTextField_InvTotal = new JFormattedTextField();
			jTextField_InvTotal.setEditable(false);
			jTextField_InvTotal.setFocusable(false);
			jTextField_InvTotal.setBounds(new Rectangle(509, 63, 118, 18));
			jTextField_InvTotal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_InvTotal.setFont(fmeFrame.letra);
			jTextField_InvTotal.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jTextField_InvTotal;
	}

	/**
	 * This method initializes jTextField_Eleg	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Eleg() {
		if (jTextField_Eleg == null) {
			// Same display-only setup as the total investment field, one row higher at y 38.
			jTextField_Eleg = new JFormattedTextField();
			jTextField_Eleg.setEditable(false);
			jTextField_Eleg.setFocusable(false);
			jTextField_Eleg.setBounds(new Rectangle(509, 38, 118, 18));
			jTextField_Eleg.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Eleg.setFont(fmeFrame.letra);
			jTextField_Eleg.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jTextField_Eleg;
	}

	/**
	 * This method initializes jTextField_InvOutros	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvOutros() {
		if (jTextField_InvOutros == null) {
			// Display-only figure on the lowest right-hand row, at y 113.
			jTextField_InvOutros = new JFormattedTextField();
			jTextField_InvOutros.setEditable(false);
			jTextField_InvOutros.setFocusable(false);
			jTextField_InvOutros.setBounds(new Rectangle(509, 113, 118, 18));
			jTextField_InvOutros.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_InvOutros.setFont(fmeFrame.letra);
			jTextField_InvOutros.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jTextField_InvOutros;
	}

	/**
	 * This method initializes jTextField_InvPessoal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvPessoal() {
		if (jTextField_InvPessoal == null) {
			// Display-only figure at y 88, between the total and the investment-table rows.
			jTextField_InvPessoal = new JFormattedTextField();
			jTextField_InvPessoal.setEditable(false);
			jTextField_InvPessoal.setFocusable(false);
			jTextField_InvPessoal.setBounds(new Rectangle(509, 88, 118, 18));
			jTextField_InvPessoal.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_InvPessoal.setFont(fmeFrame.letra);
			jTextField_InvPessoal.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return jTextField_InvPessoal;
	}

	/**
	 * This method initializes jPanel_CAE	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_CAE() {
		// Placed at y 750: the calendar panel ends at 595 + 145 = 740, plus a ten-pixel gap. With
		// a height of 160 it ends at 910, inside the 920-pixel height reported by getSize.
		if (jPanel_CAE == null) {
			jLabel_notaCAE = new JLabel();
			jLabel_notaCAE.setBounds(new Rectangle(326, 137, 301, 18));
			jLabel_notaCAE.setText("(*) Peso das despesas elegíveis por CAE");
			jLabel_notaCAE.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_notaCAE.setFont(fmeFrame.letra_pequena);
			jLabel_CAE = new JLabel();
			jLabel_CAE.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_CAE.setText("Atividade(s) Económica(s) do Projeto");
			jLabel_CAE.setFont(fmeFrame.letra_bold);
			jPanel_CAE = new JPanel();
			jPanel_CAE.setLayout(null);
			jPanel_CAE.setBounds(new Rectangle(15, 750, 640, 160));
			jPanel_CAE.setBorder(BorderFactory.createEtchedBorder());
			jPanel_CAE.add(jLabel_CAE, null);
			jPanel_CAE.add(getJScrollPane_CAE(), null);
		}
		return jPanel_CAE;
	}
	
	/**
	 * This method initializes jScrollPane_CAE	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_CAE() {
		// Scrolling is off in both directions, so only the activity rows that fit the 610 by 101
		// area are visible.
		if (jScrollPane_CAE == null) {
			jScrollPane_CAE = new JScrollPane();
			jScrollPane_CAE.setBounds(new Rectangle(18, 36, 610, 101));
			jScrollPane_CAE.setViewportView(getJTable_CAE());
			jScrollPane_CAE.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_CAE;
	}

	/**
	 * This method initializes jTable_CAE	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable_Tip getJTable_CAE() {
		// Built with the no-argument constructor, unlike the other two tables. Once the table
		// becomes the scroll pane's view, the viewport sizes it, so these bounds do not set the
		// shown size.
		if (jTable_CAE == null) {
			jTable_CAE = new JTable_Tip();
			jTable_CAE.setRowHeight(18);
			jTable_CAE.setBounds(new Rectangle(18, 26, 610, 101));
			jTable_CAE.setFont(fmeFrame.letra);
		}
		return jTable_CAE;
	}
	
	public void print_page() {
		// The caption, looked up by the tag from set_params, feeds both the header title and the
		// page label in the footer.
		String caption = fmeFrame.Paginas.getCaption(tag);
		// A fresh handler replaces any earlier one on each call, and print then forwards to this
		// new instance.
		print_handler = new CHPrint(this);
		// start is called before the scale, margin, header and footer fields are set. The final
		// print_page call comes last, after every field is in place.
		print_handler.start();
		// Scales to 5 percent wider than the activity panel: with its width of 640 this gives
		// (int)(1.05 * 640) = 672. jPanel_CAE is never null here because construction already
		// built it.
		print_handler.scaleToWidth((int)(1.05*jPanel_CAE.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the current value of the "nome" field in CBData.Promotor at the moment
		// of printing.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Depends on print_page having run first; before that, print_handler is null and this call
		// throws.
		return print_handler.print(g, pf, pageIndex);
	}
	
	public void clear_page() {
		// Resets the shared data tables rather than the widgets. Whatever ties those tables to the
		// fields decides what the screen shows afterwards.
		CBData.Responsavel.Clear();
		CBData.DadosProjecto.Clear();
		CBData.ProjCae.Clear();
		CBData_AreasTecno.Clear();
	}

	public CHValid_Grp validar_pg() {
		// The page caption from the tag labels the group, and the messages collected below are
		// grouped under it.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		// Results are added in this order: project data part 1, then the responsible person, then
		// project data part 2, then economic activities. Each check receives null.
		grp.add_grp(CBData.DadosProjecto.validar_1(null));
		
		grp.add_grp(CBData.Responsavel.validar(null));
		grp.add_grp(CBData.DadosProjecto.validar_2(null));
		
		grp.add_grp(CBData.ProjCae.validar(null));
		return grp;
	}
}
