package fme;

// An incomplete cell of a table: %L line, %T column title, %o "de preenchimento obrigatório"
class TabError
{
	int row, col;
	String titulo;
	boolean preencher;

	TabError(int row, int col, String titulo, boolean preencher)
	{
		this.row = row;
		this.col = col;
		this.titulo = titulo;
		this.preencher = preencher;
	}

	String msg(String fmt)
	{
		// row is zero-based, so %L shows row 0 as 1. %o is not replaced here.
		return fmt.replace("%L", "" + (row + 1)).replace("%T", titulo);
	}

	// the first format for a missing value, the second for a value that must stay empty
	String msg(String fmt, String fmt_vazio)
	{
		return msg(preencher ? fmt : fmt_vazio);
	}
}
