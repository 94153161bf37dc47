/*
 * Declares separate click and long-click callbacks, each receiving an item position.
 */
package com.garlator.lib_base.adapter;

public interface AdapterOnItemClickListener {
    void OnClick(int position);

    void OnLongClick(int position);
}
