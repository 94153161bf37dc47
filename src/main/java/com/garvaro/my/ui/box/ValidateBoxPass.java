/*
 * Activity that only sets the box-password validation layout on creation.
 */
package com.garvaro.my.ui.box;

import android.os.Bundle;

import com.garvaro.my.R;
import com.garvaro.my.ui.BaseActivity;

public class ValidateBoxPass extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_validateboxpass);
    }
}
