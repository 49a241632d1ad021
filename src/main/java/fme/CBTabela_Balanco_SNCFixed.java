/*
 * Builds a fixed 64-row balance sheet grid with one account code column, one label column and
 * three value columns for the three years before the application's year. initialize defines and
 * sizes the columns and fills every row's code and label. It also locks the heading and total rows
 * and gives the subtotal and total rows $soma formulas over other rows. Last, it binds the table
 * to the ano_cand parameter, whose value on_external_update uses to rename the year columns. Both
 * constructors end in initialize, but the no-argument one skips it when no Balanco_SNC page is
 * found.
 */
package fme;

class CBTabela_Balanco_SNCFixed extends CBTabela
{

	@Override
	public String getPagina()
	{
		return "Balanco_SNC";
	}

	/**
	 * Page whose table and scroll pane this grid uses; initialize dereferences it, so it must be
	 * set before initialize runs.
	 */
	Frame_Balanco_SNC P14;
	int tab_index = 0;
	/**
	 * Number of year columns; the column array size, the value column names, the width split and
	 * the year labels all derive from it.
	 */
	int n_anos = 3;

	/**
	 * Looks the page up by name; if none is found, initialize never runs and the object is left
	 * with no columns, rows or handler.
	 */
	CBTabela_Balanco_SNCFixed()
	{
		P14 = (Frame_Balanco_SNC) fmeFrame.Paginas.getPage("Balanco_SNC");
		if (P14 == null)
			return;
		initialize();
	}

	/**
	 * Takes the page as given with no null check, so a null page fails inside initialize at its
	 * first use of P14.
	 */
	CBTabela_Balanco_SNCFixed(Frame_Balanco_SNC page, int index)
	{
		this.P14 = page;
		tab_index = index;
		initialize();
	}

	/**
	 * Every row with a $soma formula (1, 13, 27, 42, 44, 50, 62, 63) is also locked, as are the
	 * heading rows 0, 28 and 43, so only detail rows take input. Totals nest: row 27 sums rows 1
	 * and 13, which sum rows 2 to 12 and 14 to 26; row 63 sums row 42 (rows 29 to 41) and row 62,
	 * itself rows 44 and 50.
	 */
	void initialize()
	{
		tag = "Balanco_SNC";
		started = true;
		force_xml = true; // every fixed row is saved, so Abrir reads them back in place
		// Two text columns plus n_anos value columns, five with n_anos = 3. For i = 0 the loop
		// names column 2 "ano_p3", titled "Ano -3", and column 4 gets "ano_p1".
		cols = new CHTabColModel[2 + n_anos];

		cols[0] = new CHTabColModel("conta", "Conta", true, false, false, null);
		cols[1] = new CHTabColModel("conta_d", "Rubricas", false, false, true, null);
		// value columns: the n_anos years before the application's year
		for (int i = 0; i < n_anos; i++)
			cols[2 + i] = new CHTabColModel("ano_p" + (n_anos - i), "Ano -" + (n_anos - i), true, true, true, CFLib.VLD_VALOR_S);

		// Rows 0 to 63; every index used in the locks, codes, labels and formulas below lies in
		// this range.
		init_dados(64);
		// CHTabQuadro is the handler type whose row_editable and row_autocalc arrays are filled
		// below, hence the casts.
		init_handler(new CHTabQuadro(), P14.getJTable_Balanco_Fixed());
		P14.getJTable_Balanco_Fixed().addKeyListener(new TableKeyListener(this));
		// The shares below add up to 1.0 over columns 1 to 4: .55 for labels and .45 / 3 = .15 for
		// each right-aligned year column. Column 0 gets no share.
		handler.width = P14.getJScrollPane_Balanco_Fixed().getWidth();
		handler.set_col_text(1, .55, null);
		for (int i = 0; i < n_anos; i++)
			handler.set_col_text(2 + i, .45 / n_anos, "R");

		// The code and label columns hold text, so row calculation is turned off for them.
		cols[0].disable_row_calc = true;
		cols[1].disable_row_calc = true;

		((CHTabQuadro) handler).start_rows();
		((CHTabQuadro) handler).row_editable[0] = false;
		((CHTabQuadro) handler).row_editable[1] = false;
		((CHTabQuadro) handler).row_editable[13] = false;
		((CHTabQuadro) handler).row_editable[27] = false;
		((CHTabQuadro) handler).row_editable[28] = false;
		((CHTabQuadro) handler).row_editable[42] = false;
		((CHTabQuadro) handler).row_editable[43] = false;
		((CHTabQuadro) handler).row_editable[44] = false;
		((CHTabQuadro) handler).row_editable[50] = false;
		((CHTabQuadro) handler).row_editable[62] = false;
		((CHTabQuadro) handler).row_editable[63] = false;

		// The account code is the row key; the three heading rows all carry "-" as their code.
		keyCol = 0;

		((String[]) dados.elementAt(0))[0] = "-";
		((String[]) dados.elementAt(1))[0] = "s11";
		((String[]) dados.elementAt(2))[0] = "s1101";
		((String[]) dados.elementAt(3))[0] = "s1102";
		((String[]) dados.elementAt(4))[0] = "s1103";
		((String[]) dados.elementAt(5))[0] = "s1104";
		((String[]) dados.elementAt(6))[0] = "s1105";
		((String[]) dados.elementAt(7))[0] = "s1106";
		((String[]) dados.elementAt(8))[0] = "s1107";
		((String[]) dados.elementAt(9))[0] = "s1108";
		((String[]) dados.elementAt(10))[0] = "s1109";
		((String[]) dados.elementAt(11))[0] = "s1110";
		((String[]) dados.elementAt(12))[0] = "s1111";
		((String[]) dados.elementAt(13))[0] = "s12";
		((String[]) dados.elementAt(14))[0] = "s1201";
		((String[]) dados.elementAt(15))[0] = "s1202";
		((String[]) dados.elementAt(16))[0] = "s1203";
		((String[]) dados.elementAt(17))[0] = "s1204";
		((String[]) dados.elementAt(18))[0] = "s1205";
		((String[]) dados.elementAt(19))[0] = "s1206";
		((String[]) dados.elementAt(20))[0] = "s1207";
		((String[]) dados.elementAt(21))[0] = "s1208";
		((String[]) dados.elementAt(22))[0] = "s1209";
		((String[]) dados.elementAt(23))[0] = "s1210";
		((String[]) dados.elementAt(24))[0] = "s1211";
		((String[]) dados.elementAt(25))[0] = "s1213";
		((String[]) dados.elementAt(26))[0] = "s1212";
		((String[]) dados.elementAt(27))[0] = "s1";
		((String[]) dados.elementAt(28))[0] = "-";
		((String[]) dados.elementAt(29))[0] = "s2101";
		((String[]) dados.elementAt(30))[0] = "s2102";
		((String[]) dados.elementAt(31))[0] = "s2103";
		((String[]) dados.elementAt(32))[0] = "s2104";
		((String[]) dados.elementAt(33))[0] = "s2105";
		((String[]) dados.elementAt(34))[0] = "s2106";
		((String[]) dados.elementAt(35))[0] = "s2107";
		((String[]) dados.elementAt(36))[0] = "s2108";
		((String[]) dados.elementAt(37))[0] = "s2109";
		((String[]) dados.elementAt(38))[0] = "s2110";
		((String[]) dados.elementAt(39))[0] = "s22";
		((String[]) dados.elementAt(40))[0] = "s23";
		((String[]) dados.elementAt(41))[0] = "s24";
		((String[]) dados.elementAt(42))[0] = "s2";
		((String[]) dados.elementAt(43))[0] = "-";
		((String[]) dados.elementAt(44))[0] = "s31";
		((String[]) dados.elementAt(45))[0] = "s3101";
		((String[]) dados.elementAt(46))[0] = "s3102";
		((String[]) dados.elementAt(47))[0] = "s3103";
		((String[]) dados.elementAt(48))[0] = "s3104";
		((String[]) dados.elementAt(49))[0] = "s3105";
		((String[]) dados.elementAt(50))[0] = "s32";
		((String[]) dados.elementAt(51))[0] = "s3201";
		((String[]) dados.elementAt(52))[0] = "s3202";
		((String[]) dados.elementAt(53))[0] = "s3203";
		((String[]) dados.elementAt(54))[0] = "s3204";
		((String[]) dados.elementAt(55))[0] = "s3205";
		((String[]) dados.elementAt(56))[0] = "s3206";
		((String[]) dados.elementAt(57))[0] = "s3207";
		((String[]) dados.elementAt(58))[0] = "s3208";
		((String[]) dados.elementAt(59))[0] = "s3209";
		((String[]) dados.elementAt(60))[0] = "s3210";
		((String[]) dados.elementAt(61))[0] = "s3211";
		((String[]) dados.elementAt(62))[0] = "s3";
		((String[]) dados.elementAt(63))[0] = "s4";

		((String[]) dados.elementAt(0))[1] = "                                                 ATIVO";
		((String[]) dados.elementAt(1))[1] = " Ativo não corrente";
		((String[]) dados.elementAt(2))[1] = "    Ativos fixos tangíveis";
		((String[]) dados.elementAt(3))[1] = "    Propriedades de investimento";
		((String[]) dados.elementAt(4))[1] = "    Goodwill";
		((String[]) dados.elementAt(5))[1] = "    Ativos intangíveis";
		((String[]) dados.elementAt(6))[1] = "    Ativos biológicos";
		((String[]) dados.elementAt(7))[1] = "    Participações financeiras - método da equivalência patrimonial";
		((String[]) dados.elementAt(8))[1] = "    Participações financeiras - outros métodos";
		((String[]) dados.elementAt(9))[1] = "    Acionistas/sócios";
		((String[]) dados.elementAt(10))[1] = "    Outros ativos financeiros";
		((String[]) dados.elementAt(11))[1] = "    Ativos por impostos diferidos";
		((String[]) dados.elementAt(12))[1] = "    Investimentos financeiros (*)";
		((String[]) dados.elementAt(13))[1] = " Ativo corrente";
		((String[]) dados.elementAt(14))[1] = "    Inventários";
		((String[]) dados.elementAt(15))[1] = "    Ativos biológicos";
		((String[]) dados.elementAt(16))[1] = "    Clientes";
		((String[]) dados.elementAt(17))[1] = "    Adiantamentos a fornecedores";
		((String[]) dados.elementAt(18))[1] = "    Estado e outros entes públicos";
		((String[]) dados.elementAt(19))[1] = "    Acionistas/sócios";
		((String[]) dados.elementAt(20))[1] = "    Outras contas a receber";
		((String[]) dados.elementAt(21))[1] = "    Diferimentos";
		((String[]) dados.elementAt(22))[1] = "    Ativos financeiros detidos para negociação";
		((String[]) dados.elementAt(23))[1] = "    Outros ativos financeiros";
		((String[]) dados.elementAt(24))[1] = "    Ativos não correntes detidos para venda";
		((String[]) dados.elementAt(25))[1] = "    Outros ativos correntes";
		((String[]) dados.elementAt(26))[1] = "    Caixa e depósitos bancários";
		((String[]) dados.elementAt(27))[1] = " TOTAL DO ATIVO";
		((String[]) dados.elementAt(28))[1] = "                                CAPITAL PRÓPRIO E PASSIVO";
		((String[]) dados.elementAt(29))[1] = " Capital realizado";
		((String[]) dados.elementAt(30))[1] = " Ações (quotas) próprias";
		((String[]) dados.elementAt(31))[1] = " Outros instrumentos de capital próprio";
		((String[]) dados.elementAt(32))[1] = " Prémios de emissão";
		((String[]) dados.elementAt(33))[1] = " Reservas legais";
		((String[]) dados.elementAt(34))[1] = " Outras reservas";
		((String[]) dados.elementAt(35))[1] = " Resultados transitados";
		((String[]) dados.elementAt(36))[1] = " Ajustamentos em ativos financeiros";
		((String[]) dados.elementAt(37))[1] = " Excedentes de revalorização";
		((String[]) dados.elementAt(38))[1] = " Outras variações no capital próprio";
		((String[]) dados.elementAt(39))[1] = " Resultado líquido do período";
		((String[]) dados.elementAt(40))[1] = " Interesses minoritários";
		((String[]) dados.elementAt(41))[1] = " Dividendos antecipados";
		((String[]) dados.elementAt(42))[1] = " TOTAL DO CAPITAL PRÓPRIO";
		((String[]) dados.elementAt(43))[1] = "                                                 PASSIVO";
		((String[]) dados.elementAt(44))[1] = " Passivo não corrente";
		((String[]) dados.elementAt(45))[1] = "    Provisões";
		((String[]) dados.elementAt(46))[1] = "    Financiamentos obtidos";
		((String[]) dados.elementAt(47))[1] = "    Responsabilidades por benefícios pós-emprego";
		((String[]) dados.elementAt(48))[1] = "    Passivos por impostos diferidos";
		((String[]) dados.elementAt(49))[1] = "    Outras contas a pagar";
		((String[]) dados.elementAt(50))[1] = " Passivo corrente";
		((String[]) dados.elementAt(51))[1] = "    Fornecedores";
		((String[]) dados.elementAt(52))[1] = "    Adiantamentos de clientes";
		((String[]) dados.elementAt(53))[1] = "    Estado e outros entes públicos";
		((String[]) dados.elementAt(54))[1] = "    Acionistas/sócios";
		((String[]) dados.elementAt(55))[1] = "    Financiamentos obtidos";
		((String[]) dados.elementAt(56))[1] = "    Outras contas a pagar";
		((String[]) dados.elementAt(57))[1] = "    Diferimentos";
		((String[]) dados.elementAt(58))[1] = "    Passivos financeiros detidos para negociação";
		((String[]) dados.elementAt(59))[1] = "    Outros passivos financeiros";
		((String[]) dados.elementAt(60))[1] = "    Passivos não correntes detidos para venda";
		((String[]) dados.elementAt(61))[1] = "    Outros passivos correntes";
		((String[]) dados.elementAt(62))[1] = " TOTAL DO PASSIVO";
		((String[]) dados.elementAt(63))[1] = " TOTAL DO CAPITAL PRÓPRIO + PASSIVO";

		// row indexes as in the row labels above
		((CHTabQuadro) handler).row_autocalc[1] = "$soma(+2,+3,+4,+5,+6,+7,+8,+9,+10,+11,+12)";
		((CHTabQuadro) handler).row_autocalc[13] = "$soma(+14,+15,+16,+17,+18,+19,+20,+21,+22,+23,+24,+25,+26)";
		((CHTabQuadro) handler).row_autocalc[27] = "$soma(+1,+13)";
		((CHTabQuadro) handler).row_autocalc[42] = "$soma(+29,+30,+31,+32,+33,+34,+35,+36,+37,+38,+39,+40,+41)";
		((CHTabQuadro) handler).row_autocalc[44] = "$soma(+45,+46,+47,+48,+49)";
		((CHTabQuadro) handler).row_autocalc[50] = "$soma(+51,+52,+53,+54,+55,+56,+57,+58,+59,+60,+61)";
		((CHTabQuadro) handler).row_autocalc[62] = "$soma(+44,+50)";
		((CHTabQuadro) handler).row_autocalc[63] = "$soma(+42,+62)";

		// Done last, once cols and handler exist, because on_external_update reads both.
		CBData.Params.bind_ano_cand_update(this);
	}

	// the value columns are named after the years before the application's year
	public void on_external_update(String tag)
	{
		// The cast drops any fraction; a year of 0 returns early and keeps the current column
		// names.
		int ano = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
		if (ano == 0) return;
		// With ano = 10, i = 0, 1, 2 give 7, 8, 9, so column 2, first titled "Ano -3", gets ano -
		// 3 and the order of years is kept.
		for (int i = 0; i < n_anos; i++)
			cols[2 + i].col_name = Integer.toString(ano - n_anos + i);
		handler.repaint_col_names();
	}

}
