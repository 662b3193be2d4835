/*
 * Exposes the live-match fragment's RecyclerView, ProgressBar, empty-data LinearLayout and error
 * TextView as public final fields, with static inflate and bind helpers for
 * R.layout.fragment_live_match. Here layoutEmptyData is a plain LinearLayout, not an included
 * binding, so no contained binding is registered. The helpers without a component delegate with
 * DataBindingUtil's default component. The deprecated forms call ViewDataBinding with the layout
 * id.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class FragmentLiveMatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmptyData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The four views arrive in a fixed order (empty-data layout, progress bar, list, error text),
   * and each is stored once.
   */
  protected FragmentLiveMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutEmptyData
      , ProgressBar progressBar
      , RecyclerView rvMatches
      , TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    this.progressBar = progressBar;
    this.rvMatches = rvMatches;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static FragmentLiveMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated view to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveMatchBinding>inflateInternal(inflater, R.layout.fragment_live_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<FragmentLiveMatchBinding>inflateInternal(inflater, R.layout.fragment_live_match, null, false, component);
  }

  public static FragmentLiveMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view should be the root of a fragment_live_match
    // layout.
    return (FragmentLiveMatchBinding)bind(component, view, R.layout.fragment_live_match);
  }
}
