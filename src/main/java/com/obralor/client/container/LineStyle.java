/*
 * Empty marker type for line styles, passed with a key to setStyle.
 */
package com.obralor.client.container;

public interface LineStyle {
}
