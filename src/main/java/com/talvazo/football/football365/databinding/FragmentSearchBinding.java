/*
 * Holds the rvSearch RecyclerView, the ProgressBar, the layoutInvalidData LinearLayout and the
 * tvErrorMessage TextView of fragment_search, with static inflate and bind entry points. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding helpers with R.layout.fragment_search.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInvalidData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The fields are final, so a binding keeps the same four views for its whole life.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutInvalidData
      , ProgressBar progressBar
      , RecyclerView rvSearch
      , TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInvalidData = layoutInvalidData;
    this.progressBar = progressBar;
    this.rvSearch = rvSearch;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_search; the layout id selects this
    // binding type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
