/*
 * Holds no state; FigureFacility.setStyle accepts it alongside the title of a figure.
 */
package com.obralor.client.ui;

public class DotStyle {

	public DotStyle() {
	}
}
