/*
 * Keeps the depreciation (Amortizações) grid: one row per investment, with a designation, an
 * expense class and its description, an eligible amount, an annual rate and a start/end period.
 * The constructor wires the grid to the "Amortizacoes" page and its JTable. on_update fills the
 * class description whenever the class id changes, and on_xml writes that description next to the
 * id. validar checks each row against the investment table (CBData.QInv) and the project end date
 * in CBData.DadosProjecto.
 */
package fme;

import java.util.Date;

/**
* [TAB: Amort]
* Amortizações		
* [n_ordem][design][classe]*[classe_d]*<set_readonly>T</set_readonly>[elegivel]<set_type>VALOR</set_type>[tx_anual]*<set_type>PERC_0</set_type>[dt_inicio]*[dt_fim]*
*/
class CBTabela_Amortizacoes extends CBTabela
// ---------------------------------------------------------------------------
{
 /**
  * Looked up when the field is initialised, before the constructor body runs. A null page leaves
  * the table uninitialised.
  */
 Frame_Amortizacoes P=(Frame_Amortizacoes)(fmeFrame.Paginas.getPage("Amortizacoes"));

 public String getPagina() { return "Amortizacoes"; }

 CBTabela_Amortizacoes()
 {
  if (P==null) return;
  initialize();
 } 

 void initialize()
 {                      
  tag="Amort";
  // started and force_xml are set before the columns exist. Their effect comes from CBTabela.
  started=true;
  force_xml=true;

  // {{INIT_CONTROLS
  cols=new CHTabColModel[8];
  cols[0]=new CHTabColModel("n_ordem","Nº",true,false,true,null);
  cols[1]=new CHTabColModel("design","Designação",true,false,true,null);
  cols[2]=new CHTabColModel("classe","Classificação das Despesas (id)",true,true,false,null);
  cols[3]=new CHTabColModel("classe_d","Classificação das Despesas",false,false,true,null);
  cols[4]=new CHTabColModel("elegivel","Elegível",true,false,true,CFLib.VLD_VALOR);
  cols[5]=new CHTabColModel("tx_anual","Taxa Anual de Amort.",true,true,true,CFLib.VLD_PERC_0);
  cols[6]=new CHTabColModel("dt_inicio","Período de Afetação / Início",true,true,true,CFLib.VLD_DATA);
  cols[7]=new CHTabColModel("dt_fim","Período de Afetação / Fim",true,true,true,CFLib.VLD_DATA);
  init_dados(14);
  // }}
  
  init_handler(P.getJTable_Amortizacoes());
  P.getJTable_Amortizacoes().addKeyListener(new TableKeyListener(this));
  handler.width=P.getJScrollPane_Amortizacoes().getWidth()-2;
  
  ui=new GroupableTableHeaderUI();
  ui.setH(2,P.getJTable_Amortizacoes());
  // The header uses two rows. Spanning cells take both rows, except "Período de Afetação", which
  // covers two header columns above "Início" and "Fim".
  ui.add_col(0,0,1,2,"<html><div style='text-align:center'>Nº</div></html>");
  ui.add_col(1,0,1,2,"<html><div style='text-align:center'>Designação</div></html>");
  ui.add_col(2,0,1,2,"<html><div style='text-align:center'>Classificação<br>das Despesas</div></html>");
  ui.add_col(3,0,1,2,"<html><div style='text-align:center'>Elegível</div></html>");
  ui.add_col(4,0,1,2,"<html><div style='text-align:center'>Taxa<br>Anual de<br>Amort.</div></html>");
  ui.add_col(5,0,2,1,"<html><div style='text-align:center'>Período de Afetação</div></html>");
  ui.add_col(5,1,1,1,"<html><div style='text-align:center'>Início</div></html>");
  ui.add_col(6,1,1,1,"<html><div style='text-align:center'>Fim</div></html>");
  P.getJTable_Amortizacoes().getTableHeader().setUI(ui);  

  // Width shares add up to 0.975. Column 2, the class id, gets no share.
  handler.set_col(0,0.07,"C");
  handler.set_col(1,0.275,null);
  handler.set_col(3,0.18,null);
  handler.set_col(4,0.13,"R");
  handler.set_col(5,0.1,"C");
  handler.set_col(6,0.11,"C");
  handler.set_col(7,0.11,"C");
 } 

 void on_update(String colname,int nRow,String v)
 {
  // Only a change to "classe" has an effect here. An empty id clears classe_d without a lookup, so
  // clearRow also blanks the description.
  if (colname.equals("classe"))
  {
   String classe_d="";
   if (v.length()>0) classe_d=CTabelas.TipoDesp.lookup(0,v,1);

   setColValue("classe_d",nRow,classe_d);
  } 
 } 

 String on_xml(String tag,int row,String v)
 {
  String s="";
  // The description is not emitted on its own tag. It is appended right after the "classe"
  // element, and every other tag adds nothing.
  if (tag.equals("classe")) { s+=_lib.xml_encode("classe_d",getColValue("classe_d",row)); } 

  return s;
 } 

 CHValid_Grp validar(CHValid_Grp err_list)
 // ------------------------------------------
 {
  // Validation can add to a list supplied by the caller, or start a new group titled for this
  // table.
  if (err_list==null) err_list=new CHValid_Grp(this,"Investimentos sujeitos a Amortizações");

  // Parse datas de Inicio e Fim do projecto
  CBData.QInv.preenche_amortizacoes();
  Date dt_fim;
  Date dt_ini_a;
  Date dt_fim_a;

  dt_fim=CFLib.VLD_DATA.parse_date(CBData.DadosProjecto.getByName("dt_inicio").v);
  dt_fim=CFLib.VLD_DATA.parse_date(CBData.DadosProjecto.getByName("dt_fim").v);

  for (int i=0;i<dados.size();i++)
  {       
   // Linhas com taxa de amortização = 0 
   String mask="-----RRR";
   double tx_anual=_lib.to_double(getColValue("tx_anual",i));
   
   if (tx_anual==0) mask="-----R--";
 
   // Elementos de texto obrigatórios não preenchidos
   TabError[] e=isIncompletAll(i,mask.toString());

   for (int ii=0;(e!=null && ii<e.length);ii++)
   {                          
    err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));  
   } 
   
   // Dt Inicio anterior à Calendarização no Quadro de Investimentos
   if (!getColValue("dt_inicio",i).equals(""))
   {
    // The row is matched to the investment table by n_ordem. When there is no match, the calendar
    // check is skipped.
    int linha_n_doc=CBData.QInv.lookup("n_ordem",getColValue("n_ordem",i));
    if (linha_n_doc>=0)
    {
     String calend_qinv=CBData.QInv.getColValue("calendario",linha_n_doc);
     // The first seven characters of the start date are compared as text with the investment's
     // "calendario" value. A lexically smaller value is reported as earlier.
     String calend_amort=getColValue("dt_inicio",i).substring(0,7);
     if (calend_amort.compareTo(calend_qinv)<0)
     {
      err_list.add_msg(new CHValid_Msg("incomplet", "Linha "+(i+1)+": Data de Início anterior à Calendarização no Quadro de Investimentos"));  
     }        
    }
   }   
   
   // Dt Fim posterior à Dt Fim do Projecto 
   if (!getColValue("dt_fim",i).equals(""))
   {
    dt_fim_a=CFLib.VLD_DATA.parse_date(getColValue("dt_fim",i));
    // A missing project end date turns this check off.
    if (dt_fim!=null && dt_fim_a.after(dt_fim))
    {
     err_list.add_msg(new CHValid_Msg("incomplet", "Linha "+(i+1)+": Data de Fim posterior à Data de Fim do Projeto"));  
    }        
   }   
   
   // Dt Inicio posterior à Dt Fim 
   if (!getColValue("dt_fim",i).equals("") && !getColValue("dt_inicio",i).equals(""))
   {
    dt_ini_a=CFLib.VLD_DATA.parse_date(getColValue("dt_inicio",i));
    dt_fim_a=CFLib.VLD_DATA.parse_date(getColValue("dt_fim",i));
    // Only strict order is an error. Equal start and end dates pass.
    if (dt_ini_a.after(dt_fim_a))
    {
     err_list.add_msg(new CHValid_Msg("incomplet", "Linha "+(i+1)+": Data de Início posterior à Data de Fim"));  
    }        
   }   
  }
  return err_list;
 } 

 void clearRow(int i)
 {
  // Every cell of row i is blanked, and on_update runs for each column so that derived values are
  // cleared too.
  for (int j=0;j<cols.length;j++)
  {
   ((String[])dados.elementAt(i))[j]="";
   on_update(cols[j].col_tag,i,"");
  } 
 } 


}
