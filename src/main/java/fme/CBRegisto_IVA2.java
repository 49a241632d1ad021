/*
 * Captures the VAT regime on the IdProm_SCT page as a four-way option plus a pro-rata rate,
 * registers itself on that page as its CBData_IVA2, and turns the regime into four XML flags.
 * validar requires the rate when the pro-rata regime is chosen and rejects it for any other
 * regime.
 */
package fme;

class CBRegisto_IVA2 extends CBRegisto {
	Frame_IdProm_SCT P01;
	@Override
	public String getPagina(){return "IdProm_SCT";}
	int tab_index=0;
	CBRegisto_IVA2(){
		tag="RegimeIVA2";
		P01=(Frame_IdProm_SCT)fmeFrame.Paginas.getPage("IdProm_SCT");
		if (P01==null) {return;}
		initialize();
	}

	CBRegisto_IVA2(Frame_IdProm_SCT page,int index){
		tag="RegimeIVA2";
		P01=page;
		initialize();
	}
	void initialize() {
		started=true;
		P01.CBData_IVA2 = this;
		// Values "1" to "4" are listed in the same order as the general, real allocation, pro-rata
		// and exempt checkboxes.
		String[] opt_v={"1","2","3","4"};
		CHCampo_Opt opt = new CHCampo_Opt("regime",opt_v,this);
		opt.addComponent(P01.getJCheckBox_IVAGeral());
		opt.addComponent(P01.getJCheckBox_IVAReal());
		opt.addComponent(P01.getJCheckBox_IVAPro());
		opt.addComponent(P01.getJCheckBox_IVAIsento());
		opt.dummy = P01.jCheckBox_IVAClear;
		Campos.add(opt);
		Campos.add(new CHCampo_Text("taxa_pro_rata",P01.getJTextField_TaxaPro(),CFLib.VLD_PERC));
	}

	void on_update(String tag) {}

	/**
	 * Only the "regime" tag produces output. The stored value is expanded into geral, afect_real,
	 * pro_rata and isento, with "1" on the matching flag, so "3" gives 0,0,1,0. Any other value,
	 * including empty, gives all zeros.
	 */
	String on_xml(String tag) {
		String s="";
		if (!tag.equals("regime")) {return s;}
		String v=getByName("regime").v;
		if (v.equals("1")) {
			s+=_lib.xml_encode("geral", "1");
			s+=_lib.xml_encode("afect_real", "0");
			s+=_lib.xml_encode("pro_rata", "0");
			s+=_lib.xml_encode("isento", "0");
		}
		else if (v.equals("2")) {
			s+=_lib.xml_encode("geral", "0");
			s+=_lib.xml_encode("afect_real", "1");
			s+=_lib.xml_encode("pro_rata", "0");
			s+=_lib.xml_encode("isento", "0");
		}
		else if (v.equals("3")) {
			s+=_lib.xml_encode("geral", "0");
			s+=_lib.xml_encode("afect_real", "0");
			s+=_lib.xml_encode("pro_rata", "1");
			s+=_lib.xml_encode("isento", "0");
		}
		else if (v.equals("4")) {
			s+=_lib.xml_encode("geral", "0");
			s+=_lib.xml_encode("afect_real", "0");
			s+=_lib.xml_encode("pro_rata", "0");
			s+=_lib.xml_encode("isento", "1");
		}
		else {
			s+=_lib.xml_encode("geral", "0");
			s+=_lib.xml_encode("afect_real", "0");
			s+=_lib.xml_encode("pro_rata", "0");
			s+=_lib.xml_encode("isento", "0");
		}
		return s;
	}


	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		String titulo="Regime de IVA";
		// cp is appended to the title when non-empty, and must not be null since its length is
		// read.
		if (cp.length()>0) {titulo+=cp;}
		if (err_list==null) {err_list= new CHValid_Grp(this,titulo);}
		extract();
		if (getByName("regime").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("regime", "Regime - %o"));
		}
		else {
			// The rate is checked only when a regime is set: with regime "3" it must be filled,
			// and with any other regime it must be left blank.
			if (getByName("regime").v.equals("3") && getByName("taxa_pro_rata").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("taxa_pro_rata", "Taxa do regime \"pro rata\" - %o"));
			}
			else if (!getByName("regime").v.equals("3") && !getByName("taxa_pro_rata").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("taxa_pro_rata", "Taxa do regime \"pro rata\" - Neste Caso Não Preenche"));
			}
		}
		return err_list;
	}

}
