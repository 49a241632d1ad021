/*
 * Keeps the promoter's economic activity codes (CAE) with their share of activity before and after
 * the project. Choosing a code fills its description from the Cae table, and the description is
 * written to XML beside the code. validar checks the following: codes are unique, the first column
 * is filled, each percentage column sums to 100, each row has a percentage, and pre-project shares
 * fall in non-increasing order.
 */
package fme;

class CBTabela_PromCae extends CBTabela {

    Frame_IdProm_1 P01;
    public String getPagina() { return "IdProm_1"; }

    int tab_index=0;
    
    CBTabela_PromCae() {
        P01=(Frame_IdProm_1) fmeFrame.Paginas.getPage("IdProm_1");
        if (P01==null) return;
        initialize();
    }
    
    /**
     * idx is only stored in tab_index here.
     */
    CBTabela_PromCae(Frame_IdProm_1 frame,int idx) {
        P01=frame;
        tab_index=idx;
        initialize();
    }    
    
    void initialize() {
	tag = "PromCae";
        started=true;
        
        cols = new CHTabColModel[4];

	cols[0] = new CHTabColModel("cae","CAE",true,true,true,null);
	cols[1] = new CHTabColModel("cae_d","Designação",false,false,true,null);
	cols[2] = new CHTabColModel("perc_pre","% (pré)",true,true,true,CFLib.VLD_PERC);
	cols[3] = new CHTabColModel("perc_pos","% (pós)",true,true,true,CFLib.VLD_PERC);

	init_dados(4);
        init_handler(P01.getJTable_CAE());
            P01.getJTable_CAE().addKeyListener(new TableKeyListener(this));

	handler.width = P01.getJScrollPane_CAE().getWidth()-2;

	// Column 0 is a combo box fed from column 0 of the Cae table, and column 1 only shows the
	// looked-up description.
	handler.set_col_comboD(0,0.20,null,CTabelas.Cae,0,450);  
	handler.set_col(1,0.605,null);
	handler.set_col_text(2,0.10,"R");
	handler.set_col_text(3,0.10,"R");
    }
    
    
    // ALTERA DESCRICAO
    void on_update(String tag,int row,String v) {
        if (tag.equals("cae")) {
            String design="";
            if (v.length()>0) design=CTabelas.Cae.lookup(0,v,1);
            setColValue("cae_d",row,design);
        }
    }


    /**
     * cp, when non-empty, is appended to the group title.
     */
    CHValid_Grp validar(CHValid_Grp err_list,String cp) {
        double v_anterior,v;
        String pos,s;
        int i;

        String titulo="Atividade(s) Económica(s) do Promotor";
        if (cp.length()>0) titulo += cp;
        if (err_list==null) err_list=new CHValid_Grp(this,titulo);

        if (!isUnique("cae")) {
            err_list.add_msg(new CHValid_Msg("unique","Não podem existir CAE's repetidas"));
        }
        
        // Only the cae column is required by the mask, and a single error (one row and column) is
        // reported.
        TabError e=isIncomplet("R---");
        if (e!=null) err_list.add_msg(new CHValid_Msg("incomplet",e.msg("Linha %L incompleta: %T - %o",""),e.row,e.col));

        // Each sum is rounded before it is compared with exactly 100.0.
        if (_lib.round(getSum("perc_pre"))!=100.0)
            err_list.add_msg(new CHValid_Msg("100%",
                                             "Deve indicar as CAE's correspondentes a 100% da atividade (pré-projeto)"));
        if (_lib.round(getSum("perc_pos"))!=100.0)
            err_list.add_msg(new CHValid_Msg("100%",
                                             "Deve indicar as CAE's correspondentes a 100% da atividade (pós-projeto)"));

        // verifica ordem decrescente (soma com erros de percisao)
        v=v_anterior=0;
        int nRows=dados.size();
        for (i=0;i<nRows;i++) {
            e=null;
            pos=( (String[]) dados.elementAt(i))[getColIndex("perc_pos")];
            s=( (String[]) dados.elementAt(i))[getColIndex("perc_pre")];
	    // When both percentages of a row add to zero, the row is checked with cae and both
	    // percentages required, and a per-row message names row i+1.
	    if (_lib.to_double(pos)+_lib.to_double(s)==0) {
		e=isIncomplet(i,"R-RR");
		if (e!=null)
		    err_list.add_msg(new CHValid_Msg("soma","Linha "+(i+1)+" - Deve indicar pelo menos uma das % (pré ou pós)"));	  			
	    }
            // Rows with an empty perc_pre are skipped and do not change the previous value. Each
            // later value must not exceed the one before it after rounding, so 60, 30, 40 stops at
            // 40. The first violation returns at once, so later rows are not examined.
            if (s.length()>0) {
                v=Double.parseDouble(s);
                if (i==0) v_anterior=v;
                else {
                    if (_lib.round(v)>_lib.round(v_anterior)) {
			err_list.add_msg(new CHValid_Msg("ordem",
			"Deve indicar as CAE's por ordem decrescente de % (pré) - "+"("+_lib.to_format(v_anterior)+" < "+_lib.to_format(v)+")"));
			return err_list;
                    }
                    else v_anterior=v;
                }
            }
        }
        return err_list;
    }

    String on_xml(String tag,int row,String v) {
        String s="";

        // When cae is written, cae_d follows it.
        if (tag.equals("cae")) {
            s+=_lib.xml_encode("cae_d", getColValue("cae_d",row));
        }
        
        return s;
    }
}
