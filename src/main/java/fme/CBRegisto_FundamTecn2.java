/*
 * Binds three text areas of the FundamTecn2 page, other sectors, economic objectives and economic
 * valorisation, to fields and validates them. validar_1 ties the other-sectors text to the sector
 * table in CBData.Sectores, while validar_2 and validar_3 require their texts and cap them at
 * 32000 characters. Every validation calls extract before reading values.
 */
package fme;

class CBRegisto_FundamTecn2 extends CBRegisto {
	Frame_FundamTecn2 PAG;

	public String getPagina(){return "FundamTecn2";}
	CBRegisto_FundamTecn2(){
		PAG=(Frame_FundamTecn2)fmeFrame.Paginas.getPage("FundamTecn2");
		if (PAG==null) {return;}
		initialize();
	}

	CBRegisto_FundamTecn2(Frame_FundamTecn2 page){
		PAG=page;
		initialize();
	}

	void initialize() {
		tag="FundamTecn2";
		started=true;

		Campos.add(new CHCampo_TextArea("outros_sectores",PAG.getJTextArea_OutrosSectores(),this));
		Campos.add(new CHCampo_TextArea("obj_econ",PAG.getJTextArea_ObjEcon(),this));
		Campos.add(new CHCampo_TextArea("valor_econ",PAG.getJTextArea_ValorEcon(),this));
	}

	void on_update(String tag) {}
	String on_xml(String tag) {return "";}




	CHValid_Grp validar_1(CHValid_Grp err_list) {
		if (err_list==null) {err_list = new CHValid_Grp(this,"");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 250 caracteres.";
		boolean outros=false;
		// Scans the rows of the sector table and stops at the first whose sector column is "99".
		// With an empty table the loop never runs and outros stays false.
		for (int i=0;i<CBData.Sectores.dados.size();i++) {
			if (CBData.Sectores.getColValue("sector",i).equals("99")) {
				outros=true;
				break;
			}
		}
		// The text is required only when some row has sector "99". The 250-character limit applies
		// whenever the text is filled, so 251 characters fail even when no such row exists.
		if (getByName("outros_sectores").isEmpty() && outros==true)
			err_list.add_msg(new CHValid_Msg("outros_sectores","Outros Sectores - Quais? - %o"));
		if (!getByName("outros_sectores").isEmpty()&&getByName("outros_sectores").v.length()>250){
			err_list.add_msg(new CHValid_Msg("outros_sectores", "Outros Sectores - Quais? - "+erro));
		}

		return err_list;
	}

	CHValid_Grp validar_2(CHValid_Grp err_list) {
		if (err_list==null){err_list=new CHValid_Grp(this,"Descrição e fundamentação dos objetivos económicos...");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		if (getByName("obj_econ").isEmpty())
			err_list.add_msg(new CHValid_Msg("obj_econ", "%o"));
		if (!getByName("obj_econ").isEmpty()&&getByName("obj_econ").v.length()>32000){
			err_list.add_msg(new CHValid_Msg("obj_econ",erro));
		}

		return err_list;
	}

	CHValid_Grp validar_3(CHValid_Grp err_list) {
		if (err_list==null){err_list=new CHValid_Grp(this,"Estratégia de Valorização Económica dos Resultados...");}
		extract();

		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		if (getByName("valor_econ").isEmpty())
			err_list.add_msg(new CHValid_Msg("valor_econ", "%o"));
		if (!getByName("valor_econ").isEmpty()&&getByName("valor_econ").v.length()>32000){
			err_list.add_msg(new CHValid_Msg("valor_econ",erro));
		}
		return err_list;
	}

}
