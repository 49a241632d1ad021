/*
 * Record for the Docs page: six single-box options, each with its page's clear box in dummy, plus
 * a company-name text. Only the visto acknowledgement is required.
 */
package fme;

import javax.swing.JCheckBox;

class CBRegisto_Docs extends CBRegisto {
	Frame_Docs PAG;
	public String getPagina(){return "Docs";}
	CBRegisto_Docs(){
		PAG=(Frame_Docs)fmeFrame.Paginas.getPage("Docs");
		if (PAG==null) {return;}
		tag="Docs";
		started=true;
		opt("visto",PAG.getJCheckBox_visto(),PAG.getJCheckBox_visto_Clear());
		opt("doc_1",PAG.jCheckBox_1,PAG.getJCheckBox_1_Clear());
		opt("doc_2",PAG.jCheckBox_2,PAG.getJCheckBox_2_Clear());
		opt("doc_3",PAG.jCheckBox_3,PAG.getJCheckBox_3_Clear());
		opt("doc_4",PAG.jCheckBox_4,PAG.getJCheckBox_4_Clear());
		opt("doc_5",PAG.jCheckBox_5,PAG.getJCheckBox_5_Clear());
		Campos.add(new CHCampo_Text("empresa",PAG.getJTextField_Empresa(),null,this));
	}
	/**
	 * Each option has the single value "1" and one box.
	 */
	void opt(String nome, JCheckBox b, JCheckBox clear) {
		CHCampo_Opt o = new CHCampo_Opt(nome,new String[]{"1"},this);
		o.addComponent(b);
		o.dummy=clear;
		Campos.add(o);
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) {err_list = new CHValid_Grp(this,"Documentação a Apresentar");}
		extract();
		if (getByName("visto").isEmpty())
			err_list.add_msg(new CHValid_Msg("visto", "Tomámos conhecimento e declaramos estar em condições de enviar os elementos assinalados - %o"));
		return err_list;
	}
}
