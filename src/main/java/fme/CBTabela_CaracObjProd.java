/*
 * Holds the table of innovative characteristics on the FundamTecn page, with six columns ending in
 * a relative importance percentage and four starting rows. The constructors set the tag and page,
 * then initialize builds the columns and widths. validar reports an empty list, incomplete rows
 * and an importance total that does not round to 100.
 */
package fme;

class CBTabela_CaracObjProd extends CBTabela
{

	@Override
	public String getPagina()
	{
		return "FundamTecn";
	}

	Frame_FundamTecn PAG;

	CBTabela_CaracObjProd()
	{
		tag = "CaracObjProd";
		PAG = ((Frame_FundamTecn) fmeFrame.Paginas.getPage("FundamTecn"));
		if (PAG == null)
			return;
		initialize();
	}

	CBTabela_CaracObjProd(Frame_FundamTecn page)
	{
		tag = "CaracObjProd";
		this.PAG = page;
		initialize();
	}

	void initialize()
	{
		started = true;
		cols = new CHTabColModel[6];
		cols[0] = new CHTabColModel("caract", "Características<br>Inovadoras", true, true, true, null);
		cols[1] = new CHTabColModel("unidade", "Unidade<br>de medida", true, true, true, null);
		cols[2] = new CHTabColModel("estado", "Estado da Arte", true, true, false, null);
		cols[3] = new CHTabColModel("situacao", "Situação no<br>Mercado", true, true, true, null);
		cols[4] = new CHTabColModel("objectivos", "Objetivos<br>do Projeto", true, true, true, null);
		cols[5] = new CHTabColModel("importancia", "Importância<br>Relativa<br>(%)", true, true, true, CFLib.VLD_PERC);

		init_dados(4);
		init_handler(PAG.getJTable_CaracObjProd());
		PAG.getJTable_CaracObjProd().addKeyListener(new TableKeyListener(this));

		// Uses 20 pixels less than the scroll pane's width; column 2 gets no width share.
		handler.width = PAG.getJScrollPane_CaracObjProd().getWidth() - 20;
		handler.set_col_text(0, 0.30, null);
		handler.set_col_text(1, 0.10, null);
		handler.set_col_text(3, 0.15, null);
		handler.set_col_text(4, 0.355, null);
		handler.set_col_text(5, 0.10, "R");
	}

	/**
	 * An empty override, so whatever the base on_update does is not done for this table.
	 */
	@Override
	void on_update(String name, int nRow, String val)
	{
	}

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Caracteristicas inovadoras do produto/processo/serviço ...");
		// A table whose initialize never ran, as when the page lookup failed, is returned without
		// any check.
		if (!started)
			return err_list;
		if (isEmpty())
			err_list.add_msg(new CHValid_Msg("carac_obj", "Lista vazia"));

		TabError[] e;

		for (int j = 0; j < dados.size(); j++)
		{
			// One character per column, six in all, with "-" at the position of column 2, estado.
			StringBuilder mask = new StringBuilder("RR-RRR");
			e = isIncompletAll(j, mask.toString());

			for (int ii = 0; e != null && ii < e.length; ii++)
			{
				err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
			}
		}

		double total = getSum("importancia");
		// Rows of 40, 35 and 25 pass; 40, 35 and 20 total 95 and add this message.
		if (_lib.round(total) != 100.0)
		{
			err_list.add_msg(new CHValid_Msg("100%", "Deve indicar as Características de forma a que o total da Importância Relativa (%) seja 100%"));
		}

		return err_list;
	}

}
