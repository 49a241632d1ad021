/*
 * Keeps the grid of external entities' technical staff and mirrors every row change into the
 * parallel CBData.PessoalSC2 table, which must keep at least as many rows because numerar writes
 * into it by this table's row index. Every edit goes through on_update. It first renumbers column
 * 0 as 1, 2, 3… in both tables and rewrites the technician numbers held in each activity's
 * external-resource table. It then fills each hidden code column from its visible description or
 * the reverse, and copies entity, establishment, profile, classification and rounded cost across.
 * del_ins_ok refuses, with an error dialog, to insert or delete at a row whose number is
 * referenced at or above by an activity; XML reading adds rows on demand, XML writing adds
 * description tags, and validar reports incomplete rows.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_PessoalSC extends CBTabela {

	//
	// Definicoes
	//

	public                String     getPagina() { return ("PessoalSC"); }

	/**
	 * When not null, edits to the entity column clear the row's establishment, and
	 * _filter_populate_estabs derives the entity number from the row instead of using "0".
	 */
	public SteppedComboBox cboEntidades = null;
	public SteppedComboBox cboEstabs    = null;
	public SteppedComboBox cboEntExt    = null;

	/**
	 * Page that supplies the JTable and scroll pane; initialize dereferences it, so it must be set
	 * first.
	 */
	Frame_PessoalSC PAG;


	//
	// Construtores
	//

	CBTabela_PessoalSC()                  { tag="PessoalSC";
	                                        // If the page is not registered, the constructor
	                                        // returns before initialize, leaving columns, handler
	                                        // and combos unset.
	                                        PAG=(Frame_PessoalSC)fmeFrame.Paginas.getPage("PessoalSC");
	                                        if (PAG==null) return;
	                                        initialize(); }
	CBTabela_PessoalSC(Frame_PessoalSC pag) { tag="PessoalSC";
	                                        PAG=pag;
	                                        initialize(); }

	void initialize() {

		force_xml=true;

		//
		// Flag de tabela iniciada
		//

		started = true;

		//
		// Inicializa Colunas
		//

		cols = new CHTabColModel[11];
		// Columns 2, 4 and 6 hold codes and columns 3, 5 and 7 their descriptions; on_update keeps
		// each pair in step, and the combos sit on the description columns.
		cols[0] = new CHTabColModel("n_ordem",  "Nº",                            true, false, true, null     );
		cols[1] = new CHTabColModel("perfil",   "Perfil",                        true, true,  true, null     );	
		cols[2] = new CHTabColModel("ent_ext",  null,                            true, false, false,null     );
		cols[3] = new CHTabColModel("ent_ext_d","Entidade<br>Externa",           false, true, true, null     );
		cols[4] = new CHTabColModel("categ",    "Categoria (id)",                true, false, false,null     );
		cols[5] = new CHTabColModel("categ_d",  "Categoria",                     false,true,  true, null     );
		cols[6] = new CHTabColModel("classe",   null,                            true, false, false,null     );
		cols[7] = new CHTabColModel("classe_d", "Classificação<br>da Despesa",   false,true, true, null     );
		cols[8] = new CHTabColModel("entidade", "Co-Promotor",                   true, true, true, null     );
		cols[9] = new CHTabColModel("estab",    "Estab.",                        true, true, true, null     );
		cols[10]= new CHTabColModel("custo",    "Custo<br>Pessoa/Mês",           true, true, true, CFLib.VLD_VALOR);

		// Clear calls init_dados with the same argument, so a cleared table starts like a new one.
		init_dados(6);
		init_handler(PAG.getJTable_PessoalSC());
		PAG.getJTable_PessoalSC().addKeyListener(new TableKeyListener(this));
		// The handler gets the scroll pane width less 20; the fractions passed to the set_col_
		// calls below add up to 1.003.
		handler.width = PAG.getJScrollPane_PessoalSC().getWidth()-20;

		on_external_update("");

		handler.set_col_text (0 , 0.04,"C");
		handler.set_col_text (1 , 0.25,null);
		// The combo returned for the external-entity description column is kept in cboEntExt.
		cboEntExt = handler.set_col_comboS(3,0.133,null, CTabelas.Entidades,1,175);
		handler.set_col_comboS(5 ,0.12,null, CTabelas.Categorias,1,320);
		handler.set_col_comboS(7 ,0.12,null, CTabelas.Honorarios,1,280);
		cboEntidades = 
		handler.set_col_comboS(8,0.18,null, CTabelas.Empresas, 1,200);
		cboEstabs    = 
		handler.set_col_comboFD(9,0.06,"C", CTabelas.EstabsF1, 1,200);
		handler.set_col_text  (10,0.10,"R");
	}

	public void Clear() { 
		// Reset to -1 so the next XML load counts its first Reg element as row 0.
		xml_input_counter=-1;
		super.Clear();
		init_dados(6);
		actualizar();
		handler.j.revalidate();
		handler.j.repaint();
	}


	//
	// Inserir e Apagar Linhas
	//

	boolean on_add_row() { int n=dados.size();
	                       if (super.on_add_row()==false) return false;
	                       // Adds the matching row to PessoalSC2 before renumbering, since numerar
	                       // writes into PessoalSC2 at every index of this table.
	                       CBData.PessoalSC2.add_row();
	                       actualizar();
	                       on_row(n);
	                       return true; }
	/**
	 * Copying and moving rows up are disabled; these always return false.
	 */
	boolean on_copy_row()     { return false; }
	/**
	 * The selected index is read before the base insert so PessoalSC2 gets its new row at the same
	 * position.
	 */
	boolean on_ins_row()   { int n = handler.j.getSelectedRow();
	                      if (super.on_ins_row(false)==false) return false;
	                      CBData.PessoalSC2.ins_row_at(n,false);
	                      actualizar();
	                      on_row(n);
	                      return true; }
	boolean on_up_row()    { return false; }
	boolean on_del_row(int n) { 
		if (super.on_del_row(true)==false) return false;
		CBData.PessoalSC2.del_row_at(n);
		// Both tables must end with equal counts; numerar would otherwise index past the end of
		// PessoalSC2.
		if (CBData.PessoalSC2.dados.size()<dados.size()) CBData.PessoalSC2.add_row(); // the empty row the base brought back
		actualizar();
		return true; }
	boolean on_del_row() { int n = handler.j.getSelectedRow();
	                      if (super.on_del_row(true)==false) return false;
	                      CBData.PessoalSC2.del_row_at(n);
	                      if (CBData.PessoalSC2.dados.size()<dados.size()) CBData.PessoalSC2.add_row(); // the empty row the base brought back
	                      actualizar();
	                      return true; }


	// Re-Numera Coluna
	//

	void numerar(int nCol) {
	
		// velho keeps each row's number before renumbering and novo the new one, giving an
		// old-to-new map by row index.
		String  velho[] = new String[dados.size()];
		String  novo[]  = new String[dados.size()];
		int     n=1;
		for (int i=0; i<dados.size();i++) {
			velho[i]                                  = ((String[]) dados.elementAt(i))[nCol];
			novo[i] = Integer.toString(n++);
			    ((String[]) dados.elementAt(i))[nCol] = novo[i];
			    ((String[]) CBData.PessoalSC2.dados.elementAt(i))[nCol] = novo[i];
		}

		// Re-Numera Actividades
		//   
		CTabelas.RecursoExt.refresh();
		// Each activity's external-resource rows are remapped. With velho {"1","3"} and novo
		// {"1","2"}, a technician "3" becomes "2" with its description looked up, while "5"
		// matches no row, keeps "5" and gets an empty description.
		for (int t=0; t<CBData.ActLista.Lista_RecursosExt.size(); t++) {
			CBTabela_ActRecursosExt tab=(CBTabela_ActRecursosExt) CBData.ActLista.Lista_RecursosExt.elementAt(t);
			// Editing is stopped first so an open cell editor cannot write back a stale value over
			// the remapped one.
			tab.handler.stop_editing();
			for (int i=0;i<tab.dados.size();i++) {
				String tecnico  = tab.getColValue("tecnico",i);
				if (tecnico.equals("")) continue;
				String tecnico_d = "";
				for (int j=0;j<dados.size();j++) {				
					// The first row whose old number matches wins; empty technicians were already
					// skipped, so blank numbers never match.
					if (!tecnico.equals(velho[j])) continue;
					tecnico=novo[j];
					if (tecnico.length() > 0)
						tecnico_d = CTabelas.RecursoExt.lookup(0,tecnico,1);
					break;
				}
				tab.setColValue("tecnico_d",i,tecnico_d);
				tab.setColValue("tecnico",i,tecnico);
			}
			// The technician combo, where present, is repopulated so it lists the renumbered
			// staff.
			if (tab.pessoalSC!=null)
				CTabelas.RecursoExt._populateComboBox(tab.pessoalSC);			
		}
	}
	void actualizar() { numerar(0); }

	// verificar se existem Recursos de Execucao da tabela ActRecursosExt nas Actividades
	// e se os Tecnicos associados nao foram apagados ou atribuidos a nova linha
	//
	boolean del_ins_ok(String option) {  handler.stop_editing();
	                                     // No selection (-1) or an index past the last row refuses
	                                     // the operation.
	                                     int n=handler.j.getSelectedRow();
	                                     int m=handler.j.getRowCount();
	                                     if      (n < 0)   return false;
	                                     else if (m-1<n) return false;

	                                     boolean  emp_ok  =false;
	                                     String   msg     ="";
	                                     String   n_ordem =getColValue("n_ordem",n);

	                                     // A row with no number, or activities not yet started,
	                                     // cannot be referenced, so the operation is allowed.
	                                     if (n_ordem.length() <= 0) return true;
	                                     if (CBData.ActLista.started==false) return true;

									     i_RecursoExt:
	                                     for (int x=0; x<CBData.ActLista.Lista_RecursosExt.size(); x++) {
	                                          CBTabela_ActRecursosExt rec_ext;
	                                          rec_ext = (CBTabela_ActRecursosExt) CBData.ActLista.Lista_RecursosExt.elementAt(x);
		                                      for (int j=0; j<rec_ext.dados.size(); j++) {
		  	                                       String  tecnico=rec_ext.getColValue("tecnico",j);
				                               if ((tecnico.length() > 0)&&
			                                          (Integer.parseInt(tecnico) >=  Integer.parseInt(n_ordem))) {
			                                          emp_ok = true;
			                                          msg = "Já existem Atividades atribuídas ao Técnico com o Nº "+n_ordem+" ou superior.\n"+
	                                                             "Impossível "+option+" Linha!";
		                                               // The label exits both loops at the first
		                                               // conflicting technician.
		                                               break i_RecursoExt;
		  	                                   }
		                                  }
		                              }
		                              if (emp_ok==true) {
		                                 javax.swing.JOptionPane.showMessageDialog(null,msg,option+" Linha",JOptionPane.ERROR_MESSAGE,null);
		                                 return false;
		                              }
		                              return true;
	}


	//
	// Eventos
	//

	void on_update(String colname, int nRow, String v) {

			// Every edit renumbers first, so n_ordem always equals row index plus one when later
			// steps compare technicians with nRow+1.
			numerar(0);

			// Combos de Honorarios
			//
			if (colname.equals("classe")) {
				String classe_d = "";
				// An empty value clears the partner column without a lookup; otherwise column 0
				// (code) maps to column 1 (description), and lookup(1,v,0) below goes the other
				// way.
				if (v.length() > 0) classe_d=CTabelas.Honorarios.lookup(0,v,1);
				setColValue("classe_d", nRow, classe_d);
			}
			if (colname.equals("classe_d")) {
				String classe   = "";
				if (v.length() > 0) classe=CTabelas.Honorarios.lookup(1,v,0);
				setColValue("classe", nRow, classe);
			}

			// Combos de Entidades Externas
			//
			if (colname.equals("ent_ext")) {
				String entidade_d = "";
				if (v.length() > 0) entidade_d=CTabelas.Entidades.lookup(0,v,1);
				setColValue("ent_ext_d", nRow, entidade_d);
			}
			if (colname.equals("ent_ext_d")) {
				String entidade   = "";
				if (v.length() > 0) entidade=CTabelas.Entidades.lookup(1,v,0);
				setColValue("ent_ext", nRow, entidade);
			}

			// Combos de Categorias
			//
			if (colname.equals("categ")) {
				String categoria_d = "";
				if (v.length() > 0) categoria_d=CTabelas.Categorias.lookup(0,v,1);
				setColValue("categ_d", nRow, categoria_d);
			}
			if (colname.equals("categ_d")) {
				String categoria = "";
				if (v.length() > 0) categoria=CTabelas.Categorias.lookup(1,v,0);
				setColValue("categ", nRow, categoria);
			}

			// preenchimento de Estabelecimentos (durante a leitura do XML)
			//
			if (colname.equals("estab")) {
				boolean existe=false;
				// The establishment is only checked while XML is being read; interactive edits go
				// through the filtered combo instead.
				if (CBData.reading_xml) {
					if (v.length() > 0) {

						String empresa = "0";
						if (CBData.ListaCoProm.started) {	
							empresa = getColValue("entidade",nRow);
							if (empresa.length() > 0) {
								// The entity number is the text before " -": for "2 - Name",
								// indexOf("-") is 2, so substring(0,1) gives "2".
								empresa = empresa.substring(0,empresa.indexOf("-")-1);
							}
						}

						int emp=Integer.parseInt(empresa);
						// Entity 0 checks the main promoter; entity k checks element k-1 of the
						// co-promoter list.
						if (emp>0) {
							CBTabela_PromLocal pl = (CBTabela_PromLocal) CBData.ListaCoProm.Lista_PromLocal.elementAt(emp-1);
							existe=pl.existe_estab(v);
						} else {
							existe=CBData.PromLocal.existe_estab(v);
						}
						if (!existe) {
							// An unknown establishment is propagated as empty, then the cell is
							// cleared, and the return skips copying the rejected value to
							// PessoalSC2.
							on_update("estab",nRow,"");
							setColValue("estab", nRow, "");
							return;
						}
					}
				}
			}

			// limpar Estabelecimento e copiar Entidade para os Recursos Externos das Actividades
			//
			if (colname.equals("entidade")) {
				// A new entity invalidates the chosen establishment, so it is cleared and the
				// clearing is propagated.
				if (cboEntidades!=null) {
					setColValue("estab", nRow, "");
					on_update("estab",nRow,"");
				}
				for (int i=0;i<CBData.ActLista.Lista_RecursosExt.size();i++) {
					CBTabela_ActRecursosExt tab=(CBTabela_ActRecursosExt) CBData.ActLista.Lista_RecursosExt.elementAt(i);
					tab.handler.stop_editing();
					for (int j=0;j<tab.dados.size();j++) {
						String tecnico  = tab.getColValue("tecnico",j);
						// Activity rows reference staff by number, which equals nRow+1 after
						// numerar, so those rows receive the new entity.
						if (tecnico.equals(Integer.toString(nRow+1))) {
							tab.setColValue("entidade", j, v);
						}
					}
				}
			}

			// copiar Perfil, Classificacao, Entidade e Estabelecimento para Plano de Trabalho 
			//
			if ((colname.equals("entidade"))|| 
				(colname.equals("estab"))   ||
				(colname.equals("perfil"))  ||
				(colname.equals("classe"))  ||
				(colname.equals("classe_d"))) {
					// Setting the value and then calling PessoalSC2's own on_update lets that
					// table run its derived updates as if edited there.
					CBData.PessoalSC2.setColValue(colname,nRow,v);
					CBData.PessoalSC2.on_update(colname,nRow,v);
			}
			
			// copiar Custo arredondado para Plano de Trabalho
			//
			if ((colname.equals("custo"))) { 
				if ((v.length() > 0)&&(v.equals("0") == false)) {
					// The cost is re-read from the stored cell and rounded with _lib.round; an
					// empty value or exactly "0" is copied as empty instead.
					String d = ((String[])dados.elementAt(nRow))[getColIndex(colname)];
					CBData.PessoalSC2.setColValue(colname,nRow,""+_lib.round(Double.parseDouble(d)));
					CBData.PessoalSC2.on_update(colname,nRow,""+_lib.round(Double.parseDouble(d)));
				} else {
					CBData.PessoalSC2.setColValue(colname,nRow,"");
					CBData.PessoalSC2.on_update(colname,nRow,"");
				}
			}
				
	}


	//
	// Dynamic Combos
	//
	void _filter_populate_estabs(SteppedComboBox cboEstabs, int row) {
		String empresa = "";
		if (cboEntidades != null) { 
			empresa = getColValue("entidade",row);
			if (empresa.length() > 0) {
				empresa = empresa.substring(0,empresa.indexOf("-")-1);
			}
		} else {
			empresa = "0";
		}
		String estabs = getColValue("estab",row);
		// With no entity, the combo is left holding only a blank entry.
		if (empresa.length() == 0) { // remove estabelecimentos
			cboEstabs.removeAllItems();
			cboEstabs.addItem("");
		} else {
			// Otherwise the establishment table is filtered on its column 3 by the entity number
			// before filling the combo.
			CTabelas.EstabsF1.set_filter(3,empresa);
			CTabelas.EstabsF1._populateComboBox(cboEstabs,0);
		}
		if (estabs.length() > 0) {
			int n = CTabelas.EstabsF1.getIndexFromCode(estabs);
			// The index is shifted by one to account for an entry ahead of the table's items; an
			// establishment not found leaves the selection unchanged.
			if (n>=0) cboEstabs.setSelectedIndex(n+1);
		}
	}



	//
	// leitura de XML
	//
	
	int xml_input_counter=-1;
	public void xmlBegin(String path) {
		
		// Only Reg elements of PessoalSC are handled; every other path is ignored without reaching
		// the base class.
		if (path.endsWith("/PessoalSC/Reg")) {		
			
			// adicionar linhas antes do xmlBegin, para inicializar correctamente
			xml_input_counter++;
			// The row for this Reg must exist before the base starts filling it; rows already
			// present are reused, and on_add_row also adds the PessoalSC2 row.
			if (dados.size() < xml_input_counter+1) on_add_row();	

			super.xmlBegin(path);
		}
	}


	/**
	 * Writing a code tag also emits its description tag, so a reader gets both columns of each
	 * pair; other tags add nothing.
	 */
	String on_xml(String tag, int row, String v) {
		String s="";
		
		if (tag.equals("ent_ext"))  s+=                _lib.xml_encode("ent_ext_d",getColValue("ent_ext_d",row));
		if (tag.equals("classe"))   s+=                _lib.xml_encode("classe_d",getColValue("classe_d",row));
		if (tag.equals("categ"))    s+=                _lib.xml_encode("categ_d",getColValue("categ_d",row));
		
		return(s);
	}



	//
	// VALIDACAO
	//

	CHValid_Grp validar(CHValid_Grp err_list) { return(validar(err_list,"")); }

	CHValid_Grp validar(CHValid_Grp err_list, String nt) {
		TabError[]  e;
		int    ii,j;
		String mask;
	
		if (err_list==null) err_list = new CHValid_Grp(this,"Pessoal Técnico das Entidades Externas"+nt);
		// A table that was never initialized adds no messages.
		if (started==false) return(err_list);
	
		for (j=0; j<dados.size(); j++) {
			if (isRowEmpty(j)==false) {
				// The mask has one character per column: R at perfil, the three description
				// columns, entidade, estab and custo, dashes at the number and hidden code
				// columns.
				mask = "-R-R-R-RRRR";
				e = isIncompletAll(j,mask.toString());
				for (ii=0; e!=null && ii<e.length ; ii++)
					 err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
			}
		}
		return(err_list);
	}

}
