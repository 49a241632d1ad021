/*
 * Record for the MajorIDT2 page: nine yes/no questions, each with values "1" and "0", plus a
 * justification. Validation requires every question to be answered, and requires the justification
 * when any top-level question is answered "1".
 */
package fme;

import javax.swing.JCheckBox;

class CBRegisto_MajorIDT2 extends CBRegisto {
	Frame_MajorIDT2 PAG;
	public String getPagina(){return "MajorIDT2";}
	CBRegisto_MajorIDT2(){
		PAG=(Frame_MajorIDT2)fmeFrame.Paginas.getPage("MajorIDT2");
		if (PAG==null) {return;}
		tag="MajorIDT2";
		started=true;
		sn("major_1",PAG.getJCheckBox_Major_1Sim(),PAG.getJCheckBox_Major_1Nao(),PAG.jCheckBox_Major_1Clear);
		sn("major_1_1",PAG.getJCheckBox_Major_1_1Sim(),PAG.getJCheckBox_Major_1_1Nao(),PAG.jCheckBox_Major_1_1Clear);
		sn("major_1_2",PAG.getJCheckBox_Major_1_2Sim(),PAG.getJCheckBox_Major_1_2Nao(),PAG.jCheckBox_Major_1_2Clear);
		sn("major_1_3",PAG.getJCheckBox_Major_1_3Sim(),PAG.getJCheckBox_Major_1_3Nao(),PAG.jCheckBox_Major_1_3Clear);
		sn("major_2",PAG.getJCheckBox_Major_2Sim(),PAG.getJCheckBox_Major_2Nao(),PAG.jCheckBox_Major_2Clear);
		sn("major_2_1",PAG.getJCheckBox_Major_2_1Sim(),PAG.getJCheckBox_Major_2_1Nao(),PAG.jCheckBox_Major_2_1Clear);
		sn("major_2_2",PAG.getJCheckBox_Major_2_2Sim(),PAG.getJCheckBox_Major_2_2Nao(),PAG.jCheckBox_Major_2_2Clear);
		sn("major_3",PAG.getJCheckBox_Major_3Sim(),PAG.getJCheckBox_Major_3Nao(),PAG.jCheckBox_Major_3Clear);
		sn("major_3_1",PAG.getJCheckBox_Major_3_1Sim(),PAG.getJCheckBox_Major_3_1Nao(),PAG.jCheckBox_Major_3_1Clear);
		Campos.add(new CHCampo_TextArea("fundamenta",PAG.getJTextArea_Fundamenta(),this));
	}
	/**
	 * Builds one yes/no option from the given boxes, with the clear box in dummy.
	 */
	void sn(String nome, JCheckBox sim, JCheckBox nao, JCheckBox clear) {
		String[] v={"1","0"};
		CHCampo_Opt o = new CHCampo_Opt(nome,v,this);
		o.addComponent(sim);
		o.addComponent(nao);
		o.dummy=clear;
		Campos.add(o);
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) {err_list = new CHValid_Grp(this,"Majorações");}
		extract();
		String[] q={"1","1.1","1.2","1.3","2","2.1","2.2","3","3.1"};
		boolean sim=false;
		for (int i=0;i<q.length;i++) {
			// Turns a question label into a field tag: "1.1" becomes "major_1_1", and "2" becomes
			// "major_2".
			String nome="major_"+q[i].replace('.','_');
			if (getByName(nome).isEmpty())
				err_list.add_msg(new CHValid_Msg(nome, "Questão "+q[i]+") - %o"));
			// Only the one-character labels "1", "2" and "3" count. For example, major_1_2 = "1"
			// with all top-level answers "0" does not require the justification.
			if (q[i].length()==1 && getByName(nome).v.equals("1")) sim=true;
		}
		if (sim && getByName("fundamenta").isEmpty())
			err_list.add_msg(new CHValid_Msg("fundamenta", "Fundamentação - %o"));
		if (getByName("fundamenta").v.length()>32000)
			err_list.add_msg(new CHValid_Msg("fundamenta", "Fundamentação - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return err_list;
	}
}
