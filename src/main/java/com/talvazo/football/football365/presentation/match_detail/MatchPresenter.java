/*
 * Loads news and comments for a match detail screen, reloads the match, and reports to a bound
 * IMatchDetailDataLoadView or through toasts. Each request goes through NewsUseCase or
 * MatchUsecase with an anonymous DefaultSubscriber, and that subscriber's callbacks report the
 * outcome. News is searched first by the match's home key, then its away key, then its competition
 * name. The search moves to the next non-empty key only when a request fails. bindView must run
 * before any callback that reaches the view arrives, because the view field starts null.
 */
package com.talvazo.football.football365.presentation.match_detail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.Comment;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.data.news.NewsModel;
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.domain.interactor.MatchUsecase;
import com.talvazo.football.football365.domain.interactor.NewsUseCase;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MatchPresenter implements BaseContract.Presenter<IMatchDetailDataLoadView> {

    private Context mContext;
    private NewsUseCase mNewsUseCase;
    private MatchUsecase mMatchUsecase;

    private IMatchDetailDataLoadView iMatchDetailDataLoadView;

    /**
     * Both use cases are built from the same context. The context is also kept for the toasts
     * shown by pushComment and reloadMatch.
     */
    MatchPresenter(Context context) {
        this.mContext = context;
        mNewsUseCase = new NewsUseCase(mContext);
        mMatchUsecase = new MatchUsecase(mContext);
    }


    @Override
    public void bindView(IMatchDetailDataLoadView iMatchDetailDataLoadView) {
        this.iMatchDetailDataLoadView = iMatchDetailDataLoadView;
    }

    @Override
    public void release() {

    }

    /**
     * Starts the news search at the first non-empty key. If all three are empty, no request is
     * made and the view is never called. All three values are passed on so that the error handler
     * can fall back to the later keys.
     */
    void getNews(Match match) {
        String homeKey = match.getHome();
        String awayKey = match.getAway();
        String league = match.getCompetitionName();
        if (!TextUtils.isEmpty(homeKey)) {
            getNews(0, homeKey, awayKey, league);
        } else if (!TextUtils.isEmpty(awayKey)) {
            getNews(1, homeKey, awayKey, league);
        } else if (!TextUtils.isEmpty(league)) {
            getNews(2, homeKey, awayKey, league);
        }
    }

    /**
     * index picks the query: 0 uses homeKey, 1 uses awayKey and 2 uses league. Any other value
     * keeps homeKey.
     */
    private void getNews(final int index, final String homeKey, final String awayKey, final String league) {
        String query = homeKey;
        switch (index) {
            case 1:
                query = awayKey;
                break;

            case 2:
                query = league;
                break;
        }

        // Example: homeKey is empty, awayKey is "B" and league is "L". The search starts at index
        // 1 with the query "B". If that fails, it retries at index 2 with "L". If that also fails,
        // the view gets onGetNewsResult(null, e).
        mNewsUseCase.execute(new NewsUseCase.GetNews(query), new DefaultSubscriber<NewsModel>() {
            @Override
            public void onNext(NewsModel newsModel) {
                super.onNext(newsModel);
                // A null model is ignored, so the view gets no callback for it.
                if (newsModel != null) {
                    iMatchDetailDataLoadView.onGetNewsResult(newsModel, null);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                // Falls back only to a later, non-empty key. From index 0, an empty awayKey skips
                // straight to league. If no later key is non-empty, the chain stops and the view
                // is not told.
                switch (index) {
                    case 0:
                        if (!TextUtils.isEmpty(awayKey)) {
                            getNews(1, homeKey, awayKey, league);
                        } else if (!TextUtils.isEmpty(league)) {
                            getNews(2, homeKey, awayKey, league);
                        }
                        break;

                    case 1:
                        if (!TextUtils.isEmpty(league)) {
                            getNews(2, homeKey, awayKey, league);
                        }
                        break;

                    case 2:
                        // Only a failure of the league query is reported. The error passed is the
                        // last one, and earlier errors in the chain are not forwarded.
                        iMatchDetailDataLoadView.onGetNewsResult(null, e);
                        break;
                }
            }
        });

    }

    /**
     * Results reach the view as a (comments, null) pair on success or a (null, error) pair on
     * failure.
     */
    void getComments(final String matchId) {
        mMatchUsecase.execute(new MatchUsecase.CommentsUsecaseType(matchId), new DefaultSubscriber<ArrayList<Comment>>() {
            @Override
            public void onNext(ArrayList<Comment> comments) {
                super.onNext(comments);
                AppLog.d("getComment: " + comments.size());
                iMatchDetailDataLoadView.onGetCommentsResult(comments, null);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppLog.e(e.toString());
                iMatchDetailDataLoadView.onGetCommentsResult(null, e);
            }
        });
    }

    /**
     * On success this shows a toast and then fetches the comments again, so the view receives a
     * list that includes the new one. On failure it only shows a toast, and the view is not
     * called.
     */
    void pushComment(final String matchId, Comment message) {
        mMatchUsecase.execute(new MatchUsecase.PushCommentsUsecaseType(matchId, message), new DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                AppLog.d("Push comment success");
                Toast.makeText(mContext, "Push comment success", Toast.LENGTH_LONG).show();
                getComments(matchId);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppLog.e(e.toString());
                Toast.makeText(mContext, "Push comment failed", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The outcome is only toasted. On success the toast shows the returned string, and on failure
     * it shows the error message.
     */
    void reloadMatch(String matchId) {
        mMatchUsecase.execute(new MatchUsecase.ReloadMatchUsecaseType(matchId), new DefaultSubscriber<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                Toast.makeText(mContext, "Reload success: " + s, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                Toast.makeText(mContext, "Reload error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
