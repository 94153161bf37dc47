package com.garvaro.module_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The sw600dp variant of the layout holds the same views as the default one.
 */
public class ChatActivitySikongTeamBindingSw600dpImpl extends ChatActivitySikongTeamBindingImpl {
  public ChatActivitySikongTeamBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
