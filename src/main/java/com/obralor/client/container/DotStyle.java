/*
 * Empty marker type for the dot styles passed to Figure.setStyle.
 */
package com.obralor.client.container;

public interface DotStyle {
}
