/*
 * Holds the economic activity (CAE) codes of the project on the "Proj_1" page. A code is picked
 * from CTabelas.Cae, and on_update fills the description column with its text from that table.
 * validar requires at least one code and no repeated codes.
 */
package fme;

class CBTabela_ProjCae extends CBTabela {

    Frame_Proj_1 P07;
    public String getPagina() { return "Proj_1"; }

    CBTabela_ProjCae() {
        // tag is set inside initialize, so when the page is missing the tag stays unset as well.
        P07=(Frame_Proj_1) fmeFrame.Paginas.getPage("Proj_1");
        if (P07==null) return;
        initialize();
    }

    void initialize() {
	tag = "ProjCae";
        started=true;

        cols = new CHTabColModel[2];

	cols[0] = new CHTabColModel("cae","CAE",true,true,true,null);
	cols[1] = new CHTabColModel("cae_d","Designação",false,false,true,null);

	init_dados(4);
        init_handler(P07.getJTable_CAE());
            P07.getJTable_CAE().addKeyListener(new TableKeyListener(this));

	handler.width = P07.getJScrollPane_CAE().getWidth()-2;

	// Here the combo lists column 0 of CTabelas.Cae, the codes themselves, rather than a name
	// column.
	handler.set_col_comboD(0,0.20,null,CTabelas.Cae,0,450);
	handler.set_col(1,0.80,null);
    }


    // ALTERA DESCRICAO
    void on_update(String tag,int row,String v) {
        // Only a change of code rewrites the description. An empty code clears it.
        if (tag.equals("cae")) {
            String design="";
            if (v.length()>0) design=CTabelas.Cae.lookup(0,v,1);
            setColValue("cae_d",row,design);
        }
    }

    String on_xml(String tag,int row,String v) {
        String s="";
        if (tag.equals("cae")) s+=_lib.xml_encode("cae_d", getColValue("cae_d",row));
        return s;
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list==null) err_list=new CHValid_Grp(this,"Atividade(s) Económica(s) do Projeto");

        // Repeats are looked for only when the list has rows.
        if (isEmpty())
            err_list.add_msg(new CHValid_Msg("cae","CAE - %o"));
        else if (!isUnique("cae"))
            err_list.add_msg(new CHValid_Msg("unique","Não podem existir CAE's repetidas"));

        return err_list;
    }
}
