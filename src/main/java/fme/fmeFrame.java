/*
 * Runs the form program. start loads the configuration, then builds the window on the event
 * thread, creating one page per configured entry by reflection, and main shows it. Selecting an
 * entry in the index list calls mostrar, which puts that page alone in the scroll area and records
 * it in actual. Menu items and toolbar buttons all go through accao into executar. accao sets the
 * shared contexto, so Imprimir prints only the current page from the toolbar and every page from
 * the menu.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;

// The main window: the page index, the current page and the File / Acções menus and the toolbar
public class fmeFrame extends JFrame
{
	private static final long serialVersionUID = 1L;

	/**
	 * Replaced by the constructor once the configuration is loaded.
	 */
	static CPaginas Paginas = new CPaginas();
	/**
	 * "toolbar" only while a toolbar action runs; accao sets it back to "menu" afterwards.
	 */
	static String contexto = "menu";
	static String title = "";
	/**
	 * Set by start; the static mostrar(String) needs it.
	 */
	static fmeFrame frame;

	static Font letra = new Font("Dialog", Font.PLAIN, 11);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 11);
	static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 13);
	static Color color_1 = new Color(0, 51, 102);
	static Color color_2 = new Color(230, 236, 245);

	static ImageIcon novaLinha = icone("+");
	static ImageIcon inserirLinha = icone("»");
	static ImageIcon apagarLinha = icone("×");
	static ImageIcon copiarLinha = icone("=");
	static ImageIcon subirLinha = icone("↑");
	/**
	 * A blank transparent 76x35 image, so pages keep room for a logo.
	 */
	static ImageIcon logoPagina = new ImageIcon(new BufferedImage(76, 35, BufferedImage.TYPE_INT_ARGB));

	/**
	 * Static and shared; executar matches each item by its text, so renaming an item breaks its
	 * action.
	 */
	static JMenuItem jMenuFile_Novo = new JMenuItem("Novo");
	static JMenuItem jMenuFile_Open = new JMenuItem("Abrir...");
	static JMenuItem jMenuFile_Save = new JMenuItem("Guardar");
	static JMenuItem jMenuFile_SaveAs = new JMenuItem("Guardar como...");
	static JMenuItem jMenuFile_Imprimir = new JMenuItem("Imprimir");
	static JMenuItem jMenuFile_Exit = new JMenuItem("Sair");
	static JMenuItem jMenuAccoes_ValidarPagina = new JMenuItem("Validar página");
	static JMenuItem jMenuAccoes_Validar = new JMenuItem("Validar");
	static JMenuItem jMenuAccoes_Limpar = new JMenuItem("Limpar página");
	static JMenuItem jMenuAccoes_Enviar = new JMenuItem("Enviar");

	JList indice;
	JPanel area = new JPanel(null);
	JScrollPane scroll = new JScrollPane(area);
	/**
	 * Index of the shown page; -1 until the first page is shown.
	 */
	int actual = -1;
	/**
	 * The file last opened or saved; while it is null, Guardar asks for a name.
	 */
	File ficheiro;

	// a row button's icon: its sign drawn in a blank image (the program ships no art)
	static ImageIcon icone(String s)
	{
		BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = im.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(color_1);
		g.setFont(new Font("Dialog", Font.BOLD, 14));
		// Centres the sign about x=8 on the 16-px image, with its baseline at 13.
		g.drawString(s, 8 - g.getFontMetrics().stringWidth(s) / 2, 13);
		g.dispose();
		return new ImageIcon(im);
	}

	public static void main(String[] args) throws Exception
	{
		start();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.setVisible(true);
			}
		});
	}

	// reads the configuration, creates the window, the pages and the data, and shows the first page
	static void start() throws Exception
	{
		// Must come before the frame is built, because the constructor reads the page list and
		// parameters from CParseConfig.
		CParseConfig.load();
		title = (String) CParseConfig.hconfig.get("titulo");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					frame = new fmeFrame();
				} catch (Exception e) {
					// Runnable cannot throw checked exceptions; invokeAndWait delivers this one to
					// start's caller wrapped in an InvocationTargetException.
					throw new RuntimeException(e);
				}
			}
		});
	}

	fmeFrame() throws Exception
	{
		setTitle(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Paginas = new CPaginas();
		for (int i = 0; i < CParseConfig.paginas.size(); i++) {
			String[] p = (String[]) CParseConfig.paginas.elementAt(i);
			// p[1] must name a JInternalFrame subclass in package fme that has a no-argument
			// constructor; its parameters come from the same index in CParseConfig.params.
			JInternalFrame pg = (JInternalFrame) Class.forName("fme." + p[1]).getDeclaredConstructor().newInstance();
			Paginas.add(p[0], p[2], pg, (java.util.HashMap) CParseConfig.params.elementAt(i));
		}
		setJMenuBar(menus());
		String[] legendas = new String[Paginas.size()];
		for (int i = 0; i < legendas.length; i++)
			legendas[i] = (String) Paginas.legendas.elementAt(i);
		indice = new JList(legendas);
		indice.setFont(letra);
		indice.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		indice.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Clearing the selection gives -1 and is ignored.
				if (indice.getSelectedIndex() >= 0) mostrar(indice.getSelectedIndex());
			}
		});
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(indice), scroll);
		split.setDividerLocation(260);
		scroll.getVerticalScrollBar().setUnitIncrement(16);
		getContentPane().add(toolbar(), BorderLayout.NORTH);
		getContentPane().add(split, BorderLayout.CENTER);
		setSize(1000, 740);
		CBData.start();
		// Runs after CBData.start; selecting entry 0 fires the listener, which shows the first
		// page.
		indice.setSelectedIndex(0);
	}

	JMenuBar menus()
	{
		JMenuBar mb = new JMenuBar();
		JMenu file = new JMenu("Ficheiro");
		JMenu accoes = new JMenu("Acções");
		JMenuItem[] f = { jMenuFile_Novo, jMenuFile_Open, jMenuFile_Save, jMenuFile_SaveAs, jMenuFile_Imprimir, jMenuFile_Exit };
		JMenuItem[] a = { jMenuAccoes_ValidarPagina, jMenuAccoes_Validar, jMenuAccoes_Limpar, jMenuAccoes_Enviar };
		for (int i = 0; i < f.length; i++)
			file.add(f[i]).addActionListener(accao(f[i].getText(), "menu"));
		for (int i = 0; i < a.length; i++)
			accoes.add(a[i]).addActionListener(accao(a[i].getText(), "menu"));
		// Disables items 2 to 4 (Guardar, Guardar como..., Imprimir); Novo, Abrir... and Sair stay
		// enabled, and all Acções items start disabled.
		for (int i = 2; i < f.length - 1; i++)
			f[i].setEnabled(false);
		for (int i = 0; i < a.length; i++)
			a[i].setEnabled(false);
		mb.add(file);
		mb.add(accoes);
		return mb;
	}

	// the page actions; from here the _N pages act on their selected tab only
	JToolBar toolbar()
	{
		JToolBar tb = new JToolBar();
		tb.setFloatable(false);
		String[] s = { "Validar página", "Limpar página", "Imprimir" };
		for (int i = 0; i < s.length; i++) {
			JButton b = new JButton(s[i]);
			b.setFont(letra);
			// Toolbar buttons carry the context "toolbar" so executar can act on the current page
			// only.
			b.addActionListener(accao(s[i], "toolbar"));
			tb.add(b);
		}
		return tb;
	}

	ActionListener accao(final String cmd, final String ctx)
	{
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Any exception from the command is printed and shown in a dialog, and the finally
				// block resets the context either way.
				contexto = ctx;
				try {
					executar(cmd);
				} catch (Exception ex) {
					ex.printStackTrace();
					JOptionPane.showMessageDialog(fmeFrame.this, ex.toString(), "Erro", JOptionPane.ERROR_MESSAGE);
				} finally {
					contexto = "menu";
				}
			}
		};
	}

	void executar(String cmd) throws Exception
	{
		if (cmd.equals("Novo")) {
			CBData.novo();
			ficheiro = null;
		} else if (cmd.equals("Abrir...")) {
			File f = escolher(false);
			if (f != null) {
				CBData.abrir(f);
				ficheiro = f;
			}
		} else if (cmd.equals("Guardar") || cmd.equals("Guardar como...")) {
			// Guardar reuses the current file when there is one; Guardar como... always asks for a
			// name.
			File f = ficheiro == null || cmd.startsWith("Guardar como") ? escolher(true) : ficheiro;
			if (f != null) {
				CBData.guardar(f);
				ficheiro = f;
			}
		} else if (cmd.equals("Imprimir")) {
			if (contexto.equals("toolbar")) Paginas.pagina(actual).print_page();
			else for (int i = 0; i < Paginas.size(); i++)
				Paginas.pagina(i).print_page();
		} else if (cmd.equals("Sair")) {
			System.exit(0);
		} else if (cmd.equals("Validar página")) {
			new CHValid_Janela(this, Paginas.pagina(actual).validar_pg());
		} else if (cmd.equals("Validar")) {
			new CHValid_Janela(this, CBData.validar());
		} else if (cmd.equals("Limpar página")) {
			Paginas.pagina(actual).clear_page();
		} else if (cmd.equals("Enviar")) {
			CBData.enviar(this);
		}
	}

	File escolher(boolean guardar)
	{
		JFileChooser fc = new JFileChooser(ficheiro);
		fc.setFileFilter(new FileNameExtensionFilter("Candidatura (*.xml)", "xml"));
		// Returns null when the dialog is cancelled; callers then do nothing.
		if ((guardar ? fc.showSaveDialog(this) : fc.showOpenDialog(this)) != JFileChooser.APPROVE_OPTION) return null;
		File f = fc.getSelectedFile();
		// ".xml" is added only when saving: "cand" becomes "cand.xml".
		if (guardar && !f.getName().toLowerCase().endsWith(".xml")) f = new File(f.getPath() + ".xml");
		return f;
	}

	// shows page i in the scrollable area
	void mostrar(int i)
	{
		// Reselecting the shown page does nothing.
		if (i == actual) return;
		actual = i;
		JInternalFrame pg = (JInternalFrame) Paginas.paginas.elementAt(i);
		((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
		pg.setBorder(BorderFactory.createEmptyBorder());
		Dimension d = pg.getSize();
		// At least 680x100; Frame_VendasExt reports 945x710, so it keeps that size and the area
		// asks for 945x730.
		pg.setBounds(new Rectangle(0, 0, Math.max(d.width, 680), Math.max(d.height, 100)));
		pg.setVisible(true);
		area.removeAll();
		area.add(pg);
		area.setPreferredSize(new Dimension(Math.max(d.width, 680), d.height + 20));
		area.revalidate();
		area.repaint();
		// Each newly shown page starts scrolled to the top.
		scroll.getVerticalScrollBar().setValue(0);
		// Keeps the list in step when the call comes from mostrar(String); the listener's own call
		// then returns at once, because actual already equals i.
		if (indice.getSelectedIndex() != i) indice.setSelectedIndex(i);
	}

	static void mostrar(String tag)
	{
		// The tag must be one registered in Paginas.tags.
		frame.mostrar(Paginas.tags.indexOf(tag));
	}
}
