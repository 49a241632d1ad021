/*
 * Checks the financing plan, foreign sales and markets for the lead promoter (the CBData tables)
 * and for one co-promoter (element 0 of the ListaCoProm vectors). Before each test a new form gets
 * one company co-promoter. The one-line helpers fetch that co-promoter's tables and texts and the
 * application year from Params. One test fills investment and staff, reads the plan's derived
 * values and validates them against the sources. Another validates sales and markets with their
 * texts, and a third saves and reopens everything.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Financing plan, foreign sales and markets of the lead promoter and of a co-promoter
public class FinancingTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		TestApp.start();
	}

	// a new form with one co-promoter, a company
	@Before
	public void novo() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.novo();
				// on_add_row adds the co-promoter row directly, without the list page's button.
				CBData.ListaCoProm.on_add_row();
				CBData.ListaCoProm.handler.setValueAt("500000000", 0, 1);
				CBData.ListaCoProm.handler.setValueAt("Beta", 0, 2);
				CBData.ListaCoProm.handler.setValueAt("Empresa", 0, 4);
			}
		});
	}

	static CBTabela_Finan finan1() { return (CBTabela_Finan) CBData.ListaCoProm.Lista_Financiamento.elementAt(0); }
	static CBTabela vendas1() { return (CBTabela) CBData.ListaCoProm.Lista_VendasExt.elementAt(0); }
	static CBTabela mercados1() { return (CBTabela) CBData.ListaCoProm.Lista_Mercados.elementAt(0); }
	static CBRegisto txt(java.util.Vector v) { return (CBRegisto) v.elementAt(0); }
	/**
	 * Parses ano_cand; an empty or non-numeric year throws NumberFormatException.
	 */
	static int ano() { return Integer.parseInt(CBData.Params.getByName("ano_cand").v); }

	@Test
	public void planShowsInvestmentAndChecksTheSources() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CHTabela q = CBData.QInv.handler;
				// Row 0 is the lead promoter's investment in the application year, with 1000 in
				// column 7 and 800 in column 8. Row 1 is Beta's investment the year after, 500 in
				// each column.
				q.setValueAt("0 - ", 0, 18); q.setValueAt(ano() + "-03", 0, 3); q.setValueAt("1000", 0, 7); q.setValueAt("800", 0, 8);
				q.setValueAt("1 - Beta", 1, 18); q.setValueAt((ano() + 1) + "-03", 1, 3); q.setValueAt("500", 1, 7); q.setValueAt("500", 1, 8);
				// a technician of the lead promoter, 2 months in year 0 of an activity: 1200 * 14 / 12 * 2 = 2800
				CHTabela t = CBData.Tecnicos.handler;
				t.setValueAt("Eng", 0, 3); t.setValueAt("0 - ", 0, 10); t.setValueAt("0", 0, 8); t.setValueAt("1200", 0, 9);
				CBData.ActLista.on_add_row();
				CBData.ActLista.handler.setValueAt("Atividade", 0, 1);
				CHTabela r = ((CBTabela) CBData.ActLista.Lista_RecursosInt.elementAt(0)).handler;
				// Activity resource row 0 assigns the technician for 2 months, the figure used in
				// the 2800 computation above.
				r.setValueAt("1 - Eng", 0, 1); r.setValueAt("2", 0, 6);
			}
		});
		CBTabela_Finan f = CBData.Finan;
		assertEquals(3800, _lib.to_double(f.getColValue("val_0", f.linha(20))), 0);
		assertEquals(3600, _lib.to_double(f.getColValue("val_0", f.linha(21))), 0);
		assertEquals(500, _lib.to_double(finan1().getColValue("val_1", finan1().linha(20))), 0);
		assertEquals(500, _lib.to_double(finan1().getColValue("val_1", finan1().linha(21))), 0);

		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Finan.handler.setValueAt("3000", CBData.Finan.linha(2), 3);
				CBData.FinanTxt.getByName("texto").setStringValue("Capitais próprios e incentivo");
				finan1().handler.setValueAt("400", finan1().linha(4), 4);
			}
		});
		assertTrue(TestApp.validar("Financ").indexOf(ano() + ": o Total das Fontes de Financiamento (3 000,00)") >= 0);
		assertTrue(TestApp.validar("Financ_N").indexOf((ano() + 1) + ": o Total das Fontes de Financiamento (400,00)") >= 0);

		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Finan.handler.setValueAt("800", CBData.Finan.linha(9), 3);
				finan1().handler.setValueAt("100", finan1().linha(7), 4);
			}
		});
		assertEquals(3800, _lib.to_double(f.getColValue("val_0", f.linha(10))), 0);
		assertEquals("", TestApp.validar("Financ"));
		assertEquals("", TestApp.validar("Financ_N"));
	}

	@Test
	public void foreignSalesAndMarketsPerEntityWithTheirText() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.VendasExt.handler.setValueAt("Espanha", 0, 1);
				CBData.VendasExt.handler.setValueAt("100", 0, 3);
				vendas1().handler.setValueAt("França", 0, 1);
				vendas1().handler.setValueAt("50", 0, 4);
			}
		});
		// The country label "Espanha" is stored as market code "ES".
		assertEquals("ES", CBData.VendasExt.getColValue("mercado", 0));
		// Sales without their text are reported as a required field. Beta's markets list, still
		// empty, is reported as empty.
		assertEquals("de preenchimento obrigatório\n", TestApp.validar("VendasExt"));
		assertEquals("de preenchimento obrigatório\n", TestApp.validar("VendasExt_N"));
		assertEquals("Lista vazia\n", TestApp.validar("Mercados_N"));

		TestApp.edt(new Runnable() {
			public void run() {
				CBData.VendasExtTxt.getByName("texto").setStringValue("Clientes em Espanha");
				txt(CBData.ListaCoProm.Lista_VendasExtTxt).getByName("texto").setStringValue("Clientes em França");
				mercados1().handler.setValueAt("França", 0, 1);
				mercados1().handler.setValueAt("30", 0, 2);
			}
		});
		assertEquals("", TestApp.validar("VendasExt"));
		assertEquals("", TestApp.validar("VendasExt_N"));
		assertEquals("", TestApp.validar("Mercados_N"));
	}

	@Test
	public void guardarNovoAbrirBringsItAllBackWithTheTextsApart() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Finan.handler.setValueAt("600", CBData.Finan.linha(2), 3);
				finan1().handler.setValueAt("400", finan1().linha(4), 4);
				CBData.VendasExt.handler.setValueAt("Espanha", 0, 1);
				vendas1().handler.setValueAt("França", 0, 1);
				vendas1().handler.setValueAt("50", 0, 4);
				mercados1().handler.setValueAt("França", 0, 1);
				mercados1().handler.setValueAt("30", 0, 2);
				CBData.FinanTxt.getByName("texto").setStringValue("F lider");
				CBData.VendasExtTxt.getByName("texto").setStringValue("V lider");
				txt(CBData.ListaCoProm.Lista_FinanciamentoTxt).getByName("texto").setStringValue("F co");
				txt(CBData.ListaCoProm.Lista_VendasExtTxt).getByName("texto").setStringValue("V co");
			}
		});
		TestApp.roundTrip();
		assertEquals("600.00", CBData.Finan.getColValue("total", CBData.Finan.linha(10)));
		assertEquals("400", finan1().getColValue("val_1", finan1().linha(4)));
		assertEquals("400.00", finan1().getColValue("val_1", finan1().linha(1)));
		assertEquals("ES", CBData.VendasExt.getColValue("mercado", 0));
		assertEquals("FR", vendas1().getColValue("mercado", 0));
		assertEquals("50", vendas1().getColValue("val_1", 0));
		assertEquals("França", mercados1().getColValue("mercado_d", 0));
		assertEquals("30", mercados1().getColValue("perc_pre", 0));
		// Lead and co-promoter texts must come back separately, not mixed.
		assertEquals("F lider", CBData.FinanTxt.getByName("texto").getStringValue());
		assertEquals("V lider", CBData.VendasExtTxt.getByName("texto").getStringValue());
		assertEquals("F co", txt(CBData.ListaCoProm.Lista_FinanciamentoTxt).getByName("texto").getStringValue());
		assertEquals("V co", txt(CBData.ListaCoProm.Lista_VendasExtTxt).getByName("texto").getStringValue());
	}
}
