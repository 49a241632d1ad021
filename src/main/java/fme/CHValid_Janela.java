/*
 * Shows a CHValid_Grp tree as a flat, read-only table with one line per message. juntar walks the
 * groups depth first, and tags holds each line's page tag at the same index as linhas. A click on
 * a line therefore opens that page through fmeFrame.mostrar.
 */
package fme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

// The validation window: page, group and message of each error; choosing a message shows its page
class CHValid_Janela extends JDialog
{
	private static final long serialVersionUID = 1L;
	Vector linhas = new Vector();
	Vector tags = new Vector();

	CHValid_Janela(JFrame owner, CHValid_Grp grp)
	{
		super(owner, "Validação", false);
		juntar(grp, "", "");
		// With no messages, a single line says no errors were found; it has no tag, so clicking it
		// does nothing.
		if (linhas.size() == 0) linhas.add(new String[] { "", "", "Não foram encontrados erros." });
		JTable t = new JTable((String[][]) linhas.toArray(new String[0][]), new String[] { "Página", "Grupo", "Mensagem" });
		t.setFont(fmeFrame.letra);
		t.setDefaultEditor(Object.class, null);
		t.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		t.getColumnModel().getColumn(0).setPreferredWidth(160);
		t.getColumnModel().getColumn(1).setPreferredWidth(220);
		t.getColumnModel().getColumn(2).setPreferredWidth(420);
		final JTable tab = t;
		t.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int r = tab.getSelectedRow();
				if (r >= 0 && r < tags.size() && ((String) tags.elementAt(r)).length() > 0) fmeFrame.mostrar((String) tags.elementAt(r));
			}
		});
		getContentPane().add(new JScrollPane(t));
		setSize(820, 360);
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	// one line per message, with the page of the group that holds it
	void juntar(CHValid_Grp g, String tag, String grupo)
	{
		// The first non-empty page tag found going down is used for everything below it.
		if (tag.length() == 0) tag = g.pagina;
		// Groups with an owner show their own title; groups without one inherit the caption from
		// above unless none is set yet.
		if (g.owner != null || grupo.length() == 0) grupo = g.titulo;
		for (int i = 0; i < g.msgs.size(); i++) {
			CHValid_Msg m = (CHValid_Msg) g.msgs.elementAt(i);
			linhas.add(new String[] { _lib.get_titulo(fmeFrame.Paginas.getCaption(tag)), grupo, (m.tipo == 'W' ? "Aviso: " : "") + m.msg });
			tags.add(tag);
		}
		for (int i = 0; i < g.grps.size(); i++)
			juntar((CHValid_Grp) g.grps.elementAt(i), tag, grupo);
	}
}
