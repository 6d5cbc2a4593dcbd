/*
 * Holds no state; FigureFacility.setStyle takes it together with a figure title.
 */
package com.obralor.client.ui;

public class BarStyle {

	public BarStyle() {
	}
}
