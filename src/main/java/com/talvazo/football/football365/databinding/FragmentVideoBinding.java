/*
 * Gives typed access to the views of fragment_video: a nested binding for an included empty-data
 * layout, a progress bar and a list. It also offers static factories that inflate the layout or
 * wrap a tree that is already inflated. Overloads without a component forward DataBindingUtil's
 * default component to the ones that take one.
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
import android.widget.ProgressBar;

import com.talvazo.football.football365.R;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * A nested binding for the include, not a View; reach its views through its own fields.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHighlights;

  /**
   * The concrete subclass supplies these in this exact order.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyDataBinding layoutEmptyData, ProgressBar progressBar,
      RecyclerView rvHighlights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Links the include to this binding, so its rebind requests go through the parent.
    setContainedBinding(this.layoutEmptyData);
    this.progressBar = progressBar;
    this.rvHighlights = rvHighlights;
  }

  /**
   * If attachToRoot is true, the tree is added to root. If it is false and root is not null, root
   * only supplies the layout params.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_video tree.
   */
  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
