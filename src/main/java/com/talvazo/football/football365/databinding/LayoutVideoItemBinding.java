/*
 * Gives typed access to the views of a video list item: a thumbnail image, a progress bar, and
 * text views for the channel and the match. The inflate overloads create the layout by its fixed
 * id, and bind wraps an already inflated root. Both leave construction of the concrete subclass to
 * the data binding library, and the overloads without a component use DataBindingUtil's default
 * component.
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
import android.widget.ProgressBar;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView;

public abstract class LayoutVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final OpenSansRegularTextView tvChannel;

  @NonNull
  public final OpenSansRegularTextView tvMatch;

  /**
   * Fields are assigned from the views the subclass found; _localFieldCount goes to the library
   * unchanged.
   */
  protected LayoutVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThumbnail, ProgressBar progressBar, OpenSansRegularTextView tvChannel,
      OpenSansRegularTextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.progressBar = progressBar;
    this.tvChannel = tvChannel;
    this.tvMatch = tvMatch;
  }

  @NonNull
  public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the root itself, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoItemBinding>inflateInternal(inflater, R.layout.layout_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters stay unset until it is attached.
    return ViewDataBinding.<LayoutVideoItemBinding>inflateInternal(inflater, R.layout.layout_video_item, null, false, component);
  }

  public static LayoutVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id; view is expected to be the root of
    // layout_video_item.
    return (LayoutVideoItemBinding)bind(component, view, R.layout.layout_video_item);
  }
}
