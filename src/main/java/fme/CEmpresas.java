/*
 * Holds the entity list behind the entity combo boxes, with the code in column 0 and the text "N -
 * name" in column 1. refresh rebuilds it from the co-promoter list and puts the promoter first as
 * code 0. It then refills the entity combos of the activity list, technicians, staff and
 * investment tables, and of every started co-promoter task table, each with a leading blank item.
 * Both _populateComboBox overrides remember the last combo they filled in j.
 */
package fme;

import javax.swing.JComboBox;

// ================================================================================
class CEmpresas extends CTabela {

	JComboBox j;
	
	// ================================================================================
	CEmpresas() {
		name="Empresas";
		
		// a tabela é só do ComboBox associado
		
		cCol = 0;
		dCol = 1;
	 
		String[] d = new String[2];
		d[0] = "";
		d[1] = "";
		
		// Until the first refresh the table holds only this blank row; refresh removes it.
		data_table.add(d); // para as 'empresas' que ainda não tem entidade
		
		j=null;
	}
	
	// ================================================================================
	@Override
	public boolean _populateComboBox(JComboBox cbo, int cCol) {
		j=cbo;
		
		// Ignores the cCol passed in and always uses column 0.
		return super._populateComboBox(cbo, 0);
	}	

	// ================================================================================
	@Override
	public boolean _populateComboBox(JComboBox cbo) {
		j=cbo;
		
		return super._populateComboBox(cbo);
	}	

	// ================================================================================
	void refresh() {
		
		data_table.removeAllElements(); // rebuilt: a row with no Nº leaves no stale entry
		
		String[] d;
	
		for (int i=0;i<CBData.ListaCoProm.dados.size();i++) {

			String n_empresa =	CBData.ListaCoProm.getColValue("n_ordem", i);

			// Co-promoters with no Nº are left out, so they never appear in the combos.
			if (n_empresa.length()>0) {
				d = new String[2];
				d[0] = n_empresa;
				d[1] = CBData.ListaCoProm.getColValue("n_ordem", i)  +" - " + CBData.ListaCoProm.getColValue("design", i) ;
			
				data_table.add(d);
			}
		}

		d = new String[2];
		d[0] = "0";
		d[1] = "0 - " + CBData.Promotor.getByName("nome").v;
	
		// Inserted at index 0 after the loop, so the promoter, with code 0, comes first, and the
		// co-promoters follow in list order.
		data_table.insertElementAt(d , 0);
	
		//---------------------------------------------------------------------------
		if (CBData.ActLista.started) {
			// Each combo is refilled only when its table has started and the combo exists; the
			// leading empty item lets a row have no entity.
			if (CBData.ActLista.cboEntidades != null) {
				CBData.ActLista.cboEntidades.removeAllItems();
				CBData.ActLista.cboEntidades.addItem("");
				
				for (int i=0;i<data_table.size();i++) {
					String[] item = (String[])data_table.elementAt(i);
					CBData.ActLista.cboEntidades.addItem(item[1]);
				}
			}
		}
		
		//---------------------------------------------------------------------------
		if (CBData.Tecnicos.started) {
			if (CBData.Tecnicos.cboEntidades != null) {

				CBData.Tecnicos.cboEntidades.removeAllItems();
				CBData.Tecnicos.cboEntidades.addItem("");
				
				for (int i=0;i<data_table.size();i++) {
					String[] item = (String[])data_table.elementAt(i);
					CBData.Tecnicos.cboEntidades.addItem(item[1]);
				}
			}
		}
		
		//---------------------------------------------------------------------------
		if (CBData.PessoalSC.started) {
			if (CBData.PessoalSC.cboEntidades != null) {

				CBData.PessoalSC.cboEntidades.removeAllItems();
				CBData.PessoalSC.cboEntidades.addItem("");
				
				for (int i=0;i<data_table.size();i++) {
					String[] item = (String[])data_table.elementAt(i);
					CBData.PessoalSC.cboEntidades.addItem(item[1]);
				}
			}
		}
		
		//---------------------------------------------------------------------------
		if (CBData.QInv.started) {
			if (CBData.QInv.cboEntidades != null) {

				CBData.QInv.cboEntidades.removeAllItems();
				CBData.QInv.cboEntidades.addItem("");
				
				for (int i=0;i<data_table.size();i++) {
					String[] item = (String[])data_table.elementAt(i);
					CBData.QInv.cboEntidades.addItem(item[1]);
				}
			}
		}
			
		//---------------------------------------------------------------------------
		if (CBData.ActLista.started) {
			//-- tarefas de Co-Promotor - combo com as entidades
			for (int i=0;i<CBData.ActLista.dados.size();i++) {
				// Expects one co-promoter task table per activity row, at the same index, and
				// refills only those that have started and have a combo.
				CBTabela_ActTarefas2CoProm	tarefa = (CBTabela_ActTarefas2CoProm)CBData.ActLista.Lista_TarefasCoProm.elementAt(i);
				if (tarefa.started) {
					if (tarefa.cboEntidades != null) {
						
						tarefa.cboEntidades.removeAllItems();
						tarefa.cboEntidades.addItem("");
						
						for (int ii=0;ii<data_table.size();ii++) {
							String[] item = (String[])data_table.elementAt(ii);
							tarefa.cboEntidades.addItem(item[1]);
						}
					}
				}	
			}
		}
	}
}
