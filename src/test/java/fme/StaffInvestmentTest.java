/*
 * Drives the form's staff, investment, depreciation and balance-sheet pages through their table
 * handlers on Swing's thread, then checks the derived tables, totals and validation messages. Each
 * test starts from the same new 2026 form built in novo, and the helpers staff and investment fill
 * the source tables (Tecnicos, PessoalSC, QInv), whose edits flow into Tecnicos2, PessoalSC2,
 * Finan, DadosProjecto and Amortizacoes. Edits run through TestApp.edt, and the assertions read
 * the results afterwards from the test thread. Some tests round-trip the form through Guardar,
 * Novo and Abrir to check that typed and derived values come back and still recompute.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Staff (Tecnicos, PessoalSC and their costs), investment (QInv), Amortizacoes and the balance sheet
public class StaffInvestmentTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		// Starts the program once for the whole class, so each test reuses the same window and
		// pages.
		TestApp.start();
	}

	// a new form for 2026: the lead promoter Alfa SA with two establishments, one activity
	@Before
	public void novo() throws Exception
	{
		// Runs on Swing's thread and waits, so the form is reset before the test body runs;
		// setValueAt goes through the handlers so the on_update-style reactions fire as a user's
		// edit would.
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.novo();
				CBData.Params.getByName("ano_cand").setStringValue("2026");
				CBData.Params.on_update("ano_cand");
				CBData.Promotor.getByName("nome").setStringValue("Alfa SA");
				CBData.Promotor.on_update("nome");
				CBData.PromLocal.handler.setValueAt("Sede", 0, 1);
				CBData.PromLocal.handler.setValueAt("Amadora", 0, 4);
				CBData.PromLocal.handler.setValueAt("Fábrica", 1, 1);
				CBData.PromLocal.handler.setValueAt("Braga", 1, 4);
				CBData.ActLista.handler.setValueAt("Investigação", 0, 1);
			}
		});
	}

	/**
	 * The internal and external resource tables of the first activity, where person-months are
	 * entered per year.
	 */
	static CBTabela rInt() { return (CBTabela) CBData.ActLista.Lista_RecursosInt.elementAt(0); }
	static CBTabela rExt() { return (CBTabela) CBData.ActLista.Lista_RecursosExt.elementAt(0); }

	// the choices a click on the cell offers
	static String choices(CBTabela t, int row, int col)
	{
		// Reads the choices from the cell's own combo editor, so the list is whatever the handler
		// builds at click time.
		JTable j = t.handler.j;
		// The model column is turned into a view column because the JTable's editor and value
		// lookups are by view index.
		int c = j.convertColumnIndexToView(col);
		JComboBox b = (JComboBox) j.getCellEditor(row, c).getTableCellEditorComponent(j, j.getValueAt(row, c), true, row, c);
		String s = "";
		for (int i = 0; i < b.getItemCount(); i++)
			s += "[" + b.getItemAt(i) + "]";
		// Cancelling leaves the cell's value as it was, so probing the choices does not change the
		// form.
		j.getCellEditor(row, c).cancelCellEditing();
		return s;
	}

	// a technician (2000 a month + 23%) 6 and 12 person-months; an external consultant (3000) 2 person-months
	static void staff()
	{
		// Columns used on Tecnicos: 3 profile, 5 contract, 8 the percentage added to pay, 9
		// monthly pay, 10 entity, 11 establishment.
		CHTabela t = CBData.Tecnicos.handler;
		t.setValueAt("Engenheiro", 0, 3); t.setValueAt("Sem termo", 0, 5); t.setValueAt("23", 0, 8);
		t.setValueAt("2000", 0, 9); t.setValueAt("0 - Alfa SA", 0, 10); t.setValueAt("1", 0, 11);
		// The technician's profile must be offered, numbered 1, in the activity's internal
		// resources before it can be chosen.
		assertTrue(choices(rInt(), 0, 1).contains("[1 - Engenheiro]"));
		rInt().handler.setValueAt("1 - Engenheiro", 0, 1);
		// Columns 6 and 7 are person-months for the first and second year, here 2026 and 2027.
		rInt().handler.setValueAt("6", 0, 6);
		rInt().handler.setValueAt("12", 0, 7);

		CBData.SubContrat.handler.setValueAt("Lab Y", 0, 1);
		CBData.SubContrat.handler.setValueAt("Portugal", 0, 3);
		CHTabela s = CBData.PessoalSC.handler;
		// The external staff's entity choices are a blank plus the designations typed on
		// SubContrat.
		assertEquals("[][Lab Y]", choices(CBData.PessoalSC, 0, 3));
		s.setValueAt("Consultor X", 0, 1); s.setValueAt("Lab Y", 0, 3); s.setValueAt("Consultor", 0, 5);
		s.setValueAt("Aquisição de serviços a terceiros (assistência técnica, científica e consultoria)", 0, 7);
		s.setValueAt("0 - Alfa SA", 0, 8); s.setValueAt("1", 0, 9); s.setValueAt("3000", 0, 10);
		rExt().handler.setValueAt("1 - Consultor X", 0, 1);
		rExt().handler.setValueAt("2", 0, 6);
	}

	// equipment of Alfa SA at its 2nd establishment in 2026, software of the co-promoter Beta in 2027
	static void investment()
	{
		// Adds co-promoter Beta, numbered 1, with one establishment, so QInv can place a row on an
		// entity other than the lead promoter.
		CBData.ListaCoProm.on_add_row();
		CBData.ListaCoProm.handler.setValueAt("500000000", 0, 1);
		CBData.ListaCoProm.handler.setValueAt("Beta", 0, 2);
		CBData.ListaCoProm.handler.setValueAt("Empresa", 0, 4);
		((CBTabela) CBData.ListaCoProm.Lista_PromLocal.elementAt(0)).handler.setValueAt("Lab Beta", 0, 1);
		CHTabela q = CBData.QInv.handler;
		// Columns used on QInv: 0 order, 1 designation, 3 month, 7 investment, 8 eligible amount,
		// 10 class, 11 activity, 16 type, 18 entity, 19 establishment.
		q.setValueAt("1", 0, 0); q.setValueAt("Servidor", 0, 1); q.setValueAt("2026-03", 0, 3);
		q.setValueAt("10000", 0, 7); q.setValueAt("8000", 0, 8);
		q.setValueAt("Instrumentos e equipamento científico e técnico", 0, 10);
		q.setValueAt("1", 0, 11); q.setValueAt("Equipamento básico", 0, 16);
		// Establishment 2 of Alfa SA is Braga, which concelho_d reports in a later test.
		q.setValueAt("0 - Alfa SA", 0, 18); q.setValueAt("2", 0, 19);
		q.setValueAt("2", 1, 0); q.setValueAt("Licença", 1, 1); q.setValueAt("2027-01", 1, 3);
		q.setValueAt("5000", 1, 7); q.setValueAt("5000", 1, 8);
		q.setValueAt("Software específico", 1, 10); q.setValueAt("1", 1, 11); q.setValueAt("Programas de computador", 1, 16);
		q.setValueAt("1 - Beta", 1, 18); q.setValueAt("1", 1, 19);
	}

	@Test
	public void staffPayAndPersonMonthsGiveCostsPerYearAndTotals() throws Exception
	{
		TestApp.edt(new Runnable() { public void run() { staff(); } });
		// 2000 + 23% = 2460 a month, 14 payments over 12 months: 2870 a person-month
		CBTabela t2 = CBData.Tecnicos2;
		// Year costs: 6 x 2870 = 17220 and 12 x 2870 = 34440, adding up to 51660.
		assertEquals("17220.00", t2.getColValue("custo_0", 0));
		assertEquals("34440.00", t2.getColValue("custo_1", 0));
		assertEquals("51660.00", t2.getColValue("custo_total", 0));
		assertEquals(_lib.to_format(51660), ((Frame_Tecnicos2) fmeFrame.Paginas.getPage("Tecnicos2")).getJTextField_Total().getText());
		// The consultant costs 3000 x 2 person-months = 6000, all in 2026.
		assertEquals("6000.00", CBData.PessoalSC2.getColValue("custo_0", 0));
		assertEquals("6000.00", CBData.PessoalSC2.getColValue("custo_total", 0));
		assertEquals(_lib.to_format(6000), ((Frame_PessoalSC2) fmeFrame.Paginas.getPage("PessoalSC2")).getJTextField_Total().getText());
		// The first cost column's name ends in the form's first year, taken from ano_cand.
		assertEquals("2026", CBData.Tecnicos2.cols[CBData.Tecnicos2.getColIndex("custo_0")].col_name.substring(14));
	}

	@Test
	public void deletingAStaffRowKeepsTheCostRowsInStep() throws Exception
	{
		// Adds a second row on each table, deletes it by the page's button and again by
		// on_del_row, then raises pay to check the surviving row still recomputes.
		TestApp.edt(new Runnable() {
			public void run() {
				staff();
				CBData.Tecnicos.handler.setValueAt("Técnico", 1, 3);
				CBData.PessoalSC.handler.setValueAt("Outro", 1, 1);
				CBData.Tecnicos.select(1);
				((Frame_Tecnicos) fmeFrame.Paginas.getPage("Tecnicos")).jButton_TecnicosDel_mouseClicked(null);
				CBData.PessoalSC.select(1);
				((Frame_PessoalSC) fmeFrame.Paginas.getPage("PessoalSC")).jButton_PessoalSCDel_mouseClicked(null);
				// the same through the overloads that take the row
				CBData.Tecnicos.select(1);
				CBData.Tecnicos.on_del_row(1);
				CBData.PessoalSC.select(1);
				CBData.PessoalSC.on_del_row(1);
				CBData.Tecnicos.handler.setValueAt("3000", 0, 9);
				CBData.PessoalSC.handler.setValueAt("2000", 0, 10);
			}
		});
		// The cost tables still hold their row count, and row 1 no longer carries the deleted
		// technician.
		assertEquals(6, CBData.Tecnicos2.dados.size());
		assertEquals("", CBData.Tecnicos2.getColValue("perfil", 1));
		// 3000 + 23% = 3690 a month, 3690 x 14 / 12 = 4305 a person-month, x 18 = 77490.
		assertEquals("77490.00", CBData.Tecnicos2.getColValue("custo_total", 0));
		assertEquals(6, CBData.PessoalSC2.dados.size());
		// The consultant's new 2000 x 2 person-months gives 4000.
		assertEquals("4000.00", CBData.PessoalSC2.getColValue("custo_total", 0));
	}

	@Test
	public void investmentPerEstablishmentGivesTheSumsOnProj1AndFinancing() throws Exception
	{
		TestApp.edt(new Runnable() { public void run() { investment(); } });
		CBTabela q = CBData.QInv;
		// Choices follow the row's entity: Alfa SA has two establishments, Beta one; the activity
		// column offers only the single activity.
		assertEquals("[][1][2]", choices(q, 0, 19));
		assertEquals("[][1]", choices(q, 1, 19));
		assertTrue(choices(q, 0, 10).contains("[Software específico]"));
		assertEquals("[][1]", choices(q, 0, 11));
		assertEquals("Braga", q.getColValue("concelho_d", 0));
		// Both totals are 10000 + 5000, the investment column of the two rows.
		assertEquals("15000.00", CBData.DadosProjecto.getByName("inv_geral").v);
		assertEquals("15000.00", CBData.DadosProjecto.getByName("investimento").v);
		CBTabela_Finan f = CBData.Finan, f1 = (CBTabela_Finan) CBData.ListaCoProm.Lista_Financiamento.elementAt(0);
		// Finan row 20 carries Alfa SA's 2026 investment, row 21 its eligible 8000; Beta's 2027
		// licence lands in its own table under val_1.
		assertEquals("10000.00", f.getColValue("val_0", f.linha(20)));
		assertEquals("8000.00", f.getColValue("val_0", f.linha(21)));
		assertEquals("5000.00", f1.getColValue("val_1", f1.linha(20)));

		TestApp.edt(new Runnable() { public void run() { staff(); } });
		// Staff adds 51660 + 6000 = 57660, and the grand total becomes 15000 + 57660 = 72660.
		assertEquals("57660.00", CBData.DadosProjecto.getByName("inv_pessoal").v);
		assertEquals("72660.00", CBData.DadosProjecto.getByName("investimento").v);
		// The 2026 value grows to 10000 + 17220 + 6000 = 33220 once the first-year staff costs are
		// in.
		assertEquals("33220.00", f.getColValue("val_0", f.linha(20)));
	}

	@Test
	public void depreciableInvestmentAppearsOnAmortizacoesAndKeepsItsRate() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				investment();
				// Consumables form a third QInv row, which is not carried over to Amortizacoes.
				CBData.QInv.handler.setValueAt("Reagentes", 2, 1);
				CBData.QInv.handler.setValueAt("Matérias-primas, materiais consumíveis e componentes", 2, 10);
			}
		});
		// the page takes the rows when shown (a hidden window shows nothing) and on Validar página
		TestApp.validar("Amortizacoes");
		// Column 5 is the annual rate; with only the rate typed, validation stops at the missing
		// start date.
		TestApp.edt(new Runnable() { public void run() { CBData.Amortizacoes.handler.setValueAt("20", 0, 5); } });
		assertTrue(TestApp.validar("Amortizacoes").startsWith("Linha 1 incompleta: Período de Afetação / Início"));
		CBTabela a = CBData.Amortizacoes;
		// Row 0 takes the order, designation and eligible amount from QInv and keeps the rate
		// typed on it.
		assertEquals("1 Servidor 8000.0 20.0", a.getColValue("n_ordem", 0) + " " + a.getColValue("design", 0) + " " + a.getColValue("elegivel", 0) + " " + a.getColValue("tx_anual", 0));
		assertEquals("Software específico", a.getColValue("classe_d", 1));
		assertEquals("", a.getColValue("design", 2));
	}

	// a user types v in a cell; what the cell shows while typed, null when no editing starts
	static String type(CBTabela t, int r, int c, String v)
	{
		JTable j = t.handler.j;
		// Returns null when the cell refuses editing; the text is read back after setText so that
		// the editor's filtering shows.
		if (!j.editCellAt(r, j.convertColumnIndexToView(c))) return null;
		JTextField f = (JTextField) j.getEditorComponent();
		f.setText(v);
		v = f.getText();
		j.getCellEditor().stopCellEditing();
		return v;
	}

	// E7: the rate and the dates are typed, checked against the calendar and the project's end (once A2 has it),
	// kept when E6 grows and after Abrir
	@Test
	public void amortizacoesRatesAndDatesAreTypedCheckedAndKept() throws Exception
	{
		final CBTabela a = CBData.Amortizacoes;
		// Messages are captured inside the Swing run and asserted afterwards on the test thread.
		final String[] msgs = new String[3];
		TestApp.edt(new Runnable() {
			public void run() {
				investment();
				// Fills Amortizacoes directly, since a hidden page is not filled by being shown.
				CBData.QInv.preenche_amortizacoes();
				// Column 4 is not editable, and a date with letters reads back empty.
				assertEquals(null, type(a, 0, 4, "1"));
				assertEquals("", type(a, 0, 6, "2026-ab-01"));
				// Row 1 starts on 2026-02-01, before its QInv month 2026-03, and ends before it
				// starts; row 2 runs 2027-01-01 to 2029-01-01.
				String[][] v = { { "20", "2026-02-01", "2026-01-31" }, { "33", "2027-01-01", "2029-01-01" } };
				for (int r = 0; r < 2; r++)
					for (int c = 0; c < 3; c++)
						assertEquals(v[r][c], type(a, r, 5 + c, v[r][c]));
				msgs[0] = TestApp.validar("Amortizacoes");
				// Once the project has an end, 2028-12-31, row 2's end 2029-01-01 is reported, and
				// setting it to 2028-12-31 clears every message.
				CBData.DadosProjecto.getByName("dt_inicio").setStringValue("2026-01-01");
				CBData.DadosProjecto.getByName("dt_fim").setStringValue("2028-12-31");
				type(a, 0, 6, "2026-03-01");
				type(a, 0, 7, "2028-12-31");
				msgs[1] = TestApp.validar("Amortizacoes");
				type(a, 1, 7, "2028-12-31");
				msgs[2] = TestApp.validar("Amortizacoes");
				// A new depreciable QInv row added after the dates are typed must not disturb rows
				// 0 and 1.
				CBData.QInv.handler.setValueAt("Microscópio", 2, 1);
				CBData.QInv.handler.setValueAt("Instrumentos e equipamento científico e técnico", 2, 10);
			}
		});
		assertEquals("Linha 1: Data de Início anterior à Calendarização no Quadro de Investimentos\n"
				+ "Linha 1: Data de Início posterior à Data de Fim\n", msgs[0]);
		assertEquals("Linha 2: Data de Fim posterior à Data de Fim do Projeto\n", msgs[1]);
		assertEquals("", msgs[2]);
		// After Abrir and a new validation, the new row shows and the rates and dates typed
		// earlier are still there.
		TestApp.roundTrip();
		TestApp.validar("Amortizacoes");
		assertEquals("Microscópio", a.getColValue("design", 2));
		assertEquals("20.0 2026-03-01 2028-12-31", a.getColValue("tx_anual", 0) + " " + a.getColValue("dt_inicio", 0) + " " + a.getColValue("dt_fim", 0));
		assertEquals("33.0 2027-01-01 2028-12-31", a.getColValue("tx_anual", 1) + " " + a.getColValue("dt_inicio", 1) + " " + a.getColValue("dt_fim", 1));
	}

	// E2/E4 person-months follow D5 when a D5 row or an activity is deleted; Novo empties their totals
	@Test
	public void personMonthsFollowDeletedRowsAndActivitiesAndNovo() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				staff();
				((Frame_ActLista) fmeFrame.Paginas.getPage("ActLista")).jButton_ActListaAdd_mouseClicked(null);
				CBData.ActLista.handler.setValueAt("Desenvolvimento", 1, 1);
				CBTabela i2 = (CBTabela) CBData.ActLista.Lista_RecursosInt.elementAt(1), e2 = (CBTabela) CBData.ActLista.Lista_RecursosExt.elementAt(1);
				i2.handler.setValueAt("1 - Engenheiro", 0, 1);
				i2.handler.setValueAt("3", 0, 7);
				e2.handler.setValueAt("1 - Consultor X", 0, 1);
				e2.handler.setValueAt("1", 0, 6);
				rInt().select(0);
				((CBTabela_ActRecursosInt) rInt()).PAG.jButton_ActRecursosIntDel_mouseClicked(null);
			}
		});
		// Only the second activity's 3 remain for the engineer; the consultant has 2 + 1 = 3 in
		// the first year.
		assertEquals("0.00 3.00", CBData.Tecnicos2.getColValue("n_meses_0", 0) + " " + CBData.Tecnicos2.getColValue("n_meses_1", 0));
		assertEquals("3.00", CBData.PessoalSC2.getColValue("n_meses_0", 0));
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.ActLista.on_row(0);
				((Frame_ActLista) fmeFrame.Paginas.getPage("ActLista")).jButton_ActListaDel_mouseClicked(null);
			}
		});
		// Deleting the first activity removes the consultant's 2, leaving 1 person-month and a
		// total of 3000.
		assertEquals("1.00", CBData.PessoalSC2.getColValue("n_meses_0", 0));
		assertEquals(_lib.to_format(3000), ((Frame_PessoalSC2) fmeFrame.Paginas.getPage("PessoalSC2")).getJTextField_Total().getText());
		// Novo must reset the cost pages' total fields to 0.
		TestApp.edt(new Runnable() { public void run() { CBData.novo(); } });
		assertEquals(_lib.to_format(0), ((Frame_Tecnicos2) fmeFrame.Paginas.getPage("Tecnicos2")).getJTextField_Total().getText());
		assertEquals(_lib.to_format(0), ((Frame_PessoalSC2) fmeFrame.Paginas.getPage("PessoalSC2")).getJTextField_Total().getText());
	}

	@Test
	public void balanceSheetCalculatedRowsAddUp() throws Exception
	{
		final CBTabela b = CBData.Balanco_SNC;
		TestApp.edt(new Runnable() {
			public void run() {
				// Only input rows of column 4 are typed; the calculated rows are filled from them.
				int[] rows = {2, 12, 14, 26, 29, 41, 46, 51};
				String[] v = {"1000", "500", "300", "200", "800", "-100", "400", "500"};
				for (int i = 0; i < rows.length; i++)
					b.handler.setValueAt(v[i], rows[i], 4);
			}
		});
		// Column 4 is the year before ano_cand, read as ano_p1.
		assertEquals("2025", b.cols[4].col_name);
		String[] totals = {"1500.00", "500.00", "2000.00", "700.00", "400.00", "500.00", "900.00", "1600.00"};
		int[] rows = {1, 13, 27, 42, 44, 50, 62, 63};
		for (int i = 0; i < rows.length; i++) {
			// Each calculated row's total is checked, with its account name as the failure
			// message, and the row must refuse edits.
			assertEquals(b.getColValue("conta_d", rows[i]), totals[i], b.getColValue("ano_p1", rows[i]));
			assertFalse(b.handler.isCellEditable(rows[i], 4));
		}
		// Input rows stay editable in the other year columns.
		assertTrue(b.handler.isCellEditable(2, 2));
	}

	@Test
	public void incompleteRowsAreReportedOnValidarPagina() throws Exception
	{
		// Each row gets one field so that validation reports the first missing required field on
		// each page.
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Tecnicos.handler.setValueAt("Engenheiro", 0, 3);
				CBData.PessoalSC.handler.setValueAt("Consultor X", 0, 1);
				CBData.SubContrat.handler.setValueAt("Portugal", 0, 3);
				CBData.QInv.handler.setValueAt("Servidor", 0, 1);
				CBData.QInv.handler.setValueAt("Software específico", 0, 10);
			}
		});
		assertTrue(TestApp.validar("Tecnicos").contains("Linha 1 incompleta: Vínculo - de preenchimento obrigatório"));
		assertTrue(TestApp.validar("PessoalSC").contains("Linha 1 incompleta: Custo Pessoa/Mês - de preenchimento obrigatório"));
		assertEquals("Linha 1 incompleta: Designação - de preenchimento obrigatório\n", TestApp.validar("SubContrat"));
		assertTrue(TestApp.validar("QInv").contains("Linha 1 incompleta: Investimento - de preenchimento obrigatório"));
		assertEquals("Linha 1 incompleta: Taxa Anual de Amort. - de preenchimento obrigatório\n", TestApp.validar("Amortizacoes"));
	}

	@Test
	public void guardarNovoAbrirBringsItAllBack() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				staff();
				investment();
				// Column 3 is ano_p2; the calculated row 27 shows this 1000 after reopening.
				CBData.Balanco_SNC.handler.setValueAt("1000", 2, 3);
			}
		});
		TestApp.roundTrip();
		assertEquals("Engenheiro", CBData.Tecnicos.getColValue("perfil", 0));
		assertEquals("51660.00", CBData.Tecnicos2.getColValue("custo_total", 0));
		assertEquals("Lab Y", CBData.PessoalSC.getColValue("ent_ext_d", 0));
		// renaming the entity renames it on the external staff's rows
		TestApp.edt(new Runnable() { public void run() { CBData.SubContrat.handler.setValueAt("Lab Z", 0, 1); } });
		assertEquals("1 Lab Z", CBData.PessoalSC.getColValue("ent_ext", 0) + " " + CBData.PessoalSC.getColValue("ent_ext_d", 0));
		assertEquals("6000.00", CBData.PessoalSC2.getColValue("custo_total", 0));
		assertEquals("1 - Beta", CBData.QInv.getColValue("entidade", 1));
		assertEquals("Braga", CBData.QInv.getColValue("concelho_d", 0));
		assertEquals("1000.00", CBData.Balanco_SNC.getColValue("ano_p2", 27));
		assertEquals("1 - Engenheiro", rInt().getColValue("tecnico_d", 0));
		assertEquals("1 1 - Consultor X", rExt().getColValue("tecnico", 0) + " " + rExt().getColValue("tecnico_d", 0));
		// the reopened form still computes: a raise uses the person-months read back
		TestApp.edt(new Runnable() { public void run() { CBData.Tecnicos.handler.setValueAt("3000", 0, 9); } });
		assertEquals("77490.00", CBData.Tecnicos2.getColValue("custo_total", 0));
		assertEquals("1 - Engenheiro", rInt().getColValue("tecnico_d", 0));
	}
}
