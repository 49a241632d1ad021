package fme;

import java.awt.print.Printable;
import java.util.HashMap;

// Every page shown by fmeFrame: parameters, printing, clearing and validation
interface Pagina_Base extends Printable
{
	/**
	 * tag is the page's key, used to look up its caption in fmeFrame.Paginas.
	 */
	void set_params(String tag, HashMap params);
	void print_page();
	void clear_page();
	CHValid_Grp validar_pg();
}
