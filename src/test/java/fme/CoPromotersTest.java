/*
 * Checks the co-promoters list, the partners list and the four pages that keep one tab per
 * co-promoter. Before each test a new form gets two co-promoters and one partner through the list
 * page's Add buttons and table handler. Some of each co-promoter's records are also filled
 * directly. Tests compare tab counts and titles, the text fields inside the tabs, the
 * per-co-promoter vectors and the Empresas lookup. Other cases cover deletion, a saved file edited
 * to drop an order number, validation grouped by co-promoter, saving and reopening, and page
 * clearing. For clearing, the static fmeFrame.contexto chooses between the selected tab
 * ("toolbar") and every tab ("").
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// The co-promoters list (ListaCoProm) and one tab per co-promoter on the _N pages
public class CoPromotersTest
{
	/**
	 * Every tab assertion loops over these four per-co-promoter pages.
	 */
	static final String[] PAGES = {"IdProm_1_N", "IdProm_3_N", "ActivEconomica_N", "IdProm_SCT_N"};

	@BeforeClass
	public static void start() throws Exception
	{
		// Starts the application once for the class; all tests share its static state.
		TestApp.start();
	}

	// two co-promoters (Alfa, Beta) and one partner, typed in the lists as a user does
	@Before
	public void enter() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				// CBData.novo resets the data, but contexto is cleared here as well because
				// toolbarActsOnSelectedTabMenuOnEvery changes it.
				fmeFrame.contexto = "";
				CBData.novo();
				CBTabela_ListaCoProm l = CBData.ListaCoProm;
				Frame_ListaCoProm pg = (Frame_ListaCoProm) fmeFrame.Paginas.getPage("ListaCoProm");
				// Each row must exist before its cells are set, so Add runs first. The assertions
				// show column 1 is the NIF, column 2 the name and column 4 the entity type.
				pg.jButton_ListaCoPromAdd_mouseClicked(null);
				l.handler.setValueAt("500000000", 0, 1);
				l.handler.setValueAt("Alfa", 0, 2);
				l.handler.setValueAt("Empresa", 0, 4);
				pg.jButton_ListaCoPromAdd_mouseClicked(null);
				l.handler.setValueAt("123456789", 1, 1);
				l.handler.setValueAt("Beta Engenharia Lda", 1, 2);
				// Choosing "Entidade Pública" is what later yields publ_priv "2" and check_tipo
				// "PÚBLICA".
				l.handler.setValueAt("Entidade Pública", 1, 4);
				pg.jButton_ListaParceirosAdd_mouseClicked(null);
				CBData.ListaParceiros.handler.setValueAt("Universidade X", 0, 1);
				// prom(i) is co-promoter i's identification record; its morada shows in the tab's
				// Morada field.
				prom(0).getByName("morada").setStringValue("Rua A");
				prom(1).getByName("morada").setStringValue("Rua B");
				((CBRegisto) CBData.ListaCoProm.Lista_UnidadeIDT.elementAt(1)).getByName("nome").setStringValue("Lab B");
				((CBTabela) CBData.ListaCoProm.Lista_Socios.elementAt(1)).handler.setValueAt("Sócio B", 0, 5);
			}
		});
	}

	static CBRegisto prom(int i)
	{
		// Element i of Lista_Promotor follows the order of the list rows.
		return (CBRegisto) CBData.ListaCoProm.Lista_Promotor.elementAt(i);
	}

	static JTabbedPane tabs(String page)
	{
		try {
			return (JTabbedPane) fmeFrame.Paginas.getPage(page).getClass().getField("jTabbedPane").get(fmeFrame.Paginas.getPage(page));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static Frame_IdProm_1 tab1(int i)
	{
		// Each tab of IdProm_1_N is a JPanel whose first child is that co-promoter's
		// Frame_IdProm_1, which holds its text fields.
		return (Frame_IdProm_1) ((JPanel) tabs("IdProm_1_N").getComponentAt(i)).getComponent(0);
	}

	@Test
	public void twoCoPromotersShowTwoNamedTabsOnEveryPage() throws Exception
	{
		for (int k = 0; k < PAGES.length; k++) {
			assertEquals(PAGES[k], 2, tabs(PAGES[k]).getTabCount());
			assertEquals("1 - Alfa", tabs(PAGES[k]).getTitleAt(0));
			assertEquals("2 - Beta Eng...", tabs(PAGES[k]).getTitleAt(1));
		}
		assertEquals("500000000", tab1(0).getJTextField_NIF().getText());
		assertEquals("Beta Engenharia Lda", tab1(1).getJTextField_Nome().getText());
		assertEquals("2", CBData.ListaCoProm.getColValue("publ_priv", 1));
		assertEquals("PÚBLICA", CBData.ListaCoProm.check_tipo(1));
		// The single partner is numbered 1 in its own list.
		assertEquals("1", CBData.ListaParceiros.getColValue("n_ordem", 0));
		// Empresas lists co-promoters by order number with their full name, here "2" for Beta.
		assertEquals("2 - Beta Engenharia Lda", CTabelas.Empresas.lookup(0, "2", 1));
	}

	@Test
	public void valuesStayWithTheirCoPromoterAndTabSelectsRow() throws Exception
	{
		assertEquals("Rua A", tab1(0).getJTextField_Morada().getText());
		assertEquals("Rua B", tab1(1).getJTextField_Morada().getText());
		TestApp.edt(new Runnable() {
			public void run() {
				// Selecting tab 1 on one page must select row 1 of the list and tab 1 on another
				// page, keeping all of them in step.
				tabs("IdProm_3_N").setSelectedIndex(1);
			}
		});
		assertEquals(1, CBData.ListaCoProm.handler.j.getSelectedRow());
		assertEquals(1, tabs("IdProm_SCT_N").getSelectedIndex());
	}

	@Test
	public void deletingTheFirstKeepsTheSecond() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				// on_row(0) makes the first co-promoter current, so Del removes Alfa.
				CBData.ListaCoProm.on_row(0);
				((Frame_ListaCoProm) fmeFrame.Paginas.getPage("ListaCoProm")).jButton_ListaCoPromDel_mouseClicked(null);
			}
		});
		for (int k = 0; k < PAGES.length; k++) {
			assertEquals(PAGES[k], 1, tabs(PAGES[k]).getTabCount());
			assertEquals("1 - Beta Eng...", tabs(PAGES[k]).getTitleAt(0));
		}
		// Beta becomes number 1, and its morada, its IDT unit and its Empresas entry move to index
		// 0 with it.
		assertEquals("1", CBData.ListaCoProm.getColValue("n_ordem", 0));
		assertEquals("Rua B", tab1(0).getJTextField_Morada().getText());
		assertEquals("Rua B", prom(0).getByName("morada").getStringValue());
		assertEquals("Lab B", ((CBRegisto) CBData.ListaCoProm.Lista_UnidadeIDT.elementAt(0)).getByName("nome").getStringValue());
		assertEquals("1 - Beta Engenharia Lda", CTabelas.Empresas.lookup(0, "1", 1));
	}

	// a file whose second co-promoter has no Nº: that company is not listed, and no other twice
	@Test
	public void coPromoterWithoutNumberInAFileIsNotListed() throws Exception
	{
		// deleteOnExit removes the temp file when the JVM ends.
		final File f = File.createTempFile("fme", ".xml");
		f.deleteOnExit();
		TestApp.edt(new Runnable() {
			public void run() {
				try {
					CBData.guardar(f);
					String s = new String(Files.readAllBytes(f.toPath()), "UTF-8");
					// n_ordem 2 is emptied in the saved XML. The replace only matches where that
					// element is followed by a newline and the nif element.
					Files.write(f.toPath(), s.replace("<n_ordem>2</n_ordem>\n<nif>", "<n_ordem/>\n<nif>").getBytes("UTF-8"));
					// Reopening the edited file is what builds the entity combo that is checked
					// next.
					CBData.abrir(f);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		String s = "";
		for (int i = 0; i < CBData.Tecnicos.cboEntidades.getItemCount(); i++)
			s += "[" + CBData.Tecnicos.cboEntidades.getItemAt(i) + "]";
		// The combo must hold a blank item, the lead promoter as "0 - " (its name is empty), and
		// Alfa once. Beta, which has no number, is absent.
		assertEquals("[][0 - ][1 - Alfa]", s);
	}

	// "group title: message", one a line
	static String report(CHValid_Grp g)
	{
		// Walks the group tree depth first. Each message is prefixed by the title of its own
		// group, so a nested message carries the nested group's title.
		String s = "";
		for (int i = 0; i < g.msgs.size(); i++)
			s += g.titulo + ": " + ((CHValid_Msg) g.msgs.elementAt(i)).msg + "\n";
		for (int i = 0; i < g.grps.size(); i++)
			s += report((CHValid_Grp) g.grps.elementAt(i));
		return s;
	}

	static String validar()
	{
		String s = "";
		for (int k = 0; k < PAGES.length; k++)
			s += report(((Pagina_Base) fmeFrame.Paginas.getPage(PAGES[k])).validar_pg());
		return s;
	}

	@Test
	public void missingValueIsReportedWithCoPromoterNumber() throws Exception
	{
		String s = validar();
		// Group titles name the co-promoter, e.g. "co-promotor n.º 2" for Beta's missing postal
		// code.
		assertTrue(s, s.indexOf("Identificação do Promotor - co-promotor n.º 2: Código Postal - de preenchimento obrigatório") >= 0);
		assertTrue(s, s.indexOf("Escalão dimensional do Promotor - co-promotor n.º 1: Dimensão") >= 0);
		String[] l = s.split("\n");
		// Each line must contain the co-promoter tag after its start, so no message on these pages
		// may come untagged.
		for (int i = 0; i < l.length; i++)
			assertTrue(l[i], l[i].indexOf("co-promotor n.º ") > 0);
	}

	@Test
	public void guardarNovoAbrirBringsItBack() throws Exception
	{
		// The round trip must keep both co-promoters with their type, records, shareholder and
		// partner.
		TestApp.roundTrip();
		assertEquals(2, CBData.ListaCoProm.dados.size());
		for (int k = 0; k < PAGES.length; k++)
			assertEquals("2 - Beta Eng...", tabs(PAGES[k]).getTitleAt(1));
		assertEquals("Entidade Pública", CBData.ListaCoProm.getColValue("publ_priv_d", 1));
		assertEquals("Rua A", tab1(0).getJTextField_Morada().getText());
		assertEquals("Rua B", prom(1).getByName("morada").getStringValue());
		assertEquals("123456789", prom(1).getByName("nif").getStringValue());
		assertEquals("Lab B", ((CBRegisto) CBData.ListaCoProm.Lista_UnidadeIDT.elementAt(1)).getByName("nome").getStringValue());
		assertEquals("Sócio B", ((CBTabela) CBData.ListaCoProm.Lista_Socios.elementAt(1)).getColValue("design", 0));
		assertEquals("Universidade X", CBData.ListaParceiros.getColValue("design", 0));
	}

	// Limpar/Validar página: the selected tab from the toolbar, every tab from the menu; the list's NIF and name stay
	@Test
	public void toolbarActsOnSelectedTabMenuOnEvery() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				// With contexto "toolbar", validar_pg and clear_page only act on the selected tab,
				// here co-promoter 2.
				fmeFrame.contexto = "toolbar";
				tabs("IdProm_1_N").setSelectedIndex(1);
				String s = report(((Pagina_Base) fmeFrame.Paginas.getPage("IdProm_1_N")).validar_pg());
				assertTrue(s, s.indexOf("n.º 1") < 0 && s.indexOf("n.º 2") > 0);
				((Pagina_Base) fmeFrame.Paginas.getPage("IdProm_1_N")).clear_page();
				// Only the selected tab's record is emptied; co-promoter 1 keeps "Rua A".
				assertEquals("", prom(1).getByName("morada").getStringValue());
				assertEquals("Rua A", prom(0).getByName("morada").getStringValue());
				// With contexto "" the same clear_page empties every tab. The list's NIF and name
				// must survive, as the assertions after the block show.
				fmeFrame.contexto = "";
				((Pagina_Base) fmeFrame.Paginas.getPage("IdProm_1_N")).clear_page();
			}
		});
		assertEquals("", tab1(0).getJTextField_Morada().getText());
		assertEquals("Alfa", tab1(0).getJTextField_Nome().getText());
		assertEquals("123456789", tab1(1).getJTextField_NIF().getText());
	}

	// A3: the country chosen on the partners list goes to the identification row; D4's tabs, old and new, offer every partner
	@Test
	public void partnersCountryAndTheirChoiceOnEveryActivityTab() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBTabela_ListaParceiros l = CBData.ListaParceiros;
				// Column 3 of the partners list is the country; the second partner is added before
				// its cells are set.
				l.handler.setValueAt("Portugal", 0, 3);
				((Frame_ListaCoProm) fmeFrame.Paginas.getPage("ListaCoProm")).jButton_ListaParceirosAdd_mouseClicked(null);
				l.handler.setValueAt("Epsilon Lab", 1, 1);
				l.handler.setValueAt("Espanha", 1, 3);
				// every column but the Portuguese partner's morada
				String[][] v = { { "Aveiro", "3800-100", "Aveiro", "Aveiro", "234000000", "a@x.pt" }, { "Calle 1", "Madrid", "34910000", "y@x.es" } };
				int[][] c = { { 4, 5, 6, 8, 9, 10 }, { 3, 4, 9, 10 } };
				for (int r = 0; r < 2; r++)
					for (int k = 0; k < c[r].length; k++)
						CBData.Parceiros.handler.setValueAt(v[r][k], r, c[r][k]);
				((Frame_ActLista) fmeFrame.Paginas.getPage("ActLista")).jButton_ActListaAdd_mouseClicked(null);
			}
		});
		// The country chosen as "Espanha" must be stored on the identification row as code "ES"
		// with its label.
		assertEquals("ES Espanha", CBData.Parceiros.getColValue("pais", 1) + " " + CBData.Parceiros.getColValue("pais_d", 1));
		assertEquals("Linha 1 incompleta: Morada - de preenchimento obrigatório\n", TestApp.msgs(CBData.Parceiros.validar(null)));
		TestApp.roundTrip();
		assertEquals("PT", CBData.Parceiros.getColValue("pais", 0));
		assertEquals("Espanha", CBData.ListaParceiros.getColValue("pais_d", 1));
		for (int i = 0; i < 2; i++)
			assertEquals("[][1 - Universidade X][2 - Epsilon Lab]",
					StaffInvestmentTest.choices((CBTabela) CBData.ActLista.Lista_TarefasParc.elementAt(i), 0, 2));
		// a partner with a country but no name is incomplete
		TestApp.edt(new Runnable() { public void run() { CBData.ListaParceiros.handler.setValueAt("", 1, 1); } });
		assertEquals("Linha 2 incompleta: Nome ou Designação Social do Parceiro - de preenchimento obrigatório\n",
				TestApp.msgs(CBData.ListaParceiros.validar(null)));
	}

	// Limpar página empties B1N's establishments and B2N's financial autonomy block of the selected tab (toolbar) and C4's other sectors
	@Test
	public void limparPaginaEmptiesEstablishmentsAutoFinAndOtherSectors() throws Exception
	{
		// The C4 page is fetched outside the Runnable so the assertions below can read its text
		// area.
		final Frame_FundamTecn2 c4 = (Frame_FundamTecn2) fmeFrame.Paginas.getPage("FundamTecn2");
		TestApp.edt(new Runnable() {
			public void run() {
				for (int i = 0; i < 2; i++) {
					((CBTabela) CBData.ListaCoProm.Lista_PromLocal.elementAt(i)).handler.setValueAt("Lab " + i, 0, 1);
					((CBRegisto) CBData.ListaCoProm.Lista_AutoFin.elementAt(i)).getByName("act_liq").setStringValue("100000");
				}
				fmeFrame.contexto = "toolbar";
				// In toolbar mode with tab 1 selected, clearing B1N and B2N must only empty
				// co-promoter 2's establishments and financial-autonomy values.
				tabs("IdProm_1_N").setSelectedIndex(1);
				((Pagina_Base) fmeFrame.Paginas.getPage("IdProm_1_N")).clear_page();
				((Pagina_Base) fmeFrame.Paginas.getPage("IdProm_3_N")).clear_page();
				// Picks the sector whose code is "99" so C4's other-sectors text has content
				// before C4 is cleared.
				CBData.Sectores.handler.setValueAt(CTabelas.Sectores.lookup(0, "99", 1), 0, 1);
				c4.clear_page();
				fmeFrame.contexto = "";
			}
		});
		assertTrue(((CBTabela) CBData.ListaCoProm.Lista_PromLocal.elementAt(1)).isEmpty());
		assertEquals("Lab 0", ((CBTabela) CBData.ListaCoProm.Lista_PromLocal.elementAt(0)).getColValue("design", 0));
		assertEquals("", ((CBRegisto) CBData.ListaCoProm.Lista_AutoFin.elementAt(1)).getByName("act_liq").getStringValue());
		assertEquals("100000", ((CBRegisto) CBData.ListaCoProm.Lista_AutoFin.elementAt(0)).getByName("act_liq").getStringValue());
		// After clearing, C4's other-sectors area must be read-only.
		assertFalse(c4.getJTextArea_OutrosSectores().isEditable());
		TestApp.edt(new Runnable() {
			public void run() {
				((Pagina_Base) fmeFrame.Paginas.getPage("IdProm_3_N")).clear_page();
			}
		});
		assertEquals("", ((CBRegisto) CBData.ListaCoProm.Lista_AutoFin.elementAt(0)).getByName("act_liq").getStringValue());
	}
}
