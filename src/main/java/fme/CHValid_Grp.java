package fme;

import java.util.Vector;

// A group of validation messages (of a record or table) or of groups (of a page)
class CHValid_Grp
{
	CBData_Comum owner;
	String titulo;
	String pagina = "";
	Vector msgs = new Vector();
	Vector grps = new Vector();

	CHValid_Grp(CBData_Comum owner, String titulo)
	{
		this.owner = owner;
		this.titulo = titulo;
		// Without an owner, the group has no page of its own.
		if (owner != null) pagina = owner.getPagina();
	}

	// the group of a page, named by its caption
	CHValid_Grp(String titulo)
	{
		this.titulo = titulo;
		// A page group finds its tag by caption; an unknown caption leaves pagina "".
		int i = fmeFrame.Paginas.legendas.indexOf(titulo);
		if (i >= 0) pagina = (String) fmeFrame.Paginas.tags.elementAt(i);
	}

	void add_msg(CHValid_Msg m)
	{
		msgs.add(m);
	}

	void add_grp(CHValid_Grp g)
	{
		if (g != null) grps.add(g);
	}

	// the errors (warnings aside)
	int count()
	{
		int n = 0;
		for (int i = 0; i < msgs.size(); i++)
			if (((CHValid_Msg) msgs.elementAt(i)).tipo != 'W') n++;
		for (int i = 0; i < grps.size(); i++)
			n += ((CHValid_Grp) grps.elementAt(i)).count();
		return n;
	}
}
