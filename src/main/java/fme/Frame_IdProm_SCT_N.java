/*
 * Shows one tab per co-promoter, each holding a title-less Frame_IdProm_SCT inside a null-layout
 * panel. Print, clear and validation requests go either to every co-promoter or only to the
 * selected tab. The choice hangs on fmeFrame.contexto: any value other than "toolbar" walks
 * indices 0 to CBData.ListaCoProm.dados.size() - 1, so tab i and row i of the CBData.ListaCoProm
 * lists must refer to the same co-promoter. The four SCT record lists (UnidadeIDT, IVA2,
 * RegPropIDT2, TecnolIDT) are cleared per index. Validation skips any page whose NA flag is set.
 * Tabs are added with nova_pagina and removed with remove_pagina, and selecting a tab pushes its
 * index to CBData.ListaCoProm.on_row.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings( { "unchecked" })
public class Frame_IdProm_SCT_N extends JInternalFrame implements
		Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	String tag = "";

	public Frame_IdProm_SCT_N()
	{
		super();
		initialize();
	}

	@Override
	public Dimension getSize()
	{
		// A fixed 660 x 990 whatever pages are added; getJTabbedPane derives the tab pane's 670 x
		// 940 bounds from it.
		return new Dimension(660, 990);
	}

	public void set_params(String _tag, HashMap params)
	{
		// Only the tag is kept; the params map is neither stored nor handed to pages.
		tag = _tag;
	}

	private void initialize()
	{
		setSize(getSize());
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new java.awt.Rectangle(578, 5, 76, 35));

			jLabel_P01 = new JLabel();
			jLabel_P01.setBounds(new java.awt.Rectangle(15, 10, 555, 30));
			jLabel_P01.setBorder(BorderFactory.createEtchedBorder());
			jLabel_P01.setText("   CO-PROMOTORES (SCT)");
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
			for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++)
			{
				Component p = getJTabbedPane().getComponentAt(i);
				// The child at point (100, 100) of the tab panel is the Frame_IdProm_SCT, because
				// nova_pagina places it at the origin as the panel's only child.
				p = p.getComponentAt(100, 100);
				Frame_IdProm_SCT frame = (Frame_IdProm_SCT) p;
				frame.tag = tag;
				// n_tab is 1-based, so tab index 0 prints as "1".
				frame.n_tab = String.valueOf(i + 1);
				frame.print_page();
			}
		}
		else
		{
			// The toolbar context acts only on the selected tab, so a tab must be selected for
			// getComponentAt to find a page.
			int i = getJTabbedPane().getSelectedIndex();
			Component p = getJTabbedPane().getComponentAt(i);
			p = p.getComponentAt(100, 100);
			Frame_IdProm_SCT frame = (Frame_IdProm_SCT) p;
			frame.tag = tag;
			frame.n_tab = String.valueOf(i + 1);
			frame.print_page();
		}
	}

	public int print(java.awt.Graphics g, java.awt.print.PageFormat pf,
			int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page()
	{
		if (!fmeFrame.contexto.equals("toolbar"))
		{
			for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++)
			{
				// Each index clears the same row in four parallel lists: IDT unit, IVA2, property
				// register and technology tables.
				CBRegisto_UnidadeIDT T_un = (CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
						.elementAt(i);
				T_un.Clear();
				CBRegisto_IVA2 T_iva2 = (CBRegisto_IVA2) CBData.ListaCoProm.Lista_IVA2
						.elementAt(i);
				T_iva2.Clear();
				CBTabela_RegPropIDT2 T_prop = (CBTabela_RegPropIDT2) CBData.ListaCoProm.Lista_RegPropIDT2
						.elementAt(i);
				T_prop.Clear();
				CBTabela_TecnolIDT T_tecnologia = (CBTabela_TecnolIDT) CBData.ListaCoProm.Lista_TecnolIDT
						.elementAt(i);
				T_tecnologia.Clear();
			}
		}
		else
		{
			int i = getJTabbedPane().getSelectedIndex();
			CBRegisto_UnidadeIDT T_un = (CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
					.elementAt(i);
			T_un.Clear();
			CBRegisto_IVA2 T_iva2 = (CBRegisto_IVA2) CBData.ListaCoProm.Lista_IVA2
					.elementAt(i);
			T_iva2.Clear();
			CBTabela_RegPropIDT2 T_prop = (CBTabela_RegPropIDT2) CBData.ListaCoProm.Lista_RegPropIDT2
					.elementAt(i);
			T_prop.Clear();
			CBTabela_TecnolIDT T_tecnologia = (CBTabela_TecnolIDT) CBData.ListaCoProm.Lista_TecnolIDT
					.elementAt(i);
			T_tecnologia.Clear();
		}
	}
	
	// Clears one co-promoter by explicit index, ignoring contexto and the tab selection; i must be
	// valid in all four lists.
	public void clear_page(int i)
	{
		CBRegisto_UnidadeIDT T_un = (CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
				.elementAt(i);
		T_un.Clear();
		CBRegisto_IVA2 T_iva2 = (CBRegisto_IVA2) CBData.ListaCoProm.Lista_IVA2
				.elementAt(i);
		T_iva2.Clear();
		CBTabela_RegPropIDT2 T_prop = (CBTabela_RegPropIDT2) CBData.ListaCoProm.Lista_RegPropIDT2
				.elementAt(i);
		T_prop.Clear();
		CBTabela_TecnolIDT T_tecnologia = (CBTabela_TecnolIDT) CBData.ListaCoProm.Lista_TecnolIDT
				.elementAt(i);
		T_tecnologia.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		// Criar objecto de validação com o nome desta página
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		JPanel j;
		Frame_IdProm_SCT f;
		// Validar todos os CO se for consulta
		if (!fmeFrame.contexto.equals("toolbar"))
		{
			for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++)
			{
				// getComponent(0) reaches the page because nova_pagina adds it as the wrapper
				// panel's only child.
				j = (JPanel) getJTabbedPane().getComponentAt(i);
				f = (Frame_IdProm_SCT) j.getComponent(0);
				// A page flagged NA contributes nothing. Otherwise five checks run in a fixed
				// order: UnidadeIDT validar, IVA2 validar, then UnidadeIDT validar_1, validar_4
				// and validar_5, each message tagged with cp, such as " - co-promotor n.º 2" for i
				// = 1.
				if (!f.NA)
				{
					String cp = " - co-promotor n.º " + (i + 1);
					// Enviar CP para efectuar as validações
					grp.add_grp(((CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
							.elementAt(i)).validar(null, cp));
					grp.add_grp(((CBRegisto_IVA2) CBData.ListaCoProm.Lista_IVA2
							.elementAt(i)).validar(null, cp));
					grp.add_grp(((CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
							.elementAt(i)).validar_1(null, cp));
					grp.add_grp(((CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
							.elementAt(i)).validar_4(null, cp));
					grp.add_grp(((CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
							.elementAt(i)).validar_5(null, cp));
				}
			}
		}
		else
		{
			// The toolbar context validates only the selected co-promoter, under the same NA rule.
			int i = getJTabbedPane().getSelectedIndex();
			j = (JPanel) getJTabbedPane().getComponentAt(i);
			f = (Frame_IdProm_SCT) j.getComponent(0);
			if (!f.NA)
			{
				String cp = " - co-promotor n.º " + (i + 1);
				// Enviar CP para efectuar as validações
				grp.add_grp(((CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
						.elementAt(i)).validar(null, cp));
				grp.add_grp(((CBRegisto_IVA2) CBData.ListaCoProm.Lista_IVA2
						.elementAt(i)).validar(null, cp));
				grp.add_grp(((CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
						.elementAt(i)).validar_1(null, cp));
				grp.add_grp(((CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
						.elementAt(i)).validar_4(null, cp));
				grp.add_grp(((CBRegisto_UnidadeIDT) CBData.ListaCoProm.Lista_UnidadeIDT
						.elementAt(i)).validar_5(null, cp));
			}
		}
		// Retornar objecto de validação
		return grp;
	}

	public JTabbedPane jTabbedPane = null;
	private JPanel jPanel_1 = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;

	public JTabbedPane getJTabbedPane()
	{
		if (jTabbedPane == null)
		{
			jTabbedPane = new JTabbedPane();
			jTabbedPane
					.setBounds(new java.awt.Rectangle(0, 50,
							getSize().width + 10, getSize().height - 50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent evt) {
					int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();
					// Exceptions from on_row are swallowed so a failing row sync cannot interrupt
					// tab switching.
					try {
						CBData.ListaCoProm.on_row(sel);
					} catch (Exception e) {
					}
				}
			});
		}
		return jTabbedPane;
	}

	public Frame_IdProm_SCT nova_pagina(String s, int n)
	{
		Frame_IdProm_SCT pg = new Frame_IdProm_SCT();
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		// The page and its wrapper panel both take the page's own getSize, so tab content matches
		// the page's reported dimensions.
		pg.setBounds(new java.awt.Rectangle(0, 0, d.width, d.height));
		((javax.swing.plaf.basic.BasicInternalFrameUI) pg.getUI())
				.setNorthPane(null);
		pg.setVisible(true);
		pg.setBackground(Color.GREEN);
		// No set_params call happens here; pages receive tag only when print_page assigns it.
		pg.tirar_titulo();

		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new java.awt.Rectangle(0, 0, d.width, d.height));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());

		// Inserting at index n shifts later tabs right, so n must match the co-promoter's row in
		// CBData.ListaCoProm.
		jTabbedPane.insertTab(s, null, jp, null, n);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
	
	public void remove_pagina(int n)
	{
		// Removing a tab shifts later tabs left; the index loops assume tab i and list row i stay
		// the same co-promoter, so list rows must follow the same removals.
		jTabbedPane.removeTabAt(n);
	}
}
