/*
 * Callbacks through which CompetitionPresenter hands asynchronous results back to the screen; in
 * each result and error pair the presenter sends only one as non-null.
 */
package com.talvazo.football.football365.presentation.competition;

import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.news.NewsModel;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

public interface ICompetitionDataLoadView extends BaseContract.View {
  void onGetIsCompetitionFavourite(boolean isFavourite);

  void onGetFavoriteCompetitionsResult(ArrayList<Competition> competitions);

  void onGetNewsResult(NewsModel newsModel, Throwable error);

  void onGetAllCompetitionsResult(ArrayList<Competition> result, Throwable error);
}
