/*
 * Keeps a table of technical staff per co-promoter, with person-months for five project years and
 * the costs derived from them. A constructor finds or receives the page, and initialize then
 * defines the columns, binds the Swing table, builds the grouped headers and registers for
 * application-year changes. An edit to any column other than n_ordem or perfil runs
 * calc_custo_tecnico. That method collects person-months from the activity resource tables,
 * multiplies them by the monthly cost, writes the yearly and total costs and refreshes the page
 * total. Project-level figures in CBData.QInv_CP_Ext and CBData.QInv are then recomputed, and
 * calc_custo_pessoal does the same for every row.
 */
package fme;

class CBTabela_PessoalSC2 extends CBTabela {
    
    Frame_PessoalSC2 PAG;
    public String getPagina() { return "PessoalSC2"; }

    public SteppedComboBox cboEntidades=null;
    
    /**
     * If no "PessoalSC2" page is registered, initialize is skipped, so no columns, handler or
     * header are set up by this constructor.
     */
    CBTabela_PessoalSC2() {
        tag = "PessoalSC2";
        PAG = (Frame_PessoalSC2) fmeFrame.Paginas.getPage("PessoalSC2");
        if (PAG==null) return;
        initialize();
    }

    CBTabela_PessoalSC2(Frame_PessoalSC2 frame) {
        tag = "PessoalSC2";
        PAG=frame;
        initialize();
    }
    
    void initialize() {

	force_xml = true; // Mantem informação Extra Mesmo Vazia
        // started must be true before on_external_update is called below, because that method
        // returns at once while started is false.
        started=true;

	// The order of this array fixes the column indices used by every handler call below. classe
	// has no title and its fifth flag is false, unlike the rest. It is the code partner of
	// classe_d and is kept in step by on_update.
	cols = new CHTabColModel[18];		        cols[0]  = new CHTabColModel("n_ordem","Nº",true,false,true,null);
	cols[1] = new CHTabColModel("perfil","Perfil",true,false,true,null);
        cols[2] = new CHTabColModel("classe",null,true,false,false,null);
	cols[3] = new CHTabColModel("classe_d","Classificação da Despesa",true,false,true,null);
        cols[4] = new CHTabColModel("entidade","Co-Promotor",true,false,true,null);
	cols[5] = new CHTabColModel("estab","Estab.",true,false,true,null);
        cols[6] = new CHTabColModel("custo","Custo<br>Pessoa/Mês",true,false,true,CFLib.VLD_VALOR);
        cols[7] = new CHTabColModel("n_meses_0","Nº Meses<br>ano 0",true,false,true,CFLib.VLD_VALOR_1DEC_0);
        cols[8] = new CHTabColModel("n_meses_1","Nº Meses<br>ano 1",true,false,true,CFLib.VLD_VALOR_1DEC_0);
        cols[9] = new CHTabColModel("n_meses_2","Nº Meses<br>ano 2",true,false,true,CFLib.VLD_VALOR_1DEC_0);
        cols[10] = new CHTabColModel("n_meses_3","Nº Meses<br>ano 3",true,false,true,CFLib.VLD_VALOR_1DEC_0);
        cols[11] = new CHTabColModel("n_meses_4","Nº Meses<br>ano 4",true,false,true,CFLib.VLD_VALOR_1DEC_0);
	cols[12] = new CHTabColModel("custo_0","Custo total<br>ano 0",true,false,true,CFLib.VLD_VALOR);
	cols[13] = new CHTabColModel("custo_1","Custo total<br>ano 1",true,false,true,CFLib.VLD_VALOR);
	cols[14] = new CHTabColModel("custo_2","Custo total<br>ano 2",true,false,true,CFLib.VLD_VALOR);
	cols[15] = new CHTabColModel("custo_3","Custo total<br>ano 3",true,false,true,CFLib.VLD_VALOR);
	cols[16] = new CHTabColModel("custo_4","Custo total<br>ano 4",true,false,true,CFLib.VLD_VALOR);
	cols[17] = new CHTabColModel("custo_total","Custo total",true,false,true,CFLib.VLD_VALOR);

	init_dados(6);
        init_handler(PAG.getJTable_PessoalSC2());
            PAG.getJTable_PessoalSC2().addKeyListener(new TableKeyListener(this));

	handler.width = PAG.getJScrollPane_PessoalSC2().getWidth()-20;
        // An empty tag skips the year-relabelling branch, so the first header build shows the
        // default labels "Ano 0" to "Ano 4".
        on_external_update("");
	// Index 2 (classe) gets no set_col_text call, while every other column gets one.
	handler.set_col_text(0,0.05,"C");
	    handler.set_col_text(1,0.30,null);
	    handler.set_col_text(3,0.15,null);
	handler.set_col_text(4,0.08,"C");
	handler.set_col_text(5,0.08,"C");
	handler.set_col_text(6,0.12,"R");
	handler.set_col_text(7,0.08,"R");
	handler.set_col_text(8,0.08,"R");
	handler.set_col_text(9,0.08,"R");
	handler.set_col_text(10,0.08,"R");
	handler.set_col_text(11,0.08,"R");
	handler.set_col_text(12,0.13,"R");
	handler.set_col_text(13,0.13,"R");
	handler.set_col_text(14,0.13,"R");
	handler.set_col_text(15,0.13,"R");
	handler.set_col_text(16,0.13,"R");
	handler.set_col_text(17,0.13,"R");

        // Registers this table with CBData.Params for application-year updates, which
        // on_external_update handles under the tag "ano_cand".
        CBData.Params.bind_ano_cand_update(this);
    }

    
    
     // Retorna Soma de Valores de uma coluna para uma dada entidade
    double getSumEntidade(String colName, String ent) {
        // The result sums column colName over rows whose colName value is non-empty and whose
        // entidade code matches ent. Rows with an empty entidade are skipped. The code is the text
        // ending two characters before the first "-": for "12 - Name", indexOf gives 3 and
        // substring(0,2) gives "12". The running sum is rounded after each addition, so rows of
        // 100.5 and 50 for "12" return 150.5.
        double v=0;
        int nRows;
	int n=getColIndex(colName);
	int ent_col=getColIndex("entidade");
	nRows=dados.size();
	for (int i=0;i<nRows;i++) {
	    String s=( (String[]) dados.elementAt(i))[n];
	    if (s.length()>0) {
                String e=( (String[]) dados.elementAt(i))[ent_col];
                if (e.length()==0) { continue; }
                e=e.substring(0,e.indexOf("-")-1);
                if (e.equals(ent)) {
                    v=_lib.round(v+Double.parseDouble(s));
                }
            }
	}
        return v;
    }


    // Reajusta os cabeçalhos dos anos de acordo com o Ano Candidatura
    public void on_external_update(String tag) {
        // Before initialize has run there are no columns or table to relabel.
        if (!started) return;
        String[] anos={"Ano 0","Ano 1","Ano 2","Ano 3","Ano 4"};

	// Only the "ano_cand" tag renames the month and cost columns. With a year A above zero the
	// labels become A to A+4. With zero or less they keep "Ano 0" to "Ano 4", the same as any
	// other tag.
	if (tag.equals("ano_cand")) {
	    int ano=(int) CBData.Params.getByName("ano_cand").valueAsDouble();
	    if (ano>0) {
                anos[4]=Integer.toString(ano+4);
                anos[3]=Integer.toString(ano+3);
                anos[2]=Integer.toString(ano+2);
                anos[1]=Integer.toString(ano+1);
                anos[0]=Integer.toString(ano);
            }
	    cols[getColIndex("n_meses_0")].col_name="Nº Meses - "+anos[0];
	    cols[getColIndex("n_meses_1")].col_name="Nº Meses - "+anos[1];
	    cols[getColIndex("n_meses_2")].col_name="Nº Meses - "+anos[2];
	    cols[getColIndex("n_meses_3")].col_name="Nº Meses - "+anos[3];
	    cols[getColIndex("n_meses_4")].col_name="Nº Meses - "+anos[4];

	    cols[getColIndex("custo_0")].col_name="Custo Total - "+anos[0];
	    cols[getColIndex("custo_1")].col_name="Custo Total - "+anos[1];
	    cols[getColIndex("custo_2")].col_name="Custo Total - "+anos[2];
	    cols[getColIndex("custo_3")].col_name="Custo Total - "+anos[3];
	    cols[getColIndex("custo_4")].col_name="Custo Total - "+anos[4];
	}

	// A new header UI is built on every call. Its column numbers skip the titleless classe, so
	// from classe_d onward they run one behind cols. The spanning entries at row 0 group view
	// columns 6–10 (months) and 11–16 (costs plus Total), and the other top entries span both
	// header rows.
	ui = new GroupableTableHeaderUI();
	ui.setH(2,PAG.getJTable_PessoalSC2());

	ui.add_col(0,0,1,2,"Nº");
	ui.add_col(1,0,1,2,"Perfil");
	ui.add_col(2,0,1,2,"<html><center>Classificação<br>da Despesa</center></html>");
	ui.add_col(3,0,1,2,"Co-Prom.");
	ui.add_col(4,0,1,2,"Estab.");
	ui.add_col(5,0,1,2,"<html><center>Custo<br>Pessoa/Mês</center></html>");
	ui.add_col(6,0,5,1,"Nº Pessoas / Mês");
	ui.add_col(6,1,1,1,anos[0]);
	ui.add_col(7,1,1,1,anos[1]);
	ui.add_col(8,1,1,1,anos[2]);
	ui.add_col(9,1,1,1,anos[3]);
	ui.add_col(10,1,1,1,anos[4]);
	ui.add_col(11,0,6,1,"Custo Total");
	ui.add_col(11,1,1,1,anos[0]);
	ui.add_col(12,1,1,1,anos[1]);
	ui.add_col(13,1,1,1,anos[2]);
	ui.add_col(14,1,1,1,anos[3]);
	ui.add_col(15,1,1,1,anos[4]);
	ui.add_col(16,1,1,1,"Total");
	PAG.getJTable_PessoalSC2().getTableHeader().setUI(ui);
    }


    /**
     * Wraps v in a centred HTML block, so "A" becomes "<html><div align='center'>A</div></html>".
     */
    String html_col(String v) {
        String s="<html>";
        s+="<div align='center'>";
        s+=v;
        s+="</div>";
        s+="</html>";
        return s;
    }

    // Calcula Custo dos Técnicos
    void calc_custo_tecnico(int nRow) {
	double custo0,custo1,custo2,custo3,custo4;
	double custo_mes=0;

	// An empty custo leaves custo_mes at 0, so every yearly cost and the total come out as 0 while
	// the month counts are still filled.
	if (!getColValue("custo",nRow).equals("")) {
	    custo_mes=Double.parseDouble(getColValue("custo",nRow));
	}

        CBTabela_ActRecursosExt rec_ext;
	String n_ordem=getColValue("n_ordem",nRow);

	double ano_0=0;
	double ano_1=0;
	double ano_2=0;
	double ano_3=0;
	double ano_4=0;

        // The loop runs over the rows of CBData.ActLista but reads Lista_RecursosExt by the same
        // index. It relies on that list holding at least as many entries as ActLista has rows.
        // Each entry adds its getColSum for this row's n_ordem in the tecnico column, once per
        // year column.
        for (int i=0; i< CBData.ActLista.dados.size(); i++) {
            rec_ext= (CBTabela_ActRecursosExt)  CBData.ActLista.Lista_RecursosExt.elementAt(i);
	    ano_0+=rec_ext.getColSum("tecnico",n_ordem,"ano_0");
	    ano_1+=rec_ext.getColSum("tecnico",n_ordem,"ano_1");
	    ano_2+=rec_ext.getColSum("tecnico",n_ordem,"ano_2");
	    ano_3+=rec_ext.getColSum("tecnico",n_ordem,"ano_3");
	    ano_4+=rec_ext.getColSum("tecnico",n_ordem,"ano_4");
        }

	setColValue("n_meses_0",nRow,_lib.to_string(ano_0));
	setColValue("n_meses_1",nRow,_lib.to_string(ano_1));
	setColValue("n_meses_2",nRow,_lib.to_string(ano_2));
	setColValue("n_meses_3",nRow,_lib.to_string(ano_3));
	setColValue("n_meses_4",nRow,_lib.to_string(ano_4));

	// Each yearly cost is rounded on its own, and the total is the rounded sum of those rounded
	// values. With custo 2000 and 1.5 months in year 0, custo0 is 3000.
	custo0=_lib.round(ano_0 * custo_mes);
	custo1=_lib.round(ano_1 * custo_mes);
	custo2=_lib.round(ano_2 * custo_mes);
	custo3=_lib.round(ano_3 * custo_mes);
	custo4=_lib.round(ano_4 * custo_mes);
	double custo_total=_lib.round(custo0+custo1+custo2+custo3+custo4);

	setColValue("custo_0",nRow,_lib.to_string(custo0));
	setColValue("custo_1",nRow,_lib.to_string(custo1));
	setColValue("custo_2",nRow,_lib.to_string(custo2));
	setColValue("custo_3",nRow,_lib.to_string(custo3));
	setColValue("custo_4",nRow,_lib.to_string(custo4));
	setColValue("custo_total",nRow,_lib.to_string(custo_total));
	
	((Frame_PessoalSC2) fmeFrame.Paginas.getPage("PessoalSC2")).
		getJTextField_Total().setText(_lib.to_format(getSum("custo_total")));
    }

    /**
     * Overwrites column nCol with 1, 2, 3… in current row order, discarding whatever numbers were
     * there.
     */
    void numerar(int nCol) {
        int n=1;
        for (int i=0;i<dados.size();i++) {
            ( (String[]) dados.elementAt(i))[nCol]=Integer.toString(n++);
        }
    }


    void on_update(String colname,int nRow,String v) {

	// classe and classe_d are kept in step through the Honorarios table in both directions.
	// Clearing either one clears the other.
	if (colname.equals("classe")) {
	    String classe_d="";
	    if (v.length()>0) classe_d=CTabelas.Honorarios.lookup(0,v,1);
	    setColValue("classe_d",nRow,classe_d);
        }

	if (colname.equals("classe_d")) {
	    String classe="";
	    if (v.length()>0) classe=CTabelas.Honorarios.lookup(1,v,0);
	    setColValue("classe",nRow,classe);
        }

	if (colname.equals("n_ordem") || colname.equals("perfil")) return; // NAO RECALCULA AO ALTERAR NUMERO OU PERFIL

	    // While data is being cleared or loaded from XML no recalculation runs, so the loaded
	    // values stand as they are.
	    if (CBData.is_cleaning || CBData.reading_xml) return;
	    // The staff-cost XML step runs before this row's costs are recomputed, and project data is
	    // recalculated after them.
	    CBData.QInv_CP_Ext.custos_pessoal_xml();
	    calc_custo_tecnico(nRow);
	    CBData.QInv.calc_dados_projecto();
    }


    // the total shown follows the rows (also after Novo and Abrir)
    void refresh() {
	super.refresh();
	// PAG is null when the no-argument constructor found no page, so the total field is only
	// updated when a page exists.
	if (PAG != null) PAG.getJTextField_Total().setText(_lib.to_format(getSum("custo_total")));
    }

    /**
     * Recomputes every row first, then runs the two project-level steps once, instead of once per
     * row as on_update does.
     */
    void calc_custo_pessoal() {
	for (int i=0;i<dados.size();i++) calc_custo_tecnico(i);
	CBData.QInv_CP_Ext.custos_pessoal_xml();
	CBData.QInv.calc_dados_projecto();
    }

    /**
     * No extra XML is produced for any tag.
     */
    String on_xml(String tag,int row,String v) {
        return "";
    }
    

    CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list,"");
    }
    
    /**
     * Only builds the group, with nt appended to its title. No messages are added, and the same
     * group is returned whether or not started is set.
     */
    CHValid_Grp validar(CHValid_Grp err_list,String nt) {

	if (err_list==null)
	    err_list=new CHValid_Grp(this,"Pessoal técnico do promotor a afetar ao projeto - cálculos"+nt);
        
        if (!started) return err_list;
                
        return err_list;
    }
}
