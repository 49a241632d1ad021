/*
 * A Swing internal frame that lays out, with absolute pixel coordinates, a form about a
 * higher-education R&D unit. It holds three name fields, a VAT regime choice with a pro-rata rate,
 * two yes/no questions that each have an editable table with add, insert and delete buttons, and a
 * free-text area. Each component is built once by a lazy getter, and the first getter calls start
 * from initialize through getJContentPane. Clearing, validation and row editing go to the four
 * public CBData_ objects, which start null and are never assigned in this class. Printing goes
 * through a CHPrint handler that print_page stores for print to use.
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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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

public class Frame_IdProm_SCT extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	/**
	 * Created anew on every print_page call and read by print, so print only works after
	 * print_page has set it.
	 */
	CHPrint          print_handler;
	private JPanel jContentPane = null;
	private JPanel jPanel_UnidadeIDT = null;
	private JLabel jLabel_UnidadeIDT = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Faculdade = null;
	private JTextField jTextField_Faculdade = null;
	private JLabel jLabel_Universidade = null;
	private JTextField jTextField_Universidade = null;
	private JPanel jPanel_IVA = null;
	private JLabel jLabel_IVA = null;
	private JCheckBox jCheckBox_IVAGeral = null;
	private JCheckBox jCheckBox_IVAReal = null;
	private JCheckBox jCheckBox_IVAPro = null;
	private JCheckBox jCheckBox_IVAIsento = null;
	private ButtonGroup jButtonGroup_IVA = null;
	private JLabel jLabel_TaxaPro = null;
	private JLabel jLabel_TaxaPro_ = null;
	private JFormattedTextField jTextField_TaxaPro = null;
	/**
	 * Key passed to fmeFrame.Paginas.getCaption to get this page's caption for printing and
	 * validation; it is set only by set_params.
	 */
	public String tag = "";
	/**
	 * Added to the printed header after " - " only when it is not empty.
	 */
	public String n_tab = "";
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;
	/**
	 * Never added to a panel. It belongs to the IVA button group, so selecting it in code leaves
	 * none of the four visible regime boxes selected.
	 */
	public JCheckBox jCheckBox_IVAClear = new JCheckBox();
	private JLabel jLabel_CV = null;
	private JPanel jPanel_RegPropIDT = null;
	private JLabel jLabel_RegPropIDT = null;
	private JCheckBox jCheckBox_RegPropIDTSim = null;
	private JCheckBox jCheckBox_RegPropIDTNao = null;
	/**
	 * Hidden member of the register yes/no group; selecting it in code leaves both Sim and Não
	 * unselected.
	 */
	public JCheckBox jCheckBox_RegPropIDTClear = new JCheckBox();
	private ButtonGroup jButtonGroup_RegPropIDT = null;
	private JScrollPane jScrollPane_RegPropIDT = null;
	private JTable_Tip jTable_RegPropIDT = null;
	private JButton jButton_RegPropIDTAdd = null;
	private JButton jButton_RegPropIDTIns = null;
	private JButton jButton_RegPropIDTDel = null;
	private JPanel jPanel_TecnolIDT = null;
	private JLabel jLabel_TecnolIDT = null;
	private JLabel jLabel_Desc = null;
	private JCheckBox jCheckBox_TecnolIDTSim = null;
	private JCheckBox jCheckBox_TecnolIDTNao = null;
	/**
	 * Hidden member of the technology yes/no group; selecting it in code leaves both Sim and Não
	 * unselected.
	 */
	public JCheckBox jCheckBox_TecnolIDTClear = new JCheckBox();
	private ButtonGroup jButtonGroup_TecnolIDT = null;
	private JScrollPane jScrollPane_TecnolIDT = null;
	private JTable_Tip jTable_TecnolIDT = null;
	private JButton jButton_TecnolIDTAdd = null;
	private JButton jButton_TecnolIDTIns = null;
	private JButton jButton_TecnolIDTDel = null;
	private JPanel jPanel_OutrasIDT = null;
	private JLabel jLabel_OutrasIDT = null;
	private JScrollPane jScrollPane_OutrasIDT = null;
	private JTextArea jTextArea_OutrasIDT = null;
	
	/**
	 * Mirrors the last value given to set_NA; the visibility of the sections follows it.
	 */
	public boolean NA = false;
	private JLabel jLabel_NA = null;
	/**
	 * The four data objects start null; clear_page, validar_pg and the row buttons call them
	 * directly, so they must be set before any of those run.
	 */
	public CBRegisto_UnidadeIDT CBData_UnidadeIDT = null;
	public CBRegisto_IVA2 CBData_IVA2 = null;
	public CBTabela_RegPropIDT2 CBData_RegPropIDT2 = null;
	public CBTabela_TecnolIDT CBData_TecnolIDT = null;

	/**
	 * The whole component tree is built right away, so every getter below returns an existing
	 * component after construction.
	 */
	public Frame_IdProm_SCT() {
		super();		
		initialize();
	}
	
	
	//Desloca o componente n pixeis para cima
	void up_component(Component c, int n)
	{
		// getBounds returns a copy, so the changed rectangle only takes effect once it is passed
		// back through setBounds. For example, a panel at y 50 moved by 40 ends at y 10.
		Rectangle r = c.getBounds();
		r.y-=n;
		c.setBounds(r);
	}
	/**
	 * Hides the title label and logo and moves every section up 40 pixels to close the gap they
	 * leave. Each call moves the sections another 40 pixels. The not-applicable label is not
	 * moved.
	 */
	public void tirar_titulo()
	{
 		jLabel_P01.setVisible(false);
		jLabel_QREN.setVisible(false);
	    up_component(jPanel_UnidadeIDT, 40);
	    up_component(jPanel_IVA, 40);
	    up_component(jLabel_CV, 40);
	    up_component(jPanel_RegPropIDT, 40);
	    up_component(jPanel_TecnolIDT, 40);
	    up_component(jPanel_OutrasIDT, 40);	  	    
	}
	//-------------------------------------------------------------------		   
	public void set_NA(boolean ok)
	{
		// With ok true, only the "Não aplicável" label is shown and every section is hidden; with
		// false, the reverse. The title and logo are not touched.
		NA=ok;
	    jLabel_NA.setVisible(NA);
		jPanel_UnidadeIDT.setVisible(!NA);
	    jPanel_IVA.setVisible(!NA);
	    jLabel_CV.setVisible(!NA);
	    jPanel_RegPropIDT.setVisible(!NA);
	    jPanel_TecnolIDT.setVisible(!NA);
	    jPanel_OutrasIDT.setVisible(!NA);		  		
	}	
	//-------------------------------------------------------------------		
	@Override
	public Dimension getSize()
	{
		// Reports a fixed size no matter what the frame was given in initialize (670 by 1500). The
		// height covers the lowest panel, which ends at 675 + 270 = 945, plus a 10 pixel margin.
		return new Dimension(660,955);
	}
	/**
	 * The params map is ignored; only the tag is kept.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}
	private void initialize() {
		// The content pane and its children use a null layout, so every position below comes only
		// from setBounds.
		this.setSize(670,1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		// Built only on the first call; later calls return the same panel.
		if (jContentPane == null) {
			//-----------------------------------------------------------------------		
		    jLabel_NA = new JLabel();
		    jLabel_NA.setBounds(new Rectangle(50, 30, 126, 20));
		    jLabel_NA.setText("Não aplicável");
		    jLabel_NA.setFont(fmeFrame.letra_titulo);
		    jLabel_NA.setVisible(false);			
		    //-----------------------------------------------------------------------		
		    jLabel_QREN = new JLabel();
		    jLabel_QREN.setIcon(fmeFrame.logoPagina);
		    jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
		    jLabel_P01 = new JLabel();
		    jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
		    jLabel_P01.setBorder(BorderFactory.createEtchedBorder());
		    jLabel_P01.setText("   CARACTERIZAÇÃO DO PROMOTOR");
		    jLabel_P01.setFont(fmeFrame.letra_titulo);
		    //-----------------------------------------------------------------------
		    jLabel_CV = new JLabel();
		    // The sections stack with 10 pixel gaps: unit 50 to 180, VAT 190 to 315, this heading
		    // 325 to 355, register 365 to 530, technology 540 to 665, other aspects 675 to 945.
		    jLabel_CV.setBounds(new Rectangle(15, 325, 640, 30));
		    jLabel_CV.setBorder(BorderFactory.createEtchedBorder());
		    jLabel_CV.setText("   CURRICULUM DE VALORIZAÇÃO DA ENTIDADE");
		    jLabel_CV.setFont(fmeFrame.letra_titulo);
		    //-----------------------------------------------------------------------		    
		    jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_P01, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_UnidadeIDT(), null);
			jContentPane.add(getJPanel_IVA(), null);
			jContentPane.add(jLabel_CV, null);
			jContentPane.add(getJPanel_RegPropIDT(), null);
			jContentPane.add(getJPanel_TecnolIDT(), null);
			jContentPane.add(getJPanel_OutrasIDT(), null);
			jContentPane.add(jLabel_NA, null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_UnidadeIDT() {
		if (jPanel_UnidadeIDT == null) {
			//---------------------------------------------------------------------			
			jLabel_UnidadeIDT = new JLabel();
			jLabel_UnidadeIDT.setFont(fmeFrame.letra_bold);
			jLabel_UnidadeIDT.setBounds(new Rectangle(12, 10, 354, 18));
			jLabel_UnidadeIDT.setText("Aplicável a entidades do Ensino Superior (público e privado)");
			//---------------------------------------------------------------------			
			jLabel_Nome = new JLabel();
			jLabel_Nome.setFont(fmeFrame.letra);
			jLabel_Nome.setBounds(new Rectangle(20, 32, 176, 34));
			// The HTML line break splits the label over two lines, which is why it is 34 pixels
			// tall while the other labels are 18.
			jLabel_Nome.setText("<html>Nome da Unidade de I&D<br>(Departamento/Centro/Instituto)</html>");
			//---------------------------------------------------------------------
			jLabel_Faculdade = new JLabel();
			jLabel_Faculdade.setFont(fmeFrame.letra);
			jLabel_Faculdade.setBounds(new Rectangle(20, 72, 176, 18));
			jLabel_Faculdade.setText("<html>Faculdade/Escola/Laboratório</html>");
			//---------------------------------------------------------------------			
			jLabel_Universidade = new JLabel();
			jLabel_Universidade.setFont(fmeFrame.letra);
			jLabel_Universidade.setBounds(new Rectangle(20, 97, 176, 18));
			jLabel_Universidade.setText("<html>Universidade/Instituto Politécnico</html>");
			//---------------------------------------------------------------------			
			jPanel_UnidadeIDT = new JPanel();
			jPanel_UnidadeIDT.setLayout(null);
			jPanel_UnidadeIDT.setBounds(new Rectangle(15, 50, 640, 130));
			jPanel_UnidadeIDT.setBorder(BorderFactory.createEtchedBorder());
			jPanel_UnidadeIDT.add(jLabel_UnidadeIDT, null);
			jPanel_UnidadeIDT.add(jLabel_Nome, null);
			jPanel_UnidadeIDT.add(getJTextField_Nome(), null);
			jPanel_UnidadeIDT.add(jLabel_Faculdade, null);
			jPanel_UnidadeIDT.add(getJTextField_Faculdade(), null);
			jPanel_UnidadeIDT.add(jLabel_Universidade, null);
			jPanel_UnidadeIDT.add(getJTextField_Universidade(), null);
		}
		return jPanel_UnidadeIDT;
	}

	/**
	 * Public so code outside the frame can read or bind the unit name field; it is created once
	 * and then reused.
	 */
	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(197, 47, 428, 18));
			jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}

	public JTextField getJTextField_Faculdade() {
		if (jTextField_Faculdade == null) {
			jTextField_Faculdade = new JTextField();
			jTextField_Faculdade.setBounds(new Rectangle(197, 72, 428, 18));
			jTextField_Faculdade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Faculdade.setFont(fmeFrame.letra);
		}
		return jTextField_Faculdade;
	}

	public JTextField getJTextField_Universidade() {
		if (jTextField_Universidade == null) {
			jTextField_Universidade = new JTextField();
			jTextField_Universidade.setBounds(new Rectangle(197, 97, 428, 18));
			jTextField_Universidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Universidade.setFont(fmeFrame.letra);
		}
		return jTextField_Universidade;
	}

	private JPanel getJPanel_IVA() {
		if (jPanel_IVA == null) {
			//---------------------------------------------------------------------
			jLabel_IVA = new JLabel();
			jLabel_IVA.setBounds(new Rectangle(12, 10, 458, 18));
			jLabel_IVA.setText("Regime de IVA");
			jLabel_IVA.setFont(fmeFrame.letra_bold);
			//---------------------------------------------------------------------
			jLabel_TaxaPro = new JLabel();
			jLabel_TaxaPro.setFont(fmeFrame.letra);
			jLabel_TaxaPro.setText("Taxa do regime \"pro rata\"");
			jLabel_TaxaPro.setBounds(new Rectangle(231, 75, 137, 16));
			//---------------------------------------------------------------------			
			jLabel_TaxaPro_ = new JLabel();
			jLabel_TaxaPro_.setFont(fmeFrame.letra);
			jLabel_TaxaPro_.setText("%");
			jLabel_TaxaPro_.setBounds(new Rectangle(415, 75, 23, 16));
			//---------------------------------------------------------------------			
			jPanel_IVA = new JPanel();
			jPanel_IVA.setBorder(BorderFactory.createEtchedBorder());
			jPanel_IVA.setBounds(new Rectangle(15, 190, 640, 125));
			jPanel_IVA.setLayout(null);
			jPanel_IVA.add(jLabel_IVA, null);
			jPanel_IVA.add(getJCheckBox_IVAGeral(), null);
			jPanel_IVA.add(getJCheckBox_IVAReal(), null);
			jPanel_IVA.add(getJCheckBox_IVAPro(), null);
			jPanel_IVA.add(getJCheckBox_IVAIsento(), null);
			// The group reads the check box fields directly, so it must be built after the four
			// getters above have created the boxes. Otherwise the boxes would be left out of the
			// group.
			getJButtonGroup_IVA();
			jPanel_IVA.add(jLabel_TaxaPro, null);
			jPanel_IVA.add(getJTextField_TaxaPro(), null);
			jPanel_IVA.add(jLabel_TaxaPro_, null);			
		}
		return jPanel_IVA;
	}

	/**
	 * Through the shared ButtonGroup, selecting this box deselects the other regime boxes, so at
	 * most one regime is chosen.
	 */
	public JCheckBox getJCheckBox_IVAGeral() {
		if (jCheckBox_IVAGeral == null) {
			jCheckBox_IVAGeral = new JCheckBox();
			jCheckBox_IVAGeral.setBounds(new Rectangle(18, 33, 178, 16));
			jCheckBox_IVAGeral.setText("1. Regime Geral");
			jCheckBox_IVAGeral.setFont(fmeFrame.letra);
		}
		return jCheckBox_IVAGeral;
	}

	public JCheckBox getJCheckBox_IVAIsento() {
		if (jCheckBox_IVAIsento == null) {
			jCheckBox_IVAIsento = new JCheckBox();
			jCheckBox_IVAIsento.setBounds(new Rectangle(18, 96, 178, 16));
			jCheckBox_IVAIsento.setText("4. Regime de Isenção");
			jCheckBox_IVAIsento.setFont(fmeFrame.letra);
		}
		return jCheckBox_IVAIsento;
	}

	public JCheckBox getJCheckBox_IVAReal() {
		if (jCheckBox_IVAReal == null) {
			jCheckBox_IVAReal = new JCheckBox();
			jCheckBox_IVAReal.setBounds(new Rectangle(18, 54, 185, 16));
			jCheckBox_IVAReal.setText("2. Regime de afetação real");
			jCheckBox_IVAReal.setFont(fmeFrame.letra);
		}
		return jCheckBox_IVAReal;
	}

	public JCheckBox getJCheckBox_IVAPro() {
		if (jCheckBox_IVAPro == null) {
			jCheckBox_IVAPro = new JCheckBox();
			jCheckBox_IVAPro.setBounds(new Rectangle(18, 75, 154, 16));
			jCheckBox_IVAPro.setText("3. Regime \"pro rata\"");
			jCheckBox_IVAPro.setFont(fmeFrame.letra);
		}
		return jCheckBox_IVAPro;
	}

	private ButtonGroup getJButtonGroup_IVA() {
		if (jButtonGroup_IVA == null) {
			jButtonGroup_IVA = new ButtonGroup();
			jButtonGroup_IVA.add(jCheckBox_IVAGeral);
			jButtonGroup_IVA.add(jCheckBox_IVAReal);
			jButtonGroup_IVA.add(jCheckBox_IVAPro);
			jButtonGroup_IVA.add(jCheckBox_IVAIsento);
			jButtonGroup_IVA.add(jCheckBox_IVAClear);
		}
		return jButtonGroup_IVA;
	}

	/**
	 * The rate field sits between the "pro rata" label and the "%" label on the same row, and its
	 * text is right-aligned.
	 */
	public JFormattedTextField getJTextField_TaxaPro() {
		if (jTextField_TaxaPro == null) {
			jTextField_TaxaPro = new JFormattedTextField();
			jTextField_TaxaPro.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_TaxaPro.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextField_TaxaPro.setBounds(new Rectangle(367, 73, 46, 18));
			jTextField_TaxaPro.setFont(fmeFrame.letra);
		}
		return jTextField_TaxaPro;
	}
	//---------------------------------------------------------------------		
	public void print_page()
	{	
		// The caption fetched for the tag feeds both the header title and the footer page text
		// through _lib.
		String caption = fmeFrame.Paginas.getCaption(tag);
    	
    	// A new handler is built for this frame and started before its scale, margin, header and
    	// footers are set, which is the order the code keeps.
    	print_handler = new CHPrint(this);
    	print_handler.start();

    	// Scales to 5% more than the 640 pixel panel width, 1.05 × 640 = 672 pixels.
    	print_handler.scaleToWidth((int) (1.05 * jPanel_UnidadeIDT.getWidth()));
    	print_handler.margem_y = 50;
    	// For example, with n_tab "2" the header becomes the caption's title followed by " - 2";
    	// with an empty n_tab it is the title alone.
    	print_handler.header = _lib.get_titulo(caption) + (n_tab.length()>0 ? " - " + n_tab:"");
    	print_handler.footer_medida = fmeFrame.title;
    	print_handler.footer_pag    = _lib.get_pagina(caption);
    	// The promoter name comes from the shared CBData.Promotor record, not from this page's
    	// fields.
    	print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    	print_handler.print_page();
	}
	//---------------------------------------------
	public int print(Graphics g, PageFormat pf, int pageIndex) 
	{
		// Gives each page request straight to the handler set up by print_page, which decides the
		// return code for every page index.
		return print_handler.print(g, pf, pageIndex);
	}
	//---------------------------------------------
	public void clear_page()
	{		
		// Each data object clears its own part of the page; this method does not touch the widgets
		// itself.
		CBData_UnidadeIDT.Clear();
		CBData_IVA2.Clear();		
		CBData_RegPropIDT2.Clear();		
		CBData_TecnolIDT.Clear();		
	}
	//-----------------------------------------------------------------
	public CHValid_Grp validar_pg()
	{
		// Results are collected under the page caption in call order: the unit data, then the VAT
		// data, then the unit checks validar_1, validar_4 and validar_5.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		grp.add_grp(CBData_UnidadeIDT.validar(null, ""));
		grp.add_grp(CBData_IVA2.validar(null, ""));
		grp.add_grp(CBData_UnidadeIDT.validar_1(null, ""));
		grp.add_grp(CBData_UnidadeIDT.validar_4(null, ""));
		grp.add_grp(CBData_UnidadeIDT.validar_5(null, ""));
		return grp;
	}
	//---------------------------------------------------------------------			
	private JPanel getJPanel_RegPropIDT() {
		// Same construction pattern as the VAT panel: the heading, the yes/no boxes, the group,
		// the row buttons, then the table's scroll pane.
		if (jPanel_RegPropIDT == null) {
			//---------------------------------------------------------------------			
		    jLabel_RegPropIDT = new JLabel();
		    jLabel_RegPropIDT.setBounds(new Rectangle(12, 10, 238, 18));
		    jLabel_RegPropIDT.setText("Fez registo de Propriedade Intelectual?");
		    jLabel_RegPropIDT.setFont(fmeFrame.letra_bold);			
			//---------------------------------------------------------------------
			jButton_RegPropIDTAdd = new JButton(fmeFrame.novaLinha);
			jButton_RegPropIDTAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_RegPropIDTAdd.addMouseListener(new Frame_IdProm_SCT_jButton_RegPropIDTAdd_mouseAdapter(this));
			jButton_RegPropIDTAdd.setToolTipText("Nova Linha");
			jButton_RegPropIDTAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_RegPropIDTIns = new JButton(fmeFrame.inserirLinha);
			jButton_RegPropIDTIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_RegPropIDTIns.addMouseListener(new Frame_IdProm_SCT_jButton_RegPropIDTIns_mouseAdapter(this));
			jButton_RegPropIDTIns.setToolTipText("Inserir Linha");
			jButton_RegPropIDTIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_RegPropIDTDel = new JButton(fmeFrame.apagarLinha);
			jButton_RegPropIDTDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_RegPropIDTDel.addMouseListener(new Frame_IdProm_SCT_jButton_RegPropIDTDel_mouseAdapter(this));
			jButton_RegPropIDTDel.setToolTipText("Apagar Linha");
			jButton_RegPropIDTDel.setBounds(new Rectangle(597, 11, 30, 22));
			//---------------------------------------------------------------------			
			jPanel_RegPropIDT = new JPanel();
			jPanel_RegPropIDT.setLayout(null);
			jPanel_RegPropIDT.setBounds(new Rectangle(15, 365, 640, 165));
			jPanel_RegPropIDT.setBorder(BorderFactory.createEtchedBorder());
			jPanel_RegPropIDT.add(jLabel_RegPropIDT, null);
			jPanel_RegPropIDT.add(getJCheckBox_RegPropIDTSim(), null);
			jPanel_RegPropIDT.add(getJCheckBox_RegPropIDTNao(), null);
			// Must follow the two getters above, because the group takes the check box fields as
			// they are at this moment.
			getJButtonGroup_RegPropIDT();
			jPanel_RegPropIDT.add(jButton_RegPropIDTAdd, null);
			jPanel_RegPropIDT.add(jButton_RegPropIDTIns, null);
			jPanel_RegPropIDT.add(jButton_RegPropIDTDel, null);
			jPanel_RegPropIDT.add(getJScrollPane_RegPropIDT(), null);			
		}
		return jPanel_RegPropIDT;
	}

	/**
	 * Public so outside code can read or set the "Sim" answer for the register question.
	 */
	public JCheckBox getJCheckBox_RegPropIDTSim() {
		if (jCheckBox_RegPropIDTSim == null) {
			jCheckBox_RegPropIDTSim = new JCheckBox();
			jCheckBox_RegPropIDTSim.setBounds(new Rectangle(256, 10, 53, 18));
			jCheckBox_RegPropIDTSim.setText("Sim");
			jCheckBox_RegPropIDTSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_RegPropIDTSim;
	}

	public JCheckBox getJCheckBox_RegPropIDTNao() {
		if (jCheckBox_RegPropIDTNao == null) {
			jCheckBox_RegPropIDTNao = new JCheckBox();
			jCheckBox_RegPropIDTNao.setBounds(new Rectangle(310, 10, 68, 18));
			jCheckBox_RegPropIDTNao.setText("Não");
			jCheckBox_RegPropIDTNao.setFont(fmeFrame.letra);
		}
		return jCheckBox_RegPropIDTNao;
	}

	private ButtonGroup getJButtonGroup_RegPropIDT() {
		if (jButtonGroup_RegPropIDT == null) {
			jButtonGroup_RegPropIDT = new ButtonGroup();
			jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTSim);
			jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTNao);
			jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTClear);			
		}
		return jButtonGroup_RegPropIDT;
	}

	public JScrollPane getJScrollPane_RegPropIDT() {
		if (jScrollPane_RegPropIDT == null) {
			// The scroll pane gets its bounds before the table is made, because
			// getJTable_RegPropIDT reads this pane's width (606) when it creates the table.
			jScrollPane_RegPropIDT = new JScrollPane();
			jScrollPane_RegPropIDT.setBounds(new Rectangle(16, 36, 606, 116));
			jScrollPane_RegPropIDT.setViewportView(getJTable_RegPropIDT());
			jScrollPane_RegPropIDT.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_RegPropIDT.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_RegPropIDT.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_RegPropIDT;
	}

	public JTable getJTable_RegPropIDT() {
		if (jTable_RegPropIDT == null) {
			// The second argument is the enclosing scroll pane's width, 606 here. This getter
			// relies on that pane already existing with its bounds set.
			jTable_RegPropIDT = new JTable_Tip(40, jScrollPane_RegPropIDT.getWidth());
			jTable_RegPropIDT.setFont(fmeFrame.letra);
			jTable_RegPropIDT.setRowHeight(18);
			// Auto-resize is off and the horizontal scroll bar is never shown, so column widths
			// must fit within the 606 pixel viewport to stay visible.
			jTable_RegPropIDT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Single selection gives the delete and insert handlers at most one selected row to
			// work on.
			jTable_RegPropIDT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);			
		}
		return jTable_RegPropIDT;
	}
	
	/**
	 * Called by the matching adapter class; adding the row, and any table refresh, is left to the
	 * data object.
	 */
	void jButton_RegPropIDTAdd_mouseClicked(MouseEvent e) {
		CBData_RegPropIDT2.on_add_row();
	}

	void jButton_RegPropIDTDel_mouseClicked(MouseEvent e) {
		CBData_RegPropIDT2.on_del_row();
	}

	void jButton_RegPropIDTIns_mouseClicked(MouseEvent e) {
		CBData_RegPropIDT2.on_ins_row();		
	}
	//---------------------------------------------------------------------		
	private JPanel getJPanel_TecnolIDT() {
		// Laid out like the register panel, plus a "Descrição:" label to the left of a narrower
		// table.
		if (jPanel_TecnolIDT == null) {
			//---------------------------------------------------------------------			
			jLabel_TecnolIDT = new JLabel();
			jLabel_TecnolIDT.setBounds(new Rectangle(12, 10, 197, 18));
			jLabel_TecnolIDT.setText("Licenciou ou vendeu tecnologia?");
			jLabel_TecnolIDT.setFont(fmeFrame.letra_bold);
			//---------------------------------------------------------------------			
			jLabel_Desc = new JLabel();
			// The label runs from x 24 to 80, and the table's scroll pane starts at x 84 just to
			// its right.
			jLabel_Desc.setBounds(new Rectangle(24, 37, 56, 18));
			jLabel_Desc.setText("Descrição:");
			jLabel_Desc.setFont(fmeFrame.letra);
			//---------------------------------------------------------------------
			jButton_TecnolIDTAdd = new JButton(fmeFrame.novaLinha);
			jButton_TecnolIDTAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_TecnolIDTAdd.addMouseListener(new Frame_IdProm_SCT_jButton_TecnolIDTAdd_mouseAdapter(this));
			jButton_TecnolIDTAdd.setToolTipText("Nova Linha");
			jButton_TecnolIDTAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_TecnolIDTIns = new JButton(fmeFrame.inserirLinha);
			jButton_TecnolIDTIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_TecnolIDTIns.addMouseListener(new Frame_IdProm_SCT_jButton_TecnolIDTIns_mouseAdapter(this));
			jButton_TecnolIDTIns.setToolTipText("Inserir Linha");
			jButton_TecnolIDTIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_TecnolIDTDel = new JButton(fmeFrame.apagarLinha);
			jButton_TecnolIDTDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_TecnolIDTDel.addMouseListener(new Frame_IdProm_SCT_jButton_TecnolIDTDel_mouseAdapter(this));
			jButton_TecnolIDTDel.setToolTipText("Apagar Linha");
			jButton_TecnolIDTDel.setBounds(new Rectangle(597, 11, 30, 22));
			//---------------------------------------------------------------------			
			jPanel_TecnolIDT = new JPanel();
			jPanel_TecnolIDT.setLayout(null);
			jPanel_TecnolIDT.setBounds(new Rectangle(15, 540, 640, 125));
			jPanel_TecnolIDT.setBorder(BorderFactory.createEtchedBorder());
			jPanel_TecnolIDT.add(jLabel_TecnolIDT, null);
			jPanel_TecnolIDT.add(jLabel_Desc, null);
			jPanel_TecnolIDT.add(getJCheckBox_TecnolIDTSim(), null);
			jPanel_TecnolIDT.add(getJCheckBox_TecnolIDTNao(), null);
			getJButtonGroup_TecnolIDT();
			jPanel_TecnolIDT.add(jButton_TecnolIDTAdd, null);
			jPanel_TecnolIDT.add(jButton_TecnolIDTIns, null);
			jPanel_TecnolIDT.add(jButton_TecnolIDTDel, null);
			jPanel_TecnolIDT.add(getJScrollPane_TecnolIDT(), null);
		}
		return jPanel_TecnolIDT;
	}

	public JCheckBox getJCheckBox_TecnolIDTSim() {
		if (jCheckBox_TecnolIDTSim == null) {
			jCheckBox_TecnolIDTSim = new JCheckBox();
			jCheckBox_TecnolIDTSim.setBounds(new Rectangle(217, 10, 53, 18));
			jCheckBox_TecnolIDTSim.setText("Sim");
			jCheckBox_TecnolIDTSim.setFont(fmeFrame.letra);
		}
		return jCheckBox_TecnolIDTSim;
	}

	public JCheckBox getJCheckBox_TecnolIDTNao() {
		if (jCheckBox_TecnolIDTNao == null) {
			jCheckBox_TecnolIDTNao = new JCheckBox();
			jCheckBox_TecnolIDTNao.setBounds(new Rectangle(271, 10, 68, 18));
			jCheckBox_TecnolIDTNao.setText("Não");
			jCheckBox_TecnolIDTNao.setFont(fmeFrame.letra);
		}
		return jCheckBox_TecnolIDTNao;
	}

	/**
	 * Holds the two visible answers and the hidden clear box, so at most one of Sim or Não is
	 * selected.
	 */
	private ButtonGroup getJButtonGroup_TecnolIDT() {
		if (jButtonGroup_TecnolIDT == null) {
			jButtonGroup_TecnolIDT = new ButtonGroup();
			jButtonGroup_TecnolIDT.add(jCheckBox_TecnolIDTSim);
			jButtonGroup_TecnolIDT.add(jCheckBox_TecnolIDTNao);
			jButtonGroup_TecnolIDT.add(jCheckBox_TecnolIDTClear);			
		}
		return jButtonGroup_TecnolIDT;
	}

	public JScrollPane getJScrollPane_TecnolIDT() {
		if (jScrollPane_TecnolIDT == null) {
			// Bounds are set before the table is created for the same reason as in the register
			// panel; here the width passed on is 538.
			jScrollPane_TecnolIDT = new JScrollPane();
			jScrollPane_TecnolIDT.setBounds(new Rectangle(84, 36, 538, 76));
			jScrollPane_TecnolIDT.setViewportView(getJTable_TecnolIDT());
			jScrollPane_TecnolIDT.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_TecnolIDT.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_TecnolIDT.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_TecnolIDT;
	}

	public JTable getJTable_TecnolIDT() {
		if (jTable_TecnolIDT == null) {
			// Unlike the register table, the first argument here is 0, while the second is again
			// the scroll pane width, 538.
			jTable_TecnolIDT = new JTable_Tip(0, jScrollPane_TecnolIDT.getWidth());
			jTable_TecnolIDT.setFont(fmeFrame.letra);
			jTable_TecnolIDT.setRowHeight(18);
			jTable_TecnolIDT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_TecnolIDT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);			
		}
		return jTable_TecnolIDT;
	}
	/**
	 * The technology row buttons call the technology data object in the same way the register
	 * buttons call theirs.
	 */
	void jButton_TecnolIDTAdd_mouseClicked(MouseEvent e) {
		CBData_TecnolIDT.on_add_row();		
	}

	void jButton_TecnolIDTDel_mouseClicked(MouseEvent e) {
		CBData_TecnolIDT.on_del_row();
	}

	void jButton_TecnolIDTIns_mouseClicked(MouseEvent e) {
		CBData_TecnolIDT.on_ins_row();	
	}	
	//---------------------------------------------------------------------		
	private JPanel getJPanel_OutrasIDT() {
		// The last section; its bottom edge at 945 is the basis for the height reported by
		// getSize.
		if (jPanel_OutrasIDT == null) {
			//---------------------------------------------------------------------			
		    jLabel_OutrasIDT = new JLabel();
		    jLabel_OutrasIDT.setBounds(new Rectangle(12, 10, 616, 18));
		    jLabel_OutrasIDT.setText("Outros aspetos relevantes para o curriculum de valorização da equipa de I&DT");
		    jLabel_OutrasIDT.setFont(fmeFrame.letra_bold);			
			//---------------------------------------------------------------------			
			jPanel_OutrasIDT = new JPanel();
			jPanel_OutrasIDT.setLayout(null);
			jPanel_OutrasIDT.setBounds(new Rectangle(15, 675, 640, 270));
			jPanel_OutrasIDT.setBorder(BorderFactory.createEtchedBorder());
			// Given a component name, which this class never reads.
			jPanel_OutrasIDT.setName("outras_idt_texto");
			jPanel_OutrasIDT.add(jLabel_OutrasIDT, null);
			jPanel_OutrasIDT.add(getJScrollPane_OutrasIDT(), null);		
		}
		return jPanel_OutrasIDT;
	}
	private JScrollPane getJScrollPane_OutrasIDT() {
		if (jScrollPane_OutrasIDT == null) {
			jScrollPane_OutrasIDT = new JScrollPane();
			// The text area's scroll pane fills the panel below the heading, from y 35 to 255
			// inside a panel 270 tall.
			jScrollPane_OutrasIDT.setBounds(new Rectangle(15, 35, 609, 220));
			jScrollPane_OutrasIDT.setPreferredSize(new Dimension(250, 250));
			jScrollPane_OutrasIDT.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_OutrasIDT.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_OutrasIDT.setViewportView(getJTextArea_OutrasIDT());
		}
		return jScrollPane_OutrasIDT;
	}
	public JTextArea getJTextArea_OutrasIDT() {
		if (jTextArea_OutrasIDT == null) {
			jTextArea_OutrasIDT = new JTextArea();
			jTextArea_OutrasIDT.setFont(fmeFrame.letra);			
			// With line and word wrapping on, long text wraps at word breaks inside the 609 pixel
			// pane instead of needing a horizontal scroll bar.
			jTextArea_OutrasIDT.setLineWrap(true);
			jTextArea_OutrasIDT.setWrapStyleWord(true);
			jTextArea_OutrasIDT.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_OutrasIDT;
	}
}

/**
 * Each of the six adapter classes keeps the frame and passes a mouse click to one package-private
 * handler on it, joining each row button to its data object's action.
 */
class Frame_IdProm_SCT_jButton_RegPropIDTAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_SCT adaptee;

	Frame_IdProm_SCT_jButton_RegPropIDTAdd_mouseAdapter(Frame_IdProm_SCT adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * Only mouseClicked is overridden; the other MouseAdapter methods keep their empty defaults.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_RegPropIDTAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the register table's insert button.
 */
class Frame_IdProm_SCT_jButton_RegPropIDTIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_SCT adaptee;

	Frame_IdProm_SCT_jButton_RegPropIDTIns_mouseAdapter(Frame_IdProm_SCT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_RegPropIDTIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the register table's delete button.
 */
class Frame_IdProm_SCT_jButton_RegPropIDTDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_SCT adaptee;

	Frame_IdProm_SCT_jButton_RegPropIDTDel_mouseAdapter(Frame_IdProm_SCT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_RegPropIDTDel_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the technology table's add button.
 */
class Frame_IdProm_SCT_jButton_TecnolIDTAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_SCT adaptee;

	Frame_IdProm_SCT_jButton_TecnolIDTAdd_mouseAdapter(Frame_IdProm_SCT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_TecnolIDTAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the technology table's insert button.
 */
class Frame_IdProm_SCT_jButton_TecnolIDTIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_SCT adaptee;

	Frame_IdProm_SCT_jButton_TecnolIDTIns_mouseAdapter(Frame_IdProm_SCT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_TecnolIDTIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the technology table's delete button.
 */
class Frame_IdProm_SCT_jButton_TecnolIDTDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_IdProm_SCT adaptee;

	Frame_IdProm_SCT_jButton_TecnolIDTDel_mouseAdapter(Frame_IdProm_SCT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_TecnolIDTDel_mouseClicked(e);
	}
}
