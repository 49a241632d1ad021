/*
 * Drives the editable table of the promoter's own staff on the ActRecursos page, with the same
 * eleven-column layout as the external table: a profile with its hidden code and entity, a task, a
 * content description and five yearly people-per-month values. initialize, run by both
 * constructors (by the no-argument one only when the page is registered), sets the columns, wires
 * the page's table and scroll pane, and builds a two-row header that on_external_update refreshes
 * with real years when ano_cand changes. on_update resolves the profile through
 * CTabelas.RecursoInt and CBData.Tecnicos, then recalculates costs in CBData.Tecnicos2. validar
 * checks required cells per row and reports an empty list only when the external table is empty
 * too.
 */
package fme;

import javax.swing.JComboBox;

class CBTabela_ActRecursosInt	extends CBTabela
{
	/**
	 * Page that owns the table; initialize stores this object in its CBData_ActRecursosInt field,
	 * which the external table's validation reads.
	 */
	Frame_ActRecursos PAG;
	JComboBox tecnicos;

    public String getPagina() { return "ActRecursos"; }

	public SteppedComboBox cboTarefas= null;
	
	/**
	 * Added to the table's name and used as the task filter value; 0 when the no-argument
	 * constructor is used.
	 */
	int tab_index= 0;

	CBTabela_ActRecursosInt()
	{
		PAG = (Frame_ActRecursos)fmeFrame.Paginas.getPage("ActRecursos");
		// Without a registered page nothing is initialized, so columns, handler and header stay
		// unset.
		if(PAG==null) return;
		initialize();
	}
	
	CBTabela_ActRecursosInt(Frame_ActRecursos p, int idx)
	{
		tab_index= idx;
		PAG = p;
		initialize();
	}

	void initialize()
	{
		PAG.CBData_ActRecursosInt= this;

		tag= "ActRecursosInt";
		
		// Set before on_external_update below, which otherwise returns without building the
		// header.
		started= true;

        cols= new CHTabColModel[11];
		cols[ 0]= new CHTabColModel("tecnico",      null,                true ,false,false,null );
		cols[ 1]= new CHTabColModel("tecnico_d",    "Perfil",            true,true,true,null);
		cols[ 2]= new CHTabColModel("entidade",     "Co-Promotorr",        true ,false,true ,null );
		cols[ 3]= new CHTabColModel("tarefa",       null,                 true ,false,false,null );
		cols[ 4]= new CHTabColModel("tarefa_d",     "Tarefa",             true, false,false,null);
		cols[ 5]= new CHTabColModel("design",       "Conteúdo Funcional da Participação",  true ,true ,true ,null );
		cols[ 6]= new CHTabColModel("ano_0",        "Ano 0",             true ,true ,true ,CFLib.VLD_VALOR_1DEC_0 );
		cols[ 7]= new CHTabColModel("ano_1",        "Ano 1",             true ,true ,true ,CFLib.VLD_VALOR_1DEC_0 );
		cols[ 8]= new CHTabColModel("ano_2",        "Ano 2",             true ,true ,true ,CFLib.VLD_VALOR_1DEC_0 );
		cols[ 9]= new CHTabColModel("ano_3",        "Ano 3",             true ,true ,true ,CFLib.VLD_VALOR_1DEC_0 );
		cols[10]= new CHTabColModel("ano_4",        "Ano 4",             true ,true ,true ,CFLib.VLD_VALOR_1DEC_0 ); 

		init_dados( 10 );

		init_handler( PAG.getJTable_ActRecursosInt() );
		PAG.getJTable_ActRecursosInt().addKeyListener(new TableKeyListener(this));

		// Width is the scroll pane's width less 20, so 820 gives 800; the fractions given below
		// (0.20, 0.17, 0.33 and five times 0.06) sum to 1.00.
		handler.width=  PAG.getJScrollPane_ActRecursosInt().getWidth()-20;
		PAG.getJTable_ActRecursosInt().setName(PAG.getJTable_ActRecursosInt().getName()+"_"+tab_index);
		
		// An empty tag skips the year lookup, so the first header uses Ano 0 to Ano 4.
		on_external_update("");
		
		// Perfil is a combo filled from column 1 of RecursoInt; the box is kept in tecnicos.
		tecnicos= handler.set_col_comboS( 1, 0.20, null, CTabelas.RecursoInt, 1 ,200);

		handler.set_col_text(2, 0.17, null );
		handler.set_col_text(5, 0.33, null );
		handler.set_col_text( 6, 0.06, "R" );
		handler.set_col_text( 7, 0.06, "R" );
		handler.set_col_text( 8, 0.06, "R" );
		handler.set_col_text( 9, 0.06, "R" );
		handler.set_col_text(10, 0.06, "R" );
		

		// Binds this table to the ano_cand parameter, the tag on_external_update reacts to.
		CBData.Params.bind_ano_cand_update(this);
	}

	void on_update( String colname, int nRow, String v )
	{
		// During XML reading the stored tecnico code is kept, since the staff list it refers to is
		// read later.
		if (colname.equals("tecnico_d") && !CBData.reading_xml) // the read tecnico stays (the staff are read later)
		{
			String tecnico="";
			if(v.length()>0)
                tecnico= CTabelas.RecursoInt.lookup(1, v, 0);
			setColValue( "tecnico", nRow, tecnico );
			
			String entidade="";
			if(tecnico.length()>0)
				entidade= CBData.Tecnicos.getColValue("entidade", Integer.parseInt(tecnico)-1);
			setColValue( "entidade", nRow, entidade );

			// The nested call skips the branch above and only triggers the cost recalculation.
			on_update( "entidade", nRow, entidade);
		}

		// Costs are recomputed after every edit except while XML is read or data is cleared.
		if( !CBData.reading_xml && !CBData.is_cleaning ) CBData.Tecnicos2.calc_custo_pessoal();		
	}
	
	void _filter_populate_tarefas( SteppedComboBox cboTarefas, int row )
	{
	 	// Goes through the page field, which initialize set to this object, to read the row's
	 	// stored task code.
	 	String tarefa= PAG.CBData_ActRecursosInt.getColValue( "tarefa", row );
	 	
	 	// Restricts TarefasF2 to entries whose column 2 equals this tab's index before filling the
	 	// box.
	 	CTabelas.TarefasF2.set_filter( 2, ""+tab_index );
	 	
	    CTabelas.TarefasF2._populateComboBox( cboTarefas );
	    if( tarefa.length()>0 )
	    {
	        int n= CTabelas.TarefasF2.getIndexFromCode(tarefa);
	        // Selects one past the table index; an unknown code leaves the box as populating left
	        // it.
	        if(n>=0)
				cboTarefas.setSelectedIndex(n+1);
		}
	 }
		
	String on_xml( String tag, int row, String v )
	{
		return "";
	}
	 public void on_external_update(String tag)
	 {
		 if(!started) return;
		 
	 	String[] anos= new String[] {"Ano 0", "Ano 1", "Ano 2", "Ano 3", "Ano 4"};
	 	
		 if(tag.equals("ano_cand"))
		 {
		 	// Truncated to an integer, so 2020.0 gives labels 2020 to 2024; zero or below keeps
		 	// Ano 0 to Ano 4.
		 	int ano= (int)(CBData.Params.getByName("ano_cand").valueAsDouble());
		 	
		 	if(ano>0)
		 	{
			 	anos[4]= Integer.toString(ano+4);
			 	anos[3]= Integer.toString(ano+3);
			 	anos[2]= Integer.toString(ano+2);
			 	anos[1]= Integer.toString(ano+1);
			 	anos[0]= Integer.toString(ano);
		 	}
		 	
			// Only the stored column names get the year, for example Nº Pessoas / Mês - 2020; the
			// header shows short labels.
			cols[getColIndex("ano_0")].col_name= "Nº Pessoas / Mês - "+anos[0];
			cols[getColIndex("ano_1")].col_name= "Nº Pessoas / Mês - "+anos[1];
			cols[getColIndex("ano_2")].col_name= "Nº Pessoas / Mês - "+anos[2];
			cols[getColIndex("ano_3")].col_name= "Nº Pessoas / Mês - "+anos[3];
			cols[getColIndex("ano_4")].col_name= "Nº Pessoas / Mês - "+anos[4];
		 }
		// A fresh two-row header on each call; the title at position 3 of row 0 sits over the year
		// labels at positions 3 to 7 of row 1.
		ui= new GroupableTableHeaderUI();
		ui.setH(2, PAG.getJTable_ActRecursosInt());
		
		ui.add_col(0,0,1,2, "Perfil");
		ui.add_col(1,0,1,2, "Co-Promotor");
		ui.add_col(2,0,1,2, "<html><center>Conteúdo Funcional da Participação</center></html>");
		ui.add_col(3,0,5,1, "Nº Pessoas / Mês");
		ui.add_col(3,1,1,1, anos[0]);
		ui.add_col(4,1,1,1, anos[1]);
		ui.add_col(5,1,1,1, anos[2]);
		ui.add_col(6,1,1,1, anos[3]);
		ui.add_col(7,1,1,1, anos[4]);

		PAG.getJTable_ActRecursosInt().getTableHeader().setUI(ui);
	 }
	  CHValid_Grp validar ( CHValid_Grp err_list )
		 {
			return validar(err_list, "");
		 }
	 CHValid_Grp validar ( CHValid_Grp err_list, String nt)
	 {
		 // A null list gets a new group titled with the nt suffix; the one-argument form passes an
		 // empty suffix.
		 if(err_list==null) err_list= new CHValid_Grp(this, "Pessoal técnico do promotor"+nt);
		 if(!started) return err_list;
		 
		 // Reported only when both this table and the external one have no rows.
		 if(isEmpty() && PAG.CBData_ActRecursosExt.isEmpty())
		 {
			err_list.add_msg(new CHValid_Msg("actrecursosint", "Lista vazia"));
		 }
		 for( int j=0; j< dados.size(); j++)
		 {
			// columns marked R are required in every row
			String mask= "-R---RRRRRR";
			// Mask position i checks column i, so Perfil (1), content (5) and years (6 to 10) are
			// required; each returned error is added as a message.
			TabError[] e = isIncompletAll(j,mask.toString());
			for(int ii=0; e!=null && ii<e.length ; ii++)
			{
				err_list.add_msg( new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
			}
		 }
        return err_list;
	 }

}
