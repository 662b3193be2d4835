/*
 * Checks that NewsUseCase reads a competition's news document from Firestore on the first call and
 * from the cache afterwards, and that a key with no document yields an error.
 */
package com.talvazo.football.football365.data.news;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talvazo.football.football365.data.UseCaseResult;
import com.talvazo.football.football365.domain.interactor.NewsUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsRepositoryImplTest {

    @Test
    public void newsDocumentIsReadOnceThenServedFromTheCache() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseFirestore.load("{news:{epl:{en:'http://localhost/en.xml',fr:'http://localhost/fr.xml'}}}");
        NewsUseCase usecase = new NewsUseCase(context);

        NewsModel live = UseCaseResult.<NewsModel>run(usecase, new NewsUseCase.GetNews("epl")).value;
        assertEquals("http://localhost/fr.xml", live.getFr());

        // With Firestore emptied, the next read for epl can succeed only from the cache filled by
        // the first call.
        FirebaseFirestore.load("{}");
        NewsModel cached = UseCaseResult.<NewsModel>run(usecase, new NewsUseCase.GetNews("epl")).value;
        assertEquals("http://localhost/en.xml", cached.getEn());
        // cup was never in Firestore or the cache, so its read fails with a message that includes
        // the key.
        assertEquals("News model of cup is empty",
                UseCaseResult.run(usecase, new NewsUseCase.GetNews("cup")).error.getMessage());
    }
}
