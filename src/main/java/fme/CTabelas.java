package fme;

// ================================================================================
// Tabelas de consulta (ficheiros em /fme/tabelas/)
class CTabelas {

	// ---- tabelas fixas
	static CTabela ActividadesIDT = new CTabela("ActividadesIDT");
	/**
	 * These load when CTabelas is initialized; CHCampo_Combo reads the fields by name, so a field
	 * name is also the name used in the forms.
	 */
	static CTabela AmbitoRPI      = new CTabela("AmbitoRPI");
	static CTabela AreasFunc      = new CTabela("AreasFunc");
	static CTabela AreasTecno     = new CTabela("AreasTecno");
	static CTabela Cae            = new CTabela("Cae");
	static CTabela Categorias     = new CTabela("Categorias");
	static CTabela ClassIDT       = new CTabela("ClassIDT");
	static CTabela Concelhos      = new CTabela("Concelhos");  // código|concelho|NUTS (3 primeiros = NUTS II)|NUTS III
	static CTabela EEC            = new CTabela("EEC");
	static CTabela Freguesias     = new CTabela("Freguesias"); // código|freguesia|concelho
	static CTabela Honorarios     = new CTabela("Honorarios");
	static CTabela NUTS_II        = new CTabela("NUTS_II");
	static CTabela NiveisQual     = new CTabela("NiveisQual");
	static CTabela NiveisQual2    = new CTabela("NiveisQual2");
	static CTabela Pais           = new CTabela("Pais");
	static CTabela ProgramasApoio = new CTabela("ProgramasApoio");
	static CTabela RubricasSNC    = new CTabela("RubricasSNC");
	static CTabela Sectores       = new CTabela("Sectores");
	static CTabela SimNao         = new CTabela("SimNao");
	static CTabela SitActRPI      = new CTabela("SitActRPI");
	static CTabela TipoDesp       = new CTabela("TipoDesp");
	static CTabela TipoPart       = new CTabela("TipoPart");
	static CTabela TipoProj       = new CTabela("TipoProj");
	static CTabela TipoRPI        = new CTabela("TipoRPI");
	static CTabela Vinculo        = new CTabela("Vinculo");

	// ---- tabelas construídas a partir dos dados do formulário (sem ficheiro)
	static CEmpresas Empresas   = new CEmpresas();
	// Parceiros: n.º | "n - designação" of the partners list
	static CTabela Parceiros = new CTabela("Parceiros") {
		void refresh() {
			// The partners' combos are refilled from column 1, the "n - designação" text.
			linhas(this, CBData.ListaParceiros, "design", null, null);
			// the partners' combos of every activity's tab (D4)
			for (int i = 0; CBData.ActLista != null && i < CBData.ActLista.Lista_TarefasParc.size(); i++) {
				CBTabela_ActTarefas2Parc t = (CBTabela_ActTarefas2Parc) CBData.ActLista.Lista_TarefasParc.elementAt(i);
				if (t.cboEntidades != null) _populateComboBox(t.cboEntidades, 1);
			}
		}
	};
	// Entidades: n.º | designação of the subcontracted entities (CBTabela_SubContrat writes the designação)
	static CTabela Entidades = new CTabela("Entidades") {
		void refresh() {
			// linhas only appends when given a company, so the table is cleared here first. Rows
			// are n.º | designação | pais | "".
			data_table.clear();
			linhas(this, CBData.SubContrat, "design", "pais", "");
			if (CBData.PessoalSC != null && CBData.PessoalSC.cboEntExt != null) _populateComboBox(CBData.PessoalSC.cboEntExt);
		}
	};
	// Actividades: n.º | "n - designação" of the activities
	static CTabela Actividades = new CTabela("Actividades") {
		void refresh() {
			linhas(this, CBData.ActLista, "design", null, null);
			if (CBData.QInv != null && CBData.QInv.cboActiv != null) _populateComboBox(CBData.QInv.cboActiv, 0);
		}
	};
	// Tarefas and its filtered copies: n.º | designação | activity n.º
	static CTabela TarefasF1 = new CTabela("TarefasF1");
	static CTabela TarefasF2 = new CTabela("TarefasF2");
	static CTabela TarefasF3 = new CTabela("TarefasF3");
	static CTabela TarefasF4 = new CTabela("TarefasF4");
	static CTabela TarefasF5 = new CTabela("TarefasF5");
	static CTabela Tarefas = new CTabela("Tarefas") {
		void refresh() {
			data_table.clear();
			// The activity number is its 1-based position in Lista_Tarefas; tasks without tarefa_d
			// are left out.
			for (int a = 0; a < CBData.ActLista.Lista_Tarefas.size(); a++) {
				CBTabela t = (CBTabela) CBData.ActLista.Lista_Tarefas.elementAt(a);
				for (int i = 0; i < t.dados.size(); i++)
					if (t.getColValue("tarefa_d", i).length() > 0)
						data_table.add(new String[] { t.getColValue("n_ordem", i), t.getColValue("tarefa_d", i), "" + (a + 1) });
			}
			CTabela[] f = { TarefasF1, TarefasF2, TarefasF3, TarefasF4, TarefasF5 };
			for (int k = 0; k < f.length; k++)
				f[k].data_table = data_table;
		}
	};
	// RecursoInt / RecursoExt: n.º | "n - perfil" of the staff and of the external staff
	static CTabela RecursoInt = new CTabela("RecursoInt") {
		void refresh() {
			linhas(this, CBData.Tecnicos, "perfil", null, null);
		}
	};
	static CTabela RecursoExt = new CTabela("RecursoExt") {
		void refresh() {
			linhas(this, CBData.PessoalSC, "perfil", null, null);
		}
	};
	// EstabsF1: n.º | designação | concelho | company (0 the lead promoter, i the co-promoter i)
	static CTabela EstabsF1 = new CTabela("EstabsF1") {
		void refresh() {
			data_table.clear();
			// The lead promoter is company "0" and co-promoter i is "i", 1-based.
			linhas(this, CBData.PromLocal, "design", "concelho", "0");
			for (int i = 0; i < CBData.ListaCoProm.Lista_PromLocal.size(); i++)
				linhas(this, (CBTabela) CBData.ListaCoProm.Lista_PromLocal.elementAt(i), "design", "concelho", "" + (i + 1));
		}
	};

	// adds the numbered rows of a form table: n_ordem | "n - design" (or design with a company) | extra | company
	static void linhas(CTabela t, CBTabela tab, String design, String extra, String empresa)
	{
		// Without a company, linhas clears the table and writes two columns. With a company, it
		// appends four columns, so callers that merge several form tables clear first.
		if (empresa == null) t.data_table.clear();
		if (tab == null) return;
		for (int i = 0; i < tab.dados.size(); i++) {
			String n = tab.getColValue("n_ordem", i), d = tab.getColValue(design, i);
			// Rows lacking n_ordem or the designation are skipped.
			if (n.length() == 0 || d.length() == 0) continue;
			if (empresa == null) t.data_table.add(new String[] { n, n + " - " + d });
			else t.data_table.add(new String[] { n, d, tab.getColValue(extra, i), empresa });
		}
	}

	// every table built from the form's data, after Novo and Abrir
	static void refresh_all()
	{
		CTabela[] t = { Empresas, Parceiros, Entidades, Actividades, Tarefas, RecursoInt, RecursoExt, EstabsF1 };
		for (int i = 0; i < t.length; i++)
			t[i].refresh();
	}

	// ================================================================================
	// as tabelas carregam ao iniciar a classe; chamar start() só força esse momento
	static void start() {
	}
}
