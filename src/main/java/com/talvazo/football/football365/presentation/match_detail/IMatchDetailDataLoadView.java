/*
 * Callbacks through which a presenter returns loaded data to a match detail view. Each result
 * arrives paired with an error, so the view checks both.
 */
package com.talvazo.football.football365.presentation.match_detail;

import com.talvazo.football.football365.data.match.Comment;
import com.talvazo.football.football365.data.news.NewsModel;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

public interface IMatchDetailDataLoadView extends BaseContract.View {

    void onGetNewsResult(NewsModel newsModel, Throwable error);

    void onGetCommentsResult(ArrayList<Comment> comments, Throwable error);
}
