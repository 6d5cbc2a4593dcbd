/*
 * Holds no state; FigureFacility.setStyle pairs it with the title of a figure.
 */
package com.obralor.client.ui;

public class LineStyle {

	public LineStyle() {
	}
}
