/*
 * Shows a match's comments in a RecyclerView. Each item layout holds both a "mine" variant and an
 * "other" variant. On each bind, the mine variant is shown only when the comment's user_email
 * equals the stored current user email; otherwise the other variant is shown, with a name and
 * time. The list and the current email are replaced through updateData and updateCurrentUserEmail,
 * and each of these rebinds every row.
 */
package com.talvazo.football.football365.presentation.match_detail.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.DateTimeUtils;
import com.talvazo.football.football365.data.match.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Null means no user is signed in, and every comment then uses the other variant.
     */
    private String mCurrentUserMail;
    /**
     * The constructor replaces this empty list with the caller's list itself, so the adapter and
     * the caller share one list.
     */
    private ArrayList<Comment> messages = new ArrayList<>();

    public CommentAdapter(Context context, String currentUserEmail, ArrayList<Comment> data) {
        this.mContext = context;
        this.messages = data;
        this.mCurrentUserMail = currentUserEmail;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = mInflater.inflate(R.layout.item_match_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Comment message = messages.get(position);
        holder.bind(message);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * There is no diffing: the list reference is swapped and all rows rebind.
     */
    public void updateData(ArrayList<Comment> data) {
        this.messages = data;
        notifyDataSetChanged();
    }

    public void updateCurrentUserEmail(String currentUserEmail) {
        mCurrentUserMail = currentUserEmail;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutMessageMine;
        private LinearLayout layoutMessageOther;
        private TextView tvUserInfo1;
        private TextView tvMessageContent1;
        private CircleImageView imgOtherAvatar;
        private TextView tvUserInfo2;
        private TextView tvMessageContent2;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutMessageOther = itemView.findViewById(R.id.layout_message_other);
            tvUserInfo1 = itemView.findViewById(R.id.tv_user_info_1);
            tvMessageContent1 = itemView.findViewById(R.id.tv_message_content_1);
            imgOtherAvatar = itemView.findViewById(R.id.img_avatar);

            layoutMessageMine = itemView.findViewById(R.id.layout_message_mine);
            tvMessageContent2 = itemView.findViewById(R.id.tv_message_content_2);
            tvUserInfo2 = itemView.findViewById(R.id.tv_user_info_2);

            // Set once per holder; each setText in bind then turns web addresses into links.
            tvMessageContent1.setAutoLinkMask(Linkify.WEB_URLS);
            tvMessageContent2.setAutoLinkMask(Linkify.WEB_URLS);
        }

        void bind(Comment message) {
            boolean isCurrentUserMail = false;
            // The null check is needed because TextUtils.equals returns true for two nulls.
            // Without it, comments with no email would count as the user's own when nobody is
            // signed in.
            if (mCurrentUserMail != null && TextUtils.equals(mCurrentUserMail, message.user_email)) {
                isCurrentUserMail = true;
            }
            layoutMessageMine.setVisibility(isCurrentUserMail ? View.VISIBLE : View.GONE);
            layoutMessageOther.setVisibility(isCurrentUserMail ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(message.content)) {
                // The trim writes back into the Comment object, so the list entry keeps the
                // trimmed text after this bind.
                message.content = message.content.trim();
            }

            // unescapeJava turns escape sequences such as a backslash followed by n into the real
            // characters; text it cannot unescape, such as a backslash and u without four hex
            // digits, is shown as written. Both views get the same text because only one layout is
            // visible.
            String content;
            try {
                content = StringEscapeUtils.unescapeJava(message.content);
            } catch (IllegalArgumentException e) {
                content = message.content;
            }
            tvMessageContent1.setText(content);
            tvMessageContent2.setText(content);

            // Falls back to the email when username is null or empty. Example: username "" and
            // user_email "x" give the header "x(" followed by the time and ")".
            String userName = TextUtils.isEmpty(message.username) ? message.user_email : message.username;
            String dateTime = DateTimeUtils.getDateTimeString(message.time);
            tvUserInfo1.setText(String.format("%s(%s)", userName, dateTime));
            // The mine variant shows "Me" and the time in place of a name.
            tvUserInfo2.setText(String.format("Me (%s)", dateTime));
        }
    }
}
