/*
 * Holds the principal markets on the "Mercados_N" page: a country code, the country name chosen
 * from CTabelas.Pais, and the percentages of sales before and after the project. on_update keeps
 * code and name in step, and on_xml writes the name beside the code. validar requires a non-empty
 * list of distinct countries, complete rows and at least one percentage per filled row. It also
 * rejects either percentage column if its sum exceeds 100.
 */
package fme;

class CBTabela_Mercados extends CBTabela {

  Frame_Mercados P;

  public String getPagina() {return "Mercados_N";}

  int tab_index = 0;

  /**
   * The frame is passed in rather than looked up by page name. The table stores itself in the
   * frame's cbd_mercados so the frame can reach it.
   */
  CBTabela_Mercados(Frame_Mercados frame, int idx) {
    P = frame;
    tab_index = idx;

    tag = "Mercados";
    started = true;
    P.cbd_mercados = this;

    cols = new CHTabColModel[4];

    cols[0] = new CHTabColModel("mercado",   "País (id)", true,  true, false, null);
    cols[1] = new CHTabColModel("mercado_d", "País",      false, true, true,  null);
    cols[2] = new CHTabColModel("perc_pre",  "% Vendas<br>Pré-Projeto", true, true, true, CFLib.VLD_PERC);
    cols[3] = new CHTabColModel("perc_pos",  "% Vendas<br>Pós-Projeto", true, true, true, CFLib.VLD_PERC);

    init_dados(10);
    init_handler(P.getJTable_Mercados());
    P.getJTable_Mercados().addKeyListener(new TableKeyListener(this));
    handler.width = P.getJScrollPane_Mercados().getWidth();

    // The combo shows the names in column 1 of CTabelas.Pais. Columns 2 and 3 use VLD_PERC, which
    // takes 0 to 100 with up to two decimals.
    handler.set_col_comboS(1, 0.55, null, CTabelas.Pais, 1, 250);
    handler.set_col_text(2, 0.20, "R");
    handler.set_col_text(3, 0.20, "R");
  }

  void on_update(String colname, int nRow, String v) {
    // A chosen name is turned into its code and the other way round, and an empty value clears the
    // matching column.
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

    String titulo = "Principais Mercados";
    // cp is appended to the title as given, with no separator added.
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this, titulo);
    if (!started) return err_list;

    if (isEmpty()) err_list.add_msg(new CHValid_Msg("mercados", "Lista vazia"));

    if (!isUnique("mercado"))
      err_list.add_msg(new CHValid_Msg("unique", "Não podem existir países repetidos"));

    for (int i = 0; i < dados.size(); i++) {
      TabError[] e = isIncompletAll(i, "-R");
      for (int ii = 0; e != null && ii < e.length; ii++)
        err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
      // A row with only a country passes the completeness check but fails here, because both
      // percentage strings are empty.
      if (!isRowEmpty(i) && getColValue("perc_pre", i).length() + getColValue("perc_pos", i).length() == 0)
        err_list.add_msg(new CHValid_Msg("perc", "Linha " + (i+1) + " - Deve indicar pelo menos uma das % (pré ou pós)"));
    }

    // Each column is summed on its own. For example, pre-project values of 60 and 50 give 110 and
    // raise this message, although each value is valid alone.
    if (getSum("perc_pre") > 100)
      err_list.add_msg(new CHValid_Msg("100%", "A soma das % de vendas pré-projeto não pode ser superior a 100%"));
    if (getSum("perc_pos") > 100)
      err_list.add_msg(new CHValid_Msg("100%", "A soma das % de vendas pós-projeto não pode ser superior a 100%"));

    return err_list;
  } // validar

  } // class
