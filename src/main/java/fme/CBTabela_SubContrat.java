/*
 * Backs the subcontracted-entities page: a table of numbered entities with a designation and a
 * country kept as both a code and a description. A constructor binds the page and `initialize`
 * sets up the columns, the grid handler and the key listener. Every edit renumbers the rows, syncs
 * the two country columns and copies the designation to `PessoalSC` rows that reference the entity
 * by number. Rows cannot be inserted or deleted while `PessoalSC` references this number or a
 * higher one, because renumbering would shift those references.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_SubContrat extends CBTabela {

	public String getPagina() {	return "SubContrat"; }
	Frame_SubContrat PAG;

	/**
   * constructor
	 */
  CBTabela_SubContrat(){
		tag = "SubContrat";
    PAG = (Frame_SubContrat) fmeFrame.Paginas.getPage("SubContrat");
    // Without a registered page `initialize` does not run, so the table gets no columns, data or
    // handler.
    if( PAG==null ) return;
		initialize();
  }

  CBTabela_SubContrat(Frame_SubContrat page){
		tag = "SubContrat";
    PAG = page;
		initialize();
  }

	void initialize(){
    started = true;
    cols = new CHTabColModel[4];
    cols[0] = new CHTabColModel("n_ordem",	"Nº",true,false,true,null);
    cols[1] = new CHTabColModel("design","Designação",true,true,true,null);
    cols[2] = new CHTabColModel("pais",null,true,false,false,null);
    cols[3] = new CHTabColModel("pais_d","País",false,true,true,null);
    init_dados(16);
    init_handler(PAG.getJTable_SubContrat());
		TableKeyListener kl = new TableKeyListener(this);
    PAG.getJTable_SubContrat().addKeyListener(kl);
		// The width fractions below (.08, .64 and .28) add up to 1.0 of the scroll pane width less
		// 20.
		handler.width = PAG.getJScrollPane_SubContrat().getWidth()-20;
		handler.set_col_text(0,.08,"C");
		handler.set_col_text(1,.64,null);
		handler.set_col_comboS(3,.28,null,CTabelas.Pais,1,180);
	}

	/**
   * Verifica se a linha pode ser inserida/apagada sem afetar os técnicos das entidades
	 */
  boolean del_ins_ok(String option){

		handler.stop_editing();
		int n = handler.j.getSelectedRow();
		boolean emp_ok = false;
		String msg="";
		String n_ordem = getColValue("n_ordem",n);
		// Example: inserting or deleting at entity 2 is refused if any `PessoalSC` row has
		// `ent_ext` 2, 3 or higher. An empty number, or `PessoalSC` not yet started, allows the
		// change.
		if(n_ordem.length()>0 && CBData.PessoalSC.started){
			for(int i=0;i<CBData.PessoalSC.dados.size();i++){
				String ent_q = CBData.PessoalSC.getColValue("ent_ext",i);
				if( ent_q.length()>0 )
					if( Integer.parseInt(ent_q)>=Integer.parseInt(n_ordem) ){
						emp_ok = true;
						msg = "Já existem Técnicos definidos para a Entidade com o Nº "+n_ordem+" ou superior.\nImpossível "+option+" Linha!";
						break;
					}
			}
			if(emp_ok){
				JOptionPane.showMessageDialog(null,msg,option+" Linha", JOptionPane.ERROR_MESSAGE, null);
				return false;
			}
			else return true;
		}
		return true;
	}

	/**
   * on_del_row
	 */
	boolean on_del_row(){
		if( !super.on_del_row() )
			return false;
		// Renumbering after a delete keeps `n_ordem` equal to the row position.
		numerar(0);
		return true;
	}

	/**
   * on_update
	 */
  void on_update(String tag,int nRow,String v){

		numerar(0);

		//set atributos adicionais se tabela de codigos associada
		CTabelas.Entidades.refresh();
		if( tag.equals("pais") ){
			String pais_d="";
			if( v.length()>0 ){
				pais_d = CTabelas.Pais.lookup(0,v,1);
			}
			setColValue("pais_d",nRow,pais_d);
		}
		if( tag.equals("pais_d") ){
			String pais = "";
			if( v.length()>0 ){
				pais = CTabelas.Pais.lookup(1,v,0);
			}
			setColValue("pais",nRow,pais);
		}

		// Propagates the designation into `ent_ext_d` of every `PessoalSC` row whose `ent_ext`
		// equals this row's number, and fires that table's update.
		String n_ordem = getColValue("n_ordem",nRow);
		String design = getColValue("design",nRow);
		if( n_ordem.length()>0 && CBData.PessoalSC.started ){
			for(int i=0;i<CBData.PessoalSC.dados.size();i++) {
				String entidade = CBData.PessoalSC.getColValue("ent_ext",i);
				if( entidade.equals(n_ordem) ){
					CBData.PessoalSC.setColValue("ent_ext_d",i,design);
					CBData.PessoalSC.on_update("ent_ext_d",i,design);
				}
			}
		}
	}


	/**
   * on_xml
   * Deve fazer override ao metodo da classe-ancestral se necessario
	 */
  String on_xml(String tag,int row,String v){

		String s = "";
		//coloca atributos adicionais se tabela de codigos associada
		if( tag.equals("pais") ){
			// Writes the country description beside the country code in the XML output.
			s += _lib.xml_encode("pais_d",getColValue("pais_d",row));
		}

		return s;
	}



	/**
   * Valida a tabela, retornando lista de erros se existirem
	 */
  CHValid_Grp validar(CHValid_Grp err_list){

		if(err_list==null) err_list = new CHValid_Grp(this,"Entidades de assistência técnica, científica e consultoria");
		if(!started) return err_list;

		TabError[] e;
		for(int j=0;j<dados.size();j++){
			String mask = getMask(j);
			// Every row is checked, including empty ones. The mask supplies one character per
			// column.
			e = isIncompletAll(j,mask);
			for(int ii=0;e!=null&&ii<e.length;ii++)
				err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}

	/**
	 * Devolve a mascara do preenchimento da linha
	 */
	String getMask(int nRow){
		// The `R` positions match the `design` and `pais_d` columns.
		StringBuffer mask = new StringBuffer("-R-R");
		String pais = ((String[])dados.elementAt(nRow))[getColIndex("pais")];
		return mask.toString();
	}


}
