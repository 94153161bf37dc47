/*
 * Holds the views of the common_list_item_article layout and two bindable variables, an Article
 * and an EmailMessageBean. The views are a ConstraintLayout, a collect ImageView and seven
 * TextViews. Subclasses implement the two setters, and the getters just return the stored fields.
 * The static inflate and bind methods are the entry points. The overloads without a component use
 * DataBindingUtil's default component and call the ones that take one, which inflate
 * common_list_item_article or bind an existing view of it.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.bean.Article;
import com.garlator.lib_base.db.EmailMessageBean;

public abstract class CommonListItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView type1Text;

  @NonNull
  public final TextView type2Text;

  /**
   * This is stored by setEmailMessage, but the shown subclass never reads it when filling views.
   */
  @Bindable
  public EmailMessageBean mEmailMessage;

  /**
   * This is the source of every text, icon and visibility the subclass writes, and null leaves
   * them at empty or default values.
   */
  @Bindable
  public Article mArticle;

  /**
   * Parameter names differ from the field names: clItem becomes itemLayout, ivCollect becomes
   * collectIcon, tvIsTop becomes topText, and tvNew becomes newText. The subclass passes the views
   * by position, so this order must match the casts it makes from its bindings array.
   */
  public CommonListItemArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, ImageView ivCollect, TextView tvAuthor,
      TextView tvContent, TextView tvDate, TextView tvIsTop, TextView tvNew, TextView tvType1,
      TextView tvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = clItem;
    this.collectIcon = ivCollect;
    this.authorText = tvAuthor;
    this.contentText = tvContent;
    this.dateText = tvDate;
    this.topText = tvIsTop;
    this.newText = tvNew;
    this.type1Text = tvType1;
    this.type2Text = tvType2;
  }

  /**
   * In the shown subclass this only stores the value; it sets no flag and schedules no rebind.
   */
  public abstract void setEmailMessage(@Nullable EmailMessageBean emailMessage);

  @Nullable
  public EmailMessageBean getEmailMessage() {
    return mEmailMessage;
  }

  /**
   * The implementation marks the article as changed and requests a rebind, so every view is
   * refilled.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static CommonListItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false for attach mean the root is inflated without a parent's layout
    // params.
    return ViewDataBinding.<CommonListItemArticleBinding>inflateInternal(inflater, R.layout.common_list_item_article, null, false, component);
  }

  @NonNull
  public static CommonListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListItemArticleBinding>inflateInternal(inflater, R.layout.common_list_item_article, root, attachToRoot, component);
  }

  public static CommonListItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a common_list_item_article layout, since the lookup
    // goes by that layout id.
    return (CommonListItemArticleBinding)bind(component, view, R.layout.common_list_item_article);
  }
}
