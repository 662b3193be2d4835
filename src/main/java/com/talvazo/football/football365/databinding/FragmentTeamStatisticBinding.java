/*
 * Gives typed access to every view of the fragment_team_statistic layout and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * them in final fields. Two of those fields hold nested bindings for included layouts rather than
 * views, and the constructor registers both with this binding. Each factory without a component
 * argument forwards DataBindingUtil's default component to the overload that takes one, so each
 * path ends at one call that names R.layout.fragment_team_statistic.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView;
import com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView;

public abstract class FragmentTeamStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgArrowRanking;

  @NonNull
  public final ImageButton imgArrowStatistic;

  @NonNull
  public final ImageButton imgArrowTopAssist;

  @NonNull
  public final ImageButton imgArrowTopScore;

  @NonNull
  public final ImageView imgRanking;

  /**
   * A nested binding for an included layout, not a View; reach its views through its own fields.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutInvalidData;

  @NonNull
  public final LinearLayout layoutRanking;

  @NonNull
  public final LinearLayout layoutRankingContent;

  /**
   * The second nested binding; the constructor registers it the same way as layoutInvalidData.
   */
  @NonNull
  public final LayoutRankingHeaderBinding layoutRankingContentHeader;

  @NonNull
  public final RelativeLayout layoutRankingHeader;

  @NonNull
  public final LinearLayout layoutStatistic;

  @NonNull
  public final LinearLayout layoutStatisticContent;

  @NonNull
  public final RelativeLayout layoutStatisticHeader;

  @NonNull
  public final LinearLayout layoutTopAssist;

  @NonNull
  public final CardView layoutTopAssistContent;

  @NonNull
  public final RelativeLayout layoutTopAssistHeader;

  @NonNull
  public final LinearLayout layoutTopScore;

  @NonNull
  public final CardView layoutTopScoreContent;

  @NonNull
  public final RelativeLayout layoutTopScoreHeader;

  @NonNull
  public final RecyclerView rvRankings;

  @NonNull
  public final RecyclerView rvStatistic;

  @NonNull
  public final RecyclerView rvTopAssist;

  @NonNull
  public final RecyclerView rvTopScore;

  /**
   * The concrete subclass passes the layout's root view here (bindings[0]), so this field is also
   * the binding's root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerCompetition;

  @NonNull
  public final OpenSansSemiboldTextView tvHeader;

  @NonNull
  public final OpenSansSemiboldTextView tvStatisticHeader;

  @NonNull
  public final OpenSansSemiboldTextView tvTopAssistHeader;

  @NonNull
  public final OpenSansSemiboldTextView tvTopScoreHeader;

  @NonNull
  public final OpenSansRegularTextView tvViewFullStatistic;

  @NonNull
  public final OpenSansRegularTextView tvViewFullTable;

  /**
   * The arguments must arrive in this exact order. _localFieldCount is the number of observed
   * slots the subclass tracks: 2 in the Impl, one for each nested binding.
   */
  protected FragmentTeamStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgArrowRanking, ImageButton imgArrowStatistic, ImageButton imgArrowTopAssist,
      ImageButton imgArrowTopScore, ImageView imgRanking, LayoutEmptyDataBinding layoutInvalidData,
      LinearLayout layoutRanking, LinearLayout layoutRankingContent,
      LayoutRankingHeaderBinding layoutRankingContentHeader, RelativeLayout layoutRankingHeader,
      LinearLayout layoutStatistic, LinearLayout layoutStatisticContent,
      RelativeLayout layoutStatisticHeader, LinearLayout layoutTopAssist,
      CardView layoutTopAssistContent, RelativeLayout layoutTopAssistHeader,
      LinearLayout layoutTopScore, CardView layoutTopScoreContent,
      RelativeLayout layoutTopScoreHeader, RecyclerView rvRankings, RecyclerView rvStatistic,
      RecyclerView rvTopAssist, RecyclerView rvTopScore, NestedScrollView scrollView,
      Spinner spinnerCompetition, OpenSansSemiboldTextView tvHeader,
      OpenSansSemiboldTextView tvStatisticHeader, OpenSansSemiboldTextView tvTopAssistHeader,
      OpenSansSemiboldTextView tvTopScoreHeader, OpenSansRegularTextView tvViewFullStatistic,
      OpenSansRegularTextView tvViewFullTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowRanking = imgArrowRanking;
    this.imgArrowStatistic = imgArrowStatistic;
    this.imgArrowTopAssist = imgArrowTopAssist;
    this.imgArrowTopScore = imgArrowTopScore;
    this.imgRanking = imgRanking;
    this.layoutInvalidData = layoutInvalidData;
    // Links the included binding to this one, so the child's rebind requests go through this
    // parent and are not scheduled on their own.
    setContainedBinding(this.layoutInvalidData);
    this.layoutRanking = layoutRanking;
    this.layoutRankingContent = layoutRankingContent;
    this.layoutRankingContentHeader = layoutRankingContentHeader;
    // Registered the same way, so both includes follow the parent's rebinding.
    setContainedBinding(this.layoutRankingContentHeader);
    this.layoutRankingHeader = layoutRankingHeader;
    this.layoutStatistic = layoutStatistic;
    this.layoutStatisticContent = layoutStatisticContent;
    this.layoutStatisticHeader = layoutStatisticHeader;
    this.layoutTopAssist = layoutTopAssist;
    this.layoutTopAssistContent = layoutTopAssistContent;
    this.layoutTopAssistHeader = layoutTopAssistHeader;
    this.layoutTopScore = layoutTopScore;
    this.layoutTopScoreContent = layoutTopScoreContent;
    this.layoutTopScoreHeader = layoutTopScoreHeader;
    this.rvRankings = rvRankings;
    this.rvStatistic = rvStatistic;
    this.rvTopAssist = rvTopAssist;
    this.rvTopScore = rvTopScore;
    this.scrollView = scrollView;
    this.spinnerCompetition = spinnerCompetition;
    this.tvHeader = tvHeader;
    this.tvStatisticHeader = tvStatisticHeader;
    this.tvTopAssistHeader = tvTopAssistHeader;
    this.tvTopScoreHeader = tvTopScoreHeader;
    this.tvViewFullStatistic = tvViewFullStatistic;
    this.tvViewFullTable = tvViewFullTable;
  }

  /**
   * root may be null. If attachToRoot is true, the inflated tree is added to root. If it is false
   * and root is not null, root only supplies the layout params.
   */
  @NonNull
  public static FragmentTeamStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_team_statistic and wraps the result using the
    // given component, which may be null.
    return ViewDataBinding.<FragmentTeamStatisticBinding>inflateInternal(inflater, R.layout.fragment_team_statistic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
   * are not applied through a parent.
   */
  @NonNull
  public static FragmentTeamStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached tree, which the caller must add to a container
    // itself.
    return ViewDataBinding.<FragmentTeamStatisticBinding>inflateInternal(inflater, R.layout.fragment_team_statistic, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_team_statistic tree that is already inflated.
   */
  public static FragmentTeamStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so this cast narrows it to this type.
    return (FragmentTeamStatisticBinding)bind(component, view, R.layout.fragment_team_statistic);
  }
}
