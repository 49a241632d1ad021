/*
 * Tests Acções > Enviar against a reception service run as a separate Java process on a free local
 * port, which writes what it receives into a temp directory. The class start waits for the
 * service's first output line before pointing url_envio at it. The tests check that a form with
 * errors opens a validation window and sends nothing. They also check that a sent form gets a
 * reference whose stored bytes match what guardar writes, and that a wrong path or a closed port
 * each give their own message.
 */
package fme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Acções > Enviar with the stand-in reception service (stubs/Rececao.java) running on a free local port
public class EnviarTest
{
	static Process rececao;
	static File recebidas;

	@BeforeClass
	public static void start() throws Exception
	{
		TestApp.start();
		int port = portoLivre();
		recebidas = Files.createTempDirectory("recebidas").toFile();
		// Runs the single-file source with the same JVM as the tests. The error stream is merged
		// so readLine also sees a startup failure.
		rececao = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/Rececao.java", "" + port, recebidas.getPath()).redirectErrorStream(true).start();
		// readLine blocks until the service prints its first line, so no request is sent before it
		// is listening.
		new BufferedReader(new InputStreamReader(rececao.getInputStream())).readLine(); // "Receção de candidaturas em ..."
		CParseConfig.hconfig.put("url_envio", "http://localhost:" + port + "/candidaturas");
	}

	@AfterClass
	public static void stop()
	{
		rececao.destroy();
	}

	@Test
	public void formWithErrorsIsListedAndNotSent() throws Exception
	{
		TestApp.edt(new Runnable() {
			public void run() {
				CBData.novo();
				CBData.Params.getByName("fundamento").setStringValue("");
				CBData.enviar(fmeFrame.frame);
				Window[] w = fmeFrame.frame.getOwnedWindows();
				// The last owned window is taken to be the validation list; its first line must
				// carry a message.
				CHValid_Janela j = (CHValid_Janela) w[w.length - 1];
				assertTrue(((String[]) j.linhas.elementAt(0))[2].length() > 0);
				for (int i = 0; i < w.length; i++)
					w[i].dispose();
			}
		});
		// A form with errors must not reach the service, so the directory stays empty.
		assertEquals(0, recebidas.list().length);
	}

	@Test
	public void sentFormGetsAReferenceAndTheServiceKeepsWhatGuardarWrites() throws Exception
	{
		final File f = File.createTempFile("fme", ".xml");
		f.deleteOnExit();
		final String[] ref = new String[1];
		TestApp.edt(new Runnable() {
			public void run() {
				try {
					// The "&" and angle brackets check that the XML escaping sent is byte-for-byte
					// what guardar writes.
					CBData.Params.getByName("fundamento").setStringValue("Projeto & <consórcio>");
					CBData.guardar(f);
					ref[0] = CBData.enviar_xml();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// A reference is "CP-" followed by twelve uppercase hexadecimal digits and names the
		// stored file.
		assertTrue(ref[0], ref[0].matches("CP-[0-9A-F]{12}"));
		assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(recebidas, ref[0] + ".xml").toPath()));
	}

	@Test
	public void refusedOrUnreachableServiceIsReported() throws Exception
	{
		String url = (String) CParseConfig.hconfig.get("url_envio");
		try {
			// The finally block restores the URL even when an assertion fails, so later tests
			// still send to the running service.
			CParseConfig.hconfig.put("url_envio", url.replace("/candidaturas", "/outra"));
			assertTrue(enviarFalha().startsWith("O serviço de receção recusou a candidatura"));
			CParseConfig.hconfig.put("url_envio", "http://localhost:" + portoLivre() + "/candidaturas");
			assertTrue(enviarFalha().startsWith("Não foi possível contactar o serviço de receção de candidaturas"));
		} finally {
			CParseConfig.hconfig.put("url_envio", url);
		}
	}

	static int portoLivre() throws Exception
	{
		// Binding port 0 gets an unused port, which is free only when it is closed. Another
		// process could take it before it is used.
		ServerSocket s = new ServerSocket(0);
		s.close();
		return s.getLocalPort();
	}

	// the message of the error that Enviar shows
	static String enviarFalha() throws Exception
	{
		final String[] m = new String[1];
		TestApp.edt(new Runnable() {
			public void run() {
				try {
					// The "sent: " prefix makes an unexpected success fail the startsWith checks.
					m[0] = "sent: " + CBData.enviar_xml();
				} catch (Exception e) {
					m[0] = e.getMessage();
				}
			}
		});
		return m[0];
	}
}
