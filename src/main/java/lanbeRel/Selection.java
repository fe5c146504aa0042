/*
 * Enables or disables the switch-on, switch-off and settings items each time their submenu opens.
 * The state comes from the NH_plugin attribute looked up under the current view's identifier, and
 * when that attribute is absent, from whether any network is loaded.
 */
package lanbeRel;

import cytoscape.Cytoscape;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class Selection implements MenuListener {
	
	JMenuItem i1;
	JMenuItem i2;
	JMenuItem i3;
	public Selection(JMenuItem selection, JMenuItem selection2, JMenuItem selection3) {
		this.i1 = selection;
		this.i2 = selection2;
		this.i3 = selection3;
	}

	public void menuCanceled(MenuEvent arg0) {
		
	}

	public void menuDeselected(MenuEvent arg0) {
		
		
	}

	public void menuSelected(MenuEvent arg0) {
		
		if(Cytoscape.getNetworkAttributes().getStringAttribute(Cytoscape.getCurrentNetworkView().getIdentifier(),"NH_plugin") != null){
			String nh = Cytoscape.getNetworkAttributes().getStringAttribute(Cytoscape.getCurrentNetworkView().getIdentifier(),"NH_plugin");
			// With "on" only switching off and settings are offered; with "off" only switching on.
			// Any other value leaves the items as they were.
			if(nh!=null){
				if(nh.equals("on")){
					this.i2.setEnabled(true);
					this.i1.setEnabled(false);
					this.i3.setEnabled(true);
				}
				if(nh.equals("off")){
					this.i1.setEnabled(true);
					this.i2.setEnabled(false);
					this.i3.setEnabled(false);
				}
			}
			
			
		} else {
			// No recorded state: switching on is offered only when at least one network exists,
			// and everything is disabled otherwise.
			if(Cytoscape.getNetworkSet().size()>0){
				this.i2.setEnabled(false);
				try{
				this.i1.setEnabled(true);
				} catch(Exception e){
				}
				this.i3.setEnabled(false);
			} else {
			this.i1.setEnabled(false);
			this.i2.setEnabled(false);
			this.i3.setEnabled(false);
			}
		}
	}

}
