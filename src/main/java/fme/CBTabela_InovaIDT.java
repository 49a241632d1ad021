/*
 * Keeps the list of innovations a company introduced, each with a name, an integer year and a
 * description. validar ties that list to the inova_idt answer in CBData.CurricIDT: answer 1 with
 * no rows, or answer 0 with rows, is reported.
 */
package fme;

class CBTabela_InovaIDT extends CBTabela {

    Frame_CurricIDT PAG;
    public String getPagina() { return "CurricIDT"; }

    CBTabela_InovaIDT() {
        // tag is set before the page check, so it holds even when the page is missing.
        tag = "InovaIDT";
        PAG = (Frame_CurricIDT) fmeFrame.Paginas.getPage("CurricIDT");
        if (PAG==null) return;
        initialize();
    }

    void initialize() {

        started=true;

	cols = new CHTabColModel[3];
	cols[0] = new CHTabColModel("inovacao","Inovação",true,true,true,null);
	cols[1] = new CHTabColModel("ano","Ano",true,true,true,CFLib.VLD_INT);
	cols[2] = new CHTabColModel("descricao","Descrição<br>(processo, organização, marketing, ...)",true,true,true,null);

	init_dados(4);
        init_handler(PAG.getJTable_InovaIDT());
            PAG.getJTable_InovaIDT().addKeyListener(new TableKeyListener(this));

	handler.width = PAG.getJScrollPane_InovaIDT().getWidth()-20;
	handler.set_col_text(0,0.30,null);
	handler.set_col_text(1,0.10,"C");
	handler.set_col_text(2,0.60,null);
    }

    CHValid_Grp validar(CHValid_Grp err_list) {

        if (err_list==null) err_list=new CHValid_Grp(this,"Inovações introduzidas pela empresa");

        if (!started) return err_list;

        if (isEmpty() && CBData.CurricIDT.getByName("inova_idt").v.equals("1"))
            err_list.add_msg(new CHValid_Msg("inova_idt","Lista vazia"));

        if (!isEmpty() && CBData.CurricIDT.getByName("inova_idt").v.equals("0"))
            err_list.add_msg(new CHValid_Msg("inova_idt","Lista - Neste Caso Não Preenche"));

        else {
            // Reached whenever the answer-0 case is not reported; each row must have all three
            // columns filled.
            for (int j=0;j<dados.size();j++) {
                TabError[] e = isIncompletAll(j,"RRR");
                for (int ii=0;e!=null && ii<e.length;ii++)
                    err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
            }
        }
        return err_list;
    }
}
