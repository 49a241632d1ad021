/*
 * Manages the sectors table on the FundamTecn2 page: a code column and a description column chosen
 * through a combo backed by CTabelas.Sectores. Every on_update syncs the pair, then rescans all
 * rows for code "99". If one is found it enables the Outros Sectores text area; otherwise it
 * disables and empties it. Clear reruns that scan. validar flags an empty or duplicated list, then
 * hands the same list to CBData.FundamTecn2.validar_1.
 */
package fme;

import java.awt.Color;

/**
 *   Controlador (com ligação à tabela)
 *   Sectores.
 */

class CBTabela_Sectores extends CBTabela
{
    @Override
    public String getPagina(){ return "FundamTecn2" ; }

    Frame_FundamTecn2 PAG;

    CBTabela_Sectores()
    {
        PAG = (Frame_FundamTecn2)fmeFrame.Paginas.getPage(this.getPagina());
        if(PAG==null) return;
        initialize() ;
    }

    CBTabela_Sectores(Frame_FundamTecn2 pag)
    {
        PAG = pag;
        initialize() ;
    }

    void initialize()
    {
        tag = "Sectores" ;
        started = true ;

        int i = 0 ;
        cols = new CHTabColModel[2] ;
        cols[i++] = new CHTabColModel("sector"  ,""     , true , true , false   , null ) ;
        cols[i++] = new CHTabColModel("sector_d",""     ,false , true , true    , null ) ;

        init_dados(6) ;
        init_handler( PAG.getJTable_Sectores() ) ;

        PAG.getJTable_Sectores().addKeyListener(new TableKeyListener(this));  
        
        //--------------------------------------- Define Tabela ----------------------------------------
        handler.width = PAG.getJScrollPane_Sectores().getWidth()-5;

        // Only the description column gets an editor, and it takes the whole width left after 5
        // pixels are held back.
        handler.set_col_comboS(1,   1.0, null, CTabelas.Sectores,1,350);

    }

    void on_update(String colname, int nRow, String v)
    {
        if (colname.equals("sector"))
        {
            String sector_d = "";
            if (v.length() > 0)
                sector_d = CTabelas.Sectores.lookup(0 , v , 1);
            setColValue("sector_d",nRow, sector_d);
        }
        if (colname.equals("sector_d"))
        {
            String sector = "";
            if (v.length() > 0)
                sector = CTabelas.Sectores.lookup(1 , v , 0);
            setColValue("sector",nRow, sector);
        }

        // Runs after any column change, not only sector ones, so the text area reflects the whole
        // table; one row holding 99 is enough to enable it.
        boolean outras = false;
        for(int i=0; i < dados.size(); i++)
        {
            if(getColValue("sector",i).equals("99"))
            {
                outras = true;
                break;
            }
        }

        if(outras)
        {
            PAG.jLabel_OutrosSectores.setForeground(fmeFrame.color_1);
            PAG.getJTextArea_OutrosSectores().setFocusable(true);
            PAG.getJTextArea_OutrosSectores().setEnabled(true);
            PAG.getJTextArea_OutrosSectores().setEditable(true);
            PAG.getJTextArea_OutrosSectores().setBackground(new Color(255,255,255));
        }
        else
        {
            // Skipped while XML is being read, so a stored outros_sectores value is not wiped
            // while rows are being loaded.
            if (!CBData.reading_xml) CBData.FundamTecn2.getByName("outros_sectores").v = "";
            PAG.jLabel_OutrosSectores.setForeground(fmeFrame.color_2);
            if (!CBData.reading_xml) PAG.getJTextArea_OutrosSectores().setText("");
            PAG.getJTextArea_OutrosSectores().setFocusable(false);
            PAG.getJTextArea_OutrosSectores().setEnabled(false);
            PAG.getJTextArea_OutrosSectores().setEditable(false);
            PAG.getJTextArea_OutrosSectores().setBackground(new Color(238,238,238));
        }

    }

    // emptied: "Outros Sectores" follows the table again, as in CBTabela_AreasTecno
    void Clear()
    {
        super.Clear();
        // The empty column name matches neither sync branch, so only the rescan runs; if no row
        // then holds 99, the text area is disabled.
        on_update("", 0, "");
    }

    String on_xml(String tag, int row, String v)
    {
        String s = "" ;
        if(tag.equals("sector")) s += _lib.xml_encode("sector_d" , getColValue("sector_d",row)) ;
        
        return s ;
    }

    /**
     *  Validação.
     *  Acrescenta avisos à lista passada.
     *  Se for passada uma lista vazia (null), cria uma nova lista.
     *  Devolve lista criada/usada.
     */
    CHValid_Grp validar(CHValid_Grp err_list)
    {
        // Delegates with an empty suffix, which gives the title "Sectores " for a new group.
        return validar(err_list , "");
    }

    CHValid_Grp validar(CHValid_Grp err_list, String nt)
    {
        if(err_list == null) err_list = new CHValid_Grp(this, "Sectores " + nt) ;
        if(!started) return err_list ;


        if(isEmpty())               err_list.add_msg(new CHValid_Msg("sectores", "%o")) ;
        if(!isUnique("sector"))     err_list.add_msg(new CHValid_Msg("unique", "Não podem existir Sectores repetidos")) ;

        // Runs only when started is true, after the table checks, and adds its messages to the
        // same list.
        CBData.FundamTecn2.validar_1(err_list);

        return err_list ;
    }
    
    
} // class
