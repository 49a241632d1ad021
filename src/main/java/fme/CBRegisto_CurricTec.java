/*
 * Binds the controls of a technician curriculum page to named fields and validates what the user
 * entered. A constructor either looks the page up by name or receives it, and initialize then
 * links the page back to this controller and appends each field to Campos in a fixed order. Clear
 * empties every field except nif and nome. validar copies the form values into the fields and
 * checks the required ones only when both nif and nome are filled; the length limit on passado is
 * checked in every case.
 */
package fme;

/***************************************************************************************
 **                            C   M   S   9   2   0   6                              **
 **                             Interface ao Utilizador                               **
 **                              Explorador/Navegador                                 **
 ****************************************************************************************
 **                              Controlador de Registo                               **
 **                             Páginas Curriculum Técnico                            **
 ***************************************************************************************/

class CBRegisto_CurricTec extends CBRegisto // ----------------------------- CBRegisto_CurricTec
{
  /**
   * Page key for this controller; the no-argument constructor uses the same key to look the page
   * up.
   */
  public String getPagina() { return("CurricTec"); }

  /**
   * Page whose controls back every field; initialize dereferences it, so it must be non-null
   * before initialize runs.
   */
  Frame_CurricTec PAG;

  CBRegisto_CurricTec()
  {
    PAG = (Frame_CurricTec) fmeFrame.Paginas.getPage("CurricTec");
    // When the page isn't registered, initialize is skipped, leaving Campos empty and started
    // unset, instead of failing on a null PAG.
    if (PAG == null) return;
    initialize();
  }

  /**
   * Uses a page supplied by the caller instead of the lookup, so the same controller can be built
   * for any Frame_CurricTec instance.
   */
  CBRegisto_CurricTec(Frame_CurricTec page)
  {
    PAG = page;
    initialize();
  }

  void initialize()
  {
    // Back-link so the page can reach this controller.
    PAG.CBData_CurricTec = this;

    tag = "CurricTec";
    started = true;
    // Value codes shared by the three option fields, each built with a Sim box and then a Não box.
    String sn [] = { "1","0" };

    // nif and nome together decide whether validar treats the record as filled in, and Clear keeps
    // both.
    Campos.addElement(new CHCampo_Text("nif",PAG.getJTextField_NIF(),CFLib.VLD_NIF,this));
    Campos.addElement(new CHCampo_Text("nome",PAG.getJTextField_Nome(),null,this));

    CHCampo_Opt bols = new CHCampo_Opt("bolseiro",sn,this);
    bols.addComponent(PAG.getJCheckBox_BolseiroSim());
    bols.addComponent(PAG.getJCheckBox_BolseiroNao());
    bols.dummy = PAG.jCheckBox_BolseiroClear;
    Campos.addElement(bols);

    CHCampo_Opt vfp = new CHCampo_Opt("vinc_fp",sn,this);
    vfp.addComponent(PAG.getJCheckBox_VincFPSim());
    vfp.addComponent(PAG.getJCheckBox_VincFPNao());
    vfp.dummy = PAG.jCheckBox_VincFPClear;
    Campos.addElement(vfp);

    Campos.addElement(new CHCampo_Text("tipo_vfp",PAG.getJTextField_TipoVFP(),null,this));
    Campos.addElement(new CHCampo_TextArea("form_acad",PAG.getJTextArea_FormAcad(),this));
    Campos.addElement(new CHCampo_TextArea("form_prof",PAG.getJTextArea_FormProf(),this));
    Campos.addElement(new CHCampo_TextArea("funcao",PAG.getJTextArea_Funcao(),this));

    CHCampo_Opt ecc = new CHCampo_Opt("chefia",sn,this);
    ecc.addComponent(PAG.getJCheckBox_ChefiaSim());
    ecc.addComponent(PAG.getJCheckBox_ChefiaNao());
    ecc.dummy = PAG.jCheckBox_ChefiaClear;
    Campos.addElement(ecc);

    Campos.addElement(new CHCampo_TextArea("tarefa",PAG.getJTextArea_Tarefa(),this));
    Campos.addElement(new CHCampo_TextArea("passado",PAG.getJTextArea_Passado(),this));
  }

  /**
   * Field updates trigger no recalculation on this page.
   */
  void on_update(String tag) { }

  String on_xml(String tag)
  {
    // Adds no extra XML content.
    return("");
  }
 
  // ------------------------------
  // Limpar
  // ------------------------------

  void Clear()
  {
    // proteção dados Técnico
    for (int i = 0; i < Campos.size(); i++)
       if (!((CHCampo) Campos.elementAt(i)).tag.equals("nif") &&
           !((CHCampo) Campos.elementAt(i)).tag.equals("nome")) ((CHCampo) Campos.elementAt(i)).clear();
  }


  // ------------------------------------------------------------------------
  // Validação
  // ------------------------------------------------------------------------

  CHValid_Grp validar(CHValid_Grp err_list) { return(validar(err_list,"")); }

  /**
   * nt is appended to the group title, so error groups built for different calls can carry
   * different labels.
   */
  CHValid_Grp validar(CHValid_Grp err_list, String nt) // validar
  {
    // Lista de erros
    if (err_list == null) err_list = new CHValid_Grp(this,"Curricula do Técnico "+nt);
    // Retirar dados do Formulário
    extract();
    // tem dados ?
    if (!getByName("nif").isEmpty() && !getByName("nome").isEmpty())
    {
      // bolseiro
      if (getByName("bolseiro").isEmpty())
      {
        // This and the checks below run only when both nif and nome are filled, so a blank record
        // yields no required-field messages.
        err_list.add_msg(new CHValid_Msg("bolseiro","Bolseiro - %o"));
      }
      // vínculo fp
      if (getByName("vinc_fp").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("vinc_fp","Vínculo à Função Pública - %o"));
      }
      // When vinc_fp holds "1", tipo_vfp becomes required; with vinc_fp "1" and tipo_vfp empty,
      // one message is added.
      if (!getByName("vinc_fp").isEmpty() && getByName("vinc_fp").v.equals("1") && getByName("tipo_vfp").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("tipo_vfp","Tipo de vínculo - %o"));
      }
      // The reverse rule: with vinc_fp "0", any text in tipo_vfp is rejected.
      if (!getByName("vinc_fp").isEmpty() && getByName("vinc_fp").v.equals("0") && !getByName("tipo_vfp").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("tipo_vfp","Tipo de vínculo - Neste Caso Não Preenche"));
      }
      // formação academica
      if (getByName("form_acad").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("form_acad","Formação Académica - %o"));
      }
      // formação profissional
      if (getByName("form_prof").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("form_prof","Formação Profissional - %o"));
      }
      // função exercida
      if (getByName("funcao").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("funcao","Função exercida no promotor ou entidade contratada - %o"));
      }
      // exercício de chefia
      if (getByName("chefia").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("chefia","Exercício de cargo de chefia - %o"));
      }
      // tarefas passadas
      if (getByName("tarefa").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("tarefa","Tarefas desempenhadas antes do início deste projeto - %o"));
      }
      // conhecimentos / experiência
      if (getByName("passado").isEmpty())
      {
        err_list.add_msg(new CHValid_Msg("passado","Conhecimentos e experiência passada úteis para o projeto - %o"));
      }
    }

    // tamanho de texto

    String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

    // Sits outside the nif/nome guard, so an over-long passado is reported even when the record
    // has no nif or nome; only this field is limited here, at 32000 characters.
    if (!getByName("passado").isEmpty() && getByName("passado").v.length() > 32000) err_list.add_msg(new CHValid_Msg("passado",erro));

    // Returns the caller's group, or the new one when null was passed.
    return(err_list);

  }


}
