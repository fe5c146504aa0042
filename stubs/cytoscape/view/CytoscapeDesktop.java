// Stand-in for Cytoscape 2.x: the desktop window, whose menu bar holds the Plugins menu.
package cytoscape.view;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

public class CytoscapeDesktop extends JFrame {

	private final CyMenus cyMenus = new CyMenus();

	public CytoscapeDesktop() {
		super("Cytoscape");
		setJMenuBar(new JMenuBar());
		getJMenuBar().add(cyMenus.getOperationsMenu());
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(800, 600);
	}

	public CyMenus getCyMenus() {
		return cyMenus;
	}
}
