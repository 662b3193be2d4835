/*
 * Connects the competition screen to CompetitionUsecase and NewsUseCase. Each method passes a
 * use-case request object with a DefaultSubscriber whose onNext and onError forward the result to
 * a view callback, turning failures into false, null or an error argument. Every callback
 * dereferences mView, so bindView has to run before any request completes. release does nothing,
 * so the view stays referenced. The context builds the use cases and formats the popup texts.
 */
package com.talvazo.football.football365.presentation.competition;

import android.content.Context;
import android.text.TextUtils;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.news.NewsModel;
import com.talvazo.football.football365.domain.interactor.CompetitionUsecase;
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.domain.interactor.NewsUseCase;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CompetitionPresenter implements BaseContract.Presenter<ICompetitionDataLoadView> {
  private Context mContext;
  private ICompetitionDataLoadView mView;

  private CompetitionUsecase mCompetitionUsecase;
  private NewsUseCase mNewsUseCase;

  public CompetitionPresenter(Context context) {
    mContext = context;
    mCompetitionUsecase = new CompetitionUsecase(mContext);
    mNewsUseCase = new NewsUseCase(mContext);
  }

  /**
   * An empty key answers false at once. Otherwise the whole favourites list is loaded and scanned
   * for an equal getKey, skipping null keys: for keys A, B and a query of B the second entry
   * answers true; no match or an error answers false.
   */
  void getIsCompetitionFavourite(String competitionKey) {
    if (TextUtils.isEmpty(competitionKey)) {
      mView.onGetIsCompetitionFavourite(false);
      return;
    }
    mCompetitionUsecase.execute(new CompetitionUsecase.GetFavouriteCompetitions(), new DefaultSubscriber<ArrayList<Competition>>() {
      @Override
      public void onNext(ArrayList<Competition> _competitions) {
        super.onNext(_competitions);
        AppLog.d("getFavouriteCompetitions: " + _competitions.size());
        AppLog.d("competition getKey: " + competitionKey);
        for (Competition c : _competitions) {
          AppLog.d("c getKey: " + c.getKey());
          if (c.getKey() != null && c.getKey().equals(competitionKey)) {
            mView.onGetIsCompetitionFavourite(true);
            return;
          }
        }
        mView.onGetIsCompetitionFavourite(false);
      }

      @Override
      public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppLog.e(e.toString());
        mView.onGetIsCompetitionFavourite(false);
      }
    });
  }

  /**
   * The view receives the list, or null when the load fails.
   */
  public void getFavoriteCompetitions() {
    mCompetitionUsecase.execute(new CompetitionUsecase.GetFavouriteCompetitions(), new DefaultSubscriber<ArrayList<Competition>>() {
      @Override
      public void onNext(ArrayList<Competition> _competitions) {
        super.onNext(_competitions);
        AppLog.d("getFavouriteCompetitions: " + _competitions.size());
        mView.onGetFavoriteCompetitionsResult(_competitions);
      }

      @Override
      public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppLog.e(e.toString());
        mView.onGetFavoriteCompetitionsResult(null);
      }
    });
  }

  /**
   * The view receives either the model with a null error or a null model with the error.
   */
  public void getNews(String key) {
    mNewsUseCase.execute(new NewsUseCase.GetNews(key), new DefaultSubscriber<NewsModel>() {
      @Override
      public void onNext(NewsModel newsModel) {
        super.onNext(newsModel);
        AppLog.d("getNews: " + newsModel);
        mView.onGetNewsResult(newsModel, null);
      }

      @Override
      public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppLog.e(e.toString());
        mView.onGetNewsResult(null, e);
      }
    });
  }

  /**
   * Success and failure each show a popup naming the competition; the view is not told to change
   * its favourite flag.
   */
  public void addCompetitionFavourite(Competition competition) {
    mCompetitionUsecase.execute(new CompetitionUsecase.AddFavouriteCompetition(competition), new DefaultSubscriber<Boolean>() {
      @Override
      public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        mView.showMessagePopup(mContext.getString(R.string.add_competition_to_favorite_successfully,
                competition.getCompetitionName()));
      }

      @Override
      public void onError(@NotNull Throwable e) {
        super.onError(e);
        mView.showMessagePopup(mContext.getString(R.string.failed_to_add_competition_to_favorite,
                competition.getCompetitionName()));
      }
    });
  }

  /**
   * Mirrors addCompetitionFavourite with the remove request and its own popup texts.
   */
  public void removeCompetitionFavourite(Competition competition) {
    mCompetitionUsecase.execute(new CompetitionUsecase.RemoveFavouriteCompetition(competition), new DefaultSubscriber<Boolean>() {
      @Override
      public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        mView.showMessagePopup(mContext.getString(R.string.remove_competition_from_favorite_successfully,
                competition.getCompetitionName()));
      }

      @Override
      public void onError(@NotNull Throwable e) {
        super.onError(e);
        mView.showMessagePopup(mContext.getString(R.string.failed_to_remove_competition_from_favorite,
                competition.getCompetitionName()));
      }
    });
  }

  @Override
  public void bindView(ICompetitionDataLoadView view) {
    mView = view;
  }

  @Override
  public void release() {

  }

  /**
   * The flag is passed on to the use case; the view receives either the list or the error, the
   * other being null.
   */
  public void getAllCompetitions(boolean forceRefresh) {
    mCompetitionUsecase.execute(new CompetitionUsecase.GetAllCompetitions(forceRefresh), new DefaultSubscriber<ArrayList<Competition>>() {
      @Override
      public void onNext(ArrayList<Competition> allCompetitions) {
        super.onNext(allCompetitions);
        mView.onGetAllCompetitionsResult(allCompetitions, null);
      }

      @Override
      public void onError(@NotNull Throwable e) {
        super.onError(e);
        mView.onGetAllCompetitionsResult(null, e);
      }
    });
  }
}
