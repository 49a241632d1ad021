/*
 * Keeps a one-column list of programmes funding the projects the promoter took part in, chosen
 * from the ProgramasApoio table on the CurricIDT page. A hidden programa code column is kept in
 * step with the visible description in both directions. When the code is written to XML, the
 * description is written with it. validar checks the list against the proj_idt answer.
 */
package fme;

class CBTabela_ProjIDT2 extends CBTabela {
    
    Frame_CurricIDT PAG;
    public String getPagina() { return "CurricIDT"; }

    CBTabela_ProjIDT2() {
        tag = "ProjIDT2";
        PAG = (Frame_CurricIDT) fmeFrame.Paginas.getPage("CurricIDT");
        if (PAG==null) return;
        initialize();
    }

    CBTabela_ProjIDT2(Frame_CurricIDT frame) {
        tag = "ProjIDT2";
        PAG=frame;
        initialize();
    }

    void initialize() {

        started=true;

	cols = new CHTabColModel[2];
        // programa has no title and its fifth flag is false, so only programa_d gets a layout call
        // below.
        cols[0] = new CHTabColModel("programa",null,true,true,false,null);
	cols[1] = new CHTabColModel("programa_d","Programas financiadores dos projetos em que participou",
				false,true,true,null);
	init_dados(4);
        init_handler(PAG.getJTable_ProjIDT2());
            PAG.getJTable_ProjIDT2().addKeyListener(new TableKeyListener(this));

	handler.width = PAG.getJScrollPane_ProjIDT2().getWidth()-20;
	// The single visible column takes the full width as a combo box fed from column 1 of
	// ProgramasApoio.
	handler.set_col_comboS(1,1.0,null,CTabelas.ProgramasApoio,1,606);
    }


    void on_update(String tag,int nRow,String v) {
        // Choosing either the code or the description looks up the other, and an empty value
        // clears its partner.
        if (tag.equals("programa")) {
            String programa_d="";
            if (v.length()>0) programa_d=CTabelas.ProgramasApoio.lookup(0,v,1);
            setColValue("programa_d",nRow,programa_d);
        }
        if (tag.equals("programa_d")) {
            String programa="";
            if (v.length()>0) programa=CTabelas.ProgramasApoio.lookup(1,v,0);
            setColValue("programa",nRow,programa);
        }
    }


    String on_xml(String tag,int row,String v) {
        String s="";
        
	// When programa is written, programa_d follows it.
	if (tag.equals("programa")) {
	    s+=_lib.xml_encode("programa_d", getColValue("programa_d",row));
	}
        return s;
    }
    

    CHValid_Grp validar(CHValid_Grp err_list) {

        if (err_list==null) err_list=new CHValid_Grp(this,"Registo de Propriedade Intelectual");
        
        if (!started) return err_list;


        // An empty list with a "1" answer, or a non-empty list with a "0" answer, each produce one
        // message. Row contents are not checked.
        if (isEmpty() && CBData.CurricIDT.getByName("proj_idt").v.equals("1"))
	       err_list.add_msg(new CHValid_Msg("projidt2","Lista vazia"));

	if (!isEmpty() && CBData.CurricIDT.getByName("proj_idt").v.equals("0"))
            err_list.add_msg(new CHValid_Msg("projidt2","Lista - Neste Caso Não Preenche"));


        return err_list;
    }

}
