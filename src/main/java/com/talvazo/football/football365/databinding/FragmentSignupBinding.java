/*
 * Holds the seven views of fragment_signup as public final fields: three Buttons, three EditTexts
 * and the tvLogin TextView. Static factories inflate that layout or bind a view inflated from it.
 * Inflation and binding both pass through ViewDataBinding helpers keyed on
 * R.layout.fragment_signup, and DataBindingUtil's default component is used when the caller
 * supplies none.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginFacebook;

  @NonNull
  public final Button btnLoginGoogle;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvUsername;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so a subclass must
   * match each cast to the right position.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLoginFacebook
      , Button btnLoginGoogle
      , Button btnSignup
      , EditText tvEmail
      , TextView tvLogin
      , EditText tvPassword
      , EditText tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnSignup = btnSignup;
    this.tvEmail = tvEmail;
    this.tvLogin = tvLogin;
    this.tvPassword = tvPassword;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back with no parent.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding type for the given view, and the cast relies on that match.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
