/*
 * Holds the sales abroad per country on the "VendasExt" page: a country code, its name from
 * CTabelas.Pais and amounts for seven years in columns C1 to C2. The year headers follow the
 * "ano_cand" parameter. initialize binds the table to its updates and applies the current value
 * once through on_external_update. on_update keeps code and name in step, and on_xml writes the
 * name beside the code. validar requires distinct countries, complete rows and at least one year
 * per filled row, and rejects the code "PT".
 */
package fme;

class CBTabela_VendasExt extends CBTabela {

  Frame_VendasExt P;

  public String getPagina() {return "VendasExt";}

  int tab_index = 0;

  /**
   * C1 and C2 are inclusive column bounds, covering the seven columns "Ano -1" to "Ano 5".
   */
  static final int C1 = 2, C2 = 8;

  CBTabela_VendasExt() {
    P = (Frame_VendasExt) fmeFrame.Paginas.getPage("VendasExt");
    if (P == null) return;
    initialize();
  }

  CBTabela_VendasExt(Frame_VendasExt frame, int idx) {
    P = frame;
    tab_index = idx;
    initialize();
  }

  void initialize() {

    tag = "VendasExt";
    started = true;
    P.cbd_vendas_ext = this;

    cols = new CHTabColModel[9];

    cols[0] = new CHTabColModel("mercado",   "País (id)", true,  true, false, null);
    cols[1] = new CHTabColModel("mercado_d", "País",      false, true, true,  null);
    cols[2] = new CHTabColModel("val_p1",    "Ano -1",    true,  true, true,  CFLib.VLD_VALOR);
    cols[3] = new CHTabColModel("val_0",     "Ano 0",     true,  true, true,  CFLib.VLD_VALOR);
    cols[4] = new CHTabColModel("val_1",     "Ano 1",     true,  true, true,  CFLib.VLD_VALOR);
    cols[5] = new CHTabColModel("val_2",     "Ano 2",     true,  true, true,  CFLib.VLD_VALOR);
    cols[6] = new CHTabColModel("val_3",     "Ano 3",     true,  true, true,  CFLib.VLD_VALOR);
    cols[7] = new CHTabColModel("val_4",     "Ano 4",     true,  true, true,  CFLib.VLD_VALOR);
    cols[8] = new CHTabColModel("val_5",     "Ano 5",     true,  true, true,  CFLib.VLD_VALOR);

    init_dados(10);
    init_handler(P.getJTable_VendasExt());
    P.getJTable_VendasExt().addKeyListener(new TableKeyListener(this));
    handler.width = P.getJScrollPane_VendasExt().getWidth();

    handler.set_col_comboS(1, 0.25, null, CTabelas.Pais, 1, 250);
    // Seven columns at 0.10 plus 0.25 for the country give 0.95 of handler.width.
    for (int c = C1; c <= C2; c++)
      handler.set_col_text(c, 0.10, "R");

    // The bound update alone would change the headers only on a later change, so the current year
    // is applied at once.
    CBData.Params.bind_ano_cand_update(this);
    on_external_update("ano_cand");
  } // initialize

  public void on_external_update(String tag) {
    // The call returns early when it comes before the table is started or before CBData.Params
    // exists.
    if (!started || CBData.Params == null) return;
    int ano = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
    // A year of 0 keeps the column titles as they are.
    if (ano == 0) return;
    for (int c = C1; c <= C2; c++)
      cols[c].col_name = Integer.toString(ano - 1 + c - C1);
    handler.repaint_col_names();
  }

  void on_update(String colname, int nRow, String v) {
    if (colname.equals("mercado_d")) {
      String mercado = "";
      if (v.length() > 0)
        mercado = CTabelas.Pais.lookup(1, v, 0);
      setColValue("mercado", nRow, mercado);
    }
    if (colname.equals("mercado")) {
      String mercado_d = "";
      if (v.length() > 0)
        mercado_d = CTabelas.Pais.lookup(0, v, 1);
      setColValue("mercado_d", nRow, mercado_d);
    }
  } // on_update

  String on_xml(String tag, int row, String v) {
    String s = "";
    if (tag.equals("mercado")) s += _lib.xml_encode("mercado_d", getColValue("mercado_d", row));
    return s;
  } // on_xml

  CHValid_Grp validar(CHValid_Grp err_list, String cp) {

    String titulo = "Vendas ao Exterior";
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this, titulo);
    if (!started) return err_list;

    // No empty-list check is made, so a list with no rows produces no message.
    if (!isUnique("mercado"))
      err_list.add_msg(new CHValid_Msg("unique", "Não podem existir países repetidos"));

    for (int i = 0; i < dados.size(); i++) {
      TabError[] e = isIncompletAll(i, "-R");
      for (int ii = 0; e != null && ii < e.length; ii++)
        err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
      // The year columns are read by index, from C1 to C2. A row with only a country passes the
      // completeness check but is caught here.
      boolean vazia = true;
      for (int c = C1; c <= C2; c++)
        if (((String[]) dados.elementAt(i))[c].length() > 0) vazia = false;
      if (!isRowEmpty(i) && vazia)
        err_list.add_msg(new CHValid_Msg("valor", "Linha " + (i+1) + ": deve indicar as vendas de pelo menos um ano"));
      // The test is on the hidden code column, not on the shown name.
      if (!isRowEmpty(i) && getColValue("mercado", i).equals("PT"))
        err_list.add_msg(new CHValid_Msg("mercado", "Linha " + (i+1) + ": Portugal não é um mercado externo"));
    }

    return err_list;
  } // validar

  } // class
