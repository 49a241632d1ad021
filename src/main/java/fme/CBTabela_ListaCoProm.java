/*
 * Keeps the list of co-promoters and, for each row, a set of per-co-promoter data objects spread
 * over seven tabbed pages. Row i of the table matches element i of each of the eighteen vectors
 * from listas() and tab i of each page, so every add, insert and delete changes the table first,
 * then adds or removes tabs and objects at the same position, renumbers rows, tab indices and
 * labels, and refreshes shared lookups. Edits to NIF or name are copied into that co-promoter's
 * Promotor record. In XML each row nests every object's own XML inside its tag from xml_tags; on
 * reading, each Reg adds a row and getHandler routes its children back to the matching object.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

class CBTabela_ListaCoProm extends CBTabela {

    public String getPagina() { return "ListaCoProm"; }

    // one element per co-promoter: row i <-> tab i of every co-promoter page
    Vector Lista_Promotor = new Vector();
    Vector Lista_Contacto = new Vector();
    Vector Lista_PromCae = new Vector();
    Vector Lista_PromLocal = new Vector();
    Vector Lista_Socios = new Vector();
    Vector Lista_Dimensao = new Vector();
    Vector Lista_NivelQual = new Vector();
    Vector Lista_AutoFin = new Vector();
    Vector Lista_ActivEconomica = new Vector();
    Vector Lista_UnidadeIDT = new Vector();
    Vector Lista_IVA2 = new Vector();
    Vector Lista_RegPropIDT2 = new Vector();
    Vector Lista_TecnolIDT = new Vector();
    Vector Lista_Financiamento = new Vector();
    Vector Lista_FinanciamentoTxt = new Vector();
    Vector Lista_Mercados = new Vector();
    Vector Lista_VendasExt = new Vector();
    Vector Lista_VendasExtTxt = new Vector();

    // XML element (inside each <Reg>) of the objects of each vector, same order as listas()
    String[] xml_tags = {"Promotor", "Contacto", "PromCae", "PromLocal", "Socios", "Dimensao", "NivelQual", "AutoFin",
                         "ActivEconomica", "UnidadeIDT", "IVA2", "RegPropIDT2", "TecnolIDT",
                         "Financiamento", "FinanciamentoTxt", "Mercados", "VendasExt", "VendasExtTxt"};

    /**
     * The order must match xml_tags, since xmlPrintInternal and getHandler pair vectors and tags
     * by index.
     */
    Vector[] listas() {
        return new Vector[] {Lista_Promotor, Lista_Contacto, Lista_PromCae, Lista_PromLocal, Lista_Socios, Lista_Dimensao,
                             Lista_NivelQual, Lista_AutoFin, Lista_ActivEconomica, Lista_UnidadeIDT, Lista_IVA2,
                             Lista_RegPropIDT2, Lista_TecnolIDT, Lista_Financiamento, Lista_FinanciamentoTxt,
                             Lista_Mercados, Lista_VendasExt, Lista_VendasExtTxt};
    }

    // tipo de entidade: 1 = empresa, 2 = entidade pública
    CTabela TipoEntidade = new CTabela();

    Frame_ListaCoProm PAG;

    CBTabela_ListaCoProm() {
        tag = "ListaCoProm";
        PAG = (Frame_ListaCoProm) fmeFrame.Paginas.getPage("ListaCoProm");
        if (PAG == null) return;
        initialize();
    }

    void initialize() {
        force_xml = true;
        started = true;

        // The two fixed choices behind the Tipo de Entidade combo; on_update converts between code
        // and caption with lookups on this table.
        TipoEntidade.data_table.add(new String[] {"1", "Empresa"});
        TipoEntidade.data_table.add(new String[] {"2", "Entidade Pública"});

        cols = new CHTabColModel[5];
        // Not editable: the number is rewritten by numerar(0) after each row change.
        cols[0] = new CHTabColModel("n_ordem", "Nº", true, false, true, null);
        cols[1] = new CHTabColModel("nif", "NIF", true, true, true, CFLib.VLD_NIF);
        cols[2] = new CHTabColModel("design", "Nome ou Designação Social", true, true, true, null);
        // The type code stays hidden; users pick the caption in column 4 and on_update fills the
        // code.
        cols[3] = new CHTabColModel("publ_priv", "Tipo (id)", true, false, false, null);
        cols[4] = new CHTabColModel("publ_priv_d", "Tipo de Entidade", false, true, true, null);
        // Starts with no rows, since each row needs the tabs and objects built by adicionar_linha.
        init_dados(0);

        init_handler(PAG.getJTable_ListaCoProm());
        PAG.getJTable_ListaCoProm().addKeyListener(new TableKeyListener(this));
        handler.width = PAG.getJScrollPane_ListaCoProm().getWidth() - 20;

        handler.set_col_text(0, 0.07, "C");
        handler.set_col_text(1, 0.16, "C");
        handler.set_col_text(2, 0.55, null);
        handler.set_col_comboS(4, 0.22, null, TipoEntidade, 1, 150);
    }

    // the tab panes of the co-promoter pages
    JTabbedPane[] tabs() {
        // The same seven pages that adicionar_linha adds tabs to; tab i of each belongs to row i.
        return new JTabbedPane[] {
            ((Frame_IdProm_1_N) fmeFrame.Paginas.getPage("IdProm_1_N")).jTabbedPane,
            ((Frame_IdProm_3_N) fmeFrame.Paginas.getPage("IdProm_3_N")).jTabbedPane,
            ((Frame_ActivEconomica_N) fmeFrame.Paginas.getPage("ActivEconomica_N")).jTabbedPane,
            ((Frame_IdProm_SCT_N) fmeFrame.Paginas.getPage("IdProm_SCT_N")).jTabbedPane,
            ((Frame_Financ_N) fmeFrame.Paginas.getPage("Financ_N")).jTabbedPane,
            ((Frame_VendasExt_N) fmeFrame.Paginas.getPage("VendasExt_N")).jTabbedPane,
            ((Frame_Mercados_N) fmeFrame.Paginas.getPage("Mercados_N")).jTabbedPane};
    }

    // Creates the co-promoter's tabs and objects at position n
    void adicionar_linha(int n) {
        // For n = 2 the tabs are titled "3 - " and every object below gets position 3.
        String s = "" + (n + 1) + " - ";

        // nova_pagina puts a tab at position n and returns its page; the objects built on it are
        // inserted at index n, so later co-promoters shift up by one in every vector.
        Frame_IdProm_1 p1 = ((Frame_IdProm_1_N) fmeFrame.Paginas.getPage("IdProm_1_N")).nova_pagina(s, n);
        Lista_Promotor.insertElementAt(new CBRegisto_Promotor(p1, n + 1), n);
        Lista_Contacto.insertElementAt(new CBRegisto_Contacto(p1, n + 1), n);
        Lista_PromCae.insertElementAt(new CBTabela_PromCae(p1, n + 1), n);
        Lista_PromLocal.insertElementAt(new CBTabela_PromLocal(p1, n + 1), n);

        Frame_IdProm_3 p3 = ((Frame_IdProm_3_N) fmeFrame.Paginas.getPage("IdProm_3_N")).nova_pagina(s, n);
        Lista_Socios.insertElementAt(new CBTabela_Socios(p3, n + 1), n);
        Lista_Dimensao.insertElementAt(new CBRegisto_Dimensao(p3, n + 1), n);
        Lista_NivelQual.insertElementAt(new CBTabela_NivQual(p3, n + 1), n);
        Lista_AutoFin.insertElementAt(new CBRegisto_AutoFin(p3, n + 1), n);

        Frame_ActivEconomica pa = ((Frame_ActivEconomica_N) fmeFrame.Paginas.getPage("ActivEconomica_N")).nova_pagina(s, n);
        Lista_ActivEconomica.insertElementAt(new CBRegisto_ActivEcon(pa, n + 1), n);

        Frame_IdProm_SCT ps = ((Frame_IdProm_SCT_N) fmeFrame.Paginas.getPage("IdProm_SCT_N")).nova_pagina(s, n);
        Lista_UnidadeIDT.insertElementAt(new CBRegisto_UnidadeIDT(ps, n + 1), n);
        Lista_IVA2.insertElementAt(new CBRegisto_IVA2(ps, n + 1), n);
        Lista_RegPropIDT2.insertElementAt(new CBTabela_RegPropIDT2(ps, n + 1), n);
        Lista_TecnolIDT.insertElementAt(new CBTabela_TecnolIDT(ps, n + 1), n);

        Frame_Financ pf = ((Frame_Financ_N) fmeFrame.Paginas.getPage("Financ_N")).nova_pagina(s, n);
        Lista_Financiamento.insertElementAt(new CBTabela_Finan(pf, n + 1), n);
        Lista_FinanciamentoTxt.insertElementAt(new CBRegisto_FinanTxt(pf, n + 1), n);

        Frame_VendasExt pv = ((Frame_VendasExt_N) fmeFrame.Paginas.getPage("VendasExt_N")).nova_pagina(s, n);
        Lista_VendasExt.insertElementAt(new CBTabela_VendasExt(pv, n + 1), n);
        Lista_VendasExtTxt.insertElementAt(new CBRegisto_VendasExtTxt(pv, n + 1), n);

        Frame_Mercados pm = ((Frame_Mercados_N) fmeFrame.Paginas.getPage("Mercados_N")).nova_pagina(s, n);
        Lista_Mercados.insertElementAt(new CBTabela_Mercados(pm, n + 1), n);

        // Re-runs the parameters' ano_cand update once the new objects exist.
        CBRegisto_Params.mostra = 0;
        CBData.Params.on_update("ano_cand");
    }

    // Removes the co-promoter's tabs and objects at position n
    void del_coprom(int n) {
        // Element n leaves every vector, so later co-promoters shift down by one and stay aligned
        // with the rows; then tab n is removed from each of the seven pages.
        Vector[] l = listas();
        for (int k = 0; k < l.length; k++)
            l[k].removeElementAt(n);

        ((Frame_IdProm_1_N) fmeFrame.Paginas.getPage("IdProm_1_N")).remove_pagina(n);
        ((Frame_IdProm_3_N) fmeFrame.Paginas.getPage("IdProm_3_N")).jTabbedPane.removeTabAt(n);
        ((Frame_ActivEconomica_N) fmeFrame.Paginas.getPage("ActivEconomica_N")).jTabbedPane.removeTabAt(n);
        ((Frame_IdProm_SCT_N) fmeFrame.Paginas.getPage("IdProm_SCT_N")).remove_pagina(n);
        ((Frame_Financ_N) fmeFrame.Paginas.getPage("Financ_N")).jTabbedPane.removeTabAt(n);
        ((Frame_VendasExt_N) fmeFrame.Paginas.getPage("VendasExt_N")).jTabbedPane.removeTabAt(n);
        ((Frame_Mercados_N) fmeFrame.Paginas.getPage("Mercados_N")).jTabbedPane.removeTabAt(n);
    }

    /**
     * Selecting row n also selects tab n on every co-promoter page; an n outside a page's tabs,
     * such as -1 with no rows, is skipped, and a tab already selected is not set again.
     */
    void on_row(int n) {
        super.on_row(n);
        JTabbedPane[] t = tabs();
        for (int k = 0; k < t.length; k++)
            if (n >= 0 && n < t[k].getTabCount() && t[k].getSelectedIndex() != n)
                t[k].setSelectedIndex(n);
    }

    // the lookups of co-promoters and partners shown in other tables
    void refresh_tabelas() {
        CTabelas.Empresas.refresh();
        CTabelas.Parceiros.refresh();
    }

    boolean on_add_row() {
        // Index the new row will get, read before the superclass appends it.
        int n = dados.size();
        if (!super.on_add_row()) return false;
        // Tabs and objects go to position n, the end; then rows are renumbered, labels set and row
        // n's tabs selected.
        adicionar_linha(n);
        numerar(0);
        upd_tab_labels();
        on_row(n);
        refresh_tabelas();
        return true;
    }

    boolean on_ins_row() {
        // Selected row before insertion; the new row and its tabs take position n and the previous
        // row n moves to n+1.
        int n = selected();
        if (!super.on_ins_row(false)) return false;
        adicionar_linha(n);
        numerar(0);
        // Objects from n on now sit one place later, so their tab_index is rewritten.
        upd_tab_index(n);
        upd_tab_labels();
        on_row(n);
        refresh_tabelas();
        return true;
    }

    boolean on_del_row() {
        int n = selected();
        // If the superclass refuses, no tabs or objects are removed.
        if (!super.on_del_row(false)) return false;
        del_coprom(n);
        numerar(0);
        upd_tab_index(n);
        upd_tab_labels();
        // Selects the row that took n's place, or the last row when the deleted row was last; with
        // no rows left this gives -1.
        on_row(Math.min(n, dados.size() - 1));
        refresh_tabelas();
        return true;
    }

    /**
     * Returning false refuses copy and move, so rows only change through add, insert and delete,
     * which keep tabs and objects aligned.
     */
    boolean on_copy_row() { return false; }

    boolean on_up_row() { return false; }

    void Clear() {
        // Removes from the last position down, so each index i still exists when its turn comes.
        for (int i = dados.size() - 1; i >= 0; i--)
            del_coprom(i);
        super.Clear();
        refresh_tabelas();
    }

    // also the tables of every co-promoter (after reading a file)
    void refresh() {
        // Only the CBTabela objects of each co-promoter are refreshed; CBRegisto ones are skipped.
        super.refresh();
        Vector[] l = listas();
        for (int k = 0; k < l.length; k++)
            for (int i = 0; i < l[k].size(); i++)
                if (l[k].elementAt(i) instanceof CBTabela) ((CBTabela) l[k].elementAt(i)).refresh();
    }

    // Renumbers the co-promoters' objects from position n onwards
    void upd_tab_index(int n) {
        // After deleting row 1 of four, rows 1 and 2 (formerly 2 and 3) get tab_index 2 and 3.
        for (int i = n; i < dados.size(); i++) {
            ((CBRegisto_Promotor) Lista_Promotor.elementAt(i)).tab_index = i + 1;
            ((CBRegisto_Contacto) Lista_Contacto.elementAt(i)).tab_index = i + 1;
            ((CBTabela_PromCae) Lista_PromCae.elementAt(i)).tab_index = i + 1;
            CBTabela_PromLocal pl = (CBTabela_PromLocal) Lista_PromLocal.elementAt(i);
            pl.tab_index = i + 1;
            // The PromLocal table name carries the position as well, so it is renamed along with
            // its index.
            pl.handler.j.setName("PromLocal_" + (i + 1));
            ((CBTabela_Socios) Lista_Socios.elementAt(i)).tab_index = i + 1;
            ((CBRegisto_Dimensao) Lista_Dimensao.elementAt(i)).tab_index = i + 1;
            ((CBTabela_NivQual) Lista_NivelQual.elementAt(i)).tab_index = i + 1;
            ((CBRegisto_AutoFin) Lista_AutoFin.elementAt(i)).tab_index = i + 1;
            ((CBRegisto_ActivEcon) Lista_ActivEconomica.elementAt(i)).tab_index = i + 1;
            ((CBRegisto_UnidadeIDT) Lista_UnidadeIDT.elementAt(i)).tab_index = i + 1;
            ((CBRegisto_IVA2) Lista_IVA2.elementAt(i)).tab_index = i + 1;
            ((CBTabela_RegPropIDT2) Lista_RegPropIDT2.elementAt(i)).tab_index = i + 1;
            ((CBTabela_TecnolIDT) Lista_TecnolIDT.elementAt(i)).tab_index = i + 1;
            ((CBTabela_Finan) Lista_Financiamento.elementAt(i)).tab_index = i + 1;
            ((CBRegisto_FinanTxt) Lista_FinanciamentoTxt.elementAt(i)).tab_index = i + 1;
            ((CBTabela_Mercados) Lista_Mercados.elementAt(i)).tab_index = i + 1;
            ((CBTabela_VendasExt) Lista_VendasExt.elementAt(i)).tab_index = i + 1;
            ((CBRegisto_VendasExtTxt) Lista_VendasExtTxt.elementAt(i)).tab_index = i + 1;
        }
    }

    // Tab titles: "n - name" (name shortened), tooltip with the whole name
    void upd_tab_labels() {
        JTabbedPane[] t = tabs();
        for (int i = 0; i < dados.size(); i++) {
            String nome = getColValue("design", i);
            // Names of up to 11 characters are kept whole; a 14-character name keeps its first 8
            // characters plus "...".
            String small = (nome.length() > 11) ? nome.substring(0, 8) + "..." : nome;
            for (int k = 0; k < t.length; k++) {
                // Skips pages that have no tab i.
                if (i >= t[k].getTabCount()) continue;
                t[k].setTitleAt(i, (i + 1) + " - " + small);
                t[k].setToolTipTextAt(i, (i + 1) + " - " + nome);
            }
        }
    }

    void on_update(String colname, int nRow, String v) {
        // Keeps the hidden type code and its caption in step in both directions; an empty value
        // clears the other column.
        if (colname.equals("publ_priv_d"))
            setColValue("publ_priv", nRow, v.length() > 0 ? TipoEntidade.lookup(1, v, 0) : "");
        if (colname.equals("publ_priv"))
            setColValue("publ_priv_d", nRow, v.length() > 0 ? TipoEntidade.lookup(0, v, 1) : "");

        // Stops when row nRow has no Promotor object yet.
        if (nRow >= Lista_Promotor.size()) return;
        CBRegisto_Promotor prom = (CBRegisto_Promotor) Lista_Promotor.elementAt(nRow);
        if (colname.equals("nif"))
            prom.getByName("nif").setStringValue(v);
        // The name feeds the tab titles and the shared lookups, so both are refreshed after
        // copying it into "nome".
        if (colname.equals("design")) {
            prom.getByName("nome").setStringValue(v);
            upd_tab_labels();
            refresh_tabelas();
        }
    }

    String on_xml(String tag, int row, String v) {
        // The type code also writes its caption as a publ_priv_d element; other tags add nothing.
        if (tag.equals("publ_priv")) return _lib.xml_encode("publ_priv_d", getColValue("publ_priv_d", row));
        return "";
    }

    // "EMPRESA", "PÚBLICA" or "" (type not chosen)
    String check_tipo(int i) {
        // Code 1 gives "EMPRESA", code 2 gives "PÚBLICA", any other value gives "".
        String t = getColValue("publ_priv", i);
        if (t.equals("1")) return "EMPRESA";
        if (t.equals("2")) return "PÚBLICA";
        return "";
    }

    // a row of t whose "entidade" ("n - name") is the entity n >= k
    static boolean refere(CBTabela t, int k) {
        // A missing or unstarted table counts as referring to nothing.
        if (t == null || !t.started) return false;
        for (int i = 0; i < t.dados.size(); i++) {
            String e = t.getColValue("entidade", i);
            // "3 - Name" yields 3, so with k = 2 the table refers to a shifted co-promoter;
            // indexOf > 0 needs at least one character before " - ".
            if (e.indexOf(" - ") > 0 && _lib.to_int(e.substring(0, e.indexOf(" - "))) >= k) return true;
        }
        return false;
    }

    // Deleting or inserting row n renumbers the co-promoters from n+1 on: not while other tables use them
    boolean del_ins_ok(String option) {
        int n = selected();
        // With no row selected the change is allowed.
        if (n < 0) return true;
        // k is the 1-based number of the selected co-promoter; every number from k up would change
        // meaning after renumbering.
        int k = n + 1;
        boolean usado = refere(CBData.ActLista, k) || refere(CBData.QInv, k) || refere(CBData.Tecnicos, k)
                        || refere(CBData.PessoalSC, k);
        // Each co-promoter task table in ActLista is checked as well.
        for (int i = 0; i < CBData.ActLista.Lista_TarefasCoProm.size(); i++)
            usado = usado || refere((CBTabela) CBData.ActLista.Lista_TarefasCoProm.elementAt(i), k);
        if (!usado) return true;
        // option is the verb used both in the message and in the title.
        JOptionPane.showMessageDialog(null, "Já existem linhas noutros quadros associadas ao Co-Promotor com o Nº " + k
                                      + " ou superior.\nImpossível " + option + " Linha!", option + " Linha",
                                      JOptionPane.ERROR_MESSAGE, null);
        return false;
    }

    String xmlPrintInternal(int row) {
        String xml = "";
        Vector[] l = listas();
        for (int k = 0; k < l.length; k++) {
            // Each object of the row is written by its own xmlPrint, as a CBRegisto or otherwise
            // as a CBTabela.
            Object o = l[k].elementAt(row);
            xml += "<" + xml_tags[k] + ">\n";
            xml += (o instanceof CBRegisto) ? ((CBRegisto) o).xmlPrint() : ((CBTabela) o).xmlPrint();
            xml += "</" + xml_tags[k] + ">\n";
        }
        return xml;
    }

    // Each Reg read from XML is the next co-promoter: its tabs and objects are added first
    public void xmlBegin(String path) {
        // A row, with its tabs and objects through on_add_row, is added while the table has at
        // most xml_row + 1 rows, before super.xmlBegin handles the Reg.
        if (path.endsWith("/ListaCoProm/Reg") && dados.size() <= xml_row + 1)
            on_add_row();
        super.xmlBegin(path);
    }

    public XMLDataHandler getHandler(String path) {
        // A child element of Reg goes to the object of that tag in row xml_row; any other path
        // gets null.
        Vector[] l = listas();
        for (int k = 0; k < l.length; k++)
            if (path.endsWith("/ListaCoProm/Reg/" + xml_tags[k]))
                return (XMLDataHandler) l[k].elementAt(xml_row);
        return null;
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) err_list = new CHValid_Grp(this, "Co-Promotores");
        if (!started) return err_list;

        // Both checks run on their own, so an empty list and repeated NIFs can both be reported.
        if (isEmpty()) err_list.add_msg(new CHValid_Msg("lista", "Deve indicar pelo menos um co-promotor"));
        if (!isUnique("nif")) err_list.add_msg(new CHValid_Msg("unique", "Não podem existir NIF's repetidos"));

        for (int j = 0; j < dados.size(); j++) {
            // An empty row gets its own message and is still passed to the incompleteness check
            // below.
            if (isRowEmpty(j))
                err_list.add_msg(new CHValid_Msg("incomplet", "Linha " + (j + 1) + " vazia: identifique o co-promotor ou apague a linha"));
            // Pattern "-RR-R" skips the number and the hidden type code and requires NIF, name and
            // type caption.
            TabError[] e = isIncompletAll(j, "-RR-R");
            for (int ii = 0; (e != null) && (ii < e.length); ii++)
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }
}
