package fme;

import java.io.File;

import javax.swing.SwingUtilities;

// Starts the program once (window, pages, data) for the tests, and runs their steps on Swing's thread
class TestApp
{
	static void start() throws Exception
	{
		// The window is static, so it is built once for all test classes.
		if (fmeFrame.frame == null) fmeFrame.start();
		edt(new Runnable() {
			public void run() {
				CBData.novo();
			}
		});
	}

	static void edt(Runnable r) throws Exception
	{
		// Waits for the step; an assertion failing inside reaches the test wrapped in
		// InvocationTargetException.
		SwingUtilities.invokeAndWait(r);
	}

	// Guardar, Novo, Abrir
	static void roundTrip() throws Exception
	{
		final File f = File.createTempFile("fme", ".xml");
		f.deleteOnExit();
		edt(new Runnable() {
			public void run() {
				try {
					CBData.guardar(f);
					CBData.novo();
					CBData.abrir(f);
				} catch (Exception e) {
					// run cannot throw checked exceptions; this carries them out to edt.
					throw new RuntimeException(e);
				}
			}
		});
	}

	// every message of a validation, one a line
	static String msgs(CHValid_Grp g)
	{
		String s = "";
		for (int i = 0; i < g.msgs.size(); i++)
			s += ((CHValid_Msg) g.msgs.elementAt(i)).msg + "\n";
		for (int i = 0; i < g.grps.size(); i++)
			s += msgs((CHValid_Grp) g.grps.elementAt(i));
		return s;
	}

	static String validar(String tag)
	{
		return msgs(((Pagina_Base) fmeFrame.Paginas.getPage(tag)).validar_pg());
	}
}
