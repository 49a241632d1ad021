/*
 * Builds a fixed-layout Swing form page with four stacked sections: a leader panel with a NIB
 * field, a Co-Promotores table, a Parceiros table, a partner identification table and a free-text
 * justification area. The table buttons go through mouse adapter classes into package-private
 * handlers on the frame, which edit the shared CBData row stores and refresh the views. The
 * Parceiros list and the partner identification table are edited together so their rows stay
 * paired by index. set_params can remove the leader panel and move everything below it up.
 * print_page, clear_page and validar_pg let the surrounding application print, reset and check the
 * page.
 */
package fme;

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
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * All child components use null layouts and absolute bounds, so moving or resizing one section
 * means changing the hard-coded rectangles of every section below it.
 */
public class Frame_ListaCoProm extends JInternalFrame implements Pagina_Base{

	private static final long serialVersionUID = 1L;
	
	private JPanel jContentPane = null;
	private JLabel jLabel_Lista = null;
	private JLabel jLabel_QREN = null;
	
	private JPanel jPanel_ListaCoProm = null;
	private JLabel jLabel_ListaCoProm = null;
	private JScrollPane jScrollPane_ListaCoProm = null;
	private JTableX1 jTable_ListaCoProm = null;
	private JButton jButton_ListaCoPromAdd = null;
	private JButton jButton_ListaCoPromIns = null;
	private JButton jButton_ListaCoPromDel = null;
	
	private JPanel jPanel_ListaParceiros = null;
	private JLabel jLabel_ListaParceiros = null;
	private JScrollPane jScrollPane_ListaParceiros = null;
	private JTable_Tip jTable_ListaParceiros = null;
	private JButton jButton_ListaParceirosAdd = null;
	private JButton jButton_ListaParceirosIns = null;
	private JButton jButton_ListaParceirosDel = null;
	
	private JPanel jPanel_Parceiros = null;
	private JLabel jLabel_Parceiros = null;
	private JScrollPane jScrollPane_Parceiros = null;
	private JTable_Tip jTable_Parceiros = null;
	
	private JPanel jPanel_JustifParceiros = null;
	private JLabel jLabel_JustifParceiros = null;
	private JScrollPane jScrollPane_JustifParceiros = null;
	private JTextArea jTextArea_JustifParceiros = null;
	
	private JPanel jPanel_Lider = null;
	private JLabel jLabel_Lider = null;
	private JLabel jLabel_NIB = null;
	private JTextField jTextField_NIB = null;
	private JScrollPane jScrollPane_Lider = null;
	private JTextArea jTextArea_Lider = null;
	
	/**
	 * Page key, set by set_params and passed to fmeFrame.Paginas.getCaption to get the caption
	 * used for printing and validation; it stays empty until set_params runs.
	 */
	String tag = "";
	/**
	 * Reported frame height. 989 is the bottom of the last panel (709 + 270 = 979) plus a 10-pixel
	 * margin, and set_params lowers it when the leader panel is hidden.
	 */
	int h = 989;
	/**
	 * Cleared by set_params when the leader panel is hidden; it is not read elsewhere in this
	 * class.
	 */
	boolean nib = true;
	
	/**
	 * Returns the logical page size from h rather than the bounds set in initialize (670 x 1000),
	 * so callers that size or lay out pages see 660 wide and the current h.
	 */
	public Dimension getSize(){
		return new Dimension(660, h);
	}
	
	/**
	 * Moves a component up by n pixels and keeps its x, width and height; a negative n would move
	 * it down.
	 */
	void up_component(Component c, int n){
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}
	
	/**
	 * Only the value "0" under key "NIB" triggers the collapse; a missing key or any other value
	 * leaves the layout unchanged, though the tag is still stored.
	 */
	public void set_params(String _tag, HashMap params){
		tag = _tag;
		// The null check comes first so that a map without "NIB" skips the branch instead of
		// calling equals on null.
		if (params.get("NIB")!=null && params.get("NIB").equals("0")){
			jPanel_Lider.setVisible(false);
			// Each section below moves up by the leader panel height plus the 10-pixel gap, 70 +
			// 10 = 80. Co-Promotores therefore goes from y 130 to y 50, the slot the hidden panel
			// used.
			up_component(jPanel_ListaCoProm, jPanel_Lider.getHeight()+10);
			up_component(jPanel_ListaParceiros, jPanel_Lider.getHeight()+10);
			up_component(jPanel_Parceiros, jPanel_Lider.getHeight()+10);
			up_component(jPanel_JustifParceiros, jPanel_Lider.getHeight()+10);
			// h drops by the same 80 pixels, from 989 to 909, so getSize matches the new bottom
			// edge (979 - 80 = 899, plus the margin).
			h-=jPanel_Lider.getHeight()+10;
			// The frame bounds shrink by the same amount so the internal frame leaves no empty
			// band at the bottom.
			Rectangle r = this.getBounds();
			r.height-=jPanel_Lider.getHeight()+10;
			setBounds(r);
			nib = false;
		}
	}
	
	/**
	 * Created fresh by each print_page call; print delegates to it, so print works only after
	 * print_page has run at least once.
	 */
	CHPrint print_handler;
	
	public Frame_ListaCoProm() {
		super();
		initialize();
	}

	/**
	 * Sets the content pane before forcing a null layout on it, so the absolute bounds given to
	 * every child are kept rather than replaced by a layout manager.
	 */
	private void initialize() {
        this.setSize(670, 1000);
        this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));   
        
	}

	/**
	 * Builds the whole component tree once on first call. The getter calls below build each
	 * section lazily in the same guarded way.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_Lista = new JLabel();
			jLabel_Lista.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Lista.setText("   LISTA DE CO-PROMOÇÃO");
			jLabel_Lista.setFont(fmeFrame.letra_titulo);
			jLabel_Lista.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(jLabel_Lista, null);
			jContentPane.add(jLabel_QREN, null);
			// The leader panel is added last but drawn at y 50, above the tables; order of
			// addition does not set vertical position under a null layout.
			jContentPane.add(getJPanel_ListaCoProm(), null);
			jContentPane.add(getJPanel_ListaParceiros(), null);
			jContentPane.add(getJPanel_Parceiros(), null);
			jContentPane.add(getJPanel_JustifParceiros(), null);
			jContentPane.add(getJPanel_Lider(), null);
		}
		return jContentPane;
	}

	/**
	 * The three buttons sit at x 517, 557 and 597, 40 pixels apart, at the top right of the
	 * 640-wide panel, and each forwards clicks through its own adapter to the matching handler
	 * below.
	 */
	private JPanel getJPanel_ListaCoProm() {
		if (jPanel_ListaCoProm == null) {
			jButton_ListaCoPromAdd = new JButton(fmeFrame.novaLinha);
			jButton_ListaCoPromAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_ListaCoPromAdd.addMouseListener(new Frame_ListaCoProm_jButton_ListaCoPromAdd_mouseAdapter(this));
			jButton_ListaCoPromAdd.setToolTipText("Nova Linha");
			jButton_ListaCoPromAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_ListaCoPromIns = new JButton(fmeFrame.inserirLinha);
			jButton_ListaCoPromIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_ListaCoPromIns.addMouseListener(new Frame_ListaCoProm_jButton_ListaCoPromIns_mouseAdapter(this));
			jButton_ListaCoPromIns.setToolTipText("Inserir Linha");
			jButton_ListaCoPromIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_ListaCoPromDel = new JButton(fmeFrame.apagarLinha);
			jButton_ListaCoPromDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_ListaCoPromDel.addMouseListener(new Frame_ListaCoProm_jButton_ListaCoPromDel_mouseAdapter(this));
			jButton_ListaCoPromDel.setToolTipText("Apagar Linha");
			jButton_ListaCoPromDel.setBounds(new Rectangle(597, 11, 30, 22));
			jLabel_ListaCoProm = new JLabel();
			jLabel_ListaCoProm.setBounds(new Rectangle(12, 10, 381, 18));
			jLabel_ListaCoProm.setText("Co-Promotores");
			jLabel_ListaCoProm.setFont(fmeFrame.letra_bold);
			jPanel_ListaCoProm = new JPanel();
			jPanel_ListaCoProm.setLayout(null);
			// Sections are stacked at y 130, 323, 516 and 709, each starting 8 to 10 pixels below
			// the previous one's bottom edge (130 + 185 = 315, then 323).
			jPanel_ListaCoProm.setBounds(new Rectangle(15, 130, 640, 185));
			jPanel_ListaCoProm.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ListaCoProm.add(jLabel_ListaCoProm, null);
			jPanel_ListaCoProm.add(jButton_ListaCoPromAdd, null);
			jPanel_ListaCoProm.add(jButton_ListaCoPromIns, null);
			jPanel_ListaCoProm.add(jButton_ListaCoPromDel, null);
			jPanel_ListaCoProm.add(getJScrollPane_ListaCoProm(), null);
		}
		return jPanel_ListaCoProm;
	}

	/**
	 * setBounds runs before setViewportView on purpose, because getJTable_ListaCoProm reads this
	 * scroll pane's width, which is 619 only after the bounds are set.
	 */
	public JScrollPane getJScrollPane_ListaCoProm() {
		if (jScrollPane_ListaCoProm == null) {
			jScrollPane_ListaCoProm = new JScrollPane();
			jScrollPane_ListaCoProm.setBounds(new Rectangle(10, 41, 619, 129));
			jScrollPane_ListaCoProm.setViewportView(getJTable_ListaCoProm());
			jScrollPane_ListaCoProm.setName("ListaCoProm_ScrollPane");
			jScrollPane_ListaCoProm.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ListaCoProm.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ListaCoProm;
	}

	/**
	 * Must first run from inside getJScrollPane_ListaCoProm; called earlier,
	 * jScrollPane_ListaCoProm is still null and reading its width throws NullPointerException.
	 */
	public JTableX1 getJTable_ListaCoProm() {
		if (jTable_ListaCoProm == null) {
			// Receives 40 and the viewport width 619; auto-resize is turned off below, so the
			// table can grow wider than the viewport and scroll horizontally.
			jTable_ListaCoProm = new JTableX1(40, jScrollPane_ListaCoProm.getWidth());
			jTable_ListaCoProm.setRowHeight(18);
			jTable_ListaCoProm.setFont(fmeFrame.letra);
			jTable_ListaCoProm.setName("ListaCoProm_Tabela");
			jTable_ListaCoProm.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTable_ListaCoProm;
	}

	private JPanel getJPanel_ListaParceiros() {
		if (jPanel_ListaParceiros == null) {
			jButton_ListaParceirosAdd = new JButton(fmeFrame.novaLinha);
			jButton_ListaParceirosAdd.setBorder(BorderFactory.createEtchedBorder());
			jButton_ListaParceirosAdd.addMouseListener(new Frame_ListaCoProm_jButton_ListaParceirosAdd_mouseAdapter(this));
			jButton_ListaParceirosAdd.setToolTipText("Nova Linha");
			jButton_ListaParceirosAdd.setBounds(new Rectangle(517, 11, 30, 22));
			jButton_ListaParceirosIns = new JButton(fmeFrame.inserirLinha);
			jButton_ListaParceirosIns.setBorder(BorderFactory.createEtchedBorder());
			jButton_ListaParceirosIns.addMouseListener(new Frame_ListaCoProm_jButton_ListaParceirosIns_mouseAdapter(this));
			jButton_ListaParceirosIns.setToolTipText("Inserir Linha");
			jButton_ListaParceirosIns.setBounds(new Rectangle(557, 11, 30, 22));
			jButton_ListaParceirosDel = new JButton(fmeFrame.apagarLinha);
			jButton_ListaParceirosDel.setBorder(BorderFactory.createEtchedBorder());
			jButton_ListaParceirosDel.addMouseListener(new Frame_ListaCoProm_jButton_ListaParceirosDel_mouseAdapter(this));
			jButton_ListaParceirosDel.setToolTipText("Apagar Linha");
			jButton_ListaParceirosDel.setBounds(new Rectangle(597, 11, 30, 22));
			jLabel_ListaParceiros = new JLabel();
			jLabel_ListaParceiros.setBounds(new Rectangle(12, 10, 381, 18));
			jLabel_ListaParceiros.setText("Parceiros");
			jLabel_ListaParceiros.setFont(fmeFrame.letra_bold);
			jPanel_ListaParceiros = new JPanel();
			jPanel_ListaParceiros.setLayout(null);
			// Same button and table arrangement as the Co-Promotores panel, placed at y 323 with a
			// height of 183 instead of 185.
			jPanel_ListaParceiros.setBounds(new Rectangle(15, 323, 640, 183));
			jPanel_ListaParceiros.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ListaParceiros.add(jLabel_ListaParceiros, null);
			jPanel_ListaParceiros.add(jButton_ListaParceirosAdd, null);
			jPanel_ListaParceiros.add(jButton_ListaParceirosIns, null);
			jPanel_ListaParceiros.add(jButton_ListaParceirosDel, null);
			jPanel_ListaParceiros.add(getJScrollPane_ListaParceiros(), null);
		}
		return jPanel_ListaParceiros;
	}

	public JScrollPane getJScrollPane_ListaParceiros() {
		if (jScrollPane_ListaParceiros == null) {
			jScrollPane_ListaParceiros = new JScrollPane();
			jScrollPane_ListaParceiros.setBounds(new Rectangle(10, 41, 619, 129));
			jScrollPane_ListaParceiros.setViewportView(getJTable_ListaParceiros());
			jScrollPane_ListaParceiros.setName("ListaParceiros_ScrollPane");
			jScrollPane_ListaParceiros.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ListaParceiros.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_ListaParceiros;
	}

	/**
	 * Same construction-order rule as the Co-Promotores table: the scroll pane must exist and have
	 * its bounds before this getter first runs.
	 */
	public JTable_Tip getJTable_ListaParceiros() {
		if (jTable_ListaParceiros == null) {
			jTable_ListaParceiros = new JTable_Tip(40, jScrollPane_ListaParceiros.getWidth());
			jTable_ListaParceiros.setRowHeight(18);
			jTable_ListaParceiros.setFont(fmeFrame.letra);
			jTable_ListaParceiros.setName("ListaParceiros_Tabela");
			jTable_ListaParceiros.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTable_ListaParceiros;
	}

	private JPanel getJPanel_Parceiros() {
		if (jPanel_Parceiros == null) {
			jLabel_Parceiros = new JLabel();
			jLabel_Parceiros.setBounds(new Rectangle(12, 10, 381, 18));
			jLabel_Parceiros.setText("Identificação dos Parceiros (nacionais e estrangeiros)");
			jLabel_Parceiros.setFont(fmeFrame.letra_bold);
			jPanel_Parceiros = new JPanel();
			jPanel_Parceiros.setLayout(null);
			// This section has no add, insert or delete buttons; its rows change only through the
			// Parceiros list handlers, which keeps the two tables row-aligned.
			jPanel_Parceiros.setBounds(new Rectangle(15, 516, 640, 183));
			jPanel_Parceiros.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Parceiros.add(jLabel_Parceiros, null);
			jPanel_Parceiros.add(getJScrollPane_Parceiros(), null);
		}
		return jPanel_Parceiros;
	}

	public JScrollPane getJScrollPane_Parceiros() {
		if (jScrollPane_Parceiros == null) {
			jScrollPane_Parceiros = new JScrollPane();
			jScrollPane_Parceiros.setBounds(new Rectangle(10, 41, 619, 129));
			jScrollPane_Parceiros.setViewportView(getJTable_Parceiros());
			jScrollPane_Parceiros.setName("Parceiros_ScrollPane");
			jScrollPane_Parceiros.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Parceiros.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_Parceiros;
	}

	public JTable_Tip getJTable_Parceiros() {
		if (jTable_Parceiros == null) {
			jTable_Parceiros = new JTable_Tip(40, jScrollPane_Parceiros.getWidth());
			jTable_Parceiros.setRowHeight(18);
			jTable_Parceiros.setFont(fmeFrame.letra);
			jTable_Parceiros.setName("Parceiros_Tabela");
			jTable_Parceiros.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTable_Parceiros;
	}

	private JPanel getJPanel_JustifParceiros() {
		if (jPanel_JustifParceiros == null) {
			jLabel_JustifParceiros = new JLabel();
			jLabel_JustifParceiros.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_JustifParceiros.setText("Justificação da intervenção dos parceiros no projeto");
			jLabel_JustifParceiros.setFont(fmeFrame.letra_bold);
			jPanel_JustifParceiros = new JPanel();
			jPanel_JustifParceiros.setLayout(null);
			// At 709 + 270 this is the lowest section, and its bottom edge fixes the initial value
			// of h.
			jPanel_JustifParceiros.setBounds(new Rectangle(15, 709, 640, 270));
			jPanel_JustifParceiros.setBorder(BorderFactory.createEtchedBorder());
			jPanel_JustifParceiros.setName("desc_proj_texto");
			jPanel_JustifParceiros.add(jLabel_JustifParceiros, null);
			jPanel_JustifParceiros.add(getJScrollPane_JustifParceiros(), null);
		}
		return jPanel_JustifParceiros;
	}

	/**
	 * The scroll bar appears only when the wrapped text is taller than 220 pixels; because the
	 * text area wraps words, no horizontal scroll bar is needed.
	 */
	private JScrollPane getJScrollPane_JustifParceiros() {
		if (jScrollPane_JustifParceiros == null) {
			jScrollPane_JustifParceiros = new JScrollPane();
			jScrollPane_JustifParceiros.setBounds(new Rectangle(15, 35, 609, 220));
			jScrollPane_JustifParceiros.setPreferredSize(new Dimension(250, 250));
			jScrollPane_JustifParceiros.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_JustifParceiros.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
			jScrollPane_JustifParceiros.setViewportView(getJTextArea_JustifParceiros());
		}
		return jScrollPane_JustifParceiros;
	}

	public JTextArea getJTextArea_JustifParceiros() {
		if (jTextArea_JustifParceiros == null) {
			jTextArea_JustifParceiros = new JTextArea();
			jTextArea_JustifParceiros.setFont(fmeFrame.letra);
			jTextArea_JustifParceiros.setLineWrap(true);
			jTextArea_JustifParceiros.setWrapStyleWord(true);
			jTextArea_JustifParceiros.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_JustifParceiros;
	}

	/**
	 * The leader panel takes y 50 to 120 directly under the title; set_params reads its height of
	 * 70 when it collapses it.
	 */
	private JPanel getJPanel_Lider() {
		if (jPanel_Lider == null) {
			jLabel_Lider = new JLabel();
			jLabel_Lider.setBounds(new Rectangle(12, 10, 109, 18));
			jLabel_Lider.setText("Promotor Líder");
			jLabel_Lider.setFont(fmeFrame.letra_bold);
			jLabel_NIB = new JLabel();
			jLabel_NIB.setBounds(new Rectangle(24, 36, 29, 18));
			jLabel_NIB.setText("NIB");
			jLabel_NIB.setFont(fmeFrame.letra);
			jPanel_Lider = new JPanel();
			jPanel_Lider.setLayout(null);
			// Changing this height changes how far set_params moves the other sections, since the
			// shift is computed from getHeight at run time.
			jPanel_Lider.setBounds(new Rectangle(15, 50, 640, 70));
			jPanel_Lider.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Lider.add(jLabel_Lider, null);
			jPanel_Lider.add(jLabel_NIB, null);
			jPanel_Lider.add(getJTextField_NIB(), null);
		}
		return jPanel_Lider;
	}

	public JTextField getJTextField_NIB() {
		if (jTextField_NIB == null) {
			jTextField_NIB = new JTextField();
			jTextField_NIB.setBounds(new Rectangle(60, 36, 158, 18));
			jTextField_NIB.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_NIB.setFont(fmeFrame.letra);
		}
		return jTextField_NIB;
	}

	/**
	 * Appends a row, then calls numerar(0) so the numbering column covers the new row.
	 */
	void jButton_ListaCoPromAdd_mouseClicked(MouseEvent e) {
		CBData.ListaCoProm.on_add_row();
		CBData.ListaCoProm.numerar(0);
	}

	/**
	 * del_ins_ok runs first, and the && means on_del_row is attempted only if that check passes.
	 * The company table is refreshed and the view repainted only when the deletion reports
	 * success.
	 */
	void jButton_ListaCoPromDel_mouseClicked(MouseEvent e) {
		if (CBData.ListaCoProm.del_ins_ok("Apagar") && CBData.ListaCoProm.on_del_row()){
			CTabelas.Empresas.refresh();
			CBData.ListaCoProm.handler.j.revalidate();
			CBData.ListaCoProm.handler.j.repaint();
		}
	}

	/**
	 * Inserts a row after del_ins_ok("Inserir") passes, then renumbers so rows after the insertion
	 * point shift their numbers by one.
	 */
	void jButton_ListaCoPromIns_mouseClicked(MouseEvent e) {
		if (CBData.ListaCoProm.del_ins_ok("Inserir")){
			CBData.ListaCoProm.on_ins_row();
			CBData.ListaCoProm.numerar(0);
			CTabelas.Parceiros.refresh();
		}
	}

	/**
	 * Adds a row to both the Parceiros list and the partner identification table, so row i of one
	 * always matches row i of the other.
	 */
	void jButton_ListaParceirosAdd_mouseClicked(MouseEvent e) {
		CBData.ListaParceiros.on_add_row();
		CBData.ListaParceiros.numerar(0);
		CBData.Parceiros.on_add_row();
		CBData.Parceiros.numerar(0);
	}

	/**
	 * Deletes the selected Parceiros list row and the row at the same index in the identification
	 * table, then renumbers and repaints both.
	 */
	void jButton_ListaParceirosDel_mouseClicked(MouseEvent e) {
		// The selection is read before on_del_row, so the index still refers to the row being
		// removed when it is applied to the identification table.
		int n = CBData.ListaParceiros.handler.j.getSelectedRow();
		if (CBData.ListaParceiros.del_ins_ok("Apagar") && CBData.ListaParceiros.on_del_row()){
			CBData.ListaParceiros.numerar(0);
			// Runs only when the list deletion succeeded, so a refused or failed deletion leaves
			// both tables at the same row count.
			CBData.Parceiros.del_row_at(n);
			CBData.Parceiros.numerar(0);
			CBData.Parceiros.handler.j.revalidate();
			CBData.Parceiros.handler.j.repaint();
			CTabelas.Parceiros.refresh();
		}
	}

	/**
	 * The list insertion and its renumbering happen before the selected row is read, so the
	 * identification table gets its new row at whatever row is selected once the list insertion is
	 * done.
	 */
	void jButton_ListaParceirosIns_mouseClicked(MouseEvent e) {
		if (CBData.ListaParceiros.del_ins_ok("Inserir")){
			CBData.ListaParceiros.on_ins_row();
			CBData.ListaParceiros.numerar(0);
			// If nothing is selected, getSelectedRow returns -1 and that value goes to ins_row_at
			// as it is.
			int n = CBData.ListaParceiros.handler.j.getSelectedRow();
			CBData.Parceiros.ins_row_at(n, true);
			CBData.Parceiros.numerar(0);
			CBData.Parceiros.handler.j.revalidate();
			CBData.Parceiros.handler.j.repaint();
		}
	}
	
	/**
	 * Sets up a fresh print handler sized to the partner identification section, then fills the
	 * header and footer fields before calling print_page on it.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		
		print_handler = new CHPrint(this);
        print_handler.start();
        // dx_expand is how far the table is wider than its viewport, so the printed width includes
        // columns that are scrolled out of view on screen.
        print_handler.dx_expand = jTable_Parceiros.getWidth() - jScrollPane_Parceiros.getWidth();
        int w = jPanel_Parceiros.getWidth() + print_handler.dx_expand;
        // The width is scaled by 1.05 and truncated. With a 640-wide panel and no overflow this
        // gives 672; with a table 100 pixels wider than its viewport it gives (int)(1.05 * 740) =
        // 777.
        print_handler.scaleToWidth((int)(1.05*w));
        print_handler.margem_x = 10; 
        print_handler.margem_y = 50;
        
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = fmeFrame.title;
        print_handler.footer_pag = _lib.get_pagina(caption);
        // The footer reads the "nome" field of CBData.Promotor at print time, so it shows whatever
        // name is stored when printing starts.
        print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
        print_handler.print_page();
	}

	/**
	 * Printable-style callback that passes every page request to the handler created by the latest
	 * print_page call.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
	}

	/**
	 * Resets the four data stores behind this page. Only the two Parceiros stores are
	 * re-initialised with init_dados(0) and repainted here.
	 */
	public void clear_page()
	{
		CBData.CoProm.Clear();
		
		CBData.ListaCoProm.Clear();
		
		// The list and the identification table are cleared and re-initialised in the same way, so
		// they start with matching row counts.
		CBData.ListaParceiros.Clear();
		CBData.ListaParceiros.init_dados(0);
		CBData.ListaParceiros.handler.j.revalidate();
		CBData.ListaParceiros.handler.j.repaint();
		
		CBData.Parceiros.Clear();
		CBData.Parceiros.init_dados(0);
		CBData.Parceiros.handler.j.revalidate();
		CBData.Parceiros.handler.j.repaint();
	}

	/**
	 * Groups the validation results of the four stores under this page's caption, in the order
	 * added below.
	 */
	public CHValid_Grp validar_pg()
	{
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.ListaCoProm.validar(null));
		grp.add_grp(CBData.ListaParceiros.validar(null));
		grp.add_grp(CBData.Parceiros.validar(null));
		grp.add_grp(CBData.CoProm.validar(null));
		return grp;
	}
}

/**
 * Forwards a mouse click on the Co-Promotores add button to the frame's handler. A listener of
 * this kind reacts to mouse clicks, not to keyboard activation of the button.
 */
class Frame_ListaCoProm_jButton_ListaCoPromAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ListaCoProm adaptee;

	Frame_ListaCoProm_jButton_ListaCoPromAdd_mouseAdapter(Frame_ListaCoProm adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * The event goes unchanged to the package-private handler, which ignores it.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ListaCoPromAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the Co-Promotores insert button to jButton_ListaCoPromIns_mouseClicked.
 */
class Frame_ListaCoProm_jButton_ListaCoPromIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ListaCoProm adaptee;

	Frame_ListaCoProm_jButton_ListaCoPromIns_mouseAdapter(Frame_ListaCoProm adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ListaCoPromIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the Co-Promotores delete button to jButton_ListaCoPromDel_mouseClicked.
 */
class Frame_ListaCoProm_jButton_ListaCoPromDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ListaCoProm adaptee;

	Frame_ListaCoProm_jButton_ListaCoPromDel_mouseAdapter(Frame_ListaCoProm adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ListaCoPromDel_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the Parceiros add button to the handler that adds a row to both Parceiros
 * tables.
 */
class Frame_ListaCoProm_jButton_ListaParceirosAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ListaCoProm adaptee;

	Frame_ListaCoProm_jButton_ListaParceirosAdd_mouseAdapter(Frame_ListaCoProm adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ListaParceirosAdd_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the Parceiros insert button to the handler that inserts a paired row in both
 * tables.
 */
class Frame_ListaCoProm_jButton_ListaParceirosIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ListaCoProm adaptee;

	Frame_ListaCoProm_jButton_ListaParceirosIns_mouseAdapter(Frame_ListaCoProm adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ListaParceirosIns_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the Parceiros delete button to the handler that removes the same index from
 * both tables.
 */
class Frame_ListaCoProm_jButton_ListaParceirosDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_ListaCoProm adaptee;

	Frame_ListaCoProm_jButton_ListaParceirosDel_mouseAdapter(Frame_ListaCoProm adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_ListaParceirosDel_mouseClicked(e);
	}
}
