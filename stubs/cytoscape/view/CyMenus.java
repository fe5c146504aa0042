// Stand-in for Cytoscape 2.x: the desktop's menus, of which plug-ins use the Plugins menu.
package cytoscape.view;

import javax.swing.JMenu;

public class CyMenus {

	private final JMenu operationsMenu = new JMenu("Plugins");

	public JMenu getOperationsMenu() {
		return operationsMenu;
	}
}
