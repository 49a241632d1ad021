/*
 * Maps three text areas of the FundamTecn page, project description, state of the art and
 * technical development, to named fields and validates each in its own method. Both constructors
 * end in initialize, which sets the tag and registers the fields; the no-argument one looks the
 * page up by name and stops early if it is absent. Each validar_ method calls extract first so
 * getByName sees current values.
 */
package fme;

class CBRegisto_FundamTecn extends CBRegisto {
	Frame_FundamTecn PAG;
	@Override
	public String getPagina(){return "FundamTecn";}
	CBRegisto_FundamTecn(){
		PAG=(Frame_FundamTecn)fmeFrame.Paginas.getPage("FundamTecn");
		if (PAG==null) {return;}
		initialize();
	}

	CBRegisto_FundamTecn(Frame_FundamTecn page){
		PAG=page;
		initialize();
	}
	void initialize() {
		tag="FundamTecn";
		started=true;
		Campos.add(new CHCampo_TextArea("desc_proj",PAG.getJTextArea_DescProj(),this));
		Campos.add(new CHCampo_TextArea("estado_arte",PAG.getJTextArea_DescEstArte(),this));
		Campos.add(new CHCampo_TextArea("desenv_tecn",PAG.getJTextArea_DesenvTecn(),this));
	}
	void on_update(String tag) {}
	String on_xml(String tag) {return "";}
	CHValid_Grp validar_1(CHValid_Grp err_list) {
		// Passing null starts a new message group with this section's title. Passing an existing
		// group appends to it, letting callers collect several sections in one list.
		if (err_list==null){err_list=new CHValid_Grp(this,"Descrição do projeto com identificação dos objetivos e metas");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		// The text is required and limited to 32000 characters. Because the length test also
		// requires non-empty text, one field yields at most one message.
		if (getByName("desc_proj").isEmpty())
			err_list.add_msg(new CHValid_Msg("desc_proj", "%o"));
		if (!getByName("desc_proj").isEmpty()&&getByName("desc_proj").v.length()>32000){
			err_list.add_msg(new CHValid_Msg("desc_proj",erro));
		}

		return err_list;
	}

	CHValid_Grp validar_2(CHValid_Grp err_list) {
		if (err_list==null){err_list=new CHValid_Grp(this,"Descreva o Estado da Arte na área fundamental do projeto...");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		if (getByName("estado_arte").isEmpty())
			err_list.add_msg(new CHValid_Msg("estado_arte", "%o"));
		if (!getByName("estado_arte").isEmpty()&&getByName("estado_arte").v.length()>32000){
			err_list.add_msg(new CHValid_Msg("estado_arte",erro));
		}

		return err_list;
	}

	CHValid_Grp validar_3(CHValid_Grp err_list) {
		if (err_list==null){err_list=new CHValid_Grp(this,"Fundamentação das características quantificáveis...");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

		if (getByName("desenv_tecn").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("desenv_tecn", "%o"));
		}
		if (!getByName("desenv_tecn").isEmpty()&&getByName("desenv_tecn").v.length()>32000){
			err_list.add_msg(new CHValid_Msg("desenv_tecn",erro));
		}
		return err_list;
	}
}
