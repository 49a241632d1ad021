/*
 * Holds, for one position in the co-promoter list, which co-promoter is assigned to which task,
 * storing both the task number and its description. An edit to either column fills in the other
 * through the task lookup CTabelas.TarefasF4, filtered to this table's tab_index. The description
 * is also written to XML next to the task code.
 */
package fme;

class CBTabela_ActTarefas2CoProm extends CBTabela {
    Frame_ActTarefas2 PAG ;
    public String getPagina() { return "ActTarefas2"; }

    public SteppedComboBox cboTarefas=null;
    public SteppedComboBox cboEntidades=null;
    /**
     * Position of this table, used as the filter value on TarefasF4 and appended to the JTable
     * name; the no-argument constructor leaves it at 0.
     */
    int tab_index=0;
    // construtor 1
    CBTabela_ActTarefas2CoProm() 
    {
        PAG = (Frame_ActTarefas2)fmeFrame.Paginas.getPage("ActTarefas2");
        if (PAG==null) return;
        initialize();
    }
    
    // construtor 2
    CBTabela_ActTarefas2CoProm(Frame_ActTarefas2 p, int idx) 
    {
        tab_index=idx;
        PAG = p;
        initialize();
    }
    
    void initialize()
    {
        PAG.CBData_ActTarefas2CoProm =  this;
        tag="ActTarefasCoProm";
        started = true;
        cols=new CHTabColModel[3];
        cols[0]=new CHTabColModel("tarefa", null , true , false, false, null);
        cols[1]=new CHTabColModel("tarefa_d", "Tarefa", false , true, true, null);
	cols[2]=new CHTabColModel("entidade", "Co-Promotor" , true , true, true, null);
        

        init_dados(10);
        init_handler(PAG.getJTable_ActTarefas2CoProm());
        PAG.getJTable_ActTarefas2CoProm().addKeyListener(new TableKeyListener(this));
        
        handler.width = PAG.getJScrollPane_ActTarefas2CoProm().getWidth() - 20;
        // The suffix gives each instance's JTable a distinct name.
        PAG.getJTable_ActTarefas2CoProm().setName(PAG.getJTable_ActTarefas2CoProm().getName()+"_"+tab_index);

	on_external_update("");

        cboTarefas  = handler.set_col_comboF (1,  0.5, null, CTabelas.Tarefas, 1, 300);
        cboEntidades = handler.set_col_comboS (2, 0.5, null, CTabelas.Empresas,  1, 300);

        CBData.Params.bind_ano_cand_update(this);
    }
    
    void on_update(String colname, int nRow, String v)
    {
	// The filter is set before either lookup, so codes and descriptions resolve only against this
	// table's tasks. Clearing one column clears the other.
	CTabelas.TarefasF4.set_filter(2, ""+tab_index);
        if (colname.equals("tarefa_d")){
            String tarefa="";
	    if (v.length()>0) tarefa = CTabelas.TarefasF4.lookup(1,v,0);
            setColValue("tarefa", nRow, tarefa);
        }
        if (colname.equals("tarefa")){
            String tarefa_d="";
	    if (v.length()>0) tarefa_d = CTabelas.TarefasF4.lookup(0,v,1);
            setColValue("tarefa_d", nRow, tarefa_d);
        }
    }
    
    
     void _filter_populate_tarefas(SteppedComboBox cboTarefas, int row)
     {
        int n;
        String tarefa;
        tarefa = PAG.CBData_ActTarefas2CoProm.getColValue("tarefa", row);
        CTabelas.TarefasF4.set_filter(2, ""+tab_index);
	CTabelas.TarefasF4._populateComboBox(cboTarefas);
	if (tarefa.length()>0) {
            n = CTabelas.TarefasF4.getIndexFromCode(tarefa);
            // The combo index is one ahead of the lookup index, leaving entry 0 before the first
            // task. A code that is not found leaves the selection unchanged.
            if (n>=0) cboTarefas.setSelectedIndex(n+1);
	}
     }
    
    
    String on_xml(String tag, int row, String v) 
    {
        String xml="", tarefaD ="";

        tarefaD = getColValue("tarefa_d", row)!=null ? getColValue("tarefa_d", row) : "";
        // Only the tarefa tag gets an extra tarefa_d element; every other column adds nothing.
        if (tag.equals("tarefa")) {
            xml+=_lib.xml_encode("tarefa_d", tarefaD);
	}
        return xml;
    }

    
    CHValid_Grp validar (CHValid_Grp err_list) 
    {
	return validar (err_list, "");
    }
    
    CHValid_Grp validar (CHValid_Grp err_list, String nt) 
    {
	if (err_list==null) 
            err_list = new CHValid_Grp(this,"Afetação das tarefas aos Co-Promotores"+nt);
	if (started == false) return err_list;
	TabError[] e;
	int j, k;
	for (j=0;j<dados.size();j++) {
            // The task code is marked '-', and the description and co-promoter 'R'.
            String mask = "-RR";
            e = isIncompletAll (j, mask);
            for (k=0;e!=null&&k<e.length;k++)
                err_list.add_msg(new CHValid_Msg("incomplet", e[k].msg("Linha %L incompleta: %T - %o")));
	}
	return err_list;
    }

}
