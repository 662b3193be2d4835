/*
 * Exposes one ImageView from the ranking header layout as a public final field, with static
 * inflate and bind factories for layout_ranking_header. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvazo.football.football365.R;

public abstract class LayoutRankingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlagTeam;

  /**
   * Only imgFlagTeam is stored; LayoutRankingHeaderBindingImpl passes it from slot 1 of its
   * bindings array.
   */
  protected LayoutRankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgFlagTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlagTeam = imgFlagTeam;
  }

  /**
   * attachToRoot true adds the new header tree under root; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static LayoutRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRankingHeaderBinding>inflateInternal(inflater, R.layout.layout_ranking_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root view.
    return ViewDataBinding.<LayoutRankingHeaderBinding>inflateInternal(inflater, R.layout.layout_ranking_header, null, false, component);
  }

  public static LayoutRankingHeaderBinding bind(@NonNull View view) {
    // Wraps an existing header view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from layout_ranking_header.
    return (LayoutRankingHeaderBinding)bind(component, view, R.layout.layout_ranking_header);
  }
}
