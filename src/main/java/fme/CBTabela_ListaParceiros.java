/*
 * Keeps the list of partners as a four-column table on the "ListaCoProm" page: a number, the name,
 * a country code and the country name picked from CTabelas.Pais. An edit to either country column
 * fills the other one. It also copies the code into the row with the same index in
 * CBData.Parceiros, then refreshes CTabelas.Parceiros. Deleting or inserting a row is refused
 * while any list in CBData.ActLista.Lista_TarefasParc refers to the partner number of the selected
 * row. validar reports the rows that have no name.
 */
package fme;

import javax.swing.JOptionPane;

class CBTabela_ListaParceiros extends CBTabela {

    public String getPagina() { return "ListaCoProm"; }

    Frame_ListaCoProm PAG;

    CBTabela_ListaParceiros() {
        tag = "ListaParceiros";
        // Without the page, initialize is never called, so no columns, rows or handler exist for
        // this table.
        PAG = (Frame_ListaCoProm) fmeFrame.Paginas.getPage("ListaCoProm");
        if (PAG == null) return;
        initialize();
    }

    void initialize() {
        force_xml = true;
        started = true;

        cols = new CHTabColModel[4];
        cols[0] = new CHTabColModel("n_ordem", "Nº", true, false, true, null);
        cols[1] = new CHTabColModel("design", "Nome ou Designação Social do Parceiro", true, true, true, null);
        cols[2] = new CHTabColModel("pais", "País (id)", true, true, false, null);
        cols[3] = new CHTabColModel("pais_d", "País", false, true, true, null);
        init_dados(0);

        init_handler(PAG.getJTable_ListaParceiros());
        PAG.getJTable_ListaParceiros().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_ListaParceiros().getWidth() - 20;

        handler.set_col_text(0, 0.07, "C");
        handler.set_col_text(1, 0.68, null);
        // The combo lists column 1 of CTabelas.Pais, the same column that on_update maps to column
        // 0, which holds the code kept in "pais".
        handler.set_col_comboS(3, 0.25, null, CTabelas.Pais, 1, 200);
    }

    // the country goes on to the partner's identification row (CBTabela_Parceiros)
    void on_update(String colname, int nRow, String v) {
        // Picking a name stores its code, and an empty value clears the other column instead of
        // looking it up.
        if (colname.equals("pais_d"))
            setColValue("pais", nRow, v.length() > 0 ? CTabelas.Pais.lookup(1, v, 0) : "");
        if (colname.equals("pais"))
            setColValue("pais_d", nRow, v.length() > 0 ? CTabelas.Pais.lookup(0, v, 1) : "");
        // Both "pais" and "pais_d" edits reach this block, so the code is forwarded whichever
        // column changed. Rows past the end of CBData.Parceiros are not copied.
        if (colname.startsWith("pais") && nRow < CBData.Parceiros.dados.size()) {
            CBData.Parceiros.setColValue("pais", nRow, getColValue("pais", nRow));
            CBData.Parceiros.on_update("pais", nRow, getColValue("pais", nRow));
        }
        // This runs after every column edit, including a change of name.
        CTabelas.Parceiros.refresh();
    }

    /**
     * The country name is written next to its code. Every other tag adds nothing.
     */
    String on_xml(String tag, int row, String v) {
        if (tag.equals("pais")) return _lib.xml_encode("pais_d", getColValue("pais_d", row));
        return "";
    }

    // Deleting or inserting row n renumbers the partners from n+1 on: not while activity tasks use them
    boolean del_ins_ok(String option) {
        // Rows count from 0 and partner numbers from 1, so k is the partner number of the selected
        // row. For example, selecting row 2 checks partner 3. With no selection, nothing is
        // checked.
        int n = selected();
        if (n < 0) return true;
        int k = n + 1;
        boolean usado = false;
        // Once one list refers to k, the || stops refere from being called for the lists that
        // follow.
        for (int i = 0; i < CBData.ActLista.Lista_TarefasParc.size(); i++)
            usado = usado || CBTabela_ListaCoProm.refere((CBTabela) CBData.ActLista.Lista_TarefasParc.elementAt(i), k);
        if (!usado) return true;
        JOptionPane.showMessageDialog(null, "Já existem tarefas associadas ao Parceiro com o Nº " + k
                                      + " ou superior.\nImpossível " + option + " Linha!", option + " Linha",
                                      JOptionPane.ERROR_MESSAGE, null);
        return false;
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) err_list = new CHValid_Grp(this, "Parceiros");
        // Before initialize has run, the group comes back with no messages.
        if (!started) return err_list;

        for (int j = 0; j < dados.size(); j++) {
            // Only the name is required. A name of blanks counts as empty, and every row in dados
            // is checked.
            if (getColValue("design", j).trim().length() == 0)
                err_list.add_msg(new CHValid_Msg("incomplet", "Linha " + (j + 1) + " incompleta: " + cols[1].titulo() + " - %o"));
        }
        return err_list;
    }
}
