/*
 * Maps inflated layouts to their typed binding classes for Android data binding. When a layout is
 * inflated, getDataBinder receives the layout resource id and the root view.
 * INTERNAL_LAYOUT_ID_LOOKUP translates that id into a dense local number from 1 to 62, the switch
 * picks the matching case, and the root view's tag is checked against the expected string before
 * the binding is constructed. getLayoutId runs the other way, from a tag string back to a layout
 * resource id, through InnerLayoutIdLookup. The static tables are filled once during class
 * initialization and only read afterwards, and collectDependencies hands back one further mapper
 * from the base adapters library.
 */
package com.talvazo.football.football365;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.talvazo.football.football365.databinding.ActionbarDayViewBindingImpl;
import com.talvazo.football.football365.databinding.ActionbarMainBindingImpl;
import com.talvazo.football.football365.databinding.ActivityDayViewBindingImpl;
import com.talvazo.football.football365.databinding.ActivityLoginRegisterBindingImpl;
import com.talvazo.football.football365.databinding.ActivityMatchBindingImpl;
import com.talvazo.football.football365.databinding.ActivityTeamDetailBindingImpl;
import com.talvazo.football.football365.databinding.AppBarActivityCompetitionBindingImpl;
import com.talvazo.football.football365.databinding.ContentActivityCompetitionBindingImpl;
import com.talvazo.football.football365.databinding.ContentActivityPlayerDetailBindingImpl;
import com.talvazo.football.football365.databinding.FragmentCommentBindingImpl;
import com.talvazo.football.football365.databinding.FragmentCompetitionPlayerRankingBindingImpl;
import com.talvazo.football.football365.databinding.FragmentCompetitionStatisticsBindingImpl;
import com.talvazo.football.football365.databinding.FragmentCompetitionTeamStatisticRankingBindingImpl;
import com.talvazo.football.football365.databinding.FragmentFavouriteCompetitionBindingImpl;
import com.talvazo.football.football365.databinding.FragmentFavouriteTeamBindingImpl;
import com.talvazo.football.football365.databinding.FragmentHead2HeadBindingImpl;
import com.talvazo.football.football365.databinding.FragmentLeaguesBindingImpl;
import com.talvazo.football.football365.databinding.FragmentLineupBindingImpl;
import com.talvazo.football.football365.databinding.FragmentLiveEventBindingImpl;
import com.talvazo.football.football365.databinding.FragmentLiveMatchBindingImpl;
import com.talvazo.football.football365.databinding.FragmentLiveScore2BindingImpl;
import com.talvazo.football.football365.databinding.FragmentLiveScoresBindingImpl;
import com.talvazo.football.football365.databinding.FragmentLoginBindingImpl;
import com.talvazo.football.football365.databinding.FragmentMatchStatisticsBindingImpl;
import com.talvazo.football.football365.databinding.FragmentMatchesBindingImpl;
import com.talvazo.football.football365.databinding.FragmentMatchesCupTypeBindingImpl;
import com.talvazo.football.football365.databinding.FragmentNewsBindingImpl;
import com.talvazo.football.football365.databinding.FragmentPlayerInfoBindingImpl;
import com.talvazo.football.football365.databinding.FragmentPlayerPrizeBindingImpl;
import com.talvazo.football.football365.databinding.FragmentPlayerStatisticBindingImpl;
import com.talvazo.football.football365.databinding.FragmentPlayerTransferBindingImpl;
import com.talvazo.football.football365.databinding.FragmentRankingBindingImpl;
import com.talvazo.football.football365.databinding.FragmentResetPasswordBindingImpl;
import com.talvazo.football.football365.databinding.FragmentSearchBindingImpl;
import com.talvazo.football.football365.databinding.FragmentSignupBindingImpl;
import com.talvazo.football.football365.databinding.FragmentTeamMatchesBindingImpl;
import com.talvazo.football.football365.databinding.FragmentTeamPlayerBindingImpl;
import com.talvazo.football.football365.databinding.FragmentTeamStatisticBindingImpl;
import com.talvazo.football.football365.databinding.FragmentTeamTableBindingImpl;
import com.talvazo.football.football365.databinding.FragmentVideoBindingImpl;
import com.talvazo.football.football365.databinding.ItemCountryCompetitionsBindingImpl;
import com.talvazo.football.football365.databinding.LayoutCompetitionItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutCupCompetitionItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutDialogTeamRankingBindingImpl;
import com.talvazo.football.football365.databinding.LayoutEmptyDataBindingImpl;
import com.talvazo.football.football365.databinding.LayoutHeaderMatchDetailBindingImpl;
import com.talvazo.football.football365.databinding.LayoutLiveMatchItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutLiveMatchesDayBindingImpl;
import com.talvazo.football.football365.databinding.LayoutLiveScoreMatchItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutMatchBottomSheetBindingImpl;
import com.talvazo.football.football365.databinding.LayoutNavHeaderHomeBindingImpl;
import com.talvazo.football.football365.databinding.LayoutPrizeItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutRankingHeaderBindingImpl;
import com.talvazo.football.football365.databinding.LayoutTeamMatchItem2BindingImpl;
import com.talvazo.football.football365.databinding.LayoutTeamMatchItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutTeamRankingItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutTeamSearchItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutTeamStatisticParentItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutTeamTopStatisticItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutTopPlayerItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutTransferItemBindingImpl;
import com.talvazo.football.football365.databinding.LayoutVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in three places that must agree: a LAYOUT_ constant with its entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its expected tag
 * literal, and an entry in InnerLayoutIdLookup keyed by that same literal. A layout missing from
 * the lookup makes getDataBinder return null. A tag literal that differs from the inflated tag
 * throws. A key missing from InnerLayoutIdLookup makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 62 without gaps, and each is unique. 0 is never used, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not
   * registered here".
   */
  private static final int LAYOUT_ACTIONBARDAYVIEW = 1;

  private static final int LAYOUT_ACTIONBARMAIN = 2;

  private static final int LAYOUT_ACTIVITYDAYVIEW = 3;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 4;

  private static final int LAYOUT_ACTIVITYMATCH = 5;

  private static final int LAYOUT_ACTIVITYTEAMDETAIL = 6;

  private static final int LAYOUT_APPBARACTIVITYCOMPETITION = 7;

  private static final int LAYOUT_CONTENTACTIVITYCOMPETITION = 8;

  private static final int LAYOUT_CONTENTACTIVITYPLAYERDETAIL = 9;

  private static final int LAYOUT_FRAGMENTCOMMENT = 10;

  private static final int LAYOUT_FRAGMENTCOMPETITIONPLAYERRANKING = 11;

  private static final int LAYOUT_FRAGMENTCOMPETITIONSTATISTICS = 12;

  private static final int LAYOUT_FRAGMENTCOMPETITIONTEAMSTATISTICRANKING = 13;

  private static final int LAYOUT_FRAGMENTFAVOURITECOMPETITION = 14;

  private static final int LAYOUT_FRAGMENTFAVOURITETEAM = 15;

  private static final int LAYOUT_FRAGMENTHEAD2HEAD = 16;

  private static final int LAYOUT_FRAGMENTLEAGUES = 17;

  private static final int LAYOUT_FRAGMENTLINEUP = 18;

  private static final int LAYOUT_FRAGMENTLIVEEVENT = 19;

  private static final int LAYOUT_FRAGMENTLIVEMATCH = 20;

  /**
   * LIVESCORE2 takes 21 and LIVESCORES 22 because the ids follow the sorted layout names, and the
   * digit 2 sorts before the letter s.
   */
  private static final int LAYOUT_FRAGMENTLIVESCORE2 = 21;

  private static final int LAYOUT_FRAGMENTLIVESCORES = 22;

  private static final int LAYOUT_FRAGMENTLOGIN = 23;

  private static final int LAYOUT_FRAGMENTMATCHSTATISTICS = 24;

  private static final int LAYOUT_FRAGMENTMATCHES = 25;

  private static final int LAYOUT_FRAGMENTMATCHESCUPTYPE = 26;

  private static final int LAYOUT_FRAGMENTNEWS = 27;

  private static final int LAYOUT_FRAGMENTPLAYERINFO = 28;

  private static final int LAYOUT_FRAGMENTPLAYERPRIZE = 29;

  private static final int LAYOUT_FRAGMENTPLAYERSTATISTIC = 30;

  private static final int LAYOUT_FRAGMENTPLAYERTRANSFER = 31;

  private static final int LAYOUT_FRAGMENTRANKING = 32;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 33;

  private static final int LAYOUT_FRAGMENTSEARCH = 34;

  private static final int LAYOUT_FRAGMENTSIGNUP = 35;

  private static final int LAYOUT_FRAGMENTTEAMMATCHES = 36;

  private static final int LAYOUT_FRAGMENTTEAMPLAYER = 37;

  private static final int LAYOUT_FRAGMENTTEAMSTATISTIC = 38;

  private static final int LAYOUT_FRAGMENTTEAMTABLE = 39;

  private static final int LAYOUT_FRAGMENTVIDEO = 40;

  /**
   * Constant names drop the underscores of the layout name and add a LAYOUT_ prefix, so
   * item_country_competitions becomes LAYOUT_ITEMCOUNTRYCOMPETITIONS. Layouts whose file names
   * already begin with layout_ therefore read LAYOUT_LAYOUT..., as from 42 onward.
   */
  private static final int LAYOUT_ITEMCOUNTRYCOMPETITIONS = 41;

  private static final int LAYOUT_LAYOUTCOMPETITIONITEM = 42;

  private static final int LAYOUT_LAYOUTCUPCOMPETITIONITEM = 43;

  private static final int LAYOUT_LAYOUTDIALOGTEAMRANKING = 44;

  private static final int LAYOUT_LAYOUTEMPTYDATA = 45;

  private static final int LAYOUT_LAYOUTHEADERMATCHDETAIL = 46;

  private static final int LAYOUT_LAYOUTLIVEMATCHITEM = 47;

  private static final int LAYOUT_LAYOUTLIVEMATCHESDAY = 48;

  private static final int LAYOUT_LAYOUTLIVESCOREMATCHITEM = 49;

  private static final int LAYOUT_LAYOUTMATCHBOTTOMSHEET = 50;

  private static final int LAYOUT_LAYOUTNAVHEADERHOME = 51;

  private static final int LAYOUT_LAYOUTPRIZEITEM = 52;

  private static final int LAYOUT_LAYOUTRANKINGHEADER = 53;

  private static final int LAYOUT_LAYOUTTEAMMATCHITEM = 54;

  private static final int LAYOUT_LAYOUTTEAMMATCHITEM2 = 55;

  private static final int LAYOUT_LAYOUTTEAMRANKINGITEM = 56;

  private static final int LAYOUT_LAYOUTTEAMSEARCHITEM = 57;

  private static final int LAYOUT_LAYOUTTEAMSTATISTICPARENTITEM = 58;

  private static final int LAYOUT_LAYOUTTEAMTOPSTATISTICITEM = 59;

  private static final int LAYOUT_LAYOUTTOPPLAYERITEM = 60;

  private static final int LAYOUT_LAYOUTTRANSFERITEM = 61;

  /**
   * 62 is the highest local id and also the count of layouts. The capacities of 62 given to the
   * SparseIntArray below and to the HashMap in InnerLayoutIdLookup match it, and a new layout
   * would take the next unused number.
   */
  private static final int LAYOUT_LAYOUTVIDEOITEM = 62;

  /**
   * Translates R.layout resource ids, whose values are assigned outside this class, into the local
   * ids above, so getDataBinder can switch on a small fixed set of constants. SparseIntArray keeps
   * its keys sorted and finds them by binary search, which takes about six comparisons for 62
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Filled once during class initialization, before any method can read it. The order of the
    // puts does not matter, because SparseIntArray places each key in sorted position on insert.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_day_view, LAYOUT_ACTIONBARDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_main, LAYOUT_ACTIONBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_view, LAYOUT_ACTIVITYDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_detail, LAYOUT_ACTIVITYTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_activity_competition, LAYOUT_APPBARACTIVITYCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_activity_competition, LAYOUT_CONTENTACTIVITYCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_activity_player_detail, LAYOUT_CONTENTACTIVITYPLAYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_player_ranking, LAYOUT_FRAGMENTCOMPETITIONPLAYERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_statistics, LAYOUT_FRAGMENTCOMPETITIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_team_statistic_ranking, LAYOUT_FRAGMENTCOMPETITIONTEAMSTATISTICRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_competition, LAYOUT_FRAGMENTFAVOURITECOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_team, LAYOUT_FRAGMENTFAVOURITETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head2_head, LAYOUT_FRAGMENTHEAD2HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leagues, LAYOUT_FRAGMENTLEAGUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lineup, LAYOUT_FRAGMENTLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_event, LAYOUT_FRAGMENTLIVEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_match, LAYOUT_FRAGMENTLIVEMATCH);
    // Worked example of the mapping: R.layout.fragment_live_score2 is stored against 21, and case
    // 21 in getDataBinder then expects the tag layout/fragment_live_score2_0 and builds
    // FragmentLiveScore2BindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_score2, LAYOUT_FRAGMENTLIVESCORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_scores, LAYOUT_FRAGMENTLIVESCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_statistics, LAYOUT_FRAGMENTMATCHSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches_cup_type, LAYOUT_FRAGMENTMATCHESCUPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_info, LAYOUT_FRAGMENTPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_prize, LAYOUT_FRAGMENTPLAYERPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_statistic, LAYOUT_FRAGMENTPLAYERSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_transfer, LAYOUT_FRAGMENTPLAYERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_matches, LAYOUT_FRAGMENTTEAMMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_player, LAYOUT_FRAGMENTTEAMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_statistic, LAYOUT_FRAGMENTTEAMSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_table, LAYOUT_FRAGMENTTEAMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_competitions, LAYOUT_ITEMCOUNTRYCOMPETITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_competition_item, LAYOUT_LAYOUTCOMPETITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cup_competition_item, LAYOUT_LAYOUTCUPCOMPETITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_team_ranking, LAYOUT_LAYOUTDIALOGTEAMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_match_detail, LAYOUT_LAYOUTHEADERMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_match_item, LAYOUT_LAYOUTLIVEMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_matches_day, LAYOUT_LAYOUTLIVEMATCHESDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_score_match_item, LAYOUT_LAYOUTLIVESCOREMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_bottom_sheet, LAYOUT_LAYOUTMATCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_header_home, LAYOUT_LAYOUTNAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_prize_item, LAYOUT_LAYOUTPRIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ranking_header, LAYOUT_LAYOUTRANKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_match_item, LAYOUT_LAYOUTTEAMMATCHITEM);
    // layout_team_match_item and layout_team_match_item2 are separate layouts with separate local
    // ids, 54 and 55, and separate binding classes. The shorter name sorts first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_match_item2, LAYOUT_LAYOUTTEAMMATCHITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_ranking_item, LAYOUT_LAYOUTTEAMRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_search_item, LAYOUT_LAYOUTTEAMSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_statistic_parent_item, LAYOUT_LAYOUTTEAMSTATISTICPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_top_statistic_item, LAYOUT_LAYOUTTEAMTOPSTATISTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_player_item, LAYOUT_LAYOUTTOPPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_item, LAYOUT_LAYOUTTRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_item, LAYOUT_LAYOUTVIDEOITEM);
  }

  /**
   * Takes the layout resource id and the inflated root view. It either builds the binding class
   * for that layout or returns null when the id is not registered in INTERNAL_LAYOUT_ID_LOOKUP.
   * Worked example: layoutId R.layout.fragment_news gives local id 27. The root tag must then
   * equal layout/fragment_news_0, and a FragmentNewsBindingImpl wrapping the given component and
   * view is returned. The component is passed unchanged to whichever constructor is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from the SparseIntArray. That fails the check below, and
    // control goes to return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views from other
      // layouts need no tag for this method.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to any expected string, so
      // this is a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string. The trailing _0 is part of the literal,
      // so a tag with any other suffix fails its case and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBARDAYVIEW: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares false and reaches the IllegalArgumentException below instead
          // of failing with a ClassCastException.
          if ("layout/actionbar_day_view_0".equals(tag)) {
            return new ActionbarDayViewBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws IllegalArgumentException, and the message
          // includes the received tag to show what was actually found on the root view.
          throw new IllegalArgumentException("The tag for actionbar_day_view is invalid. Received: " + tag);
        }
        // Each case is a braced block that ends in either a return or a throw, so no case falls
        // through into the next one.
        case  LAYOUT_ACTIONBARMAIN: {
          if ("layout/actionbar_main_0".equals(tag)) {
            return new ActionbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYVIEW: {
          if ("layout/activity_day_view_0".equals(tag)) {
            return new ActivityDayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGISTER: {
          if ("layout/activity_login_register_0".equals(tag)) {
            return new ActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCH: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMDETAIL: {
          if ("layout/activity_team_detail_0".equals(tag)) {
            return new ActivityTeamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARACTIVITYCOMPETITION: {
          if ("layout/app_bar_activity_competition_0".equals(tag)) {
            return new AppBarActivityCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_activity_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTACTIVITYCOMPETITION: {
          if ("layout/content_activity_competition_0".equals(tag)) {
            return new ContentActivityCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_activity_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTACTIVITYPLAYERDETAIL: {
          if ("layout/content_activity_player_detail_0".equals(tag)) {
            return new ContentActivityPlayerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_activity_player_detail is invalid. Received: " + tag);
        }
        // The fragment_ layouts start here and take local ids 10 through 40. Each case constructs
        // the binding whose class name is the layout name in camel case followed by BindingImpl.
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETITIONPLAYERRANKING: {
          if ("layout/fragment_competition_player_ranking_0".equals(tag)) {
            return new FragmentCompetitionPlayerRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition_player_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETITIONSTATISTICS: {
          if ("layout/fragment_competition_statistics_0".equals(tag)) {
            return new FragmentCompetitionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETITIONTEAMSTATISTICRANKING: {
          if ("layout/fragment_competition_team_statistic_ranking_0".equals(tag)) {
            return new FragmentCompetitionTeamStatisticRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition_team_statistic_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITECOMPETITION: {
          if ("layout/fragment_favourite_competition_0".equals(tag)) {
            return new FragmentFavouriteCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITETEAM: {
          if ("layout/fragment_favourite_team_0".equals(tag)) {
            return new FragmentFavouriteTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_team is invalid. Received: " + tag);
        }
        // The tag keeps the digit exactly as it appears in the file name:
        // layout/fragment_head2_head_0. The class is FragmentHead2HeadBindingImpl.
        case  LAYOUT_FRAGMENTHEAD2HEAD: {
          if ("layout/fragment_head2_head_0".equals(tag)) {
            return new FragmentHead2HeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head2_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAGUES: {
          if ("layout/fragment_leagues_0".equals(tag)) {
            return new FragmentLeaguesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leagues is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEUP: {
          if ("layout/fragment_lineup_0".equals(tag)) {
            return new FragmentLineupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lineup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEEVENT: {
          if ("layout/fragment_live_event_0".equals(tag)) {
            return new FragmentLiveEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMATCH: {
          if ("layout/fragment_live_match_0".equals(tag)) {
            return new FragmentLiveMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESCORE2: {
          if ("layout/fragment_live_score2_0".equals(tag)) {
            return new FragmentLiveScore2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_score2 is invalid. Received: " + tag);
        }
        // fragment_live_scores and fragment_live_score2 differ only slightly in name. The tag
        // check compares strings only, so it would not catch the wrong binding class being placed
        // under a correct tag.
        case  LAYOUT_FRAGMENTLIVESCORES: {
          if ("layout/fragment_live_scores_0".equals(tag)) {
            return new FragmentLiveScoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_scores is invalid. Received: " + tag);
        }
        // The login layout is bound the same way as every other case. No check here looks at
        // anything but the tag.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHSTATISTICS: {
          if ("layout/fragment_match_statistics_0".equals(tag)) {
            return new FragmentMatchStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHES: {
          if ("layout/fragment_matches_0".equals(tag)) {
            return new FragmentMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHESCUPTYPE: {
          if ("layout/fragment_matches_cup_type_0".equals(tag)) {
            return new FragmentMatchesCupTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches_cup_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERINFO: {
          if ("layout/fragment_player_info_0".equals(tag)) {
            return new FragmentPlayerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERPRIZE: {
          if ("layout/fragment_player_prize_0".equals(tag)) {
            return new FragmentPlayerPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERSTATISTIC: {
          if ("layout/fragment_player_statistic_0".equals(tag)) {
            return new FragmentPlayerStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERTRANSFER: {
          if ("layout/fragment_player_transfer_0".equals(tag)) {
            return new FragmentPlayerTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMMATCHES: {
          if ("layout/fragment_team_matches_0".equals(tag)) {
            return new FragmentTeamMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMPLAYER: {
          if ("layout/fragment_team_player_0".equals(tag)) {
            return new FragmentTeamPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMSTATISTIC: {
          if ("layout/fragment_team_statistic_0".equals(tag)) {
            return new FragmentTeamStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMTABLE: {
          if ("layout/fragment_team_table_0".equals(tag)) {
            return new FragmentTeamTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // item_country_competitions is the only layout whose name starts with item_. It sits
        // between the fragment_ and layout_ groups because the local ids follow the alphabetical
        // order of layout names.
        case  LAYOUT_ITEMCOUNTRYCOMPETITIONS: {
          if ("layout/item_country_competitions_0".equals(tag)) {
            return new ItemCountryCompetitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_competitions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPETITIONITEM: {
          if ("layout/layout_competition_item_0".equals(tag)) {
            return new LayoutCompetitionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_competition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUPCOMPETITIONITEM: {
          if ("layout/layout_cup_competition_item_0".equals(tag)) {
            return new LayoutCupCompetitionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cup_competition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGTEAMRANKING: {
          if ("layout/layout_dialog_team_ranking_0".equals(tag)) {
            return new LayoutDialogTeamRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_team_ranking is invalid. Received: " + tag);
        }
        // layout_empty_data gets a binding like any other layout, and nothing in this class treats
        // it differently.
        case  LAYOUT_LAYOUTEMPTYDATA: {
          if ("layout/layout_empty_data_0".equals(tag)) {
            return new LayoutEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERMATCHDETAIL: {
          if ("layout/layout_header_match_detail_0".equals(tag)) {
            return new LayoutHeaderMatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_match_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEMATCHITEM: {
          if ("layout/layout_live_match_item_0".equals(tag)) {
            return new LayoutLiveMatchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_match_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEMATCHESDAY: {
          if ("layout/layout_live_matches_day_0".equals(tag)) {
            return new LayoutLiveMatchesDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_matches_day is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVESCOREMATCHITEM: {
          if ("layout/layout_live_score_match_item_0".equals(tag)) {
            return new LayoutLiveScoreMatchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_score_match_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATCHBOTTOMSHEET: {
          if ("layout/layout_match_bottom_sheet_0".equals(tag)) {
            return new LayoutMatchBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVHEADERHOME: {
          if ("layout/layout_nav_header_home_0".equals(tag)) {
            return new LayoutNavHeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRIZEITEM: {
          if ("layout/layout_prize_item_0".equals(tag)) {
            return new LayoutPrizeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prize_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKINGHEADER: {
          if ("layout/layout_ranking_header_0".equals(tag)) {
            return new LayoutRankingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ranking_header is invalid. Received: " + tag);
        }
        // Case 54 and case 55 below build different classes, and their tags differ only in the 2
        // before _0.
        case  LAYOUT_LAYOUTTEAMMATCHITEM: {
          if ("layout/layout_team_match_item_0".equals(tag)) {
            return new LayoutTeamMatchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_match_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMMATCHITEM2: {
          if ("layout/layout_team_match_item2_0".equals(tag)) {
            return new LayoutTeamMatchItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_match_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMRANKINGITEM: {
          if ("layout/layout_team_ranking_item_0".equals(tag)) {
            return new LayoutTeamRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMSEARCHITEM: {
          if ("layout/layout_team_search_item_0".equals(tag)) {
            return new LayoutTeamSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMSTATISTICPARENTITEM: {
          if ("layout/layout_team_statistic_parent_item_0".equals(tag)) {
            return new LayoutTeamStatisticParentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_statistic_parent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMTOPSTATISTICITEM: {
          if ("layout/layout_team_top_statistic_item_0".equals(tag)) {
            return new LayoutTeamTopStatisticItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_top_statistic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPPLAYERITEM: {
          if ("layout/layout_top_player_item_0".equals(tag)) {
            return new LayoutTopPlayerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_player_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSFERITEM: {
          if ("layout/layout_transfer_item_0".equals(tag)) {
            return new LayoutTransferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transfer_item is invalid. Received: " + tag);
        }
        // This is the last case, for local id 62. The lookup can only produce 0 or an id from 1 to
        // 62, and every case returns or throws, so the switch needs no default. Control reaches
        // the return below only when the lookup gave 0.
        case  LAYOUT_LAYOUTVIDEOITEM: {
          if ("layout/layout_video_item_0".equals(tag)) {
            return new LayoutVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_item is invalid. Received: " + tag);
        }
      }
    }
    // null signals that this mapper does not handle the given layout id.
    return null;
  }

  /**
   * Overload for bindings that span several root views. No layout here is registered for it: the
   * switch below has no cases, so after the guards every call returns null. A registered
   * single-root layout id still triggers the tag check on views[0], so such an id with an untagged
   * first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guard before views[0] is indexed. A null or empty array returns null whatever the layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read here, and the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a root tag string, returns the R.layout id of
   * its layout, or 0 when the tag is null or not one of the 62 registered strings. For example,
   * layout/fragment_video_0 gives R.layout.fragment_video, while fragment_video_0 without the
   * layout/ prefix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not touched, so such a call does not
    // trigger that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the 62
    // entries are built on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly as an int when the key is
    // absent would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a local binding-variable id to its name. Only id 0 is registered, mapping to _all,
   * and any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a fresh list holding one newly created mapper from
   * the base adapters library. Each call builds a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Its static initializer runs on the first read of sKeys, which
   * happens inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The single entry pairs id 0 with the name _all, and no other binding-variable ids are
      // defined here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Each key must match, character for
   * character, the literal compared in the corresponding getDataBinder case, because the two
   * methods are inverse lookups over the same strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and valued by R.layout id, the same ids that INTERNAL_LAYOUT_ID_LOOKUP
     * uses as keys. It holds 62 entries, one per local id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Same alphabetical order as the constants. Each key is layout/, then the layout name, then
      // _0.
      sKeys.put("layout/actionbar_day_view_0", R.layout.actionbar_day_view);
      sKeys.put("layout/actionbar_main_0", R.layout.actionbar_main);
      sKeys.put("layout/activity_day_view_0", R.layout.activity_day_view);
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_team_detail_0", R.layout.activity_team_detail);
      sKeys.put("layout/app_bar_activity_competition_0", R.layout.app_bar_activity_competition);
      sKeys.put("layout/content_activity_competition_0", R.layout.content_activity_competition);
      sKeys.put("layout/content_activity_player_detail_0", R.layout.content_activity_player_detail);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_competition_player_ranking_0", R.layout.fragment_competition_player_ranking);
      sKeys.put("layout/fragment_competition_statistics_0", R.layout.fragment_competition_statistics);
      sKeys.put("layout/fragment_competition_team_statistic_ranking_0", R.layout.fragment_competition_team_statistic_ranking);
      sKeys.put("layout/fragment_favourite_competition_0", R.layout.fragment_favourite_competition);
      sKeys.put("layout/fragment_favourite_team_0", R.layout.fragment_favourite_team);
      sKeys.put("layout/fragment_head2_head_0", R.layout.fragment_head2_head);
      sKeys.put("layout/fragment_leagues_0", R.layout.fragment_leagues);
      sKeys.put("layout/fragment_lineup_0", R.layout.fragment_lineup);
      sKeys.put("layout/fragment_live_event_0", R.layout.fragment_live_event);
      sKeys.put("layout/fragment_live_match_0", R.layout.fragment_live_match);
      sKeys.put("layout/fragment_live_score2_0", R.layout.fragment_live_score2);
      sKeys.put("layout/fragment_live_scores_0", R.layout.fragment_live_scores);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_match_statistics_0", R.layout.fragment_match_statistics);
      sKeys.put("layout/fragment_matches_0", R.layout.fragment_matches);
      sKeys.put("layout/fragment_matches_cup_type_0", R.layout.fragment_matches_cup_type);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_player_info_0", R.layout.fragment_player_info);
      sKeys.put("layout/fragment_player_prize_0", R.layout.fragment_player_prize);
      sKeys.put("layout/fragment_player_statistic_0", R.layout.fragment_player_statistic);
      sKeys.put("layout/fragment_player_transfer_0", R.layout.fragment_player_transfer);
      sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_team_matches_0", R.layout.fragment_team_matches);
      sKeys.put("layout/fragment_team_player_0", R.layout.fragment_team_player);
      sKeys.put("layout/fragment_team_statistic_0", R.layout.fragment_team_statistic);
      sKeys.put("layout/fragment_team_table_0", R.layout.fragment_team_table);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/item_country_competitions_0", R.layout.item_country_competitions);
      sKeys.put("layout/layout_competition_item_0", R.layout.layout_competition_item);
      sKeys.put("layout/layout_cup_competition_item_0", R.layout.layout_cup_competition_item);
      sKeys.put("layout/layout_dialog_team_ranking_0", R.layout.layout_dialog_team_ranking);
      sKeys.put("layout/layout_empty_data_0", R.layout.layout_empty_data);
      sKeys.put("layout/layout_header_match_detail_0", R.layout.layout_header_match_detail);
      sKeys.put("layout/layout_live_match_item_0", R.layout.layout_live_match_item);
      sKeys.put("layout/layout_live_matches_day_0", R.layout.layout_live_matches_day);
      sKeys.put("layout/layout_live_score_match_item_0", R.layout.layout_live_score_match_item);
      sKeys.put("layout/layout_match_bottom_sheet_0", R.layout.layout_match_bottom_sheet);
      sKeys.put("layout/layout_nav_header_home_0", R.layout.layout_nav_header_home);
      sKeys.put("layout/layout_prize_item_0", R.layout.layout_prize_item);
      sKeys.put("layout/layout_ranking_header_0", R.layout.layout_ranking_header);
      sKeys.put("layout/layout_team_match_item_0", R.layout.layout_team_match_item);
      // This key and the one before differ only by the 2 before _0. Both must stay distinct so
      // that getLayoutId returns different layouts for the two tags.
      sKeys.put("layout/layout_team_match_item2_0", R.layout.layout_team_match_item2);
      sKeys.put("layout/layout_team_ranking_item_0", R.layout.layout_team_ranking_item);
      sKeys.put("layout/layout_team_search_item_0", R.layout.layout_team_search_item);
      sKeys.put("layout/layout_team_statistic_parent_item_0", R.layout.layout_team_statistic_parent_item);
      sKeys.put("layout/layout_team_top_statistic_item_0", R.layout.layout_team_top_statistic_item);
      sKeys.put("layout/layout_top_player_item_0", R.layout.layout_top_player_item);
      sKeys.put("layout/layout_transfer_item_0", R.layout.layout_transfer_item);
      // Last of the 62 entries. A new layout needs a key here as well as a constant, a lookup
      // entry and a case in getDataBinder.
      sKeys.put("layout/layout_video_item_0", R.layout.layout_video_item);
    }
  }
}
