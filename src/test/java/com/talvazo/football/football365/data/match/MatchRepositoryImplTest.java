/*
 * Exercises MatchUsecase's match-detail reads against Firestore collections seeded per match key.
 * The first test checks live events, lineups and statistics for m1, including which documents are
 * kept and in what order, then pushes a comment and reads the comment subcollection back. The
 * second test seeds only an event without a player, so every read ends in the subscriber's error
 * path with its own message.
 */
package com.talvazo.football.football365.data.match;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talvazo.football.football365.data.UseCaseResult;
import com.talvazo.football.football365.domain.interactor.MatchUsecase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MatchRepositoryImplTest {

    @Test
    public void matchTabsReadTheirDocumentsAndAPushedCommentIsReadBackFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // For m1, e3 has no player and e4 belongs to m2, so only e2 and e1 should come back. The
        // statistics entry s1 has no statList, and the home entry s2 is the one expected first.
        FirebaseFirestore.load("{'match-events':{e1:{matchKey:'m1',minutes:50,type:2,player:{name:'B'}},"
                + "e2:{matchKey:'m1',minutes:10,type:1,player:{name:'A'},subPlayer:{name:'S'}},e3:{matchKey:'m1',minutes:30},"
                + "e4:{matchKey:'m2',minutes:1,player:{name:'X'}}},"
                + "'match-lineups':{l1:{matchKey:'m1',key:'m1-home',formation:'4-4-2',"
                + "playerList:[{number:1,role:'Goalkeeper',player:{name:'K'}}]}},"
                + "'match-statistics':{s1:{matchKey:'m1',key:'m1-away'},"
                + "s2:{matchKey:'m1',key:'m1-home',statList:[{name:'Shots',value:4}]}},"
                + "'match-comments/m1/comments':{c1:{content:'old',time:1}}}");
        MatchUsecase usecase = new MatchUsecase(context);

        ArrayList<LiveEvent> events = UseCaseResult.<ArrayList<LiveEvent>>run(usecase, new MatchUsecase.LiveEventUsecaseType("m1")).value;
        // Events without a player are dropped, as the second test confirms, and e4 is for another
        // match, so two remain.
        assertEquals(2, events.size());
        // The earliest event (minute 10) comes first and keeps its substitute player.
        assertEquals("A", events.get(0).getPlayer().getName());
        assertEquals("S", events.get(0).getSubPlayer().getName());
        assertEquals(50, events.get(1).getMinutes());

        Lineup lineup = UseCaseResult.<ArrayList<Lineup>>run(usecase, new MatchUsecase.LineupUsecaseType("m1")).value.get(0);
        assertEquals("4-4-2", lineup.getFormation());
        // Lineup player numbers come back as Integer, so the expected value is boxed.
        assertEquals(Integer.valueOf(1), lineup.getPlayerList().get(0).getNumber());
        assertEquals("K", lineup.getPlayerList().get(0).getPlayer().getName());

        ArrayList<MatchStatistics> statistics = UseCaseResult.<ArrayList<MatchStatistics>>run(usecase, new MatchUsecase.MatchStatisticsUsecaseType("m1")).value;
        assertEquals("m1-home", statistics.get(0).getKey());
        // Stat values are compared as floats with zero tolerance, so the seeded 4 must convert
        // exactly.
        assertEquals(4f, statistics.get(0).getStatList().get(0).getValue(), 0f);

        // The push reports TRUE; the new comment's time 2 is later than the seeded comment's time
        // 1.
        assertEquals(Boolean.TRUE, UseCaseResult.run(usecase,
                new MatchUsecase.PushCommentsUsecaseType("m1", new Comment("Ann", null, "ann@example.com", "new", 2))).value);
        ArrayList<Comment> comments = UseCaseResult.<ArrayList<Comment>>run(usecase, new MatchUsecase.CommentsUsecaseType("m1")).value;
        // The pushed comment, with the larger time, is read back ahead of the seeded one.
        assertEquals("new", comments.get(0).content);
        assertEquals("ann@example.com", comments.get(0).user_email);
        assertEquals("old", comments.get(1).content);
    }

    @Test
    public void emptyResultsReachTheSubscriberAsErrors() {
        // The only document is an m1 event with no player, which the events read drops; lineups,
        // statistics and comments have no documents at all.
        FirebaseFirestore.load("{'match-events':{e1:{matchKey:'m1',minutes:3}}}");
        MatchUsecase usecase = new MatchUsecase(RuntimeEnvironment.getApplication());
        // Each empty result reaches the subscriber as an error whose message names the kind of
        // data.
        assertEquals("Live events is empty", UseCaseResult.run(usecase, new MatchUsecase.LiveEventUsecaseType("m1")).error.getMessage());
        assertEquals("Lineup is empty", UseCaseResult.run(usecase, new MatchUsecase.LineupUsecaseType("m1")).error.getMessage());
        assertEquals("Statistics is empty", UseCaseResult.run(usecase, new MatchUsecase.MatchStatisticsUsecaseType("m1")).error.getMessage());
        assertEquals("CommentList is empty", UseCaseResult.run(usecase, new MatchUsecase.CommentsUsecaseType("m1")).error.getMessage());
    }
}
