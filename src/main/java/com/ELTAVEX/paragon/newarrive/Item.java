/*
 * Mutable holder of an int id, a url string, and an integer width and height.
 */
package com.ELTAVEX.paragon.newarrive;

public class Item {
    public int id;
    public String url;
    public int width;
    public int height;
}
