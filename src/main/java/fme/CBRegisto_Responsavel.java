/*
 * Record for the project manager on the Proj_1 page: four text fields, all required by validar.
 * Without the page, the record stays unstarted and has no fields.
 */
package fme;

class CBRegisto_Responsavel extends CBRegisto
{
  public String getPagina() { return("Proj_1"); }

  Frame_Proj_1 P07;

  CBRegisto_Responsavel()
  {
    P07 = (Frame_Proj_1) fmeFrame.Paginas.getPage("Proj_1");
    if (P07 == null) return;
    tag = "Responsavel";
    started = true;
    Campos.addElement(new CHCampo_Text("nome", P07.getJTextField_Nome(), null, this));
    Campos.addElement(new CHCampo_Text("funcao", P07.getJTextField_Funcao(), null, this));
    Campos.addElement(new CHCampo_Text("telemovel", P07.getJTextField_Telemovel(), null, this));
    Campos.addElement(new CHCampo_Text("email", P07.getJTextField_Email(), CFLib.VLD_EMAIL, this));
  }

  CHValid_Grp validar(CHValid_Grp err_list)
  {
    if (err_list == null) err_list = new CHValid_Grp(this,"Responsável pelo Projeto");
    extract();
    if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome","Nome - %o"));
    if (getByName("funcao").isEmpty()) err_list.add_msg(new CHValid_Msg("funcao","Função no promotor - %o"));
    // The telemovel field is reported under the label "Telefone".
    if (getByName("telemovel").isEmpty()) err_list.add_msg(new CHValid_Msg("telemovel","Telefone - %o"));
    if (getByName("email").isEmpty()) err_list.add_msg(new CHValid_Msg("email","E-Mail - %o"));
    return(err_list);
  }
}
