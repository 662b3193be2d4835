/*
 * The view callbacks for the comments tab: showComments receives a loaded list, and
 * showCommentsUnavailable handles a failed load.
 */
package com.talvazo.football.football365.presentation.match_detail.comment;

import com.talvazo.football.football365.data.match.Comment;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

public interface IMatchCommentDataLoadView extends BaseContract.View {
    void showComments(ArrayList<Comment> comments);

    void showCommentsUnavailable();
}
