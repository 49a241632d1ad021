/*
 * Binds the reference year, a 1/0 option, a combo and a text area to the "Params" page widgets,
 * turns on the print, validate, clear, send and save menu items, and reads optional year bounds
 * from the config map. validar_1 checks the year against those bounds and, when enabled by config,
 * that the option agrees with the combo; validar_2 checks the justification text. init sets the
 * year and calls on_update, which forwards year changes to every object registered through
 * bind_ano_cand_update. on_xml adds the combo's description to the XML output.
 */
package fme;

import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;

class CBRegisto_Params extends CBRegisto {
    @Override
    public String getPagina() {
        return "Params";
    }
    /**
     * When this is 1, the next non-empty year update outside XML reading shows the year warning
     * once and sets it back to 0.
     */
    static int mostra = 0;
    Frame_Params P;

    CBRegisto_Params() {
        tag = "Parametros";

        P = (Frame_Params)fmeFrame.Paginas.getPage("Params");
        // Without the page the constructor stops here, so started stays unset, no fields are added
        // and the menus and year bounds are left unchanged.
        if (P == null) return;

        started = true;

        Campos.add(new CHCampo_Text("ano_cand", P.getJTextField_AnoCand(), CFLib.VLD_ANO_CAND, this));

        CHCampo_Opt opt_ef = new CHCampo_Opt("ef_colectiva", this);
        opt_ef.setOptions("1", "0");
        opt_ef.addComponent(P.getJCheckBox_EnqEstrategias_Sim());
        opt_ef.addComponent(P.getJCheckBox_EnqEstrategias_Nao());
        opt_ef.dummy = P.jCheckBox_EnqEstrategias_Clear;
        Campos.add(opt_ef);
        Campos.add(new CHCampo_Combo("eec", "EEC", P.getJComboBox_Estrategia(), this));
        Campos.add(new CHCampo_TextArea("fundamento", P.getJTextArea_Fundam(), this));

        fmeFrame.jMenuFile_Imprimir.setEnabled(true);
        fmeFrame.jMenuAccoes_ValidarPagina.setEnabled(true);
        fmeFrame.jMenuAccoes_Validar.setEnabled(true);
        fmeFrame.jMenuAccoes_Limpar.setEnabled(true);
        fmeFrame.jMenuAccoes_Enviar.setEnabled(true);
        fmeFrame.jMenuFile_Save.setEnabled(true);
        fmeFrame.jMenuFile_SaveAs.setEnabled(true);

        // Config values replace the bounds held statically on CFType_AnoCand, so they apply to
        // every use of that type, not only to this record.
        if(CParseConfig.hconfig.get("ano_cand_inicial") != null){
            CFType_AnoCand.ano_inicial = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_inicial").toString());
        } 
        if(CParseConfig.hconfig.get("ano_cand_final") != null){
            CFType_AnoCand.ano_final = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_final").toString());
        } 
    }

    CHValid_Grp validar_1(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Enquadramento no Aviso de Abertura");
        }

        extract();

        //mandatory
        if (getByName("ano_cand").isEmpty())
            err_list.add_msg(new CHValid_Msg("ano_cand", "Ano de Referência - %o"));
        else {
            int ano = Integer.parseInt(getByName("ano_cand").v);
            // Both bounds are inclusive: a year equal to ano_inicial or ano_final passes, and one
            // past ano_final is flagged.
            if (ano < CFType_AnoCand.ano_inicial || ano > CFType_AnoCand.ano_final) {               
                err_list.add_msg(new CHValid_Msg("ano_cand", "Ano de Referência inválido"));
            }
        }
        
        // These checks run only when config ef_colectiva is "1": no option chosen is flagged, "1"
        // needs an eec choice, and "0" needs eec left empty; combo messages use the tag
        // "ef_colectiva_txt".
        if(((String) CParseConfig.hconfig.get("ef_colectiva")).equals("1")){        
            if (getByName("ef_colectiva").isEmpty())
                err_list.add_msg(new CHValid_Msg("ef_colectiva", "Dotação Orçamental - %o"));
            else if (getByName("ef_colectiva").v.equals("1") && getByName("eec").isEmpty())
                err_list.add_msg(new CHValid_Msg("ef_colectiva_txt", "Dotação Orçamental EEC / Qual? - %o"));
            else if (getByName("ef_colectiva").v.equals("0") && !getByName("eec").isEmpty())
                err_list.add_msg(new CHValid_Msg("ef_colectiva_txt", "Dotação Orçamental EEC / Qual? - Neste Caso Não Preenche"));            
        }
        
        return err_list;
    }

    CHValid_Grp validar_2(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Fundamentação do enquadramento no Aviso de Abertura");
        }

        extract();

        if (getByName("fundamento").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("fundamento", "%o"));
        }

        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
        // The empty check comes first so the length test runs only on text; 32000 characters pass
        // and 32001 are flagged.
        if(!getByName("fundamento").isEmpty() && getByName("fundamento").v.length() > 32000){
            err_list.add_msg(new CHValid_Msg("fundamento", erro));
        }

        return err_list;
    }

    void init() {

        Date d = new Date();
        // getYear counts from 1900, so adding 1900 gives the full year of the current date.
        int ano = d.getYear() + 1900;

        // A year fixed in config is written into the field, which is then locked and hidden with
        // its label; otherwise the current year is offered and stays editable.
        if(CParseConfig.hconfig.get("ano_cand") != null){
             getByName("ano_cand").setStringValue(CParseConfig.hconfig.get("ano_cand").toString());
             P.getJTextField_AnoCand().setEditable(false);
             P.getJTextField_AnoCand().setVisible(false);
             P.jLabel_AnoCand.setVisible(false);

        }else {
            getByName("ano_cand").setStringValue(""+ano);
            P.getJTextField_AnoCand().setEditable(true);
            P.getJTextField_AnoCand().setVisible(true);
            P.jLabel_AnoCand.setVisible(true);
        }

        // Called explicitly so bound objects receive the initial year even though no user edit
        // happened.
        on_update("ano_cand");
    }

    void on_update(String tag) {
        if (tag.equals("ano_cand")) {
            if (mostra == 1 && !CBData.reading_xml && !getByName(tag).v.equals("")) {
                mostra = 0;
                String s = "Este Ano serve de referência para todos os quadros indexados a anos!\n";
                s += "P.f. verifique a correspondência entre os anos das colunas e os dados preenchidos!";
                // The dialog appears only when the year is not fixed by config, but mostra is
                // reset either way.
                if(CParseConfig.hconfig.get("ano_cand") == null)
                    JOptionPane.showMessageDialog(null, s, "Aviso", JOptionPane.WARNING_MESSAGE);
            }

            // notify bound objects of the year change
            for (int i = 0; i < ano_cand_updates.size(); ++i) {
                // Each bound object is told of the change in registration order; an object bound
                // twice is told twice.
                CBData_Comum d = (CBData_Comum) ano_cand_updates.elementAt(i);
                d.on_external_update(tag);
            }
        }
        if (tag.equals("ef_colectiva"))
            P.jLabel_notaEEC.setVisible(getByName(tag).v.equals("1"));
    }

    /**
     * Filled only by bind_ano_cand_update; nothing in this class removes entries.
     */
    Vector ano_cand_updates = new Vector();

    void bind_ano_cand_update(CBData_Comum d) {
        ano_cand_updates.add(d);
    }

    String on_xml(String tag) {
        String s = "";
        // Only the "eec" tag adds XML; any other tag yields an empty string. An empty choice
        // writes the empty element eec_d, otherwise the EEC table's design text for the chosen
        // code is encoded.
        if (tag.equals("eec")) {
            String c = getByName(tag).getStringValue();
            if (c.length() == 0)
                s += "<eec_d/>\n";
            else
                s += _lib.xml_encode("eec_d", CTabelas.EEC.getDesign(c));
        }
        return s;
    }
}
