package fme;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// Reads the configuration file: the parameters (hconfig) and the pages with their parameters
class CParseConfig
{
	static Hashtable hconfig = new Hashtable();
	static Vector paginas = new Vector(); // String[] {tag, classe, legenda}
	static Vector params = new Vector(); // HashMap of each page

	// the file named by -Dfme.config, else the one shipped with the program
	static void load() throws Exception
	{
		String f = System.getProperty("fme.config");
		InputStream in = f != null ? new java.io.FileInputStream(new File(f)) : CParseConfig.class.getResourceAsStream("/fme/config.xml");
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} finally {
			// The stream is closed even when parsing fails. The tables are cleared only after a
			// successful parse, so a bad file leaves the previous configuration.
			in.close();
		}
		hconfig.clear();
		paginas.clear();
		params.clear();
		NodeList l = root.getChildNodes();
		for (int i = 0; i < l.getLength(); i++) {
			// Only direct children of the root are read; text and comment nodes are skipped. A
			// missing attribute reads as "".
			if (!(l.item(i) instanceof Element)) continue;
			Element e = (Element) l.item(i);
			if (e.getTagName().equals("param")) hconfig.put(e.getAttribute("nome"), e.getAttribute("valor"));
			if (!e.getTagName().equals("pagina")) continue;
			paginas.add(new String[] { e.getAttribute("tag"), e.getAttribute("classe"), e.getAttribute("legenda") });
			HashMap p = new HashMap();
			// Finds "param" at any depth under the page, not only direct children.
			NodeList pl = e.getElementsByTagName("param");
			for (int k = 0; k < pl.getLength(); k++)
				p.put(((Element) pl.item(k)).getAttribute("nome"), ((Element) pl.item(k)).getAttribute("valor"));
			// params index i holds the parameters of paginas index i.
			params.add(p);
		}
	}
}
