package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.talvazo.football.football365.R;

/**
 * Typed holder for the views of R.layout.fragment_matches. Each public field is set once in the
 * constructor and stays non-null for the life of the binding.
 */
public abstract class FragmentMatchesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final Spinner spinnerRounds;

  protected FragmentMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyDataBinding layoutEmptyData, RecyclerView rvMatches, Spinner spinnerRounds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Registers the included empty-data binding as a child, so that rebinds, lifecycle changes and
    // pending-binding checks on this binding also reach it.
    setContainedBinding(this.layoutEmptyData);
    this.rvMatches = rvMatches;
    this.spinnerRounds = spinnerRounds;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. It may be null, because the four-argument
    // overload accepts a nullable component.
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
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply here. If attachToRoot is true, root must be non-null and the new
    // tree is added to it.
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, null, false, component);
  }

  public static FragmentMatchesBinding bind(@NonNull View view) {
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
  public static FragmentMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_matches layout, or the binding cannot be
    // created.
    return (FragmentMatchesBinding)bind(component, view, R.layout.fragment_matches);
  }
}
