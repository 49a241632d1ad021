/*
 * Shows a fixed-layout Swing page of yes/no questions about project majorations, with a free-text
 * justification area below them, and supports printing, clearing and validating that page. The
 * constructor calls initialize, which pulls in the content pane, and through it every panel,
 * label, checkbox and button group by way of lazy getters, so all components exist once
 * construction returns. Each question pairs a Sim and a Não checkbox with a hidden third box in
 * one ButtonGroup. The stored data lives in CBData.MajorIDT2, which clearing and validation
 * delegate to. print_page must run before print, because print relies on the handler that
 * print_page creates.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/*
	* Afixa os dados relativos a majorações.
*/

public class Frame_MajorIDT2 extends JInternalFrame  implements Pagina_Base{
private static final long serialVersionUID = 1L;
	/**
	 * Stays null until print_page creates it; print uses it, so calling print before print_page
	 * would fail.
	 */
	CHPrint  print_handler;		// Impressão de página
	
	private javax.swing.JPanel jContentPane = null;
	private javax.swing.JLabel jLabel_Titulo = null;
	private javax.swing.JLabel jLabel_QREN = null;
	private javax.swing.JPanel jPanel_MajorIDT = null;
	private javax.swing.JLabel jLabel_MajorIDT = null;
	private javax.swing.JLabel jLabel_MajorIDT2 = null;
	
	private javax.swing.JLabel jLabel_Major_1 = null;
	private javax.swing.JCheckBox jCheckBox_Major_1Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_1Nao = null;
	/**
	 * Created at once and never added to the panel, so it is never shown. Selecting it through its
	 * ButtonGroup leaves both visible boxes of question 1 unselected, which a group of only two
	 * boxes cannot do once one has been picked. It is public so that code outside this frame can
	 * reach it.
	 */
	public javax.swing.JCheckBox jCheckBox_Major_1Clear    = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_1 = null;
	
	private javax.swing.JLabel jLabel_Major_1_1 = null;
	private javax.swing.JCheckBox jCheckBox_Major_1_1Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_1_1Nao = null;
	/**
	 * Hidden third member of question 1.1's group; it works the same way as the Clear box of
	 * question 1.
	 */
	public javax.swing.JCheckBox jCheckBox_Major_1_1Clear  = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_1_1 = null;
		
	private javax.swing.JLabel jLabel_Major_1_2 = null;
	private javax.swing.JCheckBox jCheckBox_Major_1_2Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_1_2Nao = null;
	/**
	 * Hidden third member of question 1.2's group; selecting it clears that question's visible
	 * answer.
	 */
	public javax.swing.JCheckBox jCheckBox_Major_1_2Clear  = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_1_2 = null;

	private javax.swing.JLabel jLabel_Major_1_3 = null;
	private javax.swing.JCheckBox jCheckBox_Major_1_3Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_1_3Nao = null;
	/**
	 * Hidden third member of question 1.3's group; selecting it clears that question's visible
	 * answer.
	 */
	public javax.swing.JCheckBox jCheckBox_Major_1_3Clear  = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_1_3 = null;

	private javax.swing.JLabel jLabel_Major_2 = null;
	private javax.swing.JCheckBox jCheckBox_Major_2Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_2Nao = null;
	/**
	 * Hidden third member of question 2's group; selecting it clears that question's visible
	 * answer.
	 */
	public javax.swing.JCheckBox jCheckBox_Major_2Clear  = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_2 = null;

	private javax.swing.JLabel jLabel_Major_2_1 = null;
	private javax.swing.JCheckBox jCheckBox_Major_2_1Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_2_1Nao = null;
	/**
	 * Hidden third member of question 2.1's group; selecting it clears that question's visible
	 * answer.
	 */
	public javax.swing.JCheckBox jCheckBox_Major_2_1Clear  = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_2_1 = null;

	private javax.swing.JLabel jLabel_Major_2_2 = null;
	private javax.swing.JCheckBox jCheckBox_Major_2_2Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_2_2Nao = null;
	/**
	 * Hidden third member of question 2.2's group; selecting it clears that question's visible
	 * answer.
	 */
	public javax.swing.JCheckBox jCheckBox_Major_2_2Clear  = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_2_2 = null;

	private javax.swing.JLabel jLabel_Major_3 = null;
	private javax.swing.JCheckBox jCheckBox_Major_3Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_3Nao = null;
	public javax.swing.JCheckBox jCheckBox_Major_3Clear  = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_3 = null;

	private javax.swing.JLabel jLabel_Major_3_1 = null;
	private javax.swing.JCheckBox jCheckBox_Major_3_1Sim = null;
	private javax.swing.JCheckBox jCheckBox_Major_3_1Nao = null;
	/**
	 * Hidden third member of question 3.1's group; selecting it clears that question's visible
	 * answer.
	 */
	public javax.swing.JCheckBox jCheckBox_Major_3_1Clear  = new JCheckBox();
	private javax.swing.ButtonGroup jButtonGroup_Major_3_1 = null;

	private javax.swing.JPanel jPanel_Fundamenta = null;
	private javax.swing.JLabel jLabel_Fundamenta = null;
	private javax.swing.JScrollPane jScrollPane_Fundamenta = null;
	private javax.swing.JTextArea jTextArea_Fundamenta = null;

	/**
	 * Key used to look up this page's caption. It starts empty until set_params supplies a value,
	 * and print_page and validar_pg both read it.
	 */
	String tag="";
	
	/**
	 * Builds every component at once through initialize, so all the getters have already filled
	 * their fields by the time the frame is handed out.
	 */
	public Frame_MajorIDT2() {
		super();
		initialize();
	}
	
	/**
	 * Reports a fixed 630 by 1140 whatever bounds the frame actually has. The height of 1140
	 * reaches past the justification panel's bottom edge, which sits at 460 + 670 = 1130.
	 */
	public Dimension getSize() {
		return  new Dimension(630,1140);
	}
	
	/**
	 * Moves a component up by y pixels by subtracting y from its current top edge, and keeps its
	 * x, width and height. A negative y would move it down instead. The shift builds on the
	 * current position, so repeated calls add up.
	 */
	void up_component (Component c, int y) {
		Rectangle r = c.getBounds();
		r.y -= y;
		c.setBounds(r);
	}
	
	/**
	 * Hides the title and logo and moves both panels up 30 pixels into the space they leave. For
	 * example, the majoration panel goes from y=50 to y=20 and the justification panel from 460 to
	 * 430. Each call shifts the panels again, so calling it twice moves them up 60 pixels in
	 * total.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_MajorIDT,30);
		up_component(jPanel_Fundamenta,30);
	}

	/**
	 * Only the tag is kept. It is the key from which print_page and validar_pg get the page
	 * caption.
	 */
	public void set_params(String _tag,HashMap p){
		tag = _tag;
	}

	/**
	 * setContentPane calls getJContentPane, which builds the whole component tree. The null layout
	 * means every child keeps the exact bounds given in its getter. With no border and no
	 * resizing, the frame stays at the same fixed geometry those bounds assume.
	 */
	private void initialize() {
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		// Zero switches off Swing's debug-graphics drawing for this frame.
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	/**
	 * Lazily builds the content pane, placing the title and logo across the top and then the two
	 * panels below them. Later calls return the same instance.
	 */
	private javax.swing.JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			// The title spans x from 15 to 570, and the logo starts at x=578 on the same row.
			jLabel_Titulo.setBounds(new java.awt.Rectangle(15,10,555,30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJETO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new java.awt.Rectangle(578,5,76,35));
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_MajorIDT(), null);
			jContentPane.add(getJPanel_Fundamenta(), null);
		}
		return jContentPane;
	}

	/**
	 * Lazily builds the bordered majoration panel. It covers y from 50 to 450, leaving a 10-pixel
	 * gap above the justification panel at 460.
	 */
	private javax.swing.JPanel getJPanel_MajorIDT() {
		if (jPanel_MajorIDT == null) {

			jLabel_MajorIDT = new javax.swing.JLabel();
			jLabel_MajorIDT.setBounds(new java.awt.Rectangle(12,10,616,18));
			jLabel_MajorIDT.setText("Majorações");
			jLabel_MajorIDT.setFont(fmeFrame.letra_bold);

			jLabel_MajorIDT2 = new javax.swing.JLabel();
			jLabel_MajorIDT2.setBounds(new java.awt.Rectangle(23,36,511,18));
			jLabel_MajorIDT2.setText("<html>Os promotores pretendem beneficiar de majoração relativa a:</html>");
			jLabel_MajorIDT2.setFont(fmeFrame.letra);
			
			// Top-level items are indented to x=38 and sub-questions to x=70. All labels end at
			// x=534 so the Sim box at x=540 has room.
			jLabel_Major_1 = new JLabel();
			jLabel_Major_1.setBounds(new Rectangle(38, 61, 496, 18));
			jLabel_Major_1.setText("<html>1) Majoração \"Cooperação entre empresas\"</html>");
			jLabel_Major_1.setFont(fmeFrame.letra);
				
			jLabel_Major_1_1 = new javax.swing.JLabel();
			// Labels two lines tall are 27 pixels high. Their checkboxes sit 9 pixels lower than
			// the label top, at 95 here against 86, so the boxes line up with the text.
			jLabel_Major_1_1.setBounds(new java.awt.Rectangle(70,86,464,27));
			jLabel_Major_1_1.setText("<html>1.1) O projeto envolve uma cooperação efetiva entre pelo menos duas empresas autónomas entre si?</html>");
			jLabel_Major_1_1.setFont(fmeFrame.letra);
			
			jLabel_Major_1_2 = new JLabel();
			jLabel_Major_1_2.setBounds(new Rectangle(70, 120, 464, 18));
			jLabel_Major_1_2.setText("<html>1.2) Nenhuma empresa suporta mais de 70% das despesas elegíveis do projeto?</html>");
			jLabel_Major_1_2.setFont(fmeFrame.letra);
			
			jLabel_Major_1_3 = new JLabel();
			jLabel_Major_1_3.setBounds(new Rectangle(70, 145, 464, 27));
			jLabel_Major_1_3.setText("<html>1.3) O projeto envolve cooperação com pelo menos uma PME ou envolve atividades de I&DT em pelo menos dois Estados-Membros?</html>");
			jLabel_Major_1_3.setFont(fmeFrame.letra);

			jLabel_Major_2 = new javax.swing.JLabel();
			jLabel_Major_2.setBounds(new Rectangle(38, 191, 496, 18));
			jLabel_Major_2.setText("<html>2) Majoração \"Cooperação com entidades do SCT\"</html>");
			jLabel_Major_2.setFont(fmeFrame.letra);

			jLabel_Major_2_1 = new javax.swing.JLabel();
			jLabel_Major_2_1.setBounds(new Rectangle(70, 216, 464, 27));
			jLabel_Major_2_1.setText("<html>2.1) A participação das entidades do SCT representa pelo menos 10% das despesas elegíveis do Projeto?</html>");
			jLabel_Major_2_1.setFont(fmeFrame.letra);

			jLabel_Major_2_2 = new javax.swing.JLabel();
			jLabel_Major_2_2.setBounds(new Rectangle(70, 250, 464, 27));
			jLabel_Major_2_2.setText("<html>2.2) As entidades do SCT têm o direito de publicar os resultados do projeto de investigação que resultem da I&DT realizada por essas entidades?</html>");
			jLabel_Major_2_2.setFont(fmeFrame.letra);

			jLabel_Major_3 = new javax.swing.JLabel();
			jLabel_Major_3.setBounds(new Rectangle(38, 295, 496, 27));
			jLabel_Major_3.setText("<html>3) Majoração \"Divulgação ampla dos resultados\", a atribuir apenas a atividades de Investigação Industrial</html>");
			jLabel_Major_3.setFont(fmeFrame.letra);

			jLabel_Major_3_1 = new javax.swing.JLabel();
			jLabel_Major_3_1.setBounds(new Rectangle(70, 329, 464, 57));
			jLabel_Major_3_1.setText("<html>3.1) Os resultados das atividades de investigação industrial são objeto de divulgação ampla através de conferências técnicas e científicas ou publicação em revistas científicas ou técnicas ou armazenados em bases de dados de acesso livre, ou seja, às quais é livre o acesso aos dados de investigação brutos ou através de um software gratuito ou público?</html>");
			jLabel_Major_3_1.setFont(fmeFrame.letra);
			
			jPanel_MajorIDT = new javax.swing.JPanel();
			jPanel_MajorIDT.setLayout(null);
			jPanel_MajorIDT.setBounds(new java.awt.Rectangle(15,50,640,400));
			jPanel_MajorIDT.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_MajorIDT.add(jLabel_MajorIDT, null);
			jPanel_MajorIDT.add(jLabel_MajorIDT2, null);
			// The add order matters inside each question. The checkbox getters must run before the
			// matching group getter, because the group reads the checkbox fields directly; called
			// first, it would be handed null fields instead of the boxes.
			jPanel_MajorIDT.add(jLabel_Major_1);
			jPanel_MajorIDT.add(getJCheckBox_Major_1Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_1Nao());
			// Its return value is not needed, since creating the group is what ties the boxes
			// together.
			getJButtonGroup_Major_1();
			jPanel_MajorIDT.add(jLabel_Major_1_1);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_1Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_1_1Nao());
			getJButtonGroup_Major_1_1();
			jPanel_MajorIDT.add(jLabel_Major_1_2);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_2Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_1_2Nao());
			getJButtonGroup_Major_1_2();
			jPanel_MajorIDT.add(jLabel_Major_1_3);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_3Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_1_3Nao());
			getJButtonGroup_Major_1_3();
			jPanel_MajorIDT.add(jLabel_Major_2);
			jPanel_MajorIDT.add(getJCheckBox_Major_2Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_2Nao());
			getJButtonGroup_Major_2();
			jPanel_MajorIDT.add(jLabel_Major_2_1);
			jPanel_MajorIDT.add(getJCheckBox_Major_2_1Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_2_1Nao());
			getJButtonGroup_Major_2_1();
			jPanel_MajorIDT.add(jLabel_Major_2_2);
			jPanel_MajorIDT.add(getJCheckBox_Major_2_2Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_2_2Nao());
			getJButtonGroup_Major_2_2();
			jPanel_MajorIDT.add(jLabel_Major_3);
			jPanel_MajorIDT.add(getJCheckBox_Major_3Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_3Nao());
			getJButtonGroup_Major_3();
			jPanel_MajorIDT.add(jLabel_Major_3_1);
			jPanel_MajorIDT.add(getJCheckBox_Major_3_1Sim());
			jPanel_MajorIDT.add(getJCheckBox_Major_3_1Nao());
			getJButtonGroup_Major_3_1();
		}
		return jPanel_MajorIDT;
	}

	/**
	 * Lazily creates question 1's Sim box at x=540. The box is 47 pixels wide, so it ends exactly
	 * where the Não box begins at x=587.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_1Sim() {
		if (jCheckBox_Major_1Sim == null) {
			jCheckBox_Major_1Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_1Sim.setBounds(new java.awt.Rectangle(540,61,47,18));
			jCheckBox_Major_1Sim.setText("Sim");
			jCheckBox_Major_1Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_1Sim;
	}

	/**
	 * Lazily creates question 1's Não box. It spans x from 587 to 637, inside the panel's width of
	 * 640.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_1Nao() {
		if (jCheckBox_Major_1Nao == null) {
			jCheckBox_Major_1Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_1Nao.setBounds(new java.awt.Rectangle(587,61,50,18));
			jCheckBox_Major_1Nao.setText("Não");
			jCheckBox_Major_1Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_1Nao;
	}

	/**
	 * Groups Sim, Não and the hidden Clear box, so at most one of the three is selected at a time.
	 * Checking Sim unchecks Não, and selecting Clear unchecks both.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_1() {
		if (jButtonGroup_Major_1 == null) {
			jButtonGroup_Major_1 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_1.add(jCheckBox_Major_1Sim);
			jButtonGroup_Major_1.add(jCheckBox_Major_1Nao);
			jButtonGroup_Major_1.add(jCheckBox_Major_1Clear);
		}
		return jButtonGroup_Major_1;
	}
	
	/**
	 * Placed at y=95, nine pixels below the two-line label at 86, so the box lines up with the
	 * label's text.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_1_1Sim() {
		if (jCheckBox_Major_1_1Sim == null) {
			jCheckBox_Major_1_1Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_1_1Sim.setBounds(new java.awt.Rectangle(540,95,47,18));
			jCheckBox_Major_1_1Sim.setText("Sim");
			jCheckBox_Major_1_1Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_1_1Sim;
	}

	public javax.swing.JCheckBox getJCheckBox_Major_1_1Nao() {
		if (jCheckBox_Major_1_1Nao == null) {
			jCheckBox_Major_1_1Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_1_1Nao.setBounds(new java.awt.Rectangle(587,95,50,18));
			jCheckBox_Major_1_1Nao.setText("Não");
			jCheckBox_Major_1_1Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_1_1Nao;
	}

	/**
	 * Same three-way grouping as question 1, applied to question 1.1.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_1_1() {
		if (jButtonGroup_Major_1_1 == null) {
			jButtonGroup_Major_1_1 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_1_1.add(jCheckBox_Major_1_1Sim);
			jButtonGroup_Major_1_1.add(jCheckBox_Major_1_1Nao);
			jButtonGroup_Major_1_1.add(jCheckBox_Major_1_1Clear);
		}
		return jButtonGroup_Major_1_1;
	}
	
	/**
	 * The label for 1.2 is a single line, so the box shares its top edge at y=120.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_1_2Sim() {
		if (jCheckBox_Major_1_2Sim == null) {
			jCheckBox_Major_1_2Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_1_2Sim.setBounds(new java.awt.Rectangle(540,120,47,18));
			jCheckBox_Major_1_2Sim.setText("Sim");
			jCheckBox_Major_1_2Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_1_2Sim;
	}
	
	public javax.swing.JCheckBox getJCheckBox_Major_1_2Nao() {
		if (jCheckBox_Major_1_2Nao == null) {
			jCheckBox_Major_1_2Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_1_2Nao.setBounds(new java.awt.Rectangle(587,120,50,18));
			jCheckBox_Major_1_2Nao.setText("Não");
			jCheckBox_Major_1_2Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_1_2Nao;
	}

	/**
	 * Same three-way grouping as question 1, applied to question 1.2.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_1_2() {
		if (jButtonGroup_Major_1_2 == null) {
			jButtonGroup_Major_1_2 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_1_2.add(jCheckBox_Major_1_2Sim);
			jButtonGroup_Major_1_2.add(jCheckBox_Major_1_2Nao);
			jButtonGroup_Major_1_2.add(jCheckBox_Major_1_2Clear);
		}
		return jButtonGroup_Major_1_2;
	}

	/**
	 * Placed at y=154, nine pixels below the two-line label at 145.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_1_3Sim() {
		if (jCheckBox_Major_1_3Sim == null) {
			jCheckBox_Major_1_3Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_1_3Sim.setBounds(new java.awt.Rectangle(540,154,47,18));
			jCheckBox_Major_1_3Sim.setText("Sim");
			jCheckBox_Major_1_3Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_1_3Sim;
	}
	
	public javax.swing.JCheckBox getJCheckBox_Major_1_3Nao() {
		if (jCheckBox_Major_1_3Nao == null) {
			jCheckBox_Major_1_3Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_1_3Nao.setBounds(new java.awt.Rectangle(587,154,50,18));
			jCheckBox_Major_1_3Nao.setText("Não");
			jCheckBox_Major_1_3Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_1_3Nao;
	}

	/**
	 * Same three-way grouping as question 1, applied to question 1.3.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_1_3() {
		if (jButtonGroup_Major_1_3 == null) {
			jButtonGroup_Major_1_3 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_1_3.add(jCheckBox_Major_1_3Sim);
			jButtonGroup_Major_1_3.add(jCheckBox_Major_1_3Nao);
			jButtonGroup_Major_1_3.add(jCheckBox_Major_1_3Clear);
		}
		return jButtonGroup_Major_1_3;
	}
	
	public javax.swing.JCheckBox getJCheckBox_Major_2Sim() {
		if (jCheckBox_Major_2Sim == null) {
			jCheckBox_Major_2Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_2Sim.setBounds(new java.awt.Rectangle(540,191,47,18));
			jCheckBox_Major_2Sim.setText("Sim");
			jCheckBox_Major_2Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_2Sim;
	}
	
	public javax.swing.JCheckBox getJCheckBox_Major_2Nao() {
		if (jCheckBox_Major_2Nao == null) {
			jCheckBox_Major_2Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_2Nao.setBounds(new java.awt.Rectangle(587,191,50,18));
			jCheckBox_Major_2Nao.setText("Não");
			jCheckBox_Major_2Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_2Nao;
	}

	/**
	 * Same three-way grouping as question 1, applied to question 2.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_2() {
		if (jButtonGroup_Major_2 == null) {
			jButtonGroup_Major_2 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_2.add(jCheckBox_Major_2Sim);
			jButtonGroup_Major_2.add(jCheckBox_Major_2Nao);
			jButtonGroup_Major_2.add(jCheckBox_Major_2Clear);
		}
		return jButtonGroup_Major_2;
	}
	
	/**
	 * Placed at y=225, nine pixels below the two-line label at 216.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_2_1Sim() {
		if (jCheckBox_Major_2_1Sim == null) {
			jCheckBox_Major_2_1Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_2_1Sim.setBounds(new java.awt.Rectangle(540,225,47,18));
			jCheckBox_Major_2_1Sim.setText("Sim");
			jCheckBox_Major_2_1Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_2_1Sim;
	}
	
	public javax.swing.JCheckBox getJCheckBox_Major_2_1Nao() {
		if (jCheckBox_Major_2_1Nao == null) {
			jCheckBox_Major_2_1Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_2_1Nao.setBounds(new java.awt.Rectangle(587,225,50,18));
			jCheckBox_Major_2_1Nao.setText("Não");
			jCheckBox_Major_2_1Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_2_1Nao;
	}

	/**
	 * Same three-way grouping as question 1, applied to question 2.1.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_2_1() {
		if (jButtonGroup_Major_2_1 == null) {
			jButtonGroup_Major_2_1 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_2_1.add(jCheckBox_Major_2_1Sim);
			jButtonGroup_Major_2_1.add(jCheckBox_Major_2_1Nao);
			jButtonGroup_Major_2_1.add(jCheckBox_Major_2_1Clear);
		}
		return jButtonGroup_Major_2_1;
	}

	/**
	 * Placed at y=259, nine pixels below the two-line label at 250.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_2_2Sim() {
		if (jCheckBox_Major_2_2Sim == null) {
			jCheckBox_Major_2_2Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_2_2Sim.setBounds(new java.awt.Rectangle(540,259,47,18));
			jCheckBox_Major_2_2Sim.setText("Sim");
			jCheckBox_Major_2_2Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_2_2Sim;
	}
	
	public javax.swing.JCheckBox getJCheckBox_Major_2_2Nao() {
		if (jCheckBox_Major_2_2Nao == null) {
			jCheckBox_Major_2_2Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_2_2Nao.setBounds(new java.awt.Rectangle(587,259,50,18));
			jCheckBox_Major_2_2Nao.setText("Não");
			jCheckBox_Major_2_2Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_2_2Nao;
	}

	/**
	 * Same three-way grouping as question 1, applied to question 2.2.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_2_2() {
		if (jButtonGroup_Major_2_2 == null) {
			jButtonGroup_Major_2_2 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_2_2.add(jCheckBox_Major_2_2Sim);
			jButtonGroup_Major_2_2.add(jCheckBox_Major_2_2Nao);
			jButtonGroup_Major_2_2.add(jCheckBox_Major_2_2Clear);
		}
		return jButtonGroup_Major_2_2;
	}
	
	/**
	 * Placed at y=304, nine pixels below the two-line label of item 3 at 295.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_3Sim() {
		if (jCheckBox_Major_3Sim == null) {
			jCheckBox_Major_3Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_3Sim.setBounds(new java.awt.Rectangle(540,304,47,18));
			jCheckBox_Major_3Sim.setText("Sim");
			jCheckBox_Major_3Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_3Sim;
	}

	public javax.swing.JCheckBox getJCheckBox_Major_3Nao() {
		if (jCheckBox_Major_3Nao == null) {
			jCheckBox_Major_3Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_3Nao.setBounds(new java.awt.Rectangle(587,304,50,18));
			jCheckBox_Major_3Nao.setText("Não");
			jCheckBox_Major_3Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_3Nao;
	}
	
	/**
	 * Same three-way grouping as question 1, applied to question 3.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_3() {
		if (jButtonGroup_Major_3 == null) {
			jButtonGroup_Major_3 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_3.add(jCheckBox_Major_3Sim);
			jButtonGroup_Major_3.add(jCheckBox_Major_3Nao);
			jButtonGroup_Major_3.add(jCheckBox_Major_3Clear);
		}
		return jButtonGroup_Major_3;
	}
	
	/**
	 * This box is 24 pixels tall rather than 18, and is placed at y=353 beside the tall label of
	 * 3.1, which runs from 329 to 386.
	 */
	public javax.swing.JCheckBox getJCheckBox_Major_3_1Sim() {
		if (jCheckBox_Major_3_1Sim == null) {
			jCheckBox_Major_3_1Sim = new javax.swing.JCheckBox();
			jCheckBox_Major_3_1Sim.setBounds(new java.awt.Rectangle(540,353,47,24));
			jCheckBox_Major_3_1Sim.setText("Sim");
			jCheckBox_Major_3_1Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_3_1Sim;
	}

	public javax.swing.JCheckBox getJCheckBox_Major_3_1Nao() {
		if (jCheckBox_Major_3_1Nao == null) {
			jCheckBox_Major_3_1Nao = new javax.swing.JCheckBox();
			jCheckBox_Major_3_1Nao.setBounds(new java.awt.Rectangle(587,353,50,24));
			jCheckBox_Major_3_1Nao.setText("Não");
			jCheckBox_Major_3_1Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Major_3_1Nao;
	}
	
	/**
	 * Same three-way grouping as question 1, applied to question 3.1.
	 */
	private javax.swing.ButtonGroup getJButtonGroup_Major_3_1() {
		if (jButtonGroup_Major_3_1 == null) {
			jButtonGroup_Major_3_1 = new javax.swing.ButtonGroup();
			jButtonGroup_Major_3_1.add(jCheckBox_Major_3_1Sim);
			jButtonGroup_Major_3_1.add(jCheckBox_Major_3_1Nao);
			jButtonGroup_Major_3_1.add(jCheckBox_Major_3_1Clear);
		}
		return jButtonGroup_Major_3_1;
	}

	/**
	 * Lazily builds the justification panel, 640 by 670 at y=460, holding a heading and the
	 * scrolling text area.
	 */
	private javax.swing.JPanel getJPanel_Fundamenta() {
		if (jPanel_Fundamenta == null) {

			jLabel_Fundamenta = new javax.swing.JLabel();
			jLabel_Fundamenta.setBounds(new java.awt.Rectangle(12,10,616,18));
			jLabel_Fundamenta.setText("Fundamentação");
			jLabel_Fundamenta.setFont(fmeFrame.letra_bold);
			
			jPanel_Fundamenta = new javax.swing.JPanel();
			jPanel_Fundamenta.setLayout(null);
			jPanel_Fundamenta.setBounds(new java.awt.Rectangle(15,460,640,670));
			jPanel_Fundamenta.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Fundamenta.setName("fundamenta_texto");
			jPanel_Fundamenta.add(jLabel_Fundamenta, null);
			jPanel_Fundamenta.add(getJScrollPane_Fundamenta(), null);
		}
		return jPanel_Fundamenta;
	}

	private javax.swing.JScrollPane getJScrollPane_Fundamenta() {
		if (jScrollPane_Fundamenta == null) {
			jScrollPane_Fundamenta = new javax.swing.JScrollPane();
			// Leaves a 15-pixel margin at the left and the bottom of the panel: the scroll pane
			// ends at 35 + 620 = 655 inside a height of 670. Because the parent uses a null
			// layout, these bounds and not the preferred size decide what is shown.
			jScrollPane_Fundamenta.setBounds(new java.awt.Rectangle(15,35,609,620));
			jScrollPane_Fundamenta.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_Fundamenta.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundamenta.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black));
			jScrollPane_Fundamenta.setViewportView(getJTextArea_Fundamenta());
		}
		return jScrollPane_Fundamenta;
	}

	/**
	 * Wraps lines at word boundaries, so text never runs past the right edge. That is why the
	 * scroll pane only needs a vertical scrollbar, added when the text grows taller than the view.
	 */
	public javax.swing.JTextArea getJTextArea_Fundamenta() {
		if (jTextArea_Fundamenta == null) {
			jTextArea_Fundamenta = new javax.swing.JTextArea();
			jTextArea_Fundamenta.setFont(fmeFrame.letra);
			jTextArea_Fundamenta.setLineWrap(true);
			jTextArea_Fundamenta.setWrapStyleWord(true);
			jTextArea_Fundamenta.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundamenta;
	}
	
	/**
	 * Creates a new print handler on every call and then sets it up. It scales to 1.05 times the
	 * majoration panel's width, so 640 becomes 672. It sets a top margin of 50, takes the header
	 * and page footer from the caption found by tag, and takes the promoter footer from the stored
	 * promoter name. The handler's print_page runs last, after all these fields are set.
	 */
	public void print_page() { 
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int)(1.05*jPanel_MajorIDT.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor =CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Printing callback that hands every page request to the handler built by the latest
	 * print_page call, and returns whatever that handler answers.
	 */
	public int print(Graphics g,PageFormat pf,int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
	}
	/**
	 * Clears the stored majoration data rather than the components themselves.
	 */
	public void clear_page() {
		CBData.MajorIDT2.Clear();
	}
	/**
	 * Collects the majoration data's validation result into a group titled with this page's
	 * caption, as looked up through tag.
	 */
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.MajorIDT2.validar(null));
		return grp;
	}
	
}  //  @jve:decl-index=0:visual-constraint="10,10"
