package com.obralor.client.ui;

import com.obralor.client.container.DotStyle;

/**
 * Dot style for the UI; like DotStyle, it declares no members.
 */
public class UIDotStyle implements DotStyle {
}
