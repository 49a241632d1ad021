/*
 * Holds the co-promoters page's bank account number and the text justifying partner involvement,
 * and checks that text. The text is required only when the partner list has entries, and it may
 * not exceed 32000 characters.
 */
package fme;

class CBRegisto_CoProm extends CBRegisto
{
    Frame_ListaCoProm P;

    public String getPagina() { return "ListaCoProm"; }

    CBRegisto_CoProm()
    {
        super();

        tag = "CoProm";
        P = (Frame_ListaCoProm)fmeFrame.Paginas.getPage( "ListaCoProm" );
        // Without the page, started is not set here and no fields are added.
        if(P == null) return;
        started = true;

        Campos.add( new CHCampo_Text(     "nib",              P.getJTextField_NIB(), CFLib.VLD_NIB,this) );
        Campos.add( new CHCampo_TextArea( "txt_parceiros",    P.getJTextArea_JustifParceiros(),this) );
    }

    CHValid_Grp validar( CHValid_Grp err_list )
    {
        if( err_list == null ) {
            err_list = new CHValid_Grp( this, "Justificação da intervenção dos parceiros no projeto" );
        }

        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

        if( getByName("txt_parceiros").isEmpty() && !CBData.ListaParceiros.isEmpty() )
            err_list.add_msg( new CHValid_Msg( "txt_parceiros", "%o" ) );

        // The limit counts characters of the extracted value; for example, 32001 characters yields
        // the abbreviation message.
        if( !getByName("txt_parceiros").isEmpty() && getByName("txt_parceiros").v.length() > 32000 )
            err_list.add_msg( new CHValid_Msg( "txt_parceiros",  erro  ) );
        return err_list;
    }

    void on_update(String tag) { }
}
