/*
 * Binds five yes/no questions of the R&D curriculum page and provides one validation method per
 * question. The questions cover past R&D projects, other public financing, new products, other
 * innovations and industrial property registrations. Each method extracts the page and reports the
 * question if it is unanswered. Otherwise it hands the same error group to the matching table
 * record in CBData, so that table's rows are checked under this group's title. Any answer, "1" or
 * "0", sends validation on to the table. Public financing differs in that it is asked only when an
 * R&D project row uses programme code "99".
 */
package fme;

class CBRegisto_CurricIDT extends CBRegisto
{
    /**
     * Page that supplies the check boxes; either constructor sets it.
     */
    Frame_CurricIDT P01;

    public String getPagina() { return "CurricIDT"; }

     CBRegisto_CurricIDT()
    {
        P01 = (Frame_CurricIDT)fmeFrame.Paginas.getPage( "CurricIDT" );
        // When no page is found, initialize is skipped and no questions are registered.
        if(P01 == null) return;
        initialize();
    }
    
     CBRegisto_CurricIDT( Frame_CurricIDT frame )
    {
        P01 = frame;
        initialize();
    }
    
    void initialize()
    {
        tag = "CurricIDT";
        started = true;

        // Shared option values, listed in the same order as the Sim and Não check boxes added to
        // each question.
        String opt_v[] = { "1", "0" };

        CHCampo_Opt opt_1 = new CHCampo_Opt("proj_idt",opt_v,this);
        opt_1.addComponent( P01.getJCheckBox_ProjIDT2Sim() );
        opt_1.addComponent( P01.getJCheckBox_ProjIDT2Nao() );
        // Each question also attaches its clear check box as dummy.
        opt_1.dummy = P01.jCheckBox_ProjIDT2Clear;
        Campos.add( opt_1 );

        CHCampo_Opt opt_1_ = new CHCampo_Opt( "proj_fin_publ", opt_v, this );
        opt_1_.addComponent( P01.getJCheckBox_ProjFinPublSim() );
        opt_1_.addComponent( P01.getJCheckBox_ProjFinPublNao() );
        opt_1_.dummy = P01.jCheckBox_ProjFinPublClear;
        Campos.add( opt_1_ );

        CHCampo_Opt opt_2 = new CHCampo_Opt("prod_idt",opt_v,this);
        opt_2.addComponent( P01.getJCheckBox_ProdIDTSim() );
        opt_2.addComponent( P01.getJCheckBox_ProdIDTNao() );
        opt_2.dummy = P01.jCheckBox_ProdIDTClear;
        Campos.add( opt_2 );

        CHCampo_Opt opt_3 = new CHCampo_Opt("inova_idt",opt_v,this);
        opt_3.addComponent( P01.getJCheckBox_InovaIDTSim() );
        opt_3.addComponent( P01.getJCheckBox_InovaIDTNao() );
        opt_3.dummy = P01.jCheckBox_InovaIDTClear;
        Campos.add( opt_3 );

        CHCampo_Opt opt_4 = new CHCampo_Opt("reg_prop_idt",opt_v,this);
        opt_4.addComponent( P01.getJCheckBox_RegPropIDTSim() );
        opt_4.addComponent( P01.getJCheckBox_RegPropIDTNao() );
        opt_4.dummy = P01.jCheckBox_RegPropIDTClear;
        Campos.add( opt_4 );

    }

    void on_update(String tag)
    {
    }

    CHValid_Grp validar_1( CHValid_Grp err_list, String cp )
    {
        String titulo = "Projetos de I&DT";
        if( cp.length() > 0 ) titulo += cp;

        // A caller may pass an existing group so that several sections collect messages together;
        // otherwise a group is created with the suffixed title.
        if( err_list == null ) err_list = new CHValid_Grp( this, titulo );

        extract();
        if(getByName("proj_idt").isEmpty()) err_list.add_msg(  new CHValid_Msg( "proj_idt", "Participou em projetos de I&DT? - %o" )  );
        else
        {
            CBData.ProjIDT2.validar( err_list );
        }

        return err_list;
    }

    CHValid_Grp validar_1_( CHValid_Grp err_list, String cp )
    {
        String titulo = "Outros Programas - Financiamento Público";
        if( cp.length() > 0 ) titulo += cp;

        if( err_list == null ) err_list = new CHValid_Grp( this, titulo );

        extract();

        boolean outros = false;
        // Scans the rows of the R&D projects table; one row with programme "99" is enough to make
        // the financing question required.
        for(int i=0;i<CBData.ProjIDT2.dados.size();i++)
        {
            String prog = CBData.ProjIDT2.getColValue("programa", i);
            if( prog.equals("99") ) { outros = true; break; }
        }

        // Without such a row an empty answer is accepted, but any answer that is given is still
        // followed by table validation.
        if(getByName("proj_fin_publ").isEmpty() && outros )  err_list.add_msg(  new CHValid_Msg( "proj_fin_publ", "Financiamento Público? - %o" )  );
        if(!getByName("proj_fin_publ").isEmpty())
        {
            CBData.ProjFinPubl.validar( err_list );
        }

        return err_list;
    }

    CHValid_Grp validar_2( CHValid_Grp err_list, String cp )
    {
        String titulo = "Novos Produtos";
        if( cp.length() > 0 ) titulo += cp;

        if( err_list == null ) err_list = new CHValid_Grp( this, titulo );

        extract();
        if(getByName("prod_idt").isEmpty()) err_list.add_msg(  new CHValid_Msg( "prod_idt", "Lançou novos produtos nos últimos três anos? - %o" )  );
        else
        {
            CBData.ProdIDT.validar( err_list );
        }

        return err_list;
    }

    CHValid_Grp validar_3( CHValid_Grp err_list, String cp )
    {
        String titulo = "Inovações introduzidas pela empresa";
        if( cp.length() > 0 ) titulo += cp;

        if( err_list == null ) err_list = new CHValid_Grp( this, titulo );

        extract();
        if(getByName("inova_idt").isEmpty()) err_list.add_msg(  new CHValid_Msg( "inova_idt", "Houve outras inovações nos últimos três anos? - %o" )  );
        else
        {
            CBData.InovaIDT.validar( err_list );
        }

        return err_list;
    }

    CHValid_Grp validar_4( CHValid_Grp err_list, String cp )
    {
        String titulo = "Propriedade Industrial";
        if( cp.length() > 0 ) titulo += cp;

        if( err_list == null ) err_list = new CHValid_Grp( this, titulo );

        extract();
        if(getByName("reg_prop_idt").isEmpty()) err_list.add_msg(  new CHValid_Msg( "reg_prop_idt", "Fez registo de Propriedade Intelectual? - %o" )  );
        else
        {
            CBData.RegPropIDT.validar( err_list );
        }

        return err_list;
    }

}
