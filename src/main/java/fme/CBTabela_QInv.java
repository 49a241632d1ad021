/*
 * Holds the project's investment rows and keeps the derived data consistent as those rows change.
 * The constructor builds 24 column models and binds them to the table on the "QInv" page. After
 * that, on_update keeps each id column in step with its description column and cascades changes
 * from establishment to concelho to NUTS II. Outside XML loading it also calls
 * calc_dados_projecto, which pushes yearly totals into the lead and co-promoter financing tables
 * and stores NUTS II percentages in CBData. preenche_amortizacoes rebuilds the amortization table
 * from selected rows, and validar checks each row against the stored project figures. Throughout,
 * entity cells are parsed as "<number> - <name>".
 */
package fme;

import java.util.Vector;

class CBTabela_QInv extends CBTabela{
  /**
   * Page name; the constructor looks up its own frame with this same string.
   */
  public String getPagina(){ return "QInv"; }
  
  //combo box
  public SteppedComboBox 
    cboEstabs=null,
    cboEntidades=null,
    cboActiv=null,
    cboActivIDT=null;

  /**
   * Page frames resolved by name in the constructor. PgAmort is also the enclosing instance that
   * the inner class CAmortizacoes needs when preenche_amortizacoes creates its items.
   */
  Frame_QInv P12;
  Frame_Amortizacoes PgAmort;
  
  /**
   * col_activ and col_activ_idt are true when the page setting equals "S". They decide the last
   * flag of columns 11 and 14, whether the activity combo is built, and whether validar requires
   * those columns.
   */
  boolean col_coop=false,
          col_conj=false,
          col_activ=false,
          col_activ_idt=false;

  CBTabela_QInv(){
    tag="Inv2";
    this.P12 = (Frame_QInv)fmeFrame.Paginas.getPage("QInv");
    PgAmort = (Frame_Amortizacoes)fmeFrame.Paginas.getPage("Amortizacoes");
    // Without the page nothing else is built: there are no column models and no handler, and the
    // combo fields stay null.
    if (P12 == null) return; // a pagina nao existe

    started= true;
    
    col_coop = P12.coluna_coop.equals("S");
    col_activ = P12.coluna_activ.equals("S");
    col_activ_idt = P12.coluna_activ_idt.equals("S");

    // A column's position here is its index in every row array. The handler indices below and the
    // mask string in validar depend on this order, so inserting a column shifts all of them. The
    // id columns classe, snc, concelho and nuts_ii each pair with a "_d" description column that
    // on_update keeps in sync.
    this.cols = new CHTabColModel[24];
    cols[0] = new CHTabColModel ("n_ordem",    "Nº",               true,  true,  true, CFLib.VLD_INT);
    cols[1] = new CHTabColModel ("design",     "Designação",       true,  true,  true, null);
    cols[2] = new CHTabColModel ("excepcao",   "Exceção",          true,  true,  true, null); cols[2].is_check=true;
    cols[3] = new CHTabColModel ("calendario", "Aquisição<br>(aaaa-mm)", true, true, true, CFLib.VLD_ANO_MES);
    cols[4] = new CHTabColModel ("unidade",    "Unidade",          true,  true,  true, null);
    cols[5] = new CHTabColModel ("quantidade", "Quantidade",       true,  true,  true, CFLib.VLD_VALOR);
    cols[6] = new CHTabColModel ("custo_unit", "Custo<br>Unitário",true,  true,  true, CFLib.VLD_VALOR);
    cols[7] = new CHTabColModel ("investimento","Investimento",    true,  true,  true, CFLib.VLD_VALOR);
    cols[8] = new CHTabColModel ("elegivel",   "Elegível",         true,  true,  true, CFLib.VLD_VALOR_0);
    cols[9] = new CHTabColModel ("classe",            "Classificação das Despesas (id)", true,  true, false, null);
    cols[10]= new CHTabColModel ("classe_d",          "Classificação das Despesas",      false, true, true,  null);
    cols[11]= new CHTabColModel ("actividade",        "Atividade",                       true,  true, col_activ, null);
    cols[12]= new CHTabColModel ("activ",             "Atividade",                       false, true, false,  null);
    cols[13]= new CHTabColModel ("activ_d",           "Atividade",                       false, true, false,  null);
    cols[14]= new CHTabColModel ("activ_idt",         "Cód. Ativ.<br>I&DT",              true,  true, col_activ_idt, null);
    cols[15]= new CHTabColModel ("snc",            "SNC (id)", true,  true, false, null);
    cols[16]= new CHTabColModel ("snc_d",          "SNC",      false, true, true,  null);
    cols[17]= new CHTabColModel ("tx_amort",       "%<br>Amortização", false, true, false, CFLib.VLD_PERC);
    cols[18]= new CHTabColModel ("entidade",       "Co-Promotor",      true,  true, true, null);
    cols[19]= new CHTabColModel ("estab",          "Estab.",           true,  true, true, null);
    cols[20]= new CHTabColModel ("concelho",       "Concelho (id)",    true,  true, false, null);
    cols[21]= new CHTabColModel ("concelho_d",     "Concelho",         false, false, true, null);
    cols[22]= new CHTabColModel ("nuts_ii",        "NUT II (id)",      false,  true, false, null);
    cols[23]= new CHTabColModel ("nuts_ii_d",      "NUT II",           false, false, true, null);
    
		init_dados(14);
    // handler.width is assigned only after init_handler has created the handler. Each set_col_*
    // call below takes a fraction of that scroll pane width.
    init_handler(P12.getJTable_QInv());
    P12.getJTable_QInv().addKeyListener(new TableKeyListener(this));
    handler.width = P12.getJScrollPane_QInv().getWidth();
    handler.set_col_text(0, 0.08, "C");
    handler.set_col_text(1, 0.25, null);
    handler.set_col_check(2, 0.08);
    handler.set_col_text(3, 0.10, null);
    handler.set_col_text(4, 0.10, "C");
    handler.set_col_text(5, 0.10, "R");
    handler.set_col_text(6, 0.10, "R");
    handler.set_col_text(7, 0.15, "R");
    handler.set_col_text(8, 0.15, "R");
    // The classe_d and snc_d combos hold descriptions, and on_update fills classe and snc from the
    // chosen text. The entidade combo at column 18 stores the "<number> - <name>" text itself.
    handler.set_col_comboS(10, 0.25, null, CTabelas.TipoDesp, 1, 320);
    if (col_activ)
      cboActiv = handler.set_col_comboD(11, 0.10, "C", CTabelas.Actividades, 0, 280);
    handler.set_col_comboS(16, 0.25, null, CTabelas.RubricasSNC, 1, 250);
    cboEntidades = handler.set_col_comboS(18, 0.20, null, CTabelas.Empresas, 1, 200);
    // The items of the establishment combo depend on the row's entity, as _filter_populate_estabs
    // shows.
    cboEstabs    = handler.set_col_comboFD(19, 0.075, "C", CTabelas.EstabsF1, 1, 200);
    handler.set_col_text(21, 0.15, null);
    handler.set_col_text(23, 0.15, null);

    started = true; 
  }
  
  /**
   * Receives a column name, a row and the new value, and runs every branch whose name matches.
   * Several branches call on_update again for a dependent column, and each nested call ends with
   * its own recalculation and repaint. An establishment edit therefore recalculates once for each
   * level of the estab, concelho, nuts_ii chain.
   */
  void on_update(String colname, int nRow, String v) {
    if (colname.equals("actividade")){
      String actividade_d="";
      if (v.length() > 0)
        actividade_d = CTabelas.Actividades.lookup(0, v, 1);
    }
    
    if (colname.equals("area_d")){
      String area="";
      if (v.length() > 0)
        area = CTabelas.AreasFunc.lookup(1, v, 0);
      this.setColValue("area", nRow, area);
    }
    
    if (colname.equals("activ_d")){
      String activ="";
      if (v.length() > 0)
        activ = CTabelas.ActividadesIDT.lookup(1, v, 0);
      this.setColValue("activ", nRow, activ);
    }
    
    if (colname.equals("area")){
      String area_d="";
      if (v.length() > 0)
        area_d = CTabelas.AreasFunc.lookup(0, v, 1);
      this.setColValue("area_d", nRow, area_d);
    }
    
    // Each description-to-id branch searches column 1 of its CTabelas table and returns column 0;
    // the reverse branches search column 0 and return column 1. An empty value skips the lookup
    // and clears the partner cell. For example, picking a TipoDesp description stores that entry's
    // code in classe.
    if (colname.equals("classe_d")){
      String classe="";
      if (v.length() > 0)
        classe = CTabelas.TipoDesp.lookup(1, v, 0);
      this.setColValue("classe", nRow, classe);
    }
    
    if (colname.equals("classe")){
      String classe_d="";
      if (v.length() > 0)
        classe_d = CTabelas.TipoDesp.lookup(0, v, 1);
      this.setColValue("classe_d", nRow, classe_d);
    }
    
    
    if (colname.equals("mercado_d")){
      String mercado="";
      if (v.length() > 0)
        mercado = CTabelas.Pais.lookup(1, v, 0);
      this.setColValue("mercado", nRow, mercado);
    }
    
    if (colname.equals("mercado")){
      String mercado_d;
      if (v.length() > 0)
        mercado_d = CTabelas.Pais.lookup(0, v, 1);
    else mercado_d = "";
      this.setColValue("mercado_d", nRow, mercado_d);
    }

    if (colname.equals("snc_d")) {
      String snc="";
      if (v.length() > 0)
        snc = CTabelas.RubricasSNC.lookup(1, v, 0); 
      this.setColValue("snc", nRow, snc);
    }
    if (colname.equals("snc")) {
      String snc_d="";
      if (v.length() > 0)
        snc_d = CTabelas.RubricasSNC.lookup(0, v, 1);
      this.setColValue("snc_d", nRow, snc_d);
    }

    
    if (colname.equals("tipologia_d")){
      String tipologia="";
      if (v.length() > 0)
        tipologia = CTabelas.TipoProj.lookup(1, v, 0);
      this.setColValue("tipologia", nRow, tipologia);
    }
    
    if (colname.equals("tipologia")){
      String tipologia_d="";
      if (v.length() > 0)
        tipologia_d = CTabelas.TipoProj.lookup(0, v, 1);
      this.setColValue("tipologia_d", nRow, tipologia_d);
    }

    if (colname.equals("estab")){
      boolean existe = false;
      // While XML is being loaded, a saved establishment that the row's entity does not have is
      // dropped. The recursive call with an empty value clears concelho and NUTS II, and the early
      // return skips the rest of this branch.
      if (CBData.reading_xml) {
        if (v.length() > 0) {
          String empresa = "0";
          // While the co-promoter list has not started, the entity stays "0", so the check runs
          // against the lead's establishments.
          if (CBData.ListaCoProm.started) {
            empresa = this.getColValue("entidade", nRow);
            if (empresa.length() > 0) {
              // The entity text is cut just before the space that precedes the dash. In "2 - Beta"
              // the dash is at index 2, so substring(0, 1) gives "2". Every place that parses
              // entidade uses this same cut.
              empresa = empresa.substring(0, empresa.indexOf("-") - 1);
            }
          }
          int emp = Integer.parseInt(empresa);
          if (emp > 0) {
            // Co-promoter N maps to element N-1 of Lista_PromLocal, while entity 0 uses the lead's
            // CBData.PromLocal.
            CBTabela_PromLocal pl = (CBTabela_PromLocal) CBData.ListaCoProm.Lista_PromLocal.elementAt(emp - 1);
            existe = pl.existe_estab(v);
          } else {
            existe = CBData.PromLocal.existe_estab(v);
          }
          if (!existe) {
            this.on_update("estab", nRow, "");
            this.setColValue("estab", nRow, "");
            return;
          }
        }
      }
      String concelho="" ,concelho_d="";
      if (v.length() > 0){
        String empresa = "0";
        if (CBData.ListaCoProm.started){
          empresa = this.getColValue("entidade",nRow);
          if(empresa.length()>0)
            empresa = empresa.substring(0, empresa.indexOf("-")-1);
        }
          
        // Filtering EstabsF1 on column 3 by the entity code restricts the lookup to that entity's
        // establishments. The estab code is then matched in column 0 and concelho is read from
        // column 2.
        CTabelas.EstabsF1.set_filter(3,empresa);
        concelho = CTabelas.EstabsF1.lookup(0, v, 2);
      }
      this.setColValue("concelho", nRow, concelho);
      // The concelho branch is invoked explicitly so that concelho_d and NUTS II follow the new
      // concelho.
      on_update("concelho", nRow, concelho);
      // Project intervention data is refreshed for the row's entity number, or for 0 when there is
      // no entity combo. A row with an empty entidade refreshes nothing.
      if (cboEntidades != null) {
        String empresa = this.getColValue("entidade", nRow);
        if (empresa.length() > 0) {
          empresa = empresa.substring(0, empresa.indexOf("-") - 1);
          CBData.PromLocal.upd_interv_proj(Integer.parseInt(empresa));
        }
      }
      else
        CBData.PromLocal.upd_interv_proj(0);
    }
    
    if (colname.equals("concelho")){
      // During XML loading, a concelho on a row with no establishment is discarded together with
      // its description and NUTS II. This keeps those columns derived from estab.
      if (CBData.reading_xml && v.length() > 0) {
        String estab = this.getColValue("estab", nRow);
        if (estab.length()==0) {
          this.setColValue("concelho", nRow, "");
          this.setColValue("concelho_d", nRow, "");
          this.on_update("nuts_ii",nRow,"");
          this.setColValue("nuts_ii", nRow,"");
          return;
        }
      }  
      String concelho_d = "";
      if (v.length() > 0)
        concelho_d = CTabelas.Concelhos.lookup(0, v, 1);
      this.setColValue("concelho_d", nRow, concelho_d);
      if (v.length() > 0) {
        // NUTS II is taken from the first three characters of column 2 of the concelho's Concelhos
        // entry, read at the code's index plus one. A value of "999" clears both NUTS cells
        // instead of being stored.
        int idx = CTabelas.Concelhos.getIndexFromCode(v) + 1;
        String nuts = CTabelas.Concelhos.getColFromIndex(idx, 2).substring(0, 3);
        if (nuts.length() > 0 && !nuts.equals("999")) { 
          this.setColValue("nuts_ii", nRow, nuts);
          on_update("nuts_ii",nRow,nuts);
        } else {
          this.setColValue("nuts_ii", nRow, "");
          this.setColValue("nuts_ii_d", nRow, "");
        }
      } else {
        this.on_update("nuts_ii",nRow,"");
        this.setColValue("nuts_ii", nRow,"");
      }
   }
    
    if (colname.equals("entidade")){
      // limpar o "estab" se seleccionar nova entidade (caso a tenha já)
      String estab_v = this.getColValue("estab", nRow);
      if (cboEntidades != null) {
        this.setColValue("estab", nRow, "");
        this.on_update("estab", nRow, "");
      }
    }
    
    if (colname.equals("nuts_ii")){
      String nuts_ii_d="";
      if (v.length() > 0)
        nuts_ii_d = CTabelas.NUTS_II.lookup(0, v, 1);
      this.setColValue("nuts_ii_d", nRow, nuts_ii_d);
    }
     
   // Outside XML loading every edit recomputes the project totals. During loading they are not
   // refreshed until a later edit or a direct call.
   if (!CBData.reading_xml) calc_dados_projecto();
    this.handler.j.repaint();
  }

  /**
   * Rebuilds CBData.Amortizacoes from the rows whose classe is "105" or "106". It keeps the rate
   * and dates already entered for any old row with the same n_ordem, design and classe. Changing
   * any of those three here loses the saved values, and if several old rows match, the last match
   * wins. Example: row 3 "Torno" with class 105 keeps the tx_anual of the old row 3 "Torno" 105.
   */
  void preenche_amortizacoes() {
	  
	 
	  Vector<Frame_Amortizacoes.CAmortizacoes> tab_amortizacoes;
	  
	  
	  tab_amortizacoes = new Vector<Frame_Amortizacoes.CAmortizacoes>();
	  
	  for (int i = 0; i < this.dados.size(); i++) {
      if (this.getColValue("classe", i).equals("105") ||
        this.getColValue("classe", i).equals("106")) {
        int n_ordem = _lib.to_int(this.getColValue("n_ordem", i));
        String design = this.getColValue("design", i);
        String classe = this.getColValue("classe", i);
        double eleg = _lib.to_double(this.getColValue("elegivel", i));
        tab_amortizacoes.add(PgAmort.new CAmortizacoes(n_ordem, design, classe, eleg));
      }
    }
	  
	  
    // Every new entry is compared with every existing amortization row on the three key columns,
    // as text.
    for (int i = 0; i < tab_amortizacoes.size(); i++) {
      for (int j = 0; j < CBData.Amortizacoes.dados.size(); j++) {
        if (CBData.Amortizacoes.getColValue("n_ordem", j).equals(tab_amortizacoes.get(i).n_ordem+"") &&
            CBData.Amortizacoes.getColValue("design", j).equals(tab_amortizacoes.get(i).design) &&
            CBData.Amortizacoes.getColValue("classe", j).equals(tab_amortizacoes.get(i).classe)) {
          tab_amortizacoes.get(i).taxa = CBData.Amortizacoes.getColValue("tx_anual", j);
          tab_amortizacoes.get(i).data_inicio = CBData.Amortizacoes.getColValue("dt_inicio", j);
          tab_amortizacoes.get(i).data_fim = CBData.Amortizacoes.getColValue("dt_fim", j);
        }
      }
    }
    // The old rows are cleared only after their rates and dates have been copied into
    // tab_amortizacoes, because those rows are the only source of that data.
    CBData.Amortizacoes.Clear();
    for (int i = 0; i < tab_amortizacoes.size(); i++) {
      CBData.Amortizacoes.ins_row_at(i);
      CBData.Amortizacoes.setColValue("n_ordem", i, tab_amortizacoes.get(i).n_ordem+"");
      CBData.Amortizacoes.setColValue("design", i, tab_amortizacoes.get(i).design+"");
      // A zero eligible amount is written as an empty cell. A stored rate is normalised through
      // to_double, and a missing or empty rate becomes an empty cell.
      CBData.Amortizacoes.setColValue("elegivel", i, (tab_amortizacoes.get(i).elegivel==0.0)?"":tab_amortizacoes.get(i).elegivel+"");
      CBData.Amortizacoes.setColValue("classe", i, tab_amortizacoes.get(i).classe+"");
      CBData.Amortizacoes.setColValue("classe_d", i, CTabelas.TipoDesp.lookup(0, tab_amortizacoes.get(i).classe+"", 1));

      if (tab_amortizacoes.get(i).taxa!=null && tab_amortizacoes.get(i).taxa.length() > 0)
        CBData.Amortizacoes.setColValue("tx_anual", i, _lib.to_double(tab_amortizacoes.get(i).taxa)+"");
      else
        CBData.Amortizacoes.setColValue("tx_anual", i, "");
      CBData.Amortizacoes.setColValue("dt_inicio", i, tab_amortizacoes.get(i).data_inicio+"");
      CBData.Amortizacoes.setColValue("dt_fim", i, tab_amortizacoes.get(i).data_fim+"");
    }
    // revalidate and repaint make the table show the rebuilt rows.
    CBData.Amortizacoes.handler.j.revalidate();
    CBData.Amortizacoes.handler.j.repaint();
  }
  
  /**
   * Refills the row's establishment combo. With an entity combo the row's entity code is used,
   * otherwise "0". An empty entidade leaves only a blank item, so no establishment can be picked
   * before an entity is chosen. The current estab is then reselected at its EstabsF1 index plus
   * one; a code that is not found leaves the populated selection as it is.
   */
  void _filter_populate_estabs(SteppedComboBox cboEstabs, int row){
    String empresa = "";
      
    if (cboEntidades != null) {
      empresa = this.getColValue("entidade", row);
      if (empresa.length() > 0)
        empresa = empresa.substring(0, empresa.indexOf("-") - 1);
    }
    else empresa = "0";
    
    String estabs = this.getColValue("estab", row);
    
    if (empresa.length() == 0){
      cboEstabs.removeAllItems();
      cboEstabs.addItem("");
    } else {
      CTabelas.EstabsF1.set_filter(3,empresa);
      CTabelas.EstabsF1._populateComboBox(cboEstabs, 0);
    }
    //Re-selecção do Estab
    if (estabs.length() > 0) {
      int n = CTabelas.EstabsF1.getIndexFromCode(estabs);
      if (n >= 0) {
        cboEstabs.setSelectedIndex(n+1);
      }
    }
  }

  /**
   * Called while XML is written for a column tag. For an id column it returns extra elements
   * carrying that column's description; for concelho it also returns both NUTS II cells. Any other
   * tag returns "". Example: tag "classe" adds a single classe_d element holding the row's
   * description.
   */
  String on_xml(String tag, int row, String v){
    String s="";

    if (tag.equals("classe"))
      s += _lib.xml_encode("classe_d", getColValue("classe_d", row));

    if (tag.equals("snc"))
      s += _lib.xml_encode("snc_d", getColValue("snc_d", row));

    if (tag.equals("tipologia"))
      s += _lib.xml_encode("tipologia_d", getColValue("tipologia_d", row));

    if (tag.equals("area"))
      s += _lib.xml_encode("area_d", getColValue("area_d", row));

    if (tag.equals("mercado"))
      s += _lib.xml_encode("mercado_d", getColValue("mercado_d", row));

    if (tag.equals("custos"))
      s += _lib.xml_encode("custos_d", getColValue("custos_d", row));

    if (tag.equals("concelho")) {
      s += _lib.xml_encode("concelho_d", getColValue("concelho_d", row));
      s += _lib.xml_encode("nuts_ii", getColValue("nuts_ii", row));
      s += _lib.xml_encode("nuts_ii_d", getColValue("nuts_ii_d", row));
    }

    return s;
  }

  /**
   * Recomputes project-wide figures from this table plus the personnel costs in Tecnicos2 and
   * PessoalSC2. Nothing is written until CBData.Finan has started. With ano_cand set, it then
   * fills the lead and co-promoter financing rows year by year and stores the NUTS II percentages
   * that validar reads.
   */
  void calc_dados_projecto() {
    double c_pessoal, c_pessoal_ext,
        inv, eleg;
    String ano_cand,
        inv_1, eleg_1,
        inv0, eleg0,
        inv1, eleg1,
        inv2, eleg2,
        inv3, eleg3,
        inv4, eleg4,
        inv5, eleg5;
        
    double 
        pessoal0, pessoal_ext0,
        pessoal1, pessoal_ext1,
        pessoal2, pessoal_ext2,
        pessoal3, pessoal_ext3,
        pessoal4, pessoal_ext4;   
            
    c_pessoal = _lib.round(CBData.Tecnicos2.getSum("custo_total"));
    c_pessoal_ext = _lib.round(CBData.PessoalSC2.getSum("custo_total"));                 
      
    if (CBData.Finan.started == false) return;

    int row_inv, row_eleg;

    // Total investment and total eligible add both personnel totals to this table's sums, while
    // inv_geral holds this table alone. Example: 10000 here plus 3000 and 2000 of personnel gives
    // investimento 15000 and inv_pessoal 5000.
    inv = _lib.round(getSum("investimento"));
    CBData.investimento = _lib.to_string(inv + c_pessoal + c_pessoal_ext); 
    CBData.DadosProjecto.getByName("inv_geral").setStringValue(_lib.to_string(inv));
    CBData.DadosProjecto.getByName("inv_pessoal").setStringValue(_lib.to_string(c_pessoal + c_pessoal_ext));
    CBData.DadosProjecto.getByName("investimento").setStringValue(_lib.to_string(inv + c_pessoal + c_pessoal_ext));
    eleg = _lib.round(getSum("elegivel"));
    CBData.elegivel = _lib.to_string(eleg + c_pessoal + c_pessoal_ext); 
    CBData.DadosProjecto.getByName("elegivel").setStringValue(_lib.to_string(eleg + c_pessoal + c_pessoal_ext));

    
    
    ano_cand = CBData.Params.getByName("ano_cand").getStringValue();
    // Columns 2 to 8 of the lead's rows take the years ano-1 to ano+5. Personnel costs custo_0 to
    // custo_4 are added only for the years ano to ano+4, so columns 2 and 8 hold this table's sums
    // alone. Example: with ano_cand 2024, column 2 sums the 2023 rows, column 3 sums the 2024 rows
    // plus custo_0, and column 8 sums the 2029 rows.
    if (ano_cand.length() > 0) {
      row_inv = CBData.Finan.linha(20); // investimento
      row_eleg = CBData.Finan.linha(21); // elegivel
      // Entity "0" selects the lead's rows in getSumEntidade and in the personnel getSumEntidade
      // calls.
      String entidade = "0";
      int ano = Integer.parseInt(ano_cand);
      inv_1 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano-1), entidade)));
      ((String[])CBData.Finan.dados.elementAt(row_inv))[2] = inv_1;
      eleg_1 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano-1), entidade)));
      ((String[])CBData.Finan.dados.elementAt(row_eleg))[2] = eleg_1;
      
      pessoal0=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_0", entidade)); 
      pessoal_ext0 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_0",entidade));
      inv0 = _lib.to_string(_lib.round(getSumEntidade("investimento",Integer.toString(ano),entidade)+pessoal0+pessoal_ext0)); 
      ((String[])CBData.Finan.dados.elementAt(row_inv))[3] = inv0;
      eleg0 = _lib.to_string(_lib.round(getSumEntidade("elegivel",Integer.toString(ano),entidade)+pessoal0+pessoal_ext0)); 
      ((String[])CBData.Finan.dados.elementAt(row_eleg))[3] = eleg0;
      
      pessoal1=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_1", entidade)); 
      pessoal_ext1 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_1",entidade));
      inv1 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+1), entidade)+pessoal1+pessoal_ext1));
      ((String[])CBData.Finan.dados.elementAt(row_inv))[4] = inv1;
      eleg1 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+1), entidade)+pessoal1+pessoal_ext1));
      ((String[])CBData.Finan.dados.elementAt(row_eleg))[4] = eleg1;
      
      pessoal2=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_2", entidade)); 
      pessoal_ext2 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_2",entidade));
      inv2 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+2),entidade)+pessoal2+pessoal_ext2));
      ((String[])CBData.Finan.dados.elementAt(row_inv))[5] = inv2;
      eleg2 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+2),entidade)+pessoal2+pessoal_ext2));
      ((String[])CBData.Finan.dados.elementAt(row_eleg))[5] = eleg2;

      pessoal3=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_3", entidade));
      pessoal_ext3 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_3",entidade));
      inv3 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+3),entidade)+pessoal3+pessoal_ext3));
      ((String[])CBData.Finan.dados.elementAt(row_inv))[6] = inv3;
      eleg3 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+3),entidade)+pessoal3+pessoal_ext3));
      ((String[])CBData.Finan.dados.elementAt(row_eleg))[6] = eleg3;
      
      pessoal4=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_4", entidade));
      pessoal_ext4 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_4",entidade));
      inv4 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+4),entidade)+pessoal4+pessoal_ext4));
      ((String[])CBData.Finan.dados.elementAt(row_inv))[7] = inv4;
      eleg4 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+4), entidade)+pessoal4+pessoal_ext4));
      ((String[])CBData.Finan.dados.elementAt(row_eleg))[7] = eleg4;

      inv5 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+5),entidade)));
      ((String[])CBData.Finan.dados.elementAt(row_inv))[8] = inv5;
      eleg5 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+5),entidade)));
      ((String[])CBData.Finan.dados.elementAt(row_eleg))[8] = eleg5;

      // recalcular os valores de p1
      CBData.Finan.on_update("val_p1", row_inv, "");
      CBData.Finan.on_update("val_p1", row_eleg, "");
      
      // --------------------------- Co-Promotores ---------------------------
      for(int i=0;i<CBData.ListaCoProm.dados.size();i++){
        // Co-promoter i is entity i+1 and uses element i of Lista_Financiamento, so that list must
        // stay aligned with the ListaCoProm rows. Each co-promoter gets the same seven year
        // columns as the lead, built the same way.
        entidade = (i+1)+"";
        CBTabela_Finan fin = (CBTabela_Finan) CBData.ListaCoProm.Lista_Financiamento.elementAt(i);
        row_inv = fin.linha(20); // investimento
        row_eleg = fin.linha(21); // elegivel
        
        inv_1 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano-1), entidade)));
        ((String[])fin.dados.elementAt(row_inv))[2] = inv_1;
        eleg_1 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano-1), entidade)));
        ((String[])fin.dados.elementAt(row_eleg))[2] = eleg_1;

        pessoal0=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_0", entidade)); 
        pessoal_ext0 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_0", entidade));
        inv0 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano), entidade)+pessoal0+pessoal_ext0)); 
        ((String[])fin.dados.elementAt(row_inv))[3] = inv0;
        eleg0 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano), entidade)+pessoal0+pessoal_ext0)); 
        ((String[])fin.dados.elementAt(row_eleg))[3] = eleg0;

        pessoal1=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_1", entidade)); 
        pessoal_ext1 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_1", entidade));
        inv1 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+1), entidade)+pessoal1+pessoal_ext1));
        ((String[])fin.dados.elementAt(row_inv))[4] = inv1;
        eleg1 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+1), entidade)+pessoal1+pessoal_ext1));
        ((String[])fin.dados.elementAt(row_eleg))[4] = eleg1;

        pessoal2=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_2", entidade)); 
        pessoal_ext2 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_2", entidade));
        inv2 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+2), entidade)+pessoal2+pessoal_ext2));
        ((String[])fin.dados.elementAt(row_inv))[5] = inv2;
        eleg2 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+2), entidade)+pessoal2+pessoal_ext2));
        ((String[])fin.dados.elementAt(row_eleg))[5] = eleg2;

        pessoal3=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_3", entidade));
        pessoal_ext3 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_3", entidade));
        inv3 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+3),entidade)+pessoal3+pessoal_ext3));
        ((String[])fin.dados.elementAt(row_inv))[6] = inv3;
        eleg3 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+3), entidade)+pessoal3+pessoal_ext3));
        ((String[])fin.dados.elementAt(row_eleg))[6] = eleg3;

        pessoal4=_lib.round(CBData.Tecnicos2.getSumEntidade("custo_4", entidade));
        pessoal_ext4 = _lib.round(CBData.PessoalSC2.getSumEntidade("custo_4", entidade));
        inv4 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+4),entidade)+pessoal4+pessoal_ext4));
        ((String[])fin.dados.elementAt(row_inv))[7] = inv4;
        eleg4 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+4), entidade)+pessoal4+pessoal_ext4));
        ((String[])fin.dados.elementAt(row_eleg))[7] = eleg4;

        inv5 = _lib.to_string(_lib.round(getSumEntidade("investimento", Integer.toString(ano+5),entidade)));
        ((String[])fin.dados.elementAt(row_inv))[8] = inv5;
        eleg5 = _lib.to_string(_lib.round(getSumEntidade("elegivel", Integer.toString(ano+5),entidade)));
        ((String[])fin.dados.elementAt(row_eleg))[8] = eleg5;

        // recalcular os valores de p1
        fin.on_update("val_p1", row_inv, "");
        fin.on_update("val_p1", row_eleg, "");
        
      }

      // Nuts II
      double internac = 0, 
        nute_101 = 0, nute_102 = 0, nute_103 = 0, nute_104 = 0, nute_105 = 0, 
        nute_lider_101 = 0, nute_lider_102 = 0, nute_lider_103 = 0, nute_lider_104 = 0, nute_lider_105 = 0;
      // The region sums use investimento only. They gather rows from this table and, when those
      // tables have started, from QInv_CP and QInv_CP_Ext. Rows of entity "0" are also added to
      // the lead sums.
      double inv_0 = 0, inv_lider_0 = 0; // investimento local da entidade identificadora do projecto 
      for (int i = 0; i < dados.size(); i++) {
        inv_0 += _lib.to_double(getColValue("investimento",i));

        if (getColValue("nuts_ii",i).equals("101") ) {
          nute_101 += _lib.to_double(getColValue("investimento",i));
        }
        if (getColValue("nuts_ii",i).equals("102")) {
          nute_102 += _lib.to_double(getColValue("investimento",i));
        }
        if (getColValue("nuts_ii",i).equals("103")) {
          nute_103 += _lib.to_double(getColValue("investimento",i));
        }
        if (getColValue("nuts_ii",i).equals("104")) {
          nute_104 += _lib.to_double(getColValue("investimento",i));
        }
        if (getColValue("nuts_ii",i).equals("105")) {
          nute_105 += _lib.to_double(getColValue("investimento",i));
        }
        String ent = getColValue("entidade",i);
        if (ent.length() > 0)
          ent = ent.substring(0, ent.indexOf("-") - 1);
        if (ent.equals("0")) {
          inv_lider_0 += _lib.to_double(getColValue("investimento",i));
          // repetir nuts para a liderança (diferente de projecto...)
          if (getColValue("nuts_ii",i).equals("101") ) {
            nute_lider_101 += _lib.to_double(getColValue("investimento",i));
          }
          if (getColValue("nuts_ii",i).equals("102")) {
            nute_lider_102 += _lib.to_double(getColValue("investimento",i));
          }
          if (getColValue("nuts_ii",i).equals("103")) {
            nute_lider_103 += _lib.to_double(getColValue("investimento",i));
          }
          if (getColValue("nuts_ii",i).equals("104")) {
            nute_lider_104 += _lib.to_double(getColValue("investimento",i));
          }
          if (getColValue("nuts_ii",i).equals("105")) {
            nute_lider_105 += _lib.to_double(getColValue("investimento",i));
          }
        }
      } // dados.quadro de investimento
      
      // adicionar o "outros custos" do quadro de pessoal
      if (CBData.QInv_CP.started == true) {
        for (int i = 0; i < CBData.QInv_CP.dados.size(); i++) {
          inv_0 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
          if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("101") ) {
            nute_101 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
          }
          if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("102")) {
            nute_102 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
          }
          if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("103")) {
            nute_103 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
          }
          if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("104")) {
            nute_104 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
          }
          if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("105")) {
            nute_105 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
          }
          String ent = CBData.QInv_CP.getColValue("entidade",i);
          if (ent.length() > 0)
            ent = ent.substring(0, ent.indexOf("-") - 1);
          if (ent.equals("0")) {
            inv_lider_0 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
            // repetir nuts para a liderança (diferente de projecto...)
            if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("101") ) {
              nute_lider_101 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
            }
            if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("102")) {
              nute_lider_102 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
            }
            if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("103")) {
              nute_lider_103 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
            }
            if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("104")) {
              nute_lider_104 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
            }
            if (CBData.QInv_CP.getColValue("nuts_ii",i).equals("105")) {
              nute_lider_105 += _lib.to_double(CBData.QInv_CP.getColValue("investimento",i));
            }
          }
        } // dados.outros custos
      }

      // adicionar o "outros custos" do quadro de pessoal externo 
      if (CBData.QInv_CP_Ext.started == true) {
        for (int i = 0; i < CBData.QInv_CP_Ext.dados.size(); i++) {
          inv_0 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
          if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("101") ) {
            nute_101 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
          }
          if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("102")) {
            nute_102 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
          }
          if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("103")) {
            nute_103 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
          }
          if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("104")) {
            nute_104 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
          }
          if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("105")) {
            nute_105 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
          }
          String ent = CBData.QInv_CP_Ext.getColValue("entidade",i);
          if (ent.length() > 0)
            ent = ent.substring(0, ent.indexOf("-") - 1);
          if (ent.equals("0")) {
            inv_lider_0 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
            // repetir nuts para a liderança (diferente de projecto...)
            if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("101") ) {
              nute_lider_101 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
            }
            if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("102")) {
              nute_lider_102 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
            }
            if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("103")) {
              nute_lider_103 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
            }
            if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("104")) {
              nute_lider_104 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
            }
            if (CBData.QInv_CP_Ext.getColValue("nuts_ii",i).equals("105")) {
              nute_lider_105 += _lib.to_double(CBData.QInv_CP_Ext.getColValue("investimento",i));
            }
          }
        } // dados.externos
      }
      
      // Internacionalizacao
      double perc_internac = (internac / inv) * 100;
      CBData.perc_internac = _lib.to_string(perc_internac);

      // Nuts II - projecto
      double perc_nute_101 = nute_101/inv_0*100; 
      CBData.nuts_ii_101 = _lib.to_string(perc_nute_101);
      double perc_nute_102 = nute_102/inv_0*100; 
      CBData.nuts_ii_102 = _lib.to_string(perc_nute_102);
      double perc_nute_103 = nute_103/inv_0*100; 
      CBData.nuts_ii_103 = _lib.to_string(perc_nute_103);
      double perc_nute_104 = nute_104/inv_0*100; 
      CBData.nuts_ii_104 = _lib.to_string(perc_nute_104);
      double perc_nute_105 = nute_105/inv_0*100; 
      CBData.nuts_ii_105 = _lib.to_string(perc_nute_105);
      
      // Nuts II - liderança
      double perc_nute_lider_101 = nute_lider_101/inv_lider_0*100; 
      CBData.nuts_ii_lider_101 = _lib.to_string(perc_nute_lider_101);
      double perc_nute_lider_102 = nute_lider_102/inv_lider_0*100; 
      CBData.nuts_ii_lider_102 = _lib.to_string(perc_nute_lider_102);
      double perc_nute_lider_103 = nute_lider_103/inv_lider_0*100; 
      CBData.nuts_ii_lider_103 = _lib.to_string(perc_nute_lider_103);
      double perc_nute_lider_104 = nute_lider_104/inv_lider_0*100; 
      CBData.nuts_ii_lider_104 = _lib.to_string(perc_nute_lider_104);
      double perc_nute_lider_105 = nute_lider_105/inv_lider_0*100; 
      CBData.nuts_ii_lider_105 = _lib.to_string(perc_nute_lider_105);
      
      boolean year_out=false;
      
      for (int i= 0; i<this.dados.size(); i++){
        if((this.getColValue("calendario", i)).length() == 7){
          int ano_qi = Integer.parseInt(this.getColValue("calendario", i).substring(0,4));
          if (ano_qi < (ano-1) || ano_qi > (ano + 1)) {
            year_out = true;
            break;
          }
        }
      }
    } 
  } // calcular os dados do projecto para preencher os custos totais
  
  /**
   * Sums colName over the rows of entity ent whose calendario begins with the year ano. Rows with
   * an empty value, entity or calendario are ignored, and for elegivel any row of classe "999" is
   * left out. The running sum is rounded after each addition. Example: "0 - A" 2024-03 with 100,
   * "0 - A" 2025-01 with 50 and "1 - B" 2024-05 with 30 give 100 for ("investimento", "2024",
   * "0").
   */
  double getSumEntidade(String colName, String ano, String ent) {
    double v = 0;
    int n = getColIndex(colName);
    int classe = getColIndex("classe");
    int poc = getColIndex("poc");
    int calend = getColIndex("calendario");
    int ent_col = getColIndex("entidade");
    int nRows = dados.size();
    String s, e, s1;
    for (int i = 0; i < nRows; i++) {
      s = ((String[]) dados.elementAt(i))[n];
      if (s.length() > 0) {
        e = ((String[]) dados.elementAt(i))[ent_col];
        if (e.length() != 0) {
          e = e.substring(0, e.indexOf("-") - 1);
          if (e.equals(ent)) {
            if ((colName.equals("elegivel") && ((String[]) dados.elementAt(i))[classe].equals("999"))) {
            } else {
              // Filtro de data, caso contrário a soma é feita a todas as linhas
              s1 = ((String[]) dados.elementAt(i))[calend];
              if (s1.length() > 0) {
                if (s1.substring(0, 4).equals(ano)) {
                  v = _lib.round(v + Double.parseDouble(s));
                }
              }
            }
          }
        }
      }
    }
    return v;
  }


  /**
   * Builds or extends err_list with per-row checks and one project-level NUTS II warning. The
   * percentages it reads are those left by the last calc_dados_projecto; they are not recomputed
   * here.
   */
  CHValid_Grp validar(CHValid_Grp err_list) {
	    // Ends any cell edit before the rows are read.
	    this.handler.stop_editing();
    // A null list starts a new group for this table; passing an existing group appends to it.
    if (err_list == null) err_list = new CHValid_Grp(this, "Quadro de Investimentos");
    if ( this.isEmpty() ) err_list.add_msg( new CHValid_Msg("q_invest", "Lista vazia") );

    for (int i=0; i < dados.size(); i++) {
    	// Holds one character per column, with 'R' marking a required column: n_ordem, design,
    	// calendario, investimento, elegivel, classe_d, snc_d, entidade and estab. Each activity
    	// column becomes required only when its page flag is on.
    	StringBuffer mask = new StringBuffer("RR-R---RR-R-----R-RR----");
      if (col_activ) mask.setCharAt(getColIndex("actividade"),'R');
      if (col_activ_idt) mask.setCharAt(getColIndex("activ_idt"),'R');
      TabError e[] = isIncompletAll(i, mask.toString());
	    for (int ii = 0; e!=null && ii<e.length; ii++) {
	    	err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
	    }
      //validar que a data de calendarização é posterior a data de inicio
      int col_calend = CBData.QInv.getColIndex("calendario");
      String dt_inicio = CBData.DadosProjecto.getByName("dt_inicio").v;
      String dt_fim = CBData.DadosProjecto.getByName("dt_fim").v;
      String calend = ((String[])(this.dados.elementAt(i)))[col_calend];
      // Dates are compared as text, taking the first seven characters of a ten-character date
      // against "aaaa-mm". Example: calend "2024-02" before dt_inicio "2024-03-15" adds a 'W'
      // message, and "2025-07" after dt_fim "2025-06-30" adds a message without that flag. Dates
      // or calendario values of other lengths are not compared.
      if (dt_inicio.length()==10) {
        String dt_qi = dt_inicio;
        if (calend.length()==7) {
          dt_qi = calend;
          if (dt_qi.compareTo(dt_inicio.substring(0,7))<0) {
            err_list.add_msg(new CHValid_Msg("dt_inicio", 'W',"Linha "+(i+1)+": Calendarização Ano-Mês anterior à Data de Início do Projeto"));
          }
        }
      }
      
      //validar que a data de calendarização é anterior a data de fim
      if (dt_fim.length()==10) {
        String dt_qi = dt_fim;
        if (calend.length()==7) {
          dt_qi = calend;
          if (dt_fim.substring(0,7).compareTo(dt_qi)<0) {
            err_list.add_msg(new CHValid_Msg("dt_fim", "Linha "+(i+1)+": Calendarização Ano-Mês posterior à Data de Fim do Projeto"));
          }
        }
      }
      
      //validate year within limits
      String ano = CBData.Params.getByName("ano_cand").v;
      // With ano_cand 2024, calendario years from 2023 to 2029 pass. That is the same range
      // calc_dados_projecto spreads over financing columns 2 to 8.
      if (!ano.equals("")) {
        int ano_cand = Integer.parseInt(ano);
        if (calend.length()>0) {
          String ano_calend = calend.substring(0,4);
          if (Integer.parseInt(ano_calend)>ano_cand+5) {
            err_list.add_msg(new CHValid_Msg("calendario", "Linha "+(i+1)+": Calendarização Ano-Mês - ano posterior a "+(ano_cand+5)+" (Ano de Referência + 5)"));
          }
          if (Integer.parseInt(ano_calend)<ano_cand-1) {
            err_list.add_msg(new CHValid_Msg("calendario", "Linha "+(i+1)+": Calendarização Ano-Mês - ano anterior a "+(ano_cand-1)+" (Ano de Referência - 1)"));
          }
        }
      }
      
      // Verificar se o eligivel é maior que o investimento
      
      double inv = _lib.to_double(((String[])CBData.QInv.dados.elementAt(i))[CBData.QInv.getColIndex("investimento")]);
      double eleg = _lib.to_double(((String[])CBData.QInv.dados.elementAt(i))[CBData.QInv.getColIndex("elegivel")]);
      
      // Both amounts are passed through _lib.round before they are compared.
      if (_lib.round(eleg) > _lib.round(inv)){
        err_list.add_msg( new CHValid_Msg("elegivel", "Linha "+(i+1)+": o Elegível não pode ser superior ao Investimento" ));
      }
    
      // getSumEntidade already leaves such rows out of the yearly eligible sums; here the user
      // only gets a warning.
      if (eleg>0 && getColValue("classe",i).equals("999")) {
        err_list.add_msg( new CHValid_Msg("calendario",'W', "Linha "+(i+1)+": despesa classificada como 'Despesas não elegíveis' com valor Elegível > 0" ));
      }
    
      // verificar que os conselhos não deixem o "estrangeiro"
      if (getColValue("concelho",i).equals("9999")) {
        err_list.add_msg( new CHValid_Msg("concelho", "Linha "+(i+1)+": Não pode apresentar investimentos no Estrangeiro" ));
      }
    } //for
    // avisos do Nuts-II
    String aviso_n_deve_lider_lx_alg =              "Nos termos do Aviso de Abertura, as candidaturas de projetos liderados por empresas cujos investimentos estejam localizados na Região NUTS II de Lisboa ou Algarve não deverão incluir investimentos localizados noutras NUTS II";
    String aviso_n_deve_lx_alg =                    "Nos termos do Aviso de Abertura, as candidaturas com investimentos localizados na Região NUTS II de Lisboa ou Algarve não deverão incluir investimentos localizados noutras NUTS II";
    String aviso_n_deve_alg =                       "Nos termos do Aviso de Abertura, as candidaturas com investimentos localizados na Região NUTS II do Algarve não deverão incluir investimentos localizados noutras NUTS II.";
    String aviso_n_pode_lisboa =                    "Nos termos do Aviso de Abertura, o projeto não deverá incluir investimentos localizados na Região NUTS II Lisboa.";
    
    // Warns when the lead has investment under code 103 or 105 while the project's share under
    // that same code is not exactly 100. Example: a lead share of 50 with a project share of 80
    // warns, whereas a project share of 100 does not. Because the shares are doubles, only an
    // exact 100 avoids the warning.
    if ((_lib.to_double(CBData.nuts_ii_lider_103) > 0 && _lib.to_double(CBData.nuts_ii_103) != 100) ||
       (_lib.to_double(CBData.nuts_ii_lider_105) > 0 && _lib.to_double(CBData.nuts_ii_105) != 100)){
      err_list.add_msg(new CHValid_Msg("concelho", 'W', aviso_n_deve_lider_lx_alg));
    }
    return err_list;
	}  
}
