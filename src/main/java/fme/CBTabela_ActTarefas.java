/*
 * Manages a numbered table of tasks, each with a description and start and end dates, and keeps
 * five related tables consistent with it: co-promoters, partners, results, internal staff and
 * external staff, which all refer to tasks by number. initialize builds the four columns and binds
 * the table to the page's JTable. del_ins_ok blocks a row insert or delete when those tables
 * reference the affected numbers. on_update renumbers rows, recomputes the overall dates and
 * duration on the description table, and after a description edit rewrites the task descriptions
 * held in every related table. validar reports incomplete rows and start dates later than end
 * dates.
 */
package fme;

import java.util.Date;

import javax.swing.JOptionPane;

class CBTabela_ActTarefas extends CBTabela {
    /**
     * Page this table is bound to; it also supplies CBData_ActDescricao, where on_update writes
     * the overall dates and duration.
     */
    Frame_ActTarefas PAG ;
    public String getPagina() { return "ActTarefas"; }

    /**
     * 1-based position of this table in the CBData.ActLista lists; del_ins_ok reads element
     * index-1 of each list. The no-argument constructor leaves it at 0.
     */
    int index=0;
    
    // construtor 1
    CBTabela_ActTarefas() 
    {
        // If the page is not registered yet, initialize is skipped, so no columns, handler or key
        // listener are set up.
        PAG = (Frame_ActTarefas)fmeFrame.Paginas.getPage("ActTarefas");
        if (PAG==null) return;
        initialize();
    }
    
    // construtor 2
    CBTabela_ActTarefas(Frame_ActTarefas p, int idx) 
    {
        index=idx;
        PAG = p;
        initialize();
    }
    
    void initialize()
    {
        // Registers this instance on the page; a table constructed later replaces it in that
        // field.
        PAG.CBData_ActTarefas =  this;
        tag="ActTarefas";
        started = true;
        cols=new CHTabColModel[4];
        cols[0]=new CHTabColModel("n_ordem" , "Nº de<br>Tarefa" , true , false, true, null);
        cols[1]=new CHTabColModel("tarefa_d", "Designação da Tarefa" , true , true, true, null);
        cols[2]=new CHTabColModel("data_ini", "Data de<br>Início" , true , true, true, CFLib.VLD_DATA);
        cols[3]=new CHTabColModel("data_fim", "Data de<br>Conclusão" , true , true, true, CFLib.VLD_DATA);

        init_dados(1);
        init_handler(PAG.getJTable_ActTarefas());
        PAG.getJTable_ActTarefas().addKeyListener(new TableKeyListener(this));
        
        // Column widths are fractions of the scroll pane width minus 20. Here 0.08+0.68+0.12+0.12
        // is exactly 1.0, so adding a column means shrinking the others.
        handler.width = PAG.getJScrollPane_ActTarefas().getWidth() - 20;
        handler.set_col_text (0,  0.08, "C");
        handler.set_col_text (1,  0.68, null);
        handler.set_col_text (2,  0.12, null);
        handler.set_col_text (3,  0.12, null);
    }
    
    boolean del_ins_ok(String option) 
    {
        // Ends any open cell edit before the selected row's task number is read.
        handler.stop_editing();
        int j, n = handler.j.getSelectedRow(), rows = handler.j.getRowCount();
        String tarefa;
        boolean emp_ok = false;
        String msg = "";
        // Task number of the selected row; when it is empty, all checks below are skipped and the
        // insert or delete is allowed.
        String n_ordem = getColValue("n_ordem", n);

        // Task numbers are row positions written by numerar, so inserting or deleting here would
        // shift the number of this row and each later one. A reference to n_ordem or higher in a
        // related table therefore blocks the change. For example, with row 3 selected, a reference
        // to task 5 blocks it and one to task 2 does not. Empty references are ignored, and
        // Integer.parseInt throws on non-numeric text.
        if (n_ordem.length() > 0) {
            
            // Each of the five checks takes the related table at position index-1 of its list and
            // stops at the first offending row.
            CBTabela_ActTarefas2CoProm coprom = (CBTabela_ActTarefas2CoProm)CBData.ActLista.Lista_TarefasCoProm.elementAt(this.index-1);
                for (j=0;j<coprom.dados.size();j++) 
                {
                    tarefa = coprom.getColValue("tarefa", j);
                    if (tarefa.length()>0) {
                        if (Integer.parseInt (tarefa) >= Integer.parseInt (n_ordem)) 
                        {
                            emp_ok = true;
                            msg = "Já existem Co-Promotores definidos para a Tarefa com o Nº "+n_ordem+" ou superior.\n" +
                                    "Impossível "+ option + " Linha!";
                            break;
                        }
                    }
                }
              // The dialog names the first list with a conflict, and the lists after it are not
              // checked.
              if (emp_ok) {
                JOptionPane.showMessageDialog(null, msg, option + " Linha", JOptionPane.ERROR_MESSAGE, null);
                return false;
            }
            
            emp_ok = false;
            CBTabela_ActTarefas2Parc parc = (CBTabela_ActTarefas2Parc)CBData.ActLista.Lista_TarefasParc.elementAt(this.index-1);
                for (j=0;j<parc.dados.size();j++) 
                {
                    tarefa = parc.getColValue("tarefa", j);
                    if (tarefa.length()>0) {
                        if (Integer.parseInt (tarefa) >= Integer.parseInt (n_ordem)) 
                        {
                            emp_ok = true;
                            msg = "Já existem Parceiros definidos para a Tarefa com o Nº "+n_ordem+" ou superior.\n" +
                                    "Impossível "+ option + " Linha!";
                            break;
                        }
                    }
                }
                
              if (emp_ok) {
                JOptionPane.showMessageDialog(null, msg, option + " Linha", JOptionPane.ERROR_MESSAGE, null);
                return false;
            }
            
            emp_ok = false;
            CBTabela_ActResultados miles = (CBTabela_ActResultados)CBData.ActLista.Lista_Resultados.elementAt(this.index-1);
                for (j=0;j<miles.dados.size();j++) 
                {
                    tarefa = miles.getColValue("tarefa", j);
                    if (tarefa.length()>0) {
                        if (Integer.parseInt (tarefa) >= Integer.parseInt (n_ordem)) 
                        {
                            emp_ok = true;
                            msg = "Já existem Milestones definidos para a Tarefa com o Nº "+n_ordem+" ou superior.\n" +
                                    "Impossível "+ option + " Linha!";
                            break;
                        }
                    }
                }
              if (emp_ok) {
                JOptionPane.showMessageDialog(null, msg, option + " Linha", JOptionPane.ERROR_MESSAGE, null);
                return false;
            }
           
            emp_ok = false;
            CBTabela_ActRecursosInt rec_int = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(this.index-1);
                for (j=0;j<rec_int.dados.size();j++) 
                {
                    tarefa = rec_int.getColValue("tarefa", j);
                    if (tarefa.length()>0) {
                        if (Integer.parseInt (tarefa) >= Integer.parseInt (n_ordem)) 
                        {
                            emp_ok = true;
                            msg = "Já existe Pessoal técnico do promotor definido para a Tarefa com o Nº "+n_ordem+" ou superior.\n" +
                                    "Impossível "+ option + " Linha!";
                            break;
                        }
                    }
                }
              if (emp_ok) {
                JOptionPane.showMessageDialog(null, msg, option + " Linha", JOptionPane.ERROR_MESSAGE, null);
                return false;
            }
            
            emp_ok = false;
            CBTabela_ActRecursosExt rec_ext = (CBTabela_ActRecursosExt)CBData.ActLista.Lista_RecursosExt.elementAt(this.index-1);
                for (j=0;j<rec_ext.dados.size();j++) 
                {
                    tarefa = rec_ext.getColValue("tarefa", j);
                    if (tarefa.length()>0) {
                        if (Integer.parseInt (tarefa) >= Integer.parseInt (n_ordem)) 
                        {
                            emp_ok = true;
                            msg = "Já existem Pessoal técnico sub-contratado definido para a Tarefa com o Nº "+n_ordem+" ou superior.\n" +
                                    "Impossível "+ option + " Linha!";
                            break;
                        }
                    }
                }
            
              if (emp_ok) {
                JOptionPane.showMessageDialog(null, msg, option + " Linha", JOptionPane.ERROR_MESSAGE, null);
                return false;
            }
              
        }
      return true;  
    }
    
     void on_update(String colname, int nRow, String v)
    {
	// Only date edits recompute the overall period; the renumbering and refresh below run for
	// every column.
	if (colname.equals("data_ini") || 
            colname.equals("data_fim")) {
            
            String data; 
            long  tdia, tini, tfim, tmes;
            // dmin starts at the largest possible time and dmax at the smallest, so the first
            // parsed date replaces each. iset and fset record whether any date was found at all.
            Date dmin = new Date (), dmax = new Date();
            dmin.setTime(Long.MAX_VALUE);
            dmax.setTime(Long.MIN_VALUE);
            CHCampo campo; 
            boolean iset=false, fset=false;
            int i;
            for (i=0;i<dados.size();i++) 
            {
                data = getColValue("data_ini", i);
                if (data.length()>0) 
                {
                    // Dates that fail to parse come back null and are skipped, like empty cells.
                    Date dini = CFLib.VLD_DATA.parse_date(data);
                    if (dini!=null && dini.before(dmin)) { dmin = dini; iset=true; }
                }
                data = getColValue("data_fim", i);
                if (data.length()>0) 
                {
                    Date dfim = CFLib.VLD_DATA.parse_date(data);
                    if (dfim!=null && dfim.after(dmax ))  { dmax = dfim; fset=true; }
                }
            }
            campo = PAG.CBData_ActDescricao.getByName( "data_ini");
            // With no valid start or end date, the matching overall field is cleared.
            campo.setStringValue(iset?CFLib.VLD_DATA.to_string(dmin):"");
            campo = PAG.CBData_ActDescricao.getByName( "data_fim");
            campo.setStringValue(fset?CFLib.VLD_DATA.to_string(dmax):"");
            // The duration is rewritten only when both ends exist and the start is not after the
            // end; otherwise the previous duracao stays. Days count both ends, partial days are
            // truncated, and months are rounded as days*12/365.25. For example, dates 365 days
            // apart give tdia 366, and 366/365.25*12 ≈ 12.02, which plus 0.5 truncates to 12.
            if (iset&&fset&&!dmin.after(dmax)) {
                tini = dmin.getTime();
                tfim = dmax.getTime();
                tdia = (1+(tfim-tini)/1000/60/60/24);
                tmes = (long)(0.5+tdia/365.25*12);
                PAG.CBData_ActDescricao.getByName( "duracao").setStringValue(Long.toString(tmes));
            }
            
        }
        
        // Rewrites column 0 as 1..N in row order, so n_ordem matches the row position after any
        // edit.
        numerar(0);
        // Refreshes CTabelas.Tarefas, the source that the related tables' task combos are refilled
        // from below.
        CTabelas.Tarefas.refresh();
        // After a description change, each related table's stored tarefa_d copy is rewritten. For
        // the i-th table of a list, the matching filtered task lookup is limited on column 2 to
        // i+1, the same 1-based numbering del_ins_ok uses. Each row's task code is then mapped to
        // its description with lookup(0, code, 1).
        if (colname.equals("tarefa_d"))
        {
            int i, j;
            for (i=0; i<CBData.ActLista.Lista_TarefasCoProm.size(); i++) 
            {
                String tarefa, tarefa_d;
                CTabelas.TarefasF4.set_filter(2,i+1+"");
		CBTabela_ActTarefas2CoProm tab = (CBTabela_ActTarefas2CoProm)CBData.ActLista.Lista_TarefasCoProm.elementAt(i);
		// Open edits are closed before cells are overwritten.
		tab.handler.stop_editing();
                for (j=0;j<tab.dados.size();j++) 
                {
                    tarefa = tab.getColValue("tarefa", j);
                    if (tarefa != "") 
                    {
                        tarefa_d = CTabelas.TarefasF4.lookup(0,tarefa,1);
                        tab.setColValue("tarefa_d", j, tarefa_d);
                    }
                }
                // Refills the table's task combo from CTabelas.Tarefas, if the table has one.
                if (tab.cboTarefas != null) {
                    CTabelas.Tarefas._populateComboBox(tab.cboTarefas);
                }
            }
            
            for (i=0; i<CBData.ActLista.Lista_TarefasParc.size(); i++) 
            {
                String tarefa, tarefa_d;
                CTabelas.TarefasF5.set_filter(2,i+1+"");
		CBTabela_ActTarefas2Parc tab = (CBTabela_ActTarefas2Parc)CBData.ActLista.Lista_TarefasParc.elementAt(i);
		tab.handler.stop_editing();
                for (j=0;j<tab.dados.size();j++) 
                {
                    tarefa = tab.getColValue("tarefa", j);
                    if (tarefa != "") 
                    {
                        tarefa_d = CTabelas.TarefasF5.lookup(0,tarefa,1);
                        tab.setColValue("tarefa_d", j, tarefa_d);
                    }
                }
                if (tab.cboTarefas != null) {
                    CTabelas.Tarefas._populateComboBox(tab.cboTarefas);
                }
            }
            
            for (i=0; i<CBData.ActLista.Lista_Resultados.size(); i++) 
            {
                String tarefa, tarefa_d;
                CTabelas.TarefasF1.set_filter(2,i+1+"");
		CBTabela_ActResultados tab = (CBTabela_ActResultados)CBData.ActLista.Lista_Resultados.elementAt(i);
		tab.handler.stop_editing();
                for (j=0;j<tab.dados.size();j++) 
                {
                    tarefa = tab.getColValue("tarefa", j);
                    if (tarefa != "") 
                    {
                        tarefa_d = CTabelas.TarefasF1.lookup(0,tarefa,1);
                        tab.setColValue("tarefa_d", j, tarefa_d);
                    }
                }
                if (tab.cboTarefas != null) {
                    CTabelas.Tarefas._populateComboBox(tab.cboTarefas);
                }
            }
            
            for (i=0; i<CBData.ActLista.Lista_RecursosInt.size(); i++) 
            {
                String tarefa, tarefa_d;
                CTabelas.TarefasF2.set_filter(2,i+1+"");
		CBTabela_ActRecursosInt tab = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(i);
		tab.handler.stop_editing();
                for (j=0;j<tab.dados.size();j++) 
                {
                    tarefa = tab.getColValue("tarefa", j);
                    if (tarefa != "") 
                    {
                        tarefa_d = CTabelas.TarefasF2.lookup(0,tarefa,1);
                        tab.setColValue("tarefa_d", j, tarefa_d);
                    }
                }
                if (tab.cboTarefas != null) {
                    CTabelas.Tarefas._populateComboBox(tab.cboTarefas);
                }
	    }
            
            for (i=0; i<CBData.ActLista.Lista_RecursosExt.size(); i++) 
            {
                String tarefa, tarefa_d;
                CTabelas.TarefasF3.set_filter(2,i+1+"");
		CBTabela_ActRecursosExt tab = (CBTabela_ActRecursosExt)CBData.ActLista.Lista_RecursosExt.elementAt(i);
		tab.handler.stop_editing();
                for (j=0;j<tab.dados.size();j++) 
                {
                    tarefa = tab.getColValue("tarefa", j);
                    if (tarefa != "") 
                    {
                        tarefa_d = CTabelas.TarefasF3.lookup(0,tarefa,1);
                        tab.setColValue("tarefa_d", j, tarefa_d);
                    }
                }
                if (tab.cboTarefas != null) {
                    CTabelas.Tarefas._populateComboBox(tab.cboTarefas);
                }
	    }
            
        }
    }
    
    /**
     * Overwrites column nCol of every row with 1, 2, 3 ... in row order, discarding what was
     * there.
     */
    void numerar(int nCol)
    {
        int i, n=1;
        for (i=0; i<dados.size(); i++) 
                ((String[])dados.elementAt(i))[nCol] = Integer.toString(n++);
    }

    /**
     * Adds nothing to the XML for any column.
     */
    String on_xml(String tag, int row, String v) { return "";}

    
    /**
     * Validates with an empty suffix for the group title.
     */
    CHValid_Grp validar (CHValid_Grp err_list) 
    {
	return validar (err_list, "");
    }
    
    CHValid_Grp validar (CHValid_Grp err_list, String nt) 
    {
	// A new group, titled with nt appended, is created only when the caller passes none; otherwise
	// messages are added to the caller's group.
	if (err_list==null) 
            err_list = new CHValid_Grp(this,"Lista de tarefas"+nt);
	// A table that was never initialised reports no errors.
	if (started == false) return err_list;
	TabError[] e;
	int j, k;
	for (j=0;j<dados.size();j++) {
            // One mask character per column: n_ordem is marked '-' and the other three 'R'.
            String mask = "-RRR";
            e = isIncompletAll (j, mask.toString());
            for (k=0;e!=null&&k<e.length;k++)
                err_list.add_msg(new CHValid_Msg("incomplet", e[k].msg("Linha %L incompleta: %T - %o")));
            
            Date dt_inicio = CFLib.VLD_DATA.parse_date(getColValue("data_ini", j));
            Date dt_fim = CFLib.VLD_DATA.parse_date(getColValue("data_fim", j));
            // Only a start strictly after the end is an error, so equal dates pass. A row with
            // either date missing or unparseable is left to the completeness check. Line numbers
            // in the message are 1-based.
            if (dt_inicio != null && dt_fim != null && dt_inicio.after(dt_fim)) 
                err_list.add_msg (new CHValid_Msg("dt_inicio", "Linha " + (j+1) + ": A Data de Início não pode ser posterior à Data de Conclusão"));
	}
	return err_list;
    }
}
