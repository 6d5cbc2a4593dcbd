package com.obralor.client.ui;

/**
 * Dot style for the UI; declares no members, so it behaves exactly as DotStyle does.
 */
public class UIDotStyle extends DotStyle implements com.obralor.client.container.DotStyle {
}
