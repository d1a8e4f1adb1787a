/*
 * Holds the extras key under which the shop screens pass a ShopModel.
 */
package com.ELTAVEX.paragon.shopAndDirectory;

public class ShopAndDirectValue {

    public static final String PARAM_NAME_SHOP_MODEL = "shop" ;

}
