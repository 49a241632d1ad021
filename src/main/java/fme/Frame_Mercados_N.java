/*
 * Hosts one tab per co-promoter, each holding a Frame_Mercados page, and sends printing, clearing
 * and validation to every co-promoter or, when fmeFrame.contexto is "toolbar", only to the
 * selected tab. Tab index i is taken to match entry i of CBData.ListaCoProm, its Lista_Mercados
 * table and its check_tipo result, so tabs must be inserted in list order through nova_pagina. The
 * constructor builds the content pane and the tabbed pane before any tab can be added. Switching
 * tabs tells ListaCoProm which row is current.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class Frame_Mercados_N extends JInternalFrame implements Pagina_Base 
{	
    private static final long serialVersionUID = 1L;     
    CHPrint print_handler;
	private JPanel jContentPane = null;
    String tag = "";
    public JTabbedPane jTabbedPane = null;
    private JPanel jPanel_1 = null;
    
    private JLabel jLabel_P01 = null;
    private JLabel jLabel_QREN = null;
	
	
	
	/**
	 * This is the default constructor
	 */
	public Frame_Mercados_N() {
		super();
		initialize();
	}
	
	//Get Size
	public Dimension getSize(){
		return new Dimension(660,445);
	}
	
	int n_anos = 6;
	
    /**
     * tag is stored before the parse, so it is kept even if "n_anos" is not a decimal integer and
     * parseInt throws NumberFormatException; n_anos then keeps its earlier value (6 by default),
     * and params must not be null.
     */
    public void set_params(String _tag, HashMap params)
    {
    	tag = _tag;
    	if (params.get("n_anos")!=null)
		{
        	n_anos = Integer.parseInt((String)params.get("n_anos"));
		}	
    }
    

	
	private void initialize() {
        this.setSize(this.getSize());
		this.setContentPane(getJContentPane());
	    this.setResizable(false); 		

        this.setBorder(null);        
        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);        
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE ,Integer.MAX_VALUE));        
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if(jContentPane == null) {
          
			jLabel_QREN = new JLabel();                      
            jLabel_QREN.setIcon(fmeFrame.logoPagina);
            jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
            jLabel_P01 = new JLabel();
            jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
            jLabel_P01.setBorder(BorderFactory.createEtchedBorder()); 
            jLabel_P01.setText("   CO-PROMOTORES (Mercados)");                                                          
            jLabel_P01.setFont(fmeFrame.letra_titulo);            
            
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder());
            jContentPane.add(getJTabbedPane(), null);
            jContentPane.add(jLabel_P01, null);
            jContentPane.add(jLabel_QREN, null);
            
		}
		return jContentPane;
	}
	
    public void print_page()
    {    	
        if (!fmeFrame.contexto.equals("toolbar"))
        {  
        	Frame_Mercados frame;
	        for (int i=0;i<CBData.ListaCoProm.dados.size();i++)
	        {
	        	// Each tab is the wrapper panel from nova_pagina, with its Frame_Mercados at (0,0)
	        	// sized 925x1400, so the component at point (100,100) is that page. The loop runs
	        	// over ListaCoProm.dados, so there must be at least that many tabs.
	        	Component p = getJTabbedPane().getComponentAt(i).getComponentAt(100,100);
	        	frame = ((Frame_Mercados)p);
	        	frame.tag = tag;
	        	// Tab numbers are 1-based for the printed header, e.g. the third tab prints as
	        	// "3".
	        	frame.n_tab = ""+(i+1);
	        	frame.print_page();
	        }	        
        }
        else //Current TAB: TOOLBAR
        {
        	Frame_Mercados frame;
        	//Current TAB
        	int i = getJTabbedPane().getSelectedIndex();
        	Component p = getJTabbedPane().getComponentAt(i).getComponentAt(100,100);
        	frame = ((Frame_Mercados)p);
        	frame.tag = tag;
        	
        	frame.n_tab = ""+(i+1);
        	frame.print_page();
        }
    }	
	
	
    public int print(Graphics g, PageFormat pf, int pageIndex) 
    {     	
    	return print_handler.print(g, pf, pageIndex);
    }            		
    
    public void clear_page()
    {    
        if (!fmeFrame.contexto.equals("toolbar"))
        {         
        	for (int i=0;i<CBData.ListaCoProm.dados.size();i++){((CBTabela_Mercados)CBData.ListaCoProm.Lista_Mercados.elementAt(i)).Clear();}            	
        }
        else //Current TAB: TOOLBAR
        {
        	int i = getJTabbedPane().getSelectedIndex();
        	((CBTabela_Mercados)CBData.ListaCoProm.Lista_Mercados.elementAt(i)).Clear();
        }                    
    }

    /***********************************VALIDAR_PG**************************************/
    public CHValid_Grp validar_pg()
    {
    	CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
        if (!fmeFrame.contexto.equals("toolbar"))
        {                 	
        	for (int i=0;i<CBData.ListaCoProm.dados.size();i++)
            {
            	String cp = " - co-promotor n.º "+(i+1); 
            	String tipo = CBData.ListaCoProm.check_tipo(i);
            	
            	// Only co-promoters of type "EMPRESA" are validated; the others add nothing, so
            	// the returned group can be empty. The suffix cp labels the messages, e.g. index 1
            	// gives " - co-promotor n.º 2".
            	if (tipo.equals("EMPRESA"))
            	{
            		grp.add_grp(((CBTabela_Mercados)CBData.ListaCoProm.Lista_Mercados.elementAt(i)).validar(null,cp));            		
            	}
            }	        
        	
            return grp;        	
        }
        else //Current TAB: TOOLBAR
        {                	
        	int i = getJTabbedPane().getSelectedIndex();        	        	
        	String cp = " - co-promotor n.º "+(i+1);
        	String tipo = CBData.ListaCoProm.check_tipo(i);
        	
        	if (tipo.equals("EMPRESA"))
        	{        		
        		grp.add_grp(((CBTabela_Mercados)CBData.ListaCoProm.Lista_Mercados.elementAt(i)).validar(null,cp));
        	}	        	
            
            return grp;        	        	
        }        
    }    

    public JTabbedPane getJTabbedPane()
    {
		if (jTabbedPane == null) 
		{
			jTabbedPane = new JTabbedPane();
			// With the logical size 660x445, the tab area spans x 0 to 670 and y 50 to 445 (height
			// 395), 10 px wider than the logical size.
			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+10, getSize().height-50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);  
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);	
			
            //TabbedChange            
            jTabbedPane.addChangeListener(new ChangeListener(){        			
			public void stateChanged(ChangeEvent evt)
			{
				  JTabbedPane pane = (JTabbedPane)evt.getSource();
				  int sel = pane.getSelectedIndex();
				  try 
				  {
					  // The exception from on_row is discarded, so a tab switch still completes
					  // even when ListaCoProm has no matching row, e.g. for index -1.
					  CBData.ListaCoProm.on_row(sel);
				  } catch (Exception e) {}				  
			}
            });						
		}	
		return jTabbedPane;
	}	
	
    /**
     * Creates a page with no title bar and inserts it with caption s at index n, which must lie
     * between 0 and the current tab count. The page is returned so the caller can bind it to data.
     * This method uses the jTabbedPane field directly, which the constructor has already built.
     */
    public Frame_Mercados nova_pagina(String s, int n)
    {
    	Frame_Mercados pg = new Frame_Mercados();  
    	
		Dimension d = pg.getSize();
    	pg.setPreferredSize(d);
    	// The page is 925x1400 inside a 680x1400 wrapper, so the point (100,100) that print_page
    	// probes always falls on it.
    	pg.setBounds(new Rectangle(0,0,925,1400));
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);   	
    	pg.setVisible(true);
        pg.tirar_titulo();            	        	
    	
        JPanel jp = new JPanel();
        jp.setLayout(null);
        jp.setBounds(new Rectangle(0, 0, 680, 1400));
        jp.add(pg, null);
    	jp.setBorder(BorderFactory.createEmptyBorder());  
    	    	
    	jTabbedPane.insertTab(s,null,jp,null,n);
    	jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);    	    

    	return pg;
    }	
	
}
