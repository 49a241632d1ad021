/*
 * Runs every project page through one pattern in check(). It records the page's saved XML while
 * empty and runs a fill step. It then expects no validation message, the same XML after
 * TestApp.roundTrip, the empty XML again after Limpar página, and a given message when validating
 * the emptied page. Each test starts from CBData.novo() on the event thread. The helpers type into
 * fields, click check boxes, edit cells and pick combo items by calling the Swing and CB objects
 * directly.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Project pages: each takes values, validates, keeps them after Guardar/Novo/Abrir, and is emptied by Limpar
public class ProjectPagesTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		TestApp.start();
	}

	@Before
	public void novo() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.novo();
			}
		});
	}

	// a user types v in a field and leaves it
	static void type(CBRegisto r, String f, String v)
	{
		CHCampo c = r.getByName(f);
		// setControlValue puts the text in the field's control, and vldOnline runs the per-field
		// check.
		c.setControlValue(v);
		c.vldOnline();
	}

	static void type(CBRegisto r, String[] f)
	{
		// Each field gets its own name plus " texto", so the values are distinct and non-empty.
		for (int i = 0; i < f.length; i++)
			type(r, f[i], f[i] + " texto");
	}

	static void click(JCheckBox[] b)
	{
		for (int i = 0; i < b.length; i++)
			b[i].doClick();
	}

	// a user edits a row's cells from column 0 on
	static void row(CBTabela t, int r, String[] v)
	{
		// A null entry leaves its cell untouched, skipping combo columns that are picked
		// separately.
		for (int c = 0; c < v.length; c++)
			if (v[c] != null) t.handler.setValueAt(v[c], r, c);
	}

	// a user opens a combo cell, picks item n and leaves the cell; the text picked
	static String pick(CBTabela t, int col, int r, int n)
	{
		// col is a model index, converted to view order; the combo is held so the picked text can
		// be read after the edit stops.
		t.handler.j.editCellAt(r, t.handler.j.convertColumnIndexToView(col));
		JComboBox c = (JComboBox) t.handler.j.getEditorComponent();
		c.setSelectedIndex(n);
		t.handler.stop_editing();
		return (String) c.getItemAt(n);
	}

	// the saved XML of a page's data objects
	static String xml(String page)
	{
		String s = "";
		for (int i = 0; i < CBData.objectos.size(); i++) {
			Object o = CBData.objectos.elementAt(i);
			// A page's records and tables are those whose getPagina equals its tag; they are
			// concatenated in CBData.objectos order, so snapshots compare only as long as that
			// order stays fixed.
			if (o instanceof CBRegisto && ((CBRegisto) o).getPagina().equals(page)) s += ((CBRegisto) o).xmlPrint();
			if (o instanceof CBTabela && ((CBTabela) o).getPagina().equals(page)) s += ((CBTabela) o).xmlPrint();
		}
		return s;
	}

	// runs fill on an empty page, then: Validar finds nothing, Guardar/Novo/Abrir keeps every value,
	// Limpar página empties it and Validar reports msg
	static void check(final String page, final Runnable fill, String msg) throws Exception
	{
		// Snapshots: empty, after filling, after the round trip, and after clearing.
		final String[] x = new String[4];
		TestApp.edt(new Runnable() {
			public void run() {
				x[0] = xml(page);
				fill.run();
				x[1] = xml(page);
			}
		});
		// Validation, the round trip and the final checks run outside the edt blocks, through
		// TestApp.
		assertEquals("", TestApp.validar(page));
		TestApp.roundTrip();
		TestApp.edt(new Runnable() {
			public void run() {
				x[2] = xml(page);
				((Pagina_Base) fmeFrame.Paginas.getPage(page)).clear_page();
				x[3] = xml(page);
			}
		});
		// Reloading must reproduce the filled XML, and clearing must return the empty XML.
		assertEquals(x[1], x[2]);
		assertEquals(x[0], x[3]);
		// validar runs twice: once for the failure text and once for the check.
		assertTrue(TestApp.validar(page), TestApp.validar(page).contains(msg));
	}

	@Test
	public void proj1() throws Exception
	{
		final Frame_Proj_1 p = (Frame_Proj_1) fmeFrame.Paginas.getPage("Proj_1");
		check("Proj_1", new Runnable() {
			public void run() {
				type(CBData.DadosProjecto, new String[] { "acronimo", "titulo", "sintese_pt", "sintese_en" });
				type(CBData.DadosProjecto, "dt_inicio", "2026-03-01");
				type(CBData.DadosProjecto, "dt_fim", "2028-02-29");
				// From 2026-03-01 to 2028-02-29 the months field shows 24.0 as soon as the dates
				// are typed.
				assertEquals("24.0", p.getJTextField_Meses().getText());
				type(CBData.Responsavel, new String[] { "nome", "funcao", "telemovel" });
				type(CBData.Responsavel, "email", "ana@empresa.pt");
				pick(CBData.ProjCae, 0, 0, 1);
				// Picking a CAE item fills both code and description, which must agree in
				// CTabelas.Cae.
				assertEquals(CTabelas.Cae.lookup(0, CBData.ProjCae.getColValue("cae", 0), 1), CBData.ProjCae.getColValue("cae_d", 0));
				pick(CBData.AreasTecno, 1, 0, 1);
				assertTrue(CBData.AreasTecno.getColValue("area_tecno", 0).length() > 0);
				// The other-areas text is disabled here; row 1 is then set to the description for
				// code 99 before outras_areas is typed.
				assertTrue(!p.getJTextArea_OutrasAreas().isEnabled());
				CBData.AreasTecno.handler.setValueAt(CTabelas.AreasTecno.lookup(0, "99", 1), 1, 1);
				type(CBData.DadosProjecto, "outras_areas", "Outra área");
			}
		}, "Acrónimo - de preenchimento obrigatório");
	}

	// without its title (as on a co-promoter's tab) the page's panels move up together: none overlaps another
	@Test
	public void curricIDTWithoutTitle() throws Exception
	{
		final Component[][] c = new Component[1][];
		TestApp.edt(new Runnable() {
			public void run() {
				Frame_CurricIDT p = new Frame_CurricIDT();
				// The page is built and read on the event thread; the overlap check runs outside
				// it on the captured components.
				p.tirar_titulo();
				c[0] = p.getContentPane().getComponents();
			}
		});
		// Only pairs where both components are visible count, so hidden panels may overlap.
		for (int i = 0; i < c[0].length; i++)
			for (int k = i + 1; k < c[0].length; k++)
				assertFalse(c[0][i].isVisible() && c[0][k].isVisible() && c[0][i].getBounds().intersects(c[0][k].getBounds()));
	}

	@Test
	public void curricIDT() throws Exception
	{
		final Frame_CurricIDT p = (Frame_CurricIDT) fmeFrame.Paginas.getPage("CurricIDT");
		check("CurricIDT", new Runnable() {
			public void run() {
				click(new JCheckBox[] { p.getJCheckBox_DepartSim(), p.getJCheckBox_LabNao(), p.getJCheckBox_ProjIDT2Sim(),
						p.getJCheckBox_ProjFinPublSim(), p.getJCheckBox_ProdIDTSim(), p.getJCheckBox_InovaIDTSim(), p.getJCheckBox_RegPropIDTSim() });
				pick(CBData.ProjIDT2, 1, 0, 2);
				row(CBData.ProjFinPubl, 0, new String[] { "123", "Horizonte", "ACR", "Objetivos", "CE" });
				// rows A, B; B up; copy it; insert before A; delete the inserted row
				row(CBData.ProdIDT, 0, new String[] { "A", "2024", "Novo", "10" });
				row(CBData.ProdIDT, 1, new String[] { "B", "2025", "Outro", "5" });
				CBData.ProdIDT.select(1);
				// Rows: A B, then B A after Up; Copy gives B B A; Ins at index 2 gives B B _ A;
				// Add appends an empty row that the first Del removes; selecting 2 and Del removes
				// the inserted row, leaving B B A.
				p.jButton_ProdIDTUp_mouseClicked(null);
				p.jButton_ProdIDTCopy_mouseClicked(null);
				CBData.ProdIDT.select(2);
				p.jButton_ProdIDTIns_mouseClicked(null);
				p.jButton_ProdIDTAdd_mouseClicked(null);
				p.jButton_ProdIDTDel_mouseClicked(null);
				CBData.ProdIDT.select(2);
				p.jButton_ProdIDTDel_mouseClicked(null);
				assertEquals("B B A", CBData.ProdIDT.getColValue("produto", 0) + " " + CBData.ProdIDT.getColValue("produto", 1) + " "
						+ CBData.ProdIDT.getColValue("produto", 2));
				row(CBData.InovaIDT, 0, new String[] { "Processo", "2023", "Descrição" });
				row(CBData.RegPropIDT, 0, new String[] { "Invento", null, null, null, null, "2024-05-02" });
				pick(CBData.RegPropIDT, 2, 0, 1);
				pick(CBData.RegPropIDT, 4, 0, 1);
				pick(CBData.RegPropIDT, 7, 0, 1);
				// Picking item 1 in column 7 stores situation code 1 in sit_act.
				assertEquals("1", CBData.RegPropIDT.getColValue("sit_act", 0));
				type(CBData.OutrasIDT, new String[] { "outras" });
			}
		}, "Lançou novos produtos nos últimos três anos? - de preenchimento obrigatório");
	}

	@Test
	public void curricTec() throws Exception
	{
		final Frame_CurricTec p = (Frame_CurricTec) fmeFrame.Paginas.getPage("CurricTec");
		TestApp.edt(new Runnable() {
			public void run() {
				// The page is cleared before check() records its empty XML.
				p.clear_page();
			}
		});
		check("CurricTec", new Runnable() {
			public void run() {
				type(CBData.CurricTec, "nif", "123456789");
				type(CBData.CurricTec, "nome", "Rui Silva");
				// With a NIF and a name typed, the technician is no longer empty, so the Bolseiro
				// question becomes required.
				assertTrue(TestApp.validar("CurricTec").contains("Bolseiro - de preenchimento obrigatório"));
				click(new JCheckBox[] { p.getJCheckBox_BolseiroNao(), p.getJCheckBox_VincFPSim(), p.getJCheckBox_ChefiaSim() });
				type(CBData.CurricTec, new String[] { "tipo_vfp", "form_acad", "form_prof", "funcao", "tarefa", "passado" });
			}
		}, ""); // an empty technician is not validated
	}

	@Test
	public void fundamTecn() throws Exception
	{
		final Frame_FundamTecn p = (Frame_FundamTecn) fmeFrame.Paginas.getPage("FundamTecn");
		check("FundamTecn", new Runnable() {
			public void run() {
				type(CBData.FundamTecn, new String[] { "desc_proj", "estado_arte", "desenv_tecn" });
				// Row 0 has 60 in column 5; its copy makes 60 + 60 = 120, which validation rejects
				// as not 100%; setting the copy to 40 makes the total 100.
				row(CBData.CaracObjProd, 0, new String[] { "Peso", "kg", null, "10", "8", "60" });
				CBData.CaracObjProd.select(0);
				p.jButton_CaracObjProdCopy_mouseClicked(null);
				assertTrue(TestApp.validar("FundamTecn").contains("seja 100%"));
				CBData.CaracObjProd.handler.setValueAt("40", 1, 5);
			}
		}, "Lista vazia");
	}

	// "Outros" in the second row: the other sectors' text is kept when the form is opened
	@Test
	public void fundamTecn2() throws Exception
	{
		check("FundamTecn2", new Runnable() {
			public void run() {
				pick(CBData.Sectores, 1, 0, 1);
				// Row 1 takes the description for code 99, the Outros row, after which
				// outros_sectores is typed.
				CBData.Sectores.handler.setValueAt(CTabelas.Sectores.lookup(0, "99", 1), 1, 1);
				type(CBData.FundamTecn2, new String[] { "outros_sectores", "obj_econ", "valor_econ" });
			}
		}, "de preenchimento obrigatório");
	}

	@Test
	public void fundamTecn3() throws Exception
	{
		check("FundamTecn3", new Runnable() {
			public void run() {
				type(CBData.FundamTecn3, new String[] { "contributo", "consorcio", "estr_org" });
			}
		}, "de preenchimento obrigatório");
	}

	@Test
	public void majorIDT() throws Exception
	{
		final Frame_MajorIDT p = (Frame_MajorIDT) fmeFrame.Paginas.getPage("MajorIDT");
		check("MajorIDT", new Runnable() {
			public void run() {
				p.getJCheckBox_DivulgarSim().doClick();
				// Clicking Sim for Divulgar makes Fundamentação required until fundamenta is
				// typed.
				assertTrue(TestApp.validar("MajorIDT").contains("Fundamentação - de preenchimento obrigatório"));
				type(CBData.MajorIDT, "fundamenta", "Porque sim");
			}
		}, "Taxa de incentivo de 75% das entidades do SCT? - de preenchimento obrigatório");
	}

	@Test
	public void majorIDT2() throws Exception
	{
		final Frame_MajorIDT2 p = (Frame_MajorIDT2) fmeFrame.Paginas.getPage("MajorIDT2");
		check("MajorIDT2", new Runnable() {
			public void run() {
				click(new JCheckBox[] { p.getJCheckBox_Major_1Nao(), p.getJCheckBox_Major_1_1Sim(), p.getJCheckBox_Major_1_2Nao(),
						p.getJCheckBox_Major_1_3Sim(), p.getJCheckBox_Major_2Nao(), p.getJCheckBox_Major_2_1Nao(),
						p.getJCheckBox_Major_2_2Sim(), p.getJCheckBox_Major_3Sim(), p.getJCheckBox_Major_3_1Nao() });
				type(CBData.MajorIDT2, "fundamenta", "Fundamento");
			}
		}, "Questão 2.1) - de preenchimento obrigatório");
	}

	@Test
	public void decl() throws Exception
	{
		final Frame_Decl p = (Frame_Decl) fmeFrame.Paginas.getPage("Decl");
		check("Decl", new Runnable() {
			public void run() {
				click(new JCheckBox[] { p.getjCheckBox_Geral_1_Sim(), p.getjCheckBox_Geral_2_Sim(), p.getjCheckBox_Eleg_1_Sim(),
						p.getjCheckBox_Eleg_2_Sim(), p.getjCheckBox_Espec_1_Sim(), p.getjCheckBox_Espec_2_Sim(), p.getjCheckBox_Obrig_1_Sim(),
						p.getJCheckBox_MercPub_NaoAplic(), p.getJCheckBox_Obrig_3_Sim() });
				type(CBData.Decl, "obs", "Observações");
			}
		}, "4. Obrigações - Contratação pública (empreitadas) - de preenchimento obrigatório");
	}

	@Test
	public void docs() throws Exception
	{
		final Frame_Docs p = (Frame_Docs) fmeFrame.Paginas.getPage("Docs");
		check("Docs", new Runnable() {
			public void run() {
				// jCheckBox_2 and jCheckBox_5 are read as fields, not through getters.
				click(new JCheckBox[] { p.getJCheckBox_visto(), p.jCheckBox_2, p.jCheckBox_5 });
				type(CBData.Docs, "empresa", "Empresa, Lda");
			}
		}, "Tomámos conhecimento e declaramos estar em condições de enviar os elementos assinalados - de preenchimento obrigatório");
	}
}
