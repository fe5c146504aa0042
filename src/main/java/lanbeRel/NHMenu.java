/*
 * Adds a "LanbeRel" submenu to the Operations menu with items to switch neighbor highlighting on
 * and off and to open the settings dialog. The on/off items are handled by NeighborHighlighting
 * through their action commands, and a Selection menu listener enables or disables the three items
 * each time the submenu opens.
 */
package lanbeRel;

import cytoscape.Cytoscape;
import cytoscape.plugin.CytoscapePlugin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class NHMenu extends CytoscapePlugin {

	public NHMenu() {

		// The on/off state is kept in this network attribute, which is hidden from the attribute
		// browser.
		Cytoscape.getNetworkAttributes().setUserVisible("NH_plugin", false);
		JMenu operationsMenu = Cytoscape.getDesktop().getCyMenus().getOperationsMenu();
		JMenu newplugin = new JMenu("LanbeRel");
		newplugin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});

		JMenuItem selection1 = new JMenuItem("Switch on");
		selection1.setActionCommand("on");
		// Each item gets its own NeighborHighlighting, but they share one static mouse listener,
		// so "off" removes the same listener that "on" added.
		selection1.addActionListener(new NeighborHighlighting());
		newplugin.add(selection1);
		JMenuItem selection2 = new JMenuItem("Switch off");
		selection2.setActionCommand("off");
		selection2.addActionListener(new NeighborHighlighting());

		
		JMenuItem selection3 = new JMenuItem("Settings");
		selection3.addActionListener(new Settings());
		
		newplugin.add(selection1);
		newplugin.add(selection2);
		newplugin.add(selection3);
		
		// Enable states are recomputed whenever the submenu is opened, from the stored attribute.
		newplugin.addMenuListener(new Selection(selection1, selection2, selection3));

		operationsMenu.add(newplugin);
	}

}
