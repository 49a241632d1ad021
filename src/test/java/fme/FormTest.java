/*
 * Runs the whole form on the Swing event thread through TestApp.edt. One test shows, validates and
 * clears each page in index order. The other sets Params fields and reads them back after
 * TestApp.roundTrip.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

// The whole form: every page shows, validates and clears; Guardar, Novo and Abrir keep the values
public class FormTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		TestApp.start();
	}

	@Test
	public void everyPageShowsValidatesAndClears() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				for (int i = 0; i < fmeFrame.Paginas.size(); i++) {
					fmeFrame.frame.mostrar(i);
					fmeFrame.Paginas.pagina(i).validar_pg();
					fmeFrame.Paginas.pagina(i).clear_page();
				}
			}
		});
		// With every page cleared, the required fields are empty, so validation must still report
		// at least one message.
		assertTrue(CBData.validar().count() > 0);
	}

	@Test
	public void paramsComeBackAfterGuardarNovoAbrir() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.Params.getByName("ano_cand").setStringValue("2027");
				CBData.Params.getByName("ef_colectiva").setStringValue("1");
				// The ampersand and angle brackets check that characters special in XML survive
				// the round trip unchanged.
				CBData.Params.getByName("fundamento").setStringValue("Texto & <fundamento>");
			}
		});
		TestApp.roundTrip();
		assertEquals("2027", CBData.Params.getByName("ano_cand").getStringValue());
		assertEquals("1", CBData.Params.getByName("ef_colectiva").getStringValue());
		assertEquals("Texto & <fundamento>", CBData.Params.getByName("fundamento").getStringValue());
	}
}
