/*
 * Keeps the co-promoter technical staff table, with one row per person holding profile, entity,
 * establishment, contract type, social security rate and average monthly pay, and from these
 * derives person-months and costs for each year. Construction ties the table to its page and runs
 * initialize, which builds the twenty column models, the table handler, the two-row grouped header
 * and the column widths. Edits arrive through on_update, which keeps the contract code and its
 * description in step and then recomputes the row through calc_custo_tecnico. That method pulls
 * months from the activities' internal-resources tables and writes the page total, and
 * calc_custo_pessoal reruns it for all rows.
 */
package fme;

class CBTabela_Tecnicos2 extends CBTabela {

	/**
	 * Page that holds the JTable, the scroll pane and the total field; it stays null when the
	 * no-argument constructor finds no loaded page, which is why refresh checks it.
	 */
	Frame_Tecnicos2 PAG;
	
	@Override 
	public String getPagina() {
		return("Tecnicos2");
	}
	 
	//--------------------------------------------
	//--- entidades do Co-Promotor
	//--------------------------------------------
	
	public SteppedComboBox cboEntidades=null;

	// ================================================================================
	CBTabela_Tecnicos2() {
		tag = "Tecnicos2";
		
		// usar a página já carregada; se não existir, não inicializar
		PAG = (Frame_Tecnicos2)fmeFrame.Paginas.getPage(tag);
		
		// Without a page there is no table to bind, so initialize is skipped and the columns,
		// handler and header are never built.
		if (PAG==null)
			return;
		
		initialize();
	}
	// ================================================================================
	CBTabela_Tecnicos2(Frame_Tecnicos2 frame) {
		tag = "Tecnicos2";
		
		// obter a pagina actual !!!
		
		PAG=frame;
		// Unlike the no-argument constructor, this one always initializes, so frame must not be
		// null, because initialize uses it at once.
		initialize();
	}	
	
	// ================================================================================
	void initialize() {
	    
		force_xml=true;
		// started must be true before on_external_update below, which returns at once otherwise
		// and would leave the header unbuilt.
		started=true;
		
		cols = new CHTabColModel[20];
		cols[0] = new CHTabColModel("n_ordem","Nº",true,false,true,null);
		cols[1] = new CHTabColModel("perfil","Perfil",true,false,true,null);
		cols[2] = new CHTabColModel("entidade","Co-Promotor",true,false,true,null);
		cols[3] = new CHTabColModel("estab","Estab.",true,false,true,null);
		
		// Holds the contract code: it gets no header text here and no width below, while vinculo_d
		// beside it carries the description shown under Vínculo.
		cols[4] = new CHTabColModel("vinculo",null,true,false,false,null);
		cols[5] = new CHTabColModel("vinculo_d","Vínculo",false,false,true,null);
		
		cols[6] = new CHTabColModel("taxa_segs","Taxa de<br>Segurança<br>Social",true,false,true,CFLib.VLD_PERC);
		cols[7] = new CHTabColModel("venc_mes","Remuneração<br>Bruta<br>Mensal<br>Média",true,false,true,CFLib.VLD_VALOR);
		cols[8] = new CHTabColModel("venc_mes_tss","Remuneração<br>Mensal<br>Média",true,false,true,CFLib.VLD_VALOR);
		cols[9] = new CHTabColModel("n_meses_0","Nº Pessoas / Mês<br>ano 0",true,false,true,CFLib.VLD_VALOR_1DEC_0);
		cols[10] = new CHTabColModel("n_meses_1","Nº Pessoas / Mês<br>ano 1",true,false,true,CFLib.VLD_VALOR_1DEC_0);
		cols[11] = new CHTabColModel("n_meses_2","Nº Pessoas / Mês<br>ano 2",true,false,true,CFLib.VLD_VALOR_1DEC_0);
		cols[12] = new CHTabColModel("n_meses_3","Nº Pessoas / Mês<br>ano 3",true,false,true,CFLib.VLD_VALOR_1DEC_0);
		cols[13] = new CHTabColModel("n_meses_4","Nº Pessoas / Mês<br>ano 4",true,false,true,CFLib.VLD_VALOR_1DEC_0);
		cols[14] = new CHTabColModel("custo_0","Custo total<br>ano 0",true,false,true,CFLib.VLD_VALOR);
		cols[15] = new CHTabColModel("custo_1","Custo total<br>ano 1",true,false,true,CFLib.VLD_VALOR);
		cols[16] = new CHTabColModel("custo_2","Custo total<br>ano 2",true,false,true,CFLib.VLD_VALOR);
		cols[17] = new CHTabColModel("custo_3","Custo total<br>ano 3",true,false,true,CFLib.VLD_VALOR);
		cols[18] = new CHTabColModel("custo_4","Custo total<br>ano 4",true,false,true,CFLib.VLD_VALOR);
		cols[19] = new CHTabColModel("custo_total","Custo total",true,false,true,CFLib.VLD_VALOR);

		init_dados(6); // PK
		
		init_handler(PAG.getJTable_Tecnicos2());
		PAG.getJTable_Tecnicos2().addKeyListener( new TableKeyListener(this)); 
		
		// The handler width is the scroll pane width less a 20-pixel margin.
		handler.width = PAG.getJScrollPane_Tecnicos2().getWidth() - 20;
				
		// Called with an empty tag, so the first header shows the placeholder labels Ano 0 to Ano
		// 4 instead of the application year.
		on_external_update("");
	
		// Column 4 is the only model column given no width or alignment here.
		handler.set_col_text(0,0.05 ,"C");
		handler.set_col_text(1,0.30 ,null);
		handler.set_col_text(2,0.15 ,null);
		handler.set_col_text(3,0.075,"C");
		handler.set_col_text(5,0.075,"C");
		handler.set_col_text(6,0.09 ,"R");
		handler.set_col_text(7,0.12 ,"R");
		handler.set_col_text(8,0.12 ,"R");
		handler.set_col_text(9,0.08 ,"R");
		handler.set_col_text(10,0.08 ,"R");
		handler.set_col_text(11,0.08 ,"R");
		handler.set_col_text(12,0.08 ,"R");
		handler.set_col_text(13,0.08 ,"R");
		handler.set_col_text(14,0.13 ,"R");
		handler.set_col_text(15,0.13 ,"R");
		handler.set_col_text(16,0.13 ,"R");
		handler.set_col_text(17,0.13 ,"R");
		handler.set_col_text(18,0.13 ,"R");
		handler.set_col_text(19,0.13 ,"R");
	
		CBData.Params.bind_ano_cand_update(this);
	
	}

	// ================================================================================
	@Override
	double getSumEntidade(String colName,String ent) {
		// Adds up column colName over the rows whose entity code equals ent, rounding after each
		// addition; rows with an empty value or an empty entity are skipped.
		double v=0;
	
		int n = getColIndex(colName);
		int ent_col = getColIndex("entidade");
		
		int nRows = dados.size();
		for (int i=0;i<nRows;i++) {
			String s = ((String[])dados.elementAt(i))[n];
			if (s.length()>0) {
				String e = ((String[])dados.elementAt(i))[ent_col];
				if (e.length()!=0) {
					// Keeps the text before the character that precedes the first hyphen: for "3 -
					// Name" indexOf gives 2, so the code is "3"; the entity text must contain a
					// hyphen.
					e = e.substring(0,e.indexOf("-")-1);
					if (e.equals(ent))
						v = _lib.round(v + Double.parseDouble(s));
				}
			}
		}
		
		return(v);
	}
	
	// --------------------------------------------------	
	@Override 
	public void on_external_update(String tag) {
		if (!started) return;
		
		//-- se foi actualizado o ano de candidatura - refazer os cabeçalhos dos anos
		String[] anos = new String[]{"Ano 0","Ano 1","Ano 2","Ano 3","Ano 4"};
		// Only the ano_cand tag renames the year columns in cols; any other tag rebuilds the
		// header with the placeholder labels and leaves the cols names as they were.
		if (tag.equals("ano_cand")) {
			int ano = (int)CBData.Params.getByName("ano_cand").valueAsDouble();
			// A year Y above zero gives the labels Y to Y+4; zero or a negative value keeps Ano 0
			// to Ano 4.
			if (ano>0) { 
				anos[4] = Integer.toString(ano+4);
				anos[3] = Integer.toString(ano+3);
				anos[2] = Integer.toString(ano+2);
				anos[1] = Integer.toString(ano+1);
				anos[0] = Integer.toString(ano);
			}	
			
			cols[getColIndex("n_meses_0")].col_name = "Nº Pessoas / Mês - " + anos[0];
			cols[getColIndex("n_meses_1")].col_name = "Nº Pessoas / Mês - " + anos[1];
			cols[getColIndex("n_meses_2")].col_name = "Nº Pessoas / Mês - " + anos[2];
			cols[getColIndex("n_meses_3")].col_name = "Nº Pessoas / Mês - " + anos[3];
			cols[getColIndex("n_meses_4")].col_name = "Nº Pessoas / Mês - " + anos[4];
		
			cols[getColIndex("custo_0")].col_name = "Custo Total - " + anos[0];
			cols[getColIndex("custo_1")].col_name = "Custo Total - " + anos[1];
			cols[getColIndex("custo_2")].col_name = "Custo Total - " + anos[2];
			cols[getColIndex("custo_3")].col_name = "Custo Total - " + anos[3];
			cols[getColIndex("custo_4")].col_name = "Custo Total - " + anos[4];
			
		}
				
		// A fresh two-row header is built each time: the first eight positions span both rows, Nº
		// Pessoas / Mês spans the five year columns, and Custo Total spans the five years plus
		// Total.
		ui = new GroupableTableHeaderUI();
		ui.setH(2, PAG.getJTable_Tecnicos2());
		
		// Header positions run from 0 to 18 against the 20 model columns, and from Vínculo on each
		// position is one below its cols index.
		ui.add_col(0, 0, 1,2, "Nº"); 
		ui.add_col(1, 0, 1,2, "Perfil");
		ui.add_col(2, 0, 1,2, "Co-Promotor");
		ui.add_col(3, 0, 1,2, "Estab.");
		ui.add_col(4, 0, 1,2, "Vínculo");
		
		ui.add_col(5, 0, 1,2, "<html><center>Taxa de<br>Segurança<br>Social</center></html>");
		ui.add_col(6, 0, 1,2,"<html><center>Remuneração<br>Bruta<br>Mensal<br>Média</center></html>");
		ui.add_col(7, 0, 1,2, "<html><center>Remuneração<br>Mensal<br>Média</center></html>");
		
		ui.add_col(8, 0, 5,1,"Nº Pessoas / Mês");
		ui.add_col(8, 1, 1, 1, anos[0]);
		ui.add_col(9, 1, 1, 1, anos[1]);
		ui.add_col(10, 1, 1, 1, anos[2]);
		ui.add_col(11, 1, 1, 1, anos[3]);
		ui.add_col(12, 1, 1, 1, anos[4]);
		
		ui.add_col(13, 0, 6,1,"Custo Total");
		ui.add_col(13, 1, 1, 1, anos[0]);
		ui.add_col(14, 1, 1, 1, anos[1]);
		ui.add_col(15, 1, 1, 1, anos[2]);
		ui.add_col(16, 1, 1, 1, anos[3]);
		ui.add_col(17, 1, 1, 1, anos[4]);
		ui.add_col(18, 1, 1, 1, "Total");
		
		PAG.getJTable_Tecnicos2().getTableHeader().setUI(ui);
	
	}
	// --------------------------------------------------
	String html_col(String v) {
		// Wraps v in centered HTML, so "a" becomes <html><div align='center'>a</div></html>.
		String s = "<html>";
		s = s + "<div align='center'>";
		s = s + v;
		s = s + "</div>";
		s = s + "</html>";
		return(s);
	}
	
	// --------------------------------------------------
	void calc_custo_tecnico(int nRow) {
		double venc_mes = 0;
		// Empty pay or rate cells count as 0; a non-numeric value makes parseDouble throw.
		if (!getColValue("venc_mes",nRow).equals("")) {
			venc_mes = Double.parseDouble(getColValue("venc_mes",nRow));
		}

		double taxa_segs = 0;
		if (!getColValue("taxa_segs",nRow).equals("")) {
			taxa_segs = Double.parseDouble(getColValue("taxa_segs",nRow));
		}

		// Pay with social security added: 1000 at a rate of 23.75 gives 1237.5.
		double venc_mes_tss = _lib.round(venc_mes * (1+taxa_segs/100));
		setColValue("venc_mes_tss", nRow, _lib.to_string(venc_mes_tss));
		
		String vinculo = getColValue("vinculo",nRow);
		int meses = 14;
		// Contract code 02 means 12 payments a year; every other code, including an empty one,
		// uses 14.
		if (vinculo.equals("02")) {
			meses = 12;
		}
		
		// Monthly cost averaged over the year: 1237.5 × 14 / 12 = 1443.75.
		double custo = _lib.round((venc_mes_tss*meses)/12);
		
		// Obter total de meses no projecto para este tecnico, por ano
		String n_ordem = getColValue("n_ordem",nRow);
		double ano_0=0;
		double ano_1=0;
		double ano_2=0;
		double ano_3=0;
		double ano_4=0;

		// Expects one internal-resources table per activity row, at the same index; each one adds
		// the sum of its year columns over the rows whose tecnico equals this row's Nº.
		for (int i = 0; i < CBData.ActLista.dados.size(); i++) {
			CBTabela_ActRecursosInt rec_int = (CBTabela_ActRecursosInt)CBData.ActLista.Lista_RecursosInt.elementAt(i);
			ano_0 = ano_0 + rec_int.getColSum("tecnico", n_ordem, "ano_0");
			ano_1 = ano_1 + rec_int.getColSum("tecnico", n_ordem, "ano_1");
			ano_2 = ano_2 + rec_int.getColSum("tecnico", n_ordem, "ano_2");
			ano_3 = ano_3 + rec_int.getColSum("tecnico", n_ordem, "ano_3");
			ano_4 = ano_4 + rec_int.getColSum("tecnico", n_ordem, "ano_4");
		}

		setColValue("n_meses_0", nRow, _lib.to_string(ano_0));
		setColValue("n_meses_1", nRow, _lib.to_string(ano_1));
		setColValue("n_meses_2", nRow, _lib.to_string(ano_2));
		setColValue("n_meses_3", nRow, _lib.to_string(ano_3));
		setColValue("n_meses_4", nRow, _lib.to_string(ano_4));
		
		// custo por ano
		double custo_0 = _lib.round(ano_0 * custo);
		double custo_1 = _lib.round(ano_1 * custo);
		double custo_2 = _lib.round(ano_2 * custo);
		double custo_3 = _lib.round(ano_3 * custo);
		double custo_4 = _lib.round(ano_4 * custo);

		// Total
		double custo_total = _lib.round(custo_0+custo_1+custo_2+custo_3+custo_4);
		
		setColValue("custo_0", nRow, _lib.to_string(custo_0));
		setColValue("custo_1", nRow, _lib.to_string(custo_1));
		setColValue("custo_2", nRow, _lib.to_string(custo_2));
		setColValue("custo_3", nRow, _lib.to_string(custo_3));
		setColValue("custo_4", nRow, _lib.to_string(custo_4));
		setColValue("custo_total", nRow, _lib.to_string(custo_total));

		((Frame_Tecnicos2) fmeFrame.Paginas.getPage("Tecnicos2")).getJTextField_Total().setText(_lib.to_format(getSum("custo_total")));
	}
	
	// --------------------------------------------------
	@Override
	void numerar(int nCol) {
		// Renumbers column nCol 1, 2, 3 and so on in row order, overwriting any value already
		// there.
		int n=1;
		for (int i=0;i<dados.size();i++) {
			((String[])dados.elementAt(i))[nCol] = Integer.toString(n++);
		}
	}
	
	// --------------------------------------------------
	@Override
	void on_update(String colname,int nRow, String v) {
		
		// Code and description are kept in step through the Vinculo lookup: a code found in column
		// 0 gives the text in column 1, and a description goes the other way; clearing one clears
		// the other.
		if (colname.equals("vinculo")) {
			String vinculo_d = "";
			
			if (v.length()>0)
				vinculo_d = CTabelas.Vinculo.lookup(0,v,1);
			
			setColValue("vinculo_d",nRow, vinculo_d);
		}
		else
		if (colname.equals("vinculo_d")) {
			String vinculo = "";
			
			if (v.length()>0)
				vinculo = CTabelas.Vinculo.lookup(1,v,0);
			
			setColValue("vinculo",nRow, vinculo);
		}
		
		// o numero de ordem e o perfil não alteram os custos
		if (colname.equals("n_ordem") || colname.equals("perfil")) return;
		
		// While XML is being read or the data cleared, edits only store values and skip all cost
		// work.
		if (CBData.reading_xml) return;
		if (CBData.is_cleaning) return;
		
		CBData.QInv_CP.custos_pessoal_xml();
		
		calc_custo_tecnico(nRow);
		
		CBData.QInv.calc_dados_projecto(); // actualizar o XML do projecto
	}
	
	// --------------------------------------------------
	// the total shown follows the rows (also after Novo and Abrir)
	@Override
	void refresh() {
		super.refresh();
		if (PAG != null) PAG.getJTextField_Total().setText(_lib.to_format(getSum("custo_total")));
	}

	// --------------------------------------------------	
	void calc_custo_pessoal() {
		
		// Recomputes every row first, then updates the personnel cost summary and the project data
		// once, where on_update does both for each edit.
		for (int i=0;i<dados.size();i++) {
			calc_custo_tecnico(i);
		}	
	
		// calcular custos totais e gravar
		CBData.QInv_CP.custos_pessoal_xml();
		CBData.QInv.calc_dados_projecto(); // actualizar o XML do projecto
	}

	// --------------------------------------------------	
	@Override 
	String on_xml(String tag, int row, String v) {
		// Returns an empty string for every tag, row and value.
		return "";
	}	

	// --------------------------------------------------	
	CHValid_Grp validar(CHValid_Grp err_list) {
		return(validar(err_list,""));
	}
	// --------------------------------------------------	
	CHValid_Grp validar(CHValid_Grp err_list, String suffix) {
		// A null list gets a new group whose title ends with the suffix; the group comes back with
		// nothing added, whether or not the table has started.
		if (err_list==null)
			err_list = new CHValid_Grp(this,"Pessoal técnico do promotor a afetar ao projeto - cálculos" + suffix);
		
		if (!started) return(err_list); 
	
		return(err_list);
	}
	
}
