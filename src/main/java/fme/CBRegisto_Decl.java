/*
 * Record for the Decl page: nine option groups built from check boxes, plus an observations text.
 * Validation requires an answer to each declaration, requires obrig_3 only when the page's flag is
 * set, and limits the observations to 32000 characters.
 */
package fme;

import javax.swing.JCheckBox;

class CBRegisto_Decl extends CBRegisto {
	Frame_Decl PAG;
	public String getPagina(){return "Decl";}
	CBRegisto_Decl(){
		PAG=(Frame_Decl)fmeFrame.Paginas.getPage("Decl");
		if (PAG==null) {return;}
		tag="Decl";
		started=true;
		// Each call passes as many values as boxes: two for geral_1, merc_pub and obrig_3, and one
		// for the rest, where b2 is null.
		opt("geral_1",new String[]{"1","0"},PAG.getjCheckBox_Geral_1_Sim(),PAG.getjCheckBox_Geral_1_Nao(),PAG.jCheckBox_Geral_1_Clear);
		opt("geral_2",new String[]{"1"},PAG.getjCheckBox_Geral_2_Sim(),null,PAG.jCheckBox_Geral_2_Clear);
		opt("eleg_1",new String[]{"1"},PAG.getjCheckBox_Eleg_1_Sim(),null,PAG.jCheckBox_Eleg_1_Clear);
		opt("eleg_2",new String[]{"1"},PAG.getjCheckBox_Eleg_2_Sim(),null,PAG.jCheckBox_Eleg_2_Clear);
		opt("espec_1",new String[]{"1"},PAG.getjCheckBox_Espec_1_Sim(),null,PAG.jCheckBox_Espec_1_Clear);
		opt("espec_2",new String[]{"1"},PAG.getjCheckBox_Espec_2_Sim(),null,PAG.jCheckBox_Espec_2_Clear);
		opt("obrig_1",new String[]{"1"},PAG.getjCheckBox_Obrig_1_Sim(),null,PAG.jCheckBox_Obrig_1_Clear);
		opt("merc_pub",new String[]{"1","9"},PAG.getJCheckBox_MercPub_Sim(),PAG.getJCheckBox_MercPub_NaoAplic(),PAG.jCheckBox_MercPub_Clear);
		opt("obrig_3",new String[]{"1","9"},PAG.getJCheckBox_Obrig_3_Sim(),PAG.getJCheckBox_Obrig_3_NaoAplic(),PAG.jCheckBox_Obrig_3_Clear);
		Campos.add(new CHCampo_TextArea("obs",PAG.getJTextArea_Obs(),this));
	}
	/**
	 * Builds one option field from one or two boxes and keeps the page's clear box in dummy; a
	 * null b2 is skipped, so single-box options get one component.
	 */
	void opt(String nome, String[] v, JCheckBox b1, JCheckBox b2, JCheckBox clear) {
		CHCampo_Opt o = new CHCampo_Opt(nome,v,this);
		o.addComponent(b1);
		if (b2!=null) o.addComponent(b2);
		o.dummy=clear;
		Campos.add(o);
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) {err_list = new CHValid_Grp(this,"Declarações de Compromisso");}
		extract();
		if (getByName("geral_1").isEmpty()) err_list.add_msg(new CHValid_Msg("geral_1", "1. Geral - Utilização dos dados - %o"));
		if (getByName("geral_2").isEmpty()) err_list.add_msg(new CHValid_Msg("geral_2", "1. Geral - Veracidade das informações - %o"));
		if (getByName("eleg_1").isEmpty()) err_list.add_msg(new CHValid_Msg("eleg_1", "2. Condições Gerais de Elegibilidade - Tomámos conhecimento - %o"));
		if (getByName("eleg_2").isEmpty()) err_list.add_msg(new CHValid_Msg("eleg_2", "2. Condições Gerais de Elegibilidade - Declaramos cumprir - %o"));
		if (getByName("espec_1").isEmpty()) err_list.add_msg(new CHValid_Msg("espec_1", "3. Condições Específicas de Elegibilidade - Tomámos conhecimento - %o"));
		if (getByName("espec_2").isEmpty()) err_list.add_msg(new CHValid_Msg("espec_2", "3. Condições Específicas de Elegibilidade - Declaramos cumprir - %o"));
		if (getByName("obrig_1").isEmpty()) err_list.add_msg(new CHValid_Msg("obrig_1", "4. Obrigações das Entidades Beneficiárias - %o"));
		if (getByName("merc_pub").isEmpty()) err_list.add_msg(new CHValid_Msg("merc_pub", "4. Obrigações - Contratação pública (entidades adjudicantes) - %o"));
		// Only when the page's obrig_3 flag is true is an empty obrig_3 reported; merc_pub is
		// required either way.
		if (PAG.obrig_3 && getByName("obrig_3").isEmpty()) err_list.add_msg(new CHValid_Msg("obrig_3", "4. Obrigações - Contratação pública (empreitadas) - %o"));
		// The 32000-character limit applies even though obs itself is optional.
		if (getByName("obs").v.length()>32000)
			err_list.add_msg(new CHValid_Msg("obs", "Observações - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return err_list;
	}
}
