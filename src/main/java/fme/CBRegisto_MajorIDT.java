/*
 * Record for the MajorIDT page: a yes/no option with values "1" and "0", built from two boxes and
 * a clear box, plus a justification text.
 */
package fme;

class CBRegisto_MajorIDT extends CBRegisto {
	Frame_MajorIDT PAG;
	public String getPagina(){return "MajorIDT";}
	CBRegisto_MajorIDT(){
		PAG=(Frame_MajorIDT)fmeFrame.Paginas.getPage("MajorIDT");
		if (PAG==null) {return;}
		tag="MajorIDT";
		started=true;
		String[] sn={"1","0"};
		CHCampo_Opt div = new CHCampo_Opt("divulgar",sn,this);
		div.addComponent(PAG.getJCheckBox_DivulgarSim());
		div.addComponent(PAG.getJCheckBox_DivulgarNao());
		div.dummy=PAG.jCheckBox_DivulgarClear;
		Campos.add(div);
		Campos.add(new CHCampo_TextArea("fundamenta",PAG.getJTextArea_Fundamenta(),this));
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) {err_list = new CHValid_Grp(this,"Taxas de Incentivo");}
		extract();
		if (getByName("divulgar").isEmpty())
			err_list.add_msg(new CHValid_Msg("divulgar", "Taxa de incentivo de 75% das entidades do SCT? - %o"));
		// The justification is required only when divulgar is "1"; a "0" or an empty answer skips
		// it, though the 32000-character limit still applies.
		if (getByName("divulgar").v.equals("1") && getByName("fundamenta").isEmpty())
			err_list.add_msg(new CHValid_Msg("fundamenta", "Fundamentação - %o"));
		if (getByName("fundamenta").v.length()>32000)
			err_list.add_msg(new CHValid_Msg("fundamenta", "Fundamentação - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return err_list;
	}
}
