// Stand-in for the scheme's reception service of applications (the real one cannot be had here).
// Accepts the form's XML posted by Acções > Enviar, refuses what is not a well-formed form, keeps each
// accepted one as <reference>.xml and answers the reference, made from a digest of what it received.
// Run: java stubs/Rececao.java [port] [folder]    (defaults: 8765, ./recebidas)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;

import javax.xml.parsers.DocumentBuilderFactory;

public class Rececao
{
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		Path dir = Path.of(args.length > 1 ? args[1] : "recebidas");
		Files.createDirectories(dir);
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		s.createContext("/candidaturas", ex -> receber(ex, dir));
		s.start();
		System.out.println("Receção de candidaturas em http://127.0.0.1:" + port + "/candidaturas");
	}

	static void receber(HttpExchange ex, Path dir) throws java.io.IOException
	{
		byte[] body = ex.getRequestBody().readAllBytes();
		int code = 200;
		String reply;
		if (!ex.getRequestMethod().equals("POST")) {
			code = 405;
			reply = "Só são aceites pedidos POST";
		} else {
			try {
				String root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new ByteArrayInputStream(body)).getDocumentElement().getTagName();
				if (!root.equals("Candidatura")) throw new Exception("o elemento raiz é " + root);
				byte[] d = MessageDigest.getInstance("SHA-256").digest(body);
				StringBuilder ref = new StringBuilder("CP-");
				for (int i = 0; i < 6; i++)
					ref.append(String.format("%02X", d[i]));
				reply = ref.toString();
				Files.write(dir.resolve(reply + ".xml"), body);
			} catch (Exception e) {
				code = 400;
				reply = "Formulário inválido: " + e.getMessage();
			}
		}
		byte[] out = reply.getBytes("UTF-8");
		ex.sendResponseHeaders(code, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}
}
