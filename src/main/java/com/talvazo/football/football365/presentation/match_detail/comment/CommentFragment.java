/*
 * The comments tab of a match screen. It lists the match's comments, lets a signed-in Firebase
 * user post one, and offers a sign-in button otherwise. The match is read from the fragment
 * arguments under "key_match". onStart builds a MatchCommentPresenter, binds this fragment to it,
 * and requests comments, which come back through showComments or showCommentsUnavailable.
 * checkSignin swaps the sign-in button for the input row and tells the adapter whose comments are
 * the user's own. Sending relies on onStart having set mPresenter and mMatch.
 */
package com.talvazo.football.football365.presentation.match_detail.comment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.google.firebase.auth.FirebaseAuth;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.Comment;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.databinding.FragmentCommentBinding;
import com.talvazo.football.football365.presentation.login_register.ActivityLoginRegister;

import java.util.ArrayList;

public class CommentFragment extends Fragment implements IMatchCommentDataLoadView, View.OnClickListener {

    private FragmentCommentBinding mBinding;
    private CommentAdapter mCommentAdapter;

    private ArrayList<Comment> mComments;
    private MatchCommentPresenter mPresenter;
    private Match mMatch;
    private FirebaseAuth mAuth;
    private String currentUserEmail;

    /**
     * The FirebaseAuth instance is fetched once. The current user is read from it fresh on every
     * check.
     */
    public CommentFragment() {
        // Required empty public constructor
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is kept across view recreation. The same root is returned each time, and the
        // adapter and click listeners are set up only once.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mBinding.rvComment.setLayoutManager(linearLayoutManager);
            mBinding.rvComment.addItemDecoration(new MaterialViewPagerHeaderDecorator());
            // The adapter starts with an empty list, so no rows appear until showComments runs.
            mComments = new ArrayList<>();
            // currentUserEmail is passed as it stands here; checkSignin later hands the adapter
            // the signed-in user's email.
            mCommentAdapter = new CommentAdapter(getContext(), currentUserEmail, mComments);
            mBinding.rvComment.setAdapter(mCommentAdapter);

            mBinding.btnSignIn.setOnClickListener(this);
            mBinding.btnSend.setOnClickListener(this);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every start, so each return to the fragment builds a new presenter and
        // fetches the comments again.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMatch = (Match) bundle.getSerializable("key_match");
            if (mMatch != null) {
                mPresenter = new MatchCommentPresenter(getContext());
                mPresenter.bindView(this);
                mPresenter.getComments(mMatch.getKey());
            } else {
                AppLog.e("match is null");
            }
        } else {
            AppLog.e("Argument is null");
        }

        // onStart runs after onCreateView, so the binding and adapter that checkSignin uses
        // already exist.
        checkSignin();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                String inputText = mBinding.edComment.getText().toString();
                // Only an empty string is rejected here. Whitespace-only text is sent, and the
                // adapter trims it when showing it.
                if (!TextUtils.isEmpty(inputText)) {
                    // The Comment holds the display name and photo URL (null when the user or URL
                    // is missing), the email, the typed text, and the current epoch milliseconds
                    // as its time.
                    Comment comment = new Comment(mAuth.getCurrentUser() == null ? null : mAuth.getCurrentUser().getDisplayName(),
                            mAuth.getCurrentUser() == null ? null : mAuth.getCurrentUser().getPhotoUrl() == null ? null : mAuth.getCurrentUser().getPhotoUrl().toString(),
                            mAuth.getCurrentUser().getEmail(),
                            inputText,
                            System.currentTimeMillis());

                    // The presenter refetches the list if the push succeeds. The input is cleared
                    // right away, whatever the outcome.
                    mPresenter.pushComment(mMatch.getKey(), comment);
                    mBinding.edComment.setText("");
                } else {
                    Toast.makeText(getContext(), "Input text is empty", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btn_sign_in:
                Intent intentLogin = ActivityLoginRegister.createIntent(getActivity());
                // Opens the login screen with request code 1.
                startActivityForResult(intentLogin, 1);
                break;
        }
    }

    private void checkSignin() {
        // Returns early when the fragment is not attached to an activity, so a sign-in check that
        // arrives while detached changes nothing.
        if (!isAdded()) {
            return;
        }
        if (mAuth.getCurrentUser() != null) {
            AppLog.d("current user isn't null");
            //signed in
            mBinding.btnSignIn.setVisibility(View.GONE);
            mBinding.llInputComment.setVisibility(View.VISIBLE);
            mCommentAdapter.updateCurrentUserEmail(mAuth.getCurrentUser().getEmail());
        } else {
            //unsign in
            AppLog.d("current user is null");
            mBinding.btnSignIn.setVisibility(View.VISIBLE);
            mBinding.llInputComment.setVisibility(View.GONE);
            mCommentAdapter.updateCurrentUserEmail(null);
        }
    }

    /**
     * A public entry point that re-runs the sign-in check, updating the visible controls and the
     * adapter's current email.
     */
    public void onSignin() {
        checkSignin();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void showDialogError(String errMsg) {

    }

    @Override
    public void showComments(ArrayList<Comment> comments) {
        // Keeps the new list, and the adapter then holds the same reference. The list is shown and
        // the empty-state layout is hidden.
        mComments = comments;
        mCommentAdapter.updateData(mComments);
        mBinding.rvComment.setVisibility(View.VISIBLE);
        mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.GONE);
    }

    @Override
    public void showCommentsUnavailable() {
        // Any fetch error leads to this empty state, with the no_comments message in place of the
        // list.
        mBinding.rvComment.setVisibility(View.GONE);
        mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
        mBinding.layoutEmptyData.tvErrorMessage.setText(R.string.no_comments);
    }

    @Override
    public void showMessagePopup(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
