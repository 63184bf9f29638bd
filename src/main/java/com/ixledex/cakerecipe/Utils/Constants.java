/*
 * Holds a fixed web address string, shared as a global constant.
 */
package com.ixledex.cakerecipe.Utils;

public class Constants {
	public static final String URL = "http://www.recipes.example/allapplication/cakerecipevidz/getyoutubejson.php";
}
