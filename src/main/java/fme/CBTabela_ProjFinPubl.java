/*
 * Keeps a five-column list of publicly funded projects (application number, programme, acronym,
 * objectives and funder) on the CurricIDT page. Every column is laid out as plain text, with no
 * derived values and no extra XML. validar ties the list to the proj_fin_publ answer and reports
 * incomplete rows.
 */
package fme;

class CBTabela_ProjFinPubl extends CBTabela {
    
    Frame_CurricIDT PAG;
    public String getPagina() { return "CurricIDT"; }

    /**
     * Without a registered "CurricIDT" page, initialize is skipped.
     */
    CBTabela_ProjFinPubl() {
        tag = "ProjFinPubl";
        PAG = (Frame_CurricIDT) fmeFrame.Paginas.getPage("CurricIDT");
        if (PAG==null) return;
        initialize();
    }

    CBTabela_ProjFinPubl(Frame_CurricIDT frame) {
        tag = "ProjFinPubl";
        PAG=frame;
        initialize();
    }
    
    void initialize() {
        
        started=true;
        
	cols = new CHTabColModel[5];		        cols[0]  = new CHTabColModel("n_cand","Nº de<br>Candidatura",true,true,true,null);
	cols[1] = new CHTabColModel("programa_d","Nome do Programa",true,true,true,null);
	cols[2] = new CHTabColModel("acronimo","Acrónimo",true,true,true,null);
	cols[3] = new CHTabColModel("objectivos","Objetivos",true,true,true,null);
	cols[4] = new CHTabColModel("financiador","Financiador",true,true,true,null);

	init_dados(4);
        init_handler(PAG.getJTable_ProjFinPubl());
            PAG.getJTable_ProjFinPubl().addKeyListener(new TableKeyListener(this));

	handler.width = PAG.getJScrollPane_ProjFinPubl().getWidth()-20;
	// The width fractions add up to 1.0 across the five columns.
	handler.set_col_text(0,0.15,null);
	handler.set_col_text(1,0.25,null);
	handler.set_col_text(2,0.20,null);
	handler.set_col_text(3,0.20,null);
	handler.set_col_text(4,0.20,null);

    }

    
    void on_update(String tag,int nRow,String v) {}

    String on_xml(String tag,int row,String v) {
        return "";
    }
    

    CHValid_Grp validar(CHValid_Grp err_list) {

        if (err_list==null) err_list=new CHValid_Grp(this,"Registo de Propriedade Intelectual");
        
        if (!started) return err_list;

        // A "1" answer with no rows reports an empty list.
        if (isEmpty() && CBData.CurricIDT.getByName("proj_fin_publ").v.equals("1"))
            err_list.add_msg(new CHValid_Msg("proj_fin_publ","Lista vazia"));

        // The else below belongs to this if. So per-row checks run only when this message is not
        // added: when the list is empty (nothing to loop) or the answer is not "0".
        if (!isEmpty() && CBData.CurricIDT.getByName("proj_fin_publ").v.equals("0"))
            err_list.add_msg(new CHValid_Msg("proj_fin_publ","Lista - Neste Caso Não Preenche"));


        else {
            for (int j=0;j<dados.size();j++) {
               // The mask has one "R" for each of the five columns, and isIncompletAll may return
               // several errors per row, each becoming its own message.
               StringBuffer mask = new StringBuffer("RRRRR");
               TabError[] e = isIncompletAll(j,mask.toString());
                for (int ii=0;e!=null && ii<e.length;ii++) {
                    err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
                }
            }
        }
        return err_list;
    }
}
