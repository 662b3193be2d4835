/*
 * Exposes typed references to the views of a top-player list item, which holds two variants of the
 * same content: a big block and a normal block. Each block has its own avatar, type icon, value,
 * name, position, matches and ratio views, and the normal block also exposes a value container.
 * The static inflate and bind factories resolve to the player item layout id and let the data
 * binding library create and return the concrete subclass. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads that
 * accept one.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView;
import com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView;
import com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView;

public abstract class LayoutTopPlayerItemBinding extends ViewDataBinding {
  /**
   * Avatar of the big variant; imgPlayerAvatarNormal is its counterpart in the normal variant.
   */
  @NonNull
  public final ImageView imgPlayerAvatarBig;

  @NonNull
  public final ImageView imgPlayerAvatarNormal;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgTypeNormal;

  /**
   * Container of the big variant; layoutTopPlayerNormal is the matching container for the normal
   * one.
   */
  @NonNull
  public final RelativeLayout layoutTopPlayerBig;

  @NonNull
  public final RelativeLayout layoutTopPlayerNormal;

  /**
   * Only the normal variant has a value container exposed as a field; the big variant exposes its
   * value and type views directly.
   */
  @NonNull
  public final LinearLayout layoutValueNormal;

  @NonNull
  public final OpenSansRegularTextView tvMatches;

  @NonNull
  public final OpenSansRegularTextView tvMatchesNormal;

  @NonNull
  public final OpenSansBoldTextView tvName;

  @NonNull
  public final OpenSansBoldTextView tvNameNormal;

  @NonNull
  public final OpenSansSemiboldTextView tvPosition;

  @NonNull
  public final OpenSansSemiboldTextView tvPositionNormal;

  @NonNull
  public final OpenSansRegularTextView tvRatio;

  @NonNull
  public final OpenSansRegularTextView tvRatioNormal;

  @NonNull
  public final OpenSansBoldTextView tvValue;

  @NonNull
  public final OpenSansBoldTextView tvValueNormal;

  /**
   * Takes seventeen views in a fixed order, and the subclass must pass them in exactly this order:
   * several share a type, so a swap would still compile.
   */
  protected LayoutTopPlayerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPlayerAvatarBig, ImageView imgPlayerAvatarNormal,
      ImageView imgType, ImageView imgTypeNormal, RelativeLayout layoutTopPlayerBig,
      RelativeLayout layoutTopPlayerNormal, LinearLayout layoutValueNormal,
      OpenSansRegularTextView tvMatches, OpenSansRegularTextView tvMatchesNormal,
      OpenSansBoldTextView tvName, OpenSansBoldTextView tvNameNormal,
      OpenSansSemiboldTextView tvPosition, OpenSansSemiboldTextView tvPositionNormal,
      OpenSansRegularTextView tvRatio, OpenSansRegularTextView tvRatioNormal,
      OpenSansBoldTextView tvValue, OpenSansBoldTextView tvValueNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayerAvatarBig = imgPlayerAvatarBig;
    this.imgPlayerAvatarNormal = imgPlayerAvatarNormal;
    this.imgType = imgType;
    this.imgTypeNormal = imgTypeNormal;
    this.layoutTopPlayerBig = layoutTopPlayerBig;
    this.layoutTopPlayerNormal = layoutTopPlayerNormal;
    this.layoutValueNormal = layoutValueNormal;
    this.tvMatches = tvMatches;
    this.tvMatchesNormal = tvMatchesNormal;
    this.tvName = tvName;
    this.tvNameNormal = tvNameNormal;
    this.tvPosition = tvPosition;
    this.tvPositionNormal = tvPositionNormal;
    this.tvRatio = tvRatio;
    this.tvRatioNormal = tvRatioNormal;
    this.tvValue = tvValue;
    this.tvValueNormal = tvValueNormal;
  }

  @NonNull
  public static LayoutTopPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. If attachToRoot is true the new root is added
    // to root; otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPlayerItemBinding>inflateInternal(inflater, R.layout.layout_top_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters until it is added
    // to a container.
    return ViewDataBinding.<LayoutTopPlayerItemBinding>inflateInternal(inflater, R.layout.layout_top_player_item, null, false, component);
  }

  public static LayoutTopPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from layout_top_player_item; the library then
    // returns the binding for that layout.
    return (LayoutTopPlayerItemBinding)bind(component, view, R.layout.layout_top_player_item);
  }
}
