/*
 * Exposes the views of the match bottom sheet. These are a top panel with a sign-in button, a
 * comment input with a send button, and a comment list inside a card. Two nested layouts, an
 * action bar inside the app bar and an empty-data placeholder, appear as their own binding objects
 * rather than as views. Instances come from the static inflate overloads or from bind on an
 * existing view, all resolved against layout_match_bottom_sheet. The constructor registers both
 * nested bindings as contained, so their rebinds run through this binding.
 */
package com.talvazo.football.football365.databinding;

public abstract class LayoutMatchBottomSheetBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout bottomSheet;
    @android.support.annotation.NonNull
    public final android.widget.ImageView btnSend;
    @android.support.annotation.NonNull
    public final android.widget.TextView btnSignIn;
    @android.support.annotation.NonNull
    public final android.widget.EditText edComment;
    /**
     * This is a nested binding, not a view; its views are reached through its own fields.
     */
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.databinding.LayoutEmptyDataBinding layoutEmptyData;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView layoutRvComment;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llInputComment;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llTopPanel;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvComment;
    /**
     * Binding of the action bar layout that sits inside appBarLayout.
     */
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.databinding.ActionbarDayViewBinding toolbar;

    protected LayoutMatchBottomSheetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , android.widget.RelativeLayout bottomSheet
        , android.widget.ImageView btnSend
        , android.widget.TextView btnSignIn
        , android.widget.EditText edComment
        , com.talvazo.football.football365.databinding.LayoutEmptyDataBinding layoutEmptyData
        , android.support.v7.widget.CardView layoutRvComment
        , android.widget.LinearLayout llInputComment
        , android.widget.LinearLayout llTopPanel
        , android.support.v7.widget.RecyclerView rvComment
        , com.talvazo.football.football365.databinding.ActionbarDayViewBinding toolbar
    ) {
        // The base constructor has to run before any field is assigned or any child is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomSheet = bottomSheet;
        this.btnSend = btnSend;
        this.btnSignIn = btnSignIn;
        this.edComment = edComment;
        this.layoutEmptyData = layoutEmptyData;
        // Must follow the assignment so the registered object is the child itself; the toolbar
        // gets the same call below so that both children route their rebinds through this binding.
        setContainedBinding(this.layoutEmptyData);
        this.layoutRvComment = layoutRvComment;
        this.llInputComment = llInputComment;
        this.llTopPanel = llTopPanel;
        this.rvComment = rvComment;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    @android.support.annotation.NonNull
    public static LayoutMatchBottomSheetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static LayoutMatchBottomSheetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // Inflates layout_match_bottom_sheet, attaching it only when attachToRoot is true; both
        // nested bindings are created during the same inflation.
        return (LayoutMatchBottomSheetBinding)android.databinding.ViewDataBinding.<LayoutMatchBottomSheetBinding>inflateInternal(inflater, com.talvazo.football.football365.R.layout.layout_match_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static LayoutMatchBottomSheetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // For callers with no parent view: the layout is inflated without a parent and is left
        // unattached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static LayoutMatchBottomSheetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return (LayoutMatchBottomSheetBinding)android.databinding.ViewDataBinding.<LayoutMatchBottomSheetBinding>inflateInternal(inflater, com.talvazo.football.football365.R.layout.layout_match_bottom_sheet, null, false, bindingComponent);
    }
    public static LayoutMatchBottomSheetBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMatchBottomSheetBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to layout_match_bottom_sheet.
        return (LayoutMatchBottomSheetBinding)bind(bindingComponent, view, com.talvazo.football.football365.R.layout.layout_match_bottom_sheet);
    }

}
