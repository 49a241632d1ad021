/*
 * Holds the descriptions of technology on the "IdProm_SCT" page in one text column, and registers
 * itself as the page's CBData_TecnolIDT. Either constructor leads to the same initialize: one
 * finds the page by name, the other takes a page and index. validar checks the list against the
 * "tecnol_idt" answer kept in the page's CBData_UnidadeIDT.
 */
package fme;

class CBTabela_TecnolIDT extends CBTabela
{
  public String getPagina() { return "IdProm_SCT"; }

  Frame_IdProm_SCT PAG;
  int tab_index = 0;

  CBTabela_TecnolIDT()
  {
    PAG = (Frame_IdProm_SCT) fmeFrame.Paginas.getPage("IdProm_SCT");
    // With no page, the table is left without columns.
    if (PAG == null) return;
    initialize();
  }

  CBTabela_TecnolIDT(Frame_IdProm_SCT pag, int idx)
  {
    PAG = pag;
    tab_index = idx;
    initialize();
  }

  void initialize()
  {
    tag = "TecnolIDT";
    started = true;
    PAG.CBData_TecnolIDT = this;

    cols = new CHTabColModel[1];
    cols[0] = new CHTabColModel("descricao", "Descrição", true, true, true, null);

    init_dados(3);
    init_handler(PAG.getJTable_TecnolIDT());
    PAG.getJTable_TecnolIDT().addKeyListener(new TableKeyListener(this));

    handler.width = PAG.getJScrollPane_TecnolIDT().getWidth() - 20;
    // The single column takes the full width.
    handler.set_col_text(0, 1.0, null);
  }

  // the list goes with the answer to "Licenciou ou vendeu tecnologia?" of the same page
  CHValid_Grp validar(CHValid_Grp err_list, String cp)
  {
    String titulo = "Tecnologia";
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this, titulo);
    if (!started) return err_list;

    // A value of "1" requires at least one row and a value of "0" requires none. Any other value,
    // such as an unanswered "", adds no message.
    String tecnol = PAG.CBData_UnidadeIDT.getByName("tecnol_idt").v;
    if (isEmpty() && tecnol.equals("1"))
      err_list.add_msg(new CHValid_Msg("tecnolidt", "Descrição - Lista vazia"));
    if (!isEmpty() && tecnol.equals("0"))
      err_list.add_msg(new CHValid_Msg("tecnolidt", "Descrição - Neste Caso Não Preenche"));
    return err_list;
  }
}
