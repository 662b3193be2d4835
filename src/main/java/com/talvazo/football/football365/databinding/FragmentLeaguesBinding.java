/*
 * Exposes the leagues fragment's RecyclerView, ProgressBar and invalid-data LinearLayout as public
 * fields, and provides static inflate and bind helpers for R.layout.fragment_leagues. A subclass
 * builds the instance and passes the three views in a fixed parameter order. The inflate and bind
 * overloads either supply DataBindingUtil's default component or, in the deprecated forms, take a
 * component explicitly and call into ViewDataBinding.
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

import com.talvazo.football.football365.R;

public abstract class FragmentLeaguesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInvalidData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLeagues;

  protected FragmentLeaguesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutInvalidData
      , ProgressBar progressBar
      , RecyclerView rvLeagues) {
    // The fields are final and assigned once here, so they point at the same views for the
    // binding's whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInvalidData = layoutInvalidData;
    this.progressBar = progressBar;
    this.rvLeagues = rvLeagues;
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root;
    // otherwise the view comes back unattached.
    return ViewDataBinding.<FragmentLeaguesBinding>inflateInternal(inflater, R.layout.fragment_leagues, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaguesBinding>inflateInternal(inflater, R.layout.fragment_leagues, null, false, component);
  }

  public static FragmentLeaguesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaguesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type; the view is expected to be the root of
    // fragment_leagues.
    return (FragmentLeaguesBinding)bind(component, view, R.layout.fragment_leagues);
  }
}
