/*
 * Keeps one activity's table of results and milestones, each row tying a task (hidden code plus
 * shown description) to a result text and an expected date. The task lookup TarefasF1 is shared,
 * so on_update and _filter_populate_tarefas set its filter to this table's tab_index before any
 * lookup. upd_index keeps that index and the table name current when the activity moves.
 */
package fme;

class CBTabela_ActResultados extends CBTabela {
    Frame_ActResultados PAG;
    public String getPagina() { return "ActResultados"; }

    public SteppedComboBox cboTarefas = null;
    /**
     * 1-based activity position, used as the task filter value and in the table name.
     */
    int tab_index = 0;

    CBTabela_ActResultados(Frame_ActResultados p, int idx)
    {
        tab_index = idx;
        PAG = p;
        PAG.CBData_ActResultados = this;
        tag = "ActResultados";
        started = true;
        cols = new CHTabColModel[4];
        cols[0] = new CHTabColModel("tarefa", null, true, false, false, null);
        cols[1] = new CHTabColModel("tarefa_d", "Tarefa", false, true, true, null);
        cols[2] = new CHTabColModel("design", "Resultado / Milestone", true, true, true, null);
        cols[3] = new CHTabColModel("data", "Data<br>Prevista", true, true, true, CFLib.VLD_DATA);

        init_dados(10);
        init_handler(PAG.getJTable_ActResultados());
        PAG.getJTable_ActResultados().addKeyListener(new TableKeyListener(this));

        handler.width = PAG.getJScrollPane_ActResultados().getWidth() - 20;
        PAG.getJTable_ActResultados().setName("Milestones_" + tab_index);

        // Widths 0.35 + 0.53 + 0.12 make up all of handler.width; cboTarefas is kept so it can be
        // refilled with only this activity's tasks.
        cboTarefas = handler.set_col_comboF(1, 0.35, null, CTabelas.Tarefas, 1, 300);
        handler.set_col_text(2, 0.53, null);
        handler.set_col_text(3, 0.12, null);
    }

    // The activity moved to position idx (1-based)
    void upd_index(int idx)
    {
        tab_index = idx;
        PAG.getJTable_ActResultados().setName("Milestones_" + tab_index);
    }

    void on_update(String colname, int nRow, String v)
    {
        CTabelas.TarefasF1.set_filter(2, "" + tab_index);
        if (colname.equals("tarefa_d")) {
            String tarefa = "";
            // A chosen description becomes its code (column 1 to column 0), and the branch below
            // fills the description from a code; an empty value clears the other column.
            if (v.length() > 0) tarefa = CTabelas.TarefasF1.lookup(1, v, 0);
            setColValue("tarefa", nRow, tarefa);
        }
        if (colname.equals("tarefa")) {
            String tarefa_d = "";
            if (v.length() > 0) tarefa_d = CTabelas.TarefasF1.lookup(0, v, 1);
            setColValue("tarefa_d", nRow, tarefa_d);
        }
    }

    // Fills the task combo with this activity's tasks
    void _filter_populate_tarefas(SteppedComboBox cboTarefas, int row)
    {
        String tarefa = getColValue("tarefa", row);
        CTabelas.TarefasF1.set_filter(2, "" + tab_index);
        CTabelas.TarefasF1._populateComboBox(cboTarefas);
        if (tarefa.length() > 0) {
            int n = CTabelas.TarefasF1.getIndexFromCode(tarefa);
            // Combo item n+1 holds filtered task n; an unknown code (n < 0) leaves the selection
            // as it is.
            if (n >= 0) cboTarefas.setSelectedIndex(n + 1);
        }
    }

    String on_xml(String tag, int row, String v)
    {
        if (tag.equals("tarefa")) return _lib.xml_encode("tarefa_d", getColValue("tarefa_d", row));
        return "";
    }

    CHValid_Grp validar(CHValid_Grp err_list)
    {
        return validar(err_list, "");
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp)
    {
        if (err_list == null) err_list = new CHValid_Grp(this, "Resultados / Milestones" + cp);
        if (!started) return err_list;
        for (int j = 0; j < dados.size(); j++) {
            // One pattern character per column: - skips the hidden code, R requires each of the
            // other three.
            TabError[] e = isIncompletAll(j, "-RRR");
            for (int k = 0; e != null && k < e.length; k++)
                err_list.add_msg(new CHValid_Msg("incomplet", e[k].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }
}
