/*
 * Binds fifteen numeric inputs of the economic-activity page to named fields and validates them
 * against the candidacy year. The inputs are project sales plus services for years two to five,
 * international turnover from the year before candidacy to year five, and project exports for
 * years two to five. The same class serves the main promoter (tab index 0) and, through the second
 * constructor, a co-promoter's tab. When the candidacy year parameter changes, the year column
 * labels are rewritten. Validation reads the business start date of the promoter matching the tab
 * to decide whether the two earliest turnover years are required.
 */
package fme;

class CBRegisto_ActivEcon extends CBRegisto
{
    /**
     * Page whose text fields and year labels this record reads and writes; either constructor sets
     * it before initialize runs.
     */
    Frame_ActivEconomica P;

    public String getPagina() { return "ActivEconomica"; }

    /**
     * 0 selects the main promoter; a value n above 0 selects co-promoter n-1 in the promoter list
     * during validation.
     */
    int tab_index = 0;

    CBRegisto_ActivEcon()
    {
        P = (Frame_ActivEconomica)fmeFrame.Paginas.getPage( "ActivEconomica" );
        // Without the page, initialize is skipped and no fields are registered.
        if(P == null) return;

        initialize();
    }

    /**
     * Used for a frame other than the shared page, with idx telling validation whose start date to
     * read.
     */
    CBRegisto_ActivEcon( Frame_ActivEconomica frame, int idx )
    {
        P = frame;
        tab_index = idx;
        initialize();
    }

    void initialize()
    {
        tag = "ActivEconomica";
        started = true;

        // Each field uses VLD_VALOR_0 and passes this record as owner; the names given here are
        // the keys that validar looks up.
        Campos.add( new CHCampo_Text( "vendas_pse_2",      P.getJTextField_VendasPSE_2(),    CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "vendas_pse_3",      P.getJTextField_VendasPSE_3(),    CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "vendas_pse_4",      P.getJTextField_VendasPSE_4(),    CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "vendas_pse_5",      P.getJTextField_VendasPSE_5(),    CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_p1",         P.getJTextField_Export_p1(),      CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_0",          P.getJTextField_Export_0(),       CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_1",          P.getJTextField_Export_1(),       CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_2",          P.getJTextField_Export_2(),       CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_3",          P.getJTextField_Export_3(),       CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_4",          P.getJTextField_Export_4(),       CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_5",          P.getJTextField_Export_5(),       CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_proj_2",     P.getJTextField_ExportProj_2(),   CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_proj_3",     P.getJTextField_ExportProj_3(),   CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_proj_4",     P.getJTextField_ExportProj_4(),   CFLib.VLD_VALOR_0 ,this) );
        Campos.add( new CHCampo_Text( "export_proj_5",     P.getJTextField_ExportProj_5(),   CFLib.VLD_VALOR_0 ,this) );

        // Binds the record to the ano_cand parameter; on_external_update responds to that tag.
        CBData.Params.bind_ano_cand_update( this );
    }

    public void on_external_update( String tag )
    {
        // Updates that arrive before initialize has set started are ignored.
        if(!started) return;

        if(tag.equals("ano_cand"))
        {
            int ano = (int) CBData.Params.getByName( "ano_cand" ).valueAsDouble();

            String s = "";
            // With no year chosen, the labels fall back to "Ano " plus an offset, e.g. "Ano -1",
            // "Ano 0" up to "Ano 5"; with 2020 they read 2019, 2020 up to 2025.
            if( ano == 0 ) s = "Ano ";

            P.jLabel_p1.setText( s + (ano - 1) );
            P.jLabel_0.setText( s + ano );
            P.jLabel_1.setText( s + (ano+1) );
            P.jLabel_2.setText( s + (ano+2) );
            P.jLabel_3.setText( s + (ano+3) );
            P.jLabel_4.setText( s + (ano+4) );
            P.jLabel_5.setText( s + (ano+5) );
        }
    }

    void on_update(String tag)
    {
    }

    CHValid_Grp validar( CHValid_Grp err_list, String cp )
    {
        String titulo = "Impacto do projeto no volume de negócios da empresa";
        if( cp.length() > 0 ) {
            titulo += cp;
        }

        if( err_list == null ) {
            err_list = new CHValid_Grp( this, titulo );
        }

        // Field values are extracted for this page and for the promoter before any getByName check
        // below.
        extract();

        CBData.Promotor.extract();

        String ano = CBData.Params.getByName( "ano_cand" ).v;
        // Returning here keeps the parse below from running on an empty string, and the page is
        // left unchecked.
        if(ano.equals(""))
        {
            return err_list;  // sem ano de candidatura nao validar pagina
        }

        int ano_cand = Integer.parseInt(ano);

        // The start year defaults to the candidacy year, so without a usable date only export_0 of
        // the two early years is required.
        int ano_inicial = ano_cand;
        String v = CBData.Promotor.getByName("dt_inicio_act").v;

        // On a co-promoter tab the start date comes from that co-promoter's record instead of the
        // main promoter's.
        if(tab_index > 0)
        {
            CBRegisto_Promotor prom = (CBRegisto_Promotor)CBData.ListaCoProm.Lista_Promotor.elementAt( tab_index -1 );
            v = prom.getByName("dt_inicio_act").v;
        }

        // Only a ten-character date is used, and its first four characters are taken as the year.
        if(v.length() == 10)
        {
            ano_inicial = Integer.parseInt(v.substring(0,4));
        }

        int idx = 5 - (ano_cand - ano_inicial - 1);

        // The two earliest turnover years are required only if the business had started by then.
        // With candidacy 2020, a 2019 start requires both export_p1 (2019) and export_0 (2020), a
        // 2020 start requires only export_0, and a 2021 start requires neither.
        if(getByName("export_p1").isEmpty() && ano_inicial <= ano_cand - 1) err_list.add_msg( new CHValid_Msg( "export_p1", "Volume de Negócios Internacional ("+(ano_cand-1)+") - %o" ) );
        if(getByName("export_0").isEmpty()  && ano_inicial <= ano_cand)     err_list.add_msg( new CHValid_Msg( "export_0", "Volume de Negócios Internacional ("+ ano_cand + ") - %o" ) );

        // From year one onwards every field is required regardless of start date.
        if(getByName("export_1").isEmpty())      err_list.add_msg( new CHValid_Msg( "export_1", "Volume de Negócios Internacional ("+(ano_cand+1)+") - %o" ) );

        if(getByName("vendas_pse_2").isEmpty()) err_list.add_msg( new CHValid_Msg( "vendas_pse_2", "Vendas + PSE resultantes do proj. ("+ (ano_cand+2) + ") - %o" ) );
        if(getByName("export_2").isEmpty())     err_list.add_msg( new CHValid_Msg( "export_2", "Volume de Negócios Internacional ("+(ano_cand+2)+") - %o" ) );
        if(getByName("export_proj_2").isEmpty()) err_list.add_msg( new CHValid_Msg( "export_proj_2", "Exportações resultantes do proj. ("+(ano_cand+2)+") - %o" ) );

        if(getByName("vendas_pse_3").isEmpty()) err_list.add_msg( new CHValid_Msg( "vendas_pse_3", "Vendas + PSE resultantes do proj. ("+ (ano_cand+3) + ") - %o" ) );
        if(getByName("export_3").isEmpty())     err_list.add_msg( new CHValid_Msg( "export_3", "Volume de Negócios Internacional ("+(ano_cand+3)+") - %o" ) );
        if(getByName("export_proj_3").isEmpty()) err_list.add_msg( new CHValid_Msg( "export_proj_3", "Exportações resultantes do proj. ("+(ano_cand+3)+") - %o" ) );

        if(getByName("vendas_pse_4").isEmpty()) err_list.add_msg( new CHValid_Msg( "vendas_pse_4", "Vendas + PSE resultantes do proj. ("+ (ano_cand+4) + ") - %o" ) );
        if(getByName("export_4").isEmpty())     err_list.add_msg( new CHValid_Msg( "export_4", "Volume de Negócios Internacional ("+(ano_cand+4)+") - %o" ) );
        if(getByName("export_proj_4").isEmpty()) err_list.add_msg( new CHValid_Msg( "export_proj_4", "Exportações resultantes do proj. ("+(ano_cand+4)+") - %o" ) );

        if(getByName("vendas_pse_5").isEmpty()) err_list.add_msg( new CHValid_Msg( "vendas_pse_5", "Vendas + PSE resultantes do proj. ("+ (ano_cand+5) + ") - %o" ) );
        if(getByName("export_5").isEmpty())     err_list.add_msg( new CHValid_Msg( "export_5", "Volume de Negócios Internacional ("+(ano_cand+5)+") - %o" ) );
        if(getByName("export_proj_5").isEmpty()) err_list.add_msg( new CHValid_Msg( "export_proj_5", "Exportações resultantes do proj. ("+(ano_cand+5)+") - %o" ) );

        return err_list;
    }
}
