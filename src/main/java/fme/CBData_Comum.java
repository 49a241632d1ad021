package fme;

// Common type of records and tables: the page they belong to and the updates they follow
interface CBData_Comum
{
	String getPagina();
	/**
	 * tag names the change made elsewhere; the default implementations ignore it.
	 */
	void on_external_update(String tag);
}
