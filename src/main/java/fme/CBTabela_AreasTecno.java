/*
 * Keeps the project's technological areas, each chosen from CTabelas.AreasTecno, with the code in
 * a hidden column that on_update keeps in step with the description. After every update and after
 * Clear, upd_outras unlocks the other-areas text field only while some row has code 99; otherwise
 * it empties both the field and the outras_areas project value. validar wants at least one area
 * and no repeated code.
 */
package fme;

import java.awt.Color;

class CBTabela_AreasTecno extends CBTabela {

    Frame_Proj_1 P07;
    public String getPagina() { return "Proj_1"; }

    CBTabela_AreasTecno() {
        // Without the Proj_1 page the table is left uninitialised.
        P07=(Frame_Proj_1) fmeFrame.Paginas.getPage("Proj_1");
        if (P07==null) return;
        initialize();
    }

    void initialize() {
        tag = "AreasTecno";
        started=true;
        P07.CBData_AreasTecno = this;

        cols = new CHTabColModel[2];

        cols[0] = new CHTabColModel("area_tecno",null,true,true,false,null);
        cols[1] = new CHTabColModel("area_tecno_d","Áreas Tecnológicas",false,true,true,null);

        init_dados(3);
        init_handler(P07.getJTable_AreasTecno());
            P07.getJTable_AreasTecno().addKeyListener(new TableKeyListener(this));

        handler.width = P07.getJScrollPane_AreasTecno().getWidth()-2;

        handler.set_col_comboS(1,1.0,null,CTabelas.AreasTecno,1,480);
    }

    void on_update(String tag,int row,String v) {
        if (tag.equals("area_tecno")) {
            String d="";
            if (v.length()>0) d=CTabelas.AreasTecno.lookup(0,v,1);
            setColValue("area_tecno_d",row,d);
        }
        if (tag.equals("area_tecno_d")) {
            String c="";
            if (v.length()>0) c=CTabelas.AreasTecno.lookup(1,v,0);
            setColValue("area_tecno",row,c);
        }
        // Runs for changes to either column, so replacing the 99 code with another area locks the
        // field again.
        upd_outras();
    }

    // "Outras Áreas Tecnol." só se preenche com a área 99 (Outras), como em CBTabela_Sectores
    void upd_outras() {
        boolean outras=false;
        for (int i=0;i<dados.size();i++)
            if (getColValue("area_tecno",i).equals("99")) outras=true;

        // Not emptied while CBData.reading_xml is set, so loading a file does not wipe its saved
        // text.
        if (!outras && !CBData.reading_xml) {
            CBData.DadosProjecto.getByName("outras_areas").v = "";
            P07.getJTextArea_OutrasAreas().setText("");
        }
        P07.jLabel_OutrasAreas.setForeground(outras ? fmeFrame.color_1 : fmeFrame.color_2);
        P07.getJTextArea_OutrasAreas().setFocusable(outras);
        P07.getJTextArea_OutrasAreas().setEnabled(outras);
        P07.getJTextArea_OutrasAreas().setEditable(outras);
        P07.getJTextArea_OutrasAreas().setBackground(outras ? new Color(255,255,255) : new Color(238,238,238));
    }

    void Clear() {
        // Re-evaluates the field against the cleared rows.
        super.Clear();
        upd_outras();
    }

    String on_xml(String tag,int row,String v) {
        String s="";
        if (tag.equals("area_tecno")) s+=_lib.xml_encode("area_tecno_d", getColValue("area_tecno_d",row));
        return s;
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list==null) err_list=new CHValid_Grp(this,"Áreas Tecnológicas");

        // An empty list reports only the missing area; repeats are checked only when rows exist.
        if (isEmpty())
            err_list.add_msg(new CHValid_Msg("area_tecno","Áreas Tecnológicas - %o"));
        else if (!isUnique("area_tecno"))
            err_list.add_msg(new CHValid_Msg("unique","Áreas Tecnológicas - Não podem existir áreas repetidas"));

        return err_list;
    }
}
