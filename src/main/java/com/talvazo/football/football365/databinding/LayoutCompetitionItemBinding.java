/*
 * Exposes the checkbox, league image and league name text of the layout_competition_item layout as
 * typed, final fields. Callers get an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an existing root view with bind. The overloads without a
 * component argument delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class LayoutCompetitionItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final ImageView imgLeague;

  @NonNull
  public final TextView tvLeagueName;

  /**
   * The parameter order follows the field names, not the order of the views in the layout, so a
   * subclass must pass each cast view in this position.
   */
  protected LayoutCompetitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox checkBox1
      , ImageView imgLeague
      , TextView tvLeagueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.imgLeague = imgLeague;
    this.tvLeagueName = tvLeagueName;
  }

  @NonNull
  public static LayoutCompetitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as its default at call time, so it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCompetitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding instantiates for the new view
    // tree.
    return ViewDataBinding.<LayoutCompetitionItemBinding>inflateInternal(inflater, R.layout.layout_competition_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCompetitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // until a caller attaches the view.
    return ViewDataBinding.<LayoutCompetitionItemBinding>inflateInternal(inflater, R.layout.layout_competition_item, null, false, component);
  }

  public static LayoutCompetitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompetitionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was built from layout_competition_item.
    return (LayoutCompetitionItemBinding)bind(component, view, R.layout.layout_competition_item);
  }
}
