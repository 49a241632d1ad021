/*
 * Holds three free-text answers of the FundamTecn3 page, each promoter's contribution, how
 * co-promoters form a consortium, and the organisational structure, bound in that order to the
 * page's first three text areas. Each validar_ method calls extract, then requires its text and
 * limits it to 32000 characters. It appends to the given group, or to a new titled one when given
 * null.
 */
package fme;

class CBRegisto_FundamTecn3 extends CBRegisto {
	Frame_FundamTecn3 PAG;
	public String getPagina(){return "FundamTecn3";}
	CBRegisto_FundamTecn3(){
		PAG=(Frame_FundamTecn3)fmeFrame.Paginas.getPage("FundamTecn3");
		// Without the page, initialize is not reached, so no fields exist and the tag stays unset.
		if (PAG==null) {return;}
		initialize();
	}

	CBRegisto_FundamTecn3(Frame_FundamTecn3 page){
		PAG=page;
		initialize();
	}
	void initialize() {
		tag="FundamTecn3";
		started=true;
		Campos.add(new CHCampo_TextArea("contributo",PAG.getJTextArea_1(),this));
		Campos.add(new CHCampo_TextArea("consorcio",PAG.getJTextArea_2(),this));
		Campos.add(new CHCampo_TextArea("estr_org",PAG.getJTextArea_3(),this));

	}

	void on_update(String tag) {}
	String on_xml(String tag) {return "";}
	CHValid_Grp validar_1(CHValid_Grp err_list) {
		if (err_list==null){err_list=new CHValid_Grp(this,"Descreva o contributo de cada promotor e a experiência prévia ...");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		if (getByName("contributo").isEmpty())
			err_list.add_msg(new CHValid_Msg("contributo", "%o"));
		// The non-empty guard keeps an empty answer from also being length-checked, so it gets one
		// message, not two.
		if (!getByName("contributo").isEmpty()&&getByName("contributo").v.length()>32000){
			err_list.add_msg(new CHValid_Msg("contributo",erro));
		}

		return err_list;
	}

	CHValid_Grp validar_2(CHValid_Grp err_list) {
		if (err_list==null){err_list=new CHValid_Grp(this,"Descreva como os co-promotores coletivamente constituem um consórcio ...");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		if (getByName("consorcio").isEmpty())
			err_list.add_msg(new CHValid_Msg("consorcio", "%o"));
		if (!getByName("consorcio").isEmpty()&&getByName("consorcio").v.length()>32000){
			err_list.add_msg(new CHValid_Msg("consorcio",erro));
		}

		return err_list;
	}

	CHValid_Grp validar_3(CHValid_Grp err_list) {
		if (err_list==null){err_list=new CHValid_Grp(this,"Descreva a estrutura organizativa e mecanismos ...");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		// The same rule holds for estr_org, so a 40000-character text yields only the length
		// message.
		if (getByName("estr_org").isEmpty())
			err_list.add_msg(new CHValid_Msg("estr_org", "%o"));
		if (!getByName("estr_org").isEmpty()&&getByName("estr_org").v.length()>32000){
			err_list.add_msg(new CHValid_Msg("estr_org",erro));
		}
		return err_list;
	}
}
