/*
 * Holds the protected Figure that subclasses such as traders draw through.
 */
package com.obralor.client.container;

public class FiguringFacility {
    protected Figure figure;
}
