/*
 * Backs a six-column grid of job posts for the "PTrabalho" page, where each row holds a functional
 * area, a qualification level and two yearly values. Each area and level is kept twice, as a
 * hidden id column and a visible description column. Editing either column fills in the other
 * through the lookup tables in on_update. on_external_update renames the two value columns after
 * the candidature year and the project end date. validar checks each non-empty row, and tab_index
 * chooses whose activity start date decides which years are required.
 */
package fme;

class CBTabela_PTrabalho extends CBTabela {

  Frame_PTrabalho P12;

  public String getPagina() {return "PTrabalho";}

  int tab_index = 0;

  CBTabela_PTrabalho() {
    // If the page is not registered, initialize is skipped, so started is not set here and the
    // frame is never linked.
    P12 = (Frame_PTrabalho) fmeFrame.Paginas.getPage("PTrabalho");
    if (P12 == null) return;
    initialize();
  }

  /**
   * idx 0 means the main promoter, and idx n > 0 makes validar use co-promoter n-1 from
   * ListaCoProm.
   */
  CBTabela_PTrabalho(Frame_PTrabalho frame,int idx) {
    P12 = frame;
    tab_index = idx;
    initialize();
  }

  void initialize() {

    tag = "PTrabalho";
    started = true;
    // The frame keeps one back-reference, so it points at whichever instance ran initialize last.
    P12.cbd_ptrabalho = this;

    /* ______________ cols ______________ */

    cols = new CHTabColModel[6];

    cols[0] = new CHTabColModel("area",   "Área Funcional (id)", true,true,false,   null);
    cols[1] = new CHTabColModel("area_d", "Área Funcional",      false,true,true, null);
    cols[2] = new CHTabColModel("nivel",  "Nível (id)",          true, true,false, null);
    cols[3] = new CHTabColModel("nivel_d","Nível de<br>Qualificação",false, true,true, null);
    cols[4] = new CHTabColModel("val_pre","Ano<br>Pré-Proj.", true, true, true,    CFLib.VLD_NUM_0);
    cols[5] = new CHTabColModel("val_pos","Ano<br>Fim Proj.+1", true, true, true,  CFLib.VLD_NUM_0);

    init_dados(13);
    init_handler(P12.getJTable_PTrabalho());

    P12.getJTable_PTrabalho().addKeyListener(new TableKeyListener(this));

    handler.width = P12.getJScrollPane_PTrabalho().getWidth();

    // Both combos show column 1 of their lookup table, the description that on_update maps back to
    // the id in column 0.
    handler.set_col_comboS(1, .495, null, CTabelas.AreasFunc,1,250);
    handler.set_col_comboS(3, .165, null, CTabelas.NiveisQual2,1,80);

    handler.set_col_text  (4, .150, "R");
    handler.set_col_text  (5, .150, "R");

    CBData.Params.bind_ano_cand_update(this);

    } // initialize

  void bind_updates() {
    CBData.Params.bind_ano_cand_update(this);
    CBData.DadosProjecto.bind_dt_fim_update(this);
    } // bind_updates

  void on_update(String colname,int nRow, String v) {
    String area="";
    String area_d="";
    String nivel="";
    String nivel_d="";

    // Each branch mirrors the edited column onto its partner, and an empty value clears the
    // partner instead of doing a lookup.
    if (colname.equals("area_d")) {
      area = "";
      if (v.length() > 0)
        area = CTabelas.AreasFunc.lookup(1,v,0);
      setColValue("area",nRow,area);
      }

    if (colname.equals("area")) {
      area_d = "";
      if (v.length() > 0)
        area_d = CTabelas.AreasFunc.lookup(0,v,1);
      setColValue("area_d",nRow,area_d);
      }

    if (colname.equals("nivel_d")) {
      nivel = "";
      if (v.length() > 0)
        nivel = CTabelas.NiveisQual2.lookup(1,v,0);
      setColValue("nivel",nRow,nivel);
      }

    if (colname.equals("nivel")) {
      nivel_d = "";
      if (v.length() > 0)
        nivel_d = CTabelas.NiveisQual2.lookup(0,v,1);
      setColValue("nivel_d",nRow,nivel_d);
      }

    } // on_update

  public void on_external_update(String tag) {

    if (!started) return;

    // Example: ano_cand 2024 names column 4 "2023", and dt_fim "2026-12-31" yields "2026" from its
    // first four characters, naming column 5 "2027". A dt_fim that is not ten characters long
    // leaves column 5's previous header.
    int ano = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
    cols[4].col_name = Integer.toString(ano - 1);

    String dt_fim = CBData.DadosProjecto.getByName("dt_fim").v;

    if (!dt_fim.equals("") && dt_fim.length() == 10) {
      int ano_fim = Integer.parseInt(dt_fim.substring(0,4));
      cols[5].col_name = Integer.toString(ano_fim+1);
      }

    handler.repaint_col_names();
    } // on_external_update

  String on_xml(String tag, int row,String v) {
    String s="";
    // Only the id tags carry output, and each adds the description from the same row as a sibling
    // XML element.
    if (tag.equals("area"))  s += _lib.xml_encode("area_d", getColValue("area_d",row));
    if (tag.equals("nivel")) s += _lib.xml_encode("nivel_d",getColValue("nivel_d",row));
    return s;
    } // on_xml

  CHValid_Grp validar(CHValid_Grp err_list,String cp) {

    String titulo = "Postos de Trabalho do Promotor";

    if (cp.length() > 0) titulo += cp;

    if (err_list == null) err_list = new CHValid_Grp(this,titulo);

    if (!started) return err_list;

    if (isEmpty()) err_list.add_msg(new CHValid_Msg("ptrabalho","Lista vazia"));

    int ano_cand = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
    int ano_inicial = ano_cand;

    String v = CBData.Promotor.getByName("dt_inicio_act").v;

    // For co-promoters, the start date comes from their own record rather than from the main
    // promoter's.
    if (tab_index>0) {

      CBRegisto_Promotor prom = (CBRegisto_Promotor) CBData.ListaCoProm.Lista_Promotor.elementAt(tab_index-1);
      v = prom.getByName("dt_inicio_act").v;
      }

    if (v.length() == 10) {
      ano_inicial = Integer.parseInt(v.substring(0,4));
      }

    // first value column required, given the activity start year
    int idx = 5 - (ano_cand - ano_inicial);
    // Example: ano_cand 2024 with a start in 2024 gives idx 5, so only column 5 is required and a
    // value in column 4 draws a warning. A start in 2023 gives idx 4 and requires both columns. An
    // unparsable date keeps ano_inicial equal to ano_cand and so also gives idx 5.
    if (idx < 0) idx = 0;

    for (int j=0;j < dados.size();j++) {

      if (isRowEmpty(j)) continue;

      if (getColValue("area_d",j).equals(""))
        err_list.add_msg(new CHValid_Msg("ptrabalho","Linha "+(j+1)+" incompleta: Área Funcional - %o"));

      else {
        String area = getColValue("area",j);

        // When the turismo flag is "1", area ids beginning with "1" are rejected, and otherwise
        // ids beginning with "2" are rejected.
        if (CBData.turismo.equals("1") && area.startsWith("1"))
          err_list.add_msg(new CHValid_Msg("ptrabalho","Linha "+(j+1)+": Área Funcional inválida"));

        if (!CBData.turismo.equals("1") && area.startsWith("2"))
          err_list.add_msg(new CHValid_Msg("ptrabalho","Linha "+(j+1)+": Área Funcional inválida"));

        }

      if (getColValue("nivel_d",j).equals(""))
        err_list.add_msg(new CHValid_Msg("ptrabalho","Linha "+(j+1)+" incompleta: Nível de Qualificação - %o"));

      for (int i=4;i<=5;i++) {
        String s = ((String[]) dados.elementAt(j))[i];
        // The message names the column by its current header, which may still be the HTML default
        // until on_external_update renames it.
        String ano_s = cols[i].col_name;

        String _msg = "Linha "+(j+1)+" incompleta: "+ano_s;
        // Header markup and line breaks are removed so that the message reads as one plain line.
        _msg = _msg.replaceAll("\n"," ");
        _msg = _msg.replaceAll("<br>"," ");
        _msg = _msg.replaceAll("<html>","");
        _msg = _msg.replaceAll("</html>","");
        _msg = _msg.replaceAll("<div align='center'>","");
        _msg = _msg.replaceAll("</div>","");

        if (i>=idx && s.length()==0)
          err_list.add_msg(new CHValid_Msg("ptrabalho", _msg+" - %o"));

        // The 'W' flag files this as a warning rather than as an incompleteness error.
        if (v.length() > 0 && i< idx && s.length() > 0)
          err_list.add_msg(new CHValid_Msg("ptrabalho",'W',_msg+" - Anterior ao Início da Atividade "));
        } // for i
      } // for rows j

    return err_list;
    } // validar

  } // class
