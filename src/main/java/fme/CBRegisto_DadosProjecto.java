/*
 * Holds the project page's identity, summary, schedule and investment fields, and keeps the month
 * count in step with the start and end dates. The constructor looks up the Proj_1 page and, only
 * if it is found, registers the fields. When dt_inicio or dt_fim changes, on_update recomputes
 * n_meses as a fractional month count. When dt_fim changes, on_update also notifies every object
 * registered through bind_dt_fim_update. validar_1 checks designation, technology areas and
 * summaries. validar_2 checks the dates against the candidacy year taken from CBData.Params. Clear
 * leaves the four investment totals untouched.
 */
package fme;

import java.util.Date;
import java.util.Vector;

/***************************************************************************************
**                            C   M   S   9   2   0   6                               **
**                             Interface ao Utilizador                                **
**                              Explorador/Navegador                                  **
****************************************************************************************
**                              Controlador de Registo                                **
**                               Proposta 01 - Projecto                               **
***************************************************************************************/

class CBRegisto_DadosProjecto extends CBRegisto
{
  /**
   * Key used both here and in the constructor's page lookup.
   */
  public String getPagina() { return("Proj_1"); }
  // Dados
  public Frame_Proj_1 P07;

  CBRegisto_DadosProjecto()
  {
    tag = "DadosProjecto";
    P07 = (Frame_Proj_1) fmeFrame.Paginas.getPage("Proj_1");
    // With no page, the constructor stops before adding fields, and Campos stays empty.
    if (P07 == null) return;
    started = true;
    // Campos
    Campos.addElement(new CHCampo_Text("acronimo", P07.getJTextField_Acronimo(), null, this));
    Campos.addElement(new CHCampo_Text("titulo", P07.getJTextField_Designacao(), null, this));
    Campos.addElement(new CHCampo_TextArea("outras_areas", P07.getJTextArea_OutrasAreas(), this));
    Campos.addElement(new CHCampo_TextArea("sintese_pt", P07.getJTextArea_Sintese_PT(), this));
    Campos.addElement(new CHCampo_TextArea("sintese_en", P07.getJTextArea_Sintese_EN(), this));
    Campos.addElement(new CHCampo_Text("dt_inicio", P07.getJTextField_Inicio(), CFLib.VLD_DATA, this));
    Campos.addElement(new CHCampo_Text("n_meses",P07.getJTextField_Meses(),CFLib.VLD_VALOR_S,this));
    Campos.addElement(new CHCampo_Text("dt_fim", P07.getJTextField_Fim(), CFLib.VLD_DATA, this));
    // Campos calculados
    Campos.addElement(new CHCampo_Text("inv_geral",P07.getJTextField_InvOutros(),CFLib.VLD_VALOR,null));
    Campos.addElement(new CHCampo_Text("inv_pessoal",P07.getJTextField_InvPessoal(),CFLib.VLD_VALOR,null));
    Campos.addElement(new CHCampo_Text("investimento",P07.getJTextField_InvTotal(),CFLib.VLD_VALOR_S,this));
    Campos.addElement(new CHCampo_Text("elegivel",P07.getJTextField_Eleg(),CFLib.VLD_VALOR_S,this));
  }

  // Actualizações
  Vector dt_fim_updates = new Vector();

  /**
   * Registers an object whose on_external_update is called with "dt_fim" each time the end date
   * changes.
   */
  void bind_dt_fim_update(CBData_Comum d) { dt_fim_updates.addElement(d); }

  void on_update(String tag)
  {

    if (tag.equals("dt_fim"))
    {
      // Listeners are notified before n_meses is recomputed below.
      for (int i = 0; i < dt_fim_updates.size(); i++) ((CBData_Comum) dt_fim_updates.elementAt(i)).on_external_update(tag);
    }

    if (tag.equals("dt_inicio") || tag.equals("dt_fim"))
    {
      String dt_inicio      = getByName("dt_inicio").v;
      String dt_fim     = getByName("dt_fim").v;
      // A missing date, or an end date that sorts before the start date, blanks n_meses. The
      // string comparison orders dates correctly because the substrings below read fixed
      // YYYY-MM-DD positions.
      if (dt_inicio.length() == 0 || dt_fim.length() == 0 || dt_fim.compareTo(dt_inicio) < 0) { getByName("n_meses").setStringValue(""); return; }
      int ano_i     = Integer.parseInt(dt_inicio.substring(0,4));
      int ano_f     = Integer.parseInt(dt_fim.substring(0,4));
      int mes_i     = Integer.parseInt(dt_inicio.substring(5,7));
      int mes_f     = Integer.parseInt(dt_fim.substring(5,7));
      int dia_i     = Integer.parseInt(dt_inicio.substring(8,10));
      int dia_f     = Integer.parseInt(dt_fim.substring(8,10));
      // The count of whole months strictly between the start month and the end month, which may be
      // -1 when both dates fall in the same month.
      double n_meses    = (ano_f-ano_i)*12+(mes_f-mes_i-1);
      double d, mes;
      mes   = mes_i;
      d     = 0;
      if (mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12) d = 31;
      if (mes == 4 || mes == 6 || mes == 9 || mes == 11) d = 30;
      // Leap years are decided by divisibility by 4 alone.
      if (mes == 2 && ano_i % 4 == 0) d = 29;
      if (mes == 2 && ano_i % 4 != 0) d = 28;
      // Adds the fraction of the start month that is covered, counting the start day itself. For a
      // start on 15 Jan and an end on 10 Mar of the same year: whole months = 0*12 + (3-1-1) = 1,
      // plus (31-15+1)/31 ≈ 0.548, plus 10/31 ≈ 0.323, giving about 1.87.
      n_meses += (d-dia_i+1)/d;
      mes   = mes_f;
      if (mes == 1 || mes == 3 || mes == 5 || mes == 7 || mes == 8 || mes == 10 || mes == 12) d = 31;
      if (mes == 4 || mes == 6 || mes == 9 || mes == 11) d = 30;
      if (mes == 2 && ano_f % 4 == 0) d = 29;
      if (mes == 2 && ano_f % 4 != 0) d = 28;
      // Adds the fraction of the end month covered, up to and including the end day.
      n_meses += dia_f/d;
      getByName("n_meses").setStringValue(Double.toString(n_meses));
    }
  }

  // ------------------------------
  // Limpar
  // ------------------------------

  void Clear()
  {
    // Clears only the fields the user types in; the four calculated totals keep their values.
    for (int i = 0; i < Campos.size(); i++)
       if (!((CHCampo) Campos.elementAt(i)).tag.equals("inv_geral") &&
           !((CHCampo) Campos.elementAt(i)).tag.equals("inv_pessoal") &&
           !((CHCampo) Campos.elementAt(i)).tag.equals("investimento") &&
           !((CHCampo) Campos.elementAt(i)).tag.equals("elegivel")) ((CHCampo) Campos.elementAt(i)).clear();
  }

  // ------------------------------------------------------------------------
  // Validação
  // ------------------------------------------------------------------------

  CHValid_Grp validar_1(CHValid_Grp err_list)
  {
    // Lista de erros
    if (err_list == null) err_list = new CHValid_Grp(this,"Designação do Projeto e Tipologia(s) de Investimento");
    // Retirar dados do Formulário
    extract();
    // Acrónimo
    if (getByName("acronimo").isEmpty()) err_list.add_msg(new CHValid_Msg("acronimo","Acrónimo - %o"));
    // Título
    if (getByName("titulo").isEmpty()) err_list.add_msg(new CHValid_Msg("titulo","Título - %o"));
    // Titles longer than 250 characters are reported with their own message.
    if (!getByName("titulo").isEmpty() && getByName("titulo").v.length() > 250)
      err_list.add_msg(new CHValid_Msg("titulo","Título - Texto demasiado extenso. Por favor, abrevie até 250 caracteres."));
    // Área Tecnológica
    P07.CBData_AreasTecno.validar(err_list);
    // Outras áreas Tecnológicas
    boolean outras = false;
    // Looks for any technology-area row whose area_tecno code is "99". If one is found,
    // outras_areas becomes required.
    for (int i = 0; i < P07.CBData_AreasTecno.dados.size(); i++)
      if (P07.CBData_AreasTecno.getColValue("area_tecno", i).equals("99"))
      {
        outras = true;
        break;
      }
    if (getByName("outras_areas").isEmpty() && outras == true)
      err_list.add_msg(new CHValid_Msg("outras_areas","Outras Áreas Tecnol. - Quais? - %o"));
    // The 250-character limit applies whether or not code "99" was chosen.
    if (!getByName("outras_areas").isEmpty() && getByName("outras_areas").v.length() > 250)
      err_list.add_msg(new CHValid_Msg("outras_areas","Outras Áreas Tecnol. - Quais? - Texto demasiado extenso. Por favor, abrevie até 250 caracteres."));
    // Sintese
    if (getByName("sintese_pt").isEmpty()) err_list.add_msg(new CHValid_Msg("sintese_pt","Síntese (Português) - %o"));
    // Each summary has its own 2000-character limit.
    if (!getByName("sintese_pt").isEmpty() && getByName("sintese_pt").v.length() > 2000)
      err_list.add_msg(new CHValid_Msg("sintese_pt","Síntese (Português) - Texto demasiado extenso. Por favor, abrevie até 2000 caracteres."));
    if (getByName("sintese_en").isEmpty()) err_list.add_msg(new CHValid_Msg("sintese_en","Síntese (Inglês) - %o"));
    if (!getByName("sintese_en").isEmpty() && getByName("sintese_en").v.length() > 2000)
      err_list.add_msg(new CHValid_Msg("sintese_en","Síntese (Inglês) - Texto demasiado extenso. Por favor, abrevie até 2000 caracteres."));
    return(err_list);
  }

  CHValid_Grp validar_2(CHValid_Grp err_list)
  {
    // Lista de erros
    if (err_list == null) err_list = new CHValid_Grp(this,"Calendarização e Investimento");
    // Retirar dados do Formulário
    extract();
    extract();
    // Ano de candidatura
    int ano_c = _lib.to_int(CBData.Params.getByName("ano_cand").v);
    // Data Início
    if (getByName("dt_inicio").isEmpty()) err_list.add_msg(new CHValid_Msg("dt_inicio","Data de Início do Projeto - %o"));
    else
    {
      // Intervalo aceitável: ano de candidatura até 2 anos depois
      int ano_i = _lib.to_int(getByName("dt_inicio").v.substring(0, 4));
      // The start year must lie between the candidacy year Y and Y+2 inclusive. An unparsable year
      // in ano_cand gives whatever _lib.to_int returns.
      if (ano_i < ano_c || ano_i > ano_c+2) err_list.add_msg(new CHValid_Msg("dt_inicio","Data de Início do Projeto - fora do intervalo de referência aceitável"));
    }
    // Data Fim
    if (getByName("dt_fim").isEmpty()) err_list.add_msg(new CHValid_Msg("dt_fim","Data de Fim do Projeto - %o"));
    else
    {
        // Order and span checks need both dates; with no start date, only the presence of the end
        // date is checked.
        if (!getByName("dt_inicio").isEmpty())
        {
            Date dt_inicio = CFType_Data.parse_date(getByName("dt_inicio").v);
            Date dt_fim = CFType_Data.parse_date(getByName("dt_fim").v);
            if (dt_inicio != null && dt_fim != null && dt_fim.before(dt_inicio))
            {
                // The order error is attached to dt_inicio, not to dt_fim.
                err_list.add_msg(new CHValid_Msg("dt_inicio","Data de Início não pode ser posterior à Data de Fim do Projeto"));
            } else {

                // Intervalo aceitável: ano inicio até 4 anos depois
                int ano_i = _lib.to_int(getByName("dt_inicio").v.substring(0, 4));
                int ano_f = _lib.to_int(getByName("dt_fim").v.substring(0, 4));
                int limite = 4;
                // Compares years only. A project may end at most 4 calendar years after its start
                // year, whatever the months are.
                if (ano_f > ano_i+limite) err_list.add_msg(new CHValid_Msg("dt_fim","Data de Fim do Projeto - fora do intervalo de referência aceitável"));
            }
        }
    }
    // +3 anos
    if (getByName("n_meses").v.length() > 0 && (Double.parseDouble(getByName("n_meses").v) > 36))
      err_list.add_msg(new CHValid_Msg("dt_inicio",'W',"O seu projeto tem mais de três anos"));
    return(err_list);
  }

}
