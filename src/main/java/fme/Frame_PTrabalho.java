/*
 * Shows an editable table of the promoter's job posts, with buttons that copy, swap, add, insert
 * and delete rows. Each click goes through a small MouseAdapter class to the matching method on
 * cbd_ptrabalho, which must be assigned before any button is used. Components are built lazily in
 * a fixed order: the content pane builds the panel, the panel builds the scroll pane, and the
 * scroll pane builds the table, which places its Excel button on the panel. print_page sets up a
 * fresh CHPrint that print then uses, while clear_page and validar_pg act on CBData.PTrabalho.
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

public class Frame_PTrabalho extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;         
    CHPrint print_handler;
	
	private JPanel jContentPane = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_PTrabalho = null;
	private JLabel jLabel_PTrabalho = null;
	/**
	 * Starts hidden (see its setup in getJPanel_PTrabalho); being public, code outside this class
	 * can show it.
	 */
	public JLabel jLabel_PTrabalho_NA = null;    
	private JScrollPane jScrollPane_PTrabalho = null;
	private JTable_Tip jTable_PTrabalho = null;
	
	private JButton jButton_PTrabalhoCopy = null;
	private JButton jButton_PTrabalhoUp = null;
	private JButton jButton_PTrabalhoAdd = null;
	private JButton jButton_PTrabalhoIns = null;
	private JButton jButton_PTrabalhoDel = null;
	/**
	 * Moves a component up by n pixels and keeps its size; a negative n moves it down. E.g. y=50
	 * with n=40 gives y=10.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}	
	/**
	 * Hides the title label and logo, then lifts the table panel from y=50 to y=10 into the space
	 * they left. A second call would lift it another 40 px, to y=-30.
	 */
	public void tirar_titulo()
	{
		jLabel_P01.setVisible(false);
		jLabel_QREN.setVisible(false);
		
		up_component(jPanel_PTrabalho, 40);
	}
	
    String tag = "";
    /**
     * Empty unless set from outside; when non-empty, print_page appends it to the header.
     */
    String n_tab = "";
    
	//Get Size
	public Dimension getSize()
	{
		return new Dimension(660,410);
	}	
	
	int n_anos = 6;
	
    public void set_params(String _tag, HashMap params)
    {
    	tag = _tag;
    	if (params.get("n_anos")!=null)
		{
        	n_anos = Integer.parseInt((String)params.get("n_anos"));
		}	
    }
    
	/**
	 * This is the default constructor
	 */
	public Frame_PTrabalho()
	{
        super();
        initialize();
    }

	private void initialize()
	{
		this.setSize(670, 1000);        
		this.setContentPane(getJContentPane());
		this.setResizable(false); 		
		
        this.setBorder(null);        
        getContentPane().setLayout(null);        
        this.setDebugGraphicsOptions(0);        
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE ,Integer.MAX_VALUE));        
	}	
	
	/**
	 * Row operations for the five buttons go to this object; a click before it is assigned throws
	 * NullPointerException.
	 */
	public CBTabela_PTrabalho cbd_ptrabalho;
	
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		if(jContentPane == null)
		{ 	                        
			jLabel_QREN = new JLabel();                      
            jLabel_QREN.setIcon(fmeFrame.logoPagina);
            jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
            jLabel_P01 = new JLabel();
            jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
            jLabel_P01.setText("   CARACTERIZAÇÃO DO PROMOTOR");
            jLabel_P01.setFont(fmeFrame.letra_titulo);            
            jLabel_P01.setBorder(BorderFactory.createEtchedBorder()); 
            
            				
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));            
            
            jContentPane.add(jLabel_P01, null);
            jContentPane.add(jLabel_QREN, null);
            jContentPane.add(getJPanel_PTrabalho(), null);
            
		}
		return jContentPane;
	}
	    
	/**
	 * This method initializes jPanel_PTrabalho
	 * 
	 * @return javax.swing.JPanel
	 */                
    private JPanel getJPanel_PTrabalho() 
    {
        if (jPanel_PTrabalho == null) 
        {
        	//JButton            
            jButton_PTrabalhoCopy = new JButton(fmeFrame.copiarLinha);
            jButton_PTrabalhoCopy.setBorder(BorderFactory.createEtchedBorder());
            jButton_PTrabalhoCopy.addMouseListener(new Frame_PTrabalho_jButton_PTrabalhoCopy_mouseAdapter(this));
            jButton_PTrabalhoCopy.setToolTipText("Copiar Linha");
            jButton_PTrabalhoCopy.setBounds(new Rectangle(308, 11, 30, 22));
            jButton_PTrabalhoUp = new JButton(fmeFrame.subirLinha);
            jButton_PTrabalhoUp.setBorder(BorderFactory.createEtchedBorder());                    
            jButton_PTrabalhoUp.addMouseListener(new Frame_PTrabalho_jButton_PTrabalhoUp_mouseAdapter(this));
			jButton_PTrabalhoUp.setToolTipText("Trocar Linhas");            
            jButton_PTrabalhoUp.setBounds(new Rectangle(348, 11, 30, 22));
            jButton_PTrabalhoAdd = new JButton(fmeFrame.novaLinha);
            jButton_PTrabalhoAdd.setBorder(BorderFactory.createEtchedBorder());
            jButton_PTrabalhoAdd.addMouseListener(new Frame_PTrabalho_jButton_PTrabalhoAdd_mouseAdapter(this));
			jButton_PTrabalhoAdd.setToolTipText("Nova Linha");            
            jButton_PTrabalhoAdd.setBounds(new Rectangle(388, 11, 30, 22));                                    
            jButton_PTrabalhoIns = new JButton(fmeFrame.inserirLinha);
            jButton_PTrabalhoIns.setBorder(BorderFactory.createEtchedBorder());
            jButton_PTrabalhoIns.addMouseListener(new Frame_PTrabalho_jButton_PTrabalhoIns_mouseAdapter(this));
			jButton_PTrabalhoIns.setToolTipText("Inserir Linha");            
            jButton_PTrabalhoIns.setBounds(new Rectangle(428, 11, 30, 22));                                    
            jButton_PTrabalhoDel = new JButton(fmeFrame.apagarLinha);
            jButton_PTrabalhoDel.setBorder(BorderFactory.createEtchedBorder());
            jButton_PTrabalhoDel.addMouseListener(new Frame_PTrabalho_jButton_PTrabalhoDel_mouseAdapter(this));
			jButton_PTrabalhoDel.setToolTipText("Apagar Linha");            
            jButton_PTrabalhoDel.setBounds(new Rectangle(468, 11, 30, 22));                        
            
            jLabel_PTrabalho = new JLabel();                                                            
            jLabel_PTrabalho.setBounds(new Rectangle(12, 10, 209, 18));
            jLabel_PTrabalho.setText("<html>Postos de Trabalho do Promotor</html>");                                    
            jLabel_PTrabalho.setFont(fmeFrame.letra_bold);
            jLabel_PTrabalho_NA = new JLabel();                                                            
            jLabel_PTrabalho_NA.setBounds(new Rectangle(219, 10, 151, 18));
            jLabel_PTrabalho_NA.setText("<html>(<u>Não Aplicável</u>)</html>");                                    
            jLabel_PTrabalho_NA.setFont(fmeFrame.letra_bold);
            jLabel_PTrabalho_NA.setVisible(false);
            
        	// The panel is assigned before getJScrollPane_PTrabalho runs below, because building
        	// the table adds its Excel button to this panel.
        	jPanel_PTrabalho = new JPanel();                
            jPanel_PTrabalho.setLayout(null);                                
            jPanel_PTrabalho.setBounds(new Rectangle(15, 50, 640, 350));                
            jPanel_PTrabalho.setBorder(BorderFactory.createEtchedBorder()); 
                        
            jPanel_PTrabalho.add(jLabel_PTrabalho, null);
            jPanel_PTrabalho.add(jButton_PTrabalhoCopy, null);
            jPanel_PTrabalho.add(jButton_PTrabalhoUp, null);
            jPanel_PTrabalho.add(jButton_PTrabalhoAdd, null);
            jPanel_PTrabalho.add(jButton_PTrabalhoIns, null);
            jPanel_PTrabalho.add(jButton_PTrabalhoDel, null);
            jPanel_PTrabalho.add(getJScrollPane_PTrabalho(), null);            
            jPanel_PTrabalho.add(jLabel_PTrabalho_NA, null);
        }                    
        return jPanel_PTrabalho;
    }
    
    public JScrollPane getJScrollPane_PTrabalho() 
    {
        if (jScrollPane_PTrabalho == null) 
        {
            jScrollPane_PTrabalho = new JScrollPane();
            // Bounds are set before setViewportView, so getJTable_PTrabalho can read the 484 px
            // width when it creates the table.
            jScrollPane_PTrabalho.setBounds(new Rectangle(16, 36, 484, 300));                
            jScrollPane_PTrabalho.setViewportView(getJTable_PTrabalho());
            jScrollPane_PTrabalho.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);                             
            jScrollPane_PTrabalho.setBorder(BorderFactory.createEtchedBorder());
                                           
        }                
        return jScrollPane_PTrabalho;
    }
    
    /**
     * This method initializes jTable                        
     * 	
     * @return javax.swing.JTable        
     */    
    public JTable getJTable_PTrabalho() 
    {
        // Needs the scroll pane and panel to exist already, since it reads jScrollPane_PTrabalho's
        // width and adds to jPanel_PTrabalho. Calling it before getJPanel_PTrabalho throws
        // NullPointerException.
        if (jTable_PTrabalho == null) 
        {                        
        	jTable_PTrabalho = new JTable_Tip(40,jScrollPane_PTrabalho.getWidth());    
        	jTable_PTrabalho.setFont(fmeFrame.letra);                        
            jTable_PTrabalho.setRowHeight(18);             
            
            // With auto-resize off, columns keep their own widths, so the table can be wider than
            // its viewport; print_page measures that extra width.
            jTable_PTrabalho.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTable_PTrabalho.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);             

            //Excel            
            jTable_PTrabalho.addExcelButton(jPanel_PTrabalho, 268, 11, 14);
            
        }                   
        return jTable_PTrabalho;
    }    

    //Events
    void jButton_PTrabalhoCopy_mouseClicked(MouseEvent e)
    {
    	// The event is not used; each handler only forwards to the row operation on cbd_ptrabalho.
    	cbd_ptrabalho.on_copy_row();    	    	
    }

    void jButton_PTrabalhoUp_mouseClicked(MouseEvent e)
    {
    	cbd_ptrabalho.on_up_row();    	    	
    }    
    
    void jButton_PTrabalhoAdd_mouseClicked(MouseEvent e)
    {
    	cbd_ptrabalho.on_add_row();    	
    }    
    
    void jButton_PTrabalhoDel_mouseClicked(MouseEvent e)
    {
    	cbd_ptrabalho.on_del_row();    	
    }
    
    void jButton_PTrabalhoIns_mouseClicked(MouseEvent e)
    {
    	cbd_ptrabalho.on_ins_row();    	
    }
    
    public void print_page()
    {
    	String caption = fmeFrame.Paginas.getCaption(tag);    		    	
    	// A new handler on every call discards earlier settings, and print only works after this
    	// has run.
    	print_handler = new CHPrint(this);    	
		print_handler.start();
		// dx_expand is how much wider the table is than its viewport. The print width adds it to
		// the panel width, then scales to 105 percent: table 584 and viewport 484 give 100, so w =
		// 640+100 = 740, scaled to 777. A table narrower than its viewport makes dx_expand
		// negative and the print narrower.
		print_handler.dx_expand = jTable_PTrabalho.getWidth() - jScrollPane_PTrabalho.getWidth();
		
		//Expand
		int w = jPanel_PTrabalho.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		
		//Title Special
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length()>0 ? " - "+n_tab : "");
		
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
              
        //Print Page
        print_handler.print_page();
    }	    

    public int print(Graphics g, PageFormat pf, int pageIndex)
    {             
    	// Uses the handler built by the last print_page call, so print_page must run first.
    	return print_handler.print(g, pf, pageIndex);
    }              
	
	public void clear_page()
	{
		CBData.PTrabalho.Clear();        
	}
	
    public CHValid_Grp validar_pg()
    {
    	CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));        
        
        //PTrabalho
        grp.add_grp(CBData.PTrabalho.validar(null, ""));
        
        return grp;
    }	
}

/**
 * Forwards a click on the copy button to the frame; the four adapters below do the same for the
 * swap, add, insert and delete buttons.
 */
class Frame_PTrabalho_jButton_PTrabalhoCopy_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_PTrabalho adaptee;

	Frame_PTrabalho_jButton_PTrabalhoCopy_mouseAdapter(Frame_PTrabalho adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_PTrabalhoCopy_mouseClicked(e);
	}
}

class Frame_PTrabalho_jButton_PTrabalhoUp_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_PTrabalho adaptee;

	Frame_PTrabalho_jButton_PTrabalhoUp_mouseAdapter(Frame_PTrabalho adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_PTrabalhoUp_mouseClicked(e);
	}
}

class Frame_PTrabalho_jButton_PTrabalhoAdd_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_PTrabalho adaptee;

	Frame_PTrabalho_jButton_PTrabalhoAdd_mouseAdapter(Frame_PTrabalho adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_PTrabalhoAdd_mouseClicked(e);
	}
}

class Frame_PTrabalho_jButton_PTrabalhoIns_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_PTrabalho adaptee;

	Frame_PTrabalho_jButton_PTrabalhoIns_mouseAdapter(Frame_PTrabalho adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_PTrabalhoIns_mouseClicked(e);
	}
}

class Frame_PTrabalho_jButton_PTrabalhoDel_mouseAdapter extends java.awt.event.MouseAdapter
{
	Frame_PTrabalho adaptee;

	Frame_PTrabalho_jButton_PTrabalhoDel_mouseAdapter(Frame_PTrabalho adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(java.awt.event.MouseEvent e)
	{
		adaptee.jButton_PTrabalhoDel_mouseClicked(e);
	}
}
