/*
 * Empty marker type for the text styles passed to Figure.setStyle.
 */
package com.obralor.client.container;

public interface TextStyle {
}
