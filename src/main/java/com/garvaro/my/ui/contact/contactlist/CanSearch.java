/*
 * A component that can filter its content by a search string.
 */
package com.garvaro.my.ui.contact.contactlist;

public interface CanSearch {
    void search(String searchStr);
}
