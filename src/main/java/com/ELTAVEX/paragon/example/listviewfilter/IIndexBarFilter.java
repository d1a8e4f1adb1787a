/*
 * Declares a single callback that receives a float start, an int limit and a String key.
 */
package com.ELTAVEX.paragon.example.listviewfilter;

public interface IIndexBarFilter {
    public void filterList(float start,int limit,String key);
}
