/*
 * Holds the I&D unit data of an IdProm_SCT page: three text fields, two yes/no options and a
 * free-text area, and links itself into the page as its CBData_UnidadeIDT. The no-argument
 * constructor finds the page itself and skips setup when it is missing; the other takes a page and
 * tab index directly. Each validation method creates a titled group when none is passed, extracts
 * the current values, then checks its section.
 */
package fme;

class CBRegisto_UnidadeIDT extends CBRegisto {
    @Override
    public String getPagina() {
        return "IdProm_SCT";
    }
    Frame_IdProm_SCT P;
    /**
     * Stays 0 with the no-argument constructor; only the second constructor sets it, and nothing
     * in this class reads it.
     */
    int tab_index = 0;

    CBRegisto_UnidadeIDT() {
        tag = "UnidadeIDT";

        P = (Frame_IdProm_SCT) fmeFrame.Paginas.getPage("IdProm_SCT");
        if (P == null) {
            return;
        }

        initialize();
    }

    CBRegisto_UnidadeIDT(Frame_IdProm_SCT p, int idx) {
        tag = "UnidadeIDT";
        tab_index = idx;
        P = p;
        initialize();
    }

    void initialize() {
        started = true;
        // The page keeps a reference to the most recently initialized record, so a later record
        // for the same page replaces this one there.
        P.CBData_UnidadeIDT = this;

        Campos.add(new CHCampo_Text("nome", P.getJTextField_Nome(), null, this));
        Campos.add(new CHCampo_Text("faculdade", P.getJTextField_Faculdade(), null, this));
        Campos.add(new CHCampo_Text("universidade", P.getJTextField_Universidade(), null, this));

        // The values follow the order in which the Sim and Nao checkboxes are added, so "1" pairs
        // with Sim and "0" with Nao.
        String[] options = {"1", "0"};
        CHCampo_Opt opt_reg_prop = new CHCampo_Opt("reg_prop_idt", options, this);
        opt_reg_prop.addComponent(P.getJCheckBox_RegPropIDTSim());
        opt_reg_prop.addComponent(P.getJCheckBox_RegPropIDTNao());
        opt_reg_prop.dummy = P.jCheckBox_RegPropIDTClear;
        Campos.add(opt_reg_prop);

        CHCampo_Opt opt_tecnol = new CHCampo_Opt("tecnol_idt", options, this);
        opt_tecnol.addComponent(P.getJCheckBox_TecnolIDTSim());
        opt_tecnol.addComponent(P.getJCheckBox_TecnolIDTNao());
        opt_tecnol.dummy = P.jCheckBox_TecnolIDTClear;
        Campos.add(opt_tecnol);

        Campos.add(new CHCampo_TextArea("txt_outros", P.getJTextArea_OutrasIDT(), this));
    }

    CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        String titulo = "Unidade de I&D";
        // cp is appended to the group title; an empty cp leaves the plain title.
        if (cp.length() > 0) {
            titulo += cp;
        }

        if (err_list == null) {
            err_list = new CHValid_Grp(this, titulo);
        }

        // This group adds no messages; it only refreshes the values from the widgets.
        extract();
        return err_list;
    }

    CHValid_Grp validar_1(CHValid_Grp err_list, String cp) {
        String titulo = "Propriedade Industrial";
        if (cp.length() > 0) {
            titulo += cp;
        }

        if (err_list == null) {
            err_list = new CHValid_Grp(this, titulo);
        }

        extract();

        if (getByName("reg_prop_idt").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("reg_prop_idt", "Fez registo de Propriedade Intelectual? - %o"));
        } else {
            // The table is validated only once the question is answered, into the same group with
            // the same cp, so its messages appear under this title.
            CBTabela_RegPropIDT2 reg_prop = P.CBData_RegPropIDT2;
            reg_prop.validar(err_list, cp);
        }
        return err_list;
    }

    CHValid_Grp validar_4(CHValid_Grp err_list, String cp) {
        String titulo = "Tecnologia";
        if (cp.length() > 0) {
            titulo += cp;
        }

        if (err_list == null) {
            err_list = new CHValid_Grp(this, titulo);
        }

        extract();

        if (getByName("tecnol_idt").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("tecnol_idt", "Licenciou ou vendeu tecnologia? - %o"));
        } else {
            // As with the property table, the technology table is checked only after the question
            // has an answer.
            CBTabela_TecnolIDT tecnol = P.CBData_TecnolIDT;
            tecnol.validar(err_list, cp);
        }
        return err_list;
    }

    CHValid_Grp validar_5(CHValid_Grp err_list, String cp) {
        String titulo = "Outros aspetos relevantes para o curriculum de valorização da equipa de I&DT";
        if (cp.length() > 0) {
            titulo += cp;
        }

        if (err_list == null) {
            err_list = new CHValid_Grp(this, titulo);
        }

        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
        // The empty check guards the length test; text longer than 32000 characters is flagged.
        if (!getByName("txt_outros").isEmpty() && getByName("txt_outros").v.length() > 32000) {
            err_list.add_msg(new CHValid_Msg("txt_outros", erro));
        }

        return err_list;
    }

    /**
     * Field changes on this record trigger no follow-up action.
     */
    @Override
    void on_update(String tag) {
    }
}
