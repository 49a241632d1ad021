/*
 * Manages the activity list table and, for each row, a set of companion objects shown on four
 * tabbed pages: a description record and tables for tasks, co-promoter tasks, partner tasks,
 * internal and external resources, and results. Seven Vectors hold these companions in parallel
 * with the rows of dados, so each add, insert or delete on the table is mirrored by
 * adicionar_linha or del_activ at the same index and then followed by renumbering and tab-title
 * refresh. XML output nests each row's companions under named sections. XML input uses
 * xml_input_counter to create rows as Reg elements arrive and to route child sections to that
 * row's companions.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

      class CBTabela_ActLista extends CBTabela {
   
   public String getPagina() { return "ActLista"; }
   
   
    /**
     * Seven parallel lists: element i of each belongs to table row i, so all of them must be
     * inserted into and removed from at the same index as dados.
     */
    Vector Lista_Descricao = new Vector();
    Vector Lista_Tarefas = new Vector();
    Vector Lista_TarefasCoProm = new Vector();
    Vector Lista_TarefasParc = new Vector();
    Vector Lista_RecursosInt = new Vector();
    Vector Lista_RecursosExt = new Vector();
    Vector Lista_Resultados = new Vector();

    /**
     * Page holding the JTable and scroll pane this table draws into; it is null when the
     * registered page lookup fails.
     */
    fme.Frame_ActLista PAG;

    public SteppedComboBox cboEntidades = null;
    
    /**
     * When no ActLista page is registered, the constructor returns before initialize, leaving
     * columns, handler and companion lists unset.
     */
    CBTabela_ActLista() {
        tag ="ActLista";
        PAG = (Frame_ActLista) fmeFrame.Paginas.getPage("ActLista");
        if(PAG==null) return;
        initialize();
   }
   
   CBTabela_ActLista(Frame_ActLista p) {
        tag ="ActLista";
        PAG = p;
        initialize();
   }

   /**
    * Column width fractions 0.08 + 0.50 + 0.25 + 0.17 add up to 1.0 of handler.width, and column 2
    * (the classif id) gets no handler setup. Pages are created only after init_dados, one per row
    * it left in dados.
    */
   void initialize() {
        force_xml = true;
        started = true;
        
        cols = new CHTabColModel[5];
        cols[0] = new CHTabColModel("n_ordem","Nº da<br>Ativ.",true,false,true,null);
        cols[1] = new CHTabColModel("design","Designação da Atividade",true,true,true,null);
        cols[2] = new CHTabColModel("classif","Classificação (id)",true,false,false,null);
        cols[3] = new CHTabColModel("classif_d","Classificação",false,true,true,null);
        cols[4] = new CHTabColModel("entidade","Entidade<br>Responsável",true,true,true,null);
        init_dados(1);
        
        init_handler(PAG.getJTable_ActLista());
        
        PAG.getJTable_ActLista().addKeyListener(new TableKeyListener(this));
        // The width is taken from the scroll pane, less 20, before the column fractions are
        // applied to it.
        handler.width = PAG.getJScrollPane_ActLista().getWidth() - 20;
        
        handler.set_col_text(0, 0.08,"C");
        handler.set_col_text(1, 0.50,null);
        handler.set_col_comboS(3, 0.25,null,CTabelas.ClassIDT,1,150);
        // The returned combo is kept in cboEntidades so other code can reach the Empresas
        // selector.
        cboEntidades = handler.set_col_comboS(4, 0.17,null,CTabelas.Empresas,1,200);
        
        for(int i=0;i<dados.size();i++) {
                adicionar_linha(i);
        }

   }
   
   
   /**
    * Resetting the counter makes the next XML load start again at row 0.
    */
   public void Clear() {
       xml_input_counter = -1;
        // Rows are removed from index 1 until one remains, with pages and table row dropped at the
        // same index each time. The surviving first row's companions are then cleared instead of
        // removed.
        while(dados.size()>1)
        {
                del_activ(1);
                del_row_at(1);
        }
        super.Clear();
        ((CBRegisto) Lista_Descricao.elementAt(0)).Clear();
        Vector[] l = {Lista_Tarefas, Lista_TarefasCoProm, Lista_TarefasParc, Lista_RecursosInt, Lista_RecursosExt, Lista_Resultados};
        for(int i=0;i<l.length;i++) ((CBTabela) l[i].elementAt(0)).Clear();
        upd_tab_labels();
        handler.j.revalidate();
        handler.j.repaint();        
   }
   
   // Creates the activity's pages (tasks, partners, resources, results) at position n
   void adicionar_linha(int n) {
            fme.Frame_ActTarefas_N actT_N = (Frame_ActTarefas_N) fmeFrame.Paginas.getPage("ActTarefas_N");
            // The tab title prefix is the 1-based activity number. For n = 2 the tabs start with
            // "3 - ", and every companion below is built with index 3.
            fme.Frame_ActTarefas actT = actT_N.nova_pagina(""+(n+1)+" - ",n);
            Lista_Descricao.insertElementAt(new CBRegisto_ActDescricao(actT,n+1),n);
            Lista_Tarefas.insertElementAt(new CBTabela_ActTarefas(actT,n+1),n);
            actT.getJTextField_Actividade().setEditable(false);
	    
            fme.Frame_ActTarefas2_N actT2_N = (Frame_ActTarefas2_N) fmeFrame.Paginas.getPage("ActTarefas2_N");
            fme.Frame_ActTarefas2 actT2 = actT2_N.nova_pagina(""+(n+1)+" - ",n);
            Lista_TarefasCoProm.insertElementAt(new CBTabela_ActTarefas2CoProm(actT2,n+1),n);
            Lista_TarefasParc.insertElementAt(new CBTabela_ActTarefas2Parc(actT2,n+1),n);

            fme.Frame_ActRecursos_N actR_N = (Frame_ActRecursos_N) fmeFrame.Paginas.getPage("ActRecursos_N");
            fme.Frame_ActRecursos actR = actR_N.nova_pagina(""+(n+1)+" - ",n);
            Lista_RecursosInt.insertElementAt(new CBTabela_ActRecursosInt(actR,n+1),n);
            Lista_RecursosExt.insertElementAt(new CBTabela_ActRecursosExt(actR,n+1),n);
            
            fme.Frame_ActResultados_N actS_N = (Frame_ActResultados_N) fmeFrame.Paginas.getPage("ActResultados_N");
            fme.Frame_ActResultados actS = actS_N.nova_pagina(""+(n+1)+" - ",n);
            Lista_Resultados.insertElementAt(new CBTabela_ActResultados(actS,n+1),n);
            
            CBRegisto_Params.mostra=0;
            CBData.Params.on_update("ano_cand");
  
   }
   
   
    /**
     * A negative n, as getSelectedRow gives with no selection, is ignored. Otherwise the table row
     * and the same tab index on all four tabbed pages are selected together.
     */
    void on_row(int n){
        if(n<0) return;
        PAG.getJTable_ActLista().getSelectionModel().setSelectionInterval(n,n);
        ((fme.Frame_ActTarefas_N)fmeFrame.Paginas.getPage("ActTarefas_N")).jTabbedPane.setSelectedIndex(n);
        ((fme.Frame_ActTarefas2_N)fmeFrame.Paginas.getPage("ActTarefas2_N")).jTabbedPane.setSelectedIndex(n);
        ((fme.Frame_ActRecursos_N)fmeFrame.Paginas.getPage("ActRecursos_N")).jTabbedPane.setSelectedIndex(n);
        ((fme.Frame_ActResultados_N)fmeFrame.Paginas.getPage("ActResultados_N")).jTabbedPane.setSelectedIndex(n);
    }
    
    boolean on_add_row() {
            // n is read before the base class appends, so it is the index of the new row. With 3
            // rows, the new row is index 3 and its tabs read "4 - ".
            int n=dados.size();
            if(!super.on_add_row()) return false;
            adicionar_linha(n);
            numerar(0);
            on_row(n);
            CTabelas.Empresas.refresh();
            CTabelas.Parceiros.refresh();
            return true;
   }
   
    /**
     * Returns false without touching rows or companion lists.
     */
    boolean on_copy_row() { return false; }
    boolean on_ins_row() {
          // The selected row is read before insertion, and the new pages go in at that same index.
          int n = handler.j.getSelectedRow();
          if(!super.on_ins_row(false)) return false;
          adicionar_linha(n);
          CTabelas.Tarefas.refresh();
          // Companions that were at n and beyond now sit one place later and are renumbered from
          // n+1. Example: rows 0..2 with row 1 selected; the old row-1 pages move to index 2 and
          // get index 3.
          upd_tab_index(n+1);
          numerar(0);
          upd_tab_labels();
          CTabelas.Actividades.refresh();
          on_row(n);
          return true;
   }
    /**
     * Returns false without touching rows or companion lists.
     */
    boolean on_up_row() {return false;} 

    /**
     * Takes out entry n from all seven lists and tab n from the four tabbed pages; n must be the
     * same index as the table row being deleted.
     */
    void del_activ(int n) {
          Lista_Descricao.remove(n);
          Lista_Tarefas.remove(n);
          Lista_TarefasCoProm.remove(n);
          Lista_TarefasParc.remove(n);
          Lista_RecursosInt.remove(n);
          Lista_RecursosExt.remove(n);
          Lista_Resultados.remove(n);
          
          ((fme.Frame_ActTarefas_N)fmeFrame.Paginas.getPage("ActTarefas_N")).jTabbedPane.removeTabAt(n);
          ((fme.Frame_ActTarefas2_N)fmeFrame.Paginas.getPage("ActTarefas2_N")).jTabbedPane.removeTabAt(n);
          ((fme.Frame_ActRecursos_N)fmeFrame.Paginas.getPage("ActRecursos_N")).jTabbedPane.removeTabAt(n);
          ((fme.Frame_ActResultados_N)fmeFrame.Paginas.getPage("ActResultados_N")).jTabbedPane.removeTabAt(n);
   }

    
    boolean on_del_row() {
          // The selected index is read before the base class deletes, because the deletion changes
          // the selection.
          int n = handler.j.getSelectedRow();
          if(!super.on_del_row(true)) return false;
          del_activ(n);
          // When the lists fall below df_nlines, pages are created for the last row in dados,
          // keeping one companion set per row.
          if(Lista_Descricao.size()<df_nlines)
               adicionar_linha(dados.size()-1);
          CTabelas.Tarefas.refresh();
          upd_tab_index(n);
          actualizar();
          CTabelas.Actividades.refresh();
          // Deleting an activity drops its resource tables, so personnel costs are recalculated on
          // both staff tables.
          CBData.Tecnicos2.calc_custo_pessoal();
          CBData.PessoalSC2.calc_custo_pessoal();
          return true;
    }
    
    /**
     * Overwrites column nCol of every row with 1, 2, 3… in dados order; rows are String[] arrays.
     */
    void numerar(int nCol) {
        int n=1;
        for(int i=0;i<dados.size();i++)
            ((String[])dados.elementAt(i))[nCol] = Integer.toString(n++);
    }
    
    void actualizar() {
        numerar(0);
        for(int i=0;i<dados.size();i++)
           actualizar(i);
    }
    
    /**
     * Names longer than 11 characters are cut to their first 8 plus "...". For example
     * "Development plan" (16 chars) becomes "Developm..." in tab titles, while tooltips and the
     * description field keep the full name.
     */
    void actualizar(int nRow) {
        
        String nome = getColValue("design",nRow);
        String small = (nome.length()>11)? nome.substring(0,8)+"..." : nome;
        
        fme.Frame_ActTarefas_N actT_N = (Frame_ActTarefas_N) fmeFrame.Paginas.getPage("ActTarefas_N");
        fme.Frame_ActTarefas2_N actT2_N = (Frame_ActTarefas2_N) fmeFrame.Paginas.getPage("ActTarefas2_N");
        fme.Frame_ActRecursos_N actR_N = (Frame_ActRecursos_N) fmeFrame.Paginas.getPage("ActRecursos_N");
        fme.Frame_ActResultados_N actS_N = (Frame_ActResultados_N) fmeFrame.Paginas.getPage("ActResultados_N");

        fme.Frame_ActTarefas actT = ((CBRegisto_ActDescricao)(Lista_Descricao.get(nRow))).PAG;

        actT.CBData_ActDescricao.getByName("activ_d").setStringValue(nome);
        actT.getJTextField_Actividade().setText(nome);
        actT_N.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
        actT2_N.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
        actR_N.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
        actS_N.jTabbedPane.setToolTipTextAt(nRow,(nRow+1)+" - "+nome);
        actT_N.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
        actT2_N.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
        actR_N.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
        actS_N.jTabbedPane.setTitleAt(nRow,(nRow+1)+" - "+small);
    }
    
    /**
     * Does the same work as actualizar(int) for every row, also copying the full name into each
     * description record's activ_d field.
     */
    void upd_tab_labels() {

        for(int i=0;i<dados.size();i++) {
            String _nome = getColValue("design",i);
            String nome = _nome;
            if (nome.length()>11) nome = _nome.substring(0,8)+"...";
            
            fme.Frame_ActTarefas actT = ((CBRegisto_ActDescricao)(Lista_Descricao.get(i))).PAG;
            actT.CBData_ActDescricao.getByName("activ_d").setStringValue(_nome);
            actT.getJTextField_Actividade().setText(_nome);
            fme.Frame_ActTarefas_N actT_N = (Frame_ActTarefas_N) fmeFrame.Paginas.getPage("ActTarefas_N");
            actT_N.jTabbedPane.setToolTipTextAt(i,(i+1)+" - "+_nome);
            actT_N.jTabbedPane.setTitleAt(i,(i+1)+" - "+nome);
            
            fme.Frame_ActTarefas2_N actT2_N = (Frame_ActTarefas2_N) fmeFrame.Paginas.getPage("ActTarefas2_N");
            actT2_N.jTabbedPane.setToolTipTextAt(i,(i+1)+" - "+_nome);
            actT2_N.jTabbedPane.setTitleAt(i,(i+1)+" - "+nome);
            
            fme.Frame_ActRecursos_N actR_N = (Frame_ActRecursos_N) fmeFrame.Paginas.getPage("ActRecursos_N");
            actR_N.jTabbedPane.setToolTipTextAt(i,(i+1)+" - "+_nome);
            actR_N.jTabbedPane.setTitleAt(i,(i+1)+" - "+nome);

            fme.Frame_ActResultados_N actS_N = (Frame_ActResultados_N) fmeFrame.Paginas.getPage("ActResultados_N");
            actS_N.jTabbedPane.setToolTipTextAt(i,(i+1)+" - "+_nome);
            actS_N.jTabbedPane.setTitleAt(i,(i+1)+" - "+nome);

        }
    }
   
    /**
     * Every cell edit renumbers the rows and refreshes the Actividades list before any
     * column-specific work.
     */
    void on_update(String colname, int nRow, String v) {
        numerar(0);
        CTabelas.Actividades.refresh();
        String classif;
        // classif and classif_d are kept in step through ClassIDT: the label in column 1 is looked
        // up to the id in column 0, and the reverse for the id. An empty value clears the
        // counterpart.
        if(colname.equals("classif_d")) {
          classif="";
          if(v.length()>0)
              classif = CTabelas.ClassIDT.lookup(1,v,0);
          this.setColValue("classif", nRow, classif);
        }

        if(colname.equals("classif")) {
          String classif_d = "";
          if(v.length()>0)
              classif_d = CTabelas.ClassIDT.lookup(0,v,1);
          this.setColValue("classif_d", nRow, classif_d);

        }
        
        upd_tab_labels();
     }
     

    /**
     * When the classif cell is written, its classif_d label is added as an extra element; other
     * tags add nothing.
     */
    String on_xml(String tag, int row, String v) {
        String s="";
        if(tag.equals("classif"))
            s+= _lib.xml_encode("classif_d",getColValue("classif_d",row));
        return s;
    }
    

    // Renumbers the per-activity tables from position n onwards
    void upd_tab_index(int n) {
        
      // The TarefasF1 filter is set to n first and then to each renumbered activity, so it ends on
      // the last row's number, or stays at n when the loop does not run.
      CTabelas.TarefasF1.set_filter(2,""+n);

      CBRegisto_ActDescricao desc_act;
      CBTabela_ActRecursosInt rec_int;
      CBTabela_ActRecursosExt rec_ext;
      CBTabela_ActTarefas tarefa;
      CBTabela_ActTarefas2CoProm tarefa_coprom;
      CBTabela_ActTarefas2Parc tarefa_parc;
      CBTabela_ActResultados miles;

      for(int i=n;i<dados.size();i++)
      {
          desc_act = (CBRegisto_ActDescricao)   Lista_Descricao.elementAt(i);
          // Each companion's stored index and its JTable name are set to the 1-based row number,
          // so after a shift, names like "RecursosInt_3" match the activity's new position.
          desc_act.index = i+1;

          tarefa = (CBTabela_ActTarefas) Lista_Tarefas.elementAt(i);       
          tarefa.index = i+1;
          
          tarefa_coprom = (CBTabela_ActTarefas2CoProm) Lista_TarefasCoProm.elementAt(i);
          tarefa_coprom.tab_index = i+1;
          tarefa_coprom.PAG.getJTable_ActTarefas2CoProm().setName("TarefasCoProm_"+(i+1));
          
          tarefa_parc = (CBTabela_ActTarefas2Parc) Lista_TarefasParc.elementAt(i);
          tarefa_parc.tab_index = i+1;
          tarefa_parc.PAG.getJTable_ActTarefas2Parc().setName("TarefasParc_"+(i+1));

          miles = (CBTabela_ActResultados) Lista_Resultados.elementAt(i);
          miles.upd_index(i+1);

          rec_int = (CBTabela_ActRecursosInt) Lista_RecursosInt.elementAt(i);
          rec_int.tab_index = i+1;
          rec_int.PAG.getJTable_ActRecursosInt().setName("RecursosInt_"+(i+1));
          
          rec_ext = (CBTabela_ActRecursosExt) Lista_RecursosExt.elementAt(i);
          rec_ext.tab_index = i+1;
          rec_ext.PAG.getJTable_ActRecursosExt().setName("RecursosExt_"+(i+1));
          
          CTabelas.TarefasF1.set_filter(2,""+(i+1));
      }
    }
    

    /**
     * Guards a delete or insert: option is the verb put into the dialog text. The action is
     * refused when any QInv row's "actividade" number is at or above the selected row's n_ordem.
     * Example: n_ordem "3" with a QInv row at "5" blocks it, while a QInv row at "2" does not.
     */
    boolean del_ins_ok(String option) {        
        
        handler.stop_editing();
        int n=handler.j.getSelectedRow();

        boolean emp_ok=false;
        String msg="";
        String n_ordem = getColValue("n_ordem", n);
        String act;    
        // A row with empty n_ordem skips the check and is always allowed.
        if (n_ordem.length()>0) {
            for(int j=0;j<CBData.QInv.dados.size();j++){
               act = CBData.QInv.getColValue("actividade", j);
               if(act.length()>0 && (Integer.parseInt(act) >= Integer.parseInt(n_ordem))){
                    emp_ok=true;
                    msg = "Já existem linhas no Quadro de Investimentos definidas para a Atividade com o Nº "+n_ordem+" ou superior.\n"+
                            "Impossível "+option+" Linha!";
                    break;
               }
            }
            if (emp_ok) {
                JOptionPane.showMessageDialog(null, msg, option + " Linha", JOptionPane.ERROR_MESSAGE, null);
                return false;
            }
            else 
                return true;
        } else 
            return true;
    } 
    
   /**
    * Emits the row's seven companions in a fixed order, each wrapped in an element whose name
    * matches a suffix getHandler recognises on input.
    */
   String xmlPrintInternal(int row) {
       String xml = "";

       xml+= "<Descricao>\n";
       xml+= ((CBRegisto_ActDescricao)   Lista_Descricao.elementAt(row)).xmlPrint();
       xml+= "</Descricao>\n";

       xml+= "<Tarefas>\n";
       xml+= ((CBTabela_ActTarefas) Lista_Tarefas.elementAt(row)).xmlPrint();       
       xml+= "</Tarefas>\n";

       xml+= "<TarefasCoProm>\n";
       xml+= ((CBTabela_ActTarefas2CoProm) Lista_TarefasCoProm.elementAt(row)).xmlPrint();
       xml+= "</TarefasCoProm>\n";

       xml+= "<TarefasParc>\n";
       xml+= ((CBTabela_ActTarefas2Parc) Lista_TarefasParc.elementAt(row)).xmlPrint();
       xml+= "</TarefasParc>\n";

       xml+= "<RecursosInt>\n";
       xml+= ((CBTabela_ActRecursosInt) Lista_RecursosInt.elementAt(row)).xmlPrint();
       xml+= "</RecursosInt>\n";

       xml+= "<RecursosExt>\n";
       xml+= ((CBTabela_ActRecursosExt) Lista_RecursosExt.elementAt(row)).xmlPrint();
       xml+= "</RecursosExt>\n";

       xml+= "<Resultados>\n";
       xml+= ((CBTabela_ActResultados) Lista_Resultados.elementAt(row)).xmlPrint();
       xml+= "</Resultados>\n";

       return xml;
   }
   
   
   
    /**
     * Index of the activity row being read from XML; it is -1 before the first Reg.
     */
    int xml_input_counter = -1;
    
    // Each Reg read from XML maps to the next activity row, adding rows as needed
    public void xmlBegin(String path) {
        // Only paths ending in /ActLista/Reg are handled; any other path is not passed to the base
        // class. A row is appended only when the counter passes the rows already present, so
        // existing rows are reused first.
        if(path.endsWith("/ActLista/Reg")) {
            xml_input_counter ++;
            if(dados.size()<(xml_input_counter+1))
                on_add_row();
            super.xmlBegin(path);
        }   
    }

    
    /**
     * Routes a child section to the companion of the row set by the last xmlBegin; unknown
     * suffixes give null. It relies on xml_input_counter being at least 0.
     */
    public XMLDataHandler getHandler(String path) {
        if(path.endsWith("/Descricao")) return (CBRegisto_ActDescricao)Lista_Descricao.elementAt(xml_input_counter);
        if(path.endsWith("/Tarefas")) return (CBTabela_ActTarefas) Lista_Tarefas.elementAt(xml_input_counter);
        if(path.endsWith("/TarefasCoProm")) return (CBTabela_ActTarefas2CoProm) Lista_TarefasCoProm.elementAt(xml_input_counter);
        if(path.endsWith("/TarefasParc")) return (CBTabela_ActTarefas2Parc) Lista_TarefasParc.elementAt(xml_input_counter);
        if(path.endsWith("/RecursosInt")) return (CBTabela_ActRecursosInt) Lista_RecursosInt.elementAt(xml_input_counter);
        if(path.endsWith("/RecursosExt")) return (CBTabela_ActRecursosExt) Lista_RecursosExt.elementAt(xml_input_counter);
        if(path.endsWith("/Resultados")) return (CBTabela_ActResultados) Lista_Resultados.elementAt(xml_input_counter);
        return null;
    }
    
       CHValid_Grp validar(CHValid_Grp err_list) {
          if( err_list == null) err_list = new CHValid_Grp(this,"Descrição das Atividades do Projeto");
	  // Before initialize has run, the group is returned with no checks added.
	  if(!started) return err_list;
          for(int j=0;j<dados.size();j++) {
              // Each row is checked with the "-R-RR" pattern, and every returned error becomes one
              // "incomplet" message in the group.
              TabError[] e = isIncompletAll(j,"-R-RR");
              for(int ii=0;(e!=null)&&(ii<e.length);ii++)
                 err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
          }
          return err_list;
     }   
   
}
