/*
 * Gets a Match either from the intent or, given only a key, from a Firestore read. It then builds
 * the header and the tabs in initLayout, which needs mMatch to be set. The presenter is bound in
 * onCreate before any match exists. initLayout asks it for news, and the answer comes back through
 * onGetNewsResult, which feeds the news tab. The ad banner is resumed, paused and destroyed
 * together with the activity, shown after an ad loads and hidden after a failed load.
 */
package com.talvazo.football.football365.presentation.match_detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.FootballApp;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.Comment;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.data.news.NewsModel;
import com.talvazo.football.football365.databinding.ActivityMatchBinding;
import com.talvazo.football.football365.databinding.LayoutHeaderMatchDetailBinding;
import com.talvazo.football.football365.presentation.common.BaseActivity;
import com.talvazo.football.football365.presentation.common.ViewPagerAdapter;
import com.talvazo.football.football365.presentation.home.news.FragmentNews;
import com.talvazo.football.football365.presentation.match_detail.comment.CommentFragment;
import com.talvazo.football.football365.presentation.match_detail.head2head.Head2HeadFragment;
import com.talvazo.football.football365.presentation.match_detail.lineup.LineupFragment;
import com.talvazo.football.football365.presentation.match_detail.live_event.LiveEventFragment;
import com.talvazo.football.football365.presentation.match_detail.statistics.MatchStatisticsFragment;

import java.util.ArrayList;

/**
 * Shows one match, passed whole or fetched by key from the Firestore "matches" collection, with a
 * header and one tab per detail. Every tab gets the Match under "key_match".
 */
public class MatchDetailActivity extends BaseActivity implements IMatchDetailDataLoadView {
    /**
     * Holds a serialized Match. When this extra is present, EXTRA_MATCH_KEY is never read.
     */
    public static final String EXTRA_MATCH = "extra_match";
    /**
     * Holds a document id in the matches collection. It is read only when EXTRA_MATCH is absent.
     */
    public static final String EXTRA_MATCH_KEY = "extra_match_key";
    private static final String KEY_MATCH = "key_match";

    private ActivityMatchBinding mBinding;
    private MatchPresenter mPresenter;
    private Match mMatch;
    /**
     * Stays null until initLayout creates the news tab. onGetNewsResult does nothing while it is
     * null.
     */
    private FragmentNews mFragmentNews;

    /**
     * Passing the whole match lets onCreate draw at once with no Firestore read. onCreate reads it
     * back with getSerializableExtra.
     */
    public static void startMatchDetailActivity(Context context, Match match) {
        Intent intent = new Intent(context, MatchDetailActivity.class);
        intent.putExtra(EXTRA_MATCH, match);
        context.startActivity(intent);
    }

    /**
     * Only the key travels, so onCreate has to fetch the match before any header or tab exists.
     */
    public static void startMatchDetailActivity(Context context, String matchKey) {
        Intent intent = new Intent(context, MatchDetailActivity.class);
        intent.putExtra(EXTRA_MATCH_KEY, matchKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_match);
        setSupportActionBar(mBinding.toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setHomeButtonEnabled(true);
        }
        // Ads start loading before the match is known, even on paths that later finish the
        // activity.
        initAds();

        // The presenter is bound before either branch below, so initLayout always runs with it
        // bound, on the intent path and the Firestore path alike.
        mPresenter = new MatchPresenter(this);
        mPresenter.bindView(this);

        mMatch = (Match) getIntent().getSerializableExtra(EXTRA_MATCH);
        if (mMatch != null) {
            initLayout();
            return;
        }
        String matchKey = getIntent().getStringExtra(EXTRA_MATCH_KEY);
        // A null or empty key with no Match extra means there is nothing to show, so the activity
        // shows the generic error and closes.
        if (TextUtils.isEmpty(matchKey)) {
            showToastMessage(getString(R.string.something_went_wrong_please_try_again_later));
            finish();
            return;
        }
        // Firestore accepts settings only before the instance is used for anything else, so they
        // are applied here ahead of the query. Timestamp fields then come back as Timestamp
        // objects.
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build();
        db.setFirestoreSettings(settings);
        // The read is asynchronous and its listeners run on the main thread. Until one of them
        // fires, the screen has a toolbar and ads but no header text or tabs.
        db.collection("matches").document(matchKey).get().addOnSuccessListener(documentSnapshot -> {
            // A missing document is handled like a failed read: the error toast is shown and the
            // activity closes.
            if (!documentSnapshot.exists()) {
                showToastMessage(FootballApp.getContext().getString(R.string.something_went_wrong_please_try_again_later));
                finish();
                return;
            }
            // toObject maps the document's fields onto Match. From here on the late path builds
            // the layout exactly as the intent path does.
            mMatch = documentSnapshot.toObject(Match.class);
            initLayout();
        }).addOnFailureListener(e -> {
            AppLog.e("365football", "exception:" + e.getMessage());
            showToastMessage(FootballApp.getContext().getString(R.string.something_went_wrong_please_try_again_later));
            finish();
        });
    }

    /**
     * Requires a non-null mMatch. All six fragments get the same Bundle instance, and so the same
     * Match. The order of the addTab calls fixes the order of the tabs on screen, from events
     * first to news last.
     */
    private void initLayout() {
        showHeader();

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MATCH, mMatch);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), true);
        addTab(adapter, new LiveEventFragment(), bundle, R.string.title_events);
        addTab(adapter, new LineupFragment(), bundle, R.string.title_lineups);
        addTab(adapter, new MatchStatisticsFragment(), bundle, R.string.title_statistics);
        addTab(adapter, new Head2HeadFragment(), bundle, R.string.title_head2head);
        addTab(adapter, new CommentFragment(), bundle, R.string.title_comments);
        // Kept in a field so that onGetNewsResult can reach this tab later.
        mFragmentNews = new FragmentNews();
        addTab(adapter, mFragmentNews, bundle, R.string.title_news);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        // News is requested only after the news tab exists, so the result always has a fragment to
        // go to.
        mPresenter.getNews(mMatch);
    }

    /**
     * The arguments are set before the fragment enters the adapter, which is before the pager
     * attaches it.
     */
    private void addTab(ViewPagerAdapter adapter, Fragment fragment, Bundle bundle, int title) {
        fragment.setArguments(bundle);
        adapter.addFragment(fragment, getString(title));
    }

    /**
     * Start time and date before kick-off; otherwise the score with FT or the live minute.
     */
    private void showHeader() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setTitle(mMatch.getCompetitionName());
        }
        LayoutHeaderMatchDetailBinding header = mBinding.layoutHeaderMatchDetail;
        header.tvHomeName.setText(mMatch.getHomeName());
        header.tvAwayName.setText(mMatch.getAwayName());
        int status = mMatch.getMatchStatus();
        // Before kick-off the score view is removed, the start time is shown, and the date goes in
        // the status line.
        if (status == Match.STATUS_NOT_STARTED) {
            header.tvScore.setVisibility(View.GONE);
            header.tvStartTime.setVisibility(View.VISIBLE);
            header.tvStartTime.setText(mMatch.getTime());
            header.tvStatus.setText(mMatch.getDate());
        } else {
            header.tvStartTime.setVisibility(View.GONE);
            header.tvScore.setVisibility(View.VISIBLE);
            // match_score is a format string that takes the home score first and then the away
            // score.
            header.tvScore.setText(String.format(getString(R.string.match_score), mMatch.getHomeScore(), mMatch.getAwayScore()));
            // Every started status other than finished shows getMatchState.
            header.tvStatus.setText(status == Match.STATUS_FINISHED ? getString(R.string.match_status_ended) : mMatch.getMatchState(this));
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        // One options object serves both crests. Images are cached in memory and on disc, and each
        // view is cleared before loading so a stale crest never lingers. The undefined flag stands
        // in for a failed load or an empty URI.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .showImageOnFail(R.drawable.undefined_team_flag)
                .showImageForEmptyUri(R.drawable.undefined_team_flag)
                .build();
        // Both loads are asynchronous, and the null argument means no listener is attached to
        // them.
        imageLoader.displayImage(mMatch.getHomeImage(), header.imgHome, options, null);
        imageLoader.displayImage(mMatch.getAwayImage(), header.imgAway, options, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.match_detail_option_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_reload:
                // A reload needs the match's key, so this does nothing while the Firestore read is
                // still pending.
                if (mMatch != null) {
                    mPresenter.reloadMatch(mMatch.getKey());
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.adView.pause();
    }

    @Override
    public void onDestroy() {
        // The banner is released before the superclass tears the activity down.
        mBinding.adView.destroy();
        super.onDestroy();
    }

    /**
     * A failed load sets the banner to GONE so it takes no space in the layout; a loaded ad makes
     * it visible again.
     */
    private void initAds() {
        mBinding.adView.loadAd(new AdRequest.Builder().build());
        mBinding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                mBinding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mBinding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onGetNewsResult(NewsModel newsModel, Throwable error) {
        // A news result that arrives before initLayout has created the tab is dropped.
        if (mFragmentNews == null) return;
        // If there is an error or the model is null, the tab gets a new NewsModel whose English
        // feed is a fixed RSS address, so it always has a feed to parse.
        if (newsModel != null && error == null) {
            mFragmentNews.setData(newsModel);
        } else {
            NewsModel defaultNews = new NewsModel();
            defaultNews.setEn("https://sports.yahoo.com/soccer/rss/");
            mFragmentNews.setData(defaultNews);
        }
    }

    @Override
    public void onGetCommentsResult(ArrayList<Comment> comments, Throwable error) {
    }

    /**
     * The contract's loading calls go to BaseActivity's onShowLoading and onHideLoading.
     */
    @Override
    public void showLoading() {
        onShowLoading();
    }

    @Override
    public void hideLoading() {
        onHideLoading();
    }

    @Override
    public void showError(String errorMessage) {
    }

    @Override
    public void showDialogError(String errorMessage) {
    }

    @Override
    public void showMessagePopup(String message) {
        // Messages from the presenter appear as long toasts.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
