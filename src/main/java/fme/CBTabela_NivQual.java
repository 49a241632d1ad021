/*
 * Holds the staff per qualification level on the "IdProm_3" page: a level code, its name from
 * CTabelas.NiveisQual, and a whole number of people. One constructor finds the page by name and
 * the other takes a given frame and index. on_update keeps code and name in step, and on_xml
 * writes the name beside the code. validar requires a non-empty list with distinct levels and
 * complete rows.
 */
package fme;

class CBTabela_NivQual extends CBTabela
{
  public String getPagina() { return "IdProm_3"; }

  Frame_IdProm_3 P01;
  int tab_index = 0;

  CBTabela_NivQual()
  {
    P01 = (Frame_IdProm_3) fmeFrame.Paginas.getPage("IdProm_3");
    // With no page, initialize is skipped and the table has no columns.
    if (P01 == null) return;
    initialize();
  }

  CBTabela_NivQual(Frame_IdProm_3 frame, int idx)
  {
    P01 = frame;
    tab_index = idx;
    initialize();
  }

  void initialize()
  {
    tag = "NivQual";
    started = true;

    cols = new CHTabColModel[3];
    cols[0] = new CHTabColModel("nivel",   "Nível (id)",            true,  true, false, null);
    cols[1] = new CHTabColModel("nivel_d", "Nível de Qualificação", false, true, true,  null);
    cols[2] = new CHTabColModel("num",     "N.º de Pessoas",        true,  true, true,  CFLib.VLD_NUM_0);

    init_dados(8);
    init_handler(P01.getJTable_NivQual());
    P01.getJTable_NivQual().addKeyListener(new TableKeyListener(this));

    handler.width = P01.getJScrollPane_NivQual().getWidth() - 20;

    // The two widths, .75 and .25, are fractions of handler.width and add up to the whole.
    handler.set_col_comboS(1, .75, null, CTabelas.NiveisQual, 1, 350);
    handler.set_col_text  (2, .25, "R");
  }

  void on_update(String colname, int nRow, String v)
  {
    // A chosen name maps to its code through column 1 to column 0 of CTabelas.NiveisQual, and an
    // empty value clears the code.
    if (colname.equals("nivel_d")) {
      String nivel = "";
      if (v.length() > 0) nivel = CTabelas.NiveisQual.lookup(1, v, 0);
      setColValue("nivel", nRow, nivel);
    }
    if (colname.equals("nivel")) {
      String nivel_d = "";
      if (v.length() > 0) nivel_d = CTabelas.NiveisQual.lookup(0, v, 1);
      setColValue("nivel_d", nRow, nivel_d);
    }
  }

  String on_xml(String tag, int row, String v)
  {
    if (tag.equals("nivel")) return _lib.xml_encode("nivel_d", getColValue("nivel_d", row));
    return "";
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp)
  {
    String titulo = "Pessoal ao Serviço por Nível de Qualificação";
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this, titulo);
    if (!started) return err_list;
    // Any cell edit still open is ended before the rows are read.
    handler.stop_editing();

    if (isEmpty()) err_list.add_msg(new CHValid_Msg("nivqual", "Lista vazia"));
    // Repeats are checked on the code column "nivel", not on the name.
    if (!isUnique("nivel")) err_list.add_msg(new CHValid_Msg("unique", "Não podem existir Níveis de Qualificação repetidos"));

    for (int i = 0; i < dados.size(); i++) {
      TabError[] e = isIncompletAll(i, "-RR");
      for (int k = 0; e != null && k < e.length; k++)
        err_list.add_msg(new CHValid_Msg("incomplet", e[k].msg("Linha %L incompleta: %T - %o")));
    }
    return err_list;
  }
}
