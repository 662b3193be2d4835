/*
 * Exposes the live-event fragment's RecyclerView and an included empty-data layout, and offers
 * static inflate and bind helpers for R.layout.fragment_live_event. The included layout arrives as
 * a LayoutEmptyDataBinding. The constructor registers it as a contained binding of this one, so
 * calls on this binding can reach it. Overloads without a component use DataBindingUtil's default
 * component.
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

import com.talvazo.football.football365.R;

public abstract class FragmentLiveEventBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final RecyclerView rvLiveEvent;

  protected FragmentLiveEventBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LayoutEmptyDataBinding layoutEmptyData
      , RecyclerView rvLiveEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Runs after layoutEmptyData is assigned, because the registration needs the stored binding.
    setContainedBinding(this.layoutEmptyData);
    this.rvLiveEvent = rvLiveEvent;
  }

  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_live_event; root is attached to only when attachToRoot is true.
    return ViewDataBinding.<FragmentLiveEventBinding>inflateInternal(inflater, R.layout.fragment_live_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveEventBinding>inflateInternal(inflater, R.layout.fragment_live_event, null, false, component);
  }

  public static FragmentLiveEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_live_event layout for the cast to this type to hold.
    return (FragmentLiveEventBinding)bind(component, view, R.layout.fragment_live_event);
  }
}
