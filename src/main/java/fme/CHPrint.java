/*
 * Prints one form page as a Printable. print_page shows the dialog, widens scroll panes whose
 * views are wider than their viewports, prints, and then restores their bounds. For each page
 * index, print scales the content so its width fills the printable width and cuts its height into
 * bands of the usable height. The header, a centred page number and the footer texts are drawn
 * around each band. start resets every setting, so changes must come after construction.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

//Impressão de uma página: conteúdo escalado à largura do papel, cabeçalho e rodapé
public class CHPrint implements Printable
{
	JInternalFrame page;

	public String header, footer_medida, footer_pag, footer_promotor;
	public int margem_x, margem_y, dx_expand;

	int largura;      //zona da página [0..largura] px que ocupa a largura do papel
	int orientation;
	Vector expandidos = new Vector(); //Object[]{Component, Rectangle original}

	static final int ALT_RODAPE = 20;

	public CHPrint(Pagina_Base page)
	{
		this.page = (JInternalFrame) page;
		start();
	}

	public void start()
	{
		header = "";
		footer_medida = "";
		footer_pag = "";
		footer_promotor = "";
		margem_x = 0;
		margem_y = 30;
		dx_expand = 0;
		largura = 0;
		orientation = PageFormat.PORTRAIT;
	}

	public void scaleToWidth(int w)
	{
		largura = w;
	}

	public void setOrientation(int o)
	{
		orientation = o;
	}

	public void print_page()
	{
		try {
			PrinterJob job = PrinterJob.getPrinterJob();
			PageFormat pf = job.defaultPage();
			pf.setOrientation(orientation);
			job.setPrintable(this, pf);
			job.setJobName(header);
			if (!job.printDialog()) return;
			expandir();
			// The finally block puts widened components back even when printing throws.
			try {
				job.print();
			} finally {
				repor();
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Erro na impressão: " + e.getMessage(), "Imprimir",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		JComponent content = (JComponent) page.getContentPane();
		int w = largura > 0 ? largura : page.getSize().width;
		double iw = pf.getImageableWidth(), ih = pf.getImageableHeight();
		// Points per page pixel; for example, a printable width of 468 with margem_x 0 and a 936
		// px page gives 0.5.
		double sc = (iw - margem_x) / w;
		double corpo = ih - margem_y - ALT_RODAPE; //altura útil em pontos
		double fatia = corpo / sc;                 //altura útil em px da página
		// Number of bands: a 1500 px page cut into 1000 px bands needs 2 pages, and even a
		// zero-height page prints one.
		int n = (int) Math.ceil(page.getSize().height / fatia);
		if (pageIndex >= Math.max(1, n)) return NO_SUCH_PAGE;

		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.setColor(Color.black);

		//Cabeçalho
		g2.setFont(fmeFrame.letra_bold);
		g2.drawString(texto(header), 0, 12);
		g2.drawLine(0, 17, (int) iw, 17);

		//Rodapé
		int yb = (int) ih - 4;
		g2.drawLine(0, (int) ih - ALT_RODAPE + 2, (int) iw, (int) ih - ALT_RODAPE + 2);
		g2.setFont(fmeFrame.letra_pequena);
		FontMetrics fm = g2.getFontMetrics();
		// With footer_pag "A" and pageIndex 0 the label reads "A - Pág. 1".
		String pag = (texto(footer_pag).length() > 0 ? footer_pag + " - " : "") + "Pág. " + (pageIndex + 1);
		g2.drawString(texto(footer_medida), 0, yb);
		g2.drawString(pag, (int) (iw - fm.stringWidth(pag)) / 2, yb);
		g2.drawString(texto(footer_promotor), (int) iw - fm.stringWidth(texto(footer_promotor)), yb);

		//Conteúdo
		Graphics2D gc = (Graphics2D) g2.create();
		// Clips to the body in points, then scales and shifts up by whole bands so this page's
		// band lands in the body; with 1000 px bands, pageIndex 1 starts at pixel 1000.
		gc.translate(margem_x, margem_y);
		gc.clipRect(0, 0, (int) (iw - margem_x), (int) corpo);
		gc.scale(sc, sc);
		gc.translate(0, -pageIndex * fatia);
		gc.clipRect(0, 0, w, page.getSize().height);
		// A page with no peer gets one from dispor only for painting, and it is removed again
		// afterwards.
		boolean solta = !page.isDisplayable();
		dispor();
		content.printAll(gc);
		if (solta) page.removeNotify();
		gc.dispose();
		g2.dispose();
		return PAGE_EXISTS;
	}

	static String texto(String s)
	{
		return s == null ? "" : s;
	}

	//Uma página fora de vista não tem os componentes dispostos nem os cabeçalhos das tabelas (sairia em branco)
	void dispor()
	{
		if (!page.isDisplayable()) page.addNotify();
		// A root pane that was never laid out has zero width; giving it the frame size lets
		// validate lay out the children.
		if (page.getRootPane().getWidth() == 0) page.getRootPane().setBounds(0, 0, page.getSize().width, page.getSize().height);
		page.getRootPane().validate();
	}

	//Alarga (dx_expand>0) os scroll panes cuja vista é mais larga, para a tabela sair inteira
	void expandir()
	{
		if (dx_expand > 0) expandir(page.getContentPane());
	}

	void expandir(Container c)
	{
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++) {
			if (cs[i] instanceof JScrollPane) {
				JScrollPane sp = (JScrollPane) cs[i];
				Component v = sp.getViewport().getView();
				// How much wider the view is than its viewport; views that fit are skipped.
				int dx = v == null ? 0 : v.getWidth() - sp.getViewport().getWidth();
				if (dx <= 0) continue;
				// Widens the scroll pane and each ancestor up to the content pane, so the parents
				// have room for it.
				for (Component p = sp; p != null && p != page.getContentPane(); p = p.getParent())
					alargar(p, dx);
				arrumar(sp);
			} else if (cs[i] instanceof Container) {
				expandir((Container) cs[i]);
			}
		}
	}

	void alargar(Component p, int dx)
	{
		Rectangle r = null;
		// Only the first recorded bounds are kept, so a component reached from several scroll
		// panes is restored to its size before printing. Its width grows to the original width
		// plus the largest dx.
		for (int i = 0; i < expandidos.size() && r == null; i++) {
			Object[] o = (Object[]) expandidos.elementAt(i);
			if (o[0] == p) r = (Rectangle) o[1];
		}
		if (r == null) {
			r = p.getBounds();
			expandidos.addElement(new Object[] { p, r });
		}
		if (p.getWidth() < r.width + dx) p.setSize(r.width + dx, r.height);
	}

	static void arrumar(JScrollPane sp)
	{
		sp.doLayout();
		sp.getViewport().doLayout();
		if (sp.getColumnHeader() != null) sp.getColumnHeader().doLayout();
	}

	void repor()
	{
		// Restores in the reverse order of widening, then lays each scroll pane out again at its
		// original width.
		for (int i = expandidos.size() - 1; i >= 0; i--) {
			Object[] o = (Object[]) expandidos.elementAt(i);
			((Component) o[0]).setBounds((Rectangle) o[1]);
			if (o[0] instanceof JScrollPane) arrumar((JScrollPane) o[0]);
		}
		expandidos.clear();
		page.getContentPane().repaint();
	}
}
