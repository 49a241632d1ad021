/*
 * Binds the interim-balance inputs used for financial autonomy and validates them as a group: a
 * yes/no choice, the balance date, assets, equity, shareholder loans and loans to consolidate. The
 * yes/no answer drives validation. With "1" the date, assets and equity are required and checked
 * for consistency. With "0" every detail field must be left empty. With no answer, only the
 * missing answer is reported.
 */
package fme;

class CBRegisto_AutoFin extends CBRegisto
{
    public String getPagina() { return "IdProm_3"; }

    Frame_IdProm_3 P02 = null;
    int tab_index = 0;

    CBRegisto_AutoFin()
    {
        P02 = (Frame_IdProm_3)fmeFrame.Paginas.getPage( "IdProm_3" );
        if(P02 == null) return;

        initialize();
    }

    /**
     * Builds the record around a given frame, for the promoter tab identified by idx.
     */
    CBRegisto_AutoFin( Frame_IdProm_3 frame, int idx )
    {
        P02 = frame;
        tab_index = idx;

        initialize();
    }

    void initialize()
    {
        tag = "AutonomiaFinanc";
        started = true;

        // The two check boxes carry the values "1" and "0", and the third, clear check box is
        // attached as dummy.
        CHCampo_Opt opt_BI_ = new CHCampo_Opt("bal_intercalar");
        opt_BI_.setOptions("1","0");
        opt_BI_.addComponent( P02.getJCheckBox_BISim() );
        opt_BI_.addComponent( P02.getJCheckBox_BINao() );
        opt_BI_.dummy = P02.jCheckBox_BIClear;
        Campos.add( opt_BI_ );

        Campos.add( new CHCampo_Text( "data"      , P02.getJTextField_DataBI  (),  CFLib.VLD_DATA) );
        Campos.add( new CHCampo_Text( "act_liq"   , P02.getJTextField_Activo  (),  CFLib.VLD_VALOR) );
        // Equity uses VLD_VALOR_S, unlike the other amounts, which use VLD_VALOR.
        Campos.add( new CHCampo_Text( "cap_prop"  , P02.getJTextField_CapProp (),  CFLib.VLD_VALOR_S) );
        Campos.add( new CHCampo_Text( "suprim"    , P02.getJTextField_Sup     (),  CFLib.VLD_VALOR) );
        Campos.add( new CHCampo_Text( "suprim_cons" , P02.getJTextField_SupCons(),  CFLib.VLD_VALOR) );
    }

    CHValid_Grp validar( CHValid_Grp err_list, String cp )
    {
        String titulo = "Dados para o Cálculo da Autonomia Financeira";
        if( cp.length() > 0 ) {
            titulo += cp;
        }
        String msg = "";

        if( err_list == null ) {
            err_list = new CHValid_Grp( this, titulo );
        }

        extract();

        CBData.Promotor.extract();

        if(getByName("bal_intercalar").isEmpty())   err_list.add_msg( new CHValid_Msg( "bal_intercalar", "Possui Balanço Intercalar certificado por um ROC - %o" ) );

        if(getByName("bal_intercalar").v.equals("1"))
        {
            msg = "Se há Balanço Intercalar: ";

            if(getByName("data").isEmpty())   err_list.add_msg( new CHValid_Msg( "data", msg + "Data - %o" ) );
            else if(!CBData.Params.getByName("ano_cand").isEmpty())
            {
                // The year check runs only when both the balance date and the candidacy year are
                // present, since both are parsed as integers.
                int ano = Integer.parseInt(CBData.Params.getByName("ano_cand").v);
                int ano_bal = Integer.parseInt(getByName("data").v.substring(0,4));
                // Adds a 'W' message under key "ano": with candidacy 2021, a balance dated 2021 or
                // 2020 passes and one from 2019 is flagged.
                if(ano_bal != ano && ano_bal != ano - 1) err_list.add_msg( new CHValid_Msg( "ano", 'W', "Ano do Balanço Intercalar deve ser o mesmo ou o anterior ao de Candidatura (" + ano + ")" ) );
            }

            if(getByName("act_liq").isEmpty())   err_list.add_msg( new CHValid_Msg( "act_liq", msg + "Ativo - %o" ) );
            if(getByName("cap_prop").isEmpty())  err_list.add_msg( new CHValid_Msg( "cap_prop", msg + "Capital Próprio - %o" ) );

            // Both amounts are rounded before comparing, so suprim 1000 with suprim_cons 1200 is
            // rejected while equal values pass; this check does not itself require either field to
            // be filled.
            double suprim = getByName("suprim").valueAsDouble();
            double suprim_c = getByName("suprim_cons").valueAsDouble();
            if(_lib.round(suprim_c) > _lib.round(suprim))  err_list.add_msg( new CHValid_Msg( "suprim_cons", "Suprimentos a consolidar não podem ser superiores a Suprimentos" ) );

        }

        if(getByName("bal_intercalar").v.equals("0"))
        {
            msg = "Se não há Balanço Intercalar: ";

            // Any detail entered while declaring no interim balance is reported, with one message
            // per filled field.
            if(!getByName("data").isEmpty())  err_list.add_msg( new CHValid_Msg( "data", msg + "Data - Neste Caso Não Preenche" ) );
            if(!getByName("act_liq").isEmpty())  err_list.add_msg( new CHValid_Msg( "act_liq", msg + "Ativo - Neste Caso Não Preenche" ) );
            if(!getByName("cap_prop").isEmpty())  err_list.add_msg( new CHValid_Msg( "cap_prop", msg + "Capital Próprio - Neste Caso Não Preenche" ) );
            if(!getByName("suprim").isEmpty())  err_list.add_msg( new CHValid_Msg( "suprim", msg + "Suprimentos - Neste Caso Não Preenche" ) );
            if(!getByName("suprim_cons").isEmpty())  err_list.add_msg( new CHValid_Msg( "suprim_cons", msg + "Suprimentos a Consolidar - Neste Caso Não Preenche" ) );
        }

        return err_list;
    }
}
