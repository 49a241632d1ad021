/*
 * Record for the contact person on an IdProm_1 page, with four text fields, all of them required
 * by validar. It serves the lead promoter, whose page is looked up by name, and a co-promoter tab,
 * whose page and index are passed in.
 */
package fme;

class CBRegisto_Contacto extends CBRegisto
{
  public String getPagina() { return "IdProm_1"; }

  Frame_IdProm_1 P01;
  int tab_index = 0;

  CBRegisto_Contacto()
  {
    P01 = (Frame_IdProm_1) fmeFrame.Paginas.getPage("IdProm_1");
    // With no page, no field is added and started stays false, so the record writes no XML and its
    // empty tag is never matched on load.
    if (P01 == null) return;
    initialize();
  }

  CBRegisto_Contacto(Frame_IdProm_1 page, int idx)
  {
    P01 = page;
    tab_index = idx;
    initialize();
  }

  void initialize()
  {
    tag = "Contacto";
    started = true;
    Campos.add(new CHCampo_Text("nome", P01.getJTextField_ContNome(), null, this));
    Campos.add(new CHCampo_Text("funcao", P01.getJTextField_ContFuncao(), null, this));
    Campos.add(new CHCampo_Text("telefone", P01.getJTextField_ContTelefone(), null, this));
    Campos.add(new CHCampo_Text("email", P01.getJTextField_ContEmail(), CFLib.VLD_EMAIL, this));
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp)
  {
    String titulo = "Pessoa Responsável pelo Contacto";
    // For a co-promoter, cp is appended to the title so each tab's errors are grouped apart.
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this, titulo);
    extract();

    if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome", "Nome - %o"));
    if (getByName("funcao").isEmpty()) err_list.add_msg(new CHValid_Msg("funcao", "Função - %o"));
    if (getByName("telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("telefone", "Telefone - %o"));
    if (getByName("email").isEmpty()) err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));
    return err_list;
  }
}
