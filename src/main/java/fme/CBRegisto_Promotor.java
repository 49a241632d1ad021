/*
 * Record for the promoter's identification on an IdProm_1 page, used for the lead promoter and for
 * each co-promoter tab. For the lead, a change of name refreshes CTabelas.Empresas. The written
 * XML adds a concelho_d element after concelho. Validation takes a flag that waives the activity
 * start date.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto
{
  public String getPagina() { return "IdProm_1"; }

  Frame_IdProm_1 P01;
  int tab_index = 0;

  CBRegisto_Promotor()
  {
    P01 = (Frame_IdProm_1) fmeFrame.Paginas.getPage("IdProm_1");
    // Without the page no field is added and started stays false, so nothing is written or loaded
    // for this record.
    if (P01 == null) return;
    initialize();
  }

  CBRegisto_Promotor(Frame_IdProm_1 page, int idx)
  {
    P01 = page;
    tab_index = idx;
    initialize();
    // a co-promoter's name and NIF come from the list of co-promoters
    P01.getJTextField_Nome().setEditable(false);
    P01.getJTextField_NIF().setEditable(false);
  }

  void initialize()
  {
    tag = "Promotor";
    started = true;
    Campos.add(new CHCampo_Text("nome", P01.getJTextField_Nome(), null, this));
    Campos.add(new CHCampo_Text("nif", P01.getJTextField_NIF(), CFLib.VLD_NIF, this));
    Campos.add(new CHCampo_Text("dt_inicio_act", P01.getJTextField_DtInicioAct(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("morada", P01.getJTextField_Morada(), null, this));
    Campos.add(new CHCampo_Text("cod_postal", P01.getJTextField_CodPostal(), CFLib.VLD_COD_POSTAL, this));
    Campos.add(new CHCampo_Text("localidade", P01.getJTextField_Localidade(), null, this));
    Campos.add(new CHCampo_Combo("concelho", "Concelhos", P01.getJComboBox_Concelho(), this));
    Campos.add(new CHCampo_Text("telefone", P01.getJTextField_Telefone(), null, this));
    Campos.add(new CHCampo_Text("email", P01.getJTextField_Email(), CFLib.VLD_EMAIL, this));
  }

  // the lead's name is row "0" of the Empresas lookup
  void on_update(String tag)
  {
    // Only the lead record (tab_index 0) and only nome changes trigger the refresh; co-promoter
    // tabs never do.
    if (tab_index == 0 && tag.equals("nome")) CTabelas.Empresas.refresh();
  }

  String on_xml(String tag)
  {
    // Extra XML is added only after the concelho field. It holds what CTabelas.Concelhos.lookup(0,
    // v, 1) returns, and an empty code skips the lookup and writes an empty concelho_d.
    if (!tag.equals("concelho")) return "";
    String v = getByName("concelho").v;
    return _lib.xml_encode("concelho_d", v.length() == 0 ? "" : CTabelas.Concelhos.lookup(0, v, 1));
  }

  CHValid_Grp validar(CHValid_Grp err_list, String cp, boolean publica)
  {
    String titulo = "Identificação do Promotor";
    if (cp.length() > 0) titulo += cp;
    if (err_list == null) err_list = new CHValid_Grp(this, titulo);
    extract();

    if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome", "Nome ou Designação Social - %o"));
    if (getByName("nif").isEmpty()) err_list.add_msg(new CHValid_Msg("nif", "NIF - %o"));
    // When publica is true, the activity start date is not required. The email field is never
    // checked for emptiness here.
    if (!publica && getByName("dt_inicio_act").isEmpty())
      err_list.add_msg(new CHValid_Msg("dt_inicio_act", "Data de Início de Atividade - %o"));
    if (getByName("morada").isEmpty()) err_list.add_msg(new CHValid_Msg("morada", "Morada - %o"));
    if (getByName("cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("cod_postal", "Código Postal - %o"));
    if (getByName("localidade").isEmpty()) err_list.add_msg(new CHValid_Msg("localidade", "Localidade - %o"));
    if (getByName("concelho").isEmpty()) err_list.add_msg(new CHValid_Msg("concelho", "Concelho - %o"));
    if (getByName("telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("telefone", "Telefone - %o"));
    return err_list;
  }
}
