/*
 * An empty DotStyle implementation; it adds no fields or behaviour.
 */
package com.obralor.client.headless;

import com.obralor.client.container.DotStyle;

public class HeadlessDotStyle implements DotStyle {
}
