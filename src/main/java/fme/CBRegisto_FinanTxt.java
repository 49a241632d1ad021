/*
 * Holds the single free-text field for funding sources on the Financ page and validates it: the
 * text is mandatory and capped at 32000 characters.
 */
package fme;

class CBRegisto_FinanTxt extends CBRegisto {
	Frame_Financ P;
	int tab_index=0;
	@Override
	public String getPagina(){return "Financ";}
	CBRegisto_FinanTxt(){
		tag="TxtFinanc";
		P=(Frame_Financ)fmeFrame.Paginas.getPage("Financ");
		if (P==null) {return;}
		started=true;
		Campos.add(new CHCampo_TextArea("texto",P.getJTextArea_Fundam(),this));
	}
	CBRegisto_FinanTxt(Frame_Financ page,int index){
		tab_index=index;
		tag="TxtFinanc";
		P=page;
		started=true;
		Campos.add(new CHCampo_TextArea("texto",P.getJTextArea_Fundam(),this));
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null){err_list=new CHValid_Grp(this,"Descrição das Fontes de Financiamento");}
		extract();
		String erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		// Empty text gets only the missing-value message. The length test also requires non-empty
		// text, so a 32001-character text gets only the length message.
		if (getByName("texto").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("texto", "%o"));
		}
		if (!getByName("texto").isEmpty()&& getByName("texto").v.length()>32000) {
			err_list.add_msg(new CHValid_Msg("texto",erro));
		}

		return err_list;
	}

}
