/*
 * Builds one fixed-layout page as a Swing internal frame: a titled panel holding a grid of
 * formatted text fields, three columns wide and seven rows (Ano -1 to Ano 5) tall, with header and
 * row labels placed at absolute pixel positions. Every component is created lazily by its getter
 * on first request. initialize triggers getJContentPane, which calls getJPanel_ActivEcon, which in
 * turn calls all 21 field getters, so the whole grid exists once the constructor returns. Printing
 * is two calls: print_page creates and configures a CHPrint handler, and print then hands each
 * page request to that same handler. Clearing and validation act on the shared CBData.ActivEcon
 * object, and the tag stored by set_params picks the caption used in the printed header and the
 * validation group.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * A frame with no layout manager. Every child is placed with setBounds, so moving or resizing one
 * cell means editing its Rectangle by hand and keeping its neighbours aligned with it.
 */
public class Frame_ActivEconomica
	 		   extends JInternalFrame
	 		   implements Pagina_Base {

	 private static final long serialVersionUID = 1L;
	 /**
	  * Holds the print handler created by print_page. It stays null until print_page runs, and
	  * print depends on it.
	  */
	 CHPrint print_handler;
	 /**
	  * Built once by getJContentPane. The null check there makes later calls return this same
	  * panel.
	  */
	 private JPanel jContentPane = null;
	

	public JCheckBox jCheckBox_AutClear = new JCheckBox();
	
	 private ButtonGroup jButtonGroup_Aut = null;
	 private JTable_Tip jTable_Socios = null;
	 private JTable_Tip jTable_Part = null;
	 
	 private JLabel jLabel_P01 = null;
	 private JLabel jLabel_QREN = null;

	public JCheckBox jCheckBox_sociosClear = new JCheckBox();
	
	 private ButtonGroup jButtonGroup_socios = null;
	public JCheckBox jCheckBox_partClear = new JCheckBox();
	
	 private ButtonGroup jButtonGroup_part = null;
	
	 Border border_1 = BorderFactory.createLineBorder(SystemColor.inactiveCaption,1);
	public JCheckBox jCheckBox_PessoaClear = new JCheckBox();
	public JCheckBox jCheckBox_EmpresaClear = new JCheckBox();
	
	 private ButtonGroup jButtonGroup_Empresa = null;
	public JCheckBox jCheckBox_DimensaoClear = new JCheckBox();
	
	 private ButtonGroup jButtonGroup_Dimensao = null;
	public JCheckBox jCheckBox_vistoClear = new JCheckBox();
	 private JTable_Tip jTable_SociosPart = null;
	 private JTable_Tip jTable_RelCapital = null;
	
	public JCheckBox jCheckBox_1Clear = new JCheckBox();
	
	 private ButtonGroup jButtonGroup_1 = null;
	public JCheckBox jCheckBox_2Clear = new JCheckBox();
	
	 private ButtonGroup jButtonGroup_2 = null;
	 private JTable_Tip jTable_NivQual = null;
	 private JPanel jPanel_ActivEcon = null;
	 private JLabel jLabel_ActivEcon = null;
	/**
	 * Public and hidden when created, so code outside this class can show it to mark the whole
	 * section as not applicable.
	 */
	public JLabel jLabel_ActivEcon_NA = null;
	public JCheckBox jCheckBox_BIClear = new JCheckBox();
	
	 private ButtonGroup jButtonGroup_BI = null;
	 private JLabel jLabel_VendasPSE = null;
	 private JLabel jLabel_Export = null;
	 private JLabel jLabel_ExportProj = null;
	/**
	 * The seven row labels are public, so other code can change their year captions. They sit at y
	 * = 89, 109 and so on, 20 pixels apart, matching the text-field rows.
	 */
	public JLabel jLabel_p1 = null;
	public JLabel jLabel_0 = null;
	public JLabel jLabel_1 = null;
	public JLabel jLabel_2 = null;
	public JLabel jLabel_3 = null;
	public JLabel jLabel_4 = null;
	public JLabel jLabel_5 = null;
	 /**
	  * The 21 grid cells are named column_row: VendasPSE sits at x = 180, Export at x = 295,
	  * ExportProj at x = 410, and rows p1 and 0 to 5 run from y = 89 to y = 209.
	  */
	 private JFormattedTextField jTextField_VendasPSE_p1 = null;
	 private JFormattedTextField jTextField_Export_p1 = null;
	 private JFormattedTextField jTextField_ExportProj_p1 = null;
	 private JFormattedTextField jTextField_VendasPSE_0 = null;
	 private JFormattedTextField jTextField_Export_0 = null;
	 private JFormattedTextField jTextField_ExportProj_0 = null;
	 private JFormattedTextField jTextField_VendasPSE_1 = null;
	 private JFormattedTextField jTextField_Export_1 = null;
	 private JFormattedTextField jTextField_ExportProj_1 = null;
	 private JFormattedTextField jTextField_VendasPSE_2 = null;
	 private JFormattedTextField jTextField_Export_2 = null;
	 private JFormattedTextField jTextField_ExportProj_2 = null;
	 private JFormattedTextField jTextField_VendasPSE_3 = null;
	 private JFormattedTextField jTextField_Export_3 = null;
	 private JFormattedTextField jTextField_ExportProj_3 = null;
	 private JFormattedTextField jTextField_VendasPSE_4 = null;
	 private JFormattedTextField jTextField_Export_4 = null;
	 private JFormattedTextField jTextField_ExportProj_4 = null;
	 private JFormattedTextField jTextField_VendasPSE_5 = null;
	 private JFormattedTextField jTextField_Export_5 = null;
	 private JFormattedTextField jTextField_ExportProj_5 = null;

	    /**
	     * Key passed to fmeFrame.Paginas.getCaption in both print_page and validar_pg. It stays
	     * empty until set_params is called.
	     */
	    String tag = "";
	    /**
	     * Optional suffix for the printed header. While it is empty, print_page adds no " - "
	     * part.
	     */
	    String n_tab = "";
	    public JCheckBox jCheckBox_RecomPMEClear = new JCheckBox();
	    /**
	     * Parameter map stored by set_params. The code shown here only stores it and never reads
	     * it.
	     */
	    HashMap hs;
	
	   
	   /**
	    * Public so it can be assigned from outside. It must be non-null before any of the socios
	    * mouse handlers run, or they throw NullPointerException.
	    */
	   public CBTabela_Socios cbd_socios;
	   public CBRegisto_RecomPME cbd_recom_pme;
	 
	   

	 /**
	  * Overrides the reported size only. The bounds set by setSize(680, 1500) in initialize are
	  * left as they are, so getWidth and getBounds still return those values.
	  */
	 @Override
	public Dimension getSize() {
			// Fits the content: the panel spans x 15 + 640 = 655 and y 50 + 245 = 295, so 660 x
			// 305 leaves a margin of about 5 to 10 pixels.
			return new Dimension(660,305);
		}

	 /**
	  * Shifts a component up by n pixels by lowering only its y coordinate. A negative n moves it
	  * down. Each call shifts again from wherever the component is now, so repeated calls add up.
	  */
	 void up_component(Component c, int n)
	   	{
	   		Rectangle r = c.getBounds();
	   		
	   		// getBounds returns a Rectangle, and it is applied to the component only through the
	   		// setBounds call that follows.
	   		r.y-=n;
	   		c.setBounds(r);
	   	}
	/**
	    * This is the default constructor
	    */
	   public Frame_ActivEconomica() {
	           super();
	           initialize();
	   }
	   
	   /**
	    * Hides the page title and logo, then pulls the data panel up into the freed space. Each
	    * call moves the panel another 40 pixels.
	    */
	   public void tirar_titulo()
	   	{
	   		jLabel_P01.setVisible(false);
	   		jLabel_QREN.setVisible(false);
	   		// The panel starts at y = 50, so one call moves it to y = 10, the same top edge the
	   		// title label had.
	   		up_component(jPanel_ActivEcon, 40);
	   	}
	   /**
	    * Stores the caption key and the parameter map. It should be called before print_page or
	    * validar_pg, because both read tag.
	    */
	   public void set_params(String _tag, HashMap params)
	   	{
			tag = _tag;
			hs = params;
			
	   	}
	 /**
	  * This method initializes this frame
	  * 
	  * @return void
	  */
	 private void initialize() {
	         
	         // The frame's real bounds are much taller than the 660 x 305 that getSize reports.
	         this.setSize(680, 1500);
	         this.setContentPane(getJContentPane());
	         this.setResizable(false);
	         this.setBorder(null);
	         // getContentPane returns the panel built by getJContentPane, which already has a null
	         // layout, so absolute positioning stays in effect.
	         this.getContentPane().setLayout(null);
	         
	         // A value of 0 turns debug graphics off for this component.
	         this.setDebugGraphicsOptions(0);
	         this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	 }

	 /**
	  * This method initializes jContentPane
	  * 
	  * @return javax.swing.JPanel
	  */
	 private JPanel getJContentPane() {
	         // Lazy construction: only the first call builds the labels and the panel, and every
	         // later call returns the same instance.
	         if (jContentPane == null) {
	                 
	                 jLabel_QREN = new JLabel();
	                 
	                 
	                 // Logo at x = 578 with width 76 ends at 654, to the right of the title label,
	                 // which ends at 15 + 555 = 570.
	                 jLabel_QREN.setIcon(fmeFrame.logoPagina);
	                 jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
	                 jLabel_P01 = new JLabel();

	                 // Same left edge (x = 15) as the data panel below, so the title and the panel
	                 // line up.
	                 jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
	                 
	                 // The leading spaces push the text away from the etched border's left edge.
	                 jLabel_P01.setText("   CARACTERIZAÇÃO DO PROMOTOR");
	                 jLabel_P01.setFont(fmeFrame.letra_titulo);
	                 jLabel_P01.setBorder(BorderFactory.createEtchedBorder()); 
	                 
	                
	                    // The panel is created after its two labels, which are added to it right
	                    // below.
	                    jContentPane = new JPanel();
	                    
	                 
	                 jContentPane.setLayout(null);
	                 jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	                 jContentPane.setAutoscrolls(true);
	                 
	                 jContentPane.add(jLabel_P01, null);
	                 jContentPane.add(jLabel_QREN, null);
	                 
	                
	                 // This call builds the whole grid through getJPanel_ActivEcon and its field
	                 // getters.
	                 jContentPane.add(getJPanel_ActivEcon(), null);
	          
	         }
	         return jContentPane;
	 }

	
	
	 

	
	

	 

	 

	 


	 /**
	  * This method initializes jPanel_ActivEcon	
	  * 	
	  * @return javax.swing.JPanel	
	  */
	 private JPanel getJPanel_ActivEcon() {
	         // Builds the panel the first time it is asked for. The labels are created before the
	         // panel itself, then everything is added in one block.
	         if (jPanel_ActivEcon == null) {
	        	 jLabel_ActivEcon = new JLabel();
	        	 
	        	 
	        	 
	        	 jLabel_ActivEcon.setBounds(new Rectangle(12, 10, 361, 18));
	        	 // The html wrapper lets the JLabel render markup. Here it is a single line within
	        	 // the 361-pixel width.
	        	 jLabel_ActivEcon.setText("<html>Impacto do projeto no volume de negócios da empresa</html>");
	        	 jLabel_ActivEcon.setFont(fmeFrame.letra_bold);
	        	
	        	 // Starts at x = 393, to the right of the heading, which ends at 12 + 361 = 373.
	        	 jLabel_ActivEcon_NA = new JLabel();
	        	 jLabel_ActivEcon_NA.setBounds(new Rectangle(393, 10, 114, 18));
	        	 jLabel_ActivEcon_NA.setText("<html>(<u>Não Aplicável</u>)</html>");
	        	 jLabel_ActivEcon_NA.setFont(fmeFrame.letra_bold);
	        	 // Hidden from the start. Only outside code can make it visible, since the field
	        	 // is public.
	        	 jLabel_ActivEcon_NA.setVisible(false);
	        	
	        	 
	        	 
	        	 jLabel_VendasPSE = new JLabel();
	        	
	        	 
	        	 jLabel_VendasPSE.setFont(fmeFrame.letra_bold);
	        	 jLabel_VendasPSE.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_VendasPSE.setHorizontalAlignment(SwingConstants.CENTER);
	        	 // Each br tag forces a line break, and the 51-pixel height fits three lines of
	        	 // the bold font.
	        	 jLabel_VendasPSE.setText("<html><center>Vendas + Prestação<br>de Serviços<br>resultantes do proj.</center></html>");
	        	 // Headers are 116 pixels wide, the same as the fields below. Each starts one
	        	 // pixel before the previous one ends (180 + 116 = 296, the next starts at 295),
	        	 // so neighbouring black borders overlap into one line.
	        	 jLabel_VendasPSE.setBounds(new Rectangle(180, 39, 116, 51));
	        	 
	        	
	        	 jLabel_Export = new JLabel();
	        	 
	        	 jLabel_Export.setFont(fmeFrame.letra_bold);
	        	 jLabel_Export.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_Export.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_Export.setText("<html><center>Volume<br>de Negócios<br>Internacional</center></html>");
	        	 jLabel_Export.setBounds(new Rectangle(295, 39, 116, 51));
	        	 
	        	 jLabel_ExportProj = new JLabel();
	        	 jLabel_ExportProj.setFont(fmeFrame.letra_bold);
	        	 jLabel_ExportProj.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_ExportProj.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_ExportProj.setText("<html><center>Exportações<br>resultantes do proj.</center></html>");
	        	 jLabel_ExportProj.setBounds(new Rectangle(410, 39, 116, 51));
	        	
	        	
	        	 
	        	 // Row labels in plain font, one per year row. Each label sits at the same y as
	        	 // that row's three text fields.
	        	 jLabel_p1 = new JLabel();
	        	 jLabel_p1.setFont(fmeFrame.letra);
	        	 jLabel_p1.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_p1.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_p1.setText("Ano -1");
	        	 // x = 115 with width 66 ends at 181, one pixel past the first column at 180. The
	        	 // header at y = 39 with height 51 ends at 90, one pixel past the first row at 89.
	        	 // The borders merge both ways.
	        	 jLabel_p1.setBounds(new Rectangle(115, 89, 66, 21));
	        	
	        	 
	        	 jLabel_0 = new JLabel();
	        	 jLabel_0.setFont(fmeFrame.letra);
	        	 jLabel_0.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_0.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_0.setText("Ano 0");
	        	 jLabel_0.setBounds(new Rectangle(115, 109, 66, 21));
	        	
	        	 jLabel_1 = new JLabel();
	        	 jLabel_1.setFont(fmeFrame.letra);
	        	 jLabel_1.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_1.setText("Ano 1");
	        	 jLabel_1.setBounds(new Rectangle(115, 129, 66, 21));
	        	
	        	 jLabel_2 = new JLabel();
	        	 jLabel_2.setFont(fmeFrame.letra);
	        	 jLabel_2.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_2.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_2.setText("Ano 2");
	        	 jLabel_2.setBounds(new Rectangle(115, 149, 66, 21));
	        	
	        	 
	        	 jLabel_3 = new JLabel();
	        	 jLabel_3.setFont(fmeFrame.letra);
	        	 jLabel_3.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_3.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_3.setText("Ano 3");
	        	 jLabel_3.setBounds(new Rectangle(115, 169, 66, 21));
	        	
	        	 jLabel_4 = new JLabel();
	        	 jLabel_4.setFont(fmeFrame.letra);
	        	 jLabel_4.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_4.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_4.setText("Ano 4");
	        	 jLabel_4.setBounds(new Rectangle(115, 189, 66, 21));
	        	 
	        	 
	        	
	        	 jLabel_5 = new JLabel();
	        	 jLabel_5.setFont(fmeFrame.letra);
	        	 jLabel_5.setBorder(BorderFactory.createLineBorder(Color.black));
	        	 jLabel_5.setHorizontalAlignment(SwingConstants.CENTER);
	        	 jLabel_5.setText("Ano 5");
	        	 // The last row ends at 209 + 21 = 230, which leaves 15 pixels before the bottom
	        	 // of the 245-pixel panel.
	        	 jLabel_5.setBounds(new Rectangle(115, 209, 66, 21));
	        	 
	        	 
	            // The panel has a null layout too, so all child coordinates here are relative to
	            // the panel, not the frame.
	            jPanel_ActivEcon = new JPanel();
	            jPanel_ActivEcon.setLayout(null);
	            // The y = 50 here is the offset that tirar_titulo reduces by 40.
	            jPanel_ActivEcon.setBounds(new Rectangle(15, 50, 640, 245));
	            jPanel_ActivEcon.setBorder(BorderFactory.createEtchedBorder());
	            jPanel_ActivEcon.add(jLabel_ActivEcon, null);
	            jPanel_ActivEcon.add(jLabel_ActivEcon_NA, null);
	            jPanel_ActivEcon.add(jLabel_VendasPSE, null);
	            jPanel_ActivEcon.add(jLabel_Export, null);
	            jPanel_ActivEcon.add(jLabel_ExportProj, null);
	            jPanel_ActivEcon.add(jLabel_p1, null);
	            jPanel_ActivEcon.add(jLabel_0, null);
	            jPanel_ActivEcon.add(jLabel_1, null);
	            jPanel_ActivEcon.add(jLabel_2, null);
	            jPanel_ActivEcon.add(jLabel_3, null);
	            jPanel_ActivEcon.add(jLabel_4, null);
	            jPanel_ActivEcon.add(jLabel_5, null);
	            // Each getter creates its field if needed, so the panel always gets the same
	            // instances that outside callers get from the public getters.
	            jPanel_ActivEcon.add(getJTextField_VendasPSE_p1(), null);
	            jPanel_ActivEcon.add(getJTextField_Export_p1(), null);
	            jPanel_ActivEcon.add(getJTextField_ExportProj_p1(), null);
	            jPanel_ActivEcon.add(getJTextField_VendasPSE_0(), null);
	            jPanel_ActivEcon.add(getJTextField_Export_0(), null);
	            jPanel_ActivEcon.add(getJTextField_ExportProj_0(), null);
	            jPanel_ActivEcon.add(getJTextField_VendasPSE_1(), null);
	            jPanel_ActivEcon.add(getJTextField_Export_1(), null);
	            jPanel_ActivEcon.add(getJTextField_ExportProj_1(), null);
	            jPanel_ActivEcon.add(getJTextField_VendasPSE_2(), null);
	            jPanel_ActivEcon.add(getJTextField_Export_2(), null);
	            jPanel_ActivEcon.add(getJTextField_ExportProj_2(), null);
	            jPanel_ActivEcon.add(getJTextField_VendasPSE_3(), null);
	            jPanel_ActivEcon.add(getJTextField_Export_3(), null);
	            jPanel_ActivEcon.add(getJTextField_ExportProj_3(), null);
	            jPanel_ActivEcon.add(getJTextField_VendasPSE_4(), null);
	            jPanel_ActivEcon.add(getJTextField_Export_4(), null);
	            jPanel_ActivEcon.add(getJTextField_ExportProj_4(), null);
	            jPanel_ActivEcon.add(getJTextField_VendasPSE_5(), null);
	            jPanel_ActivEcon.add(getJTextField_Export_5(), null);
	            jPanel_ActivEcon.add(getJTextField_ExportProj_5(), null);
	        }
	        return jPanel_ActivEcon;
	}

	/**
	 * This method initializes jTextField_VendasPSE_p1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_p1() {
	        // Lazy creation: calling this getter before the panel is built creates the field
	        // early, and getJPanel_ActivEcon later adds that same object.
	        if (jTextField_VendasPSE_p1 == null) {
	        	jTextField_VendasPSE_p1 = new JFormattedTextField();
	        	
	        	jTextField_VendasPSE_p1.setBounds(new Rectangle(180, 89, 116, 21));
	        	jTextField_VendasPSE_p1.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_VendasPSE_p1.setFont(fmeFrame.letra);
	        	// Read-only and not focusable, like the VendasPSE and ExportProj cells in rows p1,
	        	// 0 and 1, so the user cannot tab into them or type in them. The Export column and
	        	// rows 2 to 5 leave these calls out and stay editable.
	        	jTextField_VendasPSE_p1.setEditable(false);
	        	jTextField_VendasPSE_p1.setFocusable(false);
	        	jTextField_VendasPSE_p1.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_VendasPSE_p1;
	}

	/**
	 * This method initializes jTextField_Export_p1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_p1() {
	        // Export column cell for row p1. No setEditable(false) is applied, so it stays
	        // editable like the rest of the Export column.
	        if (jTextField_Export_p1 == null) {
	        	jTextField_Export_p1 = new JFormattedTextField();
	        	
	        	jTextField_Export_p1.setBounds(new Rectangle(295, 89, 116, 21));
	        	jTextField_Export_p1.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_Export_p1.setFont(fmeFrame.letra);
	        	// Right alignment keeps digits lined up in each column.
	        	jTextField_Export_p1.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_Export_p1;
	}

	/**
	 * This method initializes jTextField_ExportProj_p1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_p1() {
	        if (jTextField_ExportProj_p1 == null) {
	        	jTextField_ExportProj_p1 = new JFormattedTextField();
	        	
	        	jTextField_ExportProj_p1.setBounds(new Rectangle(410, 89, 116, 21));
	        	jTextField_ExportProj_p1.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_ExportProj_p1.setFont(fmeFrame.letra);
	        	jTextField_ExportProj_p1.setEditable(false);
	        	jTextField_ExportProj_p1.setFocusable(false);
	        	jTextField_ExportProj_p1.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_ExportProj_p1;
	}

	/**
	 * This method initializes jTextField_ExportProj_0	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_0() {
	        // Getters are grouped by row, not by column. Rows p1 and 0 to 5 place their fields at
	        // y = 89 plus 20 per row, here 109 for row 0.
	        if (jTextField_ExportProj_0 == null) {
	        	jTextField_ExportProj_0 = new JFormattedTextField();
	        	
	        	jTextField_ExportProj_0.setBounds(new Rectangle(410, 109, 116, 21));
	        	jTextField_ExportProj_0.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_ExportProj_0.setFont(fmeFrame.letra);
	        	jTextField_ExportProj_0.setEditable(false);
	        	jTextField_ExportProj_0.setFocusable(false);
	        	jTextField_ExportProj_0.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_ExportProj_0;
	}

	/**
	 * This method initializes jTextField_VendasPSE_0	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_0() {
	        if (jTextField_VendasPSE_0 == null) {
	        	jTextField_VendasPSE_0 = new JFormattedTextField();
	        	
	        	jTextField_VendasPSE_0.setBounds(new Rectangle(180, 109, 116, 21));
	        	jTextField_VendasPSE_0.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_VendasPSE_0.setFont(fmeFrame.letra);
	        	jTextField_VendasPSE_0.setEditable(false);
	        	jTextField_VendasPSE_0.setFocusable(false);
	        	jTextField_VendasPSE_0.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_VendasPSE_0;
	}

	/**
	 * This method initializes jTextField_Export_0	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_0() {
	        if (jTextField_Export_0 == null) {
	        	jTextField_Export_0 = new JFormattedTextField();
	        	
	        	jTextField_Export_0.setBounds(new Rectangle(295, 109, 116, 21));
	        	jTextField_Export_0.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_Export_0.setFont(fmeFrame.letra);
	        	jTextField_Export_0.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_Export_0;
	}

	/**
	 * This method initializes jTextField_ExportProj_1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_1() {
	        if (jTextField_ExportProj_1 == null) {
	        	jTextField_ExportProj_1 = new JFormattedTextField();
	        	
	        	jTextField_ExportProj_1.setBounds(new Rectangle(410, 129, 116, 21));
	        	jTextField_ExportProj_1.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_ExportProj_1.setFont(fmeFrame.letra);
	        	jTextField_ExportProj_1.setEditable(false);
	        	jTextField_ExportProj_1.setFocusable(false);
	        	jTextField_ExportProj_1.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_ExportProj_1;
	}

	/**
	 * This method initializes jTextField_VendasPSE_1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_1() {
	        if (jTextField_VendasPSE_1 == null) {
	        	jTextField_VendasPSE_1 = new JFormattedTextField();
	        	
	        	jTextField_VendasPSE_1.setBounds(new Rectangle(180, 129, 116, 21));
	        	jTextField_VendasPSE_1.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_VendasPSE_1.setFont(fmeFrame.letra);
	        	jTextField_VendasPSE_1.setEditable(false);
	        	jTextField_VendasPSE_1.setFocusable(false);
	        	jTextField_VendasPSE_1.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_VendasPSE_1;
	}

	/**
	 * This method initializes jTextField_Export_1	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_1() {
	        if (jTextField_Export_1 == null) {
	        	jTextField_Export_1 = new JFormattedTextField();
	        	
	        	jTextField_Export_1.setBounds(new Rectangle(295, 129, 116, 21));
	        	jTextField_Export_1.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_Export_1.setFont(fmeFrame.letra);
	        	jTextField_Export_1.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_Export_1;
	}

	/**
	 * This method initializes jTextField_ExportProj_2	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_2() {
	        if (jTextField_ExportProj_2 == null) {
	        	jTextField_ExportProj_2 = new JFormattedTextField();
	        	
	        	jTextField_ExportProj_2.setBounds(new Rectangle(410, 149, 116, 21));
	        	jTextField_ExportProj_2.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_ExportProj_2.setFont(fmeFrame.letra);
	        	jTextField_ExportProj_2.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_ExportProj_2;
	}

	/**
	 * This method initializes jTextField_VendasPSE_2	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_2() {
	        // From row 2 down, all three columns stay editable and focusable, which is the default
	        // for a new JFormattedTextField.
	        if (jTextField_VendasPSE_2 == null) {
	        	jTextField_VendasPSE_2 = new JFormattedTextField();
	        	
	        	jTextField_VendasPSE_2.setBounds(new Rectangle(180, 149, 116, 21));
	        	jTextField_VendasPSE_2.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_VendasPSE_2.setFont(fmeFrame.letra);
	        	jTextField_VendasPSE_2.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_VendasPSE_2;
	}

	/**
	 * This method initializes jTextField_Export_2	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_2() {
	        if (jTextField_Export_2 == null) {
	        	jTextField_Export_2 = new JFormattedTextField();
	        	
	        	jTextField_Export_2.setBounds(new Rectangle(295, 149, 116, 21));
	        	jTextField_Export_2.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_Export_2.setFont(fmeFrame.letra);
	        	jTextField_Export_2.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_Export_2;
	}

	/**
	 * This method initializes jTextField_ExportProj_3	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_3() {
	        if (jTextField_ExportProj_3 == null) {
	        	jTextField_ExportProj_3 = new JFormattedTextField();
	        	
	        	jTextField_ExportProj_3.setBounds(new Rectangle(410, 169, 116, 21));
	        	jTextField_ExportProj_3.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_ExportProj_3.setFont(fmeFrame.letra);
	        	jTextField_ExportProj_3.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_ExportProj_3;
	}

	/**
	 * This method initializes jTextField_VendasPSE_3	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_3() {
	        if (jTextField_VendasPSE_3 == null) {
	        	jTextField_VendasPSE_3 = new JFormattedTextField();
	        	
	        	jTextField_VendasPSE_3.setBounds(new Rectangle(180, 169, 116, 21));
	        	jTextField_VendasPSE_3.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_VendasPSE_3.setFont(fmeFrame.letra);
	        	jTextField_VendasPSE_3.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_VendasPSE_3;
	}

	/**
	 * This method initializes jTextField_Export_3	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_3() {
	        if (jTextField_Export_3 == null) {
	        	jTextField_Export_3 = new JFormattedTextField();
	        	
	        	jTextField_Export_3.setBounds(new Rectangle(295, 169, 116, 21));
	        	jTextField_Export_3.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_Export_3.setFont(fmeFrame.letra);
	        	jTextField_Export_3.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_Export_3;
	}

	/**
	 * This method initializes jTextField_ExportProj_4	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_4() {
	        if (jTextField_ExportProj_4 == null) {
	        	jTextField_ExportProj_4 = new JFormattedTextField();
	        	
	        	jTextField_ExportProj_4.setBounds(new Rectangle(410, 189, 116, 21));
	        	jTextField_ExportProj_4.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_ExportProj_4.setFont(fmeFrame.letra);
	        	jTextField_ExportProj_4.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_ExportProj_4;
	}

	/**
	 * This method initializes jTextField_VendasPSE_4	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_4() {
	        if (jTextField_VendasPSE_4 == null) {
	        	jTextField_VendasPSE_4 = new JFormattedTextField();
	        	
	        	jTextField_VendasPSE_4.setBounds(new Rectangle(180, 189, 116, 21));
	        	jTextField_VendasPSE_4.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_VendasPSE_4.setFont(fmeFrame.letra);
	        	jTextField_VendasPSE_4.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_VendasPSE_4;
	}

	/**
	 * This method initializes jTextField_Export_4	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_4() {
	        if (jTextField_Export_4 == null) {
	        	jTextField_Export_4 = new JFormattedTextField();
	        	
	        	jTextField_Export_4.setBounds(new Rectangle(295, 189, 116, 21));
	        	jTextField_Export_4.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_Export_4.setFont(fmeFrame.letra);
	        	jTextField_Export_4.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_Export_4;
	}

	/**
	 * This method initializes jTextField_ExportProj_5	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_ExportProj_5() {
	        if (jTextField_ExportProj_5 == null) {
	        	jTextField_ExportProj_5 = new JFormattedTextField();
	        	
	        	jTextField_ExportProj_5.setBounds(new Rectangle(410, 209, 116, 21));
	        	jTextField_ExportProj_5.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_ExportProj_5.setFont(fmeFrame.letra);
	        	jTextField_ExportProj_5.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_ExportProj_5;
	}

	/**
	 * This method initializes jTextField_VendasPSE_5	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_VendasPSE_5() {
	        if (jTextField_VendasPSE_5 == null) {
	        	jTextField_VendasPSE_5 = new JFormattedTextField();
	        	
	        	jTextField_VendasPSE_5.setBounds(new Rectangle(180, 209, 116, 21));
	        	jTextField_VendasPSE_5.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_VendasPSE_5.setFont(fmeFrame.letra);
	        	jTextField_VendasPSE_5.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_VendasPSE_5;
	}

	/**
	 * This method initializes jTextField_Export_5	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Export_5() {
	        if (jTextField_Export_5 == null) {
	        	jTextField_Export_5 = new JFormattedTextField();
	        	
	        	jTextField_Export_5.setBounds(new Rectangle(295, 209, 116, 21));
	        	jTextField_Export_5.setBorder(BorderFactory.createLineBorder(Color.black));
	        	jTextField_Export_5.setFont(fmeFrame.letra);
	        	jTextField_Export_5.setHorizontalAlignment(SwingConstants.RIGHT);
	        }
	        return jTextField_Export_5;
	}

	/**
	 * Sets up and starts the print job for this page. It must run before print, because it creates
	 * the handler that print uses.
	 */
	public void print_page()
		{
		
			// The caption found through tag supplies both the header title and the footer page
			// text.
			String caption = fmeFrame.Paginas.getCaption(tag);
			 
			 
			 
			 print_handler = new CHPrint(this);
			 print_handler.start();
			 // Scales to 105% of the panel width: 1.05 * 640 = 672, cast to int. The panel is
			 // built if it does not exist yet.
			 print_handler.scaleToWidth((int)((1.05)*getJPanel_ActivEcon().getWidth()));
			 
			
			 // Margins are set after scaleToWidth and before print_page on the handler, so they
			 // are in place when the page is laid out.
			 print_handler.margem_x = 10;
			 print_handler.margem_y = 50;
			 // The " - " suffix is added only when n_tab is non-empty. With the default empty
			 // string the header is just the title from the caption.
			 print_handler.header = _lib.get_titulo(caption)+ (n_tab.length() > 0 ? " - "+n_tab : "");
			 print_handler.footer_medida = fmeFrame.title;
			 
			 print_handler.footer_pag = _lib.get_pagina(caption);
			 // The footer takes the value of the "nome" entry of the shared Promotor data.
			 print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
			 // Starts printing through the handler, which can call back into print below with each
			 // page index.
			 print_handler.print_page();
		}
	
	/**
	 * Passes each page request straight to the handler that print_page created. If print_page has
	 * not run, print_handler is null and this throws NullPointerException.
	 */
	public int  print(Graphics g, PageFormat pf, int pageIndex)
		{
			// The return value from the handler is passed back unchanged, so the handler alone
			// decides which page indexes exist.
			return print_handler.print(g, pf, pageIndex);
		}

	
		
	

		

	

	

	/**
	 * Clears the shared ActivEcon data object, not the text fields directly.
	 */
	public void clear_page()
		{
			// Acts on static shared data, so any other view bound to CBData.ActivEcon is affected
			// as well.
			CBData.ActivEcon.Clear();
			
		}
	
	
	/**
	 * Builds a validation group named after this page's caption and returns it to the caller,
	 * which collects the messages.
	 */
	public  CHValid_Grp validar_pg()
		{
			// The group is labelled with the caption for the current tag, so set_params should
			// have been called first.
			CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
			
			// All checks come from the data object. The page adds no checks of its own.
			grp.add_grp(CBData.ActivEcon.validar(null, ""));
			
			return grp;			
		}

	/**
	 * The event argument is ignored. The call only forwards to cbd_socios, which must already be
	 * assigned.
	 */
	void jButton_SociosAdd_mouseClicked(MouseEvent e) 
		{
			// Adding rows is left to cbd_socios. This page does not touch any table itself.
			cbd_socios.on_add_row();
		}
	void jButton_SociosDel_mouseClicked(MouseEvent e) 
		{
			cbd_socios.on_del_row();
		}

	  /**
	   * Same forwarding pattern as the add and delete handlers, and it has the same requirement
	   * that cbd_socios is non-null.
	   */
	  void jButton_SociosIns_mouseClicked(MouseEvent e) 
		  {
			  cbd_socios.on_ins_row();
		  }


	  


	 }
