/*
 * Presents five views of a prize item as public final fields: two LinearLayouts, a plain View and
 * two TextViews. Instances come from inflate, which builds a tree from layout_prize_item, or from
 * bind, which wraps an existing tree. The overloads without a component pass DataBindingUtil's
 * default one on to the deprecated overloads that call ViewDataBinding.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class LayoutPrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutFirst;

  /**
   * Typed as a plain View, so callers get no TextView or layout methods on it.
   */
  @NonNull
  public final View lineMiddle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * LayoutPrizeItemBindingImpl passes views in exactly this order: layoutEnd, layoutFirst,
   * lineMiddle, tvTime, tvValue.
   */
  protected LayoutPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutEnd
      , LinearLayout layoutFirst
      , View lineMiddle
      , TextView tvTime
      , TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEnd = layoutEnd;
    this.layoutFirst = layoutFirst;
    this.lineMiddle = lineMiddle;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still shapes the layout parameters but the
    // tree is left detached.
    return ViewDataBinding.<LayoutPrizeItemBinding>inflateInternal(inflater, R.layout.layout_prize_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrizeItemBinding>inflateInternal(inflater, R.layout.layout_prize_item, null, false, component);
  }

  public static LayoutPrizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_prize_item for this cast to hold.
    return (LayoutPrizeItemBinding)bind(component, view, R.layout.layout_prize_item);
  }
}
