/*
 * Empty marker type for the legend styles passed to Figure.setStyle.
 */
package com.obralor.client.container;

public interface LegendStyle {
}
