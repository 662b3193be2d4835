/*
 * Wraps the head-to-head fragment layout, whose only exposed view is a RecyclerView, and provides
 * static inflate and bind helpers for R.layout.fragment_head2_head. Overloads without a component
 * argument delegate with DataBindingUtil's default component. The deprecated overloads call
 * ViewDataBinding directly with the layout id.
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

public abstract class FragmentHead2HeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHead2head;

  /**
   * For subclasses, which supply the RecyclerView found in the mapped view tree; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentHead2HeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvHead2head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHead2head = rvHead2head;
  }

  @NonNull
  public static FragmentHead2HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHead2HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHead2HeadBinding>inflateInternal(inflater, R.layout.fragment_head2_head, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHead2HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHead2HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back detached.
    return ViewDataBinding.<FragmentHead2HeadBinding>inflateInternal(inflater, R.layout.fragment_head2_head, null, false, component);
  }

  public static FragmentHead2HeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHead2HeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHead2HeadBinding)bind(component, view, R.layout.fragment_head2_head);
  }
}
