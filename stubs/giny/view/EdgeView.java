// Stand-in for Cytoscape 2.x (giny): the view of an edge, drawn in its unselected paint.
package giny.view;

import java.awt.Color;
import java.awt.Paint;

public class EdgeView {

	private Paint unselectedPaint = Color.GRAY;

	public Paint getUnselectedPaint() {
		return unselectedPaint;
	}

	public void setUnselectedPaint(Paint paint) {
		unselectedPaint = paint;
	}
}
