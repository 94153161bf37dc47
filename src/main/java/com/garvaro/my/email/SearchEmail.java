/*
 * Declares an empty class with no fields or methods.
 */
package com.garvaro.my.email;

public class SearchEmail {
}
