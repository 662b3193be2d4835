/*
 * Checks the competition and team use cases through UseCaseResult.run against seeded Firestore
 * data and the app's local storage. The first test seeds three competition documents and expects
 * only the two flagged as top competitions, in key order. It then empties Firestore to show that a
 * second unforced call is answered from DataCacheImpl, while a forced call reads Firestore again.
 * The second test adds and removes favourite competitions and teams, checking that the two
 * favourite lists are kept apart and that each reports an error message when empty.
 */
package com.talvazo.football.football365.data.competition;

import static com.talvazo.football.football365.data.UseCaseResult.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talvazo.football.football365.data.UseCaseResult;
import com.talvazo.football.football365.data.cache.DataCacheImpl;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.team.Team;
import com.talvazo.football.football365.domain.interactor.CompetitionUsecase;
import com.talvazo.football.football365.domain.interactor.TeamUsecase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompetitionRepositoryImplTest {
    /**
     * Every use case and DataCacheImpl in a test is built from this one application context, so
     * what one instance writes is seen by a fresh instance of another.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Reduces results to their keys so that order and content can be compared with a list of
     * strings; an empty input gives an empty list.
     */
    private static List<String> keys(List<Competition> competitions) {
        List<String> keys = new ArrayList<>();
        for (Competition competition : competitions) {
            keys.add(competition.getKey());
        }
        return keys;
    }

    /**
     * A competition with only its key set; adding and removing favourites is matched by key alone,
     * as the removal below shows.
     */
    private static Competition competition(String key) {
        Competition competition = new Competition();
        competition.setKey(key);
        return competition;
    }

    @Test
    public void topCompetitionsComeFromFirestoreOnFirstLaunchThenFromTheCache() {
        // Document z is not a top competition, so the live result is a and b in key order, even
        // though b's document comes first and is the only one with a start date.
        FirebaseFirestore.load("{'competition-details':{x:{key:'b',topCompetition:true,startDate:1500000000},"
                + "y:{key:'a',topCompetition:true},z:{key:'c',topCompetition:false}}}");
        CompetitionUsecase usecase = new CompetitionUsecase(mContext);
        // The cache starts empty, so the first read below must go to Firestore.
        assertNull(new DataCacheImpl(mContext).getAllCompetitions());

        UseCaseResult<ArrayList<Competition>> live = run(usecase, new CompetitionUsecase.GetAllCompetitions(false));
        assertEquals(Arrays.asList("a", "b"), keys(live.value));

        // With Firestore emptied, anything the next unforced call returns can only come from the
        // cache.
        FirebaseFirestore.load("{}");
        ArrayList<Competition> cached = UseCaseResult.<ArrayList<Competition>>run(usecase, new CompetitionUsecase.GetAllCompetitions(false)).value;
        assertEquals(Arrays.asList("a", "b"), keys(cached));
        // b's start date survives the round trip through the cache.
        assertEquals(live.value.get(1).getStartDate(), cached.get(1).getStartDate());
        // A forced reload reads Firestore again; its empty result leaves the cache as it was.
        assertTrue(UseCaseResult.<ArrayList<Competition>>run(usecase, new CompetitionUsecase.GetAllCompetitions(true)).value.isEmpty());
        // The cache still holds the two competitions written by the first call.
        assertEquals(2, new DataCacheImpl(mContext).getAllCompetitions().size());
    }

    @Test
    public void favouritesAreAddedReadAndRemovedInThePreferences() {
        CompetitionUsecase competitions = new CompetitionUsecase(mContext);
        // With nothing stored, the favourites read reports an error instead of an empty list.
        assertEquals("Favourite competition list is empty",
                run(competitions, new CompetitionUsecase.GetFavouriteCompetitions()).error.getMessage());

        run(competitions, new CompetitionUsecase.AddFavouriteCompetition(competition("a")));
        run(competitions, new CompetitionUsecase.AddFavouriteCompetition(competition("b")));
        // The argument is a new object with key a, so removal matches by key, and it reports TRUE.
        assertEquals(Boolean.TRUE, run(competitions, new CompetitionUsecase.RemoveFavouriteCompetition(competition("a"))).value);
        UseCaseResult<ArrayList<Competition>> favourites = run(competitions, new CompetitionUsecase.GetFavouriteCompetitions());
        assertEquals(Arrays.asList("b"), keys(favourites.value));

        TeamUsecase teams = new TeamUsecase(mContext);
        Team team = new Team();
        team.setKey("ars");
        run(teams, new TeamUsecase.AddFavouriteTeam(team));
        UseCaseResult<ArrayList<Team>> favouriteTeams = run(teams, new TeamUsecase.GetFavouriteTeams());
        assertEquals("ars", favouriteTeams.value.get(0).getKey());
        run(teams, new TeamUsecase.RemoveFavouriteTeam(team));
        assertEquals("Favourite team list is empty", run(teams, new TeamUsecase.GetFavouriteTeams()).error.getMessage());
        // Removing the last favourite team leaves the favourite competitions untouched: b is still
        // stored.
        assertEquals(1, UseCaseResult.<ArrayList<Competition>>run(competitions, new CompetitionUsecase.GetFavouriteCompetitions()).value.size());
    }
}
