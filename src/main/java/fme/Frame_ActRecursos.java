/*
 * Builds a fixed-layout Swing page with two editable staff tables, one for the promoter's own
 * technical staff and one for the staff of external entities, each with buttons to copy, swap,
 * add, insert and delete rows. Each button has its own MouseAdapter subclass, which forwards the
 * click to a handler method on the frame. That handler calls the matching row operation on the
 * CBData_ActRecursosInt or CBData_ActRecursosExt object, and copy and delete also rerun a cost
 * calculation on CBData. Those two data objects are public fields that this class never sets, so
 * they must be assigned before any button, clear_page or validar_pg call. Printing goes through a
 * CHPrint handler built in print_page and then used by print.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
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
import javax.swing.ListSelectionModel;

/**
 * Every child component is placed with absolute bounds, because the content pane and both panels
 * use a null layout.
 */
public class Frame_ActRecursos extends JInternalFrame implements Pagina_Base{
  private static final long serialVersionUID = 1L;
  /**
   * Set only by print_page and read by print, so print depends on print_page having run first on
   * this frame.
   */
  CHPrint print_handler;

  private JPanel jContentPane = null;

  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_QREN = null;

/////////////////////////////////////////////////////
// Pessoal técnico Promotor

  private JPanel jPanel_ActRecursosInt = null;
  private JLabel jLabel_ActRecursosInt = null;
  private JScrollPane jScrollPane_ActRecursosInt = null;
  private JTable_Tip jTable_ActRecursosInt = null;
  private JButton jButton_ActRecursosIntCopy = null;
  private JButton jButton_ActRecursosIntUp = null;
  private JButton jButton_ActRecursosIntAdd = null;
  private JButton jButton_ActRecursosIntIns = null;
  private JButton jButton_ActRecursosIntDel = null;

/////////////////////////////////////////////////////
// Pessoal técnico Entidades ext.

  private JPanel jPanel_ActRecursosExt = null;
  private JLabel jLabel_ActRecursosExt = null;
  private JScrollPane jScrollPane_ActRecursosExt = null;
  private JTable_Tip jTable_ActRecursosExt = null;
  private JButton jButton_ActRecursosExtCopy = null;
  private JButton jButton_ActRecursosExtUp = null;
  private JButton jButton_ActRecursosExtAdd = null;
  private JButton jButton_ActRecursosExtIns = null;
  private JButton jButton_ActRecursosExtDel = null;

////////////////////////////////////////////////////
// dados
  public CBTabela_ActRecursosInt CBData_ActRecursosInt = null;
  public CBTabela_ActRecursosExt CBData_ActRecursosExt = null;

  /**
   * Page key stored by set_params and looked up in fmeFrame.Paginas for the caption used in the
   * print header, the page footer and the validation group name.
   */
  String tag = "";
  /**
   * Optional header suffix: while it is empty the header is the title alone, otherwise " - " and
   * this text are appended.
   */
  String n_tab = "";

  public Frame_ActRecursos () {
    super();
    initialize();
  }

  /**
   * Reports a fixed size instead of the 1000x1000 passed to setSize; 910 and 631 leave 5 and 15
   * pixels beyond the lower panel's right edge at 905 (15+890) and bottom edge at 616 (338+278).
   */
  public Dimension getSize(){ return new Dimension(910,631); }

  /**
   * Moves a component up by n pixels by lowering its y, keeping x, width and height; a negative n
   * would move it down.
   */
  void up_component(Component c, int n) {
    Rectangle r = c.getBounds();
    r.y -=n;
    c.setBounds(r);
  }

  /**
   * Hides the title and logo and lifts both panels by 30 pixels, moving the promoter panel from y
   * 50 to 20 and the external panel from 338 to 308. A second call lifts them another 30, and the
   * size reported by getSize does not change.
   */
  public void tirar_titulo() {
    jLabel_Titulo.setVisible(false);
    jLabel_QREN.setVisible(false);
    up_component(jPanel_ActRecursosInt,30);
    up_component(jPanel_ActRecursosExt,30);
  }

  /**
   * Only the tag is kept; the params map is not read here.
   */
  public void set_params(String _tag, HashMap params) {
    tag = _tag;
  }

  private void initialize() {
    this.setSize(1000,1000);
    // The first call to getJContentPane builds the whole component tree, including both tables.
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
  }


  /**
   * Builds the content pane lazily, once; later calls return the same panel. The two panel getters
   * called at the end create the labels, buttons, scroll panes and tables in nested order.
   */
  private JPanel getJContentPane() {
    if (jContentPane == null) {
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
      jContentPane.setBorder(BorderFactory.createEmptyBorder(
          0, 0, 0, 0));

      jContentPane.add(jLabel_Titulo, null);
      jContentPane.add(jLabel_QREN, null);
      jContentPane.add(getJPanel_ActRecursosInt(), null);
      jContentPane.add(getJPanel_ActRecursosExt(), null);
    }
    return jContentPane;
  }


////////////////////////////////////////////////////////////////
// pessoal técnico - promotor

  private JPanel getJPanel_ActRecursosInt() {
    if (jPanel_ActRecursosInt == null) {
      jLabel_ActRecursosInt = new JLabel();
      jLabel_ActRecursosInt.setBounds(new Rectangle(12, 10, 390, 18));
      jLabel_ActRecursosInt.setText("Pessoal técnico do promotor");
      jLabel_ActRecursosInt.setFont(fmeFrame.letra_bold);

      jButton_ActRecursosIntCopy = new JButton(fmeFrame.copiarLinha);
      jButton_ActRecursosIntCopy.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosIntCopy.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntCopy_mouseAdapter(this));
      jButton_ActRecursosIntCopy.setToolTipText("Copiar Linha");
      // The five buttons are 30 pixels wide and placed every 40 pixels from x 437 (437, 477, 517,
      // 557, 597), leaving 10-pixel gaps; the external panel uses the same positions.
      jButton_ActRecursosIntCopy.setBounds(new Rectangle(437, 11, 30, 22));
  
      jButton_ActRecursosIntUp = new JButton(fmeFrame.subirLinha);
      jButton_ActRecursosIntUp.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosIntUp.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntUp_mouseAdapter(this));
      jButton_ActRecursosIntUp.setToolTipText("Trocar Linhas");
      jButton_ActRecursosIntUp.setBounds(new Rectangle(477, 11, 30, 22));
  
      jButton_ActRecursosIntAdd = new JButton(fmeFrame.novaLinha);
      jButton_ActRecursosIntAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosIntAdd.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntAdd_mouseAdapter(this));
      jButton_ActRecursosIntAdd.setToolTipText("Nova Linha");
      jButton_ActRecursosIntAdd.setBounds(new Rectangle(517, 11, 30, 22));
    
      jButton_ActRecursosIntIns = new JButton(fmeFrame.inserirLinha);
      jButton_ActRecursosIntIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosIntIns.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntIns_mouseAdapter(this));
      jButton_ActRecursosIntIns.setToolTipText("Inserir Linha");
      jButton_ActRecursosIntIns.setBounds(new Rectangle(557, 11, 30, 22));
    
      jButton_ActRecursosIntDel = new JButton(fmeFrame.apagarLinha);
      jButton_ActRecursosIntDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosIntDel.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosIntDel_mouseAdapter(this));
      jButton_ActRecursosIntDel.setToolTipText("Apagar Linha");
      jButton_ActRecursosIntDel.setBounds(new Rectangle(597, 11, 30, 22));
  
      // The panel field must be assigned here, before getJScrollPane_ActRecursosInt runs below,
      // because getJTable_ActRecursosInt attaches its Excel button to jPanel_ActRecursosInt and
      // would get null otherwise.
      jPanel_ActRecursosInt = new JPanel();
      jPanel_ActRecursosInt.setLayout(null);
      // The panel is 890x278 at y 50, so its bottom edge is at 328; the external panel starts 10
      // pixels lower, at y 338.
      jPanel_ActRecursosInt.setBounds(new Rectangle(15, 50, 890, 278));
      jPanel_ActRecursosInt.setBorder(BorderFactory.createEtchedBorder());

      jPanel_ActRecursosInt.add(jLabel_ActRecursosInt, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntCopy, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntUp, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntAdd, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntIns, null);
      jPanel_ActRecursosInt.add(jButton_ActRecursosIntDel, null);
      jPanel_ActRecursosInt.add(getJScrollPane_ActRecursosInt(), null);
    }
    return jPanel_ActRecursosInt;
  }

  public JScrollPane getJScrollPane_ActRecursosInt() {
    if(jScrollPane_ActRecursosInt == null){
      // The field is assigned and its bounds are set before setViewportView calls
      // getJTable_ActRecursosInt, which reads this scroll pane's width (856) to create the table.
      // Swapping these steps would pass a width of 0 or dereference a null field.
      jScrollPane_ActRecursosInt = new JScrollPane();
      jScrollPane_ActRecursosInt.setBounds(new Rectangle(16, 36, 856, 225));
      jScrollPane_ActRecursosInt.setViewportView(getJTable_ActRecursosInt());
      // With no horizontal bar and auto-resize off in the table, columns wider than the 856-pixel
      // viewport cannot be scrolled into view. The vertical bar is always shown, so its width is
      // reserved even for short tables.
      jScrollPane_ActRecursosInt.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_ActRecursosInt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_ActRecursosInt.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_ActRecursosInt;
  }

  /**
   * Only valid once jScrollPane_ActRecursosInt exists, so it is first reached through
   * getJScrollPane_ActRecursosInt. It returns the JTable_Tip typed as a plain JTable.
   */
  public JTable getJTable_ActRecursosInt() {
    if (jTable_ActRecursosInt == null) {
      jTable_ActRecursosInt = new JTable_Tip(40,jScrollPane_ActRecursosInt.getWidth());
      jTable_ActRecursosInt.setFont(fmeFrame.letra);
      jTable_ActRecursosInt.setRowHeight(18);
      jTable_ActRecursosInt.setName("RecursosInt");
      jTable_ActRecursosInt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_ActRecursosInt.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // The Excel button goes on the owning panel, beside the header label, rather than inside the
      // scroll pane.
      jTable_ActRecursosInt.addExcelButton(jPanel_ActRecursosInt,397, 11, 14);
    }

    return jTable_ActRecursosInt;
  }

  /**
   * Copying changes the promoter rows, so the personnel cost on CBData.Tecnicos2 is recomputed
   * straight after; add, insert and swap run no such recalculation here.
   */
  void jButton_ActRecursosIntCopy_mouseClicked(MouseEvent e) {
    CBData_ActRecursosInt.on_copy_row();
    CBData.Tecnicos2.calc_custo_pessoal();
  }

  /**
   * Bound to the button whose tooltip reads "Trocar Linhas"; no cost is recalculated afterwards.
   */
  void jButton_ActRecursosIntUp_mouseClicked(MouseEvent e) {
    CBData_ActRecursosInt.on_up_row();
  }

  void jButton_ActRecursosIntAdd_mouseClicked(MouseEvent e) {
    CBData_ActRecursosInt.on_add_row();
  }

  /**
   * Like copy, deletion is followed by recomputing the cost on CBData.Tecnicos2, so the cost
   * reflects the remaining rows.
   */
  void jButton_ActRecursosIntDel_mouseClicked(MouseEvent e) {
    CBData_ActRecursosInt.on_del_row();
    CBData.Tecnicos2.calc_custo_pessoal();
  }

  void jButton_ActRecursosIntIns_mouseClicked(MouseEvent e) {
    CBData_ActRecursosInt.on_ins_row();
  }


////////////////////////////////////////////////////////////////
// pessoal técnico - externo

  private JPanel getJPanel_ActRecursosExt(){
    // Built in the same order as the promoter panel, and placed at y 338 so that its 278-pixel
    // height ends at 616, inside the 631-pixel page.
    if(jPanel_ActRecursosExt == null){

      jLabel_ActRecursosExt = new JLabel();
      jLabel_ActRecursosExt.setBounds(new Rectangle(12, 10, 372, 18));
      jLabel_ActRecursosExt.setText("Pessoal técnico das entidades externas");
      jLabel_ActRecursosExt.setFont(fmeFrame.letra_bold);

      jButton_ActRecursosExtCopy = new JButton(fmeFrame.copiarLinha);
      jButton_ActRecursosExtCopy.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosExtCopy.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtCopy_mouseAdapter(this));
      jButton_ActRecursosExtCopy.setToolTipText("Copiar Linha");
      jButton_ActRecursosExtCopy.setBounds(new Rectangle(437, 11, 30, 22));
  
      jButton_ActRecursosExtUp = new JButton(fmeFrame.subirLinha);
      jButton_ActRecursosExtUp.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosExtUp.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtUp_mouseAdapter(this));
      jButton_ActRecursosExtUp.setToolTipText("Trocar Linhas");
      jButton_ActRecursosExtUp.setBounds(new Rectangle(477, 11, 30, 22));
  
      jButton_ActRecursosExtAdd = new JButton(fmeFrame.novaLinha);
      jButton_ActRecursosExtAdd.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosExtAdd.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtAdd_mouseAdapter(this));
      jButton_ActRecursosExtAdd.setToolTipText("Nova Linha");
      jButton_ActRecursosExtAdd.setBounds(new Rectangle(517, 11, 30, 22));
    
      jButton_ActRecursosExtIns = new JButton(fmeFrame.inserirLinha);
      jButton_ActRecursosExtIns.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosExtIns.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtIns_mouseAdapter(this));
      jButton_ActRecursosExtIns.setToolTipText("Inserir Linha");
      jButton_ActRecursosExtIns.setBounds(new Rectangle(557, 11, 30, 22));
    
      jButton_ActRecursosExtDel = new JButton(fmeFrame.apagarLinha);
      jButton_ActRecursosExtDel.setBorder(BorderFactory.createEtchedBorder());
      jButton_ActRecursosExtDel.addMouseListener(new Frame_ActRecursos_jButton_ActRecursosExtDel_mouseAdapter(this));
      jButton_ActRecursosExtDel.setToolTipText("Apagar Linha");
      jButton_ActRecursosExtDel.setBounds(new Rectangle(597, 11, 30, 22));
  
      jPanel_ActRecursosExt = new JPanel();
      jPanel_ActRecursosExt.setLayout(null);
      jPanel_ActRecursosExt.setBounds(new Rectangle(15, 338, 890, 278));
      jPanel_ActRecursosExt.setBorder(BorderFactory.createEtchedBorder());

      jPanel_ActRecursosExt.add(jLabel_ActRecursosExt, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtCopy, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtUp, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtAdd, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtIns, null);
      jPanel_ActRecursosExt.add(jButton_ActRecursosExtDel, null);
      jPanel_ActRecursosExt.add(getJScrollPane_ActRecursosExt(), null);
    }
    return jPanel_ActRecursosExt;
  }

  public JScrollPane getJScrollPane_ActRecursosExt(){
    if(jScrollPane_ActRecursosExt == null){
      jScrollPane_ActRecursosExt = new JScrollPane();
      jScrollPane_ActRecursosExt.setBounds(new Rectangle(16, 36, 856, 225));
      jScrollPane_ActRecursosExt.setViewportView(getJTable_ActRecursosExt());
      jScrollPane_ActRecursosExt.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_ActRecursosExt.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollPane_ActRecursosExt.setBorder(BorderFactory.createEtchedBorder());
    }
    return jScrollPane_ActRecursosExt;
  }

  public JTable getJTable_ActRecursosExt() {
    if (jTable_ActRecursosExt == null) {
      // As with the promoter table, this reads the width of jScrollPane_ActRecursosExt, which
      // getJScrollPane_ActRecursosExt assigns and sizes before calling here.
      jTable_ActRecursosExt = new JTable_Tip(40, jScrollPane_ActRecursosExt.getWidth());
      jTable_ActRecursosExt.setFont(fmeFrame.letra);
      jTable_ActRecursosExt.setRowHeight(18);
      jTable_ActRecursosExt.setName("RecursosExt");
      jTable_ActRecursosExt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_ActRecursosExt.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      jTable_ActRecursosExt.addExcelButton(jPanel_ActRecursosExt,397, 11, 14);
    }
    return jTable_ActRecursosExt;
  }

  /**
   * Copy and delete on the external table recompute the cost on CBData.PessoalSC2 rather than
   * Tecnicos2, so each table feeds its own cost object.
   */
  void jButton_ActRecursosExtCopy_mouseClicked(MouseEvent e) {
    CBData_ActRecursosExt.on_copy_row();
    CBData.PessoalSC2.calc_custo_pessoal();
  }

  void jButton_ActRecursosExtUp_mouseClicked(MouseEvent e) {
    CBData_ActRecursosExt.on_up_row();
  }

  /**
   * Adding a row triggers no cost recalculation, the same as insert and swap.
   */
  void jButton_ActRecursosExtAdd_mouseClicked(MouseEvent e) {
    CBData_ActRecursosExt.on_add_row();
  }

  void jButton_ActRecursosExtDel_mouseClicked(MouseEvent e) {
    CBData_ActRecursosExt.on_del_row();
    CBData.PessoalSC2.calc_custo_pessoal();
  }

  void jButton_ActRecursosExtIns_mouseClicked(MouseEvent e) {
    CBData_ActRecursosExt.on_ins_row();
  }


//////////////////////////////////////////////////////////////////////////////

  public void print_page() {

     String caption = fmeFrame.Paginas.getCaption(tag);

     // A new CHPrint is made on every call, so settings do not carry over from an earlier print,
     // and print always uses the latest handler.
     print_handler = new CHPrint(this);
     print_handler.start();
     // Scales the output to 5% more than the panel width: 1.05 × 890 = 934.5, which the int cast
     // truncates to 934.
     print_handler.scaleToWidth((int)(1.05*jPanel_ActRecursosInt.getWidth()));
     print_handler.margem_y=50;
     // With n_tab empty only the title is printed; with n_tab "X" the header becomes the title
     // followed by " - X".
     print_handler.header = _lib.get_titulo(caption) +
                            (n_tab.length()>0 ? " - " + n_tab : "");
     print_handler.footer_medida = fmeFrame.title;
     print_handler.footer_pag = _lib.get_pagina(caption);
     // The footer shows the value of the "nome" field of CBData.Promotor.
     print_handler.footer_promotor =  CBData.Promotor.getByName("nome").v;
     // All header, footer and margin settings must be assigned before this call starts printing.
     print_handler.print_page();
  }

  /**
   * Delegates each page request to the handler, passing pageIndex and the returned status through
   * unchanged.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex) {
      return print_handler.print(g,pf,pageIndex);
  }

  /**
   * Empties both tables' data; unlike delete, no cost recalculation follows.
   */
  public void clear_page() {
    CBData_ActRecursosInt.Clear();
    CBData_ActRecursosExt.Clear();
  }

  // interface
  public CHValid_Grp validar_pg() {
    // The validation group is named after the page caption. Both tables are validated with a null
    // argument and their results are added in order, promoter table first.
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

    grp.add_grp(CBData_ActRecursosInt.validar(null));
    grp.add_grp(CBData_ActRecursosExt.validar(null));

    return grp;
  }

}

/**
 * Forwards clicks on the promoter Copy button to the frame handler; each adapter below follows
 * this pattern, one class per button. Since it listens for mouseClicked rather than button
 * actions, activating the button from the keyboard does not reach the handler.
 */
class Frame_ActRecursos_jButton_ActRecursosIntCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	/**
	 * The frame whose handler receives every click; set once, in the constructor.
	 */
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosIntCopy_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosIntCopy_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the promoter swap button to jButton_ActRecursosIntUp_mouseClicked.
 */
class Frame_ActRecursos_jButton_ActRecursosIntUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosIntUp_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosIntUp_mouseClicked(e);
	}
}

class Frame_ActRecursos_jButton_ActRecursosIntAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosIntAdd_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosIntAdd_mouseClicked(e);
	}
}

class Frame_ActRecursos_jButton_ActRecursosIntIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosIntIns_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosIntIns_mouseClicked(e);
	}
}

/**
 * Its handler also triggers the Tecnicos2 cost recalculation after deleting.
 */
class Frame_ActRecursos_jButton_ActRecursosIntDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosIntDel_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosIntDel_mouseClicked(e);
	}
}

/**
 * The first of five adapters for the external-entities panel; they mirror the promoter ones but
 * call the Ext handlers.
 */
class Frame_ActRecursos_jButton_ActRecursosExtCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosExtCopy_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosExtCopy_mouseClicked(e);
	}
}

class Frame_ActRecursos_jButton_ActRecursosExtUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosExtUp_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosExtUp_mouseClicked(e);
	}
}

class Frame_ActRecursos_jButton_ActRecursosExtAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosExtAdd_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosExtAdd_mouseClicked(e);
	}
}

class Frame_ActRecursos_jButton_ActRecursosExtIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosExtIns_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosExtIns_mouseClicked(e);
	}
}

/**
 * The last adapter; its handler also triggers the PessoalSC2 cost recalculation after deleting.
 */
class Frame_ActRecursos_jButton_ActRecursosExtDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ActRecursos adaptee;

	Frame_ActRecursos_jButton_ActRecursosExtDel_mouseAdapter(Frame_ActRecursos adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ActRecursosExtDel_mouseClicked(e);
	}
}
