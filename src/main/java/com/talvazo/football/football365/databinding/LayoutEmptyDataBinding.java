/*
 * Wraps layout_empty_data, whose root LinearLayout and error-message TextView are exposed as the
 * only two fields. Instances come from inflating the layout through the static inflate methods or
 * from binding an existing view with bind. Unlike the other item bindings, the root view itself is
 * one of the public fields.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class LayoutEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInvalidData;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * layoutInvalidData is also the root of the tree, so it is the same view that getRoot returns.
   */
  protected LayoutEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutInvalidData
      , TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInvalidData = layoutInvalidData;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutEmptyDataBinding>inflateInternal(inflater, R.layout.layout_empty_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<LayoutEmptyDataBinding>inflateInternal(inflater, R.layout.layout_empty_data, null, false, component);
  }

  public static LayoutEmptyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view built from layout_empty_data, because the cast relies on that layout
    // id.
    return (LayoutEmptyDataBinding)bind(component, view, R.layout.layout_empty_data);
  }
}
