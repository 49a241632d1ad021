/*
 * Registers one four-way option field for the promoter's size tier on the IdProm_3 page and checks
 * that a tier was chosen. The page is found by name, or passed in together with an index. validar
 * copies the form values, then adds a message when the option is empty.
 */
package fme;

/***************************************************************************************
 **                            C   M   S   9   2   0   5                              **
 **                             Interface ao Utilizador                               **
 **                              Explorador/Navegador                                 **
 ****************************************************************************************
 **                             Controlador de Registo                                **
 **                               Proposta 01 - Identificação do Promotor / Exercício **
 ***************************************************************************************/

class CBRegisto_Dimensao extends CBRegisto
{
  public String getPagina() { return("IdProm_3"); }

  Frame_IdProm_3 IdProm_3 = null;
  /**
   * Index supplied by the second constructor; it stays 0 when the page is looked up.
   */
  int tab_index = 0;

  CBRegisto_Dimensao()
  {
    IdProm_3 = (Frame_IdProm_3) fmeFrame.Paginas.getPage("IdProm_3");
    // With no page, initialize is skipped and no field exists.
    if (IdProm_3 == null) return;
    initialize();
  }

  CBRegisto_Dimensao(Frame_IdProm_3 page, int idx)
  {
    IdProm_3    = page;
    tab_index = idx;
    initialize();
  }

  void initialize()
  {
    tag = "Dimensao";
    started = true;
    // Campos
    String opt_vl [] = { "1","2","3","4" };
    // One option field spans four checkboxes, with codes "1" to "4" assigned in the order the
    // boxes are added.
    CHCampo_Opt opt_dim = new CHCampo_Opt("dimensao",opt_vl,this);
    opt_dim.addComponent(IdProm_3.getJCheckBox_Micro());
    opt_dim.addComponent(IdProm_3.getJCheckBox_Pequena());
    opt_dim.addComponent(IdProm_3.getJCheckBox_Media());
    opt_dim.addComponent(IdProm_3.getJCheckBox_NaoPME());
    opt_dim.dummy=IdProm_3.jCheckBox_DimensaoClear;
    Campos.addElement(opt_dim);
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp)
  {
    String titulo = "Escalão dimensional do Promotor";
    // cp is appended without a separator, so callers must include any spacing they want.
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this,titulo);
    extract();
    // dimensao
    if (getByName("dimensao").isEmpty()) err_list.add_msg(new CHValid_Msg("dimensao","Dimensão - %o"));
    return(err_list);
  }

}
