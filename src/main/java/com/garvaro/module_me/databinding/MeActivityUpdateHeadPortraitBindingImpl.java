package com.garvaro.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The default layout holds the same views as the sw600dp one.
 */
public class MeActivityUpdateHeadPortraitBindingImpl extends MeActivityUpdateHeadPortraitBindingSw600dpImpl {
  public MeActivityUpdateHeadPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
