/*
 * Keeps three parallel vectors indexed alike; add appends to all three together and passes the tag
 * and parameters to the page. Lookups go by the tag's position in tags, so an unknown tag gives a
 * null page and uses the tag itself as the caption.
 */
package fme;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.JInternalFrame;

// The pages of the form, by tag, in the navigation order
class CPaginas
{
	Vector tags = new Vector();
	Vector legendas = new Vector();
	Vector paginas = new Vector();

	void add(String tag, String legenda, JInternalFrame pg, HashMap params)
	{
		tags.add(tag);
		legendas.add(legenda);
		paginas.add(pg);
		((Pagina_Base) pg).set_params(tag, params);
	}

	JInternalFrame getPage(String tag)
	{
		int i = tags.indexOf(tag);
		return i < 0 ? null : (JInternalFrame) paginas.elementAt(i);
	}

	String getCaption(String tag)
	{
		int i = tags.indexOf(tag);
		return i < 0 ? tag : (String) legendas.elementAt(i);
	}

	int size()
	{
		return tags.size();
	}

	Pagina_Base pagina(int i)
	{
		return (Pagina_Base) paginas.elementAt(i);
	}
}
