/*
 * Backs the partner grid on the "ListaCoProm" page, with twelve columns covering order number,
 * country, address, postcode, municipality and contacts. Country and municipality are each held as
 * an id and a description, and on_update keeps each pair in step through lookup tables. on_xml
 * writes the descriptions next to their ids. validar checks every row against a per-column mask
 * that is wider for Portuguese partners.
 */
package fme;

class CBTabela_Parceiros extends CBTabela {

  /**
   * The field initializer runs before the constructor body, so the null check there already sees
   * the looked-up page.
   */
  Frame_ListaCoProm PAG = (Frame_ListaCoProm) fmeFrame.Paginas.getPage("ListaCoProm");

  public String getPagina() {return "ListaCoProm";}

  CBTabela_Parceiros() {
    if (PAG==null) return;
    initialize();
    }

  /* ________________ initialize _______________ */

  void initialize() {

    tag = "Parceiros";
    started = true;
    force_xml = true;

    /* ______________ cols ______________ */

    cols = new CHTabColModel[12];

    cols[0] = new CHTabColModel("n_ordem",   "Nº",           true,false,true,  null);
    cols[1] = new CHTabColModel("pais",      "País (id)",    true,true,false,  null);
    cols[2] = new CHTabColModel("pais_d",    "País",         false,false,true, null);
    cols[3] = new CHTabColModel("morada",    "Morada",       true,true,true,   null);
    cols[4] = new CHTabColModel("localidade","Localidade",   true,true,true,   null);
    cols[5] = new CHTabColModel("cod_postal","Código<br>Postal", true,true,true, CFLib.VLD_COD_POSTAL);
    cols[6] = new CHTabColModel("cod_postal_loc","Código Postal<br>Localidade", true, true,true,   null);
    cols[7] = new CHTabColModel("concelho",  "Concelho (id)",true,true,false,  null);
    cols[8] = new CHTabColModel("concelho_d","Concelho",     false,true,true,  null);
    cols[9] = new CHTabColModel("telefone",   "Telefone",    true,true,true,   null);
    cols[10]= new CHTabColModel("email",      "E-Mail",      true,true,true,   CFLib.VLD_EMAIL);
    cols[11]= new CHTabColModel("url",        "URL",          true,true,true,   null);

    init_dados(0);
    init_handler(PAG.getJTable_Parceiros());

    PAG.getJTable_Parceiros().addKeyListener(new TableKeyListener(this));

    handler.width = PAG.getJScrollPane_Parceiros().getWidth() - 5;

    handler.set_col_text(0, .050, "C");

    // The country description is a plain text column, while the municipality description below is
    // a combo over Concelhos column 1.
    handler.set_col_text(2, .100, null);

    handler.set_col_text(3, .250, null);
    handler.set_col_text(4, .100, null);
    handler.set_col_text(5, .100, null);
    handler.set_col_text(6, .200, null);

    handler.set_col_comboS(8, .150, null, CTabelas.Concelhos,1,150);

    handler.set_col_text(9,.150, null);
    handler.set_col_text(10,.200, null);
    handler.set_col_text(11,.200, null);

    } // initialize

  /* ________________ numerar ________________ */

  void numerar(int nCol) {
    // Overwrites column nCol with a 1-based sequence in row order; for example, three rows become
    // "1", "2" and "3". An empty table is left unchanged.
    int n=1;
    for (int i=0;i<dados.size();i++)
      ((String[]) dados.elementAt(i))[nCol] = Integer.toString(n++);
    }

  /* ________________ on_update ________________ */

  void on_update(String colname,int nRow, String v) {

    String pais="";
    String pais_d="";
    String concelho="";
    String concelho_d="";

    // Country and municipality edits are mirrored onto their partner column, and an empty value
    // clears the partner.
    if (colname.equals("pais")) {
      pais_d = "";
      if (v.length() > 0)
        pais_d = CTabelas.Pais.lookup(0,v,1);
      setColValue("pais_d",nRow,pais_d);
      }

    if (colname.equals("pais_d")) {
      pais = "";
      if (v.length() > 0)
        pais = CTabelas.Pais.lookup(1,v,0);
      setColValue("pais",nRow,pais);
      }

    if (colname.equals("concelho")) {
      concelho_d = "";
      if (v.length() > 0)
        concelho_d = CTabelas.Concelhos.lookup(0,v,1);
      setColValue("concelho_d",nRow,concelho_d);
      }

    if (colname.equals("concelho_d")) {
      concelho = "";
      if (v.length() > 0)
        concelho = CTabelas.Concelhos.lookup(1,v,0);
      setColValue("concelho",nRow,concelho);
      }

    } // on_update

  String on_xml(String tag, int row,String v) {
    String s="";
    // The id tags also emit the matching description from the same row.
    if (tag.equals("pais")) s += _lib.xml_encode("pais_d", getColValue("pais_d",row));
    if (tag.equals("concelho")) s += _lib.xml_encode("concelho_d", getColValue("concelho_d",row));
    return s;
    } // on_xml

  CHValid_Grp validar(CHValid_Grp err_list) {

    if (err_list==null) err_list = new CHValid_Grp(this,"Identificação dos Parceiros (nacionais e estrangeiros)");
    if (!started) return err_list;

    for(int j = 0; j < dados.size(); j++) {

      // Each mask character lines up with one column, and 'R' marks the columns that
      // isIncompletAll checks. By default these are the country description, the address, the
      // phone and the e-mail. For "PT" the mask also covers locality, both postcode columns and
      // the municipality description.
      StringBuffer mask = new StringBuffer("--RR-----RR-");

      String pais = getColValue("pais",j);
      if (pais.length()>0 && pais.equals("PT")) mask = new StringBuffer("--RRRRR-RRR-");

      TabError[] e = isIncompletAll(j, mask.toString());

      // A null result adds nothing, and each TabError fills the row and column into the message
      // template.
      for (int ii=0;e!=null && ii<e.length;ii++)
        err_list.add_msg(new CHValid_Msg( "incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));

      } // for j

    return err_list;
    } // validar

  } // CBTabela_Parceiros
