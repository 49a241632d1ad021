/*
 * Binds two yes/no checkbox pairs on the CurricIDT page, department and laboratory, to option
 * fields of this record and validates them. A constructor attaches the page and initialize
 * registers the fields. Each validar_ method calls extract before reading values with getByName,
 * and adds messages to a group it creates when passed null.
 */
package fme;

class CBRegisto_EstrutIDT extends CBRegisto {
	Frame_CurricIDT PAG;
	public String getPagina(){return "CurricIDT";}
	CBRegisto_EstrutIDT(){
		tag="EstrutIDT";
		PAG=(Frame_CurricIDT)fmeFrame.Paginas.getPage("CurricIDT");
		// When the page lookup finds nothing, initialize is skipped, so no fields are registered.
		if (PAG==null) {return;}
		initialize();
	}

	CBRegisto_EstrutIDT(Frame_CurricIDT page){
		tag="EstrutIDT";
		PAG=page;
		initialize();
	}
	void initialize() {
		started=true;
		// Each option lists its checkboxes in the same order as these values, Sim beside "1" and
		// Nao beside "0".
		String[] sn={"1","0"};
		CHCampo_Opt dep = new CHCampo_Opt("depart",sn,this);
		dep.addComponent(PAG.getJCheckBox_DepartSim());
		dep.addComponent(PAG.getJCheckBox_DepartNao());
		dep.dummy=PAG.jCheckBox_DepartClear;
		Campos.add(dep);
		CHCampo_Opt lab = new CHCampo_Opt("lab",sn,this);
		lab.addComponent(PAG.getJCheckBox_LabSim());
		lab.addComponent(PAG.getJCheckBox_LabNao());
		lab.dummy=PAG.jCheckBox_LabClear;
		Campos.add(lab);
	}
	void on_update(String tag) {}
	String on_xml(String tag) {return "";}
	CHValid_Grp validar_1(CHValid_Grp err_list) {
		if (err_list==null) {err_list = new CHValid_Grp(this,"Estruturas e Atividades de I&DT");}
		extract();
		// Both questions are checked independently, so leaving both unanswered yields two messages
		// in the same group.
		if (getByName("depart").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("depart", "A empresa tem Departamento/Núcleo de I&DT? - %o"));
		}

		if (getByName("lab").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("lab", "A empresa tem Laboratório de I&DT próprio? - %o"));
		}
		return err_list;
	}
	CHValid_Grp validar_2(CHValid_Grp err_list) {
		if (err_list==null) {err_list = new CHValid_Grp(this,"Descrição das Áreas Tecnológicas existentes na empresa");}
		extract();
		if ((getByName("depart").v.equals("1") || getByName("lab").v.equals("1")) && getByName("texto").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("texto", "%o"));
		}

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

		if (!getByName("texto").isEmpty() && getByName("texto").v.length()>32000) {
			err_list.add_msg(new CHValid_Msg("texto", erro));
		}
		return err_list;
	}

}
