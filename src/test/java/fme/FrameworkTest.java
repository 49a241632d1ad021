/*
 * Tests the page framework one behaviour at a time, each starting from an empty form because the
 * @Before method runs CBData.novo() on the event thread. Fields are set through CHCampo by name,
 * table cells through the table handler, and page validation comes back as text from
 * TestApp.validar. Round-trip tests read the reloaded values from the same static CBData objects.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// The framework through the Params page and a table page: Validar página, Limpar página, Validar's window,
// the rows of a table, Guardar/Novo/Abrir of tables and combos, and the printed page
public class FrameworkTest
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

	static void set(final String campo, final String v) throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Params.getByName(campo).setStringValue(v);
			}
		});
	}

	@Test
	public void paramsValidarPaginaReportsEmptyFieldAndYearOutOfRange() throws Exception
	{
		set("ano_cand", "");
		// After novo() the year is empty along with the rest of Params, so both required-field
		// messages appear together.
		String m = TestApp.validar("Params");
		assertTrue(m, m.contains("Ano de Referência - de preenchimento obrigatório"));
		assertTrue(m, m.contains("Dotação Orçamental - de preenchimento obrigatório"));
		set("ano_cand", "" + (CFType_AnoCand.ano_final + 1));
		set("ef_colectiva", "0");
		set("fundamento", "Texto");
		// One past ano_final is out of range; with the other fields filled it is the only message,
		// and each message ends in a newline.
		assertEquals("Ano de Referência inválido\n", TestApp.validar("Params"));
		set("ano_cand", "" + CFType_AnoCand.ano_inicial);
		assertEquals("", TestApp.validar("Params"));
	}

	@Test
	public void paramsLimparPaginaEmptiesIt() throws Exception
	{
		set("ano_cand", "2027");
		set("ef_colectiva", "1");
		set("fundamento", "Texto");
		TestApp.edt(new Runnable() {
			public void run() {
				fmeFrame.Paginas.pagina(0).clear_page();
			}
		});
		assertEquals("", CBData.Params.getByName("ano_cand").getStringValue());
		assertEquals("", CBData.Params.getByName("ef_colectiva").getStringValue());
		assertEquals("", CBData.Params.getByName("fundamento").getStringValue());
	}

	@Test
	public void yearFieldRefusesWhatIsNotAYearAsTyped() throws Exception
	{
		final JTextField f = ((Frame_Params) fmeFrame.Paginas.getPage("Params")).getJTextField_AnoCand();
		TestApp.edt(new Runnable() {
			public void run() {
				f.setText("");
				// Calling replaceSelection one character at a time mimics keystrokes, so the
				// field's input check sees each one: from "20a7" the letter is refused and "207"
				// remains.
				for (int i = 0; i < 4; i++)
					f.replaceSelection("20a7".substring(i, i + 1));
			}
		});
		assertEquals("207", f.getText());
	}

	@Test
	public void validarWindowListsPageGroupMessageAndShowsThePage() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				fmeFrame.frame.mostrar(3);
				CHValid_Janela w = new CHValid_Janela(fmeFrame.frame, CBData.validar());
				String[] l = (String[]) w.linhas.elementAt(0);
				assertEquals("Enquadramento no Aviso de Abertura", l[0]);
				assertEquals("Enquadramento no Aviso de Abertura", l[1]);
				assertEquals("Dotação Orçamental - de preenchimento obrigatório", l[2]);
				JTable t = (JTable) ((javax.swing.JScrollPane) w.getContentPane().getComponent(0)).getViewport().getView();
				t.setRowSelectionInterval(0, 0);
				MouseListener[] ml = t.getMouseListeners(); // the window's own (a MouseEvent made here may deadlock with XToolkit)
				for (int i = 0; i < ml.length; i++)
					if (ml[i].getClass().getEnclosingClass() == CHValid_Janela.class) ml[i].mouseClicked(null);
				w.dispose();
				assertEquals(0, fmeFrame.frame.actual);
			}
		});
	}

	@Test
	public void tableRowsAddInsertDeleteMoveUpCopy() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBTabela_PTrabalho t = CBData.PTrabalho;
				// n is the starting row count: copy and add each add one row, while insert and
				// delete cancel out.
				int n = t.dados.size();
				t.handler.setValueAt("5", 0, 4);
				t.handler.setValueAt("7", 1, 4);
				t.select(1);
				t.on_up_row();
				assertEquals("7", t.getColValue("val_pre", 0));
				// The selection follows the moved row to index 0, so the copy goes to index 1 and
				// the rows read 7, 7, 5.
				t.on_copy_row();
				assertEquals("7", t.getColValue("val_pre", 1));
				assertEquals(n + 1, t.dados.size());
				t.select(0);
				t.on_ins_row();
				assertEquals("", t.getColValue("val_pre", 0));
				t.on_del_row();
				assertEquals("7", t.getColValue("val_pre", 0));
				t.on_add_row();
				assertEquals(n + 2, t.dados.size());
				assertEquals(19.0, t.getSum("val_pre"), 0);
				assertFalse(t.isUnique("val_pre"));
				// %L and %T in the template become the incomplete row's number, counted from 1,
				// and the missing column's title.
				assertEquals("Linha 1: Nível de Qualificação", t.isIncomplet("___R").msg("Linha %L: %T"));
			}
		});
	}

	@Test
	public void tableAndComboComeBackAfterGuardarNovoAbrir() throws Exception
	{
		// The description for area code 11 is written into column 1, and the table derives the
		// code from it, as the area check below shows.
		final String area = CTabelas.AreasFunc.lookup(0, "11", 1);
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.PTrabalho.handler.setValueAt(area, 0, 1);
				CBData.PTrabalho.handler.setValueAt("3", 0, 5);
				CBData.Params.getByName("eec").setStringValue("02");
			}
		});
		TestApp.roundTrip();
		assertEquals("11", CBData.PTrabalho.getColValue("area", 0));
		assertEquals(area, CBData.PTrabalho.getColValue("area_d", 0));
		assertEquals("3", CBData.PTrabalho.getColValue("val_pos", 0));
		assertEquals("02", CBData.Params.getByName("eec").getStringValue());
		// The saved XML also carries the combo's description in an eec_d element next to its code.
		assertTrue(CBData.xml().contains("<eec_d>" + CTabelas.EEC.getDesign("02") + "</eec_d>"));
	}

	@Test
	public void printsThePageWithHeaderAndFooterWithoutADialog() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Promotor.getByName("nome").setStringValue("Empresa Líder, SA");
				Frame_Params p = (Frame_Params) fmeFrame.Paginas.getPage("Params");
				p.print_handler = new CHPrint(p);
				p.print_handler.header = _lib.get_titulo(fmeFrame.Paginas.getCaption("Params"));
				p.print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
				// 612 by 792 pixels is a Letter page at one pixel per point, as the default
				// PageFormat assumes.
				BufferedImage im = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
				Graphics2D g = im.createGraphics();
				g.setColor(Color.white);
				g.fillRect(0, 0, 612, 792);
				PageFormat pf = new PageFormat(); // Letter, 72 pt margins
				assertEquals(Printable.PAGE_EXISTS, p.print(g, pf, 0));
				// Regions probed: the header at the top margin, the promoter's name near the
				// bottom right, and the body between them.
				assertTrue("header", inked(im, 72, 72, 100, 16));
				assertTrue("promoter in the footer", inked(im, 500, 702, 40, 18));
				assertTrue("page content", inked(im, 72, 120, 468, 400));
				assertEquals(Printable.NO_SUCH_PAGE, p.print(g, pf, 1));
			}
		});
	}

	/**
	 * True when some pixel in the w by h box at x, y has a blue component under 128, darker than
	 * mid-grey on the white fill; the box must lie inside the image or getRGB throws.
	 */
	static boolean inked(BufferedImage im, int x, int y, int w, int h)
	{
		for (int i = x; i < x + w; i++)
			for (int j = y; j < y + h; j++)
				if ((im.getRGB(i, j) & 0xFF) < 128) return true;
		return false;
	}

	// the validators behind fields and cells: check digits, dates, formats and ranges
	@Test
	public void validatorsTellValidFromInvalidValues()
	{
		// Each validator gets a valid value and a near miss: another check digit, 29 February of a
		// non-leap year, a postal code without its hyphen, a domain without a dot.
		assertTrue(CFLib.VLD_NIF.valid("503504564"));
		assertFalse(CFLib.VLD_NIF.valid("503504565"));
		assertTrue(CFLib.VLD_NIB.valid("003501230001234567818"));
		assertFalse(CFLib.VLD_NIB.valid("003501230001234567817"));
		assertTrue(CFLib.VLD_DATA.valid("2024-02-29"));
		assertFalse(CFLib.VLD_DATA.valid("2026-02-29"));
		assertTrue(CFLib.VLD_COD_POSTAL.valid("1000-001"));
		assertFalse(CFLib.VLD_COD_POSTAL.valid("1000001"));
		assertTrue(CFLib.VLD_EMAIL.valid("a@b.pt"));
		assertFalse(CFLib.VLD_EMAIL.valid("a@b"));
		assertFalse(CFLib.VLD_PERC.valid("100.01"));
		assertFalse(CFLib.VLD_VALOR.valid("1.234"));
		assertEquals("12.5", CFLib.VLD_VALOR.normalize("12,5"));
		assertFalse(CFLib.VLD_VALOR.accept("12a"));
		assertFalse(CFLib.VLD_VALOR.valid("-1"));
		assertTrue(CFLib.VLD_VALOR_S.valid("-1"));
	}
}
