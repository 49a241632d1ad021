/*
 * Binds the other-R&D-activities text area of the CurricIDT page to an "outras" field and
 * validates it under the OutrasIDT tag.
 */
package fme;

class CBRegisto_OutrasIDT extends CBRegisto {
	Frame_CurricIDT PAG;
	public String getPagina(){return "CurricIDT";}
	CBRegisto_OutrasIDT(){
		tag="OutrasIDT";
		PAG=(Frame_CurricIDT)fmeFrame.Paginas.getPage("CurricIDT");
		if (PAG==null) {return;}
		initialize();
	}

	CBRegisto_OutrasIDT(Frame_CurricIDT page){
		tag="OutrasIDT";
		PAG=page;
		initialize();
	}
	void initialize() {
		started=true;
		Campos.add(new CHCampo_TextArea("outras",PAG.getJTextArea_OutrasIDT(),this));
	}
	void on_update(String tag) {}
	String on_xml(String tag) {return "";}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) {err_list = new CHValid_Grp(this,"Projetos de I&D relevantes para o projeto e outras atividades...");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

		// The text is optional: empty passes, and only a filled text over 32000 characters is
		// reported.
		if (!getByName("outras").isEmpty() && getByName("outras").v.length()>32000) {
			err_list.add_msg(new CHValid_Msg("outras",erro));
		}
		return err_list;
	}

}
