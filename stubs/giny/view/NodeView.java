// Stand-in for Cytoscape 2.x (giny): the view of a node, as the plug-in paints it.
package giny.view;

import java.awt.Paint;

public interface NodeView {

	Paint getBorderPaint();

	void setBorderPaint(Paint paint);

	float getBorderWidth();

	void setBorderWidth(float width);
}
