/*
 * Holds the promoter's establishments on the "IdProm_1" page, one table per company. Each row has
 * a number, name, address, a concelho and a freguesia (each kept as a code plus a shown name), and
 * the "interv_proj" flag. on_update keeps codes and names in step and clears a freguesia that does
 * not belong to the chosen concelho. It then renumbers the rows and, unless XML is being read,
 * refreshes CTabelas.EstabsF1. The freguesia combo is filtered to the row's concelho.
 * upd_interv_proj sets the flag to "S" or "N" from the rows of CBData.QInv.
 */
package fme;

class CBTabela_PromLocal extends CBTabela
{
  public String getPagina() { return "IdProm_1"; }

  Frame_IdProm_1 P01;
  int tab_index = 0;
  /**
   * This is the combo returned for the freguesia column. _filter_populate_freguesias compares
   * against it to recognise that column's combo.
   */
  SteppedComboBox cboFreguesias = null;

  CBTabela_PromLocal()
  {
    P01 = (Frame_IdProm_1) fmeFrame.Paginas.getPage("IdProm_1");
    if (P01 == null) return;
    initialize();
  }

  CBTabela_PromLocal(Frame_IdProm_1 frame, int idx)
  {
    P01 = frame;
    tab_index = idx;
    initialize();
  }

  void initialize()
  {
    tag = "PromLocal";
    started = true;
    P01.cbd_promlocal = this;

    cols = new CHTabColModel[8];
    cols[0] = new CHTabColModel("n_ordem",     "N.º",                     true,  false, true,  null);
    cols[1] = new CHTabColModel("design",      "Designação",              true,  true,  true,  null);
    cols[2] = new CHTabColModel("morada",      "Morada",                  true,  true,  true,  null);
    cols[3] = new CHTabColModel("concelho",    "Concelho (id)",           true,  true,  false, null);
    cols[4] = new CHTabColModel("concelho_d",  "Concelho",                false, true,  true,  null);
    cols[5] = new CHTabColModel("freguesia",   "Freguesia (id)",          true,  true,  false, null);
    cols[6] = new CHTabColModel("freguesia_d", "Freguesia",               false, true,  true,  null);
    cols[7] = new CHTabColModel("interv_proj", "Intervém<br>no Projeto",  true,  false, true,  null);

    init_dados(5);
    init_handler(P01.getJTable_PromLocal());
    // FreguesiaCellEditor finds this table by its name: PromLocal_<n>, 0 = lead promoter
    P01.getJTable_PromLocal().setName("PromLocal_" + tab_index);
    P01.getJTable_PromLocal().addKeyListener(new TableKeyListener(this));

    handler.width = P01.getJScrollPane_PromLocal().getWidth() - 20;

    handler.set_col      (0, .06, "C");
    handler.set_col_text (1, .26, null);
    handler.set_col_text (2, .24, null);
    handler.set_col_comboS(4, .16, null, CTabelas.Concelhos, 1, 200);
    // The returned combo is kept so the filter can tell it apart.
    cboFreguesias = handler.set_col_comboF(6, .18, null, CTabelas.Freguesias, 1, 250);
    handler.set_col      (7, .10, "C");
  }

  void on_update(String colname, int nRow, String v)
  {
    // After the concelho code is stored, colname and v are rewritten so the next block handles the
    // change as a code change. For example, choosing a concelho name gives its code, which then
    // refreshes concelho_d and checks the freguesia.
    if (colname.equals("concelho_d")) {
      String concelho = "";
      if (v.length() > 0) concelho = CTabelas.Concelhos.lookup(1, v, 0);
      setColValue("concelho", nRow, concelho);
      colname = "concelho";
      v = concelho;
    }
    if (colname.equals("concelho")) {
      setColValue("concelho_d", nRow, v.length() > 0 ? CTabelas.Concelhos.lookup(0, v, 1) : "");
      // a freguesia of another concelho no longer fits
      String freguesia = getColValue("freguesia", nRow);
      // Column 2 of CTabelas.Freguesias holds the concelho code. A freguesia whose concelho
      // differs from v is cleared in both columns, and an empty freguesia is left alone.
      if (freguesia.length() > 0 && !CTabelas.Freguesias.lookup(0, freguesia, 2).equals(v)) {
        setColValue("freguesia", nRow, "");
        setColValue("freguesia_d", nRow, "");
      }
    }
    // freguesia names repeat across concelhos: look the name up within the row's concelho
    if (colname.equals("freguesia_d")) {
      String freguesia = "";
      String concelho = getColValue("concelho", nRow);
      // The whole table is scanned and the last row matching both name and concelho wins. With no
      // match, the freguesia code becomes "".
      for (int i = 0; i < CTabelas.Freguesias.data_table.size(); i++) {
        String[] r = (String[]) CTabelas.Freguesias.data_table.elementAt(i);
        if (r[1].equals(v) && r[2].equals(concelho)) freguesia = r[0];
      }
      setColValue("freguesia", nRow, freguesia);
    }
    if (colname.equals("freguesia"))
      setColValue("freguesia_d", nRow, v.length() > 0 ? CTabelas.Freguesias.lookup(0, v, 1) : "");

    // Renumbering runs after every edit, because a row that fills or empties shifts the numbers
    // after it.
    numerar(0);
    if (!CBData.reading_xml) CTabelas.EstabsF1.refresh();
  }

  // the combo of the freguesia cell offers the freguesias of the row's concelho
  // (FreguesiaCellEditor calls this for every combo of the table: the concelho combo is left as it is)
  void _filter_populate_freguesias(SteppedComboBox cbo, int row)
  {
    if (cbo != cboFreguesias) return;
    // The filter on column 2 keeps only the freguesias of this row's concelho. The current name is
    // then selected so the combo opens on the row's value.
    CTabelas.Freguesias.set_filter(2, getColValue("concelho", row));
    CTabelas.Freguesias._populateComboBox(cbo);
    cbo.setSelectedItem(getColValue("freguesia_d", row));
  }

  // establishments are numbered 1, 2, ... skipping empty rows
  void numerar(int nCol)
  {
    // For example, rows A, empty and B get "1", "" and "2". A row left without a number also loses
    // its interv_proj flag.
    int n = 1;
    int ip = getColIndex("interv_proj");
    for (int i = 0; i < dados.size(); i++) {
      String[] r = (String[]) dados.elementAt(i);
      r[nCol] = isRowEmpty(i) ? "" : Integer.toString(n++);
      if (r[nCol].length() == 0) r[ip] = "";
    }
  }

  boolean on_del_row()
  {
    // Renumbering and the refresh happen only when the base class actually removed the row.
    if (!super.on_del_row()) return false;
    numerar(0);
    CTabelas.EstabsF1.refresh();
    return true;
  }

  boolean existe_estab(String estab)
  {
    // estab is an n_ordem value such as "2". A negative lookup result means it does not exist.
    return lookup("n_ordem", estab) >= 0;
  }

  // marks the establishments of company n (0 = lead) that hold investments in QInv
  void upd_interv_proj(int n)
  {
    // Company 0 is this table. Company n > 0 is element n-1 of Lista_PromLocal, so co-promoter 1
    // is element 0.
    CBTabela_PromLocal pl = this;
    if (n > 0) pl = (CBTabela_PromLocal) CBData.ListaCoProm.Lista_PromLocal.elementAt(n - 1);
    for (int i = 0; i < pl.dados.size(); i++) {
      String estab = pl.getColValue("n_ordem", i);
      if (estab.length() == 0) continue;
      String s = "N";
      for (int j = 0; j < CBData.QInv.dados.size(); j++) {
        String emp = "0";
        // Without an entity combo, every investment counts as company "0". Otherwise the text
        // before the dash is kept minus one more character. For example, "2 - X" has its dash at
        // 2, so substring(0, 1) gives "2".
        if (CBData.QInv.cboEntidades != null) {
          emp = CBData.QInv.getColValue("entidade", j);
          if (emp.indexOf("-") > 0) emp = emp.substring(0, emp.indexOf("-") - 1);
        }
        // One matching investment row is enough for "S". Later rows cannot set the flag back to
        // "N".
        if (emp.equals("" + n) && CBData.QInv.getColValue("estab", j).equals(estab)) s = "S";
      }
      pl.setColValue("interv_proj", i, s);
    }
  }

  String on_xml(String tag, int row, String v)
  {
    String s = "";
    if (tag.equals("concelho")) s += _lib.xml_encode("concelho_d", getColValue("concelho_d", row));
    if (tag.equals("freguesia")) s += _lib.xml_encode("freguesia_d", getColValue("freguesia_d", row));
    return s;
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp)
  {
    String titulo = "Estabelecimentos do Promotor";
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this, titulo);
    if (!started) return err_list;
    handler.stop_editing();

    if (isEmpty()) err_list.add_msg(new CHValid_Msg("promlocal", "Lista vazia"));

    for (int i = 0; i < dados.size(); i++) {
      TabError[] e = isIncompletAll(i, "-RR-R-R-");
      for (int k = 0; e != null && k < e.length; k++)
        err_list.add_msg(new CHValid_Msg("incomplet", e[k].msg("Linha %L incompleta: %T - %o")));
    }
    return err_list;
  }
}
