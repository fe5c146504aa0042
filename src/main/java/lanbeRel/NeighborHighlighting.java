/*
 * Switches hover highlighting on or off for the current network view by adding or removing one
 * shared mouse motion listener. It also records "on" or "off" in the network's NH_plugin
 * attribute, which the menu listener reads.
 */
package lanbeRel;

import cytoscape.Cytoscape;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NeighborHighlighting implements ActionListener {
	
	/**
	 * Static, so every instance registers and removes the very same listener object.
	 */
	private static ML ml = new ML();
	public void actionPerformed(ActionEvent event) {
		
		if (event.getActionCommand().equals("on")){
			Cytoscape.getNetworkAttributes().setAttribute(Cytoscape.getCurrentNetworkView().getNetwork().getIdentifier(),"NH_plugin","on");
			Cytoscape.getCurrentNetworkView().getComponent().addMouseMotionListener(ml);
			
		} else {
			Cytoscape.getNetworkAttributes().setAttribute(Cytoscape.getCurrentNetworkView().getNetwork().getIdentifier(),"NH_plugin","off");
			Cytoscape.getCurrentNetworkView().getComponent().removeMouseMotionListener(ml);
		}


	}
	
}
