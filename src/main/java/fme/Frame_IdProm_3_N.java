/*
 * Shows one tab per co-promoter, each holding a title-less Frame_IdProm_3 inside a null-layout
 * panel. Print, clear and validation requests go either to every co-promoter or only to the
 * selected tab. The choice hangs on fmeFrame.contexto: any value other than "toolbar" walks
 * indices 0 to CBData.ListaCoProm.dados.size() - 1, so tab i and row i of the CBData.ListaCoProm
 * lists must name the same co-promoter. Tabs come from nova_pagina, which should run after
 * set_params so each new page receives tag and params_N. Selecting a tab pushes its index to
 * CBData.ListaCoProm.on_row.
 */
package fme;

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
public class Frame_IdProm_3_N extends JInternalFrame implements
		Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	String tag = "";
	HashMap params_N;
	// Height of the hosted page; it starts at 915, nova_pagina overwrites it with the newest
	// page's h, and getSize adds 35 to it.
	int h = 915;

	public Frame_IdProm_3_N()
	{
		super();
		initialize();
	}

	@Override
	public Dimension getSize()
	{
		// Computed on every call rather than read from the stored size, so after nova_pagina the
		// frame reports the page height plus 35; with the initial h this is 660 x 950.
		return new Dimension(660, h + 35);
	}

	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
		params_N = params;
	}

	private void initialize()
	{
		// This runs before the content pane is built, so getJTabbedPane sizes the tab pane from
		// the initial h of 915.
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
			jLabel_P01
					.setText("   CO-PROMOTORES (Identificação (cont.))");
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
				// The child at point (100, 100) of the tab panel is the Frame_IdProm_3, because
				// nova_pagina places it at the origin with bounds 680 x 1400 as the panel's only
				// child.
				p = p.getComponentAt(100, 100);
				Frame_IdProm_3 frame = (Frame_IdProm_3) p;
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
			Frame_IdProm_3 frame = (Frame_IdProm_3) p;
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
				CBTabela_Socios T_s = (CBTabela_Socios) CBData.ListaCoProm.Lista_Socios
						.elementAt(i);
				// Each index clears the same row in four parallel lists: partners, dimension,
				// qualification levels and self-financing.
				T_s.Clear();
				CBRegisto_Dimensao Reg = (CBRegisto_Dimensao) CBData.ListaCoProm.Lista_Dimensao
						.elementAt(i);
				Reg.Clear();
				CBTabela_NivQual T_nq = (CBTabela_NivQual) CBData.ListaCoProm.Lista_NivelQual
						.elementAt(i);
				T_nq.Clear();
				((CBRegisto_AutoFin) CBData.ListaCoProm.Lista_AutoFin.elementAt(i)).Clear();
			}
		}
		else
		{
			int i = getJTabbedPane().getSelectedIndex();
			CBTabela_Socios T_s = (CBTabela_Socios) CBData.ListaCoProm.Lista_Socios
					.elementAt(i);
			T_s.Clear();
			CBRegisto_Dimensao Reg = (CBRegisto_Dimensao) CBData.ListaCoProm.Lista_Dimensao
					.elementAt(i);
			Reg.Clear();
			CBTabela_NivQual T_nq = (CBTabela_NivQual) CBData.ListaCoProm.Lista_NivelQual
					.elementAt(i);
			T_nq.Clear();
			((CBRegisto_AutoFin) CBData.ListaCoProm.Lista_AutoFin.elementAt(i)).Clear();
		}
	}

	public CHValid_Grp validar_pg()
	{
		// Criar objecto de validação com o nome desta página
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));

		// Validar todos os CO se for consulta
		if (!fmeFrame.contexto.equals("toolbar"))
		{
			for (int i = 0; i < CBData.ListaCoProm.dados.size(); i++)
			{
				// check_tipo picks the checks: "PÚBLICA" skips the partners table, only "EMPRESA"
				// checks dimension, and qualification levels are always checked; for i = 0 the
				// messages carry " - co-promotor n.º 1".
				String tipo = CBData.ListaCoProm.check_tipo(i);
				String cp = " - co-promotor n.º " + (i + 1);
				// Enviar CP para efectuar as validações
				if (!tipo.equals("PÚBLICA"))
					grp
							.add_grp(((CBTabela_Socios) CBData.ListaCoProm.Lista_Socios
									.elementAt(i)).validar(null, cp));
				if (tipo.equals("EMPRESA"))
					grp
							.add_grp(((CBRegisto_Dimensao) CBData.ListaCoProm.Lista_Dimensao
									.elementAt(i)).validar(null, cp));
				grp
						.add_grp(((CBTabela_NivQual) CBData.ListaCoProm.Lista_NivelQual
								.elementAt(i)).validar(null, cp));
			}
		}
		else
		{
			int i = getJTabbedPane().getSelectedIndex();
			String tipo = CBData.ListaCoProm.check_tipo(i);
			String cp = " - co-promotor n.º " + (i + 1);
			// Enviar CP para efectuar as validações
			if (!tipo.equals("PÚBLICA"))
				grp.add_grp(((CBTabela_Socios) CBData.ListaCoProm.Lista_Socios
						.elementAt(i)).validar(null, cp));
			if (tipo.equals("EMPRESA"))
				grp
						.add_grp(((CBRegisto_Dimensao) CBData.ListaCoProm.Lista_Dimensao
								.elementAt(i)).validar(null, cp));
			grp.add_grp(((CBTabela_NivQual) CBData.ListaCoProm.Lista_NivelQual
					.elementAt(i)).validar(null, cp));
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

	public Frame_IdProm_3 nova_pagina(String s, int n)
	{
		Frame_IdProm_3 pg = new Frame_IdProm_3();
		Dimension d = pg.getSize();
		pg.setPreferredSize(d);
		// Removing the north pane strips the internal-frame title bar; the cast requires the
		// page's UI to be a BasicInternalFrameUI.
		pg.setBounds(new java.awt.Rectangle(0, 0, 680, 1400));
		((javax.swing.plaf.basic.BasicInternalFrameUI) pg.getUI())
				.setNorthPane(null);
		pg.setVisible(true);
		// Enviar o objecto HashMap com os parâmetros deste objecto para a nova
		// página
		pg.set_params(tag, params_N);
		pg.tirar_titulo();
		// Copying the page's h makes this frame's getSize follow the most recently added page.
		h = pg.h;

		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new java.awt.Rectangle(0, 0, 680, 1400));
		jp.add(pg, null);
		jp.setBorder(BorderFactory.createEmptyBorder());

		// Inserting at index n shifts later tabs right, so n must match the co-promoter's row in
		// CBData.ListaCoProm for the index loops to stay aligned; the field is used directly
		// because the constructor has already built it.
		jTabbedPane.insertTab(s, null, jp, null, n);
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}
}
