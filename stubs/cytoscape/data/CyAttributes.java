// Stand-in for Cytoscape 2.x: string attributes kept per identifier and name.
package cytoscape.data;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This stub keeps only string values; the real Cytoscape 2.x CyAttributes also stores typed values
 * (integer, floating point, boolean, lists and maps) and reports each attribute's type.
 */
public class CyAttributes {

	private final Map<String, String> values = new HashMap<String, String>();
	private final Set<String> hidden = new HashSet<String>();

	public void setUserVisible(String name, boolean visible) {
		if (visible) {
			hidden.remove(name);
		} else {
			hidden.add(name);
		}
	}

	public boolean getUserVisible(String name) {
		return !hidden.contains(name);
	}

	public void setAttribute(String id, String name, String value) {
		values.put(id + "\0" + name, value);
	}

	public String getStringAttribute(String id, String name) {
		return values.get(id + "\0" + name);
	}
}
