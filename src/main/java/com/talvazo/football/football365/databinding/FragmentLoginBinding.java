/*
 * Abstract binding for the fragment_login layout that exposes seven views by field: email and
 * password inputs, a sign-in button, two further sign-in buttons, and the forgot-password and
 * create-account text views. The protected constructor stores each view once in a final field, so
 * callers reach the widgets through these fields. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to deprecated variants that pass the
 * fragment_login resource id to ViewDataBinding.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginFacebook;

  @NonNull
  public final Button btnLoginGoogle;

  @NonNull
  public final TextView tvCreateAccount;

  /**
   * An EditText, so this is an editable input rather than a read-only label; read what was typed
   * with getText().
   */
  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Also an EditText: the password input, read through getText() like tvEmail.
   */
  @NonNull
  public final EditText tvPassword;

  /**
   * Three Buttons and two TextViews share types. If these parameters were reordered without the
   * subclass following, the code would still compile and silently swap fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , Button btnLoginFacebook
      , Button btnLoginGoogle
      , TextView tvCreateAccount
      , EditText tvEmail
      , TextView tvForgotPassword
      , EditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.tvCreateAccount = tvCreateAccount;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the view
    // is also added to it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root is standalone.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
