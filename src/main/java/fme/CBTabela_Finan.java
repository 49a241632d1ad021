/*
 * Builds a financing plan with twelve fixed rows, codes in COD and captions in DESIGN, against
 * seven year columns and a row total. The rows are written once in initialize, and the CHTabQuadro
 * handler marks the investment and sum rows read-only. calc recomputes the sum rows and every row
 * total after each edit, after Clear and before validation. Year headers follow the ano_cand
 * parameter through on_external_update, and validar compares the sources with total investment for
 * each visible column.
 */
package fme;

class CBTabela_Finan extends CBTabela {

  Frame_Financ P;

  public String getPagina() {return "Financ";}

  /**
   * Co-promoter position given by the second constructor; stays 0 with the no-argument one.
   */
  int tab_index = 0;

  // fixed rows: code and caption; 20 and 21 are filled by CBTabela_QInv.calc_dados_projecto
  static final int[] COD = {20, 21, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
  static final String[] DESIGN = {
    "Investimento Total",
    "Investimento Elegível",
    "Capitais Próprios",
    "   Capital Social (novas entradas)",
    "   Prestações Suplementares de Capital",
    "   Autofinanciamento",
    "Capitais Alheios",
    "   Empréstimos de Sócios (Suprimentos)",
    "   Empréstimos Bancários",
    "   Outros",
    "Incentivo Solicitado",
    "Total das Fontes de Financiamento"};

  // value columns: ano-1 .. ano+5, then the row total
  static final int C1 = 2, C2 = 8, TOTAL = 9;

  CBTabela_Finan() {
    P = (Frame_Financ) fmeFrame.Paginas.getPage("Financ");
    if (P == null) return;
    initialize();
  }

  CBTabela_Finan(Frame_Financ frame, int idx) {
    P = frame;
    tab_index = idx;
    initialize();
  }

  void initialize() {

    tag = "Finan";
    started = true;
    force_xml = true;

    cols = new CHTabColModel[10];

    cols[0] = new CHTabColModel("cod",    "Código",  true,  false, false, null);
    cols[1] = new CHTabColModel("design", "Rubrica", false, false, true,  null);
    cols[2] = new CHTabColModel("val_p1", "Ano -1",  true,  true,  vis("val_p1"), CFLib.VLD_VALOR);
    cols[3] = new CHTabColModel("val_0",  "Ano 0",   true,  true,  vis("val_0"),  CFLib.VLD_VALOR);
    cols[4] = new CHTabColModel("val_1",  "Ano 1",   true,  true,  vis("val_1"),  CFLib.VLD_VALOR);
    cols[5] = new CHTabColModel("val_2",  "Ano 2",   true,  true,  vis("val_2"),  CFLib.VLD_VALOR);
    cols[6] = new CHTabColModel("val_3",  "Ano 3",   true,  true,  vis("val_3"),  CFLib.VLD_VALOR);
    cols[7] = new CHTabColModel("val_4",  "Ano 4",   true,  true,  vis("val_4"),  CFLib.VLD_VALOR);
    cols[8] = new CHTabColModel("val_5",  "Ano 5",   true,  true,  vis("val_5"),  CFLib.VLD_VALOR);
    cols[9] = new CHTabColModel("total",  "Total",   true,  false, true,  CFLib.VLD_VALOR);

    // Row i gets COD[i] in column 0 and DESIGN[i] in column 1, so rows and codes share one order
    // and linha maps between them.
    init_dados(COD.length);
    for (int i = 0; i < COD.length; i++) {
      ((String[]) dados.elementAt(i))[0] = Integer.toString(COD[i]);
      ((String[]) dados.elementAt(i))[1] = DESIGN[i];
    }

    init_handler(new CHTabQuadro(), P.getJTable_Finan());
    P.getJTable_Finan().addKeyListener(new TableKeyListener(this));
    handler.width = P.getJScrollPane_Finan().getWidth();

    handler.set_col(1, 0.40, null);
    // Hidden year columns get no width; the caption and total columns are always shown.
    for (int c = C1; c <= C2; c++)
      if (cols[c].visible) handler.set_col_text(c, 0.16, "R");
    handler.set_col(TOTAL, 0.18, "R");

    // investment rows (from QInv) and sum rows are not typed
    ((CHTabQuadro) handler).start_rows();
    ((CHTabQuadro) handler).row_editable[linha(20)] = false;
    ((CHTabQuadro) handler).row_editable[linha(21)] = false;
    ((CHTabQuadro) handler).row_editable[linha(1)] = false;
    ((CHTabQuadro) handler).row_editable[linha(5)] = false;
    ((CHTabQuadro) handler).row_editable[linha(10)] = false;

    // Applies the current year now as well as on later ano_cand updates.
    CBData.Params.bind_ano_cand_update(this);
    on_external_update("ano_cand");
  } // initialize

  // a column is hidden when the page parameter "hide" lists its tag
  boolean vis(String col) {
    // Commas on both sides match whole tags only: hide_cols "val_p1, val_5" becomes
    // ",val_p1,val_5,", which holds ",val_5," but not ",val_1,".
    return ("," + P.hide_cols.replaceAll(" ", "") + ",").indexOf("," + col + ",") < 0;
  }

  // row index of a fixed row code
  int linha(int cod) {
    // Returns -1 when cod is not in COD; for example linha(10) is 11 and linha(20) is 0.
    for (int i = 0; i < COD.length; i++)
      if (COD[i] == cod) return i;
    return -1;
  }

  double val(int cod, int c) {
    return _lib.to_double(((String[]) dados.elementAt(linha(cod)))[c]);
  }

  // a sum of nothing stays empty
  String fmt(double v) {
    return v == 0 ? "" : _lib.to_string(v);
  }

  void set(int cod, int c, double v) {
    ((String[]) dados.elementAt(linha(cod)))[c] = fmt(v);
  }

  public void Clear() {
    super.Clear();
    calc();
  }

  public void on_external_update(String tag) {
    if (!started || CBData.Params == null) return;
    int ano = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
    if (ano == 0) return;
    for (int c = C1; c <= C2; c++)
      cols[c].col_name = Integer.toString(ano - 1 + c - C1);
    handler.repaint_col_names();
  }

  void on_update(String colname, int nRow, String v) {
    calc();
  }

  // sum rows and the row totals
  void calc() {
    if (!started) return;
    // Rows 1 and 5 are set before row 10, which adds them to row 9, so each column's total uses
    // fresh subtotals.
    for (int c = C1; c <= C2; c++) {
      set(1, c, val(2, c) + val(3, c) + val(4, c));
      set(5, c, val(6, c) + val(7, c) + val(8, c));
      set(10, c, val(1, c) + val(5, c) + val(9, c));
    }
    // Every row, sum and investment rows included, totals only its visible year columns, so hidden
    // years drop out of the Total.
    for (int i = 0; i < dados.size(); i++) {
      double t = 0;
      for (int c = C1; c <= C2; c++)
        if (cols[c].visible) t += _lib.to_double(((String[]) dados.elementAt(i))[c]);
      ((String[]) dados.elementAt(i))[TOTAL] = fmt(t);
    }
    // The check lets calc run while handler is not yet set.
    if (handler != null) handler.j.repaint();
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp) {

    String titulo = "Plano de Financiamento";
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this, titulo);
    if (!started) return err_list;

    calc();

    // c runs up to TOTAL, so the row totals are compared as well; TOTAL is always visible.
    for (int c = C1; c <= TOTAL; c++) {
      if (!cols[c].visible) continue;
      String ano = cols[c].titulo();
      // Both sides pass through _lib.round before the exact != comparison, so the check works on
      // rounded sums.
      double fontes = _lib.round(val(10, c));
      double inv = _lib.round(val(20, c));
      if (fontes != inv)
        err_list.add_msg(new CHValid_Msg("finan", ano + ": o Total das Fontes de Financiamento ("
          + _lib.to_format(fontes) + ") deve ser igual ao Investimento Total (" + _lib.to_format(inv) + ")"));
    }

    // Incentive row 9 is checked against eligible row 21 on the totals only, not year by year.
    if (_lib.round(val(9, TOTAL)) > _lib.round(val(21, TOTAL)))
      err_list.add_msg(new CHValid_Msg("incentivo", "O Incentivo Solicitado não pode ser superior ao Investimento Elegível"));

    return err_list;
  } // validar

  } // class
