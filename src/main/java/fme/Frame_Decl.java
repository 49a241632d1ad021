/*
 * Builds a fixed-layout Swing internal frame for a page of commitment declarations. Each
 * declaration is a text row with check boxes under the "Sim", "Não" and "Não Aplic." columns, and
 * an observations text area sits below. The constructor builds the whole component tree through
 * lazy getters that each create a component once and reuse it. set_params should then be called to
 * fill the placeholders in three labels and, unless the OBRIG_3 flag is "1", to hide the last row
 * and pull everything below it upward. print_page creates the CHPrint handler that print delegates
 * to, while clear_page and validar_pg pass the work to CBData.Decl.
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
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_Decl extends JInternalFrame  implements Pagina_Base 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Replaced on every print_page call. print uses it directly, so print needs print_page to have
	 * run at least once.
	 */
	CHPrint print_handler;
	
	/**
	 * Each of these fields stays null until its getter builds it. Building the content pane builds
	 * the two panels and every label and check box inside them.
	 */
	private JPanel jContentPane = null;
	private JLabel jLabel_P16 = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Declaracoes = null;
	private JPanel jPanel_Obs = null;
	private JLabel jLabel_Obs = null;
	private JScrollPane jScrollPane_Obs = null;
	private JTextArea jTextArea_Obs = null;
	private JLabel jLabel_Sim = null;
	private JLabel jLabel_Nao = null;
	private JLabel jLabel_NaoAplic = null;
	private JLabel jLabel_Sim_l = null;
	private JLabel jLabel_Sim_l2 = null;
	private JLabel jLabel_Nao_l = null;
	private JLabel jLabel_NaoAplic_l = null;
	
	private JLabel jLabel_Geral = null;
	private JLabel jLabel_Geral_1 = null;	
	private JLabel jLabel_Geral_1_l = null;
	private JLabel jLabel_Geral_2 = null;	
	private JLabel jLabel_Geral_2_l = null;
	private JCheckBox jCheckBox_Geral_1_Sim = null;
	private JCheckBox jCheckBox_Geral_1_Nao = null;
	/**
	 * The *_Clear boxes are created eagerly and never added to a panel, so they are never shown.
	 * Those placed in a ButtonGroup give the group a hidden member. Selecting that member leaves
	 * none of the group's visible boxes checked.
	 */
	public JCheckBox jCheckBox_Geral_1_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Geral_1 = null;
	private JCheckBox jCheckBox_Geral_2_Sim = null;
	public JCheckBox jCheckBox_Geral_2_Clear = new JCheckBox();
	
	private JLabel jLabel_Eleg = null;
	private JLabel jLabel_Eleg_1 = null;	
	private JLabel jLabel_Eleg_2 = null;
	private JLabel jLabel_Eleg_1_l = null;
	private JLabel jLabel_Eleg_2_l = null;
	private JCheckBox jCheckBox_Eleg_1_Sim = null;
	public JCheckBox jCheckBox_Eleg_1_Clear = new JCheckBox();
	private JCheckBox jCheckBox_Eleg_2_Sim = null;
	public JCheckBox jCheckBox_Eleg_2_Clear = new JCheckBox();
	
	private JLabel jLabel_Espec = null;
	private JLabel jLabel_Espec_1 = null;	
	private JLabel jLabel_Espec_2 = null;
	private JLabel jLabel_Espec_1_l = null;
	private JLabel jLabel_Espec_2_l = null;
	private JCheckBox jCheckBox_Espec_1_Sim = null;
	public JCheckBox jCheckBox_Espec_1_Clear = new JCheckBox();
	private JCheckBox jCheckBox_Espec_2_Sim = null;
	public JCheckBox jCheckBox_Espec_2_Clear = new JCheckBox();
	
	private JLabel jLabel_Obrig = null;
	private JLabel jLabel_Obrig_1 = null;
	private JLabel jLabel_Obrig_1_l = null;
	private JCheckBox jCheckBox_Obrig_1_Sim = null;
	public JCheckBox jCheckBox_Obrig_1_Clear = new JCheckBox();
	private JLabel jLabel_MercPub = null;
	private JLabel jLabel_MercPub_l = null;
	private JCheckBox jCheckBox_MercPub_Sim = null;
	private JCheckBox jCheckBox_MercPub_NaoAplic = null;
	public JCheckBox jCheckBox_MercPub_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_MercPub = null;
	private JLabel jLabel_Obrig_3 = null;
	private JLabel jLabel_Obrig_3_l = null;
	private JCheckBox jCheckBox_Obrig_3_Sim = null;
	private JCheckBox jCheckBox_Obrig_3_NaoAplic = null;
	public JCheckBox jCheckBox_Obrig_3_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Obrig_3 = null;
	public JCheckBox jCheckBox_CapRisco_Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_CapRisco = null;
	
	/**
	 * Key passed to fmeFrame.Paginas.getCaption for the print header and the validation group. It
	 * stays empty until set_params assigns it.
	 */
	String tag = "";
	/**
	 * Reported height of the page. 935 is ten pixels below the bottom of the observations panel
	 * (725 + 200). set_params lowers it when it hides the OBRIG_3 row.
	 */
	int h = 935;
	/**
	 * Set to false by set_params when the OBRIG_3 row is hidden.
	 */
	boolean obrig_3 = true;
	
	/**
	 * This is the default constructor
	 */
	public Frame_Decl() 
	{
		super();
		// Builds all labels here, so set_params can change their text and bounds as soon as
		// construction returns.
		initialize();
	}

	/**
	 * Reports 630 by h no matter what bounds were set. initialize sets 670 by 1500, but callers of
	 * getSize see the smaller page size.
	 */
	@Override
	public Dimension getSize() {return new Dimension(630,h);}
	
	/**
	 * Moves a component up by n pixels by shifting only the y of its current bounds. A negative n
	 * moves it down. Width and height are kept.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	
	/**
	 * Proc que define as labels condicionais 
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
		
		//----- 3. Eleg_espec
		if (params.get("ELEG_ESPEC_1") != null)
		{
			String t = jLabel_Espec_1.getText();
			t = t.replace("%ELEG_ESPEC_1%", (String)params.get("ELEG_ESPEC_1"));
			jLabel_Espec_1.setText(t);
		}
		if (params.get("ELEG_ESPEC_2") != null)
		{
			String t = jLabel_Espec_2.getText();
			t = t.replace("%ELEG_ESPEC_2%", (String)params.get("ELEG_ESPEC_2"));
			jLabel_Espec_2.setText(t);
		}

		//----- 4. Obrig_1
		if (params.get("OBRIG_1") != null)
		{
			String t = jLabel_Obrig_1.getText();
			t = t.replace("%OBRIG_1%", (String)params.get("OBRIG_1"));
			jLabel_Obrig_1.setText(t);
		}
		//----- 4. Obrig_3
		if (params.get("OBRIG_3") == null || !((String)params.get("OBRIG_3")).equals("1"))
		{
			obrig_3 = false;
			jLabel_Obrig_3.setVisible(false);
			jLabel_Obrig_3_l.setVisible(false);
			// The getters just return the boxes made during construction. Hiding them leaves their
			// selection state unchanged.
			getJCheckBox_Obrig_3_Sim().setVisible(false);
			getJCheckBox_Obrig_3_NaoAplic().setVisible(false);
			// The shift is the row label's height plus the 10-pixel gap. With the label 56 high,
			// that is 66, so the observations panel moves from y 725 to 659. This keeps the
			// 10-pixel gap below the declarations panel after that panel shrinks.
			up_component(getJPanel_Obs(), jLabel_Obrig_3.getHeight()+10);
			
			// The four vertical column lines lose the same 66 pixels, going from 642 to 576 high.
			// They then end at y 583, just past the MercPub separator at 582, instead of at the
			// hidden row's separator at 649.
			Rectangle r1 = jLabel_Sim_l.getBounds();
			r1.height = r1.height-jLabel_Obrig_3.getHeight()-10;
			jLabel_Sim_l.setBounds(r1);
			
			r1 = jLabel_Sim_l2.getBounds();
			r1.height = r1.height-jLabel_Obrig_3.getHeight()-10;
			jLabel_Sim_l2.setBounds(r1);
			
			r1 = jLabel_Nao_l.getBounds();
			r1.height = r1.height-jLabel_Obrig_3.getHeight()-10;
			jLabel_Nao_l.setBounds(r1);
			
			r1 = jLabel_NaoAplic_l.getBounds();
			r1.height = r1.height-jLabel_Obrig_3.getHeight()-10;
			jLabel_NaoAplic_l.setBounds(r1);
			
			// The declarations panel goes from 665 to 599 high, so it ends at 50 + 599 = 649, ten
			// pixels above the moved observations panel.
			r1 = getJPanel_Declaracoes().getBounds();
			r1.height = r1.height-jLabel_Obrig_3.getHeight()-10;
			getJPanel_Declaracoes().setBounds(r1);
			
			// h and the frame bounds shrink by the same amount. With the sizes from initialize, h
			// goes from 935 to 869 and the bounds height from 1500 to 1434.
			h = h-jLabel_Obrig_3.getHeight()-10;
			Rectangle r = getBounds();
			r.height = r.height-jLabel_Obrig_3.getHeight()-10;
			setBounds(r);
		}
		
		// The map given here is kept as it is and returned by get_params.
		_params = params;
	}
	
	private HashMap _params;
	/**
	 * Returns null until set_params has run.
	 */
	public HashMap get_params() {return _params;}

	private void initialize() 
	{
		// The bounds set here are 670 by 1500, while the getSize override reports 630 by h.
		this.setSize(670, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Every child is placed by explicit bounds with no layout manager. The later height
		// changes in set_params depend on that.
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

	}

	private JPanel getJContentPane() 
	{
		// The first call builds the title, the logo and both panels in order. Later calls return
		// the same pane.
		if (jContentPane == null) 
		{	
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			// The logo sits to the right of the title strip, which spans x 15 to 570, and starts
			// at 578.
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_P16 = new JLabel();
			jLabel_P16.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_P16.setText("   DECLARAÇÕES DE COMPROMISSO");
			jLabel_P16.setFont(fmeFrame.letra_titulo);
			jLabel_P16.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_P16, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Declaracoes(), null);
			jContentPane.add(getJPanel_Obs(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Declaracoes() 
	{
		if (jPanel_Declaracoes == null) 
		{
			// The column headings sit between 1-pixel vertical lines drawn as bordered labels at x
			// 519, 554, 589 and 624. Sim is between 519 and 554, Não between 554 and 589, and Não
			// Aplic. between 589 and 624.
			jLabel_Sim = new JLabel();
			jLabel_Sim.setBounds(new Rectangle(520, 18, 34, 25));
			jLabel_Sim.setText("Sim");
			jLabel_Sim.setHorizontalAlignment(JLabel.CENTER);
			jLabel_Sim.setFont(fmeFrame.letra);
			jLabel_Sim_l = new JLabel("");
			// The lines run from y 7 to 649, which is the y of the last row's separator.
			// set_params shortens them when that row is hidden.
			jLabel_Sim_l.setBounds(new Rectangle(519, 7, 1, 642));
			jLabel_Sim_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			jLabel_Sim_l2 = new JLabel("");
			jLabel_Sim_l2.setBounds(new Rectangle(554, 7, 1, 642));
			jLabel_Sim_l2.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jLabel_Nao = new JLabel();
			jLabel_Nao.setBounds(new Rectangle(556, 18, 33, 25));
			jLabel_Nao.setText("Não");
			jLabel_Nao.setHorizontalAlignment(JLabel.CENTER);
			jLabel_Nao.setFont(fmeFrame.letra);
			jLabel_Nao_l = new JLabel();
			jLabel_Nao_l.setBounds(new Rectangle(589, 7, 1, 642));
			jLabel_Nao_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			jLabel_NaoAplic = new JLabel();
			jLabel_NaoAplic.setBounds(new Rectangle(590, 3, 34, 40));
			jLabel_NaoAplic.setText("<html><div align='center'>Não<br>Aplic.</div></html>");
			jLabel_NaoAplic.setHorizontalAlignment(JLabel.CENTER);
			jLabel_NaoAplic.setFont(fmeFrame.letra);
			jLabel_NaoAplic_l = new JLabel();
			jLabel_NaoAplic_l.setBounds(new Rectangle(624, 7, 1, 642));
			jLabel_NaoAplic_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			// Every declaration row below follows one pattern. A text label 486 or 480 wide is
			// followed by a 1-pixel separator at the label's bottom edge. For example, Geral_1 is
			// at y 43 with height 30, so its separator is at y 73.
			jLabel_Geral = new JLabel();
			jLabel_Geral.setBounds(new Rectangle(13, 15, 497, 17));
			jLabel_Geral.setText("1. Geral");
			jLabel_Geral.setFont(fmeFrame.letra_bold);
			
			jLabel_Geral_1 = new JLabel();
			jLabel_Geral_1.setBounds(new Rectangle(32, 43, 486, 30));
			jLabel_Geral_1.setText("<html>Declaramos que autorizamos a utilização dos dados constantes desta candidatura para outros sistemas no âmbito do QREN, salvaguardando o sigilo para o exterior.</html>");
			jLabel_Geral_1.setFont(fmeFrame.letra);
			jLabel_Geral_1_l = new JLabel("");
			jLabel_Geral_1_l.setBounds(new Rectangle(32, 73, 592, 1));
			jLabel_Geral_1_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jLabel_Geral_2 = new JLabel();
			jLabel_Geral_2.setBounds(new Rectangle(32, 85, 486, 30));
			jLabel_Geral_2.setText("<html>Declaramos que todas as informações constantes neste formulário são verdadeiras, incluindo a veracidade dos pressupostos utilizados na definição do projeto de investimento apresentado.</html>");
			jLabel_Geral_2.setFont(fmeFrame.letra);
			jLabel_Geral_2_l = new JLabel("");
			jLabel_Geral_2_l.setBounds(new Rectangle(32, 115, 592, 1));
			jLabel_Geral_2_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jLabel_Eleg = new JLabel();
			jLabel_Eleg.setBounds(new Rectangle(13, 131, 508, 13));
			jLabel_Eleg.setText("2. Condições Gerais de Elegibilidade do Promotor e do Projeto");
			jLabel_Eleg.setFont(fmeFrame.letra_bold);
			
			jLabel_Eleg_1 = new JLabel();
			jLabel_Eleg_1.setBounds(new Rectangle(33, 153, 486, 30));
			jLabel_Eleg_1.setText("<html>Tomámos conhecimento das condições gerais de elegibilidade do promotor e do projeto de acordo com o art.º 11º e 12º do Enquadramento Nacional. </html>");
			jLabel_Eleg_1.setFont(fmeFrame.letra);
			jLabel_Eleg_1_l = new JLabel("");
			jLabel_Eleg_1_l.setBounds(new Rectangle(32, 183, 592, 1));
			jLabel_Eleg_1_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jLabel_Eleg_2 = new JLabel();
			jLabel_Eleg_2.setBounds(new Rectangle(33, 197, 486, 45));
			jLabel_Eleg_2.setText("<html>Declaramos cumprir ou estar em condições de cumprir as condições gerais de elegibilidade do promotor e do projeto de acordo com o art.º 11º e 12º do Enquadramento Nacional nos prazos fixados, sob pena de operar a caducidade e consequente anulação da candidatura.</html>");
			jLabel_Eleg_2.setFont(fmeFrame.letra);
			jLabel_Eleg_2_l = new JLabel("");
			jLabel_Eleg_2_l.setBounds(new Rectangle(32, 242, 592, 1));
			jLabel_Eleg_2_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jLabel_Espec = new JLabel();
			jLabel_Espec.setBounds(new Rectangle(13, 260, 508, 13));
			jLabel_Espec.setText("3. Condições Específicas de Elegibilidade do Promotor e do Projeto");
			jLabel_Espec.setFont(fmeFrame.letra_bold);
			
			// Bottom alignment keeps the last text line close to the separator, since the box is
			// taller than the text may need after the placeholder is filled.
			jLabel_Espec_1 = new JLabel();
			jLabel_Espec_1.setBounds(new Rectangle(33, 285, 480, 45));
			// %ELEG_ESPEC_1% is replaced by set_params. The same holds for %ELEG_ESPEC_2% and
			// %OBRIG_1% below.
			jLabel_Espec_1.setText("<html>Tomámos conhecimento das condições específicas de elegibilidade do promotor e do projeto de acordo com %ELEG_ESPEC_1%.</html>");
			jLabel_Espec_1.setVerticalAlignment(JLabel.BOTTOM);
			jLabel_Espec_1.setFont(fmeFrame.letra);
			jLabel_Espec_1_l = new JLabel("");
			jLabel_Espec_1_l.setBounds(new Rectangle(32, 330, 592, 1));
			jLabel_Espec_1_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jLabel_Espec_2 = new JLabel();
			jLabel_Espec_2.setBounds(new Rectangle(33, 342, 480, 86));
			jLabel_Espec_2.setText("<html>Declaramos cumprir ou estar em condições de cumprir nos prazos fixados, as condições específicas de elegibilidade do promotor e do projeto de acordo com %ELEG_ESPEC_2%, bem como estar em condições de comprovar o seu cumprimento, sob pena de se poder vir a operar a caducidade da decisão e consequente anulação dos apoios que venham a ser atribuídos ao projeto. </html>");
			jLabel_Espec_2.setVerticalAlignment(JLabel.BOTTOM);
			jLabel_Espec_2.setFont(fmeFrame.letra);
			jLabel_Espec_2_l = new JLabel("");
			jLabel_Espec_2_l.setBounds(new Rectangle(32, 428, 592, 1));
			jLabel_Espec_2_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jLabel_Obrig = new JLabel();
			jLabel_Obrig.setBounds(new Rectangle(13, 455, 508, 15));
			jLabel_Obrig.setText("4. Obrigações das Entidades Beneficiárias");
			jLabel_Obrig.setFont(fmeFrame.letra_bold);
			
			jLabel_Obrig_1 = new JLabel();
			jLabel_Obrig_1.setBounds(new Rectangle(33, 484, 486, 56));
			jLabel_Obrig_1.setText("<html>Tomámos conhecimento e declaramos estar em condições de cumprir as obrigações das entidades beneficiárias, estabelecidas no artigo 13º do Enquadramento Nacional, no %OBRIG_1%.</html>");
			jLabel_Obrig_1.setFont(fmeFrame.letra);
			jLabel_Obrig_1.setVerticalAlignment(JLabel.BOTTOM);
			jLabel_Obrig_1_l = new JLabel("");
			jLabel_Obrig_1_l.setBounds(new Rectangle(32, 540, 592, 1));
			jLabel_Obrig_1_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jLabel_MercPub = new JLabel();
			jLabel_MercPub.setBounds(new Rectangle(33, 552, 486, 30));
			jLabel_MercPub.setText("<html>No caso de serem entidades adjudicantes nos termos do artigo 2º do Código da Contratação Pública, declaramos cumprir o regime legal de contratação pública aplicável.</html>");
			jLabel_MercPub.setFont(fmeFrame.letra);
			jLabel_MercPub_l = new JLabel("");
			jLabel_MercPub_l.setBounds(new Rectangle(32, 582, 592, 1));
			jLabel_MercPub_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			// This is the last row, at y 593 with height 56, so its separator is at 649.
			// set_params uses this label's height as the amount to collapse.
			jLabel_Obrig_3 = new JLabel();
			jLabel_Obrig_3.setBounds(new Rectangle(33, 593, 486, 56));
			jLabel_Obrig_3.setText("<html>No caso do projeto incluir contratos de empreitada de obras públicas e contratos de aquisição de serviços deles dependentes, financiados em mais de 50% e cujos valores contratuais sejam iguais ou superiores aos limiares comunitários, declaramos cumprir o regime legal da contratação pública aplicável.</html>");
			jLabel_Obrig_3.setFont(fmeFrame.letra);
			jLabel_Obrig_3_l = new JLabel("");
			jLabel_Obrig_3_l.setBounds(new Rectangle(32, 649, 592, 1));
			jLabel_Obrig_3_l.setBorder(BorderFactory.createLineBorder(new Color(211, 211, 211)));
			
			jPanel_Declaracoes = new JPanel();
			jPanel_Declaracoes.setLayout(null);
			// The panel spans y 50 to 715 in the content pane, which leaves the 10-pixel gap above
			// the observations panel at 725.
			jPanel_Declaracoes.setBounds(new Rectangle(15, 50, 640, 665));
			jPanel_Declaracoes.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Declaracoes.setName("");
			jPanel_Declaracoes.add(jLabel_Sim, null);
			jPanel_Declaracoes.add(jLabel_Nao, null);
			jPanel_Declaracoes.add(jLabel_NaoAplic, null);
			jPanel_Declaracoes.add(jLabel_Sim_l, null);
			jPanel_Declaracoes.add(jLabel_Sim_l2, null);
			jPanel_Declaracoes.add(jLabel_Nao_l, null);
			jPanel_Declaracoes.add(jLabel_NaoAplic_l, null);
			jPanel_Declaracoes.add(jLabel_Geral, null);
			jPanel_Declaracoes.add(jLabel_Geral_1, null);
			jPanel_Declaracoes.add(jLabel_Geral_1_l, null);
			jPanel_Declaracoes.add(getjCheckBox_Geral_1_Sim(), null);
			jPanel_Declaracoes.add(getjCheckBox_Geral_1_Nao(), null);
			// The group is created only after both getters above have run. It reads the fields
			// directly, so calling it earlier would give it null members.
			getJButtonGroup_Geral_1();
			jPanel_Declaracoes.add(jLabel_Geral_2, null);
			jPanel_Declaracoes.add(jLabel_Geral_2_l, null);
			jPanel_Declaracoes.add(getjCheckBox_Geral_2_Sim(), null);
			jPanel_Declaracoes.add(jLabel_Eleg, null);
			jPanel_Declaracoes.add(jLabel_Eleg_1, null);
			jPanel_Declaracoes.add(jLabel_Eleg_1_l, null);
			jPanel_Declaracoes.add(getjCheckBox_Eleg_1_Sim(), null);
			jPanel_Declaracoes.add(jLabel_Eleg_2, null);
			jPanel_Declaracoes.add(jLabel_Eleg_2_l, null);
			jPanel_Declaracoes.add(getjCheckBox_Eleg_2_Sim(), null);
			jPanel_Declaracoes.add(jLabel_Espec, null);
			jPanel_Declaracoes.add(jLabel_Espec_1, null);
			jPanel_Declaracoes.add(jLabel_Espec_1_l, null);
			jPanel_Declaracoes.add(getjCheckBox_Espec_1_Sim(), null);
			jPanel_Declaracoes.add(jLabel_Espec_2, null);
			jPanel_Declaracoes.add(jLabel_Espec_2_l, null);
			jPanel_Declaracoes.add(getjCheckBox_Espec_2_Sim(), null);
			jPanel_Declaracoes.add(jLabel_Obrig, null);
			jPanel_Declaracoes.add(jLabel_Obrig_1, null);
			jPanel_Declaracoes.add(jLabel_Obrig_1_l, null);
			jPanel_Declaracoes.add(getjCheckBox_Obrig_1_Sim(), null);
			jPanel_Declaracoes.add(jLabel_MercPub, null);
			jPanel_Declaracoes.add(jLabel_MercPub_l, null);
			jPanel_Declaracoes.add(getJCheckBox_MercPub_Sim(), null);
			jPanel_Declaracoes.add(getJCheckBox_MercPub_NaoAplic(), null);
			// Built after the MercPub boxes are added, for the same reason as the Geral_1 group.
			getJButtonGroup_MercPub_1();
			jPanel_Declaracoes.add(jLabel_Obrig_3, null);
			jPanel_Declaracoes.add(jLabel_Obrig_3_l, null);
			jPanel_Declaracoes.add(getJCheckBox_Obrig_3_Sim(), null);
			jPanel_Declaracoes.add(getJCheckBox_Obrig_3_NaoAplic(), null);
			// Built after the Obrig_3 boxes are added, for the same reason as the Geral_1 group.
			getJButtonGroup_Obrig_3();		
		}
		return jPanel_Declaracoes;
	}

	private JPanel getJPanel_Obs() 
	{
		// The first call builds the heading and the scrolling text area. Its y of 725 is what
		// set_params shifts when the OBRIG_3 row is hidden.
		if (jPanel_Obs == null) 
		{
			jLabel_Obs = new JLabel();
			jLabel_Obs.setBounds(new Rectangle(14, 8, 609, 20));
			jLabel_Obs.setText("Observações");
			jLabel_Obs.setFont(fmeFrame.letra_bold);
			jPanel_Obs = new JPanel();
			jPanel_Obs.setLayout(null);
			jPanel_Obs.setBounds(new Rectangle(15, 725, 640, 200));
			jPanel_Obs.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Obs.setName("cond_eleg_texto");
			jPanel_Obs.add(jLabel_Obs, null);
			jPanel_Obs.add(getJScrollPane_Pos_Proj(), null);
		}
		return jPanel_Obs;
	}

	/**
	 * Public getter that wraps the observations text area. Under the null layout the fixed bounds
	 * size it, and the preferred size does not.
	 */
	public JScrollPane getJScrollPane_Pos_Proj() 
	{
		if (jScrollPane_Obs == null) 
		{
			jScrollPane_Obs = new JScrollPane();
			jScrollPane_Obs.setBounds(new Rectangle(15, 35, 609, 150));
			jScrollPane_Obs.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Obs.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Obs.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Obs.setViewportView(getJTextArea_Obs());
		}
		return jScrollPane_Obs;
	}

	public JTextArea getJTextArea_Obs() 
	{
		if (jTextArea_Obs == null) 
		{
			// Word wrap with line wrap means long observations grow downward inside the scroll
			// pane instead of scrolling sideways.
			jTextArea_Obs = new JTextArea();
			jTextArea_Obs.setFont(fmeFrame.letra);
			jTextArea_Obs.setLineWrap(true);
			jTextArea_Obs.setWrapStyleWord(true);
			jTextArea_Obs.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Obs;
	}
	
	public void print_page()
	{
		// The caption found through tag feeds both the header title and the footer page text.
		String caption = fmeFrame.Paginas.getCaption(tag);
		
		print_handler = new CHPrint(this);
		print_handler.start();
		// The scale target is 5% wider than the declarations panel. At its width of 640 that is
		// 672.
		print_handler.scaleToWidth((int)(1.05*jPanel_Declaracoes.getWidth()));
		
		print_handler.margem_y = 50;

		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the "nome" field of CBData.Promotor as read at print time.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		print_handler.print_page();
	}

	/**
	 * Delegates to the handler made by the last print_page call. This is null if print_page has
	 * never run.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {return print_handler.print(g, pf, pageIndex);}
	
	public void clear_page()
	{
		// Clears the CBData.Decl data. No component is reset here.
		CBData.Decl.Clear();
	}
	
	public CHValid_Grp validar_pg()
	{
		// The validation group is titled with this page's caption, so the result depends on
		// set_params having set tag.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		// All checks come from CBData.Decl.validar, called with a null argument, and its result is
		// added as a sub-group.
		grp.add_grp(CBData.Decl.validar(null));
		
		return grp;
	}
	
	public JCheckBox getjCheckBox_Geral_1_Sim() 
	{
		// Sim boxes sit at x 522, inside the Sim column between the lines at 519 and 554. Each
		// box's y places it just above its row's separator. Here 54 + 17 = 71 is above the
		// separator at 73.
		if (jCheckBox_Geral_1_Sim == null)
		{
			jCheckBox_Geral_1_Sim = new JCheckBox();
			jCheckBox_Geral_1_Sim.setBounds(new Rectangle(522, 54, 28, 17));
			jCheckBox_Geral_1_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Geral_1_Sim;
	}

	public JCheckBox getjCheckBox_Geral_1_Nao() 
	{
		if (jCheckBox_Geral_1_Nao == null) 
		{
			// Não boxes sit at x 556, between the lines at 554 and 589.
			jCheckBox_Geral_1_Nao = new JCheckBox();
			jCheckBox_Geral_1_Nao.setBounds(new Rectangle(556, 54, 31, 17));
			jCheckBox_Geral_1_Nao.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Geral_1_Nao;
	}
	
	private ButtonGroup getJButtonGroup_Geral_1() 
	{
		// The hidden Clear box is added with Sim and Não, so at most one of the three is selected
		// at a time.
		if (jButtonGroup_Geral_1 == null) 
		{
			jButtonGroup_Geral_1 = new ButtonGroup();
			jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Sim);
			jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Nao);
			jButtonGroup_Geral_1.add(jCheckBox_Geral_1_Clear);
		}
		return jButtonGroup_Geral_1;
	}
	
	private ButtonGroup getJButtonGroup_MercPub_1() 
	{
		// Groups Sim and Não Aplic. with the hidden Clear box. This row has no Não box.
		if (jButtonGroup_MercPub == null) 
		{
			jButtonGroup_MercPub = new ButtonGroup();
			jButtonGroup_MercPub.add(jCheckBox_MercPub_Sim);
			jButtonGroup_MercPub.add(jCheckBox_MercPub_NaoAplic);
			jButtonGroup_MercPub.add(jCheckBox_MercPub_Clear);
		}
		return jButtonGroup_MercPub;
	}
	
	private ButtonGroup getJButtonGroup_Obrig_3() 
	{
		// Same three-member group for the OBRIG_3 row, which also has no Não box.
		if (jButtonGroup_Obrig_3 == null) 
		{
			jButtonGroup_Obrig_3 = new ButtonGroup();
			jButtonGroup_Obrig_3.add(jCheckBox_Obrig_3_Sim);
			jButtonGroup_Obrig_3.add(jCheckBox_Obrig_3_NaoAplic);
			jButtonGroup_Obrig_3.add(jCheckBox_Obrig_3_Clear);
		}
		return jButtonGroup_Obrig_3;
	}

	public JCheckBox getjCheckBox_Geral_2_Sim() 
	{
		if (jCheckBox_Geral_2_Sim == null) 
		{
			jCheckBox_Geral_2_Sim = new JCheckBox();
			// Ends at y 114, just above the Geral_2 separator at 115.
			jCheckBox_Geral_2_Sim.setBounds(new Rectangle(522, 94, 28, 20));
			jCheckBox_Geral_2_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Geral_2_Sim;
	}

	public JCheckBox getjCheckBox_Eleg_1_Sim() 
	{
		if (jCheckBox_Eleg_1_Sim == null) 
		{
			jCheckBox_Eleg_1_Sim = new JCheckBox();
			jCheckBox_Eleg_1_Sim.setBounds(new Rectangle(522, 161, 28, 22));
			jCheckBox_Eleg_1_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Eleg_1_Sim;
	}

	public JCheckBox getjCheckBox_Eleg_2_Sim() 
	{
		if (jCheckBox_Eleg_2_Sim == null) 
		{
			jCheckBox_Eleg_2_Sim = new JCheckBox();
			jCheckBox_Eleg_2_Sim.setBounds(new Rectangle(522, 221, 28, 21));
			jCheckBox_Eleg_2_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Eleg_2_Sim;
	}

	public JCheckBox getjCheckBox_Espec_1_Sim() 
	{
		if (jCheckBox_Espec_1_Sim == null) 
		{
			jCheckBox_Espec_1_Sim = new JCheckBox();
			jCheckBox_Espec_1_Sim.setBounds(new Rectangle(522, 309, 28, 21));
			jCheckBox_Espec_1_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Espec_1_Sim;
	}
	
	public JCheckBox getjCheckBox_Espec_2_Sim() 
	{
		if (jCheckBox_Espec_2_Sim == null) 
		{
			jCheckBox_Espec_2_Sim = new JCheckBox();
			jCheckBox_Espec_2_Sim.setBounds(new Rectangle(522, 408, 28, 19));
			jCheckBox_Espec_2_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Espec_2_Sim;
	}

	public JCheckBox getjCheckBox_Obrig_1_Sim() 
	{
		if (jCheckBox_Obrig_1_Sim == null) 
		{
			jCheckBox_Obrig_1_Sim = new JCheckBox();
			// Ends at y 540, level with the Obrig_1 separator, unlike the other boxes, which end
			// above theirs.
			jCheckBox_Obrig_1_Sim.setBounds(new Rectangle(522, 519, 28, 21));
			jCheckBox_Obrig_1_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Obrig_1_Sim;
	}
	public JCheckBox getJCheckBox_MercPub_Sim() 
	{
		if (jCheckBox_MercPub_Sim == null) 
		{
			jCheckBox_MercPub_Sim = new JCheckBox();
			jCheckBox_MercPub_Sim.setBounds(new Rectangle(522, 559, 28, 22));
			jCheckBox_MercPub_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_MercPub_Sim;
	}
	public JCheckBox getJCheckBox_MercPub_NaoAplic() 
	{
		if (jCheckBox_MercPub_NaoAplic == null) 
		{
			// Não Aplic. boxes sit at x 591 with width 33, inside the column between the lines at
			// 589 and 624.
			jCheckBox_MercPub_NaoAplic = new JCheckBox();
			jCheckBox_MercPub_NaoAplic.setBounds(new Rectangle(591, 559, 33, 22));
			jCheckBox_MercPub_NaoAplic.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_MercPub_NaoAplic;
	}
	public JCheckBox getJCheckBox_Obrig_3_Sim() 
	{
		if (jCheckBox_Obrig_3_Sim == null) 
		{
			// Spans y 626 to 648, just above the last separator at 649. set_params hides it
			// without moving it.
			jCheckBox_Obrig_3_Sim = new JCheckBox();
			jCheckBox_Obrig_3_Sim.setBounds(new Rectangle(522, 626, 28, 22));
			jCheckBox_Obrig_3_Sim.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Obrig_3_Sim;
	}
	public JCheckBox getJCheckBox_Obrig_3_NaoAplic() {
		// Mirrors the MercPub Não Aplic. box, at the OBRIG_3 row's height.
		if (jCheckBox_Obrig_3_NaoAplic == null) {
			jCheckBox_Obrig_3_NaoAplic = new JCheckBox();
			jCheckBox_Obrig_3_NaoAplic.setBounds(new Rectangle(591, 626, 33, 22));
			jCheckBox_Obrig_3_NaoAplic.setHorizontalAlignment(JCheckBox.CENTER);
		}
		return jCheckBox_Obrig_3_NaoAplic;
	}

}
