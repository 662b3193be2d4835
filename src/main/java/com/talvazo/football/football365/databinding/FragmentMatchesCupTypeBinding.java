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

/**
 * Typed holder for R.layout.fragment_matches_cup_type. It holds one list of days plus the shared
 * empty-data include.
 */
public abstract class FragmentMatchesCupTypeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final RecyclerView rvDays;

  protected FragmentMatchesCupTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyDataBinding layoutEmptyData, RecyclerView rvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Makes the included binding a child, so this binding's rebind and lifecycle calls are
    // forwarded to it.
    setContainedBinding(this.layoutEmptyData);
    this.rvDays = rvDays;
  }

  @NonNull
  public static FragmentMatchesCupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. A null default is accepted by the overload it calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The cast to DataBindingComponent will be done
   * in the methods implementation.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMatchesCupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because the inflated tree is added to it.
    return ViewDataBinding.<FragmentMatchesCupTypeBinding>inflateInternal(inflater, R.layout.fragment_matches_cup_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesCupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * The cast to DataBindingComponent will be done in the methods implementation.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMatchesCupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the XML root's layout params are left unresolved.
    return ViewDataBinding.<FragmentMatchesCupTypeBinding>inflateInternal(inflater, R.layout.fragment_matches_cup_type, null, false, component);
  }

  public static FragmentMatchesCupTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * The cast to DataBindingComponent will be done in the methods implementation.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMatchesCupTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_matches_cup_type layout and no other.
    return (FragmentMatchesCupTypeBinding)bind(component, view, R.layout.fragment_matches_cup_type);
  }
}
