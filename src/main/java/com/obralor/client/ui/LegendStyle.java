/*
 * Holds no state; FigureFacility.setStyle takes it alone, with no figure title.
 */
package com.obralor.client.ui;

public class LegendStyle {

	public LegendStyle() {
	}
}
