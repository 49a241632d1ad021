/*
 * Manages the table of capital participants on the IdProm_3 page. Each row holds a participant
 * type and a country, each as a code plus a description chosen from CTabelas, along with NIF,
 * designation and percentage. on_update keeps codes and descriptions in step and raises upd when
 * not reading XML. validar checks each row against a mask built by getMask, requires the
 * percentages to total 100 and the NIFs to be unique, and on_xml writes descriptions beside their
 * codes.
 */
package fme;

/**
 *   Controlador (com ligação à tabela)
 *   Socios.
 */

class CBTabela_Socios extends CBTabela
{

    @Override    
    public String getPagina(){ return "IdProm_3" ; }   
    
    /**
     * Set by any on_update made outside XML reading; nothing in this class clears it.
     */
    boolean upd = false;
    Frame_IdProm_3 P01;
    int tab_index = 0 ;

    CBTabela_Socios()
    {
        P01 = (Frame_IdProm_3)fmeFrame.Paginas.getPage(this.getPagina());
        if(P01==null) return;
        initialize() ;
    }

    CBTabela_Socios(Frame_IdProm_3 pag, int index)
    {
        P01 = pag;
        tab_index = index;
        initialize() ;
    }

    void initialize()
    {
        // Registers this controller on the page before any column is built.
        P01.cbd_socios = this;

        tag = "Socios" ;
        started = true ;

        int i = 0 ;
        cols = new CHTabColModel[7] ;

        cols[i++] = new CHTabColModel("tipo_soc","Tipo(id)"             , true , true , false , null ) ;
        cols[i++] = new CHTabColModel("tipo_soc_d","\nTipo"        ,false , true , true  , null ) ;
        cols[i++] = new CHTabColModel("pais"  ,"País (id)"              , true , true , false , null ) ;
        cols[i++] = new CHTabColModel("pais_d","País"              ,false , true , true  , null ) ;
        cols[i++] = new CHTabColModel("nif"   ,"NIF/NIPC"               , true , true , true  , CFLib.VLD_NIF ) ;
        cols[i++] = new CHTabColModel("design","Designação"             , true , true , true  , null ) ;
        cols[i++] = new CHTabColModel("perc"  ,"Particip.<br>%"         , true , true , true  , CFLib.VLD_PERC) ;

        init_dados(4) ;
        init_handler( P01.getJTable_Socios()) ;

        P01.getJTable_Socios().addKeyListener(new TableKeyListener(this));

        //--------------------------------------- Define Tabela ----------------------------------------
        handler.width = P01.getJScrollPane_Socios().getWidth()-20 ;

        handler.set_col_comboS(1, 0.27  , null, CTabelas.TipoPart,1,340);
        handler.set_col_comboS(3, 0.20  , null, CTabelas.Pais,1,170);
        handler.set_col_text  (4, 0.128 , null) ;
        handler.set_col_text  (5, 0.30  , null) ;
        handler.set_col_text  (6, 0.10  , "R") ;

    }

    void on_update(String colname, int nRow, String v)
    {
        if (colname.equals("tipo_soc_d"))
        {
            String tipo_soc = "";
            if (v.length() > 0)
                tipo_soc = CTabelas.TipoPart.lookup(1 , v , 0);
            setColValue("tipo_soc",nRow, tipo_soc);
        }

        if (colname.equals("tipo_soc"))
        {
            String tipo_soc_d = "";
            if (v.length() > 0)
                tipo_soc_d = CTabelas.TipoPart.lookup(0 , v , 1);
            setColValue("tipo_soc_d",nRow, tipo_soc_d);
        }

        if (colname.equals("pais_d"))
        {
            String pais = "";
            if (v.length() > 0)
                pais = CTabelas.Pais.lookup(1 , v , 0);
            setColValue("pais",nRow, pais);
        }

        if (colname.equals("pais"))
        {
            String pais_d = "";
            if (v.length() > 0)
                pais_d = CTabelas.Pais.lookup(0 , v , 1);
            setColValue("pais_d",nRow, pais_d);
        }

        if(!CBData.reading_xml) upd=true;
    }

    /**
     *  Validação.
     *  Acrescenta avisos à lista passada.
     *  Se for passada uma lista vazia (null), cria uma nova lista.
     *  Devolve lista criada/usada.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String cp)
    {
        String titulo = "Participantes no Capital do Promotor";
        if(cp.length() > 0) titulo += cp;
        
        // Editing is stopped first so that a cell still being edited is ended before the rows are
        // checked.
        handler.stop_editing();
        if(err_list == null) err_list = new CHValid_Grp(this, titulo) ;

        if(!isEmpty())
        {
            for(int i=0; i < dados.size(); i++)
            {
                // Each row gets its own mask from getMask, which depends on that row's type and
                // country codes.
                TabError[] e = isIncompletAll(i,getMask(i));
                for(int ii=0 ; e!=null && ii<e.length ; ii++)
                    err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o", "Linha %L: %T - Neste Caso Não Preenche"))) ;
            }

            // The total is compared after _lib.round, so 33.33 + 33.33 + 33.34 passes as 100,
            // while a total of 90 adds the message.
            double p = getSum("perc");
            if (_lib.round(p) != 100 && !isEmpty()) err_list.add_msg(new CHValid_Msg("100%", "Deve indicar as Participações correspondentes a 100% do Capital"));

            // Repeated NIFs produce one message for the whole table.
            if(!isUnique("nif")) err_list.add_msg(new CHValid_Msg("unique", "Não podem existir NIF's repetidos")) ;
        }
        else
            err_list.add_msg(new CHValid_Msg("socios", "Lista vazia"));

        return err_list ;
    }

    /**
     * Mask positions follow the seven columns, and by default R marks tipo_soc_d, pais_d, design
     * and perc. Type 08 replaces the whole mask with -R----R; the end index 10 is past the length,
     * which StringBuffer.replace cuts to the buffer end. Country PT then puts R on nif, but type
     * 08 resets it to a dash, so 01 with PT gives -R-RRRR and 08 with PT gives -R----R.
     */
    String getMask(int nRow)
    {
		StringBuffer mask = new StringBuffer("-R-R-RR");
        
        String codigo = getColValue("tipo_soc",nRow);
        
        if(codigo != null && codigo.equals("08"))
            mask.replace(0, 10, "-R----R");        
        
		String pais = getColValue("pais",nRow);
                
		if(pais.length() > 0 && pais.equals("PT"))
			mask.setCharAt(getColIndex("nif"),'R');
        
                       
        if(codigo != null && codigo.equals("08"))
            mask.setCharAt(getColIndex("nif"),'-');
        
		return mask.toString();    
    }    
    
    /**
     * Only the tipo_soc and pais columns add anything: the row's description, as an element named
     * after the description column.
     */
    String on_xml(String tag, int row, String v)
    {
        String s = "" ;
        if(tag.equals("tipo_soc")) s += _lib.xml_encode("tipo_soc_d" , getColValue("tipo_soc_d",row)) ;
        if(tag.equals("pais"))     s += _lib.xml_encode("pais_d" , getColValue("pais_d",row)) ;
        return s ;
    }

} // class
