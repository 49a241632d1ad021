/*
 * Hosts one tab per project activity, each holding a Frame_ActRecursos page, and sends print,
 * clear and validation either to every activity or only to the selected tab. fmeFrame.contexto
 * decides which: when it equals toolbar only the selected tab is handled, otherwise all of them
 * are. Per-activity data is read by position from CBData.ActLista's Lista_RecursosInt and
 * Lista_RecursosExt, so tab i, list element i and activity row i must stay aligned. nova_pagina
 * adds tabs, and switching tabs tells CBData.ActLista which row is current.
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

public class Frame_ActRecursos_N extends JInternalFrame implements Pagina_Base{
	
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	
	/**
	 * Filled by nova_pagina. Each tab is a JPanel wrapping one Frame_ActRecursos placed at (0,0).
	 */
	public JTabbedPane jTabbedPane = null;
	String tag = "";
	
	public Frame_ActRecursos_N() {
		super();
		initialize();
	}
	/**
	 * A fixed 910x681, which getJTabbedPane also uses to size the tab area.
	 */
	public Dimension getSize(){
    	return new Dimension(910,681);
    }
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}
	private void initialize() {
        this.setSize(1000, 1000);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJETO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
		}
		return jContentPane;
	}
	public void print_page(){
		
		int i=0;
		
		if(!fmeFrame.contexto.equals("toolbar")){
			// Expects one tab per element of CBData.ActLista.dados, and prints tab i as number
			// i+1.
			for(i=0;i<CBData.ActLista.dados.size();i++){
				Component p = getJTabbedPane().getComponentAt(i);
				// Returns the child under point (100,100) of the wrapping JPanel. That child is
				// the Frame_ActRecursos that nova_pagina placed at (0,0) with size 1000x1400.
				p = p.getComponentAt(100,100);
				Frame_ActRecursos frame = (Frame_ActRecursos)p;
				frame.tag = tag;
				// n_tab is 1-based, so the first tab prints as 1.
				frame.n_tab = (i+1)+"";
				frame.print_page();
			}
		}
		else{
			// In the toolbar context only the selected tab is printed, so a tab must be selected.
			i = getJTabbedPane().getSelectedIndex();
			Component p = getJTabbedPane().getComponentAt(i);
			p = p.getComponentAt(100,100);
			Frame_ActRecursos frame = (Frame_ActRecursos)p;
			frame.tag = tag;
			frame.n_tab = (i+1)+"";
			frame.print_page();
		}
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g,pf,pageIndex);
	}
	public void clear_page(){
		int i=0;
		if(!fmeFrame.contexto.equals("toolbar")){
			for(i=0;i<CBData.ActLista.dados.size();i++){
				// Both the internal and the external resource tables of activity i are cleared,
				// found by their position in the lists.
				CBTabela_ActRecursosInt tabela =(CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(i);tabela.Clear();
				CBTabela_ActRecursosExt tabela2 =(CBTabela_ActRecursosExt)CBData.ActLista.Lista_RecursosExt.elementAt(i);tabela2.Clear();
			}
			return;
		}
		// In the toolbar context only the selected tab's two tables are cleared.
		i = getJTabbedPane().getSelectedIndex();
		CBTabela_ActRecursosInt tabela =(CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(i);tabela.Clear();
		CBTabela_ActRecursosExt tabela2 =(CBTabela_ActRecursosExt)CBData.ActLista.Lista_RecursosExt.elementAt(i);tabela2.Clear();
	}
	public CHValid_Grp validar_pg(){
		int i=0;
		CHValid_Grp grp =  new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		if(!fmeFrame.contexto.equals("toolbar")){
			for(i=0;i<CBData.ActLista.Lista_Descricao.size();i++){
				// Empty activity rows are skipped, so their resource tables go unvalidated
				// whatever they hold.
				if(!CBData.ActLista.isRowEmpty(i)){
					// This suffix labels validation messages with the 1-based activity number;
					// index 2 gives Atividade n.º 3.
					String na =" - Atividade n.º "+(i+1);
					CBTabela_ActRecursosInt tabela =(CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(i);
					CHValid_Grp t1 = tabela.validar(null,na);grp.add_grp(t1);
					CBTabela_ActRecursosExt tabela2 =(CBTabela_ActRecursosExt)CBData.ActLista.Lista_RecursosExt.elementAt(i);
					CHValid_Grp t2 = tabela2.validar(null,na);grp.add_grp(t2);
				}
			}
			return grp;
		}
		i = getJTabbedPane().getSelectedIndex();
		if(!CBData.ActLista.isRowEmpty(i)){
			String na =" - Atividade n.º "+(i+1);
			CBTabela_ActRecursosInt tabela =(CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(i);
			CHValid_Grp t1 = tabela.validar(null,na);grp.add_grp(t1);
			CBTabela_ActRecursosExt tabela2 =(CBTabela_ActRecursosExt)CBData.ActLista.Lista_RecursosExt.elementAt(i);
			CHValid_Grp t2 = tabela2.validar(null,na);grp.add_grp(t2);
		}
		return grp;

	}
	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			// Bounds come from getSize: x 0, y 50, width 910+40 = 950, height 681-50 = 631. This
			// leaves the top 50 pixels for the title and logo.
			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+40, getSize().height-50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent evt) {
                	JTabbedPane source = (JTabbedPane) evt.getSource();
                	int sel = source.getSelectedIndex();
                	try{
                		// Tells CBData.ActLista which activity row is current. Any Exception is
                		// discarded, so a failed update does not escape the change event.
                		CBData.ActLista.on_row(sel);
	                }catch(Exception e){
	                	
	                }
                }
            });
		}
		return jTabbedPane;
	}
	/**
	 * Builds a Frame_ActRecursos for the tab titled s, inserts it at index n and returns it so the
	 * caller can attach its data.
	 */
	public Frame_ActRecursos nova_pagina(String s, int n){
		Frame_ActRecursos pg = new Frame_ActRecursos();
		Dimension d = pg.getSize();
 		pg.setPreferredSize(d);
 		pg.setBounds(new Rectangle(0, 0, 1000,1400));
		((BasicInternalFrameUI)pg.getUI() ).setNorthPane(null);
		pg.setVisible(true);
		pg.tirar_titulo();
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 1000,1400));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());
		// Inserting at index n shifts existing tabs from n onward right by one. Callers must keep
		// the activity lists in the same order.
		jTabbedPane.insertTab(s,null,jp,null,n);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
}
