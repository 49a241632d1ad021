/*
 * Hosts one tab per co-promoter, each wrapping an embedded Frame_VendasExt page, and routes
 * printing, clearing and validation either to every co-promoter or only to the selected tab. It
 * uses the second route when fmeFrame.contexto is "toolbar". Tab index i is assumed to match entry
 * i of CBData.ListaCoProm and of its VendasExt lists, so tabs must be inserted in that order
 * through nova_pagina. Switching tabs tells ListaCoProm which row is current.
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

public class Frame_VendasExt_N extends JInternalFrame implements Pagina_Base
{

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	
	public Frame_VendasExt_N() {
		super();
		initialize();
	}
	
	public Dimension getSize(){
		return new Dimension(945,765);
	} 
	
	String tag = "";
	/**
	 * Defaults to 6 when params carries no n_anos entry.
	 */
	int n_anos = 6;
	public void set_params(String _tag, HashMap params){
		tag = _tag;
		// params must not be null, and an n_anos value must be a decimal integer string; otherwise
		// parseInt throws NumberFormatException and n_anos keeps its previous value.
		if (params.get("n_anos") != null) n_anos = Integer.parseInt((String)params.get("n_anos"));
	}
	
	private void initialize() {
		// Uses the 945x765 reported by getSize as the frame size.
		this.setSize(getSize());
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
	private JPanel jContentPane = null;
	private JPanel getJContentPane() {
		if (jContentPane == null) {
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

	public void print_page(){
		
		// Outside the toolbar context every co-promoter's page is printed in turn; from the
		// toolbar, only the selected tab is.
		if (!fmeFrame.contexto.equals("toolbar")){
			for (int i=0;i<CBData.ListaCoProm.dados.size();i++){
				Component p=getJTabbedPane().getComponentAt(i);
				// nova_pagina places the page at the wrapper panel's origin with bounds 945x1400,
				// so the component at point (100,100) is the Frame_VendasExt itself, and the cast
				// relies on that.
				p = p.getComponentAt(100,100) ;
	        	Frame_VendasExt frame = (Frame_VendasExt)p;
	        	frame.tag = this.tag;
	        	// The tab number is 1-based: tab index 0 prints as "1".
	        	frame.n_tab = ""+(i+1);
	            frame.print_page();
			}
		}else{
			int i = getJTabbedPane().getSelectedIndex();
			Component p=getJTabbedPane().getComponentAt(i);
			p = p.getComponentAt(100,100) ;
        	Frame_VendasExt frame = (Frame_VendasExt)p;
        	frame.tag = this.tag;
        	frame.n_tab = ""+(i+1);
            frame.print_page();
		}

	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		if (!fmeFrame.contexto.equals("toolbar")){
			// Clears both the sales table and the text record of each co-promoter, or only those
			// at the selected tab's index.
			for (int i=0;i<CBData.ListaCoProm.dados.size();i++){
				((CBTabela_VendasExt) CBData.ListaCoProm.Lista_VendasExt.elementAt(i)).Clear();
				((CBRegisto_VendasExtTxt) CBData.ListaCoProm.Lista_VendasExtTxt.elementAt(i)).Clear();
			}
		}else{
			int i = getJTabbedPane().getSelectedIndex();
			((CBTabela_VendasExt) CBData.ListaCoProm.Lista_VendasExt.elementAt(i)).Clear();
			((CBRegisto_VendasExtTxt) CBData.ListaCoProm.Lista_VendasExtTxt.elementAt(i)).Clear();
		}
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		if (!fmeFrame.contexto.equals("toolbar")){
			for (int i=0;i<CBData.ListaCoProm.dados.size();i++){
				String rotulo = " - co-promotor n.º "+(i+1);
				// Only co-promoters whose type is "EMPRESA" are validated; other types add nothing
				// to the group.
				String tipo = CBData.ListaCoProm.check_tipo(i);
				if (tipo.equals("EMPRESA")){					
					grp.add_grp(((CBTabela_VendasExt) CBData.ListaCoProm.Lista_VendasExt.elementAt(i)).validar(null, rotulo));
					grp.add_grp(((CBRegisto_VendasExtTxt) CBData.ListaCoProm.Lista_VendasExtTxt.elementAt(i)).validar(null, rotulo));
				}
				
			}
		}else{
			int i = getJTabbedPane().getSelectedIndex();
			String rotulo = " - co-promotor n.º "+(i+1);
			String tipo = CBData.ListaCoProm.check_tipo(i);
			if (tipo.equals("EMPRESA")){				
				grp.add_grp(((CBTabela_VendasExt) CBData.ListaCoProm.Lista_VendasExt.elementAt(i)).validar(null, rotulo));
				grp.add_grp(((CBRegisto_VendasExtTxt) CBData.ListaCoProm.Lista_VendasExtTxt.elementAt(i)).validar(null, rotulo));
			}
			
		}
		
		return grp;
	}

	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;

	/**
	 * This method initializes jTabbedPane	
	 * 	
	 * @return javax.swing.JTabbedPane	
	 */
	public JTabbedPane jTabbedPane = null;
	private JPanel jPanel_1 = null;

	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane
					.setBounds(new Rectangle(0, 50, getSize().width+10, getSize().height-50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

			jTabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent evt) {
					int sel=((JTabbedPane)evt.getSource()).getSelectedIndex();

					try{
						// Any exception from on_row is discarded, so a tab switch always
						// completes; the selected index is -1 when no tab is selected.
						CBData.ListaCoProm.on_row(sel);

					}catch(Exception e){
						
					}

				}
			});

		}
		return jTabbedPane;
	}
	

	public Frame_VendasExt nova_pagina(String s, int n){
		
		Frame_VendasExt pg=new Frame_VendasExt();
		Dimension d=pg.getSize();
		pg.setPreferredSize(d);
        // The page is laid out 1400 high so the wrapper panel, not the page, bounds what the tab
        // shows.
        pg.setBounds(new Rectangle(0, 0, 945, 1400));
        ( (BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		
		pg.tirar_titulo();
		
		JPanel jp=new JPanel();
		jp.setLayout(null);

		jp.setBounds(new java.awt.Rectangle(0, 0, 680, 1400));
		jp.add(pg,null);
		jp.setBorder(BorderFactory.createEmptyBorder());

		// Uses the jTabbedPane field directly, which the constructor has already created through
		// getJContentPane; n must lie between 0 and the current tab count.
		jTabbedPane.insertTab(s,null,jp,null,n);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		
        return pg;
	}

	
}
