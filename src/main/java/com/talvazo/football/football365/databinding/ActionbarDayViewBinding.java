/*
 * Typed entry points for the actionbar_day_view layout: the inflate overloads build a binding
 * while inflating, and bind wraps a view already inflated from that layout. The forms without a
 * component fill in DataBindingUtil's default component and forward to the deprecated forms, which
 * call ViewDataBinding with this layout id.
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

public abstract class ActionbarDayViewBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   */
  protected ActionbarDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActionbarDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is
    // returned unattached.
    return ViewDataBinding.<ActionbarDayViewBinding>inflateInternal(inflater, R.layout.actionbar_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActionbarDayViewBinding>inflateInternal(inflater, R.layout.actionbar_day_view, null, false, component);
  }

  public static ActionbarDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from actionbar_day_view.
    return (ActionbarDayViewBinding)bind(component, view, R.layout.actionbar_day_view);
  }
}
