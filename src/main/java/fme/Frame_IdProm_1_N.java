/*
 * Hosts one co-promoter identification page per tab, each a Frame_IdProm_1 wrapped in a panel,
 * which nova_pagina inserts and remove_pagina removes. Switching tabs calls
 * CBData.ListaCoProm.on_row with the new index, so the selected tab and the current data row move
 * together. print_page, clear_page and validar_pg act on every co-promoter row unless
 * fmeFrame.contexto is "toolbar", in which case they act only on the selected tab's row.
 * Throughout, tab i is taken to correspond to row i of the ListaCoProm lists.
 */
package fme;

import java.awt.Color;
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

public class Frame_IdProm_1_N extends JInternalFrame implements Pagina_Base {
	
	CHPrint print_handler;
		
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	String tag = "";
	public JTabbedPane jTabbedPane = null;
	private JPanel jPanel_1 = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;

	public void set_params(String _tag, HashMap hash) {
		this.tag = _tag;
	}

	/**
	 * Fixed size of 660x1045. initialize and getJTabbedPane both derive their bounds from this
	 * value.
	 */
	@Override
	public Dimension getSize() {
		return new Dimension(660,1045);
	}

	public Frame_IdProm_1_N() {
		initialize();
	}

	private void initialize() {
		this.setSize(getSize());
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jLabel_P01 = new JLabel();
			jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_P01.setBorder(BorderFactory.createEtchedBorder());
			jLabel_P01.setText("   CO-PROMOTORES (Identificação)");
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

	/**
	 * Tab pages are reached through their wrapper panel. getComponentAt(100, 100) returns the
	 * Frame_IdProm_1 that nova_pagina placed at 0,0 with size 680x1400, so that point always lands
	 * on it. n_tab is 1-based, so index 0 prints as "1".
	 */
	public void print_page() {
		if( !fmeFrame.contexto.equals("toolbar") ) {			
			// The bound is the number of data rows, not the number of tabs, so each row needs a
			// matching tab.
			for( int i =0 ; i < CBData.ListaCoProm.dados.size() ; i++ ) {
				{
					Component c;
					c = getJTabbedPane().getComponentAt(i);
					c = c.getComponentAt(100, 100); 
					
					Frame_IdProm_1 p = (Frame_IdProm_1)c;
					p.tag = this.tag;
					p.n_tab = (i+1) + "";
					
					p.print_page();
				}				
			}	
			return;
		} else {
			// Only the selected tab is used, which requires at least one tab; with none,
			// getSelectedIndex returns -1.
			int i = getJTabbedPane().getSelectedIndex();
			{
				Component c;
				c = getJTabbedPane().getComponentAt(i);
				c = c.getComponentAt(100, 100); 
				
				Frame_IdProm_1 p = (Frame_IdProm_1)c;
				p.tag = this.tag;
				p.n_tab = (i+1) + "";
				
				p.print_page();
			}
		}
		
	}

	/**
	 * Delegates to this frame's print_handler; print_page itself hands printing to each embedded
	 * page.
	 */
	public int print(Graphics g, PageFormat pf, int pi) {
		return print_handler.print(g, pf, pi);
	}

	/**
	 * After clearing the four per-row records, the current nif and design values are pushed back
	 * through on_update. This way, whatever on_update does for those columns runs with the values
	 * that are present after clearing.
	 */
	public void clear_page() {
		if( !fmeFrame.contexto.equals("toolbar") ) {
			for( int i =0 ; i < CBData.ListaCoProm.dados.size() ; i++ ) {
				((CBRegisto_Promotor) CBData.ListaCoProm.Lista_Promotor.elementAt(i)).Clear();
				((CBRegisto_Contacto) CBData.ListaCoProm.Lista_Contacto.elementAt(i)).Clear();
				((CBTabela_PromCae) CBData.ListaCoProm.Lista_PromCae.elementAt(i)).Clear();
				((CBTabela_PromLocal) CBData.ListaCoProm.Lista_PromLocal.elementAt(i)).Clear();
				CBData.ListaCoProm.on_update("nif", i, CBData.ListaCoProm.getColValue("nif", i));
				CBData.ListaCoProm.on_update("design", i, CBData.ListaCoProm.getColValue("design", i));
			}
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			((CBRegisto_Promotor) CBData.ListaCoProm.Lista_Promotor.elementAt(i)).Clear();
			((CBRegisto_Contacto) CBData.ListaCoProm.Lista_Contacto.elementAt(i)).Clear();
			((CBTabela_PromCae) CBData.ListaCoProm.Lista_PromCae.elementAt(i)).Clear();
			((CBTabela_PromLocal) CBData.ListaCoProm.Lista_PromLocal.elementAt(i)).Clear();
			// Clear on componente row...
			String s = CBData.ListaCoProm.getColValue("nif", i);
			CBData.ListaCoProm.on_update("nif", i, s);
			s = CBData.ListaCoProm.getColValue("design", i);
			CBData.ListaCoProm.on_update("design", i, s);

		}
	}

	/**
	 * Each group is tagged with a 1-based suffix, for example row 2 gives " - co-promotor n.º 3".
	 * The promoter check also receives true when that row's publ_priv equals "2".
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp result = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		
		if( !fmeFrame.contexto.equals("toolbar") ) {
		
			for( int i=0; i < CBData.ListaCoProm.dados.size() ; i++ ) {
				String publ_priv = CBData.ListaCoProm.getColValue("publ_priv", i);
				
				String cp = " - co-promotor n.º " + (i + 1);
			
				result.add_grp( ((CBRegisto_Promotor) CBData.ListaCoProm.Lista_Promotor.elementAt(i)).validar(null, cp,publ_priv.equals("2") ) );
				result.add_grp( ((CBRegisto_Contacto) CBData.ListaCoProm.Lista_Contacto.elementAt(i)).validar(null,cp)  );
				result.add_grp( ((CBTabela_PromCae) CBData.ListaCoProm.Lista_PromCae.elementAt(i)).validar(null,cp)  );
				result.add_grp( ((CBTabela_PromLocal) CBData.ListaCoProm.Lista_PromLocal.elementAt(i)).validar(null,cp)  );					
			}	
			return result;
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			String publ_priv = CBData.ListaCoProm.getColValue("publ_priv", i);
			
			String cp = " - co-promotor n.º " + (i + 1);
		
			result.add_grp( ((CBRegisto_Promotor) CBData.ListaCoProm.Lista_Promotor.elementAt(i)).validar(null, cp,publ_priv.equals("2") ) );
			result.add_grp( ((CBRegisto_Contacto) CBData.ListaCoProm.Lista_Contacto.elementAt(i)).validar(null,cp)  );
			result.add_grp( ((CBTabela_PromCae) CBData.ListaCoProm.Lista_PromCae.elementAt(i)).validar(null,cp)  );
			result.add_grp( ((CBTabela_PromLocal) CBData.ListaCoProm.Lista_PromLocal.elementAt(i)).validar(null,cp)  );				
			
			return result;
		}

	}
	
	/**
	 * The tabbed pane sits below the 50-pixel title row and is 670 wide (660 + 10) by 995 high
	 * (1045 - 50).
	 */
	public JTabbedPane getJTabbedPane() {
		if( jTabbedPane==null  ) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+10, getSize().height - 50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener( new ChangeListener() {
			       public void stateChanged(ChangeEvent evt) {
						// Should switch the database row
						int index = ((JTabbedPane) evt.getSource()).getSelectedIndex();	
						// Any exception from on_row is ignored, so a tab change still completes
						// when the row switch fails.
						try {
							CBData.ListaCoProm.on_row(index);
						}catch( Exception e) {}

			       }
			});
		}
		return jTabbedPane;
	}
	/**
	 * Uses the jTabbedPane field directly, which the constructor has already created. The page
	 * loses its internal-frame title bar and its own title row, then sits in a null-layout panel
	 * at 0,0, where print_page's lookup at (100, 100) finds it. The tab is inserted at index i
	 * with title n.
	 */
	public Frame_IdProm_1 nova_pagina(String n, int i) {
		Frame_IdProm_1 pg = new Frame_IdProm_1();
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);	
		pg.setBounds( new Rectangle(0,0,680,1400) );
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		pg.setBackground( Color.green );
		pg.tirar_titulo();
				
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds( new Rectangle(0,0,680,1400) );
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		
		jTabbedPane.insertTab(n,null,jp,null, i);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		
		return pg;
	}
	/**
	 * Removes only the tab. The ListaCoProm rows are untouched, so the caller must keep tabs and
	 * rows aligned.
	 */
	public void remove_pagina( int i ) {
		jTabbedPane.removeTabAt( i );
	}
}
