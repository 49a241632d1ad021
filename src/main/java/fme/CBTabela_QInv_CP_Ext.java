/*
 * Rebuilds a table of external personnel cost lines from the external staff table and the
 * per-activity external-resource hour tables. custos_pessoal_xml takes each staff row's stored
 * cost, multiplies it by that person's non-zero yearly hours in each activity, and merges the
 * result into a row with the same activity, year, class, co-promoter and establishment, or appends
 * a new one. New rows carry the staff member's class with its description, a fixed SNC code and a
 * municipality and NUT II found from the establishment. The constructor binds the table to the
 * page's widgets and sets column widths.
 */
package fme;

class CBTabela_QInv_CP_Ext extends CBTabela
{
 /**
  * Page holding the table widgets; if it is not registered the constructor returns before columns
  * and the handler are set.
  */
 Frame_PessoalSC2 P;
 @Override
 public String getPagina() { return "PessoalSC2"; }

 CBTabela_QInv_CP_Ext()
 {
  tag="Inv_CP_Ext";

  P=(Frame_PessoalSC2)fmeFrame.Paginas.getPage("PessoalSC2");
  if (P==null) return;
  started=true;

  // These column names are the keys custos_pessoal_xml reads and writes, so they must stay in step
  // with that method.
  cols=new CHTabColModel[24];
  cols[ 0]=new CHTabColModel("n_ordem"     ,"Nº"               ,true ,true, true,CFLib.VLD_INT);
  cols[ 1]=new CHTabColModel("design"      ,"Designação"       ,true ,true, true,null);
  cols[ 2]=new CHTabColModel("excepcao"    ,"Exceção"       ,true ,true, true,null  ); cols[2].is_check=true;
  cols[ 3]=new CHTabColModel("calendario"  ,"Aquisição<br>(aaaa-mm)",true ,true, true ,CFLib.VLD_ANO_MES);
  cols[ 4]=new CHTabColModel("unidade"     ,"Unidade"          ,true ,true, true,null);
  cols[ 5]=new CHTabColModel("quantidade"  ,"Quantidade"       ,true ,true, true,CFLib.VLD_VALOR);
  cols[ 6]=new CHTabColModel("custo_unit"  ,"Custo<br>Unitário"        ,true ,true, true ,CFLib.VLD_VALOR);
  cols[ 7]=new CHTabColModel("investimento","Investimento"     ,true ,true, true ,CFLib.VLD_VALOR);
  cols[ 8]=new CHTabColModel("elegivel"    ,"Elegível"         ,true ,true, true ,CFLib.VLD_VALOR_0);
  cols[ 9]=new CHTabColModel("classe"                  ,"Classificação das Despesas (id)" ,true ,true , false,null);
  cols[10]=new CHTabColModel("classe_d"                ,"Classificação das Despesas"      ,false,true , true ,null);
  cols[11]=new CHTabColModel("actividade"              ,"Atividade"          ,true ,true , true,null);
  cols[12]=new CHTabColModel("activ"                   ,"Atividade"          ,false,true , false,null);
  cols[13]=new CHTabColModel("activ_d"                 ,"Atividade"          ,false,true , false,null);
  cols[14]=new CHTabColModel("activ_idt"               ,"Cód. Ativ.<br>I&DT"          ,true ,true , false,null);
  cols[15]=new CHTabColModel("snc"                     ,"SNC (id)"       ,true ,true , false,null);
  cols[16]=new CHTabColModel("snc_d"                   ,"SNC"            ,false,true , true ,null);
  cols[17]=new CHTabColModel("tx_amort"                ,"%<br>Amortização"    ,false,true , false,CFLib.VLD_PERC);
  cols[18]=new CHTabColModel("entidade"                ,"Co-Promotor"    ,true ,true , true ,null);
  cols[19]=new CHTabColModel("estab"                   ,"Estab."        ,true ,true , true,null);
  cols[20]=new CHTabColModel("concelho"                ,"Concelho (id)"           ,true ,true , false,null);
  cols[21]=new CHTabColModel("concelho_d"              ,"Concelho"                ,false,false, true ,null);
  cols[22]=new CHTabColModel("nuts_ii"                 ,"NUT II (id)"             ,true ,true ,false,null);
  cols[23]=new CHTabColModel("nuts_ii_d"               ,"NUT II"                  ,false,false,true ,null);

  init_dados(0);

  init_handler(P.getJTable_QInv3());
  P.getJTable_QInv3().addKeyListener(new TableKeyListener(this));

  // Widths below are shares of this pane width; columns 9, 12 to 15, 20 and 22 get no width here.
  handler.width=P.getJScrollPane_QInv3().getWidth();

  handler.set_col_text( 0,0.08,"C"); 
  handler.set_col_text( 1,0.25,null); 
  handler.set_col_check( 2,0.08); 
  handler.set_col_text( 3,0.10,null); 
  handler.set_col_text( 4,0.10,"C"); 
  handler.set_col_text( 5,0.10,"R"); 
  handler.set_col_text( 6,0.10,"R"); 
  handler.set_col_text( 7,0.15,"R"); 
  handler.set_col_text( 8,0.15,"R"); 

  handler.set_col_text(10,0.25,null); 
  handler.set_col_text(11,0.10,"C");

  handler.set_col_text(16,0.25,null);

  handler.set_col_text(17,0.10,"R");
  handler.set_col_text(18,0.20,null);
  handler.set_col_text(19,0.075,"C");

  handler.set_col_text(21,0.15,null);
  handler.set_col_text(23,0.15,null);

  started=true;
 }

 /**
  * Starts from init_dados(0) and needs a non-zero candidature year; every staff row is paired with
  * every activity.
  */
 void custos_pessoal_xml()
 {
  init_dados(0);

  int ano_cand=_lib.numUnNull(CBData.Params.getByName("ano_cand").v);
  if(ano_cand==0) return; // Year not set

  for (int i=0;i<CBData.PessoalSC.dados.size();i++)
  {
   CBTabela_PessoalSC t=CBData.PessoalSC;

   // The stored cost is used as is, with no monthly or social security scaling.
   double custo=_lib.to_double(t.getColValue("custo",i));

   String n_ordem=t.getColValue("n_ordem",i);
   String classe=t.getColValue("classe",i);
   String entidade=t.getColValue("entidade",i);
   String estab=t.getColValue("estab",i);

   for (int j=0;j<CBData.ActLista.dados.size();j++)
   {
    // Activity j reads the j-th external-resource table, so the two lists must stay aligned.
    CBTabela_ActRecursosExt rec_ext=(CBTabela_ActRecursosExt)CBData.ActLista.Lista_RecursosExt.elementAt(j);

    double n_h_0,n_h_1,n_h_2,n_h_3,n_h_4;
    n_h_0=rec_ext.getColSum("tecnico",n_ordem,"ano_0");
    n_h_1=rec_ext.getColSum("tecnico",n_ordem,"ano_1");
    n_h_2=rec_ext.getColSum("tecnico",n_ordem,"ano_2");
    n_h_3=rec_ext.getColSum("tecnico",n_ordem,"ano_3");
    n_h_4=rec_ext.getColSum("tecnico",n_ordem,"ano_4");

    String n_activ=CBData.ActLista.getColValue("n_ordem",j);

    // Offset ii-ano_cand selects ano_0 to ano_4; zero hours skip the year, e.g. 10 hours at cost
    // 50 give 500.
    for (int ii=ano_cand;ii<=ano_cand+4;ii++)
    {
     double inv=0;

     if (ii==ano_cand  ) {if (n_h_0==0) continue; inv=_lib.round(n_h_0*custo);}
     if (ii==ano_cand+1) {if (n_h_1==0) continue; inv=_lib.round(n_h_1*custo);}
     if (ii==ano_cand+2) {if (n_h_2==0) continue; inv=_lib.round(n_h_2*custo);}
     if (ii==ano_cand+3) {if (n_h_3==0) continue; inv=_lib.round(n_h_3*custo);}
     if (ii==ano_cand+4) {if (n_h_4==0) continue; inv=_lib.round(n_h_4*custo);}

     boolean existe=false;
     // Class is part of the merge key, so staff with different classes in the same activity and
     // year stay on separate rows.
     for (int qi=0;qi<dados.size();qi++)
     {
      if (getColValue("actividade",qi).equals(n_activ)==false) continue;
      if (getColValue("calendario",qi).equals(ii+"-01")==false) continue;
      if (getColValue("classe",qi).equals(classe)==false) continue;
      if (getColValue("entidade",qi).equals(entidade)==false) continue;
      if (getColValue("estab",qi).equals(estab)==false) continue;
      double qinv=_lib.round(_lib.to_double(getColValue("investimento",qi)));
      inv+=qinv;
      setColValue("investimento",qi,_lib.to_string(inv));
      setColValue("elegivel",qi,_lib.to_string(inv));
      existe=true;
      break;
     }
     if (existe) continue;

     add_row();
     int n=dados.size()-1;
     setColValue("design",n,"Pessoal técnico externo");
     setColValue("calendario",n,ii+"-01");
     setColValue("investimento",n,_lib.to_string(inv));
     setColValue("elegivel",n,_lib.to_string(inv));

     // An empty class leaves both class cells unset; otherwise on_update runs for the class cell
     // before the description is taken from the fee table's column 1.
     if (classe.length()>0)
     {
      setColValue("classe",n,classe);
      on_update("classe",n,classe);
      setColValue("classe_d",n,CTabelas.Honorarios.lookup(0,classe,1));
     }

     setColValue("actividade",n,n_activ);

     setColValue("snc",n ,"s622");
     setColValue("snc_d",n,"62.2 - Serviços especializados");

     setColValue("entidade",n,entidade);
     setColValue("estab",n,estab);
     String concelho="";
     String concelho_d="";
     String nuts_ii="";
     String nuts_ii_d="";
     if (estab.length()>0)
     {
      // Without the co-promoter list the filter stays "0"; otherwise the code before " -" is used,
      // e.g. "45 - Name" gives "45".
      String empresa="0";
      if (CBData.ListaCoProm.started)
      {
       empresa=getColValue("entidade",n);
       if (empresa.length()>0)
       {
        empresa=empresa.substring(0,empresa.indexOf("-")-1);
       }
      }

      // filter establishments by company
      CTabelas.EstabsF1.set_filter(3,empresa);
      concelho=CTabelas.EstabsF1.lookup(0,estab,2);
      if (concelho.length()>0)
      {
       concelho_d=CTabelas.Concelhos.lookup(0,concelho,1);
       // The municipality index plus one selects the row whose column 2 gives the NUT II code,
       // trimmed to three characters.
       int idx=CTabelas.Concelhos.getIndexFromCode(concelho)+1;
       nuts_ii=CTabelas.Concelhos.getColFromIndex(idx,2).substring(0,3);
       if (nuts_ii.length()>0)
       {
        nuts_ii_d=CTabelas.NUTS_II.lookup(0,nuts_ii,1);
       }
      }
     }
     // Location cells are always written, blank when no establishment or municipality was found.
     setColValue("concelho",n,concelho);
     setColValue("concelho_d",n,concelho_d);
     setColValue("nuts_ii",n,nuts_ii);
     setColValue("nuts_ii_d",n,nuts_ii_d);
    }
   }
  }

  // Refresh the bound table so the rebuilt rows appear.
  handler.j.revalidate();
  handler.j.repaint();
 }

}
