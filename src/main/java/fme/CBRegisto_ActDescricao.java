/*
 * Record for one activity on an ActTarefas page: name, start and end dates, duration and task
 * text. Whenever either date changes, the duration in months is recalculated. Validation requires
 * both dates and the text, and limits the text to 32000 characters.
 */
package fme;

import java.util.Date;

class CBRegisto_ActDescricao extends CBRegisto {
	Frame_ActTarefas PAG;
	int index = 0;

	public String getPagina() { return "ActTarefas"; }

	/**
	 * Registers itself on the page it is given and starts at once, so unlike the records that look
	 * their page up, it always has fields.
	 */
	CBRegisto_ActDescricao(Frame_ActTarefas p, int idx) {
		PAG = p;
		index = idx;
		PAG.CBData_ActDescricao = this;
		tag = "ActDescricao";
		started = true;
		Campos.add(new CHCampo_Text("activ_d", PAG.getJTextField_Actividade(), null, this));
		Campos.add(new CHCampo_Text("data_ini", PAG.getJTextField_DataIni(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("data_fim", PAG.getJTextField_DataFim(), CFLib.VLD_DATA, this));
		Campos.add(new CHCampo_Text("duracao", PAG.getJTextField_Duracao(), null, this));
		Campos.add(new CHCampo_TextArea("descricao", PAG.getJTextArea_ActDescricao(), this));
	}

	// Duração em meses a partir das datas de início e de conclusão
	void on_update(String tag) {
		if (!tag.equals("data_ini") && !tag.equals("data_fim")) return;
		Date dt_ini = CFType_Data.parse_date(getByName("data_ini").getStringValue());
		Date dt_fim = CFType_Data.parse_date(getByName("data_fim").getStringValue());
		String duracao = "";
		if (dt_ini != null && dt_fim != null && !dt_ini.after(dt_fim)) {
			// The day count includes both ends: 1 Jan to 31 Dec of a 365-day year is 364 + 1 = 365
			// days. That gives 365 / 365.25 * 12 ≈ 11.99, and adding 0.5 and truncating yields
			// "12". An unparsable date, or an end date before the start, leaves the duration
			// empty.
			long tdia = 1 + (dt_fim.getTime() - dt_ini.getTime()) / 1000 / 60 / 60 / 24;
			duracao = Long.toString((long) (0.5 + tdia / 365.25 * 12));
		}
		getByName("duracao").setStringValue(duracao);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		return validar(err_list, "");
	}

	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		// cp is appended to the group title as given; it is empty when the one-argument form is
		// used.
		if (err_list == null) err_list = new CHValid_Grp(this, "Caracterização da Atividade" + cp);
		if (!started) return err_list;
		extract();
		if (getByName("data_ini").isEmpty())
			err_list.add_msg(new CHValid_Msg("data_ini", "Data de Início da Atividade - %o"));
		if (getByName("data_fim").isEmpty())
			err_list.add_msg(new CHValid_Msg("data_fim", "Data de Conclusão da Atividade - %o"));
		if (getByName("descricao").isEmpty())
			err_list.add_msg(new CHValid_Msg("descricao", "Descrição das Tarefas - %o"));
		// The length limit is checked separately from the emptiness check, so an over-long text
		// yields only this message.
		if (getByName("descricao").v.length() > 32000)
			err_list.add_msg(new CHValid_Msg("descricao", "Descrição das Tarefas - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return err_list;
	}
}
