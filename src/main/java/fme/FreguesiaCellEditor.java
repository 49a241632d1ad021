/*
 * Edits table cells with a combo box that starts on a single click. Before handing out the combo,
 * it repopulates it for the row being edited from the data table the JTable's name points to.
 * Names with a trailing "_N" suffix pick element N-1 of a CBData list, while exact names pick a
 * single table.
 */
package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

class FreguesiaCellEditor extends DefaultCellEditor
{
	FreguesiaCellEditor(JComboBox jc)
	{
		super(jc);
		// A single click starts editing, so the combo opens at once instead of after a double
		// click.
		this.setClickCountToStart(1);
	}
	void force_stopCellEditing()
	{
		// Ends editing through DefaultCellEditor's own stopCellEditing, committing the combo's
		// current value.
		super.stopCellEditing();
	}
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column)
	{
		Component c =
				super.getTableCellEditorComponent(table, value, isSelected, row,
						column);

		// Every branch below is a separate if and all are tested, so a name must match only one
		// prefix to avoid repopulating twice; table.getName() must not be null.
		String tab_name;
		
		// The editor component is the combo passed to the constructor, so it must be a
		// SteppedComboBox for the casts below to succeed.
		if(table.getName().startsWith("PromLocal")) //PROMOTOR //LOCALIZACAO
		{
			CBTabela_PromLocal pl = CBData.PromLocal;
			tab_name = table.getName();
			// The index is the text after the last underscore: for "PromLocal_3" it is "3", which
			// selects element 2 of Lista_PromLocal.
			tab_name =
					tab_name.substring(tab_name.lastIndexOf("_") + 1, tab_name
							.length());
			// A suffix of "0" keeps the main promoter's table, CBData.PromLocal.
			if(!tab_name.equals("0"))
				pl =
						(CBTabela_PromLocal) CBData.ListaCoProm.Lista_PromLocal
								.elementAt(Integer.parseInt(tab_name) - 1);
			pl._filter_populate_freguesias((SteppedComboBox) c, row);
		}
		if(table.getName().startsWith("Milestones"))
		{
		CBTabela_ActResultados miles = null;
		tab_name = table.getName();
		tab_name =
				tab_name.substring(tab_name.lastIndexOf("_") + 1, tab_name
						.length());
		if(!tab_name.equals("0"))
			miles =
					(CBTabela_ActResultados) CBData.ActLista.Lista_Resultados
							.elementAt(Integer.parseInt(tab_name) - 1);
		miles._filter_populate_tarefas((SteppedComboBox) c, row);

		}
		if(table.getName().startsWith("TarefasCoProm"))
		{
			CBTabela_ActTarefas2CoProm tar_coprom = null;
	        tab_name = table.getName();
	        tab_name = tab_name.substring(tab_name.lastIndexOf("_")+1,tab_name.length());
	        if (!tab_name.equals("0"))tar_coprom = (CBTabela_ActTarefas2CoProm) CBData.ActLista.Lista_TarefasCoProm.elementAt(Integer.parseInt(tab_name)-1);
	        tar_coprom._filter_populate_tarefas((SteppedComboBox)c, row);
	        
		}
		if(table.getName().startsWith("TarefasParc"))
		{
			CBTabela_ActTarefas2Parc tar_parc = null;
	        tab_name = table.getName();
	        tab_name = tab_name.substring(tab_name.lastIndexOf("_")+1,tab_name.length());
	        if (!tab_name.equals("0"))tar_parc = (CBTabela_ActTarefas2Parc) CBData.ActLista.Lista_TarefasParc.elementAt(Integer.parseInt(tab_name)-1);
	        tar_parc._filter_populate_tarefas((SteppedComboBox)c, row);

		}
		if(table.getName().startsWith("RecursosInt"))
		{
			CBTabela_ActRecursosInt rec_int = null;
	        tab_name = table.getName();
	        tab_name = tab_name.substring(tab_name.lastIndexOf("_")+1,tab_name.length());
	        if (!tab_name.equals("0"))rec_int = (CBTabela_ActRecursosInt) CBData.ActLista.Lista_RecursosInt.elementAt(Integer.parseInt(tab_name)-1);
	        rec_int._filter_populate_tarefas((SteppedComboBox)c, row);

		}
		if(table.getName().startsWith("RecursosExt"))
		{
			CBTabela_ActRecursosExt rec_exterior = null;
	        tab_name = table.getName();
	        tab_name = tab_name.substring(tab_name.lastIndexOf("_")+1,tab_name.length());
	        if (!tab_name.equals("0"))rec_exterior = (CBTabela_ActRecursosExt) CBData.ActLista.Lista_RecursosExt.elementAt(Integer.parseInt(tab_name)-1);
	        rec_exterior._filter_populate_tarefas((SteppedComboBox)c, row);

		}
		// These three tables are matched by exact name and each has a single CBData table, so no
		// index is parsed.
		if(table.getName().equals("QInv_Tabela"))
		{
			CBData.QInv._filter_populate_estabs((SteppedComboBox)c, row);
		
		}
		
		//TECNICOS
		if(table.getName().equals("Tecnicos_Tabela"))
		{
			CBData.Tecnicos._filter_populate_estabs((SteppedComboBox)c, row);
		
		}
		
		//PESSOAL S/C
		if(table.getName().equals("PessoalSC_Tabela"))
		{
			CBData.PessoalSC._filter_populate_estabs((SteppedComboBox)c, row);
		
		}

		return c;
	}
}
