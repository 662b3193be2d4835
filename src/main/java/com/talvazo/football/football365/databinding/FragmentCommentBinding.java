/*
 * Declares typed view handles for the comment layout and the static ways to inflate or bind it.
 * Each overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload asks ViewDataBinding to inflate or bind fragment_comment, which
 * returns the concrete subclass, and the subclass supplies the views through the protected
 * constructor.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final EditText edComment;

  /**
   * A nested binding for the included empty-state layout rather than a plain view, so it keeps its
   * own dirty state.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final LinearLayout llInputComment;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Stores, by reference, views that the subclass has already resolved; _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView btnSend
      , TextView btnSignIn
      , EditText edComment
      , LayoutEmptyDataBinding layoutEmptyData
      , LinearLayout llInputComment
      , RecyclerView rvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSignIn = btnSignIn;
    this.edComment = edComment;
    this.layoutEmptyData = layoutEmptyData;
    // Registers the included binding as contained in this one. It runs after the assignment so
    // that the stored binding is passed, not null.
    setContainedBinding(this.layoutEmptyData);
    this.llInputComment = llInputComment;
    this.rvComment = rvComment;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root, if
    // given, only supplies layout parameters, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached until the caller adds
    // it.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind looks up the binding for this layout id, and the cast relies on the view
    // being the root of fragment_comment.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
