// Stand-in for Cytoscape 2.x: the base class of plug-ins, which the host instantiates at start.
package cytoscape.plugin;

public abstract class CytoscapePlugin {
}
