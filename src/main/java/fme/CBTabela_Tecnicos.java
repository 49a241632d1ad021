/*
 * Manages the technical-staff table, which is kept row-for-row aligned with `CBData.Tecnicos2`.
 * Add, insert and delete are applied to both tables. `numerar` rewrites the `n_ordem` numbers in
 * both tables and remaps the technician numbers stored in every activity resource table in
 * `CBData.ActLista`. `on_update` keeps code/description column pairs consistent, blanks an
 * establishment when the co-promoter changes, and copies the shared columns (with rounded amounts)
 * into `Tecnicos2`. During XML loading, `xmlBegin` adds rows as `Reg` elements arrive, counted by
 * `xml_input_counter`.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

class CBTabela_Tecnicos extends CBTabela {

	public String getPagina() {	return "Tecnicos"; }

	Vector Lista_Curricula = new Vector();

	Frame_Tecnicos PAG;

	/**
   * constructor
	 */
  CBTabela_Tecnicos(){
		tag = "Tecnicos";
    PAG = (Frame_Tecnicos) fmeFrame.Paginas.getPage("Tecnicos");
    if( PAG==null ) return;
		initialize();
  }

  CBTabela_Tecnicos(Frame_Tecnicos page){
		tag = "Tecnicos";
    PAG = page;
		initialize();
  }

	void initialize(){
		force_xml = true;
    started = true;
    cols = new CHTabColModel[12];
    cols[0] = new CHTabColModel("n_ordem",	"Nº",true,false,true,null);
    cols[1] = new CHTabColModel("nova_cont","Nova<br>Contratação (id)",true,false,false,null);
    cols[2] = new CHTabColModel("nova_cont_d","Nova<br>Contrat.",false,true,true,null);
    cols[3] = new CHTabColModel("perfil","Perfil",true,true,true,null);
    cols[4] = new CHTabColModel("vinculo",null,true,false,false,null);
    cols[5] = new CHTabColModel("vinculo_d","Vínculo",false,true,true,null);
    cols[6] = new CHTabColModel("grau_acad",null,true,false,false,null);
    cols[7] = new CHTabColModel("grau_acad_d","Nível de<br>Qualif.",false,true,true,null);
    cols[8] = new CHTabColModel("taxa_segs","Taxa de<br>Segurança<br>Social",true,true,true,CFLib.VLD_PERC_0);
    cols[9] = new CHTabColModel("venc_mes","Remuneração<br>Bruta<br>Mensal<br>Média",true,true,true,CFLib.VLD_VALOR);
    cols[10] = new CHTabColModel("entidade","Co-Promotor",true,true,true,null);
    cols[11] = new CHTabColModel("estab","Estab.",true,true,true,null);
    init_dados(6);
    init_handler(PAG.getJTable_Tecnicos());
		TableKeyListener kl = new TableKeyListener(this);
    PAG.getJTable_Tecnicos().addKeyListener(kl);
		handler.width = PAG.getJScrollPane_Tecnicos().getWidth()-20;
		// Registering with `Params` below lets a change of application year reach this table.
		on_external_update("");
		handler.set_col_text(0,.04,"C");
		handler.set_col_comboS(2,.06,null,CTabelas.SimNao,1,60);
		handler.set_col_text(3,.30,null);
		handler.set_col_comboS(5,.075,null,CTabelas.Vinculo,1,60);
		handler.set_col_comboS(7,.08,null,CTabelas.NiveisQual,1,100);
		handler.set_col_text(8,.08,"R");
		handler.set_col_text(9,.12,"R");
		// The entity and establishment combos are kept so that `on_update` and
		// `_filter_populate_estabs` can tell whether the co-promoter column is active.
		cboEntidades = handler.set_col_comboS(10,.175,null,CTabelas.Empresas,1,200);
		cboEstabs = handler.set_col_comboFD(11,.075,"C",CTabelas.EstabsF1,1,200);
		//regista para update do ano_candidatura
		CBData.Params.bind_ano_cand_update(this);
	}

	public SteppedComboBox cboEstabs = null;
	public SteppedComboBox cboEntidades = null;

	/**
   * Clear
	 */
  public void Clear(){
		// Resetting the counter makes the next XML load fill rows starting from index 0.
		xml_input_counter=-1;
		super.Clear();
		init_dados(6);
		actualizar();
		handler.j.revalidate();
		handler.j.repaint();
  }

	/**
   * on_add
	 */
  boolean on_add_row(){

		// The size is taken before the base adds a row, so `n` is the index of the new row, and
		// `Tecnicos2` grows to the same length.
		int n = dados.size();
		if( !super.on_add_row() )
			return false;
		CBData.Tecnicos2.add_row();
		actualizar();
		on_row(n);
		return true;
	}

 /**
  * on_copy_row
  */
 boolean on_copy_row(){
	 // Copying is refused, so rows only appear through the add and insert paths, which mirror the
	 // row into `Tecnicos2`.
	 return false;
 }

	/**
   * on_ins_row
	 */
  boolean on_ins_row(){

		int n = handler.j.getSelectedRow();
		if( !super.on_ins_row(false) )
			return false;
		// The index is captured before insertion so that `Tecnicos2` inserts at the same position.
		CBData.Tecnicos2.ins_row_at(n,false);
		actualizar();
		on_row(n);
		return true;
	}

	/**
   * on_up_row
	 */
  boolean on_up_row(){
		return false;
	}

	/**
   * del linha N da tabela
	 */
	boolean on_del_row(int n){

		if( !super.on_del_row(true) )
			return false;
		// Removes the same row index from `Tecnicos2` to keep the two tables aligned.
		CBData.Tecnicos2.del_row_at(n);
		if( CBData.Tecnicos2.dados.size()<dados.size() ) CBData.Tecnicos2.add_row(); // the empty row the base brought back
		actualizar();
		return true;
	}

	/**
   * on_del_row
	 */
	boolean on_del_row(){

		int n = handler.j.getSelectedRow();
		if( !super.on_del_row(true) )
			return false;
		CBData.Tecnicos2.del_row_at(n);
		if( CBData.Tecnicos2.dados.size()<dados.size() ) CBData.Tecnicos2.add_row(); // the empty row the base brought back
		actualizar();
		return true;
	}

	/**
	 * numerar
	 */
	void numerar(int nCol){

		// Example: if the old numbers are 1, 3 and 4, the new numbers are 1, 2 and 3, and an
		// activity row that referenced 3 now references 2 and gets its description from
		// `RecursoInt`. A technician number with no match keeps its value, but its description is
		// blanked.
		String[] velho = new String[dados.size()];
		String[] novo = new String[dados.size()];
		int n = 1;
		for(int i=0;i<dados.size();i++){
			velho[i] = ((String[])dados.elementAt(i))[nCol];
			novo[i] = Integer.toString(n++);
			((String[])dados.elementAt(i))[nCol] = novo[i];
			((String[])CBData.Tecnicos2.dados.elementAt(i))[nCol] = novo[i];
		}
		CTabelas.RecursoInt.refresh();
		for(int t=0;t<CBData.ActLista.Lista_RecursosInt.size();t++){
      CBTabela_ActRecursosInt tab = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(t);
		  tab.handler.stop_editing();
			for(int i=0;i<tab.dados.size();i++){
				String tecnico = tab.getColValue("tecnico",i);
				if( !tecnico.equals("") ){
					String tecnico_d = "";
					for(int j=0;j<dados.size();j++)
						if( tecnico.equals(velho[j]) ){
							tecnico = novo[j];
							if( tecnico.length() > 0 )
								tecnico_d = CTabelas.RecursoInt.lookup(0,tecnico,1);
							break;
						}
					tab.setColValue("tecnico_d",i,tecnico_d);
					tab.setColValue("tecnico",i,tecnico);
				}
			}
			 // Rebuilds the technician combo of each activity table from the refreshed
			 // `RecursoInt` data.
			 if(tab.tecnicos!=null) CTabelas.RecursoInt._populateComboBox(tab.tecnicos);
		}
	}

	/**
   * del ins nas atividades
	 */
	boolean del_ins_ok(String option){

		handler.stop_editing();
		int n = handler.j.getSelectedRow();
		int m = handler.j.getRowCount();
		// Returns false when no row is selected or the selection is past the last row.
		if( n<0 || m-1<n )
			return false;
		boolean emp_ok = false;
		String msg="";
		String n_ordem = getColValue("n_ordem",n);
		if(n_ordem.length()>0){
			if( !CBData.ActLista.started ){
				return true;
			}
			for(int x=0;x<CBData.ActLista.Lista_RecursosInt.size();x++){
				CBTabela_ActRecursosInt rec_int = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(x);
				for(int j=0;j<rec_int.dados.size();j++){
					String tecnico = rec_int.getColValue("tecnico",j);
					if(tecnico.length()>0){
						// Any activity that references this technician number or a higher one
						// blocks the change, because renumbering would reassign it. Example:
						// deleting row 3 is refused if an activity uses technician 3 or 5.
						if( Integer.parseInt(tecnico)>=Integer.parseInt(n_ordem) ){
							emp_ok = true;
							msg = "Já existem Atividades atribuídas ao Técnico com o Nº "+n_ordem+" ou superior.\nImpossível "+option+" Linha!";
							break;
						}
					}
				}
				if(emp_ok){
					JOptionPane.showMessageDialog(null,msg,option+" Linha", JOptionPane.ERROR_MESSAGE,null);
					return false;
				}
			}
		}
		return true;
	}

	/**
   * Renumera as linhas da tabela
	 */
	void actualizar(){

		numerar(0);
	}

	/**
	 * on_update
	 */
  void on_update(String colname,int nRow,String v){

		numerar(0);

		//set atributos adicionais se tabela de codigos associada
		if( colname.equals("nova_cont") ){
			String nova_cont_d="";
			if( v.length()>0 )
				nova_cont_d = CTabelas.SimNao.lookup(0,v,1);
			setColValue("nova_cont_d",nRow,nova_cont_d);
			// While XML is read, only the code arrives, so the description's update is also run to
			// fill the reverse mapping.
			if(CBData.reading_xml) on_update("nova_cont_d",nRow,nova_cont_d);
		}
		if( colname.equals("nova_cont_d") ){
			String nova_cont = "";
			if( v.length()>0 ){
				nova_cont = CTabelas.SimNao.lookup(1,v,0);
			}
			setColValue("nova_cont",nRow,nova_cont);
		}

		//set atributos adicionais se tabela de codigos associada
		if( colname.equals("vinculo") ){
			String vinculo_d="";
			if( v.length()>0 )
				vinculo_d = CTabelas.Vinculo.lookup(0,v,1);
			setColValue("vinculo_d",nRow,vinculo_d);
			CBData.Tecnicos2.setColValue("vinculo_d",nRow,vinculo_d);
			CBData.Tecnicos2.on_update("vinculo_d",nRow,vinculo_d);
		}
		if( colname.equals("vinculo_d") ){
			String vinculo = "";
			if( v.length()>0 ){
				vinculo = CTabelas.Vinculo.lookup(1,v,0);
			}
			setColValue("vinculo",nRow,vinculo);
			CBData.Tecnicos2.setColValue("vinculo",nRow,vinculo);
			CBData.Tecnicos2.on_update("vinculo",nRow,vinculo);
		}

		//set atributos adicionais se tabela de codigos associada
		if( colname.equals("grau_acad") ){
			String grau_acad_d="";
			if( v.length()>0 )
				grau_acad_d = CTabelas.NiveisQual.lookup(0,v,1);
			setColValue("grau_acad_d",nRow,grau_acad_d);
		}
		if( colname.equals("grau_acad_d") ){
			String grau_acad = "";
			if( v.length()>0 ){
				grau_acad = CTabelas.NiveisQual.lookup(1,v,0);
			}
			setColValue("grau_acad",nRow,grau_acad);
		}

		if( colname.equals("estab") ){
			boolean existe = false;
			// Only during XML reading, an establishment is checked against its co-promoter. The
			// text before " -" in `entidade` is the company number, so "2 - X" gives 2, which
			// selects `Lista_PromLocal` element 1. Number 0, or `ListaCoProm` not started, uses
			// the main `PromLocal`. An unknown establishment is cleared.
			if( CBData.reading_xml && v.length()>0){
				String empresa = "0";
				if( CBData.ListaCoProm.started ){
					empresa = getColValue("entidade",nRow);
					if(empresa.length()>0)empresa = empresa.substring(0,empresa.indexOf("-")-1);
				}
				int emp = Integer.parseInt(empresa);
				if( emp > 0 ){
					CBTabela_PromLocal pl = (CBTabela_PromLocal)CBData.ListaCoProm.Lista_PromLocal.elementAt(emp-1);
					existe = pl.existe_estab(v);
				}
				else {
					existe = CBData.PromLocal.existe_estab(v);
				}
				if( !existe ){
					on_update("estab",nRow,"");
					setColValue("estab",nRow,"");
					return;
				}
			}
		}

		if( colname.equals("entidade") ){
      // Colocar em Branco o estab
			if( cboEntidades != null ){
				setColValue("estab",nRow,"");
			  on_update("estab",nRow,"");
			}
			// mudar o Co-Promotor da Lista das Actividades dos RHInternos
			for(int i=0;i<CBData.ActLista.Lista_RecursosInt.size();i++){
				CBTabela_ActRecursosInt tab = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(i);
				tab.handler.stop_editing();
				for(int j=0;j<tab.dados.size();j++){
					String tecnico = tab.getColValue("tecnico",j);
					// Technician references equal `nRow+1`, which relies on `numerar` keeping
					// `n_ordem` equal to the row position plus one.
					if(tecnico.equals(String.valueOf(nRow+1))){
						tab.setColValue("entidade",j,v);
					}
				}
			}
		}
		// actualizar na tabela 2 do Objecto CBData.Tecnicos2 as colunas partilhadas
		if( colname.equals("vinculo") ||
			colname.equals("entidade") ||
			colname.equals("estab") ||
			colname.equals("perfil") ){
			CBData.Tecnicos2.setColValue(colname,nRow,v);
			CBData.Tecnicos2.on_update(colname,nRow,v);
		}
		if( colname.equals("taxa_segs") ||
			colname.equals("venc_mes") ){
			// A non-empty, non-zero amount is read back from the stored cell and rounded with
			// `_lib.round` before being copied. Empty or "0" clears the field in `Tecnicos2`.
			if(v.length()>0 && !v.equals("0")){
				String d = ((String[])dados.elementAt(nRow))[getColIndex(colname)];
				CBData.Tecnicos2.setColValue(colname,nRow,String.valueOf(_lib.round(Double.parseDouble(d))));
				CBData.Tecnicos2.on_update(colname,nRow,String.valueOf(_lib.round(Double.parseDouble(d))));
			}
			else{
				CBData.Tecnicos2.setColValue(colname,nRow,"");
				CBData.Tecnicos2.on_update(colname,nRow,"");
			}
		}
	}


	/**
   * _filter_populate_estabs ComboBox
	 */
	void _filter_populate_estabs(SteppedComboBox cboEstabs, int row){

		String empresa = "";
		if( cboEntidades != null ){
			empresa = getColValue("entidade",row);
			// Uses the same "N - name" split as in `on_update`. Without the entity combo, company
			// 0 is used.
			if(empresa.length()>0)empresa = empresa.substring(0,empresa.indexOf("-")-1);
		}
		else empresa = "0";

		String estabs = getColValue("estab",row);

		if( empresa.length() == 0 ){
			cboEstabs.removeAllItems();
			cboEstabs.addItem("");
		}
		else{
			// Limits `EstabsF1` to the establishments whose column 3 matches the company, then
			// fills the combo.
			CTabelas.EstabsF1.set_filter(3,empresa);
			CTabelas.EstabsF1._populateComboBox(cboEstabs,0);
		}

		if(estabs.length()>0){
			int n = CTabelas.EstabsF1.getIndexFromCode(estabs);
			// The +1 offset skips the combo's first entry when the stored establishment is
			// reselected.
			if(n>=0) cboEstabs.setSelectedIndex(n+1);
		}
	}

	int xml_input_counter = -1;

	public void xmlBegin(String path){
		if( path.endsWith("/Tecnicos/Reg") ){
			// Each `Reg` element moves to the next row index and adds a row when the table is
			// still shorter, so the base reads the record into an existing row. Other paths are
			// ignored.
			xml_input_counter++;
			if( dados.size() < (xml_input_counter+1) )
				on_add_row();
			super.xmlBegin(path);
		}
	}

	/**
   * on_xml
   * Deve fazer override ao metodo da classe-ancestral se necessario
	 */
  String on_xml(String tag,int row,String v){

		String s = "";
		//coloca atributos adicionais se tabela de codigos associada
		if( tag.equals("nova_cont") ){
			// Each code column is written together with its description in the XML output.
			s += _lib.xml_encode("nova_cont_d",getColValue("nova_cont_d",row));
		}
		if( tag.equals("vinculo") ){
			s += _lib.xml_encode("vinculo_d",getColValue("vinculo_d",row));
		}
		if( tag.equals("grau_acad") ){
			s += _lib.xml_encode("grau_acad_d",getColValue("grau_acad_d",row));
		}
		return s;
	}


	/**
   * Valida a tabela, retornando lista de erros se existirem
	 */
  CHValid_Grp validar(CHValid_Grp err_list){
		return validar(err_list,"");
	}

  CHValid_Grp validar(CHValid_Grp err_list,String nt){

		if(err_list==null)
			err_list = new CHValid_Grp(this,"Pessoal técnico do promotor a afetar ao projeto"+nt);
		if(!started) return err_list;
		TabError[] e;
		for(int j=0;j<dados.size();j++){
			// One character per column. The `R` positions fall on `nova_cont_d`, `perfil`,
			// `vinculo_d`, `grau_acad_d`, `taxa_segs`, `venc_mes`, `entidade` and `estab`.
			String mask = "--RR-R-RRRRR";
			// Empty rows are skipped, so the blank rows created by `init_dados` raise no errors.
			if( isRowEmpty(j) ) continue;
			e = isIncompletAll(j,mask.toString());
			for(int ii=0;e!=null&&ii<e.length;ii++)
				err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
		}
		return err_list;
	}

}
