/*
 * Gives typed access to the two text views of the team statistic item layout, a title and a value,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to their deprecated twins. Those pass the fixed layout id to the data binding library,
 * which builds and returns the concrete subclass.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView;
import com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView;

public abstract class LayoutTeamTopStatisticItemBinding extends ViewDataBinding {
  @NonNull
  public final OpenSansRegularTextView tvTitle;

  @NonNull
  public final OpenSansSemiboldTextView tvValue;

  /**
   * Stores the views found by the subclass; _localFieldCount is the number of observed fields and
   * goes to the library unchanged.
   */
  protected LayoutTeamTopStatisticItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OpenSansRegularTextView tvTitle, OpenSansSemiboldTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutTeamTopStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamTopStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned binding's root view itself.
    return ViewDataBinding.<LayoutTeamTopStatisticItemBinding>inflateInternal(inflater, R.layout.layout_team_top_statistic_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamTopStatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamTopStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<LayoutTeamTopStatisticItemBinding>inflateInternal(inflater, R.layout.layout_team_top_statistic_item, null, false, component);
  }

  public static LayoutTeamTopStatisticItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamTopStatisticItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id; view is expected to be the root of
    // layout_team_top_statistic_item.
    return (LayoutTeamTopStatisticItemBinding)bind(component, view, R.layout.layout_team_top_statistic_item);
  }
}
