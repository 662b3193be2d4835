/*
 * Offers only static factories for layout_team_match_item2; no view fields are exposed, so callers
 * reach views through the root. inflate creates a tree and bind wraps an existing one. The
 * overloads without a component add DataBindingUtil's default one and forward to the deprecated
 * ones, which call ViewDataBinding.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;

public abstract class LayoutTeamMatchItem2Binding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the observed-field count;
   * LayoutTeamMatchItem2BindingImpl passes 0 for that count.
   */
  protected LayoutTeamMatchItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTeamMatchItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamMatchItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated tree, typed as LayoutTeamMatchItem2Binding.
    return ViewDataBinding.<LayoutTeamMatchItem2Binding>inflateInternal(inflater, R.layout.layout_team_match_item2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamMatchItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamMatchItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutTeamMatchItem2Binding>inflateInternal(inflater, R.layout.layout_team_match_item2, null, false, component);
  }

  public static LayoutTeamMatchItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamMatchItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result; the view must come from layout_team_match_item2.
    return (LayoutTeamMatchItem2Binding)bind(component, view, R.layout.layout_team_match_item2);
  }
}
