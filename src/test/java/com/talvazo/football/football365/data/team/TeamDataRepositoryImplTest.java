/*
 * Checks TeamUsecase's per-team reads of rankings and matches against one seeded Firestore data
 * set. Ranking documents supply the competitions a team plays in and the ordered table for one
 * competition. Match documents are selected by competition and by the team appearing on either
 * side, then sorted by time. An unknown team is expected to produce an error.
 */
package com.talvazo.football.football365.data.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talvazo.football.football365.data.UseCaseResult;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.data.model.Ranking;
import com.talvazo.football.football365.domain.interactor.TeamUsecase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeamDataRepositoryImplTest {

    @Test
    public void teamCompetitionsRankingAndMatchesOfBothSides() {
        Context context = RuntimeEnvironment.getApplication();
        // Team ars has rankings in epl and cup. In epl, h1, h2 and a1 include ars at home or away;
        // cup has only a home match for ars and fa only an away one.
        FirebaseFirestore.load("{'competition-detail-teamsranking':{"
                + "r1:{competitionDetailKey:'epl',teamKey:'ars',position:2},"
                + "r2:{competitionDetailKey:'epl',teamKey:'che',position:1},"
                + "r3:{competitionDetailKey:'cup',teamKey:'ars',position:1}},"
                + "matches:{h1:{home:'ars',away:'che',competitionDetailKey:'epl',time:30},"
                + "h2:{home:'ars',away:'liv',competitionDetailKey:'epl',time:10},"
                + "a1:{home:'che',away:'ars',competitionDetailKey:'epl',time:20},"
                + "x1:{home:'ars',away:'che',competitionDetailKey:'cup',time:5},"
                + "y1:{home:'che',away:'ars',competitionDetailKey:'fa',time:7}}}");
        TeamUsecase usecase = new TeamUsecase(context);

        List<String> competitions = new ArrayList<>();
        for (Ranking ranking : UseCaseResult.<ArrayList<Ranking>>run(usecase, new TeamUsecase.GetTeamCompetitionList("ars")).value) {
            competitions.add(ranking.getCompetitionDetailKey());
        }
        // The competitions come from ars's ranking documents, r1 (epl) and then r3 (cup).
        assertEquals(Arrays.asList("epl", "cup"), competitions);

        List<String> table = new ArrayList<>();
        for (Ranking ranking : UseCaseResult.<ArrayList<Ranking>>run(usecase, new TeamUsecase.GetTeamRanking("ars", "epl")).value) {
            table.add(ranking.getTeamKey());
        }
        // The table is ordered by position, che at 1 before ars at 2, which is the opposite of
        // document order.
        assertEquals(Arrays.asList("che", "ars"), table);

        List<Long> times = new ArrayList<>();
        for (Match match : UseCaseResult.<ArrayList<Match>>run(usecase, new TeamUsecase.GetTeamMatches("ars", "epl")).value) {
            times.add(match.getTimeValue());
        }
        // Home and away matches are merged and sorted by time: h2 at 10, a1 at 20, h1 at 30.
        assertEquals(Arrays.asList(10L, 20L, 30L), times);
        // Only home matches in the cup, only away matches in the FA competition
        assertEquals(1, UseCaseResult.<ArrayList<Match>>run(usecase, new TeamUsecase.GetTeamMatches("ars", "cup")).value.size());
        assertEquals(1, UseCaseResult.<ArrayList<Match>>run(usecase, new TeamUsecase.GetTeamMatches("ars", "fa")).value.size());

        // mun has no ranking documents, so its competition list arrives as an error.
        assertNotNull(UseCaseResult.run(usecase, new TeamUsecase.GetTeamCompetitionList("mun")).error);
    }
}
