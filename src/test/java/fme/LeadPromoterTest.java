/*
 * Fills the lead promoter's pages as a user would, through the static CBData records and tables
 * and the tables' own cell editors. It then checks the validation text, the values after
 * TestApp.roundTrip, and that each page is empty after Limpar página. No @Before resets the form,
 * so tests tidy up after themselves by clearing the page, restoring a value or calling
 * CBData.novo(). Validation text is carried out of the event-thread Runnable in a one-element
 * array.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

// The lead promoter's pages IdProm_1, IdProm_3, ActivEconomica and IdProm_SCT take values, validate,
// come back after Guardar/Novo/Abrir and are emptied by Limpar página
public class LeadPromoterTest
{
	/**
	 * The promoter's name; it reappears in CTabelas.Empresas and in QInv's entity column as "0 - "
	 * followed by the name.
	 */
	static final String NOME = "Alfa Engenharia, Lda";

	@BeforeClass
	public static void start() throws Exception
	{
		TestApp.start();
	}

	// a user picks an item of a combo cell: the table's own editor opens, the choice ends the edit
	static void escolher(CBTabela t, int row, String col, String item)
	{
		JTable j = t.handler.j;
		// The column is found by model index and converted to view order; editCellAt returns false
		// on a cell that cannot be edited, which fails the test.
		assertTrue(j.editCellAt(row, j.convertColumnIndexToView(t.getColIndex(col))));
		((JComboBox) j.getEditorComponent()).setSelectedItem(item);
		// Picking an item may already end the edit; otherwise stopCellEditing commits the choice
		// to the table.
		if (j.isEditing()) j.getCellEditor().stopCellEditing();
	}

	static void set(CBRegisto r, String[][] v)
	{
		for (int i = 0; i < v.length; i++)
			r.getByName(v[i][0]).setStringValue(v[i][1]);
	}

	static void assertValues(CBRegisto r, String[][] v)
	{
		for (int i = 0; i < v.length; i++)
			assertEquals(v[i][0], v[i][1], r.getByName(v[i][0]).getStringValue());
	}

	static void assertEmpty(CBRegisto r)
	{
		for (int i = 0; i < r.Campos.size(); i++)
			assertEquals("", ((CHCampo) r.Campos.elementAt(i)).getStringValue());
	}

	static void clear(String tag) throws Exception
	{
		final Pagina_Base p = (Pagina_Base) fmeFrame.Paginas.getPage(tag);
		TestApp.edt(new Runnable() {
			public void run() {
				p.clear_page();
			}
		});
	}

	static final String[][] PROMOTOR = { { "nome", NOME }, { "nif", "500000000" }, { "dt_inicio_act", "2010-03-01" },
			{ "morada", "Rua A, 1" }, { "cod_postal", "3800-100" }, { "localidade", "Aveiro" }, { "concelho", "0105" },
			{ "telefone", "234000000" }, { "email", "alfa@alfa.pt" } };
	static final String[][] CONTACTO = { { "nome", "Ana" }, { "funcao", "" }, { "telefone", "910000000" },
			{ "email", "ana@alfa.pt" } };

	@Test
	public void idProm1() throws Exception
	{
		final String[] msgs = new String[1];
		TestApp.edt(new Runnable() {
			public void run() {
				set(CBData.Promotor, PROMOTOR);
				set(CBData.Contacto, CONTACTO);
				CBTabela c = CBData.PromCae;
				escolher(c, 0, "cae", "62010");
				// Column 2 is the pre-project share and column 3 the post-project one: 60 falls
				// short of 100% and is reported, 100 is complete and is not.
				c.handler.setValueAt("60", 0, 2);
				c.handler.setValueAt("100", 0, 3);
				CBTabela l = CBData.PromLocal;
				l.handler.setValueAt("Fábrica", 0, 1);
				l.handler.setValueAt("Rua B", 0, 2);
				escolher(l, 0, "concelho_d", "Aveiro");
				JTable j = l.handler.j;
				// Column 6 is the parish; its editor is opened only to read the items, then
				// cancelled so nothing is set.
				j.editCellAt(0, j.convertColumnIndexToView(6));
				JComboBox f = (JComboBox) j.getEditorComponent();
				// Every item from index 1 on maps back to the chosen concelho in
				// CTabelas.Freguesias, so the list follows the row's concelho.
				for (int i = 1; i < f.getItemCount(); i++)
					assertEquals("0105", CTabelas.Freguesias.lookup(1, (String) f.getItemAt(i), 2));
				assertTrue(f.getItemCount() > 5 && f.getItemCount() < 20);
				j.getCellEditor().cancelCellEditing();
				escolher(l, 0, "freguesia_d", "Cacia");
				msgs[0] = TestApp.validar("IdProm_1");
			}
		});
		assertEquals("Atividades de programação informática", CBData.PromCae.getColValue("cae_d", 0));
		assertTrue(msgs[0], msgs[0].contains("100% da atividade (pré-projeto)"));
		assertFalse(msgs[0], msgs[0].contains("(pós-projeto)"));
		assertTrue(msgs[0], msgs[0].contains("Função - de preenchimento obrigatório"));
		// Two lines: the pre-project share and the contact's Função, which is left empty in
		// CONTACTO.
		assertEquals(2, msgs[0].split("\n").length);

		TestApp.roundTrip();
		assertValues(CBData.Promotor, PROMOTOR);
		assertValues(CBData.Contacto, CONTACTO);
		assertEquals("Atividades de programação informática", CBData.PromCae.getColValue("cae_d", 0));
		assertEquals("100", CBData.PromCae.getColValue("perc_pos", 0));
		// The row's columns in order: order number, name, address, concelho code and name, parish
		// code and name.
		String[] local = { "1", "Fábrica", "Rua B", "0105", "Aveiro", "010502", "Cacia" };
		for (int i = 0; i < local.length; i++)
			assertEquals(local[i], ((String[]) CBData.PromLocal.dados.elementAt(0))[i]);
		assertEquals("0 - " + NOME, CTabelas.Empresas.getDesign("0"));
		// EstabsF1 holds one line per establishment, its values joined here with bars.
		assertEquals("1|Fábrica|0105|0", String.join("|", (String[]) CTabelas.EstabsF1.data_table.elementAt(0)));

		clear("IdProm_1");
		assertEmpty(CBData.Promotor);
		assertEmpty(CBData.Contacto);
		assertTrue(CBData.PromCae.isEmpty() && CBData.PromLocal.isEmpty());
	}

	// the establishments are numbered without gaps and feed EstabsF1 (QInv takes their concelho); an investment
	// in one marks it as used
	@Test
	public void establishmentsFeedQInv() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				Frame_IdProm_1 p = (Frame_IdProm_1) fmeFrame.Paginas.getPage("IdProm_1");
				p.getJTextField_Nome().setText(NOME);
				// postActionEvent fires the field's action listeners as Enter would, committing
				// the name that QInv's entity column refers to below.
				p.getJTextField_Nome().postActionEvent();
				CBTabela l = CBData.PromLocal;
				l.handler.setValueAt("Sede", 0, 1);
				l.handler.setValueAt("Filial", 1, 1);
				escolher(l, 1, "concelho_d", "Aveiro");
				l.select(0);
				// Trace: Sede, Filial; inserting at 0 gives empty, Sede, Filial; deleting row 1
				// removes Sede, leaving Filial at row 1 with order number 1.
				l.on_ins_row();
				assertEquals("Sede", l.getColValue("design", 1));
				l.select(1);
				l.on_del_row();
				assertEquals("1", l.getColValue("n_ordem", 1));
				CBTabela q = CBData.QInv;
				q.handler.setValueAt("0 - " + NOME, 0, q.getColIndex("entidade"));
				// Establishment 1 is now Filial, so QInv takes Filial's concelho and Filial's
				// interv_proj becomes S.
				q.handler.setValueAt("1", 0, q.getColIndex("estab"));
				assertEquals("Aveiro", q.getColValue("concelho_d", 0));
				assertEquals("S", l.getColValue("interv_proj", 1));
				// Resets the whole form, since this test clears no page.
				CBData.novo();
			}
		});
	}

	@Test
	public void idProm3() throws Exception
	{
		final String[][] autofin = { { "bal_intercalar", "1" }, { "data", "2025-12-31" }, { "act_liq", "1000.50" },
				{ "cap_prop", "-20" }, { "suprim", "10" }, { "suprim_cons", "5" } };
		final String[] msgs = new String[1];
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Dimensao.getByName("dimensao").setStringValue("2");
				set(CBData.AutoFin, autofin);
				CBTabela s = CBData.Socios;
				escolher(s, 0, "tipo_soc_d", "Pessoa singular");
				escolher(s, 0, "pais_d", "Portugal");
				s.handler.setValueAt("Sócio A", 0, 5);
				s.handler.setValueAt("60", 0, 6);
				s.select(0);
				// An empty row is inserted above the partner and deleted again, leaving the
				// partner at row 0.
				s.on_ins_row();
				s.select(0);
				s.on_del_row();
				CBTabela n = CBData.NivQual;
				escolher(n, 0, "nivel_d", "Doutoramento");
				n.handler.setValueAt("3", 0, 2);
				msgs[0] = TestApp.validar("IdProm_3");
				// The NIF is set only after validation, so its missing-field message is captured
				// while the saved row is complete.
				s.handler.setValueAt("500000000", 0, 4);
			}
		});
		assertTrue(msgs[0], msgs[0].contains("100% do Capital"));
		assertTrue(msgs[0], msgs[0].contains("Linha 1 incompleta: NIF/NIPC - de preenchimento obrigatório"));
		assertEquals(2, msgs[0].split("\n").length);

		TestApp.roundTrip();
		assertEquals("2", CBData.Dimensao.getByName("dimensao").getStringValue());
		assertValues(CBData.AutoFin, autofin);
		// Partner row: type code and name, country code and name, NIF, name and share.
		String[] socio = { "01", "Pessoa singular", "PT", "Portugal", "500000000", "Sócio A", "60" };
		for (int i = 0; i < socio.length; i++)
			assertEquals(socio[i], ((String[]) CBData.Socios.dados.elementAt(0))[i]);
		assertEquals("1", CBData.NivQual.getColValue("nivel", 0));
		assertEquals("3", CBData.NivQual.getColValue("num", 0));

		clear("IdProm_3");
		assertEmpty(CBData.Dimensao);
		assertEmpty(CBData.AutoFin);
		assertTrue(CBData.Socios.isEmpty() && CBData.NivQual.isEmpty());
	}

	// B2: with no application year yet, an interim balance sheet is still checked and its messages reported
	@Test
	public void autoFinWithoutApplicationYear() throws Exception
	{
		final String[] msgs = new String[1];
		TestApp.edt(new Runnable() {
			public void run() {
				// The year is read from the field's v, emptied for the check, then restored, and
				// AutoFin is cleared for later tests.
				String ano = CBData.Params.getByName("ano_cand").v;
				CBData.Params.getByName("ano_cand").setStringValue("");
				set(CBData.AutoFin, new String[][] { { "bal_intercalar", "1" }, { "data", "2020-12-31" } });
				msgs[0] = TestApp.validar("IdProm_3");
				CBData.Params.getByName("ano_cand").setStringValue(ano);
				CBData.AutoFin.Clear();
			}
		});
		assertTrue(msgs[0], msgs[0].contains("Se há Balanço Intercalar: Ativo - de preenchimento obrigatório"));
	}

	@Test
	public void activEconomica() throws Exception
	{
		final String[] msgs = new String[1];
		final CBRegisto a = CBData.ActivEcon;
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Params.getByName("ano_cand").setStringValue("2026");
				// Each field gets 1000 plus its position, so a value landing in another field
				// after reloading would be caught.
				for (int i = 0; i < a.Campos.size(); i++)
					((CHCampo) a.Campos.elementAt(i)).setStringValue("" + (1000 + i));
				// Emptying export_1 leaves it as the only missing field; with ano_cand 2026 its
				// message names 2027.
				a.getByName("export_1").setStringValue("");
				msgs[0] = TestApp.validar("ActivEconomica");
				a.getByName("export_1").setStringValue("7");
			}
		});
		assertEquals("Volume de Negócios Internacional (2027) - de preenchimento obrigatório\n", msgs[0]);

		TestApp.roundTrip();
		for (int i = 0; i < a.Campos.size(); i++) {
			CHCampo c = (CHCampo) a.Campos.elementAt(i);
			assertEquals(c.tag, c.tag.equals("export_1") ? "7" : "" + (1000 + i), c.getStringValue());
		}

		clear("ActivEconomica");
		assertEmpty(a);
	}

	@Test
	public void idPromSCT() throws Exception
	{
		final String[][] unidade = { { "nome", "Lab. Materiais" }, { "faculdade", "FEUP" }, { "universidade", "U. Porto" },
				{ "reg_prop_idt", "1" }, { "tecnol_idt", "0" }, { "txt_outros", "Outros\naspetos" } };
		final String[][] iva = { { "regime", "3" }, { "taxa_pro_rata", "40" } };
		// Filling goes through the page's CBData_ fields while later checks read CBData's, so the
		// asserts expect both to reach the same data.
		final Frame_IdProm_SCT p = (Frame_IdProm_SCT) fmeFrame.Paginas.getPage("IdProm_SCT");
		final String[] msgs = new String[1];
		TestApp.edt(new Runnable() {
			public void run() {
				set(p.CBData_UnidadeIDT, unidade);
				set(p.CBData_IVA2, iva);
				CBTabela r = p.CBData_RegPropIDT2;
				r.handler.setValueAt("Liga leve", 0, 0);
				escolher(r, 0, "tipo_prot_d", "Patente");
				escolher(r, 0, "ambito_d", CTabelas.AmbitoRPI.getDesign("1"));
				r.handler.setValueAt("2024-01-02", 0, 5);
				p.CBData_TecnolIDT.handler.setValueAt("Licença X", 0, 0);
				// The messages are captured with sit_act_d unpicked and tecnol_idt 0 beside a
				// filled TecnolIDT row; both are changed next, so the final validation is empty.
				msgs[0] = TestApp.validar("IdProm_SCT");
				escolher(r, 0, "sit_act_d", CTabelas.SitActRPI.getDesign("1"));
				p.CBData_UnidadeIDT.getByName("tecnol_idt").setStringValue("1");
			}
		});
		assertEquals("Linha 1 incompleta: Situação Atual - de preenchimento obrigatório\n"
				+ "Descrição - Neste Caso Não Preenche\n", msgs[0]);

		TestApp.roundTrip();
		// tecnol_idt became 1 after validation, so the expected value follows.
		unidade[4][1] = "1";
		assertValues(CBData.UnidadeIDT, unidade);
		assertValues(CBData.IVA2, iva);
		// Row columns: description, protection type code and name, scope code and name, date,
		// situation code.
		String[] reg = { "Liga leve", "1", "Patente", "1", CTabelas.AmbitoRPI.getDesign("1"), "2024-01-02", "1" };
		for (int i = 0; i < reg.length; i++)
			assertEquals(reg[i], ((String[]) CBData.RegPropIDT2.dados.elementAt(0))[i]);
		assertEquals("Licença X", CBData.TecnolIDT.getColValue("descricao", 0));
		assertEquals("", TestApp.validar("IdProm_SCT"));

		clear("IdProm_SCT");
		assertEmpty(CBData.UnidadeIDT);
		assertEmpty(CBData.IVA2);
		assertTrue(CBData.RegPropIDT2.isEmpty() && CBData.TecnolIDT.isEmpty());
	}
}
