/*
 * Shows one Frame_Financ financing page per co-promoter, each in its own tab, under a fixed title
 * label and logo. nova_pagina builds each tab by wrapping a new Frame_Financ in a null-layout
 * panel. Printing, clearing and validating either loop over every entry in
 * CBData.ListaCoProm.dados or act only on the selected tab when fmeFrame.contexto is "toolbar".
 * Tab index i is taken to match index i in the ListaCoProm lists. Selecting a tab calls
 * ListaCoProm.on_row with the new index.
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

public class Frame_Financ_N extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel	jContentPane = null;
	String tag = "";
	public JTabbedPane jTabbedPane = null;
	
	private JPanel 	jPanel_1 = null;
	private JLabel 	jLabel_P01 = null;
	private JLabel 	jLabel_QREN = null;
	
	public Frame_Financ_N() {
		super();
		initialize();
	}


	/**
	 * Returns a fixed 660x965 whatever the actual size, so initialize and the tab pane bounds both
	 * derive from these numbers.
	 */
	public Dimension getSize() {
		return new Dimension(660, 965);
	}
	String hide_cols = "";
	/**
	 * hide_cols is copied into each page only when nova_pagina creates it, so it must be set
	 * before tabs are added; a missing "hide" key keeps the previous value.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
		if (params.get("hide")!= null)
			hide_cols = (String) params.get("hide");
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
			jLabel_P01.setText("   CO-PROMOTORES (Financiamento)");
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
	public void print_page() {

		if (!fmeFrame.contexto.equals("toolbar")) {
			for (int i=0; i<CBData.ListaCoProm.dados.size(); i++) {
				Component p;
				p = getJTabbedPane().getComponentAt (i);
				// The point (100,100) lands on the Frame_Financ because nova_pagina places it at
				// the panel origin with 680x1400 bounds; moving it would break this cast.
				p = p.getComponentAt(100, 100);
				Frame_Financ frame = (Frame_Financ) p;
				frame.tag = tag;
				// n_tab is the 1-based tab number, so index 0 prints as "1".
				frame.n_tab = ""+(i+1);
				frame.print_page();
			}
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			Component p;
			p = getJTabbedPane().getComponentAt (i);
			p = p.getComponentAt(100, 100);
			Frame_Financ frame = (Frame_Financ) p;
			frame.tag = tag;
			frame.n_tab = ""+(i+1);
			frame.print_page();
		}
	}
	public int  print(Graphics g, PageFormat pf, int pageIndex)  {
		return print_handler.print(g, pf, pageIndex);
	}
	public void clear_page() {
		if (!fmeFrame.contexto.equals("toolbar")) {
			for (int i=0; i<CBData.ListaCoProm.dados.size(); i++) {
				((CBTabela_Finan)    CBData.ListaCoProm.Lista_Financiamento.elementAt(i)).Clear();
				((CBRegisto_FinanTxt)   CBData.ListaCoProm.Lista_FinanciamentoTxt.elementAt(i)).Clear();
			}
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			((CBTabela_Finan)    CBData.ListaCoProm.Lista_Financiamento.elementAt(i)).Clear();
			((CBRegisto_FinanTxt)   CBData.ListaCoProm.Lista_FinanciamentoTxt.elementAt(i)).Clear();
		}
		// Project data is recalculated after clearing, so derived totals reflect the emptied
		// tables.
		CBData.QInv.calc_dados_projecto();
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp validacoes = new	CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		if (!fmeFrame.contexto.equals("toolbar")) {
			for (int i=0; i<CBData.ListaCoProm.dados.size(); i++) {
				// The suffix labels each message with the 1-based co-promoter number; index 2
				// gives " - co-promotor n.º 3".
				String cp = " - co-promotor n.º "+(i+1); 
				// check_tipo runs for row i before that row's financing table is validated.
				CBData.ListaCoProm.check_tipo(i);
				validacoes.add_grp(((CBTabela_Finan)    CBData.ListaCoProm.Lista_Financiamento.elementAt(i)).validar(null, cp));
			}	
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			String cp = " - co-promotor n.º "+(i+1); 
			CBData.ListaCoProm.check_tipo(i);
			validacoes.add_grp(((CBTabela_Finan)    CBData.ListaCoProm.Lista_Financiamento.elementAt(i)).validar(null, cp));
		}
		return validacoes;
	}
	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			// With the fixed size this gives bounds 0,50,670,915: below the 50-pixel title area
			// and 10 pixels wider than the frame.
			jTabbedPane.setBounds(new Rectangle(0,50,this.getSize().width+10, this.getSize().height-50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener () {
				public void stateChanged(ChangeEvent evt) {
					int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
					// Exceptions from on_row are caught here, so a tab change goes ahead even if
					// the row update fails.
					try {
						CBData.ListaCoProm.on_row(sel);
					} catch (Exception e) {
						
					}
				}
			});
		}
		return jTabbedPane;
	}
	/**
	 * Uses jTabbedPane directly, so getJTabbedPane must have created it first; the panel is
	 * inserted at index, shifting later tabs right.
	 */
	public Frame_Financ nova_pagina(String title, int index) {
		Frame_Financ pg = new Frame_Financ();
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		pg.setBounds(new Rectangle(0, 0, 680, 1400));
		((BasicInternalFrameUI)pg.getUI()).setNorthPane(null);
		pg.setVisible(true);
		pg.hide_cols = hide_cols;
		pg.tirar_titulo();
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 680, 1400));
		jp.add(pg, null);
        jp.setBorder(BorderFactory.createEmptyBorder());
		jTabbedPane.insertTab(title, null, jp, null, index);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
		
	}

}
