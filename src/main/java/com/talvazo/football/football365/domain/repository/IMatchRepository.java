/*
 * Every method takes a match string and returns an RxJava Observable: lists come as ArrayList, a
 * push reports a Boolean and a reload a String.
 */
package com.talvazo.football.football365.domain.repository;

import com.talvazo.football.football365.data.match.Comment;
import com.talvazo.football.football365.data.match.Lineup;
import com.talvazo.football.football365.data.match.LiveEvent;
import com.talvazo.football.football365.data.match.MatchStatistics;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * Match detail data: events, line-ups, statistics and comments of one match, and the server reload.
 */
public interface IMatchRepository {

    Observable<ArrayList<LiveEvent>> getLiveEvent(String matchKey);

    Observable<ArrayList<Lineup>> getLineup(String matchKey);

    Observable<ArrayList<MatchStatistics>> getStatistics(String matchKey);

    /**
     * The parameter is named matchKey here, though MatchUsecase passes a matchId.
     */
    Observable<ArrayList<Comment>> getComments(String matchKey);

    Observable<Boolean> pushComment(String matchKey, Comment comment);

    Observable<String> reloadMatch(String matchKey);
}
