/*
 * Fetches and posts comments for one match through MatchUsecase and reports to an
 * IMatchCommentDataLoadView. getComments sends the list to showComments, or calls
 * showCommentsUnavailable on error. pushComment shows a toast either way, and on success calls
 * getComments again so the view gets a list that includes the new comment. bindView must be called
 * before any result arrives, since mView starts null.
 */
package com.talvazo.football.football365.presentation.match_detail.comment;

import android.content.Context;
import android.widget.Toast;

import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.Comment;
import com.talvazo.football.football365.domain.interactor.DefaultSubscriber;
import com.talvazo.football.football365.domain.interactor.MatchUsecase;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MatchCommentPresenter implements BaseContract.Presenter<IMatchCommentDataLoadView> {

    /**
     * The context builds the use case and is kept for the push toasts.
     */
    private Context mContext;
    private MatchUsecase mMatchUsecase;
    private IMatchCommentDataLoadView mView;
    public MatchCommentPresenter(Context context) {
        this.mContext = context;
        mMatchUsecase = new MatchUsecase(mContext);
    }

    public void getComments(final String matchId) {
        mMatchUsecase.execute(new MatchUsecase.CommentsUsecaseType(matchId), new DefaultSubscriber<ArrayList<Comment>>() {
            @Override
            public void onNext(ArrayList<Comment> comments) {
                super.onNext(comments);
                AppLog.d("getComment: " + comments.size());
                mView.showComments(comments);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppLog.e(e.toString());
                // Every kind of fetch error leads to the same unavailable state. The error itself
                // only reaches the log.
                mView.showCommentsUnavailable();
            }
        });
    }

    public void pushComment(final String matchId, Comment message) {
        mMatchUsecase.execute(new MatchUsecase.PushCommentsUsecaseType(matchId, message), new DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                AppLog.d("Push comment success");
                Toast.makeText(mContext, "Push comment success", Toast.LENGTH_LONG).show();
                // Refetches with the same matchId, so the view's list is replaced after each
                // successful post.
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

    @Override
    public void bindView(IMatchCommentDataLoadView view) {
        mView = view;
    }

    @Override
    public void release() {

    }
}
