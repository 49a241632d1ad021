/*
 * Exercises the activities list, the per-activity pages and the work plan through the same
 * handlers and button methods the pages use. The application starts once per class. Before each
 * test a new form with two activities is built inside TestApp.edt, and each activity gets one row
 * on each of its per-activity tables. Because that form is static, every test depends on enter()
 * rebuilding it with CBData.novo. The helpers t, tabs, values and combo turn the state into
 * strings to compare: tab titles, one activity's values, and the items a task combo offers.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// The work plan (PTrabalho), the activities list (ActLista) and one tab per activity on the per-activity pages
public class ActivitiesTest
{
	/**
	 * The four per-activity pages that must each hold one tab per activity; the tab assertions
	 * loop over this array, so a page added here is checked by all of them.
	 */
	static final String[] PAGES = {"ActTarefas_N", "ActTarefas2_N", "ActRecursos_N", "ActResultados_N"};

	@BeforeClass
	public static void start() throws Exception
	{
		// Runs once before any @Before, so every test in the class shares the application it
		// starts.
		TestApp.start();
	}

	// two activities, and on each one's tabs a task, co-promoter and partner tasks, resources and a result
	@Before
	public void enter() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				// contexto is a static field that CoPromotersTest sets to "toolbar", so it is
				// cleared before novo rebuilds the form.
				fmeFrame.contexto = "";
				CBData.novo();
				CBTabela_ActLista l = CBData.ActLista;
				// After novo the list already has one empty activity row, as
				// novoLeavesOneUnnamedTab asserts. That row is named here, and the Add button then
				// creates row 1. Column 1 is the name used in the tab titles.
				l.handler.setValueAt("Alfa", 0, 1);
				((Frame_ActLista) fmeFrame.Paginas.getPage("ActLista")).jButton_ActListaAdd_mouseClicked(null);
				l.handler.setValueAt("Beta Desenvolvimento", 1, 1);
				// For activity i, the loop fills row 0 of each of its tables with values ending in
				// n ("1" or "2"). If a value lands on the wrong activity, values(i) no longer
				// matches V1 or V2.
				for (int i = 0; i < 2; i++) {
					String n = "" + (i + 1);
					t(l.Lista_Tarefas, i).handler.setValueAt("Tarefa " + n, 0, 1);
					t(l.Lista_Tarefas, i).handler.setValueAt("2027-01-01", 0, 2);
					// The end month is 6 + i, so the dates are 2027-06-30 and 2027-07-30. With a
					// 2027-01-01 start, these give the durations 6 and 7 expected in V1 and V2.
					t(l.Lista_Tarefas, i).handler.setValueAt("2027-0" + (6 + i) + "-30", 0, 3);
					((CBRegisto) l.Lista_Descricao.elementAt(i)).getByName("descricao").setStringValue("Desc " + n);
					t(l.Lista_TarefasCoProm, i).handler.setValueAt("Tarefa " + n, 0, 1);
					t(l.Lista_TarefasCoProm, i).handler.setValueAt("0 - Lider " + n, 0, 2);
					t(l.Lista_TarefasParc, i).handler.setValueAt("Tarefa " + n, 0, 1);
					t(l.Lista_TarefasParc, i).handler.setValueAt("Parc " + n, 0, 2);
					t(l.Lista_RecursosInt, i).handler.setValueAt("RI " + n, 0, 5);
					t(l.Lista_RecursosExt, i).handler.setValueAt("RE " + n, 0, 5);
					t(l.Lista_Resultados, i).handler.setValueAt("Tarefa " + n, 0, 1);
					t(l.Lista_Resultados, i).handler.setValueAt("Res " + n, 0, 2);
				}
			}
		});
	}

	/**
	 * Each Lista_ vector holds one table per activity, in list order, so element i belongs to
	 * activity i.
	 */
	static CBTabela t(Vector v, int i)
	{
		return (CBTabela) v.elementAt(i);
	}

	static JTabbedPane tabs(String page)
	{
		try {
			// jTabbedPane is read through getField, so it must be a public field of the page
			// class. Any exception, such as an unknown page or field, is rethrown unchecked so the
			// calling test fails on it.
			return (JTabbedPane) fmeFrame.Paginas.getPage(page).getClass().getField("jTabbedPane").get(fmeFrame.Paginas.getPage(page));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// activity i's values, one per table, as "a|b|..."
	static String values(int i)
	{
		// The description record gives name, description and duration. Row 0 of each table gives
		// one column. The results' task number and design have no separator between them, so "1"
		// and "Res 1" become "1Res 1".
		CBTabela_ActLista l = CBData.ActLista;
		CBRegisto d = (CBRegisto) l.Lista_Descricao.elementAt(i);
		return d.getByName("activ_d").getStringValue() + "|" + d.getByName("descricao").getStringValue() + "|"
				+ d.getByName("duracao").getStringValue() + "|" + t(l.Lista_Tarefas, i).getColValue("tarefa_d", 0) + "|"
				+ t(l.Lista_TarefasCoProm, i).getColValue("entidade", 0) + "|" + t(l.Lista_TarefasParc, i).getColValue("entidade", 0) + "|"
				+ t(l.Lista_RecursosInt, i).getColValue("design", 0) + "|" + t(l.Lista_RecursosExt, i).getColValue("design", 0) + "|"
				+ t(l.Lista_Resultados, i).getColValue("tarefa", 0) + t(l.Lista_Resultados, i).getColValue("design", 0);
	}

	/**
	 * The fields in order are name, description, months, task, co-promoter entity, partner entity,
	 * internal resource, external resource, then result task number and design. V2 has the long
	 * name and 7 months.
	 */
	static final String V1 = "Alfa|Desc 1|6|Tarefa 1|0 - Lider 1|Parc 1|RI 1|RE 1|1Res 1";
	static final String V2 = "Beta Desenvolvimento|Desc 2|7|Tarefa 2|0 - Lider 2|Parc 2|RI 2|RE 2|1Res 2";

	@Test
	public void twoActivitiesGiveTwoNamedTabsOnEveryPage()
	{
		for (int k = 0; k < PAGES.length; k++) {
			// Each page must have exactly one tab per activity, titled "n - name". The long second
			// name is expected shortened to "Beta Des..." while "Alfa" stays whole.
			assertEquals(PAGES[k], 2, tabs(PAGES[k]).getTabCount());
			assertEquals("1 - Alfa", tabs(PAGES[k]).getTitleAt(0));
			assertEquals("2 - Beta Des...", tabs(PAGES[k]).getTitleAt(1));
		}
		// The Actividades lookup keeps the full name under the order number "2", unlike the
		// shortened tab title.
		assertEquals("2 - Beta Desenvolvimento", CTabelas.Actividades.lookup(0, "2", 1));
	}

	@Test
	public void valuesStayWithTheirActivity()
	{
		assertEquals(V1, values(0));
		assertEquals(V2, values(1));
		// data_fim of activity 2 is expected to equal its task's end date typed in enter().
		assertEquals("2027-07-30", ((CBRegisto) CBData.ActLista.Lista_Descricao.elementAt(1)).getByName("data_fim").getStringValue());
	}

	// what the task combo (the cell editor a click opens) offers on activity i's table
	static String combo(final CBTabela tab) throws Exception
	{
		// A one-element array lets the anonymous Runnable hand its result back to the caller.
		final String[] s = {""};
		TestApp.edt(new Runnable() {
			public void run() {
				JTable j = tab.handler.j;
				// editCellAt takes a view index, so the model index of tarefa_d is converted. The
				// editor that opens is expected to be a JComboBox.
				j.editCellAt(0, j.convertColumnIndexToView(tab.getColIndex("tarefa_d")));
				JComboBox c = (JComboBox) j.getEditorComponent();
				// Each item is bracketed, so an empty first item shows as "[]".
				for (int k = 0; k < c.getItemCount(); k++) s[0] += "[" + c.getItemAt(k) + "]";
				// Cancelling rather than stopping the edit leaves the cell value unchanged for
				// later assertions.
				j.getCellEditor().cancelCellEditing();
			}
		});
		return s[0];
	}

	@Test
	public void taskCombosOfferTheActivitysTasks() throws Exception
	{
		CBTabela_ActLista l = CBData.ActLista;
		for (int i = 0; i < 2; i++) {
			// Each activity's combos should list a blank item and then only its own task, e.g.
			// "[][Tarefa 2]" for i = 1.
			String x = "[][Tarefa " + (i + 1) + "]";
			assertEquals(x, combo(t(l.Lista_Resultados, i)));
			assertEquals(x, combo(t(l.Lista_TarefasCoProm, i)));
			assertEquals(x, combo(t(l.Lista_TarefasParc, i)));
		}
	}

	// a task given only its name is chosen by number, and its new name follows on the activity's tables
	@Test
	public void newTaskIsChosenByNumberAndRenameFollows() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBTabela_ActLista l = CBData.ActLista;
				((CBRegisto_ActDescricao) l.Lista_Descricao.elementAt(0)).PAG.jButton_ActTarefasAdd_mouseClicked(null);
				// The second task row of activity 1 is named, chosen by that name on result row 1,
				// and then renamed. The result must keep task number "2" and show the new name.
				t(l.Lista_Tarefas, 0).handler.setValueAt("Tarefa 1b", 1, 1);
				t(l.Lista_Resultados, 0).handler.setValueAt("Tarefa 1b", 1, 1);
				t(l.Lista_Tarefas, 0).handler.setValueAt("Tarefa 1c", 1, 1);
			}
		});
		assertEquals("2", t(CBData.ActLista.Lista_Resultados, 0).getColValue("tarefa", 1));
		assertEquals("Tarefa 1c", t(CBData.ActLista.Lista_Resultados, 0).getColValue("tarefa_d", 1));
	}

	@Test
	public void deletingTheFirstRemovesItsTabsAndRenumbers() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				// on_row(0) makes the first activity the current row, which the Del handler then
				// removes.
				CBData.ActLista.on_row(0);
				((Frame_ActLista) fmeFrame.Paginas.getPage("ActLista")).jButton_ActListaDel_mouseClicked(null);
			}
		});
		for (int k = 0; k < PAGES.length; k++) {
			assertEquals(PAGES[k], 1, tabs(PAGES[k]).getTabCount());
			assertEquals("1 - Beta Des...", tabs(PAGES[k]).getTitleAt(0));
		}
		// The remaining activity is renumbered to 1 and keeps its values. Its results table is
		// renamed Milestones_1, and the Actividades lookup drops to one entry keyed "1".
		assertEquals("1", CBData.ActLista.getColValue("n_ordem", 0));
		assertEquals(V2, values(0));
		assertEquals("Milestones_1", t(CBData.ActLista.Lista_Resultados, 0).handler.j.getName());
		assertEquals("[][Tarefa 2]", combo(t(CBData.ActLista.Lista_Resultados, 0)));
		assertEquals(1, CTabelas.Actividades.data_table.size());
		assertEquals("1 - Beta Desenvolvimento", CTabelas.Actividades.lookup(0, "1", 1));
	}

	@Test
	public void incompleteRowIsReportedOnValidarPagina()
	{
		// enter() never sets Classificação on row 2, Data Prevista on results or Perfil on
		// resources, so each page must report that missing field.
		assertTrue(TestApp.validar("ActLista").indexOf("Linha 2 incompleta: Classificação - de preenchimento obrigatório") >= 0);
		String s = TestApp.validar("ActResultados_N");
		assertTrue(s, s.indexOf("Linha 1 incompleta: Data Prevista - de preenchimento obrigatório") >= 0);
		s = TestApp.validar("ActRecursos_N");
		assertTrue(s, s.indexOf("Linha 1 incompleta: Perfil - de preenchimento obrigatório") >= 0);
	}

	@Test
	public void guardarNovoAbrirBringsItBack() throws Exception
	{
		// After TestApp.roundTrip, both activities, their titles, values and partner-task combos
		// must come back unchanged.
		TestApp.roundTrip();
		assertEquals(2, CBData.ActLista.dados.size());
		for (int k = 0; k < PAGES.length; k++)
			assertEquals("2 - Beta Des...", tabs(PAGES[k]).getTitleAt(1));
		assertEquals(V1, values(0));
		assertEquals(V2, values(1));
		assertEquals("[][Tarefa 2]", combo(t(CBData.ActLista.Lista_TarefasParc, 1)));
	}

	// Novo leaves one empty activity, its tabs no longer named after the old one
	@Test
	public void novoLeavesOneUnnamedTab() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.novo();
			}
		});
		for (int k = 0; k < PAGES.length; k++) {
			assertEquals(PAGES[k], 1, tabs(PAGES[k]).getTabCount());
			assertEquals("1 - ", tabs(PAGES[k]).getTitleAt(0));
		}
		// Eight separators with nothing between them means every field of the one remaining
		// activity is empty.
		assertEquals("||||||||", values(0));
		assertEquals(0, CTabelas.Actividades.data_table.size());
	}

	// the work plan: a row chosen from the combos, copied with the row button, checked, saved and read back
	@Test
	public void workPlanRowsButtonsValidarAndRoundTrip() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBTabela_PTrabalho p = CBData.PTrabalho;
				// Row 0 gets an area label and the value 5 in column 5. It is then selected so the
				// Copy button duplicates it as row 1.
				p.handler.setValueAt("Direção e gestão", 0, 1);
				p.handler.setValueAt("5", 0, 5);
				p.handler.j.getSelectionModel().setSelectionInterval(0, 0);
				((Frame_PTrabalho) fmeFrame.Paginas.getPage("PTrabalho")).jButton_PTrabalhoCopy_mouseClicked(null);
			}
		});
		// The copy must carry the area code that the label maps to.
		assertEquals("11", CBData.PTrabalho.getColValue("area", 1));
		String s = TestApp.validar("PTrabalho");
		// The qualification level was never set, so the copied row 2 is reported incomplete.
		assertTrue(s, s.indexOf("Linha 2 incompleta: Nível de Qualificação - de preenchimento obrigatório") >= 0);
		TestApp.roundTrip();
		assertEquals("Direção e gestão", CBData.PTrabalho.getColValue("area_d", 1));
		assertEquals("5", CBData.PTrabalho.getColValue("val_pos", 1));
	}

	// D1: the post-project year heading follows A2's end date at once
	@Test
	public void workPlanHeadingFollowsProjectEnd() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				ProjectPagesTest.type(CBData.DadosProjecto, "dt_fim", "2029-06-30");
			}
		});
		// With the project ending in 2029, the heading of column 5 must be the following year,
		// 2030.
		assertEquals("2030", CBData.PTrabalho.cols[5].col_name);
	}

	// D1: a company started in the application year is not asked for the year before, and a value there is a warning
	@Test
	public void workPlanYearBeforeTheStartIsNotRequired() throws Exception
	{
		final String[] msgs = new String[2];
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Params.getByName("ano_cand").setStringValue("2026");
				// on_update propagates the new application year, so the year-before column becomes
				// 2025.
				CBData.Params.on_update("ano_cand");
				// The activity starts in 2026, the application year itself.
				CBData.Promotor.getByName("dt_inicio_act").setStringValue("2026-02-01");
				CBTabela_PTrabalho p = CBData.PTrabalho;
				p.handler.setValueAt("Direção e gestão", 0, 1);
				// The qualification cell takes the NiveisQual2 label for code "1", as a user
				// choice would.
				p.handler.setValueAt(CTabelas.NiveisQual2.lookup(0, "1", 1), 0, 3);
				p.handler.setValueAt("5", 0, 5);
				// Validating with column 4 empty must give no messages, so the year before the
				// start is not required.
				msgs[0] = TestApp.validar("PTrabalho");
				// A value in column 4, the 2025 column, must produce the warning checked in
				// msgs[1].
				p.handler.setValueAt("3", 0, 4);
				msgs[1] = TestApp.validar("PTrabalho");
			}
		});
		assertEquals("", msgs[0]);
		assertEquals("Linha 1 incompleta: 2025 - Anterior ao Início da Atividade \n", msgs[1]);
	}
}
