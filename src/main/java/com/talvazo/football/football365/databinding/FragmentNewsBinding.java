package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.talvazo.football.football365.R;

/**
 * Typed holder for R.layout.fragment_news. The root itself is exposed as rootLayout, next to the
 * competition spinner, the swipe-to-refresh list, the progress bar, the language bar and the
 * empty-data include.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding layoutInvalidData;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Spinner spinnerCompetition;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyDataBinding layoutInvalidData, RelativeLayout layoutLanguage,
      ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout rootLayout,
      Spinner spinnerCompetition, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInvalidData = layoutInvalidData;
    // The included binding is registered as a child, so invalidation, pending checks and the
    // lifecycle owner set here also apply to it.
    setContainedBinding(this.layoutInvalidData);
    this.layoutLanguage = layoutLanguage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.spinnerCompetition = spinnerCompetition;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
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
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root cannot be null and receives the inflated tree.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from XML are not applied to any container.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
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
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated fragment_news layout.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
