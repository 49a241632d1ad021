/*
 * Holds the whole form as static record and table objects and moves it between the pages, an XML
 * file and the reception service. start builds each object and lists them in objectos, and that
 * order drives the rest: xml() writes them in that order inside a Candidatura element, and novo
 * clears them in reverse. abrir empties the form, then parses a file with SAX. Each top-level
 * element goes to the object with the same tag, and nested elements go to whatever handler that
 * object hands back. validar gathers each page's checks, and enviar posts the XML only when no
 * error is found. start must run before any other method, or objectos is empty and nothing is
 * saved, loaded or cleared.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

// The form's data: every record and table, created once the pages exist; Novo, Guardar, Abrir, Validar
class CBData
{
	/**
	 * Set only while abrir parses, and reset in its finally block, so a parse that throws still
	 * leaves it false.
	 */
	static boolean reading_xml = false;
	/**
	 * Set only while novo clears the objects, and reset in a finally block even if a Clear throws.
	 */
	static boolean is_cleaning = false;

	static String turismo = "";
	static String investimento = "", elegivel = "", perc_internac = "";
	static String nuts_ii_101 = "", nuts_ii_102 = "", nuts_ii_103 = "", nuts_ii_104 = "", nuts_ii_105 = "";
	static String nuts_ii_lider_101 = "", nuts_ii_lider_102 = "", nuts_ii_lider_103 = "", nuts_ii_lider_104 = "", nuts_ii_lider_105 = "";

	static CBRegisto_Params Params;
	static CBRegisto_DadosProjecto DadosProjecto;
	static CBRegisto_Responsavel Responsavel;
	static CBTabela_ProjCae ProjCae;
	static CBTabela_AreasTecno AreasTecno;
	static CBRegisto_Promotor Promotor;
	static CBRegisto_Contacto Contacto;
	static CBTabela_PromCae PromCae;
	static CBTabela_PromLocal PromLocal;
	static CBRegisto_Dimensao Dimensao;
	static CBTabela_Socios Socios;
	static CBRegisto_AutoFin AutoFin;
	static CBTabela_NivQual NivQual;
	static CBRegisto_ActivEcon ActivEcon;
	static CBRegisto_UnidadeIDT UnidadeIDT;
	static CBRegisto_IVA2 IVA2;
	static CBTabela_RegPropIDT2 RegPropIDT2;
	static CBTabela_TecnolIDT TecnolIDT;
	static CBRegisto_CurricIDT CurricIDT;
	static CBRegisto_EstrutIDT EstrutIDT;
	static CBRegisto_OutrasIDT OutrasIDT;
	static CBTabela_RegPropIDT RegPropIDT;
	static CBTabela_ProjFinPubl ProjFinPubl;
	static CBTabela_ProjIDT2 ProjIDT2;
	static CBTabela_ProdIDT ProdIDT;
	static CBTabela_InovaIDT InovaIDT;
	static CBRegisto_CurricTec CurricTec;
	static CBRegisto_FundamTecn FundamTecn;
	static CBTabela_CaracObjProd CaracObjProd;
	static CBRegisto_FundamTecn2 FundamTecn2;
	static CBTabela_Sectores Sectores;
	static CBRegisto_FundamTecn3 FundamTecn3;
	static CBRegisto_MajorIDT MajorIDT;
	static CBRegisto_MajorIDT2 MajorIDT2;
	static CBTabela_PTrabalho PTrabalho;
	static CBTabela_ActLista ActLista;
	static CBTabela_Finan Finan;
	static CBRegisto_FinanTxt FinanTxt;
	static CBTabela_Tecnicos Tecnicos;
	static CBTabela_Tecnicos2 Tecnicos2;
	static CBTabela_QInv_CP QInv_CP;
	static CBTabela_SubContrat SubContrat;
	static CBTabela_PessoalSC PessoalSC;
	static CBTabela_PessoalSC2 PessoalSC2;
	static CBTabela_QInv_CP_Ext QInv_CP_Ext;
	static CBTabela_Amortizacoes Amortizacoes;
	static CBTabela_QInv QInv;
	static CBTabela_Balanco_SNCFixed Balanco_SNC;
	static CBRegisto_CoProm CoProm;
	static CBTabela_Parceiros Parceiros;
	static CBTabela_ListaCoProm ListaCoProm;
	static CBTabela_ListaParceiros ListaParceiros;
	static CBTabela_VendasExt VendasExt;
	static CBRegisto_VendasExtTxt VendasExtTxt;
	static CBRegisto_Decl Decl;
	static CBRegisto_Docs Docs;

	// the objects saved in the form's file, in order
	static Vector objectos = new Vector();

	// creates the data objects (their pages exist already); the co-promoters list is created last but saved
	// after the lead promoter's pages
	static void start()
	{
		Params = new CBRegisto_Params();
		DadosProjecto = new CBRegisto_DadosProjecto();
		Responsavel = new CBRegisto_Responsavel();
		ProjCae = new CBTabela_ProjCae();
		AreasTecno = new CBTabela_AreasTecno();
		Promotor = new CBRegisto_Promotor();
		Contacto = new CBRegisto_Contacto();
		PromCae = new CBTabela_PromCae();
		PromLocal = new CBTabela_PromLocal();
		Dimensao = new CBRegisto_Dimensao();
		Socios = new CBTabela_Socios();
		AutoFin = new CBRegisto_AutoFin();
		NivQual = new CBTabela_NivQual();
		ActivEcon = new CBRegisto_ActivEcon();
		UnidadeIDT = new CBRegisto_UnidadeIDT();
		IVA2 = new CBRegisto_IVA2();
		RegPropIDT2 = new CBTabela_RegPropIDT2();
		TecnolIDT = new CBTabela_TecnolIDT();
		CurricIDT = new CBRegisto_CurricIDT();
		EstrutIDT = new CBRegisto_EstrutIDT();
		OutrasIDT = new CBRegisto_OutrasIDT();
		RegPropIDT = new CBTabela_RegPropIDT();
		ProjFinPubl = new CBTabela_ProjFinPubl();
		ProjIDT2 = new CBTabela_ProjIDT2();
		ProdIDT = new CBTabela_ProdIDT();
		InovaIDT = new CBTabela_InovaIDT();
		CurricTec = new CBRegisto_CurricTec();
		FundamTecn = new CBRegisto_FundamTecn();
		CaracObjProd = new CBTabela_CaracObjProd();
		FundamTecn2 = new CBRegisto_FundamTecn2();
		Sectores = new CBTabela_Sectores();
		FundamTecn3 = new CBRegisto_FundamTecn3();
		MajorIDT = new CBRegisto_MajorIDT();
		MajorIDT2 = new CBRegisto_MajorIDT2();
		PTrabalho = new CBTabela_PTrabalho();
		PTrabalho.bind_updates();
		ActLista = new CBTabela_ActLista();
		Finan = new CBTabela_Finan();
		FinanTxt = new CBRegisto_FinanTxt();
		Tecnicos = new CBTabela_Tecnicos();
		Tecnicos2 = new CBTabela_Tecnicos2();
		QInv_CP = new CBTabela_QInv_CP();
		SubContrat = new CBTabela_SubContrat();
		PessoalSC = new CBTabela_PessoalSC();
		PessoalSC2 = new CBTabela_PessoalSC2();
		QInv_CP_Ext = new CBTabela_QInv_CP_Ext();
		Amortizacoes = new CBTabela_Amortizacoes();
		QInv = new CBTabela_QInv();
		Balanco_SNC = new CBTabela_Balanco_SNCFixed();
		CoProm = new CBRegisto_CoProm();
		Parceiros = new CBTabela_Parceiros();
		ListaCoProm = new CBTabela_ListaCoProm();
		ListaParceiros = new CBTabela_ListaParceiros();
		VendasExt = new CBTabela_VendasExt();
		VendasExtTxt = new CBRegisto_VendasExtTxt();
		Decl = new CBRegisto_Decl();
		Docs = new CBRegisto_Docs();
		// This order sets the element order of xml() and decides which object objecto() matches
		// first; it differs from the construction order above. A new object must be both assigned
		// above and listed here, or it is neither saved, loaded nor cleared.
		Object[] o = {
			Params, DadosProjecto, Responsavel, ProjCae, AreasTecno, Promotor, Contacto, PromCae, PromLocal, Dimensao,
			Socios, AutoFin, NivQual, ActivEcon, UnidadeIDT, IVA2, RegPropIDT2, TecnolIDT, CoProm, ListaCoProm,
			ListaParceiros, Parceiros, CurricIDT, EstrutIDT, OutrasIDT, RegPropIDT, ProjFinPubl, ProjIDT2, ProdIDT,
			InovaIDT, CurricTec, FundamTecn, CaracObjProd, FundamTecn2, Sectores, FundamTecn3, MajorIDT, MajorIDT2,
			PTrabalho, ActLista, Finan, FinanTxt, Tecnicos, Tecnicos2, QInv_CP, SubContrat, PessoalSC, PessoalSC2,
			QInv_CP_Ext, Amortizacoes, QInv, Balanco_SNC, VendasExt, VendasExtTxt, Decl, Docs };
		// Replaces the vector rather than appending to it, so calling start again drops the
		// objects built the first time.
		objectos = new Vector(java.util.Arrays.asList(o));
		CTabelas.refresh_all();
		Params.init();
	}

	// Novo: every object emptied
	static void novo()
	{
		is_cleaning = true;
		try {
			// Walks objectos backwards, so Docs is cleared first and Params last. Whatever is not
			// a CBRegisto is cast to CBTabela, so objectos must hold only those two kinds or a
			// ClassCastException is thrown.
			for (int i = objectos.size() - 1; i >= 0; i--) {
				Object o = objectos.elementAt(i);
				if (o instanceof CBRegisto) ((CBRegisto) o).Clear();
				else ((CBTabela) o).Clear();
			}
			// Repeats the two closing steps of start once every object has been emptied.
			CTabelas.refresh_all();
			Params.init();
		} finally {
			is_cleaning = false;
		}
	}

	static String xml()
	{
		StringBuffer s = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Candidatura>\n");
		for (int i = 0; i < objectos.size(); i++) {
			Object o = objectos.elementAt(i);
			// An object whose started flag is false returns an empty string, so a page that was
			// missing when start ran leaves no element in the file.
			s.append(o instanceof CBRegisto ? ((CBRegisto) o).xmlPrint() : ((CBTabela) o).xmlPrint());
		}
		return s.append("</Candidatura>\n").toString();
	}

	static void guardar(File f) throws Exception
	{
		// try-with-resources closes the writer even when write fails. The file is replaced, and
		// the bytes are UTF-8, matching the declaration written by xml().
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
			w.write(xml());
		}
	}

	// Abrir: Novo, then each element goes to the object of its tag or to the nested handler it names
	static void abrir(File f) throws Exception
	{
		// Clearing first means any element missing from the file leaves its fields empty instead
		// of keeping values from the form open before.
		novo();
		reading_xml = true;
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); // no DTD or external entity is read
			spf.newSAXParser().parse(f, new DefaultHandler() {
				// path is the chain of open element names, such as "/Candidatura/Promotor/nome".
				// handlers and depths are parallel stacks: each handler and the depth of the
				// element that pushed it.
				String path = "";
				StringBuffer text = new StringBuffer();
				Stack handlers = new Stack();
				Stack depths = new Stack();

				public void startElement(String uri, String ln, String qn, Attributes a) {
					path += "/" + qn;
					text.setLength(0);
					// Counts the open elements. For example, "/Candidatura/Promotor".split("/")
					// gives ["", "Candidatura", "Promotor"], whose length is 3, so the depth is 2.
					int depth = path.split("/").length - 1;
					XMLDataHandler h = handlers.isEmpty() ? null : (XMLDataHandler) handlers.peek();
					XMLDataHandler n = null;
					// Depth 2 is a direct child of the root, found by tag. Deeper elements ask the
					// current handler for a nested one. An unknown top-level tag pushes nothing,
					// so it and all its children find an empty stack and are ignored.
					if (depth == 2) n = objecto(qn);
					else if (h != null) n = h.getHandler(path);
					if (n != null) {
						handlers.push(n);
						depths.push(Integer.valueOf(depth));
						h = n;
					}
					// The new handler, or the enclosing one when none was pushed, is told that
					// each element inside it has opened; CBTabela advances its row cursor here.
					if (h != null) h.xmlBegin(path);
				}

				// SAX may deliver one text node in several pieces, so they are appended. text is
				// reset at every start and end, so at a leaf's end it holds only that leaf's
				// content.
				public void characters(char[] c, int s, int l) {
					text.append(c, s, l);
				}

				public void endElement(String uri, String ln, String qn) {
					int depth = path.split("/").length - 1;
					if (!handlers.isEmpty()) ((XMLDataHandler) handlers.peek()).xmlEnd(path, text.toString());
					text.setLength(0);
					// Pops only when the closing element is the one that pushed the handler, so a
					// nested handler serves exactly its own element's subtree.
					if (!depths.isEmpty() && ((Integer) depths.peek()).intValue() == depth) {
						handlers.pop();
						depths.pop();
					}
					path = path.substring(0, path.lastIndexOf('/'));
				}
			});
		} finally {
			reading_xml = false;
		}
		// Runs after reading_xml is false again, so these refreshes and the ano_cand update happen
		// outside the loading phase.
		for (int i = 0; i < objectos.size(); i++)
			if (objectos.elementAt(i) instanceof CBTabela) ((CBTabela) objectos.elementAt(i)).refresh();
		CTabelas.refresh_all();
		CBRegisto_Params.mostra = 0;
		Params.on_update("ano_cand");
	}

	static XMLDataHandler objecto(String tag)
	{
		// Linear search by tag. The shown constructors set a tag only when their page exists, so
		// an object without a page keeps the tag "" and no element is ever routed to it.
		for (int i = 0; i < objectos.size(); i++) {
			Object o = objectos.elementAt(i);
			if (o instanceof CBRegisto ? ((CBRegisto) o).tag.equals(tag) : ((CBTabela) o).tag.equals(tag)) return (XMLDataHandler) o;
		}
		return null;
	}

	// Validar: every page's groups
	static CHValid_Grp validar()
	{
		// One root group with an empty title, holding one group per page in the order of
		// fmeFrame.Paginas.
		CHValid_Grp g = new CHValid_Grp("");
		for (int i = 0; i < fmeFrame.Paginas.size(); i++)
			g.add_grp(fmeFrame.Paginas.pagina(i).validar_pg());
		return g;
	}

	// Enviar: a form with errors is not sent; a valid one is posted to the reception service
	static void enviar(JFrame f)
	{
		CHValid_Grp g = validar();
		// When the validation group counts anything, the error window is opened and nothing is
		// posted.
		if (g.count() > 0) {
			new CHValid_Janela(f, g);
			return;
		}
		try {
			// The reference shown is the response body returned by enviar_xml.
			JOptionPane.showMessageDialog(f, "Candidatura enviada.\nReferência: " + enviar_xml(), "Enviar", JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception e) {
			// Shows the message of any exception, including the two Portuguese messages built in
			// enviar_xml.
			JOptionPane.showMessageDialog(f, e.getMessage(), "Enviar", JOptionPane.ERROR_MESSAGE);
		}
	}

	// posts the form's XML to url_envio and answers the reference the service gives
	static String enviar_xml() throws Exception
	{
		HttpURLConnection c;
		// The body is built before connecting, so a failure while building the XML is thrown
		// before any request is made.
		byte[] b = xml().getBytes("UTF-8");
		try {
			c = (HttpURLConnection) new URL((String) CParseConfig.hconfig.get("url_envio")).openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
			try (OutputStream o = c.getOutputStream()) {
				o.write(b);
			}
			// This first status read sits inside the IOException wrapper, so a server that takes
			// the body but sends no valid status is reported as unreachable. HttpURLConnection
			// keeps the code, so the later calls do not repeat the request.
			c.getResponseCode();
		} catch (IOException e) {
			throw new Exception("Não foi possível contactar o serviço de receção de candidaturas (" + e.getMessage() + ")");
		}
		String r;
		// A 200 reads the normal body. Any other status reads the error stream, which can be null;
		// then r is the status as text, for example "503".
		try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
			r = in == null ? "" + c.getResponseCode() : new String(in.readAllBytes(), "UTF-8"); // no body: the status
		} finally {
			c.disconnect();
		}
		// Only 200 counts as success; for example, a 201 or 204 also ends here as a refusal
		// carrying r.
		if (c.getResponseCode() != 200) throw new Exception("O serviço de receção recusou a candidatura: " + r);
		return r;
	}
}
