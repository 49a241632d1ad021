/*
 * Builds one page of a form as a Swing internal frame with a null layout. Seven bordered panels
 * are stacked top to bottom at fixed pixel positions: two yes/no questions, five yes/no questions
 * that each have an editable row table, and a free-text area. Row buttons never edit the tables
 * themselves. Each button's adapter class forwards its click to a handler here, and the handler
 * calls the matching row operation on a CBData object. set_params stores the tag and parameter map
 * that validation and printing read, and it can hide the two project panels and pull the rest up.
 * print_page must run before print, and clear_page and validar_pg work on CBData rather than on
 * the widgets.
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
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

// ***************************************************************************
// PAGINA: ESTRUTURAS ATIVIDADES IDT
// ***************************************************************************
public class Frame_CurricIDT extends JInternalFrame implements Pagina_Base {

  private static final long serialVersionUID = 1L;  //  @jve:decl-index=0:
  /**
   * Set by print_page and read by print. It stays null until print_page has run at least once.
   */
  CHPrint print_handler;  //  @jve:decl-index=0:

  // Componentes
  
  private JPanel jContentPane = null;

  private JLabel jLabel_Titulo = null;  //  @jve:decl-index=0:visual-constraint="16,12"
  private JLabel jLabel_QREN = null;

  private JPanel jPanel_EstrutIDT = null;
  private JLabel jLabel_EstrutIDT = null;
  private JLabel jLabel_DepartIDT = null;
  private JCheckBox jCheckBox_DepartSim = null;
  private JCheckBox jCheckBox_DepartNao = null;
  /**
   * Created at declaration rather than lazily, so it already exists when getJButtonGroupDepart
   * adds it to the group. It is never added to a panel. Because it is public and shares the group
   * with Sim and Não, selecting it from outside this class turns both of them off.
   */
  public JCheckBox jCheckBox_DepartClear = new JCheckBox();
  private ButtonGroup jButtonGroup_Depart = null;
  private JLabel jLabel_LabIDT = null;
  private JCheckBox jCheckBox_LabSim = null;
  private JCheckBox jCheckBox_LabNao = null;
  /**
   * Same role as jCheckBox_DepartClear, for the laboratory question's Sim/Não pair.
   */
  public JCheckBox jCheckBox_LabClear = new JCheckBox();
  private ButtonGroup jButtonGroup_Lab = null;

  private JPanel jPanel_ProjIDT2 = null;
  private JLabel jLabel_ProjIDT2 = null;
  private JCheckBox jCheckBox_ProjIDT2Sim = null;
  private JCheckBox jCheckBox_ProjIDT2Nao = null;
  /**
   * Same role as jCheckBox_DepartClear, for the ProjIDT2 question's pair.
   */
  public JCheckBox jCheckBox_ProjIDT2Clear = new JCheckBox();
  private ButtonGroup jButtonGroup_ProjIDT2 = null;
  private JScrollPane jScrollPane_ProjIDT2 = null;
  private JTable_Tip jTable_ProjIDT2 = null;
  private JButton jButton_ProjIDT2Add = null;
  private JButton jButton_ProjIDT2Ins = null;
  private JButton jButton_ProjIDT2Del = null;

  private JPanel jPanel_ProjFinPubl = null;
  private JLabel jLabel_ProjFinPubl = null;
  private JCheckBox jCheckBox_ProjFinPublSim = null;
  private JCheckBox jCheckBox_ProjFinPublNao = null;
  /**
   * Same role as jCheckBox_DepartClear, for the ProjFinPubl question's pair.
   */
  public JCheckBox jCheckBox_ProjFinPublClear = new JCheckBox();
  private ButtonGroup jButtonGroup_ProjFinPubl = null;
  private JScrollPane jScrollPane_ProjFinPubl = null;
  private JTable_Tip jTable_ProjFinPubl = null;
  private JButton jButton_ProjFinPublCopy = null;
  private JButton jButton_ProjFinPublUp = null;
  private JButton jButton_ProjFinPublAdd = null;
  private JButton jButton_ProjFinPublIns = null;
  private JButton jButton_ProjFinPublDel = null;

  private JPanel jPanel_ProdIDT = null;
  private JLabel jLabel_ProdIDT = null;
  private JCheckBox jCheckBox_ProdIDTSim = null;
  private JCheckBox jCheckBox_ProdIDTNao = null;
  /**
   * Same role as jCheckBox_DepartClear, for the ProdIDT question's pair.
   */
  public JCheckBox jCheckBox_ProdIDTClear = new JCheckBox();
  private ButtonGroup jButtonGroup_ProdIDT = null;
  private JScrollPane jScrollPane_ProdIDT = null;
  private JTable_Tip jTable_ProdIDT = null;
  private JButton jButton_ProdIDTCopy = null;
  private JButton jButton_ProdIDTUp = null;
  private JButton jButton_ProdIDTAdd = null;
  private JButton jButton_ProdIDTIns = null;
  private JButton jButton_ProdIDTDel = null;

  private JPanel jPanel_InovaIDT = null;
  private JLabel jLabel_InovaIDT = null;
  private JCheckBox jCheckBox_InovaIDTSim = null;
  private JCheckBox jCheckBox_InovaIDTNao = null;
  /**
   * Same role as jCheckBox_DepartClear, for the InovaIDT question's pair.
   */
  public JCheckBox jCheckBox_InovaIDTClear = new JCheckBox();
  private ButtonGroup jButtonGroup_InovaIDT = null;
  private JScrollPane jScrollPane_InovaIDT = null;
  private JTable_Tip jTable_InovaIDT = null;
  private JButton jButton_InovaIDTCopy = null;
  private JButton jButton_InovaIDTUp = null;
  private JButton jButton_InovaIDTAdd = null;
  private JButton jButton_InovaIDTIns = null;
  private JButton jButton_InovaIDTDel = null;

  private JPanel jPanel_RegPropIDT = null;
  private JLabel jLabel_RegPropIDT = null;
  private JCheckBox jCheckBox_RegPropIDTSim = null;
  private JCheckBox jCheckBox_RegPropIDTNao = null;
  /**
   * Same role as jCheckBox_DepartClear, for the RegPropIDT question's pair.
   */
  public JCheckBox jCheckBox_RegPropIDTClear = new JCheckBox();
  private ButtonGroup jButtonGroup_RegPropIDT = null;
  private JScrollPane jScrollPane_RegPropIDT = null;
  private JTable_Tip jTable_RegPropIDT = null;
  private JButton jButton_RegPropIDTCopy = null;
  private JButton jButton_RegPropIDTUp = null;
  private JButton jButton_RegPropIDTAdd = null;
  private JButton jButton_RegPropIDTIns = null;
  private JButton jButton_RegPropIDTDel = null;

  private JPanel jPanel_OutrasIDT = null;
  private JLabel jLabel_OutrasIDT = null;
  private JScrollPane jScrollPane_OutrasIDT = null;
  private JTextArea jTextArea_OutrasIDT = null;
  
  // Propriedades

  String tag = "";  //  @jve:decl-index=0:
  /**
   * Parameter map stored by set_params. validar_pg reads its Proj entry, so until set_params has
   * run, hs is null and validar_pg throws a NullPointerException.
   */
  HashMap hs;  //  @jve:decl-index=0:

  /**
   * Height reported by getSize. The last panel starts at y 1025 and is 370 high, so it ends at
   * 1395; adding a 10-pixel margin gives 1405. set_params lowers this by 340 when it hides the two
   * project panels.
   */
  int h = 1405;
  /**
   * Builds the whole component tree through initialize. The page stays in its full layout until
   * set_params decides whether the project panels are shown.
   */
  public Frame_CurricIDT() {
    super();
    initialize();
  }

  /**
   * Returns a fixed width of 630 and the current content height h, not the frame's real bounds
   * (initialize sets those to 670 by 1500). Callers asking for the size get 630 by 1405 in the
   * full layout, or 630 by 1065 after set_params removes the project panels.
   */
  public Dimension getSize() {
    return new Dimension(630, h);  
  }

  /**
   * Moves a component vertically by n pixels and keeps its x, width and height: a positive n moves
   * it up, a negative n moves it down. The moved position lasts only because every container here
   * uses a null layout; a layout manager would reposition the component on its next pass.
   */
  void up_component(Component c, int n) {
    // getBounds returns a new Rectangle, so changing r alone does nothing until setBounds writes
    // it back.
    Rectangle r = c.getBounds();
    r.y-=n;
    c.setBounds(r);
  }
   

  /**
   * Hides the title label and logo, then lifts all seven panels by the 30 pixels the title row
   * used, so the first panel goes from y 50 to y 20. Each call lifts the panels another 30 pixels,
   * and h is left as it is.
   */
  public void tirar_titulo() {
    jLabel_Titulo.setVisible(false);
    jLabel_QREN.setVisible(false);
    up_component(jPanel_EstrutIDT, 30);
    up_component(jPanel_ProjIDT2, 30);
    up_component(jPanel_ProjFinPubl, 30);
    up_component(jPanel_ProdIDT, 30);
    up_component(jPanel_InovaIDT, 30);
    up_component(jPanel_RegPropIDT, 30);
    up_component(jPanel_OutrasIDT, 30);
  }
  
  
  /**
   * Stores the page tag and parameter map. When Proj is exactly the string "0", it hides the
   * ProjIDT2 and ProjFinPubl panels and closes their gap. The gap is 150 + 10 + 170 + 10 = 340
   * pixels: both panel heights plus the 10-pixel spacing after each. ProdIDT therefore moves from
   * y 490 to y 150, the slot ProjIDT2 had held, and h falls from 1405 to 1065.
   */
  public void set_params(String _tag, HashMap params) {
    tag = _tag;
    hs = params;
    // A missing Proj key, or any value other than "0", keeps the full layout. params itself must
    // not be null, because get is called on it directly.
    if(params.get("Proj")!=null && params.get("Proj").equals("0")) { 
      jPanel_ProjIDT2.setVisible(false);
      jPanel_ProjFinPubl.setVisible(false);
      // getHeight still returns 150 and 170 after setVisible(false), since hiding a component does
      // not change its bounds, so the shift is computed from the panels' real sizes.
      up_component(jPanel_ProdIDT, jPanel_ProjIDT2.getHeight() + 10 + jPanel_ProjFinPubl.getHeight() + 10);   
      up_component(jPanel_InovaIDT, jPanel_ProjIDT2.getHeight() + 10 + jPanel_ProjFinPubl.getHeight() + 10);    
      up_component(jPanel_RegPropIDT, jPanel_ProjIDT2.getHeight() + 10 + jPanel_ProjFinPubl.getHeight() + 10);                 
      up_component(jPanel_OutrasIDT, jPanel_ProjIDT2.getHeight() + 10 + jPanel_ProjFinPubl.getHeight() + 10);   
      // Lowers h by the same 340 pixels, so getSize matches the shortened layout.
      h -= jPanel_ProjIDT2.getHeight() + 10 + jPanel_ProjFinPubl.getHeight() + 10;
      // The frame's own bounds are cut by 340 pixels as well. getBounds gives a copy, so the new
      // height takes effect only through setBounds.
      Rectangle r = getBounds();
      r.height -= jPanel_ProjIDT2.getHeight() + 10 + jPanel_ProjFinPubl.getHeight() + 10;
      setBounds(r);
    }    
  }
   
  /**
   * This method initializes this
   * 
   */
  private void initialize() {
    // These 670 by 1500 bounds are only a starting size. getSize does not read them, and
    // set_params can shrink the height.
    this.setSize(670, 1500);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // getContentPane now returns jContentPane, whose layout getJContentPane already set to null.
    // With no layout manager, every child keeps the bounds set in code, which up_component and
    // set_params depend on.
    getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    // Lazy: the title, logo and all seven panels are built on the first call only, and later calls
    // return the same panel.
    if (jContentPane == null) {
      jLabel_Titulo = new JLabel();
      // The title covers y 10 to 40 and x 15 to 570, and the logo at x 578 sits beside it. Both
      // lie above the first panel at y 50, in the 30-pixel band that tirar_titulo reclaims.
      jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
      jLabel_Titulo.setText("   CURRICULUM DE INOVAÇÃO DA EMPRESA");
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
      // Panels are added top to bottom. Their positions come from the bounds each getter sets, not
      // from the order in which they are added.
      jContentPane.add(getJPanel_EstrutIDT(), null);
      jContentPane.add(getJPanel_ProjIDT2(), null);
      jContentPane.add(getJPanel_ProjFinPubl(), null);
      jContentPane.add(getJPanel_ProdIDT(), null);
      jContentPane.add(getJPanel_InovaIDT(), null);
      jContentPane.add(getJPanel_RegPropIDT(), null);
      jContentPane.add(getJPanel_OutrasIDT(), null);
    }
    return jContentPane;
  }

  /**
   * This method initializes jPanel_EstrutIDT	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_EstrutIDT() {
    // Panel at y 50, height 90, with two yes/no rows: the department question at y 36 and the
    // laboratory question at y 62. Sim and Não sit at x 287 and 338, just right of the question
    // labels.
    if (jPanel_EstrutIDT == null) {
      jLabel_EstrutIDT = new JLabel();
      jLabel_EstrutIDT.setBounds(new Rectangle(12, 10, 616, 18));
      jLabel_EstrutIDT.setText("Estruturas e Atividades de I&DT");
      jLabel_EstrutIDT.setFont(fmeFrame.letra_bold);
      jLabel_DepartIDT = new JLabel();
      jLabel_DepartIDT.setBounds(new Rectangle(22, 36, 266, 18));
      jLabel_DepartIDT.setText("A empresa tem Departamento/Núcleo de I&DT?");
      jLabel_DepartIDT.setFont(fmeFrame.letra);
      jLabel_LabIDT = new JLabel();
      jLabel_LabIDT.setBounds(new Rectangle(22, 62, 266, 18));
      jLabel_LabIDT.setText("A empresa tem Laboratório de I&DT próprio?");
      jLabel_LabIDT.setFont(fmeFrame.letra);
      jPanel_EstrutIDT = new JPanel();
      jPanel_EstrutIDT.setLayout(null);
      jPanel_EstrutIDT.setBounds(new Rectangle(15, 50, 640, 90));
      jPanel_EstrutIDT.setBorder(BorderFactory.createEtchedBorder());
      jPanel_EstrutIDT.add(jLabel_EstrutIDT, null);
      jPanel_EstrutIDT.add(jLabel_DepartIDT, null);
      jPanel_EstrutIDT.add(getJCheckBox_DepartSim(), null);
      jPanel_EstrutIDT.add(getJCheckBox_DepartNao(), null);
      // The group getter reads the Sim and Não fields directly, not through their getters. It must
      // therefore come after both checkbox getters, or those fields are still null when the group
      // is built.
      getJButtonGroupDepart();
      jPanel_EstrutIDT.add(jLabel_LabIDT, null);
      jPanel_EstrutIDT.add(getJCheckBox_LabSim(), null);
      jPanel_EstrutIDT.add(getJCheckBox_LabNao(), null);
      // Same ordering rule as the department group: both laboratory checkboxes are created by the
      // calls just above.
      getJButtonGroupLab();
    }
    return jPanel_EstrutIDT;
  }

  /**
   * This method initializes jCheckBox_DepartSim	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_DepartSim() {
    if (jCheckBox_DepartSim == null) {
      jCheckBox_DepartSim = new JCheckBox();
      jCheckBox_DepartSim.setBounds(new Rectangle(287, 36, 50, 18));
      jCheckBox_DepartSim.setText("Sim");
      jCheckBox_DepartSim.setFont(fmeFrame.letra);
    }
    return jCheckBox_DepartSim;
  }

  /**
   * This method initializes jCheckBox_DepartNao	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_DepartNao() {
    if (jCheckBox_DepartNao == null) {
      jCheckBox_DepartNao = new JCheckBox();
      jCheckBox_DepartNao.setBounds(new Rectangle(338, 36, 68, 18));
      jCheckBox_DepartNao.setText("Não");
      jCheckBox_DepartNao.setFont(fmeFrame.letra);
    }
    return jCheckBox_DepartNao;
  }
  
  /**
   * Groups Sim/Não; the hidden Clear box allows leaving both unselected.
   * 	
   * @return ButtonGroup	
   */
  private ButtonGroup getJButtonGroupDepart() {
    if(jButtonGroup_Depart == null) {
      jButtonGroup_Depart = new ButtonGroup();
      jButtonGroup_Depart.add(jCheckBox_DepartSim);
      jButtonGroup_Depart.add(jCheckBox_DepartNao);
      // A ButtonGroup allows at most one selected member, and a checkbox in a group cannot be
      // turned off by clicking it again. With Sim and Não alone, the pair could never return to no
      // answer once one was picked; this third, unshown member provides that state.
      jButtonGroup_Depart.add(jCheckBox_DepartClear);
    }
    return jButtonGroup_Depart;    
  }

  /**
   * This method initializes jCheckBox_LabSim	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_LabSim() {
    if (jCheckBox_LabSim == null) {
      jCheckBox_LabSim = new JCheckBox();
      jCheckBox_LabSim.setBounds(new Rectangle(287, 62, 41, 18));
      jCheckBox_LabSim.setText("Sim");
      jCheckBox_LabSim.setFont(fmeFrame.letra);
    }
    return jCheckBox_LabSim;
  }

  /**
   * This method initializes jCheckBox_LabNao	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_LabNao() {
    if (jCheckBox_LabNao == null) {
      jCheckBox_LabNao = new JCheckBox();
      jCheckBox_LabNao.setBounds(new Rectangle(338, 62, 44, 18));
      jCheckBox_LabNao.setText("Não");
      jCheckBox_LabNao.setFont(fmeFrame.letra);
    }
    return jCheckBox_LabNao;
  }
  
  /**
   * Groups Sim/Não; the hidden Clear box allows leaving both unselected.
   * 	
   * @return ButtonGroup	
   */
  private ButtonGroup getJButtonGroupLab() {
    if(jButtonGroup_Lab == null) {
      jButtonGroup_Lab = new ButtonGroup();
      jButtonGroup_Lab.add(jCheckBox_LabSim);
      jButtonGroup_Lab.add(jCheckBox_LabNao);
      // Same three-member grouping as the department question, with jCheckBox_LabClear as the
      // unshown member.
      jButtonGroup_Lab.add(jCheckBox_LabClear);
    }
    return jButtonGroup_Lab;    
  }

  /**
   * This method initializes jPanel_ProjIDT2	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_ProjIDT2() {
    // Panel at y 150, height 150. Unlike the four table panels below it, it gets only add, insert
    // and delete buttons, placed in the last three of the five 40-pixel button slots (x 517, 557
    // and 597). The copy and move slots at x 437 and 477 stay empty.
    if (jPanel_ProjIDT2 == null) {
      jLabel_ProjIDT2 = new JLabel();
      jLabel_ProjIDT2.setBounds(new Rectangle(12, 10, 197, 18));
      jLabel_ProjIDT2.setText("Participou em projetos de I&DT?");
      jLabel_ProjIDT2.setFont(fmeFrame.letra_bold);
      jButton_ProjIDT2Add = new JButton(fmeFrame.novaLinha);
      jButton_ProjIDT2Add.setBorder(BorderFactory.createEtchedBorder());
      // Each click reaches jButton_ProjIDT2Add_mouseClicked through the adapter class of the same
      // name near the end of this file, which keeps a reference to this frame.
      jButton_ProjIDT2Add.addMouseListener(new Frame_CurricIDT_jButton_ProjIDT2Add_mouseAdapter(this));
      jButton_ProjIDT2Add.setToolTipText("Nova Linha");
      jButton_ProjIDT2Add.setBounds(new Rectangle(517, 11, 30, 22));      
      jButton_ProjIDT2Ins = new JButton(fmeFrame.inserirLinha);
      jButton_ProjIDT2Ins.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjIDT2Ins.addMouseListener(new Frame_CurricIDT_jButton_ProjIDT2Ins_mouseAdapter(this));
      jButton_ProjIDT2Ins.setToolTipText("Inserir Linha");
      jButton_ProjIDT2Ins.setBounds(new Rectangle(557, 11, 30, 22));      
      jButton_ProjIDT2Del = new JButton(fmeFrame.apagarLinha);
      jButton_ProjIDT2Del.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjIDT2Del.addMouseListener(new Frame_CurricIDT_jButton_ProjIDT2Del_mouseAdapter(this));
      jButton_ProjIDT2Del.setToolTipText("Apagar Linha");
      jButton_ProjIDT2Del.setBounds(new Rectangle(597, 11, 30, 22));      
      jPanel_ProjIDT2 = new JPanel();
      jPanel_ProjIDT2.setLayout(null);
      jPanel_ProjIDT2.setBounds(new Rectangle(15, 150, 640, 150));
      jPanel_ProjIDT2.setBorder(BorderFactory.createEtchedBorder());
      jPanel_ProjIDT2.add(jLabel_ProjIDT2, null);
      jPanel_ProjIDT2.add(getJCheckBox_ProjIDT2Sim(), null);
      jPanel_ProjIDT2.add(getJCheckBox_ProjIDT2Nao(), null);
      // Runs after the two checkbox getters above, so the group sees both Sim and Não.
      getJButtonGroupProjIDT2();
      jPanel_ProjIDT2.add(jButton_ProjIDT2Add, null);
      jPanel_ProjIDT2.add(jButton_ProjIDT2Ins, null);
      jPanel_ProjIDT2.add(jButton_ProjIDT2Del, null);
      // The scroll pane getter also creates the table, so the table exists once this panel has
      // been built.
      jPanel_ProjIDT2.add(getJScrollPane_ProjIDT2(), null);
    }
    return jPanel_ProjIDT2;
  }

  /**
   * This method initializes jCheckBox_ProjIDT2Sim	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_ProjIDT2Sim() {
    if (jCheckBox_ProjIDT2Sim == null) {
      jCheckBox_ProjIDT2Sim = new JCheckBox();
      jCheckBox_ProjIDT2Sim.setBounds(new Rectangle(212, 10, 52, 18));
      jCheckBox_ProjIDT2Sim.setText("Sim");
      jCheckBox_ProjIDT2Sim.setFont(fmeFrame.letra);
    }
    return jCheckBox_ProjIDT2Sim;
  }

  /**
   * This method initializes jCheckBox_ProjIDT2Nao	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_ProjIDT2Nao() {
    if (jCheckBox_ProjIDT2Nao == null) {
      jCheckBox_ProjIDT2Nao = new JCheckBox();
      jCheckBox_ProjIDT2Nao.setBounds(new Rectangle(263, 10, 70, 18));
      jCheckBox_ProjIDT2Nao.setText("Não");
      jCheckBox_ProjIDT2Nao.setFont(fmeFrame.letra);
    }
    return jCheckBox_ProjIDT2Nao;
  }
  
  /**
   * Groups Sim/Não; the hidden Clear box allows leaving both unselected.
   * 	
   * @return ButtonGroup	
   */
  private ButtonGroup getJButtonGroupProjIDT2() {
    if(jButtonGroup_ProjIDT2 == null) {
      jButtonGroup_ProjIDT2 = new ButtonGroup();
      jButtonGroup_ProjIDT2.add(jCheckBox_ProjIDT2Sim);
      jButtonGroup_ProjIDT2.add(jCheckBox_ProjIDT2Nao);
      jButtonGroup_ProjIDT2.add(jCheckBox_ProjIDT2Clear);
    }
    return jButtonGroup_ProjIDT2;    
  }

  /**
   * This method initializes jScrollPane_ProjIDT2	
   * 	
   * @return javax.swing.JScrollPane	
   */
  public JScrollPane getJScrollPane_ProjIDT2() {
    // The bounds are set before setViewportView calls getJTable_ProjIDT2 because the table's
    // constructor reads this scroll pane's width, which is 606 at that moment.
    if (jScrollPane_ProjIDT2 == null) {
      jScrollPane_ProjIDT2 = new JScrollPane();
      jScrollPane_ProjIDT2.setBounds(new Rectangle(16, 36, 606, 101));
      jScrollPane_ProjIDT2.setViewportView(getJTable_ProjIDT2());
      jScrollPane_ProjIDT2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      // The vertical bar is always shown, so the viewport width stays the same whether or not the
      // rows overflow.
      jScrollPane_ProjIDT2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_ProjIDT2.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_ProjIDT2;
  }

  /**
   * This method initializes jTable_ProjIDT2	
   * 	
   * @return javax.swing.JTable	
   */
  public JTable getJTable_ProjIDT2() {
    // Must be reached through getJScrollPane_ProjIDT2. If it were called first,
    // jScrollPane_ProjIDT2 would still be null and getWidth would throw. The first argument, 25,
    // is passed to JTable_Tip as given; the second is the 606-pixel scroll pane width.
    if (jTable_ProjIDT2 == null) {
      jTable_ProjIDT2 = new JTable_Tip(25,jScrollPane_ProjIDT2.getWidth());
      jTable_ProjIDT2.setFont(fmeFrame.letra);
      jTable_ProjIDT2.setRowHeight(18);
      // With auto-resize off, JTable does not stretch or shrink the columns to fit the viewport,
      // and horizontal scrolling is disabled in the scroll pane.
      jTable_ProjIDT2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_ProjIDT2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_ProjIDT2;
  }

  /**
   * Each of these five handlers forwards one button to the row operation of the same name on
   * CBData.ProjIDT2. The frame keeps no row data of its own.
   */
  void jButton_ProjIDT2Copy_mouseClicked(MouseEvent e) {
    CBData.ProjIDT2.on_copy_row();
    
  }
  
  void jButton_ProjIDT2Up_mouseClicked(MouseEvent e) {
    CBData.ProjIDT2.on_up_row();
  }
  
  /**
   * Called by the ProjIDT2 add adapter. The mouse event is not used, and the row operation decides
   * where the new row goes.
   */
  void jButton_ProjIDT2Add_mouseClicked(MouseEvent e) {
    CBData.ProjIDT2.on_add_row();
  }

  
  void jButton_ProjIDT2Del_mouseClicked(MouseEvent e) {
    CBData.ProjIDT2.on_del_row();
  }
  
  
  void jButton_ProjIDT2Ins_mouseClicked(MouseEvent e) {
    CBData.ProjIDT2.on_ins_row();
  }
  
  
  /**
   * This method initializes jPanel_ProjFinPubl	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_ProjFinPubl() {
    // Panel at y 310, height 170, 10 pixels below ProjIDT2. It has all five row buttons at x 437,
    // 477, 517, 557 and 597, each 30 wide with 10-pixel gaps, and set_params hides it together
    // with ProjIDT2. Its question label uses the regular font, not bold.
    if (jPanel_ProjFinPubl == null) {
      jLabel_ProjFinPubl = new JLabel();
      jLabel_ProjFinPubl.setBounds(new Rectangle(12, 10, 226, 18));
      jLabel_ProjFinPubl.setText("Outros Programas - Financiamento Público?");
      jLabel_ProjFinPubl.setFont(fmeFrame.letra);
      jButton_ProjFinPublCopy = new JButton(fmeFrame.copiarLinha);
      jButton_ProjFinPublCopy.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjFinPublCopy.addMouseListener(new Frame_CurricIDT_jButton_ProjFinPublCopy_mouseAdapter(this));
      jButton_ProjFinPublCopy.setToolTipText("Copiar Linha");
      jButton_ProjFinPublCopy.setBounds(new Rectangle(437, 11, 30, 22));      
      jButton_ProjFinPublUp = new JButton(fmeFrame.subirLinha);
      jButton_ProjFinPublUp.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjFinPublUp.addMouseListener(new Frame_CurricIDT_jButton_ProjFinPublUp_mouseAdapter(this));
      jButton_ProjFinPublUp.setToolTipText("Trocar Linhas");
      jButton_ProjFinPublUp.setBounds(new Rectangle(477, 11, 30, 22));      
      jButton_ProjFinPublAdd = new JButton(fmeFrame.novaLinha);
      jButton_ProjFinPublAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjFinPublAdd.addMouseListener(new Frame_CurricIDT_jButton_ProjFinPublAdd_mouseAdapter(this));
      jButton_ProjFinPublAdd.setToolTipText("Nova Linha");
      jButton_ProjFinPublAdd.setBounds(new Rectangle(517, 11, 30, 22));      
      jButton_ProjFinPublIns = new JButton(fmeFrame.inserirLinha);
      jButton_ProjFinPublIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjFinPublIns.addMouseListener(new Frame_CurricIDT_jButton_ProjFinPublIns_mouseAdapter(this));
      jButton_ProjFinPublIns.setToolTipText("Inserir Linha");
      jButton_ProjFinPublIns.setBounds(new Rectangle(557, 11, 30, 22));      
      jButton_ProjFinPublDel = new JButton(fmeFrame.apagarLinha);
      jButton_ProjFinPublDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProjFinPublDel.addMouseListener(new Frame_CurricIDT_jButton_ProjFinPublDel_mouseAdapter(this));
      jButton_ProjFinPublDel.setToolTipText("Apagar Linha");
      jButton_ProjFinPublDel.setBounds(new Rectangle(597, 11, 30, 22));      
      jPanel_ProjFinPubl = new JPanel();
      jPanel_ProjFinPubl.setLayout(null);
      jPanel_ProjFinPubl.setBounds(new Rectangle(15, 310, 640, 170));
      jPanel_ProjFinPubl.setBorder(BorderFactory.createEtchedBorder());
      jPanel_ProjFinPubl.add(jLabel_ProjFinPubl, null);
      jPanel_ProjFinPubl.add(getJCheckBox_ProjFinPublSim(), null);
      jPanel_ProjFinPubl.add(getJCheckBox_ProjFinPublNao(), null);
      // Group built after both checkboxes exist, as in the other panels.
      getJButtonGroup_ProjFinPubl();
      jPanel_ProjFinPubl.add(jButton_ProjFinPublCopy, null);
      jPanel_ProjFinPubl.add(jButton_ProjFinPublUp, null);
      jPanel_ProjFinPubl.add(jButton_ProjFinPublAdd, null);
      jPanel_ProjFinPubl.add(jButton_ProjFinPublIns, null);
      jPanel_ProjFinPubl.add(jButton_ProjFinPublDel, null);
      jPanel_ProjFinPubl.add(getJScrollPane_ProjFinPubl(), null);
    }
    return jPanel_ProjFinPubl;
  }

  /**
   * This method initializes jCheckBox_ProjFinPublSim	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_ProjFinPublSim() {
    if (jCheckBox_ProjFinPublSim == null) {
      jCheckBox_ProjFinPublSim = new JCheckBox();
      jCheckBox_ProjFinPublSim.setBounds(new Rectangle(241, 10, 47, 18));
      jCheckBox_ProjFinPublSim.setText("Sim");
      jCheckBox_ProjFinPublSim.setFont(fmeFrame.letra);
    }
    return jCheckBox_ProjFinPublSim;
  }

  /**
   * This method initializes jCheckBox_ProjFinPublNao	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_ProjFinPublNao() {
    if (jCheckBox_ProjFinPublNao == null) {
      jCheckBox_ProjFinPublNao = new JCheckBox();
      jCheckBox_ProjFinPublNao.setBounds(new Rectangle(292, 10, 53, 18));
      jCheckBox_ProjFinPublNao.setText("Não");
      jCheckBox_ProjFinPublNao.setFont(fmeFrame.letra);
    }
    return jCheckBox_ProjFinPublNao;
  }
  
  /**
   * Groups Sim/Não; the hidden Clear box allows leaving both unselected.
   * 	
   * @return ButtonGroup	
   */
  private ButtonGroup getJButtonGroup_ProjFinPubl() {
    if(jButtonGroup_ProjFinPubl == null) {
      jButtonGroup_ProjFinPubl = new ButtonGroup();
      jButtonGroup_ProjFinPubl.add(jCheckBox_ProjFinPublSim);
      jButtonGroup_ProjFinPubl.add(jCheckBox_ProjFinPublNao);
      jButtonGroup_ProjFinPubl.add(jCheckBox_ProjFinPublClear);
    }
    return jButtonGroup_ProjFinPubl;    
  }

  /**
   * This method initializes jScrollPane_ProjFinPubl	
   * 	
   * @return javax.swing.JScrollPane	
   */
  public JScrollPane getJScrollPane_ProjFinPubl() {
    if (jScrollPane_ProjFinPubl == null) {
      jScrollPane_ProjFinPubl = new JScrollPane();
      // Height 121, 20 more than the ProjIDT2 table's 101, matching this panel's extra 20 pixels
      // (170 against 150).
      jScrollPane_ProjFinPubl.setBounds(new Rectangle(16, 36, 606, 121));
      jScrollPane_ProjFinPubl.setViewportView(getJTable_ProjFinPubl());
      jScrollPane_ProjFinPubl.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_ProjFinPubl.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_ProjFinPubl.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_ProjFinPubl;
  }

  /**
   * This method initializes jTable_ProjFinPubl	
   * 	
   * @return javax.swing.JTable	
   */
  public JTable getJTable_ProjFinPubl() {
    if (jTable_ProjFinPubl == null) {
      // Same construction as getJTable_ProjIDT2, but with 45 as the first argument. It also
      // depends on the scroll pane's bounds already being set.
      jTable_ProjFinPubl = new JTable_Tip(45,jScrollPane_ProjFinPubl.getWidth());
      jTable_ProjFinPubl.setFont(fmeFrame.letra);
      jTable_ProjFinPubl.setRowHeight(18);
      jTable_ProjFinPubl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_ProjFinPubl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_ProjFinPubl;
  }


  /**
   * These five handlers forward copy, move, add, delete and insert to CBData.ProjFinPubl, one row
   * operation per button.
   */
  void jButton_ProjFinPublCopy_mouseClicked(MouseEvent e) {
    CBData.ProjFinPubl.on_copy_row();
    
  }
  
  void jButton_ProjFinPublUp_mouseClicked(MouseEvent e) {
    CBData.ProjFinPubl.on_up_row();
  }
  
  void jButton_ProjFinPublAdd_mouseClicked(MouseEvent e) {
    CBData.ProjFinPubl.on_add_row();
  }

  
  void jButton_ProjFinPublDel_mouseClicked(MouseEvent e) {
    CBData.ProjFinPubl.on_del_row();
  }
  
  
  void jButton_ProjFinPublIns_mouseClicked(MouseEvent e) {
    CBData.ProjFinPubl.on_ins_row();
  }
  
  
  /**
   * This method initializes jPanel_ProdIDT	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_ProdIDT() {
    // Panel at y 490, height 170, with the same five-button row as ProjFinPubl. When set_params
    // hides the project panels, it moves up 340 to y 150.
    if (jPanel_ProdIDT == null) {
      jLabel_ProdIDT = new JLabel();
      jLabel_ProdIDT.setBounds(new Rectangle(12, 10, 275, 18));
      jLabel_ProdIDT.setText("Lançou novos produtos nos últimos três anos?");
      jLabel_ProdIDT.setFont(fmeFrame.letra_bold);
      jButton_ProdIDTCopy = new JButton(fmeFrame.copiarLinha);
      jButton_ProdIDTCopy.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProdIDTCopy.addMouseListener(new Frame_CurricIDT_jButton_ProdIDTCopy_mouseAdapter(this));
      jButton_ProdIDTCopy.setToolTipText("Copiar Linha");
      jButton_ProdIDTCopy.setBounds(new Rectangle(437, 11, 30, 22));      
      jButton_ProdIDTUp = new JButton(fmeFrame.subirLinha);
      jButton_ProdIDTUp.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProdIDTUp.addMouseListener(new Frame_CurricIDT_jButton_ProdIDTUp_mouseAdapter(this));
      jButton_ProdIDTUp.setToolTipText("Trocar Linhas");
      jButton_ProdIDTUp.setBounds(new Rectangle(477, 11, 30, 22));      
      jButton_ProdIDTAdd = new JButton(fmeFrame.novaLinha);
      jButton_ProdIDTAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProdIDTAdd.addMouseListener(new Frame_CurricIDT_jButton_ProdIDTAdd_mouseAdapter(this));
      jButton_ProdIDTAdd.setToolTipText("Nova Linha");
      jButton_ProdIDTAdd.setBounds(new Rectangle(517, 11, 30, 22));      
      jButton_ProdIDTIns = new JButton(fmeFrame.inserirLinha);
      jButton_ProdIDTIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProdIDTIns.addMouseListener(new Frame_CurricIDT_jButton_ProdIDTIns_mouseAdapter(this));
      jButton_ProdIDTIns.setToolTipText("Inserir Linha");
      jButton_ProdIDTIns.setBounds(new Rectangle(557, 11, 30, 22));      
      jButton_ProdIDTDel = new JButton(fmeFrame.apagarLinha);
      jButton_ProdIDTDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_ProdIDTDel.addMouseListener(new Frame_CurricIDT_jButton_ProdIDTDel_mouseAdapter(this));
      jButton_ProdIDTDel.setToolTipText("Apagar Linha");
      jButton_ProdIDTDel.setBounds(new Rectangle(597, 11, 30, 22));      
      jPanel_ProdIDT = new JPanel();
      jPanel_ProdIDT.setLayout(null);
      jPanel_ProdIDT.setBounds(new Rectangle(15, 490, 640, 170));
      jPanel_ProdIDT.setBorder(BorderFactory.createEtchedBorder());
      jPanel_ProdIDT.add(jLabel_ProdIDT, null);
      jPanel_ProdIDT.add(getJCheckBox_ProdIDTSim(), null);
      jPanel_ProdIDT.add(getJCheckBox_ProdIDTNao(), null);
      // Group built after both ProdIDT checkboxes, for the same reason as in the other panels.
      getJButtonGroupProdIDT();
      jPanel_ProdIDT.add(jButton_ProdIDTCopy, null);
      jPanel_ProdIDT.add(jButton_ProdIDTUp, null);
      jPanel_ProdIDT.add(jButton_ProdIDTAdd, null);
      jPanel_ProdIDT.add(jButton_ProdIDTIns, null);
      jPanel_ProdIDT.add(jButton_ProdIDTDel, null);
      jPanel_ProdIDT.add(getJScrollPane_ProdIDT(), null);
    }
    return jPanel_ProdIDT;
  }

  /**
   * This method initializes jCheckBox_ProdIDTSim	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_ProdIDTSim() {
    if (jCheckBox_ProdIDTSim == null) {
      jCheckBox_ProdIDTSim = new JCheckBox();
      jCheckBox_ProdIDTSim.setBounds(new Rectangle(287, 10, 50, 18));
      jCheckBox_ProdIDTSim.setText("Sim");
      jCheckBox_ProdIDTSim.setFont(fmeFrame.letra);
    }
    return jCheckBox_ProdIDTSim;
  }

  /**
   * This method initializes jCheckBox_ProdIDTNao	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_ProdIDTNao() {
    if (jCheckBox_ProdIDTNao == null) {
      jCheckBox_ProdIDTNao = new JCheckBox();
      jCheckBox_ProdIDTNao.setBounds(new Rectangle(338, 10, 68, 18));
      jCheckBox_ProdIDTNao.setText("Não");
      jCheckBox_ProdIDTNao.setFont(fmeFrame.letra);
    }
    return jCheckBox_ProdIDTNao;
  }
  
  /**
   * Groups Sim/Não; the hidden Clear box allows leaving both unselected.
   * 	
   * @return ButtonGroup	
   */
  private ButtonGroup getJButtonGroupProdIDT() {
    if(jButtonGroup_ProdIDT == null) {
      jButtonGroup_ProdIDT = new ButtonGroup();
      jButtonGroup_ProdIDT.add(jCheckBox_ProdIDTSim);
      jButtonGroup_ProdIDT.add(jCheckBox_ProdIDTNao);
      jButtonGroup_ProdIDT.add(jCheckBox_ProdIDTClear);
    }
    return jButtonGroup_ProdIDT;    
  }

  /**
   * This method initializes jScrollPane_ProdIDT	
   * 	
   * @return javax.swing.JScrollPane	
   */
  public JScrollPane getJScrollPane_ProdIDT() {
    if (jScrollPane_ProdIDT == null) {
      jScrollPane_ProdIDT = new JScrollPane();
      jScrollPane_ProdIDT.setBounds(new Rectangle(16, 36, 606, 121));
      jScrollPane_ProdIDT.setViewportView(getJTable_ProdIDT());
      jScrollPane_ProdIDT.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_ProdIDT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_ProdIDT.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_ProdIDT;
  }

  /**
   * This method initializes jTable_ProdIDT	
   * 	
   * @return javax.swing.JTable	
   */
  public JTable getJTable_ProdIDT() {
    if (jTable_ProdIDT == null) {
      // Built like the ProjFinPubl table, with 45 as the first argument and the 606-pixel width of
      // its scroll pane.
      jTable_ProdIDT = new JTable_Tip(45,jScrollPane_ProdIDT.getWidth());
      jTable_ProdIDT.setFont(fmeFrame.letra);
      jTable_ProdIDT.setRowHeight(18);
      jTable_ProdIDT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_ProdIDT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_ProdIDT;
  }

  /**
   * These handlers forward the five ProdIDT buttons to the row operations of CBData.ProdIDT.
   */
  void jButton_ProdIDTCopy_mouseClicked(MouseEvent e) {
    CBData.ProdIDT.on_copy_row();
    
  }
  
  void jButton_ProdIDTUp_mouseClicked(MouseEvent e) {
    CBData.ProdIDT.on_up_row();
  }
  
  void jButton_ProdIDTAdd_mouseClicked(MouseEvent e) {
    CBData.ProdIDT.on_add_row();
  }

  
  void jButton_ProdIDTDel_mouseClicked(MouseEvent e) {
    CBData.ProdIDT.on_del_row();
  }
  
  
  void jButton_ProdIDTIns_mouseClicked(MouseEvent e) {
    CBData.ProdIDT.on_ins_row();
  }
  
  
  /**
   * This method initializes jPanel_InovaIDT	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_InovaIDT() {
    // Panel at y 670, height 170, with the standard five-button row. In the reduced layout from
    // set_params it sits at 670 - 340 = 330.
    if (jPanel_InovaIDT == null) {
      jLabel_InovaIDT = new JLabel();
      jLabel_InovaIDT.setBounds(new Rectangle(12, 10, 278, 18));
      jLabel_InovaIDT.setText("Houve outras inovações nos últimos três anos?");
      jLabel_InovaIDT.setFont(fmeFrame.letra_bold);
      jButton_InovaIDTCopy = new JButton(fmeFrame.copiarLinha);
      jButton_InovaIDTCopy.setBorder(BorderFactory.createEtchedBorder());
      jButton_InovaIDTCopy.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTCopy_mouseAdapter(this));
      jButton_InovaIDTCopy.setToolTipText("Copiar Linha");
      jButton_InovaIDTCopy.setBounds(new Rectangle(437, 11, 30, 22));      
      jButton_InovaIDTUp = new JButton(fmeFrame.subirLinha);
      jButton_InovaIDTUp.setBorder(BorderFactory.createEtchedBorder());
      jButton_InovaIDTUp.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTUp_mouseAdapter(this));
      jButton_InovaIDTUp.setToolTipText("Trocar Linhas");
      jButton_InovaIDTUp.setBounds(new Rectangle(477, 11, 30, 22));      
      jButton_InovaIDTAdd = new JButton(fmeFrame.novaLinha);
      jButton_InovaIDTAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_InovaIDTAdd.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTAdd_mouseAdapter(this));
      jButton_InovaIDTAdd.setToolTipText("Nova Linha");
      jButton_InovaIDTAdd.setBounds(new Rectangle(517, 11, 30, 22));      
      jButton_InovaIDTIns = new JButton(fmeFrame.inserirLinha);      
      jButton_InovaIDTIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_InovaIDTIns.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTIns_mouseAdapter(this));
      jButton_InovaIDTIns.setToolTipText("Inserir Linha");
      jButton_InovaIDTIns.setBounds(new Rectangle(557, 11, 30, 22));      
      jButton_InovaIDTDel = new JButton(fmeFrame.apagarLinha);      
      jButton_InovaIDTDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_InovaIDTDel.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTDel_mouseAdapter(this));
      jButton_InovaIDTDel.setToolTipText("Apagar Linha");
      jButton_InovaIDTDel.setBounds(new Rectangle(597, 11, 30, 22));      
      jPanel_InovaIDT = new JPanel();
      jPanel_InovaIDT.setLayout(null);
      jPanel_InovaIDT.setBounds(new Rectangle(15, 670, 640, 170));
      jPanel_InovaIDT.setBorder(BorderFactory.createEtchedBorder());
      jPanel_InovaIDT.add(jLabel_InovaIDT, null);
      jPanel_InovaIDT.add(getJCheckBox_InovaIDTSim(), null);
      jPanel_InovaIDT.add(getJCheckBox_InovaIDTNao(), null);
      // Group built after both InovaIDT checkboxes exist.
      getJButtonGroupInovaIDT();
      jPanel_InovaIDT.add(jButton_InovaIDTCopy, null);
      jPanel_InovaIDT.add(jButton_InovaIDTUp, null);
      jPanel_InovaIDT.add(jButton_InovaIDTAdd, null);
      jPanel_InovaIDT.add(jButton_InovaIDTIns, null);
      jPanel_InovaIDT.add(jButton_InovaIDTDel, null);
      jPanel_InovaIDT.add(getJScrollPane_InovaIDT(), null);
    }
    return jPanel_InovaIDT;
  }

  /**
   * This method initializes jCheckBox_InovaIDTSim	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_InovaIDTSim() {
    if (jCheckBox_InovaIDTSim == null) {
      jCheckBox_InovaIDTSim = new JCheckBox();
      jCheckBox_InovaIDTSim.setBounds(new Rectangle(287, 10, 50, 18));
      jCheckBox_InovaIDTSim.setText("Sim");
      jCheckBox_InovaIDTSim.setFont(fmeFrame.letra);
    }
    return jCheckBox_InovaIDTSim;
  }

  /**
   * This method initializes jCheckBox_InovaIDTNao	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_InovaIDTNao() {
    if (jCheckBox_InovaIDTNao == null) {
      jCheckBox_InovaIDTNao = new JCheckBox();
      jCheckBox_InovaIDTNao.setBounds(new Rectangle(338, 10, 68, 18));
      jCheckBox_InovaIDTNao.setText("Não");
      jCheckBox_InovaIDTNao.setFont(fmeFrame.letra);
    }
    return jCheckBox_InovaIDTNao;
  }
  
  /**
   * Groups Sim/Não; the hidden Clear box allows leaving both unselected.
   * 	
   * @return ButtonGroup	
   */
  private ButtonGroup getJButtonGroupInovaIDT() {
    if(jButtonGroup_InovaIDT == null) {
      jButtonGroup_InovaIDT = new ButtonGroup();
      jButtonGroup_InovaIDT.add(jCheckBox_InovaIDTSim);
      jButtonGroup_InovaIDT.add(jCheckBox_InovaIDTNao);
      jButtonGroup_InovaIDT.add(jCheckBox_InovaIDTClear);
    }
    return jButtonGroup_InovaIDT;    
  }

  /**
   * This method initializes jScrollPane_InovaIDT	
   * 	
   * @return javax.swing.JScrollPane	
   */
  public JScrollPane getJScrollPane_InovaIDT() {
    if (jScrollPane_InovaIDT == null) {
      jScrollPane_InovaIDT = new JScrollPane();
      jScrollPane_InovaIDT.setBounds(new Rectangle(16, 36, 606, 121));
      jScrollPane_InovaIDT.setViewportView(getJTable_InovaIDT());
      jScrollPane_InovaIDT.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_InovaIDT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_InovaIDT.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_InovaIDT;
  }

  /**
   * This method initializes jTable_InovaIDT	
   * 	
   * @return javax.swing.JTable	
   */
  public JTable getJTable_InovaIDT() {
    if (jTable_InovaIDT == null) {
      // Same construction as the ProdIDT table, with 45 as the first argument.
      jTable_InovaIDT = new JTable_Tip(45,jScrollPane_InovaIDT.getWidth());
      jTable_InovaIDT.setFont(fmeFrame.letra);
      jTable_InovaIDT.setRowHeight(18);
      jTable_InovaIDT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_InovaIDT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_InovaIDT;
  }

  /**
   * These handlers forward the five InovaIDT buttons to CBData.InovaIDT.
   */
  void jButton_InovaIDTCopy_mouseClicked(MouseEvent e) {
    CBData.InovaIDT.on_copy_row();
  }
  
  void jButton_InovaIDTUp_mouseClicked(MouseEvent e) {
    CBData.InovaIDT.on_up_row();
  }
  
  void jButton_InovaIDTAdd_mouseClicked(MouseEvent e) {
    CBData.InovaIDT.on_add_row();
  }

  
  void jButton_InovaIDTDel_mouseClicked(MouseEvent e) {
    CBData.InovaIDT.on_del_row();
  }
  
  
  void jButton_InovaIDTIns_mouseClicked(MouseEvent e) {
    CBData.InovaIDT.on_ins_row();
  }
  
  /**
   * This method initializes jPanel_RegPropIDT	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_RegPropIDT() {
    // Panel at y 850, height 165, five pixels shorter than the two panels above it. Its scroll
    // pane is likewise 116 high instead of 121. In the reduced layout it sits at 850 - 340 = 510.
    if (jPanel_RegPropIDT == null) {
      jLabel_RegPropIDT = new JLabel();
      jLabel_RegPropIDT.setBounds(new Rectangle(12, 10, 238, 18));
      jLabel_RegPropIDT.setText("Fez registo de Propriedade Intelectual?");
      jLabel_RegPropIDT.setFont(fmeFrame.letra_bold);
      jButton_RegPropIDTCopy = new JButton(fmeFrame.copiarLinha);
      jButton_RegPropIDTCopy.setBorder(BorderFactory.createEtchedBorder());
      jButton_RegPropIDTCopy.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTCopy_mouseAdapter(this));
      jButton_RegPropIDTCopy.setToolTipText("Copiar Linha");
      jButton_RegPropIDTCopy.setBounds(new Rectangle(437, 11, 30, 22));      
      jButton_RegPropIDTUp = new JButton(fmeFrame.subirLinha);
      jButton_RegPropIDTUp.setBorder(BorderFactory.createEtchedBorder());
      jButton_RegPropIDTUp.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTUp_mouseAdapter(this));
      jButton_RegPropIDTUp.setToolTipText("Trocar Linhas");
      jButton_RegPropIDTUp.setBounds(new Rectangle(477, 11, 30, 22));      
      jButton_RegPropIDTAdd = new JButton(fmeFrame.novaLinha);
      jButton_RegPropIDTAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_RegPropIDTAdd.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTAdd_mouseAdapter(this));
      jButton_RegPropIDTAdd.setToolTipText("Nova Linha");
      jButton_RegPropIDTAdd.setBounds(new Rectangle(517, 11, 30, 22));      
      jButton_RegPropIDTIns = new JButton(fmeFrame.inserirLinha);
      jButton_RegPropIDTIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_RegPropIDTIns.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTIns_mouseAdapter(this));
      jButton_RegPropIDTIns.setToolTipText("Inserir Linha");
      jButton_RegPropIDTIns.setBounds(new Rectangle(557, 11, 30, 22));      
      jButton_RegPropIDTDel = new JButton(fmeFrame.apagarLinha);
      jButton_RegPropIDTDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_RegPropIDTDel.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTDel_mouseAdapter(this));      
      jButton_RegPropIDTDel.setToolTipText("Apagar Linha");
      jButton_RegPropIDTDel.setBounds(new Rectangle(597, 11, 30, 22));      
      jPanel_RegPropIDT = new JPanel();
      jPanel_RegPropIDT.setLayout(null);
      jPanel_RegPropIDT.setBounds(new Rectangle(15, 850, 640, 165));
      jPanel_RegPropIDT.setBorder(BorderFactory.createEtchedBorder());
      jPanel_RegPropIDT.add(jLabel_RegPropIDT, null);
      jPanel_RegPropIDT.add(getJCheckBox_RegPropIDTSim(), null);
      jPanel_RegPropIDT.add(getJCheckBox_RegPropIDTNao(), null);
      // Group built after both RegPropIDT checkboxes exist.
      getJButtonGroupRegPropIDT();
      jPanel_RegPropIDT.add(jButton_RegPropIDTCopy, null);
      jPanel_RegPropIDT.add(jButton_RegPropIDTUp, null);
      jPanel_RegPropIDT.add(jButton_RegPropIDTAdd, null);
      jPanel_RegPropIDT.add(jButton_RegPropIDTIns, null);
      jPanel_RegPropIDT.add(jButton_RegPropIDTDel, null);
      jPanel_RegPropIDT.add(getJScrollPane_RegPropIDT(), null);
    }
    return jPanel_RegPropIDT;
  }

  /**
   * This method initializes jCheckBox_RegPropIDTSim	
   * 	
   * @return javax.swing.JCheckBox	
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

  /**
   * This method initializes jCheckBox_RegPropIDTNao	
   * 	
   * @return javax.swing.JCheckBox	
   */
  public JCheckBox getJCheckBox_RegPropIDTNao() {
    if (jCheckBox_RegPropIDTNao == null) {
      jCheckBox_RegPropIDTNao = new JCheckBox();
      jCheckBox_RegPropIDTNao.setBounds(new Rectangle(310, 10, 68, 18));
      jCheckBox_RegPropIDTNao.setText("Não");
      jCheckBox_RegPropIDTNao.setFont(fmeFrame.letra);
    }
    return jCheckBox_RegPropIDTNao;
  }
  
  /**
   * Groups Sim/Não; the hidden Clear box allows leaving both unselected.
   * 	
   * @return ButtonGroup	
   */
  private ButtonGroup getJButtonGroupRegPropIDT() {
    if(jButtonGroup_RegPropIDT == null) {
      jButtonGroup_RegPropIDT = new ButtonGroup();
      jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTSim);
      jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTNao);
      jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTClear);
    }
    return jButtonGroup_RegPropIDT;    
  }

  /**
   * This method initializes jScrollPane_RegPropIDT	
   * 	
   * @return javax.swing.JScrollPane	
   */
  public JScrollPane getJScrollPane_RegPropIDT() {
    if (jScrollPane_RegPropIDT == null) {
      jScrollPane_RegPropIDT = new JScrollPane();
      jScrollPane_RegPropIDT.setBounds(new Rectangle(16, 36, 606, 116));
      jScrollPane_RegPropIDT.setViewportView(getJTable_RegPropIDT());
      jScrollPane_RegPropIDT.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_RegPropIDT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_RegPropIDT.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_RegPropIDT;
  }

  /**
   * This method initializes jTable_RegPropIDT	
   * 	
   * @return javax.swing.JTable	
   */
  public JTable getJTable_RegPropIDT() {
    if (jTable_RegPropIDT == null) {
      // Same construction as the other tables, with 40 as the first argument.
      jTable_RegPropIDT = new JTable_Tip(40,jScrollPane_RegPropIDT.getWidth());
      jTable_RegPropIDT.setFont(fmeFrame.letra);
      jTable_RegPropIDT.setRowHeight(18);
      jTable_RegPropIDT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_RegPropIDT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_RegPropIDT;
  }

  /**
   * These handlers forward the five RegPropIDT buttons to CBData.RegPropIDT.
   */
  void jButton_RegPropIDTCopy_mouseClicked(MouseEvent e) {
    CBData.RegPropIDT.on_copy_row();  
  }
  
  void jButton_RegPropIDTUp_mouseClicked(MouseEvent e) {
    CBData.RegPropIDT.on_up_row();
  }
  
  void jButton_RegPropIDTAdd_mouseClicked(MouseEvent e) {
    CBData.RegPropIDT.on_add_row();
  }

  
  void jButton_RegPropIDTDel_mouseClicked(MouseEvent e) {
    CBData.RegPropIDT.on_del_row();
  }
  
  
  void jButton_RegPropIDTIns_mouseClicked(MouseEvent e) {
    CBData.RegPropIDT.on_ins_row();
  }
  
  /**
   * This method initializes jPanel_OutrasIDT	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanel_OutrasIDT() {
    // Last panel, at y 1025 with height 370, so it ends at 1395, ten pixels above the starting h
    // of 1405. In the reduced layout it spans 685 to 1055, again ten pixels above the reduced h of
    // 1065.
    if (jPanel_OutrasIDT == null) {
      jLabel_OutrasIDT = new JLabel();
      jLabel_OutrasIDT.setBounds(new Rectangle(12, 10, 616, 29));
      // Wrapping the text in html lets the long title break onto a second line inside the
      // 29-pixel-high label; plain JLabel text stays on one line.
      jLabel_OutrasIDT.setText("<html>Projetos de I&D relevantes para o projeto e outras atividades de I&DT ou aspetos determinantes para o curriculum de inovação da empresa</html>");
      jLabel_OutrasIDT.setFont(fmeFrame.letra_bold);
      jPanel_OutrasIDT = new JPanel();
      jPanel_OutrasIDT.setLayout(null);
      jPanel_OutrasIDT.setBounds(new Rectangle(15, 1025, 640, 370));
      jPanel_OutrasIDT.setBorder(BorderFactory.createEtchedBorder());
      jPanel_OutrasIDT.setName("outras_idt_texto");
      jPanel_OutrasIDT.add(jLabel_OutrasIDT, null);
      jPanel_OutrasIDT.add(getJScrollPane_OutrasIDT(), null);
    }
    return jPanel_OutrasIDT;
  }


  /**
   * This method initializes jScrollPane_OutrasIDT	
   * 	
   * @return javax.swing.JScrollPane	
   */
  private JScrollPane getJScrollPane_OutrasIDT() {
    if (jScrollPane_OutrasIDT == null) {
      jScrollPane_OutrasIDT = new JScrollPane();
      // The panel has a null layout, so these bounds decide the placement; the 250 by 250
      // preferred size set next does not affect where or how large it is drawn.
      jScrollPane_OutrasIDT.setBounds(new Rectangle(15, 40, 609, 315));
      jScrollPane_OutrasIDT.setPreferredSize(new Dimension(250, 250));
      // Only a vertical bar appears in practice, because the wrapped text area tracks the viewport
      // width and never grows wider.
      jScrollPane_OutrasIDT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_OutrasIDT.setBorder(BorderFactory.createLineBorder(Color.black));
      jScrollPane_OutrasIDT.setViewportView(getJTextArea_OutrasIDT());
    }
    return jScrollPane_OutrasIDT;
  }

  /**
   * This method initializes jTextArea_OutrasIDT	
   * 	
   * @return javax.swing.JTextArea	
   */
  public JTextArea getJTextArea_OutrasIDT() {
    // A word-wrapped text area with a 5-pixel margin on each side. clear_page and validar_pg work
    // through CBData.OutrasIDT, not through this widget.
    if (jTextArea_OutrasIDT == null) {
      jTextArea_OutrasIDT = new JTextArea();
      jTextArea_OutrasIDT.setFont(fmeFrame.letra);
      jTextArea_OutrasIDT.setLineWrap(true);
      jTextArea_OutrasIDT.setWrapStyleWord(true);
      jTextArea_OutrasIDT.setMargin(new Insets(5, 5, 5, 5));
    }
    return jTextArea_OutrasIDT;
  }


  /**
   * Creates a new CHPrint for this frame on every call and keeps it in print_handler, which print
   * then uses for each page. The width passed to scaleToWidth is 1.3 times the ProdIDT panel
   * width: 1.3 × 640 = 832, and the cast drops any fraction. The header and page footer come from
   * the caption looked up by tag, so set_params should already have stored the tag.
   */
  public void print_page() { 
    String caption = fmeFrame.Paginas.getCaption(tag);
    print_handler = new CHPrint(this);
    print_handler.start();
    print_handler.scaleToWidth((int)(1.3*jPanel_ProdIDT.getWidth()));
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = fmeFrame.title;
    print_handler.footer_pag = _lib.get_pagina(caption);
    // The footer shows the value of the nome entry in CBData.Promotor, read at the moment this
    // page is printed.
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;    
    print_handler.print_page();
  }
 
  /**
   * Has the Printable print signature and passes every page request to print_handler, returning
   * whatever it returns. If print_page has not run, print_handler is null and this throws a
   * NullPointerException.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) {
    return print_handler.print(g, pf, pageIndex);
  } 

  /**
   * Clears eight CBData objects: the seven named like this page's panels plus CurricIDT, which has
   * no panel of that name. No widget is reset here directly.
   */
  public void clear_page() {
    CBData.EstrutIDT.Clear();
    CBData.CurricIDT.Clear();
    CBData.ProjIDT2.Clear();
    CBData.ProjFinPubl.Clear();
    CBData.ProdIDT.Clear();
    CBData.InovaIDT.Clear();
    CBData.RegPropIDT.Clear();
    CBData.OutrasIDT.Clear();
  }
  
  /**
   * Builds one CHValid_Grp, titled with the page caption for tag, and adds the result of each
   * check in turn. validar_1 and validar_1_ on CurricIDT depend on Proj; every other check always
   * runs. The group is returned whether or not any check found a problem.
   */
  public CHValid_Grp validar_pg() {
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
    grp.add_grp(CBData.EstrutIDT.validar_1(null));
    // Proj equal to "0" is exactly the case in which set_params hides the two project panels, and
    // only then are these two checks skipped. A missing Proj key counts as "not 0", so the checks
    // run.
    if(hs.get("Proj")==null || !hs.get("Proj").equals("0")) {
      grp.add_grp(CBData.CurricIDT.validar_1(null, ""));
      grp.add_grp(CBData.CurricIDT.validar_1_(null, ""));
    }
    grp.add_grp(CBData.CurricIDT.validar_2(null, ""));
    grp.add_grp(CBData.CurricIDT.validar_3(null, ""));
    grp.add_grp(CBData.CurricIDT.validar_4(null, ""));
    grp.add_grp(CBData.OutrasIDT.validar(null));    
    return grp;
  }
}

/**
 * Forwards mouse clicks on a button to the frame. It keeps the Frame_CurricIDT passed to its
 * constructor and sends each mouseClicked to that frame's matching handler; every other
 * MouseAdapter event keeps its empty default. Each adapter class below follows this pattern for
 * one button.
 */
class Frame_CurricIDT_jButton_ProjIDT2Add_mouseAdapter extends java.awt.event.MouseAdapter
{
	/**
	 * Set once in the constructor. The handler methods it calls are package-private, so these
	 * adapters work only from inside package fme.
	 */
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProjIDT2Add_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * mouseClicked fires once after a press and release on the button, so each click triggers one
	 * row operation.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProjIDT2Add_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProjIDT2 insert button to jButton_ProjIDT2Ins_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProjIDT2Ins_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProjIDT2Ins_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProjIDT2Ins_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProjIDT2 delete button to jButton_ProjIDT2Del_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProjIDT2Del_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProjIDT2Del_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProjIDT2Del_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProjFinPubl copy button to jButton_ProjFinPublCopy_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProjFinPublCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProjFinPublCopy_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProjFinPublCopy_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProjFinPubl move button, tooltip "Trocar Linhas", to
 * jButton_ProjFinPublUp_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProjFinPublUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProjFinPublUp_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProjFinPublUp_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProjFinPubl add button to jButton_ProjFinPublAdd_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProjFinPublAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProjFinPublAdd_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProjFinPublAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProjFinPubl insert button to jButton_ProjFinPublIns_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProjFinPublIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProjFinPublIns_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProjFinPublIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProjFinPubl delete button to jButton_ProjFinPublDel_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProjFinPublDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProjFinPublDel_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProjFinPublDel_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProdIDT copy button to jButton_ProdIDTCopy_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProdIDTCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProdIDTCopy_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProdIDTCopy_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProdIDT move button to jButton_ProdIDTUp_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProdIDTUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProdIDTUp_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProdIDTUp_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProdIDT add button to jButton_ProdIDTAdd_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProdIDTAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProdIDTAdd_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProdIDTAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProdIDT insert button to jButton_ProdIDTIns_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProdIDTIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProdIDTIns_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProdIDTIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the ProdIDT delete button to jButton_ProdIDTDel_mouseClicked.
 */
class Frame_CurricIDT_jButton_ProdIDTDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_ProdIDTDel_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ProdIDTDel_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the InovaIDT copy button to jButton_InovaIDTCopy_mouseClicked.
 */
class Frame_CurricIDT_jButton_InovaIDTCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_InovaIDTCopy_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_InovaIDTCopy_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the InovaIDT move button to jButton_InovaIDTUp_mouseClicked.
 */
class Frame_CurricIDT_jButton_InovaIDTUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_InovaIDTUp_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_InovaIDTUp_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the InovaIDT add button to jButton_InovaIDTAdd_mouseClicked.
 */
class Frame_CurricIDT_jButton_InovaIDTAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_InovaIDTAdd_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_InovaIDTAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the InovaIDT insert button to jButton_InovaIDTIns_mouseClicked.
 */
class Frame_CurricIDT_jButton_InovaIDTIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_InovaIDTIns_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_InovaIDTIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the InovaIDT delete button to jButton_InovaIDTDel_mouseClicked.
 */
class Frame_CurricIDT_jButton_InovaIDTDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_InovaIDTDel_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_InovaIDTDel_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the RegPropIDT copy button to jButton_RegPropIDTCopy_mouseClicked.
 */
class Frame_CurricIDT_jButton_RegPropIDTCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_RegPropIDTCopy_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_RegPropIDTCopy_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the RegPropIDT move button to jButton_RegPropIDTUp_mouseClicked.
 */
class Frame_CurricIDT_jButton_RegPropIDTUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_RegPropIDTUp_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_RegPropIDTUp_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the RegPropIDT add button to jButton_RegPropIDTAdd_mouseClicked.
 */
class Frame_CurricIDT_jButton_RegPropIDTAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_RegPropIDTAdd_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_RegPropIDTAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the RegPropIDT insert button to jButton_RegPropIDTIns_mouseClicked.
 */
class Frame_CurricIDT_jButton_RegPropIDTIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_RegPropIDTIns_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_RegPropIDTIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the RegPropIDT delete button to jButton_RegPropIDTDel_mouseClicked. It is
 * registered in getJPanel_RegPropIDT, like the other RegPropIDT adapters.
 */
class Frame_CurricIDT_jButton_RegPropIDTDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_CurricIDT adaptee;

	Frame_CurricIDT_jButton_RegPropIDTDel_mouseAdapter(Frame_CurricIDT adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_RegPropIDTDel_mouseClicked(e);
	}
}
