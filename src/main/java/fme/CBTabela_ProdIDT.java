/*
 * Lists the new products on the "CurricIDT" page: product, launch year, innovative features and
 * percentage of turnover. validar ties the list to the "prod_idt" field of CBData.CurricIDT. A
 * value of "1" needs rows, a value of "0" needs none, and in the other cases each row is checked
 * for completeness.
 */
package fme;

class CBTabela_ProdIDT extends CBTabela {

    Frame_CurricIDT PAG;
    public String getPagina() { return "CurricIDT"; }

    CBTabela_ProdIDT() {
        tag = "ProdIDT";
        PAG = (Frame_CurricIDT) fmeFrame.Paginas.getPage("CurricIDT");
        // Without the page, only the tag is set and no columns exist.
        if (PAG==null) return;
        initialize();
    }

    void initialize() {

        started=true;

	cols = new CHTabColModel[4];
	cols[0] = new CHTabColModel("produto","Produto",true,true,true,null);
	cols[1] = new CHTabColModel("ano","Ano de<br>Lançamento",true,true,true,CFLib.VLD_INT);
	cols[2] = new CHTabColModel("inovacao","Características inovadoras",true,true,true,null);
	cols[3] = new CHTabColModel("perc_vn","% do Volume<br>de Negócios",true,true,true,CFLib.VLD_PERC);

	init_dados(4);
        init_handler(PAG.getJTable_ProdIDT());
            PAG.getJTable_ProdIDT().addKeyListener(new TableKeyListener(this));

	handler.width = PAG.getJScrollPane_ProdIDT().getWidth()-20;
	// The four widths, 0.30, 0.12, 0.43 and 0.15, add up to 1.0 of handler.width.
	handler.set_col_text(0,0.30,null);
	handler.set_col_text(1,0.12,"C");
	handler.set_col_text(2,0.43,null);
	handler.set_col_text(3,0.15,"R");
    }

    CHValid_Grp validar(CHValid_Grp err_list) {

        if (err_list==null) err_list=new CHValid_Grp(this,"Novos Produtos");

        if (!started) return err_list;

        // For example, an empty list with prod_idt "1" gives "Lista vazia". The row check below
        // still runs in that case.
        if (isEmpty() && CBData.CurricIDT.getByName("prod_idt").v.equals("1"))
            err_list.add_msg(new CHValid_Msg("prod_idt","Lista vazia"));

        // The else belongs to this if alone. When rows exist with prod_idt "0", the completeness
        // check is skipped and only this message is added.
        if (!isEmpty() && CBData.CurricIDT.getByName("prod_idt").v.equals("0"))
            err_list.add_msg(new CHValid_Msg("prod_idt","Lista - Neste Caso Não Preenche"));

        else {
            for (int j=0;j<dados.size();j++) {
                TabError[] e = isIncompletAll(j,"RRRR");
                for (int ii=0;e!=null && ii<e.length;ii++)
                    err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
            }
        }
        return err_list;
    }
}
