package com.obralor.client.ui;

/**
 * Declares no members, so it behaves exactly as DotStyle does.
 */
public class UIDotStyle extends DotStyle {
}
