/*
 * Holds one validation message for a field, of type 'E' unless given another, with row and col
 * left at -1 when it is not tied to a cell.
 */
package fme;

// One validation message: %o stands for "de preenchimento obrigatório"
class CHValid_Msg
{
	String campo;
	char tipo = 'E';
	String msg;
	int row = -1, col = -1;

	CHValid_Msg(String campo, String msg)
	{
		this.campo = campo;
		this.msg = msg.replace("%o", "de preenchimento obrigatório");
	}

	CHValid_Msg(String campo, char tipo, String msg)
	{
		this(campo, msg);
		this.tipo = tipo;
	}

	CHValid_Msg(String campo, String msg, int row, int col)
	{
		this(campo, msg);
		this.row = row;
		this.col = col;
	}
}
