/*
 * Manages the same registration table as the CurricIDT one, but bound to the IdProm_SCT page,
 * whose constructor can also take a tab index. initialize stores this object in the page's
 * CBData_RegPropIDT2 field, then defines the eight columns and wires the JTable. on_update and
 * on_xml pair each code with its description. validar reads the reg_prop_idt flag from the page's
 * CBData_UnidadeIDT rather than from CBData.CurricIDT.
 */
package fme;

/**
 *   Controlador (com ligação à tabela)
 *   RegPropIDT2.
 */

class CBTabela_RegPropIDT2 extends CBTabela
{
    @Override
    public String getPagina(){ return "IdProm_SCT" ; }

    Frame_IdProm_SCT PAG;
    /**
     * Index passed to the two-argument constructor; it stays 0 when the page is looked up instead.
     */
    int tab_index = 0 ;

    CBTabela_RegPropIDT2()
    {
        tag = "RegPropIDT2" ;
        // If the page is not registered, the constructor returns with PAG null and skips
        // initialize, including the page registration.
        PAG = (Frame_IdProm_SCT)fmeFrame.Paginas.getPage(this.getPagina());
        if(PAG==null) return;
        initialize() ;
    }

    CBTabela_RegPropIDT2(Frame_IdProm_SCT pag, int index)
    {
        tag = "RegPropIDT2" ;
        tab_index = index;
        PAG = pag;
        initialize() ;
    }

    void initialize()
    {
        started = true ;

        // Stores this controller on the page; a later initialize on the same page overwrites the
        // reference.
        PAG.CBData_RegPropIDT2 = this;

        int i = 0 ;
        // Column order must match the set_col_* indices and the mask in validar: visible columns
        // at 0, 2, 4, 5 and 7, code columns at 1, 3 and 6.
        cols = new CHTabColModel[8] ;

        cols[i++] = new CHTabColModel("descricao","Descrição"                  , true , true , true  , null ) ;
        cols[i++] = new CHTabColModel("tipo_prot" ,null                        , true , false, false , null ) ;
        cols[i++] = new CHTabColModel("tipo_prot_d","Tipo de proteção"         ,false , true , true  , null ) ;
        cols[i++] = new CHTabColModel("ambito"    ,null                        , true , false, false , null ) ;
        cols[i++] = new CHTabColModel("ambito_d"  ,"Âmbito"                    ,false , true , true  , null ) ;
        cols[i++] = new CHTabColModel("data_pedreg","Data<br>Pedido/Registo"  , true , true , true  , CFLib.VLD_DATA) ;
        cols[i++] = new CHTabColModel("sit_act"   ,null                        , true , false, false , null ) ;
        cols[i++] = new CHTabColModel("sit_act_d" ,"Situação Atual"            ,false , true , true  , null ) ;

        init_dados(4) ;
        init_handler( PAG.getJTable_RegPropIDT() ) ;

        PAG.getJTable_RegPropIDT().addKeyListener(new TableKeyListener(this));

        //--------------------------------------- Define Tabela ----------------------------------------
        handler.width = PAG.getJScrollPane_RegPropIDT().getWidth()-20;

        handler.set_col_text  (0, 0.25  , null) ;
        handler.set_col_comboS(2, 0.20  , null, CTabelas.TipoRPI,1,120);
        handler.set_col_comboS(4, 0.20  , null, CTabelas.AmbitoRPI,1,125);
        handler.set_col_text  (5, 0.15  , null) ;
        handler.set_col_comboS(7, 0.20  , null, CTabelas.SitActRPI,1,130);


    }

    /**
     * A changed code is looked up from column 0 to column 1 of its CTabelas table, and a changed
     * description from column 1 to column 0, and the result is written to the partner column. An
     * empty value writes an empty partner.
     */
    void on_update(String tag, int nRow, String v)
    {
        if (tag.equals("tipo_prot"))
        {
            String tipo_prot_d = "";
            if (v.length() > 0)
                tipo_prot_d = CTabelas.TipoRPI.lookup(0 , v , 1);
            setColValue("tipo_prot_d",nRow, tipo_prot_d);
        }

        if (tag.equals("tipo_prot_d"))
        {
            String tipo_prot = "";
            if (v.length() > 0)
                tipo_prot = CTabelas.TipoRPI.lookup(1 , v , 0);
            setColValue("tipo_prot",nRow, tipo_prot);
        }

        if (tag.equals("ambito"))
        {
            String ambito_d = "";
            if (v.length() > 0)
                ambito_d = CTabelas.AmbitoRPI.lookup(0 , v , 1);
            setColValue("ambito_d",nRow, ambito_d);
        }

        if (tag.equals("ambito_d"))
        {
            String ambito = "";
            if (v.length() > 0)
                ambito = CTabelas.AmbitoRPI.lookup(1 , v , 0);
            setColValue("ambito",nRow, ambito);
        }

        if (tag.equals("sit_act"))
        {
            String sit_act_d = "";
            if (v.length() > 0)
                sit_act_d = CTabelas.SitActRPI.lookup(0 , v , 1);
            setColValue("sit_act_d",nRow, sit_act_d);
        }

        if (tag.equals("sit_act_d"))
        {
            String sit_act = "";
            if (v.length() > 0)
                sit_act = CTabelas.SitActRPI.lookup(1 , v , 0);
            setColValue("sit_act",nRow, sit_act);
        }
    }

    /**
     * Adds, for each code column, the row's description as its own element; every other column
     * contributes an empty string.
     */
    String on_xml(String tag, int row, String v)
    {
        String s = "" ;

        if(tag.equals("tipo_prot")) s += _lib.xml_encode("tipo_prot_d" , getColValue("tipo_prot_d",row)) ;

        if(tag.equals("ambito")) s += _lib.xml_encode("ambito_d" , getColValue("ambito_d",row)) ;

        if(tag.equals("sit_act")) s += _lib.xml_encode("sit_act_d" , getColValue("sit_act_d",row)) ;

        return s ;
    }

    /**
     *  Validação.
     *  Acrescenta avisos à lista passada.
     *  Se for passada uma lista vazia (null), cria uma nova lista.
     *  Devolve lista criada/usada.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String cp)
    {
        // The cp suffix is appended to the title, e.g. cp " 2" gives "Registo de Propriedade
        // Intelectual 2"; it only matters when a new group is created here.
        String titulo = "Registo de Propriedade Intelectual";
        if(cp.length() > 0) 
            titulo += cp;        
        
        if(err_list == null) err_list = new CHValid_Grp(this, titulo) ;
        if(!started) return err_list ;

        // The flag comes from the page's own CBData_UnidadeIDT, so that field must be set before
        // validar runs, or the getByName calls throw a NullPointerException.
        CBRegisto_UnidadeIDT unid =  PAG.CBData_UnidadeIDT;

        // Se vazio, tem que ter sido indicado que não tem
        if(isEmpty() && unid.getByName("reg_prop_idt").v.equals("1"))
            err_list.add_msg(new CHValid_Msg("regpropidt", "Lista vazia")) ;

        // Flag 0 with rows present adds one message and skips the row checks; otherwise each row
        // is checked.
        if(!isEmpty() && unid.getByName("reg_prop_idt").v.equals("0"))
            err_list.add_msg(new CHValid_Msg("regpropidt", "Lista - Neste Caso Não Preenche")) ;
        else
          // Valida completude de todas as linhas
          for(int j=0 ; j<dados.size() ; j++)
              {
                  // Máscara de completude.
                  String mask="R-R-RR-R";
                  // The mask R-R-RR-R puts R on descricao, tipo_prot_d, ambito_d, data_pedreg and
                  // sit_act_d, and dashes on the code columns.
                  TabError[] e = isIncompletAll(j,mask.toString()) ;
                  for(int ii=0 ; e!=null && ii<e.length ; ii++)
                      err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o"))) ;
              }

        return err_list ;
    }

} // class
